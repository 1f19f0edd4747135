package unnamed;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;
import com.valdavel.supertaste.api.APIService;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Loads the item the article page opens (api_article/{id}: {type, data: article with blocks,
 * stores, discount, player; related}) and turns it into ArticleBindingAdapter rows: the body as
 * HTML in a web view (37), the tags (5), then a title (16) and the related articles (17). The
 * getters read the last loaded answer and give "" (or empty) before one has arrived.
 */
public class PushRepository {
    public final APIService apiService;
    public String type = "";
    public JSONObject data = new JSONObject();
    public ArticleDetail detail;
    public final List<String> tags = new ArrayList<>();
    public boolean forceRefresh;
    public String lastUrl;
    public List<ItemWrapper> rows;

    public PushRepository(APIService apiService) {
        this.apiService = apiService;
    }

    /** The article's id. */
    public String getAuthor() {
        return data.optString("article_id", data.optString("id"));
    }

    /** The answer as the analytics read it. */
    public ArticleDetail getCategory() {
        return detail;
    }

    /** The share URL. */
    public String getDate() {
        return data.optString("share_url");
    }

    /** The video's URL, for a video. */
    public String getDescription() {
        String videoId = data.optString("video_id");
        return videoId.isEmpty() ? "" : "https://www.youtube.com/watch?v=" + videoId;
    }

    /** The tag names. */
    public List getItems() {
        return tags;
    }

    public String getSubtitle() {
        return data.optString("summary");
    }

    /** The category name: the toolbar title and the analytics' section. */
    public String getHeader() {
        return data.optString("category");
    }

    /** The picture kept with a favourite. */
    public String getImageUrl() {
        return data.optString("image");
    }

    /** The item's kind: "article" or "video". */
    public String getLink() {
        return data.optString("type");
    }

    /** The title. */
    public String getStatus() {
        return data.optString("title");
    }

    public String getTime() {
        return data.optString("time");
    }

    /** The answer's type. */
    public String getType() {
        return type;
    }

    public void setForceRefresh(boolean forceRefresh) {
        this.forceRefresh = forceRefresh;
    }

    /** Loads url, or gives the rows already loaded from it unless a forced refresh is pending. */
    public LiveData<Resource<List<ItemWrapper>>> search(String url) {
        MutableLiveData<Resource<List<ItemWrapper>>> live = new MutableLiveData<>();
        if (!forceRefresh && rows != null && Objects.equals(url, lastUrl)) {
            live.setValue(Resource.success(rows));
            return live;
        }
        forceRefresh = false;
        live.setValue(Resource.loading(new ArrayList<>()));
        CallWrapper<ResponseBody> request;
        try {
            request = apiService.fromHTTP(url);
        } catch (RuntimeException e) {
            // No URL (an item without a link): an error, as a failed request gives.
            live.setValue(Resource.error(e.getMessage(), new ArrayList<>()));
            return live;
        }
        request.enqueue(new RequestCallback() {
            @Override
            public void onResponse(CallWrapper call, ApiResponse response) {
                try {
                    rows = parse(((ResponseBody) response.body()).string());
                    lastUrl = url;
                    live.setValue(Resource.success(rows));
                } catch (Exception e) {
                    AdLogger.error("PushRepository", "Error:" + e.getMessage());
                    live.setValue(Resource.error(e.getMessage(), new ArrayList<>()));
                }
            }

            @Override
            public void onFailure(CallWrapper call, Throwable error) {
                live.setValue(Resource.error(error.getMessage(), new ArrayList<>()));
            }
        });
        return live;
    }

    /** Only text pushes search by keyword. */
    public LiveData<Resource<List<ItemWrapper>>> searchByKeyword(String keyword) {
        return search(keyword);
    }

    public List<ItemWrapper> parse(String body) throws JSONException {
        JSONObject json = new JSONObject(body);
        type = json.optString("type");
        data = json.optJSONObject("data") != null ? json.optJSONObject("data") : new JSONObject();
        detail = new Gson().fromJson(body, ArticleDetail.class);
        tags.clear();
        JSONArray tagArray = data.optJSONArray("tags");
        for (int i = 0; tagArray != null && i < tagArray.length(); i++) {
            tags.add(tagArray.getString(i));
        }
        List<ItemWrapper> list = new ArrayList<>();
        TrackItem page = new TrackItem();
        page.setId(getAuthor());
        page.setTitle(getStatus());
        page.setShareUrl(getDate());
        page.setLink(html());
        list.add(new ItemWrapper(37, page));
        for (String tag : tags) {
            list.add(new ItemWrapper(5, tag));
        }
        JSONArray related = json.optJSONArray("related");
        if (related != null && related.length() > 0) {
            list.add(new ItemWrapper(16, "相關文章"));
            list.addAll(articleRows(related));
        }
        return list;
    }

    /** One row (17) per article of the array. */
    public static List<ItemWrapper> articleRows(JSONArray articles) {
        List<ItemWrapper> list = new ArrayList<>();
        for (int i = 0; i < articles.length(); i++) {
            ArticleData article = new Gson().fromJson(articles.optJSONObject(i).toString(), ArticleData.class);
            article.populateViews();
            list.add(new ItemWrapper(17, article));
        }
        return list;
    }

    /** The article's body as a page: heading, then its blocks (text, image, video, store). */
    public String html() {
        StringBuilder sb = new StringBuilder("<html><head><meta name=\"viewport\" content=\"width=device-width\"></head><body>");
        sb.append("<h2>").append(escape(getStatus())).append("</h2><p>").append(escape(getTime()))
                .append(" ").append(escape(data.optString("author"))).append("</p>");
        JSONArray blocks = data.optJSONArray("blocks");
        for (int i = 0; blocks != null && i < blocks.length(); i++) {
            JSONObject block = blocks.optJSONObject(i);
            switch (block.optString("type")) {
                case "text":
                    sb.append("<p>").append(escape(block.optString("value"))).append("</p>");
                    break;
                case "image":
                    sb.append("<img style=\"width:100%\" src=\"").append(escape(block.optString("image"))).append("\"><p>")
                            .append(escape(block.optString("caption"))).append("</p>");
                    break;
                case "video":
                    sb.append("<iframe style=\"width:100%\" src=\"https://www.youtube.com/embed/")
                            .append(escape(block.optString("value"))).append("\"></iframe>");
                    break;
                case "store":
                    JSONArray stores = data.optJSONArray("stores");
                    for (int j = 0; stores != null && j < stores.length(); j++) {
                        JSONObject store = stores.optJSONObject(j);
                        if (block.optString("value").equals(store.optString("id"))) {
                            sb.append("<p><b>").append(escape(store.optString("name"))).append("</b><br>")
                                    .append(escape(store.optString("address"))).append("</p>");
                        }
                    }
                    break;
            }
        }
        return sb.append("</body></html>").toString();
    }

    public static String escape(String text) {
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }
}
