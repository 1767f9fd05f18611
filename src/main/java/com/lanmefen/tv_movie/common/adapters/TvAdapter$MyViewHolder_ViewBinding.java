/*
 * Fills TvAdapter.MyViewHolder's poster, title background and name fields from the row view and
 * clears them on unbind. Every lookup is required, so both the vertical and the horizontal TV row
 * layouts must carry all three ids. A second unbind throws IllegalStateException.
 */
package com.lanmefen.tv_movie.common.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanmefen.tv_movie.R;

public class TvAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private TvAdapter.MyViewHolder target;

public TvAdapter$MyViewHolder_ViewBinding(TvAdapter.MyViewHolder target, View view) {
    this.target = target;

    target.poster = Utils.findRequiredViewAsType(view, R.id.img_tv_item_poster, "field 'poster'", ImageView.class);
    target.titleBackground = Utils.findRequiredView(view, R.id.cont_tv_item_title_background, "field 'titleBackground'");
    target.name = Utils.findRequiredViewAsType(view, R.id.txt_tv_item_name, "field 'name'", TextView.class);
  }

@Override
  public void unbind() {
    TvAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.poster = null;
    target.titleBackground = null;
    target.name = null;
  }
}
