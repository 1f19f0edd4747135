/*
 * Shows one member coupon passed in through the launch intent and handles its redemption. onCreate
 * inflates the binding, wires the back button, the use button and the detail list, logs a screen
 * view, then subscribes to the view model's uiState and result. uiState drives the loading dialog
 * and the error toasts, and once data arrives it calls bindCoupon, which copies server fields into
 * the intent's CouponData and rebuilds the list. The use button opens either a store-code dialog
 * or a confirmation dialog, and both lead to redeem. The redeem outcome sets AppState.selectedItem
 * and closes the screen on success or after a missed-coupon confirmation.
 */
package com.valdavel.supertaste.ui.activity.discount;

import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valdavel.supertaste.ui.activity.membercoupon.MemberCouponActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.StringCompanionObject;
import kotlin.text.StringsKt;

import unnamed.ActivityMemberCouponDetailsBinding;
import unnamed.AnalyticsEvents;
import unnamed.AppState;
import unnamed.ContentListAdapter;
import unnamed.ListItem;
import unnamed.CouponData;
import unnamed.CouponDetailsBean;
import unnamed.CouponDetailsUiModel;
import unnamed.AnalyticsEvents.CouponEvents;
import unnamed.CouponListFragment;
import unnamed.DialogHelper;
import unnamed.DialogUtils;
import unnamed.LayoutIds;
import unnamed.ResourceIds;
import unnamed.ResourceIds2;
import unnamed.SpaceItemDecoration;
import unnamed.StringIds;
import unnamed.ViewBindingAdapters;
import unnamed.ViewIds;

/**
 * Displays member coupon details and lets the user redeem the coupon.
 */
