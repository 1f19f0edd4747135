/*
 * Drives a RecyclerView of search results in which each TrackItem's type string picks one of
 * several data-binding layouts. getItemViewTypeFor maps the type to a view-type code,
 * createItemBinding inflates the matching layout and attaches listeners that read the bound item
 * at click time, and bindItemData pushes the item, its favorite or follow state and per-bind click
 * handlers into the binding. Favorite, collect and follow taps check login first, build an
 * analytics Bundle from the shared query and filter fields, then update FavoritesManager or
 * FollowHelper; coupon taps post a JsBridge message, and plain taps go to the ItemListener.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintSet;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.transition.TransitionManager;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.valdavel.supertaste.app.SuperTasteApplication;

public class SearchResultAdapter extends BaseBindingAdapter {

    /**
     * Simple class name, used here only as the prefix of the follow checkbox debug log.
     */
    public final String tag = this.getClass().getSimpleName();

    /**
     * Current search text; every analytics label built in this class embeds it, and
     * highlightMatches needs it non-null when autocomplete rows bind.
     */
    public String query;
    public DataBindingComponent bindingComponent;
    public ItemListener listener;
    /**
     * One ConstraintSet shared by every video row inflation; each use clones the new container
     * first, which overwrites whatever the previous row left in it.
     */
    public ConstraintSet constraintSet = new ConstraintSet();
    /**
     * Active result filter, empty until set; it fills a slot in the video, article and store
     * collect labels.
     */
    public String filter = "";

    /**
     * The binding component is handed to every inflate call so each layout can use its custom
     * binding adapters.
     */
    public SearchResultAdapter(DataBindingComponent bindingComponent, ItemListener itemListener) {
        this.bindingComponent = bindingComponent;
        this.listener = itemListener;
    }

    /**
     * Every item must be a TrackItem, otherwise the cast throws ClassCastException.
     */
    @Override
    public void bindItem(ViewDataBinding binding, Object item) {
        bindItemData(binding, (TrackItem) item);
    }

    /**
     * Inflates the layout for a code from getItemViewTypeFor. Listeners attached here live as long
     * as the view holder and call binding.getItem() when tapped, so a recycled row always acts on
     * the item it currently shows.
     */
    @Override
    public ViewDataBinding createItemBinding(ViewGroup parent, int viewType) {
        ViewDataBinding binding = null;

        switch (viewType) {
            case 4118:
                binding = DataBindingUtil.inflate(
                    LayoutInflater.from(parent.getContext()),
                    LayoutIds.itemSearchAutocomplete,
                    parent,
                    false,
                    bindingComponent);
                break;
            case 4117:
                binding = DataBindingUtil.inflate(
                    LayoutInflater.from(parent.getContext()),
                    LayoutIds.itemSearchKeyword,
                    parent,
                    false,
                    bindingComponent);
                break;
            case 4116:
                ItemSearchVideoBinding videoBinding = DataBindingUtil.inflate(
                    LayoutInflater.from(parent.getContext()),
                    LayoutIds.itemSearchVideo,
                    parent,
                    false,
                    bindingComponent);
                // Starts the delayed transition before the constraint change below so that change
                // is animated rather than applied at once.
                TransitionManager.beginDelayedTransition(videoBinding.clContainer);
                videoBinding.tvTitle.setMaxLines(2);
                constraintSet.clone(videoBinding.clContainer);
                // H,16:9 derives the cover's height from its width: a 320px-wide cover becomes
                // 180px tall.
                constraintSet.setDimensionRatio(IdRes.coverImage, "H,16:9");
                constraintSet.applyTo(videoBinding.clContainer);
                // A CheckBox toggles before its click listener runs, so isChecked() inside already
                // reports the state the user just chose.
                videoBinding.cbFavorite.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                    TrackItem currentItem = videoBinding.getItem();
                    boolean isFavorite = videoBinding.cbFavorite.isChecked();

                    // 登入判斷是否要導向登入頁
                        if (!LoginManager.getInstance().isLoggedIn()) {
                            // Undoes the toggle the tap just made so a guest never sees the row
                            // marked as favorite.
                            videoBinding.cbFavorite.setChecked(false);
                            LoginManager.getInstance().showLoginDialog(view.getContext());
                            return;
                        }

                        // Checked only after the login guard; a missing item or id ends the tap
                        // with no analytics or storage call.
                        if(currentItem == null || currentItem.getId() == null) return;

                        // The context comes from the row root at tap time and is passed both to
                        // getInstance and to the add or remove call.
                        Context currentContext =  videoBinding.getRoot().getContext();
                        if (isFavorite) {
                            Bundle extraData = new Bundle();
                            extraData.putString(
                                "action",
                                "search_result_video_collect");
                            // The label joins title, id, filter and query in that order around
                            // fixed text; with an empty filter that slot is simply blank.
                            extraData.putString(
                                "label",
                                String.format(
                                "%s_%s_影片_收藏%s_%s_搜尋結果",
                                currentItem.getTitle(),
                                currentItem.getId(),
                                filter,
                                query));
                            // The Bundle is attached before trackCollect, so trackCollect receives
                            // an item that already carries the action and label.
                            currentItem.setGAMapP2(extraData);

                            FavoritesManager.getInstance(currentContext).trackCollect(currentItem);
                            FavoritesManager.getInstance(currentContext).addArticle(
                                currentItem.getId(),
                                currentContext);
                        } else {
                            // Unchecking removes by id and makes no analytics call.
                            FavoritesManager.getInstance(currentContext).removeArticle(
                                currentItem.getId(),
                                currentContext);
                        }
                    }
                });
                binding = videoBinding;
                break;
            case 4115:
                ItemSearchArticleBinding articleBinding = DataBindingUtil.inflate(
                    LayoutInflater.from(parent.getContext()),
                    LayoutIds.itemSearchArticle,
                    parent,
                    false,
                    bindingComponent);
                // The two-line title cap is set once per view holder, not on every bind.
                articleBinding.tvTitle.setMaxLines(2);
                articleBinding.cbFavorite.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        TrackItem currentItem = articleBinding.getItem();
                        boolean isFavorite = articleBinding.cbFavorite.isChecked();

                        // 登入判斷是否要導向登入頁
                        if (!LoginManager.getInstance().isLoggedIn()) {
                            articleBinding.cbFavorite.setChecked(false);
                            LoginManager.getInstance().showLoginDialog(view.getContext());
                            return;
                        }

                        if(currentItem == null || currentItem.getId() == null) return;

                        Context currentContext =  articleBinding.getRoot().getContext();
                        if (isFavorite) {
                            Bundle extraData = new Bundle();
                            extraData.putString(
                                "action",
                                "search_result_article_collect");
                            // Unlike the video label, this one puts query before filter.
                            extraData.putString(
                                "label",
                                String.format(
                                        "%s_%s_文章_收藏_%s_%s_看報導搜尋結果",
                                        currentItem.getTitle(),
                                        currentItem.getId(),
                                        query,
                                        filter));
                            currentItem.setGAMapP2(extraData);

                            FavoritesManager.getInstance(currentContext).trackCollect(currentItem);
                            FavoritesManager.getInstance(currentContext).addArticle(
                                currentItem.getId(),
                                currentContext);
                        } else {
                            FavoritesManager.getInstance(currentContext).removeArticle(
                                currentItem.getId(),
                                currentContext);
                        }

                    }
                });
                binding = articleBinding;
                break;
            case 4114:
                ItemSearchStoreBinding storeBinding = DataBindingUtil.inflate(
                    LayoutInflater.from(parent.getContext()),
                    LayoutIds.itemSearchTalent,
                    parent,
                    false,
                    bindingComponent);
                // The follow path casts the bound item to TalentSearchModels.Data.Talent to read
                // its name for the label, so rows of this layout must hold Talent items when
                // followed.
                storeBinding.cbFollow.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                    TrackItem currentItem = storeBinding.getItem();
                    boolean isCollect = storeBinding.cbFollow.isChecked();
                    AdLogger.debug(tag + "的checkbox狀態", String.valueOf(isCollect));

                    // 登入判斷是否要導向登入頁
                        if (!LoginManager.getInstance().isLoggedIn()) {
                            storeBinding.cbFollow.setChecked(false);
                            LoginManager.getInstance().showLoginDialog(view.getContext());
                            return;
                        }

                        // The state after the tap picks the direction: checked follows, unchecked
                        // unfollows, and both helpers receive the checkbox itself.
                        if (isCollect) {
                            Bundle extraData = new Bundle();
                            extraData.putString(
                                "action",
                                "search_result_talentinfo_follow");
                            extraData.putString("label", String.format(
                                "%s_達人_%s_追蹤_搜尋結果",
                                ((TalentSearchModels.Data.Talent) currentItem).getName(),
                                query));
                            currentItem.setGAMapP2(extraData);

                            FollowHelper.follow(view.getContext(), currentItem, storeBinding.cbFollow);
                        } else {
                            FollowHelper.unfollow(view.getContext(), currentItem, storeBinding.cbFollow);
                        }
                    }
                });
                binding = storeBinding;
                break;
            case 4124:
                binding = DataBindingUtil.inflate(
                    LayoutInflater.from(parent.getContext()),
                    LayoutIds.itemSearchThematicMap,
                    parent,
                    false,
                    bindingComponent);
                break;
            case 4120:
                ItemSearchCouponBinding couponBinding = DataBindingUtil.inflate(
                    LayoutInflater.from(parent.getContext()),
                    LayoutIds.itemSearchDiscount,
                    parent,
                    false,
                    bindingComponent);
                // The whole coupon row is the tap target; the handler reads the CouponData that
                // bindItemData sets.
                couponBinding.getRoot().setOnClickListener(view -> onCouponClick(couponBinding, view));

                binding = couponBinding;
                break;
            case 4162:
                binding = DataBindingUtil.inflate(
                    LayoutInflater.from(parent.getContext()),
                    LayoutIds.itemSearchPlayer,
                    parent,
                    false,
                    bindingComponent);
                break;
            case 4136:
                ItemSearchCollectBinding collectBinding = DataBindingUtil.inflate(
                    LayoutInflater.from(parent.getContext()),
                    LayoutIds.itemSearchInfocard,
                    parent,
                    false,
                    bindingComponent);
                // Row tap and checkbox tap use separate handlers, and both read the NewsArticle
                // that bindItemData sets on this binding.
                collectBinding.getRoot().setOnClickListener(view -> onCollectStoreClick(collectBinding, view));

                collectBinding.cbFavorite.setOnClickListener(view -> onCollectStoreToggle(collectBinding, view));
                binding = collectBinding;
                break;
            case 4125:
                binding = DataBindingUtil.inflate(
                        LayoutInflater.from(parent.getContext()),
                        LayoutIds.itemSearchStoreTitle,
                        parent,
                        false,
                        bindingComponent);
                break;
            case 4134:
                binding = DataBindingUtil.inflate(
                    LayoutInflater.from(parent.getContext()),
                    LayoutIds.itemSearchUntyped,
                    parent,
                    false,
                    bindingComponent);
                break;
            // View type 0, given to a non-empty but unrecognised item type, and any other
            // unmatched code land on the default layout.
            default:
                binding = DataBindingUtil.inflate(
                    LayoutInflater.from(parent.getContext()),
                    LayoutIds.itemSearchDefault,
                    parent,
                    false,
                    bindingComponent);
        }

        return binding;
    }

    @Override
    public int getItemViewType(Object item, int position) {
        return getItemViewTypeFor((TrackItem) item, position);
    }

    /**
     * Maps the item's type string to a view-type code. A null or empty type gives 4134, which also
     * makes the row two spans wide in a grid; an unknown non-empty type such as "banner" gives 0,
     * which createItemBinding sends to the default layout.
     */
    public int getItemViewTypeFor(TrackItem item, int position) {
        if (item.getItemType() != null && !item.getItemType().isEmpty()) {
            switch (item.getItemType()) {
                case "search_autocomplete":
                    return 4118;
                case "keyword":
                    return 4117;
                case "video":
                    return 4116;
                case "articles":
                    return 4115;
                case "talent":
                    return 4114;
                case "infocard":
                    return 4136;
                case "thematic_map":
                    return 4124;
                case "discount":
                    return 4120;
                case "search_store_title":
                    return 4125;
                case "player":
                    return 4162;
                default:
                    return 0;
            }
        }

        // items without a type
        return 4134;
    }

    @Override
    public int getItemCount() {
        // A null item list counts as empty rather than throwing.
        return getItems() == null ? 0 : getItems().size();
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        // Only a GridLayoutManager gets a span lookup; with any other layout manager rows keep
        // their normal size.
        if (layoutManager instanceof GridLayoutManager) {
            ((GridLayoutManager) layoutManager).setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int i) {
                    // Untyped rows (4134) take two spans and all others one, so in a two-column
                    // grid an untyped row fills its line.
                    return getItemViewType(i) == 4134 ? 2 : 1;
                }
            });
        }
    }

    /**
     * Fills a binding on each bind. The if-else chain matches at most one binding class, while the
     * infocard and talent-group checks after it run on their own. Root listeners set here capture
     * this bind's item and are replaced on the next bind.
     */
    public void bindItemData(ViewDataBinding binding, TrackItem item) {
        // The read flag is set from favorite status before any binding so the layouts see it;
        // isFavorite gives false on any lookup error.
        item.setIsRead(isFavorite(item));
        if (binding instanceof ItemSearchAutocompleteBinding) {
            ((ItemSearchAutocompleteBinding) binding).setKeyword(highlightMatches(item.getTitle(), query));
            binding.getRoot().setOnClickListener(view -> onAutocompleteClick(item, binding, view));
        } else if (binding instanceof ItemSearchKeywordBinding) {
            ((ItemSearchKeywordBinding) binding).setItem(item);
            binding.getRoot().setOnClickListener(view -> onKeywordClick(item, binding, view));
        } else if (binding instanceof ItemSearchInfoCardLegacyBinding) {
            // Legacy infocard: copies the ArticleItem's store fields into a new NewsArticle, which
            // is what this layout binds.
            HomeLayoutResponse.ArticleItem currentItem= (HomeLayoutResponse.ArticleItem) item;

            NewsArticle newsArticleData = new NewsArticle();

            newsArticleData.setTitle2(currentItem.getStoreName());
            newsArticleData.setImage(currentItem.getImageUrl());
            newsArticleData.setAddr(currentItem.getAddress());
            newsArticleData.setTel(currentItem.getPhone());
            newsArticleData.setTime(currentItem.getOpeningHours());
            newsArticleData.setPriceRange(currentItem.getPriceRange());
            newsArticleData.setRating(currentItem.getRating());
            newsArticleData.setCategory(currentItem.getCategory());
            newsArticleData.setDistrict(currentItem.getDistrict());
            newsArticleData.setCity(currentItem.getCity());
            newsArticleData.setArticleCount(currentItem.getArticleCount());
            newsArticleData.setCaption(currentItem.getDescription());
            newsArticleData.setShareUrl2(currentItem.getShareUrl());
            newsArticleData.setWebsite(currentItem.getWebsite());
            newsArticleData.setCollectCount(currentItem.getCollectCount());
            newsArticleData.setType("infocard");
            // The type is fixed before applyBaseFields, and the id below is read only after that
            // call.
            newsArticleData.applyBaseFields();

            ((ItemSearchInfoCardLegacyBinding) binding).setItem(newsArticleData);

            // A null id is looked up as an empty string.
            String id = newsArticleData.getId() == null ? "" : newsArticleData.getId();
            boolean isFavorite = FavoritesManager.getInstance(binding.getRoot().getContext()).isStoreFavorite(id);

            ((ItemSearchInfoCardLegacyBinding) binding).cbFavorite.setChecked(isFavorite);

            if(((ItemSearchInfoCardLegacyBinding) binding).cbFavorite.isChecked()) {
                ((ItemSearchInfoCardLegacyBinding) binding).cbFavorite.setTextColor(binding.getRoot().getContext().getResources().getColor(ColorIds.collected));
                ((ItemSearchInfoCardLegacyBinding) binding).cbFavorite.setText(ResourceIds.collectedLabel);
            } else {
                ((ItemSearchInfoCardLegacyBinding) binding).cbFavorite.setTextColor(Color.WHITE);
                ((ItemSearchInfoCardLegacyBinding) binding).cbFavorite.setText(ResourceIds.collectLabel);
            }
            // Flushes at once so the rebuilt NewsArticle and checkbox text show without waiting
            // for the next frame.
            binding.executePendingBindings();
        } else if (binding instanceof ItemSearchCollectBinding) {
            // Same conversion as the legacy branch plus latitude and longitude; checkbox text is
            // left to the layout here, and the click handlers come from createItemBinding.
            HomeLayoutResponse.ArticleItem currentItem= (HomeLayoutResponse.ArticleItem) item;

            NewsArticle newsArticleData = new NewsArticle();

            newsArticleData.setTitle2(currentItem.getStoreName());
            newsArticleData.setImage(currentItem.getImageUrl());
            newsArticleData.setAddr(currentItem.getAddress());
            newsArticleData.setTel(currentItem.getPhone());
            newsArticleData.setTime(currentItem.getOpeningHours());
            newsArticleData.setPriceRange(currentItem.getPriceRange());
            newsArticleData.setRating(currentItem.getRating());
            newsArticleData.setCategory(currentItem.getCategory());
            newsArticleData.setDistrict(currentItem.getDistrict());
            newsArticleData.setCity(currentItem.getCity());
            newsArticleData.setArticleCount(currentItem.getArticleCount());
            newsArticleData.setCaption(currentItem.getDescription());
            newsArticleData.setShareUrl2(currentItem.getShareUrl());
            newsArticleData.setWebsite(currentItem.getWebsite());
            newsArticleData.setCollectCount(currentItem.getCollectCount());
            newsArticleData.setType("infocard");
            newsArticleData.setLatitude(currentItem.getLatitude());
            newsArticleData.setLongitude(currentItem.getLongitude());
            newsArticleData.applyBaseFields();

            ((ItemSearchCollectBinding) binding).setItem(newsArticleData);

            String id = newsArticleData.getId() == null ? "" : newsArticleData.getId();
            boolean isFavorite = FavoritesManager.getInstance(binding.getRoot().getContext()).isStoreFavorite(id);

            ((ItemSearchCollectBinding) binding).cbFavorite.setChecked(isFavorite);

            binding.executePendingBindings();
        } else if (binding instanceof ItemSearchVideoBinding) {
            ((ItemSearchVideoBinding) binding).setItem(item);
            ((ItemSearchVideoBinding) binding).cbFavorite.setChecked(FavoritesManager.getInstance(binding.getRoot().getContext()).isArticleFavorite(
                    item.getId() != null ? item.getId() : ""));
            // The favorite checkbox above is re-read on every bind so a recycled row never keeps
            // the previous item's state; a null id is checked as empty.
            binding.getRoot().setOnClickListener(view -> onVideoClick(item, binding, view));
        } else if (binding instanceof ItemSearchArticleBinding) {
            ((ItemSearchArticleBinding) binding).setItem((HomeLayoutResponse.ArticleItem) item);
            ((ItemSearchArticleBinding) binding).cbFavorite.setChecked(FavoritesManager.getInstance(binding.getRoot().getContext()).isArticleFavorite(
                    item.getId() != null ? item.getId() : ""));
            // Same favorite refresh as the video branch, with the item bound as an ArticleItem.
            binding.getRoot().setOnClickListener(view -> onArticleClick(item, binding, view));
        } else if (binding instanceof ItemSearchStoreBinding) {
            ((ItemSearchStoreBinding) binding).setItem(item);
            // Follow state is read from FollowHelper, not FavoritesManager.
            binding.getRoot().setOnClickListener(view -> onStoreClick(item, binding, view));
            ((ItemSearchStoreBinding) binding).cbFollow.setChecked(FollowHelper.isFollowing(item));
        } else if (binding instanceof ItemSearchCouponBinding) {
            // Converts the item to CouponData through a JSON round trip: only fields whose JSON
            // names match CouponData carry over, and Gson ignores the rest.
            Gson gson = new Gson();
            CouponData couponData = gson.fromJson(gson.toJson(item), new TypeToken<CouponData>() {}.getType());
            ((ItemSearchCouponBinding) binding).setItem(couponData);
        }

        // Checked apart from the chain above; here the row and its favorite checkbox both just
        // hand the item to the listener.
        if (binding instanceof ItemSearchInfoCardBinding) {
            ((ItemSearchInfoCardBinding) binding).setItem((HomeLayoutResponse.ArticleItem)item);
            ((ItemSearchInfoCardBinding) binding).getRoot().setOnClickListener(view -> onInfoCardClick(item, view));

            ((ItemSearchInfoCardBinding) binding).cbFavorite.setOnClickListener(view -> onInfoCardLegacyClick(item, view));
        }

        // Each talent slot gets a listener only when the list has that many entries, so get(0) and
        // get(1) in the handlers stay in range; a one-item list wires only the first slot.
        if(binding instanceof ItemSearchTalentGroupBinding) {
            HomeLayoutResponse.ThematicMapData currentItem = (HomeLayoutResponse.ThematicMapData)item;
            ItemSearchTalentGroupBinding currentBinding = (ItemSearchTalentGroupBinding)binding;
            currentBinding.setItems(currentItem.getItems());
            currentBinding.setShowMore(currentItem.getShowMore());
            if(currentItem.getItems().size() > 0) {
                currentBinding.firstItem.getRoot().setOnClickListener(view -> onFirstTalentClick(currentItem, view));
            }
            if(currentItem.getItems().size() > 1) {
                currentBinding.secondItem.getRoot().setOnClickListener(view -> onSecondTalentClick(currentItem, view));
            }

            // The more button is wired only when showMore is exactly "1".
            if(currentItem.getShowMore().equals("1")) {
                currentBinding.btnMore.setOnClickListener(view -> onFollowClick(currentItem, view));
            }
        }
    }

    /**
     * Colours every non-overlapping, case-insensitive occurrence of pattern in text. Example: text
     * "Beef Noodle" with pattern "noodle" finds 5, colours 5 to 11, then searches from 11 and gets
     * -1. "aaa" with "aa" colours only 0 to 2 because the next search starts after the match. An
     * empty pattern gives no spans; a null text or pattern throws.
     */
    public CharSequence highlightMatches(String text, String pattern) {
        Context context = SuperTasteApplication.getAppContext();

        int pos = text.toLowerCase().indexOf(pattern.toLowerCase());

        int highlightColor = ContextCompat.getColor(context, ColorIds.highlight);

        SpannableStringBuilder spannableString = new SpannableStringBuilder(text);

        while (pos != -1 && !pattern.isEmpty()) {
            // Inclusive-exclusive: text inserted at the start of a match takes the colour, text
            // inserted at its end does not.
            spannableString.setSpan(new ForegroundColorSpan(highlightColor), pos, pos + pattern.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

            pos = text.toLowerCase().indexOf(pattern.toLowerCase(), pos + pattern.length());
        }

        return spannableString;
    }

    // Looks the item up in the local article store; any failure counts as not found
    public final boolean isFavorite(TrackItem item) {
        boolean isFavorite = false;
        try {
            String articleSn = item.getId();
            if (FavoritesManager.getInstance(SuperTasteApplication.getAppContext()).isArticleFavorite(articleSn)) {
                isFavorite = true;
            }
        } catch (Exception e) {
        }
        return isFavorite;
    }

    /**
     * Marks the row read, rebinds the same item so the read styling updates, tells the listener,
     * then flushes bindings at once. Nothing happens unless both item and listener exist.
     */
    public final void onStoreClick(TrackItem item, ViewDataBinding binding, View view) {
        if (item != null && listener != null) {
            item.setIsRead(true);
            ((ItemSearchStoreBinding) binding).setItem(item);
            listener.onItemClick(item);
            binding.executePendingBindings();
        }
    }

    /**
     * Same steps as onStoreClick, for video rows.
     */
    public final void onVideoClick(TrackItem item, ViewDataBinding binding, View view) {
        if (item != null && listener != null) {
            item.setIsRead(true);
            ((ItemSearchVideoBinding) binding).setItem(item);
            listener.onItemClick(item);
            binding.executePendingBindings();
        }
    }

    /**
     * Same steps as onStoreClick, with the item rebound as an ArticleItem.
     */
    public final void onArticleClick(TrackItem item, ViewDataBinding binding, View view) {
        if (item != null && listener != null) {
            item.setIsRead(true);
            ((ItemSearchArticleBinding) binding).setItem((HomeLayoutResponse.ArticleItem) item);
            listener.onItemClick(item);
            binding.executePendingBindings();
        }
    }

    /**
     * Keyword taps go to onItemToggle rather than onItemClick and leave the read flag alone.
     */
    public final void onKeywordClick(TrackItem item, ViewDataBinding binding, View view) {
        if (item != null && listener != null) {
            listener.onItemToggle(item);
            binding.executePendingBindings();
        }
    }

    /**
     * Autocomplete taps pass the item on as it is; the highlighted keyword is not rebound.
     */
    public final void onAutocompleteClick(TrackItem item, ViewDataBinding binding, View view) {
        if (item != null && listener != null) {
            listener.onItemClick(item);
            binding.executePendingBindings();
        }
    }

    /**
     * Posts the tap as JSON through a JsBridge made for the row's context; the label joins store
     * name, coupon title and query.
     */
    public final void onCouponClick(ItemSearchCouponBinding binding, View view) {
        CouponData couponData = binding.getItem();

        BridgeMessage discountMessage = new BridgeMessage(
            "discount",
            couponData.getId(),
            "search_result_coupon",
            String.format(
                "%s_%s_優惠_%s_搜尋結果",
                couponData.getStoreName(),
                couponData.getTitle(),
                query));
        new JsBridge(
                binding.getRoot().getContext()
        ).postMessage(discountMessage.toJson());
    }

    /**
     * Both infocard handlers only pass the item on: no read flag and no rebind.
     */
    public final void onInfoCardClick(TrackItem item, View view) {
        listener.onItemClick(item);
    }

    public final void onInfoCardLegacyClick(TrackItem item, View view) {
        listener.onItemClick(item);
    }

    /**
     * Login is checked before the item is read, so a guest tap only resets the box and opens the
     * login dialog.
     */
    public final void onCollectStoreToggle(ItemSearchCollectBinding collectBinding,
                                      View view) {
        // 登入判斷是否要導向登入頁
        if (!LoginManager.getInstance().isLoggedIn()) {
            collectBinding.cbFavorite.setChecked(false);
            LoginManager.getInstance().showLoginDialog(view.getContext());
            return;
        }

        TrackItem currentItem = collectBinding.getItem();
        boolean isFavorite = collectBinding.cbFavorite.isChecked();
        // A null id is added and removed as an empty string.
        String id = currentItem.getId() == null ? "" : currentItem.getId();
        if (isFavorite) {
            Bundle extraData = new Bundle();
            extraData.putString(
                    "action",
                    "search_result_store_collect");
            extraData.putString(
                    "label",
                    String.format(
                            "%s_%s_店家_收藏_%s_%s_找店家搜尋結果",
                            currentItem.getTitle(),
                            currentItem.getId(),
                            query,
                            filter));
            // Store collects log click_collect directly and also make a title-only
            // tracker.track call, in which a null title is sent as empty.
            SuperTasteApplication.getInstance().trackEvent("click_collect", extraData);
            AnalyticsEvents.tracker.track(currentItem.getTitle() == null ? "" : currentItem.getTitle(), "store");

            FavoritesManager.getInstance(collectBinding.getRoot().getContext())
                    .addStore(id,
                            collectBinding.getRoot().getContext());
        } else {
            FavoritesManager.getInstance(collectBinding.getRoot().getContext())
                    .removeStore(
                            id,
                            collectBinding.getRoot().getContext());
        }
    }

    /**
     * Re-sets and flushes the same NewsArticle before telling the listener; a row with no bound
     * item ignores the tap.
     */
    public final void onCollectStoreClick(ItemSearchCollectBinding collectBinding,
                                     View view) {
        NewsArticle article = collectBinding.getItem();
        if(article != null) {
            collectBinding.setItem(article);
            collectBinding.executePendingBindings();
            listener.onItemClick(article);
        }
    }

    /**
     * The more button hands the whole thematic group to onItemAction.
     */
    public final void onFollowClick(HomeLayoutResponse.ThematicMapData item, View view) {
        listener.onItemAction(item);
    }

    /**
     * Wired by bindItemData only when the list has at least one item.
     */
    public final void onFirstTalentClick(HomeLayoutResponse.ThematicMapData item, View view) {
        listener.onItemClick(item.getItems().get(0));
    }

    /**
     * Wired by bindItemData only when the list has at least two items.
     */
    public final void onSecondTalentClick(HomeLayoutResponse.ThematicMapData item, View view) {
        listener.onItemClick(item.getItems().get(1));
    }
}
