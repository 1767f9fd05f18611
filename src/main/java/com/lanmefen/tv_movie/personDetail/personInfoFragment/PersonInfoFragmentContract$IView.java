/*
 * The states the presenter drives on the fragment, plus showCredit, which carries the fetched
 * person in a Credit.
 */
package com.lanmefen.tv_movie.personDetail.personInfoFragment;

import com.lanmefen.tv_movie.models.Credit;

public interface PersonInfoFragmentContract$IView {
        void showLoading();
        void showContent();
        void showError(String error);

        void showCredit(Credit credit);
}
