/*
 * Lists videos as clickable rows with a name and a thumbnail. Each bind takes the item at the
 * position, sets its name, builds the thumbnail URL through Video.getThumbnailUrl and loads it
 * with Glide. The trailer icon shows while loading and on failure. A click anywhere on the row
 * hands the adapter position to the listener.
 */
package com.lanmefen.tv_movie.common.adapters;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.lanmefen.tv_movie.R;
import com.lanmefen.tv_movie.models.Video;

import java.util.List;

public class TrailersAdapter extends RecyclerView.Adapter<TrailersAdapter.MyViewHolder> {

	private Context context;
	private List<Video> videos;
	private OnItemClickListener listener;

	public TrailersAdapter(Context context, List<Video> videos, OnItemClickListener listener) {
		this.context = context;
		this.videos = videos;
		this.listener = listener;
	}

	/**
	 * Replaces the reference and leaves the old list untouched, as MoviesAdapter.setMovies does.
	 */
	public void setVideos(List<Video> videos) {
		this.videos = videos;
		notifyDataSetChanged();
	}

	class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

		ImageView trailerThumb;

		TextView name;

		MyViewHolder(View view) {
			super(view);
			ButterKnife.bind(this, view);

			view.setOnClickListener(this);
		}

		@Override
		public void onClick(View v) {
			// Reports getAdapterPosition(), which is -1 (NO_POSITION) if the row is pending
			// removal.
			listener.onItemClick(getAdapterPosition());
		}
	}

	@Override
	public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		View itemView = LayoutInflater.from(context)
				.inflate(R.layout.trailers_row, parent, false);
		return new MyViewHolder(itemView);
	}

	@Override
	public void onBindViewHolder(final MyViewHolder holder, final int position) {
		final Video video = videos.get(position);

		holder.name.setText(video.getName());

		final String thumbnailUrl = Video.getThumbnailUrl(video);
		Log.e("TrailersAdapter", thumbnailUrl);

		// Glide is tied to the application context, so loads follow the app's lifecycle rather
		// than an activity's. DiskCacheStrategy.ALL keeps both the source and the resized image.
		Glide.with(context.getApplicationContext())
				.load(thumbnailUrl)
				.diskCacheStrategy(DiskCacheStrategy.ALL)
				.placeholder(R.mipmap.trailer_icon)
				.error(R.mipmap.trailer_icon)
				.centerCrop()
				.into(holder.trailerThumb);

	}

	@Override
	public int getItemCount() {
		return videos.size();
	}

	public interface OnItemClickListener {
		void onItemClick(int position);
	}
}
