package unnamed;

import android.net.Uri;

import androidx.lifecycle.LiveData;

import com.valdavel.supertaste.api.APIService;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * A pushed keyword (push type 6): the articles the search finds for it (api_search/search). With
 * none found, the content text is "1", and the page shows neither a count nor the empty view.
 */
public class TextPushRepository extends PushRepository {
    public String keyword = "";

    public TextPushRepository(APIService apiService) {
        super(apiService);
    }

    @Override
    public LiveData<Resource<List<ItemWrapper>>> searchByKeyword(String keyword) {
        this.keyword = keyword == null ? "" : keyword;
        return search("api_search/search?text=" + Uri.encode(this.keyword));
    }

    @Override
    public List<ItemWrapper> parse(String body) throws JSONException {
        JSONArray articles = new JSONObject(body).getJSONArray("articles");
        List<ItemWrapper> list = new ArrayList<>();
        list.add(new ItemWrapper(16, keyword));
        list.addAll(articleRows(articles));
        return list;
    }

    /** The keyword is the page's title. */
    @Override
    public String getStatus() {
        return keyword;
    }

    public String getContentText() {
        return rows != null && rows.size() > 1 ? "" : "1";
    }
}
