package unnamed;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The rating prompt's settings from the rating API: the dialog texts, the read counts between the
 * two prompts and the days that must pass before the second, and the web pages whose share links
 * open the share dialog. The counts arrive as text.
 */
public class RatingInfo {
    @SerializedName("title")
    private String title;
    @SerializedName("rate_text")
    private String rateText;
    @SerializedName("suggest_text")
    private String suggestText;
    @SerializedName("cancel_text")
    private String cancelText;
    @SerializedName("share_text")
    private String shareText;
    @SerializedName("first_interval")
    private String firstInterval;
    @SerializedName("second_interval")
    private String secondInterval;
    @SerializedName("day_threshold")
    private String dayThreshold;
    @SerializedName("items")
    private List<String> items;

    public String getTitle() {
        return title;
    }

    public String getRateText() {
        return rateText;
    }

    public String getSuggestText() {
        return suggestText;
    }

    public String getCancelText() {
        return cancelText;
    }

    public String getShareText() {
        return shareText;
    }

    public String getFirstInterval() {
        return firstInterval;
    }

    public String getSecondInterval() {
        return secondInterval;
    }

    public String getDayThreshold() {
        return dayThreshold;
    }

    public List<String> getItems() {
        return items;
    }
}
