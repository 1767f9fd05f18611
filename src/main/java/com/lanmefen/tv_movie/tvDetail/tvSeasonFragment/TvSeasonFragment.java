/*
 * Shows the seasons of one TV show as a list and opens a season's detail screen when one is
 * tapped. onCreate builds a presenter through Dagger and attaches the fragment as its view.
 * onActivityCreated sets up the list and decides whether to fetch, and the presenter then answers
 * through showSeasons, showError, showLoading and hideLoading. Three @State flags (isFirstFetch,
 * isDataLoaded and isErrorFound) choose among the list, empty, error and progress layouts whenever
 * the view is rebuilt. Icepick keeps these flags, the seasons and the scroll position across saved
 * state.
 */
package com.lanmefen.tv_movie.tvDetail.tvSeasonFragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.lanmefen.tv_movie.R;
import com.lanmefen.tv_movie.models.Season;
import com.lanmefen.tv_movie.network.Network;
import com.lanmefen.tv_movie.seasonDetail.SeasonDetailActivity;

import icepick.Icepick;
import icepick.State;

import java.util.ArrayList;
import java.util.List;

public class TvSeasonFragment extends Fragment implements TvSeasonFragmentContract$IView, TvSeasonFragmentAdapter.OnItemClickListener {
    RecyclerView recyclerView;
    View progressBarLayout;
    View internetErrorLayout;
    View emptyRecyclerViewLayout;
    TextView emptyRecyclerViewText;
    @State
    int tvId;
    @State
    Parcelable recyclerViewState;
    @State
    ArrayList<Season> seasonArrayList;
    @State
    String tvName;
    @State
    String backdropPath;
    /**
     * Only the first view setup fetches. A restored instance keeps false here and rebuilds from
     * the saved seasons instead, once they had arrived (see requestSent).
     */
    @State
    boolean isFirstFetch = true;
    @State
    boolean isDataLoaded = false;
    @State
    boolean isErrorFound = false;
    /**
     * Not saved: a request runs in this instance's presenter. An instance restored from saved state
     * has a new presenter with none running, so it asks again when nothing had arrived.
     */
    private boolean requestSent;
    private List<Season> seasons = new ArrayList<>();
    private TvSeasonFragmentAdapter adapter;
    private LinearLayoutManager layoutManager;
    TvSeasonFragmentPresenter presenter;

    public TvSeasonFragment() {
    }

    /**
     * The three argument keys must match the keys read in onCreate. The backdrop path is later
     * passed unchanged to the season detail screen.
     */
    public static TvSeasonFragment newInstance(int id, String name, String backdropPath) {
        TvSeasonFragment fragment = new TvSeasonFragment();
        Bundle args = new Bundle();
        args.putInt("tv_id", id);
        args.putString("tv_name", name);
        args.putString("tv_backdrop", backdropPath);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // A retained instance keeps its presenter and requestSent across a configuration change,
        // so a rotation during a request does not start a second one.
        setRetainInstance(true);
        TvSeasonFragmentComponent component = DaggerTvSeasonFragmentComponent.builder()
                .module(new TvSeasonFragmentModule(getContext()))
                .build();
        component.inject(this);
        if (getArguments() != null) {
            tvId = getArguments().getInt("tv_id");
            tvName = getArguments().getString("tv_name");
            backdropPath = getArguments().getString("tv_backdrop");
        }
        presenter.attachView(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_tv_season, container, false);
        ButterKnife.bind(this, view);
        // Restoring here, after onCreate has read the arguments, puts the saved values in place
        // before onActivityCreated reads seasonArrayList, recyclerViewState and the flags.
        Icepick.restoreInstanceState(this, savedInstanceState);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The adapter below is built on this list, so it must be filled from the saved copy first.
        if (savedInstanceState != null && seasonArrayList != null) {
            seasons = new ArrayList<>();
            seasons.addAll(seasonArrayList);
        }
        adapter = new TvSeasonFragmentAdapter(getContext(), seasons, this);
        layoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(adapter);
        if (savedInstanceState != null && recyclerViewState != null) {
            recyclerView.getLayoutManager().onRestoreInstanceState(recyclerViewState);
        }
        // The flag is cleared as soon as the load starts, so later view recreations do not fetch
        // again, unless nothing had arrived (requestSent).
        if (isFirstFetch || !requestSent && !isDataLoaded && !isErrorFound) {
            loadSeasons();
            isFirstFetch = false;
            requestSent = true;
        }
        // isDataLoaded takes precedence over isErrorFound. If loadSeasons just above found no
        // network, it set isErrorFound, so this branch shows the error layout. With neither flag
        // set, the progress layout stays until a callback arrives.
        if (isDataLoaded) {
            if (seasons.size() == 0) {
                showEmptyState();
            } else {
                showList();
                adapter.updateSeasons(seasons);
            }
        } else if (isErrorFound) {
            showErrorState();
        } else {
            showProgress();
        }
    }

