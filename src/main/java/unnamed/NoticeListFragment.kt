/*
 * Shows a notification list in a RecyclerView that chains the notification items with a
 * bottom-line footer. The view model is built in onViewCreated, and a collector bound to the view
 * lifecycle turns each uiState into adapter contents and a status view state. Pull-to-refresh
 * calls reload and load-more calls loadMore. Item clicks are routed by pushType and contentType to
 * a server link check, a bridge message, a share dialog or NativeBannerUtils, mostly with
 * analytics events. The binding exists only between onCreateView and onDestroyView.
 */
package unnamed

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingComponent
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import com.valdavel.supertaste.R
import com.valdavel.supertaste.app.SuperTasteApplication
import com.valdavel.supertaste.ui.StatusState
import com.valdavel.supertaste.ui.activity.content.ContentActivity
import com.valdavel.supertaste.widget.bga.BGARefreshLayout
import java.text.SimpleDateFormat
import java.util.Date
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import okhttp3.ResponseBody
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Shows the member's notification list with pull-to-refresh and load-more; every list and status
 * change comes from PushNotificationsViewModel.uiState.
 */
class NoticeListFragment : Fragment(), BGARefreshLayout.Delegate {
    /**
     * Set only while the view exists and cleared in onDestroyView, so the fragment keeps no
     * reference to a destroyed view hierarchy.
     */
    private var binding: FragmentNoticeBinding? = null
    /**
     * Throws IllegalStateException if used before onCreateView or after onDestroyView.
     */
    private val getBinding: FragmentNoticeBinding
        get() = checkNotNull(binding)

    private lateinit var viewModel: PushNotificationsViewModel