public final class MemberCouponDetailsActivity extends AppCompatActivity {
    /**
     * Builds launch intents. createIntent stores the coupon under the same extra key that
     * extractDiscountBean reads back.
     */
    public static final Launcher launcher = new Launcher(null);
    /**
     * Assigned in onCreate. Every later read checks it and throws the uninitialized-property
     * exception if it is null, so inflation must come before setupViews, observeViewModel and
     * bindCoupon.
     */
    public ActivityMemberCouponDetailsBinding binding;
    public ContentListAdapter couponDetailsAdapter;
    /**
     * Read from the intent on first access and then held for the activity's lifetime. bindCoupon
     * mutates this same object, so later analytics calls see the server's values.
     */
    public final Lazy<CouponData> discountBean = LazyKt.lazy(() -> extractDiscountBean(this));
    /**
     * Keeps the coupon-source log in bindCoupon to once per activity instance, because bindCoupon
     * runs on every uiState emission that carries data.
     */
    public boolean pageTracked;
    /**
     * Scoped to this activity's ViewModelStore. The first getViewModel call builds the factory
     * through createViewModelFactory, which reads discountBean, so a missing intent extra fails at
     * that point.
     */
    public final Lazy<DiscountViewModel> viewModel = new ViewModelLazy<>(JvmClassMappingKt.getKotlinClass(DiscountViewModel.class), new ViewModelStoreProducer(this), () -> createViewModelFactory(this), new CreationExtrasProducer(null, this));

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityMemberCouponDetailsBinding binding = ActivityMemberCouponDetailsBinding.inflate(getLayoutInflater());
        this.binding = binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            binding = null;
        }
        setContentView(binding.getRoot());
        // Views are set up before observing, because the observer callbacks use the binding and
        // the adapter. Observing last means any value already held is delivered only after both
        // exist.
        setupViews();
        trackScreenView();
        observeViewModel();
    }

    public static final class Launcher {
        public Launcher() {
        }

        /**
         * The CouponData goes in as a Parcelable extra.
         */
        public final Intent createIntent(Context context, CouponData discountBean) {
            Intent intent = new Intent(context, MemberCouponDetailsActivity.class);
            intent.putExtra("extra_discount_bean", discountBean);
            return intent;
        }

        public Launcher(DefaultConstructorMarker defaultConstructorMarker2) {
            this();
        }
    }

    private final CouponData getDiscountBean() {
        return (CouponData) this.discountBean.getValue();
    }

    public final DiscountViewModel getViewModel() {
        return (DiscountViewModel) this.viewModel.getValue();

    }

    public static ViewModelProvider.Factory createViewModelFactory(MemberCouponDetailsActivity memberCouponDetailsActivity) {
        Application application = memberCouponDetailsActivity.getApplication();
        // The view model receives the application and the coupon id from the intent's CouponData.
        // requireNonNull throws if the application is null.
        return new DiscountViewModel.DiscountViewModelFactory(Objects.requireNonNull(application), memberCouponDetailsActivity.getDiscountBean().getCouponId());
    }

    private final void trackScreenView() {
        AnalyticsEvents.tracker.logEvent("show_screen", "My Receive Page_using", "使用頁_我的優惠");
    }

    private final void setupViews() {
        ActivityMemberCouponDetailsBinding binding = this.binding;
        ActivityMemberCouponDetailsBinding useButtonBinding = null;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            binding = null;
        }
        binding.backButton.setOnClickListener((view) -> onBackClick(this, view));
        ActivityMemberCouponDetailsBinding binding2 = this.binding;
        if (binding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            binding2 = null;
        }
        // Orientation 1 is RecyclerView.VERTICAL, and false means items are not laid out in
        // reverse.
        binding2.couponDetailsList.setLayoutManager(new LinearLayoutManager(this, 1, false));
        this.couponDetailsAdapter = new ContentListAdapter(null, 1, null);
        ActivityMemberCouponDetailsBinding binding3 = this.binding;
        if (binding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            binding3 = null;
        }
        RecyclerView recyclerView2 = binding3.couponDetailsList;
        ContentListAdapter couponDetailsAdapter = this.couponDetailsAdapter;
        if (couponDetailsAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("couponDetailsAdapter");
            couponDetailsAdapter = null;
        }
        recyclerView2.setAdapter(couponDetailsAdapter);

        ActivityMemberCouponDetailsBinding binding4 = this.binding;
        if (binding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            binding4 = null;
        }
        binding4.couponDetailsList.addItemDecoration(new SpaceItemDecoration());

        ActivityMemberCouponDetailsBinding binding5 = this.binding;
        if (binding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        } else {
            useButtonBinding = binding5;
        }
        useButtonBinding.useButton.setOnClickListener((view) -> onUseClick(this, view));
    }

    private final void observeViewModel() {
        // Both observers are tied to this activity's lifecycle, so their callbacks stop once it is
        // destroyed. Each lambda casts the untyped value to the state class it expects.
        getViewModel().getUiState().observe(this, new FunctionObserver((uiState) -> handleCouponState(this, (DiscountViewModel.UiState) uiState)));
        getViewModel().getResult().observe(this, new FunctionObserver((discountResult) -> handleRedeemResult(this, (DiscountViewModel.DiscountResult) discountResult)));
    }

    public static Unit handleCouponState(MemberCouponDetailsActivity memberCouponDetailsActivity, DiscountViewModel.UiState uiState) {
        Toast toast;
        // Checks run in priority order: loading, then network error, then error message, then
        // data. A state that matches none of them does nothing.
        if (uiState.isLoading()) {
            DialogUtils.showLocationLoadingDialog(memberCouponDetailsActivity);
        } else if (uiState.isNetworkError()) {
            DialogUtils.closeLoadingDialog(memberCouponDetailsActivity);
            toast = Toast.makeText(memberCouponDetailsActivity.getApplicationContext(), memberCouponDetailsActivity.getString(ResourceIds.networkErrorMessage), Toast.LENGTH_LONG);
            // Gravity 17 is Gravity.CENTER (CENTER_VERTICAL 16 | CENTER_HORIZONTAL 1), so the
            // toast appears mid-screen.
            toast.setGravity(17, 0, 0);
            toast.show();
        } else {
            if (uiState.getErrorMessage() != null) {
                DialogUtils.closeLoadingDialog(memberCouponDetailsActivity);
                DialogUtils.showMessageToast(memberCouponDetailsActivity);
            } else if (uiState.getData() != null) {
                DialogUtils.closeLoadingDialog(memberCouponDetailsActivity);
                memberCouponDetailsActivity.bindCoupon(uiState.getData());
            }
        }
        return Unit.INSTANCE;
    }

    private final void bindCoupon(CouponDetailsUiModel couponUiModel) {
        ActivityMemberCouponDetailsBinding activityMemberCouponDetailsBinding = this.binding;
        if (activityMemberCouponDetailsBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            activityMemberCouponDetailsBinding = null;
        }
        ViewBindingAdapters.loadImage(activityMemberCouponDetailsBinding.couponImage, couponUiModel.getImage());

        // Overwrites the intent's CouponData with server fields so that the analytics calls here
        // and in the click handlers use current values. Null strings become empty, and each date
        // becomes its long value as a decimal string, for example 12345 becomes "12345".
        getDiscountBean().setTitle(couponUiModel.getTitle());
        getDiscountBean().setId(couponUiModel.getId() != null ? couponUiModel.getId() : "");
        // The store may be null, in which case both the store name and the store id become empty.
        String storeName = couponUiModel.getStore() != null ? couponUiModel.getStore().getName() : null;
        getDiscountBean().setStoreName(storeName != null ? storeName : "");
        String storeId = couponUiModel.getStore() != null ? couponUiModel.getStore().getId() : null;
        getDiscountBean().setStoreId(storeId != null ? storeId : "");
        getDiscountBean().setAvailability(couponUiModel.getAvailability() != null ? couponUiModel.getAvailability() : "");
        getDiscountBean().setDateStart(couponUiModel.getDateStart() != null ? String.valueOf(couponUiModel.getDateStart().longValue()) : "");
        getDiscountBean().setDateEnd(couponUiModel.getDateEnd() != null ? String.valueOf(couponUiModel.getDateEnd().longValue()) : "");

        // Log the coupon view only once per screen
        if (!this.pageTracked) {
            this.pageTracked = true;
            // This log uses CouponListFragment's full class name, while the click logs use its
            // simple name.
            CouponEvents.INSTANCE.logCouponFavoriteSource(getDiscountBean(), CouponListFragment.class.getName());
        }

        // The item list is rebuilt from scratch on each emission and replaces the adapter's
        // current list.
        List<ListItem> items = buildCouponItems(couponUiModel);
        ContentListAdapter contentListAdapter = this.couponDetailsAdapter;
        if (contentListAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("couponDetailsAdapter");
            contentListAdapter = null;
        }
        contentListAdapter.submitList(items);
    }

    private final List<ListItem> buildCouponItems(CouponDetailsUiModel couponUiModel) {
        // The order of adds sets the display order. The title always comes first, then content,
        // deadline, store, event and notice, each only when its section is non-null. For example,
        // a model with only a title and a store gives two items.
        List<ListItem> list = new ArrayList<>();
        list.add(new CouponDetailsBean.CouponTitleBean(couponUiModel.getTitle()));

        if (couponUiModel.getCouponContent() != null) {
            list.add(new CouponDetailsBean.CouponContentBean(couponUiModel.getCouponContent().getImage(), getString(ResourceIds.couponContentTitle), couponUiModel.getCouponContent().getTitle(), couponUiModel.getCouponContent().getDescription()));
        }

        if (couponUiModel.getDeadline() != null) {
            CouponDetailsBean.DeadLineBean deadLineBean = new CouponDetailsBean.DeadLineBean(getString(StringIds.details_receive_time), couponUiModel.getDeadline().getClaimExpiration(), couponUiModel.getDeadline().getRedeemExpiration());
            // Missing dates stay null here, unlike in bindCoupon, where they become empty strings.
            deadLineBean.setReceiveDateStart(couponUiModel.getDateStart() != null ? String.valueOf(couponUiModel.getDateStart().longValue()) : null);
            deadLineBean.setReceiveDateEnd(couponUiModel.getDateEnd() != null ? String.valueOf(couponUiModel.getDateEnd().longValue()) : null);
            list.add(deadLineBean);
        }

        if (couponUiModel.getStore() != null) {
            list.add(new CouponDetailsBean.StoreInfoBean(couponUiModel.getStore().getName(), couponUiModel.getStore().getStoreAddress(), couponUiModel.getStore().getStoreTel(), couponUiModel.getStore().getBusinessHours(), couponUiModel.getStore().getRedeemableStore(), couponUiModel.getStore().isIndependent()));
        }

        if (couponUiModel.getEventContent() != null) {
            list.add(new CouponDetailsBean.EventContentBean(getString(ResourceIds.eventContentTitle), couponUiModel.getEventContent().getDescription()));
        }

        if (couponUiModel.getNotice() != null) {
            list.add(new CouponDetailsBean.NoticeBean(getString(ResourceIds.noticeTitle), couponUiModel.getNotice().getDescription()));
        }

        return list;
    }

    public static void onBackClick(MemberCouponDetailsActivity memberCouponDetailsActivity, View view) {
        // Logs the tap and then finishes, leaving AppState.selectedItem unchanged, unlike the
        // redeem outcomes.
        CouponEvents.INSTANCE.logCouponSourceClick("返回", memberCouponDetailsActivity.getDiscountBean(), CouponListFragment.class.getSimpleName());
        memberCouponDetailsActivity.finish();
    }

    public static final void onUseClick(MemberCouponDetailsActivity memberCouponDetailsActivity, View view) {
        StringCompanionObject defaults = StringCompanionObject.INSTANCE;
        // The label joins the coupon title and id with underscores before a fixed suffix, so title
        // A and id 7 give "A_7_" followed by that suffix. Arrays.copyOf with length 2 passes the
        // two-element array through unchanged.
        AnalyticsEvents.tracker.logEvent("click_coupon", "my receive_coupon use", String.format("%s_%s_優惠_我的優惠", Arrays.copyOf(new Object[]{memberCouponDetailsActivity.getDiscountBean().getCouponTitle(), memberCouponDetailsActivity.getDiscountBean().getCouponId()}, 2)));
        CouponEvents.INSTANCE.logCouponSourceClick("我要使用", memberCouponDetailsActivity.getDiscountBean(), CouponListFragment.class.getSimpleName());
        // The choice of dialog reads the latest uiState. Before data has arrived, couponUiModel is
        // null and the plain confirmation dialog is shown.
        DiscountViewModel.UiState uiState = (DiscountViewModel.UiState) memberCouponDetailsActivity.getViewModel().getUiState().getValue();
        CouponDetailsUiModel couponUiModel = uiState != null ? uiState.getData() : null;
        // Coupons that need a store code ask for it instead of a plain confirmation
        if (couponUiModel != null ? Intrinsics.areEqual(couponUiModel.getNeedStoreCodeHint(), true) : false) {
            String storeCodeHintTitle = couponUiModel.getStoreCodeHintTitle();
            // A null hint title becomes empty so that setHint gets a non-null string.
            if (storeCodeHintTitle == null) {
                storeCodeHintTitle = "";
            }
            memberCouponDetailsActivity.showStoreCodeDialog(storeCodeHintTitle);
        } else {
            // The dialog is not cancelable, so the user must pick one of the two buttons, and only
            // the positive one redeems.
            new AlertDialog.Builder(memberCouponDetailsActivity).setTitle("確認使用優惠").setMessage("機會有限，這回用掉就期待下次囉～").setCancelable(false).setPositiveButton("立即使用", (dialog, which) -> onConfirmUse(memberCouponDetailsActivity, dialog, which)).setNegativeButton("再想一下", (dialog, which) -> onCancelUse(memberCouponDetailsActivity, dialog, which)).show();
        }
    }

    public static void onConfirmUse(MemberCouponDetailsActivity memberCouponDetailsActivity, DialogInterface dialog, int which) {
        StringCompanionObject defaults = StringCompanionObject.INSTANCE;
        AnalyticsEvents.tracker.logEvent("click_coupon", "my receive_coupon using", String.format("%s_%s_優惠_立即使用_使用頁", Arrays.copyOf(new Object[]{memberCouponDetailsActivity.getDiscountBean().getCouponTitle(), memberCouponDetailsActivity.getDiscountBean().getCouponId()}, 2)));
        CouponEvents.INSTANCE.logCouponExchangeSelect(memberCouponDetailsActivity.getDiscountBean());
        // Redeems without a store code.
        memberCouponDetailsActivity.getViewModel().redeem(null);
    }

    /**
     * Only logs. The dialog closes itself and nothing is redeemed.
     */
    public static void onCancelUse(MemberCouponDetailsActivity memberCouponDetailsActivity, DialogInterface dialog, int which) {
        StringCompanionObject defaults = StringCompanionObject.INSTANCE;
        AnalyticsEvents.tracker.logEvent("click_coupon", "my receive_coupon unused", String.format("%s_%s_優惠_暫不使用_使用頁", Arrays.copyOf(new Object[]{memberCouponDetailsActivity.getDiscountBean().getCouponTitle(), memberCouponDetailsActivity.getDiscountBean().getCouponId()}, 2)));
        CouponEvents.INSTANCE.logCouponSourceClick("再想一下", memberCouponDetailsActivity.getDiscountBean(), CouponListFragment.class.getSimpleName());
    }

    public final void showStoreCodeDialog(String hint) {
        // Inflated with a null parent, so the layout's root layout parameters are not resolved
        // against a container.
        View dialogView = LayoutInflater.from(this).inflate(LayoutIds.dialogStoreCode, null);
        final Dialog dialog = new Dialog(this, ResourceIds2.transparentDialog);
        dialog.setContentView(dialogView);
        EditText codeInput = dialogView.findViewById(ViewIds.storeCodeInput);
        (dialogView.findViewById(ViewIds.confirmButton)).setOnClickListener(v -> {
            Editable editText = codeInput.getText();
            // Blank input, such as three spaces, shows a message and keeps the dialog open.
            // Otherwise the trimmed code is sent and the dialog closes.
            if (StringsKt.trim(editText).length() == 0) {
                DialogHelper.showMessage(this, getString(ResourceIds.emptyStoreCodeMessage));
                return;
            }
            DiscountViewModel viewModel = this.getViewModel();
            Editable text = codeInput.getText();
            // Redeem is requested before the dialog is dismissed. Its outcome arrives later
            // through the result observer.
            viewModel.redeem(StringsKt.trim(text).toString());
            dialog.dismiss();
        });
        (dialogView.findViewById(ViewIds.cancelButton)).setOnClickListener(v -> dialog.dismiss());
        codeInput.setHint(hint);
        // Back presses cannot close it, so one of the two buttons must.
        dialog.setCancelable(false);
        dialog.show();
    }

    public static Unit handleRedeemResult(MemberCouponDetailsActivity memberCouponDetailsActivity, DiscountViewModel.DiscountResult discountResult) {
        Toast toast;
        if (discountResult instanceof DiscountViewModel.DiscountResult.Success) {
            // Success logs the exchange, sets the shared selected status to USED and closes this
            // screen.
            AnalyticsEvents.tracker.logCouponAction(memberCouponDetailsActivity.getDiscountBean(), "exchange");
            AppState.selectedItem.setValue(MemberCouponActivity.CouponStatus.USED);
            memberCouponDetailsActivity.finish();
        } else if (discountResult instanceof DiscountViewModel.DiscountResult.NetworkError) {
            // Unlike the uiState network toast, this one keeps the default position.
            toast = Toast.makeText(memberCouponDetailsActivity.getApplicationContext(), memberCouponDetailsActivity.getString(ResourceIds.networkErrorMessage), Toast.LENGTH_LONG);
            toast.show();
        } else if (discountResult instanceof DiscountViewModel.DiscountResult.Error) {
            DiscountViewModel.DiscountResult.Error errorResult = (DiscountViewModel.DiscountResult.Error) discountResult;
            String message = errorResult.getMessage();
            // Shows the server message, or an empty string when it is null. Confirming marks the
            // coupon MISSED and closes the screen.
            DialogHelper.showConfirmDialog(memberCouponDetailsActivity, message != null ? message : "", (dialog, which) -> onMissedConfirm(memberCouponDetailsActivity, dialog, which), null);
        } else {
            // Any other DiscountResult subtype, or a null value, ends up here.
            throw new NoWhenBranchMatchedException();
        }
        return Unit.INSTANCE;
    }

    public static final void onMissedConfirm(MemberCouponDetailsActivity memberCouponDetailsActivity, DialogInterface dialog, int which) {
        // Shared state is set before finish, so it is already updated when this screen closes.
        AppState.selectedItem.setValue(MemberCouponActivity.CouponStatus.MISSED);
        memberCouponDetailsActivity.finish();
    }

    public static CouponData extractDiscountBean(MemberCouponDetailsActivity memberCouponDetailsActivity) {
        // API 33 added the typed getParcelableExtra, and older versions use the untyped call with
        // a cast. In both branches a missing extra throws NullPointerException, so the activity
        // needs the Launcher intent or an equivalent extra.
        if (Build.VERSION.SDK_INT >= 33) {
            Object parcelableExtra2 = memberCouponDetailsActivity.getIntent().getParcelableExtra("extra_discount_bean", CouponData.class);
            Objects.requireNonNull(parcelableExtra2);
            return (CouponData) parcelableExtra2;
        }
        Object parcelableExtra3 = memberCouponDetailsActivity.getIntent().getParcelableExtra("extra_discount_bean");
        Objects.requireNonNull(parcelableExtra3);
        return (CouponData) parcelableExtra3;
    }
}
