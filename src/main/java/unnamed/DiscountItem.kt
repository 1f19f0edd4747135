package unnamed

/**
 * One option of a filter list (a coupon location or category, a player area): key and label.
 * Stored as JSON by PreferenceStore.setDiscountOptions.
 */
data class DiscountItem(
    val key: String = "",
    val name: String = "",
    val type: String = "",
) {
    var isSelected: Boolean = false

    /** "1" when a coupon row of ContentCardAdapter is shown as a banner; options have none. */
    var bannerFlag: String? = null

    /** Placeholders that pad a row of three have no key. */
    val isEnabled: Boolean get() = key.isNotEmpty()

    val isDisabled: Boolean get() = !isEnabled

    /** The option's id is its key (an area, a city id). */
    val id: String get() = key

    val isActive: Boolean get() = isSelected

    companion object {
        val placeholder: DiscountItem get() = DiscountItem()
    }
}
