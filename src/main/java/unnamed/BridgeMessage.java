package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A message for JsBridge.postMessage: the function (map, tel, collect, cancel, player, redirect,
 * discount), its value and the store, analytics and page fields; toJson() (also toMessage(),
 * build(), getUid()) gives the JSON the bridge reads. The store page also uses it as an info row:
 * an icon, the row's type and its text.
 */
public class BridgeMessage {
    private final String func;
    private final String value;
    private String sid;
    private String action;
    private String label;
    private String title;
    private String shareUrl;
    private String tag;
    private String keyword;
    private int icon;

    public BridgeMessage(String func, String value) {
        this.func = func;
        this.value = value;
    }

    public BridgeMessage(String func, String value, String action, String label) {
        this(func, value);
        this.action = action;
        this.label = label;
    }

    public BridgeMessage(String func, String value, String sid, String action, String label,
                           String title, String shareUrl, String tag, String keyword) {
        this(func, value, action, label);
        this.sid = sid;
        this.title = title;
        this.shareUrl = shareUrl;
        this.tag = tag;
        this.keyword = keyword;
    }

    /** An info row: icon, type ("url", "open", "other", "map", "tel") and text. */
    public BridgeMessage(int icon, String type, String text) {
        this(type, text);
        this.icon = icon;
    }

    /** An info row that belongs to a store (map and tel rows). */
    public BridgeMessage(int icon, String type, String text, String sid) {
        this(icon, type, text);
        this.sid = sid;
    }

    public String getId() {
        return func;
    }

    public String getType() {
        return func;
    }

    public String getValue() {
        return value;
    }

    public String getDisplayText() {
        return value;
    }

    public String getSid() {
        return sid;
    }

    public String getStoreName() {
        return sid;
    }

    public int getIcon() {
        return icon;
    }

    /** The info row's icon (the rows pass it on as their "color"). */
    public int getColor() {
        return icon;
    }

    public String toJson() {
        JSONObject json = new JSONObject();
        try {
            json.put("func", func);
            json.put("value", value);
            json.put("sid", sid);
            json.put("action", action);
            json.put("label", label);
            json.put("title", title);
            json.put("shareurl", shareUrl);
            json.put("tag", tag);
            json.put("keyword", keyword);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        return json.toString();
    }

    public String toMessage() {
        return toJson();
    }

    public String build() {
        return toJson();
    }

    public String getUid() {
        return toJson();
    }
}
