/*
 * Gives a set of R.id ids a same-named static int constant, so other code can refer to them
 * through this class. Each field holds the R.id value of the same name and nothing else. Some
 * pairs differ only in naming style (checkBox and check_box, headerLayout and header_layout); each
 * is its own R field, so each names a different id.
 */
package unnamed;

import com.valdavel.supertaste.R;

/** ViewIds: the app's names for the R fields of its resources. */
public abstract class ViewIds {
    public static final int button = R.id.button;
    public static final int button_layout = R.id.button_layout;
    public static final int cancelButton = R.id.cancelButton;
    public static final int checkBox = R.id.checkBox;
    /**
     * Not the same id as checkBox: a view declared with one of them is not found through the
     * other.
     */
    public static final int check_box = R.id.check_box;
    public static final int confirmButton = R.id.confirmButton;
    public static final int contentContainer = R.id.contentContainer;
    public static final int contentWebView = R.id.contentWebView;
    public static final int content_layout = R.id.content_layout;
    public static final int custom_stub = R.id.custom_stub;
    public static final int divider = R.id.divider;
    /**
     * ViewStatusBinding looks up empty_stub and error_stub as ViewStubCompat, and
     * ViewSearchStateBinding looks up error_stub; an inflated stub is removed from its parent, so
     * these ids find the stub itself only before it inflates.
     */
    public static final int empty_stub = R.id.empty_stub;
    public static final int error_stub = R.id.error_stub;
    public static final int first_button = R.id.first_button;
    public static final int first_icon = R.id.first_icon;
    public static final int frame_layout = R.id.frame_layout;
    public static final int guideline = R.id.guideline;
    public static final int headerLayout = R.id.headerLayout;
    public static final int header_image = R.id.header_image;
    public static final int header_layout = R.id.header_layout;
    public static final int icon = R.id.icon;
    public static final int icon_layout = R.id.icon_layout;
    public static final int layoutPrimary = R.id.layoutPrimary;
    public static final int layoutSecondary = R.id.layoutSecondary;
    public static final int loading_stub = R.id.loading_stub;
    public static final int message = R.id.message;
    public static final int message_text = R.id.message_text;
    /**
     * The id ViewMcEmptyInfocardBinding looks up as its button.
     */
    public static final int moreButton = R.id.moreButton;
    public static final int navHostFragment = R.id.navHostFragment;
    public static final int newsTab = R.id.newsTab;
    public static final int primaryButton = R.id.primaryButton;
    public static final int progress = R.id.progress;
    public static final int recycler_view = R.id.recycler_view;
    public static final int second_button = R.id.second_button;
    public static final int second_icon = R.id.second_icon;
    public static final int secondaryButton = R.id.secondaryButton;
    public static final int storeCodeInput = R.id.storeCodeInput;
    public static final int storeTab = R.id.storeTab;
    public static final int textPrimary = R.id.textPrimary;
    public static final int textSecondary = R.id.textSecondary;
    public static final int title_text = R.id.title_text;
    public static final int tv_retry = R.id.tv_retry;
}
