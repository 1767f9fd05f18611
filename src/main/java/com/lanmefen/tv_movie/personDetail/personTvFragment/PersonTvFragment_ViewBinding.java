/*
 * Connects a PersonTvFragment to its layout. It looks up the list, progress, error and empty-state
 * views by id, stores them in the fragment's fields, and routes taps on the retry button to the
 * fragment's onClick. Each lookup is required, so a layout lacking any of these ids fails during
 * construction. unbind clears those fields and the click listener. It can run only once; a second
 * call throws IllegalStateException.
 */
package com.lanmefen.tv_movie.personDetail.personTvFragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanmefen.tv_movie.R;

public class PersonTvFragment_ViewBinding implements Unbinder {

    private PersonTvFragment target;
    /**
     * Kept so that unbind can detach the click listener from this button.
     */
    private View tryAgainButton;

    public PersonTvFragment_ViewBinding(PersonTvFragment target, View source) {
        this.target = target;

        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rec_person_tv, "field 'recyclerView'", RecyclerView.class);
        target.progressBarLayout = Utils.findRequiredView(source, R.id.progressbar_layout, "field 'progressBarLayout'");
        target.internetErrorLayout = Utils.findRequiredView(source, R.id.internet_error_layout, "field 'internetErrorLayout'");
        target.emptyRecyclerViewLayout = Utils.findRequiredView(source, R.id.empty_layout, "field 'emptyRecyclerViewLayout'");
        target.emptyRecyclerViewText = Utils.findRequiredViewAsType(source, R.id.tv_empty_message, "field 'emptyRecyclerViewText'", TextView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.btn_internet_try_again, "method 'onClick'");
        tryAgainButton = view;
        // The debouncing listener ignores a tap that follows another too closely, so a quick burst
        // of taps starts one retry.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick();
            }
        });
    }

    @Override
    public void unbind() {
        // The target is read into a local and the field is nulled first, so any later unbind call
        // hits the null check.
        PersonTvFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.progressBarLayout = null;
        target.internetErrorLayout = null;
        target.emptyRecyclerViewLayout = null;
        target.emptyRecyclerViewText = null;

        tryAgainButton.setOnClickListener(null);
        tryAgainButton = null;
    }
}
