package com.e1858.wuye;

/** The app's resource ids, one nested class per resource type. */
public final class R {
/**
 * Each field holds the Android resource ID of a color entry, not a color value. All the IDs start
 * with 0x7F08. The 0x7F byte is the app package, the next byte is the type, and the low 16 bits
 * are the entry index. For example, ToastBgColor, 2131230937, is 0x7F0800D9, which is entry 217.
 * Every number must match the resource table packaged with the app. An ID that drifts from that
 * table resolves to some other entry, or throws Resources.NotFoundException when looked up. Each
 * ID names exactly one entry, so two fields with the same number would always resolve to the same
 * color. Field order does not matter: only the entry index in the number decides which resource a
 * field points at.
 */
public static final class color {
    /**
     * Turn this into a color with Resources.getColor before using it as one. If the raw ID goes
     * straight to a method that expects an ARGB int, 0x7F0800D9 is read as alpha 0x7F with RGB
     * 0x0800D9: a half-transparent color unrelated to the resource.
     */
    public static final int ToastBgColor = 2131230937;
    public static final int abc_search_url_text_holo = 2131231002;
    /**
     * 2131230720 is 0x7F080000, entry 0, the lowest color ID in this class. The next two fields
     * hold entries 2 and 1, so the numbers do not follow declaration order.
     */
    public static final int abc_search_url_text_normal = 2131230720;
    public static final int abc_search_url_text_pressed = 2131230722;
    public static final int abc_search_url_text_selected = 2131230721;
    public static final int aliceblue = 2131230903;
    public static final int antiquewhite = 2131230823;
    public static final int aqua = 2131230887;
    public static final int aquamarine = 2131230858;
    public static final int azure = 2131230825;
    public static final int back = 2131230733;
    public static final int beige = 2131230812;
    public static final int bgColor = 2131230942;
    public static final int bisque = 2131230801;
    public static final int black = 2131230895;
    public static final int blanchedalmond = 2131230799;
    public static final int blue = 2131230866;
    public static final int blueviolet = 2131230914;
    public static final int brown = 2131230848;
    public static final int btnColor = 2131230938;
    public static final int burlywood = 2131230918;
    public static final int c_bg = 2131230723;
    public static final int cadetblue = 2131230876;
    public static final int chartreuse = 2131230859;
    public static final int chocolate = 2131230832;
    public static final int color_transparent = 2131230747;
    public static final int confrim_dialog = 2131230728;
    public static final int common_group_title_bg = 2131230743;
    public static final int common_title_bg_colors = 2131230741;
    public static final int common_title_bg_colors_press = 2131230742;
    public static final int coral = 2131230807;
    public static final int cornflowerblue = 2131230875;
    public static final int cornsilk = 2131230795;
    public static final int crimson = 2131230919;
    public static final int cyan = 2131230888;
    public static final int dialog_background = 2131230750;
    public static final int darkblue = 2131230868;
    public static final int darkcyan = 2131230862;
    public static final int darkgoldenrod = 2131230840;
    public static final int darkgray = 2131230847;
    public static final int darkgreen = 2131230865;
    public static final int darkkhaki = 2131230837;
    public static final int darkmagenta = 2131230912;
    public static final int darkolivegreen = 2131230877;
    public static final int darkorange = 2131230806;
    public static final int darkorchid = 2131230850;
    public static final int darkred = 2131230913;
    public static final int darksalmon = 2131230908;
    public static final int darkseagreen = 2131230910;
    public static final int darkslateblue = 2131230880;
    public static final int darkslategray = 2131230896;
    public static final int darkslategrey = 2131230897;
    public static final int darkturquoise = 2131230892;
    public static final int darkviolet = 2131230852;
    public static final int default_circle_indicator_fill_color = 2131230762;
    public static final int default_circle_indicator_page_color = 2131230763;
    public static final int default_circle_indicator_stroke_color = 2131230764;
    public static final int default_line_indicator_selected_color = 2131230765;
    public static final int default_line_indicator_unselected_color = 2131230766;
    public static final int default_title_indicator_footer_color = 2131230767;
    public static final int default_title_indicator_selected_color = 2131230768;
    public static final int default_title_indicator_text_color = 2131230769;
    public static final int default_underline_indicator_selected_color = 2131230770;
    public static final int deeppink = 2131230817;
    public static final int deepskyblue = 2131230893;
    public static final int dimgray = 2131230873;
    public static final int dodgerblue = 2131230901;
    public static final int downLoadTextPressed = 2131230944;
    public static final int firebrick = 2131230841;
    public static final int forestgreen = 2131230899;
    public static final int floralwhite = 2131230793;
    public static final int gainsboro = 2131230921;
    public static final int ghostwhite = 2131230809;
    public static final int gold = 2131230788;
    public static final int goldenrod = 2131230827;
    public static final int gray = 2131230734;
    public static final int green = 2131230864;
    public static final int greenyellow = 2131230845;
    /**
     * Fields are not kept in name order either; adding or moving a field changes no existing ID.
     */
    public static final int background = 2131230975;
    public static final int btn_person_normal = 2131230994;
    public static final int kangel_btn_normal = 2131230998;
    public static final int kangel_btn_pressed = 2131230999;
    public static final int hg_menuitem_lightgray = 2131230771;
    public static final int holo_blue_bright = 2131230782;
    public static final int holo_blue_dark = 2131230776;
    public static final int holo_blue_light = 2131230772;
    public static final int holo_gray_bright = 2131230783;
    public static final int holo_gray_light = 2131230773;
    public static final int holo_green_dark = 2131230777;
    public static final int holo_green_light = 2131230774;
    public static final int holo_orange_dark = 2131230781;
    public static final int holo_orange_light = 2131230780;
    public static final int holo_purple = 2131230779;
    public static final int holo_red_dark = 2131230778;
    public static final int holo_red_light = 2131230775;
    public static final int honeydew = 2131230902;
    public static final int hotpink = 2131230808;
    public static final int has_read = 2131230992;
    public static final int indianred = 2131230834;
    public static final int indigo = 2131230878;
    public static final int ivory = 2131230789;
    public static final int khaki = 2131230904;
    public static final int lavender = 2131230916;
    public static final int lavenderblush = 2131230797;
    public static final int lawngreen = 2131230860;
    public static final int lemonchiffon = 2131230794;
    public static final int light_green_btn_color = 2131230972;
    public static final int lightblue = 2131230846;
    public static final int lightcoral = 2131230905;
    public static final int lightcyan = 2131230917;
    public static final int lightgoldenrodyellow = 2131230821;
    public static final int lightgray = 2131230830;
    public static final int lightgreen = 2131230909;
    public static final int lightpink = 2131230785;
    public static final int lightsalmon = 2131230805;
    public static final int lightseagreen = 2131230900;
    public static final int lightskyblue = 2131230915;
    public static final int lightslategray = 2131230869;
    public static final int lightsteelblue = 2131230843;
    public static final int lightyellow = 2131230790;
    public static final int lime = 2131230890;
    public static final int limegreen = 2131230885;
    public static final int bottomBar_background = 2131230953;
    public static final int bottomBar_night_background = 2131230984;
    public static final int frame_background = 2131230986;
    public static final int line_background = 2131230985;
    public static final int line_divider = 2131230922;
    public static final int linen = 2131230822;
    public static final int litelt_blue = 2131230735;
    public static final int magenta = 2131230818;
    public static final int dialog_tiltle_blue = 2131230948;
    public static final int maroon = 2131230857;
    public static final int mediumaquamarine = 2131230874;
    public static final int mediumblue = 2131230867;
    public static final int mediumorchid = 2131230839;
    public static final int mediumpurple = 2131230853;
    public static final int mediumseagreen = 2131230884;
    public static final int mediumslateblue = 2131230861;
    public static final int mediumspringgreen = 2131230891;
    public static final int mediumturquoise = 2131230879;
    public static final int mediumvioletred = 2131230835;
    public static final int midnightblue = 2131230886;
    public static final int mintcream = 2131230810;
    public static final int mistyrose = 2131230800;
    public static final int moccasin = 2131230802;
    public static final int navajowhite = 2131230803;
    public static final int navy = 2131230894;
    public static final int oldlace = 2131230820;
    public static final int olive = 2131230855;
    public static final int olivedrab = 2131230871;
    public static final int orange = 2131230804;
    public static final int orangered = 2131230816;
    public static final int orchid = 2131230828;
    public static final int palegoldenrod = 2131230906;
    public static final int palegreen = 2131230851;
    public static final int paleturquoise = 2131230844;
    public static final int palevioletred = 2131230826;
    public static final int papayawhip = 2131230798;
    public static final int peachpuff = 2131230787;
    public static final int peru = 2131230833;
    public static final int pink = 2131230784;
    public static final int plum = 2131230920;
    public static final int powderblue = 2131230842;
    public static final int purple = 2131230856;
    public static final int red = 2131230819;
    public static final int red_color = 2131230753;
    public static final int rosybrown = 2131230838;
    public static final int royalblue = 2131230882;
    public static final int saddlebrown = 2131230911;
    public static final int salmon = 2131230824;
    public static final int sandybrown = 2131230814;
    public static final int seaShell = 2131230796;
    public static final int seagreen = 2131230898;
    public static final int select_pic_btn_normal = 2131230952;
    public static final int select_pic_btn_pressed = 2131230751;
    public static final int setting_item_text_shadow = 2131230737;
    public static final int setting_item_text_view = 2131230739;
    public static final int setting_press = 2131230732;
    public static final int summary_payment = 2131230997;
    public static final int tab_tv_bg = 2131230726;
    public static final int tab_tv_bg_default = 2131230727;
    public static final int btn_bg_color_enalbed = 2131230924;
    public static final int tan = 2131230831;
    public static final int teal = 2131230863;
    public static final int TextColorWhite = 2131230935;
    public static final int textColorforItemTitle = 2131230939;
    public static final int text_color_selector = 2131231008;
    public static final int text_white = 2131230729;
    public static final int textview_bg = 2131230724;
    public static final int textview_bg_default = 2131230725;
    public static final int thistle = 2131230829;
    public static final int btn_cancle_bg_color_pressed = 2131230923;
    public static final int edittextcursor_color = 2131230749;
    public static final int transparent = 2131230752;
    public static final int btn_bg_color = 2131230954;
    public static final int btn_cancle_bg_color = 2131230925;
    public static final int btn_exit_bg_color_pressed = 2131230991;
    public static final int tomato = 2131230815;
    public static final int turquoise = 2131230883;
    public static final int btn_person_pressed = 2131230995;
    public static final int maintenance_reply_color = 2131230996;
    public static final int violet = 2131230907;
    public static final int wheat = 2131230813;
    public static final int mall_listview_bg = 2131230963;
    public static final int mall_order_card_state = 2131230962;
    public static final int white = 2131230786;
    public static final int white_color = 2131230974;
    public static final int whitesmoke = 2131230811;
    public static final int wuye_app_bg = 2131230950;
    public static final int wuye_bg = 2131230949;
    public static final int wuye_cm_list_sep = 2131230951;
    public static final int wuye_cm_button_disabled = 2131230928;
    public static final int wuye_cm_button_normal = 2131230926;
    public static final int wuye_cm_button_pressed = 2131230927;
    public static final int warning_textColor = 2131230982;
    public static final int yellow = 2131230791;
    public static final int sienna = 2131230849;
    public static final int silver = 2131230836;
    public static final int skyblue = 2131230854;
    public static final int slateblue = 2131230872;
    public static final int slategray = 2131230870;
    public static final int snow = 2131230792;
    public static final int springgreen = 2131230889;
    /**
     * This field has no initializer; it is a blank final assigned in the static block below. That
     * makes it not a compile-time constant. It cannot be a switch case label or an annotation
     * value, and code that uses it reads it when this class initializes instead of having the
     * number inlined. The same applies to result_view, text_gray, text_black and viewfinder_mask.
     */
    public static final int possible_result_points;
    public static final int result_view;
    public static final int steelblue = 2131230881;
    /**
     * Blank final like possible_result_points; its value is set in the static block.
     */
    public static final int text_gray;
    public static final int text_black;
    public static final int viewfinder_mask;
    public static final int vpi__background_holo_dark = 2131230754;
    public static final int vpi__background_holo_light = 2131230755;
    public static final int vpi__bright_foreground_disabled_holo_dark = 2131230758;
    public static final int vpi__bright_foreground_disabled_holo_light = 2131230759;
    public static final int vpi__bright_foreground_holo_dark = 2131230756;
    public static final int vpi__bright_foreground_holo_light = 2131230757;
    public static final int vpi__bright_foreground_inverse_holo_dark = 2131230760;
    public static final int vpi__bright_foreground_inverse_holo_light = 2131230761;
    /**
     * 2131231011 is 0x7F080123, entry 291, the highest color ID in this class.
     */
    public static final int vpi__dark_theme = 2131231010;
    public static final int vpi__light_theme = 2131231011;
    public static final int THEME_DEFAULT_BODY_TEXT_COLOR = 2131231012;
    public static final int THEME_DEFAULT_PRIMARY_TEXT_COLOR = 2131231013;
    public static final int THEME_DEFAULT_SECONDARY_TEXT_COLOR = 2131231014;
    public static final int more_gray = 2131231015;

    public static final int home_fast_cmd_pressed = 2131230993;

    public static final int umeng_fb_gray = 2131230930;
    public static final int umeng_fb_lightblue = 2131230929;
    public static final int umeng_fb_line = 2131230931;
    public static final int umeng_fb_secondary_text_light = 2131230932;
    public static final int umeng_fb_white = 2131230933;
    public static final int mall_bg = 2131230955;
    public static final int mall_product_card_title = 2131230957;
    public static final int mall_product_card_introduce = 2131230958;
    public static final int mall_product_card_tag_bg = 2131230959;
    public static final int mall_product_card_tag = 2131230960;
    public static final int mall_product_card_price = 2131230961;
    public static final int mall_listitem_category = 2131230964;
    public static final int mall_listitem_category_selected = 2131230956;
    public static final int mall_productdetail_cart_normal = 2131230965;
    public static final int mall_productdetail_cart_pressed = 2131230966;
    public static final int mall_productdetail_buy_normal = 2131230967;
    public static final int mall_productdetail_buy_pressed = 2131230968;
    public static final int drop_down_list_header_font_color = 2131230969;
    public static final int drop_down_list_header_second_font_color = 2131230970;
    public static final int drop_down_list_footer_font_color = 2131230971;
    public static final int btn_exit_bg_color = 2131230990;
    public static final int night_light_green_btn_color = 2131230973;
    public static final int body_bar = 2131230976;
    public static final int about_us_text_selector = 2131231003;
    public static final int TextColorGray = 2131230936;
    public static final int TextColorBlack = 2131230934;
    public static final int btn_bg_color_pressed = 2131230988;
    public static final int body_textColor = 2131230980;

    public static final int setting_item_text_color = 2131230736;
    public static final int about_us_text_press = 2131230740;
    public static final int setting_item_divide_color = 2131230738;
    public static final int edittext_color = 2131230748;

    public static final int downLoadBackFocus = 2131230946;
    public static final int downLoadBackNomal = 2131230945;
    public static final int downLoadBackPressed = 2131230947;
    public static final int secondbtntextColor = 2131230940;
    public static final int textColorforCheckBox = 2131230941;

    public static final int downLoadTextNomal = 2131230943;
    public static final int starrredcontacts_search_text_color = 2131231000;
    public static final int starrredcontacts_search_textHint_color = 2131231001;
    public static final int themegrayred_actionbar_tab_text = 2131231009;
    public static final int bottom_bar_btn_text_color = 2131231004;
    public static final int titleBar_background = 2131230983;
    public static final int title_textColor = 2131230979;
    public static final int navigation2_textColor2 = 2131230978;
    public static final int navigation_textColor = 2131230977;
    public static final int notes_textColor = 2131230981;
    public static final int bottom_bar_textcolor_normal = 2131230987;
    public static final int bottom_bar_textcolor_pressed = 2131230989;
    public static final int erweima_selector = 2131231005;
    public static final int item_text_onclick_selector = 2131231006;

    public static final int setting_text_selector = 2131231007;

    static {
        // Java requires each of the five blank finals to be assigned exactly once here, or the
        // class does not compile. 2131230746 is 0x7F08001A, entry 26, which lies inside the same
        // range as the inline constants above.
        possible_result_points = 2131230746;
        result_view = 2131230744;
        // text_black, 2131230731, is entry 11 and text_gray, 2131230730, is entry 10. Their
        // assignment order here does not affect which entry each one names.
        text_black = 2131230731;
        text_gray = 2131230730;
        viewfinder_mask = 2131230745;
    }
}

/**
 * Each field is the resource ID of a dimension entry; all of them start with 0x7F09.
 * abc_config_prefDialogWidth, 2131296256, is 0x7F090000, entry 0. dimen_100, 2131296373, is
 * 0x7F090075, entry 117, the highest here. A field never holds a size itself. To get one, pass it
 * to Resources.getDimension, getDimensionPixelSize or getDimensionPixelOffset.
 */
public static final class dimen {
    /**
     * gallery_height, 2131296369, is 0x7F090071, entry 113. Using this number directly as a pixel
     * height would give a view about two billion pixels tall.
     */
    public static final int gallery_height = 2131296369;


    public static final int btn_2_height = 2131296291;

    public static final int btn_margin_bottom = 2131296316;
    public static final int abc_action_bar_default_height = 2131296258;
    public static final int abc_action_bar_icon_vertical_padding = 2131296259;
    public static final int abc_action_bar_progress_bar_size = 2131296266;
    public static final int abc_action_bar_stacked_max_height = 2131296265;
    public static final int abc_action_bar_stacked_tab_max_width = 2131296257;
    public static final int abc_action_bar_subtitle_bottom_margin = 2131296263;
    public static final int abc_action_bar_subtitle_text_size = 2131296261;
    public static final int abc_action_bar_subtitle_top_margin = 2131296262;
    public static final int abc_action_bar_title_text_size = 2131296260;
    public static final int abc_action_button_min_width = 2131296264;
    public static final int abc_config_prefDialogWidth = 2131296256;
    public static final int abc_dropdownitem_icon_width = 2131296272;
    public static final int abc_dropdownitem_text_padding_left = 2131296270;
    public static final int abc_dropdownitem_text_padding_right = 2131296271;
    public static final int abc_panel_menu_list_width = 2131296267;
    public static final int abc_search_view_preferred_width = 2131296269;
    public static final int abc_search_view_text_min_width = 2131296268;
    public static final int activity_horizontal_margin = 2131296273;
    public static final int activity_margin = 2131296345;
    public static final int activity_margin_top = 2131296350;
    public static final int activity_padding = 2131296351;
    public static final int activity_vertical_margin = 2131296274;
    public static final int bar_textSize = 2131296370;
    public static final int body_textSize = 2131296348;
    public static final int bottom_bar_btn_height = 2131296298;
    public static final int bottom_bar_btn_padding = 2131296300;
    public static final int bottom_bar_btn_width = 2131296299;
    public static final int bottom_bar_height = 2131296292;
    public static final int bottom_tab_font_size = 2131296355;
    public static final int bottom_tab_padding_drawable = 2131296357;
    public static final int bottom_tab_padding_up = 2131296356;
    public static final int bottom_usual_height = 2131296321;
    public static final int btn_1_height = 2131296290;
    public static final int btn_1_width = 2131296289;

    public static final int default_circle_indicator_radius = 2131296327;
    public static final int default_circle_indicator_stroke_width = 2131296328;
    public static final int default_line_indicator_gap_width = 2131296330;
    public static final int default_line_indicator_line_width = 2131296329;
    public static final int default_line_indicator_stroke_width = 2131296331;
    public static final int default_title_indicator_clip_padding = 2131296332;
    public static final int default_title_indicator_footer_indicator_height = 2131296334;
    public static final int default_title_indicator_footer_indicator_underline_padding = 2131296335;
    public static final int default_title_indicator_footer_line_height = 2131296333;
    public static final int default_title_indicator_footer_padding = 2131296336;
    public static final int default_title_indicator_text_size = 2131296337;
    public static final int default_title_indicator_title_padding = 2131296338;
    public static final int default_title_indicator_top_padding = 2131296339;
    public static final int dialog_width = 2131296372;
    /**
     * The number in a dimen_ name is only part of the name. dimen_10 holds 2131296358 (0x7F090066,
     * entry 102), not 10. The size it resolves to comes from the dimension resource.
     * getDimensionPixelSize converts dp or sp values to pixels for the current display, so one ID
     * can give different pixel counts on different screens.
     */
    public static final int dimen_10 = 2131296358;
    /**
     * dimen_100 holds 2131296373, not 100. It sorts after dimen_10 by name, but its entry index of
     * 117 is unrelated to that order.
     */
    public static final int dimen_100 = 2131296373;
    public static final int task_record_detail_limit_10 = 2131296374;
    public static final int task_record_detail_limit_5 = 2131296375;
    public static final int dimen_14 = 2131296359;
    public static final int dimen_15 = 2131296360;
    public static final int dimen_16 = 2131296361;
    public static final int dimen_20 = 2131296362;
    public static final int dimen_25 = 2131296363;
    public static final int dimen_30 = 2131296364;
    public static final int dimen_32 = 2131296365;
    public static final int dimen_40 = 2131296366;
    /**
     * dimen_48 is entry 90 (0x7F09005A), below dimen_10's entry 102, so a name's number says
     * nothing about its ID.
     */
    public static final int dimen_48 = 2131296346;
    public static final int dimen_60 = 2131296367;
    public static final int edit_padding_left = 2131296301;
    public static final int edittext_height = 2131296286;
    public static final int edittext_size = 2131296305;
    public static final int follow_dialog_time_text_size = 2131296312;
    public static final int gridview_padding = 2131296353;
    public static final int header_footer_left_right_padding = 2131296325;
    public static final int header_footer_top_bottom_padding = 2131296326;
    public static final int horizontal_space_paddiong = 2131296349;
    public static final int icon_height = 2131296293;
    public static final int icon_margin_left = 2131296294;
    public static final int icon_setting_margin = 2131296310;
    public static final int indicator_corner_radius = 2131296323;
    public static final int indicator_internal_padding = 2131296324;
    public static final int indicator_right_padding = 2131296322;
    public static final int item_margin_left = 2131296288;
    public static final int item_margin_right = 2131296287;
    public static final int item_setting_height = 2131296311;
    public static final int list_padding = 2131296283;
    public static final int login_marginTop = 2131296354;
    public static final int login_widget_padding = 2131296352;
    public static final int loging_image_top = 2131296275;
    public static final int loging_margin = 2131296278;
    public static final int loging_margin_default = 2131296276;
    public static final int loging_margin_default_larger = 2131296279;
    public static final int loging_margin_small = 2131296277;
    public static final int main_location_text_size = 2131296313;
    public static final int message_hit_size = 2131296315;
    public static final int notes_textSize = 2131296371;
    public static final int second_title_height = 2131296304;
    public static final int setting_changgui_textsize = 2131296319;
    public static final int setting_right_text_size = 2131296318;
    public static final int shadow_width = 2131296281;
    public static final int slidingmenu_offset = 2131296282;
    public static final int text_edit_padding = 2131296368;
    public static final int text_setting_margin = 2131296309;
    public static final int text_status_size = 2131296317;
    public static final int textview_size = 2131296306;
    public static final int title_btn_1_margin_right = 2131296303;
    public static final int title_btn_1_width = 2131296302;
    public static final int title_btn_paddingtop = 2131296308;
    public static final int title_height = 2131296284;
    public static final int title_padding_left = 2131296285;
    public static final int title_textSize = 2131296347;
    public static final int title_text_size = 2131296307;
    public static final int title_text_size_biger = 2131296314;
    public static final int title_usual_height = 2131296320;
    public static final int umeng_fb_item_content_size = 2131296341;
    public static final int umeng_fb_item_height = 2131296340;
    public static final int umeng_fb_item_line_height = 2131296343;
    public static final int umeng_fb_item_time_size = 2131296342;
    public static final int umeng_fb_spinner_padding_left = 2131296344;
    public static final int undline_height = 2131296280;
    public static final int user_name_font_size = 2131296297;
    public static final int user_title_leftright_padding = 2131296295;
    public static final int user_title_summary_padding = 2131296296;
}

