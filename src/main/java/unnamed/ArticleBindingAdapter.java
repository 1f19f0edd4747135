/*
 * Turns a list of wrapped items into data-bound rows for an article screen and keeps hold of the
 * heavy views those rows own. createBinding inflates a layout for each view type and wires in list
 * adapters, web view settings, click handlers or a cached ad banner. bindItem then chooses its
 * work from the binding's concrete class and fills the row from the item's data. Web rows load
 * their content through postWithTimeout, which waits two seconds and drops the load if the row was
 * tagged again or the activity is ending. Video rows get a fresh YouTubePlayerView on each click,
 * and the adapter keeps that view, the player and the last web binding so that pause, resume and
 * destroy can reach them.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcelable;
import android.text.Html;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.util.Linkify;
import android.util.ArrayMap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.flexbox.FlexboxLayoutManager;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.options.IFramePlayerOptions;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;
import com.valdavel.supertaste.app.SuperTasteApplication;
import com.valdavel.supertaste.ui.activity.content.ContentActivity;
import com.valdavel.supertaste.ui.activity.player.PlayerAuthorActivity;

import de.greenrobot.event.EventBus;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.text.StringsKt;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.Executor;

public final class ArticleBindingAdapter extends BaseBindingAdapter {

    /**
     * Ad banner bindings keyed by view type. createBinding reuses an entry while its root has no
     * parent, bindItem reads the loading flag from the entry named by the banner's tag, and
     * clearHolders empties the map.
     */
    public final ArrayMap<Integer, ViewDataBinding> holders = new ArrayMap<>();
    /**
     * Bound to the looper of the thread that builds the adapter. Banner binds are posted back
     * through it, and clearHolders removes every post still pending.
     */
    public final Handler handler = new Handler();

    public DataBindingComponent bindingComponent;
    public AdClickCallback clickListener;
    /**
     * Holds only the most recently inflated web row. Each creation of view type 37 or 38
     * overwrites it, and pause, resume and destroy act on that one view.
     */
    public WebViewBinding webBinding;
    public FrameLayout fullscreenContainer;
    public RecyclerView recyclerView;
    public Activity activity;
    /**
     * The single inline video player view. onVideoClick replaces it, releasePlayer clears it, and
     * FullscreenListener hides and shows it.
     */
    public YouTubePlayerView youTubePlayerView;
    public Lifecycle lifecycle;

    /**
     * Set through setYouTubePlayer once PlayerReadyListener reports the player ready.
     */
    public YouTubePlayer youTubePlayer;
    /**
     * Millisecond timestamps for the two-second throttle in onThrottledItemClick. lastClickTime
     * starts at zero, so the first click always passes.
     */
    public long clickTime;
    public long lastClickTime;
    public FragmentManager fragmentManager;

    /**
     * Releases the view and detaches it from the lifecycle so that later lifecycle events stop
     * reaching a released player. The field is then nulled, so a second call does nothing.
     */
    public final void releasePlayer() {
        if (youTubePlayerView != null) {
            youTubePlayerView.release();
            if (lifecycle != null) lifecycle.removeObserver(youTubePlayerView);
            youTubePlayerView = null;
        }
    }

    /** The article's web view stops and resumes with the screen; destroy also releases the player. */
    public final void pause() {
        if (webBinding != null) {
            webBinding.webView.onPause();
        }
    }

    public final void resume() {
        if (webBinding != null) {
            webBinding.webView.onResume();
        }
    }

    /**
     * Releases the player before destroying the web view. webBinding is cleared so that a later
     * pause or resume skips the destroyed view.
     */
    public final void destroy() {
        releasePlayer();
        if (webBinding != null) {
            webBinding.webView.destroy();
            webBinding = null;
        }
    }

    public final void setFragmentManager(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
    }

    public final void setLifecycle(Lifecycle lifecycle) {
        this.lifecycle = lifecycle;
    }

    /**
     * Has the same effect as resume, with an extra check that the binding's webView field is set.
     */
    public final void resumeWebView() {
        if (webBinding != null && webBinding.webView != null) {
            webBinding.webView.onResume();
        }
    }

    public final void pauseWebView() {
        if (webBinding != null && webBinding.webView != null) {
            webBinding.webView.onPause();
        }
    }

    /**
     * Pending posts are removed first, so no queued banner bind runs after the cache has been
     * emptied.
     */
    public final void clearHolders() {
        handler.removeCallbacksAndMessages(null);
        holders.clear();
    }

    /**
     * The activity, recycler view and fullscreen container are kept for web chrome and fullscreen
     * handling. The lifecycle and fragment manager arrive later through setters, so a player is
     * attached to the lifecycle only if setLifecycle ran before the video click.
     */
    public ArticleBindingAdapter(DataBindingComponent bindingComponent, Activity activity,
                                 RecyclerView recyclerView, FrameLayout fullscreenContainer, AdClickCallback clickListener) {

        this.clickListener = clickListener;
        this.bindingComponent = bindingComponent;
        this.activity = activity;
        this.recyclerView = recyclerView;
        this.fullscreenContainer = fullscreenContainer;
    }

    /**
     * These static accessors let FullscreenListener and PlayerReadyListener reach the adapter's
     * fields.
     */
    public static final void setYouTubePlayer(ArticleBindingAdapter adapter, YouTubePlayer youTubePlayer) {
        adapter.youTubePlayer = youTubePlayer;
    }

    public static final FrameLayout getFullscreenContainer(ArticleBindingAdapter adapter) {
        return adapter.fullscreenContainer;
    }

    public static final Activity getActivity(ArticleBindingAdapter adapter) {
        return adapter.activity;
    }

    public static final RecyclerView getRecyclerView(ArticleBindingAdapter adapter) {
        return adapter.recyclerView;
    }

    public static final YouTubePlayerView getYouTubePlayerView(ArticleBindingAdapter adapter) {
        return adapter.youTubePlayerView;
    }

    @Override
    public void bind(@NonNull ViewDataBinding binding, Object item) {
        // Every item must be an ItemWrapper; any other type throws ClassCastException.
        bindItem(binding, (ItemWrapper) item);
    }

    @Override
    public ViewDataBinding createBinding(ViewGroup parent, int
            viewType) {


        // The view type alone chooses the layout, and unknown types fall back to the default
        // layout. Types 18 to 20 share a two-column product grid whose spacing comes from the
        // grid_spacing dimension; unlike most branches, this one inflates without the binding
        // component.
        switch (viewType) {
            case 18:
            case 19:
            case 20:
                final LayoutProductListBinding listBinding2 =
                        DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                                LayoutIds.layout_product_list, parent, false);

                final ProductAdapter adapter2 = new ProductAdapter(bindingComponent, clickListener);
                final SpacingDecoration itemDecoration2 = new SpacingDecoration(listBinding2.getRoot().getContext());
                itemDecoration2.setSpacing((int) listBinding2.getRoot()
                        .getContext().getResources().getDimension(DimenIds.grid_spacing));
                listBinding2.recyclerView.addItemDecoration(itemDecoration2);

                listBinding2.recyclerView.setLayoutManager(new GridLayoutManager(
                        listBinding2.getRoot().getContext(), 2));

                listBinding2.recyclerView.setAdapter(adapter2);

                return listBinding2;
            case 1:
                return DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                        LayoutIds.layout_case1, parent, false, bindingComponent);

            case 2:
                return DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                        LayoutIds.layout_case2, parent, false, bindingComponent);

            case 3:
                return DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                        LayoutIds.layout_case3, parent, false, bindingComponent);

            case 21:
                return DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                        LayoutIds.layout_case21, parent, false, bindingComponent);

            case 4169:
            case 4170:
            case 4171:
            case 4172:

                return DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                        LayoutIds.layout_case4169, parent, false, bindingComponent);

            case 33:
                return DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                        LayoutIds.layout_case33, parent, false, bindingComponent);

            case 34:
                final LayoutClickableTextBinding b34 =
                        DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                                LayoutIds.layout_clickable_text, parent, false, bindingComponent);

                // Footer taps pass the tapped view to the callback's onViewClick.
                b34.getRoot()
                        .setOnClickListener(this::onFooterClick);

                return b34;

            case 64:
                return DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                        LayoutIds.layout_case64, parent, false, bindingComponent);

            //垂直輪播商品
            case 9:
                // Type 9 uses the same product list layout but with a flexbox layout manager. The
                // value 0 given for flex direction and justify content means row and flex-start in
                // that library, and bottom padding and a background are set on the list itself.
                final LayoutProductListBinding listBinding =
                        DataBindingUtil.inflate(LayoutInflater.from(
                                parent.getContext()),
                                LayoutIds.layout_product_list, parent, false, bindingComponent);

                final ProductAdapter adapter = new ProductAdapter(bindingComponent,
                        clickListener);

                FlexboxLayoutManager manager = new FlexboxLayoutManager(listBinding.getRoot().getContext());
                manager.setFlexDirection(0);
                manager.setJustifyContent(0);
                listBinding.recyclerView.setLayoutManager(manager);
                listBinding.recyclerView.setAdapter(adapter);
                final int paddingDimen = (int)
                        listBinding.recyclerView.getResources().getDimension(DimenIds.bottom_padding);
                listBinding.recyclerView.setPadding(0, 0, 0, paddingDimen);
                listBinding.recyclerView.setBackgroundResource(ColorIds.plain_black2);

                return listBinding;

            case 65:
                return DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                        LayoutIds.layout_case65, parent, false, bindingComponent);

            case 16:
                return DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                        LayoutIds.layout_string, parent, false, bindingComponent);

            case 17:
                return DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                        LayoutIds.layout_article, parent, false, bindingComponent);

            case 37:
            case 38:
                // Types 37 and 38 share one web view row. JavaScript and DOM storage are on, media
                // may play without a tap, the view does not take focus, and third-party cookies
                // are accepted for it.
                final WebViewBinding webViewBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                        LayoutIds.layout_web_view, parent, false, bindingComponent);
                webBinding = webViewBinding;

                webViewBinding.webView.getSettings().setJavaScriptEnabled(true);
                webViewBinding.webView.getSettings().setDomStorageEnabled(true);
                webViewBinding.webView.getSettings().setMediaPlaybackRequiresUserGesture(false);
                webViewBinding.webView.setFocusable(false);
                CookieManager cookieManager = CookieManager.getInstance();
                cookieManager.setAcceptThirdPartyCookies(webViewBinding.webView, true);
                // The registered release destroys this web view only while the activity is still
                // alive. If the activity is missing, finishing or destroyed, it returns without
                // doing anything.
                WebViewHelper.registerRelease(() -> {
                    if (activity == null
                            || activity.isFinishing()
                            || activity.isDestroyed()) return;
                    WebViewHelper.destroyWebView(webViewBinding.webView);
                });
                webViewBinding.webView.setWebViewClient(new ArticleWebViewClient(activity));

                // The chrome client is given the recycler view and the fullscreen container so it
                // can reach both.
                webViewBinding.webView.setWebChromeClient(
                        new ArticleWebChromeClient(activity, recyclerView, fullscreenContainer));

                return webViewBinding;

            case 4:
                final LayoutSpannedTextBinding spannedTextBinding =
                        DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                                LayoutIds.layout_spanned_text, parent, false, bindingComponent);
                // Link movement makes the spans in the text respond to taps; bindItem sets the
                // text and the auto-link mask.
                spannedTextBinding.textView.setMovementMethod(LinkMovementMethod.getInstance());
                return spannedTextBinding;

            case 5:
                final LayoutTagBinding tagBinding =
                        DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                                LayoutIds.layout_tag, parent, false, bindingComponent);

                // Tag taps pass the tapped view to onViewClick; bindItem stores the tag's string
                // on the root beforehand.
                tagBinding.getRoot().setOnClickListener(this::onDefaultClick);

                return tagBinding;

            case 6:
                final RichTextBinding richTextBinding =
                        DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                                LayoutIds.layout_rich_text, parent, false, bindingComponent);
                richTextBinding.textView.setMovementMethod(LinkMovementMethod.getInstance());
                return richTextBinding;

            case 22:
            case 23:
            case 24:
            case 25:

                // one banner binding is cached per view type
                if (holders.get(viewType) != null && holders.get(viewType).getRoot().getParent() == null) {
                    return holders.get(viewType);
                }

                final LayoutAdBannerBinding adBinding =
                        DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                                LayoutIds.layout_ad_banner, parent, false, bindingComponent);

                // Both ad slots take their width and height from entries 0 and 1 of
                // AppState.pageCounts.
                adBinding.leftSlot.setLayoutParams(new RelativeLayout.LayoutParams(
                        AppState.pageCounts[0], AppState.pageCounts[1]));

                adBinding.rightSlot.setLayoutParams(new RelativeLayout.LayoutParams(
                        AppState.pageCounts[0], AppState.pageCounts[1]));

                // The view type is stored as the root's tag so that bindItem can find this cache
                // entry. Loading starts false so that the first bind starts the ad load.
                adBinding.getRoot().setTag(viewType);
                adBinding.setLoading(false);
                holders.put(viewType, adBinding);

                return adBinding;
            default:
                return DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                        LayoutIds.layout_default, parent, false, bindingComponent);

        }
    }

    @Override
    public int getItemViewType(Object object, int position) {
        return itemTypeOf((ItemWrapper) object, position);
    }

    public int itemTypeOf(@NonNull ItemWrapper item, int position) {
        return item.getViewType();
    }

    /**
     * Binding classes are checked in order and only the first match runs; a binding of any other
     * class is left unchanged.
     */
    public void bindItem(
            ViewDataBinding binding,
            @NonNull ItemWrapper item) {

        if (binding instanceof LayoutVideoItemBinding) {
            final VideoItem videoItem = (VideoItem) item.getData();
            final LayoutVideoItemBinding videoBinding = (LayoutVideoItemBinding) binding;
            final View body = videoBinding.container;
            videoBinding.getRoot().setTag(videoItem.getTag());
            videoBinding.setVideo(videoItem);

            final FrameLayout videoContainer = videoBinding.videoContainer;
            // The container is emptied so a recycled row shows no player left from an earlier
            // item; a player is added only on click.
            videoContainer.removeAllViews();

            videoBinding.getRoot().setOnClickListener(v -> onVideoClick(videoItem, this, binding, v));

            videoBinding.playIcon.setVisibility(View.GONE);

            if (videoItem.getType() != VideoItem.Kind.IMAGE) {
                // Both image and non-image items size the body from entries 0 and 1 of
                // AppState.pageOffsets.
                body.setLayoutParams(new ConstraintLayout.LayoutParams(
                        AppState.pageOffsets[0],
                        AppState.pageOffsets[1]));

                return;
            }

            body.setLayoutParams(new ConstraintLayout.LayoutParams(
                    AppState.pageOffsets[0], AppState.pageOffsets[1]));

        } else if (binding instanceof LayoutStringBinding) {
            final LayoutStringBinding stringBinding = (LayoutStringBinding) binding;
            stringBinding.setText((String) item.getData());

        } else if (binding instanceof LayoutArticleBinding) {
            final LayoutArticleBinding articleBinding = (LayoutArticleBinding) binding;
            articleBinding.setArticle((ArticleData) item.getData());
            // Article taps pass the raw item data to onItemClick.
            binding.getRoot().setOnClickListener(v -> clickListener.onItemClick(item.getData()));
        } else if (binding instanceof LayoutSpannedTextBinding) {

            // Text that already contains href gets no auto-linking, so its anchors stay the only
            // links; other text gets every Linkify pattern. The mask is set before setText because
            // TextView applies auto-linking when the text is set.
            if (String.valueOf(item.getData()).contains("href")) {
                ((LayoutSpannedTextBinding) binding).textView
                        .setAutoLinkMask(0);

            } else {
                ((LayoutSpannedTextBinding) binding).textView.setAutoLinkMask(Linkify.ALL);
            }

            final LayoutSpannedTextBinding spanned = (LayoutSpannedTextBinding) binding;
            spanned.setText(Html.fromHtml(String.valueOf(item.getData())));
        } else if (binding instanceof CornerTitleBinding) {
            final CornerTitleBinding cornerTitleBinding = (CornerTitleBinding) binding;
            cornerTitleBinding.setTitle((String) item.getData());

        } else if (binding instanceof LayoutProductListBinding) {

            final LayoutProductListBinding productListBinding =
                    (LayoutProductListBinding) binding;

            // The inner adapter was attached in createBinding, and the item data must be a list.
            final BaseBindingAdapter productAdapter = (ProductAdapter)
                    productListBinding.recyclerView.getAdapter();

            productAdapter.setItems((List) item.getData());

        } else if (binding instanceof LayoutAdBannerBinding) {

            // The banner's tag gives its cache key. The loading flag is set only here and never
            // reset, so each cached banner starts its ad load at most once, however often it is
            // rebound.
            final Integer key = (Integer) binding.getRoot().getTag();
            if (!((LayoutAdBannerBinding) holders.get(key)).isLoading()) {
                ((LayoutAdBannerBinding) holders.get(key)).setLoading(true);

                final Executor executor = AppExecutors.getInstance().background();
                // The executor only posts back to the handler, so bindItemState itself runs on the
                // handler's thread. executePendingBindings then applies the banner's binding
                // changes at once.
                executor.execute(() -> handler.post(() -> {
                    bindItemState(binding, item);
                    binding.executePendingBindings();
                }));
            }

        } else if (binding instanceof ClickableTextBinding) {
            binding.getRoot().setOnClickListener(v -> clickListener.onItemClick(item.getData()));

        } else if (binding instanceof LayoutTagBinding) {
            binding.getRoot().setTag(item.getData());
            final LayoutTagBinding tagBinding = (LayoutTagBinding) binding;
            tagBinding.setTagName((String) item.getData());
            tagBinding.setTagData(item.getExtra());

        } else if (binding instanceof RichTextBinding) {
            final RichTextBinding richTextBinding = (RichTextBinding) binding;
            richTextBinding.setText((Spanned) item.getData());

        } else if (binding instanceof WebViewBinding) {

            // Video web rows do nothing while ContentActivity.dialogShowing is set. Otherwise a
            // play event is logged: a source of "article" gives the action "article_detail_video",
            // and the label joins channel, duration, a fixed word picked by whether the source is
            // "article", subtitle and detail.
            if (item.getViewType() == 38) {
                if (!ContentActivity.dialogShowing) {
                    final VideoItem webItem = (VideoItem) item.getData();

                    try {
                        final Bundle b = new Bundle();
                        b.putString("action", String.format("%s_detail_video",
                                webItem.getSource()));
                        b.putString("label",
                                String.format("%s_%s_%s_%s內頁_%s",
                                        webItem.getChannelName(),
                                        webItem.getDuration(),
                                        Objects.equals("article", webItem.getSource()) ? "主影音" : "播放",
                                        webItem.getSubtitle(),
                                        webItem.getDetail()
                                ));
                        SuperTasteApplication.getInstance().trackEvent("click_play", b);
                    } catch (Exception e) {
                        // A tracking failure is printed and does not stop the video load.
                        e.printStackTrace();
                    }

                    // The URL loads after the two-second delay in postWithTimeout, and only if no
                    // newer load has tagged the view.
                    postWithTimeout(((WebViewBinding) binding).webView, () -> loadVideoUrl(binding, webItem));
                }
            } else if (item.getViewType() == 37 && !ContentActivity.dialogShowing) {
                // Type 37 loads the track's HTML with a script bridge, under the same dialog
                // check.
                final TrackItem trackItem = (TrackItem) item.getData();
                ScriptResultLoader resultLoader = new ScriptResultLoader(binding);

                postWithTimeout(((WebViewBinding) binding).webView,
                        () -> loadArticleHtml(binding, this, trackItem, resultLoader));
            }
        } else if (binding instanceof LayoutClickableTextBinding) {
            binding.getRoot().setTag(item.getData());
            ((LayoutClickableTextBinding) binding).setText((String) item.getData());

        } else if (binding instanceof ThrottledItemBinding) {
            // Taps go through the two-second throttle before reaching onSecondaryItemClick.
            binding.getRoot().setOnClickListener(v -> onThrottledItemClick(item, v));

        } else if (binding instanceof ArticleLinkBinding) {
            binding.getRoot().setOnClickListener(v -> onContentClick(item, binding, v));

        } else if (binding instanceof TrackBinding) {
            ((TrackBinding) binding).setAuthorItem((AuthorItem) item.getData());
            // A new TrackItem carrying only the author's info is built on each bind and kept in
            // the holder. A tap passes it to the author screen.
            final ObjectHolder holder = new ObjectHolder();
            final TrackItem trackItem = new TrackItem();
            holder.value = trackItem;
            trackItem.setAuthorInfo(((AuthorItem) item.getData()).getAuthorInfo());
            binding.getRoot().setOnClickListener(v -> onAuthorClick(item, binding, holder, v));

        } else if (binding instanceof TrackBinding2) {
            ((TrackBinding2) binding).setAuthorItem((AuthorItem) item.getData());
            // This works the same as the branch above but logs a bottom click instead of a top
            // click.
            final ObjectHolder holder = new ObjectHolder();
            final TrackItem trackItem = new TrackItem();
            holder.value = trackItem;
            trackItem.setAuthorInfo(((AuthorItem) item.getData()).getAuthorInfo());
            binding.getRoot().setOnClickListener(v -> onSecondaryAuthorClick(item, binding, holder, v));

        } else if (binding instanceof LayoutEmbedBinding) {
            final EmbedItem embedItem = (EmbedItem) item.getData();
            final ViewGroup container = ((LayoutEmbedBinding) binding).container;
            // each embed is rendered once into the row that shows it; a recycled row renders it again
            if (container.getTag(R.id.container) != embedItem) {
                embedItem.setRendered(true);
                container.setTag(R.id.container, embedItem);
                EmbedRenderer.INSTANCE.render(container, embedItem);
            }
        }
    }

    /**
     * Registers a JavaScript interface named Bridge, then loads the track's link string as HTML
     * against the base URL from getBaseUrl. It returns Unit so it can serve as the Function0 for
     * postWithTimeout.
     */
    private static Unit loadArticleHtml(ViewDataBinding binding, ArticleBindingAdapter adapter,
                                              TrackItem trackItem, ScriptResultLoader resultLoader) {
        final WebView webView = ((WebViewBinding) binding).webView;
        webView.addJavascriptInterface(new JsBridge(adapter.activity, trackItem, resultLoader), "Bridge");
        webView.loadDataWithBaseURL(adapter.getBaseUrl(), trackItem.getLink(),
                "text/html", "utf-8", null);
        return Unit.INSTANCE;
    }

    private static Unit loadVideoUrl(ViewDataBinding binding, VideoItem webItem) {
        final WebView webView = ((WebViewBinding) binding).webView;
        String url;
        // A null or blank URL falls back to the empty string; for example, "  " loads "".
        if (webItem.getUrl() != null && !StringsKt.isBlank(webItem.getUrl())) {
            url = webItem.getUrl();
        } else {
            url = "";
        }
        webView.loadUrl(url);
        return Unit.INSTANCE;
    }

    /**
     * Fills the banner from the item's native ad, so the item data must be a NativeAd.
     */
    private static void bindItemState(ViewDataBinding binding, @NonNull ItemWrapper item) {
        NativeBannerUtils.loadNativeIntoContainer(
                (LayoutAdBannerBinding) binding, (NativeAd) item.getData());
    }

    private void onContentClick(@NonNull ItemWrapper item, ViewDataBinding binding, View view) {

        // dialogShowing is cleared and RemoveVideo is posted before ContentActivity opens with the
        // track item.
        ContentActivity.dialogShowing = false;
        EventBus.getDefault().post(new EventMessage(EventMessage.EventType.RemoveVideo, null));

        // Any analytics failure is swallowed so that navigation still happens.
        try {
            final TrackItem trackItem = (TrackItem) item.getData();
            final Bundle b = new Bundle();
            b.putString("action", "video_detail_fulltv_article");
            b.putString("label",
                    String.format("%s_%s_更多商品資訊_影片內頁", trackItem.getArticleTitle(), trackItem.getId()));
            SuperTasteApplication.getInstance().trackEvent("click_article", b);
        } catch (Exception e) {
        }

        final Intent intent = new Intent();
        intent.setClass(binding.getRoot().getContext(), ContentActivity.class);
        intent.putExtra("item", (TrackItem) item.getData());
        NativeBannerUtils.startActivitySafe(binding.getRoot().getContext(), intent);
    }

    private void onAuthorClick(@NonNull ItemWrapper item,
                               ViewDataBinding binding, ObjectHolder holder, View view) {

        final TrackBinding trackBinding = (TrackBinding) binding;
        // Logs the image-name click and a top click, then opens the author screen with the
        // TrackItem built in bindItem.
        AnalyticsEvents.ArticleEvents.INSTANCE.trackImageNameClick(item, trackBinding.getItem());

        AnalyticsEvents.ArticleEvents.logTopClick(trackBinding.getItem());

        final Intent i = new Intent(binding.getRoot().getContext(), PlayerAuthorActivity.class);
        i.putExtra("item", (Parcelable) holder.value);
        NativeBannerUtils.startActivitySafe(binding.getRoot().getContext(), i);
    }

    private void onSecondaryAuthorClick(@NonNull ItemWrapper item,
                                        ViewDataBinding binding, ObjectHolder holder, View view) {

        final TrackBinding2 trackBinding = (TrackBinding2) binding;
        // Logs the image-name click and a bottom click, then opens the author screen with the
        // TrackItem built in bindItem.
        AnalyticsEvents.ArticleEvents.INSTANCE.trackImageNameClick(item, trackBinding.getItem());

        AnalyticsEvents.ArticleEvents.logBottomClick(trackBinding.getItem());

        final Intent i = new Intent(binding.getRoot().getContext(), PlayerAuthorActivity.class);
        i.putExtra("item", (Parcelable) holder.value);
        NativeBannerUtils.startActivitySafe(binding.getRoot().getContext(), i);
    }

    private void onDefaultClick(View v) {
        clickListener.onViewClick(v);
    }

    private void onFooterClick(View v) {
        clickListener.onViewClick(v);
    }

    // clicks within two seconds of the last handled one are ignored
    private void onThrottledItemClick(@NonNull ItemWrapper item, View v) {
        // The elapsed time is printed on every tap, including ignored ones. For example, with the
        // last handled tap at 10000, a tap at 11500 gives 1500 and is ignored, while a tap at
        // 12500 gives 2500, passes, and sets lastClickTime to 12500. Exactly 2000 is ignored,
        // because the test is strictly greater.
        String message = "currentTime - lastClickTime : " + ((clickTime = System.currentTimeMillis()) - lastClickTime);
        System.out.println(message);
        if (clickTime - lastClickTime > 2000L) {
            clickListener.onSecondaryItemClick(item.getData());
            lastClickTime = clickTime;
        }
    }

    private void onVideoClick(@NonNull VideoItem v,
                              ArticleBindingAdapter adapter, ViewDataBinding binding, View view) {

        // A null or empty video id hands the tap to onViewClick, and no player is built.
        if (v.getVideoId() == null || Objects.equals("", v.getVideoId())) {
            adapter.clickListener.onViewClick(view);
            return;
        }

        try {

            AnalyticsEvents.ArticleEvents.INSTANCE.trackVideoPlay(v);
        } catch (Exception e) {
            e.printStackTrace();
        }

        final LayoutVideoItemBinding videoBinding = (LayoutVideoItemBinding) binding;

        final FrameLayout videoContainer = videoBinding.videoContainer;

        // The old player is released before the new one is assigned, so only one player exists and
        // only one is observing the lifecycle.
        adapter.releasePlayer();
        adapter.youTubePlayerView = new YouTubePlayerView(
                Objects.requireNonNull(videoBinding.getRoot().getContext()));

        if (adapter.lifecycle != null)
            adapter.lifecycle.addObserver(adapter.youTubePlayerView);

        if (adapter.youTubePlayerView != null) {
            // Autoplay and loop are both set to 1. Automatic initialization must be off before
            // initialize is called by hand, and the ready listener then cues the video.
            final IFramePlayerOptions options = new PlayerOptions.Builder(
                    Objects.requireNonNull(adapter.youTubePlayerView.getContext()))
                    .autoplay(1)
                    .loop(1)
                    .build();

            adapter.youTubePlayerView.setEnableAutomaticInitialization(false);

            adapter.youTubePlayerView.addFullscreenListener(new FullscreenListener(adapter));

            adapter.youTubePlayerView.initialize(new PlayerReadyListener(adapter, v), options);
        }

        // The player goes into this row's container, which bindItem empties whenever the row is
        // rebound.
        videoBinding.videoContainer.addView(adapter.youTubePlayerView);
    }

    private void runIfTagMatches(WebView view, Object tag, Function0<Unit> action, Activity activity) {
        // The tag is compared by reference, so any queued action from an earlier postWithTimeout
        // on the same view returns without running.
        if (view.getTag() != tag) return;
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) return;
        action.invoke();
    }

    @NonNull
    public final String getBaseUrl() {
        // Every "/api/" is removed from the api_url string, so a value ending in "/api/" loses
        // that suffix and its final slash. The activity must be set.
        return activity.getString(ResourceIds.api_url).replace("/api/", "");
    }

    // runs the action after a delay unless the view was tagged again meanwhile
    public final void postWithTimeout(WebView view, Function0<Unit> action) {
        // A fresh Object serves as a unique token. setTag replaces any earlier token, which
        // cancels that token's pending action.
        Object tag = new Object();
        view.setTag(tag);

        WebViewHelper.runDelayed(2000L, () ->
                runIfTagMatches(view, tag, action, activity)
        );
    }

}
