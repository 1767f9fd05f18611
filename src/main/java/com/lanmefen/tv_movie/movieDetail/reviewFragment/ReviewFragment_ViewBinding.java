/*
 * Finds each required view of the review layout by id and assigns it to the fragment's matching
 * field. It then wires the try-again button to the fragment's onClick through a debouncing
 * listener. The constructor needs a source view that already contains these ids. unbind() reverses
 * every assignment and detaches the listener, so the fragment holds no views once its layout is
 * gone.
 */
package com.lanmefen.tv_movie.movieDetail.reviewFragment;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanmefen.tv_movie.R;

/**
 * Binds the review fragment's views and its try-again click. unbind() clears them, and a binding can be
 * cleared only once.
 */
public class ReviewFragment_ViewBinding implements Unbinder {

    /**
     * Non-null while bound; unbind() sets it to null first and uses that as its marker for an
     * already-cleared binding.
     */
    private ReviewFragment target;

    private View tryAgainView;

    public ReviewFragment_ViewBinding(final ReviewFragment target, View source) {
        this.target = target;

        // Each lookup throws if the id is absent from source or the view has the wrong type, and
        // the quoted field name appears in that error message.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rec_review_list, "field 'recyclerView'", RecyclerView.class);
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.prg_main_frag_progress, "field 'progressBar'", ProgressBar.class);
        target.recyclerViewLayout = Utils.findRequiredView(source, R.id.recyclerview_layout, "field 'recyclerViewLayout'");
        target.progressBarLayout = Utils.findRequiredView(source, R.id.progressbar_layout,
                "field 'progressBarLayout'");
        target.internetErrorLayout = Utils.findRequiredView(source, R.id.internet_error_layout,
                "field 'internetErrorLayout'");
        target.emptyRecyclerViewLayout = Utils.findRequiredView(source, R.id.empty_layout,
                "field 'emptyRecyclerViewLayout'");
        target.emptyRecyclerViewText = Utils.findRequiredViewAsType(source, R.id.tv_empty_message,
                "field 'emptyRecyclerViewText'", TextView.class);
        // Kept in a field so that unbind() can detach the click listener later.
        tryAgainView = Utils.findRequiredView(source, R.id.btn_internet_try_again, "method 'onClick'");
        // DebouncingOnClickListener ignores clicks that arrive before the previous one has been
        // handled, so a rapid double tap calls the fragment's onClick only once.
        tryAgainView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick();
            }
        });
    }

    @Override
    public void unbind() {
        ReviewFragment target = this.target;
        // A second unbind() reaches this check with a null target and throws instead of touching
        // the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this, code in the fragment that uses these fields sees null rather than views from
        // a destroyed layout.
        target.recyclerView = null;
        target.progressBar = null;
        target.recyclerViewLayout = null;
        target.progressBarLayout = null;
        target.internetErrorLayout = null;
        target.emptyRecyclerViewLayout = null;
        target.emptyRecyclerViewText = null;

        // Removing the listener breaks the link from the button back to the fragment captured by
        // the anonymous class.
        tryAgainView.setOnClickListener(null);
        tryAgainView = null;
    }
}