	/** Drawable ids (type 0x02): the names and numbers of resources.DrawableIds; new names follow its last number. */
	public static final class drawable {
		public static final int ab_background_textured_themegrayred = 2130837504;
		public static final int ab_bottom_solid_themegrayred = 2130837505;
		public static final int ab_solid_themegrayred = 2130837506;
		public static final int ab_stacked_solid_themegrayred = 2130837507;
		public static final int ab_texture_tile_themegrayred = 2130837508;
		public static final int ab_transparent_themegrayred = 2130837509;
		public static final int abc_ab_bottom_solid_dark_holo = 2130837510;
		public static final int abc_ab_bottom_solid_light_holo = 2130837511;
		public static final int abc_ab_bottom_transparent_dark_holo = 2130837512;
		public static final int abc_ab_bottom_transparent_light_holo = 2130837513;
		public static final int abc_ab_share_pack_holo_dark = 2130837514;
		public static final int abc_ab_share_pack_holo_light = 2130837515;
		public static final int abc_ab_solid_dark_holo = 2130837516;
		public static final int abc_ab_solid_light_holo = 2130837517;
		public static final int abc_ab_stacked_solid_dark_holo = 2130837518;
		public static final int abc_ab_stacked_solid_light_holo = 2130837519;
		public static final int abc_ab_stacked_transparent_dark_holo = 2130837520;
		public static final int abc_ab_stacked_transparent_light_holo = 2130837521;
		public static final int abc_ab_transparent_dark_holo = 2130837522;
		public static final int abc_ab_transparent_light_holo = 2130837523;
		public static final int abc_cab_background_bottom_holo_dark = 2130837524;
		public static final int abc_cab_background_bottom_holo_light = 2130837525;
		public static final int abc_cab_background_top_holo_dark = 2130837526;
		public static final int abc_cab_background_top_holo_light = 2130837527;
		public static final int abc_ic_ab_back_holo_dark = 2130837528;
		public static final int abc_ic_ab_back_holo_light = 2130837529;
		public static final int abc_ic_cab_done_holo_dark = 2130837530;
		public static final int abc_ic_cab_done_holo_light = 2130837531;
		public static final int abc_ic_clear = 2130837532;
		public static final int abc_ic_clear_disabled = 2130837533;
		public static final int abc_ic_clear_holo_light = 2130837534;
		public static final int abc_ic_clear_normal = 2130837535;
		public static final int abc_ic_clear_search_api_disabled_holo_light = 2130837536;
		public static final int abc_ic_clear_search_api_holo_light = 2130837537;
		public static final int abc_ic_commit_search_api_holo_dark = 2130837538;
		public static final int abc_ic_commit_search_api_holo_light = 2130837539;
		public static final int abc_ic_go = 2130837540;
		public static final int abc_ic_go_search_api_holo_light = 2130837541;
		public static final int abc_ic_menu_moreoverflow_normal_holo_dark = 2130837542;
		public static final int abc_ic_menu_moreoverflow_normal_holo_light = 2130837543;
		public static final int abc_ic_menu_share_holo_dark = 2130837544;
		public static final int abc_ic_menu_share_holo_light = 2130837545;
		public static final int abc_ic_search = 2130837546;
		public static final int abc_ic_search_api_holo_light = 2130837547;
		public static final int abc_ic_voice_search = 2130837548;
		public static final int abc_ic_voice_search_api_holo_light = 2130837549;
		public static final int abc_item_background_holo_dark = 2130837550;
		public static final int abc_item_background_holo_light = 2130837551;
		public static final int abc_list_divider_holo_dark = 2130837552;
		public static final int abc_list_divider_holo_light = 2130837553;
		public static final int abc_list_focused_holo = 2130837554;
		public static final int abc_list_longpressed_holo = 2130837555;
		public static final int abc_list_pressed_holo_dark = 2130837556;
		public static final int abc_list_pressed_holo_light = 2130837557;
		public static final int abc_list_selector_background_transition_holo_dark = 2130837558;
		public static final int abc_list_selector_background_transition_holo_light = 2130837559;
		public static final int abc_list_selector_disabled_holo_dark = 2130837560;
		public static final int abc_list_selector_disabled_holo_light = 2130837561;
		public static final int abc_list_selector_holo_dark = 2130837562;
		public static final int abc_list_selector_holo_light = 2130837563;
		public static final int abc_menu_dropdown_panel_holo_dark = 2130837564;
		public static final int abc_menu_dropdown_panel_holo_light = 2130837565;
		public static final int abc_menu_hardkey_panel_holo_dark = 2130837566;
		public static final int abc_menu_hardkey_panel_holo_light = 2130837567;
		public static final int abc_search_dropdown_dark = 2130837568;
		public static final int abc_search_dropdown_light = 2130837569;
		public static final int abc_spinner_ab_default_holo_dark = 2130837570;
		public static final int abc_spinner_ab_default_holo_light = 2130837571;
		public static final int abc_spinner_ab_disabled_holo_dark = 2130837572;
		public static final int abc_spinner_ab_disabled_holo_light = 2130837573;
		public static final int abc_spinner_ab_focused_holo_dark = 2130837574;
		public static final int abc_spinner_ab_focused_holo_light = 2130837575;
		public static final int abc_spinner_ab_holo_dark = 2130837576;
		public static final int abc_spinner_ab_holo_light = 2130837577;
		public static final int abc_spinner_ab_pressed_holo_dark = 2130837578;
		public static final int abc_spinner_ab_pressed_holo_light = 2130837579;
		public static final int abc_tab_indicator_ab_holo = 2130837580;
		public static final int abc_tab_selected_focused_holo = 2130837581;
		public static final int abc_tab_selected_holo = 2130837582;
		public static final int abc_tab_selected_pressed_holo = 2130837583;
		public static final int abc_tab_unselected_pressed_holo = 2130837584;
		public static final int abc_textfield_search_default_holo_dark = 2130837585;
		public static final int abc_textfield_search_default_holo_light = 2130837586;
		public static final int abc_textfield_search_right_default_holo_dark = 2130837587;
		public static final int abc_textfield_search_right_default_holo_light = 2130837588;
		public static final int abc_textfield_search_right_selected_holo_dark = 2130837589;
		public static final int abc_textfield_search_right_selected_holo_light = 2130837590;
		public static final int abc_textfield_search_selected_holo_dark = 2130837591;
		public static final int abc_textfield_search_selected_holo_light = 2130837592;
		public static final int abc_textfield_searchview_holo_dark = 2130837593;
		public static final int abc_textfield_searchview_holo_light = 2130837594;
		public static final int abc_textfield_searchview_right_holo_dark = 2130837595;
		public static final int abc_textfield_searchview_right_holo_light = 2130837596;
		public static final int alipay_icon = 2130837615;
		public static final int bg = 2130837635;
		public static final int bg_dialog_custom_progress = 2130837636;
		public static final int btn_background_select = 2130837647;
		public static final int btn_cab_done_default_themegrayred = 2130837654;
		public static final int btn_cab_done_focused_themegrayred = 2130837655;
		public static final int btn_cab_done_pressed_themegrayred = 2130837656;
		public static final int btn_cab_done_themegrayred = 2130837657;
		public static final int btn_cancle_background = 2130837661;
		public static final int btn_pic_selector_background = 2130837685;
		public static final int cab_background_bottom_themegrayred = 2130837691;
		public static final int cab_background_top_themegrayred = 2130837692;
		public static final int checkboxstyle = 2130837714;
		public static final int default_ptr_flip = 2130837758;
		public static final int default_ptr_rotate = 2130837759;
		public static final int dialog_bg_click = 2130837766;
		public static final int dialog_bg_normal = 2130837767;
		public static final int dialog_button_colorlist = 2130837772;
		public static final int dialog_button_submit = 2130837773;
		public static final int dialog_cut_line = 2130837774;
		public static final int dialog_split_h = 2130837775;
		public static final int dialog_split_v = 2130837776;
		public static final int drawer_shadow = 2130837779;
		public static final int edit_normal = 2130837782;
		public static final int edit_pressed = 2130837783;
		public static final int guangda_logo = 2130837815;
		public static final int head_portrait_icon = 2130837831;
		public static final int hg_add_picture = 2130837833;
		public static final int hg_add_picture2 = 2130837834;
		public static final int hg_sl_menuitem_bg = 2130837835;
		public static final int ic_action_accept = 2130837864;
		public static final int ic_action_discard = 2130837865;
		public static final int ic_action_search = 2130837866;
		public static final int ic_drawer = 2130837877;
		public static final int ic_pulltorefresh_arrow = 2130837882;
		public static final int indicator_arrow = 2130837905;
		public static final int indicator_bg_bottom = 2130837906;
		public static final int indicator_bg_top = 2130837907;
		public static final int indicator_static = 2130837908;
		public static final int list_focused_themegrayred = 2130837947;
		public static final int list_pressed_themegrayred = 2130837951;
		public static final int loading_01 = 2130837958;
		public static final int loading_02 = 2130837959;
		public static final int loading_03 = 2130837960;
		public static final int loading_04 = 2130837961;
		public static final int loading_05 = 2130837962;
		public static final int loading_06 = 2130837963;
		public static final int loading_07 = 2130837964;
		public static final int loading_08 = 2130837965;
		public static final int loading_09 = 2130837966;
		public static final int loading_10 = 2130837967;
		public static final int loading_11 = 2130837968;
		public static final int loading_12 = 2130837969;
		public static final int mall_add_recomm_bg = 2130838006;
		public static final int mall_add_recomm_photo = 2130838007;
		public static final int mall_arrow_down_red = 2130838008;
		public static final int mall_arrow_up_red = 2130838009;
		public static final int mall_badge_icon = 2130838010;
		public static final int mall_bg_divider = 2130838011;
		public static final int mall_btn_search_n = 2130838012;
		public static final int mall_btn_search_p = 2130838013;
		public static final int mall_button_cart_minus_disable = 2130838014;
		public static final int mall_button_cart_minus_normal = 2130838015;
		public static final int mall_button_cart_minus_pressed = 2130838016;
		public static final int mall_button_cart_plus_normal = 2130838017;
		public static final int mall_button_cart_plus_pressed = 2130838018;
		public static final int mall_button_orange_normal = 2130838019;
		public static final int mall_button_orange_pressed = 2130838020;
		public static final int mall_button_red_normal = 2130838021;
		public static final int mall_button_red_pressed = 2130838022;
		public static final int mall_button_white_normal = 2130838023;
		public static final int mall_button_white_pressed = 2130838024;
		public static final int mall_comm_send_btn_bg = 2130838025;
		public static final int mall_comm_send_normal = 2130838026;
		public static final int mall_comm_send_press = 2130838027;
		public static final int mall_edittext = 2130838028;
		public static final int mall_ic_action_cart = 2130838029;
		public static final int mall_ic_action_edit = 2130838030;
		public static final int mall_ic_action_new = 2130838031;
		public static final int mall_ic_action_trash = 2130838032;
		public static final int mall_ic_card_product_cart_normal = 2130838033;
		public static final int mall_ic_card_product_cart_pressed = 2130838034;
		public static final int mall_ic_cart_calc = 2130838035;
		public static final int mall_ic_edit = 2130838036;
		public static final int mall_ic_myaddress = 2130838037;
		public static final int mall_ic_myorder = 2130838038;
		public static final int mall_ic_myrecomm = 2130838039;
		public static final int mall_ic_productdetail_buy = 2130838040;
		public static final int mall_ic_productdetail_cart = 2130838041;
		public static final int mall_ic_trash = 2130838042;
		public static final int mall_list_item_bg = 2130838043;
		public static final int mall_main_shortcut_category = 2130838044;
		public static final int mall_main_shortcut_origin = 2130838045;
		public static final int mall_main_shortcut_point = 2130838046;
		public static final int mall_main_shortcut_recommend = 2130838047;
		public static final int mall_myrecommend_bg = 2130838048;
		public static final int mall_myremmend_comm = 2130838049;
		public static final int mall_myremmend_heart = 2130838050;
		public static final int mall_myremmend_list_comm = 2130838051;
		public static final int mall_myremmend_list_heart = 2130838052;
		public static final int mall_myremmend_list_time = 2130838053;
		public static final int mall_order_status_gray = 2130838054;
		public static final int mall_order_status_green = 2130838055;
		public static final int mall_recomm_photo_normal = 2130838056;
		public static final int mall_recomm_photo_press = 2130838057;
		public static final int mall_recommend_def = 2130838058;
		public static final int mall_recommend_info_comm = 2130838059;
		public static final int mall_recommend_info_heart = 2130838060;
		public static final int mall_recommend_info_heart_select = 2130838061;
		public static final int mall_right_arrow = 2130838062;
		public static final int mall_sh_card_cartproduct_quantity = 2130838063;
		public static final int mall_sh_listitem_main = 2130838064;
		public static final int mall_sl_button_orange = 2130838065;
		public static final int mall_sl_button_red = 2130838066;
		public static final int mall_sl_button_search = 2130838067;
		public static final int mall_sl_button_white = 2130838068;
		public static final int mall_sl_card_product_cart = 2130838069;
		public static final int mall_sl_cart_minus = 2130838070;
		public static final int mall_sl_cart_plus = 2130838071;
		public static final int mall_sl_gray_border_white_bg = 2130838072;
		public static final int mall_sl_listitem_category = 2130838073;
		public static final int mall_sl_switch = 2130838074;
		public static final int mall_sp_dash_line = 2130838075;
		public static final int mall_star_empty = 2130838076;
		public static final int mall_star_full = 2130838077;
		public static final int mall_success = 2130838078;
		public static final int mall_switch_off = 2130838079;
		public static final int mall_switch_on = 2130838080;
		public static final int mall_tag = 2130838081;
		public static final int menu_dropdown_panel_themegrayred = 2130838121;
		public static final int personal_head_icon = 2130838152;
		public static final int point_btn_rule = 2130838156;
		public static final int point_btn_rule_normal = 2130838157;
		public static final int point_btn_rule_pressed = 2130838158;
		public static final int point_introduction = 2130838159;
		public static final int point_level_progress = 2130838160;
		public static final int point_level_progress_bg = 2130838161;
		public static final int point_level_progress_red = 2130838162;
		public static final int point_now = 2130838163;
		public static final int popup_bg = 2130838164;
		public static final int profile_indicator_white = 2130838170;
		public static final int progress_bg_themegrayred = 2130838175;
		public static final int progress_horizontal_themegrayred = 2130838176;
		public static final int progress_primary_themegrayred = 2130838177;
		public static final int progress_secondary_themegrayred = 2130838178;
		public static final int ratingstars = 2130838184;
		public static final int red_edit_text_holo_light = 2130838188;
		public static final int red_textfield_activated_holo_light = 2130838189;
		public static final int red_textfield_default_holo_light = 2130838190;
		public static final int red_textfield_disabled_focused_holo_light = 2130838191;
		public static final int red_textfield_disabled_holo_light = 2130838192;
		public static final int red_textfield_focused_holo_light = 2130838193;
		public static final int refresh = 2130838194;
		public static final int refresh_button = 2130838195;
		public static final int refresh_push = 2130838197;
		public static final int selectable_background_themegrayred = 2130838227;
		public static final int spinner_ab_default_themegrayred = 2130838264;
		public static final int spinner_ab_disabled_themegrayred = 2130838265;
		public static final int spinner_ab_focused_themegrayred = 2130838266;
		public static final int spinner_ab_pressed_themegrayred = 2130838267;
		public static final int spinner_background_ab_themegrayred = 2130838268;
		public static final int tab_indicator_ab_themegrayred = 2130838311;
		public static final int tab_selected_focused_themegrayred = 2130838312;
		public static final int tab_selected_pressed_themegrayred = 2130838313;
		public static final int tab_selected_themegrayred = 2130838314;
		public static final int tab_unselected_focused_themegrayred = 2130838315;
		public static final int tab_unselected_pressed_themegrayred = 2130838316;
		public static final int tab_unselected_themegrayred = 2130838317;
		public static final int title = 2130838324;
		public static final int title_background = 2130838325;
		public static final int umeng_common_gradient_green = 2130838340;
		public static final int umeng_common_gradient_orange = 2130838341;
		public static final int umeng_common_gradient_red = 2130838342;
		public static final int umeng_fb_action_replay = 2130838343;
		public static final int umeng_fb_arrow_right = 2130838344;
		public static final int umeng_update_btn_check_off_focused_holo_light = 2130838345;
		public static final int umeng_update_btn_check_off_holo_light = 2130838346;
		public static final int umeng_update_btn_check_off_pressed_holo_light = 2130838347;
		public static final int umeng_update_btn_check_on_focused_holo_light = 2130838348;
		public static final int umeng_update_btn_check_on_holo_light = 2130838349;
		public static final int umeng_update_btn_check_on_pressed_holo_light = 2130838350;
		public static final int umeng_update_button_cancel_bg_focused = 2130838351;
		public static final int umeng_update_button_cancel_bg_normal = 2130838352;
		public static final int umeng_update_button_cancel_bg_selector = 2130838353;
		public static final int umeng_update_button_cancel_bg_tap = 2130838354;
		public static final int umeng_update_button_check_selector = 2130838355;
		public static final int umeng_update_button_close_bg_selector = 2130838356;
		public static final int umeng_update_button_ok_bg_focused = 2130838357;
		public static final int umeng_update_button_ok_bg_normal = 2130838358;
		public static final int umeng_update_button_ok_bg_selector = 2130838359;
		public static final int umeng_update_button_ok_bg_tap = 2130838360;
		public static final int umeng_update_close_bg_normal = 2130838361;
		public static final int umeng_update_close_bg_tap = 2130838362;
		public static final int umeng_update_dialog_bg = 2130838363;
		public static final int umeng_update_title_bg = 2130838364;
		public static final int umeng_update_wifi_disable = 2130838365;
		public static final int vpi__tab_indicator = 2130838369;
		public static final int vpi__tab_selected_focused_holo = 2130838370;
		public static final int vpi__tab_selected_holo = 2130838371;
		public static final int vpi__tab_selected_pressed_holo = 2130838372;
		public static final int vpi__tab_unselected_focused_holo = 2130838373;
		public static final int vpi__tab_unselected_holo = 2130838374;
		public static final int vpi__tab_unselected_pressed_holo = 2130838375;
		public static final int wuye_cm_arrow_right = 2130838380;
		public static final int wuye_cm_image_placeholder = 2130838381;
		public static final int wuye_cm_listview_item_bg = 2130838382;
		public static final int wuye_cm_sl_button = 2130838383;
		public static final int icon = 2130838384;
		public static final int page_1 = 2130838385;
		public static final int page_2 = 2130838386;
		public static final int page_3 = 2130838387;
		public static final int page_4 = 2130838388;
		public static final int page_5 = 2130838389;
		public static final int page_6 = 2130838390;
		public static final int action_move_cancel_bg = 2130838391;
		public static final int add_child_bg_translation = 2130838392;
		public static final int add_map_obj_selector = 2130838393;
		public static final int add_selector = 2130838394;
		public static final int back_btn_selector = 2130838395;
		public static final int battery_bg_full = 2130838396;
		public static final int battery_bg_green = 2130838397;
		public static final int battery_bg_red = 2130838398;
		public static final int battery_bg_yellow = 2130838399;
		public static final int bg_list_button = 2130838400;
		public static final int bg_popuwindow = 2130838401;
		public static final int bg_red = 2130838402;
		public static final int boy = 2130838403;
		public static final int btn_back = 2130838404;
		public static final int btn_common_bg_selector_green_tt_mongolia = 2130838405;
		public static final int btn_common_bg_selector_red_tt = 2130838406;
		public static final int btn_create_group_normal = 2130838407;
		public static final int btn_topbar_add_selector = 2130838408;
		public static final int calendar_xingxing = 2130838409;
		public static final int chat_from_msg_never_reed = 2130838410;
		public static final int chat_msg_send_fail = 2130838411;
		public static final int checkbox_selected = 2130838412;
		public static final int checkbox_unselected = 2130838413;
		public static final int common_btn_bg_selector = 2130838414;
		public static final int common_btn_gray_bg = 2130838415;
		public static final int common_btn_gray_bg_tt = 2130838416;
		public static final int common_recorder_voice_1 = 2130838417;
		public static final int common_recorder_voice_2 = 2130838418;
		public static final int common_recorder_voice_3 = 2130838419;
		public static final int common_recorder_voice_4 = 2130838420;
		public static final int common_recorder_voice_5 = 2130838421;
		public static final int common_recorder_voice_6 = 2130838422;
		public static final int current_location = 2130838423;
		public static final int current_location_disable = 2130838424;
		public static final int default_avatar = 2130838425;
		public static final int defualt_img = 2130838426;
		public static final int fall_sos_enable = 2130838427;
		public static final int fall_sos_enable_on = 2130838428;
		public static final int fore = 2130838429;
		public static final int history_data_after_press = 2130838430;
		public static final int history_data_after_selector = 2130838431;
		public static final int history_data_after_selector_ten = 2130838432;
		public static final int history_data_after_ten_press = 2130838433;
		public static final int history_data_before_press = 2130838434;
		public static final int history_data_before_selector = 2130838435;
		public static final int history_data_before_selector_ten = 2130838436;
		public static final int history_data_before_ten_press = 2130838437;
		public static final int history_location_enable = 2130838438;
		public static final int hit_sos_press_enable = 2130838439;
		public static final int hjjt_new_bg_selector = 2130838440;
		public static final int ic_avatar_round_border = 2130838441;
		public static final int ic_avatar_square_border = 2130838442;
		public static final int ic_bt_anim_frame1 = 2130838443;
		public static final int ic_bt_anim_frame2 = 2130838444;
		public static final int ic_bt_anim_frame3 = 2130838445;
		public static final int ic_chat_item_del_un_sel = 2130838446;
		public static final int ic_chat_item_sel = 2130838447;
		public static final int ic_dynamic_topic = 2130838448;
		public static final int ic_launcher = 2130838449;
		public static final int ic_slide_bg_white = 2130838450;
		public static final int icon_bar = 2130838451;
		public static final int icon_huaxia = 2130838452;
		public static final int icon_selector_bg = 2130838453;
		public static final int img_electricityfees = 2130838454;
		public static final int img_family_1 = 2130838455;
		public static final int img_family_2 = 2130838456;
		public static final int img_family_3 = 2130838457;
		public static final int img_family_4 = 2130838458;
		public static final int img_family_5 = 2130838459;
		public static final int img_family_6 = 2130838460;
		public static final int img_family_7 = 2130838461;
		public static final int img_family_8 = 2130838462;
		public static final int img_family_9 = 2130838463;
		public static final int img_gasfees = 2130838464;
		public static final int img_prepropertyfees = 2130838465;
		public static final int img_waterfees = 2130838466;
		public static final int item_chat_from_bg_selector = 2130838467;
		public static final int kangel_order_item_disable = 2130838468;
		public static final int kangel_order_item_enable = 2130838469;
		public static final int left_in = 2130838470;
		public static final int left_out = 2130838471;
		public static final int location_icon_select = 2130838472;
		public static final int login_sign_pwd_off = 2130838473;
		public static final int login_sign_pwd_off_on = 2130838474;
		public static final int love_circle = 2130838475;
		public static final int love_circle_enable = 2130838476;
		public static final int map_fall_sos_selector = 2130838477;
		public static final int map_fall_sos_selector_on = 2130838478;
		public static final int map_history_location_selector = 2130838479;
		public static final int map_hit_sos_selector = 2130838480;
		public static final int map_list_item_bg = 2130838481;
		public static final int map_list_item_bg_select = 2130838482;
		public static final int map_love_circle_selector = 2130838483;
		public static final int map_zoon_fangda_enable = 2130838484;
		public static final int map_zoon_fangda_selector = 2130838485;
		public static final int map_zoon_suoxiao_enable = 2130838486;
		public static final int map_zoon_suoxiao_selector = 2130838487;
		public static final int more = 2130838488;
		public static final int parents_kid_enable = 2130838489;
		public static final int progress_bg = 2130838490;
		public static final int radio_btn_green = 2130838491;
		public static final int radio_btn_red = 2130838492;
		public static final int refresh_normal = 2130838493;
		public static final int select_none = 2130838494;
		public static final int selected = 2130838495;
		public static final int set_quit_time_add_normal_enable = 2130838496;
		public static final int set_quit_time_img_btn_selector = 2130838497;
		public static final int set_quit_time_plus_normal = 2130838498;
		public static final int slipbutton = 2130838499;
		public static final int small_icon_electricity = 2130838500;
		public static final int small_icon_gas = 2130838501;
		public static final int small_icon_property = 2130838502;
		public static final int small_icon_water = 2130838503;
		public static final int start_of_scrore_fill = 2130838504;
		public static final int start_of_scrore_not_fill = 2130838505;
		public static final int style1_000 = 2130838506;
		public static final int style1_000_small = 2130838507;
		public static final int style1_001 = 2130838508;
		public static final int style1_001_small = 2130838509;
		public static final int style1_002 = 2130838510;
		public static final int style1_002_small = 2130838511;
		public static final int style1_003 = 2130838512;
		public static final int style1_003_small = 2130838513;
		public static final int style1_004 = 2130838514;
		public static final int style1_004_small = 2130838515;
		public static final int style1_005 = 2130838516;
		public static final int style1_005_small = 2130838517;
		public static final int style1_006 = 2130838518;
		public static final int style1_006_small = 2130838519;
		public static final int style1_007 = 2130838520;
		public static final int style1_007_small = 2130838521;
		public static final int style1_012 = 2130838522;
		public static final int switch_bg_green = 2130838523;
		public static final int switch_bg_red = 2130838524;
		public static final int switch_toggle_bg_white = 2130838525;
		public static final int title_bar_icon_add_bg = 2130838526;
		public static final int title_bar_icon_back_bg = 2130838527;
		public static final int to_last_location = 2130838528;
		public static final int toggle_off = 2130838529;
		public static final int toggle_on = 2130838530;
		public static final int top_bar_btn_selector = 2130838531;
		public static final int row_selector = 2130838532;
		public static final int tab_selector = 2130838533;
		public static final int time_icon = 2130838534;
		public static final int reply_icon = 2130838535;
		public static final int girl = 2130838536;
	}

/**
 * View id constants, one per android:id name used in the layouts and menus. Callers match views
 * only by these numbers, through findViewById, getId() comparisons and menu item ids, so each
 * value must stay unique within this class. Every field is a static final int holding a literal,
 * so Java copies the number into each class that reads it. A changed value reaches those classes
 * only when they are recompiled; until then a stale copy finds the wrong view or none.
 */
public static final class id {
	/**
	 * Declaration order carries no meaning. The fields are only roughly alphabetical, and the
	 * values do not follow position: AlipayTitle is 2131099888 while the next field, FILL, is
	 * 2131099675. Lookups go by name or by value, never by index in this list.
	 */
	public static final int AlipayTitle = 2131099888;
	public static final int FILL = 2131099675;
	public static final int MapRoot = 2131100289;
	/**
	 * STROKE (2131099674) and FILL (2131099675) are adjacent values but separate ids. Their
	 * uppercase names are matched exactly like every other id name here.
	 */
	public static final int STROKE = 2131099674;
	public static final int SettingButton = 2131100281;
	public static final int about = 2131100477;
	public static final int about_us = 2131099810;
	public static final int about_version_code = 2131099690;
	public static final int ac_brith = 2131099860;
	public static final int ac_height = 2131099861;
	public static final int ac_image = 2131099857;
	public static final int ac_imei = 2131099865;
	public static final int ac_my_sim = 2131099864;
	public static final int ac_name = 2131099858;
	public static final int ac_sim = 2131099863;
	public static final int ac_spinner = 2131099859;
	public static final int ac_weight = 2131099862;
	public static final int acl_auth = 2131099867;
	public static final int acl_but_qr_scan = 2131099866;
	public static final int acl_but_send_aut = 2131099868;
	public static final int acl_jian_hu_ren = 2131099869;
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
	public static final int action_personal_more = 2131100773;
	public static final int abs__imageview = 2131100774;
	public static final int accoutRow = 2131100775;
	public static final int address_view = 2131100776;
	public static final int area_name = 2131100777;
	public static final int avatar = 2131100778;
	public static final int back_button = 2131100779;
	public static final int bbs_topic_item_content = 2131100780;
	public static final int bbs_topic_item_images = 2131100781;
	public static final int bbs_topic_item_nickname = 2131100782;
	public static final int bill_details_item_amount = 2131100783;
	public static final int bill_details_item_createtime = 2131100784;
	public static final int bill_details_item_state = 2131100785;
	public static final int bill_details_item_title = 2131100786;
	public static final int board_description = 2131100787;
	public static final int board_topic_count = 2131100788;
	public static final int bt_add = 2131100789;
	public static final int bt_back = 2131100790;
	public static final int btnSave = 2131100791;
	public static final int btnTitleLeft = 2131100792;
	public static final int btnTitleRight = 2131100793;
	public static final int catagory_view = 2131100794;
	public static final int chat_card_item_content = 2131100795;
	public static final int chat_card_item_name = 2131100796;
	public static final int chat_card_item_time = 2131100797;
	public static final int circular_image = 2131100798;
	public static final int circular_image2 = 2131100799;
	public static final int city_name_view = 2131100800;
	public static final int code_et = 2131100801;
	public static final int commentCount = 2131100802;
	public static final int community_name_view = 2131100803;
	public static final int confirm_et = 2131100804;
	public static final int convenienceRecordRow = 2131100805;
	public static final int dialog_cancelButton = 2131100806;
	public static final int dialog_negativeButton = 2131100807;
	public static final int dialog_okButton = 2131100808;
	public static final int dialog_positiveButton = 2131100809;
	public static final int dialog_serv_time_datepicker = 2131100810;
	public static final int dialog_serv_time_endhour_picker = 2131100811;
	public static final int dialog_serv_time_starthour_picker = 2131100812;
	public static final int dialog_textView = 2131100813;
	public static final int empty_time_text = 2131100814;
	public static final int etNickname = 2131100815;
	public static final int fee_icon = 2131100816;
	public static final int footerProgress = 2131100817;
	public static final int footerText = 2131100818;
	public static final int footer_progress = 2131100819;
	public static final int footer_text = 2131100820;
	public static final int get_code_btn = 2131100821;
	public static final int grid = 2131100822;
	public static final int gridView = 2131100823;
	public static final int gvFeeType = 2131100824;
	public static final int homeAddressDisplayTextView = 2131100825;
	public static final int house_count = 2131100826;
	public static final int image_container = 2131100827;
	public static final int images_layout = 2131100828;
	public static final int instead_title = 2131100829;
	public static final int kangel_record_detail_order_item_content = 2131100830;
	public static final int kangel_record_detail_order_item_divider = 2131100831;
	public static final int kangel_record_detail_order_item_icon = 2131100832;
	public static final int kangel_record_detail_order_item_time = 2131100833;
	public static final int kangel_record_detail_order_item_top_line = 2131100834;
	public static final int loginPromptRow = 2131100835;
	public static final int logoutButton = 2131100836;
	public static final int lvRefreshList = 2131100837;
	public static final int mainTab_button_more = 2131100838;
	public static final int mobile_et = 2131100839;
	public static final int more_setting = 2131100840;
	public static final int myComplaints = 2131100841;
	public static final int myList = 2131100842;
	public static final int myMaintenanceRow = 2131100843;
	public static final int myNotice = 2131100844;
	public static final int myProfileRow = 2131100845;
	public static final int myTopic = 2131100846;
	public static final int my_commissions = 2131100847;
	public static final int navigation_left_btn = 2131100848;
	public static final int navigation_text_tv = 2131100849;
	public static final int nicknameTextView = 2131100850;
	public static final int password_et = 2131100851;
	public static final int paymentRecordRow = 2131100852;
	public static final int payment_choose_view = 2131100853;
	public static final int payment_item_view = 2131100854;
	public static final int payment_money_view = 2131100855;
	public static final int phone = 2131100856;
	public static final int phone_item_icon = 2131100857;
	public static final int progress = 2131100858;
	public static final int pull_refresh_list = 2131100859;
	public static final int pushToggle = 2131100860;
	public static final int registerButton = 2131100861;
	public static final int row_about = 2131100862;
	public static final int row_address = 2131100863;
	public static final int row_convenience_orders = 2131100864;
	public static final int row_location = 2131100865;
	public static final int row_phone = 2131100866;
	public static final int row_settings = 2131100867;
	public static final int row_suggestion = 2131100868;
	public static final int row_update = 2131100869;
	public static final int scoreRow = 2131100870;
	public static final int short_loginButton = 2131100871;
	public static final int submit_btn = 2131100872;
	public static final int topic_count = 2131100873;
	public static final int tvCity = 2131100874;
	public static final int tvEmptyView = 2131100875;
	public static final int tvTitle = 2131100876;
	public static final int type_title = 2131100877;
	public static final int userIconImageView = 2131100878;
	public static final int viewCount = 2131100879;
	public static final int view_count = 2131100880;
	public static final int choose_photo = 2131100881;
	public static final int button_confirm = 2131100882;
	public static final int activity_chooser_view_content = 2131099787;
	public static final int addReviewGroupView = 2131100318;
	public static final int add_pic_imageview = 2131099762;
	public static final int address = 2131099880;
	public static final int agreement = 2131100585;
	public static final int agreement_checkbox = 2131099717;
	public static final int agreement_textview = 2131100586;
	public static final int all_checked = 2131100535;
	public static final int all_loc_line_current = 2131099897;
	public static final int alpha = 2131100706;
	public static final int always = 2131099659;
	public static final int am_btn_load = 2131100268;
	public static final int am_findpass = 2131100265;
	public static final int am_name = 2131100263;
	public static final int am_pass = 2131100264;
	public static final int am_radio = 2131100267;
	public static final int am_reg = 2131100266;
	public static final int amount_input = 2131100510;
	public static final int ap_viewpager = 2131099838;
	public static final int app_protocol_webview = 2131099895;
	public static final int appendContainer = 2131100407;
	public static final int appointmentTime = 2131099875;
	public static final int areaName = 2131099733;
	public static final int area_hint = 2131100288;
	public static final int area_spinner = 2131099727;
	public static final int arrow = 2131100252;
	public static final int arrow_image = 2131100547;
	public static final int attitude_bar = 2131100313;
	public static final int auto_focus = 2131099676;
	public static final int back_info_view = 2131100755;
	public static final int bar = 2131100064;
	public static final int bar_left_btn = 2131099718;
	public static final int bar_right_btn = 2131099719;
	public static final int bar_right_text = 2131100711;
	public static final int bar_title = 2131099708;
	public static final int bas_again = 2131099919;
	public static final int bas_bmapsView = 2131099908;
	public static final int bas_image = 2131099915;
	public static final int bas_is_set_area = 2131099917;
	public static final int bas_lin = 2131099914;
	public static final int bas_location_type = 2131099910;
	public static final int bas_name = 2131099916;
	public static final int bas_ok = 2131099918;
	public static final int bas_relativeLayout1 = 2131099909;
	public static final int bas_title = 2131099906;
	public static final int batl_address = 2131099905;
	public static final int batl_bmapsView = 2131099899;
	public static final int batl_time = 2131099904;
	public static final int batl_updata_all_tracker = 2131099898;
	public static final int bbs_topic_num = 2131100491;
	public static final int bd_title = 2131099896;
	public static final int beginning = 2131099665;
	public static final int bens_hour = 2131100235;
	public static final int bens_minute = 2131100236;
	public static final int bhl_address = 2131099927;
	public static final int bhl_bmapsView = 2131099922;
	public static final int bhl_data = 2131099932;
	public static final int bhl_data_left = 2131099929;
	public static final int bhl_data_right = 2131099936;
	public static final int bhl_line_address = 2131099925;
	public static final int bhl_time = 2131099926;
	public static final int bhl_time_left = 2131099931;
	public static final int bhl_time_right = 2131099934;
	public static final int blerssi = 2131099938;
	public static final int board_spinner = 2131099885;
	public static final int both = 2131099697;
	public static final int bottom = 2131099706;
	public static final int bottomBar = 2131100282;
	public static final int bottom_button = 2131100285;
	public static final int bt_change_password = 2131099953;
	/**
	 * btnCancel (2131099968), btn_cancel (2131100142), button_cancel (2131100339) and cancel_btn
	 * (2131099724) are four distinct ids. A click handler registered for one does not fire for the
	 * other three, and a switch over view ids needs a separate case for each.
	 */
	public static final int btnCancel = 2131099968;
	public static final int btnUpgrade = 2131099969;
	public static final int btn_abardeen_net = 2131099821;
	public static final int btn_abardeen_net_contact = 2131100009;
	public static final int btn_cancel = 2131100142;
	public static final int btn_chat_add_new_recorder = 2131099959;
	public static final int btn_children_group_list_create_groupe = 2131099998;
	public static final int btn_dialog_create_group_cancel = 2131100057;
	public static final int btn_dialog_create_groupe_ok = 2131100058;
	public static final int btn_dialog_sure = 2131100068;
	public static final int btn_dialog_validation_code_cancel = 2131100088;
	public static final int btn_dialog_validation_code_ok = 2131100087;
	public static final int btn_diao_show_fam_cancel = 2131100092;
	public static final int btn_diao_show_fam_yes = 2131100093;
	public static final int btn_my_message_clear = 2131100482;
	public static final int btn_my_message_delete = 2131100485;
	/**
	 * btn_ok (2131100141) and ok_btn (2131099723) are likewise distinct ids. Java rejects
	 * duplicate case labels, so a switch listing several of these constants compiles only while
	 * their values differ, which is one reason the values must stay unique.
	 */
	public static final int btn_ok = 2131100141;
	public static final int btn_refresh = 2131099889;
	public static final int btn_search_ic = 2131100618;
	public static final int btn_set_family_save = 2131100627;
	public static final int btn_set_hit_act_save = 2131100063;
	public static final int btn_set_sheng_act_save = 2131100071;
	public static final int btn_set_time_act_save = 2131100661;
	public static final int btn_set_time_get_os_time = 2131100663;
	public static final int btn_setting_exit = 2131100667;
	public static final int building_spinner = 2131099729;
	public static final int button = 2131100473;
	public static final int button1 = 2131100273;
	public static final int button_back = 2131099851;
	public static final int button_buy = 2131100360;
	public static final int button_cancel = 2131100339;
	public static final int button_cart = 2131100359;
	public static final int button_delete = 2131100338;
	public static final int button_edit = 2131100427;
	public static final int button_minus = 2131100398;
	public static final int button_pay = 2131100342;
	public static final int button_plus = 2131100399;
	public static final int button_receive = 2131100341;
	public static final int button_refund = 2131100402;
	public static final int button_review = 2131100340;
	public static final int button_rule = 2131099840;
	public static final int button_submit = 2131100326;
	public static final int bv_show_current_battery = 2131100177;
	public static final int bv_top_show_current_battery = 2131100182;
	public static final int calendarView = 2131099943;
	public static final int call_mobile = 2131100138;
	public static final int call_phone = 2131100136;
	public static final int call_relative = 2131100019;
	public static final int camera_btn = 2131099767;
	public static final int cancel_btn = 2131099724;
	public static final int cartProductCardView = 2131100397;
	public static final int cc_brith = 2131099980;
	public static final int cc_btn_conn = 2131099986;
	public static final int cc_btn_zdjt = 2131099988;
	public static final int cc_height = 2131099981;
	public static final int cc_image = 2131099974;
	public static final int cc_imei = 2131099985;
	public static final int cc_mark_image = 2131099975;
	public static final int cc_name = 2131099977;
	public static final int cc_phone = 2131099983;
	public static final int cc_sex_image = 2131099976;
	public static final int cc_sex_text = 2131099979;
	public static final int cc_un1 = 2131099987;
	public static final int cc_un2 = 2131099989;
	public static final int cc_user_phone = 2131099984;
	public static final int cc_weight = 2131099982;
	public static final int cdi_lin = 2131099970;
	public static final int cdi_line_see_obj = 2131099971;
	public static final int cdi_title = 2131099972;
	public static final int cdif_edit = 2131099978;
	public static final int changePass = 2131100565;
	public static final int checkBox = 2131100420;
	public static final int checkBox_anonymous = 2131099874;
	public static final int checkBox_points = 2131100537;
	public static final int checkBox_selectAll = 2131100324;
	public static final int checkBox_shopName = 2131100411;
	public static final int check_update = 2131100476;
	public static final int check_update_btn = 2131099824;
	public static final int check_update_btn_contact = 2131100013;
	public static final int checkbox = 2131099795;
	public static final int ci_ble_coon_ic_bt_right = 2131099941;
	public static final int cir_sport_view_img = 2131100691;
	public static final int city_layout = 2131100703;
	public static final int city_list = 2131100704;
	public static final int city_spinner = 2131099726;
	public static final int cityLetterListView = 2131100705;
	public static final int collapseActionView = 2131099661;
	public static final int commission_template_spinner = 2131099740;
	public static final int commission_type_spinner = 2131099739;
	public static final int community_spinner = 2131099728;
	public static final int communtity_listView = 2131100619;
	public static final int confirmGroupView = 2131100331;
	public static final int confirm_new_pass = 2131099947;
	public static final int contact_us = 2131100213;
	public static final int contact_us_undline = 2131100214;
	public static final int container = 2131100015;
	public static final int content = 2131100716;
	public static final int contentItem = 2131100226;
	public static final int contentTextView = 2131100034;
	public static final int convenience_cmd_gridview = 2131100027;
	public static final int cp_message = 2131099963;
	public static final int cp_press = 2131099964;
	public static final int createTime = 2131100229;
	public static final int cropAblum = 2131100030;
	public static final int currentCity = 2131100508;
	public static final int date = 2131100757;
	public static final int datePicker = 2131100059;
	public static final int dbu_can = 2131100048;
	public static final int dbu_list = 2131100047;
	public static final int dc_can = 2131100052;
	public static final int dc_message = 2131100049;
	public static final int dc_ok = 2131100051;
	public static final int dc_phone = 2131100050;
	public static final int dcon_can = 2131100046;
	public static final int dcon_message = 2131100053;
	public static final int dcon_ok = 2131100045;
	public static final int dcon_title = 2131100043;
	public static final int decode = 2131099677;
	public static final int decode_failed = 2131099678;
	public static final int decode_succeeded = 2131099679;
	public static final int def_cont_us_back = 2131100033;
	public static final int default_activity_button = 2131099790;
	public static final int del_family_num = 2131100644;
	public static final int deleteItem = 2131100227;
	public static final int description = 2131099881;
	public static final int detail_comment_num = 2131099754;
	public static final int detail_community = 2131099751;
	public static final int detail_content = 2131099752;
	public static final int detail_reply = 2131099758;
	public static final int detail_time = 2131099750;
	public static final int detail_title = 2131099749;
	public static final int detail_type = 2131099753;
	public static final int dialog = 2131099662;
	public static final int dialog_button_group = 2131100039;
	public static final int dialog_call_content = 2131099747;
	public static final int dialog_content = 2131099884;
	public static final int dialog_content_view = 2131100038;
	public static final int dialog_divider = 2131100036;
	public static final int dialog_message = 2131100037;
	public static final int dialog_split_v = 2131100041;
	public static final int dialog_title = 2131099883;
	public static final int delete_btn = 2131099709;
	public static final int disableHome = 2131099656;
	public static final int disabled = 2131099694;
	public static final int distance_view = 2131100681;
	public static final int dividerLine = 2131100758;
	public static final int drawer_layout = 2131100290;
	public static final int drawview = 2131100242;
	public static final int dropdown = 2131099663;
	public static final int dul_sleep_enble = 2131100083;
	public static final int dul_time_end = 2131100082;
	public static final int dul_time_start = 2131100081;
	public static final int edescription = 2131100765;
	public static final int editText = 2131100472;
	public static final int editText_address = 2131100321;
	public static final int editText_content = 2131100388;
	public static final int editText_description = 2131100348;
	public static final int editText_name = 2131099873;
	public static final int editText_phone = 2131100323;
	public static final int editText_remark = 2131100392;
	public static final int editText_zipcode = 2131100322;
	public static final int edit_query = 2131099798;
	public static final int emotion_imageview = 2131100095;
	public static final int empty = 2131100370;
	public static final int empty_iv = 2131100367;
	public static final int encode_failed = 2131099680;
	public static final int encode_succeeded = 2131099681;
	public static final int end = 2131099667;
	public static final int energy_view = 2131100685;
	public static final int et_confirm_password = 2131099952;
	public static final int et_current_account = 2131099949;
	public static final int et_dialog_create_group_name = 2131100056;
	public static final int et_dialog_updata_location_time = 2131100084;
	public static final int et_new_password = 2131099951;
	public static final int et_old_password = 2131099950;
	public static final int exit_pic_lin = 2131100016;
	public static final int expand_activities_button = 2131099788;
	public static final int expanded_menu = 2131099794;
	public static final int fast_grid_icon = 2131100025;
	public static final int fast_grid_textview = 2131099742;
	public static final int fast_grid_title = 2131100026;
	public static final int feeAmount = 2131100525;
	public static final int feeState = 2131100526;
	public static final int feeTiem = 2131100524;
	public static final int feeType = 2131100523;
	public static final int feedback = 2131100109;
	public static final int firstReviewContainer = 2131100383;
	public static final int first_shop_cmd = 2131099755;
	public static final int fl_inner = 2131100571;
	public static final int fl_item_chat_bg_left = 2131100154;
	public static final int fl_item_chat_bg_right = 2131100165;
	public static final int flip = 2131099702;
	public static final int floor_spinner = 2131099731;
	public static final int forget_password = 2131099714;
	public static final int fragmentContainer = 2131100333;
	public static final int fragment_container = 2131100350;
	public static final int fragment_major = 2131100328;
	public static final int get_verify_btn = 2131099722;
	public static final int gif_item_chat_left = 2131100156;
	public static final int gif_item_chat_right = 2131100167;
	public static final int goupe_title_info_group_name = 2131100114;
	public static final int gridView_0 = 2131100417;
	public static final int gridview = 2131099688;
	public static final int group_fragment_1 = 2131100000;
	public static final int group_fragment_2 = 2131100001;
	public static final int guide_image = 2131100763;
	public static final int gv_diao_show_family_member = 2131100090;
	public static final int gv_diao_show_family_member_img = 2131100091;
	public static final int handlerBtn = 2131100234;
	public static final int handlerName_lin = 2131100306;
	public static final int handlerPhone_lin = 2131100308;
	public static final int handlerTime_lin = 2131100310;
	public static final int hasData_lin = 2131100534;
	public static final int has_login = 2131100545;
	public static final int head_arrowImageView = 2131100567;
	public static final int head_contentLayout = 2131100566;
	public static final int head_lastUpdatedTextView = 2131100570;
	public static final int head_layout = 2131100442;
	public static final int head_portrait = 2131099771;
	public static final int head_portrait_ll = 2131100448;
	public static final int head_progressBar = 2131100568;
	public static final int head_tipsTextView = 2131100569;
	public static final int help_linear = 2131100128;
	public static final int help_viewpager = 2131100127;
	public static final int hg_action_trash = 2131100766;
	public static final int hg_menu_badge_icon = 2131100132;
	public static final int hg_menu_badge_text = 2131100133;
	public static final int hg_progressBar = 2131100130;
	public static final int hg_progressContainer = 2131100129;
	public static final int hg_textView = 2131100131;
	public static final int history_line_location = 2131099920;
	public static final int history_target = 2131100678;
	public static final int home = 2131099668;
	public static final int homeAsUp = 2131099653;
	public static final int home_fast_cmd_gridview = 2131099736;
	public static final int home_fast_shop_gridview = 2131099737;
	public static final int homemaking_record = 2131100480;
	public static final int houseInfo = 2131100517;
	public static final int houseInfo_TextView = 2131100516;
	public static final int house_info = 2131099759;
	/**
	 * Each ib_map_* button with a 2 suffix is exactly 10 above its plain twin. For example,
	 * ib_map_location is 2131100597 and ib_map_location2 is 2131100607, and ib_map_fall and
	 * ib_map_fall2 are 2131100601 and 2131100611. line_map_seven_icon (2131100596) and
	 * line_map_seven_icon2 (2131100606) follow the same offset. The twins are separate ids, so a
	 * lookup or listener for one never reaches the other, and code that drives both sets has to
	 * name each one.
	 */
	public static final int ib_map_fall = 2131100601;
	public static final int ib_map_fall2 = 2131100611;
	public static final int ib_map_fangda = 2131100220;
	public static final int ib_map_fangda_all_obj_loc = 2131099901;
	public static final int ib_map_fangda_area = 2131099912;
	public static final int ib_map_fangda_history = 2131099923;
	public static final int ib_map_history = 2131100599;
	public static final int ib_map_history2 = 2131100609;
	public static final int ib_map_hit_sos = 2131100603;
	public static final int ib_map_hit_sos2 = 2131100613;
	public static final int ib_map_location = 2131100597;
	public static final int ib_map_location2 = 2131100607;
	public static final int ib_map_love = 2131100600;
	public static final int ib_map_love2 = 2131100610;
	public static final int ib_map_parent = 2131100602;
	public static final int ib_map_parent2 = 2131100612;
	public static final int ib_map_recall = 2131100598;
	public static final int ib_map_recall2 = 2131100608;
	public static final int ib_map_suoxiao = 2131100221;
	public static final int ib_map_suoxiao_all_obj_loc = 2131099902;
	public static final int ib_map_suoxiao_area = 2131099913;
	public static final int ib_map_suoxiao_history = 2131099924;
	public static final int ib_set_quiet_time_jia = 2131100648;
	public static final int ib_set_quite_time_jian_1 = 2131100656;
	public static final int ib_voice = 2131100193;
	public static final int ibu_text = 2131100149;
	public static final int ic_description = 2131100240;
	public static final int ic_image = 2131100239;
	public static final int icon = 2131099792;
	public static final int iconselect = 2131099872;
	public static final int id_tv_loadingmsg = 2131100032;
	public static final int ifRoom = 2131099658;
	public static final int ii_image = 2131100176;
	public static final int ii_item = 2131100175;
	public static final int ii_line = 2131100174;
	public static final int im_logo = 2131099815;
	public static final int im_logo_lbn = 2131099816;
	public static final int im_logo_top_mongolia = 2131099814;
	public static final int image = 2131099789;
	/**
	 * imageButton_0 to imageButton_3 are consecutive, 2131100412 to 2131100415. So imageButton_0 +
	 * i gives imageButton_i only for i from 0 to 3. With i = 4 the sum is 2131100416, which is
	 * listView_0, and i = 5 gives 2131100417, which is gridView_0.
	 */
	public static final int imageButton_0 = 2131100412;
	public static final int imageButton_1 = 2131100413;
	public static final int imageButton_2 = 2131100414;
	public static final int imageButton_3 = 2131100415;
	public static final int imageView_1 = 2131100423;
	public static final int imageView_2 = 2131100424;
	public static final int imagePagerLayout = 2131100135;
	/**
	 * imageView (2131100418) and imageview (2131100710) differ only in letter case and are
	 * separate ids. A wrong capital still compiles but finds a different view, or null if that one
	 * is not in the current layout. The same holds for listView/listview (2131099850/2131099738),
	 * textView/textview (2131100110/2131100254), webView/webview (2131099887/2131099689) and
	 * memberName/membername (2131100230/2131099876).
	 */
	public static final int imageView = 2131100418;
	public static final int imageView1 = 2131100143;
	public static final int imageView2 = 2131100144;
	/**
	 * imageView_0, imageView_1 and imageView_2 are declared out of order but hold the consecutive
	 * values 2131100422, 2131100423 and 2131100424. Offsetting from imageView_0 is exact only up
	 * to 2. imageView_0 + 3 is 2131100425, which is textView_name.
	 */
	public static final int imageView_0 = 2131100422;
	public static final int imageView_head = 2131100403;
	public static final int imageView_icon = 2131100469;
	public static final int imageView_level = 2131099842;
	public static final int imageView_maxLevel = 2131099846;
	public static final int imageView_product = 2131100378;
	public static final int image_btn = 2131099826;
	public static final int image_net = 2131099820;
	public static final int image_update = 2131099823;
	public static final int image_view = 2131100707;
	public static final int imagesGridEditView = 2131100349;
	public static final int imagesGridView = 2131100406;
	public static final int imagesGridView_append = 2131100409;
	public static final int imagesGridView_firstReview = 2131100387;
	public static final int imageview = 2131100710;
	public static final int img = 2131100241;
	public static final int img_delete_search_edit = 2131100617;
	public static final int include = 2131100712;
	public static final int include1 = 2131099836;
	public static final int include_goupe_title_info = 2131100115;
	public static final int indicator = 2131100124;
	public static final int info = 2131100243;
	public static final int input_commission = 2131099741;
	public static final int input_complaint = 2131099748;
	public static final int input_confirm_password = 2131099715;
	public static final int input_email = 2131099720;
	public static final int input_evaluation = 2131100315;
	public static final int input_houseNumber = 2131099732;
	public static final int input_maintenance = 2131099765;
	public static final int input_password = 2131099711;
	public static final int input_phone = 2131099760;
	public static final int input_userName = 2131099710;
	public static final int input_verify = 2131099721;
	public static final int is_address = 2131100184;
	public static final int is_bmapsView = 2131100189;
	public static final int is_default = 2131100185;
	public static final int is_im_location = 2131100181;
	public static final int is_list = 2131099995;
	public static final int is_right_sidebar = 2131100188;
	public static final int is_show_view = 2131100186;
	public static final int is_time = 2131100183;
	public static final int isg_MapRoot = 2131100190;
	public static final int item_address = 2131100018;
	public static final int item_all_mms = 2131100145;
	public static final int item_all_mms_info = 2131100148;
	public static final int item_all_mms_name = 2131100147;
	public static final int item_all_mms_photo = 2131100146;
	public static final int item_browserNum = 2131100493;
	public static final int item_business_hours = 2131100024;
	public static final int item_head_portrait = 2131099775;
	public static final int item_content = 2131099744;
	public static final int item_icon = 2131099745;
	public static final int item_title = 2131099743;
	public static final int item_phone = 2131100021;
	public static final int item_reply = 2131099773;
	public static final int item_time = 2131099746;
	public static final int iv_add_child_layout_parent_photo = 2131099871;
	public static final int iv_all_obj_photo = 2131099903;
	public static final int iv_ble_coon_ic_bt_left = 2131099939;
	public static final int iv_chat_main_state = 2131099961;
	public static final int iv_child_data_info_show_photo = 2131099992;
	public static final int iv_dialog_validation_code_cb = 2131100086;
	public static final int iv_diao_photo_bg = 2131100171;
	public static final int iv_diao_photo_relation = 2131100172;
	public static final int iv_group_main_sel_anim = 2131100120;
	public static final int iv_item_chat_del = 2131100170;
	public static final int iv_item_chat_left_ = 2131100155;
	public static final int iv_item_chat_msg_state_left = 2131100159;
	public static final int iv_item_chat_msg_state_right = 2131100162;
	public static final int iv_item_chat_photo_left = 2131100153;
	public static final int iv_item_chat_photo_right = 2131100169;
	public static final int iv_item_chat_right_ = 2131100166;
	public static final int iv_login_devide = 2131100262;
	public static final int iv_mms_data_back = 2131099832;
	public static final int iv_rl_all_title_bar_done = 2131099893;
	public static final int iv_set_family_num_icon1 = 2131100629;
	public static final int iv_set_family_num_icon2 = 2131100631;
	public static final int iv_set_family_num_icon3 = 2131100633;
	public static final int iv_set_family_num_icon4 = 2131100635;
	public static final int iv_set_family_num_icon5 = 2131100637;
	public static final int iv_set_family_num_icon6 = 2131100639;
	public static final int iv_set_family_num_icon7 = 2131100641;
	public static final int iv_set_family_num_icon8 = 2131100643;
	public static final int iv_set_time_act_back = 2131100660;
	public static final int iv_sport_view_every_day = 2131100696;
	public static final int iv_sport_view_every_week = 2131100697;
	public static final int iv_status_arrow = 2131100702;
	public static final int jump_btn = 2131100126;
	public static final int jump_register = 2131099713;
	public static final int kangel_record = 2131100479;
	public static final int launch_product_query = 2131099682;
	public static final int layoutItem = 2131100222;
	public static final int layoutTextItem = 2131100223;
	public static final int layout_time = 2131100069;
	public static final int ld_all_location = 2131100257;
	public static final int ld_history_location = 2131100256;
	public static final int ld_location = 2131100255;
	public static final int ld_name = 2131100270;
	public static final int ld_pass = 2131100271;
	public static final int left = 2131100759;
	public static final int leftButton = 2131100286;
	public static final int leftDrawerContainer = 2131100297;
	public static final int left_button = 2131100040;
	public static final int levelContainer = 2131099841;
	public static final int lin = 2131100192;
	public static final int lin1 = 2131100231;
	public static final int line_about_us = 2131099812;
	public static final int line_about_us_group = 2131099818;
	public static final int line_add_obj_left = 2131099854;
	public static final int line_add_obj_right = 2131099856;
	public static final int line_all_obj_location = 2131099900;
	public static final int line_area = 2131099911;
	public static final int line_bas_draw = 2131099907;
	public static final int line_bhl_data_left = 2131099928;
	public static final int line_bhl_data_right = 2131099935;
	public static final int line_bhl_time_left = 2131099930;
	public static final int line_bhl_time_right = 2131099933;
	public static final int line_ble_connect_act_back = 2131099937;
	public static final int line_chat_main_back = 2131099954;
	public static final int line_chat_main_bg = 2131099960;
	public static final int line_chat_main_photo = 2131099957;
	public static final int line_check_obj_info = 2131099973;
	public static final int line_children_group_list = 2131099997;
	public static final int line_contact_us = 2131100005;
	public static final int line_contact_us_center = 2131100007;
	public static final int line_find_password_middle = 2131100751;
	public static final int line_find_password_title = 2131100749;
	public static final int line_follow_time_setting = 2131100070;
	public static final int line_goupe_title_info = 2131100113;
	public static final int line_goupe_title_info_2 = 2131100122;
	public static final int line_group_main_back = 2131100116;
	public static final int line_guide_qinqing = 2131100623;
	public static final int line_guide_tianjiaduixiang = 2131099853;
	public static final int line_hit_setting = 2131100062;
	public static final int line_is_right_sidebar = 2131100187;
	public static final int line_item_chat = 2131100150;
	public static final int line_item_chat_msg_state_right = 2131100161;
	public static final int line_manager_obj = 2131099993;
	public static final int line_manager_obj_right = 2131099994;
	public static final int line_map_seven_icon = 2131100596;
	public static final int line_map_seven_icon2 = 2131100606;
	public static final int line_mms_data_back = 2131099831;
	public static final int line_my_message_back = 2131100481;
	public static final int line_ota_updata_back = 2131100496;
	public static final int line_regist_agree = 2131100592;
	public static final int line_set_quite_time_1 = 2131100653;
	public static final int line_set_time_act_back = 2131100659;
	public static final int line_setting_exit = 2131100666;
	public static final int line_setting_title = 2131100664;
	public static final int line_silence_time_left = 2131100645;
	public static final int line_silence_time_right = 2131100646;
	public static final int line_sport_view_back = 2131100689;
	public static final int line_updata_location_1 = 2131100073;
	public static final int line_updata_location_2 = 2131100075;
	public static final int line_updata_location_3 = 2131100078;
	public static final int line_user_info_back = 2131100753;
	public static final int line_vp_root = 2131099837;
	public static final int linearlayout = 2131100533;
	public static final int listMode = 2131099649;
	public static final int listView = 2131099850;
	public static final int listView_0 = 2131100416;
	public static final int list_item = 2131099791;
	public static final int listitem_address = 2131100330;
	public static final int listitem_appointmentTime = 2131100391;
	public static final int listitem_city = 2131100319;
	public static final int listitem_introduction = 2131099849;
	public static final int listitem_records = 2131099848;
	public static final int listitem_review = 2131100356;
	public static final int listitem_webdetail = 2131100358;
	public static final int listview = 2131099738;
	public static final int listview_foot_more = 2131100251;
	public static final int listview_foot_progress = 2131100250;
	public static final int ll_back = 2131099948;
	public static final int loadingImageView = 2131100031;
	public static final int location_mode_select = 2131100072;
	public static final int log_in_image = 2131100269;
	public static final int log_in_imageView1 = 2131100258;
	public static final int log_in_imageView1_fsk = 2131100260;
	public static final int log_in_imageView1_lbn = 2131100259;
	public static final int login_btn = 2131099712;
	public static final int login_out_btn = 2131100557;
	public static final int logo_imageView0 = 2131100274;
	public static final int logo_imageView1 = 2131100276;
	public static final int logo_imageView1_fsk = 2131100277;
	public static final int logo_imageView2 = 2131100275;
	public static final int logo_imageView3 = 2131100278;
	public static final int ls_description = 2131100699;
	public static final int ls_on = 2131100701;
	public static final int ls_power = 2131100700;
	public static final int ls_title = 2131100698;
	public static final int lv_chat_list = 2131099958;
	public static final int lv_list_group_member = 2131100244;
	public static final int lv_my_message = 2131100484;
	public static final int lv_show_all_mms = 2131099833;
	public static final int mainView = 2131099886;
	public static final int main_radio = 2131100292;
	public static final int maintenance_address = 2131100298;
	public static final int maintenance_createtime = 2131100301;
	public static final int maintenance_description = 2131100303;
	public static final int maintenance_handlerName = 2131100307;
	public static final int maintenance_handlerPhone = 2131100309;
	public static final int maintenance_handlerTime = 2131100311;
	public static final int maintenance_phone = 2131100299;
	public static final int maintenance_pic_lin = 2131099761;
	public static final int maintenance_reply = 2131100305;
	public static final int maintenance_servicetime = 2131100302;
	public static final int maintenance_status = 2131100304;
	public static final int maintenance_template_spinner = 2131099764;
	public static final int maintenance_type = 2131100300;
	public static final int maintenance_type_spinner = 2131099763;
	public static final int majorContainer = 2131100327;
	public static final int mall_add_new_comm_more_tv = 2131100368;
	public static final int mall_add_rec_buyed_hl = 2131100369;
	public static final int mall_add_rec_iv = 2131100371;
	public static final int mall_add_rec_iv_sele = 2131100372;
	public static final int mall_add_rec_picture_hl = 2131100366;
	public static final int mall_add_recomm_et_dec = 2131100364;
	public static final int mall_add_recomm_iv_pic = 2131100363;
	public static final int mall_add_recomm_photo_ib = 2131100365;
	public static final int mall_action_accept = 2131100768;
	public static final int mall_action_cart = 2131100771;
	public static final int mall_action_new = 2131100767;
	public static final int mall_action_search = 2131100770;
	public static final int mall_action_trash = 2131100769;
	public static final int mall_buyed_gv = 2131100373;
	public static final int mall_buyed_item_iv = 2131100374;
	public static final int mall_buyed_item_tv = 2131100375;
	public static final int mall_iv_recomm_comm = 2131100435;
	public static final int mall_iv_recomm_heart = 2131100432;
	public static final int mall_ll_recomm_comm = 2131100434;
	public static final int mall_ll_recomm_heart = 2131100431;
	public static final int mall_person_rec_iv_icon = 2131100541;
	public static final int mall_person_rec_tv_dec = 2131100542;
	public static final int mall_reco_info_et_signin = 2131100437;
	public static final int mall_reco_info_ib_send = 2131100438;
	public static final int mall_reco_info_iv_bigicon = 2131100443;
	public static final int mall_reco_info_tv_dec = 2131100444;
	public static final int mall_reco_view = 2131100445;
	public static final int mall_recom_info_com_tv = 2131100447;
	public static final int mall_recom_item_tv_dec = 2131100441;
	public static final int mall_recom_item_tv_name = 2131100439;
	public static final int mall_recom_item_tv_time = 2131100440;
	public static final int mall_recommend_head_tv_commnum = 2131100452;
	public static final int mall_recommend_head_tv_heartnum = 2131100451;
	public static final int mall_recommend_head_tv_nickname = 2131100449;
	public static final int mall_recommend_head_tv_sign = 2131100450;
	public static final int mall_recommend_pic_comm_num = 2131100464;
	public static final int mall_recommend_pic_comm_num_iv = 2131100463;
	public static final int mall_recommend_pic_haert_iv = 2131100461;
	public static final int mall_recommend_pic_haert_num = 2131100462;
	public static final int mall_recommend_pic_headicon = 2131100428;
	public static final int mall_recommend_pic_user_time = 2131100460;
	public static final int mall_recommend_pic_username = 2131100459;
	public static final int mall_save = 2131100772;
	public static final int mall_tv_recomm_comm = 2131100436;
	public static final int mall_tv_recomm_heart = 2131100433;
	public static final int mall_tv_recomm_name = 2131100429;
	public static final int mall_tv_recomm_time = 2131100430;
	public static final int manualOnly = 2131099698;
	public static final int map_location = 2131100022;
	public static final int memberName = 2131100230;
	public static final int membername = 2131099876;
	public static final int menu_frame = 2131100474;
	public static final int middle = 2131099666;
	public static final int minorContainer = 2131100329;
	public static final int mobile = 2131099944;
	public static final int mobilephone = 2131099877;
	public static final int moneyContainer = 2131100337;
	public static final int msg_new_counter = 2131100212;
	public static final int myAddress = 2131100561;
	public static final int myCarNum = 2131100564;
	public static final int myCity = 2131100559;
	public static final int myCommunity = 2131100560;
	public static final int myName = 2131100562;
	public static final int myPhone = 2131100563;
	public static final int my_bill = 2131100550;
	public static final int my_commission = 2131100551;
	public static final int my_complaint = 2131100552;
	public static final int my_convenience_record = 2131100554;
	public static final int my_head_portrait = 2131100558;
	public static final int my_maintenance_search = 2131100549;
	public static final int my_notice = 2131100548;
	public static final int my_point = 2131100556;
	public static final int my_shopping = 2131100555;
	public static final int my_topic = 2131100553;
	public static final int name = 2131100708;
	public static final int name_view = 2131100674;
	public static final int never = 2131099657;
	public static final int new_data_toast_message = 2131100492;
	public static final int new_pass = 2131099946;
	public static final int next_btn = 2131099734;
	public static final int nick_name = 2131100577;
	public static final int nickname = 2131099772;
	public static final int no_login = 2131100543;
	public static final int none = 2131099664;
	/**
	 * This field holds the lowest value in the class, 2131099648, and action_personal_more holds
	 * the highest, 2131100773. Every id here is therefore positive and never equals View.NO_ID
	 * (-1). A view whose getId() returns -1 matches none of these constants.
	 */
	public static final int normal = 2131099648;
	public static final int normalProductCardView = 2131100400;
	public static final int notice_web = 2131099769;
	/**
	 * The double underscore is part of the name. np__decrement (2131099693) and np__increment
	 * (2131099692) must be referred to with both underscores.
	 */
	public static final int np__decrement = 2131099693;
	public static final int np__increment = 2131099692;
	public static final int np__numberpicker_input = 2131100494;
	/**
	 * num_view1 to num_view8 run from 2131100628 to 2131100642 in steps of 2.
	 * iv_set_family_num_icon1 to iv_set_family_num_icon8 take the odd values between them,
	 * 2131100629 to 2131100643. For slot N, num_view1 + 2 * (N - 1) gives num_viewN, and one more
	 * gives the matching icon. For example, N = 5 gives 2131100636 and 2131100637. That arithmetic
	 * holds only while both series keep exactly this interleaving.
	 */
	public static final int num_view1 = 2131100628;
	public static final int num_view2 = 2131100630;
	public static final int num_view3 = 2131100632;
	public static final int num_view4 = 2131100634;
	public static final int num_view5 = 2131100636;
	public static final int num_view6 = 2131100638;
	public static final int num_view7 = 2131100640;
	public static final int num_view8 = 2131100642;
	public static final int number = 2131100709;
	public static final int od_check = 2131100102;
	public static final int od_del = 2131100104;
	public static final int od_edit = 2131100103;
	public static final int od_obj_data = 2131100105;
	public static final int od_ota_updata = 2131100108;
	public static final int od_reset_factory = 2131100107;
	public static final int od_set_time = 2131100106;
	public static final int ok_btn = 2131099723;
	public static final int old_pass = 2131099945;
	public static final int om_root = 2131100495;
	public static final int orderConfirmCardView = 2131100389;
	public static final int orderDetailCardView = 2131100393;
	public static final int orderNormalCardView = 2131100396;
	public static final int orderProductCardView = 2131100401;
	public static final int orderSn = 2131100228;
	public static final int orderStatusList = 2131100336;
	public static final int ou_bt_version_code = 2131100502;
	public static final int ou_imei = 2131100499;
	public static final int ou_layout = 2131100505;
	public static final int ou_message = 2131100506;
	public static final int ou_name = 2131100498;
	public static final int ou_pb_updata_info = 2131100503;
	public static final int ou_scro = 2131100504;
	public static final int ou_size = 2131100501;
	public static final int ou_update = 2131100507;
	public static final int ou_version = 2131100500;
	public static final int pager = 2131100029;
	public static final int paymentDescription = 2131100522;
	public static final int paymentMethod = 2131100520;
	public static final int paymentMoney = 2131100519;
	public static final int paymentState = 2131100521;
	public static final int paymentTime = 2131100518;
	public static final int paymentType = 2131100515;
	public static final int payment_amount_rel = 2131100509;
	public static final int payment_type = 2131100513;
	public static final int pbDownload = 2131099967;
	public static final int personal_info = 2131100546;
	public static final int photoView = 2131100134;
	public static final int pic_map_btn = 2131099768;
	public static final int plateRegin_spinner = 2131099878;
	public static final int plate_range = 2131099879;
	public static final int pre_view = 2131100688;
	public static final int preview_view = 2131099834;
	public static final int pro_item_chat_msg_state_right = 2131100163;
	public static final int productCardView = 2131100377;
	public static final int productContainer = 2131100345;
	public static final int productReviewCardView = 2131100376;
	public static final int progressBar = 2131099845;
	public static final int progressContainer = 2131100334;
	public static final int progress_circular = 2131099672;
	public static final int progress_horizontal = 2131099673;
	public static final int progressbar = 2131100748;
	public static final int progressbar_distance = 2131100682;
	public static final int progressbar_engery = 2131100686;
	public static final int progressbar_steps = 2131100684;
	public static final int provice_spinner = 2131099725;
	public static final int publicInstructions = 2131100514;
	public static final int pullDownFromTop = 2131099699;
	public static final int pullFromEnd = 2131099696;
	public static final int pullFromStart = 2131099695;
	public static final int pullUpFromBottom = 2131099700;
	public static final int pull_to_refresh_image = 2131100572;
	public static final int pull_to_refresh_progress = 2131100573;
	public static final int pull_to_refresh_sub_text = 2131100575;
	public static final int pull_to_refresh_text = 2131100574;
	public static final int push_switch = 2131100576;
	public static final int quality_bar = 2131100314;
	public static final int quit = 2131099683;
	public static final int radio = 2131099797;
	public static final int radio_button_home = 2131100293;
	public static final int radio_button_mall = 2131100295;
	public static final int radio_button_personal = 2131100296;
	public static final int radio_button_wuye = 2131100294;
	public static final int radiobtn_set_hit_1 = 2131100074;
	public static final int radiobtn_set_hit_2 = 2131100076;
	public static final int radiobtn_set_hit_3 = 2131100079;
	public static final int ratingBar = 2131100362;
	public static final int ratingBar_description = 2131100380;
	public static final int ratingBar_firstReview = 2131100386;
	public static final int ratingBar_quality = 2131100381;
	public static final int ratingBar_speed = 2131100382;
	public static final int ratingBars = 2131100379;
	public static final int rd_birthday = 2131100583;
	public static final int rd_email = 2131100581;
	public static final int rd_name = 2131100578;
	public static final int rd_pass = 2131100579;
	public static final int rd_passcon = 2131100580;
	public static final int rd_phone_number = 2131100582;
	public static final int rd_reg = 2131100272;
	public static final int realtabcontent = 2131100291;
	public static final int recommend_item_iv_pic = 2131100453;
	public static final int recommend_item_tv_comm = 2131100458;
	public static final int recommend_item_tv_dec = 2131100454;
	public static final int recommend_item_tv_heart = 2131100457;
	public static final int recommend_item_tv_time = 2131100456;
	public static final int regist_btn = 2131100544;
	public static final int register_btn = 2131099716;
	public static final int relative_setting_about = 2131100670;
	public static final int relative_setting_bt = 2131100669;
	public static final int relative_setting_object_manager = 2131100668;
	public static final int reply_content = 2131100096;
	public static final int reply_lin = 2131100002;
	public static final int restart_preview = 2131099684;
	public static final int return_scan_result = 2131099685;
	public static final int reward_view = 2131100676;
	/**
	 * The field name is the only link to the android:id in the layout. Resources.getIdentifier
	 * also resolves by this exact string and returns 0, which matches no value here, when the name
	 * is not found. Referring to this view under any other spelling either fails to compile or
	 * finds nothing at run time.
	 */
	public static final int righet_sidebar = 2131100180;
	public static final int rightButton = 2131100287;
	public static final int right_button = 2131100042;
	public static final int rl_about_us = 2131099811;
	public static final int rl_about_us_net_ = 2131099819;
	public static final int rl_about_us_net_contact = 2131100008;
	public static final int rl_agreement = 2131100594;
	public static final int rl_all_title_bar_back = 2131099890;
	public static final int rl_all_title_bar_done = 2131099892;
	public static final int rl_back_info = 2131099828;
	public static final int rl_bottom = 2131100532;
	public static final int rl_check_updata = 2131099822;
	public static final int rl_check_updata_contact = 2131100012;
	public static final int rl_children_group_list = 2131099996;
	public static final int rl_children_group_list_bottom = 2131099999;
	public static final int rl_confirm_passcon = 2131100590;
	public static final int rl_contact_us = 2131100004;
	public static final int rl_contact_us_gfwz = 2131100010;
	public static final int rl_email = 2131100591;
	public static final int rl_item_chat_left = 2131100152;
	public static final int rl_item_chat_right = 2131100160;
	public static final int rl_item_location_circle_bg = 2131099940;
	public static final int rl_login_sign_pwd = 2131100261;
	public static final int rl_map_icon_top = 2131100605;
	public static final int rl_map_icon_top_bg = 2131100604;
	public static final int rl_my_message_list = 2131100483;
	public static final int rl_name = 2131100588;
	public static final int rl_no_message = 2131100486;
	public static final int rl_pass = 2131100589;
	public static final int rl_radio = 2131100593;
	public static final int rl_recommend_item = 2131100455;
	public static final int rl_reg_ = 2131100595;
	public static final int rl_set_family_num = 2131100624;
	public static final int rl_title = 2131100587;
	public static final int rl_top = 2131100713;
	public static final int rl_user_agressment = 2131099825;
	public static final int rotate = 2131099701;
	public static final int row_icon = 2131100614;
	public static final int row_title = 2131100615;
	public static final int sb_set_quite_time_jian_del = 2131100657;
	public static final int scrollview = 2131099703;
	public static final int search_badge = 2131099800;
	public static final int search_bar = 2131099799;
	public static final int search_book_contents_failed = 2131099686;
	public static final int search_book_contents_succeeded = 2131099687;
	public static final int search_button = 2131099801;
	public static final int search_close_btn = 2131099806;
	public static final int search_edit_frame = 2131099802;
	public static final int search_editor = 2131100616;
	public static final int search_go_btn = 2131099808;
	public static final int search_listView = 2131100620;
	public static final int search_mag_icon = 2131099803;
	public static final int search_plate = 2131099804;
	public static final int search_src_text = 2131099805;
	public static final int search_voice_btn = 2131099809;
	public static final int second_shop_cmd = 2131099756;
	public static final int seekBar_update_time = 2131100066;
	public static final int select_pic_lin = 2131099882;
	public static final int sepBottom = 2131100468;
	public static final int sepBottom_0 = 2131100471;
	public static final int sepBottom_30 = 2131100470;
	public static final int sepTop = 2131100467;
	public static final int service_date = 2131099770;
	public static final int service_time = 2131099766;
	public static final int set_time_baidu = 2131100207;
	public static final int setting = 2131100478;
	public static final int setting_root = 2131100279;
	public static final int sfnl_title = 2131100625;
	public static final int shopNameContainer = 2131100410;
	public static final int shortcut = 2131099796;
	public static final int shouldPaidMoney = 2131100528;
	public static final int shouldPaid_rel = 2131100527;
	public static final int showCustom = 2131099655;
	public static final int showHome = 2131099652;
	public static final int showTitle = 2131099654;
	public static final int sid_carmea = 2131100622;
	public static final int sid_location = 2131100621;
	public static final int side_bar = 2131100195;
	public static final int side_bar_handler = 2131100197;
	public static final int side_bar_list = 2131100196;
	public static final int sild_about = 2131100217;
	public static final int sild_about_undline = 2131100218;
	public static final int sild_all_location = 2131100201;
	public static final int sild_area = 2131100205;
	public static final int sild_exit = 2131100219;
	public static final int sild_history_location = 2131100200;
	public static final int sild_hit_level = 2131100203;
	public static final int sild_hit_level_underline = 2131100204;
	public static final int sild_my_message = 2131100211;
	public static final int sild_name = 2131100198;
	public static final int sild_night_trouble = 2131100206;
	public static final int sild_object = 2131100208;
	public static final int sild_object_undline = 2131100209;
	public static final int sild_password_change = 2131100210;
	public static final int sild_set_famliy = 2131100199;
	public static final int sild_time_set = 2131100202;
	public static final int sim_manager = 2131100215;
	public static final int sim_manager_undline = 2131100216;
	public static final int sl_sport_view = 2131100695;
	public static final int sl_title = 2131100665;
	public static final int spinner_reason = 2131100347;
	public static final int spinner_type = 2131100346;
	public static final int sport_photo = 2131100673;
	public static final int split = 2131099691;
	public static final int split_action_bar = 2131099780;
	public static final int sport_calender = 2131100672;
	public static final int sport_history_left = 2131100677;
	public static final int sport_history_right = 2131100680;
	public static final int sqt_can = 2131100651;
	public static final int sqt_lin_root = 2131100649;
	public static final int sqt_one_end = 2131100655;
	public static final int sqt_one_start = 2131100654;
	public static final int sta_time = 2131100662;
	public static final int startBtn = 2131100125;
	public static final int startview_sport_view = 2131100675;
	public static final int state = 2131100233;
	public static final int steps_view = 2131100683;
	public static final int submit_area = 2131099807;
	public static final int suggest_info = 2131099829;
	public static final int summary = 2131100284;
	public static final int summaryMoney = 2131100536;
	public static final int switch_community = 2131100475;
	public static final int tabMode = 2131099650;
	public static final int tabs = 2131100028;
	public static final int target_input_view = 2131100140;
	public static final int target_view = 2131100679;
	public static final int text = 2131100584;
	public static final int text1 = 2131100017;
	public static final int text2 = 2131100020;
	public static final int text3 = 2131100023;
	public static final int text4 = 2131100111;
	public static final int text5 = 2131100112;
	public static final int textView = 2131100110;
	public static final int textView1 = 2131099965;
	public static final int textView3 = 2131099966;
	public static final int textView_address = 2131100335;
	public static final int textView_amount = 2131100325;
	public static final int textView_appendContent = 2131100408;
	public static final int textView_appointmentTime = 2131100394;
	public static final int textView_city = 2131100320;
	public static final int textView_content = 2131100248;
	public static final int textView_createTime = 2131100405;
	public static final int textView_date = 2131100246;
	public static final int textView_description = 2131100764;
	public static final int textView_detail = 2131100419;
	public static final int textView_firstReviewContent = 2131100384;
	public static final int textView_firstReviewTime = 2131100385;
	public static final int textView_introduce = 2131100351;
	public static final int textView_level = 2131099843;
	public static final int textView_maxLevel = 2131099847;
	public static final int textView_more = 2131100421;
	public static final int textView_name = 2131100425;
	public static final int textView_nickname = 2131100404;
	public static final int textView_orderSn = 2131100343;
	public static final int textView_orderState = 2131100344;
	public static final int textView_orderTime = 2131100317;
	public static final int textView_phone = 2131100426;
	public static final int textView_points = 2131100249;
	public static final int textView_price = 2131100354;
	public static final int textView_priceBase = 2131100353;
	public static final int textView_productName = 2131100361;
	public static final int textView_progress = 2131099844;
	public static final int textView_quantity = 2131100355;
	public static final int textView_remark = 2131100395;
	public static final int textView_shippingCost = 2131100332;
	public static final int textView_shippingType = 2131100390;
	public static final int textView_shopName = 2131100316;
	public static final int textView_tags = 2131100352;
	public static final int textView_title = 2131100247;
	public static final int textView_vip = 2131099839;
	public static final int textview = 2131100254;
	public static final int textview_title = 2131099852;
	public static final int the_last_notice = 2131099735;
	public static final int third_shop_cmd = 2131099757;
	public static final int time = 2131100232;
	public static final int timeItem = 2131100225;
	public static final int timePic1 = 2131100044;
	public static final int timePicker_begin = 2131100060;
	public static final int timePicker_end = 2131100061;
	public static final int timely_bar = 2131100312;
	public static final int title = 2131099793;
	public static final int titleItem = 2131100224;
	public static final int title_bar_top = 2131100253;
	public static final int title_text = 2131100280;
	public static final int tmp_view = 2131100687;
	public static final int toPaidMoney = 2131100540;
	public static final int toPaidMonth = 2131100539;
	public static final int toPaidMonth_checked = 2131100538;
	public static final int toast_empty = 2131100003;
	public static final int top = 2131099707;
	public static final int top_action_bar = 2131099782;
	public static final int topic_browse_num = 2131100714;
	public static final int topic_comment_num = 2131100489;
	public static final int topic_content = 2131099774;
	public static final int topic_num = 2131100490;
	public static final int topic_reply_num = 2131100715;
	public static final int topic_time = 2131100488;
	public static final int triangle = 2131099704;
	public static final int tv_about_us_title = 2131099813;
	public static final int tv_add_child_layout_my_photo = 2131099870;
	public static final int tv_add_obj_title = 2131099855;
	public static final int tv_all_title_bar_title = 2131099891;
	public static final int tv_bens_hours = 2131100237;
	public static final int tv_bens_mins = 2131100238;
	public static final int tv_chat_main_multi_del = 2131099956;
	public static final int tv_chat_main_obj_name = 2131099955;
	public static final int tv_chat_main_show_notice = 2131099962;
	public static final int tv_child_data_info_my_photo = 2131099991;
	public static final int tv_child_data_info_relative = 2131099990;
	public static final int tv_clear_all = 2131099921;
	public static final int tv_contact_us_gfwz = 2131100011;
	public static final int tv_contact_us_title = 2131100006;
	public static final int tv_dialog_create_group_msg = 2131100055;
	public static final int tv_dialog_show_min = 2131100067;
	public static final int tv_dialog_updata_min = 2131100065;
	public static final int tv_dialog_validation_info = 2131100085;
	public static final int tv_dialong_create_group_title = 2131100054;
	public static final int tv_diao_show_family_text = 2131100089;
	public static final int tv_edit_chat_time_dialog_delete = 2131100100;
	public static final int tv_edit_chat_time_dialog_delete_multi = 2131100101;
	public static final int tv_edit_chat_time_dialog_name = 2131100097;
	public static final int tv_edit_chat_time_dialog_play = 2131100098;
	public static final int tv_edit_chat_time_dialog_resend = 2131100099;
	public static final int tv_gridview_dialog = 2131100173;
	public static final int tv_group_main_sel_1 = 2131100118;
	public static final int tv_group_main_sel_2 = 2131100119;
	public static final int tv_group_main_title = 2131100117;
	public static final int tv_item_chat_time = 2131100151;
	public static final int tv_item_chat_time_left = 2131100158;
	public static final int tv_item_chat_time_right = 2131100164;
	public static final int tv_item_chat_voice_del_left = 2131100157;
	public static final int tv_item_chat_voice_del_right = 2131100168;
	public static final int tv_item_list_group_member_name = 2131100179;
	public static final int tv_layout = 2131100446;
	public static final int tv_list_group_member_invide = 2131100245;
	public static final int tv_map_show_msg_num = 2131100194;
	public static final int tv_map_show_pedometer = 2131100191;
	public static final int tv_no_message = 2131100487;
	public static final int tv_ota_updata_title = 2131100497;
	public static final int tv_rl_all_title_bar_done = 2131099894;
	public static final int tv_set_family_num_title = 2131100626;
	public static final int tv_set_quiet_time1_notice = 2131100650;
	public static final int tv_set_quiet_time_1 = 2131100652;
	public static final int tv_set_quite_time_save = 2131100647;
	public static final int tv_set_time_act_title = 2131100658;
	public static final int tv_show_msg_comming = 2131100178;
	public static final int tv_sport_view_dan_wei_y = 2131100694;
	public static final int tv_sport_view_name = 2131100692;
	public static final int tv_text_jian_hu_ji_lu = 2131099830;
	public static final int tv_title = 2131100671;
	public static final int tv_updata_location_text_2 = 2131100077;
	public static final int tv_updata_location_text_3 = 2131100080;
	public static final int type_icon = 2131100529;
	public static final int type_name = 2131100530;
	/**
	 * The umeng_common_*, umeng_fb_* and umeng_update_* ids fill the contiguous block 2131100717
	 * to 2131100747, 31 values in all. They are matched by name and value like the rest of the
	 * class, so their exact names matter as much as any other entry's.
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
	public static final int umeng_fb_container = 2131100725;
	public static final int umeng_fb_contact_spinner = 2131100734;
	public static final int umeng_fb_contact_title = 2131100726;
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
	public static final int unit_spinner = 2131099730;
	public static final int up = 2131099783;
	public static final int useLogo = 2131099651;
	public static final int userNumber = 2131100511;
	public static final int userNumber_input = 2131100512;
	public static final int user_agreement_back = 2131100750;
	public static final int user_agreement_btn = 2131099827;
	public static final int user_agreement_btn_contact = 2131100014;
	public static final int user_agreenment = 2131100752;
	public static final int user_back_info_submit = 2131100754;
	public static final int user_contact_info = 2131100756;
	public static final int userinfo_root = 2131100283;
	public static final int username = 2131100531;
	public static final int versionNumberText = 2131099817;
	public static final int view = 2131100094;
	public static final int viewOne = 2131100760;
	public static final int viewPager = 2131100123;
	public static final int viewTwo = 2131100761;
	public static final int view_ancher = 2131100466;
	public static final int view_pager = 2131100762;
	public static final int view_sep_review = 2131100357;
	public static final int view_space_v = 2131100465;
	public static final int viewfinder_view = 2131099835;
	public static final int vp_group_main_viewpager = 2131100121;
	public static final int webView = 2131099887;
	public static final int webView_detail_message = 2131100035;
	public static final int webview = 2131099689;
	public static final int withText = 2131099660;
	public static final int wuye_mobile = 2131100139;
	public static final int wuye_phone = 2131100137;
	public static final int wv_ble_connect_act_ic = 2131099942;
}

/**
 * IDs of integer entries, 0x7F0A0000 to 0x7F0A0005. Read the actual values with
 * Resources.getInteger.
 */
public static final class integer {
    public static final int abc_max_action_buttons = 2131361792;
    public static final int default_circle_indicator_orientation = 2131361793;
    public static final int default_title_indicator_footer_indicator_style = 2131361794;
    public static final int default_title_indicator_line_position = 2131361795;
    public static final int default_underline_indicator_fade_delay = 2131361796;
    public static final int default_underline_indicator_fade_length = 2131361797;
}

/**
 * Layout resource ids, one per layout XML, passed to calls such as setContentView and
 * LayoutInflater.inflate. Each value uses the Android resource id form 0xPPTTEEEE: package 0x7F,
 * type 0x03, then a 16-bit entry index. For example, 2130903040 is 0x7F030000, which is entry 0.
 * The fields are static final int constants, so javac copies their values into every class that
 * reads them. A class compiled against other numbers keeps those numbers until it is recompiled. A
 * value that no longer matches the packaged resource table makes a lookup load another layout or
 * fail with Resources.NotFoundException.
 */
public static final class layout {
    /**
     * Ids are not in name order. The abc_ block below holds entries 0 to 22, so about_us is entry
     * 23 even though it sorts first by name (2130903063 - 2130903040 = 23). Never infer one
     * layout's id from its neighbour's place in this list.
     */
    public static final int about_us = 2130903063;
    public static final int about_us_layout = 2130903064;
    /**
     * These 23 abc_ layouts hold the lowest entries, 0 through 22 (0x7F030000 to 0x7F030016),
     * ahead of the app's own names. Sorting or inserting fields here by hand renumbers nothing;
     * the stored number, not the field's position, is what a lookup uses.
     */
    public static final int abc_action_bar_decor = 2130903040;
    public static final int abc_action_bar_decor_include = 2130903041;
    public static final int abc_action_bar_decor_overlay = 2130903042;
    public static final int abc_action_bar_home = 2130903043;
    public static final int abc_action_bar_tab = 2130903044;
    public static final int abc_action_bar_tabbar = 2130903045;
    public static final int abc_action_bar_title_item = 2130903046;
    public static final int abc_action_bar_view_list_nav_layout = 2130903047;
    public static final int abc_action_menu_item_layout = 2130903048;
    public static final int abc_action_menu_layout = 2130903049;
    public static final int abc_action_mode_bar = 2130903050;
    public static final int abc_action_mode_close_item = 2130903051;
    public static final int abc_activity_chooser_view = 2130903052;
    public static final int abc_activity_chooser_view_include = 2130903053;
    public static final int abc_activity_chooser_view_list_item = 2130903054;
    public static final int abc_expanded_menu_layout = 2130903055;
    public static final int abc_list_menu_item_checkbox = 2130903056;
    public static final int abc_list_menu_item_icon = 2130903057;
    public static final int abc_list_menu_item_layout = 2130903058;
    public static final int abc_list_menu_item_radio = 2130903059;
    public static final int abc_popup_menu_item_layout = 2130903060;
    public static final int abc_search_dropdown_item_icons_2line = 2130903061;
    public static final int abc_search_view = 2130903062;
    /**
     * After the abc_ block and the two about_ layouts, the listing continues by name from entry 25
     * (2130903065 = 0x7F030019).
     */
    public static final int activity_all_mms = 2130903065;
    public static final int activity_capture = 2130903066;
    public static final int activity_pager = 2130903067;
    public static final int activity_point = 2130903068;
    public static final int activity_point_records = 2130903069;
    public static final int activity_title = 2130903070;
    public static final int activity_welcome = 2130903071;
    public static final int add_child_layout = 2130903072;
    public static final int add_commission = 2130903073;
    public static final int add_complaint = 2130903074;
    public static final int add_kangel_order = 2130903075;
    public static final int add_maintenance = 2130903076;
    public static final int add_success_dialog = 2130903077;
    public static final int add_topic = 2130903078;
    public static final int alipay = 2130903079;
    public static final int alipay_title = 2130903080;
    public static final int all_title_bar = 2130903081;
    public static final int app_protocol = 2130903082;
    public static final int area_item = 2130903083;
    /**
     * baidu_area_set and its _1 to _3 variants are four consecutive ids, 2130903085 to 2130903088.
     * Any code that adds an offset to the first id depends on that adjacency, which holds only for
     * this generated table.
     */
    public static final int baidu_all_tracker_location = 2130903084;
    public static final int baidu_area_set = 2130903085;
    public static final int baidu_area_set_1 = 2130903086;
    public static final int baidu_area_set_2 = 2130903087;
    public static final int baidu_area_set_3 = 2130903088;
    public static final int baidu_history_location = 2130903089;
    public static final int base_act_right_slide = 2130903090;
    public static final int ble_connect_act = 2130903091;
    public static final int calendar_popuwindow = 2130903092;
    public static final int call_dialog = 2130903093;
    public static final int change_password = 2130903094;
    public static final int change_password_layout = 2130903095;
    public static final int chat_main = 2130903096;
    public static final int check_press = 2130903097;
    public static final int check_version = 2130903098;
    public static final int child_data_info_layout = 2130903099;
    public static final int child_list_layout = 2130903100;
    public static final int children_group_list = 2130903101;
    public static final int commission_detail = 2130903102;
    public static final int commissions = 2130903103;
    public static final int community_item = 2130903104;
    public static final int community_select = 2130903105;
    public static final int complaint_detail = 2130903106;
    public static final int complaints = 2130903107;
    public static final int contact_us = 2130903108;
    public static final int convenience = 2130903109;
    public static final int convenience_detail = 2130903110;
    public static final int convenience_fast_cmd_item = 2130903111;
    public static final int convenience_fragment = 2130903112;
    public static final int convenience_info = 2130903113;
    public static final int convenience_info_item = 2130903114;
    public static final int convenience_pager = 2130903115;
    public static final int crop_ablum = 2130903116;
    public static final int crop_bottom = 2130903117;
    public static final int customprogressdialog = 2130903118;
    public static final int dateandtimepicker_dialog = 2130903119;
    public static final int default_contact_us_bg = 2130903120;
    public static final int delete_pic_dialog = 2130903121;
    public static final int detail_message = 2130903122;
    public static final int dialog_alert = 2130903123;
    public static final int dialog_android_time_picker = 2130903124;
    public static final int dialog_ble_updata = 2130903125;
    public static final int dialog_comment = 2130903126;
    public static final int dialog_confirm = 2130903127;
    public static final int dialog_create_group = 2130903128;
    public static final int dialog_custom_progress = 2130903129;
    public static final int dialog_del_tra_his_loc = 2130903130;
    public static final int dialog_ok_confirm = 2130903131;
    public static final int dialog_service_time = 2130903132;
    public static final int dialog_set_hit_level = 2130903133;
    public static final int dialog_time_picker = 2130903134;
    public static final int dialog_updata_location = 2130903135;
    public static final int dialog_updata_location_lower = 2130903136;
    public static final int dialog_validation_code = 2130903137;
    public static final int diao_show_family_member_photo = 2130903138;
    public static final int edit_bottom = 2130903139;
    public static final int edit_chat_item_dialog = 2130903140;
    public static final int edit_single_child_dialog = 2130903141;
    public static final int email_verify = 2130903142;
    public static final int fast_cmd_gridview_item = 2130903143;
    public static final int fast_shop_gridview_item = 2130903144;
    public static final int feedback = 2130903145;
    public static final int forget_password = 2130903146;
    public static final int goupe_title_info = 2130903147;
    public static final int group_main = 2130903148;
    public static final int group_view_1 = 2130903149;
    public static final int group_view_2 = 2130903150;
    public static final int groupe_title_info_2 = 2130903151;
    public static final int guide_dialog = 2130903152;
    public static final int guide_page = 2130903153;
    public static final int help = 2130903154;
    public static final int help_image = 2130903155;
    public static final int help_imager_point = 2130903156;
    public static final int hg_activity_webpicturebrowser = 2130903157;
    public static final int hg_fragment_autoimagepager = 2130903158;
    public static final int hg_griditem_imagegridsview = 2130903159;
    public static final int hg_imagepagerlayout = 2130903160;
    public static final int hg_include_loading = 2130903161;
    public static final int hg_menu_badge = 2130903162;
    public static final int hg_photo_view = 2130903163;
    public static final int home = 2130903164;
    public static final int home_call_wuye_dialog = 2130903165;
    public static final int input_dialog = 2130903166;
    public static final int input_nick_name = 2130903167;
    /**
     * The ten introduce_page_ ids run consecutively from 2130903168 (0x7F030080) to 2130903177
     * (0x7F030089), so introduce_page_0 + 4 equals introduce_page_4 here. That adjacency comes
     * from this table, not from a rule the platform keeps.
     */
    public static final int introduce_page_0 = 2130903168;
    public static final int introduce_page_1 = 2130903169;
    public static final int introduce_page_2 = 2130903170;
    public static final int introduce_page_3 = 2130903171;
    public static final int introduce_page_4 = 2130903172;
    public static final int introduce_page_5 = 2130903173;
    public static final int introduce_page_6 = 2130903174;
    public static final int introduce_page_7 = 2130903175;
    public static final int introduce_page_8 = 2130903176;
    public static final int introduce_page_9 = 2130903177;
    /**
     * introduce_page_bg directly follows introduce_page_9. introduce_page_0 + 10 is 2130903178,
     * which is this background layout, not an eleventh page.
     */
    public static final int introduce_page_bg = 2130903178;
    public static final int introduce_set_family = 2130903179;
    public static final int item_all_mms = 2130903180;
    public static final int item_ble_updata = 2130903181;
    public static final int item_chat_list = 2130903182;
    public static final int item_diao_photo = 2130903183;
    public static final int item_grid_dialog = 2130903184;
    public static final int item_grid_dialog_photo = 2130903185;
    public static final int item_image = 2130903186;
    public static final int item_list_group_member = 2130903187;
    public static final int item_list_group_member_2 = 2130903188;
    public static final int item_location_baidu = 2130903189;
    public static final int item_location_google = 2130903190;
    public static final int item_location_google2 = 2130903191;
    public static final int item_my_message = 2130903192;
    public static final int item_setting = 2130903193;
    public static final int kangel_datetime_dialog = 2130903194;
    public static final int kangel_handle_dialog = 2130903195;
    public static final int kangel_order_detail = 2130903196;
    public static final int kangel_order_record = 2130903197;
    public static final int kangel_order_record_item = 2130903198;
    public static final int layout2_loop = 2130903199;
    public static final int list = 2130903200;
    public static final int list_child_item = 2130903201;
    public static final int list_ex_dialog = 2130903202;
    public static final int list_group_member = 2130903203;
    public static final int listitem_point_records = 2130903204;
    public static final int listview_footer = 2130903205;
    public static final int listview_item = 2130903206;
    public static final int location_community = 2130903207;
    public static final int location_dialog = 2130903208;
    public static final int log_in_layout = 2130903209;
    public static final int login = 2130903210;
    public static final int login_out_dialog = 2130903211;
    public static final int logindialog = 2130903212;
    public static final int logo = 2130903213;
    public static final int main_map_layout = 2130903214;
    public static final int main_tab_fragment = 2130903215;
    public static final int maintenance_detail = 2130903216;
    public static final int maintenance_evaluation = 2130903217;
    public static final int maintenance_pic_gridview_item = 2130903218;
    public static final int maintenances = 2130903219;
    public static final int mall_activity_addproductreview = 2130903220;
    public static final int mall_activity_addressedit = 2130903221;
    public static final int mall_activity_cart = 2130903222;
    public static final int mall_activity_category = 2130903223;
    public static final int mall_activity_confirmorder = 2130903224;
    public static final int mall_activity_empty = 2130903225;
    public static final int mall_activity_fragment = 2130903226;
    public static final int mall_activity_orderdetail = 2130903227;
    public static final int mall_activity_orderrefund = 2130903228;
    public static final int mall_activity_productdetail = 2130903229;
    public static final int mall_activity_productreviewsuccess = 2130903230;
    public static final int mall_add_new_recomm_activity = 2130903231;
    public static final int mall_add_rec_item = 2130903232;
    public static final int mall_buyed_activity = 2130903233;
    public static final int mall_buyed_empty_layout = 2130903234;
    public static final int mall_buyed_item = 2130903235;
    public static final int mall_card_addproductreview = 2130903236;
    public static final int mall_card_order_confirm = 2130903237;
    public static final int mall_card_order_detail = 2130903238;
    public static final int mall_card_order_normal = 2130903239;
    public static final int mall_card_product_cart = 2130903240;
    public static final int mall_card_product_normal = 2130903241;
    public static final int mall_card_product_order = 2130903242;
    public static final int mall_card_productreview = 2130903243;
    public static final int mall_card_shop_cart = 2130903244;
    public static final int mall_fragment_main = 2130903245;
    public static final int mall_griditem_main_more = 2130903246;
    public static final int mall_griditem_minorcategory = 2130903247;
    public static final int mall_imagebutton_v = 2130903248;
    public static final int mall_listitem_cart = 2130903249;
    public static final int mall_listitem_category = 2130903250;
    public static final int mall_listitem_main_recommend = 2130903251;
    public static final int mall_listitem_managedaddress = 2130903252;
    public static final int mall_listitem_mine = 2130903253;
    public static final int mall_listitem_order = 2130903254;
    public static final int mall_listitem_product = 2130903255;
    public static final int mall_listitem_productreview = 2130903256;
    public static final int mall_listview = 2130903257;
    /**
     * The trailing underscore is part of the resource name and has to match the layout file name
     * exactly.
     */
    public static final int mall_person_recommend_pic_ = 2130903258;
    public static final int mall_product_tab = 2130903259;
    public static final int mall_pulltorefresh_listview = 2130903260;
    public static final int mall_pulltorefresh_reco_info_listview = 2130903261;
    public static final int mall_recom_info_comm_item = 2130903262;
    public static final int mall_recom_info_headview = 2130903263;
    public static final int mall_recommend_head_item = 2130903264;
    public static final int mall_recommend_item = 2130903265;
    public static final int mall_recommend_pic_bottom = 2130903266;
    public static final int mall_sectionhead_minorcategory = 2130903267;
    public static final int mall_sep_h = 2130903268;
    public static final int mall_sep_v = 2130903269;
    public static final int mall_view_orderstatus = 2130903270;
    public static final int mall_view_search = 2130903271;
    public static final int menu_frame = 2130903272;
    public static final int more = 2130903273;
    public static final int my_convenience_record = 2130903274;
    public static final int my_message = 2130903275;
    public static final int my_topic = 2130903276;
    public static final int my_topic_item = 2130903277;
    public static final int my_topic_item_top = 2130903278;
    public static final int neighborhood_interactions = 2130903279;
    public static final int neighborhood_interactions_item = 2130903280;
    public static final int new_data_toast = 2130903281;
    public static final int notice_detail = 2130903282;
    public static final int notice_item = 2130903283;
    public static final int notices = 2130903284;
    public static final int number_picker_with_selector_wheel = 2130903285;
    public static final int object_management = 2130903286;
    public static final int ota_updata = 2130903287;
    public static final int payment_all = 2130903288;
    public static final int payment_all_info = 2130903289;
    public static final int payment_current_city = 2130903290;
    public static final int payment_input_amount = 2130903291;
    public static final int payment_input_number = 2130903292;
    public static final int payment_main = 2130903293;
    public static final int payment_public_institutions = 2130903294;
    public static final int payment_record = 2130903295;
    public static final int payment_record_detail = 2130903296;
    public static final int payment_record_item = 2130903297;
    public static final int payment_should_paid = 2130903298;
    public static final int payment_type_item = 2130903299;
    public static final int payment_username = 2130903300;
    public static final int payment_wuye = 2130903301;
    public static final int payment_wuye_dialog = 2130903302;
    public static final int payment_wuye_item = 2130903303;
    public static final int person_recomm_item = 2130903304;
    /**
     * The same name also exists as a menu resource. R$menu.personal is 2131623948, a different
     * value, because the type byte differs (0x0E there, 0x03 here). Passing one where the other is
     * expected fails or loads the wrong resource.
     */
    public static final int personal = 2130903305;
    public static final int personal_info = 2130903306;
    public static final int pull_to_refresh_head = 2130903307;
    public static final int pull_to_refresh_header_horizontal = 2130903308;
    public static final int pull_to_refresh_header_vertical = 2130903309;
    public static final int push_function = 2130903310;
    public static final int regdialog = 2130903311;
    public static final int registe_success = 2130903312;
    public static final int register = 2130903313;
    public static final int register_layout = 2130903314;
    public static final int reply_list_item = 2130903315;
    public static final int resident_address_select = 2130903316;
    public static final int right_seven_button = 2130903317;
    public static final int row = 2130903318;
    public static final int search_editor = 2130903319;
    public static final int select_city = 2130903320;
    public static final int select_community = 2130903321;
    public static final int select_house_info_item = 2130903322;
    public static final int select_image_dialog = 2130903323;
    public static final int select_pic_dialog = 2130903324;
    public static final int service_phone = 2130903325;
    public static final int service_phone_item = 2130903326;
    public static final int set_family_num_layout = 2130903327;
    public static final int set_quiet_time1 = 2130903328;
    public static final int set_quiet_time_item = 2130903329;
    public static final int set_time_act = 2130903330;
    public static final int setting_layout = 2130903331;
    public static final int shopping = 2130903332;
    public static final int spinner = 2130903333;
    public static final int sport_layout = 2130903334;
    public static final int sport_view = 2130903335;
    public static final int status_list_item = 2130903336;
    public static final int support_simple_spinner_dropdown_item = 2130903337;
    public static final int switch_city_list = 2130903338;
    public static final int switch_city_list_item = 2130903339;
    public static final int switch_city_overlay = 2130903340;
    public static final int tab_item_view = 2130903341;
    public static final int title_bar = 2130903342;
    public static final int topic = 2130903343;
    public static final int topic_detail = 2130903344;
    public static final int topic_detail_item_top = 2130903345;
    public static final int topic_info_info = 2130903346;
    public static final int topic_item = 2130903347;
    public static final int topic_reply_bottom = 2130903348;
    public static final int topic_reply_item = 2130903349;
    public static final int umeng_common_download_notification = 2130903350;
    public static final int umeng_fb_activity_conversation = 2130903351;
    public static final int umeng_fb_contact = 2130903352;
    public static final int umeng_fb_contact_spinner = 2130903353;
    public static final int umeng_fb_fragment = 2130903354;
    public static final int umeng_fb_input_contact = 2130903355;
    public static final int umeng_fb_input_conversation = 2130903356;
    public static final int umeng_fb_reply_item = 2130903357;
    public static final int umeng_fb_welcome_item = 2130903358;
    public static final int umeng_update_dialog = 2130903359;
    public static final int update_progressbar = 2130903360;
    public static final int update_verson_dialog = 2130903361;
    public static final int user_agreement = 2130903362;
    public static final int user_info_back = 2130903363;
    public static final int view_logistics_detail = 2130903364;
    public static final int view_pager = 2130903365;
    public static final int view_pager_item = 2130903366;
    public static final int webpageloadprogressdialog = 2130903367;
    public static final int wuye_cm_listitem_1 = 2130903368;
    public static final int wuye_cm_payment_method = 2130903369;
    public static final int wuye_cm_payment_method_item = 2130903370;
    /**
     * This is the highest layout id: 2130903371 = 0x7F03014B, entry 331. The type therefore holds
     * 332 layouts, far below the 65536 the 16-bit entry field allows.
     */
    public static final int wuye_service = 2130903371;
    public static final int welcome_layout = 2130903372;
    public static final int abs_item = 2130903373;
    public static final int activity_getpassword = 2130903374;
    public static final int activity_nickname = 2130903375;
    public static final int activity_notices = 2130903376;
    public static final int activity_payment_main = 2130903377;
    public static final int activity_payment_record = 2130903378;
    public static final int adapter_dialog = 2130903379;
    public static final int address_list_item = 2130903380;
    public static final int bbs_topic_comment_item = 2130903381;
    public static final int bbs_topic_info_header = 2130903382;
    public static final int bbs_topic_item = 2130903383;
    public static final int bill_details_item = 2130903384;
    public static final int chat_card_item = 2130903385;
    public static final int city_item = 2130903386;
    public static final int complaint_entry = 2130903387;
    public static final int complaint_repair_item = 2130903388;
    public static final int convenience_record_main = 2130903389;
    public static final int dialog_logout_prompt = 2130903390;
    public static final int dialog_serv_time = 2130903391;
    public static final int footer_view = 2130903392;
    public static final int item_board = 2130903393;
    public static final int item_line_image = 2130903394;
    public static final int item_maintenance = 2130903395;
    public static final int item_notice = 2130903396;
    public static final int item_topic_header = 2130903397;
    public static final int item_topic_list = 2130903398;
    public static final int kangel_record_detail_order_item = 2130903399;
    public static final int list_footer_layout = 2130903400;
    public static final int list_footer_view = 2130903401;
    public static final int maintenance_main = 2130903402;
    public static final int mine_function_setting = 2130903403;
    public static final int neighborhood_main = 2130903404;
    public static final int payment_list_item = 2130903405;
    public static final int phone_list_item = 2130903406;
    public static final int property_payment_item2 = 2130903407;
    public static final int pull_header = 2130903408;
    public static final int tab_mine_profile = 2130903409;
    public static final int tab_services_index = 2130903410;
    public static final int add_maintenance_popup = 2130903411;

