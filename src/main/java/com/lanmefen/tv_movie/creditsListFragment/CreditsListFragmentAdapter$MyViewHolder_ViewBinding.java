/*
 * Looks up a row's photo, name and nameInMovie views by id and assigns them to the holder, failing
 * if a view is missing or of the wrong type; unbind clears them again.
 */
package com.lanmefen.tv_movie.creditsListFragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanmefen.tv_movie.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class CreditsListFragmentAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private CreditsListFragmentAdapter.MyViewHolder target;

  public CreditsListFragmentAdapter$MyViewHolder_ViewBinding(CreditsListFragmentAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    target.photo = Utils.findRequiredViewAsType(source, R.id.img_cast_photo, "field 'photo'", CircleImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.txt_cast_name, "field 'name'", TextView.class);
    target.nameInMovie = Utils.findRequiredViewAsType(source, R.id.txt_cast_name_in_movie, "field 'nameInMovie'", TextView.class);
  }

  @Override
  public void unbind() {
    CreditsListFragmentAdapter.MyViewHolder target = this.target;
    // target is nulled below, so a second unbind call ends here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.photo = null;
    target.name = null;
    target.nameInMovie = null;
  }
}
