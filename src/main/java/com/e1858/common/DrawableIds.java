/*
 * Keeps a fixed table of named int IDs as public static final fields, with no methods and no
 * instance state; callers only read the fields, so the class serves as a namespace. Most fields
 * get their value in the declaration, which makes them compile-time constants that javac copies
 * into every class that reads them. Six are blank finals assigned in the static block at the end,
 * so reading them is a real field access made after this class is initialised. Declaration order
 * is a code-point sort of the names, and the values rise with that order but are not evenly
 * spaced.
 */
package com.e1858.common;

/**
 * It is final and has only static members, so it cannot be subclassed and nothing here needs an
 * instance; with no constructor declared, it still gets the implicit public one.
 */
public final class DrawableIds {
    /**
     * This first run of 93 fields holds consecutive values, each one more than the field above,
     * from 2130837504 here to 2130837596 on the last abc_ entry (2130837596 - 2130837504 + 1 =
     * 93). Renumbering one field in the middle would break that spacing for any code that counts
     * on it.
     */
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
    /**
     * Blank final with no initializer, so it is not a constant expression. A switch like case
     * DrawableIds.alipay_icon: will not compile, and readers are not given an inlined copy. The
     * compiler requires the static block below to assign it exactly once, and after class
     * initialisation it reads 2130837615.
     */
    public static final int alipay_icon;
    /**
     * Values jump here from 2130837596 to 2130837636, so adding or subtracting an offset from a
     * neighbouring field does not give this field's value; refer to each ID by name.
     */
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
    /**
     * Another blank final, set to 2130837815 in the static block, with the same non-constant
     * limits as alipay_icon.
     */
    public static final int guangda_logo;
    public static final int hg_add_picture = 2130837833;
    public static final int hg_add_picture2 = 2130837834;
    public static final int hg_sl_menuitem_bg = 2130837835;
    public static final int ic_action_accept = 2130837864;
    public static final int ic_action_discard = 2130837865;
    public static final int ic_action_search = 2130837866;
    public static final int ic_drawer = 2130837877;
    public static final int indicator_arrow = 2130837905;
    public static final int indicator_bg_bottom = 2130837906;
    public static final int indicator_bg_top = 2130837907;
    public static final int list_focused_themegrayred = 2130837947;
    public static final int list_pressed_themegrayred = 2130837951;
    /**
     * loading_01 through loading_12 hold the consecutive values 2130837958 to 2130837969. So
     * loading_01 + 4 equals loading_05 (2130837962), and loading_12 - loading_01 is 11; any code
     * that steps through them by arithmetic depends on that spacing staying unbroken.
     */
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
    public static final int menu_dropdown_panel_themegrayred = 2130838121;
    public static final int point_btn_rule = 2130838156;
    public static final int point_btn_rule_normal = 2130838157;
    public static final int point_btn_rule_pressed = 2130838158;
    /**
     * Blank final set in the static block to 2130838159, which falls between
     * point_btn_rule_pressed (2130838158) and point_level_progress (2130838160). The values still
     * follow the name order even though this one is written further down.
     */
    public static final int point_introduction;
    public static final int point_level_progress = 2130838160;
    public static final int point_level_progress_bg = 2130838161;
    public static final int point_level_progress_red = 2130838162;
    /**
     * Blank final given 2130838163, between point_level_progress_red (2130838162) and popup_bg
     * (2130838164).
     */
    public static final int point_now;
    public static final int popup_bg = 2130838164;
    /**
     * Blank final given 2130838170 in the static block; it is not a compile-time constant.
     */
    public static final int profile_indicator_white;
    public static final int progress_bg_themegrayred = 2130838175;
    public static final int progress_horizontal_themegrayred = 2130838176;
    public static final int progress_primary_themegrayred = 2130838177;
    public static final int progress_secondary_themegrayred = 2130838178;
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
    /**
     * ViewIds also declares title, with 2131099793 against 2130838324 here. With on-demand static
     * imports of both classes, a bare title is ambiguous and will not compile. Both are plain int,
     * so passing one where the other is meant still compiles.
     */
    public static final int title = 2130838324;
    public static final int title_background = 2130838325;
    /**
     * The 26 fields starting here hold the consecutive values 2130838340 to 2130838365 in
     * declaration order (2130838365 - 2130838340 + 1 = 26).
     */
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
    /**
     * The double underscore is part of each name. These seven fields run from 2130838369 to
     * 2130838375 without gaps.
     */
    public static final int vpi__tab_indicator = 2130838369;
    public static final int vpi__tab_selected_focused_holo = 2130838370;
    public static final int vpi__tab_selected_holo = 2130838371;
    public static final int vpi__tab_selected_pressed_holo = 2130838372;
    public static final int vpi__tab_unselected_focused_holo = 2130838373;
    public static final int vpi__tab_unselected_holo = 2130838374;
    public static final int vpi__tab_unselected_pressed_holo = 2130838375;
    public static final int wuye_cm_arrow_right = 2130838380;
    /**
     * Blank final given 2130838381 in the static block, between the values of the fields just
     * above and below (2130838380 and 2130838382).
     */
    public static final int wuye_cm_image_placeholder;
    public static final int wuye_cm_listview_item_bg = 2130838382;
    public static final int wuye_cm_sl_button = 2130838383;

    static {
        // Runs once, when the class is first initialised, for example on the first read of one of
        // the six blank finals. Reading a field that has an initializer does not trigger it,
        // because those reads are compiled as inline values. Each blank final must be assigned
        // here exactly once: leaving one out, or assigning one twice, is a compile error.
        alipay_icon = 2130837615;
        guangda_logo = 2130837815;
        point_introduction = 2130838159;
        point_now = 2130838163;
        profile_indicator_white = 2130838170;
        wuye_cm_image_placeholder = 2130838381;
    }
}
