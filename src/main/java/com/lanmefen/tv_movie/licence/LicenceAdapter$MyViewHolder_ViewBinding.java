/*
 * Connects a LicenceAdapter row holder to its two text views when the holder calls
 * ButterKnife.bind, and clears them again on unbind.
 */
package com.lanmefen.tv_movie.licence;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanmefen.tv_movie.R;

public class LicenceAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private LicenceAdapter.MyViewHolder target;

  public LicenceAdapter$MyViewHolder_ViewBinding(LicenceAdapter.MyViewHolder target, View source) {
    this.target = target;

    // Optional lookups leave a field null when the inflated layout has no view with that id, which
    // is why onBindViewHolder null-checks both fields.
    target.name = Utils.findOptionalViewAsType(source, R.id.txt_licence_item_name, "field 'name'", TextView.class);
    target.copyright = Utils.findOptionalViewAsType(source, R.id.txt_licence_item_copyright, "field 'copyright'", TextView.class);
  }

  @Override
  public void unbind() {
    LicenceAdapter.MyViewHolder target = this.target;
    // A second unbind throws instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.name = null;
    target.copyright = null;
  }
}
