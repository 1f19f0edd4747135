/*
 * Moves a TabLayout indicator between two tabs with its left and right edges on different sine
 * easings. The edge in the direction of travel uses ease-out and leads, while the trailing edge
 * uses ease-in and follows, so the indicator stretches mid-move and settles at the end tab's
 * width.
 */
package unnamed;

import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.google.android.material.animation.AnimationUtils;
import com.google.android.material.tabs.TabLayout;

public class TabIndicatorAnimator extends com.google.android.material.tabs.a {

    public static float easeInSine(float x) {
        // Maps 0 to 0 and 1 to 1; at 0.5 it gives about 0.29, behind the linear value.
        return (float) (1 - Math.cos((x * Math.PI) / 2));
    }

    public static float easeOutSine(float x) {
        // At 0.5 it gives about 0.71, ahead of the linear value.
        return (float) (Math.sin((x * Math.PI) / 2));
    }

    @Override
    public void c(TabLayout tabLayout, View startTitle, View endTitle, float fraction, Drawable tabIndicator) {
        RectF startPosition = a(tabLayout, startTitle);
        RectF endPosition = a(tabLayout, endTitle);

        float startLeftFraction, startRightFraction;
        if (startPosition.left < endPosition.left) {
            startLeftFraction = easeInSine(fraction);
            startRightFraction = easeOutSine(fraction);
        } else {
            startLeftFraction = easeOutSine(fraction);
            startRightFraction = easeInSine(fraction);
        }
        // Only left and right change; top and bottom are kept from the current bounds, and RectF
        // edges are cut to int before interpolating.
        tabIndicator.setBounds(
                AnimationUtils.lerp((int) startPosition.left, (int) endPosition.left, startLeftFraction),
                tabIndicator.getBounds().top,
                AnimationUtils.lerp((int) startPosition.right, (int) endPosition.right, startRightFraction),
                tabIndicator.getBounds().bottom
        );
    }
}
