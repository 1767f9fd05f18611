/*
 * Fills CreditList's four view fields with views looked up by id in the inflated layout and clears
 * them again on unbind. ButterKnife finds this class by its name when CreditList calls
 * ButterKnife.bind. Any missing id makes the constructor throw with a message naming the field.
 */
package com.lanmefen.tv_movie.favorite;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanmefen.tv_movie.R;

public class CreditList_ViewBinding implements Unbinder {
  private CreditList target;

  public CreditList_ViewBinding(CreditList target, View source) {
    this.target = target;

    // findRequiredViewAsType also casts the found view to RecyclerView, so a wrong view type fails
    // here instead of later.
    target.creditRecyclerView = Utils.findRequiredViewAsType(source, R.id.rec_credit, "field 'creditRecyclerView'", RecyclerView.class);
    target.recyclerViewLayout = Utils.findRequiredView(source, R.id.recyclerview_layout, "field 'recyclerViewLayout'");
    target.emptyRecyclerViewLayout = Utils.findRequiredView(source, R.id.empty_recycler_view, "field 'emptyRecyclerViewLayout'");
    target.emptyRecyclerViewText = Utils.findRequiredViewAsType(source, R.id.tv_empty_message, "field 'emptyRecyclerViewText'", TextView.class);
  }

  @Override
  public void unbind() {
    CreditList target = this.target;
    // Clearing target before nulling the fields makes a second unbind throw instead of silently
    // repeating.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.creditRecyclerView = null;
    target.recyclerViewLayout = null;
    target.emptyRecyclerViewLayout = null;
    target.emptyRecyclerViewText = null;
  }
}
