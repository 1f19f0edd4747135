package unnamed

/** Decides whether a received push is shown: one with neither a title nor a big title is not. */
object NotificationFilter {
    fun shouldShow(title: String?, bigTitle: String?): Boolean =
        !title.isNullOrBlank() || !bigTitle.isNullOrBlank()
}
