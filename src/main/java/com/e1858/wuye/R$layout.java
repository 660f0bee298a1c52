package com.e1858.wuye;

/**
 * Layout resource ids, one per layout XML, passed to calls such as setContentView and
 * LayoutInflater.inflate. Each value uses the Android resource id form 0xPPTTEEEE: package 0x7F,
 * type 0x03, then a 16-bit entry index. For example, 2130903040 is 0x7F030000, which is entry 0.
 * The fields are static final int constants, so javac copies their values into every class that
 * reads them. A class compiled against other numbers keeps those numbers until it is recompiled. A
 * value that no longer matches the packaged resource table makes a lookup load another layout or
 * fail with Resources.NotFoundException.
 */
public final class R$layout {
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

    /**
     * The class carries no instance state and is only read through its static fields.
     */
    public R$layout() {
    }
}
