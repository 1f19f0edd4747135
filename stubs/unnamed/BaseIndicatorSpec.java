// Stand-in for material's BaseProgressIndicatorSpec (its validateSpec() is package-private in the served
// material 1.11.0, so the copy can't extend it): the track thickness read from the indicator's
// attributes, and the check a spec makes.
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

public abstract class BaseIndicatorSpec {
    public int trackThickness;

    public BaseIndicatorSpec(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        int defaultThickness = context.getResources()
                .getDimensionPixelSize(com.google.android.material.R.dimen.mtrl_progress_track_thickness);
        TypedArray a = context.obtainStyledAttributes(attrs, com.google.android.material.R.styleable.BaseProgressIndicator,
                defStyleAttr, defStyleRes);
        trackThickness = a.getDimensionPixelSize(
                com.google.android.material.R.styleable.BaseProgressIndicator_trackThickness, defaultThickness);
        a.recycle();
    }

    public abstract void validateSpec();
}
