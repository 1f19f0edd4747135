package unnamed;

import com.google.gson.annotations.SerializedName;

/**
 * The Remote Config value config_version_control (JSON): below forceUpdateVersion the app must be
 * updated, below suggestUpdateVersion an update is offered; the message and store URL of the
 * update dialog.
 */
public class VersionControlConfig {
    @SerializedName("force_update_version")
    private String forceUpdateVersion;
    @SerializedName("suggest_update_version")
    private String suggestUpdateVersion;
    @SerializedName("update_message")
    private String updateMessage;
    @SerializedName("update_url")
    private String updateUrl;

    public String getForceUpdateVersion() {
        return forceUpdateVersion;
    }

    public String getSuggestUpdateVersion() {
        return suggestUpdateVersion;
    }

    public String getUpdateMessage() {
        return updateMessage;
    }

    public String getUpdateUrl() {
        return updateUrl;
    }
}
