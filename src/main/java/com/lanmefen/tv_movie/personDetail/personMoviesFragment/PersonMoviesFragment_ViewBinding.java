/*
 * Connects the movies fragment to its layout. The constructor looks up each required view by id,
 * stores it in the fragment's fields and wires the try-again button to the fragment's onClick.
 * unbind reverses this and may run only once.
 */
package com.lanmefen.tv_movie.personDetail.personMoviesFragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanmefen.tv_movie.R;

public class PersonMoviesFragment_ViewBinding implements Unbinder {
    private PersonMoviesFragment target;

    private View tryAgainView;

    public PersonMoviesFragment_ViewBinding(final PersonMoviesFragment target, View source) {
        this.target = target;

        View view;
        // Each lookup throws an exception naming the field when its id is missing from the
        // inflated layout, so a layout change that drops one of these ids breaks construction.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rec_person_movies, "field 'recyclerView'", RecyclerView.class);
        target.progressBarLayout = Utils.findRequiredView(source, R.id.progressbar_layout, "field 'progressBarLayout'");
        target.internetErrorLayout = Utils.findRequiredView(source, R.id.internet_error_layout, "field 'internetErrorLayout'");
        target.emptyRecyclerViewLayout = Utils.findRequiredView(source, R.id.empty_layout, "field 'emptyRecyclerViewLayout'");
        target.emptyRecyclerViewText = Utils.findRequiredViewAsType(source, R.id.tv_empty_message, "field 'emptyRecyclerViewText'", TextView.class);
        view = Utils.findRequiredView(source, R.id.btn_internet_try_again, "method 'onClick'");
        tryAgainView = view;
        // The debouncing listener ignores further clicks for a short moment after one is handled,
        // so a fast double tap gives one retry.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick();
            }
        });
    }

    @Override
    public void unbind() {
        PersonMoviesFragment target = this.target;
        // A second unbind throws, because the first one cleared target.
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
