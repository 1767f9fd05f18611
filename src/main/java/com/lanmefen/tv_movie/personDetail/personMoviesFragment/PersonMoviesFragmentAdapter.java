/*
 * Feeds a list of Movie objects to a RecyclerView, with one row per movie showing poster, title,
 * release year and character name. Row taps reach the listener as adapter positions, and setMovies
 * swaps the list and redraws every row.
 */
package com.lanmefen.tv_movie.personDetail.personMoviesFragment;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.lanmefen.tv_movie.R;
import com.lanmefen.tv_movie.models.Movie;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

class PersonMoviesFragmentAdapter extends RecyclerView.Adapter<PersonMoviesFragmentAdapter.MyViewHolder> {
    private List<Movie> movies;
    private Context context;
    private OnItemClickListener listener;
    interface OnItemClickListener {
        void onItemClick(int position);
    }


    class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        CircleImageView poster;

        TextView movieName;

        TextView releaseYear;

        TextView nameInMovie;


        MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            view.setOnClickListener(this);
        }


        @Override
        public void onClick(View view) {
            // Reports the holder's current adapter position, so the index matches the list at tap
            // time rather than at bind time.
            listener.onItemClick(getAdapterPosition());
        }
    }


    PersonMoviesFragmentAdapter(Context context, List<Movie> movies, OnItemClickListener listener) {
        this.context = context;
        this.movies = movies;
        this.listener = listener;
    }


    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.person_movies_item, parent, false);

        return new MyViewHolder(itemView);
    }


    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        Movie movie = movies.get(position);

        holder.movieName.setText(movie.getTitle());
        holder.nameInMovie.setText(movie.getCharacter());
        // Keeps the text before the first dash: "2015-07-10" gives "2015", and an empty date gives
        // an empty year.
        String year = movie.getReleaseDate().split("-")[0];
        holder.releaseYear.setText(year);

        // Glide loads the poster into the round image, showing the movie logo while loading and if
        // loading fails. Results are cached on disk, and dontAnimate skips the fade-in.
        Glide
                .with(context)
                .load(movie.getPosterPath())
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(ContextCompat.getDrawable(context, R.drawable.ic_movie_logo))
                .error(ContextCompat.getDrawable(context, R.drawable.ic_movie_logo))
                .centerCrop()
                .dontAnimate()
                .into(holder.poster);
    }


    @Override
    public int getItemCount() {
        return movies.size();
    }


    void setMovies(List<Movie> movies) {
        this.movies = movies;
        // Every row is rebound, since the whole list may have changed.
        notifyDataSetChanged();
    }
}
