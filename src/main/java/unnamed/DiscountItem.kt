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

    /** Placeholders that pad a row of three have no key. */
    val isEnabled: Boolean get() = key.isNotEmpty()

    val isActive: Boolean get() = isSelected

    companion object {
        val placeholder: DiscountItem get() = DiscountItem()
    }
}
