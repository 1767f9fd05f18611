/*
 * Lists a season's episodes and tracks how far loading has got. onCreate retains the instance,
 * injects a presenter and attaches itself as the presenter's view. onCreateView binds views and
 * restores saved fields. onActivityCreated builds the adapter, requests episodes when needed, and
 * shows whichever view the isDataLoaded and isErrorFound flags select. The presenter reports back
 * through showEpisodes and showError, which update those flags. onSaveInstanceState copies the
 * list and scroll position into the fields Icepick saves.
 */
package com.lanmefen.tv_movie.seasonDetail.seasonEpisodesFragment;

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
import butterknife.Unbinder;

import com.lanmefen.tv_movie.R;
import com.lanmefen.tv_movie.models.Episode;
import com.lanmefen.tv_movie.network.Network;

import icepick.Icepick;
import icepick.State;

import java.util.ArrayList;
import java.util.List;

public class SeasonEpisodesFragment extends Fragment implements SeasonEpisodesFragmentContract$IView {

    RecyclerView recyclerView;
    View progressBarLayout;
    View internetErrorLayout;
    View emptyRecyclerViewLayout;
    TextView emptyRecyclerViewText;
    SeasonEpisodesFragmentPresenter presenter;
    @State boolean isFirstFetch = true;
    @State boolean isDataLoaded = false;
    @State boolean isErrorFound = false;
    /**
     * Not saved: a request runs in this instance's presenter. An instance restored from saved state
     * has a new presenter with none running, so it asks again when nothing had arrived.
     */
    private boolean requestSent;
    /**
     * Set only by newInstance or by restored state; loadEpisodes puts both into the request URL.
     */
    @State int tvId;
    @State int seasonNumber;
    @State Parcelable recyclerViewState;
    @State ArrayList<Episode> episodeArrayList;

    private Unbinder unbinder;
    /**
     * Set only by newInstance, so an instance made by the no-argument constructor never reports
     * the season name.
     */
    private Callback callback;
    private LinearLayoutManager layoutManager;
    private SeasonEpisodesFragmentAdapter adapter;
    private List<Episode> episodes = new ArrayList<>();

    public SeasonEpisodesFragment() {
    }

    public static SeasonEpisodesFragment newInstance(int tvId, int seasonNumber, Callback callback){
        SeasonEpisodesFragment fragment = new SeasonEpisodesFragment();
        fragment.tvId = tvId;
        fragment.seasonNumber = seasonNumber;
        fragment.callback = callback;
        return fragment;
    }

    /**
     * Checks connectivity first. With a network, it hides any error, shows the progress bar,
     * formats the request URL from tvId and seasonNumber, and asks the presenter to load it.
     * Without one, it shows the error layout and sends no request.
     */
    private void loadEpisodes(){
        if(Network.isNetworkAvailable(getContext())){
            // showContent clears isErrorFound, and showProgressBar then hides the list again until
            // results arrive.
            showContent();
            showProgressBar();
            String url = String.format("https://api.themoviedb.org/3/tv/%s/season/%s?api_key=YOUR_API_KEY",
                    tvId, seasonNumber);
            presenter.loadSeason(url);
        } else {
            showInternetError();
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Only a bundle that held a list replaces episodes; a retained instance without one keeps
        // the list it already has.
        if(savedInstanceState != null && episodeArrayList != null){
            episodes = new ArrayList<>();
            this.episodes.addAll(episodeArrayList);

        }

        adapter = new SeasonEpisodesFragmentAdapter(getContext(), episodes, new SeasonEpisodesFragmentAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
            }
        });
        layoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(adapter);

        if(savedInstanceState != null && recyclerViewState != null){
            recyclerView.getLayoutManager().onRestoreInstanceState(recyclerViewState);
        }

        // The flag is cleared right after the first load and saved with the state, so recreation
        // shows the saved state instead of requesting again, unless nothing had arrived
        // (requestSent).
        if(isFirstFetch || !requestSent && !isDataLoaded && !isErrorFound){
            // Example: a restored instance with all three flags false and requestSent false, being
            // a new object, requests again. A retained instance whose request is still running has
            // requestSent true and does not.
            loadEpisodes();
            isFirstFetch = false;
            requestSent = true;
        }

