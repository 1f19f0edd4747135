package unnamed;

import com.google.gson.annotations.SerializedName;

/**
 * The shake campaign (activity JSON of ResourceIds.appACT + appActE). shake_type "2" asks to
 * confirm before opening the prize; shake_content_type "2" or "3" opens api_url as an article,
 * anything else opens url as a web page.
 */
public class ShakeInfo {
    public String id;
    public String title;
    public String content;
    public String image;
    public String url;
    public String api_url;
    public String shake_type;
    public String shake_content_type;
    @SerializedName("dialog_message")
    public String dialogMessage;
}
