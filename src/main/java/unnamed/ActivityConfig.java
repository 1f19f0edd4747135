/*
 * Plain holder for one activity's configuration. Every value is kept as a String, including the
 * start, end and server times and the paging values, so callers must parse them. Fields are
 * private and are read only through getters.
 */
package unnamed;

/**
 * 活动配置
 */

public class ActivityConfig {

    //活动名称
    private String name;
    private String left_btn;
    private String activity_url;
    private String right_btn;
    private String limit;
    private String id;
    /**
     * Kept as text, so a page size arrives here unparsed and getEachPage returns it as-is.
     */
    private String each_page;
    //活动开始时间
    private String start_time;
    //活动结束时间
    private String end_time;
    //当前服务器时间
    private String server_time;
    //登录情况下标题
    private String login_title;
    //未登录情况下标题
    private String unlogin_title;

    public String getName() {
        return name;
    }

    public String getLeftBtn() {
        return left_btn;
    }

    public String getActivityUrl() {
        return activity_url;
    }

    public String getRightBtn() {
        return right_btn;
    }

    public String getId() {
        return id;
    }

    public String getEachPage() {
        return each_page;
    }

    /**
     * Returned as the raw string: no parsing, time-zone or clock handling happens in this class.
     */
    public String getServerTime() {
        return server_time;
    }

    public String getLoginTitle() {
        return login_title;
    }

    public String getUnloginTitle() {
        return unlogin_title;
    }
}
