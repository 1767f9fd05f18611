/*
 * Binds the tab strip and the pager of a MoviesListFragmentContainer to views found in a given
 * root, and unbind clears those references again. The constructor must run before unbind, and
 * unbind may run only once.
 */
package com.lanmefen.tv_movie.moviesList;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.lanmefen.tv_movie.R;

public class MoviesListFragmentContainer_ViewBinding implements Unbinder {
  private MoviesListFragmentContainer target;

  @UiThread
  public MoviesListFragmentContainer_ViewBinding(MoviesListFragmentContainer target, View source) {
    this.target = target;

    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    MoviesListFragmentContainer target = this.target;
    // A second unbind call fails here because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.viewPager = null;
  }
}
