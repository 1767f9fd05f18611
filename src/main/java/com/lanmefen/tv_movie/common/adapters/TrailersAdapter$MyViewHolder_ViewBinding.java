/*
 * Assigns the thumbnail image and name text views of TrailersAdapter.MyViewHolder from the row
 * view and clears both on unbind. Both views are required in the trailers row layout. Unbinding
 * twice throws IllegalStateException.
 */
package com.lanmefen.tv_movie.common.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanmefen.tv_movie.R;

public class TrailersAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private TrailersAdapter.MyViewHolder target;

public TrailersAdapter$MyViewHolder_ViewBinding(TrailersAdapter.MyViewHolder target, View view) {
    this.target = target;

    target.trailerThumb = Utils.findRequiredViewAsType(view, R.id.img_trailer_item_thumb, "field 'trailerThumb'", ImageView.class);
    target.name = Utils.findRequiredViewAsType(view, R.id.txt_trailer_item_name, "field 'name'", TextView.class);
  }

@Override
  public void unbind() {
    TrailersAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.trailerThumb = null;
    target.name = null;
  }
}
