/*
 * Binds the activity's eight view fields to their views by resource id and clears them again. The
 * constructor looks up each id in the given root view and casts it to the field's type.
 * findRequiredViewAsType throws when an id is missing or has another type, and names the field in
 * its message. unbind nulls every field and the stored target, so a second call throws
 * IllegalStateException.
 */
package com.lanmefen.tv_movie.seasonDetail;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanmefen.tv_movie.R;

public class SeasonDetailActivity_ViewBinding implements Unbinder {
  private SeasonDetailActivity target;

  public SeasonDetailActivity_ViewBinding(SeasonDetailActivity target, View source) {
    this.target = target;

    target.backdrop = Utils.findRequiredViewAsType(source, R.id.img_season_detail_drop_path, "field 'backdrop'", ImageView.class);
    target.poster = Utils.findRequiredViewAsType(source, R.id.img_season_detail_poster, "field 'poster'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.txt_season_detail_title, "field 'title'", TextView.class);
    target.airDate = Utils.findRequiredViewAsType(source, R.id.txt_tv_season_first_air_date, "field 'airDate'", TextView.class);
    target.numOfEpisodes = Utils.findRequiredViewAsType(source, R.id.txt_tv_season_num_episodes, "field 'numOfEpisodes'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.txt_season_tv_name, "field 'tvName'", TextView.class);
    target.seasonNumber = Utils.findRequiredViewAsType(source, R.id.txt_season_number, "field 'seasonNumber'", TextView.class);
  }

  @Override
  public void unbind() {
    // Reading and clearing target first makes unbind usable only once, and nulling the fields
    // leaves the activity holding no views afterward.
    SeasonDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backdrop = null;
    target.poster = null;
    target.title = null;
    target.airDate = null;
    target.numOfEpisodes = null;
    target.toolbar = null;
    target.tvName = null;
    target.seasonNumber = null;
  }
}
