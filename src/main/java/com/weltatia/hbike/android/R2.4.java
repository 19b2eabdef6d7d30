package com.weltatia.hbike.android;

/**
 * R2 holds only nested classes of int constants. Each field is static final with a literal value,
 * so it is a compile-time constant: Java copies the number into every class that reads it when
 * that class is compiled. If these numbers change, every class that uses them must be recompiled,
 * or it keeps the old number. A constant like this can also serve as a switch case label, which a
 * plain static int cannot.
 */
public final class R2 {
  /**
   * One int per style name, with underscores where the name has separators. Declarations are in
   * plain character order of the name, not in numeric order, so don't use a field's position to
   * infer or assign its value. Keep the values unique. Two names sharing a number could not be
   * told apart, and using both as case labels in one switch would fail to compile.
   */
  public static final class style {
    /**
     * The numbers run consecutively from here: 4990 up to 5036 in the names that follow, then
     * continue in other runs further down.
     */
    public static final int MaterialAlertDialog_Material3_Title_Icon_CenterStacked=4990;
    public static final int MaterialAlertDialog_Material3_Title_Panel=4991;
    public static final int MaterialAlertDialog_Material3_Title_Panel_CenterStacked=4992;
    public static final int MaterialAlertDialog_Material3_Title_Text=4993;
    public static final int MaterialAlertDialog_Material3_Title_Text_CenterStacked=4994;
    public static final int MaterialAlertDialog_MaterialComponents=4995;
    public static final int MaterialAlertDialog_MaterialComponents_Body_Text=4996;
    public static final int MaterialAlertDialog_MaterialComponents_Picker_Date_Calendar=4997;
    public static final int MaterialAlertDialog_MaterialComponents_Picker_Date_Spinner=4998;
    public static final int MaterialAlertDialog_MaterialComponents_Title_Icon=4999;
    public static final int MaterialAlertDialog_MaterialComponents_Title_Icon_CenterStacked=5000;
    public static final int MaterialAlertDialog_MaterialComponents_Title_Panel=5001;
    public static final int MaterialAlertDialog_MaterialComponents_Title_Panel_CenterStacked=5002;
    public static final int MaterialAlertDialog_MaterialComponents_Title_Text=5003;
    public static final int MaterialAlertDialog_MaterialComponents_Title_Text_CenterStacked=5004;
    /**
     * This name falls inside the same consecutive run as the surrounding library-style names, from
     * 5004 before it to 5006 after. Any new entry added here needs a number not already used in
     * that run.
     */
    public static final int MyDialogStyle=5005;
    public static final int Platform_AppCompat=5006;
    public static final int Platform_AppCompat_Light=5007;
    public static final int Platform_MaterialComponents=5008;
    public static final int Platform_MaterialComponents_Dialog=5009;
    public static final int Platform_MaterialComponents_Light=5010;
    public static final int Platform_MaterialComponents_Light_Dialog=5011;
    public static final int Platform_ThemeOverlay_AppCompat=5012;
    public static final int Platform_ThemeOverlay_AppCompat_Dark=5013;
    public static final int Platform_ThemeOverlay_AppCompat_Light=5014;
    public static final int Platform_V21_AppCompat=5015;
    public static final int Platform_V21_AppCompat_Light=5016;
    public static final int Platform_V25_AppCompat=5017;
    public static final int Platform_V25_AppCompat_Light=5018;
    public static final int Platform_Widget_AppCompat_Spinner=5019;
    public static final int RtlOverlay_DialogWindowTitle_AppCompat=5020;
    public static final int RtlOverlay_Widget_AppCompat_ActionBar_TitleItem=5021;
    public static final int RtlOverlay_Widget_AppCompat_DialogTitle_Icon=5022;
    public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem=5023;
    public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_InternalGroup=5024;
    public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_Shortcut=5025;
    public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_SubmenuArrow=5026;
    public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_Text=5027;
    public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_Title=5028;
    public static final int RtlOverlay_Widget_AppCompat_Search_DropDown=5029;
    public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Icon1=5030;
    public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Icon2=5031;
    public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Query=5032;
    public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Text=5033;
    public static final int RtlOverlay_Widget_AppCompat_SearchView_MagIcon=5034;
    public static final int RtlUnderlay_Widget_AppCompat_ActionButton=5035;
    public static final int RtlUnderlay_Widget_AppCompat_ActionButton_Overflow=5036;
    /**
     * Declared ahead of the ShapeAppearance_ entries because 'O' sorts before '_' in character
     * order. Its numbers are higher, though: this Overlay run uses 5048 through 5068, while
     * ShapeAppearance_ below uses 5037 through 5047. Textual order and numeric order differ here.
     */
    public static final int ShapeAppearanceOverlay=5048;
    public static final int ShapeAppearanceOverlay_BottomLeftDifferentCornerSize=5049;
    public static final int ShapeAppearanceOverlay_BottomRightCut=5050;
    public static final int ShapeAppearanceOverlay_Cut=5051;
    public static final int ShapeAppearanceOverlay_DifferentCornerSize=5052;
    public static final int ShapeAppearanceOverlay_Material3_Button=5053;
    public static final int ShapeAppearanceOverlay_Material3_Chip=5054;
    public static final int ShapeAppearanceOverlay_Material3_FloatingActionButton=5055;
    public static final int ShapeAppearanceOverlay_Material3_NavigationView_Item=5056;
    public static final int ShapeAppearanceOverlay_Material3_TextField_Filled=5057;
    public static final int ShapeAppearanceOverlay_MaterialAlertDialog_Material3=5058;
    public static final int ShapeAppearanceOverlay_MaterialComponents_BottomSheet=5059;
    public static final int ShapeAppearanceOverlay_MaterialComponents_Chip=5060;
    public static final int ShapeAppearanceOverlay_MaterialComponents_ExtendedFloatingActionButton=5061;
    public static final int ShapeAppearanceOverlay_MaterialComponents_FloatingActionButton=5062;
    public static final int ShapeAppearanceOverlay_MaterialComponents_MaterialCalendar_Day=5063;
    public static final int ShapeAppearanceOverlay_MaterialComponents_MaterialCalendar_Window_Fullscreen=5064;
    public static final int ShapeAppearanceOverlay_MaterialComponents_MaterialCalendar_Year=5065;
    public static final int ShapeAppearanceOverlay_MaterialComponents_TextInputLayout_FilledBox=5066;
    public static final int ShapeAppearanceOverlay_TopLeftCut=5067;
    public static final int ShapeAppearanceOverlay_TopRightDifferentCornerSize=5068;
    /**
     * Lowest numbers of the ShapeAppearance group, 5037 to 5047, which is 11 entries. They are
     * declared after the Overlay entries, whose numbers start at 5048.
     */
    public static final int ShapeAppearance_Material3_LargeComponent=5037;
    public static final int ShapeAppearance_Material3_MediumComponent=5038;
    public static final int ShapeAppearance_Material3_NavigationBarView_ActiveIndicator=5039;
    public static final int ShapeAppearance_Material3_SmallComponent=5040;
    public static final int ShapeAppearance_Material3_Tooltip=5041;
    public static final int ShapeAppearance_MaterialComponents=5042;
    public static final int ShapeAppearance_MaterialComponents_LargeComponent=5043;
    public static final int ShapeAppearance_MaterialComponents_MediumComponent=5044;
    public static final int ShapeAppearance_MaterialComponents_SmallComponent=5045;
    public static final int ShapeAppearance_MaterialComponents_Test=5046;
    public static final int ShapeAppearance_MaterialComponents_Tooltip=5047;
    /**
     * These three pick up right after the Overlay run ends at 5068: 5069, 5070 and 5071.
     */
    public static final int SlideToActView=5069;
    public static final int TabLayoutTextStyle=5070;
    public static final int TabLayoutTextStyle_card=5071;
    /**
     * The TestStyle and TestTheme names come before Test_ in declaration order, since 'S' and 'T'
     * sort before '_'. Their numbers, 5077 to 5082, are higher than the Test_ entries below, which
     * hold 5072 to 5076.
     */
    public static final int TestStyleWithLineHeight=5077;
    public static final int TestStyleWithLineHeightAppearance=5078;
    public static final int TestStyleWithThemeLineHeightAttribute=5079;
    public static final int TestStyleWithoutLineHeight=5080;
    public static final int TestThemeWithLineHeight=5081;
    public static final int TestThemeWithLineHeightDisabled=5082;
    /**
     * These five fill the gap 5072 to 5076, between TabLayoutTextStyle_card at 5071 and
     * TestStyleWithLineHeight at 5077.
     */
    public static final int Test_ShapeAppearanceOverlay_MaterialComponents_MaterialCalendar_Day=5072;
    public static final int Test_Theme_MaterialComponents_MaterialCalendar=5073;
    public static final int Test_Widget_MaterialComponents_MaterialCalendar=5074;
    public static final int Test_Widget_MaterialComponents_MaterialCalendar_Day=5075;
    public static final int Test_Widget_MaterialComponents_MaterialCalendar_Day_Selected=5076;
    /**
     * Start of one unbroken run: 5083 through 5184 gives 5184 - 5083 + 1 = 102 values for the 102
     * TextAppearance names that follow. The run is ordered by name, so inserting a name in the
     * middle would leave its neighbours' numbers out of step.
     */
    public static final int TextAppearance_AppCompat=5083;
    public static final int TextAppearance_AppCompat_Body1=5084;
    public static final int TextAppearance_AppCompat_Body2=5085;
    public static final int TextAppearance_AppCompat_Button=5086;
    public static final int TextAppearance_AppCompat_Caption=5087;
    public static final int TextAppearance_AppCompat_Display1=5088;
    public static final int TextAppearance_AppCompat_Display2=5089;
    public static final int TextAppearance_AppCompat_Display3=5090;
    public static final int TextAppearance_AppCompat_Display4=5091;
    public static final int TextAppearance_AppCompat_Headline=5092;
    public static final int TextAppearance_AppCompat_Inverse=5093;
    public static final int TextAppearance_AppCompat_Large=5094;
    public static final int TextAppearance_AppCompat_Large_Inverse=5095;
    public static final int TextAppearance_AppCompat_Light_SearchResult_Subtitle=5096;
    public static final int TextAppearance_AppCompat_Light_SearchResult_Title=5097;
    public static final int TextAppearance_AppCompat_Light_Widget_PopupMenu_Large=5098;
    public static final int TextAppearance_AppCompat_Light_Widget_PopupMenu_Small=5099;
    public static final int TextAppearance_AppCompat_Medium=5100;
    public static final int TextAppearance_AppCompat_Medium_Inverse=5101;
    public static final int TextAppearance_AppCompat_Menu=5102;
    public static final int TextAppearance_AppCompat_SearchResult_Subtitle=5103;
    public static final int TextAppearance_AppCompat_SearchResult_Title=5104;
    public static final int TextAppearance_AppCompat_Small=5105;
    public static final int TextAppearance_AppCompat_Small_Inverse=5106;
    public static final int TextAppearance_AppCompat_Subhead=5107;
    public static final int TextAppearance_AppCompat_Subhead_Inverse=5108;
    public static final int TextAppearance_AppCompat_Title=5109;
    public static final int TextAppearance_AppCompat_Title_Inverse=5110;
    public static final int TextAppearance_AppCompat_Tooltip=5111;
    public static final int TextAppearance_AppCompat_Widget_ActionBar_Menu=5112;
    public static final int TextAppearance_AppCompat_Widget_ActionBar_Subtitle=5113;
    public static final int TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse=5114;
    public static final int TextAppearance_AppCompat_Widget_ActionBar_Title=5115;
    public static final int TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse=5116;
    public static final int TextAppearance_AppCompat_Widget_ActionMode_Subtitle=5117;
    public static final int TextAppearance_AppCompat_Widget_ActionMode_Subtitle_Inverse=5118;
    public static final int TextAppearance_AppCompat_Widget_ActionMode_Title=5119;
    public static final int TextAppearance_AppCompat_Widget_ActionMode_Title_Inverse=5120;
    public static final int TextAppearance_AppCompat_Widget_Button=5121;
    public static final int TextAppearance_AppCompat_Widget_Button_Borderless_Colored=5122;
    public static final int TextAppearance_AppCompat_Widget_Button_Colored=5123;
    public static final int TextAppearance_AppCompat_Widget_Button_Inverse=5124;
    public static final int TextAppearance_AppCompat_Widget_DropDownItem=5125;
    public static final int TextAppearance_AppCompat_Widget_PopupMenu_Header=5126;
    public static final int TextAppearance_AppCompat_Widget_PopupMenu_Large=5127;
    public static final int TextAppearance_AppCompat_Widget_PopupMenu_Small=5128;
    public static final int TextAppearance_AppCompat_Widget_Switch=5129;
    public static final int TextAppearance_AppCompat_Widget_TextView_SpinnerItem=5130;
    /**
     * The Compat_Notification names sit between the AppCompat and Design groups, purely by
     * character order. Their numbers, 5131 to 5135, continue the same run without a gap.
     */
    public static final int TextAppearance_Compat_Notification=5131;
    public static final int TextAppearance_Compat_Notification_Info=5132;
    public static final int TextAppearance_Compat_Notification_Line2=5133;
    public static final int TextAppearance_Compat_Notification_Time=5134;
    public static final int TextAppearance_Compat_Notification_Title=5135;
    public static final int TextAppearance_Design_CollapsingToolbar_Expanded=5136;
    public static final int TextAppearance_Design_Counter=5137;
    public static final int TextAppearance_Design_Counter_Overflow=5138;
    public static final int TextAppearance_Design_Error=5139;
    public static final int TextAppearance_Design_HelperText=5140;
    public static final int TextAppearance_Design_Hint=5141;
    public static final int TextAppearance_Design_Placeholder=5142;
    public static final int TextAppearance_Design_Prefix=5143;
    public static final int TextAppearance_Design_Snackbar_Message=5144;
    public static final int TextAppearance_Design_Suffix=5145;
    public static final int TextAppearance_Design_Tab=5146;
    /**
     * The Material3 names take 5147 to 5164, 18 values for 18 entries, still in the same
     * TextAppearance run.
     */
    public static final int TextAppearance_Material3_ActionBar_Subtitle=5147;
    public static final int TextAppearance_Material3_ActionBar_Title=5148;
    public static final int TextAppearance_Material3_BodyLarge=5149;
    public static final int TextAppearance_Material3_BodyMedium=5150;
    public static final int TextAppearance_Material3_BodySmall=5151;
    public static final int TextAppearance_Material3_DisplayLarge=5152;
    public static final int TextAppearance_Material3_DisplayMedium=5153;
    public static final int TextAppearance_Material3_DisplaySmall=5154;
    public static final int TextAppearance_Material3_HeadlineLarge=5155;
    public static final int TextAppearance_Material3_HeadlineMedium=5156;
    public static final int TextAppearance_Material3_HeadlineSmall=5157;
    public static final int TextAppearance_Material3_LabelLarge=5158;
    public static final int TextAppearance_Material3_LabelMedium=5159;
    public static final int TextAppearance_Material3_LabelSmall=5160;
    public static final int TextAppearance_Material3_MaterialTimePicker_Title=5161;
    public static final int TextAppearance_Material3_TitleLarge=5162;
    public static final int TextAppearance_Material3_TitleMedium=5163;
    public static final int TextAppearance_Material3_TitleSmall=5164;
    /**
     * The MaterialComponents names take 5165 to 5181, 17 values for 17 entries.
     */
    public static final int TextAppearance_MaterialComponents_Badge=5165;
    public static final int TextAppearance_MaterialComponents_Body1=5166;
    public static final int TextAppearance_MaterialComponents_Body2=5167;
    public static final int TextAppearance_MaterialComponents_Button=5168;
    public static final int TextAppearance_MaterialComponents_Caption=5169;
    public static final int TextAppearance_MaterialComponents_Chip=5170;
    public static final int TextAppearance_MaterialComponents_Headline1=5171;
    public static final int TextAppearance_MaterialComponents_Headline2=5172;
    public static final int TextAppearance_MaterialComponents_Headline3=5173;
    public static final int TextAppearance_MaterialComponents_Headline4=5174;
    public static final int TextAppearance_MaterialComponents_Headline5=5175;
    public static final int TextAppearance_MaterialComponents_Headline6=5176;
    public static final int TextAppearance_MaterialComponents_Overline=5177;
    public static final int TextAppearance_MaterialComponents_Subtitle1=5178;
    public static final int TextAppearance_MaterialComponents_Subtitle2=5179;
    public static final int TextAppearance_MaterialComponents_TimePicker_Title=5180;
    public static final int TextAppearance_MaterialComponents_Tooltip=5181;
    /**
     * The last three of the TextAppearance run; 5184 closes it.
     */
    public static final int TextAppearance_Widget_AppCompat_ExpandedMenu_Item=5182;
    public static final int TextAppearance_Widget_AppCompat_Toolbar_Subtitle=5183;
    public static final int TextAppearance_Widget_AppCompat_Toolbar_Title=5184;
    /**
     * Declared first among the ThemeOverlay names because 'C' sorts before '_'. Its number, 5383,
     * lies outside the ThemeOverlay_ run 5286 to 5354 that follows. Don't assume it sits next to
     * those values numerically.
     */
    public static final int ThemeOverlayColorAccentRed=5383;
    /**
     * Start of the ThemeOverlay_ run: 5286 through 5354 gives 5354 - 5286 + 1 = 69 values for the
     * 69 names in this class from here to the end. Each step of one matches one declaration.
     */
    public static final int ThemeOverlay_AppCompat=5286;
    public static final int ThemeOverlay_AppCompat_ActionBar=5287;
    public static final int ThemeOverlay_AppCompat_Dark=5288;
    public static final int ThemeOverlay_AppCompat_Dark_ActionBar=5289;
    public static final int ThemeOverlay_AppCompat_DayNight=5290;
    public static final int ThemeOverlay_AppCompat_DayNight_ActionBar=5291;
    public static final int ThemeOverlay_AppCompat_Dialog=5292;
    public static final int ThemeOverlay_AppCompat_Dialog_Alert=5293;
    public static final int ThemeOverlay_AppCompat_Light=5294;
    public static final int ThemeOverlay_Design_TextInputEditText=5295;
    public static final int ThemeOverlay_Material3=5296;
    public static final int ThemeOverlay_Material3_ActionBar=5297;
    public static final int ThemeOverlay_Material3_AutoCompleteTextView=5298;
    public static final int ThemeOverlay_Material3_AutoCompleteTextView_FilledBox=5299;
    public static final int ThemeOverlay_Material3_AutoCompleteTextView_FilledBox_Dense=5300;
    public static final int ThemeOverlay_Material3_AutoCompleteTextView_OutlinedBox=5301;
    public static final int ThemeOverlay_Material3_AutoCompleteTextView_OutlinedBox_Dense=5302;
    public static final int ThemeOverlay_Material3_BottomAppBar=5303;
    public static final int ThemeOverlay_Material3_BottomSheetDialog=5304;
    public static final int ThemeOverlay_Material3_Button=5305;
    public static final int ThemeOverlay_Material3_Button_ElevatedButton=5306;
    public static final int ThemeOverlay_Material3_Button_TextButton=5307;
    public static final int ThemeOverlay_Material3_Button_TextButton_Snackbar=5308;
    public static final int ThemeOverlay_Material3_Button_TonalButton=5309;
    public static final int ThemeOverlay_Material3_Chip=5310;
    public static final int ThemeOverlay_Material3_Chip_Assist=5311;
    /**
     * Dark and DayNight variants are separate constants with separate numbers, 5312 to 5314.
     * Nothing in this class links one variant to another.
     */
    public static final int ThemeOverlay_Material3_Dark=5312;
    public static final int ThemeOverlay_Material3_Dark_ActionBar=5313;
    public static final int ThemeOverlay_Material3_DayNight_BottomSheetDialog=5314;
    public static final int ThemeOverlay_Material3_Dialog=5315;
    public static final int ThemeOverlay_Material3_Dialog_Alert=5316;
    public static final int ThemeOverlay_Material3_Dialog_Alert_Framework=5317;
    /**
     * The three DynamicColors variants take 5318, 5319 and 5320, one number each.
     */
    public static final int ThemeOverlay_Material3_DynamicColors_Dark=5318;
    public static final int ThemeOverlay_Material3_DynamicColors_DayNight=5319;
    public static final int ThemeOverlay_Material3_DynamicColors_Light=5320;
    public static final int ThemeOverlay_Material3_FloatingActionButton_Primary=5321;
    public static final int ThemeOverlay_Material3_FloatingActionButton_Secondary=5322;
    public static final int ThemeOverlay_Material3_FloatingActionButton_Surface=5323;
    public static final int ThemeOverlay_Material3_FloatingActionButton_Tertiary=5324;
    public static final int ThemeOverlay_Material3_Light=5325;
    public static final int ThemeOverlay_Material3_Light_Dialog_Alert_Framework=5326;
    public static final int ThemeOverlay_Material3_MaterialAlertDialog=5327;
    public static final int ThemeOverlay_Material3_MaterialAlertDialog_Centered=5328;
    public static final int ThemeOverlay_Material3_MaterialCalendar=5329;
    public static final int ThemeOverlay_Material3_MaterialCalendar_Fullscreen=5330;
    public static final int ThemeOverlay_Material3_MaterialCalendar_HeaderCancelButton=5331;
    public static final int ThemeOverlay_Material3_MaterialTimePicker=5332;
    public static final int ThemeOverlay_Material3_MaterialTimePicker_Display_TextInputEditText=5333;
    public static final int ThemeOverlay_Material3_NavigationView=5334;
    public static final int ThemeOverlay_Material3_Snackbar=5335;
    public static final int ThemeOverlay_Material3_TextInputEditText=5336;
    public static final int ThemeOverlay_Material3_TextInputEditText_FilledBox=5337;
    public static final int ThemeOverlay_Material3_TextInputEditText_FilledBox_Dense=5338;
    public static final int ThemeOverlay_Material3_TextInputEditText_OutlinedBox=5339;
    public static final int ThemeOverlay_Material3_TextInputEditText_OutlinedBox_Dense=5340;
    public static final int ThemeOverlay_Material3_Toolbar_Surface=5341;
    public static final int ThemeOverlay_MaterialAlertDialog_Material3_Title_Icon=5342;
    /**
     * The MaterialComponents overlays continue the Material3 run directly: 5341 and 5342 end the
     * previous group and 5343 starts this one.
     */
    public static final int ThemeOverlay_MaterialComponents=5343;
    public static final int ThemeOverlay_MaterialComponents_ActionBar=5344;
    public static final int ThemeOverlay_MaterialComponents_ActionBar_Primary=5345;
    public static final int ThemeOverlay_MaterialComponents_ActionBar_Surface=5346;
    public static final int ThemeOverlay_MaterialComponents_AutoCompleteTextView=5347;
    public static final int ThemeOverlay_MaterialComponents_AutoCompleteTextView_FilledBox=5348;
    public static final int ThemeOverlay_MaterialComponents_AutoCompleteTextView_FilledBox_Dense=5349;
    public static final int ThemeOverlay_MaterialComponents_AutoCompleteTextView_OutlinedBox=5350;
    public static final int ThemeOverlay_MaterialComponents_AutoCompleteTextView_OutlinedBox_Dense=5351;
    public static final int ThemeOverlay_MaterialComponents_BottomAppBar_Primary=5352;
    public static final int ThemeOverlay_MaterialComponents_BottomAppBar_Surface=5353;
    public static final int ThemeOverlay_MaterialComponents_BottomSheetDialog=5354;
  }
}
