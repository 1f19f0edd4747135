/*
 * Shows a refreshable list of recommendations for the category named by the "type" intent extra.
 * onCreate binds the layout and builds a RecommendViewModel for that type. It then sets up the
 * adapter, then the title and LiveData observers, then the listeners, in that order because each
 * step reads fields set before it. View-model results are pushed into the binding and the adapter,
 * and pull-to-refresh and the error-stub retry buttons call refresh. Tapped discount items go out
 * as a JsBridge message, and other items open ContentActivity.
 */
package com.valdavel.supertaste.ui.activity.favorite;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.ViewStubCompat;
import androidx.core.app.ActivityOptionsCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.google.gson.Gson;
import com.valdavel.supertaste.app.SuperTasteApplication;
import com.valdavel.supertaste.ui.activity.content.ContentActivity;
import com.valdavel.supertaste.widget.bga.BGARefreshLayout;

import java.util.List;
import java.util.Objects;

import unnamed.ActivityBinding;
import unnamed.AdClickCallback;
import unnamed.AdLogger;
import unnamed.AnalyticsEvents;
import unnamed.AppState;
import unnamed.BindingComponentImpl;
import unnamed.ContentCardAdapter;
import unnamed.CouponData;
import unnamed.CouponStubBinding;
import unnamed.DayStubBinding;
import unnamed.DimenIds;
import unnamed.BridgeMessage;
import de.greenrobot.event.EventBus;
import unnamed.EventMessage;
import unnamed.ImageTitleBinding;
import unnamed.JsBridge;
import unnamed.LayoutIds;
import unnamed.LogoAnimationActivity;
import unnamed.RecommendViewModel;
import unnamed.RefreshViewHolder;
import unnamed.Resource;
import unnamed.ResourceIds;
import unnamed.SpaceItemDecoration2;
import unnamed.TrackItem;
import unnamed.RecommendViewModelFactory;

import kotlin.jvm.internal.Intrinsics;

public final class RecommendMoreActivity extends LogoAnimationActivity implements BGARefreshLayout.BGARefreshLayoutDelegate {
   /**
    * Serializes a tapped TrackItem to JSON for the bridge message in openItem.
    */
   public final Gson gson = new Gson();
   /**
    * These fields are set once during onCreate, and their getters throw if one is read before
    * that.
    */
   public DataBindingComponent bindingComponent;
   public ContentCardAdapter adapter;
   public ActivityBinding binding;
   public BGARefreshLayout refreshLayout;
   public RecommendViewModel viewModel;

   /**
    * The new value is not used; any login change simply redraws all cards.
    */
   public static void onLoginStateChanged(RecommendMoreActivity activity, Boolean loggedIn) {
      activity.getAdapter().notifyDataSetChanged();
   }

   /**
    * Logs the back tap under an analytics label before closing the activity.
    */
   public static void onBackClick(RecommendMoreActivity activity, View view) {
      AnalyticsEvents.FavoriteEvents.INSTANCE.logFavoriteClick("更多優惠推薦_上方選單_返回");
      activity.finish();
   }

   /**
    * Binds the coupon error stub once it is inflated and hooks its retry button to a refresh. A
    * null binding or button leaves the stub with no retry handler.
    */
   public static void onCouponStubInflated(RecommendMoreActivity activity, ViewStubCompat stub, View inflated) {
      CouponStubBinding stubBinding = (CouponStubBinding)DataBindingUtil.bind(inflated);
      if (stubBinding != null) {
         View retryButton = stubBinding.retryButton;
         if (retryButton != null) {
            retryButton.setOnClickListener(new View.OnClickListener() {
               @Override
               public void onClick(View it) {
                  RecommendMoreActivity.onCouponStubRetryClick(activity, it);
               }
            });
         }
      }
   }

   /**
    * Works like the coupon stub handler, but for the info stub layout.
    */
   public static void onInfoStubInflated(RecommendMoreActivity activity, ViewStubCompat stub, View inflated) {
      DayStubBinding stubBinding = (DayStubBinding)DataBindingUtil.bind(inflated);
      if (stubBinding != null) {
         View retryButton = stubBinding.retryButton;
         if (retryButton != null) {
            retryButton.setOnClickListener(new View.OnClickListener() {
               @Override
               public void onClick(View it) {
                  RecommendMoreActivity.onInfoStubRetryClick(activity, it);
               }
            });
         }
      }
   }

   /**
    * Both retry handlers only re-request data; the observers set up in initTitle then show the new
    * result.
    */
   public static final void onCouponStubRetryClick(RecommendMoreActivity activity, View view) {
      activity.getViewModel().refresh();
   }

