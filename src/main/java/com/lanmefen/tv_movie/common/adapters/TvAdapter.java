/*
 * Shows TV items as clickable poster cards in one of two row layouts, the same way as
 * MoviesAdapter. Each bind sets the name, loads the poster bitmap and tints the title strip from
 * its palette. The list is held by reference and replaced whole through setTvShows, after which
 * every row is bound again.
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
import com.lanmefen.tv_movie.models.TV;

import java.util.List;

public class TvAdapter extends RecyclerView.Adapter<TvAdapter.MyViewHolder>{

	private Context context;
	private List<TV> tvShows;
	private OnItemClickListener listener;
	/**
	 * Fixed at construction; the per-item viewType passed to onCreateViewHolder is not consulted.
	 */
	private int viewType;

	public TvAdapter(Context context, List<TV> tvShows, OnItemClickListener listener, int viewType) {
		this.context = context;
		this.tvShows = tvShows;
		this.listener = listener;
		this.viewType = viewType;
	}

	class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

		ImageView poster;

		View titleBackground;

		TextView name;

		MyViewHolder(View view) {
			super(view);
			ButterKnife.bind(this, view);
			// Unlike MoviesAdapter, the click listener sits on the whole item view rather than on
			// a root child.
			view.setOnClickListener(this);
		}

		@Override
		public void onClick(View v) {
			listener.onItemClick(getAdapterPosition());
		}
	}

	@Override
	public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		View itemView;
		// 101 selects the vertical row layout
		if (this.viewType == 101) {
			itemView = LayoutInflater.from(context)
					.inflate(R.layout.tv_row_vertical, parent, false);
		} else {
			itemView = LayoutInflater.from(context)
					.inflate(R.layout.tv_row_horizontal, parent, false);
		}

		return new MyViewHolder(itemView);
	}

	@Override
	public void onBindViewHolder(final MyViewHolder holder, final int position) {

		final TV tv = tvShows.get(position);
		holder.name.setText(tv.getName());

		// asBitmap makes onResourceReady receive a Bitmap for Palette; the TV logo serves as both
		// placeholder and error image.
		Glide.with(context.getApplicationContext())
				.asBitmap()
				.load(tv.getPosterUrl())
				.diskCacheStrategy(DiskCacheStrategy.ALL)
				.placeholder(R.drawable.ic_tv_logo)
				.error(R.drawable.ic_tv_logo)
				.centerCrop()
				.into(new BitmapImageViewTarget(holder.poster) {
					@Override
					public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
						super.onResourceReady(resource, transition);
						// The dark muted swatch colors the strip; black_translucent_60 is used
						// when the palette has no such swatch.
						Palette.from(resource).generate(palette -> {
							holder.titleBackground.setBackgroundColor(palette.getDarkMutedColor(context.getResources().getColor(R.color.black_translucent_60)));
						});
					}
				});
	}

	@Override
	public int getItemCount() {
		return tvShows.size();
	}

	/**
	 * notifyDataSetChanged binds all rows again without item animations; positions reported by
	 * earlier clicks refer to the old list.
	 */
	public void setTvShows(List<TV> tvShows) {
		this.tvShows = tvShows;
		notifyDataSetChanged();
	}

public interface OnItemClickListener {
	void onItemClick(int position);
}
}
