/*
 * Feeds a list of seasons to a RecyclerView, inflating one season_row per item, and reports taps
 * by adapter position to an OnItemClickListener. The adapter keeps the list it is given rather
 * than a copy. updateSeasons swaps in a new list and redraws every row.
 */
package com.lanmefen.tv_movie.tvDetail.tvSeasonFragment;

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
import com.lanmefen.tv_movie.models.Season;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

class TvSeasonFragmentAdapter extends RecyclerView.Adapter<TvSeasonFragmentAdapter.MyViewHolder> {
    private Context context;
    private List<Season> seasons;
    private OnItemClickListener listener;

    TvSeasonFragmentAdapter(Context context, List<Season> seasons, OnItemClickListener listener) {
        this.context = context;
        this.seasons = seasons;
        this.listener = listener;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.season_row, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        Season currentSeason = seasons.get(position);
        holder.airDate.setText(currentSeason.getAirDate());
        // Example: season 2 with 10 episodes shows "Season number 2" and "10 Episodes".
        String seasonNum = "Season number " + String.valueOf(currentSeason.getSeasonNumber());
        holder.seasonNum.setText(seasonNum);
        String episodeCount = String.valueOf(currentSeason.getEpisodeCount()) + " Episodes";
        holder.episodeCount.setText(episodeCount);
        // Glide is started with the application context, so the load is not tied to one activity's
        // lifecycle. The logo shows both while loading and when the load fails.
        // DiskCacheStrategy.ALL stores both the downloaded image and the cropped one on disk for
        // reused rows.
        Glide.with(context.getApplicationContext())
                .load(currentSeason.getPosterPath())
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(ContextCompat.getDrawable(context, R.drawable.ic_tv_logo))
                .error(ContextCompat.getDrawable(context, R.drawable.ic_tv_logo))
                .centerCrop()
                .dontAnimate()
                .into(holder.poster);
    }

    @Override
    public int getItemCount() {
        return seasons.size();
    }

    public void updateSeasons(List<Season> seasons) {
        this.seasons = seasons;
        // Every row is redrawn, since nothing compares the old list with the new one.
        notifyDataSetChanged();
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        CircleImageView poster;
        TextView seasonNum;
        TextView airDate;
        TextView episodeCount;

        MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // The whole row is the click target.
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // The position is read at click time, so it follows the row's current place in the
            // list rather than its place when it was bound.
            listener.onItemClick(getAdapterPosition());
        }
    }
}
