package unnamed

/** A resolved deep link: the kind of page, the item id ("" if none) and its link. */
data class DeepLinkResult(val type: Type, val id: String, val link: String?) {
    enum class Type(val value: String) {
        ARTICLE("article"),
        STORE("store"),
        EXCLUSIVE_COUPON("exclusive_coupon"),
        NON_EXCLUSIVE_COUPON("non_exclusive_coupon"),
        UNKNOWN("unknown");

        companion object {
            @JvmStatic
            fun fromValue(value: String?): Type = values().firstOrNull { it.value == value } ?: UNKNOWN
        }
    }
}
