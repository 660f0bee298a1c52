package com.e1858.wuye;

/**
 * Holds the integer IDs of this package's style resources, for calls that take a style ID, such as
 * setTheme or a dialog constructor. Each value has to equal the ID in the app's packaged resource
 * table. Otherwise a lookup either picks up a different style or throws
 * Resources.NotFoundException.
 */
public final class R$style {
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
