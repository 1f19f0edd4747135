/*
 * Shows the member's favourite articles, coupons and stores as pager tabs linked to a tab strip.
 * An optional intent extra picks the tab to open on, and the tab titles show the counts collected
 * from CouponSharedViewModel. The tab order, tab titles and extra value all come from
 * FavoriteType: the tab index is an entry's ordinal, and the extra is its name.
 */
package com.valdavel.supertaste.ui.activity.favorite

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.google.android.material.tabs.TabLayoutMediator
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import unnamed.ActivityFavoriteBinding
import unnamed.CouponSharedViewModel

/**
 * The member's favourites: articles, coupons and stores, one tab each (FavoritePagerAdapter). The
 * tab titles carry the totals the tabs report through CouponSharedViewModel.
 */
class FavoriteActivity : AppCompatActivity() {
    private lateinit var binding: ActivityFavoriteBinding
    private val sharedViewModel: CouponSharedViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityFavoriteBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.backButton.setOnClickListener { finish() }

        binding.viewPager.adapter = FavoritePagerAdapter(this)
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
            tab.text = FavoriteType.fromPosition(position).title
        }.attach()

        // The extra is applied only on first creation; after recreation the pager restores the
        // page the user left on.
        if (savedInstanceState == null) {
            // The extra is matched against entry names. A missing extra, or a name that matches no
            // entry, leaves the pager on the first tab.
            val type = intent.getStringExtra(EXTRA_TYPE)?.let { name -> FavoriteType.entries.find { it.name == name } }
            if (type != null) binding.viewPager.setCurrentItem(type.ordinal, false)
        }

        // repeatOnLifecycle stops collecting when the screen stops and starts a fresh collection
        // on each start.
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // combine emits once all three flows have emitted at least once, and again
                // whenever any of them changes.
                combine(sharedViewModel.articleCount, sharedViewModel.couponCount, sharedViewModel.storeCount) { articles, coupons, stores ->
                    mapOf(FavoriteType.ARTICLES to articles, FavoriteType.COUPONS to coupons, FavoriteType.STORES to stores)
                }.collect { counts ->
                    for ((type, count) in counts) {
                        // ordinal works as a tab index because the mediator titled tab i from
                        // entries[i]. A null count shows the bare title; a count of 3 shows "title
                        // (3)".
                        binding.tabLayout.getTabAt(type.ordinal)?.text =
                            if (count == null) type.title else "${type.title} ($count)"
                    }
                }
            }
        }
    }

    companion object {
        private const val EXTRA_TYPE = "favorite_type"

        /** type: the tab to open on; null opens the first. */
        fun newIntent(context: Context, type: FavoriteType?): Intent =
            Intent(context, FavoriteActivity::class.java).putExtra(EXTRA_TYPE, type?.name)
    }
}
