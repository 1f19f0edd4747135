/*
 * Turns ItemWrapper rows into data-binding views for a multi-type list. createBinding picks a
 * layout from the wrapper's view type and preconfigures it. bindViewHolder then fills the view by
 * testing the binding's class in a fixed order. Several row types host an inner RecyclerView: its
 * adapter is built once at inflation, and bind time only hands it a new list. Ad and progress rows
 * reuse one cached binding per view type and load their content at most once per binding, through
 * a background hop that posts back to this adapter's handler. Clicks, link taps and filter changes
 * go to the AdClickCallback passed to the constructor.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.util.Linkify;
import android.util.ArrayMap;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.flexbox.FlexboxLayoutManager;
import com.valdavel.supertaste.app.SuperTasteApplication;
import com.valdavel.supertaste.ui.activity.content.ContentActivity;
import com.valdavel.supertaste.widget.bga.BGABanner;

import de.greenrobot.event.EventBus;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

import java.util.HashMap;
import java.util.List;

/**
 * Chooses a layout per view type in createBinding and fills rows in bindViewHolder by binding
 * class. View types 22 to 25 and 57 keep one cached binding per type.
 */
public final class MultiTypeBindingAdapter extends BaseBindingAdapter implements BGABanner.Delegate {

    public final String tagName = MultiTypeBindingAdapter.class.getSimpleName();

    /**
     * These are epoch milliseconds used only by the debounced click branch. They are fields of the
     * adapter, so one accepted click on any such row blocks clicks on every such row for the
     * window. lastClickTime starts at 0, so the first click always passes.
     */
    public long currentTime, lastClickTime;

    /**
     * The same callback instance is handed to the inner ItemBindingAdapter, ProductAdapter and
     * PhotoPagerAdapter instances created here, and is read again at each click.
     */
    public AdClickCallback listener;
    /**
     * A no-argument Handler binds to the looper of the constructing thread. All ad and banner
     * loads are posted here, so they run on that thread after the current bind returns.
     */
    public final Handler handler;
    /**
     * Keys are boxed view types (22 to 25 and 57), and each maps to the one binding currently
     * reused for that type.
     */
    public final ArrayMap bindingCache;

    /**
     * Passed to most inflate calls so that binding adapters from this component are applied to the
     * inflated layouts.
     */
    public DataBindingComponent bindingComponent;

    /**
     * Nothing is inflated here. Layouts and the cache are filled lazily by createBinding.
     */
    public MultiTypeBindingAdapter(DataBindingComponent dataBindingComponent, AdClickCallback adapterCallback) {
        super();
        bindingCache = new ArrayMap();
        handler = new Handler();
        listener = adapterCallback;
        bindingComponent = dataBindingComponent;
    }

    /**
     * Queued runnables are dropped first, so no pending load touches a cached binding after this
     * call. Clearing the cache then makes the next createBinding for types 22 to 25 and 57 inflate
     * fresh bindings.
     */
    public final void clearBindings() {
        handler.removeCallbacksAndMessages(null);
        bindingCache.clear();
    }

    @Override
    public void bind(ViewDataBinding binding, Object obj) {
        // The base adapter passes untyped items, so every item must be an ItemWrapper or this cast
        // throws ClassCastException.
        ItemWrapper itemWrapper = (ItemWrapper) obj;
        bindViewHolder(binding, itemWrapper);
    }

