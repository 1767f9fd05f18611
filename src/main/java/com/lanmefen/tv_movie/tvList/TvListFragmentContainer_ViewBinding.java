/*
 * Binds TvListFragmentContainer's tab layout and view pager from its layout, failing at once if
 * either id is missing, and clears both fields in unbind().
 */
package com.lanmefen.tv_movie.tvList;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.lanmefen.tv_movie.R;

public class TvListFragmentContainer_ViewBinding implements Unbinder {
  private TvListFragmentContainer target;

  public TvListFragmentContainer_ViewBinding(TvListFragmentContainer target, View source) {
    this.target = target;

    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout_tv, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager_tv, "field 'viewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    TvListFragmentContainer target = this.target;
    // Calling unbind() twice throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the guard above catches any later call.
    this.target = null;

    target.tabLayout = null;
    target.viewPager = null;
  }
}
