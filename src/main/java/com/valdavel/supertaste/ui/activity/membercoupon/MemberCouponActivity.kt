package com.valdavel.supertaste.ui.activity.membercoupon

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.valdavel.supertaste.R
import unnamed.AppState
import unnamed.CouponFragment
import unnamed.CouponListFragment
import unnamed.CouponListFragment2
import unnamed.CouponViewModel2
import unnamed.ExpiredCouponFragment

/**
 * The member's coupons: available, coupon-code, redeemed and expired tabs. The tabs share
 * CouponViewModel2, which holds their counts and tells them to reload.
 */
class MemberCouponActivity : AppCompatActivity() {

    /** What the member coupon detail screen reports when it closes after a redeem attempt. */
    enum class CouponStatus { USED, MISSED }

    private val viewModel: CouponViewModel2 by viewModels()
    private lateinit var tabs: TabLayout
    private lateinit var pager: ViewPager2

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_member_coupon)
        findViewById<View>(R.id.back_button).setOnClickListener { finish() }
        tabs = findViewById(R.id.tab_layout)
        pager = findViewById(R.id.view_pager)
        pager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int = CouponTab.entries.size

            override fun createFragment(position: Int): Fragment = when (CouponTab.entries[position]) {
                CouponTab.AVAILABLE -> CouponListFragment()
                CouponTab.COUPON_CODE -> CouponListFragment2()
                CouponTab.REDEEMED -> CouponFragment()
                CouponTab.EXPIRED -> ExpiredCouponFragment()
            }
        }
        TabLayoutMediator(tabs, pager) { tab, position ->
            tab.setText(CouponTab.entries[position].labelRes)
        }.attach()

        viewModel.couponStateLive.observe(this) { state ->
            tabs.getTabAt(CouponTab.AVAILABLE.ordinal)?.text = state.availableTitle
            tabs.getTabAt(CouponTab.COUPON_CODE.ordinal)?.text = state.couponCodeTitle
            tabs.getTabAt(CouponTab.REDEEMED.ordinal)?.text = state.redeemedTitle
            tabs.getTabAt(CouponTab.EXPIRED.ordinal)?.text = state.expiredTitle
        }

        if (savedInstanceState == null) {
            pager.setCurrentItem((readTab() ?: CouponTab.AVAILABLE).ordinal, false)
        }

        // A coupon redeemed (or missed) on its detail screen moves to the redeemed (or expired)
        // list: every tab reloads and that tab is shown.
        selectedItem.observe(this) { status ->
            val tab = when (status) {
                CouponStatus.USED -> CouponTab.REDEEMED
                CouponStatus.MISSED -> CouponTab.EXPIRED
                else -> return@observe
            }
            selectedItem.value = null
            viewModel.refresh()
            pager.currentItem = tab.ordinal
        }
    }

    @Suppress("DEPRECATION")
    private fun readTab(): CouponTab? =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getSerializableExtra(EXTRA_TAB, CouponTab::class.java)
        } else {
            intent.getSerializableExtra(EXTRA_TAB) as? CouponTab
        }

    companion object {
        private const val EXTRA_TAB = "extra_coupon_tab"

        @Suppress("UNCHECKED_CAST")
        private val selectedItem: MutableLiveData<Any?>
            get() = AppState.selectedItem as MutableLiveData<Any?>

        /** Opens the screen at the given tab, or at the available coupons when it is null. */
        @JvmStatic
        fun createIntent(context: Context, tab: CouponTab?): Intent =
            Intent(context, MemberCouponActivity::class.java).apply {
                if (tab != null) putExtra(EXTRA_TAB, tab)
            }
    }
}
