// Stand-in for the Facebook SDK's codeless view-hierarchy walker interface (renamed copy, not served under
// this name): visits a view's children and describes a view as JSON.
package unnamed;

import android.view.View;

import org.json.JSONObject;

public interface ViewWalker {
    void traverse(View view, JSONObject data, Visitor visitor, boolean sortByZ, boolean calibrated);

    JSONObject toJson(View view);
}
