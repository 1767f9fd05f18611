/*
 * Shows the details of one movie. The movie id arrives in the arguments, the injected presenter
 * fetches the data, and showData fills the text rows and three horizontal lists of trailers,
 * similar movies and recommended movies. Icepick saves the shown values and lists; onCreateView
 * restores them before onActivityCreated rebuilds the adapters. onActivityCreated then uses
 * isFirstFetch, requestSent, isDataLoaded and isErrorFound to decide whether to fetch and whether
 * to show the progress, error or details pane. The presenter is started in onResume and stopped in
 * onPause. Genres, backdrop path and vote average leave through Callback instead of being drawn
 * here.
 */
package com.lanmefen.tv_movie.movieDetail.infoFragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.lanmefen.tv_movie.common.adapters.MoviesAdapter;
import com.lanmefen.tv_movie.common.adapters.TrailersAdapter;
import com.lanmefen.tv_movie.models.Movie;
import com.lanmefen.tv_movie.models.Video;
import com.lanmefen.tv_movie.movieDetail.MoviesDetailActivity;
import com.lanmefen.tv_movie.network.Network;

import icepick.Icepick;
import icepick.State;

import java.util.ArrayList;
import java.util.List;

public class InfoFragment extends Fragment implements InfoFragmentContract$IView {

    /**
     * The adapters are created in onActivityCreated over the current working lists; showData later
     * hands them replacement lists through setMovies and setVideos.
     */
    private MoviesAdapter similarAdapter;
    private MoviesAdapter mayLikeAdapter;
    private TrailersAdapter trailersAdapter;


    /**
     * genres starts as an empty string, so the callback gets an empty string rather than null
     * before data arrives; the other strings start null, which updateDetails treats as a reason to
     * hide that row.
     */
    @State String originalTitle, overview, tagLine, status, genres = "", backDropPath;
    /**
     * A zero budget, revenue or runtime hides its row in updateDetails.
     */
    @State double budget, voteAverage;
    @State int revenue, runtime, id;
    /**
     * isFirstFetch starts true and is saved, so a restored fragment does not fetch a second time
     * once data or an error has arrived (see requestSent).
     */
    @State boolean isFirstFetch = true, isDataLoaded = false, isErrorFound = false;
    /**
     * Not saved: a request runs in this instance's presenter. An instance restored from saved state
     * has a new presenter with none running, so it asks again when nothing had arrived.
     */
    private boolean requestSent;

    /**
     * The Icepick helper stores ArrayList values, so onSaveInstanceState copies the working lists
     * into these snapshots before saving.
     */
    @State ArrayList<Movie> similarArrayList, mayLikeArrayList;
    /**
     * These working lists back the adapters and the click handlers; showData and the restore step
     * replace them wholesale.
     */
    private List<Movie> similarMovies = new ArrayList<>(), mayLikeMovies = new ArrayList<>();
    @State ArrayList<Video> trailerArrayList;
    private List<Video> trailerVideos = new ArrayList<>();


    /**
     * The show and hide helpers below toggle these three panes so that progress, error and main
     * content replace one another.
     */
    View mainContainer;
    View progressBarLayout;
    View internetErrorLayout;

    TextView overviewTV;

    View originalTitleContainer;
    TextView originalTitleTV;

    TextView tagLineTV;

    View statusContainer;
    TextView statusTV;

    View budgetContainer;
    TextView budgetTV;

    View revenueContainer;
    TextView revenueTV;

    View runtimeContainer;
    TextView runtimeTV;


    View trailersContainer;
    RecyclerView trailersRecyclerView;

    View similarContainer;
    RecyclerView similarRecyclerView;

    View mayLikeContainer;
    RecyclerView mayLikeRecyclerView;

    private Unbinder unbinder;

    /**
     * The component's inject sets this in onCreate, and attachView follows at once so results can
     * reach this fragment.
     */
    InfoFragmentContract$IPresenter presenter;
    /**
     * Only newInstance sets this, so it is null on an instance created any other way;
     * updateDetails checks for that.
     */
    private Callback callback;

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the view binding made in onCreateView, so each bind is paired with one unbind.
        unbinder.unbind();
    }

    @Override
    public void onPause() {
        super.onPause();
        presenter.stop();
    }

    @Override
    public void onResume() {
        super.onResume();
        // start runs on every resume, not only the first, and is paired with stop in onPause.
        presenter.start();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The lists are copied into fresh ArrayLists before Icepick.saveInstanceState reads these
        // fields, so the saved lists are separate from the working lists the adapters hold.
        similarArrayList = new ArrayList<>(); similarArrayList.addAll(similarMovies);
        mayLikeArrayList = new ArrayList<>(); mayLikeArrayList.addAll(mayLikeMovies);
        trailerArrayList = new ArrayList<>(); trailerArrayList.addAll(trailerVideos);

        Icepick.saveInstanceState(this, outState);
    }

    /**
     * Retry entry point: it runs the same network check and fetch as the first load.
     */
    public void onClick() {
        fetchData();
    }


    /**
     * The callback is kept in a field, not in the Bundle, so a new instance built from the
     * arguments alone has a null callback.
     */
    public static InfoFragment newInstance(Movie movie, Callback callback) {
        InfoFragment infoFragment = new InfoFragment();
        Bundle args = new Bundle();
        // This key must match the one read back in onCreate().
        args.putInt("movie_ID", movie.getId());
        infoFragment.callback = callback;
        infoFragment.setArguments(args);
        return infoFragment;
    }


    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

