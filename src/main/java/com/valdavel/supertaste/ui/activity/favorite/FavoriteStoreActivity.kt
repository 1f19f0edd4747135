/*
 * Shows the favorite stores for one store URI passed in the launching intent, with paging,
 * pull-to-refresh, deletion and analytics. onCreate reads the extras, logs the screen, and builds
 * a FavoriteGroupStoresViewModel through a factory that receives a repository, the URI and the
 * shared CouponSharedViewModel, then wires the views and starts collecting flows. The view model's
 * UI state flow drives the status view, the store list and the bottom line, and its loading and
 * error flows drive a dialog and a toast. Add and remove events from FavoritesManager refresh the
 * list at once while the screen is started, or set pendingRefresh so onResume refreshes it later.
 * A delete tap opens a confirmation dialog before the item id is submitted to the view model.
 */
package com.valdavel.supertaste.ui.activity.favorite

import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.Button
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingComponent
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.valdavel.supertaste.app.SuperTasteApplication
import com.valdavel.supertaste.ui.StatusState
import com.valdavel.supertaste.ui.activity.info.InfoCardContentActivity
import com.valdavel.supertaste.ui.showStateThree
import com.valdavel.supertaste.widget.bga.BGARefreshLayout
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import unnamed.AnalyticsEvents
import unnamed.ApiClientProvider
import unnamed.BindingComponentImpl
import unnamed.BindingListAdapter
import unnamed.BottomLineAdapter
import unnamed.CouponSharedViewModel
import unnamed.DialogUtils
import unnamed.DimenIds
import unnamed.FavoriteRepository
import unnamed.FavoriteStoreBinding
import unnamed.FavoritesManager
import unnamed.FavoriteGroupStoresViewModel
import unnamed.ListState
import unnamed.NativeBannerUtils
import unnamed.NetworkState
import unnamed.NewsArticle
import unnamed.RefreshViewHolder
import unnamed.SpaceItemDecoration2
import unnamed.ViewIds

/**
 * Implements BGARefreshLayout.Delegate so the refresh layout calls onRefresh on pull-down and
 * onLoadMore when paging.
 */