    private lateinit var notificationAdapter: NotificationAdapter
    private lateinit var bottomLineAdapter: BottomLineAdapter
    private lateinit var dataBindingComponent: DataBindingComponent

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentNoticeBinding.inflate(
            inflater,
            container,
            false
        )
        return getBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    /**
     * Every resume sends two analytics events, show_screen and screen_view, the latter with
     * page_type member_notice. A tracking exception is only printed.
     */
    override fun onResume() {
        super.onResume()
        try {
            var param = Bundle()
            param.putString("action", "My Notice List")
            param.putString("label", "推播紀錄_我的通知")
            SuperTasteApplication.getInstance().trackEvent("show_screen", param)

            param = Bundle()
            param.putString("screen_name", "推播紀錄_我的通知")
            param.putString("screen_class", "My Notice List")
            param.putString("page_type", "member_notice")
            SuperTasteApplication.getInstance()
                .trackEvent("screen_view", param)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must exist before setupRecyclerView, which passes it to NotificationAdapter.
        dataBindingComponent = BindingComponentImpl(this)

        val apiService = ApiClientProvider.getInstance().getApiService()
        val repository = NotificationRepository(apiService!!)
        val factory = PushNotificationsViewModel.Factory(repository)
        // The view model is scoped to the fragment, so its state outlives a view recreation while
        // the fragment lives.
        viewModel = ViewModelProvider(this, factory)[PushNotificationsViewModel::class.java]

        // The adapters are created before the collector starts, because the collector reads
        // notificationAdapter.itemCount.
        setupRecyclerView()
        setupRefresh()
        startCollectingState()
        // Each new view requests a first load.
        viewModel.refresh()
    }

    private fun startCollectingState() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection runs only while the view is at least STARTED. It is cancelled below that
            // state and restarts on return.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.uiState.collect {
                    when (it) {
                        is PushNotificationsViewModel.NotificationState.LoadingState -> {
                            // The full-screen loading state appears only when the list is empty,
                            // so refresh or load-more keeps existing items visible.
                            if (notificationAdapter.itemCount == 0) {
                                getBinding.statusView.setState(StatusState.Loading.INSTANCE, null)
                            }
                        }

                        is PushNotificationsViewModel.NotificationState.IdleState -> {
                            getBinding.statusView.setState(
                                StatusState.Hidden.INSTANCE, null
                            )
                        }

                        is PushNotificationsViewModel.NotificationState.Success -> {
                            notificationAdapter.submitList(it.notifications)
                            if (it.notifications.isNotEmpty()) {
                                getBinding.statusView.setState(StatusState.Hidden.INSTANCE, null)
                            } else {
                                // An empty result shows the no-notifications layout instead of
                                // hiding the status view.
                                getBinding.statusView.setState(StatusState.Empty(R.layout.view_no_data_my_notification, null), null)
                            }
                            // The bottom line shows only when hasMore is false, which marks the
                            // end of the list.
                            bottomLineAdapter.setVisible(!it.hasMore)
                        }

                        is PushNotificationsViewModel.NotificationState.Error -> {
                            // With items already shown, an error leaves the list as it is. With an
                            // empty list, the retry view calls reload.
                            if (notificationAdapter.itemCount == 0) {
                                getBinding.statusView.setState(StatusState.Retry.INSTANCE) {
                                    viewModel.reload()
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    private fun setupRecyclerView() {
        getBinding.recyclerView.apply {
            notificationAdapter =
                NotificationAdapter(dataBindingComponent) { handleItemClick(it) }
            bottomLineAdapter = BottomLineAdapter()

            // The footer adapter follows the notification adapter, so the bottom line sits after
            // the last notification.
            adapter = ConcatAdapter(
                notificationAdapter,
                bottomLineAdapter
            )
            layoutManager = LinearLayoutManager(context)
            addItemDecoration(
                SpaceItemDecoration2(context).apply {
                    // Item spacing comes from the notification_item_spacing dimension, truncated
                    // to whole pixels.
                    setSpacing(resources.getDimension(R.dimen.notification_item_spacing).toInt())
                }
            )
        }
    }

    private fun handleItemClick(item: MarkReadEvent) {
        handleNoticeClick(item)
    }

    /**
     * Branches are tested in order: pushType "5", then pushType "9", then contentType "1". A
     * pushType match therefore wins over contentType, and every other item opens through
     * NativeBannerUtils.
     */
    private fun handleNoticeClick(item: MarkReadEvent) {
        if ("5" == item.pushType) {
            SuperTasteApplication.getInstance()
                .trackEvent(item.gaEvent, item.gaMap)
            // Sends the item's own analytics event first, then lets the server decide whether the
            // content opens.
            checkNoticeLink(item)
        } else if ("9" == item.pushType) {
            // The bridge message carries the item id and a tracking string joined from the title,
            // the id and a fixed suffix.
            val discountMessage = BridgeMessage(
                "discount",
                item.id,
                "my_notice_pushlist_coupon",
                item.title + "_" + item.id + "_推播記錄_優惠卡_我的通知列表"
            ).build()
            PostMessageBridge(requireContext()).postMessage(discountMessage)
        } else if ("1" == item.contentType) {
            // Maps pushType 3, 4, 6 and 7 to fixed titles for the share dialog; any other value
            // gives an empty title.
            val s = when (item.pushType) {
                "3" -> {
                    "訊息通知";
                }

                "4" -> {
                    "活動公告";
                }

                "6" -> {
                    "會員專屬";
                }

                "7" -> {
                    "我的通知";
                }

                else -> {
                    ""
                }
            }
            ShareDialogHelper.show(requireContext(), s, item.link)
        } else {
            try {
                // Element 0 of getTrackingInfo selects the event category, with some keys mapped
                // to fixed categories and any other key becoming click_ plus that key. Element 1
                // goes into the label.
                val category = when (PushTypeHelper.getTrackingInfo(item.pushType)[0]) {
                    ("acctivity") -> {
                        "click_activity";
                    }

                    ("shake") -> {
                        "click_notice";
                    }

                    ("notice") -> {
                        "click_activity";
                    }

                    ("other") -> {
                        "click_notice";
                    }

                    else -> {
                        "click_" + PushTypeHelper.getTrackingInfo(item.pushType)[0]
                    }
                }

                val param = Bundle()
                param.putString(
                    "action",
                    "my_notice_pushlist_" + PushTypeHelper.getTrackingInfo(item.pushType)[0]
                )
                param.putString(
                    "label",
                    item.title + "_" + item.articleTitle + "_推播記錄_" + PushTypeHelper.getTrackingInfo(item.pushType)[1] + "_我的通知列表"
                )
                SuperTasteApplication.getInstance().trackEvent(category, param)
            } catch (e: Exception) {
            }
            // Runs even when tracking failed, because the empty catch above swallows any
            // exception, including an index error from getTrackingInfo.
            NativeBannerUtils.openItemFromFragment(this, item)

        }
    }

    private fun checkNoticeLink(item: MarkReadEvent) {
        // The check URL joins the rating base URL, the rating path, a slash and the item id; for
        // example, id 42 ends the URL with "/42".
        val url = getString(R.string.rating_baseurl) +
                getString(R.string.rating_path) +
                "/" +
                item.id
        // The request is enqueued asynchronously, and the callback parses the raw body as JSON.
        ApiClientProvider.getInstance().getCoroutineApiService().fromHTTP(url)
            .enqueue(object : Callback<ResponseBody> {
                public override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                    try {
                        val string = response.body()?.string()
                        // A missing or empty body skips all handling, so nothing happens for the
                        // user.
                        if (!string.isNullOrEmpty()) {
                            val jsonObject = JSONObject(string)
                            val active = jsonObject.optBoolean("active")
                            val adID = jsonObject.optString("id")
                            val message = jsonObject.optString("message")
                            // Content opens only when active is true and the returned id equals
                            // the item id. In every other case the server's message is shown as a
                            // toast.
                            if (active) {
                                if (item.id == adID)
                                    startActivity(
                                        Intent(
                                            context,
                                            ContentActivity::class.java
                                        ).putExtra("item", item)
                                    )
                                else
                                    ToastHelper.show(context, message)
                            } else {
                                ToastHelper.show(context, message)
                            }
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

                public override fun onFailure(call: Call<ResponseBody>, t: Throwable) {}
            })
    }

    private fun setupRefresh() {
        getBinding.refreshLayout.setDelegate(this)

        val refreshViewHolder = RefreshViewHolder(
            context,
            true
        )

        getBinding.refreshLayout.setRefreshViewHolder(refreshViewHolder)
    }

    override fun onBGARefreshLayoutBeginRefreshing(refreshLayout: BGARefreshLayout?) {
        // Ends the pull indicator at once, so reload progress reaches the screen only through
        // uiState.
        refreshLayout?.endRefreshing()

        viewModel.reload()
        val format = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        val d: Date = java.util.Date()
        // Stores the refresh moment as local time in yyyy-MM-dd HH:mm:ss form in the remote config
        // state.
        AppState.remoteConfig.setLastUpdateTime(format.format(d))
    }

    override fun onBGARefreshLayoutBeginLoadingMore(refreshLayout: BGARefreshLayout?): Boolean {
        viewModel.loadMore()
        return false
    }

    companion object {
        fun newInstance() = NoticeListFragment()
    }
}
