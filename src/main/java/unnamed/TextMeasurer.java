package unnamed;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.TextPaint;

import java.lang.ref.WeakReference;

public class TextMeasurer {
  /** Paint used to measure the text; updated from the current {@link TextStyle}. */
  public final TextPaint paint;
  /** Cached width of the last measured text. */
  public float textSize;
  public TextStyle font;
  public final TypefaceRequestCallback fontCallback = new TypefaceRequestCallback() {
    @Override
    public void onError(int err) {
      dirty = true;
      ChangeListener c = callbackRef.get();
      if (c != null) {
        c.onChanged();
      }
    }

    @Override
    public void onFontLoaded(Typeface typeface, boolean isFallback) {
      if (!isFallback) {
        dirty = true;
        ChangeListener c = callbackRef.get();
        if (c != null) {
          c.onChanged();
        }
      }
    }
  };
  /**
   * Whether the cached width has to be measured again. <br/>See {@link #setDirtyFlag(boolean)}
   */
  public boolean dirty = true;
  /** Weak reference to the listener that is notified about changes. */
  public WeakReference<ChangeListener> callbackRef = new WeakReference<>(null);

  public TextMeasurer(ChangeListener callback) {
    paint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    setCallback(callback);
  }

  /** Measures the width of the given text with the current paint. */
  public final float measureWidth(CharSequence text) {
    if (text == null) {
      return 0;
    }
    return paint.measureText(text, 0, text.length());
  }

  /** @return the currently applied font or null if none is set. */
  public TextStyle getFont() {
    return font;
  }

  public TextPaint getPaint() {
    return paint;
  }

  /**
   * Returns the width of the given text, measuring it again only if the cached width is dirty.
   * @param text the text to measure
   * @return the text width
   */
  public float measure(String text) {
    if (!dirty) {
      return textSize;
    }
    textSize = measureWidth(text);
    dirty = false;
    return textSize;
  }

  /** Sets the listener that is notified about changes of this TextMeasurer. */
  public void setCallback(ChangeListener callback) {
    callbackRef = new WeakReference<>(callback);
  }

  /**
   * Call this method if you need to update the currently set font. Has no effect if the given font equals the font that
   * is currently applied.
   * @param context the context used to apply the font to {@link #paint}.
   */
  public void setFont(TextStyle font, Context context) {
    if (this.font != font) {
      this.font = font;
      if (font != null) {
        font.applyMeasureState(context, paint, fontCallback);
        ChangeListener c = callbackRef.get();
        if (c != null) {
          paint.drawableState = c.getState();
        }
        font.applyDrawState(context, paint, fontCallback);
        dirty = true;
      }
      ChangeListener callback = callbackRef.get();
      if (callback != null) {
        callback.onChanged();
        callback.onStateChange(callback.getState());
      }
    }
  }

  /**
   * Marks the cached text width as stale ({@code true}) or up to date ({@code false}).
   */
  public void setDirtyFlag(boolean dirtyFlag) {
    dirty = dirtyFlag;
  }

  public interface ChangeListener {
    void onChanged();
    int[] getState();
    boolean onStateChange(int[] state);
  }
}
