/*
 * Drives the member page: it switches between a logged-in and a logged-out layout, fills the
 * nickname and avatar from LoginManager's MemberProfile, and routes taps on menu rows and social
 * icons to activities, dialogs and share actions, logging an analytics event for most of them. A
 * banner carousel is fetched from a member endpoint or a public URL depending on login state; each
 * successful callback replaces bannerInfo, then showBanners rebuilds the carousel from it.
 * MemberViewModel supplies the unread count behind the notice badge. The fragment registers with
 * EventBus on resume and unregisters on destroy; a login event refetches banners and redraws the
 * profile, and pull-to-refresh reruns the same loads.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.app.ActivityOptionsCompat;
import androidx.core.content.pm.PackageInfoCompat;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProviders;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.valdavel.ciam.model.MemberProfile;
import com.valdavel.supertaste.app.SuperTasteApplication;
import com.valdavel.supertaste.ui.activity.favorite.FavoriteActivity;
import com.valdavel.supertaste.ui.activity.login.InfoWebView2Activity;
import com.valdavel.supertaste.ui.activity.membercoupon.MemberCouponActivity;
import com.valdavel.supertaste.ui.activity.mynotification.MemberNotificationActivity;
import com.valdavel.supertaste.widget.bga.BGABanner;
import com.valdavel.supertaste.widget.bga.BGARefreshLayout;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import de.greenrobot.event.EventBus;
import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MemberCenterFragment extends BaseFragment<MyPageBinding,ViewModel> implements View.OnClickListener, BGABanner.Delegate, BGARefreshLayout.BGARefreshLayoutDelegate {

    public final String tag = getClass().getSimpleName();

    /**
     * Assigned by setupRefreshLayout; onBGARefreshLayoutBeginRefreshing calls g() on it, so that
     * callback relies on initViews having run first.
     */
    public BGARefreshLayout refreshLayout;

    /**
     * Starts empty and is replaced as a whole by each successful banner fetch; showBanners reads
     * only this field and also mutates its items in place.
     */
    public BannerInfo bannerInfo = new BannerInfo();

    public Gson gson = new Gson();

    public final Handler handler = new Handler();

    /**
     * Null until the first setupViewModel call, which creates it and attaches the unread-count
     * observer once; later calls only trigger reloads.
     */
    public MemberViewModel viewModel;
    /**
     * Registered as a field initializer because AndroidX requires result launchers to be
     * registered before the fragment is started; results from the member-info screen arrive in
     * onAccountResult.
     */
    public final ActivityResultLauncher resultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), this::onAccountResult);

    @Override
    public int getLayoutId() {
        return R.layout.fragment_my_page2;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        // Shows versionName and version code, e.g. "2.1 (30)", or empty text if the package lookup
        // fails.
        binding.get().versionText.setText(getAppVersion(requireContext()));

        //判斷會員與非會員切換行為
        if (LoginManager.getInstance().isLoggedIn()) {
            binding.get().loginLayout.setVisibility(View.GONE);
            binding.get().memberLayout.setVisibility(View.VISIBLE);
        } else {
            binding.get().loginLayout.setVisibility(View.VISIBLE);
            binding.get().memberLayout.setVisibility(View.GONE);

            // The guest state puts the default drawable back in case a member avatar was shown
            // before.
            binding.get().avatarImage.setImageResource(R.drawable.default_womab);
        }

        // Must run before any pull gesture, because the refresh callback dereferences the
        // refreshLayout field set here.
        setupRefreshLayout();
    }

    @Override
    public void loadData(Bundle savedInstanceState) {
        // Which endpoint is queried depends on the login state at the moment of this call.
        fetchBannerNotifications();
    }

    @Override
    public void bindEvents() {
       // These views share this fragment as their listener, and onClick tells them apart by view
       // id; only versionText gets its own handler.
       binding. get().banner.setDelegate(this);
       binding. get().couponItem.setOnClickListener(this);
       binding. get().shareItem.setOnClickListener(this);
       binding. get().pushSettingItem.setOnClickListener(this);
       binding. get().ratingItem.setOnClickListener(this);
       binding. get().policyItem.setOnClickListener(this);
       binding. get().comingSoonItem.setOnClickListener(this);
       binding. get().noticeItem.setOnClickListener(this);
       binding. get().privacyItem.setOnClickListener(this);
       binding. get().teachingItem.setOnClickListener(this);
       binding. get().favoriteItem.setOnClickListener(this);
       binding. get().contactItem.setOnClickListener(this);
       binding. get().facebookIcon.setOnClickListener(this);
       binding. get().youtubeIcon.setOnClickListener(this);
       binding. get().lineIcon.setOnClickListener(this);
       binding. get().loginLayout.setOnClickListener(this);
       binding. get().memberLayout.setOnClickListener(this);
       binding. get().avatarImage.setOnClickListener(this);
        binding.get().versionText.setOnClickListener(this::onHelpClick);
       binding. get().logoutButton.setOnClickListener(this);
       binding. get().nicknameText.setOnClickListener(this);

        // With the fragment as lifecycle owner, avatar byte arrays published to
        // AppState.refreshState are delivered to showAvatarBytes only while the fragment is at
        // least started.
        AppState.refreshState.observe(this, (Observer<byte[]>) (this::showAvatarBytes)
        );
    }

    @Override
    public void onResumed() {
        super.onResumed();

        ArticleDiversionManager.getInstance().fetchActiveInfo(this.getContext());

        // 註冊事件訂閱
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        // Reloads the unread count and member status on each resume, so the badge reflects
        // notifications read on other screens.
        setupViewModel();

        //使用者頭像初始化顯示
        if (LoginManager.getInstance().isLoggedIn()) {
            MemberProfile memberProfile = LoginManager.getInstance().getMemberProfile();
            if (memberProfile != null) {
                // TextUtils.isEmpty treats null and "" alike, so a profile without a nickname
                // shows its email instead.
                binding.get().nicknameText.setText(!TextUtils.isEmpty(memberProfile.getNickname()) ? memberProfile.getNickname() : memberProfile.getEmail());
                // An empty picture URL skips loading and leaves whatever the avatar view already
                // shows.
                if (!TextUtils.isEmpty(memberProfile.getPicture())) {
                    loadAvatarUrl(memberProfile.getPicture());
                }
            }
        } else {
            binding.get().nicknameText.setText("點擊登入");

            binding.get().avatarImage.setImageResource(R.drawable.default_womab);

            // Hides the banner area for guests; a guest fetch whose callback arrives later can
            // show it again through showBanners.
            hideBannerViews();
        }

        // Tracking is wrapped so that any failure in it cannot abort the layout switch below.
        try {
            Bundle params = new Bundle();
            params.putString("action", "My Page");
            params.putString("label", "我的首頁");
            SuperTasteApplication.getInstance().trackEvent("show_screen", params);
            AnalyticsEvents.trackScreenView(
                   "我的首頁",
                   "My Page"
            );
           AnalyticsEvents.tracker.trackPageView();
        } catch (Exception e) {
            e.printStackTrace();
        }

        //判斷會員與非會員切換行為
        if (LoginManager.getInstance().isLoggedIn()) {
            binding.get().loginLayout.setVisibility(View.GONE);
            binding.get().memberLayout.setVisibility(View.VISIBLE);
        } else {
            binding.get().loginLayout.setVisibility(View.VISIBLE);
            binding.get().memberLayout.setVisibility(View.GONE);
        }

    }

    @Override
    public void onPaused() {
    }

    @Override
    public void onSaveState(Bundle outState) {
    }

    @Override
    public void onClick(View v){
        // The share helper and fade animation options are built on every click, whichever branch
        // is taken.
        ShareHelper share=new ShareHelper(getContext());
        ActivityOptionsCompat options =ActivityOptionsCompat.makeCustomAnimation(requireContext(),
                android.R.anim.fade_in, android.R.anim.fade_out);
        int i = v.getId();
        // Coupons, favorites and the profile need a session; for a guest these branches open the
        // login flow instead.
        if(i== R.id.my_coupon){
                   logEvent("my", "my_coupon", "我的優惠_我的首頁");
                   if(LoginManager.getInstance().isLoggedIn()){
                       startActivity(new Intent(getActivity(), MemberCouponActivity.class),options.toBundle());
                   }else{
                       LoginManager.getInstance().startLogin(getContext());
                   }
               }else if(i==R.id.my_notice){
                   // The notification screen opens for guests too; there is no login check in this
                   // branch.
                   logEvent("my", "my_notice", "我的通知_我的首頁");

                   //進入之後將新通知小紅點關閉
                   binding.get().noticeBadge.setVisibility(View.GONE);
                   startActivity(MemberNotificationActivity.Companion.newIntent(requireContext()),options.toBundle());
               }else if(i==R.id.my_collect){
                   if(LoginManager.getInstance().isLoggedIn()){
                       logEvent("my", "my_collect", "我的收藏_我的首頁");
                       // Unlike the other screens, favorites open without the fade animation
                       // options.
                       startActivity(FavoriteActivity.Companion.newIntent(getActivity(),null));
                   } else{
                       LoginManager.getInstance().startLogin(getContext());
                   }
               }else if(i==R.id.profile_layout||i==R.id.profile_avatar||i==R.id.profile_name){
                if(LoginManager.getInstance().isLoggedIn()){
                    logEvent("my", "my_information", "會員資料_我的首頁");
                    // Launched through resultLauncher rather than startActivity so that an account
                    // deletion reported by that screen is handled in onAccountResult.
                    resultLauncher.launch(LoginManager.getInstance().getMemberInfoIntent(getContext()),options);
                }else{
                    LoginManager.getInstance().startLogin(getContext());
                }

               }else if(i==R.id.my_coming_soon){
                   Toast.makeText(getActivity(), "尚未推出，敬請期待！", Toast.LENGTH_SHORT).show();
               }else if(i==R.id.my_push_setting){
                   logEvent("my", "my_pushsetting", "推播設定_我的首頁");
                   openNotificationSettings();
               }else if(i==R.id.my_share){
                   logEvent("my", "my_share", "分享app_我的首頁");
                   share.shareApp();
               }else if(i==R.id.my_teaching){
                   logEvent("my", "my_teaching", "新手教學_我的首頁");
                   showTeachingTip(v);
               }else if(i==R.id.my_contact){
                   logEvent("my", "my_contact", "聯絡我們_我的首頁");
                   share.openServiceMail();
               }else if(i==R.id.my_privacy){
                   logEvent("my", "my_privacy", "隱私權政策_我的首頁");
                   openInfoWebView(AppState.privacyTag);
               }else if(i==R.id.my_policy){
                   logEvent("my", "my_policy", "會員服務條款_我的首頁");
                   openInfoWebView(AppState.serviceTag);
               }else if(i==R.id.my_score){
                   logEvent("my", "my_score", "評分app_我的首頁");
                   // Opens the store page for this fixed package name, not for the running app's
                   // own package.
                   ShareHelper.openAppInStore(getContext(), "com.example.news.food.topnews.bestfood." +
                           "restaurant.news.foodguide.news.ratings.news");
               }else if(i==R.id.social_facebook){
                   logEvent("my", "my_socialmedia_facebook", "facebook_我的首頁");
                   SocialLinks.openFacebook(getContext());
               }else if(i==R.id.social_youtube){
                   logEvent("my", "my_socialmedia_youtube", "youtube_我的首頁");
                   SocialLinks.openYoutube(getContext());
               }else if(i==R.id.social_line){
                   logEvent("my", "my_socialmedia_line", "line_我的首頁");
                   SocialLinks.openLine(getContext());
            }
            else if(i==R.id.btn_login){
                  logEvent("my", "my_login", "登入_我的首頁");
                  LoginManager.getInstance().startLogin(getContext());
                }
              else  if(i==R.id.btn_logout){
                  logEvent("my", "my_logout", "登出_我的首頁");
                  // Nothing is cleared yet; logout happens only if the user confirms, in
                  // onLogoutConfirmed.
                  showLogoutConfirm();
               }

    }

    // 下拉刷新的监听会调用这个方法，所以我们在这里处理下拉刷新数据加载
    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
         // Both loads are asynchronous; only the nickname is refreshed directly here, not the
         // avatar.
         setupViewModel();
         fetchBannerNotifications();

        if(LoginManager.getInstance().isLoggedIn()) {
            MemberProfile memberProfile = LoginManager.getInstance().getMemberProfile();

            if (memberProfile != null) {
                binding.get().nicknameText.setText(!TextUtils.isEmpty(memberProfile.getNickname()) ? memberProfile.getNickname() : memberProfile.getEmail());
            }
        }else{
            binding.get().nicknameText.setText("點擊登入");
        }

        // g() is called right after the requests are enqueued, not from their callbacks, so it
        // does not wait for the banner or count results.
        this.refreshLayout.g();

    }

    // 上拉加載更多的监听会调用这个方法，不实现上拉加载更多功能，所以直接返回false
    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        return false;
    }

    @Override
    public void onBannerItemClick(BGABanner banner, View itemView, Object model, int position) {
        try {
            // Type "6" is labelled member-exclusive and every other type a notification; the label
            // joins title, subtitle and that source, e.g. "Sale_Today_我的通知_最新通知_我的首頁". A null type
            // throws here and, like any tracking error, is swallowed so the tap still opens the
            // item.
            String from = ((BannerItem)model).getType().equals("6") ? "會員專屬" : "我的通知";
            Bundle params = new Bundle();
            params.putString("action", "my_newnotice");
            params.putString("label", String.format("%s_%s_%s_最新通知_我的首頁", ((BannerItem)model).getTitle(), ((BannerItem)model).getSubtitle(), from));
            SuperTasteApplication.getInstance().trackEvent("my", params);
        } catch (Exception e) {
        }

        // The fallback is written into the model itself, so the item keeps it for later taps; the
        // value is the WordPress base-URL string followed by "/member/message".
        if(TextUtils.isEmpty(((BannerItem) model).getShareUrl())) {
            // 沒有分享網址時改用會員訊息頁網址
            ((ShareableItem) model).setShareUrl(String.format("%s/member/message", getResources().getString(R.string.api_base_url_wordpress)));
        }

        NativeBannerUtils.openItemFromView(itemView, model);
    }

    private void setupRefreshLayout(){
        // Keeps the reference for the refresh callback and makes this fragment the delegate that
        // receives refresh and load-more events.
        refreshLayout=binding.get().refreshLayout;
        refreshLayout.setDelegate(this);
        RefreshViewHolder refreholder=new RefreshViewHolder(getContext(),true);
        refreshLayout.setRefreshViewHolder(refreholder);
    }

    public final String getAppVersion(Context context){
        String version="";
        String code="";
        try{
            PackageManager pm=context.getPackageManager();
            PackageInfo pi=pm.getPackageInfo(context.getPackageName(), 0);
            // PackageInfoCompat yields the long version code on every API level.
            code=String.valueOf(PackageInfoCompat.getLongVersionCode(pi));
            version=pi.versionName;
        }catch(PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            // Returning "" avoids showing a bare " ()" when the package cannot be found.
            return "";
        }
        return  version + " (" + code + ")";

    }

    public final void openNotificationSettings() {

        Intent localIntent = new Intent();
        // Literal values of Settings.ACTION_APP_NOTIFICATION_SETTINGS and
        // Settings.EXTRA_APP_PACKAGE; the package extra tells the settings page which app to show.
        localIntent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
        // Requires the fragment to be attached, since getActivity() is dereferenced.
        localIntent.putExtra("android.provider.extra.APP_PACKAGE", this.getActivity().getPackageName());
        startActivity(localIntent,
                ActivityOptionsCompat.makeCustomAnimation(getContext(),
                        android.R.anim.fade_in, android.R.anim.fade_out).toBundle());

    }

    public final void openInfoWebView(String pageTag) {
        Intent intent = new Intent(this.getActivity(), InfoWebView2Activity.class);
        // The web view reads this tag, e.g. AppState.privacyTag or AppState.serviceTag, to pick
        // the page it shows.
        intent.putExtra(AppState.intentKeyPageTag, pageTag);
        NativeBannerUtils.startActivitySafe(getActivity(), intent);
    }

    public final void fetchBannerNotifications() {

        if (LoginManager.getInstance().isLoggedIn()) {
            // The member endpoint returns a wrapped page response whose data list is mapped item
            // by item into BannerItem.
            ApiClientProvider.getInstance().memberApi().getMemberPageBannerNotificationsJava().enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    try {
                        // A non-2xx response has a null body, so this throws; the exception is
                        // caught below and the banners keep their previous state, while a
                        // transport failure reaches onFailure and hides them.
                        String strResponse = response.body().string();

                        // The anonymous TypeToken subclass keeps the nested generic type at
                        // runtime so Gson builds typed list elements rather than maps.
                        Type bannerType = new TypeToken<PageResponse<List<BannerResponseItem>>>() {
                        }.getType();

                        PageResponse<List<BannerResponseItem>> apiData = gson.fromJson(strResponse, bannerType);
                        BannerInfo info = new BannerInfo();
                        List<BannerItem> newItems = new ArrayList<>();
                        // Null data yields an empty list, which showBanners treats as nothing to
                        // show and hides the area.
                        if (apiData.getData() != null) {
                             for (BannerResponseItem item : Objects.requireNonNull(apiData.getData())) {
                                     BannerItem bannerItem = BannerMapper.INSTANCE.toBannerItem(item);
                                     newItems.add(bannerItem);
                            }
                        }
                        info.setData(newItems);
                        // Assigned only after the whole list is mapped, so a mapping exception
                        // leaves the previous banners in place.
                        bannerInfo = info;
                        showBanners();
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable error) {
                    AppLogger.debug("onFailure", error.getMessage());
                    hideBannerViews();
                }
            });
        } else
        {
            // Guests get a feed at a URL joined from two string resources; its JSON is parsed
            // straight into BannerInfo with no mapping step.
            String sourceURL = this.getString(R.string.my_page_banner_host) + this.getString(R.string.my_page_banner_path);

            ApiClientProvider.getInstance().commonApi().fromHTTP(sourceURL).enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    try {

                        String strResponse = response.body().string();
                         AppLogger.debug("getMy", strResponse);

                        bannerInfo = gson.fromJson(strResponse, BannerInfo.class);
                        showBanners();
                    } catch (Exception ex) {
                         ex.printStackTrace();
                    }
                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable error) {
                    AppLogger.debug("onFailure", error.getMessage());
                    hideBannerViews();
                }
            });
        }

    }

    public final void hideBannerViews() {
        binding.get().bannerLayout.setVisibility(View.GONE);
         binding. get().bannerHeader.setVisibility(View.GONE);
    }

    public final void showBannerViews() {
        binding.get().bannerLayout.setVisibility(View.VISIBLE);
         binding. get().bannerHeader.setVisibility(View.VISIBLE);
    }

    public final void showBanners() {
        // Prints the item count to stdout, counting a null list as 0.
        System.out.println("bannerInfo.getData().size() : "+(bannerInfo.getData() == null ? 0 : bannerInfo.getData().size()));
         // Null or empty data hides both banner views and returns before the adapter or data are
         // touched.
         if (bannerInfo.getData() == null || bannerInfo.getData().equals("") || bannerInfo.getData().size() <= 0) {
             hideBannerViews();
            return;
        }

        showBannerViews();

        int width = this.getResources().getDisplayMetrics().widthPixels;
        // Height is two thirds of the screen width, truncated before doubling: width 1080 gives
        // 360 * 2 = 720, and 1081 also gives 720.
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(width, (int)(width / 3.0) * 2);

       binding. get().banner.setLayoutParams(params);
       binding. get().banner.setAutoPlayInterval(4000);
       binding. get().banner.setAdapter(new BGABanner.Adapter() {
            @Override
            public void fillBannerItem(BGABanner banner, View itemView, Object model, int position) {
                // Each page view is an ImageView loaded from the item's image URL, with a
                // placeholder until the image arrives.
                Glide.with(MemberCenterFragment.this.getActivity())
                        .load(((BannerItem) model).getImageUrl())
                        .placeholder(R.mipmap.banner_placeholder)
                        .into((ImageView) itemView);
            }
        });

        if (this.bannerInfo.getData().size() == 1) {
           binding. get().banner.setAutoPlayAble(false);
        }

        List<BannerItem> dataList = new ArrayList<>();
        List<String> sourceStrings = new ArrayList<>();
        // Each item is prepared and tagged in place, then collected together with its title, so
        // the two lists passed to setData stay the same length and order.
        for (int i = 0; i < this.bannerInfo.getData().size(); i++) {

            ((BannerItem)this.bannerInfo.getData().get(i)).prepare();

            // Type "6" items get category code c2 and every other type c3; unlike
            // onBannerItemClick, this comparison is null-safe.
            if ("6".equals(((BannerItem)this.bannerInfo.getData().get(i)).getType())) {
                //會員專屬
                ((BannerItem)this.bannerInfo.getData().get(i)).setCategoryCode("c2");
            } else {
                //我的通知
                ((BannerItem)this.bannerInfo.getData().get(i)).setCategoryCode("c3");
            }

            dataList.add(((BannerItem) this.bannerInfo.getData().get(i)));
            sourceStrings.add(((BannerItem) this.bannerInfo.getData().get(i)).getTitle());
        }

       binding. get().banner.setData(dataList, sourceStrings);
    }

    public final void loadAvatarUrl(String avatarUrl) {
        // While AppState.isBusy is true, nothing is loaded and the avatar keeps whatever it already
        // shows.
        if (!AppState.isBusy) {
            // Loaded as a bitmap with a circular crop; if the URL fails, the default avatar
            // drawable is shown.
            RequestBuilder<Bitmap> builder = Glide.with(this.getContext())
                    .asBitmap();
            RequestOptions options = new RequestOptions();
            options.error(R.drawable.default_womab);
            options.circleCrop();
            builder.load(avatarUrl)
                    .apply(options)
                    .into(binding.get().avatarImage);
        }
    }

    /**
     * EventBus calls this by its onEvent name on the posting thread, so the profile update is
     * moved to the UI thread while the banner fetch only enqueues a request; message types other
     * than isLogin are ignored.
     */
    public void onEvent(EventMessage msg) {
        switch (msg.getType()) {
            case isLogin:
                fetchBannerNotifications();
                refreshProfileOnUiThread();
                break;
        }
    }

    public final void refreshProfileOnUiThread() {
        // Skips the update when the fragment has no activity or its binding is already cleared,
        // e.g. an event arriving after the view was destroyed.
        if (getActivity()== null || binding.get() == null) return;
        getActivity().runOnUiThread(this::updateProfileView);
    }

    public final void setupViewModel() {
        // Scoped to this fragment, so the same instance is returned across configuration changes.
        if (viewModel == null) {
            viewModel = ViewModelProviders.of(this).get(MemberViewModel.class);
            viewModel.getUnreadCount().observe(this, this::updateNotificationBadge);
        }
        viewModel.loadUnreadCount();
        viewModel.loadMemberStatus();
    }
    public final void updateNotificationBadge(Integer count) {
        // Zero always hides the badge; a positive count shows it only if at least one of the two
        // remote-config flags is on, e.g. 3 unread with both flags off stays hidden.
        if (count == 0) {
            binding.get().noticeBadge.setVisibility(View.GONE);
            return;
        }
        if (AppState.remoteConfig.isNoticeBadgeOn() || AppState.remoteConfig.isMemberBadgeOn()) {
            binding.get().noticeBadge.setVisibility(View.VISIBLE);
        } else {
            binding.get().noticeBadge.setVisibility(View.GONE);
        }
    }

    public final void showLogoutConfirm() {
        // The cancel action is an empty listener, so cancelling leaves the session untouched.
        DialogHelper.confirmDialog(getActivity(),
                getString(R.string.logout_confirm_message),
                getString(R.string.logout_confirm_ok),
                this::onLogoutConfirmed,
                getString(R.string.logout_confirm_cancel),
                (d, w) -> {}).show();
    }

    public final void onLogoutConfirmed(DialogInterface dialog, int which) {
        // Clears the session before resetting the views, so the reset's banner fetch takes the
        // guest branch.
        LoginManager.getInstance().logout();
        resetToLoggedOut();
    }

    public final void resetToLoggedOut() {
        binding.get().loginLayout.setVisibility(View.VISIBLE);
        binding.get().memberLayout.setVisibility(View.GONE);
        binding.get().nicknameText.setText("點擊登入");
        binding.get().avatarImage.setImageResource(R.drawable.default_womab);
        binding.get().noticeBadge.setVisibility(View.GONE);
        // memberBadge is changed only here among the methods of this fragment.
        binding.get().memberBadge.setVisibility(View.GONE);

        // Reloads count and member status for the logged-out state, then refetches banners from
        // the guest URL.
        setupViewModel();
        fetchBannerNotifications();
    }

    public final void onAccountResult(ActivityResult result) {
        // Only an OK result that carries account_deleted=true logs out; a cancel or any other
        // result keeps the session.
        if (result.getResultCode() == Activity.RESULT_OK
                && result.getData() != null
                && result.getData().getBooleanExtra("account_deleted", false)) {
            LoginManager.getInstance().logout();
            resetToLoggedOut();
        }
    }

    public final void onHelpClick(View view) {
        // Bound only to the version text in bindEvents.
        HelpNavigator.INSTANCE.open(requireActivity());
    }

    public final void showAvatarBytes(byte[] byteArray) {
        // Unlike loadAvatarUrl this ignores AppState.isBusy; dontAnimate swaps the image without a
        // transition, and the default avatar shows if the bytes cannot be loaded.
        Glide.with(getActivity())
                .load(byteArray)
                .error(R.drawable.default_womab)
                .circleCrop()
                .dontAnimate()
                .into(binding.get().avatarImage);
    }

    public final void updateProfileView() {
        // Same profile logic as onResumed but it leaves the banner views alone; reached on the UI
        // thread through refreshProfileOnUiThread.
        if (LoginManager.getInstance().isLoggedIn()) {
            binding.get().loginLayout.setVisibility(View.GONE);
            binding.get().memberLayout.setVisibility(View.VISIBLE);
            MemberProfile memberProfile = LoginManager.getInstance().getMemberProfile();
            if (memberProfile != null) {
                binding.get().nicknameText.setText(
                        !TextUtils.isEmpty(memberProfile.getNickname())
                                ? memberProfile.getNickname() : memberProfile.getEmail());

                if (!TextUtils.isEmpty(memberProfile.getPicture())) {
                    loadAvatarUrl(memberProfile.getPicture());
                }
            }
        } else {
            binding.get().loginLayout.setVisibility(View.VISIBLE);
            binding.get().memberLayout.setVisibility(View.GONE);
            binding.get().nicknameText.setText("點擊登入");
            binding.get().avatarImage.setImageResource(R.drawable.default_womab);
        }
    }

    public final void showTeachingTip(View btnLearn) {
        // The popup is anchored at the tapped teaching row.
        new TeachingTipPopup(this.getContext()).showAt(btnLearn);
    }

    /**
     * The first argument becomes the event name and the second is stored under the "action" key,
     * so logEvent("my", "my_coupon", ...) sends event "my" with action "my_coupon"; failures are
     * printed and ignored.
     */
    public final void logEvent(String action, String category, String label) {
        try {
            Bundle params = new Bundle();
            params.putString("action", category);
            params.putString("label", label);
            SuperTasteApplication.getInstance().trackEvent(action, params);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        // This is the only unregistration, matching the registration guard in onResumed.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }
}
