/*
 * Shows the movies a person appeared in as a list and opens a movie's detail screen on tap.
 * onCreate injects the presenter, reads personId and attaches itself, and onActivityCreated builds
 * the list, restores saved state and decides whether to fetch. The presenter answers through
 * showLoading, showMovies and showError. The @State fields, saved through Icepick, carry the list,
 * scroll position and load flags across recreation so that a finished load is not repeated.
 */
package com.lanmefen.tv_movie.personDetail.personMoviesFragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.lanmefen.tv_movie.R;
import com.lanmefen.tv_movie.models.Movie;
import com.lanmefen.tv_movie.movieDetail.MoviesDetailActivity;
import com.lanmefen.tv_movie.network.Network;

import icepick.Icepick;
import icepick.State;

import java.util.ArrayList;
import java.util.List;

public class PersonMoviesFragment extends Fragment implements PersonMoviesFragmentContract$IView, PersonMoviesFragmentAdapter.OnItemClickListener {
    RecyclerView recyclerView;
    View emptyRecyclerViewLayout;
    TextView emptyRecyclerViewText;
    View progressBarLayout;
    View internetErrorLayout;

    /**
     * Shared with the adapter and read by onItemClick, so positions in it must match what the list
     * shows. showMovies and recreation replace it.
     */
    private List<Movie> movies = new ArrayList<>();

    private PersonMoviesFragmentAdapter adapter;

    /**
     * Null until onActivityCreated runs, which is why onSaveInstanceState checks it.
     */
    private LinearLayoutManager layoutManager;
    @State
    Parcelable recyclerViewState;
    @State
    int personId;
    @State
    boolean isFirstFetch = true;
    /**
     * isDataLoaded and isErrorFound choose the panel onActivityCreated shows. showMovies sets the
     * first, showInternetError sets the second, and showListAndHideError clears it.
     */
    @State
    boolean isDataLoaded = false;
    @State
    boolean isErrorFound = false;
    /**
     * Not saved: a request runs in this instance's presenter. An instance restored from saved state
     * has a new presenter with none running, so it asks again when nothing had arrived.
     */
    private boolean requestSent;
    @State
    ArrayList<Movie> movieArrayList;
    PersonMoviesFragmentContract$IPresenter presenter;


    public static PersonMoviesFragment newInstance(int personId) {
        PersonMoviesFragment fragment = new PersonMoviesFragment();
        Bundle bundle = new Bundle();
        // "movie_ID" is the key onCreate() reads back into personId; both must match.
        bundle.putInt("movie_ID", personId);

        fragment.setArguments(bundle);

        return fragment;
    }


    private void loadMovies() {
        // When offline, no request is made and only the error panel is shown, with isErrorFound
        // set.
        boolean isInternetConnected = Network.isNetworkAvailable(getContext());

        if (isInternetConnected) {
            showListAndHideError();
            showProgress();
            // personId 287 gives the path /3/person/287/movie_credits.
            String url = String.format("https://api.themoviedb.org/3/person/%s/movie_credits?api_key=YOUR_API_KEY", personId);
            presenter.loadMovies(url);
            Log.e("person_movie", String.format("https://api.themoviedb.org/3/person/%s/movie_credits", personId));
        } else {
            showInternetError();
        }
    }


    private void showMovieList() {
        recyclerView.setVisibility(View.VISIBLE);
        emptyRecyclerViewLayout.setVisibility(View.GONE);
    }


    private void showListAndHideError() {
        // Clearing the flag here keeps a later recreation from showing a stale error.
        isErrorFound = false;
        internetErrorLayout.setVisibility(View.GONE);
        recyclerView.setVisibility(View.VISIBLE);
    }


    private void hideProgressAndShowList() {
        progressBarLayout.setVisibility(View.GONE);
        recyclerView.setVisibility(View.VISIBLE);
    }


    private void showEmptyState() {
        recyclerView.setVisibility(View.GONE);
        emptyRecyclerViewLayout.setVisibility(View.VISIBLE);
        String message = this.getString(R.string.empty_movie_message);
        emptyRecyclerViewText.setText(message);
    }


    private void showInternetError() {
        isErrorFound = true;
        internetErrorLayout.setVisibility(View.VISIBLE);
        recyclerView.setVisibility(View.GONE);
    }


