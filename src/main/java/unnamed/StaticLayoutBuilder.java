/*
 * Mutable builder that gathers text, paint, width and options, then build turns them into a
 * StaticLayout through StaticLayout.Builder. Setters return this for chaining. build itself
 * rewrites text, end and alignment, so a second build on the same instance starts from the values
 * the first one left.
 */
package unnamed;

import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextDirectionHeuristics;
import android.text.TextPaint;
import android.text.TextUtils;

public final class StaticLayoutBuilder {
    public Layout.Alignment alignment;
    public TextUtils.TruncateAt ellipsize;
    public int end;
    public boolean includePad;
    public final TextPaint paint;
    public boolean rtl;
    public int start;
    public CharSequence text;
    public final int width;
    public int maxLines;

    public StaticLayoutBuilder(CharSequence charSequence, TextPaint textPaint, int i) {
        this.text = charSequence;
        this.paint = textPaint;
        this.width = i;
        this.start = 0;
        // By default the layout covers the whole text.
        this.end = charSequence.length();
        this.alignment = Layout.Alignment.ALIGN_NORMAL;
        // Integer.MAX_VALUE means no line limit unless setMaxLines is called.
        this.maxLines = Integer.MAX_VALUE;
        this.includePad = true;
        this.ellipsize = null;
    }

    public static StaticLayoutBuilder obtain(CharSequence charSequence, TextPaint textPaint, int i) {
        return new StaticLayoutBuilder(charSequence, textPaint, i);
    }

    public StaticLayout build() {
        if (this.text == null) {
            this.text = "";
        }
        // A negative width is clamped to 0 before both ellipsizing and layout.
        int availableWidth = Math.max(0, this.width);
        CharSequence charSequence = this.text;
        if (this.maxLines == 1) {
            // Only the single-line case is shortened here, to fit the text into the available
            // width.
            charSequence = TextUtils.ellipsize(charSequence, this.paint, availableWidth, this.ellipsize);
        }
        // Ellipsizing can shorten the text, so end is clamped: a 20-char text cut to 12 chars
        // turns end 20 into 12.
        this.end = Math.min(charSequence.length(), this.end);

        if (this.rtl) {
            // RTL overrides any alignment given to setAlignment, and the override stays in the
            // field.
            this.alignment = Layout.Alignment.ALIGN_OPPOSITE;
        }

        StaticLayout.Builder obtain = StaticLayout.Builder.obtain(charSequence, this.start, this.end, this.paint, availableWidth);

        obtain.setAlignment(this.alignment);
        obtain.setIncludePad(this.includePad);
        obtain.setTextDirection(this.rtl ? TextDirectionHeuristics.RTL : TextDirectionHeuristics.LTR);
        TextUtils.TruncateAt truncateAt = this.ellipsize;
        // The builder's ellipsize is set only when one was chosen, leaving its default otherwise.
        if (truncateAt != null) {
            obtain.setEllipsize(truncateAt);
        }
        obtain.setMaxLines(this.maxLines);
        return obtain.build();
    }

    public StaticLayoutBuilder setAlignment(Layout.Alignment alignment) {
        this.alignment = alignment;
        return this;
    }

    public StaticLayoutBuilder setEllipsize(TextUtils.TruncateAt truncateAt) {
        this.ellipsize = truncateAt;
        return this;
    }

    public StaticLayoutBuilder setIncludePad(boolean includePad) {
        this.includePad = includePad;
        return this;
    }

    public StaticLayoutBuilder setIsRtl(boolean rtl) {
        this.rtl = rtl;
        return this;
    }

    public StaticLayoutBuilder setMaxLines(int maxLines) {
        this.maxLines = maxLines;
        return this;
    }
}
