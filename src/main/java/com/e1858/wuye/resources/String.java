/*
 * Maps each string name to a fixed int, ordered by name rather than by value. Names starting with
 * capitals come first because uppercase sorts before lowercase. As a result the numbers jump
 * around: UMAppUpdate is 2131427912, while the very next field is 2131427904. No two fields share
 * a value, so a number picks out exactly one field. Because these are compile-time constants, each
 * class that reads one keeps its own copy of the number until it is recompiled.
 */
package com.e1858.wuye.resources;

/**
 * Naming this class String hides java.lang.String for all code in this package. Inside
 * com.e1858.wuye.resources a bare String means this class, so code there that handles text must
 * write java.lang.String in full.
 */
public final class String {
/**
 * The fourteen UM fields use every value from 2131427904 to 2131427917, none repeated or skipped,
 * though they are listed alphabetically rather than numerically.
 */
public final static int UMAppUpdate = 2131427912;
public final static int UMBreak_Network = 2131427904;
public final static int UMDialog_InstallAPK = 2131427916;
public final static int UMGprsCondition = 2131427910;
public final static int UMIgnore = 2131427914;
public final static int UMNewVersion = 2131427906;
public final static int UMNotNow = 2131427913;
public final static int UMTargetSize = 2131427909;
public final static int UMToast_IsUpdating = 2131427915;
public final static int UMUpdateCheck = 2131427917;
public final static int UMUpdateContent = 2131427907;
public final static int UMUpdateNow = 2131427911;
public final static int UMUpdateSize = 2131427908;
public final static int UMUpdateTitle = 2131427905;
/**
 * The thirteen fields from here to abc_shareactionprovider_share_with_application cover 2131427328
 * to 2131427340. abc_action_mode_done holds the lowest of them even though it is listed fourth.
 */
public final static int abc_action_bar_home_description = 2131427329;
public final static int abc_action_bar_up_description = 2131427330;
public final static int abc_action_menu_overflow_description = 2131427331;
public final static int abc_action_mode_done = 2131427328;
public final static int abc_activity_chooser_view_see_all = 2131427338;
public final static int abc_activitychooserview_choose_application = 2131427337;
public final static int abc_searchview_description_clear = 2131427334;
public final static int abc_searchview_description_query = 2131427333;
public final static int abc_searchview_description_search = 2131427332;
public final static int abc_searchview_description_submit = 2131427335;
public final static int abc_searchview_description_voice = 2131427336;
public final static int abc_shareactionprovider_share_with = 2131427340;
public final static int abc_shareactionprovider_share_with_application = 2131427339;
/**
 * The four agg_ fields are both alphabetical and consecutive, 2131427856 through 2131427859.
 */
public final static int agg_justnow = 2131427856;
public final static int agg_minutes_ago_fmt = 2131427857;
public final static int agg_today_date_fmt = 2131427858;
public final static int agg_yesterday_date_fmt = 2131427859;
public final static int cancel = 2131427920;
public final static int cancel_install_alipay = 2131427927;
public final static int cancel_install_msp = 2131427926;
/**
 * common_ok, at 2131427860, is one below common_cancel even though it is listed after it, because
 * the listing follows names.
 */
public final static int common_cancel = 2131427861;
public final static int common_ok = 2131427860;
public final static int confirm_title = 2131427918;
public final static int content_description_icon = 2131427921;
public final static int download = 2131427924;
public final static int download_fail = 2131427925;
public final static int drawer_close = 2131427939;
public final static int drawer_open = 2131427938;
/**
 * The seven drop_down_list_ fields span 2131427931 to 2131427937. Footer entries sort first by
 * name, yet the header entries hold the lower numbers.
 */
public final static int drop_down_list_footer_default_text = 2131427935;
public final static int drop_down_list_footer_loading_text = 2131427936;
public final static int drop_down_list_footer_no_more_text = 2131427937;
public final static int drop_down_list_header_default_text = 2131427931;
public final static int drop_down_list_header_loading_text = 2131427934;
public final static int drop_down_list_header_pull_text = 2131427932;
public final static int drop_down_list_header_release_text = 2131427933;
public final static int ensure = 2131427919;
public final static int image_content = 2131427855;
public final static int install_alipay = 2131427930;
public final static int install_msp = 2131427929;
public final static int processing = 2131427923;
/**
 * The six pull_to_refresh_ fields use 2131427849 to 2131427854. The from_bottom variants are
 * listed first but carry the three higher values.
 */
public final static int pull_to_refresh_from_bottom_pull_label = 2131427852;
public final static int pull_to_refresh_from_bottom_refreshing_label = 2131427854;
public final static int pull_to_refresh_from_bottom_release_label = 2131427853;
public final static int pull_to_refresh_pull_label = 2131427849;
public final static int pull_to_refresh_refreshing_label = 2131427851;
public final static int pull_to_refresh_release_label = 2131427850;
public final static int redo = 2131427928;
public final static int refresh = 2131427922;
public final static int setting_no_app = 2131427943;
public final static int text_camera = 2131427940;
public final static int text_cancel = 2131427942;
/**
 * text_ok, at 2131427653, lies far below its text_ neighbours, which sit between 2131427940 and
 * 2131427942. A value therefore cannot be guessed from the group a name belongs to.
 */
public final static int text_ok = 2131427653;
public final static int text_pic_map = 2131427941;
/**
 * The fifteen fields starting here fill 2131427862 to 2131427876, each number used once.
 */
public final static int umeng_common_action_cancel = 2131427866;
public final static int umeng_common_action_continue = 2131427865;
public final static int umeng_common_action_info_exist = 2131427862;
public final static int umeng_common_action_pause = 2131427864;
public final static int umeng_common_download_failed = 2131427872;
public final static int umeng_common_download_finish = 2131427873;
public final static int umeng_common_download_notification_prefix = 2131427867;
public final static int umeng_common_icon = 2131427876;
public final static int umeng_common_info_interrupt = 2131427863;
public final static int umeng_common_network_break_alert = 2131427871;
public final static int umeng_common_patch_finish = 2131427874;
public final static int umeng_common_pause_notification_prefix = 2131427868;
public final static int umeng_common_silent_download_finish = 2131427875;
public final static int umeng_common_start_download_notification = 2131427869;
public final static int umeng_common_start_patch_notification = 2131427870;
/**
 * The final group, twenty-seven fields to the end of the class, uses every value from 2131427877
 * to 2131427903. That range links up with the UM range starting at 2131427904.
 */
public final static int umeng_fb_back = 2131427878;
public final static int umeng_fb_change_contact_title = 2131427881;
public final static int umeng_fb_contact_email = 2131427895;
public final static int umeng_fb_contact_info = 2131427882;
public final static int umeng_fb_contact_info_hint = 2131427877;
public final static int umeng_fb_contact_key_email = 2131427901;
public final static int umeng_fb_contact_key_other = 2131427903;
public final static int umeng_fb_contact_key_phone = 2131427902;
public final static int umeng_fb_contact_key_qq = 2131427900;
public final static int umeng_fb_contact_other = 2131427897;
public final static int umeng_fb_contact_phone = 2131427896;
public final static int umeng_fb_contact_qq = 2131427894;
public final static int umeng_fb_contact_save = 2131427889;
public final static int umeng_fb_feedback = 2131427888;
public final static int umeng_fb_notification_content_formatter_multiple_msg = 2131427887;
public final static int umeng_fb_notification_content_formatter_single_msg = 2131427886;
public final static int umeng_fb_notification_ticker_text = 2131427885;
public final static int umeng_fb_reply_content_default = 2131427884;
public final static int umeng_fb_send = 2131427883;
public final static int umeng_fb_send_fail = 2131427898;
public final static int umeng_fb_sending = 2131427899;
public final static int umeng_fb_time_minutes_ago = 2131427891;
public final static int umeng_fb_time_pre_year_format = 2131427893;
public final static int umeng_fb_time_right_now = 2131427890;
public final static int umeng_fb_time_this_year_format = 2131427892;
public final static int umeng_fb_title = 2131427879;
/**
 * This closing entry, 2131427880, is one more than the title field at 2131427879, both near the
 * bottom of the group's range.
 */
public final static int umeng_fb_write_contact_title = 2131427880;
}