    private void showProgress() {
        progressBarLayout.setVisibility(View.VISIBLE);
        recyclerView.setVisibility(View.GONE);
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
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_person_movies, container, false);
        ButterKnife.bind(this, view);
        // Restores the @State fields before onActivityCreated() reads movieArrayList and the flags.
        Icepick.restoreInstanceState(this, savedInstanceState);

        return view;
    }


    @Override
    public void onActivityCreated(Bundle inState) {
        super.onActivityCreated(inState);

        // On recreation, movies is rebuilt from movieArrayList, which onSaveInstanceState() filled from the list
        // shown before.
        if (inState != null) {
            movies = new ArrayList<>();
            // addAll needs movieArrayList to be restored, and onSaveInstanceState sets it to a
            // list on every save.
            movies.addAll(movieArrayList);
        }

        adapter = new PersonMoviesFragmentAdapter(getContext(), movies, this);
        layoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(adapter);

        if (inState != null && recyclerViewState != null) {
            // Reapplies the scroll position saved in onSaveInstanceState(); skipped on first creation.
            recyclerView.getLayoutManager().onRestoreInstanceState(recyclerViewState);
        }

        // Fetch only once. isFirstFetch is saved, so a restored fragment does not request again,
        // unless nothing had arrived (requestSent).
        if (isFirstFetch || !requestSent && !isDataLoaded && !isErrorFound) {
            // Trace: first creation has isFirstFetch true, so it fetches. A restored fragment that
            // had shown data has isDataLoaded true, so it skips the fetch. One restored
            // mid-request fetches again, because isFirstFetch, requestSent and both result flags
            // are all false.
            loadMovies();
            isFirstFetch = false;
            requestSent = true;
        }

        // Example: after restoring from an empty result, isDataLoaded is true and movies is empty,
        // so the empty-message panel shows instead of the list.
        if (isDataLoaded) {
            if (movies.size() == 0) {
                showEmptyState();
            } else {
                showMovieList();
                adapter.setMovies(movies);
            }
        } else if (isErrorFound) {
            showInternetError();
        } else {
            showProgress();
        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A retained instance survives configuration changes without a new onCreate, so injection
        // and argument reading happen once per instance.
        setRetainInstance(true);
        PersonMoviesFragmentComponent component = DaggerPersonMoviesFragmentComponent
                .builder()
                .setModule(new PersonMoviesFragmentModule(getContext()))
                .build();
        component.inject(this);

        // Without arguments, personId keeps its current value, which is 0 on a new instance. The
        // restore in onCreateView runs after this and reapplies any saved id.
        if (getArguments() != null)
            personId = getArguments().getInt("movie_ID");

        // The view must be attached before loadMovies, because the presenter calls back into it.
        presenter.attachView(this);
    }


    public void onClick() {
        loadMovies();
    }


    @Override
    public void showError(String cause) {
        // The cause is not shown, and every failure uses the internet error panel.
        this.showInternetError();
    }


    @Override
    public void showLoading() {
        this.showProgress();
    }


    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // A copy is saved so that the Bundle gets an ArrayList, whatever list type movies holds.
        movieArrayList = new ArrayList<>();
        movieArrayList.addAll(movies);

        if (layoutManager != null) {
            recyclerViewState = layoutManager.onSaveInstanceState();
        }

        Icepick.saveInstanceState(this, outState);
    }


    @Override
    public void onItemClick(int position) {
        Intent intent = new Intent(getActivity(), MoviesDetailActivity.class);
        // Passes the Movie at the tapped position under the "movie" extra. The index comes from
        // the adapter, so movies must be the adapter's list.
        intent.putExtra("movie", movies.get(position));
        startActivity(intent);
    }


    @Override
    public void showMovies(List<Movie> movies) {
        isDataLoaded = true;
        showListAndHideError();
        hideProgressAndShowList();
        // The fragment now holds the presenter's list object. An empty list shows the empty
        // message without reaching the adapter, and otherwise the adapter redraws from it.
        this.movies = movies;

        if (this.movies.size() == 0) {
            showEmptyState();
        } else
            adapter.setMovies(this.movies);
    }


    @Override
    public void hideLoading() {
        hideProgressAndShowList();
    }
}
