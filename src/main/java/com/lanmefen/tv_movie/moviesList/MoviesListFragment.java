package com.lanmefen.tv_movie.moviesList;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.lanmefen.tv_movie.R;
import com.lanmefen.tv_movie.common.EndlessRecyclerViewScrollListener;
import com.lanmefen.tv_movie.common.adapters.MoviesAdapter;
import com.lanmefen.tv_movie.models.Movie;
import com.lanmefen.tv_movie.movieDetail.MoviesDetailActivity;
import com.lanmefen.tv_movie.network.Network;

import icepick.Icepick;
import icepick.State;

import java.util.ArrayList;
import java.util.List;

/**
 * Displays a movie list according to the url {@link #url} passed to the fragment's
 * instance using {@link #newInstance(String)}.
 *
 * Movie list is displayed using RecyclerView with GridLayoutManager instance.
 * Layout specs are set in {@link #getSpanCount()}
 */
public class MoviesListFragment extends Fragment implements MoviesAdapter.OnItemClickListener,
        MoviesListFragmentContract$IView {

    /**
     * The list url used only while isDiscover is true. It is paged with pageNumber, like the
     * category url.
     */
    @State
    String discoverUrl;
    /**
     * Next page to request. It starts at 1 and is a short, so incrementing past 32767 wraps to
     * -32768. Page 1 uses the full-screen progress layout; later pages use the small progress bar.
     */
    @State
    short pageNumber = 1;
    /**
     * Saved with the state, so after recreation the first load is not started again.
     */
    @State
    boolean isFirstFetch = true;
    /**
     * Not saved: a request runs in this instance's presenter. An instance restored from saved state
     * has a new presenter with none running, so it asks again when nothing had arrived.
     */
    private boolean requestSent;
    /**
     * Set whenever any page arrives, even an empty one. On recreation it chooses list or empty
     * message over error or loading.
     */
    @State
    boolean isDataLoaded = false;
    @State
    boolean isErrorFound = false;
    @State
    boolean isDiscover = false;
    RecyclerView recyclerView;
    ProgressBar progressBar;
    View recyclerViewLayout;
    View progressBarLayout;
    View internetErrorLayout;
    View emptyRecyclerViewLayout;
    TextView emptyRecyclerViewText;
    private GridLayoutManager layoutManager;
    private MoviesAdapter adapter;
    private String url;
    private List<Movie> movies = new ArrayList<>();
    /**
     * Scroll position taken at save time. It is applied only when the fetch had already started.
     */
    @State
    Parcelable recyclerViewState;
    /**
     * Copy of movies that travels in the saved state as a parcelable list.
     */
    @State
    ArrayList<Movie> moviesArrayList;

    private Unbinder unbinder;

    /**
     * Filled by the component's inject call in onCreate(Bundle). Every presenter call depends on it.
     */
    MoviesListFragmentContract$IPresenter presenter;

    /**
     * Loads the current pageNumber of the given url, or shows the internet error when offline.
     * Example: pageNumber 3 requests url + "&page=3".
     */
    private void loadMovies(String url) {
        if (Network.isNetworkAvailable(getContext())) {
            hideError();
            presenter.loadMovies(url + "&page="
                    + String.valueOf(pageNumber));
        } else {
            showInternetError();
        }
    }

    /**
     * @param url Url passed by {@link MoviesListFragmentContainer} to display movies
     *            according to url's category.
     *
     * @return Returns {@link MoviesListFragment} instance with {@link #url} saved into fragment
     * arguments for later use in {@link #onCreate(Bundle)}
     */
    public static MoviesListFragment newInstance(String url) {
        MoviesListFragment fragment = new MoviesListFragment();
        Bundle args = new Bundle();
        args.putString("url", url);
        fragment.setArguments(args);
        return fragment;
    }

    private int getSpanCount() {
        // Grid columns: 3 in landscape, 2 otherwise.
        return getActivity().getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE ? 3 : 2;
    }

    private void showMovies() {
        recyclerViewLayout.setVisibility(View.VISIBLE);
        emptyRecyclerViewLayout.setVisibility(View.GONE);
    }

    private void showEmptyMessage() {
        recyclerViewLayout.setVisibility(View.GONE);
        emptyRecyclerViewLayout.setVisibility(View.VISIBLE);
        emptyRecyclerViewText.setText(getString(R.string.empty_movie_message));
    }

    private void showInternetError() {
        isErrorFound = true;
        progressBarLayout.setVisibility(View.GONE);
        internetErrorLayout.setVisibility(View.VISIBLE);
        recyclerViewLayout.setVisibility(View.GONE);
    }

    private void showProgressLayout() {
        progressBarLayout.setVisibility(View.VISIBLE);
        recyclerViewLayout.setVisibility(View.GONE);
    }

    private void hideProgressLayout() {
        progressBarLayout.setVisibility(View.GONE);
        recyclerViewLayout.setVisibility(View.VISIBLE);
    }

    private void hideError() {
        isErrorFound = false;
        internetErrorLayout.setVisibility(View.GONE);
        recyclerViewLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void onPause() {
        super.onPause();
        presenter.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        presenter.onResume();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        if (savedInstanceState != null) {
            // Copies the restored list into a new list instead of using moviesArrayList itself.
            if (moviesArrayList != null) {
                // restore the movies saved in the instance state
                this.movies = new ArrayList<>();
                movies.addAll(moviesArrayList);
            }
            Log.e("MoviesListFragment", "onRestoreInstanceState");
        }

        layoutManager = new GridLayoutManager(getContext(), getSpanCount());

        EndlessRecyclerViewScrollListener listener = new EndlessRecyclerViewScrollListener(layoutManager) {
            @Override
            public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
                // Advanced before loading, so the request asks for the following page.
                pageNumber++;
                if (isDiscover) {
                    loadMovies(discoverUrl);
                } else {
                    // Category tabs pass the page explicitly; the discover path reads pageNumber
                    // inside loadMovies.
                    loadPage(pageNumber);
                }
            }
        };

        adapter = new MoviesAdapter(getContext(), movies, this, 101);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setHasFixedSize(true);
        recyclerView.addOnScrollListener(listener);
        recyclerView.setAdapter(adapter);


        // Only a fetch that had already started has a scroll position worth returning to.
        if (savedInstanceState != null && recyclerViewState != null && !isFirstFetch) {
            // restoring recycler view's scroll position
            //noinspection ConstantConditions
            recyclerView.getLayoutManager().onRestoreInstanceState(recyclerViewState);
            Log.e("MoviesListFragment", "recyclerViewState " + String.valueOf(isFirstFetch));
        }

        // Runs once per saved state: after recreation isFirstFetch is false, so page 1 is not
        // fetched again, unless nothing had arrived (requestSent).
        if (isFirstFetch || !requestSent && !isDataLoaded && !isErrorFound) {
            showProgressLayout();
            if (isDiscover) {
                loadMovies(discoverUrl);
            } else {
                loadPage(1);
            }
            isFirstFetch = false;
            requestSent = true;
        }

        // Chooses the layout to show after (re)creation. Loaded data takes priority over an error,
        // and an error over loading.
        if (isDataLoaded) {
            if (movies.size() == 0) {
                showEmptyMessage();
            } else {
                showMovies();
            }
        } else if (isErrorFound) {
            showInternetError();
        } else {
            if (pageNumber == 1) {
                showProgressLayout();
            } else {
                showLoading();
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRetainInstance(true);
        // presenter exists only after this injection.
        DaggerMoviesListFragmentComponent.builder()
                .setModule(new MoviesListFragmentModule(getContext()))
                .build().inject(this);
        if (getArguments() != null) {
            // url comes only from the arguments set in newInstance.
            url = getArguments().getString("url");
        }
    }

    @Override
    public void hideLoading() {
        // Page 1 has no small bar to hide; its full-screen layout is hidden in showMovies.
        if (progressBar != null && pageNumber != 1) {
            progressBar.setVisibility(View.GONE);
        }
    }

    /**
     * Retry from the internet error layout. It reloads the page that failed and keeps pageNumber
     * as it is.
     */
    public void onClick() {
        showProgressLayout();
        if (isDiscover) {
            loadMovies(discoverUrl);
        } else {
            loadPage(pageNumber);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view;
        view = inflater.inflate(R.layout.fragment_movies_list, container, false);
        unbinder = ButterKnife.bind(this, view);
        presenter.attachView(this);
        // Fills the @State fields, including moviesArrayList and recyclerViewState. A null bundle
        // leaves them at their defaults.
        Icepick.restoreInstanceState(this, savedInstanceState);
        return view;
    }

    /**
     * Appends the loaded movies to the list bound to the adapter.
     * @param moviesList movies loaded from the json response
     */
    @Override
    public void showMovies(List<Movie> moviesList) {
        // Set even for an empty page, so a recreated view shows the empty message instead of
        // loading.
        isDataLoaded = true;
        hideError();
        hideProgressLayout();
        movies.addAll(moviesList);
        // The check is on the whole list, so an empty later page still leaves the earlier movies
        // shown.
        if (movies.size() == 0) {
            showEmptyMessage();
        } else {
            showMovies();
            adapter.notifyItemRangeInserted(movies.size() - moviesList.size(), moviesList.size());
        }
        Log.e("MoviesListFragment", String.valueOf(this.adapter.getItemCount())
                + " adapter.getItemCount()");
        Log.e("MoviesListFragment", String.valueOf(movies.size() - 1) + " " + "this.movies.size() -1");
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Copy the movies into a list that is saved with the fragment's state.
        moviesArrayList = new ArrayList<>();
        moviesArrayList.addAll(movies);
        // saves the current scroll position
        if (layoutManager != null) {
            recyclerViewState = layoutManager.onSaveInstanceState();
        }
        Log.e("MoviesListFragment", " onSaveInstanceState");
        // Runs after the fields above are set, so the bundle holds the current list and position.
        Icepick.saveInstanceState(this, outState);
    }


    /**
     * Launches {@link MoviesDetailActivity}, passing {@link Movie} data for current position.
     * @param position position of the clicked movie in the list
     */
    @Override
    public void onItemClick(int position) {
        final Intent intent = new Intent(getActivity(), MoviesDetailActivity.class);
        // position must be a valid index into movies.
        intent.putExtra("movie", movies.get(position));
        startActivity(intent);
    }

    /**
     * Resets paging and the list so the next load fetches discoverUrl from page 1. No request is
     * made here.
     */
    public void startDiscover(String url) {
        isDiscover = true;
        isFirstFetch = true;
        isDataLoaded = false;
        discoverUrl = url;
        pageNumber = 1;
        movies = new ArrayList<>();
        moviesArrayList = new ArrayList<>();
    }

    @Override
    public void showError(String message) {
        showInternetError();
    }

    /**
     * Same as loadMovies, but for the category url and an explicit page. Example: page 2 requests
     * url + "&page=2".
     */
    private void loadPage(int page) {
        if (Network.isNetworkAvailable(getContext())) {
            hideError();
            presenter.loadMovies(url + "&page=" + String.valueOf(page));
        } else {
            showInternetError();
        }
    }

    @Override
    public void showLoading() {
        // the progress bar is only shown for consecutive pages
        if (progressBar != null && pageNumber != 1) {
            progressBar.setVisibility(View.VISIBLE);
        }
    }
}
