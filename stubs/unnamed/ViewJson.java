// Stand-in for the Facebook SDK's codeless view-dimension helper (renamed copy, not served under this
// name): a view's position and size as JSON.
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

public final class ViewJson {
    private ViewJson() {
    }

    public static JSONObject rect(int left, int top, int width, int height) {
        JSONObject json = new JSONObject();
        try {
            json.put("top", top);
            json.put("left", left);
            json.put("width", width);
            json.put("height", height);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        return json;
    }
}
