/*
 * Shows two image views and their shared parent while an animator runs, and hides them all with
 * GONE when it ends, so they take no layout space outside the animation. The parent is read from
 * the first view only, and a null view is skipped. Cancel and repeat do nothing here, but a
 * cancelled animator still delivers onAnimationEnd, so cancelling also hides the views.
 */
package unnamed;

import android.animation.Animator;
import android.view.View;
import android.view.ViewParent;
import android.widget.ImageView;

public final class AnimationVisibilityListener implements Animator.AnimatorListener {
    public final ImageView firstView;

    public final ImageView secondView;

    public AnimationVisibilityListener(ImageView imageViewTop, ImageView imageViewBottom) {
        this.firstView = imageViewTop;
        this.secondView = imageViewBottom;
    }

    @Override
    public void onAnimationCancel(Animator animator) {
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        if (this.firstView != null) {
            this.firstView.setVisibility(View.GONE);
        }
        if (this.secondView != null) {
            this.secondView.setVisibility(View.GONE);
        }
        // The parent is hidden after the children; instanceof also rejects null, so a missing
        // first view or a non-View parent is left alone.
        ViewParent parent = null;
        if (this.firstView != null) {
            parent = this.firstView.getParent();
        }
        if (parent instanceof View) {
            ((View) parent).setVisibility(View.GONE);
        }
    }

    @Override
    public void onAnimationRepeat(Animator animator) {
    }

    @Override
    public void onAnimationStart(Animator animator) {
        // The parent is made visible first, since visible children inside a GONE parent would
        // still not be drawn.
        ViewParent parent = null;
        if (this.firstView != null) {
            parent = this.firstView.getParent();
        }
        if (parent instanceof View) {
            ((View) parent).setVisibility(View.VISIBLE);
        }
        if (this.firstView != null) {
            this.firstView.setVisibility(View.VISIBLE);
        }
        if (this.secondView != null) {
            this.secondView.setVisibility(View.VISIBLE);
        }

    }
}
