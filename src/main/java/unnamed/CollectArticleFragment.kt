/*
 * Shows the user's favorited articles in a pull-to-refresh list and keeps that list in step with
 * changes to favorites. onViewCreated builds a FavoriteArticlesViewModel from a FavoriteRepository
 * and the activity-scoped CouponSharedViewModel. setupList then wires a ConcatAdapter of articles
 * plus a footer, and observeState collects the view model's flows while the view is started.
 * Content states fill the article adapter and switch the status view, the more link and the
 * footer. A tap opens an article, a long press offers deletion, and favorite add or remove events
 * reload the list at once if the fragment is started, or else set needsReload so onResume reloads
 * later.
 */
package unnamed

import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.app.ActivityOptionsCompat
import androidx.databinding.DataBindingComponent
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import com.valdavel.supertaste.app.SuperTasteApplication
import com.valdavel.supertaste.ui.StatusState
import com.valdavel.supertaste.ui.activity.content.ContentActivity
import com.valdavel.supertaste.ui.activity.favorite.RecommendMoreActivity
import com.valdavel.supertaste.ui.showStateOne
import com.valdavel.supertaste.widget.bga.BGARefreshLayout
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * Acts as its own refresh-layout delegate, so pull-down and load-more gestures call back into this
 * fragment.
 */
class CollectArticleFragment : Fragment(),BGARefreshLayout.BGARefreshLayoutDelegate {

   /**
    * Non-null only between onCreateView and onDestroyView; requireBinding throws outside that
    * window, so UI work must be tied to the view lifecycle.
    */
   var binding: FragmentCollectBinding? = null
    /**
     * Scoped to the host activity, so fragments in the same activity share one instance; it is
     * handed to the view model factory.
     */
    private val collectViewModel by activityViewModels<CouponSharedViewModel>()
    /**
     * Assigned in onViewCreated; touching it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var viewModel: FavoriteArticlesViewModel
    private fun requireBinding() = binding!!

    lateinit var dataBindingComponent: DataBindingComponent
    /**
     * Assigned in setupList; the Content branch of observeState toggles this footer row.
     */
    lateinit var bottomLineAdapter: BottomLineAdapter
    lateinit var articleAdapter : ArticleAdapter

    // Set when the favorites changed while the fragment was not started; reloaded on resume
    private var needsReload = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        dataBindingComponent = BindingComponentImpl(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = FragmentCollectBinding.inflate(
            inflater,
            container,
            false
        )


        return requireBinding().root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The !! throws if the shared component has no api service.
        val api = ApiClientProvider.component.apiService!!

        val repository = FavoriteRepository(api)


        val factory = FavoriteArticlesViewModel.CouponViewModelFactory(repository,collectViewModel)
        // Keyed to this fragment, so the factory only runs when no instance exists yet; a
        // recreated view reuses the same view model.
        viewModel = ViewModelProvider(this, factory)[FavoriteArticlesViewModel::class.java]



        // setupList must run before observeState, because the Content branch uses articleAdapter
        // and bottomLineAdapter, which setupList assigns.
        setupList()
        observeState()
    }

    override fun onResume() {
        super.onResume()

        // Any exception from the analytics calls is printed and ignored, so tracking cannot stop
        // the pending reload below.
        try {
            val viewItem = Bundle()
            viewItem.putString(
                "action",
                "My Collect Page_article"
            )
            viewItem.putString("label", "收藏文章_我的收藏")
            SuperTasteApplication.getInstance().trackEvent("show_screen", viewItem)
            AnalyticsEvents.trackScreenView(
                "收藏文章_我的收藏",
                "My Collect Page_article"
            )

        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }

        // Consumes a reload deferred by a favorites event received while stopped; clearing the
        // flag gives one reload per pending change set.
        if(needsReload){
            viewModel.reload()
            needsReload = false
        }



    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view references while the fragment itself may outlive its view.
        binding = null
    }


    /**
     * Wired to moreView in setupList; it tracks the click, then opens recommendations, as the
     * empty-state button does.
     */
    fun onMoreClick(view: View){
        val item = Bundle()
        item.putString("action", "my_collect_article_recommend")
        item.putString("label", "更多文章推薦_文章_我的收藏")

        SuperTasteApplication.getInstance().trackEvent("click_more", item)
        startRecommendActivity()
    }


