// Stand-in for a part of Lottie that the copy ListDataSet uses under other names (not usable as such from the served Lottie 6.4.0):
// DocumentData, the text and style of a text layer.
package unnamed;

import android.graphics.PointF;

public class TextFrame {
    public String text;
    public String fontName;
    public float size;
    public int justification;
    public int tracking;
    public float lineHeight;
    public float baselineShift;
    public int color;
    public int strokeColor;
    public float strokeWidth;
    public boolean strokeOverFill;
    public PointF boxPosition;
    public PointF boxSize;

    public void set(String text, String fontName, float size, int justification, int tracking, float lineHeight,
                    float baselineShift, int color, int strokeColor, float strokeWidth, boolean strokeOverFill,
                    PointF boxPosition, PointF boxSize) {
        this.text = text;
        this.fontName = fontName;
        this.size = size;
        this.justification = justification;
        this.tracking = tracking;
        this.lineHeight = lineHeight;
        this.baselineShift = baselineShift;
        this.color = color;
        this.strokeColor = strokeColor;
        this.strokeWidth = strokeWidth;
        this.strokeOverFill = strokeOverFill;
        this.boxPosition = boxPosition;
        this.boxSize = boxSize;
    }
}
