package com.lanmefen.tv_movie.personDetail.personMoviesFragment;

/**
 * Loads a person's movie credits from a URL and reports the result through the interaction set
 * with setInteraction.
 */
public interface PersonMoviesFragmentContract$IModel {

    /**
     * loads data
     */
    void loadData(String url);


    /**
     * sets interaction
     *
     * @param interaction Movie interaction
     */
    void setInteraction(PersonMoviesFragmentContract$ModelInteraction interaction);


}
