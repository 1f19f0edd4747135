/*
 * Loads a store detail page and flattens it into the inherited items list as typed ItemWrapper
 * rows. load clears the section lists when needsReset is set, publishes a loading resource and
 * enqueues the request. parseBody turns the response into a SearchResponse and then either
 * publishes an error or fills the per-section lists through populateFromDetail and parseHotStores.
 * onPostLoad then assembles those sections in a fixed order via buildItems and publishes success.
 * handleListBody adds related articles separately at photoStartIndex, so where they land depends
 * on whether buildItems has already run.
 */
package unnamed;

import android.os.Bundle;
import android.text.Spanned;

import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.valdavel.supertaste.api.APIService;
import com.valdavel.supertaste.util.EmptyListDeserializer;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class StoreDetailViewModel extends BaseListViewModel {
  public final APIService apiService;
  public List articleItems;
  public List infoItems;
  public List likeItems;
  public List couponItems;
  public List storeItems;
  public List hotStoreItems;
  public List urlItems;
  public List videoItems;
  /**
   * photoTitles, photoDescriptions and photos stay index-aligned: index 0 is the cover from
   * populateFromDetail, followed by one entry per media item from addPhotos.
   */
  public List photoTitles;
  public List photoDescriptions;
  public List photos;
  /**
   * Holds the last parsed response; buildItems dereferences it directly, so it must be non-null
   * before that runs.
   */
  public SearchResponse detail;
  /**
   * Holds the position in items after the info section and before the first ad, set by buildItems.
   * addLikeEntries inserts there, and treats 0 as not yet built and appends instead.
   */
  public int photoStartIndex;
  /** The next load starts from empty lists (set again after each parse). */
  public boolean needsReset = true;
  public boolean hasError;

  public StoreDetailViewModel(APIService apiService) {
    super();
    this.apiService = apiService;
    // Every section list starts empty and non-null, so clearAll and the unconditional add calls
    // elsewhere never meet a null list.
    this.articleItems = (List)(new ArrayList());
    this.infoItems = (List)(new ArrayList());
    this.couponItems = (List)(new ArrayList());
    this.storeItems = (List)(new ArrayList());
    this.likeItems = (List)(new ArrayList());
    this.hotStoreItems = (List)(new ArrayList());
    this.urlItems = (List)(new ArrayList());
    this.videoItems = (List)(new ArrayList());
    this.photoTitles = (List)(new ArrayList());
    this.photoDescriptions = (List)(new ArrayList());
    this.photos = (List)(new ArrayList());
  }

  public final void addPhotos(List photos) {
    // Null or empty input changes nothing. Otherwise each item's value and caption are added
    // before the items themselves, keeping the three photo lists the same length.
    if (photos != null && !photos.isEmpty()) {
      for (MediaItem item : (List<MediaItem>) photos) {
        List titles = this.photoTitles;
        if (titles != null) {
          titles.add(item.getValue());
        }

        List descriptions = this.photoDescriptions;
        if (descriptions != null) {
          descriptions.add(item.getCaption());
        }
      }

      List target = this.photos;
      if (target != null) {
        target.addAll(photos);
      }
    }
  }

  private final void tagArticles(List items) {
    if (items != null) {
      Iterator iterator = items.iterator();
      while (iterator.hasNext()) {
        // Each element must be a NativeAd. It is tagged in place with list type 4096 and item type
        // "articles", so the ads later placed by buildItems carry these tags.
        TrackItem it = (NativeAd) iterator.next();
        it.setListType(4096);
        it.setItemType("articles");
      }
    }
  }

  public final void parseHotStores(Gson gson, String hotItems) throws JSONException {
    // An empty array adds nothing, not even the header. A non-empty array with no "infocard"
    // entries still adds the header and an empty row list.
    JSONArray jArray = new JSONArray(hotItems);
    if (jArray.length() == 0) {
      return;
    }
    List items = (List)(new ArrayList());
    int length = jArray.length();
    for (int i = 0; i < length; ++i) {
      // optString yields an empty string for a missing type, and that entry is skipped. get,
      // however, throws JSONException when "data" is missing, which aborts the whole parse.
      String type = jArray.getJSONObject(i).optString("type").toString();
      String data = jArray.getJSONObject(i).get("data").toString();
      if (type.equals("infocard")) {
        NewsArticle item = (NewsArticle)gson.fromJson(data, NewsArticle.class);
        item.setListType(20);
        item.applyBaseFields();
        Bundle param = new Bundle();
        Bundle paramP2 = new Bundle();
        param.putString("action", "store_detail_hotstore");
        // Labels join the card title, the card id and this.title (the store sid set by
        // populateFromDetail), so this method must run after that one.
        Object[] args = new Object[]{item.getTitle(), item.getId(), this.title};
        param.putString("label", String.format("%s_%s_%s_店家_店家資訊頁", Arrays.copyOf(args, args.length)));
        paramP2.putString("action", "store_detail_hotstore_collect");
        Object[] argsP2 = new Object[]{item.getTitle(), item.getId(), this.title};
        paramP2.putString("label", String.format("%s_%s_%s_店家_收藏_店家資訊頁", Arrays.copyOf(argsP2, argsP2.length)));
        item.setGAMap(param);
        item.setGAMapP2(paramP2);
        item.setGAEvent("click_store");
        item.setSourceId(this.title);
        items.add(new ItemWrapper(55, item));
      }
    }

    // One type 17 header precedes one type 20 row carrying all cards, each card wrapped as type
    // 55.
    this.hotStoreItems.add(new ItemWrapper(17, "熱門店家"));
    this.hotStoreItems.add(new ItemWrapper(20, items));
  }

  private final void clearAll() {
    // Only the section lists are emptied; items itself is left as it is.
    this.articleItems.clear();
    this.infoItems.clear();
    this.likeItems.clear();
    this.couponItems.clear();
    this.storeItems.clear();
    this.hotStoreItems.clear();
    this.urlItems.clear();
    this.videoItems.clear();
    this.photoTitles.clear();
    this.photoDescriptions.clear();
    this.photos.clear();
  }

  private final void populateFromDetail() {
    // title takes the body's sid, which the analytics labels in parseHotStores and addStoreEntries
    // read.
    NewsArticle body = this.detail != null ? this.detail.getBody() : null;
    this.title = body != null ? body.getSid() : null;

    body = this.detail != null ? this.detail.getBody() : null;
    // The cover image value becomes the first photo title, pairing with the cover MediaItem added
    // below.
    this.photoTitles.add(body != null ? body.getImage() : null);
    List descriptions = this.photoDescriptions;
    if (descriptions != null) {
      body = this.detail.getBody();
      descriptions.add(body != null ? body.getCaption() : null);
    }

    // the cover image is always the first photo
    MediaItem cover = new MediaItem();
    cover.setType("photo");
    body = this.detail != null ? this.detail.getBody() : null;
    cover.setValue(body != null ? body.getImage() : null);
    List target = this.photos;
    if (target != null) {
      target.add(cover);
    }

    // These inherited fields are reused as holders: sortOrder gets the share URL, subtitle the
    // type, cursor the tag, nextPageUrl the keyword and language the title. buildItems copies them
    // into the address and phone maps.
    this.sortOrder = this.detail != null ? this.detail.getShareUrl() : null;
    this.subtitle = this.detail != null ? this.detail.getType() : null;
    body = this.detail != null ? this.detail.getBody() : null;
    this.cursor = body != null ? body.getTag() : null;
    body = this.detail != null ? this.detail.getBody() : null;
    this.nextPageUrl = body != null ? body.getKeyword() : null;
    this.language = this.detail != null ? this.detail.getTitle() : null;

    body = this.detail != null ? this.detail.getBody() : null;
    // Each add method fills only its own section list; nothing reaches items until buildItems
    // runs.
    this.addUrlEntries(body != null ? body.getLinkNew() : null);
    this.addCouponEntries(this.detail != null ? this.detail.getDiscounts() : null);
    List coupons = this.detail != null ? this.detail.getDiscounts() : null;
    Integer size = coupons != null ? coupons.size() : null;
    System.out.println("size: " + size);
    body = this.detail != null ? this.detail.getBody() : null;
    this.addPhotos(body != null ? body.getMediaItems() : null);
    this.addSummaryEntries(this.detail != null ? this.detail.getKeywordItems() : null);
    this.addVideoEntries(this.detail != null ? this.detail.getExtendedVideos() : null);
    this.addStoreEntries(this.detail != null ? this.detail.getExtendedArticles() : null);
    this.tagArticles(this.detail != null ? this.detail.getAds() : null);
  }

  public final void addCouponEntries(List coupons) {
    if (coupons != null && !coupons.isEmpty()) {
      List couponCells = (List)(new ArrayList());
      Iterator iterator = coupons.iterator();

      while (iterator.hasNext()) {
        CouponData it = (CouponData) iterator.next();
        // Expired coupons become type 4126 cells and the rest type 56. All are grouped under one
        // header and one type 56 row; a null or empty list adds nothing.
        couponCells.add(new ItemWrapper(it.isExpired() ? 4126 : 56, it));
      }

      this.couponItems.add(new ItemWrapper(17, "限時優惠"));
      this.couponItems.add(new ItemWrapper(56, couponCells));
    }
  }

  public final void addUrlEntries(List urls) {
    if (urls != null) {
      int urlSize = urls.size();
      for (int i = 0; i < urlSize; ++i) {
        // Each element must be a Map. Missing "url" or "display" values are concatenated as the
        // text null, so url u and display d give <a href='u'>d</a>.
        Object url = ((Map) urls.get(i)).get("url");
        Object display = ((Map) urls.get(i)).get("display");
        String link = "<a href='" + url + "'>" + display + "</a>";
        List target = this.urlItems;
        // Only index 0 gets the website icon; later rows pass 0 as the icon.
        if (i == 0) {
          // only the first link row shows the website icon
          if (target != null) {
            target.add(new ItemWrapper(41, new BridgeMessage(R.drawable.icon_websitel, "url", link)));
          }
        } else if (target != null) {
          target.add(new ItemWrapper(41, new BridgeMessage(0, "url", link)));
        }
      }
    }
  }

  private final void addLikeEntries(List likes) {
    // Each liked article gets a click label and a collect label built from its title and id.
    if (likes != null && !likes.isEmpty()) {
      Iterator iterator = likes.iterator();
      while (iterator.hasNext()) {
        TrackItem it = (TrackItem) iterator.next();
        Bundle param = new Bundle();
        Bundle paramP2 = new Bundle();
        param.putString("action", "article_detail_like");
        Object[] args = new Object[]{it.getTitle(), it.getId()};
        param.putString("label", String.format("%s_%s_文章_可能喜歡_文章內頁", Arrays.copyOf(args, args.length)));
        it.setGAMap(param);
        paramP2.putString("action", "article_detail_like_collect");
        Object[] argsP2 = new Object[]{it.getTitle(), it.getId()};
        paramP2.putString("label", String.format("%s_%s_文章_收藏_可能喜歡_文章內頁", Arrays.copyOf(argsP2, argsP2.length)));
        it.setGAMapP2(paramP2);
      }

      this.likeItems.add(new ItemWrapper(17, "你可能會喜歡"));
      this.likeItems.add(new ItemWrapper(19, likes));

      // With photoStartIndex 12, the header goes to 12 and the row to 13, pushing the first ad
      // from 12 to 14. With 0, buildItems has not run yet, so both are appended.
      int index = this.photoStartIndex;
      List items = this.items;
      if (index == 0) {
        items.add(this.likeItems.get(0));
        this.items.add(this.likeItems.get(1));
        return;
      }
      items.add(index, this.likeItems.get(0));
      this.items.add(this.photoStartIndex + 1, this.likeItems.get(1));
    }
  }

  private final void addSummaryEntries(List summary) {
    // The whole list becomes one type 48 row with no header; buildItems appends it after the store
    // section.
    if (summary != null && !summary.isEmpty()) {
      this.infoItems.add(new ItemWrapper(48, summary));
    }
  }

  public final void addVideoEntries(List videos) {
    if (videos != null && !videos.isEmpty()) {
      this.videoItems.add(new ItemWrapper(17, "店家影音"));
      List target = this.videoItems;
      if (target != null) {
        target.add(new ItemWrapper(51, videos));
      }
    }
  }

  private final void addStoreEntries(List stores) {
    if (stores != null && !stores.isEmpty()) {
      List storeCells = (List)(new ArrayList());
      Iterator iterator = stores.iterator();
      while (iterator.hasNext()) {
        Object element = iterator.next();
        // Every element must be a TrackItem. Labels include this.title, so populateFromDetail sets
        // that first.
        TrackItem item = (TrackItem) element;
        Bundle param = new Bundle();
        Bundle paramP2 = new Bundle();
        param.putString("action", "store_detail_article");
        Object[] args = new Object[]{item.getTitle(), item.getId(), this.title};
        param.putString("label", String.format("%s_%s_%s_相關報導_店家資訊頁", Arrays.copyOf(args, args.length)));
        item.setGAMap(param);
        paramP2.putString("action", "store_detail_article_collect");
        Object[] argsP2 = new Object[]{item.getTitle(), item.getId(), this.title};
        paramP2.putString("label", String.format("%s_%s_%s_收藏_相關報導_店家資訊頁", Arrays.copyOf(argsP2, argsP2.length)));
        item.setGAMapP2(paramP2);
        storeCells.add(new ItemWrapper(18, element));
      }

      this.storeItems.add(new ItemWrapper(17, "店家報導"));
      // The outer type 18 row carries the cells, which are themselves type 18 wrappers.
      this.storeItems.add(new ItemWrapper(18, storeCells));
    }
  }

  // Assembles all sections of the detail page in display order.
  private final void buildItems() {
    // detail must be non-null here; onPostLoad checks it before calling.
    NewsArticle body = this.detail.getBody();
    String title = body != null ? body.getLikeNumber() : null;
    body = this.detail.getBody();
    String likeTitle = body != null ? body.getLikeTitle() : null;
    List titles = this.photoTitles;
    // The counter shows the first photo over the total; for example, a cover plus three media
    // items gives "1/4".
    String counter = "1/" + String.valueOf(titles != null ? Integer.valueOf(titles.size()) : null);
    this.items.add(new ItemWrapper(39, this.photos, title, likeTitle, counter));

    body = this.detail.getBody();
    Spanned content = body != null ? body.getDecoratedTitle() : null;
    // Throws NullPointerException when the body or its decorated title is missing, so no later
    // rows are added.
    Objects.requireNonNull(content);
    this.items.add(new ItemWrapper(40, content));

    body = this.detail.getBody();
    String description = body != null ? body.getOther() : null;
    this.items.add(new ItemWrapper(68, description));

    body = this.detail.getBody();
    CharSequence addr;
    Boolean hasAddr;
    // A null body or address leaves hasAddr null, which Boolean.TRUE.equals treats as false, so
    // the row appears only for a non-empty address.
    if (body != null && (addr = body.getAddr()) != null) {
      hasAddr = addr.length() > 0;
    } else {
      hasAddr = null;
    }
    if (Boolean.TRUE.equals(hasAddr)) {
      Map mapList = new HashMap();
      int icon = R.drawable.small_location;
      body = this.detail.getBody();
      String address = String.valueOf(body != null ? body.getAddr() : null);
      body = this.detail.getBody();
      String sid = String.valueOf(body != null ? body.getSid() : null);
      mapList.put("map", new BridgeMessage(icon, "map", address, sid));
      mapList.put("title", this.language);
      mapList.put("tag", this.cursor);
      mapList.put("keyword", this.nextPageUrl);
      mapList.put("category", this.region);
      mapList.put("shareurl", this.sortOrder);
      this.items.add(new ItemWrapper(66, mapList));
    }

    body = this.detail.getBody();
    CharSequence telTitle;
    Boolean hasTel;
    // The row depends on telshow being non-empty, while the dialed value comes from tel.
    if (body != null && (telTitle = body.getTelshow()) != null) {
      hasTel = telTitle.length() > 0;
    } else {
      hasTel = null;
    }
    if (Boolean.TRUE.equals(hasTel)) {
      Map mapList = new HashMap();
      int icon = R.drawable.small_phone;
      body = this.detail.getBody();
      String tel = String.valueOf(body != null ? body.getTel() : null);
      body = this.detail.getBody();
      String sid = String.valueOf(body != null ? body.getSid() : null);
      mapList.put("tel", new BridgeMessage(icon, "tel", tel, sid));
      body = this.detail.getBody();
      mapList.put("telshow", String.valueOf(body != null ? body.getTelshow() : null));
      mapList.put("title", this.language);
      mapList.put("tag", this.cursor);
      mapList.put("keyword", this.nextPageUrl);
      mapList.put("category", this.region);
      mapList.put("shareurl", this.sortOrder);
      this.items.add(new ItemWrapper(66, mapList));
    }

    body = this.detail.getBody();
    CharSequence time;
    Boolean hasTime;
    if (body != null && (time = body.getTime()) != null) {
      hasTime = time.length() > 0;
    } else {
      hasTime = null;
    }
    if (Boolean.TRUE.equals(hasTime)) {
      int icon = R.drawable.small_clock;
      body = this.detail.getBody();
      String openTime = body != null ? body.getTime() : null;
      this.items.add(new ItemWrapper(41, new BridgeMessage(icon, "open", openTime)));
    }

    if (this.urlItems.size() > 0) {
      this.items.addAll(this.urlItems);
    }

    body = this.detail.getBody();
    String other;
    CharSequence trimmed;
    Boolean hasOther;
    // Whitespace-only text counts as empty after trim, so it gets no row here. The type 68 row
    // above is added regardless, even with null.
    if (body != null && (other = body.getOther()) != null && (trimmed = StringsKt.trim(other).toString()) != null) {
      hasOther = trimmed.length() > 0;
    } else {
      hasOther = null;
    }
    if (Boolean.TRUE.equals(hasOther)) {
      int icon = R.drawable.small_info;
      body = this.detail.getBody();
      String otherInfo = body != null ? body.getOther() : null;
      this.items.add(new ItemWrapper(41, new BridgeMessage(icon, "other", otherInfo)));
    }

    // A payload-less type 67 row precedes each non-empty section below; the section lists are then
    // appended as they are.
    if (!this.couponItems.isEmpty()) {
      this.items.add(new ItemWrapper(67));
    }
    this.items.addAll(this.couponItems);

    Collection thematicMaps = this.detail != null ? this.detail.getThematicMaps() : null;
    // A null maps list is treated as empty.
    if (!(thematicMaps == null ? Collections.emptyList() : thematicMaps).isEmpty()) {
      for (MapItem it : (List<MapItem>) this.detail.getThematicMaps()) {
        it.getMapName();
      }
      this.items.add(new ItemWrapper(67));
      List maps = this.detail.getThematicMaps();
      Objects.requireNonNull(maps);
      this.items.add(new ItemWrapper(69, maps));
    }

    if (!this.videoItems.isEmpty()) {
      this.items.add(new ItemWrapper(67));
    }
    this.items.addAll(this.videoItems);

    if (!this.storeItems.isEmpty()) {
      this.items.add(new ItemWrapper(67));
    }
    this.items.addAll(this.storeItems);
    this.items.addAll(this.infoItems);
    // Recorded after the info section, so related articles from handleListBody land right before
    // the first ad.
    this.photoStartIndex = this.items.size();

    Collection ads = this.detail.getAds();
    if (ads != null && !ads.isEmpty()) {
      List adList = this.detail.getAds();
      // The first ad goes here and the last ad after the hot stores. With a single ad, both rows
      // carry the same one.
      NativeAd firstAd = adList != null ? (NativeAd) CollectionsKt.first(adList) : null;
      this.items.add(new ItemWrapper(24, firstAd));
    }

    if (!this.hotStoreItems.isEmpty()) {
      this.items.add(new ItemWrapper(67));
    }
    this.items.addAll(this.hotStoreItems);
    // The trailing type 57 ad row appears only when hot stores exist; lastOrNull gives null on an
    // empty ad list.
    if (this.hotStoreItems.size() > 0) {
      this.items.add(new ItemWrapper(67));
      List adList = this.detail.getAds();
      NativeAd lastAd = adList != null ? (NativeAd) CollectionsKt.lastOrNull(adList) : null;
      this.items.add(new ItemWrapper(57, lastAd));
    }
  }

  public final MutableLiveData load(String url) {
    // Lists are cleared only while needsReset is true, and the flag is cleared right after.
    if (this.needsReset) {
      this.clearAll();
    }
    this.needsReset = false;
    this.hasError = false;
    this.finished = false;
    this.loaded = true;
    // Observers get the current items with a loading status before the request runs through the
    // inherited detailCallback. The same resultLiveData is returned on every call.
    this.resultLiveData.setValue(Resource.loading(this.items));
    CallWrapper<ResponseBody> call = this.apiService.fromHTTP(url);
    call.enqueue(this.detailCallback);
    return this.resultLiveData;
  }

  /**
   * Builds and publishes items only when detail is set and both finished and loaded are true. load
   * resets finished, so a call before it is set again does nothing.
   */
  @Override
  public void onPostLoad() {
    if (this.detail != null && this.finished && this.loaded) {
      this.buildItems();
      this.resultLiveData.setValue(Resource.success(this.items));
    }
  }

  /**
   * Parses the body into detail using Gson with EmptyListDeserializer registered for every List
   * subtype. An error field publishes an error resource with the current items and skips
   * populating. Otherwise the sections are filled first, then the optional "hot" array, which
   * needs the title populateFromDetail sets. Malformed JSON throws JSONException.
   */
  @Override
  public void parseBody(MutableLiveData liveData, String body) throws JSONException {
    JSONObject jObj = new JSONObject(body);
    Gson gson = (new GsonBuilder()).registerTypeHierarchyAdapter(List.class, new EmptyListDeserializer()).create();
    this.detail = (SearchResponse)gson.fromJson(jObj.toString(), SearchResponse.class);
    SearchResponse response = this.detail;
    if (response != null) {
      if (response.getError() != null) {
        liveData.setValue(Resource.error("", this.items));
        return;
      }
      this.populateFromDetail();
      if (jObj.has("hot")) {
        this.parseHotStores(gson, jObj.getJSONArray("hot").toString());
      }
    }
  }

  /**
   * Parses the body as a list of related articles, sets list type 19 and runs setupFields on each,
   * then adds the like section only when the list is non-empty.
   */
  @Override
  public void handleListBody(MutableLiveData liveData, String body) {
    GsonBuilder gson = new GsonBuilder().registerTypeHierarchyAdapter(List.class, new EmptyListDeserializer());
    Type type = (new RelatedArticleListType()).getType();
    List item = (List)gson.create().fromJson(body, type);
    int n = item.size();

    for (int i = 0; i < n; ++i) {
      ((RelatedArticle)item.get(i)).setListType(19);
      ((RelatedArticle)item.get(i)).setupFields();
    }

    if (!item.isEmpty()) {
      this.addLikeEntries(item);
    }
  }

  public final List getPhotoDescriptions() {
    return this.photoDescriptions;
  }

  public final List getPhotoTitles() {
    return this.photoTitles;
  }

  /**
   * Returns the body of the last parsed response, or null before any parse.
   */
  public final NewsArticle getDetail() {
    SearchResponse response = this.detail;
    if (response != null) {
      return response.getBody();
    }
    return null;
  }
}
