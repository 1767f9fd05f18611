/*
 * Shows a paged list of reviews for one movie and opens a review's link when tapped. onCreate
 * reads the movie id and injects a presenter; onCreateView binds the views, attaches itself to the
 * presenter and restores @State fields; onActivityCreated builds the list, asks for page 1 on
 * first run and picks which of the list, empty, error or progress layouts to show. Scrolling near
 * the end raises pageNumber and fetches the next page, and each result arrives in showReviews,
 * which appends it to the list the adapter reads.
 */
package com.lanmefen.tv_movie.movieDetail.reviewFragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.lanmefen.tv_movie.R;
import com.lanmefen.tv_movie.common.EndlessRecyclerViewScrollListener;
import com.lanmefen.tv_movie.models.Review;
import com.lanmefen.tv_movie.network.Network;

import icepick.Icepick;
import icepick.State;

import java.util.ArrayList;
import java.util.List;

public class ReviewFragment extends Fragment implements ReviewFragmentContract$View {

    private ReviewFragmentAdapter adapter;
    /**
     * The live list; the adapter holds this same object, so it is only changed in place with clear
     * and addAll, never reassigned.
     */
    private List<Review> reviews = new ArrayList<>();

    private LinearLayoutManager layoutManager;

    @SuppressWarnings("unused")
    ReviewFragmentContract$Presenter presenter;

    @State
    @SuppressWarnings("all")
    ArrayList<Review> reviewArrayList = new ArrayList<>();

    @State
    boolean isFirstFetch = true;
    /**
     * Not saved: a request runs in this instance's presenter. An instance restored from saved state
     * has a new presenter with none running, so it asks again when nothing had arrived.
     */
    private boolean requestSent;

    @State
    boolean isDataLoaded = false;

    @State
    boolean isErrorFound = false;

    @State
    @SuppressWarnings("all")
    Parcelable recyclerViewState;

    @SuppressWarnings("all")
    RecyclerView recyclerView;

    @SuppressWarnings("all")
    View recyclerViewLayout;

    @SuppressWarnings("all")
    View progressBarLayout;

    ProgressBar progressBar;

    @SuppressWarnings("all")
    View emptyRecyclerViewLayout;

    @SuppressWarnings("all")
    TextView emptyRecyclerViewText;

    @SuppressWarnings("all")
    View internetErrorLayout;

    private Unbinder unbinder;

    @State
    int movieId;

    /**
     * Starts at 1 and is raised before each next-page fetch; being a short, it would wrap to a
     * negative value after 32767.
     */
    @State
    short pageNumber = 1;

    public static ReviewFragment newInstance(int movieId){
        ReviewFragment fragment = new ReviewFragment();
        Bundle bundle = new Bundle();
        // The key must match the one read back in onCreate().
        bundle.putInt("movie_ID",movieId);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Sends the request for the current pageNumber, or shows the error layout without sending
     * anything when no network is available. Example: movieId 550 and pageNumber 2 ask for the
     * reviews of movie 550 with page=2 appended.
     */
    private void fetchReviews(){
        if (Network.isNetworkAvailable(getContext())) {
            hideErrorAndShowList();
            Log.e("ReviewFragment","the movie id is: " + String.valueOf(movieId));
            presenter.requestReviews(String.format("https://api.themoviedb.org/3/movie/%s/reviews?api_key=" +
                "YOUR_API_KEY", movieId) + "&page=" + String.valueOf(pageNumber));
        } else {
            showInternetError();
        }
    }

    private void showReviewList() {
            recyclerViewLayout.setVisibility(View.VISIBLE);
            emptyRecyclerViewLayout.setVisibility(View.GONE);
    }

    private void hideErrorAndShowList() {
        isErrorFound = false;
        internetErrorLayout.setVisibility(View.GONE);
        recyclerViewLayout.setVisibility(View.VISIBLE);
    }

    private void hideProgressAndShowList() {
        progressBarLayout.setVisibility(View.GONE);
        recyclerViewLayout.setVisibility(View.VISIBLE);
    }

    private void showEmptyState() {
        recyclerViewLayout.setVisibility(View.GONE);
        emptyRecyclerViewLayout.setVisibility(View.VISIBLE);
        emptyRecyclerViewText.setText(getString(R.string.empty_review_message));
    }

    private void showInternetError() {
        isErrorFound = true;
        progressBarLayout.setVisibility(View.GONE);
        internetErrorLayout.setVisibility(View.VISIBLE);
        recyclerViewLayout.setVisibility(View.GONE);
    }

    private void showProgress(){
        progressBarLayout.setVisibility(View.VISIBLE);
        recyclerViewLayout.setVisibility(View.GONE);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A retained fragment keeps this object across configuration changes, so fields such as
        // reviews and requestSent survive while only the view is rebuilt.
        setRetainInstance(true);

        DaggerReviewFragmentComponent.Builder builder = DaggerReviewFragmentComponent.builder();
        builder.setModule(new ReviewFragmentModule(getContext()));
        builder.build().inject(this);

        // The Icepick restore in onCreateView runs later and overwrites movieId from saved state
        // when there is any.
        if(getArguments() != null){
            movieId = getArguments().getInt("movie_ID");
        }
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_review, container, false);
        unbinder = ButterKnife.bind(this,view);

        // Attached before onActivityCreated sends any request, so the presenter has a view to
        // report to.
        presenter.attachView(this);

        // Restoring here, after binding, sets the @State fields before onActivityCreated reads
        // them.
        Icepick.restoreInstanceState(this, savedInstanceState);
        return view;
    }

