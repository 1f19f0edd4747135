package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * A tab of the home menu (api_shared/topmenu_new): its id, title, page layout, the URL of its
 * feed and its share URL. Stored in SuperTasteDb as a row of the MenuBean table (columns id,
 * title, layout, apiUrl, shareUrl).
 */
public class CategoryInfo implements Parcelable {
    @SerializedName("id")
    private String id;
    @SerializedName("title")
    private String title;
    @SerializedName("layout")
    private int layout;
    @SerializedName("api_url")
    private String apiUrl;
    @SerializedName("share_url")
    private String shareUrl;

    public CategoryInfo() {
    }

    public CategoryInfo(String id, String title, int layout, String apiUrl, String shareUrl) {
        this.id = id;
        this.title = title;
        this.layout = layout;
        this.apiUrl = apiUrl;
        this.shareUrl = shareUrl;
    }

    protected CategoryInfo(Parcel in) {
        this(in.readString(), in.readString(), in.readInt(), in.readString(), in.readString());
    }

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public int getLayout() {
        return layout;
    }

    public String getApiUrl() {
        return apiUrl;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(title);
        dest.writeInt(layout);
        dest.writeString(apiUrl);
        dest.writeString(shareUrl);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<CategoryInfo> CREATOR = new Creator<CategoryInfo>() {
        @Override
        public CategoryInfo createFromParcel(Parcel in) {
            return new CategoryInfo(in);
        }

        @Override
        public CategoryInfo[] newArray(int size) {
            return new CategoryInfo[size];
        }
    };
}
