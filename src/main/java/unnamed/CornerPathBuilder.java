/*
 * Places four corner segments at the rectangle's corners by translating and rotating each by a
 * multiple of 90 degrees, then joins neighbouring corners with sides from the shape's edge shaper.
 * Corners are visited from top-right round to top-left, adding corner i and then the side to
 * corner i+1, so the main path traces one closed loop. Every call reuses the same scratch points,
 * matrices and paths held in fields, so calls on one instance, including the shared INSTANCE, must
 * not overlap.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RectF;

/** Builds the outline path of a shape from its four corners and edges. */
public class CornerPathBuilder {
    /**
     * Index i runs 0 top-right, 1 bottom-right, 2 bottom-left, 3 top-left; edgeMatrices[i] places
     * corner segment edges[i] at its rectangle corner, and cornerMatrices[i] places the side that
     * starts where that corner ends.
     */
    public final Matrix[] cornerMatrices = new Matrix[4];
    public final Matrix[] edgeMatrices = new Matrix[4];
    public final PathSegment[] edges = new PathSegment[4];
    /**
     * When false, every side goes straight into the caller's path and no intersection test runs.
     */
    public boolean clipEnabled = true;
    public final PointF tempPoint = new PointF();
    public final Path edgePath = new Path();
    /**
     * Reset to the bounds rectangle at the start of each build.
     */
    public final Path clipPath = new Path();
    public final PathSegment tempEdge = new PathSegment();
    public final float[] tempPoints = new float[2];
    public final float[] endPoints = new float[2];
    public final Path cornerPath = new Path();
    public final Path intersectPath = new Path();

    public static final class PathParams {
        public final EdgeCallback callback;
        public final RectF bounds;
        public final float interpolation;
        public final Path path;
        public final ShapeSpec shapeAppearance;

        public PathParams(ShapeSpec shapeAppearance, float interpolation, RectF bounds, EdgeCallback callback, Path path) {
            this.callback = callback;
            this.shapeAppearance = shapeAppearance;
            this.interpolation = interpolation;
            this.bounds = bounds;
            this.path = path;
        }
    }

    public interface EdgeCallback {
        void onEdgeAdded(PathSegment edge, Matrix transform, int index);

        void onCornerAdded(PathSegment edge, Matrix transform, int index);
    }

    /**
     * INSTANCE is created when Holder is first initialized, which in this class only getInstance
     * triggers.
     */
    public static abstract class Holder {
        public static final CornerPathBuilder INSTANCE = new CornerPathBuilder();
    }

    public CornerPathBuilder() {
        for (int i = 0; i < 4; i++) {
            this.edges[i] = new PathSegment();
            this.edgeMatrices[i] = new Matrix();
            this.cornerMatrices[i] = new Matrix();
        }
    }

    public static CornerPathBuilder getInstance() {
        return Holder.INSTANCE;
    }

    /**
     * Index 0 gives 90 degrees, 1 gives 180 and 3 gives 360.
     */
    public final float getEdgeAngle(int i) {
        return (i + 1) * 90;
    }

    /**
     * Any index other than 1, 2 or 3, including 0, gets the top-right corner.
     */
    public final void getEdgePoint(int i, RectF rectF, PointF pointF) {
        if (i == 1) {
            pointF.set(rectF.right, rectF.bottom);
            return;
        }
        if (i == 2) {
            pointF.set(rectF.left, rectF.bottom);
        } else if (i != 3) {
            pointF.set(rectF.right, rectF.top);
        } else {
            pointF.set(rectF.left, rectF.top);
        }
    }

    /**
     * Same index order as getEdgePoint; any other index falls back to top-right.
     */
    public final CornerExtent getCornerTreatment(int i, ShapeSpec shapeSpec) {
        return i != 1 ? i != 2 ? i != 3 ? shapeSpec.getTopRightExtent() : shapeSpec.getTopLeftExtent() : shapeSpec.getBottomLeftExtent() : shapeSpec.getBottomRightExtent();
    }

    public final CornerShaper getCornerSize(int i, ShapeSpec shapeSpec) {
        return i != 1 ? i != 2 ? i != 3 ? shapeSpec.getTopRightShaper() : shapeSpec.getTopLeftShaper() : shapeSpec.getBottomLeftShaper() : shapeSpec.getBottomRightShaper();
    }

