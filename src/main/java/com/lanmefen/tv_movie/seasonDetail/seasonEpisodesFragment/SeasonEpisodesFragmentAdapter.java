/*
 * Displays episodes as RecyclerView rows. Each row is inflated from the episode row layout and
 * bound with the air date, "Episode Number N", name, overview and a still image loaded by Glide.
 * Taps go to the listener with the row's adapter position. The adapter keeps the caller's list by
 * reference and swaps it in updateEpisodes, which redraws every row.
 */
package com.lanmefen.tv_movie.seasonDetail.seasonEpisodesFragment;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.lanmefen.tv_movie.R;
import com.lanmefen.tv_movie.models.Episode;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

class SeasonEpisodesFragmentAdapter extends RecyclerView.Adapter<SeasonEpisodesFragmentAdapter.MyViewHolder> {

    private Context context;
    private List<Episode> episodes;
    private OnItemClickListener listener;

    SeasonEpisodesFragmentAdapter(Context context, List<Episode> episodes, OnItemClickListener listener) {
        this.context = context;
        // Stored by reference rather than copied, so changes the caller makes to this list appear
        // on the next bind.
        this.episodes = episodes;
        this.listener = listener;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.episode_row, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        Episode episode = episodes.get(position);
        holder.airDate.setText(episode.getAirDate());
        // Episode number 4 shows as "Episode Number 4".
        String episodeNumText = "Episode Number " + episode.getEpisodeNumber();
        holder.numOfEpisode.setText(episodeNumText);
        holder.name.setText(episode.getName());
        holder.overview.setText(episode.getOverview());
        // dontAnimate turns off Glide's transition, so a recycled row shows its new image at once.
        Glide.with(context)
                .load(episode.getStillPath())
                .dontAnimate()
                .into(holder.poster);
    }

    @Override
    public int getItemCount() { return episodes.size(); }

    class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        CircleImageView poster;
        TextView numOfEpisode;
        TextView airDate;
        TextView name;
        TextView overview;

        MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // getAdapterPosition can be NO_POSITION (-1) while the adapter is updating, and it is
            // passed on unchanged.
            listener.onItemClick(getAdapterPosition());
        }
    }

    public void updateEpisodes(List<Episode> episodes){
        this.episodes = episodes;
        // notifyDataSetChanged rebinds all rows, since no per-item changes are computed.
        notifyDataSetChanged();
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }
}
