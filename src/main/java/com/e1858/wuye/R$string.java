package com.e1858.wuye;

/**
 * Every field is a compile-time constant, so other classes copy its value in when they are built,
 * and it can serve as a switch case label. Changing a number here without rebuilding every class
 * that reads it leaves those classes holding the old value. Each number must match the entry for
 * the same name in the packaged string table, or lookups return the wrong text.
 */
public final class R$string {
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
