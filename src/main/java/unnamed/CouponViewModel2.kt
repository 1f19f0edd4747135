/*
 * Keeps one count for each coupon tab and publishes the four tab titles as LiveData, each title
 * being a label followed by its count when one is known. Counts come from the repository's coupon
 * statistics, which are loaded on creation and again on each reload or refresh. They can also be
 * set one at a time through the setters. Each load or setter call overwrites its own counts and
 * then republishes all four titles. refresh also signals refreshFlow so that other collectors can
 * reload too.
 */
package unnamed

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.valdavel.supertaste.ui.activity.membercoupon.CouponTab
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

class CouponViewModel2(application: Application) : AndroidViewModel(application) {

    /**
     * Built on first use, which is the loadCoupons call made from init.
     */
    private val apiService: CouponRepository2 by lazy {
        createRepository()
    }

    /**
     * A null count means none is known yet, and that tab's title then shows only its label.
     */
    private var couponCodeCount: Int? = null
    private var availableCount: Int? = null
    private var redeemedCount: Int? = null
    private var expiredCount: Int? = null

    /**
     * The one-slot buffer lets tryEmit succeed without suspending while a subscriber is busy. If
     * the slot is already full, tryEmit returns false and the signal is dropped.
     */
    private val refreshChannel = MutableSharedFlow<Unit>(extraBufferCapacity = 1)
    val refreshFlow = refreshChannel.asSharedFlow()

    private val couponState = MutableLiveData<CouponState>()
    val couponStateLive: LiveData<CouponState> = couponState

    init {
        loadCoupons()
    }

    fun refresh() {
        refreshChannel.tryEmit(Unit)
        reload()
    }

    fun reload() {
        loadCoupons()
    }

    fun setAvailable(count: Int) {
        availableCount = count
        publishState()
    }

    fun setCouponCode(count: Int) {
        couponCodeCount = count
        publishState()
    }

    fun setExpired(count: Int) {
        expiredCount = count
        publishState()
    }

    fun setRedeemed(count: Int) {
        redeemedCount = count
        publishState()
    }

    /**
     * Example: if the available label resolves to "Available" and availableCount is 3, the title
     * is "Available 3"; with a null count it is just "Available".
     */
    private fun publishState() {
        val app = getApplication<Application>()
        couponState.value = CouponState(
            couponCodeTitle = formatLabel(app.getString(CouponTab.COUPON_CODE.labelRes), couponCodeCount),
            availableTitle = formatLabel(app.getString(CouponTab.AVAILABLE.labelRes), availableCount),
            redeemedTitle = formatLabel(app.getString(CouponTab.REDEEMED.labelRes), redeemedCount),
            expiredTitle = formatLabel(app.getString(CouponTab.EXPIRED.labelRes), expiredCount),
        )
    }


    private fun formatLabel(base: String, count: Int?): String =
        if (count != null) "$base $count" else base

    private fun repository(): CouponRepository2 = apiService

    private fun loadCoupons() {
        viewModelScope.launch {
            // Titles are republished only when the fetch succeeds; on failure the earlier counts
            // and titles stay as they were.
            repository().fetchCouponStatistics().onSuccess { response ->
                val data = response.data ?: return@onSuccess

                // couponCode arrives as a string and is parsed here; text that is not a number
                // leaves the previous count. Fields that are absent also keep their previous
                // values, including values set through the setters.
                data.couponCode?.toIntOrNull()?.let { couponCodeCount = it }
                data.available?.let { availableCount = it }
                data.redeemed?.let { redeemedCount = it }
                data.expired?.let { expiredCount = it }

                publishState()
            }
        }
    }

    companion object {

        fun createRepository(
        ) : CouponRepository2{
            // The repository wraps the v2 API service from the ApiClientProvider instance.
            val session = ApiClientProvider.getInstance()
            return CouponRepository2(
                apiService = session.getApiServiceV2(),
            )
        }
    }
}
