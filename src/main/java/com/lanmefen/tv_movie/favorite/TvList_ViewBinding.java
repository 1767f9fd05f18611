/*
 * Assigns TvList's four view fields by id from the inflated layout and clears them on unbind. A
 * missing id makes the constructor throw with a message naming the field, and a repeated unbind
 * throws IllegalStateException.
 */
package com.lanmefen.tv_movie.favorite;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanmefen.tv_movie.R;

public class TvList_ViewBinding implements Unbinder {
  private TvList target;

  public TvList_ViewBinding(TvList target, View source) {
    this.target = target;

    // rec_tv_list is this layout's grid; the typed lookup casts it to RecyclerView or fails at
    // bind time.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rec_tv_list, "field 'recyclerView'", RecyclerView.class);
    target.recyclerViewLayout = Utils.findRequiredView(source, R.id.recyclerview_layout, "field 'recyclerViewLayout'");
    target.emptyRecyclerViewLayout = Utils.findRequiredView(source, R.id.empty_layout, "field 'emptyRecyclerViewLayout'");
    target.emptyRecyclerViewText = Utils.findRequiredViewAsType(source, R.id.tv_empty_message, "field 'emptyRecyclerViewText'", TextView.class);
  }

  @Override
  public void unbind() {
    TvList target = this.target;
    // Nulling target before the fields guards against a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.recyclerViewLayout = null;
    target.emptyRecyclerViewLayout = null;
    target.emptyRecyclerViewText = null;
  }
}