    /**
     * Called through the retry button binding; it retries the current pageNumber, not necessarily
     * page 1.
     */
    public void onClick() {
        showProgress();
        fetchReviews();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The saved reviews go back into the live list shared with the adapter, and the saved
        // copy is emptied so they are not held twice.
        if(savedInstanceState != null && reviewArrayList != null){
            reviews.clear();
            reviews.addAll(reviewArrayList);
            reviewArrayList.clear();
        }

        layoutManager = new LinearLayoutManager(getContext());

        EndlessRecyclerViewScrollListener listener = new EndlessRecyclerViewScrollListener(layoutManager) {
            @Override
            public void onLoadMore(int page, int totalItemCount, RecyclerView view) {
                // pageNumber is raised before the fetch, so the request asks for the page after
                // the last one requested.
                pageNumber++;
                fetchReviews();
            }
        };


        adapter = new ReviewFragmentAdapter(getContext(), reviews, new ReviewFragmentAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // Opens the review's url with whichever app handles ACTION_VIEW for it.
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(reviews.get(position).getUrl()));
                startActivity(intent);
            }
        });

        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setHasFixedSize(true);
        recyclerView.addOnScrollListener(listener);
        recyclerView.setAdapter(adapter);

        // The scroll position is only put back when a fetch has already happened, so a first run
        // starts at the top.
        if(savedInstanceState != null && recyclerViewState != null && !isFirstFetch) {
            recyclerView.getLayoutManager().onRestoreInstanceState(recyclerViewState);
        }

        // Cleared after the first request so that recreation does not refetch page 1, unless
        // that request was lost with the instance that sent it (requestSent).
        if(isFirstFetch || !requestSent && !isDataLoaded && !isErrorFound){
            showProgress();
            fetchReviews();
            isFirstFetch = false;
            requestSent = true;
        }

        // Loaded data takes priority over an earlier error, which takes priority over the progress
        // states. Example: on a first run the block above sends page 1, nothing is loaded yet and
        // pageNumber is 1, so the full progress layout stays up until showReviews.
        if(isDataLoaded){
            if(reviews.size() == 0) {
                showEmptyState();
            } else {
                showReviewList();
            }
        } else if(isErrorFound) {
            //if it has NOT been fetched yet and any error has been found before
            showInternetError();
         }else if(pageNumber == 1){
            showProgress();
        } else {
            showLoadingMore();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Copies the live reviews into the saved list; the live one stays with the adapter, as the
        // view may come back without being built again. onActivityCreated() puts the copy back.
        reviewArrayList.clear();
        if (reviews != null && reviews.size() != 0) {
            reviewArrayList.addAll(reviews);
        }
        // layoutManager is created in onActivityCreated, so there is no scroll state to save
        // before that has run.
        if (layoutManager != null) {
            recyclerViewState = layoutManager.onSaveInstanceState();
        }
        Icepick.saveInstanceState(this, outState);
    }

    @Override
    public void showError(String errorMessage) {
        // The message itself is not displayed; each error shows the same network error layout and
        // sets isErrorFound.
        showInternetError();
    }

    @Override
    public void showLoadingMore() {
        // Page 1 uses the full-screen progress layout instead, so this bar only appears for later
        // pages.
        if (progressBar != null && pageNumber != 1) {
            progressBar.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        presenter.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        presenter.onPause();
    }

    @Override
    public void showReviews(List<Review> reviewList) {
        // Set before the layout changes so state saved from here on restores the list rather than
        // the progress layout.
        isDataLoaded = true;
        hideErrorAndShowList();
        hideProgressAndShowList();
        // Appends rather than replaces, since each call brings one page.
        this.reviews.addAll(reviewList);

        if(reviews.size() == 0){
            showEmptyState();
        }else {
            showReviewList();
            // Example: with 20 reviews held, a page of 20 more makes 40, so positions 20 to 39 are
            // announced as inserted; an empty later page notifies a zero-length range.
            adapter.notifyItemRangeInserted(reviews.size() - reviewList.size(), reviewList.size());
        }
    }
}
