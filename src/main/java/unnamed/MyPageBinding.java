/*
 * Holds the member page's views as public final fields, each found once by id on the root in the
 * constructor, so screens reach them without searching the tree again. The class is abstract, so
 * it is only ever built through a subclass.
 */
package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.valdavel.supertaste.R;
import com.valdavel.supertaste.widget.bga.BGABanner;
import com.valdavel.supertaste.widget.bga.BGARefreshLayout;

/** The member page's views (MemberCenterFragment); FragmentMemberBinding binds them from fragment_member. */
public abstract class MyPageBinding extends ViewsOnlyBinding {
    public final BGARefreshLayout refreshLayout;
    public final ImageView avatarImage;
    public final View loginLayout;
    public final View memberLayout;
    public final TextView nicknameText;
    public final View memberBadge;
    public final Button logoutButton;
    /**
     * Three separate lookups: banner_header and banner_layout come back as plain Views, while
     * banner is typed as the BGABanner itself.
     */
    public final View bannerHeader;
    public final View bannerLayout;
    public final BGABanner banner;
    public final View couponItem;
    public final View noticeItem;
    public final View noticeBadge;
    public final View favoriteItem;
    public final View pushSettingItem;
    public final View shareItem;
    public final View teachingItem;
    public final View contactItem;
    public final View privacyItem;
    public final View policyItem;
    public final View ratingItem;
    public final View comingSoonItem;
    public final View facebookIcon;
    public final View youtubeIcon;
    public final View lineIcon;
    public final TextView versionText;

    /**
     * Each field is a findViewById on the root, so an id the layout lacks leaves that field null
     * for good, since all fields are final. Several fields are named for their role rather than
     * their id: loginLayout is btn_login, memberLayout is profile_layout, favoriteItem is
     * my_collect and ratingItem is my_score.
     */
    protected MyPageBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        refreshLayout = root.findViewById(R.id.refresh_layout);
        avatarImage = root.findViewById(R.id.profile_avatar);
        loginLayout = root.findViewById(R.id.btn_login);
        memberLayout = root.findViewById(R.id.profile_layout);
        nicknameText = root.findViewById(R.id.profile_name);
        memberBadge = root.findViewById(R.id.member_badge);
        logoutButton = root.findViewById(R.id.btn_logout);
        bannerHeader = root.findViewById(R.id.banner_header);
        bannerLayout = root.findViewById(R.id.banner_layout);
        banner = root.findViewById(R.id.banner);
        couponItem = root.findViewById(R.id.my_coupon);
        noticeItem = root.findViewById(R.id.my_notice);
        noticeBadge = root.findViewById(R.id.notice_badge);
        favoriteItem = root.findViewById(R.id.my_collect);
        pushSettingItem = root.findViewById(R.id.my_push_setting);
        shareItem = root.findViewById(R.id.my_share);
        teachingItem = root.findViewById(R.id.my_teaching);
        contactItem = root.findViewById(R.id.my_contact);
        privacyItem = root.findViewById(R.id.my_privacy);
        policyItem = root.findViewById(R.id.my_policy);
        ratingItem = root.findViewById(R.id.my_score);
        comingSoonItem = root.findViewById(R.id.my_coming_soon);
        facebookIcon = root.findViewById(R.id.social_facebook);
        youtubeIcon = root.findViewById(R.id.social_youtube);
        lineIcon = root.findViewById(R.id.social_line);
        versionText = root.findViewById(R.id.version_text);
    }
}
