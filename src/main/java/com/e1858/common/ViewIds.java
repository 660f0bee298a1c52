/*
 * Keeps named int IDs as public static final fields, with no methods or instance state; callers
 * read the fields directly. Names are in a case-sensitive code-point order, which puts AlipayTitle
 * first and webView before webview, but the values do not follow that order, so fields next to
 * each other are not numerically adjacent. Fields with an initializer are compile-time constants
 * inlined into their readers. The 29 blank finals get their values in the static block at the end,
 * which runs when the class is initialised.
 */
package com.e1858.common;

/**
 * It is final and has only static members; it is a namespace for constants, not something to
 * instantiate or extend.
 */
public final class ViewIds {
    /**
     * It sorts first because an uppercase letter comes before lowercase by code point; its value
     * 2131099888 is higher than the next field's 2131099778, which shows that values here are not
     * ordered by name.
     */
    public static final int AlipayTitle = 2131099888;
    public static final int action_bar = 2131099778;
    public static final int action_bar_activity_content = 2131099669;
    public static final int action_bar_container = 2131099777;
    public static final int action_bar_overlay_layout = 2131099781;
    public static final int action_bar_root = 2131099776;
    public static final int action_bar_subtitle = 2131099785;
    public static final int action_bar_title = 2131099784;
    public static final int action_context_bar = 2131099779;
    public static final int action_menu_divider = 2131099670;
    public static final int action_menu_presenter = 2131099671;
    public static final int action_mode_close_button = 2131099786;
    public static final int activity_chooser_view_content = 2131099787;
    public static final int always = 2131099659;
    public static final int beginning = 2131099665;
    public static final int both = 2131099697;
    public static final int bottom = 2131099706;
    public static final int btn_refresh = 2131099889;
    /**
     * Blank final, assigned 2131099840 in the static block. Because it is not a constant
     * expression, case ViewIds.button_rule: in a switch will not compile, so it and the other 28
     * blank finals can only be matched with if/else comparisons.
     */
    public static final int button_rule;
    public static final int camera_btn = 2131099767;
    public static final int cancel_btn;
    public static final int checkbox = 2131099795;
    public static final int collapseActionView = 2131099661;
    public static final int cropAblum;
    public static final int default_activity_button = 2131099790;
    public static final int dialog = 2131099662;
    public static final int dialog_button_group = 2131100039;
    public static final int dialog_content_view = 2131100038;
    public static final int dialog_divider = 2131100036;
    public static final int dialog_message = 2131100037;
    /**
     * The same name appears in DrawableIds with 2130837776 against 2131100041 here. Both are int,
     * so using the wrong class compiles without complaint and only yields a different number.
     */
    public static final int dialog_split_v = 2131100041;
    public static final int dialog_title = 2131099883;
    public static final int disableHome = 2131099656;
    public static final int disabled = 2131099694;
    public static final int dropdown = 2131099663;
    public static final int edescription;
    public static final int edit_query = 2131099798;
    public static final int end = 2131099667;
    public static final int expand_activities_button = 2131099788;
    public static final int expanded_menu = 2131099794;
    public static final int fl_inner = 2131100571;
    public static final int flip = 2131099702;
    public static final int gridview = 2131099688;
    public static final int hg_action_trash = 2131100766;
    public static final int hg_menu_badge_icon = 2131100132;
    public static final int hg_menu_badge_text = 2131100133;
    public static final int hg_progressBar = 2131100130;
    public static final int hg_progressContainer = 2131100129;
    public static final int hg_textView = 2131100131;
    public static final int home = 2131099668;
    public static final int homeAsUp = 2131099653;
    public static final int icon;
    public static final int id_tv_loadingmsg;
    public static final int ifRoom = 2131099658;
    public static final int image = 2131099789;
    public static final int imageView;
    public static final int imageView_level;
    public static final int imageView_maxLevel;
    public static final int indicator = 2131100124;
    public static final int left_button = 2131100040;
    public static final int levelContainer;
    public static final int listMode = 2131099649;
    public static final int listView;
    public static final int list_item = 2131099791;
    public static final int listitem_introduction;
    public static final int listitem_records;
    public static final int loadingImageView;
    public static final int mainView = 2131099886;
    public static final int manualOnly = 2131099698;
    public static final int middle = 2131099666;
    public static final int name;
    public static final int never = 2131099657;
    public static final int none = 2131099664;
    /**
     * Holds 2131099648, the smallest value in the class, constant and blank-final fields included.
     */
    public static final int normal = 2131099648;
    public static final int ok_btn;
    public static final int photoView = 2131100134;
    public static final int pic_map_btn = 2131099768;
    public static final int progressBar;
    public static final int progress_circular = 2131099672;
    public static final int progress_horizontal = 2131099673;
    public static final int pullDownFromTop = 2131099699;
    public static final int pullFromEnd = 2131099696;
    public static final int pullFromStart = 2131099695;
    public static final int pullUpFromBottom = 2131099700;
    public static final int pull_to_refresh_image = 2131100572;
    public static final int pull_to_refresh_progress = 2131100573;
    public static final int pull_to_refresh_sub_text = 2131100575;
    public static final int pull_to_refresh_text = 2131100574;
    public static final int radio = 2131099797;
    public static final int right_button = 2131100042;
    public static final int rotate = 2131099701;
    public static final int scrollview = 2131099703;
    public static final int search_badge = 2131099800;
    public static final int search_bar = 2131099799;
    public static final int search_button = 2131099801;
    public static final int search_close_btn = 2131099806;
    public static final int search_edit_frame = 2131099802;
    public static final int search_go_btn = 2131099808;
    public static final int search_mag_icon = 2131099803;
    public static final int search_plate = 2131099804;
    public static final int search_src_text = 2131099805;
    public static final int search_voice_btn = 2131099809;
    public static final int shortcut = 2131099796;
    public static final int shouldPaidMoney;
    public static final int showCustom = 2131099655;
    public static final int showHome = 2131099652;
    public static final int showTitle = 2131099654;
    public static final int split_action_bar = 2131099780;
    public static final int submit_area = 2131099807;
    public static final int tabMode = 2131099650;
    /**
     * textView is a blank final (2131100110), while textView1 just below is a constant
     * (2131099965); only the latter can appear as a switch case label.
     */
    public static final int textView;
    public static final int textView1 = 2131099965;
    public static final int textView_content;
    public static final int textView_date;
    public static final int textView_description;
    public static final int textView_detail;
    public static final int textView_level;
    public static final int textView_maxLevel;
    public static final int textView_points;
    public static final int textView_progress;
    public static final int textView_title;
    public static final int textView_vip;
    /**
     * Shares its name with DrawableIds.title (2130838324). The two are separate fields with
     * different values, told apart only by the class qualifier.
     */
    public static final int title = 2131099793;
    public static final int top = 2131099707;
    public static final int top_action_bar = 2131099782;
    public static final int triangle = 2131099704;
    /**
     * The 31 fields starting here together cover every value from 2131100717 to 2131100747 exactly
     * once, but not in declaration order; for example, the first two are 2131100717 and
     * 2131100721.
     */
    public static final int umeng_common_icon_view = 2131100717;
    public static final int umeng_common_notification = 2131100721;
    public static final int umeng_common_notification_controller = 2131100718;
    public static final int umeng_common_progress_bar = 2131100724;
    public static final int umeng_common_progress_text = 2131100723;
    public static final int umeng_common_rich_notification_cancel = 2131100720;
    public static final int umeng_common_rich_notification_continue = 2131100719;
    public static final int umeng_common_title = 2131100722;
    public static final int umeng_fb_action_collapse = 2131100727;
    public static final int umeng_fb_contact_spinner = 2131100734;
    public static final int umeng_fb_contact_title = 2131100726;
    public static final int umeng_fb_container = 2131100725;
    public static final int umeng_fb_reply_content = 2131100737;
    public static final int umeng_fb_reply_date = 2131100738;
    public static final int umeng_fb_reply_item_view_line = 2131100733;
    public static final int umeng_fb_reply_item_view_tag = 2131100732;
    public static final int umeng_fb_reply_list = 2131100731;
    public static final int umeng_fb_resend = 2131100739;
    public static final int umeng_fb_send_btn = 2131100735;
    public static final int umeng_fb_send_content = 2131100736;
    public static final int umeng_fb_send_layout = 2131100729;
    public static final int umeng_fb_spinnerTarget = 2131100728;
    public static final int umeng_fb_swipe_container = 2131100730;
    public static final int umeng_fb_welcome_info = 2131100740;
    public static final int umeng_update_content = 2131100743;
    public static final int umeng_update_id_cancel = 2131100746;
    public static final int umeng_update_id_check = 2131100744;
    public static final int umeng_update_id_close = 2131100742;
    public static final int umeng_update_id_ignore = 2131100747;
    public static final int umeng_update_id_ok = 2131100745;
    public static final int umeng_update_wifi_indicator = 2131100741;
    public static final int underline = 2131099705;
    public static final int up = 2131099783;
    public static final int useLogo = 2131099651;
    public static final int viewPager = 2131100123;
    /**
     * webView and webview differ only in letter case, and Java treats them as distinct fields:
     * 2131099887 here and 2131099689 on the next line. Mistyping the case silently picks the other
     * value rather than failing to compile.
     */
    public static final int webView = 2131099887;
    public static final int webview = 2131099689;
    public static final int withText = 2131099660;

