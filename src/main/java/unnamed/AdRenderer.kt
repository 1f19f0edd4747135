package unnamed

import android.net.Uri
import android.view.View
import android.view.ViewGroup

/**
 * Puts Taboola placements (AdModel) into the frames of the lists. The Taboola SDK here is a
 * stand-in that has no recommendations to give, so a frame is left empty and collapsed.
 */
class AdRenderer {

    /** The index feed's custom ad row: one placement on the home page. */
    fun createCustomAdList(): List<AdModel> =
        listOf(AdModel("thumbnails-android-sf-1x1", "Home Mid 1x1", "home", forCategory(null), 0, "mix"))

    companion object {
        private const val APP_PAGE = "https://play.google.com/store/apps/details?id=com.valdavel.supertaste"

        @JvmField
        val instance = AdRenderer()

        /** The page URL Taboola is told a category's placements sit on. */
        fun forCategory(category: String?): String =
            if (category.isNullOrEmpty()) APP_PAGE else APP_PAGE + "&category=" + Uri.encode(category)

        fun renderInto(container: ViewGroup, model: AdModel) {
            container.removeAllViews()
            // No unit comes back for the placement (inactive, or nothing to recommend).
            container.visibility = View.GONE
        }
    }
}