    /**
     * The class carries no instance state and is only read through its static fields.
     */
    public layout() {
    }
}

/**
 * Menu resource ids use type byte 0x0E: main is 2131623937 = 0x7F0E0001. A name here may repeat
 * one in R$layout with a different value.
 */
public static final class menu {
    public static final int hg_localpicturebrowser = 2131623936;
    public static final int main = 2131623937;
    public static final int mall_address = 2131623938;
    public static final int mall_addressedit = 2131623939;
    public static final int mall_addreview = 2131623940;
    public static final int mall_cart = 2131623941;
    public static final int mall_main = 2131623942;
    public static final int mall_product = 2131623943;
    public static final int mall_productdetail = 2131623944;
    public static final int mall_productsearch = 2131623945;
    public static final int mall_refund = 2131623946;
    public static final int mall_save = 2131623947;
    public static final int personal = 2131623948;
    public static final int actionbar_menu_setting = 2131623949;

    public menu() {
    }
}

/**
 * Raw resource ids use type byte 0x05: beep is 2131034112 = 0x7F050000.
 */
public static final class raw {
    public static final int beep = 2131034112;
    public static final int city_name = 2131034113;
    public static final int city_new = 2131034114;
    public static final int newdatatoast = 2131034115;
    public static final int realm_properties = 2131034116;

