/*
 * Wires the TV info fragment's views to its fields and its retry button to its onClick, then
 * undoes both on unbind. The constructor looks up each view in the given root by id and stores it
 * directly in the fragment's package-visible fields, so every id must exist in the inflated
 * layout. unbind may run once, and afterwards the fragment holds no view references.
 */
package com.lanmefen.tv_movie.tvDetail.tvInfoFragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanmefen.tv_movie.R;

public class TvInfoFragment_ViewBinding implements Unbinder {
  private TvInfoFragment target;

  /**
   * Kept only so that unbind can remove the click listener it set.
   */
  private View tryAgainButton;

  public TvInfoFragment_ViewBinding(final TvInfoFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws an exception naming the quoted field if the id is missing from
    // source or the view is not of the given class. A layout change therefore fails here, at bind
    // time, rather than as a later null.
    target.overview = Utils.findRequiredViewAsType(source, R.id.txt_tv_info_overview, "field 'overview'", TextView.class);
    target.genres = Utils.findRequiredViewAsType(source, R.id.txt_tv_info_genres, "field 'genres'", TextView.class);
    target.originalName = Utils.findRequiredViewAsType(source, R.id.txt_tv_info_original_name, "field 'originalName'", TextView.class);
    target.lastAirDate = Utils.findRequiredViewAsType(source, R.id.txt_tv_info_last_air_date, "field 'lastAirDate'", TextView.class);
    target.status = Utils.findRequiredViewAsType(source, R.id.txt_tv_info_status, "field 'status'", TextView.class);
    target.type = Utils.findRequiredViewAsType(source, R.id.txt_tv_info_type, "field 'type'", TextView.class);
    target.similarRecyclerView = Utils.findRequiredViewAsType(source, R.id.rec_tv_info_similar, "field 'similarRecyclerView'", RecyclerView.class);
    target.recommendationRecyclerView = Utils.findRequiredViewAsType(source, R.id.rec_tv_info_recommendations, "field 'recommendationRecyclerView'", RecyclerView.class);
    target.mainContainer = Utils.findRequiredView(source, R.id.cont_main, "field 'mainContainer'");
    target.progressBarLayout = Utils.findRequiredView(source, R.id.progressbar_layout, "field 'progressBarLayout'");
    target.internetErrorLayout = Utils.findRequiredView(source, R.id.internet_error_layout, "field 'internetErrorLayout'");
    target.genresContainer = Utils.findRequiredView(source, R.id.cont_tv_info_genres, "field 'genresContainer'");
    target.originalNameContainer = Utils.findRequiredView(source, R.id.cont_tv_info_original_name, "field 'originalNameContainer'");
    target.lastAirContainer = Utils.findRequiredView(source, R.id.cont_tv_info_last_air_date, "field 'lastAirContainer'");
    target.statusContainer = Utils.findRequiredView(source, R.id.cont_tv_info_status, "field 'statusContainer'");
    target.typeContainer = Utils.findRequiredView(source, R.id.cont_tv_info_type, "field 'typeContainer'");
    target.similarContainer = Utils.findRequiredView(source, R.id.cont_tv_info_similar, "field 'similarContainer'");
    target.recommendationsContainer = Utils.findRequiredView(source, R.id.cont_tv_info_recommendations, "field 'recommendationsContainer'");
    // The description names the method because this view is looked up only to attach the click
    // handler and is not stored in the fragment.
    view = Utils.findRequiredView(source, R.id.btn_internet_try_again, "method 'onClick'");
    tryAgainButton = view;
    // DebouncingOnClickListener drops repeat clicks that arrive before the first one is handled,
    // so a quick double tap starts only one reload. The anonymous class holds target, which is why
    // unbind clears the listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    TvInfoFragment target = this.target;
    // A second unbind throws instead of touching a fragment that is already detached.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.overview = null;
    target.genres = null;
    target.originalName = null;
    target.lastAirDate = null;
    target.status = null;
    target.type = null;
    target.similarRecyclerView = null;
    target.recommendationRecyclerView = null;
    target.mainContainer = null;
    target.progressBarLayout = null;
    target.internetErrorLayout = null;
    target.genresContainer = null;
    target.originalNameContainer = null;
    target.lastAirContainer = null;
    target.statusContainer = null;
    target.typeContainer = null;
    target.similarContainer = null;
    target.recommendationsContainer = null;

    // Without this, the button's listener would keep a reference to the fragment after its views
    // are released.
    tryAgainButton.setOnClickListener(null);
    tryAgainButton = null;
  }
}