//        ICEPICK REFILL DATA------------------------------------------------>
        if (savedInstanceState != null) {
            if (similarArrayList != null) {
                similarMovies = new ArrayList<>();
                similarMovies.addAll(similarArrayList);
            }
            if (mayLikeArrayList != null) {
                mayLikeMovies = new ArrayList<>();
                mayLikeMovies.addAll(mayLikeArrayList);
            }
            if (trailerArrayList != null) {
                trailerVideos = new ArrayList<>();
                trailerVideos.addAll(trailerArrayList);
            }

        }

        // The click handler reads the field at click time, so it sees a list that showData has
        // replaced.
        similarAdapter = new MoviesAdapter(getContext(), similarMovies,
                new MoviesAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(int position) {
                        Intent intent = new Intent(getActivity(), MoviesDetailActivity.class);
                        intent.putExtra("movie", similarMovies.get(position));
                        startActivity(intent);
                    }
                }, 102);

        mayLikeAdapter = new MoviesAdapter(getContext(), mayLikeMovies,
                new MoviesAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(int position) {
                        Intent intent = new Intent(getActivity(), MoviesDetailActivity.class);
                        intent.putExtra("movie", mayLikeMovies.get(position));
                        startActivity(intent);
                    }
                }, 102);


        trailersAdapter = new TrailersAdapter(getContext(), trailerVideos,
                new TrailersAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(int position) {
                        // Video.getVideoUrl builds the link, and ACTION_VIEW lets whatever app
                        // handles that URI open it.
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse
                                (Video.getVideoUrl(trailerVideos.get(position))));
                        startActivity(intent);
                    }
                });


        // Each RecyclerView gets its own horizontal LinearLayoutManager, because one layout
        // manager can be attached to only one RecyclerView.
        LinearLayoutManager manager =
                new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
        trailersRecyclerView.setLayoutManager(manager);
        trailersRecyclerView.setHasFixedSize(true);
        trailersRecyclerView.setAdapter(trailersAdapter);

        similarRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(),
                LinearLayoutManager.HORIZONTAL, false));
        similarRecyclerView.setHasFixedSize(true);
        similarRecyclerView.setAdapter(similarAdapter);

        mayLikeRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(),
                LinearLayoutManager.HORIZONTAL, false));
        mayLikeRecyclerView.setHasFixedSize(true);
        mayLikeRecyclerView.setAdapter(mayLikeAdapter);


        // The condition reads isFirstFetch || (!requestSent && !isDataLoaded && !isErrorFound). On
        // the very first creation it fetches. A retained instance still has requestSent true, so a
        // rotation during loading sends no second request. A recreated instance restores
        // isFirstFetch false with requestSent false, so it fetches again only if neither data nor
        // an error was recorded.
        if (isFirstFetch || !requestSent && !isDataLoaded && !isErrorFound) {
            showProgress();
            fetchData();
            isFirstFetch = false;
            requestSent = true;
        }

        // The final pane is chosen from the flags after the branch above. If fetchData found no
        // network it has already set isErrorFound, so the error pane stays.
        if (!isDataLoaded) {
            if (isErrorFound) {
                showInternetError();
            } else {
                showProgress();
            }
        } else {
            // This redraws the restored values into the new views; the restored lists are already
            // in the adapters built above.
            updateDetails();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Retaining the instance keeps the fields, the presenter and requestSent across
        // configuration changes, so onCreate and this injection run once per instance.
        setRetainInstance(true);

        // A new component is built per fragment; provideContext throws if getContext() returns
        // null here.
        DaggerInfoFragmentComponent
                .builder()
                .setModule(new InfoFragmentModule(getContext()))
                .build()
                .inject(this);

        // Without arguments id stays 0 here; the restore in onCreateView may later overwrite it
        // with the saved id.
        if (getArguments() != null) {
            id = getArguments().getInt("movie_ID");
        }
        // The view is attached before onActivityCreated calls fetchMovie.
        presenter.attachView(this);
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        View view = inflater.inflate(com.lanmefen.tv_movie.R.layout.fragment_movie_info, container, false);
        unbinder = ButterKnife.bind(this, view);
        // The restore runs after onCreate has set id and before onActivityCreated reads the flags
        // and lists; a null Bundle changes nothing.
        Icepick.restoreInstanceState(this, savedInstanceState);
        return view;
    }

    @Override
    public void showData(InfoFragmentData data) {
        // Once isDataLoaded is true, onActivityCreated stops fetching and redraws the details
        // instead.
        isDataLoaded = true;
        hideProgress();

        // The lists from InfoFragmentData replace the working lists, and updateRecyclerViews then
        // hands them to the adapters.
        similarMovies = data.getSimilarMovies();
        mayLikeMovies = data.getMayLikeMovies();
        trailerVideos = data.getTrailers();

        Movie movie = data.getMovie();

        // Only the detail fields are copied; the movie's id is not, so id stays the requested one.
        budget = movie.getBudget();
        revenue = movie.getRevenue();
        runtime = movie.getRuntime();
        status = movie.getStatus();
        tagLine = movie.getTagLine();
        genres = movie.getGenres();

        overview = movie.getOverview();
        originalTitle = movie.getOriginalTitle();
        backDropPath = movie.getBackdropPath();
        voteAverage = movie.getVoteAverage();

        updateDetails();
        updateRecyclerViews();
    }

    @Override
    public void showError(String message) {
        // The message is ignored: every error shows the same retry pane and sets isErrorFound.
        showInternetError();
    }

    private void hideInternetError() {
        // Clearing the flag matters because onActivityCreated shows the error pane whenever
        // isErrorFound is still set and no data has loaded.
        isErrorFound = false;
        internetErrorLayout.setVisibility(View.GONE);
        mainContainer.setVisibility(View.VISIBLE);
    }

    private void hideProgress() {
        progressBarLayout.setVisibility(View.GONE);
        mainContainer.setVisibility(View.VISIBLE);
    }

    private void fetchData() {
        // When offline, no request is sent and the error pane appears at once; when online, any
        // earlier error is cleared before progress is shown.
        if (Network.isNetworkAvailable(getContext())) {
            hideInternetError();
            showProgress();
            presenter.fetchMovie(id);
        } else {
            showInternetError();
        }
    }

    @SuppressLint("DefaultLocale")
    private void updateDetails() {

        if (overview == null) {
            overviewTV.setVisibility(View.GONE);
        } else {
            overviewTV.setVisibility(View.VISIBLE);
            overviewTV.setText(overview);
        }

        if (originalTitle == null) {
            originalTitleContainer.setVisibility(View.GONE);
        } else {
            originalTitleContainer.setVisibility(View.VISIBLE);
            originalTitleTV.setText(originalTitle);
        }

        if (tagLine == null) {
            tagLineTV.setVisibility(View.GONE);
        } else {
            tagLineTV.setVisibility(View.VISIBLE);
            tagLineTV.setText(tagLine);
        }

        if (status == null) {
            statusContainer.setVisibility(View.GONE);
        } else {
            statusContainer.setVisibility(View.VISIBLE);
            statusTV.setText(status);
        }

        // %.0f drops the fraction and rounds half up, with no thousands separators, so 1500000.6
        // shows as 1500001.
        if (budget == 0) {
            budgetContainer.setVisibility(View.GONE);
        } else {
            budgetContainer.setVisibility(View.VISIBLE);
            String budgetShort = String.format("%.0f", budget);
            budgetTV.setText(budgetShort);
        }

        if (revenue == 0) {
            revenueContainer.setVisibility(View.GONE);
        } else {
            revenueContainer.setVisibility(View.VISIBLE);
            revenueTV.setText(String.valueOf(revenue));
        }

        if (runtime == 0) {
            runtimeContainer.setVisibility(View.GONE);
        } else {
            runtimeContainer.setVisibility(View.VISIBLE);
            runtimeTV.setText(String.valueOf(runtime));
        }

        // The three values drawn outside this fragment go through the callback each time the
        // details are drawn, including after a restore.
        if (callback != null) {
            callback.onGenres(genres);
            callback.onBackdropPath(backDropPath);
            callback.onVoteAverage(voteAverage);
        }
    }

    private void showInternetError() {
        isErrorFound = true;
        progressBarLayout.setVisibility(View.GONE);
        internetErrorLayout.setVisibility(View.VISIBLE);
        mainContainer.setVisibility(View.GONE);
    }

    private void showProgress() {
        progressBarLayout.setVisibility(View.VISIBLE);
        mainContainer.setVisibility(View.GONE);
    }

    /**
     * Each list's container is shown only when the list has entries, so an empty list hides its
     * row entirely.
     */
    private void updateRecyclerViews() {
        if (similarMovies.size() == 0 || similarMovies == null) {
            similarContainer.setVisibility(View.GONE);
        } else {
            similarContainer.setVisibility(View.VISIBLE);
            similarAdapter.setMovies(similarMovies);
        }

        if (mayLikeMovies.size() == 0 || mayLikeMovies == null) {
            mayLikeContainer.setVisibility(View.GONE);
        } else {
            mayLikeContainer.setVisibility(View.VISIBLE);
            mayLikeAdapter.setMovies(mayLikeMovies);
        }

        if (trailerVideos.size() == 0 || trailerVideos == null) {
            trailersContainer.setVisibility(View.GONE);
        } else {
            trailersContainer.setVisibility(View.VISIBLE);
            trailersAdapter.setVideos(trailerVideos);
        }
    }

    /**
     * Receives values this fragment does not render itself; updateDetails calls all three methods
     * together.
     */
    public interface Callback {
        void onGenres(String genres);
        void onBackdropPath(String path);
        void onVoteAverage(double voteAverage);
    }
}
