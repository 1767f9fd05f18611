/*
 * Changes app bar fling handling so the fling direction follows the last drag direction.
 * onNestedPreScroll records the direction of each drag step, and onNestedFling reads it when the
 * finger lifts, so a pre-scroll must come first. For an upward fling over a RecyclerView, it also
 * sets the consumed flag from the first shown child's adapter position before handing off to the
 * superclass.
 */
package com.lanmefen.tv_movie.common;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

public final class FlingBehavior extends AppBarLayout.Behavior {

    private boolean isScrollingDown;

    public FlingBehavior() {
    }

    public FlingBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onNestedFling(CoordinatorLayout coordinatorLayout, AppBarLayout appBarLayout, View target, float velocityX, float velocityY, boolean consumed) {
        // When the fling sign disagrees with the recorded drag direction, the sign is flipped. For
        // example, a drag down (isScrollingDown true) that ends with velocityY -800 passes on
        // +800.
        if ((velocityY > 0 && !isScrollingDown) || (velocityY < 0 && isScrollingDown)) {
            velocityY = velocityY * -1;
        }
        if (target instanceof RecyclerView && velocityY < 0) {
            final RecyclerView recyclerView = (RecyclerView) target;
            final View firstChild = recyclerView.getChildAt(0);
            final int childAdapterPosition = recyclerView.getChildAdapterPosition(firstChild);
            // An upward fling counts as consumed only when getChildAdapterPosition() for the first child is above 3.
            consumed = childAdapterPosition > 3;
        }

        return super.onNestedFling(coordinatorLayout, appBarLayout, target, velocityX, velocityY, consumed);
    }

    @Override
    public void onNestedPreScroll(CoordinatorLayout coordinatorLayout, AppBarLayout abl, View target, int dx, int dy, int[] consumed) {
        super.onNestedPreScroll(coordinatorLayout, abl, target, dx, dy, consumed);
        isScrollingDown = dy > 0;
    }
}
