/*
 * Defines a fixed table of named int constants and nothing else: there are no methods, no mutable
 * state and no logic, so each name maps to one literal value. Every field is static, final and set
 * from a literal, which makes each a compile-time constant that the Java compiler copies into any
 * class that reads it. Editing a value here therefore only reaches callers once they are
 * recompiled as well. Names are listed in ASCII order, so the one capitalized name sorts ahead of
 * every lowercase one, and the values jump about from line to line rather than rising.
 */
package com.e1858.wuye.resources;

/**
 * final only blocks subclassing. With no declared constructor, the compiler still supplies a
 * public no-argument one, so instances can be created even though no member needs one.
 */
public final class ViewIds {
	/**
	 * Fields are read as ViewIds.NAME. As constant expressions they can serve as switch case
	 * labels, where two names with equal values used in one switch would be rejected at compile
	 * time.
	 */
	public static final int AlipayTitle = 2131099888;
	/**
	 * The action-bar names hold nearby values despite their spread by name: action_bar_root
	 * 2131099776, action_bar_container 2131099777, action_bar 2131099778, action_context_bar
	 * 2131099779, split_action_bar 2131099780, and so on up to action_mode_close_button at
	 * 2131099786.
	 */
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
	public static final int addReviewGroupView = 2131100318;
	/**
	 * always belongs to a run of consecutive values that name ordering scatters across the file:
	 * never 2131099657, ifRoom 2131099658, always 2131099659, withText 2131099660 and
	 * collapseActionView 2131099661.
	 */
	public static final int always = 2131099659;
	public static final int appendContainer = 2131100407;
	/**
	 * A second run: none 2131099664, beginning 2131099665, middle 2131099666 and end 2131099667.
	 */
	public static final int beginning = 2131099665;
	public static final int both = 2131099697;
	public static final int bottom = 2131099706;
	public static final int bottomBar = 2131100282;
	public static final int btn_refresh = 2131099889;
	public static final int button = 2131100473;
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
	public static final int camera_btn = 2131099767;
	public static final int cancel_btn = 2131099724;
	public static final int cartProductCardView = 2131100397;
	public static final int checkBox = 2131100420;
	public static final int checkBox_anonymous = 2131099874;
	public static final int checkBox_selectAll = 2131100324;
	public static final int checkBox_shopName = 2131100411;
	/**
	 * checkbox differs from checkBox above only by letter case, yet it holds a different value
	 * (2131099795 against 2131100420). A slip in case still compiles and simply yields the other
	 * number.
	 */
	public static final int checkbox = 2131099795;
	public static final int collapseActionView = 2131099661;
	public static final int confirmGroupView = 2131100331;
	public static final int cropAblum = 2131100030;
	public static final int default_activity_button = 2131099790;
	public static final int dialog = 2131099662;
	/**
	 * The dialog_ names from dialog_divider 2131100036 through right_button 2131100042 form one
	 * unbroken run, with left_button at 2131100040 falling inside it.
	 */
	public static final int dialog_button_group = 2131100039;
	public static final int dialog_content_view = 2131100038;
	public static final int dialog_divider = 2131100036;
	public static final int dialog_message = 2131100037;
	public static final int dialog_split_v = 2131100041;
	/**
	 * dialog_title, at 2131099883, is the only dialog_ name that sits outside the run noted above.
	 */
	public static final int dialog_title = 2131099883;
	public static final int disableHome = 2131099656;
	public static final int disabled = 2131099694;
	public static final int dropdown = 2131099663;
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
	public static final int empty = 2131100370;
	public static final int empty_iv = 2131100367;
	public static final int end = 2131099667;
	public static final int expand_activities_button = 2131099788;
	public static final int expanded_menu = 2131099794;
	public static final int firstReviewContainer = 2131100383;
	public static final int fl_inner = 2131100571;
	public static final int flip = 2131099702;
	/**
	 * fragmentContainer (2131100333) and fragment_container (2131100350) differ only in spelling
	 * style but carry distinct values.
	 */
	public static final int fragmentContainer = 2131100333;
	public static final int fragment_container = 2131100350;
	public static final int fragment_major = 2131100328;
	public static final int gridView_0 = 2131100417;
	public static final int gridview = 2131099688;
	public static final int head_layout = 2131100442;
	public static final int head_portrait = 2131099771;
	public static final int head_portrait_ll = 2131100448;
	/**
	 * The hg_ names run from hg_progressContainer 2131100129 to hg_menu_badge_icon 2131100132 and
	 * hg_menu_badge_text 2131100133. hg_action_trash is the exception, at 2131100766.
	 */
	public static final int hg_action_trash = 2131100766;
	public static final int hg_menu_badge_icon = 2131100132;
	public static final int hg_menu_badge_text = 2131100133;
	public static final int hg_progressBar = 2131100130;
	public static final int hg_progressContainer = 2131100129;
	public static final int hg_textView = 2131100131;
	public static final int home = 2131099668;
	public static final int homeAsUp = 2131099653;
	public static final int icon = 2131099792;
	public static final int id_tv_loadingmsg = 2131100032;
	public static final int ifRoom = 2131099658;
	public static final int image = 2131099789;
	/**
	 * imageButton_0 to imageButton_3 hold 2131100412 to 2131100415, each one more than the last.
	 * The suffix and the value therefore move together here.
	 */
	public static final int imageButton_0 = 2131100412;
	public static final int imageButton_1 = 2131100413;
	public static final int imageButton_2 = 2131100414;
	public static final int imageButton_3 = 2131100415;
	public static final int imagePagerLayout = 2131100135;
	public static final int imageView = 2131100418;
	/**
	 * imageView_0 to imageView_2 likewise step by one from 2131100422. Plain imageView is
	 * separate, at 2131100418.
	 */
	public static final int imageView_0 = 2131100422;
	public static final int imageView_1 = 2131100423;
	public static final int imageView_2 = 2131100424;
	public static final int imageView_head = 2131100403;
	public static final int imageView_icon = 2131100469;
	public static final int imageView_level = 2131099842;
	public static final int imageView_maxLevel = 2131099846;
	public static final int imageView_product = 2131100378;
	public static final int imagesGridEditView = 2131100349;
	public static final int imagesGridView = 2131100406;
	public static final int imagesGridView_append = 2131100409;
	public static final int imagesGridView_firstReview = 2131100387;
	public static final int indicator = 2131100124;
	public static final int left_button = 2131100040;
	public static final int levelContainer = 2131099841;
	/**
	 * normal 2131099648, listMode 2131099649 and tabMode 2131099650 are the lowest values in the
	 * table.
	 */
	public static final int listMode = 2131099649;
	/**
	 * listView (2131099850) and listView_0 (2131100416) are unrelated values despite the shared
	 * stem.
	 */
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
	public static final int loadingImageView = 2131100031;
	public static final int mainView = 2131099886;
	public static final int majorContainer = 2131100327;
	/**
	 * The mall_action_ names hold 2131100767 to 2131100771, in the value order new, accept, trash,
	 * search, cart. They sit next to hg_action_trash at 2131100766 and mall_save at 2131100772.
	 */
	public static final int mall_action_accept = 2131100768;
	public static final int mall_action_cart = 2131100771;
	public static final int mall_action_new = 2131100767;
	public static final int mall_action_search = 2131100770;
	public static final int mall_action_trash = 2131100769;
	public static final int mall_add_new_comm_more_tv = 2131100368;
	public static final int mall_add_rec_buyed_hl = 2131100369;
	public static final int mall_add_rec_iv = 2131100371;
	public static final int mall_add_rec_iv_sele = 2131100372;
	public static final int mall_add_rec_picture_hl = 2131100366;
	public static final int mall_add_recomm_et_dec = 2131100364;
	public static final int mall_add_recomm_iv_pic = 2131100363;
	public static final int mall_add_recomm_photo_ib = 2131100365;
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
	public static final int middle = 2131099666;
	public static final int minorContainer = 2131100329;
	public static final int moneyContainer = 2131100337;
	public static final int name = 2131100708;
	public static final int never = 2131099657;
	public static final int none = 2131099664;
	public static final int normal = 2131099648;
	public static final int normalProductCardView = 2131100400;
	public static final int ok_btn = 2131099723;
	public static final int orderConfirmCardView = 2131100389;
	public static final int orderDetailCardView = 2131100393;
	public static final int orderNormalCardView = 2131100396;
	public static final int orderProductCardView = 2131100401;
	public static final int orderStatusList = 2131100336;
	public static final int photoView = 2131100134;
	public static final int pic_map_btn = 2131099768;
	public static final int productCardView = 2131100377;
	public static final int productContainer = 2131100345;
	public static final int productReviewCardView = 2131100376;
	public static final int progressBar = 2131099845;
	public static final int progressContainer = 2131100334;
	public static final int progress_circular = 2131099672;
	public static final int progress_horizontal = 2131099673;
	/**
	 * disabled 2131099694 through pullUpFromBottom 2131099700 form one run: pullFromStart 695,
	 * pullFromEnd 696, both 697, manualOnly 698, pullDownFromTop 699 (last three digits shown).
	 */
	public static final int pullDownFromTop = 2131099699;
	public static final int pullFromEnd = 2131099696;
	public static final int pullFromStart = 2131099695;
	public static final int pullUpFromBottom = 2131099700;
	/**
	 * pull_to_refresh_image 2131100572 and pull_to_refresh_progress 2131100573 follow fl_inner at
	 * 2131100571. Note that sub_text (2131100575) is one above text (2131100574) even though it is
	 * listed first.
	 */
	public static final int pull_to_refresh_image = 2131100572;
	public static final int pull_to_refresh_progress = 2131100573;
	public static final int pull_to_refresh_sub_text = 2131100575;
	public static final int pull_to_refresh_text = 2131100574;
	public static final int radio = 2131099797;
	public static final int ratingBar = 2131100362;
	public static final int ratingBar_description = 2131100380;
	public static final int ratingBar_firstReview = 2131100386;
	public static final int ratingBar_quality = 2131100381;
	public static final int ratingBar_speed = 2131100382;
	/**
	 * ratingBars 2131100379 is followed directly by ratingBar_description 380, ratingBar_quality
	 * 381 and ratingBar_speed 382. ratingBar and ratingBar_firstReview lie elsewhere, at
	 * 2131100362 and 2131100386.
	 */
	public static final int ratingBars = 2131100379;
	public static final int recommend_item_iv_pic = 2131100453;
	public static final int recommend_item_tv_comm = 2131100458;
	public static final int recommend_item_tv_dec = 2131100454;
	public static final int recommend_item_tv_heart = 2131100457;
	public static final int recommend_item_tv_time = 2131100456;
	public static final int right_button = 2131100042;
	public static final int rl_recommend_item = 2131100455;
	/**
	 * rotate 2131099701 and flip 2131099702 continue the pull run noted above. scrollview,
	 * triangle, underline, bottom and top carry it on to 2131099707.
	 */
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
	/**
	 * The search_ names, with edit_query at 2131099798 and submit_area at 2131099807, fill
	 * 2131099798 through 2131099809 without a gap.
	 */
	public static final int search_src_text = 2131099805;
	public static final int search_voice_btn = 2131099809;
	/**
	 * The numeric suffixes here do not follow the values: sepBottom_30 is 2131100470, below
	 * sepBottom_0 at 2131100471. Both are above sepTop 2131100467 and sepBottom 2131100468.
	 */
	public static final int sepBottom = 2131100468;
	public static final int sepBottom_0 = 2131100471;
	public static final int sepBottom_30 = 2131100470;
	public static final int sepTop = 2131100467;
	public static final int shopNameContainer = 2131100410;
	public static final int shortcut = 2131099796;
	public static final int shouldPaidMoney = 2131100528;
	/**
	 * useLogo 2131099651, showHome 652, homeAsUp 653, showTitle 654, showCustom 655 and
	 * disableHome 656 form one run (last three digits shown).
	 */
	public static final int showCustom = 2131099655;
	public static final int showHome = 2131099652;
	public static final int showTitle = 2131099654;
	public static final int spinner_reason = 2131100347;
	public static final int spinner_type = 2131100346;
	public static final int split_action_bar = 2131099780;
	public static final int submit_area = 2131099807;
	public static final int tabMode = 2131099650;
	/**
	 * textView (2131100110) and textView1 (2131099965) are unrelated values, so the trailing digit
	 * marks no position in a sequence.
	 */
	public static final int textView = 2131100110;
	public static final int textView1 = 2131099965;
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
	public static final int title = 2131099793;
	public static final int top = 2131099707;
	public static final int top_action_bar = 2131099782;
	public static final int triangle = 2131099704;
	public static final int tv_layout = 2131100446;
	/**
	 * The eight names sharing this prefix hold every value from 2131100717 to 2131100724, but
	 * listed by name they read 717, 721, 718, 724, 723, 720, 719, 722.
	 */
	public static final int umeng_common_icon_view = 2131100717;
	public static final int umeng_common_notification = 2131100721;
	public static final int umeng_common_notification_controller = 2131100718;
	public static final int umeng_common_progress_bar = 2131100724;
	public static final int umeng_common_progress_text = 2131100723;
	public static final int umeng_common_rich_notification_cancel = 2131100720;
	public static final int umeng_common_rich_notification_continue = 2131100719;
	public static final int umeng_common_title = 2131100722;
	/**
	 * The sixteen _fb_ names cover every value from 2131100725 to 2131100740, again scrambled by
	 * the alphabetical listing.
	 */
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
	/**
	 * The seven _update_ names cover every value from 2131100741 to 2131100747.
	 */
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
	public static final int view_ancher = 2131100466;
	public static final int view_sep_review = 2131100357;
	public static final int view_space_v = 2131100465;
	/**
	 * webView (2131099887) and webview (2131099689) differ only in case, with unrelated values,
	 * just like checkBox and checkbox.
	 */
	public static final int webView = 2131099887;
	public static final int webview = 2131099689;
	/**
	 * withText is last only through name ordering. Its value 2131099660 belongs with the run noted
	 * at always.
	 */
	public static final int withText = 2131099660;
}
