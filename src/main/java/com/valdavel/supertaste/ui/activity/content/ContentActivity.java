/*
 * Shows one pushed article, video or notice in a RecyclerView and lets the user move between
 * related items without leaving the screen. onCreate reads a TrackItem from the "item" extra and
 * passes it to bindItem, which counts the visit, may show an interstitial, loads the item into
 * PushContentViewModel and rewires the toolbar, favorite and share buttons. The view model's
 * result LiveData drives onResultChanged, which sets category, title and url, logs analytics,
 * fills the adapter and syncs the favorite button. Adapter callbacks route clicks to switching
 * items, tag search, talent detail or an event-status request whose answer opens the shake screen,
 * a message or login. EventBus is registered in onStart and unregistered in onDestroy, and the
 * static dialogShowing and customViewCallback fields are shared by every instance.
 */
package com.valdavel.supertaste.ui.activity.content;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebChromeClient;

import androidx.activity.OnBackPressedCallback;
import androidx.appcompat.widget.ViewStubCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valdavel.supertaste.app.SuperTasteApplication;
import com.valdavel.supertaste.ui.activity.shake.ShakeActivity;
import com.valdavel.supertaste.ui.activity.talk.TalkContentActivity;
import com.valdavel.supertaste.ui.search.SearchResultActivity;
import com.valdavel.supertaste.widget.bga.BGARefreshLayout;

import java.util.List;

import org.json.JSONObject;

import unnamed.AdClickCallback;
import unnamed.AnalyticsEvents;
import unnamed.ApiClientProvider;
import unnamed.ApiResponse;
import okhttp3.ResponseBody;
import de.greenrobot.event.EventBus;
import unnamed.AppLog;
import unnamed.AppState;
import unnamed.ArticleBindingAdapter;
import unnamed.ArticleDiversionManager;
import unnamed.BindingComponentImpl;
import unnamed.CallWrapper;
import unnamed.ColorIds;
import unnamed.ContentActivityBinding;
import unnamed.ContentItem;
import unnamed.CouponStubBinding;
import unnamed.DayStubBinding;
import unnamed.DialogHelper;
import unnamed.EventMessage;
import unnamed.FavoritesManager;
import unnamed.InterstitialPreloader;
import unnamed.ItemWrapper;
import unnamed.LayoutIds;
import unnamed.LoginManager;
import unnamed.LogoAnimationActivity;
import unnamed.NativeBannerUtils;
import unnamed.PopupMenuHelper;
import unnamed.RatingDialogManager;
import unnamed.RefreshViewHolder;
import unnamed.RequestCallback;
import unnamed.Resource;
import unnamed.ResourceIds;
import unnamed.ResourceStatus;
import unnamed.PushContentViewModel;
import unnamed.ShareDialogHelper;
import unnamed.ToastMaker;
import unnamed.TrackItem;

/**
 * Acts as the delegate for the pull-to-refresh layout, so pulling down reloads through the view
 * model.
 */
public class ContentActivity extends LogoAnimationActivity implements BGARefreshLayout.BGARefreshLayoutDelegate {
    /**
     * Static, so it outlives any one instance; the back callback hides the custom view through it,
     * and onDestroy sets it to null.
     */
    public static WebChromeClient.CustomViewCallback customViewCallback;
    /**
     * Every assignment in this class sets it to false; because it is static, each reset is seen by
     * all instances.
     */
    public static boolean dialogShowing;

