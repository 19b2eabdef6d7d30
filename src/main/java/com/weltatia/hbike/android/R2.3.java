package com.weltatia.hbike.android;

/**
 * Generated resource-ID class. It contains the styleable and style ID constants
 * for the app's view attributes and themes.
 */
public final class R2 {

    /**
     * Every value in this class is a compile-time constant, so javac copies the number into each
     * class that reads it, including annotation arguments and switch labels. Changing a number
     * here does not reach those callers until they are recompiled. Two constants sharing a number
     * would also break any switch that uses both as case labels.
     */
    public static final class styleable {

        /**
         * The numbers in this block run without gaps from 7012 to 7339, one per constant. Each
         * attribute group takes a contiguous range; the twelve SearchView attributes span 7012 to
         * 7023.
         */
        public static final int SearchView_commitIcon = 7012;
        public static final int SearchView_defaultQueryHint = 7013;
        public static final int SearchView_goIcon = 7014;
        public static final int SearchView_iconifiedByDefault = 7015;
        public static final int SearchView_layout = 7016;
        public static final int SearchView_queryBackground = 7017;
        public static final int SearchView_queryHint = 7018;
        public static final int SearchView_searchHintIcon = 7019;
        public static final int SearchView_searchIcon = 7020;
        public static final int SearchView_submitBackground = 7021;
        public static final int SearchView_suggestionRowLayout = 7022;
        public static final int SearchView_voiceIcon = 7023;
        /**
         * ShapeAppearance has ten attributes, 7024 to 7033: a family and a size for the whole
         * shape, plus one of each per corner.
         */
        public static final int ShapeAppearance_cornerFamily = 7024;
        public static final int ShapeAppearance_cornerFamilyBottomLeft = 7025;
        public static final int ShapeAppearance_cornerFamilyBottomRight = 7026;
        public static final int ShapeAppearance_cornerFamilyTopLeft = 7027;
        public static final int ShapeAppearance_cornerFamilyTopRight = 7028;
        public static final int ShapeAppearance_cornerSize = 7029;
        public static final int ShapeAppearance_cornerSizeBottomLeft = 7030;
        public static final int ShapeAppearance_cornerSizeBottomRight = 7031;
        public static final int ShapeAppearance_cornerSizeTopLeft = 7032;
        public static final int ShapeAppearance_cornerSizeTopRight = 7033;
        public static final int ShapeableImageView_contentPadding = 7034;
        public static final int ShapeableImageView_contentPaddingBottom = 7035;
        public static final int ShapeableImageView_contentPaddingEnd = 7036;
        public static final int ShapeableImageView_contentPaddingLeft = 7037;
        public static final int ShapeableImageView_contentPaddingRight = 7038;
        public static final int ShapeableImageView_contentPaddingStart = 7039;
        public static final int ShapeableImageView_contentPaddingTop = 7040;
        /**
         * ShapeableImageView_shapeAppearance (7041) and TextInputLayout_shapeAppearance (7230)
         * share an attribute name but have different numbers, as do the matching Overlay pair. The
         * same holds for the popupTheme, backgroundTint and android_maxWidth entries that appear
         * in several groups.
         */
        public static final int ShapeableImageView_shapeAppearance = 7041;
        public static final int ShapeableImageView_shapeAppearanceOverlay = 7042;
        public static final int ShapeableImageView_strokeColor = 7043;
        public static final int ShapeableImageView_strokeWidth = 7044;
        public static final int SlideToActView_animate_completion = 7045;
        public static final int SlideToActView_animation_duration = 7046;
        public static final int SlideToActView_area_margin = 7047;
        public static final int SlideToActView_border_radius = 7048;
        public static final int SlideToActView_bump_vibration = 7049;
        public static final int SlideToActView_complete_icon = 7050;
        public static final int SlideToActView_icon_margin = 7051;
        public static final int SlideToActView_inner_color = 7052;
        public static final int SlideToActView_outer_color = 7053;
        public static final int SlideToActView_rotate_icon = 7054;
        public static final int SlideToActView_slider_height = 7055;
        public static final int SlideToActView_slider_icon = 7056;
        public static final int SlideToActView_slider_icon_color = 7057;
        public static final int SlideToActView_slider_locked = 7058;
        public static final int SlideToActView_slider_reversed = 7059;
        public static final int SlideToActView_text = 7060;
        public static final int SlideToActView_text_appearance = 7061;
        public static final int SlideToActView_text_color = 7062;
        public static final int SlideToActView_text_size = 7063;
        public static final int SlideToActView_text_style = 7064;
        /**
         * This is a group of its own with a single attribute, numbered directly after the twenty
         * SlideToActView attributes (7045 to 7064).
         */
        public static final int SlideToActViewTheme_slideToActViewStyle = 7065;
        /**
         * In each group the android_-prefixed attributes take the lowest numbers, but not in name
         * order. Here enabled is 7066, value is 7067 and stepSize is 7068, although stepSize is
         * declared before value. Refer to the constant by name; never rely on line position or on
         * an offset from the group's first number.
         */
        public static final int Slider_android_enabled = 7066;
        public static final int Slider_android_stepSize = 7068;
        public static final int Slider_android_value = 7067;
        public static final int Slider_android_valueFrom = 7069;
        public static final int Slider_android_valueTo = 7070;
        public static final int Slider_haloColor = 7071;
        public static final int Slider_haloRadius = 7072;
        public static final int Slider_labelBehavior = 7073;
        public static final int Slider_labelStyle = 7074;
        public static final int Slider_thumbColor = 7075;
        public static final int Slider_thumbElevation = 7076;
        public static final int Slider_thumbRadius = 7077;
        public static final int Slider_thumbStrokeColor = 7078;
        public static final int Slider_thumbStrokeWidth = 7079;
        public static final int Slider_tickColor = 7080;
        public static final int Slider_tickColorActive = 7081;
        public static final int Slider_tickColorInactive = 7082;
        public static final int Slider_tickVisible = 7083;
        public static final int Slider_trackColor = 7084;
        public static final int Slider_trackColorActive = 7085;
        public static final int Slider_trackColorInactive = 7086;
        public static final int Slider_trackHeight = 7087;
        /**
         * Snackbar (7088 to 7090) and SnackbarLayout (7091 to 7098) are separate groups with
         * adjacent ranges.
         */
        public static final int Snackbar_snackbarButtonStyle = 7088;
        public static final int Snackbar_snackbarStyle = 7089;
        public static final int Snackbar_snackbarTextViewStyle = 7090;
        /**
         * The android_maxWidth entry declared next is numbered 7091, one below this one at 7092.
         * So this group's numbering starts at the second declared line.
         */
        public static final int SnackbarLayout_actionTextColorAlpha = 7092;
        public static final int SnackbarLayout_android_maxWidth = 7091;
        public static final int SnackbarLayout_animationMode = 7093;
        public static final int SnackbarLayout_backgroundOverlayColorAlpha = 7094;
        public static final int SnackbarLayout_backgroundTint = 7095;
        public static final int SnackbarLayout_backgroundTintMode = 7096;
        public static final int SnackbarLayout_elevation = 7097;
        public static final int SnackbarLayout_maxActionInlineWidth = 7098;
        /**
         * Declared first but numbered last of the four android_ Spinner attributes; entries,
         * popupBackground and prompt take 7099 to 7101. popupTheme continues the range at 7103.
         */
        public static final int Spinner_android_dropDownWidth = 7102;
        public static final int Spinner_android_entries = 7099;
        public static final int Spinner_android_popupBackground = 7100;
        public static final int Spinner_android_prompt = 7101;
        public static final int Spinner_popupTheme = 7103;
        /**
         * State_android_id (7104), Transition_android_id (7292) and ViewStubCompat_android_id
         * (7317) name the same attribute under three groups with three numbers. Each group has to
         * be used with its own constant.
         */
        public static final int State_android_id = 7104;
        public static final int State_constraints = 7105;
        /**
         * The six android_ StateListDrawable attributes fill 7106 to 7111 in this order: dither,
         * visible, variablePadding, constantSize, enterFadeDuration, exitFadeDuration. This is
         * neither alphabetical nor the declaration order.
         */
        public static final int StateListDrawable_android_constantSize = 7109;
        public static final int StateListDrawable_android_dither = 7106;
        public static final int StateListDrawable_android_enterFadeDuration = 7110;
        public static final int StateListDrawable_android_exitFadeDuration = 7111;
        public static final int StateListDrawable_android_variablePadding = 7108;
        public static final int StateListDrawable_android_visible = 7107;
        public static final int StateListDrawableItem_android_drawable = 7112;
        public static final int StateSet_defaultState = 7113;
        /**
         * textOn (7114) comes before textOff (7115) in the numbering, the reverse of the
         * declaration order.
         */
        public static final int SwitchCompat_android_textOff = 7115;
        public static final int SwitchCompat_android_textOn = 7114;
        public static final int SwitchCompat_android_thumb = 7116;
        public static final int SwitchCompat_showText = 7117;
        public static final int SwitchCompat_splitTrack = 7118;
        public static final int SwitchCompat_switchMinWidth = 7119;
        public static final int SwitchCompat_switchPadding = 7120;
        public static final int SwitchCompat_switchTextAppearance = 7121;
        public static final int SwitchCompat_thumbTextPadding = 7122;
        public static final int SwitchCompat_thumbTint = 7123;
        public static final int SwitchCompat_thumbTintMode = 7124;
        public static final int SwitchCompat_track = 7125;
        public static final int SwitchCompat_trackTint = 7126;
        public static final int SwitchCompat_trackTintMode = 7127;
        /**
         * SwitchMaterial has one attribute and is a separate group from SwitchCompat, whose
         * fourteen attributes end at 7127.
         */
        public static final int SwitchMaterial_useMaterialThemeColors = 7128;
        public static final int TabItem_android_icon = 7129;
        public static final int TabItem_android_layout = 7130;
        public static final int TabItem_android_text = 7131;
        public static final int TabLayout_tabBackground = 7132;
        public static final int TabLayout_tabContentStart = 7133;
        public static final int TabLayout_tabGravity = 7134;
        public static final int TabLayout_tabIconTint = 7135;
        public static final int TabLayout_tabIconTintMode = 7136;
        public static final int TabLayout_tabIndicator = 7137;
        public static final int TabLayout_tabIndicatorAnimationDuration = 7138;
        public static final int TabLayout_tabIndicatorAnimationMode = 7139;
        public static final int TabLayout_tabIndicatorColor = 7140;
        public static final int TabLayout_tabIndicatorFullWidth = 7141;
        public static final int TabLayout_tabIndicatorGravity = 7142;
        public static final int TabLayout_tabIndicatorHeight = 7143;
        public static final int TabLayout_tabInlineLabel = 7144;
        public static final int TabLayout_tabMaxWidth = 7145;
        public static final int TabLayout_tabMinWidth = 7146;
        public static final int TabLayout_tabMode = 7147;
        public static final int TabLayout_tabPadding = 7148;
        public static final int TabLayout_tabPaddingBottom = 7149;
        public static final int TabLayout_tabPaddingEnd = 7150;
        public static final int TabLayout_tabPaddingStart = 7151;
        public static final int TabLayout_tabPaddingTop = 7152;
        public static final int TabLayout_tabRippleColor = 7153;
        public static final int TabLayout_tabSelectedTextColor = 7154;
        public static final int TabLayout_tabTextAppearance = 7155;
        public static final int TabLayout_tabTextColor = 7156;
        public static final int TabLayout_tabUnboundedRipple = 7157;
        /**
         * TextAppearance's twelve android_ attributes fill 7158 to 7169 in an order unrelated to
         * their names. textSize is first at 7158, and android_fontFamily is 7168 near the end. The
         * unprefixed fontFamily follows at 7170; the two fontFamily constants have different
         * numbers and are not interchangeable.
         */
        public static final int TextAppearance_android_fontFamily = 7168;
        public static final int TextAppearance_android_shadowColor = 7164;
        public static final int TextAppearance_android_shadowDx = 7165;
        public static final int TextAppearance_android_shadowDy = 7166;
        public static final int TextAppearance_android_shadowRadius = 7167;
        public static final int TextAppearance_android_textColor = 7161;
        public static final int TextAppearance_android_textColorHint = 7162;
        public static final int TextAppearance_android_textColorLink = 7163;
        public static final int TextAppearance_android_textFontWeight = 7169;
        public static final int TextAppearance_android_textSize = 7158;
        public static final int TextAppearance_android_textStyle = 7160;
        public static final int TextAppearance_android_typeface = 7159;
        public static final int TextAppearance_fontFamily = 7170;
        public static final int TextAppearance_fontVariationSettings = 7171;
        public static final int TextAppearance_textAllCaps = 7172;
        public static final int TextAppearance_textLocale = 7173;
        public static final int TextInputEditText_textInputLayoutFocusedRectEnabled = 7174;
        /**
         * TextInputLayout's five android_ attributes fill 7175 to 7179. hint is the highest at
         * 7179 and textColorHint is second at 7176. boxBackgroundColor starts the app attributes
         * at 7180.
         */
        public static final int TextInputLayout_android_enabled = 7175;
        public static final int TextInputLayout_android_hint = 7179;
        public static final int TextInputLayout_android_maxWidth = 7177;
        public static final int TextInputLayout_android_minWidth = 7178;
        public static final int TextInputLayout_android_textColorHint = 7176;
        public static final int TextInputLayout_boxBackgroundColor = 7180;
        public static final int TextInputLayout_boxBackgroundMode = 7181;
        public static final int TextInputLayout_boxCollapsedPaddingTop = 7182;
        public static final int TextInputLayout_boxCornerRadiusBottomEnd = 7183;
        public static final int TextInputLayout_boxCornerRadiusBottomStart = 7184;
        public static final int TextInputLayout_boxCornerRadiusTopEnd = 7185;
        public static final int TextInputLayout_boxCornerRadiusTopStart = 7186;
        public static final int TextInputLayout_boxStrokeColor = 7187;
        public static final int TextInputLayout_boxStrokeErrorColor = 7188;
        public static final int TextInputLayout_boxStrokeWidth = 7189;
        public static final int TextInputLayout_boxStrokeWidthFocused = 7190;
        public static final int TextInputLayout_counterEnabled = 7191;
        public static final int TextInputLayout_counterMaxLength = 7192;
        public static final int TextInputLayout_counterOverflowTextAppearance = 7193;
        public static final int TextInputLayout_counterOverflowTextColor = 7194;
        public static final int TextInputLayout_counterTextAppearance = 7195;
        public static final int TextInputLayout_counterTextColor = 7196;
        public static final int TextInputLayout_endIconCheckable = 7197;
        public static final int TextInputLayout_endIconContentDescription = 7198;
        public static final int TextInputLayout_endIconDrawable = 7199;
        public static final int TextInputLayout_endIconMode = 7200;
        public static final int TextInputLayout_endIconTint = 7201;
        public static final int TextInputLayout_endIconTintMode = 7202;
        public static final int TextInputLayout_errorContentDescription = 7203;
        public static final int TextInputLayout_errorEnabled = 7204;
        public static final int TextInputLayout_errorIconDrawable = 7205;
        public static final int TextInputLayout_errorIconTint = 7206;
        public static final int TextInputLayout_errorIconTintMode = 7207;
        public static final int TextInputLayout_errorTextAppearance = 7208;
        public static final int TextInputLayout_errorTextColor = 7209;
        public static final int TextInputLayout_expandedHintEnabled = 7210;
        public static final int TextInputLayout_helperText = 7211;
        public static final int TextInputLayout_helperTextEnabled = 7212;
        public static final int TextInputLayout_helperTextTextAppearance = 7213;
        public static final int TextInputLayout_helperTextTextColor = 7214;
        public static final int TextInputLayout_hintAnimationEnabled = 7215;
        public static final int TextInputLayout_hintEnabled = 7216;
        public static final int TextInputLayout_hintTextAppearance = 7217;
        public static final int TextInputLayout_hintTextColor = 7218;
        public static final int TextInputLayout_passwordToggleContentDescription = 7219;
        public static final int TextInputLayout_passwordToggleDrawable = 7220;
        public static final int TextInputLayout_passwordToggleEnabled = 7221;
        public static final int TextInputLayout_passwordToggleTint = 7222;
        public static final int TextInputLayout_passwordToggleTintMode = 7223;
        public static final int TextInputLayout_placeholderText = 7224;
        public static final int TextInputLayout_placeholderTextAppearance = 7225;
        public static final int TextInputLayout_placeholderTextColor = 7226;
        public static final int TextInputLayout_prefixText = 7227;
        public static final int TextInputLayout_prefixTextAppearance = 7228;
        public static final int TextInputLayout_prefixTextColor = 7229;
        public static final int TextInputLayout_shapeAppearance = 7230;
        public static final int TextInputLayout_shapeAppearanceOverlay = 7231;
        public static final int TextInputLayout_startIconCheckable = 7232;
        public static final int TextInputLayout_startIconContentDescription = 7233;
        public static final int TextInputLayout_startIconDrawable = 7234;
        public static final int TextInputLayout_startIconTint = 7235;
        public static final int TextInputLayout_startIconTintMode = 7236;
        public static final int TextInputLayout_suffixText = 7237;
        public static final int TextInputLayout_suffixTextAppearance = 7238;
        public static final int TextInputLayout_suffixTextColor = 7239;
        public static final int ThemeEnforcement_android_textAppearance = 7240;
        public static final int ThemeEnforcement_enforceMaterialTheme = 7241;
        public static final int ThemeEnforcement_enforceTextAppearance = 7242;
        public static final int Toolbar_android_gravity = 7243;
        public static final int Toolbar_android_minHeight = 7244;
        public static final int Toolbar_buttonGravity = 7245;
        public static final int Toolbar_collapseContentDescription = 7246;
        public static final int Toolbar_collapseIcon = 7247;
        public static final int Toolbar_contentInsetEnd = 7248;
        public static final int Toolbar_contentInsetEndWithActions = 7249;
        public static final int Toolbar_contentInsetLeft = 7250;
        public static final int Toolbar_contentInsetRight = 7251;
        public static final int Toolbar_contentInsetStart = 7252;
        public static final int Toolbar_contentInsetStartWithNavigation = 7253;
        public static final int Toolbar_logo = 7254;
        public static final int Toolbar_logoDescription = 7255;
        public static final int Toolbar_maxButtonHeight = 7256;
        public static final int Toolbar_menu = 7257;
        public static final int Toolbar_navigationContentDescription = 7258;
        public static final int Toolbar_navigationIcon = 7259;
        public static final int Toolbar_popupTheme = 7260;
        public static final int Toolbar_subtitle = 7261;
        public static final int Toolbar_subtitleTextAppearance = 7262;
        public static final int Toolbar_subtitleTextColor = 7263;
        public static final int Toolbar_title = 7264;
        public static final int Toolbar_titleMargin = 7265;
        public static final int Toolbar_titleMarginBottom = 7266;
        public static final int Toolbar_titleMarginEnd = 7267;
        public static final int Toolbar_titleMarginStart = 7268;
        public static final int Toolbar_titleMarginTop = 7269;
        public static final int Toolbar_titleMargins = 7270;
        public static final int Toolbar_titleTextAppearance = 7271;
        public static final int Toolbar_titleTextColor = 7272;
        /**
         * Tooltip numbers start with textAppearance at 7273 and textColor at 7274, although both
         * are declared near the end. backgroundTint, the only unprefixed Tooltip attribute, closes
         * the group at 7280.
         */
        public static final int Tooltip_android_layout_margin = 7276;
        public static final int Tooltip_android_minHeight = 7278;
        public static final int Tooltip_android_minWidth = 7277;
        public static final int Tooltip_android_padding = 7275;
        public static final int Tooltip_android_text = 7279;
        public static final int Tooltip_android_textAppearance = 7273;
        public static final int Tooltip_android_textColor = 7274;
        public static final int Tooltip_backgroundTint = 7280;
        /**
         * Transform's eleven attributes fill 7281 to 7291. The two pivot attributes come first,
         * then translation, scale, rotation, translationZ and finally elevation, which is declared
         * first but numbered last.
         */
        public static final int Transform_android_elevation = 7291;
        public static final int Transform_android_rotation = 7287;
        public static final int Transform_android_rotationX = 7288;
        public static final int Transform_android_rotationY = 7289;
        public static final int Transform_android_scaleX = 7285;
        public static final int Transform_android_scaleY = 7286;
        public static final int Transform_android_transformPivotX = 7281;
        public static final int Transform_android_transformPivotY = 7282;
        public static final int Transform_android_translationX = 7283;
        public static final int Transform_android_translationY = 7284;
        public static final int Transform_android_translationZ = 7290;
        public static final int Transition_android_id = 7292;
        public static final int Transition_autoTransition = 7293;
        public static final int Transition_constraintSetEnd = 7294;
        public static final int Transition_constraintSetStart = 7295;
        public static final int Transition_duration = 7296;
        public static final int Transition_layoutDuringTransition = 7297;
        public static final int Transition_motionInterpolator = 7298;
        public static final int Transition_pathMotionArc = 7299;
        public static final int Transition_staggered = 7300;
        public static final int Transition_transitionDisable = 7301;
        public static final int Transition_transitionFlags = 7302;
        /**
         * Variant's five attributes, 7303 to 7307, are numbered in declaration order.
         */
        public static final int Variant_constraints = 7303;
        public static final int Variant_region_heightLessThan = 7304;
        public static final int Variant_region_heightMoreThan = 7305;
        public static final int Variant_region_widthLessThan = 7306;
        public static final int Variant_region_widthMoreThan = 7307;
        /**
         * android_theme (7308) and theme (7312) are separate constants for separate attributes,
         * and android_theme is numbered before android_focusable (7309). The two padding
         * attributes fall between them.
         */
        public static final int View_android_focusable = 7309;
        public static final int View_android_theme = 7308;
        public static final int View_paddingEnd = 7310;
        public static final int View_paddingStart = 7311;
        public static final int View_theme = 7312;
        public static final int ViewBackgroundHelper_android_background = 7313;
        public static final int ViewBackgroundHelper_backgroundTint = 7314;
        public static final int ViewBackgroundHelper_backgroundTintMode = 7315;
        public static final int ViewPager2_android_orientation = 7316;
        public static final int ViewStubCompat_android_id = 7317;
        /**
         * inflatedId (7319) is numbered after layout (7318), although it is declared before it.
         */
        public static final int ViewStubCompat_android_inflatedId = 7319;
        public static final int ViewStubCompat_android_layout = 7318;
        /**
         * The ten XNumberProgressBar attributes fill 7320 to 7329 in declaration order.
         */
        public static final int XNumberProgressBar_xnpb_current = 7320;
        public static final int XNumberProgressBar_xnpb_max = 7321;
        public static final int XNumberProgressBar_xnpb_reached_bar_height = 7322;
        public static final int XNumberProgressBar_xnpb_reached_color = 7323;
        public static final int XNumberProgressBar_xnpb_text_color = 7324;
        public static final int XNumberProgressBar_xnpb_text_offset = 7325;
        public static final int XNumberProgressBar_xnpb_text_size = 7326;
        public static final int XNumberProgressBar_xnpb_text_visibility = 7327;
        public static final int XNumberProgressBar_xnpb_unreached_bar_height = 7328;
        public static final int XNumberProgressBar_xnpb_unreached_color = 7329;
        /**
         * The three zxing groups (camera_preview, finder and view) run on from 7330 to 7339 and
         * close the styleable range. Each group prefix is followed by the full attribute name,
         * including its own zxing_ prefix.
         */
        public static final int zxing_camera_preview_zxing_framing_rect_height = 7330;
        public static final int zxing_camera_preview_zxing_framing_rect_width = 7331;
        public static final int zxing_camera_preview_zxing_preview_scaling_strategy = 7332;
        public static final int zxing_camera_preview_zxing_use_texture_view = 7333;
        public static final int zxing_finder_zxing_possible_result_points = 7334;
        public static final int zxing_finder_zxing_result_view = 7335;
        public static final int zxing_finder_zxing_viewfinder_laser = 7336;
        public static final int zxing_finder_zxing_viewfinder_laser_visibility = 7337;
        public static final int zxing_finder_zxing_viewfinder_mask = 7338;
        public static final int zxing_view_zxing_scanner_layout = 7339;
    }

