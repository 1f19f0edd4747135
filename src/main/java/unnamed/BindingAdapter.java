/*
 * Builds and fills the rows of a mixed list whose rows differ by a numeric view type.
 * createBinding inflates one data-binding layout per type and wires that row's click handlers and
 * nested lists once; bindItem later pushes an AdListPayload's items into whichever binding class
 * it receives; getItemType supplies the type from the payload. Most clicks end in
 * dispatcher.dispatch with a model or an action object (ItemAction, CategoryAction,
 * LocationChangeAction) for the listener to act on. Ad rows share bindingCache across
 * createBinding calls, and markResetPending sets a flag that the next topic-row bind consumes.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.ArrayMap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.ValueCallback;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.material.tabs.TabLayout;
import com.valdavel.supertaste.app.SuperTasteApplication;
import com.valdavel.supertaste.ui.activity.info.InfoCardContentActivity;
import com.valdavel.supertaste.ui.activity.membercoupon.MemberCouponActivity;
import com.valdavel.supertaste.widget.bga.BGABanner;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Rows are AdListPayload items. The class also serves as a BGABanner.Delegate, and opens a tapped
 * banner model through onBannerItemClick.
 */
public class BindingAdapter extends BaseBindingAdapter<AdListPayload> implements BGABanner.Delegate {

    /**
     * Log tag used when an ad row is first shown in bindItem.
     */
    private final String tag = getClass().getSimpleName();

    /**
     * Passed to every inflate call and to the nested ProductAdapter, so each row and nested list
     * is built with the same binding component.
     */
    private final DataBindingComponent bindingComponent;

    /**
     * Receives every click action from this adapter. It is also handed to the nested adapters, so
     * their clicks reach the same listener.
     */
    private final OnItemClickListener dispatcher;

    /**
     * Maps an ad view type to the last binding inflated for that type; createBinding replaces the
     * entry whenever it inflates a new one.
     */
    private ArrayMap<Integer, ViewDataBinding> bindingCache = new ArrayMap<>();

    /**
     * Set by markResetPending. The next bind of a topic row reads it, expands that row's list, and
     * clears it, so it applies to one bind only.
     */
    private Boolean resetPending = false;

    public BindingAdapter(DataBindingComponent bindingComponent,
                          OnItemClickListener dispatcher) {
        this.bindingComponent = bindingComponent;
        this.dispatcher = dispatcher;
    }

    /**
     * Every inflate passes attachToParent false, because the RecyclerView attaches the returned
     * root itself. Types with no case fall through to the default layout.
     */
    @Override
    public ViewDataBinding createBinding(ViewGroup parent, int viewType) {
        switch (viewType) {
            case 49: {
                return DataBindingUtil.inflate(
                        LayoutInflater.from(parent.getContext()),
                        LayoutIds.layoutBase2,
                        parent,
                        false,
                        bindingComponent);
            }
            case 4096: {
                ItemBannerBinding binding = DataBindingUtil.inflate(
                        LayoutInflater.from(parent.getContext()),
                        LayoutIds.layoutBanner,
                        parent,
                        false,
                        bindingComponent);
                // The placeholder is hidden once at creation and is not shown again anywhere in
                // this class.
                binding.placeholder.setVisibility(View.GONE);
                int width = binding.getRoot().getResources().getDisplayMetrics().widthPixels;
                // The cast truncates before the multiply, so for a 1080 px wide screen the height
                // is (int) 67.5 = 67, times 9 = 603 px.
                binding.banner.setLayoutParams(new ConstraintLayout.LayoutParams(width, (int) (width / 16.0) * 9));
                return binding;
            }
            case 4153: {
                return DataBindingUtil.inflate(
                        LayoutInflater.from(parent.getContext()),
                        LayoutIds.layoutCard,
                        parent,
                        false,
                        bindingComponent);
            }
            case 4173: {
                return DataBindingUtil.inflate(
                        LayoutInflater.from(parent.getContext()),
                        LayoutIds.layoutCardItem,
                        parent,
                        false,
                        bindingComponent);
            }
            case 4097: {
                ItemArticleCheckBinding binding =
                        DataBindingUtil.inflate(
                                LayoutInflater.from(parent.getContext()),
                                LayoutIds.layoutArticleCheck,
                                parent,
                                false,
                                bindingComponent);

                // A root tap goes through onCardClick, which marks the article read and dispatches
                // it.
                binding.getRoot().setOnClickListener(view -> onCardClick(binding, view));
                binding.checkBox.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Article article = binding.getViewModel();
                        // A CompoundButton has already toggled by the time its click listener
                        // runs, so this is the state the user just chose.
                        boolean checked = binding.checkBox.isChecked();
                        // A logged-out user gets the box forced back to unchecked and sees the
                        // login prompt, so no favourite is stored.
                        if (!LoginManager.getInstance().isLoggedIn()) {
                            binding.checkBox.setChecked(false);
                            LoginManager.getInstance().showLogin(view.getContext());
                        } else if (article != null && article.getId() != null) {
                            Context context = binding.getRoot().getContext();
                            if (checked) {
                                // Tracking runs only when an article is added; a removal is not
                                // tracked.
                                FavoritesManager.getInstance(context).trackCollect(article);
                                FavoritesManager.getInstance(context).addArticle(article.getId(), context);
                            } else {
                                FavoritesManager.getInstance(context).removeArticle(article.getId(), context);
                            }
                        }
                    }
                });

