/*
 * Presenter for the movie info screen: fetchMovie hands a built request URL to the model, and the
 * constructor registers this object as the model's interaction so results come back through
 * onDataLoaded or onError. A result that arrives between stop() and start() is held and shown on
 * the next start(). attachView must come before start() or any callback, since they call the view
 * directly.
 */
package com.lanmefen.tv_movie.movieDetail.infoFragment;

class InfoFragmentPresenter implements InfoFragmentContract$IPresenter , InfoFragmentContract$ModelInteraction {

    private InfoFragmentContract$IModel model;
    private InfoFragmentContract$IView view;

    private InfoFragmentData data;
    private boolean resumed;
    /**
     * Starts true so a start() before any data has arrived shows nothing.
     */
    private boolean dataDelivered = true;

    InfoFragmentPresenter(InfoFragmentContract$IModel model){
        this.model = model;
        model.setInteraction(this);
    }

    @Override
    public void fetchMovie(int movieId) {
        model.requestData(
                String.format(
                        "https://api.themoviedb.org/3/movie/%s?api_key=" + "YOUR_API_KEY" +
                        "&append_to_response=videos,similar,recommendations",
                        movieId));
    }

    @Override
    public void stop() {
        resumed = false;
    }

    @Override
    public void attachView(InfoFragmentContract$IView view) {
        this.view = view;
    }

    @Override
    public void start() {
        resumed = true;
        if(!dataDelivered){
            view.showData(data);
            dataDelivered = true;
        }
    }

    @Override
    public void onDataLoaded(InfoFragmentData data) {
        if(resumed) {
            view.showData(data);
            dataDelivered = true;
        }else {
            dataDelivered = false;
            // While stopped only the latest result is kept; a second load before start() replaces
            // the first.
            this.data = data;
        }
    }

    @Override
    public void onError(String errorMessage) {
        view.showError(errorMessage);
    }
}