   public static final void onInfoStubRetryClick(RecommendMoreActivity activity, View view) {
      activity.getViewModel().refresh();
   }

   /**
    * A null Resource changes nothing. Data that is not a List counts as absent, giving a count of
    * 0 and a null list for the adapter. Example: data holding 12 items sets the count to 12 and
    * hands those 12 items to the adapter.
    */
   public static void renderPagedResult(RecommendMoreActivity activity, Resource resource) {
      if (resource != null) {
         Object data = resource.data;
         List list;
         if (data instanceof List) {
            list = (List)data;
         } else {
            list = null;
         }

         activity.getBinding().setResource(resource);
         activity.getBinding().setCount(list != null ? list.size() : 0);
         activity.getAdapter().setItems(list);
      }
   }

   /**
    * Works like renderPagedResult but casts the data straight to List; null data gives a count of
    * 0 and a null list.
    */
   public static void renderListResult(RecommendMoreActivity activity, Resource resource) {
      if (resource != null) {
         List list = (List)resource.data;
         activity.getBinding().setResource(resource);
         activity.getBinding().setCount(list != null ? list.size() : 0);
         activity.getAdapter().setItems(list);
      }
   }

   /**
    * Needs the binding to be set already. The back arrow in the title bar finishes the activity.
    * The inflate listeners have to be in place before the stubs inflate, or their retry buttons
    * get no handler.
    */
   private final void initListeners() {
      this.initRefreshLayout();
      this.getBinding().titleBar.imageView.setOnClickListener(new View.OnClickListener() {
         @Override
         public void onClick(View view) {
            RecommendMoreActivity.onBackClick(RecommendMoreActivity.this, view);
         }
      });
      this.getBinding().stubLayout.couponStub.setOnInflateListener(new ViewStubCompat.OnInflateListener() {
         @Override
         public void onInflate(ViewStubCompat stub, View inflated) {
            RecommendMoreActivity.onCouponStubInflated(RecommendMoreActivity.this, stub, inflated);
         }
      });
      this.getBinding().stubLayout.infoStub.setOnInflateListener(new ViewStubCompat.OnInflateListener() {
         @Override
         public void onInflate(ViewStubCompat stub, View inflated) {
            RecommendMoreActivity.onInfoStubInflated(RecommendMoreActivity.this, stub, inflated);
         }
      });
   }

   /**
    * Making this activity the delegate routes pull gestures to onBGARefreshLayoutBeginRefreshing;
    * the view holder supplies the header the layout shows.
    */
   public final void initRefreshLayout() {
      this.setRefreshLayout(this.getBinding().refreshLayout);
      this.getRefreshLayout().setDelegate(this);
      RefreshViewHolder refreshViewHolder = new RefreshViewHolder(this, true);
      this.getRefreshLayout().setRefreshViewHolder(refreshViewHolder);
   }

   /**
    * Picks the title from the view model's type and attaches the observer that matches how that
    * type loads its data.
    */
   private final void initTitle(Bundle savedInstanceState) {
      this.getBinding().titleBar.titleView.setGravity(17);
      this.getBinding().titleBar.titleView.setTypeface(Typeface.DEFAULT_BOLD);
      ImageTitleBinding titleBar = this.getBinding().titleBar;
      String type = this.getViewModel().getType();
      String title;
      // Each case label is compared with the type's hashCode and then confirmed with equals. Any
      // other type, including the empty string used when the extra is missing, gets title_picker.
      // Example: "infocard" gives title_stores.
      switch(type.hashCode()) {
      case -732377866:
         if (type.equals("article")) {
            title = this.getResources().getString(ResourceIds.title_paper);
            break;
         }

         title = this.getResources().getString(ResourceIds.title_picker);
         break;
      case 178378942:
         if (type.equals("infocard")) {
            title = this.getResources().getString(ResourceIds.title_stores);
            break;
         }

         title = this.getResources().getString(ResourceIds.title_picker);
         break;
      case 273184065:
         if (type.equals("discount")) {
            title = this.getResources().getString(ResourceIds.title_discount);
            break;
         }

         title = this.getResources().getString(ResourceIds.title_picker);
         break;
      default:
         title = this.getResources().getString(ResourceIds.title_picker);
      }

      titleBar.setTitle(title);
      String currentType = this.getViewModel().getType();
      // Only "article" and "discount" use the paged result; every other type, including "",
      // observes the list result. Both observers follow this activity's lifecycle.
      if (!Intrinsics.areEqual(currentType, "article") && !Intrinsics.areEqual(currentType, "discount")) {
         this.getViewModel().getListResult().observe(this, value -> renderListResult(this, (Resource)value));
      } else {
         this.getViewModel().getPagedResult().observe(this, value -> renderPagedResult(this, (Resource)value));
      }

      // Login changes from the app-wide LiveData reach the list only while the activity is at
      // least started.
      AppState.loginState.observe(this, (Observer<Boolean>) value -> onLoginStateChanged(this, value));
   }

