/*
 * Connects MoviesDetailActivity's view fields to views in its layout and routes taps on the
 * favorite button to the activity's onClick. unbind reverses this. Every lookup is required, so
 * binding fails at once if the layout lacks any of these ids.
 */
package com.lanmefen.tv_movie.movieDetail;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;
import com.iarcuschin.simpleratingbar.SimpleRatingBar;
import com.lanmefen.tv_movie.R;

public class MoviesDetailActivity_ViewBinding implements Unbinder {
  private MoviesDetailActivity target;

  private View favoriteClickView;

  public MoviesDetailActivity_ViewBinding(final MoviesDetailActivity target, View source) {
    this.target = target;

    View view;
    target.headerLayout = Utils.findRequiredView(source, R.id.header, "field 'headerLayout'");
    target.title = Utils.findRequiredViewAsType(source, R.id.txt_detail_title, "field 'title'", TextView.class);
    target.releaseYear = Utils.findRequiredViewAsType(source, R.id.txt_detail_relase_year, "field 'releaseYear'", TextView.class);
    target.genres = Utils.findRequiredViewAsType(source, R.id.txt_detail_geners, "field 'genres'", TextView.class);
    target.backdrop = Utils.findRequiredViewAsType(source, R.id.img_detail_drop_path, "field 'backdrop'", ImageView.class);
    target.poster = Utils.findRequiredViewAsType(source, R.id.img_detail_poster, "field 'poster'", ImageView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.simpleRatingBar = Utils.findRequiredViewAsType(source, R.id.movie_rating, "field 'simpleRatingBar'", SimpleRatingBar.class);
    // The favorite button is looked up once as a plain View, then cast for the field. It is kept
    // in favoriteClickView so unbind can detach its listener.
    view = Utils.findRequiredView(source, R.id.fab_movie_list_container_watch_list, "field 'favoriteIcon' and method 'onClick'");
    target.favoriteIcon = Utils.castView(view, R.id.fab_movie_list_container_watch_list, "field 'favoriteIcon'", FloatingActionButton.class);
    favoriteClickView = view;
    // The debouncing listener ignores taps that arrive in quick succession, so a fast double tap
    // toggles the favorite once rather than twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    MoviesDetailActivity target = this.target;
    // Unbinding twice throws. Clearing target first marks this binding as spent.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headerLayout = null;
    target.title = null;
    target.releaseYear = null;
    target.genres = null;
    target.backdrop = null;
    target.poster = null;
    target.tabLayout = null;
    target.viewPager = null;
    target.toolbar = null;
    target.simpleRatingBar = null;
    target.favoriteIcon = null;

    // The click listener captures the activity, so it is removed from the button to release that
    // reference.
    favoriteClickView.setOnClickListener(null);
    favoriteClickView = null;
  }
}
