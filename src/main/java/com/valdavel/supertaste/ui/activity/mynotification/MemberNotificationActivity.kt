/*
 * Shows the member's notifications as two pager pages linked to a tab strip. The titles array sets
 * both the number of pages and their tab labels. Position 0 holds the member messages and position
 * 1 holds the push notifications.
 */
package com.valdavel.supertaste.ui.activity.mynotification

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.valdavel.supertaste.R
import unnamed.NoticeListFragment
import unnamed.NotificationFragment

/**
 * The member's notifications, in two tabs: member messages (NotificationFragment, with read
 * marks) and the common push notifications (NoticeListFragment).
 */
class MemberNotificationActivity : AppCompatActivity() {

    companion object {
        /**
         * The intent carries no extras, so the screen always opens on the member messages tab.
         */
        fun newIntent(context: Context) = Intent(context, MemberNotificationActivity::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_member_notification)
        findViewById<View>(R.id.back_button).setOnClickListener { finish() }

        val titles = intArrayOf(R.string.member_notification_tab_member, R.string.member_notification_tab_push)
        val pager = findViewById<ViewPager2>(R.id.view_pager)
        pager.adapter = object : FragmentStateAdapter(this) {
            // The page count follows the titles array; adding a title also needs a matching branch
            // in createFragment.
            override fun getItemCount() = titles.size

            // Every position other than 0 gets the push notifications list.
            override fun createFragment(position: Int): Fragment =
                if (position == 0) NotificationFragment.newInstance() else NoticeListFragment.newInstance()
        }
        TabLayoutMediator(findViewById<TabLayout>(R.id.tab_layout), pager) { tab, position ->
            tab.setText(titles[position])
        }.attach()
    }
}
