/*
 * Fetches recommendation lists over HTTP and exposes each request as LiveData of a Resource that
 * starts in the loading state. Each load method creates a MutableLiveData and an ObjectHolder
 * seeded with an empty ArrayList, sets loading with that list, then hands both to an OkHttp
 * callback through ApiClient.enqueue. The callback parses the JSON "data" array with Gson into a
 * mutable list, stores it back in the shared holder, prepares each entry and posts success.
 * Network or parse failures post an error that still carries whatever list the holder has at that
 * moment. The typed variant also picks the endpoint and attaches analytics bundles to each entry.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.TypeIntrinsics;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.json.JSONObject;

public final class RecommendLoader {

    /**
     * Subclassed so the generic List element type survives erasure and Gson can build NewsArticle
     * objects; RecommendTypeToken below does the same for RecommendEntry.
     */
    public static final class ListTypeToken extends TypeToken<List<? extends NewsArticle>> {
    }

    public static final class RecommendTypeToken extends TypeToken<List<? extends RecommendEntry>> {
    }

    public static final class ListLoadCallback implements Callback {

        public final MutableLiveData result;

        /**
         * Shared with the loader that created it; it holds the empty starting list until a
         * response replaces it, so the failure paths can still report a list.
         */
        public final ObjectHolder holder;

        public ListLoadCallback(MutableLiveData mutableLiveData, ObjectHolder objectHolder) {
            this.result = mutableLiveData;
            this.holder = objectHolder;
        }

        @Override
        public void onFailure(Call call, IOException iOException) {
            // Runs on the OkHttp callback thread, hence postValue; the held value is passed only
            // if it is a mutable list, otherwise the error carries null.
            String message = iOException.getMessage();
            Object obj = this.holder.value;
            this.result.postValue(Resource.error(message, TypeIntrinsics.isMutableList(obj) ? (List) obj : null));
        }

        @Override
        public void onResponse(Call call, Response response) throws IOException {
            // A missing body leaves str null, and it is parsed inside the try, so any exception
            // that parsing raises becomes an error result.
            ResponseBody b = response.body();
            String str = null;
            if (b != null) {
                str = b.string();
            }
            try {
                // A missing "data" key falls back to "[]", giving an empty list and a success
                // result. The holder is replaced only once Gson parsing and the mutable-list
                // conversion both succeed, so an exception here leaves the earlier empty list in
                // place.
                this.holder.value = CollectionsKt.toMutableList((Collection) new Gson().fromJson(new JSONObject(str).optString("data", "[]"), new ListTypeToken().getType()));
                Iterator it = ((List) this.holder.value).iterator();
                while (it.hasNext()) {
                    ((NewsArticle) it.next()).applyBaseFields();
                }
                // a non-empty list gets an empty entry appended at its end
                if (((List) this.holder.value).size() > 0) {
                    ((List) this.holder.value).add(new NewsArticle());
                }
                // Posts the list including the trailing entry, so three parsed articles arrive as
                // a four-element list.
                this.result.postValue(Resource.success(this.holder.value));
            } catch (Exception e) {
                // Any exception from parsing or from preparing entries lands here; the held list
                // is either the starting empty one or the freshly parsed list, depending on where
                // it failed.
                this.result.postValue(Resource.error(e.getMessage(), this.holder.value));
            }
        }
    }

    public static final class RecommendLoadCallback implements Callback {

        public final MutableLiveData result;

        public final ObjectHolder holder;
        /**
         * Category passed in by loadRecommendationsByType; it picks the analytics action and event
         * names built for each entry.
         */
        public final String type;

        public RecommendLoadCallback(MutableLiveData mutableLiveData, ObjectHolder objectHolder, String str) {
            this.result = mutableLiveData;
            this.holder = objectHolder;
            this.type = str;
        }

        @Override
        public void onFailure(Call call, IOException iOException) {
            MutableLiveData mutableLiveData = this.result;
            String message = iOException.getMessage();
            Object obj = this.holder.value;
            mutableLiveData.postValue(Resource.error(message, TypeIntrinsics.isMutableList(obj) ? (List) obj : null));
        }

        @Override
        public void onResponse(Call call, Response response) throws IOException {
            ResponseBody b = response.body();
            String str = null;
            if (b != null) {
                str = b.string();
            }
            Gson gson = new Gson();
            Type type2 = new RecommendTypeToken().getType();
            try {
                this.holder.value = CollectionsKt.toMutableList((Collection) gson.fromJson(new JSONObject(str).optString("data", "[]"), type2));
                for (RecommendEntry entry : (List<RecommendEntry>) this.holder.value) {
                    String str2;
                    if (Intrinsics.areEqual(this.type, "video")) {
                        str2 = "";
                    } else if (Intrinsics.areEqual(this.type, "discount")) {
                        str2 = "";
                    } else {
                        str2 = "";
                    }
                    Bundle bundle = new Bundle();
                    // For "discount" the coupon names are fixed; any other type is spliced in, so
                    // "video" gives action my_recommend_video and event click_video.
                    if (Intrinsics.areEqual(this.type, "discount")) {
                        bundle.putString("action", "my_recommend_coupon");
                        bundle.putString("label", entry.getLabelSection() + "_" + entry.getLabelPosition() + "_" + str2 + "_更多店家推薦_我的收藏");
                        entry.setClickBundle(bundle);
                        entry.setClickEvent("click_coupon");
                    } else {
                        bundle.putString("action", "my_recommend_" + this.type);
                        bundle.putString("label", entry.getLabelSection() + "_" + entry.getLabelPosition() + "_" + str2 + "_更多報導推薦_我的收藏");
                        entry.setClickBundle(bundle);
                        entry.setClickEvent("click_" + this.type);
                    }
                    // The collect bundle always uses the raw type, so "discount" yields
                    // my_recommend_discount_collect here.
                    Bundle bundle2 = new Bundle();
                    bundle2.putString("action", "my_recommend_" + this.type + "_collect");
                    bundle2.putString("label", entry.getLabelSection() + "_" + entry.getLabelPosition() + "_" + str2 + "_收藏_更多報導推薦_我的收藏");
                    entry.setCollectBundle(bundle2);
                    entry.applyTracking();
                }
                // a non-empty list gets an empty entry appended at its end
                if (((List) this.holder.value).size() > 0) {
                    ((List) this.holder.value).add(new RecommendEntry());
                }
                MutableLiveData mutableLiveData = this.result;
                Object obj = this.holder.value;
                mutableLiveData.postValue(Resource.success(TypeIntrinsics.asMutableList(obj)));
            } catch (Exception e) {
                MutableLiveData mutableLiveData2 = this.result;
                String message = e.getMessage();
                Object obj2 = this.holder.value;
                mutableLiveData2.postValue(Resource.error(message, TypeIntrinsics.asMutableList(obj2)));
            }
        }
    }

    /**
     * The loading value is set with setValue, which LiveData allows only on the main thread, so
     * callers must be on it; later results arrive through postValue.
     */
    public final LiveData loadRecommendations(Context context) {
        MutableLiveData mutableLiveData = new MutableLiveData();
        // The base URL resource and the news path resource are joined with no separator added.
        String str = context.getString(ResourceIds.apiBaseUrl) + context.getString(ResourceIds.newsRecommendPath);
        ObjectHolder objectHolder = new ObjectHolder();
        objectHolder.value = new ArrayList();
        mutableLiveData.setValue(Resource.loading(TypeIntrinsics.isMutableList(objectHolder.value) ? (List) objectHolder.value : null));
        ApiClient.enqueue(str, new ListLoadCallback(mutableLiveData, objectHolder));
        return mutableLiveData;
    }

    public final LiveData loadRecommendationsByType(Context context, String str) {
        MutableLiveData mutableLiveData = new MutableLiveData();
        ObjectHolder objectHolder = new ObjectHolder();
        objectHolder.value = new ArrayList();
        mutableLiveData.setValue(Resource.loading(TypeIntrinsics.isMutableList(objectHolder.value) ? (List) objectHolder.value : null));
        String string = context.getString(ResourceIds.apiBaseUrl);
        // "discount" and "article" map to their own paths; any other value, including "video" or
        // null, uses the generic recommend path, since areEqual is null-safe.
        ApiClient.enqueue(Intrinsics.areEqual(str, "discount") ? string + context.getString(ResourceIds.discountRecommendPath) : Intrinsics.areEqual(str, "article") ? string + context.getString(ResourceIds.articleRecommendPath) : string + context.getString(ResourceIds.recommendPath), new RecommendLoadCallback(mutableLiveData, objectHolder, str));
        return mutableLiveData;
    }
}
