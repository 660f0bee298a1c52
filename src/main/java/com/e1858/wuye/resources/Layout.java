/*
 * Gives each layout name one fixed int, which callers can pass around in place of the name. The
 * fields are sorted by name, and that order also puts the values in ascending order from top to
 * bottom. Every field is static final with a literal value, so callers compile the number in
 * directly. Editing a value here changes nothing in another class until that class is recompiled.
 */
package com.e1858.wuye.resources;

/**
 * The fields are constant variables, so they can serve as case labels in a switch over an int. The
 * class has no instance state, so all use goes through the static fields.
 */
public final class Layout {
/**
 * This is the lowest value in the class. Values rise by exactly one from here through
 * abc_search_view at 2130903062, so within this run of 23 fields each value equals 2130903040 plus
 * the field's offset.
 */
public final static int abc_action_bar_decor = 2130903040;
public final static int abc_action_bar_decor_include = 2130903041;
public final static int abc_action_bar_decor_overlay = 2130903042;
public final static int abc_action_bar_home = 2130903043;
public final static int abc_action_bar_tab = 2130903044;
public final static int abc_action_bar_tabbar = 2130903045;
public final static int abc_action_bar_title_item = 2130903046;
public final static int abc_action_bar_view_list_nav_layout = 2130903047;
public final static int abc_action_menu_item_layout = 2130903048;
public final static int abc_action_menu_layout = 2130903049;
public final static int abc_action_mode_bar = 2130903050;
public final static int abc_action_mode_close_item = 2130903051;
public final static int abc_activity_chooser_view = 2130903052;
public final static int abc_activity_chooser_view_include = 2130903053;
public final static int abc_activity_chooser_view_list_item = 2130903054;
public final static int abc_expanded_menu_layout = 2130903055;
public final static int abc_list_menu_item_checkbox = 2130903056;
public final static int abc_list_menu_item_icon = 2130903057;
public final static int abc_list_menu_item_layout = 2130903058;
public final static int abc_list_menu_item_radio = 2130903059;
public final static int abc_popup_menu_item_layout = 2130903060;
public final static int abc_search_dropdown_item_icons_2line = 2130903061;
public final static int abc_search_view = 2130903062;
/**
 * The contiguous run ends here: abc_search_view is 2130903062 but this field is 2130903068, a step
 * of six. From this point on, a value cannot be worked out by counting fields.
 */
public final static int activity_point = 2130903068;
public final static int activity_point_records = 2130903069;
public final static int alipay = 2130903079;
public final static int alipay_title = 2130903080;
public final static int crop_ablum = 2130903116;
public final static int crop_bottom = 2130903117;
public final static int dialog_alert = 2130903123;
public final static int dialog_custom_progress = 2130903129;
/**
 * The seven hg_ fields form another run of consecutive values, 2130903157 through 2130903163.
 */
public final static int hg_activity_webpicturebrowser = 2130903157;
public final static int hg_fragment_autoimagepager = 2130903158;
public final static int hg_griditem_imagegridsview = 2130903159;
public final static int hg_imagepagerlayout = 2130903160;
public final static int hg_include_loading = 2130903161;
public final static int hg_menu_badge = 2130903162;
public final static int hg_photo_view = 2130903163;
public final static int listitem_point_records = 2130903204;
/**
 * The mall_ fields, down to mall_view_search, take every value from 2130903220 to 2130903271 with
 * no step skipped: 52 fields for 52 numbers.
 */
public final static int mall_activity_addproductreview = 2130903220;
public final static int mall_activity_addressedit = 2130903221;
public final static int mall_activity_cart = 2130903222;
public final static int mall_activity_category = 2130903223;
public final static int mall_activity_confirmorder = 2130903224;
public final static int mall_activity_empty = 2130903225;
public final static int mall_activity_fragment = 2130903226;
public final static int mall_activity_orderdetail = 2130903227;
public final static int mall_activity_orderrefund = 2130903228;
public final static int mall_activity_productdetail = 2130903229;
public final static int mall_activity_productreviewsuccess = 2130903230;
public final static int mall_add_new_recomm_activity = 2130903231;
public final static int mall_add_rec_item = 2130903232;
public final static int mall_buyed_activity = 2130903233;
public final static int mall_buyed_empty_layout = 2130903234;
public final static int mall_buyed_item = 2130903235;
public final static int mall_card_addproductreview = 2130903236;
public final static int mall_card_order_confirm = 2130903237;
public final static int mall_card_order_detail = 2130903238;
public final static int mall_card_order_normal = 2130903239;
public final static int mall_card_product_cart = 2130903240;
public final static int mall_card_product_normal = 2130903241;
public final static int mall_card_product_order = 2130903242;
public final static int mall_card_productreview = 2130903243;
public final static int mall_card_shop_cart = 2130903244;
public final static int mall_fragment_main = 2130903245;
public final static int mall_griditem_main_more = 2130903246;
public final static int mall_griditem_minorcategory = 2130903247;
public final static int mall_imagebutton_v = 2130903248;
public final static int mall_listitem_cart = 2130903249;
public final static int mall_listitem_category = 2130903250;
public final static int mall_listitem_main_recommend = 2130903251;
public final static int mall_listitem_managedaddress = 2130903252;
public final static int mall_listitem_mine = 2130903253;
public final static int mall_listitem_order = 2130903254;
public final static int mall_listitem_product = 2130903255;
public final static int mall_listitem_productreview = 2130903256;
public final static int mall_listview = 2130903257;
/**
 * The trailing underscore is part of the field name, so callers must write it exactly as declared.
 */
public final static int mall_person_recommend_pic_ = 2130903258;
public final static int mall_product_tab = 2130903259;
public final static int mall_pulltorefresh_listview = 2130903260;
public final static int mall_pulltorefresh_reco_info_listview = 2130903261;
public final static int mall_recom_info_comm_item = 2130903262;
public final static int mall_recom_info_headview = 2130903263;
public final static int mall_recommend_head_item = 2130903264;
public final static int mall_recommend_item = 2130903265;
public final static int mall_recommend_pic_bottom = 2130903266;
public final static int mall_sectionhead_minorcategory = 2130903267;
public final static int mall_sep_h = 2130903268;
public final static int mall_sep_v = 2130903269;
public final static int mall_view_orderstatus = 2130903270;
public final static int mall_view_search = 2130903271;
/**
 * After the mall_ run the values jump from 2130903271 to 2130903304. The rest of the class climbs
 * in small groups rather than one run.
 */
public final static int person_recomm_item = 2130903304;
public final static int pull_to_refresh_header_horizontal = 2130903308;
public final static int pull_to_refresh_header_vertical = 2130903309;
public final static int select_pic_dialog = 2130903324;
public final static int support_simple_spinner_dropdown_item = 2130903337;
/**
 * These ten fields are consecutive again, 2130903350 to 2130903359, one per line.
 */
public final static int umeng_common_download_notification = 2130903350;
public final static int umeng_fb_activity_conversation = 2130903351;
public final static int umeng_fb_contact = 2130903352;
public final static int umeng_fb_contact_spinner = 2130903353;
public final static int umeng_fb_fragment = 2130903354;
public final static int umeng_fb_input_contact = 2130903355;
public final static int umeng_fb_input_conversation = 2130903356;
public final static int umeng_fb_reply_item = 2130903357;
public final static int umeng_fb_welcome_item = 2130903358;
public final static int umeng_update_dialog = 2130903359;
/**
 * The last three fields close the class with its highest values, 2130903368 to 2130903370.
 */
public final static int wuye_cm_listitem_1 = 2130903368;
public final static int wuye_cm_payment_method = 2130903369;
public final static int wuye_cm_payment_method_item = 2130903370;
}
