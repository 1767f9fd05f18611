/*
 * Binds the episode row holder's five views, a circular poster image and four text views, by
 * resource id, and clears them in unbind. Each lookup throws if its id is missing from the row
 * layout or has another type. unbind throws IllegalStateException on a second call because the
 * target is cleared the first time.
 */
package com.lanmefen.tv_movie.seasonDetail.seasonEpisodesFragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanmefen.tv_movie.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class SeasonEpisodesFragmentAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private SeasonEpisodesFragmentAdapter.MyViewHolder target;

  public SeasonEpisodesFragmentAdapter$MyViewHolder_ViewBinding(SeasonEpisodesFragmentAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    target.poster = Utils.findRequiredViewAsType(source, R.id.img_episode_poster, "field 'poster'", CircleImageView.class);
    target.numOfEpisode = Utils.findRequiredViewAsType(source, R.id.txt_episode_num, "field 'numOfEpisode'", TextView.class);
    target.airDate = Utils.findRequiredViewAsType(source, R.id.txt_episode_air_date, "field 'airDate'", TextView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.txt_episode_name, "field 'name'", TextView.class);
    target.overview = Utils.findRequiredViewAsType(source, R.id.txt_episode_overview, "field 'overview'", TextView.class);
  }

  @Override
  public void unbind() {
    SeasonEpisodesFragmentAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields is what makes a repeated unbind fail.
    this.target = null;

    target.poster = null;
    target.numOfEpisode = null;
    target.airDate = null;
    target.name = null;
    target.overview = null;
  }
}