class FavoriteStoreActivity : AppCompatActivity(), BGARefreshLayout.Delegate {
    /**
     * Scoped to this activity; the lazy value is first read in onCreate, when the factory for the
     * group view model is built.
     */
    private val viewModelLazy: Lazy<CouponSharedViewModel> = viewModels()
    private val storeViewModel: CouponSharedViewModel
        get() = viewModelLazy.value
    private lateinit var binding: FavoriteStoreBinding
    private lateinit var viewModel: FavoriteGroupStoresViewModel
    private lateinit var storeAdapter: BindingListAdapter
    private lateinit var bottomLineAdapter: BottomLineAdapter
    private lateinit var dataBindingComponent: DataBindingComponent
    /**
     * Both are null when the extra is absent; storeUri falls back to an empty string for the
     * factory, while string templates render a null storeTitle as "null" in analytics labels.
     */
    private var storeUri: String? = null
    private var storeTitle: String? = null
    /**
     * Set when a favorites event arrives while the activity is below STARTED, and consumed by the
     * next onResume.
     */
    private var pendingRefresh = false
    companion object {
        /**
         * The extra keys must match the ones read in onCreate, or the screen opens with a null URI
         * and title.
         */
        fun createIntent(context: Context, storeUri: String, storeTitle: String): Intent {
            val intent = Intent(context, FavoriteStoreActivity::class.java)
            intent.putExtra("store_uri", storeUri)
            intent.putExtra("store_title", storeTitle)
            return intent
        }
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        dataBindingComponent = BindingComponentImpl(this)
        binding = FavoriteStoreBinding.inflate(layoutInflater)
        setContentView(binding.root)
        storeUri = intent.getStringExtra("store_uri")
        storeTitle = intent.getStringExtra("store_title")
        // Analytics errors are caught and printed so they cannot abort onCreate before the views
        // and view model are set up.
        try {
            val bundle = Bundle()
            bundle.putString("action", "My Collect Page_store")
            bundle.putString("label", "${storeTitle}_收藏店家_我的收藏")
            SuperTasteApplication.getInstance().trackEvent("show_screen", bundle)
            // Sends a second, screen-view style event 500 ms later on the main thread, using the
            // same screen name as the label above.
            Handler(Looper.getMainLooper()).postDelayed({
                trackPageView()
            }, 500)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        val apiService = ApiClientProvider.component().apiService()
        val repository = FavoriteRepository(apiService)
        val factory = FavoriteGroupStoresViewModel.FavoriteGroupStoresViewModelFactory(repository, storeUri ?: "", storeViewModel)
        // The factory is used only when no FavoriteGroupStoresViewModel exists for this activity yet. After
        // a configuration change, the existing instance and its state are returned.
        viewModel = ViewModelProvider(this, factory)[FavoriteGroupStoresViewModel::class.java]
        setupViews()
        observeFlows()
    }
    override fun onResume() {
        super.onResume()
        // Runs the refresh that was deferred because a favorites event came in while the screen
        // was not visible.
        if (pendingRefresh) {
            viewModel.refresh()
            pendingRefresh = false
        }
    }
    private fun setupViews() {
        storeAdapter = BindingListAdapter(
            dataBindingComponent,
            ::onStoreClick,
            ::onStoreDeleteClick
        )
        bottomLineAdapter = BottomLineAdapter()
        // ConcatAdapter puts the single bottom-line row after all store rows, so its visibility
        // only affects the end of the list.
        binding.recyclerView.adapter = ConcatAdapter(storeAdapter, bottomLineAdapter)
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        // 加項目間距
        val spaceItemDecoration = SpaceItemDecoration2(binding.recyclerView.context)
        spaceItemDecoration.setSpacing(
            binding.recyclerView.resources.getDimension(DimenIds.itemSpacing).toInt()
        )
        binding.recyclerView.addItemDecoration(spaceItemDecoration)
        binding.refreshLayout.setDelegate(this)
        binding.refreshLayout.setRefreshViewHolder(RefreshViewHolder(this, true))
        binding.moreView.setOnClickListener(::onMoreStoreClick)
        binding.titleView.text = storeTitle ?: ""
        binding.backButton.setOnClickListener(::onBackClick)
    }
    private fun observeFlows() {
        // Collected in lifecycleScope without repeatOnLifecycle, so events are received from
        // creation until destroy, including while stopped; that is why visibility is checked
        // before refreshing.
        lifecycleScope.launch {
            FavoritesManager.getInstance(this@FavoriteStoreActivity).eventFlow
                .collect { event ->
                    when (event) {
                        is NetworkState.StoreAdded, is NetworkState.StoreRemoved -> {
                            // True in STARTED or RESUMED; otherwise the refresh waits for onResume
                            // through pendingRefresh.
                            val isVisible = this@FavoriteStoreActivity.lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)
                            if (isVisible) viewModel.refresh() else pendingRefresh = true
                        }
                        else -> {}
                    }
                }
        }
        lifecycleScope.launch {
            // The three child collectors run only while at least STARTED and are cancelled and
            // relaunched on each stop and start.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // 監控 UI 狀態變化
                launch {
                    viewModel.uiStateFlow
                        .collectLatest { state ->
                            when (state) {
                                is ListState.Idle -> {
                                    binding.statusView.setState(StatusState.Hidden.INSTANCE, null)
                                }
                                is ListState.Loading -> {
                                    binding.statusView.setState(StatusState.Loading.INSTANCE, null)
                                }
                                is ListState.Content -> {
                                    // The list is submitted before the empty check, so an empty
                                    // result also clears the rows shown earlier.
                                    storeAdapter.submitList(state.items)
                                    val emptyTest = state.items.isEmpty()
                                    if (emptyTest) {
                                        // The empty-state view is handed to bindRetryButton, whose
                                        // button leads to store recommendations instead of
                                        // retrying.
                                        binding.statusView.showStateThree {
                                            bindRetryButton(it)
                                        }

                                        binding.moreView.visibility = View.GONE
                                        bottomLineAdapter.setVisible(false)
                                    } else {
                                        binding.statusView.setState(StatusState.Hidden.INSTANCE, null)
                                        binding.moreView.visibility = View.VISIBLE
                                        // 有分頁則隱藏套底，到最後一頁才顯示
                                        bottomLineAdapter.setVisible(!state.hasMore)
                                    }
                                }
                                is ListState.Error -> {
                                    // retryRefresh is passed as the status view's retry action,
                                    // which asks the view model to reload.
                                    binding.statusView.setState(StatusState.Retry.INSTANCE, ::retryRefresh)
                                }
                            }
                        }
                }

                // 監控 loading 框
                launch {
                    viewModel.loadingStateFlow
                        .collect { isLoading ->
                            if (isLoading) {
                                // Visibility of the blocking loading dialog follows each emitted
                                // boolean.
                                DialogUtils.showLoadingDialog(this@FavoriteStoreActivity)
                            } else {
                                DialogUtils.closeLoadingDialog(this@FavoriteStoreActivity)
                            }
                        }
                }

                // 監聽錯誤 事件流
                launch {
                    viewModel.errorEventsFlow
                        .collect {
                            DialogUtils.showMessageToast(this@FavoriteStoreActivity)
                        }
                }
            }
        }
    }

    /**
     * Paging is left to the view model; the result reaches the list through uiStateFlow.
     */
    override fun onLoadMore(refreshLayout: BGARefreshLayout): Boolean {
        viewModel.loadNextPage()
        return false // 直接回false就好
    }

    override fun onRefresh(refreshLayout: BGARefreshLayout?) {
        viewModel.refresh()
        // The pull header closes right away, without waiting for the load; progress is shown by
        // the loading dialog and status view instead.
        refreshLayout?.endRefreshing()
    }

    private fun onStoreClick(aa: NewsArticle) {
        openStoreDetail(aa)
    }

    private fun onStoreDeleteClick(aa: NewsArticle) {
        showDeleteDialog(aa)
    }

    private fun onBackClick(view: View) {
        onBackPressedDispatcher.onBackPressed()
    }

    private fun onMoreStoreClick(view: View) {
        val bundle = Bundle()
        bundle.putString("action", "my_collect_store_recommend")
        bundle.putString("label", "更多店家推薦_店家_我的收藏")
        SuperTasteApplication.getInstance().trackEvent("click_more", bundle)
        
        openMoreRecommend()
    }

    /**
     * Same navigation as onMoreStoreClick, but tracked with labels for the no-favorites state.
     */
    private fun onRetryMoreClick(view: View) {
        // 無收藏時點擊更多店家推薦連結
        val bundle = Bundle()
        bundle.putString("action", "my_collect_nostore_recommend")
        bundle.putString("label", "更多店家推薦_店家_無收藏_我的收藏")
        SuperTasteApplication.getInstance().trackEvent("click_more", bundle)
        
        openMoreRecommend()
    }

    private fun retryRefresh() {
        viewModel.refresh()
    }

    /**
     * Called with the empty-state view, so the button is looked up within that view rather than
     * the activity layout.
     */
    private fun bindRetryButton(view: View) {
        val moreButton = view.findViewById<Button>(ViewIds.moreButton)
        moreButton.setOnClickListener(::onRetryMoreClick)
    }

    private fun showDeleteDialog(aa: NewsArticle) {
        // The positive button goes on to deletion; the negative button and a cancel by back or
        // outside touch only close the dialog.
        AlertDialog.Builder(this).apply {
            setMessage("確認刪除?")
            setCancelable(true)
            setPositiveButton("刪除") { dialog, _ ->
                confirmDelete(aa, dialog)
            }
            setNegativeButton("取消") { dialog, _ ->
                dismissDialog(dialog)
            }
        }.show()
    }

    /**
     * The click is logged before the id check, so an item with a null id is still tracked but
     * nothing is submitted.
     */
    private fun confirmDelete(aa: NewsArticle, dialog: DialogInterface) {
        // 用戶點擊刪除，記錄事件
        val bundle = Bundle()
        bundle.putString("action", "my_collect_cancel_store")
        bundle.putString("label", "${aa.title}_${aa.id}_店家_取消_我的收藏")
        SuperTasteApplication.getInstance().trackEvent("click_cancel", bundle)

        val s = aa.id ?: return
        // Passes only the item id to the view model, which handles the removal request.
        viewModel.submitQuery(s)
    }

    /**
     * AlertDialog closes itself after a button click, so nothing more is needed here.
     */
    private fun dismissDialog(dialog: DialogInterface) {
        // 不做任何事
    }

    /**
     * The whole article goes to the detail screen under the "item" extra, and startActivitySafe is
     * used to launch it.
     */
    private fun openStoreDetail(aa: NewsArticle) {
        val bundle = Bundle()
        bundle.putString("action", "my_collect_store")
        bundle.putString("label", "${aa.title}_${aa.id}_店家_我的收藏")
        SuperTasteApplication.getInstance().trackEvent("click_store", bundle)
        
        val intent = Intent()
        intent.setClass(this, InfoCardContentActivity::class.java)
        intent.putExtra("item", aa)
        NativeBannerUtils.startActivitySafe(this, intent)
    }

    private fun openMoreRecommend() {
        // The "infocard" type extra is the only argument given to the recommendation screen.
        val intent = Intent(this, RecommendMoreActivity::class.java)
        val bundle = Bundle()
        bundle.putString("type", "infocard")
        intent.putExtras(bundle)
        startActivity(intent)
    }

    /**
     * Uses the same screen name as the show_screen label in onCreate, so a null title appears here
     * as "null" too.
     */
    private fun trackPageView() {
        val screenName = "${storeTitle}_收藏店家_我的收藏"
        AnalyticsEvents.trackScreenView(screenName, "My Collect Page_store")
    }
}
