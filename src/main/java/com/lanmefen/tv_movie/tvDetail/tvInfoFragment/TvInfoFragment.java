/*
 * Shows one TV show's details and two horizontal lists, recommended shows and similar shows, and
 * keeps that screen across recreation. onCreate injects a presenter and reads the id, onCreateView
 * binds views and restores the @State fields, and onActivityCreated wires the adapters and decides
 * whether to fetch or redraw. fetchData asks the presenter, which answers through showLoading,
 * showData or showError. The flags isDataLoaded and isErrorFound record which of these happened
 * last, so a restored instance redraws that state. Tapping a list item opens TvDetailActivity for
 * that show.
 */
package com.lanmefen.tv_movie.tvDetail.tvInfoFragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lanmefen.tv_movie.R;
import com.lanmefen.tv_movie.common.adapters.TvAdapter;
import com.lanmefen.tv_movie.models.TV;
import com.lanmefen.tv_movie.network.Network;
import com.lanmefen.tv_movie.tvDetail.TvDetailActivity;

import icepick.Icepick;
import icepick.State;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class TvInfoFragment extends Fragment implements TvInfoFragmentContract$IView {
    /**
     * Filled by the Dagger component in onCreate, before any other lifecycle method here uses it.
     */
    @Inject
    TvInfoFragmentPresenter presenter;

    @Nullable
    @BindView(R.id.progressbar_layout)
    View progressBarLayout;
    @Nullable
    @BindView(R.id.cont_main)
    View mainContainer;
    @Nullable
    @BindView(R.id.internet_error_layout)
    View internetErrorLayout;
    @BindView(R.id.txt_tv_info_overview)
    TextView overview;
    @BindView(R.id.txt_tv_info_genres)
    TextView genres;
    @BindView(R.id.txt_tv_info_original_name)
    TextView originalName;
    @BindView(R.id.txt_tv_info_last_air_date)
    TextView lastAirDate;
    @BindView(R.id.txt_tv_info_status)
    TextView status;
    @BindView(R.id.txt_tv_info_type)
    TextView type;


    @BindView(R.id.rec_tv_info_recommendations)
    RecyclerView recommendationRecyclerView;
    /**
     * Working list the recommendation adapter is built over; showData replaces it with the
     * presenter's list, and onActivityCreated rebuilds it from the saved copy.
     */
    private List<TV> recommendations = new ArrayList<>();


    @BindView(R.id.rec_tv_info_similar)
    RecyclerView similarRecyclerView;
    private List<TV> similars = new ArrayList<>();


    /**
     * Both adapters are created in onActivityCreated over whatever list objects the fields hold at
     * that moment.
     */
    private TvAdapter recommendationAdapter;
    private TvAdapter similarAdapter;

    /**
     * Bundle-friendly copies of the two working lists, filled only in onSaveInstanceState and read
     * back in onActivityCreated.
     */
    @State
    ArrayList<TV> recommendationArrayList;
    @State
    ArrayList<TV> similarArrayList;
    /**
     * Read from the tv_id argument in onCreate; fetchData puts it into the request path.
     */
    @State
    int tvId;
    /**
     * Last show delivered to showData; bindDetail reads it again when a restored instance redraws.
     */
    @State
    TV tv;
    /**
     * Starts true so that only the first onActivityCreated triggers a fetch. Saved state carries
     * the false value forward after that (see requestSent for a restore before any answer).
     */
    @State
    boolean isFirstFetch = true;
    /**
     * Set once showData has run; tells onActivityCreated to redraw from tv and the lists instead
     * of showing the spinner.
     */
    @State
    boolean isDataLoaded = false;
    /**
     * Set by showErrorLayout and cleared by showContent, so it reflects whichever of the two ran
     * last.
     */
    @State
    boolean isErrorFound = false;
    /**
     * Not saved: a request runs in this instance's presenter. An instance restored from saved state
     * has a new presenter with none running, so it asks again when nothing had arrived.
     */
    private boolean requestSent;


    @BindView(R.id.cont_tv_info_genres)
    View genresContainer;
    @BindView(R.id.cont_tv_info_original_name)
    View originalNameContainer;
    @BindView(R.id.cont_tv_info_last_air_date)
    View lastAirContainer;
    @BindView(R.id.cont_tv_info_status)
    View statusContainer;
    @BindView(R.id.cont_tv_info_type)
    View typeContainer;
    @BindView(R.id.cont_tv_info_recommendations)
    View recommendationsContainer;
    @BindView(R.id.cont_tv_info_similar)
    View similarContainer;
    /**
     * Set by newInstance and by onAttach to a Callback activity; otherwise it is null, which
     * showData checks for.
     */
    private Callback callback;

    public TvInfoFragment() {
    }

    /**
     * Retry button on the error layout; it goes through the same connectivity check and request as
     * the first load.
     */
    @OnClick(R.id.btn_internet_try_again)
    public void onClick() {
        fetchData();
    }

    /**
     * Checks connectivity first: with no network it shows the error layout and sets isErrorFound
     * without calling the presenter. Otherwise it clears the error state, shows the spinner and
     * asks for the details, with recommendations and similar shows appended to the same response.
     * For tvId 42 the path ends in /tv/42.
     */
    private void fetchData() {
        if (Network.isNetworkAvailable(getContext())) {
            showContent();
            displayLoading();
            String apiLink = String.format("https://api.themoviedb.org/3/tv/%s?api_key=YOUR_API_KEY&append_to_response=recommendations,similar", tvId);
            presenter.requestData(apiLink);
        } else {
            showErrorLayout();
        }
    }

    /**
     * The id goes into the arguments under tv_id, which onCreate reads back; the system keeps the
     * arguments when it recreates the fragment.
     */
    public static TvInfoFragment newInstance(int tvId, Callback callback) {
        TvInfoFragment fragment = new TvInfoFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("tv_id", tvId);
        fragment.callback=callback;
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The system restores this fragment, and keeps it across rotation, without newInstance:
        // it reports to the activity it is attached to now.
        if (context instanceof Callback) callback = (Callback) context;
    }

    /**
     * Runs after onCreateView, so the views are bound and Icepick has already restored the saved
     * fields.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Rebuilds the working lists from the saved copies before the adapters exist, so the
        // adapters start with the saved shows; a null copy leaves the current list in place.
        if (savedInstanceState != null) {
            if (recommendationArrayList != null) {
                recommendations = new ArrayList<>();
                recommendations.addAll(recommendationArrayList);
            }
            if (similarArrayList != null) {
                similars = new ArrayList<>();
                similars.addAll(similarArrayList);
            }
        }

        // The click handler reads the field at click time, so after showData swaps lists it opens
        // the show at that position in the new list.
        recommendationAdapter = new TvAdapter(getContext(), recommendations, new TvAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                Intent intent = new Intent(getActivity(), TvDetailActivity.class);
                intent.putExtra("tv", recommendations.get(position));
                startActivity(intent);
            }
        }, 102);
        similarAdapter = new TvAdapter(getContext(), similars, new TvAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                Intent intent = new Intent(getActivity(), TvDetailActivity.class);
                intent.putExtra("tv", similars.get(position));
                startActivity(intent);
            }
        }, 102);

        recommendationRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        recommendationRecyclerView.setHasFixedSize(true);
        recommendationRecyclerView.setAdapter(recommendationAdapter);

        similarRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        similarRecyclerView.setHasFixedSize(true);
        similarRecyclerView.setAdapter(similarAdapter);

        // && binds tighter than ||. A fetch goes out on the first creation, or later when this
        // instance has sent nothing and neither data nor an error is recorded.
        if (isFirstFetch || !requestSent && !isDataLoaded && !isErrorFound) {
            displayLoading();
            fetchData();
            isFirstFetch = false;
            requestSent = true;
        }
        // Redraws from what is recorded: data wins over an error, and with neither the spinner
        // stays up. Example: on an offline first creation, fetchData sets isErrorFound, so this
        // branch shows the error layout rather than the spinner.
        if (isDataLoaded) {
            bindDetail();
            updateLists();
        }else{
            if(isErrorFound){
                showErrorLayout();
            }else{
                displayLoading();
            }
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        // Icepick fills the @State fields here, after onCreate has read tvId from the arguments
        // and before onActivityCreated reads the flags.
        View view = inflater.inflate(R.layout.fragment_tv_info, container, false);
        ButterKnife.bind(this, view);
        Icepick.restoreInstanceState(this, savedInstanceState);

        return view;
    }


    /**
     * Clears the error flag and hides the error layout but leaves the spinner alone; callers pair
     * it with displayLoading or showMainLayout.
     */
    private void showContent() {
        isErrorFound = false;
        internetErrorLayout.setVisibility(View.GONE);
        mainContainer.setVisibility(View.VISIBLE);
    }

    private void showMainLayout() {
        progressBarLayout.setVisibility(View.GONE);
        mainContainer.setVisibility(View.VISIBLE);
    }


    /**
     * The presenter hands data to the view only between onResume and onPause; an answer that
     * arrives in between is held and shown at the next onResume.
     */
    @Override
    public void onResume() {
        super.onResume();
        presenter.attachView();
    }

    @Override
    public void onPause() {
        super.onPause();
        presenter.detachView();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A retained instance keeps its presenter and flags across configuration changes, and
        // onCreate with this injection is not run again for it.
        setRetainInstance(true);
        DaggerTvInfoFragmentComponent.Builder builder = DaggerTvInfoFragmentComponent.builder();
        // The module takes the context returned now, which JsonRequester is later built with.
        builder.setModule(new TvInfoFragmentModule(getContext()));
        builder.build().inject(this);

        if (getArguments() != null) {
            tvId = getArguments().getInt("tv_id");
        }
        // The view must be set before fetchData runs in onActivityCreated, because requestData
        // calls view.showLoading.
        presenter.setView(this);

    }


    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        Log.e("TvInfoFragment", "onSaveInstanceState");
        // The working lists are List-typed, so they are copied into the ArrayList @State fields
        // that Icepick saves.
        recommendationArrayList = new ArrayList<>();
        recommendationArrayList.addAll(recommendations);
        similarArrayList = new ArrayList<>();
        similarArrayList.addAll(similars);

        Icepick.saveInstanceState(this, outState);
    }


    @Override
    public void showData(TvInfoFragmentData data) {
        // Replaces the working lists with the delivered ones. The adapters still hold the old list
        // objects, so updateLists passes the new lists in through setTvShows.
        isDataLoaded = true;
        showContent();
        showMainLayout();
        tv = data.getTv();
        recommendations = data.getRecommendations();
        similars = data.getSimilars();
        bindDetail();
        updateLists();
        // The host receives the season count, episode count and backdrop path, which come only
        // with this response.
        if(callback!=null){
            callback.onSeasonCountChanged(tv.getNumberOfSeasons());
            callback.onEpisodeCountChanged(tv.getNumberOfEpisodes());
            callback.onBackdropPathChanged(tv.getBackdropPath());
        }

    }


    @Override
    public void showError(String error) {
        showErrorLayout();
    }

    @Override
    public void showLoading() {
        displayLoading();
    }

    @Override
    public void hideLoading() {
        showMainLayout();
    }


    /**
     * Hides both the spinner and the content; the retry button leaves this state through fetchData
     * and showContent.
     */
    private void showErrorLayout() {
        isErrorFound = true;
        progressBarLayout.setVisibility(View.GONE);
        internetErrorLayout.setVisibility(View.VISIBLE);
        mainContainer.setVisibility(View.GONE);
    }

    /**
     * Does not touch the error layout; fetchData calls showContent first to hide it.
     */
    private void displayLoading() {
        progressBarLayout.setVisibility(View.VISIBLE);
        mainContainer.setVisibility(View.GONE);
    }


    /**
     * Each null field hides its row instead of showing empty text; for the overview the text view
     * itself is hidden rather than a container.
     */
    private void bindDetail() {
        Log.e("TvInfoFragment", "showDetail");
        if (tv.getOverview() != null) {
            overview.setText(tv.getOverview());
        } else {
            overview.setVisibility(View.GONE);
        }
        if (tv.getGenres() != null) {
            genres.setText(tv.getGenres());
            Log.e("TvInfoFragment", " good");
        } else {
            genresContainer.setVisibility(View.GONE);
            Log.e("TvInfoFragment", " its null what is going on here");
        }

        if (tv.getOriginalName() != null) {
            originalName.setText(tv.getOriginalName());
        } else {
            originalNameContainer.setVisibility(View.GONE);
        }

        if (tv.getLastAirDate() != null) {
            lastAirDate.setText(tv.getLastAirDate());
        } else {
            lastAirContainer.setVisibility(View.GONE);
        }

        if (tv.getStatus() != null) {
            status.setText(tv.getStatus());
        } else {
            statusContainer.setVisibility(View.GONE);
        }
        if (tv.getType() != null) {
            type.setText(tv.getType());
        } else {
            typeContainer.setVisibility(View.GONE);
        }

    }


    /**
     * An empty list hides that section's container; a non-empty one replaces the adapter's data.
     */
    private void updateLists() {
        Log.e("TvInfoFragment", "updateAllLists");
        if (recommendations.size() != 0 && recommendations != null) {
            recommendationAdapter.setTvShows(recommendations);
        } else {
            recommendationsContainer.setVisibility(View.GONE);
        }
        if (similars.size() != 0 && similars != null) {
            similarAdapter.setTvShows(similars);
        } else {
            similarContainer.setVisibility(View.GONE);
        }
    }


    /**
     * Implemented by the host so it can show counts and the backdrop; each showData call fires all
     * three methods while a callback is set.
     */
    public interface Callback{
        void onEpisodeCountChanged(int episodeCount);
        void onSeasonCountChanged(int seasonCount);
        void onBackdropPathChanged(String backdropPath);
    }


}
