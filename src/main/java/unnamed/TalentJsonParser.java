/*
 * Parses a feed body that is a JSON array of sections, each with a "type" and "data". Each
 * "talent" entry that has articles becomes its own 4101 AdListPayload, carrying analytics bundles
 * built from the talent name and the category in menuItem. A "nextPage" section stores the next
 * page URL and, when that URL is empty, adds a 4134 payload. Once every section has been read, the
 * whole items list is published as a success Resource. setMenuItem must be called before
 * parseBody, because every talent entry reads menuItem.
 */
package unnamed;

import android.os.Bundle;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.valdavel.supertaste.api.APIService;
import com.valdavel.supertaste.util.EmptyListDeserializer;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

public class TalentJsonParser extends BaseListViewModel {
    public CategoryInfo menuItem;
    public APIService apiService;

    public void setMenuItem(CategoryInfo menuItem) {
        this.menuItem = menuItem;
    }

    public TalentJsonParser(APIService apiService) {
        this.apiService = apiService;
    }


    @Override
    public void parseBody(MutableLiveData results, String body) throws JSONException {
        // The body must be a JSON array, and each element needs a string "type", or a
        // JSONException propagates to the caller.
        JSONArray array = new JSONArray(body);
        // A new Gson is built on each call, with EmptyListDeserializer registered for List and
        // every List subtype.
        Gson gson = new GsonBuilder().registerTypeHierarchyAdapter(List.class,
                new EmptyListDeserializer()).create();
        for (int i = 0; i < array.length(); i++) {
            String type = array.getJSONObject(i).getString("type");
            // Section types other than "talent" and "nextPage" are skipped.
            switch (type) {
                case "talent": {
                    JSONArray dataArr = array.getJSONObject(i).getJSONArray("data");
                    for (int j = 0; j < dataArr.length(); j++) {
                        // A new one-element list is made for each talent, so three talents with
                        // articles give three separate payloads rather than one.
                        List<DataModel> data = new ArrayList<>();
                        DataModel item = gson.fromJson(dataArr.getJSONObject(j).toString(), DataModel.class);
                        // afterParse runs before the category and event bundles are set on the
                        // item.
                        item.afterParse();
                        item.setCategoryTitle(menuItem.getTitle());
                        item.setCategoryId(menuItem.getId());
                        Bundle talentBundle = new Bundle();
                        talentBundle.putString("action", "talent_talentinfo");
                        // The format strings put the talent name, and for articles also the
                        // category and title, in front of fixed suffixes to build the analytics
                        // labels.
                        talentBundle.putString("label", String.format("%s_\u9054\u4eba\u9801"
                                , item.getTalentName()));
                        item.setClickEventBundle(talentBundle);

                        //設置人物追蹤
                        Bundle followBundle = new Bundle();
                        followBundle.putString("action", "talent_follow");
                        followBundle.putString("label", String.format("%s_\u8ffd\u8e64_\u9054\u4eba\u9801"
                                , item.getTalentName()));
                        item.setCollectEventBundle(followBundle);
                        for (ArticleData article : item.getArticles()) {
                            Bundle articlePageBundle = new Bundle();
                            articlePageBundle.putString("action", "talent_article");
                            articlePageBundle.putString("label", String.format("%s_%s_\u6587\u7ae0_%s_\u9054\u4eba\u9801"
                                    , article.getCategory(), article.getTitle(), item.getTalentName()));
                            article.setClickEventBundle(articlePageBundle);

                            Bundle articleFollowBundle = new Bundle();
                            articleFollowBundle.putString("action", "talent_collect");
                            articleFollowBundle.putString("label", String.format("%s_%s_\u6587\u7ae0_\u6536\u85cf_%s_\u9054\u4eba\u9801"
                                    , article.getCategory(), article.getTitle(), item.getTalentName()));
                            article.setCollectEventBundle(articleFollowBundle);
                            // Each article gets item type 4101, the same value used for the talent
                            // payload, before populateViews is called.
                            article.setItemType(4101);
                            article.populateViews();
                        }
                        // Talents with no articles are still parsed and decorated but are not
                        // added to items.
                        if (item.getArticles() != null && item.getArticles().size() > 0) {
                            data.add(item);
                            this.items.add(
                                    new AdListPayload(4101, data));
                        }
                    }
                    break;
                }
                case "nextPage":
                    Type type1 = new TypeToken<ArrayList<PagedResponse>>() {
                    }.getType();
                    // The section's "data" is read as a list of PagedResponse; an empty list
                    // leaves nextPageUrl unchanged.
                    List<PagedResponse> pagedResponses = gson.fromJson(array.getJSONObject(i).get("data").toString(), type1);
                    if (pagedResponses.isEmpty()) {
                        break;
                    }
                    // Only the first response's next page is used. When it is empty, a 4134
                    // payload holding all the responses is appended.
                    nextPageUrl = pagedResponses.get(0).getNextPage();
                    if (nextPageUrl.isEmpty()) {
                        this.items.add(new AdListPayload(4134, pagedResponses));
                    }
                    break;
            }
        }

        // parseBody never clears items, so each call adds to what is already there, and the whole
        // accumulated list is published.
        results.setValue(Resource.success(items));
    }


    /** The last request has ended. */
    public boolean isLoadFinished() {
        return finished;
    }

    /** The feed has a next page. */
    public boolean canLoadMore() {
        // Returns true whenever getNextPageUrl() is not null.
        return getNextPageUrl() != null;
    }

    /** The next page to load (its URL). */
    public String getPage() {
        return getNextPageUrl();
    }

    public LiveData loadFromUrl(String url) {
        // refresh(false) runs before the request is queued. detailCallback handles the response,
        // and resultLiveData is returned for the caller to observe.
        refresh(false);
        apiService.fromHTTP(url).enqueue(detailCallback);
        return resultLiveData;
    }
}
