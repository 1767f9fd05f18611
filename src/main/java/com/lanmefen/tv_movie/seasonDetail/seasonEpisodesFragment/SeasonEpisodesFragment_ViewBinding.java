/*
 * Binds SeasonEpisodesFragment's list, progress, error and empty-state views from an inflated
 * layout, and routes taps on the try-again button to the fragment's onClick. unbind undoes all of
 * this. The constructor looks up each view by id and fails with an exception naming the field when
 * a view is missing or has the wrong type. The listener is a debouncing one, so taps in quick
 * succession produce a single onClick.
 */
package com.lanmefen.tv_movie.seasonDetail.seasonEpisodesFragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanmefen.tv_movie.R;

public class SeasonEpisodesFragment_ViewBinding implements Unbinder {
    private SeasonEpisodesFragment target;

    /**
     * Kept separately so unbind can detach the click listener, because the fragment has no field
     * for this button.
     */
    private View tryAgainView;

    public SeasonEpisodesFragment_ViewBinding(final SeasonEpisodesFragment target, View source) {
        this.target = target;

        View view;
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rec_season_episodes_list, "field 'recyclerView'", RecyclerView.class);
        target.progressBarLayout = Utils.findRequiredView(source, R.id.progressbar_layout, "field 'progressBarLayout'");
        target.internetErrorLayout = Utils.findRequiredView(source, R.id.internet_error_layout, "field 'internetErrorLayout'");
        target.emptyRecyclerViewLayout = Utils.findRequiredView(source, R.id.empty_layout, "field 'emptyRecyclerViewLayout'");
        target.emptyRecyclerViewText = Utils.findRequiredViewAsType(source, R.id.tv_empty_message, "field 'emptyRecyclerViewText'", TextView.class);
        view = Utils.findRequiredView(source, R.id.btn_internet_try_again, "method 'onClick'");
        tryAgainView = view;
        // Only the button's listener is installed here; the other five views are assigned to
        // fields but get no listeners.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick();
            }
        });
    }

    @Override
    public void unbind() {
        SeasonEpisodesFragment target = this.target;
        // target also serves as the bound flag: it is set to null on the first unbind, so a second
        // call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.progressBarLayout = null;
        target.internetErrorLayout = null;
        target.emptyRecyclerViewLayout = null;
        target.emptyRecyclerViewText = null;

        tryAgainView.setOnClickListener(null);
        tryAgainView = null;
    }
}
