/*
 * Base for renderers that draw through a shared Drawer: render has the drawer prepare and then
 * hands the canvas and scale to the subclass onDraw, while item drawing, overlay drawing and the
 * reported size are left to subclasses.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;

public abstract class BaseRenderer {
    public Drawer drawer;
    public RenderCallback callback;

    public BaseRenderer(Drawer drawer) {
        this.drawer = drawer;
    }

    public void setCallback(RenderCallback callback) {
        this.callback = callback;
    }

    public void render(Canvas canvas, float scale) {
        drawer.prepare();
        onDraw(canvas, scale);
    }

    public abstract void onDrawItem(Canvas canvas, Paint paint, float dx, float dy, int index);

    public abstract void onDraw(Canvas canvas, float scale);

    public abstract void onDrawOverlay(Canvas canvas, Paint paint);

    public abstract int getWidth();

    public abstract int getHeight();
}
