package com.e1858.wuye;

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
public final class R$color {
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
