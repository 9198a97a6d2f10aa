/*
 * A CoordinatorLayout behavior that slides a BottomNavigationView off screen while content scrolls
 * down and back when it scrolls up. It accepts only vertical nested scrolls and consumes none of
 * the scroll distance.
 */
package com.prinelix.util;

import android.content.Context;
import android.support.design.widget.BottomNavigationView;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.view.ViewCompat;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

public class BottomNavigationBehavior extends CoordinatorLayout.Behavior<BottomNavigationView> {

    public BottomNavigationBehavior() {
        super();
    }

    /**
     * CoordinatorLayout needs this constructor to create the behavior when it is named in layout
     * XML.
     */
    public BottomNavigationBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean layoutDependsOn(CoordinatorLayout parent, BottomNavigationView child, View dependency) {
        // Any FrameLayout sibling counts as a dependency, so it is laid out before the bar.
        return dependency instanceof FrameLayout;
    }


    @Override
    public boolean onStartNestedScroll(CoordinatorLayout coordinatorLayout, BottomNavigationView child, View directTargetChild, View target, int axes) {

        return axes == ViewCompat.SCROLL_AXIS_VERTICAL;
    }

    @Override
    public void onNestedPreScroll(CoordinatorLayout coordinatorLayout, BottomNavigationView child, View target, int dx, int dy, int[] consumed) {



        // A dy of zero matches neither branch, so the bar stays where it is.
        if (dy < 0) {
            showBottomNavigationView(child);

        } else if (dy > 0) {
            hideBottomNavigationView(child);
        }
    }

    private void hideBottomNavigationView(BottomNavigationView view) {
        view.animate().translationY(view.getHeight());
    }

    private void showBottomNavigationView(BottomNavigationView view) {
        view.animate().translationY(0.0f);
    }
}