    fun onArticleClick(article: Article) = openArticle(article)

    fun onArticleLongClick(article: Article) {


        showDeleteDialog(article)
    }


    private fun openArticle(article: Article) {
        val viewItem = Bundle()
        viewItem.putString(
            "action",
            "my_collect_article"
        )
        // The label joins title and id with underscores; a null title or id appears as the text
        // null.
        viewItem.putString("label", article.title + "_" + article.id + "_" + "文章_我的收藏")
        SuperTasteApplication.getInstance().trackEvent("click_article", viewItem)
        val intent = Intent(context, ContentActivity::class.java)
        // The article goes in the "item" extra, so Article must be Parcelable or Serializable for
        // this putExtra overload.
        intent.putExtra("item", article)
        val options = ActivityOptionsCompat.makeCustomAnimation(
            requireContext(), android.R.anim.fade_in, android.R.anim.fade_out
        )
        startActivity(intent, options.toBundle())
    }

    /**
     * The positive button leads to onDeleteConfirmed and the negative one to a handler that does
     * nothing; tapping outside also dismisses it.
     */
    fun showDeleteDialog(article: Article){
        AlertDialog.Builder(context)
            .setMessage("確認刪除?")
            .setCancelable(true)
            .setPositiveButton("刪除") { dialog, which ->
                onDeleteConfirmed(article,dialog,which)
            }
            .setNegativeButton("取消") { dialog, which ->
                onDeleteCancelled(dialog,which)

            }.show()
    }


    /**
     * The cancel event is tracked before the id check, so an article with a null id is still
     * tracked but nothing is sent to the view model.
     */
    fun  onDeleteConfirmed(article: Article,dialog: DialogInterface, which: Int){

        val event = Bundle()
        event.putString("action", "my_collect_cancel_article")
        event.putString(
            "label", article.title + "_" + article.id + "_文章_取消_我的收藏"
        )
        SuperTasteApplication.getInstance().trackEvent("click_cancel",event)

        val articleId = article.id?:return


        viewModel.search(articleId)

    }

    fun onDeleteCancelled(dialog: DialogInterface, which: Int) {
        // Nothing to do on cancel
    }

    private fun observeState(){

        //監聽狀態變動
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {



                launch {
                    // collectLatest cancels handling of a state if a newer one arrives first.
                    viewModel.uiStateFlow.collectLatest { state: ListState<Article> ->
                        when(state){
                            is ListState.Idle ->{
                                requireBinding().statusView.setState(StatusState.Hidden.INSTANCE, null)
                            }
                            is ListState.Error -> {

                                requireBinding().statusView.setState(StatusState.Retry.INSTANCE){
                                    retryLoad()
                                }
                            }
                            is ListState.Loading -> {
                                requireBinding().statusView.setState(StatusState.Loading.INSTANCE, null)
                            }
                            is ListState.Content ->{
                                // The list is submitted before the empty check, so an empty
                                // Content also clears the old rows.
                                articleAdapter.submitList(state.items)

                                if(state.items.isEmpty() ) {
                                    // Empty result: the empty-state layout is shown with its
                                    // button bound to open recommendations, and the more link and
                                    // footer are hidden.
                                    showStateOne( requireBinding().statusView ){

                                            bindRetryButton(it)


                                    }
                                    requireBinding().moreView.visibility = View.GONE
                                    bottomLineAdapter.setVisible(false)
                                } else {
                                    requireBinding().statusView.setState(StatusState.Hidden.INSTANCE, null)
                                    requireBinding().moreView.visibility = View.VISIBLE
                                    // The footer shows only when no more pages remain; for
                                    // example, hasMore = true gives setVisible(false).
                                    bottomLineAdapter.setVisible(!state.hasMore)

                                }
                            }
                        }
                    }
                }
                launch {

                    // Each emission acts on its own, so true opens the loading dialog and false
                    // closes it; two true values in a row call showLoadingDialog twice.
                    viewModel.searchingStateFlow.collect {

                            value ->
                        if(value){
                            DialogUtils.showLoadingDialog(
                                requireContext()
                            )
                        }else{
                            DialogUtils.closeLoadingDialog(requireContext())
                        }
                    }
                }
                launch {

                    // The emitted value is not used; every error shows the same toast.
                    viewModel.errorFlow.collect {
                            value ->

                        DialogUtils.showMessageToast(requireContext())


                    }
                }

            }
        }


