/*
 * Shows one person's TV credits in a list and keeps that screen's state across recreation.
 * onCreate injects a presenter, reads the person id and attaches itself as the view. onCreateView
 * binds the layout and restores the saved fields. onActivityCreated rebuilds the list, fetches
 * when needed and picks which layout to show. The saved flags isDataLoaded and isErrorFound decide
 * what a recreated screen displays.
 */
package com.lanmefen.tv_movie.personDetail.personTvFragment;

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
import com.lanmefen.tv_movie.models.TV;
import com.lanmefen.tv_movie.network.Network;
import com.lanmefen.tv_movie.tvDetail.TvDetailActivity;

import icepick.Icepick;
import icepick.State;

import java.util.ArrayList;
import java.util.List;

public class PersonTvFragment extends Fragment implements PersonTvFragmentContract$IView, PersonTvFragmentAdapter.OnItemClickListener {

    @State
    int personId;


    RecyclerView recyclerView;
    View progressBarLayout;
    View internetErrorLayout;
    View emptyRecyclerViewLayout;
    TextView emptyRecyclerViewText;

    private LinearLayoutManager layoutManager;
    private PersonTvFragmentAdapter adapter;
    /**
     * Starts empty and is replaced by the presenter's list in showTvList. onItemClick indexes into
     * it, so it has to match what the adapter shows.
     */
    private List<TV> tvList = new ArrayList<>();

    PersonTvFragmentContract$IPresenter presenter;

    @State
    boolean isFirstFetch = true, isDataLoaded = false, isErrorFound = false;
    /**
     * Not saved: a request runs in this instance's presenter. An instance restored from saved state
     * has a new presenter with none running, so it asks again when nothing had arrived.
     */
    private boolean requestSent;

    @State
    Parcelable recyclerViewState;
    @State
    ArrayList<TV> tvArrayList;


    public PersonTvFragment() {
    }

    /**
     * The id is stored under "person_id" and is read back into personId in onCreate.
     */
    public static PersonTvFragment newInstance(int persId) {

        Bundle args = new Bundle();

        PersonTvFragment fragment = new PersonTvFragment();
        args.putInt("person_id", persId);
        fragment.setArguments(args);
        return fragment;

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_person_tv, container, false);

        ButterKnife.bind(this, view);

        // onActivityCreated reads tvArrayList, recyclerViewState and the flags restored here, so the restore must
        // happen first.
        Icepick.restoreInstanceState(this, savedInstanceState);

        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);


        // The saved copy goes into a fresh list, because the adapter created next is given tvList
        // as its data.
        if (savedInstanceState != null && tvArrayList != null) {
            tvList = new ArrayList<>();
            tvList.addAll(tvArrayList);
        }


        adapter = new PersonTvFragmentAdapter(getContext(), tvList, this);
        layoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(adapter);


        if (savedInstanceState != null && recyclerViewState != null) {
            recyclerView.getLayoutManager().onRestoreInstanceState(recyclerViewState);
        }

        // isFirstFetch is saved with the state, so recreation triggers no second fetch, unless
        // nothing had arrived (requestSent).
        if (isFirstFetch || !requestSent && !isDataLoaded && !isErrorFound) {
            // Reached on first creation, or when no request ran in this instance and neither data
            // nor an error was recorded. A retained instance after rotation has requestSent true
            // and skips it.
            fetchTvCredits();
            isFirstFetch = false;
            requestSent = true;
        }

        // With data recorded, the list's size chooses between the empty message and the list. A
        // recorded error shows the retry layout, and otherwise the progress layout shows.
        if (isDataLoaded) {
            if (tvList.size() == 0) {
                showEmptyView();
            } else {
                showRecyclerView();
                adapter.updateList(tvList);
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
        // A retained instance keeps its fields, presenter and requestSent across configuration
        // changes, and onCreate does not run again for it, so no second injection or attach
        // happens then.
        setRetainInstance(true);

        DaggerPersonTvFragmentComponent.Builder b = DaggerPersonTvFragmentComponent.builder();
        b.setModule(new PersonTvFragmentModule(getContext()));
        b.build().injectFragment(this);

        // When saved state exists, the Icepick restore in onCreateView runs later and overwrites
        // the value read here.
        if (getArguments() != null)
            personId = getArguments().getInt("person_id");

        presenter.attachView(this);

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

    public void onClick() {
        fetchTvCredits();
    }

    /**
     * Without a network nothing is requested and the retry layout appears with isErrorFound set.
     * With a network, the error state is cleared and progress is shown before loading starts.
     */
    private void fetchTvCredits() {
        if (Network.isNetworkAvailable(getContext())) {
            showContent();
            showProgress();
            // Builds the tv_credits path for personId; for example, person 42 gives a path ending
            // in /person/42/tv_credits.
            presenter.loadTv("https://api.themoviedb.org/3/person/" + personId
                    + "/tv_credits?api_key=YOUR_API_KEY");
        } else {
            showInternetError();
        }
    }

    @Override
    public void onItemClick(int position) {
        // Sends the tapped item under the extra "tv". The position comes from the row's holder and
        // indexes tvList.
        Intent intent = new Intent(getActivity(), TvDetailActivity.class);
        intent.putExtra("tv", tvList.get(position));
        startActivity(intent);
    }


    private void showInternetError() {
        // Setting the flag here lets a restored instance show the retry layout instead of fetching
        // again.
        isErrorFound = true;
        internetErrorLayout.setVisibility(View.VISIBLE);
        recyclerView.setVisibility(View.GONE);
    }

    private void showEmptyView() {
        recyclerView.setVisibility(View.GONE);
        emptyRecyclerViewLayout.setVisibility(View.VISIBLE);
        emptyRecyclerViewText.setText(getString(R.string.empty_tv_message));

    }

    private void showContent() {
        isErrorFound = false;
        internetErrorLayout.setVisibility(View.GONE);
        recyclerView.setVisibility(View.VISIBLE);
    }

    private void showRecyclerView() {
        recyclerView.setVisibility(View.VISIBLE);
        emptyRecyclerViewLayout.setVisibility(View.GONE);
    }

    private void showProgress() {
        progressBarLayout.setVisibility(View.VISIBLE);
        recyclerView.setVisibility(View.GONE);
    }

    private void hideProgress() {
        progressBarLayout.setVisibility(View.GONE);
        recyclerView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The current list is copied into the saved ArrayList field, so the bundle holds the items
        // shown at save time.
        tvArrayList = new ArrayList<>();
        tvArrayList.addAll(tvList);

        // The layout manager exists only after onActivityCreated, so a save before that keeps the
        // previously restored scroll state.
        if (layoutManager != null)
            recyclerViewState = layoutManager.onSaveInstanceState();

        Icepick.saveInstanceState(this, outState);
    }


    @Override
    public void showError(String error) {
        showInternetError();
    }

    @Override
    public void showLoading() {
        showProgress();
    }

    @Override
    public void showTvList(List<TV> tvList) {
        // Data is marked as loaded before the layouts change. hideProgress makes the list visible,
        // and the empty case then hides it again.
        isDataLoaded = true;
        showContent();
        hideProgress();
        this.tvList = tvList;
        if (this.tvList.size() == 0) {
            showEmptyView();
        } else {
            showRecyclerView();
            adapter.updateList(this.tvList);
        }
        adapter.updateList(this.tvList);
    }

    @Override
    public void hideLoading() {
        hideProgress();
    }
}