    public DataBindingComponent bindingComponent;
    public ContentActivityBinding binding;
    public PushContentViewModel viewModel;
    public BGARefreshLayout refreshLayout;
    public String title;
    public String category;
    /**
     * Stays null until an event click stores an id through setItemIdAndLoad; loadActiveStatus
     * appends it to the request URL.
     */
    public String itemId = null;
    public ArticleBindingAdapter adapter;
    /**
     * onResultChanged overwrites this item's keep name, id and title with view model values, and
     * the favorite checks read its id.
     */
    public TrackItem currentItem;
    /**
     * Set in onResultChanged from the description for video or the header for article; the notice
     * branch leaves it unchanged. Share and favorite analytics pass it along.
     */
    public String url = "";
    public PopupMenuHelper popupMenu;
    public final String tag = getClass().getSimpleName();
    /**
     * Filled from the status response, together with message, and read by openShakeIfActive.
     */
    public boolean active = false;
    public String message = null;
    /**
     * Keeps initAdsIfNeeded to one run per selected item; handleItemSelect clears it so the next
     * successful load can run it again.
     */
    public boolean adsInitialized = false;
    /**
     * Should be set through setPendingAction, which also turns the back callback on or off.
     */
    public Runnable pendingAction;
    public OnBackPressedCallback backPressedCallback;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Back press runs the pending action, otherwise closes the web view's custom view
        backPressedCallback = new OnBackPressedCallback(false) {
            @Override
            public void handleOnBackPressed() {
                if (pendingAction != null) {
                    pendingAction.run();
                } else if (customViewCallback != null) {
                    customViewCallback.onCustomViewHidden();
                }
            }
        };
        // The callback starts disabled, so back presses keep their default behaviour until
        // setPendingAction enables it. Passing this activity as the owner removes the callback
        // when the activity is destroyed.
        getOnBackPressedDispatcher().addCallback(this, backPressedCallback);

        bindingComponent = new BindingComponentImpl(this);
        popupMenu = new PopupMenuHelper(this);

        // The binding and view model must exist before bindItem, which scrolls
        // binding.recyclerView and pushes the item into the view model.
        binding = DataBindingUtil.setContentView(this, LayoutIds.activityContent);
        viewModel = ViewModelProviders.of(this).get(PushContentViewModel.class);

        // The same TrackItem is kept as currentItem and is captured by the click listeners that
        // bindItem installs.
        bindItem(currentItem = getIntent().getParcelableExtra("item"));

        // Runs after bindItem so that viewModel.getLink() already reflects the pushed item when
        // deciding whether to add the scroll listener.
        setupAdapter();

        // Observers are attached after bindItem has started a refresh. LiveData hands its latest
        // value to a new observer once it is active, so the first result still reaches
        // onResultChanged.
        bindObservers();

        initRefreshLayout();

