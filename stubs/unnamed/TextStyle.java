// Stand-in for Material's TextAppearance as the copied TextMeasurer (TextDrawableHelper) calls it: the
// copy passes its own TypefaceRequestCallback, so this wraps the served TextAppearance and adapts the
// callback.
package unnamed;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextPaint;

import com.google.android.material.resources.TextAppearance;
import com.google.android.material.resources.TextAppearanceFontCallback;

/**
 * Delegates to the served TextAppearance, converting the TypefaceRequestCallback so a loaded font
 * reaches onFontLoaded and a failure reaches onError.
 */
public class TextStyle {
    private final TextAppearance appearance;

    public TextStyle(Context context, int textAppearanceResId) {
        appearance = new TextAppearance(context, textAppearanceResId);
    }

    public void applyMeasureState(Context context, TextPaint paint, TypefaceRequestCallback callback) {
        appearance.updateMeasureState(context, paint, adapt(callback));
    }

    public void applyDrawState(Context context, TextPaint paint, TypefaceRequestCallback callback) {
        appearance.updateDrawState(context, paint, adapt(callback));
    }

    private static TextAppearanceFontCallback adapt(final TypefaceRequestCallback callback) {
        return new TextAppearanceFontCallback() {
            @Override
            public void onFontRetrieved(Typeface typeface, boolean fontResolvedSynchronously) {
                callback.onFontLoaded(typeface, fontResolvedSynchronously);
            }

            @Override
            public void onFontRetrievalFailed(int reason) {
                callback.onError(reason);
            }
        };
    }
}