    public raw() {
    }
}

/**
 * Every field is a compile-time constant, so other classes copy its value in when they are built,
 * and it can serve as a switch case label. Changing a number here without rebuilding every class
 * that reads it leaves those classes holding the old value. Each number must match the entry for
 * the same name in the packaged string table, or lookups return the wrong text.
 */
public static final class string {
    /**
     * IDs break into three parts: 0x7f in the top byte, 0x0b in the next byte, and the entry index
     * in the low 16 bits. For example, 0x7f0b0248 is entry 0x0248, which is 584. Every field in
     * this class shares 0x7f0b, so only the low half tells two strings apart.
     */
    public static final int UMAppUpdate=0x7f0b0248;
    public static final int UMBreak_Network=0x7f0b0240;
    public static final int UMDialog_InstallAPK=0x7f0b024c;
    public static final int UMGprsCondition=0x7f0b0246;
    public static final int UMIgnore=0x7f0b024a;
    public static final int UMNewVersion=0x7f0b0242;
    public static final int UMNotNow=0x7f0b0249;
    public static final int UMTargetSize=0x7f0b0245;
    public static final int UMToast_IsUpdating=0x7f0b024b;
    public static final int UMUpdateCheck=0x7f0b024d;
    public static final int UMUpdateContent=0x7f0b0243;
    public static final int UMUpdateNow=0x7f0b0247;
    public static final int UMUpdateSize=0x7f0b0244;
    public static final int UMUpdateTitle=0x7f0b0241;
    /**
     * A leading underscore is legal in a Java identifier as long as more characters follow. A
     * field named by a lone underscore would not compile on Java 9 and later.
     */
    public static final int _add=0x7f0b0084;
    public static final int _back=0x7f0b007c;
    public static final int _birthday=0x7f0b006c;
    public static final int _delete=0x7f0b008c;
    public static final int _edit=0x7f0b008a;
    public static final int _edit_obj=0x7f0b008b;
    public static final int _email=0x7f0b00ab;
    public static final int _height=0x7f0b006d;
    public static final int _imei=0x7f0b007f;
    public static final int _my_number=0x7f0b0075;
    public static final int _name=0x7f0b0069;
    public static final int _num1=0x7f0b0077;
    public static final int _num2=0x7f0b0078;
    public static final int _num3=0x7f0b0079;
    public static final int _number=0x7f0b0074;
    public static final int _password=0x7f0b00a7;
    public static final int _register=0x7f0b008d;
    public static final int _save=0x7f0b0068;
    public static final int _skip=0x7f0b0066;
    public static final int _submit=0x7f0b0206;
    public static final int _weight=0x7f0b006e;
    public static final int abc_action_bar_home_description=0x7f0b0001;
    public static final int abc_action_bar_up_description=0x7f0b0002;
    public static final int abc_action_menu_overflow_description=0x7f0b0003;
    /**
     * This is the lowest entry, 0x0000. The 791 fields here span 0x0000 to 0x0316, which is also
     * 791 slots, so any duplicated value would have to leave some index unused.
     */
    public static final int abc_action_mode_done=0x7f0b0000;
    public static final int abc_activity_chooser_view_see_all=0x7f0b000a;
    public static final int abc_activitychooserview_choose_application=0x7f0b0009;
    public static final int abc_searchview_description_clear=0x7f0b0006;
    public static final int abc_searchview_description_query=0x7f0b0005;
    public static final int abc_searchview_description_search=0x7f0b0004;
    public static final int abc_searchview_description_submit=0x7f0b0007;
    public static final int abc_searchview_description_voice=0x7f0b0008;
    public static final int abc_shareactionprovider_share_with=0x7f0b000c;
    public static final int abc_shareactionprovider_share_with_application=0x7f0b000b;
    public static final int account_cannot_null=0x7f0b0060;
    public static final int accurate_model=0x7f0b01d6;
    public static final int accurate_model_detail=0x7f0b01d7;
    public static final int acsp_user_agreement=0x7f0b00e2;
    public static final int acsp_user_agreement_2=0x7f0b00e3;
    public static final int add_child_frist=0x7f0b001a;
    public static final int add_family_num=0x7f0b004f;
    public static final int add_local_phone_number=0x7f0b007a;
    public static final int add_more=0x7f0b0100;
    public static final int add_new_child=0x7f0b001c;
    public static final int again_click_exit=0x7f0b00b3;
    /**
     * agg_justnow through agg_yesterday_date_fmt take 0x0210 to 0x0213 in the same order they
     * appear here. common_ok comes right after them at 0x0214.
     */
    public static final int agg_justnow=0x7f0b0210;
    public static final int agg_minutes_ago_fmt=0x7f0b0211;
    public static final int agg_today_date_fmt=0x7f0b0212;
    public static final int agg_yesterday_date_fmt=0x7f0b0213;
    public static final int all_objects_location=0x7f0b0086;
    public static final int app_name=0x7f0b000d;
    public static final int area_have_set=0x7f0b00b1;
    public static final int area_set_err=0x7f0b00a5;
    public static final int associate_watch=0x7f0b0073;
    public static final int auth_not_null=0x7f0b00e7;
    public static final int baifenhao=0x7f0b010b;
    public static final int birthday_colon=0x7f0b00b7;
    public static final int ble_is_new=0x7f0b01cc;
    public static final int ble_not_supported=0x7f0b018a;
    public static final int ble_notsuport=0x7f0b01cd;
    public static final int blu_connect_fail=0x7f0b00cb;
    public static final int blu_connect_suess=0x7f0b00c9;
    public static final int blu_connecting=0x7f0b00cc;
    public static final int blu_dis_connect=0x7f0b00ca;
    public static final int blu_notify_dis=0x7f0b00cd;
    public static final int booth_not_trun_on=0x7f0b018e;
    public static final int boy_text=0x7f0b00f6;
    /**
     * Both btn_ok (0x0018) and btn_can (0x0019) sit among the earliest entries. common_ok and
     * common_cancel (0x0214, 0x0215), text_ok (0x0145), text_cancel (0x0266) and cancel (0x0250)
     * are separate entries, so each can carry its own text.
     */
    public static final int btn_can=0x7f0b0019;
    public static final int btn_cancel=0x7f0b00f0;
    public static final int btn_ok=0x7f0b0018;
    public static final int btn_start_use=0x7f0b0040;
    public static final int btn_upgrade=0x7f0b00ef;
    public static final int cancel=0x7f0b0250;
    public static final int cancel_install_alipay=0x7f0b0257;
    public static final int cancel_install_msp=0x7f0b0256;
    public static final int change_password=0x7f0b01e0;
    public static final int change_password_failed=0x7f0b01ea;
    public static final int change_password_success=0x7f0b01ec;
    public static final int changing_password=0x7f0b01e1;
    public static final int check_all_objects_location=0x7f0b005e;
    public static final int check_data=0x7f0b0089;
    public static final int check_net=0x7f0b005f;
    public static final int check_object=0x7f0b007b;
    public static final int check_update=0x7f0b00b6;
    public static final int clear_all_his_loc_dialog=0x7f0b0202;
    public static final int clear_all_history_location=0x7f0b0201;
    public static final int cmd_not_line_recall=0x7f0b0181;
    public static final int cmd_not_line_respone=0x7f0b017a;
    public static final int cmd_not_line_respone_fail=0x7f0b0182;
    public static final int cmd_respone_success=0x7f0b017c;
    public static final int cmd_respone_success_send=0x7f0b0180;
    public static final int common_cancel=0x7f0b0215;
    public static final int common_ok=0x7f0b0214;
    public static final int confirm_password=0x7f0b01e5;
    public static final int confirm_set_time=0x7f0b01de;
    public static final int confirm_title=0x7f0b024e;
    public static final int confirmation_ble_cancle=0x7f0b01c5;
    public static final int confirmation_ble_updata=0x7f0b01c4;
    public static final int confirmation_box=0x7f0b007e;
    public static final int confirmation_password=0x7f0b00a8;
    public static final int confirmation_time_picker=0x7f0b010c;
    public static final int contact_us=0x7f0b0189;
    public static final int content_description_icon=0x7f0b0251;
    public static final int create_object=0x7f0b0067;
    public static final int current_account=0x7f0b01e2;
    public static final int current_all_walk_steps=0x7f0b010a;
    public static final int current_imei_repeated=0x7f0b0036;
    public static final int current_steps=0x7f0b00d2;
    public static final int current_version=0x7f0b00c2;
    public static final int current_version_code=0x7f0b0112;
    public static final int default_address=0x7f0b00d0;
    public static final int default_address_name=0x7f0b00d1;
    public static final int del_all_text_message=0x7f0b01ee;
    public static final int del_family_num=0x7f0b00d6;
    public static final int dialog_confirm_delete_child=0x7f0b003f;
    public static final int dialog_confirm_exit_add=0x7f0b003e;
    public static final int dialog_confirm_exit_edit=0x7f0b003d;
    public static final int dialog_confirm_send_mess=0x7f0b00d4;
    public static final int dialog_confirm_send_mess_clear_family=0x7f0b0133;
    public static final int dialog_confirm_send_mess_clear_family_or=0x7f0b0134;
    /**
     * Name order and ID order differ here too. clear_quite_times is 0x0142, _socket is 0x0143 and
     * _or is 0x0144, while the lines above list _or before _socket.
     */
    public static final int dialog_confirm_send_mess_clear_quite_times=0x7f0b0142;
    public static final int dialog_confirm_send_mess_clear_quite_times_or=0x7f0b0144;
    public static final int dialog_confirm_send_mess_clear_quite_times_socket=0x7f0b0143;
    public static final int dialog_confirm_send_mess_close=0x7f0b012a;
    public static final int dialog_confirm_send_mess_get_location=0x7f0b0125;
    public static final int dialog_confirm_send_mess_hbjt=0x7f0b0124;
    public static final int dialog_confirm_send_mess_hit=0x7f0b0127;
    public static final int dialog_confirm_send_mess_location=0x7f0b0128;
    public static final int dialog_confirm_send_mess_open=0x7f0b0129;
    public static final int dialog_confirm_send_mess_set=0x7f0b0131;
    public static final int dialog_confirm_send_mess_set_hit=0x7f0b0132;
    public static final int dialog_confirm_send_mess_watch=0x7f0b0126;
    public static final int dialog_confirm_send_mess_yzm=0x7f0b0146;
    public static final int dialog_confirm_set_family_frist=0x7f0b0123;
    public static final int dialog_err_exit=0x7f0b01d0;
    public static final int dialog_err_login=0x7f0b01cf;
    public static final int dialog_err_more_user_login=0x7f0b01ce;
    public static final int dialog_err_title=0x7f0b01d1;
    public static final int dialog_message_all_location=0x7f0b00ec;
    public static final int dialog_message_del=0x7f0b00bf;
    public static final int dialog_message_get_famliy=0x7f0b00d9;
    public static final int dialog_message_get_quite_time=0x7f0b010d;
    public static final int dialog_message_history_location=0x7f0b00ed;
    public static final int dialog_message_loading=0x7f0b003a;
    public static final int dialog_message_save_data=0x7f0b003c;
    public static final int dialog_message_signing=0x7f0b003b;
    public static final int dialog_message_updata_all_tracker=0x7f0b00e1;
    public static final int dialog_set_time=0x7f0b002b;
    public static final int dir_back=0x7f0b0121;
    public static final int do_not_remaind=0x7f0b01f9;
    public static final int download=0x7f0b0254;
    public static final int download_fail=0x7f0b0255;
    public static final int drawer_close=0x7f0b0263;
    public static final int drawer_open=0x7f0b0262;
    public static final int drop_down_list_footer_default_text=0x7f0b025f;
    public static final int drop_down_list_footer_loading_text=0x7f0b0260;
    public static final int drop_down_list_footer_no_more_text=0x7f0b0261;
    /**
     * The drop_down_list_ header and footer labels take 0x025b to 0x0261 in a single run. Their
     * order there is default, pull, release, loading, then the footer's three.
     */
    public static final int drop_down_list_header_default_text=0x7f0b025b;
    public static final int drop_down_list_header_loading_text=0x7f0b025e;
    public static final int drop_down_list_header_pull_text=0x7f0b025c;
    public static final int drop_down_list_header_release_text=0x7f0b025d;
    public static final int edit_child=0x7f0b001b;
    public static final int email_err=0x7f0b011d;
    public static final int email_not_null=0x7f0b002c;
    public static final int ensure=0x7f0b024f;
    public static final int enviroment_listen=0x7f0b0192;
    public static final int exit=0x7f0b0095;
    public static final int fam_msg_send_fail=0x7f0b00a4;
    public static final int fam_msg_send_success=0x7f0b00a3;
    public static final int famliy_update_success=0x7f0b017d;
    public static final int figer_up_cancel_send=0x7f0b0193;
    public static final int find_pass=0x7f0b01fa;
    public static final int find_password=0x7f0b00af;
    public static final int follow_time_setting=0x7f0b00d7;
    public static final int follow_time_text=0x7f0b00d8;
    public static final int footer_more=0x7f0b0271;
    public static final int gender_colon=0x7f0b006b;
    public static final int get_current_location=0x7f0b005d;
    public static final int get_current_location_sms=0x7f0b00be;
    public static final int getting_current_location=0x7f0b005c;
    public static final int girl_text=0x7f0b00f7;
    public static final int guanfangwangzhan=0x7f0b0113;
    public static final int has_no_child=0x7f0b0014;
    public static final int has_no_upload_positions=0x7f0b0039;
    public static final int have_no_text_message=0x7f0b01ef;
    public static final int head_version=0x7f0b00f1;
    public static final int height_not_null=0x7f0b0022;
    public static final int height_unit=0x7f0b006f;
    /**
     * The hint_ names are not all in one run. hint_height and hint_weight are 0x0071 and 0x0072,
     * hint_input_name is 0x0041, and most of the rest fall between 0x029d and 0x0308.
     */
    public static final int hint_address=0x7f0b02f8;
    public static final int hint_car_number=0x7f0b02ff;
    public static final int hint_city=0x7f0b02f4;
    public static final int hint_community=0x7f0b02f6;
    public static final int hint_confirm_password=0x7f0b01e8;
    public static final int hint_email=0x7f0b02b0;
    public static final int hint_height=0x7f0b0071;
    public static final int hint_house_number=0x7f0b02c1;
    public static final int hint_input_commission=0x7f0b02c8;
    public static final int hint_input_complaint=0x7f0b02c9;
    public static final int hint_input_feedback=0x7f0b02ca;
    public static final int hint_input_maintenance=0x7f0b02d2;
    public static final int hint_input_maintenance_evaluation=0x7f0b02e3;
    public static final int hint_input_name=0x7f0b0041;
    public static final int hint_input_topic_content=0x7f0b0308;
    public static final int hint_input_topic_title=0x7f0b0307;
    public static final int hint_my_nickname=0x7f0b02f2;
    public static final int hint_name=0x7f0b02fa;
    public static final int hint_new_password=0x7f0b01e7;
    public static final int hint_old_password=0x7f0b01e6;
    public static final int hint_password=0x7f0b029e;
    public static final int hint_phone=0x7f0b02fc;
    public static final int hint_phone_info=0x7f0b02d1;
    public static final int hint_register_password=0x7f0b029f;
    public static final int hint_register_password_again=0x7f0b02a0;
    public static final int hint_select_building=0x7f0b02b9;
    public static final int hint_select_floor=0x7f0b02bd;
    public static final int hint_select_house_number=0x7f0b02bf;
    public static final int hint_select_unit=0x7f0b02bb;
    public static final int hint_userName=0x7f0b029d;
    public static final int hint_verify=0x7f0b02b3;
    public static final int hint_weight=0x7f0b0072;
    public static final int hit_confirmation_password=0x7f0b00a9;
    public static final int hit_current_level=0x7f0b011a;
    public static final int hit_email=0x7f0b00ac;
    /**
     * hit_level_1 to hit_level_4 sit at 0x0116 to 0x0119, next to each other. As with num_one,
     * their adjacency is a property of the present table, not a rule of this class.
     */
    public static final int hit_level_1=0x7f0b0116;
    public static final int hit_level_2=0x7f0b0117;
    public static final int hit_level_3=0x7f0b0118;
    public static final int hit_level_4=0x7f0b0119;
    public static final int hit_level_setting=0x7f0b011b;
    public static final int hit_notify_level=0x7f0b00ce;
    public static final int hit_password=0x7f0b00a6;
    public static final int hit_send_sim_close_request_net=0x7f0b00bb;
    public static final int hit_send_sim_start_request_net=0x7f0b00ba;
    public static final int home=0x7f0b0274;
    public static final int image_content=0x7f0b020f;
    public static final int image_content_description=0x7f0b0042;
    /**
     * imei_length_fifteen (0x0026) follows imei_not_null (0x0025) in the table. Only the ID is
     * kept here; any limit on length is set by the code that shows this text.
     */
    public static final int imei_length_fifteen=0x7f0b0026;
    public static final int imei_not_null=0x7f0b0025;
    public static final int info_title=0x7f0b0205;
    public static final int input_account=0x7f0b0087;
    public static final int input_aut_num=0x7f0b00e5;
    public static final int input_contact_info=0x7f0b0207;
    public static final int input_family_number=0x7f0b005b;
    public static final int input_imei_num=0x7f0b0076;
    public static final int input_my_sim_num=0x7f0b01ba;
    public static final int input_num=0x7f0b0059;
    public static final int input_sim_num=0x7f0b005a;
    public static final int input_suggestion=0x7f0b0204;
    public static final int install_alipay=0x7f0b025a;
    public static final int install_msp=0x7f0b0259;
    public static final int interval=0x7f0b01d3;
    public static final int interval_detail=0x7f0b01d4;
    public static final int last_address=0x7f0b0038;
    public static final int last_data=0x7f0b00ea;
    public static final int load=0x7f0b0033;
    public static final int load_success_load_all_tarcker=0x7f0b0035;
    public static final int loading=0x7f0b01fb;
    public static final int loading_full=0x7f0b0272;
    public static final int local_num_not_null=0x7f0b00e8;
    public static final int location_mode=0x7f0b01d5;
    public static final int location_through_base_station=0x7f0b0085;
    public static final int location_time_ok=0x7f0b0137;
    public static final int location_time_out=0x7f0b0136;
    public static final int log_in=0x7f0b0088;
    public static final int logging_in=0x7f0b007d;
    public static final int login_success=0x7f0b0063;
    public static final int map_draw_area=0x7f0b009c;
    public static final int mark_pic=0x7f0b00d3;
    public static final int message_can_quite_time=0x7f0b0110;
    public static final int message_can_quite_time_finish=0x7f0b0111;
    public static final int message_exit=0x7f0b0179;
    public static final int message_get_location=0x7f0b00f4;
    public static final int message_no_history=0x7f0b00ee;
    public static final int message_no_quite_time=0x7f0b010e;
    public static final int message_set_quite_time=0x7f0b010f;
    /**
     * Fields are listed by name, not by value. In name order the minute_ fields read 10, 20, 3,
     * 30, 5, but their entries 0x00db to 0x00df ascend as 3, 5, 10, 20, 30.
     */
    public static final int minute_10=0x7f0b00dd;
    public static final int minute_20=0x7f0b00de;
    public static final int minute_3=0x7f0b00db;
    public static final int minute_30=0x7f0b00df;
    public static final int minute_5=0x7f0b00dc;
    public static final int mms_data=0x7f0b0115;
    public static final int mms_hmSetfamilynumberok=0x7f0b015f;
    public static final int mms_key_ktError=0x7f0b0175;
    public static final int mms_key_ktFail=0x7f0b0177;
    public static final int mms_key_ktSetSuccese=0x7f0b0172;
    public static final int mms_key_ktSuccese=0x7f0b0176;
    public static final int mms_key_ktWatchFall=0x7f0b0173;
    public static final int mms_key_ktWatchHit=0x7f0b0174;
    public static final int mms_ktIMEIerror=0x7f0b0166;
    public static final int mms_ktSetfail=0x7f0b0168;
    public static final int mms_ktSetsuccessfully=0x7f0b0167;
    public static final int mms_ktThe_watch_disconnec=0x7f0b0162;
    public static final int mms_ktThewatchdisconnec=0x7f0b0161;
    public static final int mms_ktbdjc_gb_huifu=0x7f0b016e;
    public static final int mms_ktbdjc_kq_huifu=0x7f0b016d;
    public static final int mms_ktbdjcdj=0x7f0b0156;
    public static final int mms_ktbdjcgb=0x7f0b0153;
    public static final int mms_ktbdjckq=0x7f0b0152;
    public static final int mms_ktcjhm=0x7f0b015d;
    public static final int mms_ktcxhm=0x7f0b014b;
    public static final int mms_ktcximei=0x7f0b015b;
    public static final int mms_ktcxwz=0x7f0b0157;
    public static final int mms_ktcxwz_huifu=0x7f0b016c;
    public static final int mms_ktcxxx=0x7f0b015c;
    public static final int mms_ktdhjt=0x7f0b0158;
    public static final int mms_ktdhjt_huifu=0x7f0b0171;
    public static final int mms_kthm1=0x7f0b0160;
    public static final int mms_ktimei=0x7f0b0164;
    public static final int mms_ktjbgb=0x7f0b0151;
    public static final int mms_ktjbkq=0x7f0b0150;
    public static final int mms_ktjysd_gb_huifu=0x7f0b016b;
    public static final int mms_ktjysd_kq_huifu=0x7f0b016a;
    public static final int mms_ktjysdgb=0x7f0b015a;
    public static final int mms_ktjysdkq=0x7f0b0159;
    public static final int mms_ktpzjc_gb_huifu=0x7f0b016f;
    public static final int mms_ktpzjc_kq_huifu=0x7f0b0170;
    public static final int mms_ktpzjcgb=0x7f0b0155;
    public static final int mms_ktpzjckq=0x7f0b0154;
    public static final int mms_ktqxhm_1=0x7f0b014a;
    public static final int mms_ktreset=0x7f0b015e;
    /**
     * Most mms_ entries fall between 0x0149 and 0x0177. mms_data, at 0x0115, lies outside that
     * range.
     */
    public static final int mms_ktszhm1=0x7f0b0149;
    public static final int mms_ktwz_0=0x7f0b0163;
    public static final int mms_ktwzgz_huifu=0x7f0b0169;
    public static final int mms_ktwzgzgb=0x7f0b014e;
    public static final int mms_ktwzgzjg=0x7f0b014f;
    public static final int mms_ktwzgzkq=0x7f0b014d;
    public static final int mms_ktyzm=0x7f0b014c;
    public static final int mms_ktzt=0x7f0b0165;
    public static final int modify_or_not=0x7f0b0053;
    public static final int name_not_content=0x7f0b0021;
    public static final int name_not_null=0x7f0b0020;
    public static final int net_overdute=0x7f0b002f;
    public static final int net_overdute_relaod=0x7f0b01df;
    public static final int net_request_err=0x7f0b002e;
    public static final int net_server_err=0x7f0b0030;
    public static final int net_upload_fail=0x7f0b0034;
    public static final int network_fail=0x7f0b0268;
    public static final int network_mobile=0x7f0b026a;
    public static final int network_success=0x7f0b0269;
    public static final int new_data_toast_message=0x7f0b026d;
    public static final int new_data_toast_none=0x7f0b026c;
    public static final int new_password=0x7f0b01e4;
    public static final int next_data=0x7f0b00eb;
    public static final int nick_name=0x7f0b009e;
    public static final int no_dirs=0x7f0b0120;
    public static final int no_function=0x7f0b00c5;
    public static final int no_location_his=0x7f0b00f2;
    public static final int no_net=0x7f0b0061;
    public static final int no_net_no_load=0x7f0b001d;
    public static final int no_net_no_register=0x7f0b00b2;
    public static final int no_set=0x7f0b0081;
    public static final int no_set_famliy=0x7f0b00da;
    public static final int no_set_quite_time=0x7f0b0122;
    public static final int normal_model=0x7f0b01d8;
    public static final int normal_model_detail=0x7f0b01d9;
    public static final int not_add_child=0x7f0b00d5;
    public static final int not_find_updata_file=0x7f0b01ca;
    public static final int not_on_line=0x7f0b019a;
    public static final int not_on_line_fsk=0x7f0b0203;
    public static final int not_on_line_voice=0x7f0b019b;
    public static final int not_run_blu=0x7f0b00c8;
    public static final int notice_set_family_text=0x7f0b0114;
    public static final int notify_contentText=0x7f0b0052;
    public static final int notify_contentTitle=0x7f0b0051;
    public static final int notify_new_voice=0x7f0b01f6;
    public static final int notify_new_voice_msg=0x7f0b01f7;
    public static final int notify_tickertext=0x7f0b0050;
    /**
     * num_one through num_eight currently take consecutive entries 0x00f8 to 0x00ff in counting
     * order. Reaching one by adding an offset to num_one depends on that layout, and the layout is
     * not kept when strings are added or removed.
     */
    public static final int num_eight=0x7f0b00ff;
    public static final int num_five=0x7f0b00fc;
    public static final int num_four=0x7f0b00fb;
    public static final int num_one=0x7f0b00f8;
    public static final int num_seven=0x7f0b00fe;
    public static final int num_six=0x7f0b00fd;
    public static final int num_three=0x7f0b00fa;
    public static final int num_two=0x7f0b00f9;
    public static final int object_list=0x7f0b0083;
    public static final int old_password=0x7f0b01e3;
    public static final int old_password_incorrect=0x7f0b01e9;
    public static final int open_file=0x7f0b0065;
    public static final int open_location_tracking=0x7f0b0056;
    public static final int ota_updata=0x7f0b0027;
    public static final int out_of_areas=0x7f0b0017;
    public static final int password_cannot_empty=0x7f0b0062;
    public static final int password_confrim_not_null=0x7f0b0029;
    public static final int password_is_same=0x7f0b01eb;
    public static final int password_length_err=0x7f0b011c;
    public static final int password_not_equals_confrim=0x7f0b002a;
    public static final int password_not_null=0x7f0b0028;
    public static final int person_data=0x7f0b006a;
    public static final int personal=0x7f0b0277;
    public static final int phone_number=0x7f0b00ad;
    public static final int power_notify_power=0x7f0b00cf;
    public static final int power_saving_mode=0x7f0b01da;
    public static final int power_saving_mode_detail=0x7f0b01db;
    public static final int power_saving_mode_update=0x7f0b01d2;
    public static final int power_show=0x7f0b00f3;
    public static final int press_and_talk=0x7f0b0191;
    public static final int processing=0x7f0b0253;
    /**
     * Each pull_to_refresh_ label has its own entry. Most sit at 0x0209 to 0x020e, while the tap
     * and update labels are at 0x026f and 0x0270. The from_bottom_ variants are separate IDs, not
     * derived from the plain ones.
     */
    public static final int pull_to_refresh_from_bottom_pull_label=0x7f0b020c;
    public static final int pull_to_refresh_from_bottom_refreshing_label=0x7f0b020e;
    public static final int pull_to_refresh_from_bottom_release_label=0x7f0b020d;
    public static final int pull_to_refresh_pull_label=0x7f0b0209;
    public static final int pull_to_refresh_refreshing_label=0x7f0b020b;
    public static final int pull_to_refresh_release_label=0x7f0b020a;
    public static final int pull_to_refresh_tap_label=0x7f0b026f;
    public static final int pull_to_refresh_update=0x7f0b0270;
    /**
     * quite_time_1 to quite_time_4 take entries 0x013d to 0x0140. The quite_time_ names around
     * them land at other indexes, such as 0x0138 and 0x013b.
     */
    public static final int quite_time_1=0x7f0b013d;
    public static final int quite_time_2=0x7f0b013e;
    public static final int quite_time_3=0x7f0b013f;
    public static final int quite_time_4=0x7f0b0140;
    public static final int quite_time_close=0x7f0b013a;
    public static final int quite_time_hit=0x7f0b0141;
    public static final int quite_time_invalid=0x7f0b0138;
    public static final int quite_time_open=0x7f0b0139;
    public static final int quite_time_set_times=0x7f0b013b;
    public static final int quite_time_set_times_max=0x7f0b013c;
    public static final int quite_time_update_success=0x7f0b017e;
    public static final int re_call_phone_null=0x7f0b00a2;
    public static final int record_stoptalk=0x7f0b0194;
    public static final int record_talk=0x7f0b0198;
    public static final int recorde_file_not_exit=0x7f0b0197;
    public static final int recorde_finish=0x7f0b0199;
    public static final int redo=0x7f0b0258;
    public static final int refresh=0x7f0b0252;
    public static final int remember_name=0x7f0b0031;
    public static final int remote_call_failed=0x7f0b026e;
    public static final int request_error=0x7f0b0064;
    public static final int reset_factroy=0x7f0b001e;
    public static final int reset_factroy_title=0x7f0b001f;
    public static final int reset_password_later=0x7f0b01fe;
    public static final int reset_psw=0x7f0b01fc;
    public static final int reset_psw_ok=0x7f0b0200;
    public static final int safety_area=0x7f0b0099;
    public static final int safety_area_error=0x7f0b009f;
    public static final int scan_text=0x7f0b0190;
    public static final int select_local_image=0x7f0b008e;
    public static final int select_location_icon=0x7f0b00b4;
    public static final int send_2d_code_dialog_info=0x7f0b01f8;
    public static final int send_aut=0x7f0b00e6;
    public static final int send_auth_message=0x7f0b00e9;
    public static final int send_time_set_message=0x7f0b00e4;
    public static final int sending_email=0x7f0b01fd;
    public static final int service=0x7f0b0276;
    public static final int set=0x7f0b0097;
    public static final int set_again=0x7f0b009b;
    public static final int set_area=0x7f0b0096;
    public static final int set_area_first=0x7f0b009d;
    public static final int set_err=0x7f0b017b;
    public static final int set_family_name=0x7f0b000e;
    public static final int set_msg_send_failure=0x7f0b0057;
    public static final int set_msg_send_success=0x7f0b0058;
    public static final int set_msg_send_success_message=0x7f0b00f5;
    public static final int set_no_safety_area=0x7f0b009a;
    public static final int set_over_time=0x7f0b017f;
    public static final int set_quite_time_dialog_text=0x7f0b019c;
    public static final int set_quite_time_error=0x7f0b019e;
    public static final int set_safety_area=0x7f0b0098;
    public static final int set_send_zdjt=0x7f0b00c4;
    public static final int set_sim_num=0x7f0b0080;
    public static final int set_zdjt=0x7f0b00c3;
    public static final int setting_about_me=0x7f0b0094;
    public static final int setting_area=0x7f0b0092;
    public static final int setting_blue=0x7f0b0093;
    public static final int setting_change_password=0x7f0b0091;
    public static final int setting_message=0x7f0b00a1;
    public static final int setting_message_fam=0x7f0b00a0;
    public static final int setting_my_message=0x7f0b01ed;
    public static final int setting_no_app=0x7f0b0267;
    public static final int setting_object=0x7f0b0090;
    public static final int sex_text=0x7f0b011f;
    public static final int shopping=0x7f0b0278;
    public static final int sign_in=0x7f0b00b0;
    public static final int sign_success=0x7f0b002d;
    public static final int sild_about=0x7f0b0109;
    public static final int sild_all_location=0x7f0b0103;
    public static final int sild_area=0x7f0b0106;
    public static final int sild_history_location=0x7f0b0102;
    public static final int sild_hit_set=0x7f0b0105;
    public static final int sild_night_trouble=0x7f0b0107;
    public static final int sild_set=0x7f0b0101;
    public static final int sild_set_famliy=0x7f0b0108;
    public static final int sild_time_set=0x7f0b0104;
    public static final int sim_manager=0x7f0b0208;
    public static final int sim_not_null=0x7f0b0024;
    public static final int sleep_period=0x7f0b01dc;
    public static final int sleep_period_detail=0x7f0b01dd;
    public static final int start_set=0x7f0b0082;
    public static final int state_close=0x7f0b00c1;
    public static final int state_imei_state_change=0x7f0b004b;
    public static final int state_location_close=0x7f0b0048;
    public static final int state_location_message_err=0x7f0b004d;
    public static final int state_location_message_success=0x7f0b004c;
    public static final int state_location_open=0x7f0b0047;
    public static final int state_open=0x7f0b00c0;
    public static final int state_power_high=0x7f0b0046;
    public static final int state_power_low=0x7f0b0043;
    public static final int state_power_low_more=0x7f0b0044;
    public static final int state_power_normal=0x7f0b0045;
    public static final int state_send_sim_close_request_net=0x7f0b004a;
    public static final int state_send_sim_start_request_net=0x7f0b0049;
    public static final int state_sett_message_err=0x7f0b004e;
    public static final int step_send_sim_close_request_net=0x7f0b00bd;
    public static final int step_send_sim_start_request_net=0x7f0b00bc;
    public static final int stop_blu_service=0x7f0b00c6;
    public static final int stop_current_blu_service=0x7f0b00c7;
    public static final int take_photo=0x7f0b008f;
    public static final int text__house_verify_notes=0x7f0b02b5;
    public static final int text_about=0x7f0b0305;
    public static final int text_address=0x7f0b02f7;
    public static final int text_agreement=0x7f0b02ad;
    public static final int text_agreement_protocol=0x7f0b02af;
    public static final int text_anonymous=0x7f0b02cb;
    public static final int text_auto_get_local_sim=0x7f0b01b9;
    public static final int text_ayi=0x7f0b01b5;
    public static final int text_back=0x7f0b019f;
    public static final int text_bar_add_commission=0x7f0b0280;
    public static final int text_bar_add_complaint=0x7f0b0284;
    public static final int text_bar_add_maintenance=0x7f0b0289;
    public static final int text_bar_add_topic=0x7f0b028f;
    public static final int text_bar_agreement_protocol=0x7f0b02ae;
    public static final int text_bar_call_wuye=0x7f0b0285;
    public static final int text_bar_changepassword=0x7f0b029b;
    public static final int text_bar_child_safe=0x7f0b0287;
    public static final int text_bar_commission_detail=0x7f0b0294;
    public static final int text_bar_commissions=0x7f0b0281;
    public static final int text_bar_complaint_detail=0x7f0b0295;
    public static final int text_bar_complaints=0x7f0b0283;
    public static final int text_bar_convinience=0x7f0b0296;
    public static final int text_bar_email=0x7f0b0312;
    public static final int text_bar_feed_back=0x7f0b0297;
    public static final int text_bar_getPassword=0x7f0b027b;
    public static final int text_bar_interact=0x7f0b028a;
    /**
     * Fields that start with text_bar_ mostly fill 0x0279 to 0x029c. text_bar_agreement_protocol
     * (0x02ae) and text_bar_email (0x0312) lie outside that run, so the prefix alone does not mark
     * a contiguous block.
     */
    public static final int text_bar_login=0x7f0b0279;
    public static final int text_bar_maintenance=0x7f0b0288;
    public static final int text_bar_maintenance_detail=0x7f0b0293;
    public static final int text_bar_more=0x7f0b0290;
    public static final int text_bar_nickname=0x7f0b028e;
    public static final int text_bar_notice=0x7f0b0282;
    public static final int text_bar_notice_detail=0x7f0b0291;
    public static final int text_bar_pay_wuye=0x7f0b028b;
    public static final int text_bar_payment=0x7f0b0298;
    public static final int text_bar_payment_property=0x7f0b0299;
    public static final int text_bar_personal=0x7f0b028c;
    public static final int text_bar_personal_info=0x7f0b028d;
    public static final int text_bar_registe_success=0x7f0b027f;
    public static final int text_bar_register=0x7f0b027a;
    public static final int text_bar_service_phone=0x7f0b0286;
    public static final int text_bar_shopping=0x7f0b029a;
    public static final int text_bar_switchCity=0x7f0b027d;
    public static final int text_bar_switchCommunity=0x7f0b027c;
    public static final int text_bar_switchResident=0x7f0b027e;
    public static final int text_bar_topic_detail=0x7f0b0292;
    public static final int text_bar_wuye_service=0x7f0b029c;
    public static final int text_begin_update=0x7f0b01af;
    public static final int text_bron_wo_shi_haizi_de=0x7f0b01bd;
    public static final int text_bt_info=0x7f0b01f1;
    public static final int text_business_hours=0x7f0b030e;
    public static final int text_call_content=0x7f0b02cd;
    public static final int text_call_title=0x7f0b02cc;
    public static final int text_camera=0x7f0b0264;
    public static final int text_cancel=0x7f0b0266;
    public static final int text_cancel_sending_record=0x7f0b0195;
    public static final int text_car_number=0x7f0b02fe;
    public static final int text_check_update=0x7f0b0302;
    public static final int text_child_data_my_father=0x7f0b01bc;
    public static final int text_child_data_my_photo=0x7f0b01bb;
    public static final int text_city=0x7f0b02f3;
    public static final int text_comment=0x7f0b030c;
    public static final int text_commission_content=0x7f0b02c7;
    public static final int text_commission_template=0x7f0b02c6;
    public static final int text_commission_type=0x7f0b02c5;
    public static final int text_community=0x7f0b02f5;
    public static final int text_confirm_password=0x7f0b02aa;
    public static final int text_contact_guan_fang_tel=0x7f0b018b;
    public static final int text_contact_guan_wang_zhan=0x7f0b018f;
    public static final int text_contact_guan_wei_xin=0x7f0b018d;
    public static final int text_contact_xin_wei_bo=0x7f0b018c;
    public static final int text_dan_wei_ka=0x7f0b01aa;
    /**
     * Passing one of these values to Resources.getString or Context.getString gives back the text
     * for the current configuration. A number with no string entry makes the lookup throw
     * Resources.NotFoundException instead of returning null.
     */
    public static final int text_dan_wei_of_y=0x7f0b01a9;
    public static final int text_date=0x7f0b02e5;
    public static final int text_del_recorde=0x7f0b01be;
    public static final int text_delete=0x7f0b02d5;
    public static final int text_delete_pic=0x7f0b02e4;
    public static final int text_dialog_loginout=0x7f0b030a;
    public static final int text_dialog_loginout_content=0x7f0b030b;
    public static final int text_email=0x7f0b02a5;
    public static final int text_empty=0x7f0b0273;
    public static final int text_er_wei_ma_scan=0x7f0b01a0;
    public static final int text_fang_diu_qi=0x7f0b01f0;
    public static final int text_father=0x7f0b01b0;
    public static final int text_feedback=0x7f0b0303;
    public static final int text_forget_password=0x7f0b02a4;
    public static final int text_function=0x7f0b0306;
    public static final int text_getVerify_btn=0x7f0b02b1;
    public static final int text_get_system_time=0x7f0b01a3;
    public static final int text_go_now=0x7f0b0315;
    public static final int text_guan_fang_we_chat_er_w_m=0x7f0b01a4;
    public static final int text_hour=0x7f0b01a1;
    public static final int text_house_info=0x7f0b02ce;
    public static final int text_introduction=0x7f0b030d;
    public static final int text_invote_friends=0x7f0b0304;
    public static final int text_item_address=0x7f0b0310;
    public static final int text_item_phone=0x7f0b030f;
    public static final int text_jian_hu_ren=0x7f0b01a7;
    public static final int text_jing_yin_adds=0x7f0b0032;
    public static final int text_jump=0x7f0b0314;
    public static final int text_jump_register=0x7f0b02a3;
    public static final int text_login=0x7f0b02a1;
    public static final int text_login_out=0x7f0b02eb;
    public static final int text_maintenance_attitude=0x7f0b02e1;
    public static final int text_maintenance_createtime=0x7f0b02d8;
    public static final int text_maintenance_description=0x7f0b02da;
    public static final int text_maintenance_handlerName=0x7f0b02dd;
    public static final int text_maintenance_handlerPhone=0x7f0b02de;
    public static final int text_maintenance_handlerTime=0x7f0b02df;
    public static final int text_maintenance_phone=0x7f0b02d6;
    public static final int text_maintenance_quality=0x7f0b02e2;
    public static final int text_maintenance_reply=0x7f0b02dc;
    public static final int text_maintenance_servicetime=0x7f0b02d9;
    public static final int text_maintenance_status=0x7f0b02db;
    public static final int text_maintenance_timely=0x7f0b02e0;
    public static final int text_maintenance_type=0x7f0b02d7;
    public static final int text_manual_select_community=0x7f0b0313;
    public static final int text_minute=0x7f0b01a2;
    public static final int text_mother=0x7f0b01b1;
    public static final int text_mul_del=0x7f0b01c3;
    public static final int text_my_bill=0x7f0b02e6;
    public static final int text_my_commission=0x7f0b02ed;
    public static final int text_my_complaint=0x7f0b02ee;
    public static final int text_my_head_portrait=0x7f0b02f0;
    public static final int text_my_investment=0x7f0b02ef;
    public static final int text_my_maintenance_search=0x7f0b02e7;
    public static final int text_my_nickname=0x7f0b02f1;
    public static final int text_my_notice=0x7f0b02e8;
    public static final int text_my_photo=0x7f0b01a6;
    public static final int text_my_photo_of_relation=0x7f0b01c0;
    public static final int text_my_relation_name=0x7f0b01bf;
    public static final int text_my_shopping=0x7f0b02ea;
    public static final int text_my_topic=0x7f0b02e9;
    public static final int text_nainai=0x7f0b01b3;
    public static final int text_name=0x7f0b02f9;
    public static final int text_new_password=0x7f0b02a9;
    public static final int text_next=0x7f0b02c4;
    public static final int text_nick_notes=0x7f0b0300;
    public static final int text_no_open=0x7f0b0311;
    public static final int text_not_find_tracker=0x7f0b01f2;
    public static final int text_notice=0x7f0b019d;
    /**
     * This is the highest entry, 0x0316, which is 790. A string added to the table gets an index
     * after the last one in use, and entries that follow can shift, so stored numbers must not
     * outlive a rebuild.
     */
    public static final int text_notice_message=0x7f0b0316;
    public static final int dialer_call=0x7f0b0317;
    public static final int dkz_loading_status=0x7f0b0318;
    public static final int dkz_network_error_tip=0x7f0b0319;
    public static final int dkz_no_more_data=0x7f0b031a;
    public static final int fee_pay=0x7f0b031b;
    public static final int get_password=0x7f0b031c;
    public static final int hasnotNetwork=0x7f0b031d;
    public static final int label_more=0x7f0b031e;
    public static final int last_refresh_text=0x7f0b031f;
    public static final int load_comment_finished=0x7f0b0320;
    public static final int load_more=0x7f0b0321;
    public static final int maintenance_record=0x7f0b0322;
    public static final int manger_complaint=0x7f0b0323;
    public static final int mine_function_setting=0x7f0b0324;
    public static final int more_data=0x7f0b0325;
    public static final int neighborhood=0x7f0b0326;
    public static final int news_listview_footer_hasmore=0x7f0b0327;
    public static final int news_listview_footer_nomore=0x7f0b0328;
    public static final int nickname=0x7f0b0329;
    public static final int no_internet=0x7f0b032a;
    public static final int no_more_data=0x7f0b032b;
    public static final int no_more_info=0x7f0b032c;
    public static final int no_network=0x7f0b032d;
    public static final int no_network_alert=0x7f0b032e;
    public static final int notices=0x7f0b032f;
    public static final int please_input_invite_code=0x7f0b0330;
    public static final int update_data=0x7f0b0331;
    public static final int about_us=0x7f0b0332;
    public static final int about_us_html=0x7f0b0333;
    public static final int api_server_url=0x7f0b0334;
    public static final int app_protocol=0x7f0b0335;
    public static final int app_protocol_html=0x7f0b0336;
    public static final int login=0x7f0b0337;
    public static final int personal_info=0x7f0b0338;
    public static final int register=0x7f0b0339;
    public static final int tab_mine=0x7f0b033a;
    public static final int tab_services=0x7f0b033b;
    public static final int introduce_next=0x7f0b033c;
    public static final int text_notice_sending_record=0x7f0b0196;
    public static final int text_ok=0x7f0b0145;
    public static final int text_other=0x7f0b01b8;
    public static final int text_password=0x7f0b02a8;
    public static final int text_personal_email=0x7f0b02fd;
    public static final int text_phone=0x7f0b02fb;
    public static final int text_phone_info=0x7f0b02cf;
    public static final int text_phonenumber=0x7f0b02a6;
    public static final int text_pic_map=0x7f0b0265;
    public static final int text_play=0x7f0b01c1;
    public static final int text_query_location=0x7f0b01f5;
    public static final int text_re_send=0x7f0b01c2;
    public static final int text_registe=0x7f0b02a2;
    public static final int text_registe_success=0x7f0b02c2;
    public static final int text_register=0x7f0b02ab;
    public static final int text_reset_password=0x7f0b02ac;
    public static final int text_rsp_validation_code=0x7f0b01f4;
    public static final int text_save=0x7f0b02ec;
    public static final int text_save_password=0x7f0b02c3;
    public static final int text_search_we_chat_notice=0x7f0b01a5;
    public static final int text_select_building=0x7f0b02b8;
    public static final int text_select_date=0x7f0b02d3;
    public static final int text_select_floor=0x7f0b02bc;
    public static final int text_select_house_number=0x7f0b02be;
    public static final int text_select_time=0x7f0b02d4;
    public static final int text_select_unit=0x7f0b02ba;
    public static final int text_send=0x7f0b0309;
    public static final int text_service_time=0x7f0b02d0;
    public static final int text_set=0x7f0b02b4;
    public static final int text_set_community=0x7f0b02b6;
    public static final int text_set_resident_address=0x7f0b02b7;
    public static final int text_set_time_err=0x7f0b01f3;
    public static final int text_shushu=0x7f0b01b4;
    public static final int text_sport_of_day=0x7f0b01ab;
    public static final int text_sport_of_week=0x7f0b01ac;
    public static final int text_sport_title=0x7f0b01a8;
    public static final int text_switch_community=0x7f0b0301;
    public static final int text_update_info=0x7f0b01ae;
    public static final int text_userName=0x7f0b02a7;
    public static final int text_verify=0x7f0b02b2;
    public static final int text_verify_colon=0x7f0b02c0;
    public static final int text_waigong=0x7f0b01b6;
    public static final int text_waipo=0x7f0b01b7;
    public static final int text_wait_loading=0x7f0b0178;
    public static final int text_watch_reset_factory_jing_gao=0x7f0b0037;
    public static final int text_watch_system_update=0x7f0b01ad;
    public static final int text_yeye=0x7f0b01b2;
    /**
     * Each title_kq_ and title_gb_ pair alternates in the table, from 0x0183 to 0x0188. The order
     * there is kq_wzgz, gb_wzgz, kq_pzjc, gb_pzjc, kq_bdjc, gb_bdjc, which differs from the name
     * order shown here.
     */
    public static final int title_blue=0x7f0b012f;
    public static final int title_delet_object=0x7f0b0147;
    public static final int title_gb_bdjc=0x7f0b0188;
    public static final int title_gb_pzjc=0x7f0b0186;
    public static final int title_gb_wzgz=0x7f0b0184;
    public static final int title_hint=0x7f0b0013;
    public static final int title_hit=0x7f0b012d;
    public static final int title_kq_bdjc=0x7f0b0187;
    public static final int title_kq_pzjc=0x7f0b0185;
    public static final int title_kq_wzgz=0x7f0b0183;
    public static final int title_location=0x7f0b012c;
    public static final int title_object_data=0x7f0b0148;
    public static final int title_set_family=0x7f0b0130;
    public static final int title_set_quite_times=0x7f0b0135;
    public static final int title_warning=0x7f0b0015;
    public static final int title_watch=0x7f0b012e;
    public static final int toast_love_area=0x7f0b012b;
    public static final int tracker_not_exist=0x7f0b01ff;
    public static final int tracking_msg_send_fail=0x7f0b0055;
    public static final int tracking_msg_send_success=0x7f0b0054;
    public static final int tv_data=0x7f0b0012;
    public static final int tv_location=0x7f0b0010;
    public static final int tv_setting=0x7f0b000f;
    public static final int tv_state=0x7f0b0011;
    /**
     * The umeng_ fields fill 0x0216 to 0x023f without a gap. The common_ and fb_ subgroups do not
     * mix, so the numbers show only the order strings have in the table, not any grouping by
     * meaning.
     */
    public static final int umeng_common_action_cancel=0x7f0b021a;
    public static final int umeng_common_action_continue=0x7f0b0219;
    public static final int umeng_common_action_info_exist=0x7f0b0216;
    public static final int umeng_common_action_pause=0x7f0b0218;
    public static final int umeng_common_download_failed=0x7f0b0220;
    public static final int umeng_common_download_finish=0x7f0b0221;
    public static final int umeng_common_download_notification_prefix=0x7f0b021b;
    public static final int umeng_common_icon=0x7f0b0224;
    public static final int umeng_common_info_interrupt=0x7f0b0217;
    public static final int umeng_common_network_break_alert=0x7f0b021f;
    public static final int umeng_common_patch_finish=0x7f0b0222;
    public static final int umeng_common_pause_notification_prefix=0x7f0b021c;
    public static final int umeng_common_silent_download_finish=0x7f0b0223;
    public static final int umeng_common_start_download_notification=0x7f0b021d;
    public static final int umeng_common_start_patch_notification=0x7f0b021e;
    public static final int umeng_fb_back=0x7f0b0226;
    public static final int umeng_fb_change_contact_title=0x7f0b0229;
    public static final int umeng_fb_contact_email=0x7f0b0237;
    public static final int umeng_fb_contact_info=0x7f0b022a;
    public static final int umeng_fb_contact_info_hint=0x7f0b0225;
    public static final int umeng_fb_contact_key_email=0x7f0b023d;
    public static final int umeng_fb_contact_key_other=0x7f0b023f;
    public static final int umeng_fb_contact_key_phone=0x7f0b023e;
    public static final int umeng_fb_contact_key_qq=0x7f0b023c;
    public static final int umeng_fb_contact_other=0x7f0b0239;
    public static final int umeng_fb_contact_phone=0x7f0b0238;
    public static final int umeng_fb_contact_qq=0x7f0b0236;
    public static final int umeng_fb_contact_save=0x7f0b0231;
    public static final int umeng_fb_feedback=0x7f0b0230;
    public static final int umeng_fb_notification_content_formatter_multiple_msg=0x7f0b022f;
    public static final int umeng_fb_notification_content_formatter_single_msg=0x7f0b022e;
    public static final int umeng_fb_notification_ticker_text=0x7f0b022d;
    public static final int umeng_fb_reply_content_default=0x7f0b022c;
    public static final int umeng_fb_send=0x7f0b022b;
    public static final int umeng_fb_send_fail=0x7f0b023a;
    public static final int umeng_fb_sending=0x7f0b023b;
    public static final int umeng_fb_time_minutes_ago=0x7f0b0233;
    public static final int umeng_fb_time_pre_year_format=0x7f0b0235;
    public static final int umeng_fb_time_right_now=0x7f0b0232;
    public static final int umeng_fb_time_this_year_format=0x7f0b0234;
    public static final int umeng_fb_title=0x7f0b0227;
    public static final int umeng_fb_write_contact_title=0x7f0b0228;
    public static final int updata_all_tracker=0x7f0b00e0;
    public static final int updata_message_ble=0x7f0b01c6;
    public static final int updata_message_firmware=0x7f0b01c7;
    public static final int updata_message_size=0x7f0b01c9;
    public static final int updata_message_version=0x7f0b01c8;
    public static final int update_at=0x7f0b026b;
    public static final int user_agreement=0x7f0b00b5;
    public static final int user_help=0x7f0b011e;
    public static final int user_name=0x7f0b00aa;
    public static final int user_register=0x7f0b00ae;
    public static final int wait_updata=0x7f0b01cb;
    public static final int watch_send_sim_close_request_net=0x7f0b00b9;
    public static final int watch_send_sim_start_request_net=0x7f0b00b8;
    public static final int watch_taken_off=0x7f0b0016;
    public static final int weight_not_null=0x7f0b0023;
    public static final int weight_unit=0x7f0b0070;
    /**
     * This is the last field by name, at entry 0x0275. Fields sorted after it are not in the table
     * order; home, wuye, service, personal and shopping take 0x0274 to 0x0278.
     */
    public static final int wuye=0x7f0b0275;
}

/**
 * Holds the integer IDs of this package's style resources, for calls that take a style ID, such as
 * setTheme or a dialog constructor. Each value has to equal the ID in the app's packaged resource
 * table. Otherwise a lookup either picks up a different style or throws
 * Resources.NotFoundException.
 */
public static final class style {
    /**
     * Fields are listed by name, not by value. This one is 2131493028, yet the next one down is
     * 2131493024. Neighbouring fields are not neighbouring styles, and neither the order nor the
     * numbers say which theme inherits from which.
     */
    public static final int ActionBarTabStyle_Themegrayred = 2131493028;
    public static final int ActionBar_Solid_Themegrayred = 2131493024;
    public static final int ActionBar_Transparent_Themegrayred = 2131493025;
    public static final int ActionButton_CloseMode_Themegrayred = 2131493031;
    /**
     * These are static final int fields with literal values, so Java copies each value into every
     * class that reads it at compile time. If a value changes here, classes that are not
     * recompiled keep using the old ID.
     */
    public static final int AlertDialog = 2131493038;
    public static final int AppBaseTheme = 2131493013;
    public static final int AppTheme = 2131493014;
    public static final int ConfirmDialog = 2131492999;
    public static final int CustomDialog = 2131492995;
    public static final int CustomProgressDialog = 2131492996;
    public static final int DropDownListView_Themegrayred = 2131493027;
    public static final int DropDownNav_Themegrayred = 2131493029;
    public static final int EditDialog = 2131492998;
    public static final int EditTextRed = 2131493020;
    public static final int InputDialog = 2131492997;
    public static final int MenuTextStyle = 2131493022;
    public static final int MyTheme = 2131493002;
    public static final int NPWidget = 2131493016;
    /**
     * Here the name order and the value order run opposite ways. Holo_Light sorts before
     * Holo_NumberPicker because 'L' < 'N', but its ID is one higher, 2131493019 against
     * 2131493018.
     */
    public static final int NPWidget_Holo_Light_NumberPicker = 2131493019;
    public static final int NPWidget_Holo_NumberPicker = 2131493018;
    public static final int NPWidget_NumberPicker = 2131493017;
    public static final int PopupMenu_Themegrayred = 2131493026;
    public static final int ProgressBar_Themegrayred = 2131493030;
    public static final int TabTextStyle = 2131493023;
    public static final int TextAppearance_AppCompat_Base_CompactMenu_Dialog = 2131492963;
    public static final int TextAppearance_AppCompat_Base_SearchResult = 2131492973;
    public static final int TextAppearance_AppCompat_Base_SearchResult_Subtitle = 2131492975;
    public static final int TextAppearance_AppCompat_Base_SearchResult_Title = 2131492974;
    public static final int TextAppearance_AppCompat_Base_Widget_PopupMenu_Large = 2131492969;
    public static final int TextAppearance_AppCompat_Base_Widget_PopupMenu_Small = 2131492970;
    public static final int TextAppearance_AppCompat_Light_Base_SearchResult = 2131492976;
    public static final int TextAppearance_AppCompat_Light_Base_SearchResult_Subtitle = 2131492978;
    public static final int TextAppearance_AppCompat_Light_Base_SearchResult_Title = 2131492977;
    public static final int TextAppearance_AppCompat_Light_Base_Widget_PopupMenu_Large = 2131492971;
    public static final int TextAppearance_AppCompat_Light_Base_Widget_PopupMenu_Small = 2131492972;
    public static final int TextAppearance_AppCompat_Light_SearchResult_Subtitle = 2131492917;
    public static final int TextAppearance_AppCompat_Light_SearchResult_Title = 2131492916;
    public static final int TextAppearance_AppCompat_Light_Widget_PopupMenu_Large = 2131492912;
    public static final int TextAppearance_AppCompat_Light_Widget_PopupMenu_Small = 2131492913;
    public static final int TextAppearance_AppCompat_SearchResult_Subtitle = 2131492915;
    public static final int TextAppearance_AppCompat_SearchResult_Title = 2131492914;
    public static final int TextAppearance_AppCompat_Widget_ActionBar_Menu = 2131492890;
    public static final int TextAppearance_AppCompat_Widget_ActionBar_Subtitle = 2131492870;
    public static final int TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse = 2131492872;
    public static final int TextAppearance_AppCompat_Widget_ActionBar_Title = 2131492869;
    public static final int TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse = 2131492871;
    public static final int TextAppearance_AppCompat_Widget_ActionMode_Subtitle = 2131492894;
    public static final int TextAppearance_AppCompat_Widget_ActionMode_Subtitle_Inverse = 2131492896;
    public static final int TextAppearance_AppCompat_Widget_ActionMode_Title = 2131492893;
    public static final int TextAppearance_AppCompat_Widget_ActionMode_Title_Inverse = 2131492895;
    public static final int TextAppearance_AppCompat_Widget_Base_ActionBar_Menu = 2131492948;
    public static final int TextAppearance_AppCompat_Widget_Base_ActionBar_Subtitle = 2131492950;
    public static final int TextAppearance_AppCompat_Widget_Base_ActionBar_Subtitle_Inverse = 2131492952;
    public static final int TextAppearance_AppCompat_Widget_Base_ActionBar_Title = 2131492949;
    public static final int TextAppearance_AppCompat_Widget_Base_ActionBar_Title_Inverse = 2131492951;
    public static final int TextAppearance_AppCompat_Widget_Base_ActionMode_Subtitle = 2131492945;
    public static final int TextAppearance_AppCompat_Widget_Base_ActionMode_Subtitle_Inverse = 2131492947;
    public static final int TextAppearance_AppCompat_Widget_Base_ActionMode_Title = 2131492944;
    public static final int TextAppearance_AppCompat_Widget_Base_ActionMode_Title_Inverse = 2131492946;
    public static final int TextAppearance_AppCompat_Widget_Base_DropDownItem = 2131492961;
    public static final int TextAppearance_AppCompat_Widget_DropDownItem = 2131492897;
    public static final int TextAppearance_AppCompat_Widget_PopupMenu_Large = 2131492910;
    public static final int TextAppearance_AppCompat_Widget_PopupMenu_Small = 2131492911;
    public static final int TextAppearance_TabPageIndicator = 2131493036;
    public static final int TextAppearance_Widget_AppCompat_Base_ExpandedMenu_Item = 2131492962;
    public static final int TextAppearance_Widget_AppCompat_ExpandedMenu_Item = 2131492904;
    /**
     * Each underscore stands for a dot in the resource name, so Theme_AppCompat_Light is the style
     * Theme.AppCompat.Light. Two style names that differ only by dot versus underscore would map
     * to the same field, so they cannot both exist.
     */
    public static final int Theme_AppCompat = 2131492983;
    public static final int Theme_AppCompat_Base_CompactMenu = 2131492993;
    public static final int Theme_AppCompat_Base_CompactMenu_Dialog = 2131492994;
    public static final int Theme_AppCompat_CompactMenu = 2131492986;
    public static final int Theme_AppCompat_CompactMenu_Dialog = 2131492987;
    public static final int Theme_AppCompat_Light = 2131492984;
    public static final int Theme_AppCompat_Light_DarkActionBar = 2131492985;
    public static final int Theme_Base = 2131492988;
    public static final int Theme_Base_AppCompat = 2131492990;
    public static final int Theme_Base_AppCompat_Light = 2131492991;
    public static final int Theme_Base_AppCompat_Light_DarkActionBar = 2131492992;
    public static final int Theme_Base_Light = 2131492989;
    public static final int Theme_PageIndicatorDefaults = 2131493033;
    public static final int Theme_Themegrayred = 2131493021;
    public static final int Theme_Themegrayred_Widget = 2131493032;
    public static final int Widget = 2131493034;
    /**
     * This is the lowest value in the class: 2131492864 = 0x7f0c0000. The top byte, 0x7f, is the
     * app package. The next byte, 0x0c, is the resource type, shared by every style here. The low
     * 16 bits are the entry index. All styles therefore fall between 2131492864 and 2131493058
     * (0x7f0c00c2), and any value outside that range cannot be a style of this table.
     */
    public static final int Widget_AppCompat_ActionBar = 2131492864;
    public static final int Widget_AppCompat_ActionBar_Solid = 2131492866;
    public static final int Widget_AppCompat_ActionBar_TabBar = 2131492881;
    public static final int Widget_AppCompat_ActionBar_TabText = 2131492887;
    public static final int Widget_AppCompat_ActionBar_TabView = 2131492884;
    public static final int Widget_AppCompat_ActionButton = 2131492875;
    public static final int Widget_AppCompat_ActionButton_CloseMode = 2131492877;
    public static final int Widget_AppCompat_ActionButton_Overflow = 2131492879;
    public static final int Widget_AppCompat_ActionMode = 2131492891;
    public static final int Widget_AppCompat_ActivityChooserView = 2131492920;
    public static final int Widget_AppCompat_AutoCompleteTextView = 2131492918;
    /**
     * The AppCompat "Base" styles get IDs in the same range as the app's own styles. Library
     * styles and app styles share one numbering, so adding or removing a style on either side can
     * shift IDs on the other.
     */
    public static final int Widget_AppCompat_Base_ActionBar = 2131492922;
    public static final int Widget_AppCompat_Base_ActionBar_Solid = 2131492924;
    public static final int Widget_AppCompat_Base_ActionBar_TabBar = 2131492933;
    public static final int Widget_AppCompat_Base_ActionBar_TabText = 2131492939;
    public static final int Widget_AppCompat_Base_ActionBar_TabView = 2131492936;
    public static final int Widget_AppCompat_Base_ActionButton = 2131492927;
    public static final int Widget_AppCompat_Base_ActionButton_CloseMode = 2131492929;
    public static final int Widget_AppCompat_Base_ActionButton_Overflow = 2131492931;
    public static final int Widget_AppCompat_Base_ActionMode = 2131492942;
    public static final int Widget_AppCompat_Base_ActivityChooserView = 2131492981;
    public static final int Widget_AppCompat_Base_AutoCompleteTextView = 2131492979;
    public static final int Widget_AppCompat_Base_DropDownItem_Spinner = 2131492957;
    public static final int Widget_AppCompat_Base_ListPopupWindow = 2131492965;
    public static final int Widget_AppCompat_Base_ListView_DropDown = 2131492959;
    public static final int Widget_AppCompat_Base_ListView_Menu = 2131492964;
    public static final int Widget_AppCompat_Base_PopupMenu = 2131492967;
    public static final int Widget_AppCompat_Base_ProgressBar = 2131492954;
    public static final int Widget_AppCompat_Base_ProgressBar_Horizontal = 2131492953;
    public static final int Widget_AppCompat_Base_Spinner = 2131492955;
    public static final int Widget_AppCompat_DropDownItem_Spinner = 2131492900;
    public static final int Widget_AppCompat_Light_ActionBar = 2131492865;
    public static final int Widget_AppCompat_Light_ActionBar_Solid = 2131492867;
    public static final int Widget_AppCompat_Light_ActionBar_Solid_Inverse = 2131492868;
    public static final int Widget_AppCompat_Light_ActionBar_TabBar = 2131492882;
    public static final int Widget_AppCompat_Light_ActionBar_TabBar_Inverse = 2131492883;
    public static final int Widget_AppCompat_Light_ActionBar_TabText = 2131492888;
    public static final int Widget_AppCompat_Light_ActionBar_TabText_Inverse = 2131492889;
    public static final int Widget_AppCompat_Light_ActionBar_TabView = 2131492885;
    public static final int Widget_AppCompat_Light_ActionBar_TabView_Inverse = 2131492886;
    public static final int Widget_AppCompat_Light_ActionButton = 2131492876;
    public static final int Widget_AppCompat_Light_ActionButton_CloseMode = 2131492878;
    public static final int Widget_AppCompat_Light_ActionButton_Overflow = 2131492880;
    public static final int Widget_AppCompat_Light_ActionMode_Inverse = 2131492892;
    public static final int Widget_AppCompat_Light_ActivityChooserView = 2131492921;
    public static final int Widget_AppCompat_Light_AutoCompleteTextView = 2131492919;
    public static final int Widget_AppCompat_Light_Base_ActionBar = 2131492923;
    public static final int Widget_AppCompat_Light_Base_ActionBar_Solid = 2131492925;
    public static final int Widget_AppCompat_Light_Base_ActionBar_Solid_Inverse = 2131492926;
    public static final int Widget_AppCompat_Light_Base_ActionBar_TabBar = 2131492934;
    public static final int Widget_AppCompat_Light_Base_ActionBar_TabBar_Inverse = 2131492935;
    public static final int Widget_AppCompat_Light_Base_ActionBar_TabText = 2131492940;
    public static final int Widget_AppCompat_Light_Base_ActionBar_TabText_Inverse = 2131492941;
    public static final int Widget_AppCompat_Light_Base_ActionBar_TabView = 2131492937;
    public static final int Widget_AppCompat_Light_Base_ActionBar_TabView_Inverse = 2131492938;
    public static final int Widget_AppCompat_Light_Base_ActionButton = 2131492928;
    public static final int Widget_AppCompat_Light_Base_ActionButton_CloseMode = 2131492930;
    public static final int Widget_AppCompat_Light_Base_ActionButton_Overflow = 2131492932;
    public static final int Widget_AppCompat_Light_Base_ActionMode_Inverse = 2131492943;
    public static final int Widget_AppCompat_Light_Base_ActivityChooserView = 2131492982;
    public static final int Widget_AppCompat_Light_Base_AutoCompleteTextView = 2131492980;
    public static final int Widget_AppCompat_Light_Base_DropDownItem_Spinner = 2131492958;
    public static final int Widget_AppCompat_Light_Base_ListPopupWindow = 2131492966;
    public static final int Widget_AppCompat_Light_Base_ListView_DropDown = 2131492960;
    public static final int Widget_AppCompat_Light_Base_PopupMenu = 2131492968;
    public static final int Widget_AppCompat_Light_Base_Spinner = 2131492956;
    public static final int Widget_AppCompat_Light_DropDownItem_Spinner = 2131492901;
    public static final int Widget_AppCompat_Light_ListPopupWindow = 2131492906;
    public static final int Widget_AppCompat_Light_ListView_DropDown = 2131492903;
    public static final int Widget_AppCompat_Light_PopupMenu = 2131492908;
    public static final int Widget_AppCompat_Light_Spinner_DropDown_ActionBar = 2131492899;
    public static final int Widget_AppCompat_ListPopupWindow = 2131492905;
    public static final int Widget_AppCompat_ListView_DropDown = 2131492902;
    public static final int Widget_AppCompat_ListView_Menu = 2131492909;
    public static final int Widget_AppCompat_PopupMenu = 2131492907;
    public static final int Widget_AppCompat_ProgressBar = 2131492874;
    public static final int Widget_AppCompat_ProgressBar_Horizontal = 2131492873;
    public static final int Widget_AppCompat_Spinner_DropDown_ActionBar = 2131492898;
    public static final int Widget_GifMoviewView = 2131493015;
    public static final int Widget_IconPageIndicator = 2131493037;
    public static final int Widget_TabPageIndicator = 2131493035;
    /**
     * From here on, names start with a lowercase letter. Sorting is by plain character code, so
     * every name starting with an uppercase letter comes first. Within a name, an uppercase letter
     * sorts before '_', which is why buttonStyle1 comes before button_color_font.
     */
    public static final int add_family_icon_text = 2131493005;
    public static final int body_color_font = 2131493057;
    public static final int btn_style = 2131493000;
    public static final int btn_style_2 = 2131493012;
    public static final int buttonStyle1 = 2131493004;
    public static final int button_color_font = 2131493039;
    public static final int custom_progress_dialog = 2131493042;
    public static final int edittext_color_font = 2131493055;
    public static final int lin_style = 2131493001;
    public static final int listview_item_devide_view = 2131493009;
    /**
     * This is the highest value in the class, 2131493058. It sits at entry index 0xc2 = 194, so
     * the entries run from index 0 to 194, 195 in all, matching the 195 fields listed.
     */
    public static final int loading_small = 2131493058;
    public static final int main_tab_bottom = 2131493053;
    public static final int mall_bottom_bar_button = 2131493043;
    public static final int mall_card_bar_button = 2131493044;
    public static final int mall_card_order_state = 2131493052;
    public static final int mall_card_product_introduce = 2131493049;
    public static final int mall_card_product_price = 2131493051;
    public static final int mall_card_product_tag = 2131493050;
    public static final int mall_card_product_title = 2131493048;
    public static final int mall_card_subtitle = 2131493047;
    public static final int mall_card_title = 2131493046;
    public static final int mall_listitem_title = 2131493045;
    public static final int map_right_icon_style = 2131493006;
    public static final int map_right_icon_style_gone = 2131493007;
    public static final int notes_color_font = 2131493056;
    public static final int pic_dialog_style = 2131493041;
    public static final int setting_all_item_style = 2131493010;
    public static final int setting_item_devide_view = 2131493008;
    public static final int setting_quite_time_style = 2131493011;
    public static final int textview_color_font = 2131493054;
    public static final int title_style = 2131493003;
    public static final int wuye_cm_button = 2131493040;
}