    static {
        // Runs once, on class initialisation, which a read of any blank final below triggers.
        // Reads of fields with initializers do not trigger it, because they are compiled as inline
        // values. Each of the 29 assignments must happen exactly once: dropping or repeating one
        // is a compile error.
        button_rule = 2131099840;
        cancel_btn = 2131099724;
        cropAblum = 2131100030;
        edescription = 2131100765;
        icon = 2131099792;
        id_tv_loadingmsg = 2131100032;
        imageView = 2131100418;
        // Together with textView_vip, button_rule and levelContainer, the fields set from here
        // through listView take the twelve consecutive values 2131099839 to 2131099850, though
        // they are assigned here in name order, not value order.
        imageView_level = 2131099842;
        imageView_maxLevel = 2131099846;
        levelContainer = 2131099841;
        listView = 2131099850;
        listitem_introduction = 2131099849;
        listitem_records = 2131099848;
        loadingImageView = 2131100031;
        name = 2131100708;
        ok_btn = 2131099723;
        progressBar = 2131099845;
        shouldPaidMoney = 2131100528;
        textView = 2131100110;
        // textView_date, textView_title, textView_content and textView_points hold the four
        // consecutive values 2131100246 to 2131100249, while textView_content is assigned first
        // here at 2131100248.
        textView_content = 2131100248;
        textView_date = 2131100246;
        textView_description = 2131100764;
        textView_detail = 2131100419;
        textView_level = 2131099843;
        textView_maxLevel = 2131099847;
        textView_points = 2131100249;
        textView_progress = 2131099844;
        textView_title = 2131100247;
        textView_vip = 2131099839;
    }
}
