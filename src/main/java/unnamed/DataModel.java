package unnamed;

import android.os.Bundle;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * A talent (player) row of a feed: name, portrait, page and their articles. prepare() (or
 * afterParse()) copies the server fields into the TrackItem fields that the rows and the talent
 * page read.
 */
public class DataModel extends Article {
    @SerializedName("id")
    private String modelId;

    @SerializedName("name")
    private String name;

    @SerializedName("talent_name")
    private String talentName;

    @SerializedName("title")
    private String modelTitle;

    @SerializedName("image")
    private String image;

    @SerializedName("api_url")
    private String apiUrl;

    @SerializedName("area_name")
    private String areaName;

    @SerializedName("articles")
    private List<ArticleData> articles;

    private String numericId;

    @Override
    public String getId() {
        String id = super.getId();
        return id != null ? id : modelId;
    }

    public String getName() {
        return name;
    }

    public String getTalentName() {
        return talentName != null ? talentName : name;
    }

    /** The digits of the id ("talent12" gives "12"), the player's id at the API. */
    public String getNumericId() {
        return numericId;
    }

    public void setNumericId(String numericId) {
        this.numericId = numericId;
    }

    public List<ArticleData> getArticles() {
        if (articles == null) {
            articles = new ArrayList<>();
        }
        return articles;
    }

    /** The analytics parameters of opening the talent. */
    public Bundle getEventParams() {
        return getGAMap();
    }

    /** Attaches the analytics parameters of following the talent. */
    public void logEvent(Bundle bundle) {
        setGAMapP2(bundle);
    }

    public void prepare() {
        setId(modelId);
        setTitle(name);
        setArticleTitle(modelTitle);
        setThumbUrl(image);
        setLink(apiUrl);
        setCategoryLabel(areaName);
    }

    public void afterParse() {
        prepare();
    }
}
