/*
 * Binds TvDetailActivity's tab layout, pager, toolbar, images, text views, rating bar and floating
 * favorite button from its layout, and sends debounced taps on that button to the activity's
 * onClick. Each lookup throws an exception naming the field when the view is missing or has the
 * wrong type. unbind clears every bound field, removes the button's listener and refuses to run a
 * second time.
 */
package com.lanmefen.tv_movie.tvDetail;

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

public class TvDetailActivity_ViewBinding implements Unbinder {
    private TvDetailActivity target;

    /**
     * Kept apart from target.favoriteIcon so the listener can still be removed in unbind after
     * that field has been set to null.
     */
    private View favoriteIconView;

    public TvDetailActivity_ViewBinding(final TvDetailActivity target, View source) {
        this.target = target;

        View view;
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.backDrop = Utils.findRequiredViewAsType(source, R.id.img_tv_detail_drop_path, "field 'backDrop'", ImageView.class);
        target.poster = Utils.findRequiredViewAsType(source, R.id.img_tv_detail_poster, "field 'poster'", ImageView.class);
        target.title = Utils.findRequiredViewAsType(source, R.id.txt_tv_detail_title, "field 'title'", TextView.class);
        target.airDate = Utils.findRequiredViewAsType(source, R.id.txt_tv_detail_first_air_date, "field 'airDate'", TextView.class);
        target.numOfEpisode = Utils.findRequiredViewAsType(source, R.id.txt_tv_detail_num_episodes, "field 'numOfEpisode'", TextView.class);
        target.numOfSeasons = Utils.findRequiredViewAsType(source, R.id.txt_tv_detail_num_season, "field 'numOfSeasons'", TextView.class);
        // One lookup serves both the field and the click listener; castView then checks that the
        // view is a FloatingActionButton before assigning it, with an error that names the field.
        view = Utils.findRequiredView(source, R.id.fab_tv_list_container_watch_list, "field 'favoriteIcon' and method 'onClick'");
        target.favoriteIcon = Utils.castView(view, R.id.fab_tv_list_container_watch_list, "field 'favoriteIcon'", FloatingActionButton.class);
        favoriteIconView = view;
        // The debouncing listener collapses taps in quick succession into one onClick, so the
        // favorite toggle is not applied twice by a double tap.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick();
            }
        });
        target.simpleRatingBar = Utils.findRequiredViewAsType(source, R.id.tv_rating, "field 'simpleRatingBar'", SimpleRatingBar.class);
    }

    @Override
    public void unbind() {
        TvDetailActivity target = this.target;
        // The first unbind sets target to null, so a second call throws instead of running against
        // views that were already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tabLayout = null;
        target.viewPager = null;
        target.toolbar = null;
        target.backDrop = null;
        target.poster = null;
        target.title = null;
        target.airDate = null;
        target.numOfEpisode = null;
        target.numOfSeasons = null;
        target.favoriteIcon = null;
        target.simpleRatingBar = null;

        // The listener is removed through the saved reference because target.favoriteIcon was
        // already set to null above.
        favoriteIconView.setOnClickListener(null);
        favoriteIconView = null;
    }
}
