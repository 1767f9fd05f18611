/*
 * A CoordinatorLayout behavior that hides a floating action button while nested content scrolls
 * down and shows it again on scrolling up. Returning true from onStartNestedScroll subscribes it
 * to every nested scroll on any axis. onNestedScroll then acts only on the sign of the consumed
 * vertical distance.
 */
package com.lanmefen.tv_movie.common;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public class FAB_Hide_on_Scroll extends FloatingActionButton.Behavior {
    /**
     * CoordinatorLayout uses this (Context, AttributeSet) constructor when the behavior is named
     * in a layout attribute.
     */
    public FAB_Hide_on_Scroll(Context context, AttributeSet attrs) {
    }

    @Override
    public boolean onStartNestedScroll(CoordinatorLayout coordinatorLayout,
                                       FloatingActionButton child,
                                       View directTargetChild,
                                       View target,
                                       int nestedScrollAxes,
                                       int type) {
        return true;
    }

    @Override
    public void onNestedScroll(CoordinatorLayout coordinatorLayout,
                               FloatingActionButton child,
                               View target,
                               int dxConsumed,
                               int dyConsumed,
                               int dxUnconsumed,
                               int dyUnconsumed,
                               int type) {
        super.onNestedScroll(coordinatorLayout, child, target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, type);
        if (dyConsumed > 0) {
            if(child.getVisibility() == View.VISIBLE)
                child.hide(new FloatingActionButton.OnVisibilityChangedListener() {
                    @Override
                    public void onHidden(FloatingActionButton fab) {
                        super.onHidden(fab);
                        // CoordinatorLayout skips GONE children when it sends nested scrolls, so
                        // the button is set INVISIBLE and still receives the upward scroll that
                        // shows it again.
                        fab.setVisibility(View.INVISIBLE);
                    }
                });
        } else if (dyConsumed < 0) {
            if(child.getVisibility() != View.VISIBLE)
                child.show();
        }
    }
}
