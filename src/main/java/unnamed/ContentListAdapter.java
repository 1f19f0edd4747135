/*
 * Renders mixed rows of coupon detail beans and native ads in a RecyclerView. Each ListItem
 * reports a view type, and onCreateViewHolder turns that number into a layout and a holder class.
 * onBindViewHolder then pairs the holder class with the matching bean class before calling that
 * holder's bind. Lists are diffed with one shared DiffCallback that compares items by equals. Only
 * ClickableViewHolder receives the adapter's click listener; when that listener is null, taps on
 * its rows do nothing.
 */
package unnamed;

import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class ContentListAdapter extends ListAdapter<ListItem, RecyclerView.ViewHolder> {
    /**
     * May be null. It is handed only to ClickableViewHolder instances when they are created, so
     * rows of other types never see it.
     */
    public final OnItemClickListener clickListener;
    public static final ContentListAdapter.Companion Companion = new ContentListAdapter.Companion(null);
    /**
     * A single callback instance with no fields, passed to every adapter through the constructor.
     */
    public static final ContentListAdapter.DiffCallback DIFF_CALLBACK = new ContentListAdapter.DiffCallback();

    @Override
    public int getItemViewType(int position) {
        // Each ListItem supplies its own type number, which must match a case in
        // onCreateViewHolder and pair with the bean class that onBindViewHolder expects. A null
        // item gives -1, which falls to the default branch and builds a ClickableViewHolder.
        ListItem item = (ListItem)this.getItem(position);
        return item != null ? item.getViewType() : -1;
    }

    /**
     * Branches on the holder's class, then checks that the item is the bean class that holder
     * binds. When getViewType and the item class disagree, the branch returns early, and the
     * recycled view keeps whatever it showed last.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ListItem item = (ListItem)this.getItem(position);
        if (holder instanceof SingleTextViewHolder) {
            SingleTextViewHolder singleTextHolder = (SingleTextViewHolder)holder;
            CouponDetailsBean.CouponTitleBean titleBean = item instanceof CouponDetailsBean.CouponTitleBean ? (CouponDetailsBean.CouponTitleBean)item : null;
            if (titleBean == null) {
                return;
            }

            singleTextHolder.bind(titleBean);
        } else if (holder instanceof TextBlockViewHolder) {
            TextBlockViewHolder textBlockHolder = (TextBlockViewHolder)holder;
            CouponDetailsBean.CouponContentBean contentBean = item instanceof CouponDetailsBean.CouponContentBean ? (CouponDetailsBean.CouponContentBean)item : null;
            if (contentBean == null) {
                return;
            }

            textBlockHolder.bind(contentBean);
        } else if (holder instanceof ExpiryViewHolder) {
            ExpiryViewHolder expiryHolder = (ExpiryViewHolder)holder;
            CouponDetailsBean.DeadLineBean expiryBean = item instanceof CouponDetailsBean.DeadLineBean ? (CouponDetailsBean.DeadLineBean)item : null;
            if (expiryBean == null) {
                return;
            }

            expiryHolder.bind(expiryBean);
        } else if (holder instanceof HtmlViewHolder) {
            HtmlViewHolder htmlHolder = (HtmlViewHolder)holder;
            CouponDetailsBean.EventContentBean htmlBean = item instanceof CouponDetailsBean.EventContentBean ? (CouponDetailsBean.EventContentBean)item : null;
            if (htmlBean == null) {
                return;
            }

            htmlHolder.bind(htmlBean);
        } else if (holder instanceof HtmlSummaryViewHolder) {
            HtmlSummaryViewHolder htmlSummaryHolder = (HtmlSummaryViewHolder)holder;
            CouponDetailsBean.NoticeBean eventBean = item instanceof CouponDetailsBean.NoticeBean ? (CouponDetailsBean.NoticeBean)item : null;
            if (eventBean == null) {
                return;
            }

            htmlSummaryHolder.bind(eventBean);
        } else if (holder instanceof ClickableViewHolder) {
            ClickableViewHolder clickableHolder = (ClickableViewHolder)holder;
            CouponDetailsBean.StoreContentBean bulletinBean = item instanceof CouponDetailsBean.StoreContentBean ? (CouponDetailsBean.StoreContentBean)item : null;
            if (bulletinBean == null) {
                return;
            }

            clickableHolder.bind(bulletinBean);
        } else if (holder instanceof DetailViewHolder) {
            DetailViewHolder detailHolder = (DetailViewHolder)holder;
            CouponDetailsBean.StoreInfoBean detailBean = item instanceof CouponDetailsBean.StoreInfoBean ? (CouponDetailsBean.StoreInfoBean)item : null;
            if (detailBean == null) {
                return;
            }

            detailHolder.bind(detailBean);
        } else if (holder instanceof NativeAdViewHolder) {
            NativeAdViewHolder nativeAdHolder = (NativeAdViewHolder)holder;
            NativeAd nativeAdItem = item instanceof NativeAd ? (NativeAd)item : null;
            if (nativeAdItem == null) {
                return;
            }

            nativeAdHolder.bind(nativeAdItem);
        }

    }

    /**
     * Type numbers map as follows: 0 single text, 2 text block, 3 expiry, 4 HTML, 5 HTML summary,
     * 7 native ad, 10 store detail. Every other number, including 1, 6, 8, 9 and -1, gets the
     * expandable clickable row. Types 4 and 5 inflate the same item_html layout and differ only in
     * the bean their holder binds.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        switch(viewType) {
            case 0:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.single_text, parent, false);
                // Only the single-text root is tagged with its view type; the other types leave
                // the tag unset.
                view.setTag(viewType);
                return new SingleTextViewHolder(view);
            case 7:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.native_ad_include, parent, false);
                return new NativeAdViewHolder(view);
            case 10:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.coupon_detail, parent, false);
                return new DetailViewHolder(view);
            default:
                switch(viewType) {
                    case 2:
                        view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_text, parent, false);
                        return new TextBlockViewHolder(view);
                    case 3:
                        view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_expiry, parent, false);
                        return new ExpiryViewHolder(view);
                    case 4:
                        view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_html, parent, false);
                        return new HtmlViewHolder(view);
                    case 5:
                        view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_html, parent, false);
                        return new HtmlSummaryViewHolder(view);
                    default:
                        view = LayoutInflater.from(parent.getContext()).inflate(R.layout.expandable_item, parent, false);
                        return new ClickableViewHolder(view, this.clickListener);
                }
        }
    }

    // Default-argument constructor: bit 0 of the mask drops the listener.
    public ContentListAdapter(OnItemClickListener clickListener, int defaultsMask, DefaultConstructorMarker marker) {
        this((defaultsMask & 1) != 0 ? null : clickListener);
    }

    /**
     * ListAdapter takes the shared DIFF_CALLBACK and computes diffs for submitted lists on a
     * background thread before it updates the rows.
     */
    public ContentListAdapter(OnItemClickListener clickListener) {
        super(DIFF_CALLBACK);
        this.clickListener = clickListener;
    }

    public static final class DetailViewHolder extends RecyclerView.ViewHolder {
        public final DetailBinding binding;

        /**
         * Shows either an HTML bulletin or the store fields, never both. The bulletin wins when
         * isIndependent is not TRUE (null counts as not TRUE) and info is non-blank; then store,
         * address, tel and hours are all hidden. Otherwise the bulletin is hidden, and each store
         * field is shown only when its text is non-blank. Example: isIndependent null, info
         * "<b>Sale</b>" and name "Shop" give a visible bulletin and a hidden name. isIndependent
         * TRUE with the same data hides the bulletin and shows the name.
         */
        public final void bind(CouponDetailsBean.StoreInfoBean item) {
            String info = item.getInfo();
            boolean isBulletinVisible = !Intrinsics.areEqual(item.getIsIndependent(), Boolean.TRUE) && !StringsKt.isBlank(info == null ? "" : info);
            String name = item.getName();
            // 0 and 8 are View.VISIBLE and View.GONE. A null text is treated as the empty string,
            // which isBlank counts as blank.
            this.binding.store.setVisibility(!isBulletinVisible && !StringsKt.isBlank(name == null ? "" : name) ? 0 : 8);
            this.binding.store.setText(item.getName());
            String address = item.getAddress();
            this.binding.address.setVisibility(!isBulletinVisible && !StringsKt.isBlank(address == null ? "" : address) ? 0 : 8);
            this.binding.address.setText(item.getAddress());
            String telNumber = item.getTelNumber();
            this.binding.tel.setVisibility(!isBulletinVisible && !StringsKt.isBlank(telNumber == null ? "" : telNumber) ? 0 : 8);
            this.binding.tel.setText(item.getTelNumber());
            String businessHours = item.getBusinessHours();
            this.binding.businessHours.setVisibility(!isBulletinVisible && !StringsKt.isBlank(businessHours == null ? "" : businessHours) ? 0 : 8);
            this.binding.businessHours.setText(item.getBusinessHours());
            this.binding.bulletin.setVisibility(isBulletinVisible ? 0 : 8);
            String bulletinText = item.getInfo();
            // Flag 0 is the legacy HTML mode. A null info becomes empty text, and the
            // LinkMovementMethod below makes any links in the bulletin tappable.
            this.binding.bulletin.setText(Html.fromHtml(bulletinText != null ? bulletinText : "", 0));
            this.binding.bulletin.setMovementMethod(LinkMovementMethod.getInstance());
        }

        public DetailViewHolder(View itemView) {
            super(itemView);
            this.binding = DetailBinding.bind(itemView);
        }
    }

    public static final class ClickableViewHolder extends RecyclerView.ViewHolder {
        public final OnItemClickListener listener;
        public final ExpandableItemBinding binding;

        /**
         * Forwards the tapped row's bean to the adapter's listener; with no listener, the tap does
         * nothing.
         */
        public static void onRootClicked(ClickableViewHolder holder, CouponDetailsBean.StoreContentBean item, View view) {
            OnItemClickListener listener = holder.listener;
            if (listener != null) {
                listener.onItemClick(item);
            }
        }

        public final void bind(CouponDetailsBean.StoreContentBean item) {
            this.binding.title.setText(item.getTitle());
            ShapeableImageView imageView = this.binding.imageView;
            CouponDetailsBean.StoreContentBean.ArticleBean article = item.getArticlesBean();
            // When there is no article bean, loadImage gets a null URL and the article title below
            // gets null text.
            ViewBindingAdapters.loadImage(imageView, article != null ? article.getImg() : null);
            TextView articleTitle = this.binding.articleTitle;
            CouponDetailsBean.StoreContentBean.ArticleBean titleArticle = item.getArticlesBean();
            articleTitle.setText(titleArticle != null ? titleArticle.getTitle() : null);
            // Set on every bind, so a recycled row reports the bean it currently shows rather than
            // the one it was first bound to.
            this.binding.getRoot().setOnClickListener(clicked -> onRootClicked(this, item, clicked));
        }

        public ClickableViewHolder(View view, OnItemClickListener listener) {
            super(view);
            this.listener = listener;
            this.binding = ExpandableItemBinding.bind(view);
        }
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public Companion() {
        }

    }

    public static final class HtmlSummaryViewHolder extends RecyclerView.ViewHolder {
        public final ItemHtmlBinding binding;

        /**
         * Renders the same way as HtmlViewHolder but takes a NoticeBean: the description is parsed
         * as legacy-mode HTML, and links in it become tappable.
         */
        public final void bind(CouponDetailsBean.NoticeBean item) {
            this.binding.title.setText(item.getTitle());
            this.binding.content.setText(Html.fromHtml(item.getDescription(), 0));
            this.binding.content.setMovementMethod(LinkMovementMethod.getInstance());
        }

        public HtmlSummaryViewHolder(View itemView) {
            super(itemView);
            this.binding = ItemHtmlBinding.bind(itemView);
        }
    }

    public static final class HtmlViewHolder extends RecyclerView.ViewHolder {
        public final ItemHtmlBinding binding;

        public final void bind(CouponDetailsBean.EventContentBean item) {
            this.binding.title.setText(item.getTitle());
            this.binding.content.setText(Html.fromHtml(item.getDescription(), 0));
            this.binding.content.setMovementMethod(LinkMovementMethod.getInstance());
        }

        public HtmlViewHolder(View itemView) {
            super(itemView);
            this.binding = ItemHtmlBinding.bind(itemView);
        }
    }

    public static final class ExpiryViewHolder extends RecyclerView.ViewHolder {
        public final ItemExpiryBinding binding;

        public final void bind(CouponDetailsBean.DeadLineBean item) {
            this.binding.title.setText(item.getTitle());
            this.binding.deadline.setText(item.getDeadLineText());
            // Unlike the other two lines, this text is built here, as a fixed label followed by
            // the redemption date.
            this.binding.redeemExpiration.setText("兌換截止日：" + item.getRedeemExpiration());
        }

        public ExpiryViewHolder(View itemView) {
            super(itemView);
            this.binding = ItemExpiryBinding.bind(itemView);
        }
    }

    public static final class TextBlockViewHolder extends RecyclerView.ViewHolder {
        public final ItemTextBinding binding;

        public final void bind(CouponDetailsBean.CouponContentBean item) {
            this.binding.title.setText(item.getTitle());
            ViewBindingAdapters.loadImage(this.binding.contentImage, item.getImg());
            this.binding.contentTitle.setText(item.getContentTitle());
            this.binding.description.setText(item.getDescription());
        }

        public TextBlockViewHolder(View itemView) {
            super(itemView);
            this.binding = ItemTextBinding.bind(itemView);
        }
    }

    public static final class SingleTextViewHolder extends RecyclerView.ViewHolder {
        public final SingleTextBinding binding;

        public final void bind(CouponDetailsBean.CouponTitleBean item) {
            // The single_text layout's root is itself the text view, so the title is set on
            // getRoot directly.
            this.binding.getRoot().setText(item.getTitle());
        }

        public SingleTextViewHolder(View itemView) {
            super(itemView);
            this.binding = SingleTextBinding.bind(itemView);
        }
    }

    /**
     * Both checks use equals on the whole item. An item whose data changed therefore counts as a
     * different item, and DiffUtil shows a removal plus an insertion instead of an in-place
     * update. areContentsTheSame is only reached after areItemsTheSame returned true, so it then
     * returns true as well.
     */
    public static final class DiffCallback extends DiffUtil.ItemCallback<ListItem> {

        @Override
        public boolean areItemsTheSame(ListItem oldItem, ListItem newItem) {
            return Intrinsics.areEqual(oldItem, newItem);
        }

        @Override
        public boolean areContentsTheSame(ListItem oldItem, ListItem newItem) {
            return Intrinsics.areEqual(oldItem, newItem);
        }
    }
}