        bindViewStubs();
    }

    private void initRefreshLayout() {
        refreshLayout = binding.refreshLayout;
        refreshLayout.setDelegate(this);
        RefreshViewHolder refreshViewHolder = new RefreshViewHolder(this, true);
        refreshLayout.setRefreshViewHolder(refreshViewHolder);
    }

    public final void bindViewStubs() {
        // Each state-layout stub wires the retry button of its inflated view to viewModel.refresh.
        binding.stateLayout.firstStub.setOnInflateListener((stub, inflated) -> bindFirstViewStub(stub, inflated));

        binding.stateLayout.secondStub.setOnInflateListener((stub, inflated) -> bindSecondViewStub(stub, inflated));
    }

    /**
     * Shows the interstitial only when the app-wide counter equals the remote-config threshold
     * exactly. For example, with the config "5", the fifth counted visit shows it and later visits
     * do not until the counter wraps. A threshold of zero or less, including an unparsable one,
     * disables this.
     */
    public final void reportVisit() {
        int savedItemId = getSavedItemId();

        if (savedItemId <= 0) return;

        if (SuperTasteApplication.getInstance().counter == savedItemId) {
            InterstitialPreloader.showInterstitial(this, SuperTasteApplication.getInstance().label);
        }
    }

    public final void showMessageDialog(String message) {
        DialogHelper.showMessage(this, message);
    }

    /**
     * Builds a dialog with two buttons: exit finishes the activity, and continue dismisses the
     * dialog and runs initAdsIfNeeded. Any exception while building or showing it is printed and
     * swallowed.
     */
    public final void showRetryDialog() {
        try {
            dialogShowing = false;
            Dialog mDialog = DialogHelper.createDialog(
                    this,
                    getString(ResourceIds.dialogTitle),
                    getString(ResourceIds.dialogExit),
                    (dialog1, which) -> onExitConfirmed(dialog1, which),
                    getString(ResourceIds.dialogContinue),
                    (dialog12, which) -> onRetryCancelled(dialog12, which)
            );
            mDialog.setOnDismissListener(dialog -> {
                dialog.dismiss();
            });
            // Not cancelable, so the back key and outside touches do not close it; the user has to
            // choose one of the two buttons.
            mDialog.setCancelable(false);
            mDialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Clearing adsInitialized lets the newly selected item run the read-count and dialog logic
     * again. An analytics failure is caught so it never blocks bindItem.
     */
    public final void handleItemSelect(TrackItem item) {
        dialogShowing = false;
        adsInitialized = false;
        try {
            AnalyticsEvents.ArticleEvents.trackArticleClick(item);
        } catch (Exception e) {
            e.printStackTrace();
        }
        bindItem(item);
    }

    /**
     * The clicked view's tag string picks the menu row. The menu is reset and refilled with the
     * view model items on every click, and each item is cast to String. When several items equal
     * the tag, the last match is selected; when none does, no selection is set.
     */
    public final void selectTagView(View view) {
        String tag = (String) view.getTag();
        if (popupMenu.isShowing()) {
            popupMenu.dismiss();
        }
        popupMenu.reset();
        popupMenu.setItems(viewModel.getItems());
        for (int i = 0; i < viewModel.getItems().size(); i++) {
            String index = (String) viewModel.getItems().get(i);
            if (index.equals(tag)) {
                popupMenu.setSelection(i);
            }
        }
        popupMenu.show(view);
    }

    /**
     * Logs a search event built from the item title and the page title, then opens search results
     * with the title as keyword, the tag flag on and category "news".
     */
    public final void openSearchByTag(TrackItem item) {
        try {
            Bundle bundle = new Bundle();
            bundle.putString("search_term", String.format("%s_搜尋%stag_%s內頁", item.getTitle(), title, title));
            SuperTasteApplication.getInstance().trackEvent("search", bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
        Intent intent = new Intent();
        intent.putExtra("keyword", item.getTitle());
        intent.putExtra("search_is_tag", true);
        intent.putExtra("category", "news");
        intent.setClass(this, SearchResultActivity.class);
        NativeBannerUtils.startActivitySafe(this, intent);
    }

    /**
     * Handles an event click by storing the item's id and then requesting that event's status.
     */
    public final void setItemIdAndLoad(TrackItem item) {
        System.out.println("id = " + item.getId());
        itemId = item.getId();
        loadActiveStatus();
    }

    public final void loadActiveStatus() {
        // Built as base URL plus path plus "/" plus itemId. Because this is Java string
        // concatenation, a null itemId becomes the text "null".
        String requestUrl = getString(ResourceIds.apiBaseUrl) + getString(ResourceIds.activityStatusPath) + "/" + itemId;
        ApiClientProvider.getInstance().getApi().fromHTTP(requestUrl).enqueue(new RequestCallback() {
            @Override
            public void onResponse(CallWrapper call, ApiResponse response) {
                try {
                    // The body is read as a string, and an empty body changes nothing. optBoolean
                    // gives false and optString gives an empty string for missing keys. A parse
                    // error is printed, and in that case openShakeIfActive is not called.
                    String json = ((ResponseBody) response.body()).string();
                    AppLog.d("json:", json);
                    if (!TextUtils.isEmpty(json)) {
                        JSONObject object = new JSONObject(json);
                        active = object.optBoolean("active");
                        message = object.optString("message");
                        openShakeIfActive();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            // Network failures are ignored, so active and message keep their previous values and
            // nothing is shown.
            @Override
            public void onFailure(CallWrapper call, Throwable error) {
            }
        });
    }

    /**
     * There are three outcomes: without login, the login flow starts; when logged in and active,
     * ShakeActivity opens; when logged in and not active, the server message is shown in a dialog.
     */
    public final void openShakeIfActive() {
        if (LoginManager.getInstance().isLoggedIn()) {
            if (active) {
                startActivity(new Intent(this, ShakeActivity.class));
                return;
            }
            showMessageDialog(message);
            return;
        }
        LoginManager.getInstance().startLogin(this);
    }

    /**
     * Logs a talent click labelled with the category and titles, then opens TalkContentActivity
     * carrying the same item under "item".
     */
    public final void openTalentDetail(TrackItem item) {
        try {
            Bundle bundle = new Bundle();
            bundle.putString("action", String.format("%s_detail_talentinfo", category));
            bundle.putString("label", String.format("%s_達人_%s內頁", item.getTitle(), title));
            SuperTasteApplication.getInstance().trackEvent("click_talent", bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
        Intent intent = new Intent();
        intent.putExtra("item", item);
        intent.setClass(this, TalkContentActivity.class);
        NativeBannerUtils.startActivitySafe(this, intent);
    }

    /**
     * Returning false declines load-more, so only pull-down refresh is used.
     */
    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        return false;
    }

    /**
     * Ends the refresh animation right after asking the view model to reload, without waiting for
     * data, and releases the adapter's player.
     */
    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        dialogShowing = false;
        viewModel.refresh();
        this.refreshLayout.endRefreshing();
        adapter.releasePlayer();
    }

    public final void bindObservers() {
        viewModel.getContentResult().observe(this, this::onResultChanged);

        // The login-state value is not used; any change re-reads the favorite store for the
        // current item.
        AppState.loginState.observe(this, (Observer<Boolean>) this::onFavoriteChanged);
    }

    public final void setupAdapter() {
        adapter = new ArticleBindingAdapter(
                bindingComponent,
                this,
                binding.recyclerView,
                binding.contentContainer,
                new AdClickCallback() {
                    @Override
                    public void onItemClick(Object item) {
                        // A ContentItem of type "recommend", or any item that is not a
                        // ContentItem, is treated as a TrackItem and replaces the page content.
                        // Other ContentItems open the share dialog with their own URL.
                        if (item instanceof ContentItem) {
                            if ("recommend".equals(((ContentItem) item).getType())) {
                                handleItemSelect((TrackItem) item);
                            } else {
                                ShareDialogHelper.show(getBaseContext(), "", ((ContentItem) item).getUrl());
                            }
                        } else {
                            handleItemSelect((TrackItem) item);
                        }
                    }

                    @Override
                    public void onTagClick(Object item) {
                        dialogShowing = false;
                        openSearchByTag((TrackItem) item);
                        AnalyticsEvents.ArticleEvents.trackArticleTagSearch((TrackItem) item);
                        AnalyticsEvents.ArticleEvents.logTagClick(((TrackItem) item).getTitle());
                    }

                    @Override
                    public void onTalentClick(Object item) {
                        dialogShowing = false;
                        openTalentDetail((TrackItem) item);
                    }

                    @Override
                    public void onEventClick(Object item) {
                        setItemIdAndLoad((TrackItem) item);
                    }

                    // Other clicks are ignored.
                    @Override
                    public void onOtherClick(Object item) {
                    }

                    @Override
                    public void onTagMenuClick(Object item) {
                        selectTagView((View) item);
                    }
                }
        );
        adapter.setLifecycle(getLifecycle());
        binding.recyclerView.setAdapter(adapter);

        // The player-release scroll listener is added only for article and video links.
        if ("article".equals(viewModel.getLink()) || "video".equals(viewModel.getLink())) {
            binding.recyclerView.addOnScrollListener(scrollListener);
        }
        adapter.setFragmentManager(getSupportFragmentManager());
    }

    /**
     * Casts to LinearLayoutManager. Once the first visible position is 1 or more, meaning row 0
     * has scrolled off the top, every scroll event releases the player; at position 0 the player
     * is kept.
     */
    public RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            int firstVisibleItemPosition = ((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstVisibleItemPosition();
            if (firstVisibleItemPosition >= 1) {
                adapter.releasePlayer();
            }
        }
    };

    /**
     * Parses the remote-config value as an int. Integer.parseInt throws NumberFormatException for
     * null or non-numeric text, so those cases return 0.
     */
    public final int getSavedItemId() {
        try {
            return Integer.parseInt(AppState.remoteConfig.getValue());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * Finishes the activity first and then dismisses the exit dialog.
     */
    public final void onExitConfirmed(DialogInterface dialog, int which) {
        dialogShowing = false;
        finish();
        dialog.dismiss();
    }

    /**
     * The continue path: it dismisses the dialog and then runs the once-per-item read and dialog
     * logic that is skipped when the dialog is shown.
     */
    public final void onRetryCancelled(DialogInterface dialog, int which) {
        dialog.dismiss();
        initAdsIfNeeded(viewModel.getLink());
    }

    /**
     * Only SUCCESS runs the dialog or ad setup, page naming and analytics. Any exception in that
     * block is printed, and the binding updates below still run for every status.
     */
    public final void onResultChanged(Resource resource) {
        if (resource.status == ResourceStatus.SUCCESS) {
            try {
                if (viewModel.isTwoType()) {
                    showRetryDialog();
                } else {
                    initAdsIfNeeded(viewModel.getLink());
                }
                // "video" is checked before "index", so a push title containing both is treated as
                // video.
                if (viewModel.getPushTitle().contains("video")) {
                    category = "video";
                    title = "影片";
                    url = viewModel.getDescription();
                } else if (viewModel.getPushTitle().contains("index")) {
                    category = "My Notice";
                    title = "我的通知";
                } else {
                    category = "article";
                    title = "文章";
                    url = viewModel.getHeader();
                }
                // Article and video pages log screen views with the category and url; all other
                // links log a notice screen built from status, author and subtitle.
                if ("article".equals(viewModel.getLink()) || "video".equals(viewModel.getLink())) {
                    AnalyticsEvents.ArticleEvents.trackArticleScreenView(viewModel.getCategory(), url);
                    AnalyticsEvents.tracker.trackPageView();
                    AnalyticsEvents.ArticleEvents.logArticleInfo(viewModel.getCategory(), url);
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putString("action", String.format("My Notice Detail Page_%s", viewModel.getSubtitle()));
                    bundle.putString("label", String.format("%s_%s_%s_我的通知內頁", viewModel.getStatus(), viewModel.getAuthor(), viewModel.getSubtitle()));
                    SuperTasteApplication.getInstance().trackEvent("show_screen", bundle);
                    AnalyticsEvents.trackScreenView(String.format("%s_%s_%s_我的通知內頁", viewModel.getStatus(), viewModel.getAuthor(), viewModel.getSubtitle()),
                            (String.format("My Notice Detail Page_%s", viewModel.getSubtitle())));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // When the content text is "1", the result count is zeroed, the empty view hidden and the
        // toolbar title blanked. Otherwise the count is the size of the data list, or 0 when the
        // data is null.
        if (viewModel.getContentText().equals("1")) {
            binding.setResource(resource);
            binding.setResultCount(0);
            binding.setEmptyVisibility(View.INVISIBLE);
            binding.toolbar.titleText.setText("");
        } else {
            binding.setResource(resource);
            binding.setResultCount(resource.data == null ? 0 : ((List) resource.data).size());
            binding.toolbar.titleText.setText(viewModel.getHeader());
        }
        // The adapter gets the data on every status, including null data.
        adapter.setItems((List) resource.data);
        // The same getDate value is the base URL that shareItem builds on.
        binding.toolbar.setShareUrl(viewModel.getDate());
        // On SUCCESS or SUCCESS_POPIN, view model fields are copied into currentItem so the
        // favorite lookup uses them, with an empty string when the id is null. Any other status
        // hides the bottom actions.
        if (resource.status == ResourceStatus.SUCCESS
                || resource.status == ResourceStatus.SUCCESS_POPIN) {
            AppLog.d(tag, "type : " + viewModel.getLink());

            currentItem.setKeepName(viewModel.getImageUrl());
            currentItem.setId(viewModel.getAuthor());
            currentItem.setTitle(viewModel.getStatus());

            binding.favoriteButton.setChecked(FavoritesManager.getInstance(this).isArticleFavorite(currentItem.getId() != null ? currentItem.getId() : ""));
            toggleVideoVisibility(viewModel.getLink());
        } else {
            binding.bottomActions.setVisibility(View.GONE);
        }
    }

    /**
     * Can only make the bottom actions visible, and only for article or video; hiding them happens
     * in onResultChanged on a non-success status.
     */
    public final void toggleVideoVisibility(String type) {
        if (!"article".equals(type) && !"video".equals(type)) return;
        binding.bottomActions.setVisibility(View.VISIBLE);
    }

    /**
     * Sets the checked state from the favorite store, then restyles the button to match.
     */
    public final void onFavoriteChanged(Boolean ignore) {
        binding.favoriteButton.setChecked(FavoritesManager.getInstance(this).isArticleFavorite(currentItem.getId() != null
                ? currentItem.getId()
                : ""));
        updateFavoriteButton(binding.favoriteButton.isChecked());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Refreshes the popup menu only for this request code, and only once the menu exists.
        if (requestCode == 12289) {
            if (popupMenu != null) {
                popupMenu.refresh();
            }
        }
    }

    /**
     * Notifies only the first item with this view type, passing payload 1, and then stops; items
     * are cast to ItemWrapper.
     */
    public final void refreshAdapterItem() {
        for (int i = 0; i < adapter.getItems().size(); i++) {
            if (((ItemWrapper) adapter.getItems().get(i)).getViewType() == 37) {
                adapter.notifyItemChanged(i, 1);
                break;
            }
        }
    }

    /**
     * Back button handler: closes the page and resets the shared dialog flag.
     */
    public final void onExitClick(View w) {
        finish();
        dialogShowing = false;
    }

    /**
     * Registration happens in onStart and onStop does not unregister, so this is where EventBus
     * lets go. Clearing the static callback and the pending action drops references to this
     * instance, then the popup, adapter and toasts are torn down.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        dialogShowing = false;
        customViewCallback = null;
        pendingAction = null;
        if (popupMenu != null) {
            popupMenu.dismiss();
        }
        if (adapter != null) {
            adapter.destroy();
        }
        ToastMaker.cancelAll();
    }

    /**
     * Delivered by EventBus from onStart until onDestroy. The showAnimation data is cast to
     * boolean, so it must be a non-null Boolean. RemoveVideo releases the player and forces
     * portrait. isLogin refreshes the matching adapter row one second later on the looper of the
     * thread that delivers the event. Other types do nothing.
     */
    public void onEvent(EventMessage message) {
        switch (message.getType()) {
            case showAnimation:
                if ((boolean) message.getData()) {
                    playLogoAnimation(binding.animationLayout.animatedView,
                            binding.animationLayout.animationContainer);
                }
                break;
            case RemoveVideo:
                adapter.releasePlayer();
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                break;
            case isLogin:
                new Handler().postDelayed(() -> {
                    refreshAdapterItem();
                }, 1000);
                break;
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Loads the new item into the same screen through bindItem, which scrolls to the top and
        // rewires the buttons.
        bindItem((TrackItem) intent.getParcelableExtra("item"));
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pauses the adapter's content while the activity is in the background; onResume resumes
        // it.
        adapter.pause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The favorite store is read again on every resume, then the button is restyled.
        binding.favoriteButton.setChecked(FavoritesManager.getInstance(this).isArticleFavorite(currentItem.getId() != null
                ? currentItem.getId()
                : ""));
        updateFavoriteButton(binding.favoriteButton.isChecked());
        adapter.resume();
    }

    @Override
    public void onStart() {
        super.onStart();
        // The guard skips registering twice, which EventBus rejects with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onStop() {
        // Does nothing beyond the superclass, so the EventBus subscription stays active while the
        // activity is stopped.
        super.onStop();
    }

    public final void onFirstButtonClick(View view) {
        viewModel.refresh();
    }

    /**
     * Binds the first stub's inflated view so its retry button reloads through the view model.
     */
    public final void bindFirstViewStub(ViewStubCompat stub, View inflated) {
        DayStubBinding stubBinding = DataBindingUtil.bind(inflated);
        stubBinding.retryButton.setOnClickListener(this::onFirstButtonClick);
    }

    public final void onSecondButtonClick(View view) {
        viewModel.refresh();
    }

    /**
     * The second stub's retry button reloads the same way as the first.
     */
    public final void bindSecondViewStub(ViewStubCompat stub, View inflated) {
        CouponStubBinding stubBinding = DataBindingUtil.bind(inflated);
        stubBinding.retryButton.setOnClickListener(this::onSecondButtonClick);
    }

    /**
     * Analytics failures are swallowed. The share URL is getDate with from=share added through the
     * Uri builder, which keeps any existing query; for example, an existing query of x=1 becomes
     * x=1&from=share. The shared text is status, a space, the URL, a promotional line and the app
     * link.
     */
    public final void shareItem(TrackItem item) {
        try {
            AnalyticsEvents.ArticleEvents.trackArticleShare(item, url);
            AnalyticsEvents.ArticleEvents.logShareLink(item, url);
        } catch (Exception e) {
            e.printStackTrace();
        }
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        String shareURL = Uri.parse(viewModel.getDate()).buildUpon().appendQueryParameter("from", "share").build().toString();

        intent.putExtra(
                Intent.EXTRA_TEXT,
                viewModel.getStatus() + " " + shareURL
                        + "\n\n想找最在地的美食、最好玩的景點嗎 ? 不要錯過食尚玩家APP唷~" + getString(ResourceIds.shareAppLink)
        );
        startActivity(Intent.createChooser(intent, getString(ResourceIds.shareChooserTitle)));
    }

    /**
     * Runs only for article or video, and only while adsInitialized is false. It records a read
     * and may show the diversion dialog, counts a read and may show the rating dialog, and then
     * sets the flag.
     */
    public final void initAdsIfNeeded(String type) {
        if (!("article".equals(type) || "video".equals(type))) return;
        if (adsInitialized) return;
        ArticleDiversionManager.getInstance().recordRead();
        ArticleDiversionManager.getInstance().checkPageDialog(this);
        RatingDialogManager.getInstance().incrementReadCount();
        RatingDialogManager.getInstance().maybeShowRatingDialog(this);
        adsInitialized = true;
    }

    /**
     * The visit is counted before reportVisit so the comparison sees the updated counter. The view
     * model is reset before the refresh, and the listeners are rebuilt to capture the new item.
     */
    public final void bindItem(TrackItem item) {
        incrementVisitCount();
        reportVisit();
        viewModel.setPushInfo(item);
        viewModel.reset();
        viewModel.refresh();
        binding.recyclerView.scrollToPosition(0);
        setupClickListeners(item);
    }

    /**
     * Not called for visits whose launch intent carries the shake flag. When the counter reaches
     * Integer.MAX_VALUE it is reset to 0 so it never wraps negative; for example, MAX_VALUE minus
     * 1 increments to MAX_VALUE and becomes 0. The label, counter and threshold are then passed to
     * the preloader.
     */
    public final void incrementVisitCount() {
        // Visits opened from the shake screen are not counted
        if (getIntent().getBooleanExtra("extra_is_from_shake", false)) {
            return;
        }
        SuperTasteApplication.getInstance().counter++;
        if (SuperTasteApplication.getInstance().counter == Integer.MAX_VALUE) {
            SuperTasteApplication.getInstance().counter = 0;
        }
        InterstitialPreloader.trackCount(
                SuperTasteApplication.getInstance().label,
                SuperTasteApplication.getInstance().counter,
                getSavedItemId()
        );
    }

    /**
     * True shows the active colour and the "added" text; false shows the inactive colour and the
     * "add" text.
     */
    public final void updateFavoriteButton(boolean value) {
        if (value) {
            binding.favoriteButton.setTextColor(getResources().getColor(ColorIds.favoriteActive));
            binding.favoriteButton.setText(ResourceIds.favoriteAdded);
        } else {
            binding.favoriteButton.setTextColor(getResources().getColor(ColorIds.favoriteInactive));
            binding.favoriteButton.setText(ResourceIds.favoriteAdd);
        }
    }

    /**
     * Called on every bindItem, replacing the earlier listeners so that favorite and share act on
     * the newly bound item.
     */
    public final void setupClickListeners(TrackItem item) {
        binding.toolbar.backButton.setOnClickListener(this::onExitClick);

        binding.favoriteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The checked state read at click time decides whether the item is added or
                // removed; the item's fields are refreshed from the view model first.
                boolean isChecked = binding.favoriteButton.isChecked();
                item.setKeepName(viewModel.getImageUrl());
                item.setId(viewModel.getAuthor());
                item.setTitle(viewModel.getStatus());

                // Without login, the button is forced back to unchecked and inactive and login
                // starts; no favorite is stored.
                if (!LoginManager.getInstance().isLoggedIn()) {
                    binding.favoriteButton.setChecked(false);
                    binding.favoriteButton.setTextColor(getResources().getColor(ColorIds.favoriteInactive));
                    binding.favoriteButton.setText(ResourceIds.favoriteAdd);
                    LoginManager.getInstance().startLogin(getApplicationContext());
                    return;
                }
                // Without an id, nothing is stored and the button's text and colour are not
                // updated.
                if (item.getId() == null) {
                    return;
                }
                updateFavoriteButton(isChecked);
                Context ctx = binding.getRoot().getContext();
                // Adding also sets the share URL and tag and logs a collect event; removing only
                // deletes the entry by id.
                if (isChecked) {
                    item.setShareUrl(viewModel.getDate());
                    item.setTag(viewModel.getTagName());
                    AnalyticsEvents.ArticleEvents.trackArticleCollect(item, url);
                    AnalyticsEvents.ArticleEvents.logBottomListFavorite(item, url);
                    FavoritesManager.getInstance(ctx).addArticle(item.getId(), ctx);
                } else {
                    FavoritesManager.getInstance(ctx).removeArticle(item.getId(), ctx);
                }
            }
        });

        binding.shareButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sets the tag so the share analytics include it.
                item.setTag(viewModel.getTagName());
                shareItem(item);
            }
        });
    }

    /**
     * A non-null action enables the back callback, and null disables it so back presses return to
     * their default behaviour.
     */
    public void setPendingAction(Runnable action) {
        pendingAction = action;
        setBackCallbackEnabled(action != null);
    }

    public void setBackCallbackEnabled(boolean enabled) {
        // Null before onCreate creates the callback; calls made earlier change nothing.
        if (backPressedCallback != null) {
            backPressedCallback.setEnabled(enabled);
        }
    }

}
