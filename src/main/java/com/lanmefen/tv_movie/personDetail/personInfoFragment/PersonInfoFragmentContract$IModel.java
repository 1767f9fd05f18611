/*
 * Model contract: takes a person request URL and the listener that its results go to.
 */
package com.lanmefen.tv_movie.personDetail.personInfoFragment;

public interface PersonInfoFragmentContract$IModel {
        void requestPerson(String url);

        void setInteraction(PersonInfoFragmentContract$ModelInteraction interaction);
}
