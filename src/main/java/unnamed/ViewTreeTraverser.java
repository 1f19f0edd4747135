/*
 * Walks the direct children of a ViewGroup, handing each to a Visitor together with this
 * traverser, the shared JSON data and the calibrated flag; traverse ignores views that are not
 * ViewGroups. Children go either in child-index order or grouped by ascending Z, keeping index
 * order inside each group. toJson turns a view into a JSON rectangle of its screen position and
 * size, writing through the shared locationOnScreen array on each call.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class ViewTreeTraverser implements ViewWalker {
    /**
     * Scratch array for getLocationOnScreen: x at index 0 and y at index 1, overwritten by each
     * toJson call.
     */
    public final int[] locationOnScreen = new int[2];

    @Override
    public void traverse(View view, JSONObject data, Visitor visitor, boolean sortByZ, boolean calibrated) {
        if (!(view instanceof ViewGroup)) return;
        ViewGroup root = (ViewGroup) view;

        if (sortByZ) {
            traverseByZOrder(root, data, visitor, calibrated);
        } else {
            traverseChildren(root, data, visitor, calibrated);
        }
    }

    public final void traverseChildren(ViewGroup root, JSONObject data, Visitor visitor, boolean calibrated) {
        for (int i = 0; i < root.getChildCount(); i++) {
            View child = root.getChildAt(i);
            visitor.visit(child, this, data, calibrated);
        }
    }

    // Visits the children grouped by their Z value, lowest first.
    public final void traverseByZOrder(ViewGroup root, JSONObject data, Visitor visitor, boolean calibrated) {
        Map<Float, ArrayList<View>> zLevels = new HashMap<>();
        for (int i = 0; i < root.getChildCount(); ++i) {
            View child = root.getChildAt(i);
            // Children with equal Z share one list in index order; with Z values 4, 0 and 4 the
            // visit order is child 1, then 0, then 2.
            ArrayList<View> views = zLevels.get(child.getZ());
            if (views == null) {
                views = new ArrayList<>();
                zLevels.put(child.getZ(), views);
            }
            views.add(child);
        }

        List<Float> zValues = new ArrayList<>(zLevels.keySet());
        // Boxed Float keys use Float equality and ordering, so -0.0 and 0.0 form separate levels,
        // -0.0 first.
        Collections.sort(zValues);
        for (float z : zValues) {
            for (View view : zLevels.get(z)) {
                visitor.visit(view, this, data, calibrated);
            }
        }
    }

    @Override
    public JSONObject toJson(View view) {
        if (view == null) {
            // A null view yields a zero rectangle instead of throwing.
            return ViewJson.rect(0, 0, 0, 0);
        } else {
            int width = view.getWidth();
            int height = view.getHeight();
            // Position is in screen coordinates, not relative to the parent.
            view.getLocationOnScreen(locationOnScreen);
            return ViewJson.rect(locationOnScreen[0], locationOnScreen[1], width, height);
        }
    }
}
