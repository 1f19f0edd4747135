/*
 * Shows a player's profile page with a sortable list of their items, backed by
 * PlayerAuthorViewModel whose Resource updates drive the binding, the header summary and the
 * adapter's items. onCreate sets up the binding and view model first, then applyItem sets the item
 * and sort and starts a refresh. The sortType field ("new" or "hot") is shared by the filter
 * clicks, updateTabs and saved state, so the sort selection survives recreation. Filter clicks,
 * stub retry buttons and pull-to-load-more all end in viewModel.refresh() or loadMore(). App bar
 * offset changes show or hide the tab bar.
 */
package com.valdavel.supertaste.ui.activity.player;

import android.content.Intent;
import android.os.Bundle;
import android.os.PersistableBundle;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.appcompat.widget.ViewStubCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.valdavel.supertaste.app.SuperTasteApplication;
import com.valdavel.supertaste.widget.bga.BGARefreshLayout;

import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import unnamed.ActivityDisposable;
import unnamed.AdClickCallback;
import unnamed.AnalyticsEvents;
import unnamed.AppState;
import unnamed.BaseBindingAdapter;
import unnamed.BindingComponentImpl;
import unnamed.CouponStubBinding;
import unnamed.DayStubBinding;
import unnamed.DrawableIds;
import unnamed.ItemAdData;
import unnamed.LayoutIds;
import unnamed.ListChecker;
import unnamed.LogoAnimationActivity;
import unnamed.NativeBannerUtils;
import unnamed.ObjectHolder;
import unnamed.PlayerAuthorAdapter;
import unnamed.PlayerAuthorBinding;
import unnamed.PlayerAuthorViewModel;
import unnamed.PlayerSummary;
import unnamed.RefreshViewHolder;
import unnamed.Resource;
import unnamed.ResourceIds;
import unnamed.ResourceStatus;
import unnamed.ToastMaker;
import unnamed.TrackItem;

