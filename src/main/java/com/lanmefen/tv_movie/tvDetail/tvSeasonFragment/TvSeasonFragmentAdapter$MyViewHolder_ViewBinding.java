/*
 * Finds a season row's poster, number, air date and episode-count views by id, stores them in the
 * view holder, and clears them on unbind. Each id must exist in the row layout and match the
 * expected class, or the constructor throws an exception that names the field.
 */
package com.lanmefen.tv_movie.tvDetail.tvSeasonFragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanmefen.tv_movie.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class TvSeasonFragmentAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private TvSeasonFragmentAdapter.MyViewHolder target;

  public TvSeasonFragmentAdapter$MyViewHolder_ViewBinding(TvSeasonFragmentAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    target.poster = Utils.findRequiredViewAsType(source, R.id.img_season_poster, "field 'poster'", CircleImageView.class);
    target.seasonNum = Utils.findRequiredViewAsType(source, R.id.txt_season_num, "field 'seasonNum'", TextView.class);
    target.airDate = Utils.findRequiredViewAsType(source, R.id.txt_season_air_date, "field 'airDate'", TextView.class);
    target.episodeCount = Utils.findRequiredViewAsType(source, R.id.txt_season_episode_count, "field 'episodeCount'", TextView.class);
  }

  @Override
  public void unbind() {
    TvSeasonFragmentAdapter.MyViewHolder target = this.target;
    // A second unbind throws instead of passing silently, and the row's views are no longer
    // reachable through the holder afterwards.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.poster = null;
    target.seasonNum = null;
    target.airDate = null;
    target.episodeCount = null;
  }
}
