package com.valdavel.supertaste.ui.activity.membercoupon

import com.valdavel.supertaste.R

/** The tabs of the member's coupons screen, in their order on screen. */
enum class CouponTab(val labelRes: Int) {
    AVAILABLE(R.string.member_coupon_tab_available),
    COUPON_CODE(R.string.member_coupon_tab_code),
    REDEEMED(R.string.member_coupon_tab_redeemed),
    EXPIRED(R.string.member_coupon_tab_expired),
}
