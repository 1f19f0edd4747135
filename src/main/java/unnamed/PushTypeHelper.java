package unnamed;

/**
 * Names a push type for tracking: index 0 is the event key, index 1 the label. Types 1 and 5 are
 * articles, 2 videos, 3 and 7 notices, 4 activity announcements, 6 member-only items, 8 and 9
 * coupons.
 */
public final class PushTypeHelper {
    private PushTypeHelper() {
    }

    public static String[] getTrackingInfo(String pushType) {
        if (pushType == null) {
            return new String[]{"other", "其他"};
        }
        switch (pushType) {
            case "1":
                return new String[]{"article", "文章"};
            case "2":
                return new String[]{"video", "影音"};
            case "3":
                return new String[]{"notice", "訊息通知"};
            case "4":
                return new String[]{"acctivity", "活動公告"};
            case "5":
                return new String[]{"article", "文章"};
            case "6":
                return new String[]{"member", "會員專屬"};
            case "7":
                return new String[]{"notice", "我的通知"};
            case "8":
            case "9":
                return new String[]{"coupon", "優惠卡"};
            default:
                return new String[]{"other", "其他"};
        }
    }
}
