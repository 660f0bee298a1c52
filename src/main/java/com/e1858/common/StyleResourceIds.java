/*
 * Holds one named int constant per style name, for other code to reference by name instead of by
 * raw number. Each field is a public static final int set from a literal, so it is a compile-time
 * constant that the Java compiler copies into every class that uses it. Editing a value here
 * therefore only reaches callers that are recompiled with it. The class has no methods and no
 * mutable state, so it needs no setup and can be read from any thread.
 */
package com.e1858.common;

/**
 * Declared final so it cannot be subclassed; it declares no constructor, so Java supplies a public
 * no-argument one, but an instance would carry nothing because every member is static.
 */
public final class StyleResourceIds {
    /**
     * Fields are ordered by name, not by value: this first entry holds 2131493028 while the next
     * one holds 2131493024, four lower. A new entry should be placed by name, and its value must
     * never be inferred from its position in the list.
     */
    public static final int ActionBarTabStyle_Themegrayred = 2131493028;
    public static final int ActionBar_Solid_Themegrayred = 2131493024;
    public static final int ActionBar_Transparent_Themegrayred = 2131493025;
    public static final int ActionButton_CloseMode_Themegrayred = 2131493031;
    /**
     * The 156 fields hold values from 2131492864 (Widget_AppCompat_ActionBar) to 2131493042
     * (custom_progress_dialog), a span of 179 numbers. All are positive and well inside the int
     * range, so they can be stored and compared as plain int without overflow.
     */
    public static final int AlertDialog = 2131493038;
    /**
     * AppBaseTheme and AppTheme hold consecutive values, 2131493013 and 2131493014, but
     * neighbouring numbers are not guaranteed for other names that look related.
     */
    public static final int AppBaseTheme = 2131493013;
    public static final int AppTheme = 2131493014;
    public static final int DropDownListView_Themegrayred = 2131493027;
    public static final int DropDownNav_Themegrayred = 2131493029;
    /**
     * EditTextRed holds 2131493020 and Theme_Themegrayred further down holds 2131493021, so
     * numeric neighbours can sit far apart in this name-sorted list.
     */
    public static final int EditTextRed = 2131493020;
    public static final int MenuTextStyle = 2131493022;
    public static final int PopupMenu_Themegrayred = 2131493026;
    public static final int ProgressBar_Themegrayred = 2131493030;
    public static final int TabTextStyle = 2131493023;
    /**
     * Because these fields are constant expressions, they are legal as case labels in a switch,
     * which values read at run time are not. A caller that switches on one of them compiles only
     * while that name still exists here.
     */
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
    /**
     * Name order and value order run opposite here: the Subtitle entry sorts before the Title
     * entry by name, yet holds 2131492917 against the Title entry's 2131492916.
     */
    public static final int TextAppearance_AppCompat_Light_SearchResult_Subtitle = 2131492917;
    public static final int TextAppearance_AppCompat_Light_SearchResult_Title = 2131492916;
    public static final int TextAppearance_AppCompat_Light_Widget_PopupMenu_Large = 2131492912;
    public static final int TextAppearance_AppCompat_Light_Widget_PopupMenu_Small = 2131492913;
    public static final int TextAppearance_AppCompat_SearchResult_Subtitle = 2131492915;
    public static final int TextAppearance_AppCompat_SearchResult_Title = 2131492914;
    /**
     * Related names do not get adjacent values: this entry is 2131492890 while the ActionBar_Title
     * entry three lines below is 2131492869, 21 lower. Arithmetic on one id cannot be used to
     * reach another.
     */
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
    /**
     * The Base ActionMode group shows the same pattern, with Title at 2131492944, Subtitle at
     * 2131492945, Title_Inverse at 2131492946 and Subtitle_Inverse at 2131492947. Their values
     * interleave, while their names sort Subtitle first.
     */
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
     * Theme_AppCompat, Theme_AppCompat_Light and Theme_AppCompat_Light_DarkActionBar hold
     * 2131492983, 2131492984 and 2131492985. The two CompactMenu names between them in the list
     * hold 2131492986 and 2131492987, so a shared prefix sometimes, but not always, means
     * neighbouring numbers.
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
    /**
     * Widget is both a field and the first segment of many other field names. A reference to it
     * reads only this single constant, 2131493034, never a group of values.
     */
    public static final int Widget = 2131493034;
    /**
     * This holds 2131492864, the lowest value in the class.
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
    /**
     * For the pairs checked here, the Light entry is one above its unprefixed partner: ActionBar
     * goes from 2131492864 to 2131492865, ActionButton from 2131492875 to 2131492876, and
     * PopupMenu from 2131492907 to 2131492908. Other pairs should be looked up by name rather than
     * computed this way.
     */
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
    /**
     * Widget_IconPageIndicator at 2131493037 and Widget_TabPageIndicator at 2131493035 leave
     * 2131493036 between them, and that value already belongs to TextAppearance_TabPageIndicator.
     * A free-looking gap next to an entry may be taken elsewhere in the file.
     */
    public static final int Widget_IconPageIndicator = 2131493037;
    public static final int Widget_TabPageIndicator = 2131493035;
    /**
     * The last four names are lowercase, unlike the capitalised names above, yet they follow the
     * same rule of a static final int with a literal value. Their values run from 2131493039 to
     * 2131493042.
     */
    public static final int button_color_font = 2131493039;
    /**
     * This holds 2131493042, the highest value in the class, even though it is not the last field
     * by name.
     */
    public static final int custom_progress_dialog = 2131493042;
    public static final int pic_dialog_style = 2131493041;
    /**
     * This is the last field by name but not by value; it holds 2131493040, two below
     * custom_progress_dialog.
     */
    public static final int wuye_cm_button = 2131493040;
}
