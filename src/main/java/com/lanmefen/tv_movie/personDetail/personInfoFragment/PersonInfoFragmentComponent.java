/*
 * Dagger component whose only method injects a presenter into a PersonInfoFragment.
 */
package com.lanmefen.tv_movie.personDetail.personInfoFragment;

interface PersonInfoFragmentComponent {

    void inject(PersonInfoFragment fragment);
}
