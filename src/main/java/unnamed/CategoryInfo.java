/*
 * Carries one menu tab between Gson and Parcel. Gson fills the fields by their @SerializedName
 * keys. Parcel writes and reads all eleven fields in one fixed order. The five-argument
 * constructor sets only the table's columns and leaves the other six fields null.
 */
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
    /** The tab's key (analytics, feed type) and name, its category fields and its ad category. */
    @SerializedName("key")
    private String key;
    @SerializedName("name")
    private String name;
    @SerializedName("category")
    private String category;
    @SerializedName("category_id")
    private String categoryId;
    @SerializedName("category_name")
    private String categoryName;
    @SerializedName("ad_category")
    private String adCategory;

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
        // Java evaluates these arguments left to right, so the reads happen in the order id,
        // title, layout, apiUrl, shareUrl, matching writeToParcel.
        this(in.readString(), in.readString(), in.readInt(), in.readString(), in.readString());
        // The six extra fields follow in the order writeToParcel writes them, and reordering
        // either side shifts every later value. Example: swapping key and name here would give key
        // the name's text.
        key = in.readString();
        name = in.readString();
        category = in.readString();
        categoryId = in.readString();
        categoryName = in.readString();
        adCategory = in.readString();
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

    public String getKey() {
        return key;
    }

    public String getName() {
        return name;
    }

    /** The text of the tab. */
    public String getLabel() {
        return title;
    }

    public String getCategory() {
        return category;
    }

    public String getCategoryId() {
        return categoryId;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public String getAdCategory() {
        return adCategory;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order is the read order of the Parcel constructor. A field added on one side must
        // be added at the same place on the other.
        dest.writeString(id);
        dest.writeString(title);
        dest.writeInt(layout);
        dest.writeString(apiUrl);
        dest.writeString(shareUrl);
        dest.writeString(key);
        dest.writeString(name);
        dest.writeString(category);
        dest.writeString(categoryId);
        dest.writeString(categoryName);
        dest.writeString(adCategory);
    }

    @Override
    public int describeContents() {
        // 0 because no field is a file descriptor.
        return 0;
    }

    /**
     * Android looks up this static CREATOR field by name to rebuild instances from a Parcel.
     */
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
