// Stand-in for Lottie's ContentGroup (obfuscated dm0) as RepeaterContent uses it: a named group of
// contents drawn and measured together.
package unnamed;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.RectF;

import java.util.ArrayList;
import java.util.List;

public class dm0 implements t81, tq3 {
    private final String name;
    private final boolean hidden;
    private final List contents;
    private final Path path = new Path();
    private final RectF bounds = new RectF();

    public dm0(o23 drawable, yx layer, String name, boolean hidden, List contents, Object transform) {
        this.name = name;
        this.hidden = hidden;
        this.contents = new ArrayList(contents);
    }

    public List j() {
        return contents;
    }

    @Override
    public String getName() {
        return name;
    }

    /**
     * The body is empty here, unlike Lottie's ContentGroup, which passes each child the contents
     * before it.
     */
    @Override
    public void b(List contentsBefore, List contentsAfter) {
    }

    @Override
    public void d(RectF outBounds, Matrix parentMatrix, boolean applyParents) {
        outBounds.set(0, 0, 0, 0);
        for (Object content : contents) {
            if (content instanceof t81) {
                ((t81) content).d(bounds, parentMatrix, applyParents);
                outBounds.union(bounds);
            }
        }
    }

    /**
     * Draws children first to last with no group transform, unlike Lottie, which applies the
     * group's transform and draws last to first.
     */
    @Override
    public void h(Canvas canvas, Matrix parentMatrix, int parentAlpha) {
        if (hidden) {
            return;
        }
        for (Object content : contents) {
            if (content instanceof t81) {
                ((t81) content).h(canvas, parentMatrix, parentAlpha);
            }
        }
    }

    @Override
    public Path getPath() {
        path.reset();
        if (!hidden) {
            for (Object content : contents) {
                if (content instanceof tq3) {
                    path.addPath(((tq3) content).getPath());
                }
            }
        }
        return path;
    }
}
