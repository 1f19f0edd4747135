/*
 * Gson model for a typed list response of ApiEntry items. getData returns the list as parsed,
 * which is null if "data" is absent. Each ApiEntry stores a tag, read and written through
 * accessors that override TrackItem's, and an api_url that has no getter here.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ListResponse {
    @SerializedName("type")
    private String type;

    @SuppressWarnings("UnusedDeclaration")
    @SerializedName("count")
    private String count;

    @SuppressWarnings("UnusedDeclaration")
    @SerializedName("data")
    private List<ApiEntry> data;

    public List<ApiEntry> getData() {
        return data;
    }

    public static class ApiEntry extends TrackItem{
        @SerializedName("tag")
        private String tag;
        @SerializedName("api_url")
        private String apiUrl;

        @Override
        public void setTag(String tag) {
            this.tag = tag;
        }

        @Override
        public String getTag() {
            return tag;
        }
    }
}
