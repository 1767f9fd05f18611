/*
 * Wires an InfoFragment's view fields to the views in its inflated layout and routes the retry
 * button's clicks to the fragment's onClick(). The constructor looks every view up by id in the
 * given source view and unbind() reverses each assignment. The fragment must not touch these
 * fields after unbind(), as they are all null again.
 */
package com.lanmefen.tv_movie.movieDetail.infoFragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanmefen.tv_movie.R;

/**
 * Binds the fragment's views by id when constructed, and unbind() clears them again; each instance can
 * be cleared once.
 */
public class InfoFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind(); null marks the binding as cleared.
   */
  private InfoFragment target;

  private View tryAgainView;

  public InfoFragment_ViewBinding(final InfoFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is not found under source or the view is not of the
    // given class; the quoted description names the field in that error.
    target.tagLineTV = Utils.findRequiredViewAsType(source, R.id.txt_info_tag_line, "field 'tagLineTV'", TextView.class);
    target.overviewTV = Utils.findRequiredViewAsType(source, R.id.txt_info_overview, "field 'overviewTV'", TextView.class);
    target.originalTitleTV = Utils.findRequiredViewAsType(source, R.id.txt_info_original_title, "field 'originalTitleTV'", TextView.class);
    target.runtimeTV = Utils.findRequiredViewAsType(source, R.id.txt_info_runtime, "field 'runtimeTV'", TextView.class);
    target.statusTV = Utils.findRequiredViewAsType(source, R.id.txt_info_status, "field 'statusTV'", TextView.class);
    target.budgetTV = Utils.findRequiredViewAsType(source, R.id.txt_info_budget, "field 'budgetTV'", TextView.class);
    target.revenueTV = Utils.findRequiredViewAsType(source, R.id.txt_info_revenue, "field 'revenueTV'", TextView.class);
    target.trailersRecyclerView = Utils.findRequiredViewAsType(source, R.id.rec_info_trailers, "field 'trailersRecyclerView'", RecyclerView.class);
    target.similarRecyclerView = Utils.findRequiredViewAsType(source, R.id.rec_info_similar_movies, "field 'similarRecyclerView'", RecyclerView.class);
    target.mayLikeRecyclerView = Utils.findRequiredViewAsType(source, R.id.rec_info_may_like, "field 'mayLikeRecyclerView'", RecyclerView.class);
    // Plain View fields are only looked up, not cast, so any view type carrying these ids fits.
    target.mainContainer = Utils.findRequiredView(source, R.id.cont_main, "field 'mainContainer'");
    target.progressBarLayout = Utils.findRequiredView(source, R.id.progressbar_layout, "field 'progressBarLayout'");
    target.internetErrorLayout = Utils.findRequiredView(source, R.id.internet_error_layout, "field 'internetErrorLayout'");
    target.originalTitleContainer = Utils.findRequiredView(source, R.id.cont_original_title, "field 'originalTitleContainer'");
    target.runtimeContainer = Utils.findRequiredView(source, R.id.cont_runtime, "field 'runtimeContainer'");
    target.statusContainer = Utils.findRequiredView(source, R.id.cont_status, "field 'statusContainer'");
    target.budgetContainer = Utils.findRequiredView(source, R.id.cont_budget, "field 'budgetContainer'");
    target.revenueContainer = Utils.findRequiredView(source, R.id.cont_revenue, "field 'revenueContainer'");
    target.trailersContainer = Utils.findRequiredView(source, R.id.cont_info_trailers, "field 'trailersContainer'");
    target.similarContainer = Utils.findRequiredView(source, R.id.cont_info_similar, "field 'similarContainer'");
    target.mayLikeContainer = Utils.findRequiredView(source, R.id.cont_info_may_like, "field 'mayLikeContainer'");
    // The button is looked up but not stored on the fragment; only its click listener connects it
    // to the fragment.
    view = Utils.findRequiredView(source, R.id.btn_internet_try_again, "method 'onClick'");
    // The button is kept in a field so that unbind() can detach its listener later.
    tryAgainView = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks, so a quick double tap normally
    // triggers a single onClick().
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Uses the captured constructor parameter rather than the field; unbind() removes this
        // listener, so it cannot fire after the fragment's fields are cleared.
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    InfoFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields means a second unbind() fails at the check above instead
    // of clearing again.
    this.target = null;

    // Dropping these references releases the old view hierarchy while the fragment object itself
    // may live on.
    target.tagLineTV = null;
    target.overviewTV = null;
    target.originalTitleTV = null;
    target.runtimeTV = null;
    target.statusTV = null;
    target.budgetTV = null;
    target.revenueTV = null;
    target.trailersRecyclerView = null;
    target.similarRecyclerView = null;
    target.mayLikeRecyclerView = null;
    target.mainContainer = null;
    target.progressBarLayout = null;
    target.internetErrorLayout = null;
    target.originalTitleContainer = null;
    target.runtimeContainer = null;
    target.statusContainer = null;
    target.budgetContainer = null;
    target.revenueContainer = null;
    target.trailersContainer = null;
    target.similarContainer = null;
    target.mayLikeContainer = null;

    // Removing the listener also drops the button's reference to the fragment held by the
    // anonymous listener.
    tryAgainView.setOnClickListener(null);
    tryAgainView = null;
  }
}
