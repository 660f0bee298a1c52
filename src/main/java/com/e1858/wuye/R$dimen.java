package com.e1858.wuye;

/**
 * Each field is the resource ID of a dimension entry; all of them start with 0x7F09.
 * abc_config_prefDialogWidth, 2131296256, is 0x7F090000, entry 0. dimen_100, 2131296373, is
 * 0x7F090075, entry 117, the highest here. A field never holds a size itself. To get one, pass it
 * to Resources.getDimension, getDimensionPixelSize or getDimensionPixelOffset.
 */
public final class R$dimen {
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
