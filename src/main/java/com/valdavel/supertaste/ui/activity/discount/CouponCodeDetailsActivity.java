/*
 * Shows one coupon's code and lets the user copy it or open its redemption link. The coupon
 * arrives as a parcelable intent extra written by IntentLauncher.createIntent and is read lazily.
 * Its id keys a view model whose state LiveData drives a loading dialog, an error toast, or the
 * binding of loaded details. bindCoupon writes the loaded fields back into that same CouponData,
 * so the back, copy and redeem analytics see the refreshed values. onCreate must inflate the
 * binding before the listeners and the observer use it.
 */
package com.valdavel.supertaste.ui.activity.discount;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.method.LinkMovementMethod;
import android.view.Gravity;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.text.HtmlCompat;
import androidx.lifecycle.ViewModelLazy;

import com.valdavel.supertaste.app.SuperTasteApplication;
import com.valdavel.supertaste.ui.webview.MyWebViewActivity;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.Locale;
import java.util.Objects;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.StringCompanionObject;

import unnamed.ActivityCouponCodeDetailsBinding;
import unnamed.AnalyticsEvents;
import unnamed.ClipboardHelper;
import unnamed.CouponCodeDetailsUiModel;
import unnamed.CouponData;
import unnamed.CouponListFragment2;
import unnamed.DialogUtils;
import unnamed.ImageLoader;
import unnamed.DrawableIds;
import unnamed.R;

public final class CouponCodeDetailsActivity extends AppCompatActivity {

    /**
     * Shared launcher that builds this activity's intent under the extra key that readDiscountBean
     * expects.
     */
    public static final IntentLauncher Companion = new IntentLauncher(null);

    /**
     * Assigned in onCreate; every view access below assumes onCreate has already run.
     */
    public ActivityCouponCodeDetailsBinding binding;
    /**
     * Ensures the favorite-source event is logged once per activity instance, even when the state
     * delivers data more than once.
     */
    public boolean screenLogged;

    /**
     * Parsed from the launching intent on first access and then kept, so changes made by
     * bindCoupon last for the life of the activity.
     */
    public final Lazy<CouponData> discountBean = LazyKt.lazy(() -> readDiscountBean(this));


