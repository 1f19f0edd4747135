/*
 * Holds three mutable points for one curve segment: two control points and an end point. No start
 * point is stored, and the float setters change the held PointF objects in place rather than
 * replacing them.
 */
package unnamed;

import android.graphics.PointF;

public class Bezier {
    public final PointF controlPoint1;
    public final PointF controlPoint2;
    public final PointF endPoint;

    public Bezier() {
        this.controlPoint1 = new PointF();
        this.controlPoint2 = new PointF();
        this.endPoint = new PointF();
    }


    /**
     * Keeps the given PointF references rather than copies, so later setter calls also change the
     * caller's objects, and changes made by the caller show up here.
     */
    public Bezier(PointF controlPoint1, PointF controlPoint2, PointF endPoint) {

        this.controlPoint1 = controlPoint1;
        this.controlPoint2 = controlPoint2;
        this.endPoint = endPoint;
    }

    public PointF getControlPoint1() {
        return this.controlPoint1;
    }

    public PointF getControlPoint2() {
        return this.controlPoint2;
    }

    public PointF getEndPoint() {
        return this.endPoint;
    }


    public void setControlPoint1(float x, float y) {

        this.controlPoint1.set(x, y);
    }


    public void setControlPoint2(float x, float y) {

        this.controlPoint2.set(x, y);
    }


    public void setEndPoint(float x, float y) {

        this.endPoint.set(x, y);
    }

    @Override
    public String toString() {
        // Prints the end point first, then both control points, each to two decimals;
        // String.format without a Locale uses the default locale, so the decimal separator may be
        // a comma.
        return String.format("v=%.2f,%.2f cp1=%.2f,%.2f cp2=%.2f,%.2f", this.endPoint.x, this.endPoint.y, this.controlPoint1.x, this.controlPoint1.y, this.controlPoint2.x, this.controlPoint2.y);
    }
}
