/*
 * Shows one paged grid of TV shows for a list URL, and a tap opens that show's detail screen.
 * onCreate injects a presenter, and onCreateView attaches to it and restores the saved fields.
 * onActivityCreated then builds the grid, fetches page 1 when needed and picks which panel to
 * show. Pages arrive through showTvList and are appended to tvList, and the scroll listener's
 * onLoadMore requests the next page. The flags, a copy of the list and the scroll state survive
 * recreation through Icepick, while setRetainInstance keeps the same instance across configuration
 * changes.
 */
package com.lanmefen.tv_movie.tvList;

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
import com.lanmefen.tv_movie.common.adapters.TvAdapter;
import com.lanmefen.tv_movie.models.TV;
import com.lanmefen.tv_movie.network.Network;
import com.lanmefen.tv_movie.tvDetail.TvDetailActivity;

import icepick.Icepick;
import icepick.State;

import java.util.ArrayList;
import java.util.List;

public class TvListFragment extends Fragment implements TvListFragmentContract$IView, TvAdapter.OnItemClickListener {

    private Unbinder unbinder;
    private String url;
    private TvAdapter adapter;
    /**
     * The adapter is given this list in onActivityCreated; showTvList appends to it in place, so
     * the inserted-range notification matches its rows.
     */
    private List<TV> tvList = new ArrayList<>();
    TvListFragmentContract$IPresenter presenter;

    /**
     * Snapshot of tvList taken in onSaveInstanceState, since tvList itself is not saved.
     */
    @State ArrayList<TV> tvArrayList;
    @State boolean isFirstFetch = true;
    /**
     * Not saved: a request runs in this instance's presenter. An instance restored from saved state
     * has a new presenter with none running, so it asks again when nothing had arrived.
     */
    private boolean requestSent;
    @State boolean isDataLoaded = false;
    @State boolean isErrorFound = false;
    @State boolean isDiscover = false;
    @State String discoverUrl;
    /**
     * The 1-based page of the latest request; onLoadMore increments it before loading, and retry
     * and discover loads reuse it.
     */
    @State short pageNumber = 1;
    @State Parcelable recyclerViewState;

    private GridLayoutManager layoutManager;

    public TvListFragment() {
        Log.e("TvListFragment", "TvListFragment newInstance");
    }


    RecyclerView recyclerView;
    View progressBarLayout;
    View internetErrorLayout;
    View emptyRecyclerViewLayout;
    View recyclerViewLayout;
    TextView emptyRecyclerViewText;
    ProgressBar progressBar;

    /**
     * The URL is kept in the arguments and read back in onCreate. loadPage appends "&page=N" to
     * it, so the URL must already carry a query string; for example, page 2 requests url +
     * "&page=2".
     */
    public static TvListFragment newInstance(String url) {
        TvListFragment fragment = new TvListFragment();
        Bundle args = new Bundle();
        args.putString("url", url);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Because the instance is retained, onCreate and the injection below run once per instance
        // rather than on every rotation.
        setRetainInstance(true);

        if (getArguments() != null) {
            url = getArguments().getString("url");
        }

        TvListFragmentComponent component = DaggerTvListFragmentComponent.builder()
                .setModule(new TvListFragmentModule(getContext()))
                .build();
        // presenter must be set here, before onCreateView() calls attachView on it.
        component.inject(this);
    }

