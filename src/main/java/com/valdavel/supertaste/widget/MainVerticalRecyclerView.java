/*
 * Makes a RecyclerView take over a touch gesture only after the finger has moved past the touch
 * slop along an axis its layout manager can scroll, leaving other movement to children. Down
 * events record the starting point and pointer id, and move events compare the tracked pointer's
 * position with that point. Once the list is already dragging, the standard interception applies.
 * touchSlop follows setScrollingTouchSlop, so both checks use the same distance.
 */
package com.valdavel.supertaste.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.math.MathKt;

public final class MainVerticalRecyclerView extends RecyclerView {
    /**
     * -1 until a down event. A move whose pointer can no longer be found is not intercepted.
     */
    public int activePointerId = -1;
    public int downX;
    public int downY;
    public int touchSlop;

    public MainVerticalRecyclerView(Context context) {
        this(context, null);
        context.getClass();
    }

    public MainVerticalRecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
        context.getClass();
    }

    public MainVerticalRecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        context.getClass();
        this.touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        if (e == null) {
            return false;
        }
        switch (e.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                this.activePointerId = e.getPointerId(0);
                // 0.5 is added before rounding, so an x of 10.3 gives roundToInt(10.8) = 11.
                this.downX = MathKt.roundToInt(e.getX() + 0.5F);
                this.downY = MathKt.roundToInt(e.getY() + 0.5F);
                return super.onInterceptTouchEvent(e);
            case MotionEvent.ACTION_POINTER_DOWN:
                // A second finger becomes the tracked pointer and restarts the measurement from
                // its own position.
                this.activePointerId = e.getPointerId(e.getActionIndex());
                this.downX = MathKt.roundToInt(e.getX(e.getActionIndex()) + 0.5F);
                this.downY = MathKt.roundToInt(e.getY(e.getActionIndex()) + 0.5F);
                return super.onInterceptTouchEvent(e);
            case MotionEvent.ACTION_MOVE: {
                int index = e.findPointerIndex(this.activePointerId);
                if (index < 0) {
                    return false;
                }
                int x = MathKt.roundToInt(e.getX(index) + 0.5f);
                int y = MathKt.roundToInt(e.getY(index) + 0.5f);
                if (getScrollState() != SCROLL_STATE_DRAGGING) {
                    int dx = x - this.downX;
                    int dy = y - this.downY;
                    // Take a vertical-only layout manager with dx 30, dy 10 and slop 8. The
                    // horizontal test fails because the list cannot scroll sideways, and the
                    // vertical test fails because 10 does not exceed 30, so the gesture is left to
                    // the child.
                    boolean canScrollHorizontally = getLayoutManager() != null && getLayoutManager().canScrollHorizontally() &&
                            Math.abs(dx) > this.touchSlop && ((getLayoutManager() != null && getLayoutManager().canScrollVertically()) ||
                            Math.abs(dx) > Math.abs(dy));
                    boolean canScrollVertically = getLayoutManager() != null && getLayoutManager().canScrollVertically() &&
                            Math.abs(dy) > this.touchSlop && ((getLayoutManager() != null && getLayoutManager().canScrollHorizontally()) ||
                            Math.abs(dy) > Math.abs(dx));
                    // Even past the slop, the superclass must still agree to intercept.
                    return (canScrollHorizontally || canScrollVertically) && super.onInterceptTouchEvent(e);
                }
                return super.onInterceptTouchEvent(e);
            }
        }
        return super.onInterceptTouchEvent(e);
    }

    @Override
    public void setScrollingTouchSlop(int slopConstant) {
        super.setScrollingTouchSlop(slopConstant);
        ViewConfiguration vc = ViewConfiguration.get(this.getContext());
        // Any other constant leaves the local slop unchanged.
        switch (slopConstant) {
            case TOUCH_SLOP_DEFAULT:
                this.touchSlop = vc.getScaledTouchSlop();
                break;
            case TOUCH_SLOP_PAGING:
                this.touchSlop = vc.getScaledPagingTouchSlop();
                break;
        }
    }
}