    /**
     * From API 33 the typed getParcelableExtra overload is used, and older releases use the
     * untyped one; in both cases a missing extra throws NullPointerException instead of returning
     * null.
     */
    public static CouponData readDiscountBean(CouponCodeDetailsActivity activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            return Objects.requireNonNull(activity.getIntent().getParcelableExtra(
                    IntentLauncher.EXTRA_KEY_COUPON_INFO, CouponData.class));
        } else {
            return Objects.requireNonNull(activity.getIntent().getParcelableExtra(
                    IntentLauncher.EXTRA_KEY_COUPON_INFO));
        }
    }

    /**
     * Held in the activity's store, so it survives configuration changes; when the store has no
     * instance yet, the factory is built with the coupon id, which forces discountBean to load
     * first.
     */
    public final Lazy<DiscountDetailViewModel> viewModel = new ViewModelLazy<>(
            Reflection.getOrCreateKotlinClass(DiscountDetailViewModel.class),
            new ActivityStoreProvider(this),
            () -> new DiscountDetailViewModel.DetailViewModelFactory(Objects.requireNonNull(this.getApplication()), getDiscountBean().getId()),
            new CreationExtrasProvider(null, this));

    private void observeViewModel() {
        // Branches are checked in order, so loading takes precedence over error flags and data is
        // bound only when no error is set; a state that matches no branch changes nothing.
        getViewModel().getState().observe(this, new CouponObserver(given -> {
            DiscountDetailViewModel.UiState state = (DiscountDetailViewModel.UiState) given;
            if (state.isLoading()) {
                DialogUtils.showLoadingDialog(this);
            } else if (state.isNetworkError()) {
                DialogUtils.closeLoadingDialog(this);
                // The toast is centered instead of shown at the default bottom position.
                Toast toast = Toast.makeText(getApplicationContext(), getString(R.string.network_error), Toast.LENGTH_LONG);
                toast.setGravity(Gravity.CENTER, 0, 0);
                toast.show();
            } else if (state.getErrorMessage() != null) {
                DialogUtils.closeLoadingDialog(this);
                DialogUtils.showMessageToast(this);
            } else if (state.getData() != null) {
                DialogUtils.closeLoadingDialog(this);
                bindCoupon(state.getData());
            }
            return Unit.INSTANCE;
        }));
    }

    /**
     * Loads the image only when a URL is present, copies the server fields into the intent's
     * CouponData with empty strings in place of nulls, logs the one-time event, then fills the
     * views.
     */
    public final void bindCoupon(CouponCodeDetailsUiModel ui) {
        String image = ui.getImage();
        if (image != null) {
            ImageLoader loader = new ImageLoader(this);
            loader.setCenterCrop(true);
            loader.setCircleCrop(false);
            loader.load(image, binding.couponImage, true, true, true, DrawableIds.placeholder);
        }

        getDiscountBean().setTitle(ui.getTitle());
        String id = ui.getId();
        // A null id becomes an empty string, which overwrites the id that was read from the
        // intent.
        getDiscountBean().setId(id != null ? id : "");
        CouponCodeDetailsUiModel.Store store = ui.getStore();
        String storeName = store != null ? store.getName() : null;
        getDiscountBean().setStoreName(storeName != null ? storeName : "");
        String storeId = store != null ? store.getId() : null;
        getDiscountBean().setStoreId(storeId != null ? storeId : "");
        String city = ui.getCity();
        getDiscountBean().setCity(city != null ? city : "");
        Long dateStart = ui.getDateStart();
        // Dates are stored as decimal text, so 42 becomes "42", and a null becomes an empty
        // string.
        getDiscountBean().setDateStart(dateStart != null ? String.valueOf(dateStart.longValue()) : "");
        Long dateEnd = ui.getDateEnd();
        getDiscountBean().setDateEnd(dateEnd != null ? String.valueOf(dateEnd.longValue()) : "");

        // Runs after the fields above are copied, so the logged CouponData already carries the
        // refreshed store, city and dates.
        if (!screenLogged) {
            screenLogged = true;
            AnalyticsEvents.CouponEvents.INSTANCE.logCouponFavoriteSource(getDiscountBean(), CouponListFragment2.class.getName());
        }

        binding.mainTitleText.setText(ui.getMainTitle());
        String title = ui.getTitle();
        // The title may contain HTML markup, which legacy mode renders as spans; a null title
        // clears the view.
        binding.titleText.setText(title != null ? HtmlCompat.fromHtml(title, HtmlCompat.FROM_HTML_MODE_LEGACY) : null);

        binding.periodText.setText(formatValidPeriod(ui.getDateStart(), ui.getDateEnd()));

        String location = ui.getLocation();
        // A null or empty location hides the row instead of showing the prefix alone.
        if (location != null && !location.isEmpty()) {
            binding.locationText.setText("\u512a\u60e0\u5730\u9ede\uff1a" + location);
        } else {
            binding.locationText.setVisibility(View.GONE);
        }

        String content = ui.getCouponContent();
        if (content != null) {
            // The prefix is added before HTML parsing, and LinkMovementMethod makes any links
            // inside the content tappable.
            binding.descriptionText.setText(HtmlCompat.fromHtml("\u6d3b\u52d5\u8aaa\u660e\uff1a" + content, HtmlCompat.FROM_HTML_MODE_LEGACY));
            binding.descriptionText.setMovementMethod(LinkMovementMethod.getInstance());
        }

        // Nulls become empty strings so the click lambdas capture non-null values; the code row is
        // shown even when the serial is empty.
        String serial = ui.getSerialId() != null ? ui.getSerialId() : "";
        String linkUrl = ui.getLinkUrl() != null ? ui.getLinkUrl() : "";
        binding.codeLayout.setVisibility(View.VISIBLE);
        binding.codeText.setText(serial);
        // Each bind replaces the listeners, so clicks use the latest serial and link.
        binding.copyButton.setOnClickListener(v -> onCopyClick(this, serial, v));
        binding.redeemButton.setOnClickListener(v -> onRedeemClick(this, linkUrl, v));
        binding.actionText.setText(getString(R.string.coupon_action_text));
    }

    /**
     * Inputs are Unix seconds, multiplied by 1000 to get Date milliseconds, and formatted with the
     * Taiwan locale in the device's default time zone; a null side is left blank, so two nulls
     * give the prefix followed by " ~ ".
     */
    public final String formatValidPeriod(Long start, Long end) {
        DateFormat formatter = new SimpleDateFormat("yyyy/MM/dd HH:mm", Locale.TAIWAN);
        String s = start != null ? formatter.format(new Date(start * 1000)) : "";
        String e = end != null ? formatter.format(new Date(end * 1000)) : "";
        return "\u512a\u60e0\u6642\u9593\uff1a" + s + " ~ " + e;
    }

    public final CouponData getDiscountBean() {
        return discountBean.getValue();
    }


    public final DiscountDetailViewModel getViewModel() {
        return (DiscountDetailViewModel) viewModel.getValue();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityCouponCodeDetailsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // These steps follow setContentView because they use the binding; the observer receives
        // the current state once the activity is started.
        bindClickListeners();
        // Runs on every onCreate, so a recreated activity logs the screen again.
        trackScreen();
        observeViewModel();
    }

    private void bindClickListeners() {
        binding.backButton.setOnClickListener(v -> {
            // Logs before finish so the event records the coupon as it stands on this screen.
            AnalyticsEvents.CouponEvents.INSTANCE.logCouponSourceClick("\u8fd4\u56de", getDiscountBean(), CouponListFragment2.class.getSimpleName());
            finish();
        });
    }

    public final void trackScreen() {
        trackEvent("show_screen", "My Receive Page_discountusing", "\u512a\u60e0\u78bc\u4f7f\u7528\u9801_\u6211\u7684\u512a\u60e0");
    }

    /**
     * Any exception from building or sending the event is printed and swallowed, so an analytics
     * failure never interrupts the click or screen flow that called it.
     */
    private void trackEvent(String event, String action, String label) {
        try {
            Bundle bundle = new Bundle();
            bundle.putString("action", action);
            bundle.putString("label", label);
            SuperTasteApplication.getInstance().trackEvent(event, bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Logs a tracked event and a coupon-source event, then copies the serial; the label joins the
     * coupon name and id, so name A with id 7 gives "A_7_" followed by the fixed suffix.
     */
    public static void onCopyClick(CouponCodeDetailsActivity activity, String coupon, View v) {
        StringCompanionObject defaults = StringCompanionObject.INSTANCE;
        activity.trackEvent("click_coupon", "my receive_discount copy", String.format("%s_%s_\u512a\u60e0_\u512a\u60e0\u78bc\u4f7f\u7528\u9801", Arrays.copyOf(new Object[]{activity.getDiscountBean().getName(), activity.getDiscountBean().getId()}, 2)));

        AnalyticsEvents.CouponEvents.INSTANCE.logCouponSourceClick("\u8907\u88fd\u512a\u60e0\u78bc", activity.getDiscountBean(), CouponListFragment2.class.getSimpleName());

        ClipboardHelper.INSTANCE.copyToClipboard(activity, coupon, null);
    }

    /**
     * Logs the same two kinds of event as onCopyClick, then opens the link in the in-app web view
     * with an empty title extra; an empty url is still passed on.
     */
    public static void onRedeemClick(CouponCodeDetailsActivity activity, String url, View v) {
        StringCompanionObject defaults = StringCompanionObject.INSTANCE;
        activity.trackEvent("click_coupon", "my receive_discount using", String.format("%s_%s_\u512a\u60e0_\u524d\u5f80\u514c\u63db_\u512a\u60e0\u78bc\u4f7f\u7528\u9801", Arrays.copyOf(new Object[]{activity.getDiscountBean().getName(), activity.getDiscountBean().getId()}, 2)));

        AnalyticsEvents.CouponEvents.INSTANCE.logCouponSourceClick("\u524d\u5f80\u514c\u63db", activity.getDiscountBean(), CouponListFragment2.class.getSimpleName());

        Intent intent = new Intent(activity, MyWebViewActivity.class)
                .putExtra("INTENT_KEY_URL", url)
                .putExtra("INTENT_KEY_MEMBER_EXCLUSIVE_TITLE", "");
        activity.startActivity(intent);
    }

    public static final class IntentLauncher {
        /**
         * createIntent writes this same key as a literal, so the two must stay equal for
         * readDiscountBean to find the extra.
         */
        private static final String EXTRA_KEY_COUPON_INFO = "extra_discount_bean";

        /**
         * The marker argument is ignored; this only delegates to the no-argument constructor.
         */
        public IntentLauncher(DefaultConstructorMarker marker) {
            this();
        }

        public IntentLauncher() {
        }

        /**
         * The coupon is cast to Parcelable for the extra, and readDiscountBean later requires this
         * extra to be present.
         */
        public Intent createIntent(Context context, CouponData info) {
            Intent intent = new Intent(context, CouponCodeDetailsActivity.class);
            intent.putExtra("extra_discount_bean", (Parcelable)info);
            return intent;
        }
    }
}