   /**
    * For "discount", coupon analytics are logged only when the item converts to a coupon. The item
    * JSON is then always posted through a JsBridge, and the method returns without opening a
    * screen. For other types, a tracking event is logged and ContentActivity opens with the item
    * and a fade transition.
    */
   public final void openItem(TrackItem trackItem) {
      if (Intrinsics.areEqual(this.getViewModel().getType(), "discount")) {
         CouponData coupon = CouponData.Companion.fromTrackItem(trackItem);
         if (coupon != null) {
            AnalyticsEvents.CouponEvents.INSTANCE.logCouponSelect(coupon, "我的收藏_更多優惠推薦");
            AnalyticsEvents.tracker.trackPromo(coupon, "recommendation");
         }

         JsBridge jsBridge = new JsBridge(this);
         String json = this.gson.toJson(trackItem);
         // String.valueOf turns a missing map entry into the text "null" instead of failing.
         String label = String.valueOf(trackItem.getGAMap().get("label"));
         String action = String.valueOf(trackItem.getGAMap().get("action"));
         jsBridge.postMessage(new BridgeMessage("discount", json, action, label).toJson());
         return;
      }

      SuperTasteApplication.getInstance().trackEvent(trackItem.getGAEvent(), trackItem.getGAMap());
      AdLogger.debug("qqq", "categoryLabel = " + trackItem.getCategory() + ", keepName= " + trackItem.getKeepName() + ", isVideo=" + trackItem.isVideo());
      Intent intent = new Intent(this, ContentActivity.class);
      intent.putExtra("item", trackItem);
      ActivityOptionsCompat options = ActivityOptionsCompat.makeCustomAnimation(this, android.R.anim.fade_in, android.R.anim.fade_out);
      this.startActivity(intent, options.toBundle());
   }

   public final void setAdapter(ContentCardAdapter adapter) {
      this.adapter = adapter;
   }

   public final void setBinding(ActivityBinding binding) {
      this.binding = binding;
   }

   public final void setBindingComponent(DataBindingComponent bindingComponent) {
      this.bindingComponent = bindingComponent;
   }

   public final void setRefreshLayout(BGARefreshLayout refreshLayout) {
      this.refreshLayout = refreshLayout;
   }

   public final void setViewModel(RecommendViewModel viewModel) {
      this.viewModel = viewModel;
   }