        // isDataLoaded with an empty list shows the empty view, and an error shows the error
        // layout. Otherwise the progress bar stays up while a request runs.
        if(isDataLoaded){
            if(episodes.size() == 0){
                showEmptyView();
            }else {
                showRecyclerView();
                adapter.updateEpisodes(episodes);
            }
        } else {
            if (isErrorFound){
                showInternetError();
            } else {
                showProgressBar();
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Retaining the instance keeps the presenter and its running request across activity
        // recreation, and onCreate then runs once per instance.
        setRetainInstance(true);
        DaggerSeasonEpisodesFragmentComponent.builder()
                .module(new SeasonEpisodesFragmentModule(getContext()))
                .build().inject(this);
        // The component creates a fresh presenter, so attachView must come after inject.
        presenter.attachView(this);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // episodes is a List, so it is copied into the ArrayList field that the bundle helper
        // stores as a parcelable list.
        episodeArrayList = new ArrayList<>();
        episodeArrayList.addAll(episodes);
        // layoutManager is created only in onActivityCreated(), so it can still be null here.
        if(layoutManager != null) {
            recyclerViewState = layoutManager.onSaveInstanceState();
        }
        Icepick.saveInstanceState(this, outState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_season_episodes, container, false);
        unbinder = ButterKnife.bind(this, view);

        // Restoring here, before onActivityCreated, means the flags and list it reads already hold
        // the saved values.
        Icepick.restoreInstanceState(this, savedInstanceState);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding nulls the view fields; a retained instance binds new views in its next
        // onCreateView.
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
    public void showLoading() {
        showProgressBar();
    }

    @Override
    public void showEpisodes(List<Episode> episodes) {
        isDataLoaded = true;
        // The list is replaced, not merged. This is the list that onSaveInstanceState() saves.
        this.episodes = episodes;
        // Example: an empty list sets isDataLoaded and shows the empty view, so a recreation shows
        // it again without a new request.
        if(this.episodes.size() == 0){
            showEmptyView();
        }else {
            showRecyclerView();
            adapter.updateEpisodes(this.episodes);
        }
        // The season name comes from the first episode, so an empty list reports nothing.
        if(callback != null && episodes.size() > 0){
            callback.onSeasonNameLoaded(episodes.get(0).getSeasonName());
        }
    }

    @Override
    public void showError(String message) {
        showInternetError();
    }

    @Override
    public void hideLoading() {
        hideProgressBar();
    }

    private void showRecyclerView(){
        recyclerView.setVisibility(View.VISIBLE);
        emptyRecyclerViewLayout.setVisibility(View.GONE);
    }

    private void showContent(){
        isErrorFound = false;
        internetErrorLayout.setVisibility(View.GONE);
        recyclerView.setVisibility(View.VISIBLE);
    }

    /**
     * Runs loadEpisodes again, including the connectivity check, as a retry.
     */
    public void onClick(){
        loadEpisodes();
    }

    private void showProgressBar(){
        progressBarLayout.setVisibility(View.VISIBLE);
        recyclerView.setVisibility(View.GONE);
    }

    private void hideProgressBar(){
        progressBarLayout.setVisibility(View.GONE);
        recyclerView.setVisibility(View.VISIBLE);
    }

    private void showEmptyView(){
        recyclerView.setVisibility(View.GONE);
        emptyRecyclerViewLayout.setVisibility(View.VISIBLE);
        emptyRecyclerViewText.setText(getString(R.string.empty_episodes_message));
    }

    /**
     * isErrorFound lets onActivityCreated() show this error again after recreation.
     */
    private void showInternetError(){
        isErrorFound = true;
        internetErrorLayout.setVisibility(View.VISIBLE);
        recyclerView.setVisibility(View.GONE);
    }

    public interface Callback{
        void onSeasonNameLoaded(String seasonName);
    }
}