    /**
     * Every inflate uses attachToRoot false, so the RecyclerView adds the view itself. A view type
     * with no case falls through to layoutDefault.
     */
    @Override
    public ViewDataBinding createBinding(ViewGroup parent, int viewType) {
        ViewDataBinding viewDataBinding;
        switch (viewType) {
            case 1:
                viewDataBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), LayoutIds.layoutFallback, parent, false, bindingComponent);
                break;
            case 16:
                viewDataBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), LayoutIds.layoutGeneric, parent, false, bindingComponent);
                break;
            // Title rows get the shared background color once, at inflation, instead of on every
            // bind.
            case 17:
                viewDataBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), LayoutIds.layoutTitle, parent, false, bindingComponent);
                ((TitleBinding) viewDataBinding).titleLayout.setBackgroundColor(viewDataBinding.getRoot().getResources().getColor(ColorIds.backgroundColor));
                break;
            case 18:
                // Type 18 is a vertical inner list backed by an ItemBindingAdapter. bindViewHolder
                // only swaps that adapter's items, so the layout manager and adapter survive
                // recycling.
                viewDataBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), LayoutIds.layoutRecycler, parent, false, bindingComponent);
                ItemBindingAdapter itemBindingAdapter = new ItemBindingAdapter(bindingComponent, listener);
                ((RecyclerViewBinding) viewDataBinding).recyclerView.setBackgroundColor(viewDataBinding.getRoot().getResources().getColor(ColorIds.backgroundColor));
                ((RecyclerViewBinding) viewDataBinding).recyclerView.setLayoutManager(new LinearLayoutManager(viewDataBinding.getRoot().getContext(), LinearLayoutManager.VERTICAL, false));
                ((RecyclerViewBinding) viewDataBinding).recyclerView.setAdapter(itemBindingAdapter);
                break;
            case 19:
                // This inflate call passes no bindingComponent, so the default component applies
                // to this layout.
                viewDataBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), LayoutIds.layoutRecycler, parent, false);
                ProductAdapter productAdapter = new ProductAdapter(bindingComponent, listener);
                ((RecyclerViewBinding) viewDataBinding).recyclerView.setLayoutManager(new LinearLayoutManager(viewDataBinding.getRoot().getContext()));
                ((RecyclerViewBinding) viewDataBinding).recyclerView.setAdapter(productAdapter);
                break;
            case 20:
                // Type 20 is a horizontal inner list. clipToPadding false combined with right
                // padding leaves a gap after the last item while letting items scroll through the
                // padded area.
                viewDataBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), LayoutIds.layoutRecycler, parent, false);
                itemBindingAdapter = new ItemBindingAdapter(bindingComponent, listener);
                ((RecyclerViewBinding) viewDataBinding).recyclerView.setBackgroundColor(viewDataBinding.getRoot().getResources().getColor(ColorIds.backgroundColor));
                ((RecyclerViewBinding) viewDataBinding).recyclerView.setLayoutManager(new LinearLayoutManager(viewDataBinding.getRoot().getContext(), LinearLayoutManager.HORIZONTAL, false));
                ((RecyclerViewBinding) viewDataBinding).recyclerView.setAdapter(itemBindingAdapter);
                ((RecyclerViewBinding) viewDataBinding).recyclerView.setClipToPadding(false);
                // The dimension is truncated to whole pixels when cast, so 12.75px becomes 12.
                int right = (int) ((RecyclerViewBinding) viewDataBinding).recyclerView.getResources().getDimension(DimenIds.spacing);
                ((RecyclerViewBinding) viewDataBinding).recyclerView.setPadding(0, 0, right, 0);
                break;
            case 21:
                viewDataBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), LayoutIds.layoutPlain21, parent, false, bindingComponent);
                break;
            case 3:
                viewDataBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), LayoutIds.layoutPlain51, parent, false, bindingComponent);
                break;
            case 4:
                // LinkMovementMethod makes spans in the text tappable. The SpannedTextBinding
                // branch of bindViewHolder later decides whether auto-linking is also on.
                viewDataBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), LayoutIds.layoutLinkText, parent, false, bindingComponent);
                ((SpannedTextBinding) viewDataBinding).textView.setMovementMethod(LinkMovementMethod.getInstance());
                break;
            case 6:
                // The rich text view gets the same link handling, so spans set in the
                // RichTextBinding branch react to taps.
                viewDataBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), LayoutIds.layoutRichText, parent, false, bindingComponent);
                ((RichTextBinding) viewDataBinding).textView.setMovementMethod(LinkMovementMethod.getInstance());
                break;
            case 22:
            case 23:
            case 24:
            case 25:
                // ad bindings are cached per view type and reused while the cached view is detached
                if (bindingCache.get(viewType) == null || ((ViewDataBinding) bindingCache.get(viewType)).getRoot().getParent() != null) {
                    // The ad container and its overlay are both sized from AppState.pageCounts,
                    // with index 0 as width and index 1 as height.
                    viewDataBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), LayoutIds.layoutAd, parent, false, bindingComponent);
                    ((AdViewBinding) viewDataBinding).adContainer.setLayoutParams(new RelativeLayout.LayoutParams(AppState.pageCounts[0], AppState.pageCounts[1]));
                    ((AdViewBinding) viewDataBinding).adOverlay.setLayoutParams(new RelativeLayout.LayoutParams(AppState.pageCounts[0], AppState.pageCounts[1]));
                    // The root's tag records the view type this binding was made for.
                    viewDataBinding.getRoot().setTag(viewType);
                    ((AdViewBinding) viewDataBinding).setAdShown(false);
                    // This replaces any earlier entry. An older binding still attached stays with
                    // its holder but is never handed out again. setAdShown(false) above lets the
                    // new binding load its ad once.
                    bindingCache.put(viewType, viewDataBinding);
                } else {
                    // A cached root with no parent is detached, so it can be returned again. It
                    // keeps its adShown flag, so a reused ad binding does not reload.
                    viewDataBinding = (ViewDataBinding) bindingCache.get(viewType);
                }
                break;
            case 34:
                // Clicks pass the root view to listener.onViewClick. The ClickableTextBinding
                // branch tags that root with the item, so the callback can read the item from the
                // view.
                viewDataBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), LayoutIds.layoutClickable, parent, false, bindingComponent);
                ((ClickableTextBinding) viewDataBinding).getRoot().setOnClickListener(view -> listener.onViewClick(view));
                break;
            case 33:
                viewDataBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), LayoutIds.layoutEntry33, parent, false, bindingComponent);
                break;
            case 39:
                // Banner rows are filled in the BannerBinding branch, which sets the pager adapter
                // and page listener on each bind.
                viewDataBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), LayoutIds.layoutBanner, parent, false, bindingComponent);
                break;
            case 40:
                viewDataBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), LayoutIds.layoutEntry40, parent, false, bindingComponent);
                break;
            case 41:
                viewDataBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), LayoutIds.layoutEntry41, parent, false, bindingComponent);
                break;
            case 51:
                // Type 51 is a horizontal product strip. Left padding with clipToPadding false
                // indents the first item, and the decoration adds spacing between items.
                viewDataBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), LayoutIds.layoutRecycler, parent, false, bindingComponent);
                productAdapter = new ProductAdapter(bindingComponent, listener);
                ((RecyclerViewBinding) viewDataBinding).recyclerView.setLayoutManager(new LinearLayoutManager(viewDataBinding.getRoot().getContext(), LinearLayoutManager.HORIZONTAL, false));
                ((RecyclerViewBinding) viewDataBinding).recyclerView.setAdapter(productAdapter);
                // Truncated to int as in case 20. For example, 16.5px gives 16px of left padding.
                int left = (int) viewDataBinding.getRoot().getResources().getDimension(DimenIds.spacing);
                ((RecyclerViewBinding) viewDataBinding).recyclerView.setPadding(left, 0, 0, 0);
                ((RecyclerViewBinding) viewDataBinding).recyclerView.setClipToPadding(false);
                ((RecyclerViewBinding) viewDataBinding).recyclerView.addItemDecoration(new SpacingItemDecoration(viewDataBinding.getRoot().getContext(), DimenIds.spacing));
                ((RecyclerViewBinding) viewDataBinding).recyclerView.setBackgroundColor(viewDataBinding.getRoot().getResources().getColor(ColorIds.backgroundColor));
                break;
            case 48:
                // Type 48 lays products out with a FlexboxLayoutManager, so items wrap onto new
                // lines instead of scrolling.
                viewDataBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), LayoutIds.layoutRecycler, parent, false, bindingComponent);
                productAdapter = new ProductAdapter(bindingComponent, listener);
                FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(((RecyclerViewBinding) viewDataBinding).getRoot().getContext());
                // In the flexbox library, 0 is FlexDirection.ROW and JustifyContent.FLEX_START, so
                // items fill rows from the start edge.
                flexboxLayoutManager.setFlexDirection(0);
                flexboxLayoutManager.setJustifyContent(0);
                ((RecyclerViewBinding) viewDataBinding).recyclerView.setLayoutManager(flexboxLayoutManager);
                ((RecyclerViewBinding) viewDataBinding).recyclerView.setAdapter(productAdapter);
                ((RecyclerViewBinding) viewDataBinding).recyclerView.setBackgroundResource(ColorIds.backgroundColor);
                // The top value is cast to int before halving, because the cast binds tighter than
                // the division. A 15.5px dimension therefore gives 15 on the sides and 7 on top.
                float spacing = ((RecyclerViewBinding) viewDataBinding).getRoot().getResources().getDimension(DimenIds.padding);
                ((RecyclerViewBinding) viewDataBinding).recyclerView.setPadding((int) spacing, (int) ((RecyclerViewBinding) viewDataBinding).getRoot().getResources().getDimension(DimenIds.padding) / 2, (int) spacing, 0);
                ((RecyclerViewBinding) viewDataBinding).recyclerView.setClipToPadding(false);
                break;
            case 56:
                // Type 56 is configured the same way as type 18: a vertical ItemBindingAdapter
                // list on the background color.
                viewDataBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), LayoutIds.layoutRecycler, parent, false, bindingComponent);
                itemBindingAdapter = new ItemBindingAdapter(bindingComponent, listener);
                ((RecyclerViewBinding) viewDataBinding).recyclerView.setBackgroundColor(viewDataBinding.getRoot().getResources().getColor(ColorIds.backgroundColor));
                ((RecyclerViewBinding) viewDataBinding).recyclerView.setLayoutManager(new LinearLayoutManager(viewDataBinding.getRoot().getContext(), LinearLayoutManager.VERTICAL, false));
                ((RecyclerViewBinding) viewDataBinding).recyclerView.setAdapter(itemBindingAdapter);
                break;
            case 57:
                // Progress rows follow the cache-and-reuse scheme of the ad types.
                // setSelected(false) resets the once-only load flag for a fresh binding.
                if (bindingCache.get(viewType) == null || ((ViewDataBinding) bindingCache.get(viewType)).getRoot().getParent() != null) {
                    viewDataBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), LayoutIds.layoutProgress, parent, false, bindingComponent);
                    viewDataBinding.getRoot().setTag(viewType);
                    ((ProgressBinding) viewDataBinding).setSelected(false);
                    bindingCache.put(viewType, viewDataBinding);
                } else {
                    viewDataBinding = (ViewDataBinding) bindingCache.get(viewType);
                }
                break;
            case 66:
                viewDataBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), LayoutIds.layoutStore, parent, false, bindingComponent);
                StoreBinding storeBinding = (StoreBinding) viewDataBinding;
                Context context = storeBinding.getRoot().getContext();
                // Each inflated store row builds its own JsBridge from the row's context, and the
                // click listener below captures it.
                JsBridge jsBridge = new JsBridge(context);
                // The bound map is read at click time, not at inflation, so a recycled row posts
                // the store it currently shows. "tel" takes precedence over "map", and with
                // neither key nothing is posted.
                storeBinding.actionButton.setOnClickListener(view -> {
                    HashMap extra = storeBinding.getData();
                    if (extra.containsKey("tel")) {
                        // The "tel" entry supplies id, display text, store name and color. The
                        // sibling keys title, shareurl, tag and keyword are copied into the
                        // message unchanged.
                        BridgeMessage info = (BridgeMessage) extra.get("tel");
                        String title = (String) extra.get("title");
                        String shareUrl = (String) extra.get("shareurl");
                        String tag = (String) extra.get("tag");
                        String keyword = (String) extra.get("keyword");
                        // The label is built as title, store name and a fixed suffix joined by
                        // underscores. For example, title "A" and store "B" give "A_B_" followed
                        // by the call suffix.
                        String label = title + "_" + info.getStoreName() + "_打電話_店家資訊頁";
                        BridgeMessage message = new BridgeMessage(info.getId(), info.getDisplayText(), info.getStoreName(), "store_detail_store_call", label, title, shareUrl, tag, keyword);
                        // The message goes out as JSON under the "store_detail" name. The map
                        // branch below posts to the same name, so receivers tell the two apart by
                        // the action string.
                        jsBridge.postMessage(message.toJson(), "store_detail");

                    } else if (extra.containsKey("map")) {
                        // Mirrors the "tel" branch with the "map" entry, action
                        // "store_detail_store_map" and the route suffix in the label.
                        BridgeMessage info = (BridgeMessage) extra.get("map");
                        String title = (String) extra.get("title");
                        String shareUrl = (String) extra.get("shareurl");
                        String tag = (String) extra.get("tag");
                        String keyword = (String) extra.get("keyword");
                        String label = title + "_" + info.getStoreName() + "_看路線_店家資訊頁";
                        BridgeMessage message = new BridgeMessage(info.getId(), info.getDisplayText(), info.getStoreName(), "store_detail_store_map", label, title, shareUrl, tag, keyword);
                        jsBridge.postMessage(message.toJson(), "store_detail");

                    }
                });
                break;
            case 67:
                viewDataBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), LayoutIds.layoutEntry67, parent, false, bindingComponent);
                break;
            case 68:
                viewDataBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), LayoutIds.layoutEntry68, parent, false, bindingComponent);
                break;
            case 69:
                viewDataBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), LayoutIds.layoutNested, parent, false, bindingComponent);
                NestedBinding nestedBinding = (NestedBinding) viewDataBinding;
                // Filter changes in the inner list are forwarded to listener.onValueChanged,
                // skipped when listener is null. Unit is returned to satisfy the Kotlin function
                // type.
                NestedAdapter nestedAdapter = new NestedAdapter(filter -> {
                    if (listener != null) {
                        listener.onValueChanged(filter);
                    }
                    return Unit.INSTANCE;
                });
                // Mode 1 is set at creation. The reset click below switches it to -1.
                nestedAdapter.setMode(1);
                nestedBinding.recyclerView.setAdapter(nestedAdapter);
                RecyclerViewUtils.applyDivider(nestedBinding.recyclerView, DrawableIds.divider, false, 2, null);
                // Tapping the container sends an empty MapItem to onFilterReset, switches the
                // adapter to mode -1 and hides the container. The NestedBinding branch shows the
                // container again only when a later list has more than one entry.
                nestedBinding.container.setOnClickListener(view -> {
                    if (listener != null) {
                        listener.onFilterReset(new MapItem());
                    }
                    nestedAdapter.setMode(-1);
                    nestedBinding.container.setVisibility(View.GONE);
                });
                break;
            default:
                // Any view type without a case above gets this layout, so an unexpected type still
                // yields a row instead of failing.
                viewDataBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), LayoutIds.layoutDefault, parent, false, bindingComponent);
                break;
        }
        return viewDataBinding;
    }

    @Override
    public int getItemType(Object item, int position) {
        // Delegates to the typed overload at the end of the class, which ignores the position.
        return getItemType((ItemWrapper) item, position);
    }

    @Override
    public void onBannerItemClick(BGABanner banner, View view, Object obj, int position) {

    }

    /**
     * Branches are tested in the order written, and only the first matching instanceof runs. A
     * binding that matches none is left as inflated. Each branch casts getItem() to the type it
     * expects, so an item of another non-null type throws ClassCastException.
     */
    public void bindViewHolder(ViewDataBinding binding, ItemWrapper itemWrapper) {

        if (binding instanceof VideoItemBinding) {
            // The item must be a VideoItem. It is bound, tagged onto the root and captured by the
            // click listener below.
            VideoItem item = (VideoItem) itemWrapper.getItem();

            ((VideoItemBinding) binding).getRoot().setTag(item.getTag());

            ((VideoItemBinding) binding).setItem(item);

            ((VideoItemBinding) binding).getRoot().setOnClickListener(view -> {
                // A non-empty URL only logs a click_play analytics event. A null or empty URL
                // hands the click to listener.onViewClick instead.
                if (item.getUrl() != null && !"".equals(item.getUrl())) {
                    try {
                        Bundle bundle = new Bundle();
                        // The action is the item type plus "_detail_video". For example, type
                        // "article" gives "article_detail_video".
                        bundle.putString("action", String.format("%s_detail_video", item.getType()));
                        // The label joins title, category, a word chosen by whether the type is
                        // "article", the source and the label with underscores.
                        bundle.putString("label", String.format("%s_%s_%s_%s內頁_%s", item.getTitle(), item.getCategory(), "article".equals(item.getType()) ? "主影音" : "播放", item.getSource(), item.getLabel()));

                        SuperTasteApplication.getInstance().trackEvent("click_play", bundle);
                    } catch (Exception e) {
                        // Tracking errors are printed and swallowed, so a failed event does not
                        // crash the click.
                        e.printStackTrace();
                    }
                } else {
                    listener.onViewClick(view);
                }
            });

            ((VideoItemBinding) binding).badge.setVisibility(View.GONE);
            if (item.getMediaType() != VideoItem.MediaType.IMAGE) {
                ((VideoItemBinding) binding).container.setLayoutParams(new ConstraintLayout.LayoutParams(AppState.pageOffsets[0], AppState.pageOffsets[1]));
            } else {
                ((VideoItemBinding) binding).container.setLayoutParams(new ConstraintLayout.LayoutParams(AppState.pageOffsets[0], AppState.pageOffsets[1]));
            }

        } else if (binding instanceof StringBinding) {
            ((StringBinding) binding).setText((String) itemWrapper.getItem());
        } else if (binding instanceof SpannedBinding) {
            ((SpannedBinding) binding).setText((Spanned) itemWrapper.getItem());
        } else if (binding instanceof TextBinding) {
            ((TextBinding) binding).setText((String) itemWrapper.getItem());
        } else if (binding instanceof HtmlBinding) {
            ((HtmlBinding) binding).setHtml(Html.fromHtml((((BridgeMessage) itemWrapper.getItem()).getDisplayText() != null) ? ((BridgeMessage) itemWrapper.getItem()).getDisplayText() : ""));
            ((HtmlBinding) binding).setColor(((BridgeMessage) itemWrapper.getItem()).getColor());
            ((HtmlBinding) binding).setVisible(((HtmlBinding) binding).getAlignment() != Gravity.NO_GRAVITY);
            // The href test is case-sensitive (ignoreCase false), so "HREF" does not match. Text
            // with anchors turns auto-linking off and uses a LinkMovement whose taps pass the
            // whole item, not the tapped url, to listener.onValueChanged. Other text gets
            // Linkify.ALL.
            if (StringsKt.contains((((BridgeMessage) itemWrapper.getItem()).getDisplayText() != null) ? ((BridgeMessage) itemWrapper.getItem()).getDisplayText() : "", "href", false)) {
                ((HtmlBinding) binding).textView.setAutoLinkMask(0);
                LinkMovement linkMovement = new LinkMovement();
                linkMovement.setListener(url -> {
                    if (listener != null) {
                        listener.onValueChanged(itemWrapper.getItem());
                    }
                    return Unit.INSTANCE;
                });
                ((HtmlBinding) binding).textView.setMovementMethod(linkMovement);
            } else {
                ((HtmlBinding) binding).textView.setAutoLinkMask(Linkify.ALL);
            }
        } else if (binding instanceof StoreBinding) {
            ((StoreBinding) binding).setStore((HashMap) itemWrapper.getItem());
            // The map must hold a "tel" or "map" BridgeMessage; "tel" wins when both are present.
            // telshow goes through String.valueOf, so a missing telshow displays the text "null".
            HashMap extra = (HashMap) itemWrapper.getItem();
            if (extra.containsKey("tel")) {
                BridgeMessage info = (BridgeMessage) extra.get("tel");
                ((StoreBinding) binding).setDisplayText(Html.fromHtml(String.valueOf(extra.get("telshow"))));
                ((StoreBinding) binding).setColor(info.getColor());
            } else if (extra.containsKey("map")) {
                // For map entries, a null display text is shown as empty HTML instead of throwing.
                BridgeMessage info = (BridgeMessage) extra.get("map");
                ((StoreBinding) binding).setDisplayText(Html.fromHtml((info.getDisplayText() != null) ? info.getDisplayText() : ""));
                ((StoreBinding) binding).setColor(info.getColor());
            }
        } else if (binding instanceof ArticleBinding) {
            ((ArticleBinding) binding).setArticle((ArticleData) itemWrapper.getItem());
        } else if (binding instanceof SpannedTextBinding) {
            // String.valueOf accepts any item and turns null into "null". As in the HtmlBinding
            // branch, auto-linking is switched off when the text already contains an anchor, so
            // detected links don't clash with existing spans.
            if (StringsKt.contains(String.valueOf(itemWrapper.getItem()), "href", false)) {
                ((SpannedTextBinding) binding).textView.setAutoLinkMask(0);
            } else {
                ((SpannedTextBinding) binding).textView.setAutoLinkMask(Linkify.ALL);
            }
            ((SpannedTextBinding) binding).setText(Html.fromHtml(String.valueOf(itemWrapper.getItem())));
        } else if (binding instanceof ViewDataBindingBase) {
            // The root is tagged with the item, the same string that becomes the title, while the
            // wrapper's title becomes the subtitle.
            binding.getRoot().setTag(itemWrapper.getItem());
            ((ViewDataBindingBase) binding).setTitle((String) itemWrapper.getItem());
            ((ViewDataBindingBase) binding).setSubtitle(itemWrapper.getTitle());
        } else if (binding instanceof BannerBinding) {
            ((BannerBinding) binding).setTitle(itemWrapper.getTitle());
            ((BannerBinding) binding).setTitleVisible(!(itemWrapper.getTitle() == null || itemWrapper.getTitle().length() == 0));
            ((BannerBinding) binding).setSubtitle(itemWrapper.getTitle());
            ((BannerBinding) binding).setImages(itemWrapper.getExtra());
            ((BannerBinding) binding).setIndicator(itemWrapper.getBadge());
            ((BannerBinding) binding).viewPager.setAdapter(new PhotoPagerAdapter(((BannerBinding) binding).getRoot().getContext(), (List) itemWrapper.getItem(), listener));
            ((BannerBinding) binding).viewPager.clearOnPageChangeListeners();
            ((BannerBinding) binding).viewPager.addOnPageChangeListener(new IndexPageListener(binding, itemWrapper));
        } else if (binding instanceof RichTextBinding) {
            ((RichTextBinding) binding).setText((Spanned) itemWrapper.getItem());
        } else if (binding instanceof TitleBinding) {
            ((TitleBinding) binding).setTitle((String) itemWrapper.getItem());
        } else if (binding instanceof RecyclerViewBinding) {
            // Which list gets the items depends only on the adapter created in createBinding.
            // ProductAdapter and ItemBindingAdapter both receive the raw List, and an inner list
            // with any other adapter receives nothing.
            if (((RecyclerViewBinding) binding).recyclerView.getAdapter() instanceof ProductAdapter) {
                ((ProductAdapter) ((RecyclerViewBinding) binding).recyclerView.getAdapter()).setItems((List) itemWrapper.getItem());
            }
            if (((RecyclerViewBinding) binding).recyclerView.getAdapter() instanceof ItemBindingAdapter) {
                ((ItemBindingAdapter) ((RecyclerViewBinding) binding).recyclerView.getAdapter()).setItems((List) itemWrapper.getItem());
            }
        } else if (binding instanceof AdViewBinding) {

            // The loaded flag on the bound binding allows one load per binding. It is set before
            // the load is queued, so a second bind of the same binding during the load starts
            // nothing.
            if (!((AdViewBinding) binding).getAdShown()) {

                ((AdViewBinding) binding).setAdShown(true);

                // The background task only posts back, so the load itself runs on the handler's
                // thread after this bind returns. executePendingBindings then flushes the binding
                // at once. clearBindings cancels the load only after it has reached the handler
                // queue.
                AppExecutors.getInstance().background().execute(() -> handler.post(() -> {
                    // The item must be a NativeAd. It is loaded into the ad container of the same
                    // binding whose adShown flag was set above.
                    NativeBannerUtils.loadNativeIntoContainer(((AdViewBinding) binding), ((NativeAd) itemWrapper.getItem()));
                    binding.executePendingBindings();
                }));
            }
        } else if (binding instanceof ProgressBinding) {

            // Same once-only scheme as the ad branch, on the bound binding.
            if (!((ProgressBinding) binding).getSelected()) {

                ((ProgressBinding) binding).setSelected(true);

                // Same hop and flush as the ad branch, but loading a banner into the
                // ProgressBinding; the item must again be a NativeAd.
                AppExecutors.getInstance().background().execute(() -> handler.post(() -> {
                    NativeBannerUtils.loadBannerIntoContainer(((ProgressBinding) binding), ((NativeAd) itemWrapper.getItem()));
                    binding.executePendingBindings();
                }));
            }
        } else if (binding instanceof ItemClickBinding) {
            // The callback receives the unwrapped item, and listener is read at click time, not at
            // bind time.
            binding.getRoot().setOnClickListener(view -> listener.onItemSelected(itemWrapper.getItem()));
        } else if (binding instanceof ClickableTextBinding) {
            // The root is tagged with the same string it displays, so the type 34 click listener
            // set in createBinding can recover it from the view.
            binding.getRoot().setTag(itemWrapper.getItem());
            ((ClickableTextBinding) binding).setText((String) itemWrapper.getItem());
        } else if (binding instanceof DebouncedClickBinding) {
            binding.getRoot().setOnClickListener(view -> {
                // Every click is timed, and the gap since the last accepted click is printed to
                // standard output.
                currentTime = System.currentTimeMillis();
                System.out.println("currentTime - lastClickTime : " + (currentTime - lastClickTime));
                // The gap must be strictly more than 2000 ms. With an accepted click at 10000, a
                // click at 12000 is ignored and one at 12001 passes. lastClickTime moves only on
                // accepted clicks, so ignored taps do not extend the window.
                if (currentTime - lastClickTime > 2000) {
                    listener.onDebouncedItemClick(itemWrapper.getItem());
                    lastClickTime = currentTime;
                }
            });
        }  else if (binding instanceof ImageViewBinding) {
            binding.getRoot().setOnClickListener(view -> {
                // Before opening, the static dialog flag in ContentActivity is cleared and a
                // RemoveVideo EventMessage with a null payload is posted on the default EventBus.
                ContentActivity.dialogShowing = false;
                EventBus.getDefault().post(new EventMessage(EventMessage.EventType.RemoveVideo, null));
                try {
                    Bundle bundle = new Bundle();
                    bundle.putString("action", "video_detail_fulltv_article");
                    // The label is the article title, then the item id, then a fixed suffix,
                    // joined by underscores; the item must be a TrackItem.
                    bundle.putString("label", String.format("%s_%s_更多商品資訊_影片內頁", ((TrackItem) itemWrapper.getItem()).getArticleTitle(), ((TrackItem) itemWrapper.getItem()).getId()));

                    SuperTasteApplication.getInstance().trackEvent("click_article", bundle);
                } catch (Exception e) {
                    // tracking failures must not block opening the article
                }

                // An explicit intent to ContentActivity carries the TrackItem under the "item"
                // extra and is started through startActivitySafe using the row's context.
                Intent intent = new Intent();
                intent.setClass(binding.getRoot().getContext(), ContentActivity.class);
                intent.putExtra("item", (TrackItem) itemWrapper.getItem());
                NativeBannerUtils.startActivitySafe(binding.getRoot().getContext(), intent);
            });
        } else if (binding instanceof NestedBinding) {
            // A non-list or null item is treated as an empty list.
            List items = (List) ((itemWrapper.getItem() instanceof List) ? itemWrapper.getItem() : null);
            // The container shows only for two or more entries. For example, a one-item list hides
            // it and a three-item list shows it.
            List list = (items != null) ? items : CollectionsKt.emptyList();
            ((NestedBinding) binding).container.setVisibility(list.size() > 1 ? View.VISIBLE : View.GONE);
            // The list reaches the inner adapter only when it is the NestedAdapter installed in
            // createBinding. Otherwise it is dropped.
            RecyclerView.Adapter adapter = ((NestedBinding) binding).recyclerView.getAdapter();
            NestedAdapter nestedAdapter = (adapter instanceof NestedAdapter) ? (NestedAdapter) adapter : null;
            if (nestedAdapter != null) {
                nestedAdapter.submitList(list);
            }
        }

    }

    /**
     * The view type comes only from the wrapper. A value with no case in createBinding still
     * inflates layoutDefault.
     */
    public int getItemType(ItemWrapper itemWrapper, int position) {
        return itemWrapper.getViewType();
    }
}
