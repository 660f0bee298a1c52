/*
 * Holds named static final int constants, grouped by prefix: abc_ entries, common and image
 * entries, pull_to_refresh labels and agg_ time labels. As compile-time constants their values are
 * copied into every class that uses them, so changing one here needs those classes rebuilt.
 */
package com.quabetra;

public final class StringResources {
    /**
     * The thirteen abc_ values fill one contiguous run but are not in declaration order;
     * abc_action_mode_done holds the lowest.
     */
    public static final int abc_action_bar_home_description = 2131427329;
    public static final int abc_action_bar_up_description = 2131427330;
    public static final int abc_action_menu_overflow_description = 2131427331;
    public static final int abc_action_mode_done = 2131427328;
    public static final int abc_activity_chooser_view_see_all = 2131427338;
    public static final int abc_activitychooserview_choose_application = 2131427337;
    public static final int abc_searchview_description_clear = 2131427334;
    public static final int abc_searchview_description_query = 2131427333;
    public static final int abc_searchview_description_search = 2131427332;
    public static final int abc_searchview_description_submit = 2131427335;
    public static final int abc_searchview_description_voice = 2131427336;
    public static final int abc_shareactionprovider_share_with = 2131427340;
    public static final int abc_shareactionprovider_share_with_application = 2131427339;
    /**
     * The remaining thirteen values form a second contiguous run, again out of declaration order,
     * so look each up by name rather than by position.
     */
    public static final int common_cancel = 2131427861;
    public static final int common_ok = 2131427860;
    public static final int image_content = 2131427855;
    public static final int pull_to_refresh_pull_label = 2131427849;
    public static final int pull_to_refresh_refreshing_label = 2131427851;
    public static final int pull_to_refresh_release_label = 2131427850;
    public static final int pull_to_refresh_from_bottom_pull_label = 2131427852;
    public static final int pull_to_refresh_from_bottom_release_label = 2131427853;
    public static final int pull_to_refresh_from_bottom_refreshing_label = 2131427854;
    public static final int agg_justnow = 2131427856;
    public static final int agg_minutes_ago_fmt = 2131427857;
    public static final int agg_today_date_fmt = 2131427858;
    public static final int agg_yesterday_date_fmt = 2131427859;
}
