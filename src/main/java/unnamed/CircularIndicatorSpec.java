/*
 * Reads the size, inset and direction of a circular progress indicator from styled attributes, on
 * top of what the base spec reads, and checks the size against the track thickness. The two
 * shorter constructors fill in the default style attribute and the default style resource, then
 * pass everything to the four-argument constructor. That constructor does all of the reading and
 * then validates.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import com.google.android.material.progressindicator.CircularProgressIndicator;

public final class CircularIndicatorSpec extends BaseIndicatorSpec {
    public int indicatorSize;
    public int indicatorInset;
    public int indicatorDirection;

    public CircularIndicatorSpec(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        // These dimension resources supply the fallback values used when the styled attributes
        // leave the size or the inset unset.
        int defaultIndicatorSize = context.getResources().getDimensionPixelSize(DimenIds.defaultIndicatorSize);
        int defaultIndicatorInset = context.getResources().getDimensionPixelSize(DimenIds.defaultIndicatorInset);
        TypedArray a = com.google.android.material.internal.ThemeEnforcement.obtainStyledAttributes(context, attrs, StyleableIds.circularProgressIndicator, defStyleAttr, defStyleRes);
        this.indicatorSize = com.google.android.material.resources.MaterialResources.getDimensionPixelSize(context, a, StyleableIds.indicatorSize, defaultIndicatorSize);
        this.indicatorInset = com.google.android.material.resources.MaterialResources.getDimensionPixelSize(context, a, StyleableIds.indicatorInset, defaultIndicatorInset);
        // The direction falls back to 0 when the attribute is absent.
        this.indicatorDirection = a.getInt(StyleableIds.indicatorDirection, 0);
        // The TypedArray is recycled once all three values have been read, so no attribute access
        // may follow this line.
        a.recycle();
        validateSpec();
    }

    @Override
    public void validateSpec() {
        // The indicator must hold the track on both sides. With a trackThickness of 25, a size of
        // 40 is reported because 40 < 50, while a size of 50 passes.
        if (indicatorSize < 2 * trackThickness) {
            ArgumentChecks.report("The indicatorSize (", indicatorSize, " px) cannot be less than twice of the trackThickness (", trackThickness, "");
        }
    }

    public CircularIndicatorSpec(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, CircularProgressIndicator.DEF_STYLE_RES);
    }

    public CircularIndicatorSpec(Context context, AttributeSet attrs) {
        this(context, attrs, AttrIds.circularProgressIndicatorStyle);
    }
}
