/*
 * Binds the holder's imageView to the required img_image view on construction and clears it on
 * unbind. The binding keeps its target until unbind, which works once; a second call throws
 * IllegalStateException.
 */
package com.lanmefen.tv_movie.common.adapters;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanmefen.tv_movie.R;

public class ImagesAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private ImagesAdapter$MyViewHolder target;

public ImagesAdapter$MyViewHolder_ViewBinding(ImagesAdapter$MyViewHolder target, View view) {
    this.target = target;

    target.imageView = Utils.findRequiredViewAsType(view, R.id.img_image, "field 'imageView'", ImageView.class);
  }

@Override
  public void unbind() {
    ImagesAdapter$MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageView = null;
  }
}