    /**
     * Maps corner i's anchor through its placement matrix, then measures from the bounds' centre:
     * horizontally for indices 1 and 3, vertically otherwise. Example: bounds 0 to 100 wide and
     * the anchor mapped to x 90 with i 1 give |50 − 90| = 40.
     */
    public final float getEdgeDistance(RectF rectF, int i) {
        float[] points = this.tempPoints;
        points[0] = this.edges[i].anchorX;
        points[1] = this.edges[i].anchorY;
        this.edgeMatrices[i].mapPoints(this.tempPoints);
        if (i == 1 || i == 3) {
            return Math.abs(rectF.centerX() - this.tempPoints[0]);
        }
        return Math.abs(rectF.centerY() - this.tempPoints[1]);
    }

    /**
     * Side i runs from corner i to corner i+1: 0 right, 1 bottom, 2 left, 3 top.
     */
    public final EdgeShaper getEdgeTreatment(int i, ShapeSpec shapeSpec) {
        return i != 1 ? i != 2 ? i != 3 ? shapeSpec.getRightEdge() : shapeSpec.getTopEdge() : shapeSpec.getLeftEdge() : shapeSpec.getBottomEdge();
    }

    /**
     * Replaces path in place with its intersection with corner i's placed outline, so the caller's
     * path changes; returns true when the remaining bounds are non-empty.
     */
    public final boolean intersectsEdge(Path path, int i) {
        this.intersectPath.reset();
        this.edges[i].applyToPath(this.edgeMatrices[i], this.intersectPath);
        RectF rectF = new RectF();
        path.computeBounds(rectF, true);
        this.intersectPath.computeBounds(rectF, true);
        path.op(this.intersectPath, Path.Op.INTERSECT);
        path.computeBounds(rectF, true);
        return !rectF.isEmpty() || rectF.width() > 1.0f && rectF.height() > 1.0f;
    }

    /**
     * Has the corner shaper write corner i's segment into edges[i], then sets edgeMatrices[i] to
     * move it to that rectangle corner and turn it; for i 1 that is a translate to (right, bottom)
     * and a 180 degree rotation.
     */
    public final void prepareCorner(PathParams pathParams, int i) {
        CornerExtent cornerTreatment = getCornerTreatment(i, pathParams.shapeAppearance);
        getCornerSize(i, pathParams.shapeAppearance).buildCornerPath(this.edges[i], 90.0f, pathParams.interpolation, pathParams.bounds, cornerTreatment);
        float edgeAngle = getEdgeAngle(i);
        this.edgeMatrices[i].reset();
        getEdgePoint(i, pathParams.bounds, this.tempPoint);
        this.edgeMatrices[i].setTranslate(this.tempPoint.x, this.tempPoint.y);
        this.edgeMatrices[i].preRotate(edgeAngle);
    }

    /**
     * Must run after prepareCorner(i): it maps the end of corner i through edgeMatrices[i] and
     * anchors cornerMatrices[i] there with the same rotation.
     */
    public final void prepareEdge(int i) {
        this.tempPoints[0] = this.edges[i].getEndX();
        this.tempPoints[1] = this.edges[i].getEndY();
        this.edgeMatrices[i].mapPoints(this.tempPoints);
        float edgeAngle = getEdgeAngle(i);
        this.cornerMatrices[i].reset();
        Matrix matrix = this.cornerMatrices[i];
        float[] points = this.tempPoints;
        matrix.setTranslate(points[0], points[1]);
        this.cornerMatrices[i].preRotate(edgeAngle);
    }

    /**
     * Index 0 starts the path with moveTo; later indices lineTo this corner's start, joining it to
     * the previous side's end. The callback fired here is onCornerAdded.
     */
    public final void appendEdge(PathParams pathParams, int i) {
        this.tempPoints[0] = this.edges[i].getStartX();
        this.tempPoints[1] = this.edges[i].getStartY();
        this.edgeMatrices[i].mapPoints(this.tempPoints);
        if (i == 0) {
            Path path = pathParams.path;
            float[] points = this.tempPoints;
            path.moveTo(points[0], points[1]);
        } else {
            Path path2 = pathParams.path;
            float[] points = this.tempPoints;
            path2.lineTo(points[0], points[1]);
        }
        this.edges[i].applyToPath(this.edgeMatrices[i], pathParams.path);
        EdgeCallback edgeCallback = pathParams.callback;
        if (edgeCallback != null) {
            edgeCallback.onCornerAdded(this.edges[i], this.edgeMatrices[i], i);
        }
    }

