package unnamed

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * Shared by the favourites screen and its tabs: the totals each tab's list reports, shown in the
 * tab titles. null until the tab has loaded.
 */
class CouponSharedViewModel : ViewModel() {
    private val _articleCount = MutableStateFlow<Int?>(null)
    val articleCount: StateFlow<Int?> = _articleCount.asStateFlow()

    private val _couponCount = MutableStateFlow<Int?>(null)
    val couponCount: StateFlow<Int?> = _couponCount.asStateFlow()

    private val _storeCount = MutableStateFlow<Int?>(null)
    val storeCount: StateFlow<Int?> = _storeCount.asStateFlow()

    fun updateArticleCount(count: Int) {
        _articleCount.value = count
    }

    fun updateCouponCount(count: Int) {
        _couponCount.value = count
    }

    fun updateStoreCount(count: Int) {
        _storeCount.value = count
    }
}
