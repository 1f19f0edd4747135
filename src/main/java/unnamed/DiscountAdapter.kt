/*
 * Turns AdListPayload items into data-binding rows. getItemType reads each payload's itemType,
 * createBinding inflates a binding for that type, and bindItem feeds the first element of the
 * payload's items into that binding according to the binding's class. One NativeAdHolder and one
 * BannerHolder are shared across all rows and repointed at whichever binding is being bound. For
 * view types 4128 to 4130, the first binding of each type is kept in bindingCache, and its adShown
 * flag decides whether an ad load runs. That load is queued on a background executor, which posts
 * the actual binding back to the main looper.
 */
package unnamed

import android.os.Handler
import android.os.Looper
import android.util.ArrayMap
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingComponent
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

class DiscountAdapter(
    private val component: DataBindingComponent,
    private val clickListener: OnItemClickListener?
) : BaseBindingAdapter<Any>() {

    private val logTag = DiscountAdapter::class.java.simpleName

    /**
     * This is created on the first bind of its binding class and then repointed with
     * updateBinding, so one instance serves every such row.
     */
    private var nativeHolder: NativeAdHolder? = null
    private var bannerHolder: BannerHolder? = null
    /**
     * Keyed by view type, this holds the first AdBinding inflated for 4128, 4129 or 4130, and that
     * binding's adShown flag gates ad loading for the whole type.
     */
    private val bindingCache = ArrayMap<Int, ViewDataBinding>()

    override fun createBinding(parent: ViewGroup, viewType: Int): ViewDataBinding {
        return when (viewType) {
            4120 -> BannerBinding2.inflate(
                LayoutInflater.from(parent.context), parent, false, component
            )
            // The view type is kept in the root tag so bindItem can read it back and pass it to
            // BannerHolder.
            4121,
            4122,
            4123,
            4126,
            4127 -> BannerItemBinding.inflate(
                LayoutInflater.from(parent.context), parent, false, component
            ).apply { root.tag = viewType }
            // Repeated requests for these types inflate a new binding; only the first is cached.
            // adShown is reset only on the cached binding, so each type shows its ad once for the
            // adapter's lifetime.
            4128,
            4129,
            4130 -> {
                // The first ad binding per view type is cached; later ones are inflated fresh
                if (bindingCache[viewType] == null) {
                    val binding = DataBindingUtil.inflate<AdBinding>(
                        LayoutInflater.from(parent.context),
                        R.layout.view_banner_ad_discount_detail, parent, false, component
                    )
                    // This tag lets bindItem find the type's cache entry from any binding of that
                    // type.
                    binding.root.tag = viewType
                    binding.adShown = false
                    bindingCache[viewType] = binding
                    binding
                } else {
                    DataBindingUtil.inflate<AdBinding>(
                        LayoutInflater.from(parent.context),
                        R.layout.view_banner_ad_discount_detail, parent, false, component
                    ).apply { root.tag = viewType }
                }
            }
            4174 -> DataBindingUtil.inflate<FrameLayoutBindingBase>(
                LayoutInflater.from(parent.context),
                R.layout.list_item_taboola_container, parent, false, component
            ).apply {
                val lp = root.layoutParams as ViewGroup.MarginLayoutParams
                // Sets 16 dp side margins, an 8 dp top margin and no bottom margin.
                val DARP_MARGINS = 16
                lp.setMargins(
                    DisplayUtils.dpToPx(DARP_MARGINS).toInt(),
                    DisplayUtils.dpToPx(8).toInt(),
                    DisplayUtils.dpToPx(DARP_MARGINS).toInt(),
                    0
                )
                root.layoutParams = lp
            }
            4134 -> DataBindingUtil.inflate<ViewDataBinding>(
                LayoutInflater.from(parent.context),
                R.layout.list_item_title_category, parent, false, component
            )
            // Same layout as 4134, but bound as ItemSearchTitleBinding so the title can be
            // shown.
            4138 -> DataBindingUtil.inflate<ItemSearchTitleBinding>(
                LayoutInflater.from(parent.context),
                R.layout.list_item_title_category, parent, false, component
            ).apply { titleView.visibility = View.VISIBLE }
            else -> DataBindingUtil.inflate<ViewDataBinding>(
                LayoutInflater.from(parent.context),
                R.layout.list_item_default, parent, false, component
            )
        }
    }

    override fun getItemType(item: Any?, position: Int): Int {
        return getItemTypeOf(item as AdListPayload?, position)
    }

    fun getItemTypeOf(item: AdListPayload?, position: Int): Int {
        // A null item maps to 0, which createBinding sends to the default layout. A non-null item
        // must carry an itemType, or the !! throws.
        if (item == null) return 0
        return item.itemType!!
    }

    /**
     * The item is cast to AdListPayload? and passed on even when it is null. The binding itself
     * must be non-null.
     */
    override fun bind(binding: ViewDataBinding?, item: Any?) {
        (item as AdListPayload?).let { bindItem(binding!!, it) }
    }

    fun bindItem(binding: ViewDataBinding, item: AdListPayload?) {
        // The item and its items list must be non-null. An empty list leaves the binding as it
        // was, and every branch below reads only items[0].
        if (item?.items!!.isEmpty()) return

        // Each branch casts items[0] to the type its binding expects, so a payload holding another
        // type throws ClassCastException.
        when (binding) {
            is BaseItemBinding -> {
                binding.setViewModel(item!!.items!![0] as CouponData)
            }
            is BannerBinding2 -> {
                if (nativeHolder == null) {
                    nativeHolder =
                        NativeAdHolder(binding) { realItem ->
                            clickListener?.onItemClick(realItem)
                        }
                } else {
                    nativeHolder?.updateBinding(binding)
                }
                nativeHolder?.bind(item!!.items!![0] as CouponData)
            }
            is BannerItemBinding -> {
                // Uses the tag that createBinding set, and a missing or non-Int tag falls back to
                // 4126.
                val viewType = binding.root.tag as? Int ?: 4126
                if (bannerHolder == null) {
                    bannerHolder = BannerHolder(binding) { realItem ->
                        clickListener?.onItemClick(realItem)
                    }
                } else {
                    bannerHolder?.updateBinding(binding)
                }
                bannerHolder?.bind(item!!.items!![0] as CouponData, viewType)
            }
            is ItemBinding -> {
                binding.setViewModel(item!!.items!![0] as TrackItem)
            }
            is FrameLayoutBindingBase -> {
                // The container tag holds the AdModel last rendered there and is compared by
                // identity. Only that same instance is skipped, and an equal but distinct model is
                // rendered again.
                val adModel = item!!.items!![0] as AdModel
                // The ad is rendered once into the row that shows it; a recycled row renders it
                // again.
                if (binding.container.getTag(R.id.container) === adModel) {
                    return
                } else {
                    adModel.isShown = true
                    binding.container.setTag(R.id.container, adModel)
                    AdRenderer.renderInto(binding.container, adModel)
                }
            }
            is AdBinding -> {
                // The flag read and set here belongs to the cached binding for this type, while
                // the ad is loaded into the current binding. The cache entry exists because
                // createBinding stores the first binding of each type. Example: when two 4128 rows
                // are bound, only the first starts a load.
                val typeTag = binding.root.tag as Int
                if (!(bindingCache[typeTag] as AdBinding).adShown) {
                    val nativeAd = item!!.items!![0] as NativeAd
                    AdLogger.log(logTag, "AD show:${nativeAd.info()}")
                    (bindingCache[typeTag] as AdBinding).adShown = true
                    // The background task only posts back to the main looper, so bindItem returns
                    // before the ad is bound.
                    AppExecutors.getInstance().background().execute {
                        bindAndExecute(binding, item)
                    }
                }
            }
            else -> return
        }
    }

    companion object {
        // Runs the ad binding on the main thread's looper
        private fun bindAndExecute(
            binding: ViewDataBinding,
            item: AdListPayload
        ) {
            // The views are touched only on the main thread, after which pending bindings run.
            Handler(Looper.getMainLooper()).post {
                bindAdItem(
                    binding = binding,
                    item = item
                )
                // Forces the data binding to apply now instead of on the next frame.
                binding.executePendingBindings()
            }
        }

        private fun bindAdItem(
            binding: ViewDataBinding,
            item: AdListPayload
        ) {
            // The binding must be an AdBinding and items[0] must be a NativeAd, or the casts
            // throw.
            NativeBannerUtils.loadNativeIntoBinding(
                binding as AdBinding,
                item.items!![0] as NativeAd
            )
        }
    }
}