    /**
     * Retry path. It fetches again without changing isFirstFetch or requestSent.
     */
    public void onClick() {
        loadSeasons();
    }

    private void loadSeasons() {
        // When offline, no request is made and isErrorFound is set, and a later restore shows that
        // state.
        if (Network.isNetworkAvailable(getContext())) {
            hideError();
            showProgress();
            // tvId fills the %s path segment; for example, id 1399 gives the path /3/tv/1399.
            String url = String.format("https://api.themoviedb.org/3/tv/%s?api_key=YOUR_API_KEY", tvId);
            presenter.fetchSeasons(url);
        } else {
            showErrorState();
        }
    }

    @Override
    public void showSeasons(List<Season> data) {
        // The flag is set before the view update, so any state saved after this shows this list,
        // even an empty one, instead of fetching again.
        isDataLoaded = true;
        // onItemClick and onSaveInstanceState read this list from now on.
        seasons = data;
        if (seasons.size() == 0) {
            showEmptyState();
        } else {
            showList();
            adapter.updateSeasons(seasons);
        }
    }

    @Override
    public void showError(String message) {
        // The message is ignored, and every failure shows the same retry layout.
        showErrorState();
    }

    @Override
    public void showLoading() {
        showProgress();
    }

    @Override
    public void hideLoading() {
        hideProgress();
    }

    @Override
    public void onItemClick(int position) {
        Intent intent = new Intent(getActivity(), SeasonDetailActivity.class);
        // The season is given the show's id and name before it is sent, because the detail screen
        // receives only the Season and the backdrop. Season goes into a parcelable ArrayList in
        // saved state, so putExtra takes it as a Parcelable.
        Season season = seasons.get(position);
        season.setTvId(tvId);
        season.setTvName(tvName);
        intent.putExtra("season", season);
        intent.putExtra("tv_backdrop", backdropPath);
        startActivity(intent);
    }

    private void showList() {
        recyclerView.setVisibility(View.VISIBLE);
        emptyRecyclerViewLayout.setVisibility(View.GONE);
    }

    /**
     * Also makes the list visible; in loadSeasons, showProgress runs right after this and hides
     * the list again.
     */
    private void hideError() {
        isErrorFound = false;
        internetErrorLayout.setVisibility(View.GONE);
        recyclerView.setVisibility(View.VISIBLE);
    }

    /**
     * Within this class, progressBarLayout's visibility changes only here and in showProgress.
     * showSeasons leaves hiding it to hideLoading.
     */
    private void hideProgress() {
        progressBarLayout.setVisibility(View.GONE);
        recyclerView.setVisibility(View.VISIBLE);
    }

    private void showEmptyState() {
        recyclerView.setVisibility(View.GONE);
        emptyRecyclerViewLayout.setVisibility(View.VISIBLE);
        emptyRecyclerViewText.setText(getString(R.string.empty_seasons_message));
    }

    /**
     * Within this class, isErrorFound is set and cleared only here and in hideError, so it tracks
     * whether the error layout is showing.
     */
    private void showErrorState() {
        isErrorFound = true;
        internetErrorLayout.setVisibility(View.VISIBLE);
        recyclerView.setVisibility(View.GONE);
    }

    private void showProgress() {
        progressBarLayout.setVisibility(View.VISIBLE);
        recyclerView.setVisibility(View.GONE);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // seasons may be any List that the presenter delivered, and the bundle needs an ArrayList,
        // so a copy is saved.
        seasonArrayList = new ArrayList<>();
        seasonArrayList.addAll(seasons);
        // If onActivityCreated has not run yet, layoutManager is null and the previous
        // recyclerViewState is kept.
        if(layoutManager != null)
            recyclerViewState = layoutManager.onSaveInstanceState();
        Icepick.saveInstanceState(this, outState);
    }

    @Override
    public void onPause() {
        super.onPause();
        // The presenter is paused and resumed in step with this fragment.
        presenter.pause();
    }

    @Override
    public void onResume() {
        super.onResume();
        presenter.resume();
    }
}
