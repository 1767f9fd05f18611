/*
 * Shows movies as clickable poster cards in a RecyclerView, using one of two row layouts fixed at
 * construction. Each bind sets the title, loads the poster as a bitmap and tints the title strip
 * from that bitmap's palette. A click reports only the adapter position, which the listener maps
 * back to the list it supplied.
 */
package com.lanmefen.tv_movie.common.adapters;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.palette.graphics.Palette;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.bumptech.glide.request.transition.Transition;
import com.lanmefen.tv_movie.R;
import com.lanmefen.tv_movie.models.Movie;

import java.util.List;

public class MoviesAdapter extends RecyclerView.Adapter<MoviesAdapter.MyViewHolder> {

	private Context context;
	private List<Movie> movies;
	private OnItemClickListener listener;
	/**
	 * Fixed in the constructor; the viewType that RecyclerView passes to onCreateViewHolder is not
	 * consulted, since getItemViewType is not overridden.
	 */
	private int viewType;

	public MoviesAdapter(Context context, List<Movie> movies, OnItemClickListener listener, int viewType) {
		this.context = context;
		this.movies = movies;
		this.listener = listener;
		this.viewType = viewType;
	}

	/**
	 * Replaces the reference and leaves the old list untouched, so its other holders keep their
	 * movies.
	 */
	public void setMovies(List<Movie> list) {
		movies = list;
		notifyDataSetChanged();
	}

	class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

		ImageView poster;

		TextView title;

		View titleBackground;

		View root;

		MyViewHolder(View view) {
			super(view);
			// Must run before root is used: ButterKnife fills the fields through
			// MoviesAdapter$MyViewHolder_ViewBinding.
			ButterKnife.bind(this, view);

			root.setOnClickListener(this);
		}

		@Override
		public void onClick(View v) {
			// getAdapterPosition returns NO_POSITION (-1) while the holder's item is pending
			// removal, and that value is passed on unchanged.
			listener.onItemClick(getAdapterPosition());
		}

	}

	@Override
	public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		View itemView;
		// 101 selects the vertical row layout
		if (this.viewType == 101) {
			itemView = LayoutInflater.from(context)
					.inflate(R.layout.movie_row_vertical, parent, false);
		} else {
			itemView = LayoutInflater.from(context)
					.inflate(R.layout.movie_row_horizontal, parent, false);
		}
		return new MyViewHolder(itemView);
	}

	@Override
	public void onBindViewHolder(final MyViewHolder holder, final int position) {
		final Movie movie = movies.get(position);

		holder.title.setText(movie.getTitle());

		Glide.with(context.getApplicationContext())
				.asBitmap()
				.load(movie.getPosterUrl())
				.diskCacheStrategy(DiskCacheStrategy.ALL)
				.placeholder(R.drawable.ic_movie_logo)
				.error(R.drawable.ic_movie_logo)
				.centerCrop()
				.into(new BitmapImageViewTarget(holder.poster) {
					@Override
					public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
						super.onResourceReady(resource, transition);
						// Palette generation runs asynchronously. The dark muted swatch colors the
						// title strip, with the black_translucent_60 color used when the image has
						// no such swatch.
						Palette.from(resource).generate(palette -> {
								holder.titleBackground.setBackgroundColor(palette.getDarkMutedColor(context.getResources().getColor(R.color.black_translucent_60)));
						});
					}
					});
	}

	@Override
	public int getItemCount() {
		return movies.size();
	}

public interface OnItemClickListener {
	void onItemClick(int position);
}
}
