package unnamed

/** One of the member's coupons (/v1/member/coupons/{id}): the fields of CouponDetail. */
class MemberCouponDetail : CouponDetail()
