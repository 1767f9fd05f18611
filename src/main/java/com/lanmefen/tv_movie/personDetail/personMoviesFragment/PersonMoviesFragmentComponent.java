package com.lanmefen.tv_movie.personDetail.personMoviesFragment;

/**
 * inject sets the fragment's presenter; the fragment calls it once per creation in onCreate().
 */
interface PersonMoviesFragmentComponent {
    void inject(PersonMoviesFragment fragment);
}
