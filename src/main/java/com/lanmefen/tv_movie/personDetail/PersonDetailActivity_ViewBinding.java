/*
 * Binds PersonDetailActivity's view fields to views found by id in the given root, and routes
 * favorite button clicks to the activity's onClick through a debouncing listener. unbind undoes
 * this once: it nulls the fields, detaches the listener, and throws if called again.
 */
package com.lanmefen.tv_movie.personDetail;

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
import com.lanmefen.tv_movie.R;

public class PersonDetailActivity_ViewBinding implements Unbinder {
  private PersonDetailActivity target;

  private View clickableView;

  public PersonDetailActivity_ViewBinding(PersonDetailActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the layout or the view has another type, and
    // the message names the field.
    target.backdrop = Utils.findRequiredViewAsType(source, R.id.img_person_drop_path, "field 'backdrop'", ImageView.class);
    target.poster = Utils.findRequiredViewAsType(source, R.id.img_person_poster, "field 'poster'", ImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.txt_person_name, "field 'name'", TextView.class);
    target.age = Utils.findRequiredViewAsType(source, R.id.txt_person_age, "field 'age'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    View view;
    // One view lookup serves both the field and the click binding. It is kept in clickableView so
    // unbind can detach the listener.
    view = Utils.findRequiredView(source, R.id.fab_person_detail_favorite, "field 'favoriteIcon' and method 'onClick'");
    target.favoriteIcon = Utils.castView(view, R.id.fab_person_detail_favorite, "field 'favoriteIcon'", FloatingActionButton.class);
    clickableView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    PersonDetailActivity target = this.target;
    // Because target is cleared first, a second unbind fails here instead of touching the fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backdrop = null;
    target.poster = null;
    target.name = null;
    target.age = null;
    target.toolbar = null;
    target.tabLayout = null;
    target.viewPager = null;
    target.favoriteIcon = null;

    clickableView.setOnClickListener(null);
    clickableView = null;
  }
}