        // Runs outside repeatOnLifecycle, so favorite events are still received while the view is
        // stopped; that is what lets needsReload be set. It stops when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            FavoritesManager.getInstance(requireContext()).eventFlow.collect { event ->
                when (event) {
                    is NetworkState.ArticleRemoved ->{

                        // Checks the fragment's lifecycle, not the view's. Added and removed
                        // events take the same path: reload now if started, otherwise defer to
                        // onResume.
                        val isStart = lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)
                        if(isStart){
                            viewModel.reload()
                        }else {
                            needsReload = true

                        }

                    }
                    is NetworkState.ArticleAdded ->{

                        val isStart = lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)
                        if(isStart){
                            viewModel.reload()
                        }else {
                            needsReload = true

                        }

                    }
                }
            }
        }

    }

    private fun bindRetryButton(view: View) {
        // Requires the empty-state view to contain no_data_btn.
        view.findViewById<android.widget.Button>(R.id.no_data_btn).setOnClickListener {
            onNoArticleRecommendClick(it)
        }
    }

    private fun onNoArticleRecommendClick(view: View){
        val bundle = Bundle()
        bundle.putString("action", "my_collect_noarticle_recommend")
        bundle.putString(
            "label",
            "更多文章推薦_文章_無收藏_我的收藏"
        )

        SuperTasteApplication.getInstance().trackEvent("click_more", bundle)
        startRecommendActivity()
    }



    /**
     * The same reload is used by pull-to-refresh and by favorites events.
     */
    private fun retryLoad(){
        viewModel.reload()
    }

    private fun startRecommendActivity() {
        // Unlike openArticle, this starts without a custom transition.
        val intent = Intent(context, RecommendMoreActivity::class.java)
        val bundle = Bundle()
        bundle.putString("type", "article")
        intent.putExtras(bundle)
        startActivity(intent)
    }

    private fun setupList(){
        val recyclerView = requireBinding().recyclerView




        // Both lambdas route back into this fragment: a tap opens the article and a long press
        // asks to delete it.
        val articleListAdapter = ArticleAdapter(
            dataBindingComponent,
            {
                article -> onArticleClick(article)
            },
            { article -> onArticleLongClick(article) }
        )


        val bottomLineAdapter = BottomLineAdapter()



        // The local names shadow the properties, so the explicit this is needed to store them.
        this.articleAdapter = articleListAdapter
        this.bottomLineAdapter = bottomLineAdapter



        // The footer adapter is listed second, so its row always follows the articles.
        val concatAdapter = ConcatAdapter(articleListAdapter,bottomLineAdapter)
        recyclerView.adapter = concatAdapter

        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)


        val spaceItemDecoration = SpaceItemDecoration2(recyclerView.context)
        // getDimension gives pixels as a float and toInt truncates it; for example, 12.75 becomes
        // 12.
        spaceItemDecoration.setSpacing(recyclerView.resources.getDimension(R.dimen.item_spacing).toInt())
        recyclerView.addItemDecoration(spaceItemDecoration)

        val refreshLayout = requireBinding().refreshLayout
        // Routes the refresh and load-more gestures to the two overrides at the end of this class.
        refreshLayout.setDelegate(this)
        refreshLayout.setRefreshViewHolder(
            RefreshViewHolder(
                refreshLayout.context,
                true
            )
        )



        requireBinding().moreView.setOnClickListener {
            onMoreClick(it)
        }

    }





    /**
     * Asks the view model to reload, then calls g on the layout at once instead of after the
     * reload ends; progress and errors come through uiStateFlow.
     */
    override fun onBGARefreshLayoutBeginRefreshing(refreshLayout: BGARefreshLayout?) {

        viewModel.reload()

        refreshLayout?.g()
    }

    /**
     * Always returns false; new pages reach the list through uiStateFlow, whose hasMore flag also
     * drives the footer.
     */
    override fun onBGARefreshLayoutBeginLoadingMore(refreshLayout: BGARefreshLayout?): Boolean {

        viewModel.loadMoreArticles()

        return false
    }

}
