/*
 * Looks up the list screen's views in a root view, stores them in the fragment's fields, and
 * forwards clicks on the retry button to the fragment's onClick. unbind reverses this: it nulls
 * those fields and removes the click listener, and it may run only once per binding. Each lookup
 * is required, so a layout that lacks any of these ids fails in the constructor.
 */
package com.lanmefen.tv_movie.moviesList;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanmefen.tv_movie.R;

public class MoviesListFragment_ViewBinding implements Unbinder {
  private MoviesListFragment target;

  /**
   * Kept only so that unbind can detach the click listener from the retry button.
   */
  private View tryAgainButtonView;

  @UiThread
  public MoviesListFragment_ViewBinding(final MoviesListFragment target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.main_frag_recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.prg_main_frag_progress, "field 'progressBar'", ProgressBar.class);
    target.recyclerViewLayout = Utils.findRequiredView(source, R.id.recyclerview_layout, "field 'recyclerViewLayout'");
    target.progressBarLayout = Utils.findRequiredView(source, R.id.progressbar_layout, "field 'progressBarLayout'");
    target.internetErrorLayout = Utils.findRequiredView(source, R.id.internet_error_layout, "field 'internetErrorLayout'");
    target.emptyRecyclerViewLayout = Utils.findRequiredView(source, R.id.empty_layout, "field 'emptyRecyclerViewLayout'");
    target.emptyRecyclerViewText = Utils.findRequiredViewAsType(source, R.id.tv_empty_message, "field 'emptyRecyclerViewText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_internet_try_again, "method 'onClick'");
    tryAgainButtonView = view;
    // DebouncingOnClickListener drops a further click that arrives before the main thread has
    // processed the previous one, so rapid taps do not start several retries.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    MoviesListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.progressBar = null;
    target.recyclerViewLayout = null;
    target.progressBarLayout = null;
    target.internetErrorLayout = null;
    target.emptyRecyclerViewLayout = null;
    target.emptyRecyclerViewText = null;

    // Removing the listener stops the button from holding the fragment through the anonymous
    // class, which captured target.
    tryAgainButtonView.setOnClickListener(null);
    tryAgainButtonView = null;
  }
}