                return binding;
            }
            case 4100: {
                ItemTalentBinding binding =
                        DataBindingUtil.inflate(
                                LayoutInflater.from(parent.getContext()),
                                LayoutIds.layoutTalent,
                                parent,
                                false,
                                bindingComponent);
                // The card size comes from AppState.pageOffsets, where index 0 is the width and
                // index 1 is the height.
                binding.container.setLayoutParams(new ConstraintLayout.LayoutParams(AppState.pageOffsets[0], AppState.pageOffsets[1]));
                binding.getRoot().setOnClickListener(view -> onTalentClick(binding, view));
                return binding;
            }
            case 4136: {
                ItemSearchInfoCardLegacyBinding binding = DataBindingUtil.inflate(
                        LayoutInflater.from(parent.getContext()),
                        LayoutIds.layoutStoreCard,
                        parent,
                        false,
                        bindingComponent);
                binding.getRoot().setOnClickListener(view -> onStoreClick(binding, view));

                // Whatever the bridge reports back is only logged.
                ValueCallback logValueCallback = new ValueCallback<String>() {
                    @Override
                    public void onReceiveValue(String value) {
                        AdLogger.log("----", value);;
                    }
                };

                // One bridge per row binding, shared by the call, map and collect buttons below.
                JsBridge jsBridge = new JsBridge(
                        binding.getRoot().getContext(),
                        logValueCallback);

                binding.callButton.setOnClickListener(view -> {
                    // The view model is read at click time, so a recycled row posts the data of
                    // the item it currently shows.
                    NewsArticle item = binding.getViewModel();
                    String label = String.format("%s_%s_店家_打電話_推薦頁", item.getTitle(), item.getSid(), item.getSid());
                    // The first two arguments are the action keyword and its value, here the
                    // store's phone number; the other arguments pass the item's id, an event name,
                    // the label and item fields.
                    BridgeMessage message = new BridgeMessage(
                            "tel",
                            item.getTel(),
                            item.getSid(),
                            "index_store_call",
                            label,
                            item.getTitle(),
                            item.getShareUrl(),
                            item.getTag(),
                            item.getKeyword());
                    jsBridge.postMessage(message.toJson());
                });
                binding.mapButton.setOnClickListener(view -> {
                    NewsArticle item = binding.getViewModel();
                    // Same message shape as the call button, with the "map" keyword and the store
                    // address as the value.
                    String label = String.format("%s_%s_店家_看路線_推薦頁", item.getTitle(), item.getSid());
                    BridgeMessage message = new BridgeMessage(
                            "map",
                            item.getAddr(),
                            item.getSid(),
                            "index_store_map",
                            label,
                            item.getTitle(),
                            item.getShareUrl(),
                            item.getTag(),
                            item.getKeyword());
                    jsBridge.postMessage(message.toJson());
                });
                // Logged out, the button is reset to unchecked with white text and the "fav"
                // label. Logged in and checked, it switches to the secondary colour and the "des"
                // label and posts a collect message. Logged in and unchecked, only the look is
                // restored, and no message is posted.
                binding.collectButton.setOnClickListener(view -> {
                    boolean loggedIn = LoginManager.getInstance().isLoggedIn();
                    NewsArticle item = binding.getViewModel();
                    boolean checked = binding.collectButton.isChecked();
                    if (!loggedIn) {
                        binding.collectButton.setChecked(false);
                        binding.collectButton.setTextColor(Color.WHITE);
                        binding.collectButton.setText(R.string.fav);
                        LoginManager.getInstance().showLogin(view.getContext());
                    } else {
                        binding.collectButton.setChecked(checked);
                        if (checked) {
                            binding.collectButton.setTextColor(binding.getRoot().getContext().getResources().getColor(R.color.colorSecondary));
                            binding.collectButton.setText(R.string.des);

                            String label = String.format("%s_%s_店家_收藏_推薦頁", item.getTitle(), item.getSid());
                            BridgeMessage message = new BridgeMessage(
                                    "collect",
                                    item.getSid(),
                                    item.getSid(),
                                    "index_store_collect",
                                    label,
                                    item.getTitle(),
                                    item.getShareUrl(),
                                    item.getTag(),
                                    item.getKeyword());
                            jsBridge.postMessage(message.toJson());
                        } else {
                            binding.collectButton.setTextColor(Color.WHITE);
                            binding.collectButton.setText(R.string.fav);
                        }
                    }
                });
                return binding;
            }
            case 4135: {
                ItemArticleBinding binding =
                        DataBindingUtil.inflate(
                                LayoutInflater.from(parent.getContext()),
                                LayoutIds.layoutArticle,
                                parent,
                                false,
                                bindingComponent);
                binding.getRoot().setOnClickListener(view -> onEditorialClick(binding, view));
                binding.shareButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The counter is bumped on every share tap. Analytics runs only when the
                        // view model is an ArticleItem.
                        AppState.incrementCounter();

                        if (binding.getViewModel() instanceof ArticleItem) {
                            AnalyticsEvents.IndexEvents.trackTvMoreClick((ArticleItem)binding.getViewModel());
                            AnalyticsEvents.RecommendEvents.logTocMore();
                        }
                    }
                });
                return binding;
            }
            case 4152: {
                ItemVideoBinding binding =
                        DataBindingUtil.inflate(
                                LayoutInflater.from(parent.getContext()),
                                LayoutIds.layoutVideo,
                                parent,
                                false,
                                bindingComponent);
                // A root tap goes through onVideoClick.
                binding.getRoot().setOnClickListener(view -> onVideoClick(binding, view));

                // Raises the overlay above its siblings so it draws over the nested product list.
                binding.overlay.bringToFront();

                AdClickCallback callback = new AdClickCallback() {
                    @Override
                    public void onClick(Object obj) {
                        AdLogger.log("------MyCallback", obj.toString());
                        ArticleItem articleItem = binding.getViewModel();
                        // The nested adapter passes the tapped media entry, which is treated as a
                        // NewsArticle.
                        NewsArticle articlesItem = (NewsArticle)obj;
                        // Items of type "article" open from their link, with their id for the read
                        // mark. Any other type opens the info card screen, after the clicked item is
                        // stamped with this card's id.
                        if ("article".equals(articlesItem.getType())) {
                            AnalyticsEvents.IndexEvents.trackArticleCardClick(articleItem);
                            AnalyticsEvents.RecommendEvents.logLatestStoreTagMore();
                            Article article = new Article();
                            article.setId(articlesItem.getId());
                            article.setLink(articlesItem.getLink());
                            article.setTitle(articlesItem.getTitle());
                            NativeBannerUtils.openItemFromView(binding.getRoot(), article);
                        } else {
                            // The card's id is copied onto the item before it goes into the
                            // intent, so the info screen receives both.
                            articlesItem.setArticlesId(articleItem.getId());
                            AnalyticsEvents.IndexEvents.trackStoreCardClick(articlesItem);
                            AnalyticsEvents.RecommendEvents.logLatestStoreTagSelect(articlesItem);
                            Intent intent = new Intent();
                            intent.setClass(binding.getRoot().getContext(), InfoCardContentActivity.class);
                            intent.putExtra("item", articlesItem);
                            NativeBannerUtils.startActivitySafe(binding.getRoot().getContext(), intent);
                        }
                    }
                };

                // Created empty here; bindItem fills it with the card's media items.
                ProductAdapter adapter = new ProductAdapter(bindingComponent, callback);
                FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(binding.getRoot().getContext());
                // In the flexbox library, 0 is FlexDirection.ROW and JustifyContent.FLEX_START, so
                // items flow left to right and wrap.
                layoutManager.setFlexDirection(0);
                layoutManager.setJustifyContent(0);
                binding.recycler.setLayoutManager(layoutManager);
                binding.recycler.setAdapter(adapter);
                binding.recycler.setBackgroundResource(R.color.white);
                return binding;
            }
            case 4137: {
                RecyclerViewBinding binding =
                        DataBindingUtil.inflate(
                                LayoutInflater.from(parent.getContext()),
                                LayoutIds.layoutRecycler,
                                parent,
                                false,
                                bindingComponent);
                // A horizontal strip whose CardBindingAdapter is filled in bindItem with all of
                // the payload's items.
                CardBindingAdapter adapter = new CardBindingAdapter(bindingComponent, dispatcher);
                LinearLayoutManager layoutManager = new LinearLayoutManager(binding.getRoot().getContext(), LinearLayoutManager.HORIZONTAL, false);
                binding.recyclerView.setLayoutManager(layoutManager);
                binding.recyclerView.setAdapter(adapter);
                return binding;
            }
            case 4146: {
                ItemIndexTopicBinding binding =
                        DataBindingUtil.inflate(
                                LayoutInflater.from(parent.getContext()),
                                LayoutIds.layoutIndexTopic,
                                parent,
                                false,
                                bindingComponent);
                LinearLayoutManager layoutManager = new LinearLayoutManager(parent.getContext());
                binding.itemList.setLayoutManager(layoutManager);
                ItemListAdapter adapter = new ItemListAdapter();
                binding.itemList.setAdapter(adapter);

                // A transparent divider drawable spaces the vertical topic list without drawing a
                // visible line.
                DividerItemDecoration dividerItemDecoration =
                        new DividerItemDecoration(parent.getContext(), DividerItemDecoration.VERTICAL);
                Drawable drawable = ContextCompat.getDrawable(parent.getContext(), R.drawable.divider_transparent);
                dividerItemDecoration.setDrawable(drawable);
                binding.itemList.addItemDecoration(dividerItemDecoration);
                return binding;
            }
            // ad slots are inflated once per view type and reused afterwards
            case 4128:
            case 4129:
            case 4130:
            case 4131:
            case 4132:
            case 4147:
            case 4148:
            case 4149:
            case 4150: {

                // One binding per ad view type, kept in bindingCache. Later requests for the same
                // type return the cached binding while its view is detached; otherwise a new one
                // is inflated and cached.
                if (bindingCache.get(viewType) == null || bindingCache.get(viewType).getRoot().getParent() != null) {
                    AdViewBinding binding = DataBindingUtil.inflate(
                            LayoutInflater.from(parent.getContext()),
                            LayoutIds.layoutAd,
                            parent,
                            false,
                            bindingComponent);

                    // Container and overlay both take their width and height from
                    // AppState.pageCounts, indices 0 and 1.
                    binding.adContainer.setLayoutParams(new RelativeLayout.LayoutParams(AppState.pageCounts[0], AppState.pageCounts[1]));

                    binding.adOverlay.setLayoutParams(new RelativeLayout.LayoutParams(AppState.pageCounts[0], AppState.pageCounts[1]));

                    // The root tag holds the view type.
                    binding.getRoot().setTag(viewType);

                    // Starting with adShown false makes the first bindItem on this binding load
                    // the ad.
                    binding.setAdShown(false);
                    // Replaces any earlier binding for this type, so the cache always points at
                    // the newest one.
                    bindingCache.put(viewType, binding);
                    return binding;
                } else {
                    return bindingCache.get(viewType);
                }
            }
            case 4134: {
                ItemSearchTitleBinding binding = DataBindingUtil.inflate(
                        LayoutInflater.from(parent.getContext()),
                        LayoutIds.layoutSearchTitle,
                        parent,
                        false,
                        bindingComponent);
                return binding;
            }
            case 4145: {
                ItemPlaceholderBinding binding = DataBindingUtil.inflate(
                        LayoutInflater.from(parent.getContext()),
                        LayoutIds.layoutPlaceholder,
                        parent,
                        false,
                        bindingComponent);
                return binding;
            }
            case 4166: {
                ItemThematicMapBinding binding = DataBindingUtil.inflate(
                        LayoutInflater.from(parent.getContext()),
                        LayoutIds.layoutThematic,
                        parent,
                        false,
                        bindingComponent);
                // A single decoration instance is added to both horizontal lists of this row.
                DividerItemDecoration decoration = new DividerItemDecoration(parent.getContext(), DividerItemDecoration.HORIZONTAL);
                decoration.setDrawable(
                        ContextCompat.getDrawable(
                                parent.getContext(),
                                R.drawable.divider_transparent_horizontal));

                binding.locationList.setLayoutManager(new LinearLayoutManager(
                        binding.getRoot().getContext(),
                        LinearLayoutManager.HORIZONTAL,
                        false));
                binding.locationList.addItemDecoration(decoration);
                // With no item animator, resubmitting the list to move the selection does not
                // animate the rows.
                binding.locationList.setItemAnimator(null);
                // Tapping a location goes to selectSection with this row's binding.
                binding.locationList.setAdapter(new LocationListAdapter(item -> {
                    IndexThematicMapLocationBundle bundle = (IndexThematicMapLocationBundle)item;
                    selectSection(binding, bundle);
                }));

                binding.itemList.setLayoutManager(new LinearLayoutManager(
                        binding.getRoot().getContext(),
                        LinearLayoutManager.HORIZONTAL,
                        false));
                binding.itemList.addItemDecoration(decoration);
                ItemAdapter itemAdapter =
                        new ItemAdapter(dispatcher);

                // Whenever the item list changes, it scrolls back to the first item. The lambda
                // returns null to satisfy the listener's return type.
                itemAdapter.setChangeListener(() -> {
                    binding.itemList.scrollToPosition(0);
                    return null;
                });

                binding.itemList.setAdapter(itemAdapter);
                return binding;
            }
            case 4167: {
                ItemCouponSectionBinding binding = DataBindingUtil.inflate(
                        LayoutInflater.from(parent.getContext()),
                        LayoutIds.layoutCoupon,
                        parent,
                        false,
                        bindingComponent);

                // Analytics fires on every tap. The coupon screen opens only for a logged-in user;
                // everyone else sees the login prompt.
                binding.couponButton.setOnClickListener(view -> {
                    AnalyticsEvents.IndexEvents.trackMyCouponClick();
                    AnalyticsEvents.RecommendCouponEvents.logMyCouponClick();

                    if (LoginManager.getInstance().isLoggedIn()) {
                        Intent intent = MemberCouponActivity.Companion.createIntent(
                                parent.getContext(), null);
                        NativeBannerUtils.startActivitySafe(parent.getContext(), intent);
                    } else {
                        LoginManager.getInstance().showLogin(parent.getContext());
                    }
                });

                DividerItemDecoration decoration = new DividerItemDecoration(parent.getContext(), DividerItemDecoration.HORIZONTAL);
                decoration.setDrawable(
                        ContextCompat.getDrawable(
                                parent.getContext(),
                                R.drawable.divider_transparent_horizontal));
                binding.categoryList.setLayoutManager(new LinearLayoutManager(
                        binding.getRoot().getContext(),
                        LinearLayoutManager.HORIZONTAL,
                        false));
                binding.categoryList.addItemDecoration(decoration);
                binding.categoryList.setItemAnimator(null);
                // A tab tap logs analytics for the two named tabs only. It then swaps the coupon
                // list to that tab's items, scrolling to the start once the list is committed, and
                // finally rebuilds the tab list to move the selection.
                binding.categoryList.setAdapter(new CategoryTabAdapter(item -> {
                    CategoryItem categoryItem = (CategoryItem)item;

                    if ("食尚獨家".equals(categoryItem.getName())) {
                        AnalyticsEvents.IndexEvents.trackExclusiveTabClick();
                        AnalyticsEvents.RecommendCouponEvents.logCouponTabClick("食尚獨家");
                    } else if ("最新優惠".equals(categoryItem.getName())) {
                        AnalyticsEvents.IndexEvents.trackNewTabClick();
                        AnalyticsEvents.RecommendCouponEvents.logCouponTabClick("最新優惠");
                    }

                    CouponListAdapter adapter =
                            (CouponListAdapter) binding.cardList.getAdapter();
                    adapter.submitList(
                            categoryItem.getItems(),
                            () -> binding.cardList.scrollToPosition(0));

                    CategoryTabAdapter adapter2 =
                            (CategoryTabAdapter) binding.categoryList.getAdapter();
                    // New CategoryItem objects are made only for items whose selection changes, so
                    // the list diff sees exactly those rows as changed. For example, with tabs A
                    // (selected) and B, tapping B submits a new unselected A and a new selected B.
                    List<CategoryItem> data = new ArrayList<>();
                    for (CategoryItem current : adapter2.getCurrentList()) {
                        // Tabs are matched by name, so every tab that shares the tapped name ends
                        // up selected.
                        if (current.getName().equals(categoryItem.getName())) {
                            // update the existing item
                            data.add(new CategoryItem(
                                    current.getName(),
                                    current.getTag(),
                                    current.getSubtitle(),
                                    true));
                        } else {
                            // unselect all others
                            if (current.isSelected()) {
                                data.add(new CategoryItem(
                                        current.getName(),
                                        current.getTag(),
                                        current.getSubtitle(),
                                        false));
                            } else {
                                // keep the existing item
                                data.add(current);
                            }
                        }
                    }
                    adapter2.submitList(data);
                }));

                binding.cardList.setLayoutManager(new LinearLayoutManager(
                        binding.getRoot().getContext(),
                        LinearLayoutManager.HORIZONTAL,
                        false));
                CouponListAdapter adapter = new CouponListAdapter(
                        dispatcher);
                // Any change to the coupon list scrolls it back to the first card.
                adapter.setOnListChangedListener(() -> {
                    binding.cardList.scrollToPosition(0);
                    return null;
                });
                binding.cardList.setAdapter(adapter);
                return binding;
            }
            case 4164: {
                ItemBannerPagerBinding binding = DataBindingUtil.inflate(
                        LayoutInflater.from(parent.getContext()),
                        LayoutIds.layoutBannerPager,
                        parent,
                        false,
                        bindingComponent);
                ThematicMapAdapter adapter = new ThematicMapAdapter(dispatcher);

                ViewPager2 viewPager2 = binding.pager;

                viewPager2.setAdapter(adapter);

                // The pager list built in bindItem has a copy of the last item in front and a copy
                // of the first item at the end. This callback jumps off those copies and keeps the
                // indicator tab in step with the real item.
                viewPager2.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
                    public TabLayout tabLayout = binding.indicator;

                    @Override
                    public void onPageScrollStateChanged(int state) {
                        super.onPageScrollStateChanged(state);
                    }

                    @Override
                    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                        super.onPageScrolled(position, positionOffset, positionOffsetPixels);
                    }

                    @Override
                    public void onPageSelected(int position) {
                        super.onPageSelected(position);
                        // Example with real items A, B, C: the list is C, A, B, C, A and count is
                        // 5. Position 0 jumps to 3 and selects tab 2; position 4 jumps to 1 and
                        // selects tab 0; position 2 selects tab 1.
                        int count = adapter.getCurrentList().size();
                        if (count > 1) {
                            if (position == 0) {
                                // The jump is made without animation, so the move from a copy to
                                // its real twin cannot be seen.
                                viewPager2.setCurrentItem(count - 2, false);
                                tabLayout.selectTab(tabLayout.getTabAt(count - 3));
                            } else if (position == count - 1) {
                                viewPager2.setCurrentItem(1, false);
                                tabLayout.selectTab(tabLayout.getTabAt(0));
                            } else {
                                tabLayout.selectTab(tabLayout.getTabAt(position-1));
                            }
                        } else {
                            // A list of one item, or none, has no copies, so pager index and tab
                            // index are the same.
                            tabLayout.selectTab(tabLayout.getTabAt(position));
                        }
                    }
                });
                return binding;
            }
            default: {
                return DataBindingUtil.inflate(
                        LayoutInflater.from(parent.getContext()),
                        LayoutIds.layoutSearchDefault,
                        parent,
                        false,
                        bindingComponent);
            }
        }
    }

    @Override
    public void bindItem(ViewDataBinding dataBinding, AdListPayload payload) {
        if (dataBinding instanceof ItemCardBinding2) {
            ItemCardBinding2 binding = (ItemCardBinding2) dataBinding;
            binding.setTitle(payload.getTitle());

        } else if (!payload.getItems().isEmpty()) {
            if (dataBinding instanceof BannerBindingBase) {
                BannerBindingBase binding = (BannerBindingBase) dataBinding;
                // All items become banner pages, with autoplay on, and every bind restarts the
                // banner at page 0.
                binding.banner.setAutoPlay(true).setPages(payload.getItems(), new BannerAdapter(dispatcher)).setCurrentPage(0).start();

            } else if (dataBinding instanceof ItemArticleBinding) {
                ItemArticleBinding binding = (ItemArticleBinding) dataBinding;
                Article article = (Article)payload.getItems().get(0);
                // The read flag comes from ReadHistory for this payload and is set on the same
                // object that becomes the view model.
                article.setIsRead(ReadHistory.isRead(payload));
                binding.setViewModel((Article)payload.getItems().get(0));
            } else if (dataBinding instanceof ItemArticleCheckBinding) {
                ItemArticleCheckBinding binding = (ItemArticleCheckBinding) dataBinding;
                // Only a first item that is an Article is bound; anything else leaves the row as
                // it was.
                if (payload.getItems() != null && payload.getItems().get(0) != null && payload.getItems().get(0) instanceof Article) {
                    Article article = (Article)payload.getItems().get(0);
                    // A null id becomes an empty string, so the favourite lookup still runs.
                    String articleId = "";
                    if (article.getId() != null) {
                        articleId = article.getId();
                    }

                    article.setIsRead(ReadHistory.isRead(payload));
                    binding.setViewModel(article);
                    // The checkbox is set from FavoritesManager on every bind, which overwrites
                    // any state left over from a recycled row.
                    binding.checkBox.setChecked(
                            FavoritesManager.getInstance(binding.getRoot().getContext()).isArticleFavorite(articleId));
                }

            } else if (dataBinding instanceof ItemTalentBinding) {
                ItemTalentBinding binding = (ItemTalentBinding) dataBinding;
                binding.setViewModel((DataModel)payload.getItems().get(0));
            } else if (dataBinding instanceof ItemVideoBinding) {
                // Only an ArticleItem first item is bound. Its media items feed the ProductAdapter
                // created with the row.
                if (payload.getItems().get(0) instanceof ArticleItem) {
                    ArticleItem data = (ArticleItem) payload.getItems().get(0);
                    ItemVideoBinding binding = (ItemVideoBinding) dataBinding;
                    binding.setViewModel(data);
                    List items = data.getMediaItems();
                    ProductAdapter adapter = (ProductAdapter) binding.recycler.getAdapter();
                    adapter.setItems(items);
                }
            } else if (dataBinding instanceof AdViewBinding) {
                // The loaded flag lives on this row's own binding.
                AdViewBinding binding = (AdViewBinding)dataBinding;
                // The flag is set before the load is posted, so binding the same row again before
                // the post runs does not queue a second load.
                if (!binding.getAdShown()) {
                    AdLogger.log(tag, "AD show:" + ((NativeAd)payload.getItems().get(0)).getAdId());
                    binding.setAdShown(true);
                    // The load is posted to the main looper, so it runs after the current bind
                    // call has returned.
                    new Handler(Looper.getMainLooper()).post(new Runnable() {
                        @Override
                        public void run() {
                            NativeBannerUtils.loadNativeIntoContainer((AdViewBinding) dataBinding, (NativeAd) payload.getItems().get(0));
                            // Applies the binding's pending changes at once instead of waiting for
                            // the next frame.
                            dataBinding.executePendingBindings();
                        }
                    });
                }
            } else if (dataBinding instanceof FrameLayoutBindingBase) {
                // The model shown by the frame is stored as a view tag under the R.id.container
                // key, and that tag is what the comparison below checks.
                AdModel item = (AdModel) payload.getItems().get(0);
                FrameLayoutBindingBase binding = (FrameLayoutBindingBase) dataBinding;
                // Each AdModel is rendered once into the frame that shows it. Rebinding the same
                // model there leaves the frame as it is; a recycled frame renders it again.
                if (binding.frame.getTag(R.id.container) == item) {
                    return;
                }

                item.setShown(true);
                binding.frame.setTag(R.id.container, item);
                AdRenderer.Companion.renderInto(binding.frame, item);

            }  else if (dataBinding instanceof ItemBinding) {
                ItemBinding binding = (ItemBinding) dataBinding;
                binding.setViewModel((Article)payload.getItems().get(0));
            } else if (dataBinding instanceof RecyclerViewBinding) {
                // All of the payload's items go to the nested CardBindingAdapter.
                RecyclerViewBinding binding = (RecyclerViewBinding) dataBinding;
                RecyclerView.Adapter adapter = binding.recyclerView.getAdapter();
                ((CardBindingAdapter)adapter).setItems(payload.getItems());
            } else if (dataBinding instanceof ItemSearchInfoCardLegacyBinding) {
                ItemSearchInfoCardLegacyBinding binding = (ItemSearchInfoCardLegacyBinding) dataBinding;
                // The view model is cast to NewsArticle. An id for the favourite lookup is taken
                // only when that first item is also an Article; otherwise the empty string is
                // used.
                binding.setViewModel((NewsArticle) payload.getItems().get(0));
                String articleId = "";
                if (payload.getItems() != null && payload.getItems().get(0) != null && payload.getItems().get(0) instanceof Article) {
                    Article article = (Article)payload.getItems().get(0);
                    if (article.getId() != null) {
                        articleId = article.getId();
                    }
                }

                // Uses the same colour and label pairs as the collect button's click handler, so
                // the bound state and the tapped state look alike.
                boolean favorite = FavoritesManager.getInstance(binding.getRoot().getContext()).isStoreFavorite(articleId);
                binding.collectButton.setChecked(favorite);
                if (favorite) {
                    binding.collectButton.setTextColor(binding.getRoot().getContext().getResources().getColor(R.color.colorSecondary));
                    binding.collectButton.setText(R.string.des);
                } else {
                    binding.collectButton.setTextColor(Color.WHITE);
                    binding.collectButton.setText(R.string.fav);
                }

            } else if (dataBinding instanceof ItemIndexTopicBinding) {
                ItemIndexTopicBinding binding = (ItemIndexTopicBinding) dataBinding;
                // The first item is a Resource wrapper; its data field is the topic content, and
                // its status decides between the list and the error view.
                Resource<IndexTop10ContentBean> data = (Resource<IndexTop10ContentBean>)payload.getItems().get(0);

                IndexTop10ContentBean content = data.data;

                IndexTop10ContentBean.Location2 location = content.getSelectedLocation();
                binding.titleView.setText(location != null ? location.getName(): "");
                binding.header.setOnClickListener(view -> onLocationClick(content, binding, view));
                // Clearing the tabs and their listeners before rebuilding stops repeated binds
                // from stacking duplicate tabs or listeners.
                binding.tabs.removeAllTabs();
                binding.tabs.clearOnTabSelectedListeners();
                for (IndexTop10ContentBean.Category category: content.getCategories()) {
                    binding.tabs.addTab(binding.tabs.newTab().setTag(category.getId()).setText(category.getName()));
                }

                // The saved category's tab is selected before the listener is added, so restoring
                // the selection dispatches no category change.
                for (int i = 0; i < binding.tabs.getTabCount(); i++) {
                    TabLayout.Tab tab = binding.tabs.getTabAt(i);
                    if (tab.getTag().toString().equals(content.getSelectedCategory().getId())) {
                        binding.tabs.selectTab(tab);
                        break;
                    }
                }

                TabLayout.OnTabSelectedListener listener = new TabLayout.OnTabSelectedListener() {

                    // Starts null, so the first real selection always dispatches. A later
                    // selection of the same Tab object is skipped.
                    TabLayout.Tab selectedTab;

                    @Override
                    public void onTabSelected(TabLayout.Tab tab) {

                        if (selectedTab != tab) {
                            // Moves the content's selected category first, so the dispatched
                            // action carries the new choice.
                            content.selectCategoryById(tab.getTag().toString());
                            dispatcher.dispatch(new CategoryAction(content, CategoryAction.ActionType.CHANGE_CATEGORY));
                            selectedTab = tab;
                        }
                    }

                    @Override
                    public void onTabUnselected(TabLayout.Tab tab) {

                    }

                    @Override
                    public void onTabReselected(TabLayout.Tab tab) {

                    }
                };
                binding.tabs.addOnTabSelectedListener(listener);

                ItemListAdapter adapter = (ItemListAdapter) binding.itemList.getAdapter();
                // Replaced on every bind, so item taps report the content currently bound to this
                // row.
                adapter.setListener((item) -> onItemClick(content, (NewsArticle)item));
                if (this.resetPending) {
                    adapter.setShowCount(true);
                    this.resetPending = false;
                }

                if (data.status == ResourceStatus.SUCCESS) {

                    // When there are zero cards, the empty message is shown. Otherwise the more
                    // button appears only above five cards: 6 cards show it, 5 hide it. Its text
                    // and icon follow the adapter's expanded state.
                    int size = content.getInfoCardBeans().size();
                    if (size == 0) {
                        binding.moreView.setVisibility(View.GONE);
                        binding.emptyView.setVisibility(View.VISIBLE);
                        binding.errorView.setVisibility(View.GONE);
                        binding.messageView.setText(binding.getRoot().getContext().getString(R.string.index_category_empty));

                    } else {
                        binding.moreView.setVisibility(View.VISIBLE);
                        binding.emptyView.setVisibility(View.GONE);
                        binding.moreView.setVisibility(content.getInfoCardBeans().size() > 5 ? View.VISIBLE : View.GONE);
                        binding.moreView.setText(binding.getRoot().getContext().getString(adapter.getShowCount() ? R.string.index_category_more_collapse: R.string.index_category_more_expand));
                        binding.moreView.setIconResource(adapter.getShowCount() ? R.drawable.unfold: R.drawable.fold);
                        // Added once per row. The adapter and binding it captures belong to this
                        // row's createBinding, so they stay valid across rebinds.
                        if (!binding.moreView.hasOnClickListeners()) {
                            binding.moreView.setOnClickListener(view -> onMoreClick(adapter, binding, view));
                        }
                    }
                    // Runs for both success cases, so an empty result also clears the list.
                    adapter.submitList(content.getInfoCardBeans());

                } else {
                    binding.moreView.setVisibility(View.GONE);
                    binding.emptyView.setVisibility(View.VISIBLE);
                    binding.errorView.setVisibility(View.VISIBLE);
                    binding.messageView.setText(binding.getRoot().getContext().getString(R.string.index_category_error));

                    // The retry listener is replaced on each bind and reloads the current category.
                    binding.errorView.setOnClickListener(view -> onCategoryClick(content, view));

                    // An error clears the list, so cards from an earlier category are not left on
                    // screen.
                    adapter.submitList(new ArrayList<>());
                }
            } else if (dataBinding instanceof ItemThematicMapBinding) {
                ItemThematicMapBinding binding = (ItemThematicMapBinding) dataBinding;
                List<IndexThematicMapLocationBundle> items = (List<IndexThematicMapLocationBundle>)payload.getItems();
                if (items != null) {
                    // The copy keeps the payload's own list from gaining the "see more" bundle.
                    // The first bundle itself is shared with the payload and is marked selected in
                    // place.
                    List<IndexThematicMapLocationBundle> data = new ArrayList<>(items);
                    data.get(0).setSelected(true);
                    data.add(IndexThematicMapLocationBundle.Companion.getSeeMoreBundle());
                    LocationListAdapter locationListAdapter = (LocationListAdapter) binding.locationList.getAdapter();
                    ItemAdapter itemAdapter = (ItemAdapter) binding.itemList.getAdapter();
                    locationListAdapter.submitList(
                            data,
                            () -> binding.locationList.scrollToPosition(0));
                    // The item strip starts with the first location's data, which matches the
                    // location marked selected.
                    itemAdapter.submitList(data.get(0).getDisplayData());
                }
            } else if (dataBinding instanceof ItemBannerPagerBinding) {
                List<Object> items = (List<Object>) payload.getItems();
                if (items != null) {
                    ItemBannerPagerBinding pagerBinding = (ItemBannerPagerBinding) dataBinding;
                    ThematicMapAdapter pagerAdapter = (ThematicMapAdapter) pagerBinding.pager.getAdapter();

                    List<MapItem> data = new ArrayList<>();

                    TabLayout tabLayout = pagerBinding.indicator;
                    tabLayout.removeAllTabs();
                    for (Object item : items) {
                        // Only MapItem entries are kept, with one indicator tab each. The tab
                        // views are then disabled, so the indicator only displays the position.
                        if (item instanceof MapItem) {
                            data.add((MapItem) item);
                            TabLayout.Tab tab = tabLayout.newTab();
                            tabLayout.addTab(tab);
                        }
                    }
                    for (View view : tabLayout.getTouchables()) {
                        view.setEnabled(false);
                    }

                    if (data.size() > 1) {
                        // wrap-around copies: the last item in front, the first item at the end
                        List<MapItem> data2 = new ArrayList<>(data);
                        data2.add(0, data.get(data.size() - 1));
                        data2.add(data.get(0));

                        // Read before submitting, because once the list is committed it is no
                        // longer empty.
                        boolean isEmpty = pagerAdapter.getCurrentList().isEmpty();
                        pagerAdapter.submitList(data2, () -> {
                            ViewPager2 viewPager2 = pagerBinding.pager;
                            // A first fill starts on index 1, the real first item. A refill keeps
                            // the current page and selects the tab one lower, to account for the
                            // leading copy.
                            if (isEmpty) {
                                viewPager2.setCurrentItem(1);
                            } else {
                                int position = viewPager2.getCurrentItem() - 1;
                                Objects.requireNonNull(tabLayout.getTabAt(position)).select();
                            }
                        });

                    } else {
                        // With one item or none, no copies are added, matching the single-item
                        // branch of onPageSelected.
                        pagerAdapter.submitList(data);
                    }
                }
            } else if (dataBinding instanceof ItemCouponSectionBinding) {
                List<CategoryItem> items = (List<CategoryItem>) payload.getItems();
                if (items != null) {
                    ItemCouponSectionBinding binding = (ItemCouponSectionBinding) dataBinding;
                    // The first category is marked selected in place. The tabs show every
                    // category, and the coupon strip shows the first category's items.
                    items.get(0).setSelected(true);

                    CategoryTabAdapter categoryTabAdapter = (CategoryTabAdapter) binding.categoryList.getAdapter();
                    CouponListAdapter couponListAdapter = (CouponListAdapter) binding.cardList.getAdapter();

                    categoryTabAdapter.submitList(items);
                    couponListAdapter.submitList(items.get(0).getItems());
                }
            }
        }
    }

    @Override
    public int getItemType(AdListPayload item, int position) {

        if (item == null) {
            return 0;
        }

        return item.getType();
    }

    private void onLocationClick(IndexTop10ContentBean content, ItemIndexTopicBinding binding, View view) {
        // Carries this adapter and the row binding, so the listener can call execute to refresh
        // the row's title.
        dispatcher.dispatch(new LocationChangeAction(this, content, CategoryAction.ActionType.CHANGE_LOCATION, binding));
    }

    private void onItemClick(IndexTop10ContentBean content, NewsArticle item) {
        // Pairs the tapped article with the category selected at tap time.
        dispatcher.dispatch(new ItemAction(item, content.getSelectedCategory()));
    }

    /**
     * Makes the next topic-row bind expand its list once.
     */
    public void markResetPending() {
        this.resetPending = true;
    }

    /**
     * Toggles the expanded state, logs the new state, and updates the text and icon. When the list
     * expands, it dispatches a scroll to the first row of the topic view type; only the first such
     * row is used.
     */
    private void onMoreClick(ItemListAdapter adapter, ItemIndexTopicBinding binding, View view) {
        adapter.setShowCount(!adapter.getShowCount());
        AnalyticsEvents.RecommendEvents.logRankExpand(adapter.getShowCount());

        binding.moreView.setText(binding.getRoot().getContext().getString(adapter.getShowCount() ? R.string.index_category_more_collapse: R.string.index_category_more_expand));
        binding.moreView.setIconResource(adapter.getShowCount() ? R.drawable.unfold: R.drawable.fold);

        if (adapter.getShowCount()) {
            // auto scroll to the topic item
            for (int i = 0; i < getItemCount(); i++) {
                if (getItems().get(i).getType() == 4146) {
                    dispatcher.dispatch(new ScrollToPositionAction(i));
                    return;
                }
            }
        }
    }
    /**
     * Re-dispatches CHANGE_CATEGORY with unchanged content, so the current category is requested
     * again.
     */
    private void onCategoryClick(IndexTop10ContentBean content, View view) {
        dispatcher.dispatch(new CategoryAction(content, CategoryAction.ActionType.CHANGE_CATEGORY));
    }

    /**
     * Payload for a tap on an item in the topic list.
     */
    public static class ItemAction {
        public NewsArticle item;
        public IndexTop10ContentBean.Category category;
        public ItemAction(NewsArticle item, IndexTop10ContentBean.Category category) {
            this.item = item;
            this.category = category;
        }
    }

    /**
     * Action for a location or category change on the topic row. execute does nothing here;
     * LocationChangeAction overrides it.
     */
    public static class CategoryAction {
        public enum ActionType {
            CHANGE_LOCATION, CHANGE_CATEGORY;
        }
        public IndexTop10ContentBean data;
        public ActionType type;
        public CategoryAction(IndexTop10ContentBean data, ActionType type) {
            this.data = data;
            this.type = type;
        }

        public void execute() {

        }
    }

    /**
     * Marks the article read, re-sets the view model and flushes the binding so the read styling
     * shows at once, then dispatches the article as an ArticleItem.
     */
    private void onEditorialClick(ItemArticleBinding binding, View view) {
        Article item = binding.getViewModel();
        if (item != null && dispatcher != null) {
            item.setIsRead(true);
            binding.setViewModel(item);
            binding.executePendingBindings();
            dispatcher.dispatch((ArticleItem) item);
        }
    }


    /**
     * Same steps as onEditorialClick, for the card row that has a favourite checkbox.
     */
    private void onCardClick(ItemArticleCheckBinding binding, View view) {
        Article item = binding.getViewModel();
        if (item != null && dispatcher != null) {
            item.setIsRead(true);
            binding.setViewModel(item);
            binding.executePendingBindings();
            dispatcher.dispatch((ArticleItem) item);
        }
    }

    /**
     * Any exception from building or sending the analytics event is swallowed, so the item is
     * still dispatched.
     */
    private void onTalentClick(ItemTalentBinding binding, View view) {
        Article item = binding.getViewModel();
        if (item != null && dispatcher != null) {
            try {
                Bundle bundle = new Bundle();
                bundle.putString("action", "index_talentarticle");
                bundle.putString("label", String.format("%s_%s_文章_達人_推薦頁", item.getTitle(), item.getId()));
                SuperTasteApplication.getInstance().trackEvent("click_article", bundle);
            } catch (Exception ex) {
                // analytics failures do not block the click
            }

            dispatcher.dispatch(item);
        }
    }

    /**
     * Re-sets the view model and flushes pending bindings before dispatching; unlike the article
     * handlers, no read flag is set.
     */
    private void onStoreClick(ItemSearchInfoCardLegacyBinding binding, View view) {
        NewsArticle item = binding.getViewModel();
        if (item != null) {
            binding.setViewModel(item);
            binding.executePendingBindings();
            dispatcher.dispatch(item);
        }
    }

    /**
     * Same as onStoreClick, for the video card's ArticleItem.
     */
    private void onVideoClick(ItemVideoBinding binding, View view) {
        ArticleItem item = binding.getViewModel();
        if (item != null) {
            binding.setViewModel(item);
            binding.executePendingBindings();
            dispatcher.dispatch(item);
        }
    }

    /**
     * Every tap is dispatched. The items and selection are updated locally only when the tapped
     * location is not enabled. Locations are matched with equals, and only bundles whose selection
     * changes are replaced, as in the coupon tab handler.
     */
    private void selectSection(ItemThematicMapBinding binding, IndexThematicMapLocationBundle location) {
        dispatcher.dispatch(location);
        if (!location.getLocation().isEnabled()) {
            ItemAdapter itemAdapter = (ItemAdapter) binding.itemList.getAdapter();
            itemAdapter.submitList(location.getDisplayData());

            LocationListAdapter adapter = (LocationListAdapter) binding.locationList.getAdapter();
            List<IndexThematicMapLocationBundle> data = new ArrayList<>();
            for (IndexThematicMapLocationBundle current : adapter.getCurrentList()) {
                if (current.getLocation().equals(location.getLocation())) {
                    // update the existing item
                    data.add(new IndexThematicMapLocationBundle(
                            current.getLocation(),
                            current.getData(),
                            current.getHasMoreData(),
                            true));
                } else {
                    // unselect all others
                    if (current.isSelected()) {
                        data.add(new IndexThematicMapLocationBundle(
                                current.getLocation(),
                                current.getData(),
                                current.getHasMoreData(),
                                false));
                    } else {
                        // keep the existing item
                        data.add(current);
                    }
                }
            }
            adapter.submitList(data);
        }
    }

    /**
     * Hands the tapped banner model and its view to NativeBannerUtils to open.
     */
    @Override
    public void onBannerItemClick(BGABanner banner, View itemView, Object model, int position) {
        NativeBannerUtils.openItemFromView(itemView, model);
    }
}
