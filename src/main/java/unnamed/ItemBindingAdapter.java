/*
 * Inflates and fills data-binding rows for a mixed list of news articles, tracked items, coupon
 * banners and native ads. resolveViewType takes the view type straight from each ItemWrapper,
 * createBinding picks a layout by that type and attaches click and favorite handlers, and bind
 * dispatches on the binding's class to fill it. The two coupon holders are single shared objects
 * that are pointed at each binding they fill. Ad rows load once per binding by flipping the
 * adShown flag, then go through a background executor and back to the main looper to load the
 * native ad.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.ArrayMap;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kotlin.Unit;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ItemBindingAdapter extends BaseBindingAdapter {
    public static final Defaults defaults = new Defaults(null);
    public final String logTag;
    /**
     * Keyed by ad view type 22 to 25; each new ad binding replaces the earlier entry for its type.
     */
    public final ArrayMap bindingCache;
    public final AdClickCallback listener;
    public final DataBindingComponent bindingComponent;
    /**
     * Created on the first coupon in a BannerBinding2 row and then reused for every such row by
     * swapping its binding.
     */
    public NativeAdHolder nativeAdHolder;
    /**
     * Created on the first coupon in a BannerItemBinding row and then reused in the same way.
     */
    public BannerHolder adHolder;

    @Override
    public void bind(ViewDataBinding binding, Object item) {
        // The cast means any item that is not an ItemWrapper throws ClassCastException.
        this.bindItem(binding, (ItemWrapper) item);
    }

    @Override
    public ViewDataBinding createBinding(ViewGroup parent, int viewType) {
        ViewDataBinding binding;
        // Types 22 to 25 share the ad layout, 55 is a news article, 56 and 4126 are banners, 18 is
        // a tracked item, and any other value gets the generic list item.
        switch (viewType) {
            case 22:
            case 23:
            case 24:
            case 25:
                // Ad views are inflated once per row, so no two rows share one view.
                {
                    // The latest binding is cached per view type.
                    final AdViewBinding binding2 = (AdViewBinding) DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), LayoutIds.adView, parent, false, this.bindingComponent);

                    // RelativeLayout.LayoutParams takes width then height, so pageCounts[0] sets
                    // the width and pageCounts[1] the height of both the container and the
                    // overlay.
                    binding2.adContainer.setLayoutParams(new RelativeLayout.LayoutParams(AppState.pageCounts[0], AppState.pageCounts[1]));
                    binding2.adOverlay.setLayoutParams(new RelativeLayout.LayoutParams(AppState.pageCounts[0], AppState.pageCounts[1]));

                    binding = binding2;
                    // The view type is stored in the root tag.
                    binding2.getRoot().setTag(viewType);
                    // adShown starts false, so the first bindItem on this binding loads the ad.
                    binding2.setAdShown(false);
                    this.bindingCache.put(viewType, binding2);
                }

                return binding;
            case 55:
                NewsArticleBinding binding3 = (NewsArticleBinding) DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), LayoutIds.newsArticle, parent, false, this.bindingComponent);
                binding = binding3;
                NewsArticleBinding it = binding3;
                // A click marks the article read, rebinds it at once so the read state shows, then
                // notifies the listener; nothing happens if the row has no item or there is no
                // listener.
                binding3.getRoot().setOnClickListener(view -> {
                    NewsArticle data = it.getItem();
                    if (data != null && this.listener != null) {
                        data.setIsRead(true);
                        it.setItem(data);
                        it.executePendingBindings();
                        this.listener.onItemClick(data);
                    }
                });
                return binding;
            case 56:
                BannerBinding2 binding4 = (BannerBinding2) DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), LayoutIds.banner, parent, false, this.bindingComponent);
                binding = binding4;
                return binding;
            case 4126:
                binding = (BannerItemBinding) DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), LayoutIds.bannerItem, parent, false, this.bindingComponent);
                return binding;
            case 18:
                TrackItemBinding binding5 = (TrackItemBinding) DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), LayoutIds.trackItem, parent, false, this.bindingComponent);
                binding = binding5;
                TrackItemBinding iu = binding5;
                binding5.getRoot().setOnClickListener(view -> {
                    TrackItem data = iu.getItem();
                    if (data != null && this.listener != null) {
                        data.setIsRead(true);
                        iu.setItem(data);
                        iu.executePendingBindings();
                        this.listener.onItemClick(data);
                    }
                });
                // The box has already toggled when this runs, so isChecked is the new state.
                // Logged-out users get it unchecked and a login prompt, and logged-in users add or
                // remove the favorite, with only adding reported to onFavorite.
                iu.checkBox.setOnClickListener(view -> {
                    TrackItem data = iu.getItem();
                    boolean isChecked = iu.checkBox.isChecked();
                    if (!LoginManager.Companion.getInstance().isLoggedIn()) {
                        iu.checkBox.setChecked(false);
                        LoginManager loginManager = LoginManager.Companion.getInstance();
                        Context loginContext = view.getContext();
                        LoginManager.requireLogin(loginManager, loginContext, 0, null, 6, null);
                    } else {
                        Context context;
                        // If the item or its id is null, the box keeps its new state but nothing
                        // is stored.
                        if (data != null && data.getId() != null) {
                            context = iu.getRoot().getContext();
                            if (isChecked) {
                                if (this.listener != null) {
                                    this.listener.onFavorite(data, 0);
                                }

                                FavoritesManager.Companion.getInstance(context).addArticle(data.getId(), context);
                            } else {
                                FavoritesManager.Companion.getInstance(context).removeArticle(data.getId(), context);
                            }
                        }

                    }
                });
                return binding;
            default:
                binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), LayoutIds.listItem, parent, false, this.bindingComponent);
                return binding;
        }
    }

    /** Runs the ad binding on the main looper. */
    public static void bindOnLooperThread(ViewDataBinding binding, ItemWrapper item) {
        // The ad is bound on the main thread, which owns the views.
        new Handler(Looper.getMainLooper()).post(() -> {
            // The binding has to be an AdViewBinding and the item data a NativeAd, or the posted
            // task throws ClassCastException on the main thread.
            NativeBannerUtils.loadNativeIntoContainer((AdViewBinding) binding, (NativeAd) item.getData());
            // executePendingBindings applies the bound values at once instead of on the next
            // frame.
            binding.executePendingBindings();
        });
    }

    public void bindItem(ViewDataBinding binding, ItemWrapper item) {
        // Shared by the track and card branches; it stays null when the data is not the expected
        // type, and then "" is used as the lookup key.
        String id = null;
        if (binding instanceof BannerBinding2) {
            CouponData coupon = null;
            Object data = item.getData();
            if (data instanceof CouponData) {
                coupon = (CouponData) data;
            }

            // Data that is not a coupon binds nothing in this row, and the method still returns.
            if (coupon != null) {
                if (this.nativeAdHolder == null) {
                    this.nativeAdHolder = new NativeAdHolder((BannerBinding2) binding, clicked -> {
                        CouponData clickedCoupon = (CouponData) clicked;
                        if (this.listener != null) {
                            this.listener.onItemClick(clickedCoupon);
                        }
                        return Unit.INSTANCE;
                    });
                } else {
                    this.nativeAdHolder.setBinding((BannerBinding2) binding);
                }

                this.nativeAdHolder.bind(coupon);
            }
            return;
        }

        // Unlike the BannerBinding2 branch this one does not return, so the later instanceof
        // checks still run for this binding.
        if (binding instanceof BannerItemBinding) {
            CouponData coupon = null;
            Object data = item.getData();
            if (data instanceof CouponData) {
                coupon = (CouponData) data;
            }

            if (coupon != null) {
                if (this.adHolder == null) {
                    this.adHolder = new BannerHolder((BannerItemBinding) binding, clicked -> {
                        CouponData clickedCoupon = (CouponData) clicked;
                        if (this.listener != null) {
                            this.listener.onItemClick(clickedCoupon);
                        }
                        return Unit.INSTANCE;
                    });
                } else {
                    this.adHolder.setBinding((BannerItemBinding) binding);
                }

                this.adHolder.bind(coupon);
            }
        }

        if (binding instanceof TrackItemBinding) {
            TrackItemBinding trackBinding = (TrackItemBinding) binding;
            trackBinding.setItem((TrackItem) item.getData());
            CompoundButton checkBox = trackBinding.checkBox;
            FavoritesManager favorites = FavoritesManager.Companion.getInstance(trackBinding.getRoot().getContext());
            Object data = item.getData();
            TrackItem track;
            if (data instanceof TrackItem) {
                track = (TrackItem) data;
            } else {
                track = null;
            }

            if (track != null) {
                id = track.getId();
            }

            // The checkbox comes from FavoritesManager, not from the item, so each rebind shows
            // the stored favorite state.
            checkBox.setChecked(favorites.isArticleFavorite(id != null ? id : ""));
            return;
        }

        if (binding instanceof NewsArticleBinding) {
            ((NewsArticleBinding) binding).setItem((NewsArticle) item.getData());
            return;
        }

        if (binding instanceof ItemSearchInfoCardLegacyBinding) {
            ItemSearchInfoCardLegacyBinding cardBinding = (ItemSearchInfoCardLegacyBinding) binding;
            cardBinding.setItem((NewsArticle) item.getData());
            FavoritesManager favorites = FavoritesManager.Companion.getInstance(cardBinding.getRoot().getContext());
            Object data = item.getData();
            NewsArticle article;
            if (data instanceof NewsArticle) {
                article = (NewsArticle) data;
            } else {
                article = null;
            }

            if (article != null) {
                id = article.getId();
            }

            // Card rows check the store favorites with isStoreFavorite, while track rows check the
            // article favorites.
            boolean favorite = favorites.isStoreFavorite(id != null ? id : "");
            cardBinding.favoriteView.setChecked(favorite);
            TextView favoriteView = cardBinding.favoriteView;
            if (favorite) {
                favoriteView.setTextColor(cardBinding.getRoot().getContext().getResources().getColor(ColorIds.favoriteText));
                cardBinding.favoriteView.setText(ResourceIds.favoritedLabel);
                return;
            }

            // -1 is the opaque white color int, used with the plain label when the card is not a
            // favorite.
            favoriteView.setTextColor(-1);
            cardBinding.favoriteView.setText(ResourceIds.favoriteLabel);
            return;
        }

        if (binding instanceof AdViewBinding) {
            // The flag lives on this row's own binding.
            Boolean shown = ((AdViewBinding) binding).getAdShown();
            // Each ad view is loaded only once.
            if (!shown) {
                // Example: the first bind of an ad row sees false, sets true and schedules the
                // load; a later rebind of the same binding, even for a different ad, skips
                // loading.
                NativeAd ad = (NativeAd) item.getData();
                AdLogger.debug(this.logTag, "AD show:" + ad.getAdUnitId());
                ((AdViewBinding) binding).setAdShown(Boolean.TRUE);
                // The background task only posts back to the main looper, where the views are
                // touched.
                AppExecutors.getInstance().background().execute(() -> bindOnLooperThread(binding, item));
            }
        }
    }

    @Override
    public int resolveViewType(Object item, int defaultViewType) {
        // The default view type is ignored, because itemTypeOf returns the wrapper's own type.
        return this.itemTypeOf((ItemWrapper) item, defaultViewType);
    }

    public int itemTypeOf(ItemWrapper item, int defaultViewType) {
        return item.getViewType();
    }

    public ItemBindingAdapter(DataBindingComponent bindingComponent, AdClickCallback listener) {
        super();

        this.bindingComponent = bindingComponent;
        this.listener = listener;
        // The simple class name tags the ad debug log lines.
        this.logTag = ItemBindingAdapter.class.getSimpleName();
        this.bindingCache = new ArrayMap();
    }

    /**
     * Holds no state; the DefaultConstructorMarker overload only delegates to the no-argument
     * constructor.
     */
    public static final class Defaults {

        public Defaults(DefaultConstructorMarker marker) {
            this();
        }

        public Defaults() {
        }
    }
}