    /**
     * Uses two columns in portrait and three in landscape, read from the activity's current
     * configuration, so the activity must be attached.
     */
    private int getSpanCount() {
        int spanCount = 2;
        int orientation =
                getActivity().getResources().getConfiguration().orientation;

        if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
            spanCount = 3;
        }
        return spanCount;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);


        // Rebuilds the list from the saved copy that onCreateView() has already restored.
        if (savedInstanceState != null && tvArrayList != null) {
            tvList = new ArrayList<>();
            tvList.addAll(this.tvArrayList);
        }

        //init layout manager
        layoutManager = new GridLayoutManager(getContext(), getSpanCount());

        // The listener's page argument is not used; pageNumber decides which page is requested.
        EndlessRecyclerViewScrollListener scrollListener = new EndlessRecyclerViewScrollListener(layoutManager) {

            @Override
            public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
                // Triggered only when new data needs to be appended to the list
                pageNumber++;
                // In discover mode, loadUrl reads the incremented pageNumber itself; otherwise it
                // is passed in explicitly. For example, 1 becomes 2 and the request is url +
                // "&page=2".
                if (isDiscover) {
                    loadUrl(discoverUrl);
                } else {
                    loadPage(pageNumber);
                }
            }
        };

        //init adapter
        adapter = new TvAdapter(getContext(), tvList, this, 101);

        recyclerView.setLayoutManager(layoutManager);
        // Tells RecyclerView that adapter changes do not alter its own size, so inserting rows
        // does not relayout the view itself.
        recyclerView.setHasFixedSize(true);
        recyclerView.addOnScrollListener(scrollListener);
        recyclerView.setAdapter(adapter);


        // Restored only when recreating after an earlier fetch; the layout manager applies the
        // saved position at its next layout.
        if (savedInstanceState != null && recyclerViewState != null && !isFirstFetch) {
            recyclerView.getLayoutManager().onRestoreInstanceState(recyclerViewState);
            Log.e("TvListFragment", "recyclerViewState " + String.valueOf(isFirstFetch));
        }

        // Only the first pass fetches. After recreation isFirstFetch is false and the saved list
        // is shown instead, unless nothing had arrived (requestSent).
        if (isFirstFetch || !requestSent && !isDataLoaded && !isErrorFound) {
            // && binds tighter than ||, so a first fetch always runs. A later pass fetches only
            // when no request was sent and neither data nor an error has been recorded.
            showProgressView();
            if (isDiscover) {
                loadUrl(discoverUrl);
            } else
                loadPage(1);
            isFirstFetch = false;
            requestSent = true;
        }

            // Picks the panel from the recorded outcome. Right after the fetch above, isErrorFound
            // is already true if no network was found; otherwise both flags are false and the
            // progress panel stays.
            if (isDataLoaded) {
                if (tvList.size() == 0) {
                    showEmptyView();
                } else {
                    showRecyclerView();
                    // The adapter is given the list again, because tvList may have been rebuilt
                    // from the saved copy above.
                    adapter.setTvShows(tvList);
                }
            } else if (isErrorFound)
                showErrorView();
            else {
                showProgressView();
            }

    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // A fresh copy, so the saved list is a snapshot of tvList at this moment.
        tvArrayList = new ArrayList<>();
        tvArrayList.addAll(tvList);
        // layoutManager is created in onActivityCreated(), so it is still null if that has not run.
        if (layoutManager != null) {
            recyclerViewState = layoutManager.onSaveInstanceState();
        }
        Icepick.saveInstanceState(this, outState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup group, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_tv_list, group, false);
        unbinder = ButterKnife.bind(this, view);
        // Relies on the presenter injected in onCreate, which always runs before this method.
        presenter.attachView(this);
        // Must come before onActivityCreated(), which reads the restored fields.
        Icepick.restoreInstanceState(this, savedInstanceState);
        return view;
    }

    /**
     * Retry after an error: requests pageNumber again, of the discover URL in discover mode.
     */
    public void onClick() {
        // Shows progress first; loadPage or loadUrl switch back to the error panel if there is
        // still no network.
        showProgressView();
        if (isDiscover) {
            loadUrl(discoverUrl);
        } else
            loadPage(pageNumber);
    }

    @Override
    public void onPause() {
        super.onPause();
        presenter.pause();
    }

    @Override
    public void onResume() {
        super.onResume();
        presenter.resume();
    }


    private void showRecyclerView() {
        recyclerViewLayout.setVisibility(View.VISIBLE);
        emptyRecyclerViewLayout.setVisibility(View.GONE);
    }

    /**
     * Clears the error flag together with the panel, so a later onActivityCreated does not show
     * the error again.
     */
    private void hideErrorShowList() {
        isErrorFound = false;
        internetErrorLayout.setVisibility(View.GONE);
        recyclerViewLayout.setVisibility(View.VISIBLE);
    }

    private void hideProgressShowList() {
        progressBarLayout.setVisibility(View.GONE);
        recyclerViewLayout.setVisibility(View.VISIBLE);
    }


    private void showEmptyView() {
        recyclerViewLayout.setVisibility(View.GONE);
        emptyRecyclerViewLayout.setVisibility(View.VISIBLE);
        emptyRecyclerViewText.setText(getString(R.string.empty_tv_message));
    }

    /**
     * Records the error, and because isErrorFound is saved, the same panel is chosen again after
     * recreation.
     */
    private void showErrorView() {
        isErrorFound = true;
        progressBarLayout.setVisibility(View.GONE);
        internetErrorLayout.setVisibility(View.VISIBLE);
        recyclerViewLayout.setVisibility(View.GONE);
    }

    private void showProgressView() {
        progressBarLayout.setVisibility(View.VISIBLE);
        recyclerViewLayout.setVisibility(View.GONE);
    }


    /**
     * Checks connectivity first. Without a network, no request is made and the error panel is
     * shown, and a retry later resends the same page.
     */
    private void loadPage(int page) {
        if (Network.isNetworkAvailable(getContext())) {
            hideErrorShowList();
            presenter.loadUrl(this.url + "&page=" + page);
        } else {
            showErrorView();
        }
    }


    /**
     * Unlike loadPage, this takes the URL as a parameter but always uses the pageNumber field for
     * the page.
     */
    private void loadUrl(String url) {
        if (Network.isNetworkAvailable(getContext())) {
            hideErrorShowList();
            presenter.loadUrl(url + "&page=" + pageNumber);
        } else {
            showErrorView();
        }
    }


    @Override
    public void onItemClick(int position) {
        Intent intent = new Intent(getActivity(), TvDetailActivity.class);
        // TV is Parcelable, since it is saved in a parcelable list, so the whole object travels in
        // the "tv" extra.
        intent.putExtra("tv", tvList.get(position));
        startActivity(intent);
    }

    /**
     * Switches to discover mode and resets paging, flags and lists, so the next onActivityCreated() fetches page 1
     * of this URL.
     */
    public void setDiscoverUrl(String url) {
        isDiscover = true;
        isFirstFetch = true;
        isDataLoaded = false;
        this.discoverUrl = url;
        pageNumber = 1;
        tvList = new ArrayList<>();
        tvArrayList = new ArrayList<>();
    }

    @Override public void showLoading() {
        // Page 1 loading is covered by the progress panel, so this affects only later pages, and
        // only when progressBar is set.
        if (progressBar != null && pageNumber != 1) {
            progressBar.setVisibility(View.VISIBLE);
        }
    }

    @Override public void showTvList(List<TV> tvList) {
        Log.e("TvListFragmentError", "fragment on response");
        // Marked as loaded before the panels change, so state saved from here on restores the list
        // view.
        this.isDataLoaded = true;
        hideErrorShowList();
        hideProgressShowList();
        // Appends rather than replaces, so each call adds one page after the rows already shown.
        this.tvList.addAll(tvList);


        // The list is empty only when every page so far came back empty, for example when page 1
        // returns no shows.
        if (this.tvList.size() == 0) {
            showEmptyView();
        } else {
            showRecyclerView();
            // The new page's rows: they start where the list held before this page.
            adapter.notifyItemRangeInserted(this.tvList.size() - tvList.size(), tvList.size());
        }
    }

    @Override public void hideLoading() {
        if (progressBar != null && pageNumber != 1)
            progressBar.setVisibility(View.GONE);
    }

    /**
     * The message itself is not shown; only the error panel appears.
     */
    @Override public void showError(String errorMessage) {
        showErrorView();
    }
}
