/*
 * Static helpers for a view's outline and elevation. One clips the outline to the view's bounds,
 * one builds a state-driven elevation animator in code, and one loads an animator named by the
 * stateListAnimator attribute from XML or a style.
 */
package unnamed;

import android.animation.AnimatorInflater;
import android.animation.ObjectAnimator;
import android.animation.StateListAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewOutlineProvider;

public abstract class ElevationUtils {
    public static final int[] STATE_LIST_ANIMATOR_ATTRS = {android.R.attr.stateListAnimator};

    public static void setBoundsOutline(View view) {
        view.setOutlineProvider(ViewOutlineProvider.BOUNDS);
    }

    public static void setElevationAnimator(View view, float elevation) {
        int integer = view.getResources().getInteger(IntegerIds.animationDuration);
        StateListAnimator stateListAnimator = new StateListAnimator();
        // A StateListAnimator uses the first state set that matches, so this order matters. An
        // enabled, raisable but not raised view drops to 0; any other enabled view animates to the
        // given elevation; the empty set catches disabled views and snaps them to 0 with no
        // duration.
        stateListAnimator.addState(new int[]{android.R.attr.enabled, AttrIds.stateRaisable, -AttrIds.stateRaised}, ObjectAnimator.ofFloat(view, "elevation", 0.0f).setDuration(integer));
        stateListAnimator.addState(new int[]{android.R.attr.enabled}, ObjectAnimator.ofFloat(view, "elevation", elevation).setDuration(integer));
        stateListAnimator.addState(new int[0], ObjectAnimator.ofFloat(view, "elevation", 0.0f).setDuration(0L));
        view.setStateListAnimator(stateListAnimator);
    }

    public static void applyStateListAnimator(View view, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        Context context = view.getContext();
        TypedArray typedArray = com.google.android.material.internal.ThemeEnforcement.obtainStyledAttributes(context, attrs, STATE_LIST_ANIMATOR_ATTRS, defStyleAttr, defStyleRes);
        try {
            // Leaves the current animator in place when the attribute is absent, and recycle runs
            // in finally even if inflating the animator throws.
            if (typedArray.hasValue(0)) {
                view.setStateListAnimator(AnimatorInflater.loadStateListAnimator(context, typedArray.getResourceId(0, 0)));
            }
        } finally {
            typedArray.recycle();
        }
    }
}
