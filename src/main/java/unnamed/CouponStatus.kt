package unnamed

/** Which of the member's coupon lists a card is shown in; it sets the card's colours and button. */
enum class CouponStatus {
    AVAILABLE,
    REDEEMED,
    EXPIRED,
}