	public static final class anim {
		public static final int fade_in = 2130968576;
		public static final int fade_out = 2130968577;
		public static final int round_loading = 2130968578;
	}

	public static final class array {
		public static final int quite_time = 2131165184;
		public static final int relations_array = 2131165185;
		public static final int relations_array_tailand = 2131165186;
		public static final int sprin_sex = 2131165187;
		public static final int service_names = 2131165188;
		public static final int kangel_time_slots = 2131165189;
		public static final int convenience_types = 2131165190;
	}

	public static final class attr {
		public static final int heightScale = 2130771968;
		public static final int gifMovie = 2130771969;
		public static final int gifPaused = 2130771970;
		public static final int roundColor = 2130771971;
		public static final int roundProgressColor = 2130771972;
		public static final int roundWidth = 2130771973;
		public static final int roundTextColor = 2130771974;
		public static final int roundTextSize = 2130771975;
		public static final int roundMax = 2130771976;
		public static final int roundTextIsDisplayable = 2130771977;
		public static final int roundStyle = 2130771978;
	}

	public static final class styleable {
		public static final int[] GifMoviewView = { attr.gifMovie, attr.gifPaused };
		public static final int[] RoundProgressBar = { attr.roundColor, attr.roundProgressColor, attr.roundWidth, attr.roundTextColor, attr.roundTextSize, attr.roundMax, attr.roundTextIsDisplayable, attr.roundStyle };
	}
}
