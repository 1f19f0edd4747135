package unnamed

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

/** The result pages of a search in place: stores (0) and articles (1). */
class SearchPagerAdapter(activity: FragmentActivity, private val place: SearchPlace) : FragmentStateAdapter(activity) {
    override fun getItemCount(): Int = 2

    override fun createFragment(position: Int): Fragment =
        if (position == 0) StoreSearchResultFragment.newInstance(place) else ArticleSearchResultFragment.newInstance(place)
}
