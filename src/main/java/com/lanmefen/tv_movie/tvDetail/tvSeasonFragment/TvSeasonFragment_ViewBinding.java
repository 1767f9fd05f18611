/*
 * Binds TvSeasonFragment's views from its layout and wires the retry button to target.onClick();
 * unbind() clears them again. Each lookup is required, so a missing id fails at binding time with
 * an error naming the field.
 */
package com.lanmefen.tv_movie.tvDetail.tvSeasonFragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanmefen.tv_movie.R;

public class TvSeasonFragment_ViewBinding implements Unbinder {
  private TvSeasonFragment target;

  private View retryButton;

  public TvSeasonFragment_ViewBinding(final TvSeasonFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rec_tv_season_list, "field 'recyclerView'", RecyclerView.class);
    target.progressBarLayout = Utils.findRequiredView(source, R.id.progressbar_layout, "field 'progressBarLayout'");
    target.internetErrorLayout = Utils.findRequiredView(source, R.id.internet_error_layout, "field 'internetErrorLayout'");
    target.emptyRecyclerViewLayout = Utils.findRequiredView(source, R.id.empty_layout, "field 'emptyRecyclerViewLayout'");
    target.emptyRecyclerViewText = Utils.findRequiredViewAsType(source, R.id.tv_empty_message, "field 'emptyRecyclerViewText'", TextView.class);
    View view;
    // The retry button is kept in a field so unbind() can detach its listener later.
    view = Utils.findRequiredView(source, R.id.btn_internet_try_again, "method 'onClick'");
    retryButton = view;
    // DebouncingOnClickListener lets repeated taps in quick succession trigger onClick() only
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    TvSeasonFragment target = this.target;
    // A second unbind() throws, since the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.progressBarLayout = null;
    target.internetErrorLayout = null;
    target.emptyRecyclerViewLayout = null;
    target.emptyRecyclerViewText = null;

    retryButton.setOnClickListener(null);
    retryButton = null;
  }
}