    /**
     * The side's length is the gap from corner i's end to the next corner's start, with corner 3
     * followed by corner 0, less 0.001 and never below zero: end (100, 10) to start (100, 90)
     * gives 79.999. Sides that need clipping or meet either neighbouring corner go to edgePath
     * after a moveTo to their own start; the others join the main path.
     */
    public final void appendCorner(PathParams pathParams, int i) {
        int i2 = (i + 1) % 4;
        this.tempPoints[0] = this.edges[i].getEndX();
        this.tempPoints[1] = this.edges[i].getEndY();
        this.edgeMatrices[i].mapPoints(this.tempPoints);
        this.endPoints[0] = this.edges[i2].getStartX();
        this.endPoints[1] = this.edges[i2].getStartY();
        this.edgeMatrices[i2].mapPoints(this.endPoints);
        float startX = this.tempPoints[0];
        float[] end = this.endPoints;
        float max = Math.max(((float) Math.hypot(startX - end[0], this.tempPoints[1] - end[1])) - 0.001f, 0.0f);
        float edgeDistance = getEdgeDistance(pathParams.bounds, i);
        this.tempEdge.reset(0.0f, 0.0f);
        EdgeShaper edgeTreatment = getEdgeTreatment(i, pathParams.shapeAppearance);
        edgeTreatment.buildEdgePath(max, edgeDistance, pathParams.interpolation, this.tempEdge);
        this.cornerPath.reset();
        this.tempEdge.applyToPath(this.cornerMatrices[i], this.cornerPath);
        if (this.clipEnabled && (edgeTreatment.requiresClipping() || intersectsEdge(this.cornerPath, i) || intersectsEdge(this.cornerPath, i2))) {
            Path path = this.cornerPath;
            path.op(path, this.clipPath, Path.Op.DIFFERENCE);
            this.tempPoints[0] = this.tempEdge.getStartX();
            this.tempPoints[1] = this.tempEdge.getStartY();
            this.cornerMatrices[i].mapPoints(this.tempPoints);
            Path path2 = this.edgePath;
            float[] points = this.tempPoints;
            path2.moveTo(points[0], points[1]);
            this.tempEdge.applyToPath(this.cornerMatrices[i], this.edgePath);
        } else {
            this.tempEdge.applyToPath(this.cornerMatrices[i], pathParams.path);
        }
        EdgeCallback edgeCallback = pathParams.callback;
        if (edgeCallback != null) {
            edgeCallback.onEdgeAdded(this.tempEdge, this.cornerMatrices[i], i);
        }
    }

    /**
     * All four corners are prepared before any drawing because appendCorner(i) reads the next
     * corner's segment and matrix. edgePath is closed and unioned into path only when it is
     * non-empty.
     */
    public void buildPathWithCallback(ShapeSpec shapeAppearanceModel, float interpolation, RectF bounds, EdgeCallback callback, Path path) {
        path.rewind();
        this.edgePath.rewind();
        this.clipPath.rewind();
        this.clipPath.addRect(bounds, Path.Direction.CW);
        PathParams pathParams = new PathParams(shapeAppearanceModel, interpolation, bounds, callback, path);
        for (int i = 0; i < 4; i++) {
            prepareCorner(pathParams, i);
            prepareEdge(i);
        }
        for (int i2 = 0; i2 < 4; i2++) {
            appendEdge(pathParams, i2);
            appendCorner(pathParams, i2);
        }
        path.close();
        this.edgePath.close();
        if (this.edgePath.isEmpty()) {
            return;
        }
        path.op(this.edgePath, Path.Op.UNION);
    }

    public void buildPath(ShapeSpec shapeAppearanceModel, float interpolation, RectF bounds, Path path) {
        buildPathWithCallback(shapeAppearanceModel, interpolation, bounds, null, path);
    }
}
