package unnamed;

import com.valdavel.supertaste.api.APIService;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/** A pushed list (push types 3, 4, 7: {type, data: [articles]}): one row per article. */
public class ListPushRepository extends PushRepository {
    public ListPushRepository(APIService apiService) {
        super(apiService);
    }

    @Override
    public List<ItemWrapper> parse(String body) throws JSONException {
        JSONObject json = new JSONObject(body);
        type = json.optString("type");
        return articleRows(json.getJSONArray("data"));
    }
}
