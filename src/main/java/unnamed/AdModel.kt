package unnamed

/**
 * A Taboola placement shown as one row of a list (home feed, coupon list): the unit's mode and
 * placement name, the page it sits on (type and URL), its position and target type. isShown
 * tells that the unit has been rendered; an inactive placement renders nothing.
 */
class AdModel(
    val mode: String,
    val placement: String,
    val pageType: String,
    val pageUrl: String,
    val position: Int,
    val targetType: String,
    var isShown: Boolean = false,
) {
    var isActive: Boolean = true
}