   /**
    * Returning false declines load-more, so the list reloads only through pull-to-refresh.
    */
   @Override
   public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout layout) {
      return false;
   }

   /**
    * Each getter returns its field or throws through throwUninitializedPropertyAccessException, so
    * the trailing return null is never reached. The names in the error messages differ from the
    * field names.
    */
   public final ContentCardAdapter getAdapter() {
      ContentCardAdapter adapter = this.adapter;
      if (adapter != null) {
         return adapter;
      }
      Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
      return null;
   }

   public final ActivityBinding getBinding() {
      ActivityBinding binding = this.binding;
      if (binding != null) {
         return binding;
      }
      Intrinsics.throwUninitializedPropertyAccessException("mBindingView");
      return null;
   }

   public final DataBindingComponent getBindingComponent() {
      DataBindingComponent bindingComponent = this.bindingComponent;
      if (bindingComponent != null) {
         return bindingComponent;
      }
      Intrinsics.throwUninitializedPropertyAccessException("dataBindingComponent");
      return null;
   }

   public final BGARefreshLayout getRefreshLayout() {
      BGARefreshLayout refreshLayout = this.refreshLayout;
      if (refreshLayout != null) {
         return refreshLayout;
      }
      Intrinsics.throwUninitializedPropertyAccessException("mRefreshLayout");
      return null;
   }

   public final RecommendViewModel getViewModel() {
      RecommendViewModel viewModel = this.viewModel;
      if (viewModel != null) {
         return viewModel;
      }
      Intrinsics.throwUninitializedPropertyAccessException("mViewModel");
      return null;
   }

   /**
    * Needs bindingComponent set first, because the adapter is built with it. A missing type extra
    * becomes "" for the adapter, and card taps reach openItem through the callback.
    */
   public final void initRecyclerView() {
      String type = this.getIntent().getStringExtra("type");

      this.setAdapter(new ContentCardAdapter(this.getBindingComponent(), type == null ? "" : type, true, new AdClickCallback() {
         @Override
         public void onClick(Object item) {
            onItemClick((TrackItem) item);
         }

         public void onItemClick(TrackItem trackItem) {
            RecommendMoreActivity.this.openItem(trackItem);
         }
      }));
      this.getBinding().recyclerView.setAdapter(this.getAdapter());
      String navType = this.getIntent().getStringExtra("type");
      if (navType != null) {
         // Known types get the same spacing as any other type.
         switch(navType) {
         case "article":
         case "infocard":
         case "discount":
            SpaceItemDecoration2 decoration = new SpaceItemDecoration2(this);
            decoration.setSpacing((int)this.getResources().getDimension(DimenIds.item_spacing));
            this.getBinding().recyclerView.addItemDecoration(decoration);
            return;
         }
      }

      SpaceItemDecoration2 decoration = new SpaceItemDecoration2(this);
      decoration.setSpacing((int)this.getResources().getDimension(DimenIds.item_spacing));
      this.getBinding().recyclerView.addItemDecoration(decoration);
   }

   /**
    * Starts a reload, then calls g on the refresh layout at once instead of waiting for the new
    * data.
    */
   @Override
   public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout layout) {
      this.getViewModel().refresh();
      this.getRefreshLayout().g();
   }

   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      ViewDataBinding contentBinding = DataBindingUtil.setContentView(this, LayoutIds.activity_recommend);
      this.setBinding((ActivityBinding)contentBinding);
      String type = this.getIntent().getStringExtra("type");
      // The factory receives the type, or "" if the extra is missing, so the view model stays
      // fixed to one category. ViewModelProviders returns the same instance across configuration
      // changes.
      this.setViewModel(ViewModelProviders.of(this,
            new RecommendViewModelFactory(Objects.requireNonNull(this.getApplication()), type == null ? "" : type)).get(RecommendViewModel.class));
      this.setBindingComponent(new BindingComponentImpl(this));
      this.getBinding().setViewModel(this.getViewModel());
      // The lifecycle owner lets LiveData bound in the layout update the views.
      this.getBinding().setLifecycleOwner(this);
      // initRecyclerView must come before initTitle, because the observers added there call
      // getAdapter, which throws while the adapter is unset.
      this.initRecyclerView();
      this.initTitle(savedInstanceState);
      this.initListeners();
   }

   /**
    * EventBus calls this for each posted EventMessage while the activity is registered. Only
    * showAnimation is handled: its data is read as a Boolean, and the logo animation plays when it
    * is true.
    */
   public final void onEvent(EventMessage eventMessage) {
      EventMessage.EventType type = eventMessage.getType();
      if (type != null) {
         switch(type) {
         case showAnimation:
            Object data = eventMessage.getData();
            if ((Boolean)data) {
               this.playLogoAnimation(this.getBinding().logoLayout.logoImage, this.getBinding().logoLayout.logoContainer);
            }
         }
      }

   }

   /**
    * Builds the screen name from the type: "infocard" maps to "store", "discount" maps to
    * "coupon", and any other type is used as is. Example: "infocard" sends the action "My
    * Recommend Page_store". Exceptions from tracking are printed, not thrown.
    */
   @Override
   public void onResume() {
      super.onResume();

      try {
         Bundle bundle = new Bundle();
         String type = this.getViewModel().getType();
         String screen;
         if (Intrinsics.areEqual(type, "infocard")) {
            screen = "store";
         } else if (Intrinsics.areEqual(type, "discount")) {
            screen = "coupon";
         } else {
            screen = this.getViewModel().getType();
         }

         bundle.putString("action", "My Recommend Page_" + screen);
         bundle.putString("label", this.getBinding().titleBar.getTitle() + "_我的收藏");
         SuperTasteApplication.getInstance().trackEvent("show_screen", bundle);
         if (Intrinsics.areEqual(this.getViewModel().getType(), "discount")) {
            AnalyticsEvents.FavoriteEvents.INSTANCE.logFavoriteScreen("更多優惠推薦", "coupon");
         }
      } catch (Exception e) {
         e.printStackTrace();
      }

   }

   /**
    * Registration lasts from start to stop, so onEvent runs only while the activity is visible.
    */
   @Override
   public void onStart() {
      super.onStart();
      if (!EventBus.getDefault().isRegistered(this)) {
         EventBus.getDefault().register(this);
      }

   }

   @Override
   public void onStop() {
      super.onStop();
      EventBus.getDefault().unregister(this);
   }
}
