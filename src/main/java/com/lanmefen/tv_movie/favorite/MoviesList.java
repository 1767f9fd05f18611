/*
 * Shows the movies returned by Controller.getAllFavoriteMovies in a grid and switches to an
 * empty-state message when there are none. onCreateView inflates and binds the views,
 * onActivityCreated builds the grid and adapter and then loads the movies into it, and
 * onDestroyView unbinds. As the adapter's click listener, the fragment opens MoviesDetailActivity
 * with the tapped Movie.
 */
package com.lanmefen.tv_movie.favorite;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.lanmefen.tv_movie.R;
import com.lanmefen.tv_movie.common.adapters.MoviesAdapter;
import com.lanmefen.tv_movie.database.Controller;
import com.lanmefen.tv_movie.models.Movie;
import com.lanmefen.tv_movie.movieDetail.MoviesDetailActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Passed to MoviesAdapter as its OnItemClickListener, so adapter taps arrive in onItemClick.
 */
public class MoviesList extends Fragment implements MoviesAdapter.OnItemClickListener {

    RecyclerView recyclerView;
    View recyclerViewLayout;
    View emptyRecyclerViewLayout;
    TextView emptyRecyclerViewText;

    private Unbinder binding;
    /**
     * Initialised empty so the adapter can be built before the data is loaded; reassigned in
     * onActivityCreated.
     */
    private List<Movie> movies = new ArrayList<>();


    // Three grid columns in landscape, two otherwise.
    private int getSpanCount(){
        int spanCount = 2;
        // Needs an attached activity; it is only called from onActivityCreated, where one is
        // present.
        if(getActivity().getResources().getConfiguration().orientation
                == Configuration.ORIENTATION_LANDSCAPE) {
            spanCount = 3;
        }
        return spanCount;
    }


    public static MoviesList newInstance() {
        return new MoviesList();
    }

    private void showEmptyState() {
        recyclerViewLayout.setVisibility(View.GONE);
        emptyRecyclerViewLayout.setVisibility(View.VISIBLE);
        emptyRecyclerViewText.setText(getString(R.string.empty_movie_message_favorite));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding.unbind();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_movies_list, container, false);

        binding = ButterKnife.bind(this, view);

        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), getSpanCount());
        // Built with the still-empty initial list; the real data is handed over through setMovies
        // below.
        MoviesAdapter adapter = new MoviesAdapter(getContext(), movies, this, 101);
        recyclerView.setLayoutManager(gridLayoutManager);
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(adapter);

        // Reassigning the field as well as calling setMovies keeps onItemClick indexing the same
        // list the adapter was given.
        movies = Controller.instance.getAllFavoriteMovies();
        adapter.setMovies(movies);

        // For example, with no favorites stored the size is 0, so the grid is hidden and the empty
        // movie message is shown.
        if (movies.size() == 0){
            showEmptyState();
        }

    }

    @Override
    public void onItemClick(int position) {
        final Intent intent = new Intent(getActivity(), MoviesDetailActivity.class);
        // The tapped Movie travels in the intent under the key "movie".
        intent.putExtra("movie", movies.get(position));
        startActivity(intent);
    }
}
