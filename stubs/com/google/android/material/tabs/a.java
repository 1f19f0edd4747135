// Stand-in for Material's TabIndicatorInterpolator (package-private in the served Material; R8 named it
// a): places the tab indicator between two tabs. TabIndicatorAnimator extends it.
package com.google.android.material.tabs;

import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.google.android.material.animation.AnimationUtils;

public class a {
    /** The bounds of a tab view in the tab layout (empty for no tab). */
    public static RectF a(TabLayout tabLayout, View tab) {
        if (tab == null) {
            return new RectF();
        }
        return new RectF(tab.getLeft(), tab.getTop(), tab.getRight(), tab.getBottom());
    }

    /** Moves the indicator from the start tab towards the end tab by fraction. */
    public void c(TabLayout tabLayout, View startTitle, View endTitle, float fraction, Drawable tabIndicator) {
        RectF start = a(tabLayout, startTitle);
        RectF end = a(tabLayout, endTitle);
        tabIndicator.setBounds(
                AnimationUtils.lerp((int) start.left, (int) end.left, fraction),
                tabIndicator.getBounds().top,
                AnimationUtils.lerp((int) start.right, (int) end.right, fraction),
                tabIndicator.getBounds().bottom);
    }
}
