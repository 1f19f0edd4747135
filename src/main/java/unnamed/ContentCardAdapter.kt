/*
 * Feeds a RecyclerView with TrackItem cards whose layout depends on the category string and on
 * each item's own fields. getItemType calls resolveViewType, which also writes the adapter
 * position into the item. onCreateBinding maps that type to a layout and, for store cards, wires
 * click handlers once per created view. onBindBinding casts the item, and bind fills whichever
 * generated binding class it receives. Favorite toggles go through LoginManager and
 * FavoritesManager, with adds and removes launched on the IO dispatcher, and card clicks go to the
 * AdClickCallback.
 */
package unnamed

import android.os.Bundle
import android.content.Intent
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.valdavel.supertaste.app.SuperTasteApplication
import com.valdavel.supertaste.ui.activity.info.InfoCardContentActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * category picks both the view types and the layout manager; showCollectButton shows or hides the
 * collect button on article and store cards; listener receives item clicks and long clicks.
 */
class ContentCardAdapter(
    private val bindingComponent: DataBindingComponent,
    private val category: String,
    val showCollectButton: Boolean,
    private val listener: AdClickCallback,
) : BaseBindingAdapter<Any?>() {

    /**
     * View type ids that resolveViewType returns and onCreateBinding switches on; any other value,
     * including the 0 that unknown categories get, falls to the default layout.
     */
    companion object {
        private const val VIEW_TYPE_ARTICLE = 4115
        private const val VIEW_TYPE_COUPON = 4120
        private const val VIEW_TYPE_BANNER = 4126
        private const val VIEW_TYPE_TITLE = 4134
        private const val VIEW_TYPE_INFO_CARD = 4136
    }

    /**
     * A single BannerHolder is shared by every banner row: bind creates it on the first
     * BannerItemBinding and only reattaches it to later ones.
     */
    private var videoBinder: BannerHolder? = null
    /**
     * A single NativeAdHolder is shared by every coupon row, created and reattached the same way
     * for BannerBinding2 bindings.
     */
    private var playerBinder: NativeAdHolder? = null

    /**
     * Each item must be a non-null TrackItem, because the cast throws for null or any other type.
     */
    override fun onBindBinding(binding: ViewDataBinding?, item: Any?) {
        val data = item as TrackItem
        bind(binding, data)
    }

    /**
     * COUPON rows inflate couponItem as BannerBinding2 and BANNER rows inflate couponBannerItem as
     * BannerItemBinding, which is the pairing that bind's type checks rely on. The branches that
     * use parent!! need a non-null parent.
     */
    override fun onCreateBinding(parent: ViewGroup?, viewType: Int): ViewDataBinding = when (viewType) {
        VIEW_TYPE_ARTICLE -> {
            onCreateBindArticleItemBinding(parent, viewType)
        }
        VIEW_TYPE_COUPON -> {
            onCreateBindCouponItemBinding(parent!!, viewType)
        }
        VIEW_TYPE_BANNER -> {
            onCreateBindCouponMultiBinding2(parent!!, viewType)
        }
        VIEW_TYPE_TITLE -> {
            onCreateBindInfoCardTitleBinding(parent, viewType)
        }
        VIEW_TYPE_INFO_CARD -> {
            onCreateBindStoreItemBinding(parent!!, viewType)
        }
        else -> {
            // The default layout is inflated without bindingComponent, unlike every typed branch
            // above.
            DataBindingUtil.inflate(
                LayoutInflater.from(parent?.context),
                LayoutIds.defaultItem,
                parent,
                false
            )
        }
    }

    /**
     * These handlers are attached once, when the view is created. They read binding.item at click
     * time, so after recycling they act on whichever store is currently bound, not the one present
     * at creation.
     */
    private fun onCreateBindStoreItemBinding(parent: ViewGroup, viewType: Int): ViewDataBinding {
        val binding: ItemBinding2 = DataBindingUtil.inflate<ItemBinding2>(
            LayoutInflater.from(parent.context),
            LayoutIds.storeItem,
            parent,
            false,
            bindingComponent
        )!!
        binding.root.setOnClickListener {
            onStoreClick(binding, it)
        }
        binding.collectButton.setOnClickListener {
            onStoreCollectClick(binding, it)
        }
        return binding
    }

    private fun onCreateBindCouponMultiBinding2(parent: ViewGroup, viewType: Int): ViewDataBinding {
        return DataBindingUtil.inflate<BannerItemBinding>(
            LayoutInflater.from(parent.context),
            LayoutIds.couponBannerItem,
            parent,
            false,
            bindingComponent
        )!!
    }

    private fun onCreateBindCouponItemBinding(parent: ViewGroup, viewType: Int): ViewDataBinding {
        return DataBindingUtil.inflate<BannerBinding2>(
            LayoutInflater.from(parent.context),
            LayoutIds.couponItem,
            parent,
            false,
            bindingComponent
        )!!
    }

    private fun onCreateBindArticleItemBinding(parent: ViewGroup?, viewType: Int): ViewDataBinding {
        return DataBindingUtil.inflate<ArticleItemBinding>(
            LayoutInflater.from(parent?.context),
            LayoutIds.articleItem,
            parent,
            false,
            bindingComponent
        )!!
    }

    private fun onCreateBindInfoCardTitleBinding(parent: ViewGroup?, viewType: Int): ViewDataBinding {
        return DataBindingUtil.inflate<ItemSearchTitleBinding>(
            LayoutInflater.from(parent?.context),
            LayoutIds.titleItem,
            parent,
            false,
            bindingComponent
        )!!
    }

    // Opens the info card detail of the store and logs the click.
    private fun onStoreClick(binding: ItemBinding2, view: View) {
        // A click before any item is bound does nothing.
        val store = binding.item
        if (store != null) {
            // Re-applies the current item and flushes bindings synchronously before the event is
            // logged and the detail screen opens.
            binding.setItem(store)
            binding.executePendingBindings()
            val bundle = Bundle()
            bundle.putString("action", "my_recommend_store")
            // The label joins title and id with a fixed suffix; a null title is rendered as "null"
            // by the string template.
            bundle.putString(
                "label",
                "${store.title}_${store.id}_\u5e97\u5bb6_\u66f4\u591a\u5e97\u5bb6\u63a8\u85a6_\u6211\u7684\u6536\u85cf"
            )
            SuperTasteApplication.getInstance().trackEvent("click_store", bundle)
            val intent = Intent()
            intent.setClass(binding.root.context, InfoCardContentActivity::class.java)
            // The whole store object is passed as the "item" extra to InfoCardContentActivity.
            intent.putExtra("item", store)
            ActivityStarter.start(binding.root.context, intent)
        }
    }

    // Adds or removes the store from the favorites; asks for login first when needed.
    private fun onStoreCollectClick(binding: ItemBinding2, view: View) {
        // When logged out, the button is unchecked again and the login flow is shown, so the UI
        // never reports a favorite that was not stored.
        if (!LoginManager.getInstance().isLoggedIn()) {
            binding.collectButton.isChecked = false
            LoginManager.getInstance().showLogin(view.context)
            return
        }
        val store = binding.item
        // The state read here is the one the click has just produced: checked means add to
        // favorites, unchecked means remove.
        val isChecked = binding.collectButton.isChecked
        binding.collectButton.isChecked = isChecked
        if (isChecked) {
            val bundle = Bundle()
            bundle.putString("action", "my_recommend_store_collect")
            // With %s, a null title or id is formatted as "null".
            bundle.putString(
                "label",
                String.format(
                    "%s_%s_\u5e97\u5bb6_\u6536\u85cf_\u66f4\u591a\u5e97\u5bb6\u63a8\u85a6_\u6211\u7684\u6536\u85cf",
                    store?.title,
                    store?.id
                )
            )
            SuperTasteApplication.getInstance().trackEvent("click_collect", bundle)
            CollectLogger.log(store?.title ?: "", "store")
            // The add is launched fire-and-forget on the IO dispatcher, so the click handler
            // returns at once. A missing store sends an empty id.
            CoroutineScope(Dispatchers.IO).launch {
                FavoritesManager.getInstance(binding.root.context)
                    .addStoreSuspend(store?.id ?: "", binding.root.context)
            }
            return
        }
        // The removal path logs no analytics event.
        CoroutineScope(Dispatchers.IO).launch {
            FavoritesManager.getInstance(binding.root.context)
                .removeStoreSuspend(store?.id ?: "", binding.root.context)
        }
    }

    override fun getItemType(item: Any?, position: Int): Int {
        val data = item as TrackItem
        return resolveViewType(data, position)
    }

    /**
     * For "article", "infocard" and "discount", any existing layout manager is replaced with a
     * vertical list. So the span lookup below only applies to other categories whose RecyclerView
     * already has a GridLayoutManager.
     */
    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        when (category) {
            "article", "infocard" -> {
                recyclerView.layoutManager =
                    LinearLayoutManager(recyclerView.context, LinearLayoutManager.VERTICAL, false)
            }
            "discount" -> {
                recyclerView.layoutManager =
                    LinearLayoutManager(recyclerView.context, LinearLayoutManager.VERTICAL, false)
            }
        }

        if (recyclerView.layoutManager is GridLayoutManager) {
            (recyclerView.layoutManager as GridLayoutManager).spanSizeLookup =
                object : GridLayoutManager.SpanSizeLookup() {
                    override fun getSpanSize(position: Int): Int {
                        // Title rows take 2 spans and all other rows take 1. For example, with a
                        // span count of 2, a title fills its own row while two cards share the
                        // next.
                        return if (getItemViewType(position) == VIEW_TYPE_TITLE) 2 else 1
                    }
                }
        }
    }

    /**
     * Each if block runs only for its own generated binding class. A binding that matches none of
     * them, such as one from the default layout, is left unbound here.
     */
    private fun bind(binding: ViewDataBinding?, trackItem: TrackItem) {
        if (binding is ArticleItemBinding) {
            // "H,16:9" makes the cover's height follow its width at 16:9. Categories other than
            // article and video keep the layout's own line limit and ratio.
            if (category == "article") {
                binding.titleText.maxLines = 2
                (binding.coverImage.layoutParams as ConstraintLayout.LayoutParams).dimensionRatio = "H,16:9"
            } else if (category == "video") {
                binding.titleText.maxLines = 2
                (binding.coverImage.layoutParams as ConstraintLayout.LayoutParams).dimensionRatio = "H,16:9"
            }
            binding.setItem(trackItem)
            binding.cardContainer.setOnClickListener {
                listener.onItemClick(trackItem)
            }
            binding.cardContainer.setOnLongClickListener {
                listener.onItemLongClick(trackItem)
                true
            }
            // The listener captures this trackItem and is replaced on every bind, so it always
            // acts on the current row.
            binding.collectButton.setOnClickListener {
                if (LoginManager.getInstance().isLoggedIn()) {
                    // A logged-in click on an item with a blank id changes the button but stores
                    // nothing.
                    if (!trackItem.id.isNullOrBlank()) {
                        if (binding.collectButton.isChecked) {
                            // Only adds are reported through trackCollect; removals go straight to
                            // FavoritesManager.
                            FavoritesManager.getInstance(it.context).trackCollect(trackItem)
                            CoroutineScope(Dispatchers.IO).launch {
                                FavoritesManager.getInstance(it.context)
                                    .addArticleSuspend(trackItem.id!!, it.context)
                            }
                        } else {
                            CoroutineScope(Dispatchers.IO).launch {
                                FavoritesManager.getInstance(it.context)
                                    .removeArticleSuspend(trackItem.id!!, it.context)
                            }
                        }
                    }
                } else {
                    binding.collectButton.isChecked = false
                    LoginManager.getInstance().showLogin(it.context)
                }
            }
            binding.collectButton.visibility = if (showCollectButton) View.VISIBLE else View.GONE
            // The checked state is reloaded from favorites on every bind, so a recycled view never
            // keeps the previous item's toggle.
            binding.collectButton.isChecked =
                FavoritesManager.getInstance(binding.root.context)
                    .isArticleFavorite(trackItem.id ?: "")
        }

        if (binding is ItemSearchInfoCardLegacyBinding) {
            // This cast throws if the bound item is any TrackItem other than NewsArticle.
            val item = trackItem as NewsArticle
            binding.setItem(item)
            val isStoreFavorite = FavoritesManager.getInstance(binding.root.context).isStoreFavorite(trackItem.id ?: "")
            binding.collectButton.isChecked = isStoreFavorite

            // The button's text and color follow the favorite state just loaded: the collected
            // color and text when favorited, white and the collect text otherwise.
            if (binding.collectButton.isChecked) {
                binding.collectButton.setTextColor(binding.root.context.resources.getColor(ColorIds.collectedText))
                binding.collectButton.setText(StringIds.collected)
            } else {
                binding.collectButton.setTextColor(Color.WHITE)
                binding.collectButton.setText(StringIds.collect)
            }

            binding.executePendingBindings()
        }

        if (binding is ItemBinding2) {
            val item = trackItem as NewsArticle
            binding.setItem(item)
            // The store's favorite state is refreshed on each bind, while the click handlers from
            // onCreateBindStoreItemBinding stay in place.
            val isStoreFavorite = FavoritesManager.getInstance(binding.root.context).isStoreFavorite(trackItem.id ?: "")
            binding.collectButton.isChecked = isStoreFavorite
            binding.executePendingBindings()
            binding.root.setOnLongClickListener {
                listener.onItemLongClick(trackItem)
                true
            }
            binding.collectButton.visibility = if (showCollectButton) View.VISIBLE else View.GONE
        }

        if (binding is VideoItemBinding) {
            val item = trackItem as VideoItem
            binding.setItem(item)
            binding.executePendingBindings()
        }

        // The item is converted to CouponData by a Gson round-trip, serialized to JSON and parsed
        // back. Only fields whose JSON names match carry over.
        if (binding is BaseItemBinding) {
            val gson = Gson()
            val couponData = gson.fromJson<CouponData>(gson.toJson(trackItem), object : TypeToken<CouponData>() {}.type)
            binding.setItem(couponData)
            binding.executePendingBindings()
            binding.root.setOnLongClickListener {
                listener.onItemLongClick(trackItem)
                true
            }
            binding.root.setOnClickListener {
                val bridge = PostMessageBridge(it.context)
                // If gaMap lacks "action" or "label", the template turns the missing value into
                // the text "null".
                bridge.postMessage(
                    BridgeMessage(
                        "discount",
                        couponData.discountId,
                        "${trackItem.gaMap["action"]}",
                        "${trackItem.gaMap["label"]}"
                    ).toMessage()
                )
            }
        }

        // Coupon rows also go through the JSON round-trip, but their clicks are sent to the
        // listener instead of the bridge.
        if (binding is BannerBinding2) {
            val gson = Gson()
            val couponData = gson.fromJson<CouponData>(gson.toJson(trackItem), object : TypeToken<CouponData>() {}.type)
            binding.root.setOnLongClickListener {
                listener.onItemLongClick(trackItem)
                true
            }
            binding.root.setOnClickListener {
                listener.onItemClick(trackItem)
            }
            // The first coupon row creates the holder, and every later one reattaches that same
            // holder. The holder therefore tracks the most recently bound coupon view.
            if (playerBinder == null) {
                playerBinder = NativeAdHolder(binding)
            } else {
                playerBinder!!.attach(binding)
            }
            playerBinder!!.bind(couponData)
        }

        if (binding is BannerItemBinding) {
            val gson = Gson()
            val couponData = gson.fromJson<CouponData>(gson.toJson(trackItem), object : TypeToken<CouponData>() {}.type)
            binding.root.setOnLongClickListener {
                listener.onItemLongClick(trackItem)
                true
            }
            binding.root.setOnClickListener {
                listener.onItemClick(trackItem)
            }
            // The banner holder follows the same create-once, reattach-after pattern as
            // playerBinder above.
            if (videoBinder == null) {
                videoBinder = BannerHolder(binding)
            } else {
                videoBinder!!.attach(binding)
            }
            videoBinder!!.bind(couponData)
        }
    }

    // Items without id or title are shown with the title layout.
    private fun resolveViewType(trackItem: TrackItem, position: Int): Int {
        // Every branch writes the queried position into the item before choosing a type, so
        // item.position holds the last position asked about.
        return when (category) {
            "article" -> {
                trackItem.position = position
                if ((trackItem.id == null) || (trackItem.title == null)) {
                    VIEW_TYPE_TITLE
                } else {
                    VIEW_TYPE_ARTICLE
                }
            }
            "infocard" -> {
                trackItem.position = position
                if ((trackItem.id == null) || (trackItem.title == null)) {
                    VIEW_TYPE_TITLE
                } else {
                    VIEW_TYPE_INFO_CARD
                }
            }
            "discount" -> {
                trackItem.position = position
                if ((trackItem.id == null) || (trackItem.title == null)) {
                    VIEW_TYPE_TITLE
                } else if ("1" == (trackItem as? DiscountItem)?.bannerFlag || "1" == (trackItem as? PromoItem)?.bannerFlag
                ) {
                    VIEW_TYPE_BANNER
                } else {
                    VIEW_TYPE_COUPON
                }
            }
            else -> {
                trackItem.position = position
                // Unknown categories always get 0, which onCreateBinding sends to the default
                // layout.
                0
            }
        }
    }
}