public final class PlayerAuthorActivity extends LogoAnimationActivity
    implements BGARefreshLayout.BGARefreshLayoutDelegate, AppBarLayout.OnOffsetChangedListener {
  public final String tag = PlayerAuthorActivity.class.getSimpleName();
  public PlayerAuthorViewModel viewModel;
  public PlayerAuthorBinding binding;
  public DataBindingComponent bindingComponent;
  public PlayerAuthorAdapter adapter;
  public BGARefreshLayout refreshLayout;

  public TrackItem item;
  public ActivityDisposable disposable;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    // With saved state, the item and sort come back from the keys written by onSaveInstanceState.
    // Otherwise the item comes from the launching intent, and sortType keeps its field default
    // "new".
    if (savedInstanceState != null) {
      item = (TrackItem) savedInstanceState.getParcelable("item");
      sortType = savedInstanceState.getString("type");
    } else {
      item = (TrackItem) getIntent().getParcelableExtra("item");
    }

    // The order matters here. applyItem needs both the view model and the binding, and the adapter
    // must exist before observation can deliver data to onResourceChanged.
    bindingComponent = new BindingComponentImpl(this);
    binding = (PlayerAuthorBinding) DataBindingUtil.setContentView(this, LayoutIds.activityPlayerAuthor);
    viewModel = ViewModelProviders.of(this).get(PlayerAuthorViewModel.class);
    applyItem(item);
    setupAdapter();
    observeViewModel();
    setupViews();
    setupStubs();
  }

  /**
   * These field initialisers run before onCreate, so onCreate can overwrite sortType from saved
   * state.
   */
  public String sortType = "new";
  public boolean firstLoad = true;

  private void observeViewModel() {
    viewModel.getResource().observe(this, (Observer<Resource>) resource -> onResourceChanged(this, resource));
    // Any value posted to AppState.dataChanged rebinds the whole list. The Boolean itself is
    // ignored.
    AppState.dataChanged.observe(this, (Observer<Boolean>) changed -> access$onAdapterRefresh(this, changed));
  }

  /**
   * Applies one Resource emission. The data is expected to be a Map. A "persion" entry holds the
   * PlayerSummary for the header, and a "data" entry holds the list for the adapter. Either key or
   * both may be present.
   */
  public static void onResourceChanged(PlayerAuthorActivity activity, Resource resource) {
    activity.binding.setResource(resource);

    ResourceStatus status = resource.status;
    // On failure, the app bar collapses without animation and the tab bar is hidden, which leaves
    // only the error state visible.
    if (status == ResourceStatus.ERROR || status == ResourceStatus.NOINTENT) {
      PlayerAuthorBinding binding = activity.binding;
      if (binding != null) {
        AppBarLayout appBar = binding.appBar;
        if (appBar != null) {
          appBar.setExpanded(false, false);
        }
      }

      binding = activity.binding;
      if (binding != null) {
        ViewDataBinding tabsBinding = binding.tabsBinding;
        if (tabsBinding != null) {
          View root = tabsBinding.getRoot();
          if (root != null) {
            root.setVisibility(View.GONE);
          }
        }
      }
    }

    if (!ListChecker.isEmpty(resource.data)) {
      Object data = resource.data;
      if (data != null) {
        if (((Map) data).containsKey("persion")) {
          Map dataMap = (Map) resource.data;
          Object person = dataMap != null ? dataMap.get("persion") : null;

          PlayerSummary summary = (PlayerSummary) person;
          // The count is set to 1 here so the page counts as non-empty even when no list arrives.
          // If a "data" list is present, the block below overwrites it with the list size.
          activity.binding.setCount(1);
          PlayerAuthorBinding binding = activity.binding;
          if (binding != null) {
            binding.setSummary(summary);
          }
          // Runs only on the first summary received. It copies the summary name into the item
          // title, which later analytics labels reuse, and sends the screen events once. Any
          // exception is printed and does not interrupt binding.
          if (activity.firstLoad) {
            activity.firstLoad = false;
            try {
              TrackItem item = activity.item;
              if (item != null) {
                item.setTitle(summary.getName());
              }

              Bundle params = new Bundle();
              params.putString("action", "Player Detail Page");
              // Builds the label as name_description plus a fixed suffix. For example, name "A"
              // and description "B" give "A_B_" followed by the suffix.
              String label = String.format("%s_%s_達人內頁", Arrays.copyOf(new Object[]{summary.getName(), summary.getDescription()}, 2));
              params.putString("label", label);

              SuperTasteApplication.getInstance().trackEvent("show_screen", params);
              AnalyticsEvents.PlayerEvents.INSTANCE.logPlayerScreen(summary);

              String description = summary.getDescription();
              String name = summary.getName();
              AnalyticsEvents.tracker.trackPageView();
            } catch (Exception e) {
              e.printStackTrace();
            }
          }
        }

        if (((Map) resource.data).containsKey("data")) {
          Map dataMap = (Map) resource.data;
          Object items = dataMap != null ? dataMap.get("data") : null;

          List list = (List) items;
          activity.binding.setCount(list.size());
          BaseBindingAdapter listAdapter = activity.adapter;
          listAdapter.setItems(list);
        }

        // Pending bindings are flushed at once only on SUCCESS. Other statuses leave the binding
        // to update on its normal schedule.
        if (resource.status == ResourceStatus.SUCCESS) {
          activity.binding.executePendingBindings();
        }
      }
    }
  }

  public static final TrackItem access$getItem$p(PlayerAuthorActivity activity) {
    return activity.item;
  }

  public static final PlayerAuthorBinding access$getBinding$p(PlayerAuthorActivity activity) {
    return activity.binding;
  }

  private void setupAdapter() {
    // Ad taps open the banner target and log the select event with the current item title, or ""
    // when there is no item. Non-ad items are ignored here.
    adapter = new PlayerAuthorAdapter(Objects.requireNonNull(bindingComponent), new AdClickCallback() {
      @Override
      public void onItemClick(Object item) {
        if (item instanceof ItemAdData) {
          NativeBannerUtils.openItem(PlayerAuthorActivity.this, item);
          AnalyticsEvents.PlayerEvents events = AnalyticsEvents.PlayerEvents.INSTANCE;
          ItemAdData adData = (ItemAdData) item;
          TrackItem trackItem = PlayerAuthorActivity.access$getItem$p(PlayerAuthorActivity.this);
          String title;
          if (trackItem != null) {
            title = trackItem.getTitle();
          } else {
            title = null;
          }

          events.logPlayerSelect(adData, title == null ? "" : title);
        }
      }
    });
    binding.recyclerView.setAdapter(adapter);
  }

  /**
   * Shared by onCreate and onNewIntent. The sort argument follows sortType, passing the hot sort
   * string as the hot filter does.
   */
  private void applyItem(TrackItem item) {
    this.item = item;
    if ("hot".equals(sortType)) {
      viewModel.setItem(item, getResources().getString(ResourceIds.sortHot));
    } else {
      PlayerAuthorViewModel.setItem$default(viewModel, item, null, 2, null);
    }
    // The refresh comes after setItem so the request uses the new item and sort. The listeners are
    // rebound because their lambdas capture this specific item.
    viewModel.refresh();
    bindListeners(item);
  }

  private void bindListeners(final TrackItem trackItem) {
    // The holder carries one Function0 shared by both filter handlers. Calling it right away syncs
    // the tab selection with sortType as restored or defaulted.
    final ObjectHolder tabsUpdater = new ObjectHolder();
    tabsUpdater.value = (Function0) () -> updateTabs(this);
    ((Function0) tabsUpdater.value).invoke();

    PlayerAuthorBinding binding = this.binding;
    if (binding != null) {
      View newFilter = binding.newFilter;
      if (newFilter != null) {
        newFilter.setOnClickListener(view -> access$onNewFilterClick(trackItem, this, tabsUpdater, view));
      }
    }

    binding = this.binding;
    if (binding != null) {
      View hotFilter = binding.hotFilter;
      if (hotFilter != null) {
        hotFilter.setOnClickListener(view -> access$onHotFilterClick(trackItem, this, tabsUpdater, view));
      }
    }

    binding = this.binding;
    if (binding != null) {
      RecyclerView recyclerView = binding.recyclerView;
      if (recyclerView != null) {
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
          @Override
          public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            // Filters are only clickable while the list is idle
            PlayerAuthorBinding current = PlayerAuthorActivity.access$getBinding$p(PlayerAuthorActivity.this);
            if (current != null) {
              View newFilter = current.newFilter;
              if (newFilter != null) {
                // A newState of 0 is RecyclerView.SCROLL_STATE_IDLE.
                newFilter.setEnabled(newState == 0);
              }
            }

            current = PlayerAuthorActivity.access$getBinding$p(PlayerAuthorActivity.this);
            if (current != null) {
              View hotFilter = current.hotFilter;
              if (hotFilter != null) {
                hotFilter.setEnabled(newState == 0);
              }
            }
          }
        });
      }
    }

    binding = this.binding;
    if (binding != null) {
      // Social link taps go to SocialLinkListener, which needs the item for its analytics labels
      // and the activity for opening the URL.
      binding.setSocialLinkListener(new SocialLinkListener(trackItem, this));
    }
  }

  private void setupStubs() {
    // Each retry button is wired only when its stub inflates, because the views do not exist
    // before then. Both buttons expand the app bar and refresh.
    binding.stubs.bottomStub.setOnInflateListener((stub, view) -> onBottomStubInflate(this, stub, view));
    binding.stubs.topStub.setOnInflateListener((stub, view) -> onTopStubInflate(this, stub, view));
  }

  public static void onBottomStubInflate(PlayerAuthorActivity activity, ViewStubCompat stub, View view) {
    CouponStubBinding stubBinding = (CouponStubBinding) DataBindingUtil.bind(view);
    if (stubBinding != null) {
      View root = stubBinding.retryButton;
      if (root != null) {
        root.setOnClickListener(it -> access$onExpandAndRefresh(activity, it));
      }
    }
  }

  public static void onTopStubInflate(PlayerAuthorActivity activity, ViewStubCompat stub, View view) {
    DayStubBinding stubBinding = (DayStubBinding) DataBindingUtil.bind(view);
    if (stubBinding != null) {
      View root = stubBinding.retryButton;
      if (root != null) {
        root.setOnClickListener(it -> access$onExpandAndReload(activity, it));
      }
    }
  }

  private void setupViews() {
    refreshLayout = binding.refreshView;
    refreshLayout.setDelegate(this);
    // Pull-down refresh is disabled, so this layout only produces load-more callbacks when the
    // list is scrolled to its end.
    refreshLayout.setPullDownRefreshEnable(false);
    RefreshViewHolder viewHolder = new RefreshViewHolder(this, true);
    refreshLayout.setRefreshViewHolder(viewHolder);

    PlayerAuthorBinding binding = this.binding;
    if ((binding != null ? binding.appBar : null) != null && binding != null) {
      AppBarLayout appBar = binding.appBar;
      if (appBar != null) {
        // Registers onOffsetChanged, which toggles the tab bar as the header collapses.
        appBar.addOnOffsetChangedListener(this);
      }
    }

    binding = this.binding;
    if (binding != null) {
      Toolbar toolbar = binding.toolbar;
      if (toolbar != null) {
        toolbar.setNavigationIcon(getResources().getDrawable(DrawableIds.navigationBack));
      }
    }

    binding = this.binding;
    if (binding != null) {
      Toolbar toolbar = binding.toolbar;
      if (toolbar != null) {
        toolbar.setNavigationOnClickListener(view -> access$onNavigationClick(this, view));
      }
    }
  }

  /**
   * Marks exactly the filter that matches sortType as selected; any other value leaves both
   * unselected. It then scrolls to the top so the new list starts at its first item. It returns
   * Unit because it is called as a Function0.
   */
  public static Unit updateTabs(PlayerAuthorActivity activity) {
    PlayerAuthorBinding binding = activity.binding;
    if (binding != null) {
      View newFilter = binding.newFilter;
      if (newFilter != null) {
        newFilter.setSelected(Intrinsics.areEqual(activity.sortType, "new"));
      }
    }

    binding = activity.binding;
    if (binding != null) {
      View hotFilter = binding.hotFilter;
      if (hotFilter != null) {
        hotFilter.setSelected(Intrinsics.areEqual(activity.sortType, "hot"));
      }
    }

    binding = activity.binding;
    if (binding != null) {
      RecyclerView recyclerView = binding.recyclerView;
      if (recyclerView != null) {
        recyclerView.scrollToPosition(0);
      }
    }

    return Unit.INSTANCE;
  }

  public static void access$onAdapterRefresh(PlayerAuthorActivity activity, Boolean changed) {
    RecyclerView.Adapter listAdapter = activity.adapter;
    if (listAdapter != null) {
      listAdapter.notifyDataSetChanged();
    }
  }

  public static void access$onNavigationClick(PlayerAuthorActivity activity, View view) {
    AnalyticsEvents.PlayerEvents.INSTANCE.logPlayerBackClick();
    activity.finish();
  }

  /**
   * Expands the app bar instantly so the retried content starts from the full header, then reloads
   * from the first page.
   */
  public static final void access$onExpandAndRefresh(PlayerAuthorActivity activity, View view) {
    PlayerAuthorBinding binding = activity.binding;
    if (binding != null) {
      AppBarLayout appBar = binding.appBar;
      if (appBar != null) {
        appBar.setExpanded(true, false);
      }
    }
    activity.viewModel.refresh();
  }

  public static final void access$onExpandAndReload(PlayerAuthorActivity activity, View view) {
    PlayerAuthorBinding binding = activity.binding;
    if (binding != null) {
      AppBarLayout appBar = binding.appBar;
      if (appBar != null) {
        appBar.setExpanded(true, false);
      }
    }
    activity.viewModel.refresh();
  }

  /**
   * Switches to the "new" sort. setItem$default leaves the sort argument at its default, and
   * refresh reloads with it. The app bar then collapses with animation so the list is in view. The
   * label is title_id plus a fixed suffix; a null item gives "null_null_...". Tracking failures
   * are swallowed.
   */
  public static void access$onNewFilterClick(TrackItem trackItem, PlayerAuthorActivity activity, ObjectHolder tabsUpdater, View view) {
    AnalyticsEvents.PlayerEvents events = AnalyticsEvents.PlayerEvents.INSTANCE;
    String title;
    if (trackItem != null) {
      title = trackItem.getTitle();
    } else {
      title = null;
    }

    events.logPlayerClickElement(title == null ? "" : title, "最新");
    activity.sortType = "new";
    PlayerAuthorViewModel viewModel = activity.viewModel;
    if (viewModel != null) {
      PlayerAuthorViewModel.setItem$default(viewModel, trackItem, null, 2, null);
    }
    viewModel = activity.viewModel;
    if (viewModel != null) {
      viewModel.refresh();
    }
    ((Function0) tabsUpdater.value).invoke();
    PlayerAuthorBinding binding = activity.binding;
    if (binding != null) {
      AppBarLayout appBar = binding.appBar;
      if (appBar != null) {
        appBar.setExpanded(false, true);
      }
    }
    try {
      Bundle params = new Bundle();
      params.putString("action", "player_detail_cate");
      params.putString("label",
          (trackItem != null ? trackItem.getTitle() : null) + "_" + (trackItem != null ? trackItem.getId() : null)
          + "_最新_達人內頁");
      SuperTasteApplication.getInstance().trackEvent("click_filter", params);
    } catch (Exception e) {
    }
  }

  public static void access$onHotFilterClick(TrackItem trackItem, PlayerAuthorActivity activity, ObjectHolder tabsUpdater, View view) {
    AnalyticsEvents.PlayerEvents events = AnalyticsEvents.PlayerEvents.INSTANCE;
    String title;
    if (trackItem != null) {
      title = trackItem.getTitle();
    } else {
      title = null;
    }

    events.logPlayerClickElement(title == null ? "" : title, "熱門");
    PlayerAuthorBinding binding = activity.binding;
    if (binding != null) {
      View newFilter = binding.newFilter;
      if (newFilter != null) {
        // The new filter is deselected at once, before the refresh. updateTabs later sets both
        // states from sortType.
        newFilter.setSelected(false);
      }
    }
    activity.sortType = "hot";
    PlayerAuthorViewModel viewModel = activity.viewModel;
    if (viewModel != null) {
      // The hot sort passes the resource string ResourceIds.sortHot as the sort argument, the same
      // value applyItem uses when sortType is "hot".
      String sort = activity.getResources().getString(ResourceIds.sortHot);
      viewModel.setItem(trackItem, sort);
    }
    viewModel = activity.viewModel;
    if (viewModel != null) {
      viewModel.refresh();
    }
    ((Function0) tabsUpdater.value).invoke();
    binding = activity.binding;
    if (binding != null) {
      AppBarLayout appBar = binding.appBar;
      if (appBar != null) {
        appBar.setExpanded(false, true);
      }
    }
    try {
      Bundle params = new Bundle();
      params.putString("action", "player_detail_cate");
      params.putString("label",
          (trackItem != null ? trackItem.getTitle() : null) + "_" + (trackItem != null ? trackItem.getId() : null)
          + "_熱門_達人內頁");
      SuperTasteApplication.getInstance().trackEvent("click_filter", params);
    } catch (Exception e) {
    }
  }

  @Override
  public void onNewIntent(Intent intent) {
    super.onNewIntent(intent);
    // Reuses the same activity for a new player: it resets the item and refreshes while keeping
    // the current sortType.
    applyItem((TrackItem) intent.getParcelableExtra("item"));
  }

  @Override
  public void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);
    outState.putParcelable("item", item);
    outState.putString("type", sortType);
  }

  @Override
  public void onSaveInstanceState(Bundle outState, PersistableBundle outPersistentState) {
    super.onSaveInstanceState(outState, outPersistentState);
    // Writes the same keys as the single-argument overload, so onCreate restores from either one.
    outState.putParcelable("item", item);
    outState.putString("type", sortType);
  }

  // True while the tab bar is hidden
  public boolean rootHidden;

  @Override
  public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
    int totalScrollRange = appBarLayout.getTotalScrollRange();
    // The fraction of the header scrolled away. For example, with a range of 300, an offset of
    // -300 gives 1.0 and an offset of -150 gives 0.5.
    float offsetPercent = (float) Math.abs(verticalOffset) / totalScrollRange;
    // Tabs become visible only when the header is fully collapsed (1.0), and are hidden at any
    // smaller fraction. The flag flips on each change, so each crossing changes visibility once
    // rather than on every offset event.
    if (offsetPercent == 1F && rootHidden) {
      PlayerAuthorBinding binding = this.binding;
      if (binding != null) {
        ViewDataBinding tabsBinding = binding.tabsBinding;
        if (tabsBinding != null) {
          View root = tabsBinding.getRoot();
          if (root != null) {
            root.setVisibility(View.VISIBLE);
          }
        }
      }
      rootHidden = rootHidden ^ true;
      return;
    }
    if (offsetPercent < 1F && !rootHidden) {
      PlayerAuthorBinding binding = this.binding;
      if (binding != null) {
        ViewDataBinding tabsBinding = binding.tabsBinding;
        if (tabsBinding != null) {
          View root = tabsBinding.getRoot();
          if (root != null) {
            root.setVisibility(View.GONE);
          }
        }
      }
      rootHidden = rootHidden ^ true;
    }
  }

  @Override
  public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
    // Each load-more gesture asks the view model for the next page. The result arrives through the
    // observed Resource.
    viewModel.loadMore();
    return false;
  }

  @Override
  public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
    viewModel.refresh();
    // Reloads and then calls g() on the refresh layout.
    this.refreshLayout.g();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    ActivityDisposable disposable = this.disposable;
    // The disposable is released only if one has been set. The toast is cancelled as well.
    if (disposable != null) {
      disposable.dispose();
    }

    ToastMaker.cancel();
  }
}
