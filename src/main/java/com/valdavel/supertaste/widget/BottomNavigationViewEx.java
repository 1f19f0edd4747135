/*
 * Wraps each inherited bottom navigation getter and setter in a try block that throws away any
 * exception. On failure, getters return null, or 0 for the item count, and fluent setters return
 * this. Chained calls therefore keep running even when the superclass call fails. The listener
 * setter simply does nothing on failure. No state is held here beyond what the superclass keeps.
 */
package com.valdavel.supertaste.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;
import android.widget.TextView;

import com.google.android.material.bottomnavigation.BottomNavigationItemView;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import unnamed.BottomNavigationViewBase;

public class BottomNavigationViewEx extends BottomNavigationViewBase {

    @Override
    public BottomNavigationItemView[] getBottomNavigationItemViews() {
        // Null means the item views could not be read, so callers must check before iterating the
        // result.
        try {
            return super.getBottomNavigationItemViews();
        } catch (Exception e) {
        }
        return null;
    }

    @Override
    public int getItemCount() {
        try {
            // Zero on failure makes a loop bounded by the count run no times.
            return super.getItemCount();
        } catch (Exception e) {
        }
        return 0;
    }

    public BottomNavigationViewEx(Context context) {
        super(context);
    }

    public BottomNavigationViewEx(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public BottomNavigationViewBase setShiftingMode(boolean enableShiftingMode) {
        try {
            // Returning this on failure keeps a chain such as
            // setShiftingMode(false).setLabelsVisible(true) going, with the failed setting
            // silently not applied.
            return super.setShiftingMode(enableShiftingMode);
        } catch (Exception e) {
        }
        return this;
    }

    @Override
    public BottomNavigationViewBase enableItemHorizontalTranslation(boolean enable) {
        try {
            return super.enableItemHorizontalTranslation(enable);
        } catch (Exception e) {
        }
        return this;
    }

    @Override
    public BottomNavigationViewBase setLabelsVisible(boolean visible) {
        try {
            return super.setLabelsVisible(visible);
        } catch (Exception e) {
        }
        return this;
    }

    @Override
    public BottomNavigationItemView getItemView(int position) {
        try {
            // Any position that makes the superclass throw gives null instead of an exception.
            return super.getItemView(position);
        } catch (Exception e) {
        }
        return null;
    }

    @Override
    public TextView getLargeLabel(int position) {
        try {
            return super.getLargeLabel(position);
        } catch (Exception e) {
        }
        return null;
    }

    @Override
    public TextView getSmallLabel(int position) {
        try {
            return super.getSmallLabel(position);
        } catch (Exception e) {
        }
        return null;
    }

    @Override
    public BottomNavigationViewBase setItemIconTint(int position, ColorStateList csl) {
        try {
            return super.setItemIconTint(position, csl);
        } catch (Exception e) {
        }
        return this;
    }

    @Override
    public BottomNavigationViewBase setLargeTextSize(float textSize) {
        try {
            return super.setLargeTextSize(textSize);
        } catch (Exception e) {
        }
        return this;
    }

    @Override
    public BottomNavigationViewBase setSmallTextSize(float textSize) {
        try {
            return super.setSmallTextSize(textSize);
        } catch (Exception e) {
        }
        return this;
    }

    @Override
    public void setOnNavigationItemSelectedListener(BottomNavigationView.OnNavigationItemSelectedListener listener) {
        try {
            // Any failure is dropped, so the caller cannot tell whether the listener was set.
            super.setOnNavigationItemSelectedListener(listener);
        } catch (Exception e) {
        }
    }
}
