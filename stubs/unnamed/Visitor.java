// Stand-in for the Facebook SDK's codeless view visitor (renamed copy, not served under this name): called
// for each child view the walker reaches.
package unnamed;

import android.view.View;

import org.json.JSONObject;

public interface Visitor {
    void visit(View view, ViewWalker walker, JSONObject data, boolean calibrated);
}
