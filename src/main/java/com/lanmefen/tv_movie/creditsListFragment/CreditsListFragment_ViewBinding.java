/*
 * Looks up the fragment's list, layouts, empty text and small progress bar by id and assigns them
 * to its fields, failing if any is missing or of the wrong type. The try-again button calls the
 * fragment's onClick through a debouncing listener. unbind, called from onDestroyView, nulls those
 * fields and removes the listener, and throws if called a second time.
 */
package com.lanmefen.tv_movie.creditsListFragment;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanmefen.tv_movie.R;

public class CreditsListFragment_ViewBinding implements Unbinder {
  private CreditsListFragment target;

  /**
   * Kept only so unbind can detach the click listener.
   */
  private View tryAgainView;

  public CreditsListFragment_ViewBinding(CreditsListFragment target, View source) {
    this.target = target;

    View view;
    target.creditRecyclerView = Utils.findRequiredViewAsType(source, R.id.rec_credit, "field 'creditRecyclerView'", RecyclerView.class);
    target.recyclerViewLayout = Utils.findRequiredView(source, R.id.recyclerview_layout, "field 'recyclerViewLayout'");
    target.progressBarLayout = Utils.findRequiredView(source, R.id.progressbar_layout, "field 'progressBarLayout'");
    target.internetErrorLayout = Utils.findRequiredView(source, R.id.internet_error_layout, "field 'internetErrorLayout'");
    target.emptyRecyclerViewLayout = Utils.findRequiredView(source, R.id.empty_recycler_view, "field 'emptyRecyclerViewLayout'");
    target.emptyRecyclerViewText = Utils.findRequiredViewAsType(source, R.id.tv_empty_message, "field 'emptyRecyclerViewText'", TextView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.prg_credit_list_frag_progress, "field 'progressBar'", ProgressBar.class);
    view = Utils.findRequiredView(source, R.id.btn_internet_try_again, "method 'onClick'");
    tryAgainView = view;
    // DebouncingOnClickListener drops clicks that come too soon after one already handled, so a
    // fast double tap sends one retry.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    CreditsListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the fragment's view fields are null until the next bind; the progressBar methods
    // check for that.
    target.creditRecyclerView = null;
    target.recyclerViewLayout = null;
    target.progressBarLayout = null;
    target.internetErrorLayout = null;
    target.emptyRecyclerViewLayout = null;
    target.emptyRecyclerViewText = null;
    target.progressBar = null;

    tryAgainView.setOnClickListener(null);
    tryAgainView = null;
  }
}