    /**
     * Style numbers form a separate range, 4701 to 4723, below the styleable range, so no style
     * constant here shares a value with a styleable constant. The range is not numbered in
     * declaration order: AlertDialog_AppCompat is 4702 and AlertDialog_AppCompat_Light is 4703,
     * yet AlertDialogStyle is 4704 although it is declared before both.
     */
    public static final class style {

        /**
         * This is the lowest style number, 4701; the block ends at 4723.
         */
        public static final int ActionSheetDialogAnimation = 4701;
        public static final int AlertDialogStyle = 4704;
        public static final int AlertDialog_AppCompat = 4702;
        public static final int AlertDialog_AppCompat_Light = 4703;
        public static final int AndroidThemeColorAccentYellow = 4705;
        public static final int Animation_AppCompat_Dialog = 4706;
        public static final int Animation_AppCompat_DropDownUp = 4707;
        public static final int Animation_AppCompat_Tooltip = 4708;
        public static final int Animation_Design_BottomSheetDialog = 4709;
        public static final int Animation_MaterialComponents_BottomSheetDialog = 4710;
        /**
         * AnimationDialog (4711) is numbered after all five Animation_ styles (4706 to 4710),
         * matching its declared position.
         */
        public static final int AnimationDialog = 4711;
        public static final int AppTheme = 4712;
        public static final int Base_AlertDialog_AppCompat = 4713;
        public static final int Base_AlertDialog_AppCompat_Light = 4714;
        public static final int Base_Animation_AppCompat_Dialog = 4715;
        public static final int Base_Animation_AppCompat_DropDownUp = 4716;
        public static final int Base_Animation_AppCompat_Tooltip = 4717;
        public static final int Base_CardView = 4718;
        public static final int Base_DialogWindowTitle_AppCompat = 4719;
        /**
         * Base_DialogWindowTitle_AppCompat (4719) precedes
         * Base_DialogWindowTitleBackground_AppCompat (4720), so the underscore-separated name
         * sorts first here too.
         */
        public static final int Base_DialogWindowTitleBackground_AppCompat = 4720;
        public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Icon = 4721;
        public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Panel = 4722;
        public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Text = 4723;
    }
}
