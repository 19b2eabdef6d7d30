package com.weltatia.hbike.android;

/**
 * Holds resource identifiers as plain int constants. Each one is a static final int set from a
 * literal, so it is a compile-time constant. Callers get the number copied into their own class
 * files, and it can be used as a switch case label or an annotation value. If a value here
 * changes, every class that uses it must be recompiled, or it keeps the old number.
 */
public final class R2 {
    /**
     * Each name is a styleable group prefix, an underscore and an attribute name. The constants
     * are listed in name order, not value order. Neighbouring lines do not always hold consecutive
     * numbers, so look each value up by its name. No two constants in this class share a value, so
     * any set of them can serve together as distinct switch labels.
     */
    public static final class styleable {
        /**
         * The CardView group takes 6047 to 6053 with no gaps. Chip continues directly at 6054.
         */
        public static final int CardView_cardPreventCornerOverlap = 6047;
        public static final int CardView_cardUseCompatPadding = 6048;
        public static final int CardView_contentPadding = 6049;
        public static final int CardView_contentPaddingBottom = 6050;
        public static final int CardView_contentPaddingLeft = 6051;
        public static final int CardView_contentPaddingRight = 6052;
        public static final int CardView_contentPaddingTop = 6053;
        /**
         * The seven android_ attributes of Chip hold the lowest numbers of the group, 6054 to
         * 6060, in an order that is neither alphabetical nor the listing order. For example,
         * textAppearance is 6054 and checkable is 6060. The non-android attributes then run
         * alphabetically from checkedIcon at 6061 to textStartPadding at 6095.
         */
        public static final int Chip_android_checkable = 6060;
        public static final int Chip_android_ellipsize = 6057;
        public static final int Chip_android_maxWidth = 6058;
        public static final int Chip_android_text = 6059;
        public static final int Chip_android_textAppearance = 6054;
        public static final int Chip_android_textColor = 6056;
        public static final int Chip_android_textSize = 6055;
        public static final int Chip_checkedIcon = 6061;
        public static final int Chip_checkedIconEnabled = 6062;
        public static final int Chip_checkedIconTint = 6063;
        public static final int Chip_checkedIconVisible = 6064;
        public static final int Chip_chipBackgroundColor = 6065;
        public static final int Chip_chipCornerRadius = 6066;
        public static final int Chip_chipEndPadding = 6067;
        public static final int Chip_chipIcon = 6068;
        public static final int Chip_chipIconEnabled = 6069;
        public static final int Chip_chipIconSize = 6070;
        public static final int Chip_chipIconTint = 6071;
        public static final int Chip_chipIconVisible = 6072;
        public static final int Chip_chipMinHeight = 6073;
        public static final int Chip_chipMinTouchTargetSize = 6074;
        public static final int Chip_chipStartPadding = 6075;
        public static final int Chip_chipStrokeColor = 6076;
        public static final int Chip_chipStrokeWidth = 6077;
        public static final int Chip_chipSurfaceColor = 6078;
        public static final int Chip_closeIcon = 6079;
        public static final int Chip_closeIconEnabled = 6080;
        public static final int Chip_closeIconEndPadding = 6081;
        public static final int Chip_closeIconSize = 6082;
        public static final int Chip_closeIconStartPadding = 6083;
        public static final int Chip_closeIconTint = 6084;
        public static final int Chip_closeIconVisible = 6085;
        public static final int Chip_ensureMinTouchTargetSize = 6086;
        public static final int Chip_hideMotionSpec = 6087;
        public static final int Chip_iconEndPadding = 6088;
        public static final int Chip_iconStartPadding = 6089;
        public static final int Chip_rippleColor = 6090;
        public static final int Chip_shapeAppearance = 6091;
        public static final int Chip_shapeAppearanceOverlay = 6092;
        public static final int Chip_showMotionSpec = 6093;
        public static final int Chip_textEndPadding = 6094;
        public static final int Chip_textStartPadding = 6095;
        /**
         * ChipGroup takes 6096 to 6102, one step per attribute in alphabetical order, right after
         * the last Chip value.
         */
        public static final int ChipGroup_checkedChip = 6096;
        public static final int ChipGroup_chipSpacing = 6097;
        public static final int ChipGroup_chipSpacingHorizontal = 6098;
        public static final int ChipGroup_chipSpacingVertical = 6099;
        public static final int ChipGroup_selectionRequired = 6100;
        public static final int ChipGroup_singleLine = 6101;
        public static final int ChipGroup_singleSelection = 6102;
        /**
         * CircularProgressIndicator, ClockFaceView and ClockHandView fill 6103 to 6110 back to
         * back, with three, two and three values.
         */
        public static final int CircularProgressIndicator_indicatorDirectionCircular = 6103;
        public static final int CircularProgressIndicator_indicatorInset = 6104;
        public static final int CircularProgressIndicator_indicatorSize = 6105;
        public static final int ClockFaceView_clockFaceBackgroundColor = 6106;
        public static final int ClockFaceView_clockNumberTextColor = 6107;
        public static final int ClockHandView_clockHandColor = 6108;
        public static final int ClockHandView_materialCircleRadius = 6109;
        public static final int ClockHandView_selectorSize = 6110;
        /**
         * These two nested _Layout entries are listed before the other CollapsingToolbarLayout
         * attributes but hold the higher numbers, 6134 and 6135. The group's own attributes run
         * from 6111 to 6133.
         */
        public static final int CollapsingToolbarLayout_Layout_layout_collapseMode = 6134;
        public static final int CollapsingToolbarLayout_Layout_layout_collapseParallaxMultiplier = 6135;
        /**
         * The 23 CollapsingToolbarLayout attributes run from 6111 to 6133 in alphabetical order.
         * The group ends one below the nested _Layout entries.
         */
        public static final int CollapsingToolbarLayout_collapsedTitleGravity = 6111;
        public static final int CollapsingToolbarLayout_collapsedTitleTextAppearance = 6112;
        public static final int CollapsingToolbarLayout_collapsedTitleTextColor = 6113;
        public static final int CollapsingToolbarLayout_contentScrim = 6114;
        public static final int CollapsingToolbarLayout_expandedTitleGravity = 6115;
        public static final int CollapsingToolbarLayout_expandedTitleMargin = 6116;
        public static final int CollapsingToolbarLayout_expandedTitleMarginBottom = 6117;
        public static final int CollapsingToolbarLayout_expandedTitleMarginEnd = 6118;
        public static final int CollapsingToolbarLayout_expandedTitleMarginStart = 6119;
        public static final int CollapsingToolbarLayout_expandedTitleMarginTop = 6120;
        public static final int CollapsingToolbarLayout_expandedTitleTextAppearance = 6121;
        public static final int CollapsingToolbarLayout_expandedTitleTextColor = 6122;
        public static final int CollapsingToolbarLayout_extraMultilineHeightEnabled = 6123;
        public static final int CollapsingToolbarLayout_forceApplySystemWindowInsetTop = 6124;
        public static final int CollapsingToolbarLayout_maxLines = 6125;
        public static final int CollapsingToolbarLayout_scrimAnimationDuration = 6126;
        public static final int CollapsingToolbarLayout_scrimVisibleHeightTrigger = 6127;
        public static final int CollapsingToolbarLayout_statusBarScrim = 6128;
        public static final int CollapsingToolbarLayout_title = 6129;
        public static final int CollapsingToolbarLayout_titleCollapseMode = 6130;
        public static final int CollapsingToolbarLayout_titleEnabled = 6131;
        public static final int CollapsingToolbarLayout_titlePositionInterpolator = 6132;
        public static final int CollapsingToolbarLayout_toolbarId = 6133;
        /**
         * Within ColorStateListItem the numbers run against the listing: android_color is 6136,
         * android_alpha is 6137 and alpha is 6138.
         */
        public static final int ColorStateListItem_alpha = 6138;
        public static final int ColorStateListItem_android_alpha = 6137;
        public static final int ColorStateListItem_android_color = 6136;
        /**
         * CompoundButton takes 6139 to 6142, the last value before the jump to 6253 in the next
         * group.
         */
        public static final int CompoundButton_android_button = 6139;
        public static final int CompoundButton_buttonCompat = 6140;
        public static final int CompoundButton_buttonTint = 6141;
        public static final int CompoundButton_buttonTintMode = 6142;
        /**
         * The numbering jumps from 6142 to 6253 here, so values 6143 to 6252 belong to none of the
         * constants in this class. The 14 android_ attributes of ConstraintLayout_Layout take 6253
         * to 6266 in a non-alphabetical order. For example, orientation is 6253, paddingStart is
         * 6264 and elevation is 6266.
         */
        public static final int ConstraintLayout_Layout_android_elevation = 6266;
        public static final int ConstraintLayout_Layout_android_maxHeight = 6261;
        public static final int ConstraintLayout_Layout_android_maxWidth = 6260;
        public static final int ConstraintLayout_Layout_android_minHeight = 6263;
        public static final int ConstraintLayout_Layout_android_minWidth = 6262;
        public static final int ConstraintLayout_Layout_android_orientation = 6253;
        public static final int ConstraintLayout_Layout_android_padding = 6254;
        public static final int ConstraintLayout_Layout_android_paddingBottom = 6258;
        public static final int ConstraintLayout_Layout_android_paddingEnd = 6265;
        public static final int ConstraintLayout_Layout_android_paddingLeft = 6255;
        public static final int ConstraintLayout_Layout_android_paddingRight = 6257;
        public static final int ConstraintLayout_Layout_android_paddingStart = 6264;
        public static final int ConstraintLayout_Layout_android_paddingTop = 6256;
        public static final int ConstraintLayout_Layout_android_visibility = 6259;
        /**
         * This is the first non-android ConstraintLayout_Layout attribute, at 6267 = 6266 + 1.
         * From here the group runs alphabetically through layout_optimizationLevel at 6343.
         */
        public static final int ConstraintLayout_Layout_barrierAllowsGoneWidgets = 6267;
        public static final int ConstraintLayout_Layout_barrierDirection = 6268;
        public static final int ConstraintLayout_Layout_barrierMargin = 6269;
        public static final int ConstraintLayout_Layout_chainUseRtl = 6270;
        public static final int ConstraintLayout_Layout_constraintSet = 6271;
        public static final int ConstraintLayout_Layout_constraint_referenced_ids = 6272;
        public static final int ConstraintLayout_Layout_constraint_referenced_tags = 6273;
        public static final int ConstraintLayout_Layout_flow_firstHorizontalBias = 6274;
        public static final int ConstraintLayout_Layout_flow_firstHorizontalStyle = 6275;
        public static final int ConstraintLayout_Layout_flow_firstVerticalBias = 6276;
        public static final int ConstraintLayout_Layout_flow_firstVerticalStyle = 6277;
        public static final int ConstraintLayout_Layout_flow_horizontalAlign = 6278;
        public static final int ConstraintLayout_Layout_flow_horizontalBias = 6279;
        public static final int ConstraintLayout_Layout_flow_horizontalGap = 6280;
        public static final int ConstraintLayout_Layout_flow_horizontalStyle = 6281;
        public static final int ConstraintLayout_Layout_flow_lastHorizontalBias = 6282;
        public static final int ConstraintLayout_Layout_flow_lastHorizontalStyle = 6283;
        public static final int ConstraintLayout_Layout_flow_lastVerticalBias = 6284;
        public static final int ConstraintLayout_Layout_flow_lastVerticalStyle = 6285;
        public static final int ConstraintLayout_Layout_flow_maxElementsWrap = 6286;
        public static final int ConstraintLayout_Layout_flow_verticalAlign = 6287;
        public static final int ConstraintLayout_Layout_flow_verticalBias = 6288;
        public static final int ConstraintLayout_Layout_flow_verticalGap = 6289;
        public static final int ConstraintLayout_Layout_flow_verticalStyle = 6290;
        public static final int ConstraintLayout_Layout_flow_wrapMode = 6291;
        public static final int ConstraintLayout_Layout_layoutDescription = 6292;
        public static final int ConstraintLayout_Layout_layout_constrainedHeight = 6293;
        public static final int ConstraintLayout_Layout_layout_constrainedWidth = 6294;
        public static final int ConstraintLayout_Layout_layout_constraintBaseline_creator = 6295;
        public static final int ConstraintLayout_Layout_layout_constraintBaseline_toBaselineOf = 6296;
        public static final int ConstraintLayout_Layout_layout_constraintBottom_creator = 6297;
        public static final int ConstraintLayout_Layout_layout_constraintBottom_toBottomOf = 6298;
        public static final int ConstraintLayout_Layout_layout_constraintBottom_toTopOf = 6299;
        public static final int ConstraintLayout_Layout_layout_constraintCircle = 6300;
        public static final int ConstraintLayout_Layout_layout_constraintCircleAngle = 6301;
        public static final int ConstraintLayout_Layout_layout_constraintCircleRadius = 6302;
        public static final int ConstraintLayout_Layout_layout_constraintDimensionRatio = 6303;
        public static final int ConstraintLayout_Layout_layout_constraintEnd_toEndOf = 6304;
        public static final int ConstraintLayout_Layout_layout_constraintEnd_toStartOf = 6305;
        public static final int ConstraintLayout_Layout_layout_constraintGuide_begin = 6306;
        public static final int ConstraintLayout_Layout_layout_constraintGuide_end = 6307;
        public static final int ConstraintLayout_Layout_layout_constraintGuide_percent = 6308;
        public static final int ConstraintLayout_Layout_layout_constraintHeight_default = 6309;
        public static final int ConstraintLayout_Layout_layout_constraintHeight_max = 6310;
        public static final int ConstraintLayout_Layout_layout_constraintHeight_min = 6311;
        public static final int ConstraintLayout_Layout_layout_constraintHeight_percent = 6312;
        public static final int ConstraintLayout_Layout_layout_constraintHorizontal_bias = 6313;
        public static final int ConstraintLayout_Layout_layout_constraintHorizontal_chainStyle = 6314;
        public static final int ConstraintLayout_Layout_layout_constraintHorizontal_weight = 6315;
        public static final int ConstraintLayout_Layout_layout_constraintLeft_creator = 6316;
        public static final int ConstraintLayout_Layout_layout_constraintLeft_toLeftOf = 6317;
        public static final int ConstraintLayout_Layout_layout_constraintLeft_toRightOf = 6318;
        public static final int ConstraintLayout_Layout_layout_constraintRight_creator = 6319;
        public static final int ConstraintLayout_Layout_layout_constraintRight_toLeftOf = 6320;
        public static final int ConstraintLayout_Layout_layout_constraintRight_toRightOf = 6321;
        public static final int ConstraintLayout_Layout_layout_constraintStart_toEndOf = 6322;
        public static final int ConstraintLayout_Layout_layout_constraintStart_toStartOf = 6323;
        public static final int ConstraintLayout_Layout_layout_constraintTag = 6324;
        public static final int ConstraintLayout_Layout_layout_constraintTop_creator = 6325;
        public static final int ConstraintLayout_Layout_layout_constraintTop_toBottomOf = 6326;
        public static final int ConstraintLayout_Layout_layout_constraintTop_toTopOf = 6327;
        public static final int ConstraintLayout_Layout_layout_constraintVertical_bias = 6328;
        public static final int ConstraintLayout_Layout_layout_constraintVertical_chainStyle = 6329;
        public static final int ConstraintLayout_Layout_layout_constraintVertical_weight = 6330;
        public static final int ConstraintLayout_Layout_layout_constraintWidth_default = 6331;
        public static final int ConstraintLayout_Layout_layout_constraintWidth_max = 6332;
        public static final int ConstraintLayout_Layout_layout_constraintWidth_min = 6333;
        public static final int ConstraintLayout_Layout_layout_constraintWidth_percent = 6334;
        public static final int ConstraintLayout_Layout_layout_editor_absoluteX = 6335;
        public static final int ConstraintLayout_Layout_layout_editor_absoluteY = 6336;
        public static final int ConstraintLayout_Layout_layout_goneMarginBottom = 6337;
        public static final int ConstraintLayout_Layout_layout_goneMarginEnd = 6338;
        public static final int ConstraintLayout_Layout_layout_goneMarginLeft = 6339;
        public static final int ConstraintLayout_Layout_layout_goneMarginRight = 6340;
        public static final int ConstraintLayout_Layout_layout_goneMarginStart = 6341;
        public static final int ConstraintLayout_Layout_layout_goneMarginTop = 6342;
        public static final int ConstraintLayout_Layout_layout_optimizationLevel = 6343;
        /**
         * The placeholder pair continues straight on from the Layout group at 6344 and 6345,
         * although its prefix is ConstraintLayout_placeholder.
         */
        public static final int ConstraintLayout_placeholder_content = 6344;
        public static final int ConstraintLayout_placeholder_placeholder_emptyVisibility = 6345;
        /**
         * The 29 android_ attributes of ConstraintSet take 6346 to 6374 (6374 − 6346 + 1 = 29),
         * again not in alphabetical order. For example, orientation is 6346, id is 6347 and
         * elevation is 6374.
         */
        public static final int ConstraintSet_android_alpha = 6361;
        public static final int ConstraintSet_android_elevation = 6374;
        public static final int ConstraintSet_android_id = 6347;
        public static final int ConstraintSet_android_layout_height = 6350;
        public static final int ConstraintSet_android_layout_marginBottom = 6354;
        public static final int ConstraintSet_android_layout_marginEnd = 6372;
        public static final int ConstraintSet_android_layout_marginLeft = 6351;
        public static final int ConstraintSet_android_layout_marginRight = 6353;
        public static final int ConstraintSet_android_layout_marginStart = 6371;
        public static final int ConstraintSet_android_layout_marginTop = 6352;
        public static final int ConstraintSet_android_layout_width = 6349;
        public static final int ConstraintSet_android_maxHeight = 6356;
        public static final int ConstraintSet_android_maxWidth = 6355;
        public static final int ConstraintSet_android_minHeight = 6358;
        public static final int ConstraintSet_android_minWidth = 6357;
        public static final int ConstraintSet_android_orientation = 6346;
        public static final int ConstraintSet_android_pivotX = 6359;
        public static final int ConstraintSet_android_pivotY = 6360;
        public static final int ConstraintSet_android_rotation = 6368;
        public static final int ConstraintSet_android_rotationX = 6369;
        public static final int ConstraintSet_android_rotationY = 6370;
        public static final int ConstraintSet_android_scaleX = 6366;
        public static final int ConstraintSet_android_scaleY = 6367;
        public static final int ConstraintSet_android_transformPivotX = 6362;
        public static final int ConstraintSet_android_transformPivotY = 6363;
        public static final int ConstraintSet_android_translationX = 6364;
        public static final int ConstraintSet_android_translationY = 6365;
        public static final int ConstraintSet_android_translationZ = 6373;
        public static final int ConstraintSet_android_visibility = 6348;
        /**
         * This is the first non-android ConstraintSet attribute, at 6375. From here the values
         * rise by one per line in name order.
         */
        public static final int ConstraintSet_animate_relativeTo = 6375;
        public static final int ConstraintSet_barrierAllowsGoneWidgets = 6376;
        public static final int ConstraintSet_barrierDirection = 6377;
        public static final int ConstraintSet_barrierMargin = 6378;
        public static final int ConstraintSet_chainUseRtl = 6379;
        public static final int ConstraintSet_constraint_referenced_ids = 6380;
        public static final int ConstraintSet_constraint_referenced_tags = 6381;
        public static final int ConstraintSet_deriveConstraintsFrom = 6382;
        public static final int ConstraintSet_drawPath = 6383;
        public static final int ConstraintSet_flow_firstHorizontalBias = 6384;
        public static final int ConstraintSet_flow_firstHorizontalStyle = 6385;
        public static final int ConstraintSet_flow_firstVerticalBias = 6386;
        public static final int ConstraintSet_flow_firstVerticalStyle = 6387;
        public static final int ConstraintSet_flow_horizontalAlign = 6388;
        public static final int ConstraintSet_flow_horizontalBias = 6389;
        public static final int ConstraintSet_flow_horizontalGap = 6390;
        public static final int ConstraintSet_flow_horizontalStyle = 6391;
        public static final int ConstraintSet_flow_lastHorizontalBias = 6392;
        public static final int ConstraintSet_flow_lastHorizontalStyle = 6393;
        public static final int ConstraintSet_flow_lastVerticalBias = 6394;
        public static final int ConstraintSet_flow_lastVerticalStyle = 6395;
        public static final int ConstraintSet_flow_maxElementsWrap = 6396;
        public static final int ConstraintSet_flow_verticalAlign = 6397;
        public static final int ConstraintSet_flow_verticalBias = 6398;
        public static final int ConstraintSet_flow_verticalGap = 6399;
        public static final int ConstraintSet_flow_verticalStyle = 6400;
        public static final int ConstraintSet_flow_wrapMode = 6401;
        /**
         * The ConstraintSet layout_ attributes mirror the ConstraintLayout_Layout ones by name but
         * have their own numbers. For example, layout_constrainedHeight is 6402 here and 6293 in
         * the Layout group, so the two groups' constants cannot be swapped.
         */
        public static final int ConstraintSet_layout_constrainedHeight = 6402;
        public static final int ConstraintSet_layout_constrainedWidth = 6403;
        public static final int ConstraintSet_layout_constraintBaseline_creator = 6404;
        public static final int ConstraintSet_layout_constraintBaseline_toBaselineOf = 6405;
        public static final int ConstraintSet_layout_constraintBottom_creator = 6406;
        public static final int ConstraintSet_layout_constraintBottom_toBottomOf = 6407;
        public static final int ConstraintSet_layout_constraintBottom_toTopOf = 6408;
        public static final int ConstraintSet_layout_constraintCircle = 6409;
        public static final int ConstraintSet_layout_constraintCircleAngle = 6410;
        public static final int ConstraintSet_layout_constraintCircleRadius = 6411;
        public static final int ConstraintSet_layout_constraintDimensionRatio = 6412;
        public static final int ConstraintSet_layout_constraintEnd_toEndOf = 6413;
        public static final int ConstraintSet_layout_constraintEnd_toStartOf = 6414;
        public static final int ConstraintSet_layout_constraintGuide_begin = 6415;
        public static final int ConstraintSet_layout_constraintGuide_end = 6416;
        public static final int ConstraintSet_layout_constraintGuide_percent = 6417;
        public static final int ConstraintSet_layout_constraintHeight_default = 6418;
        public static final int ConstraintSet_layout_constraintHeight_max = 6419;
        public static final int ConstraintSet_layout_constraintHeight_min = 6420;
        public static final int ConstraintSet_layout_constraintHeight_percent = 6421;
        public static final int ConstraintSet_layout_constraintHorizontal_bias = 6422;
        public static final int ConstraintSet_layout_constraintHorizontal_chainStyle = 6423;
        public static final int ConstraintSet_layout_constraintHorizontal_weight = 6424;
        public static final int ConstraintSet_layout_constraintLeft_creator = 6425;
        public static final int ConstraintSet_layout_constraintLeft_toLeftOf = 6426;
        public static final int ConstraintSet_layout_constraintLeft_toRightOf = 6427;
        public static final int ConstraintSet_layout_constraintRight_creator = 6428;
        public static final int ConstraintSet_layout_constraintRight_toLeftOf = 6429;
        public static final int ConstraintSet_layout_constraintRight_toRightOf = 6430;
        public static final int ConstraintSet_layout_constraintStart_toEndOf = 6431;
        public static final int ConstraintSet_layout_constraintStart_toStartOf = 6432;
        public static final int ConstraintSet_layout_constraintTag = 6433;
        public static final int ConstraintSet_layout_constraintTop_creator = 6434;
        public static final int ConstraintSet_layout_constraintTop_toBottomOf = 6435;
        public static final int ConstraintSet_layout_constraintTop_toTopOf = 6436;
        public static final int ConstraintSet_layout_constraintVertical_bias = 6437;
        public static final int ConstraintSet_layout_constraintVertical_chainStyle = 6438;
        public static final int ConstraintSet_layout_constraintVertical_weight = 6439;
        public static final int ConstraintSet_layout_constraintWidth_default = 6440;
        public static final int ConstraintSet_layout_constraintWidth_max = 6441;
        public static final int ConstraintSet_layout_constraintWidth_min = 6442;
        public static final int ConstraintSet_layout_constraintWidth_percent = 6443;
        public static final int ConstraintSet_layout_editor_absoluteX = 6444;
        public static final int ConstraintSet_layout_editor_absoluteY = 6445;
        public static final int ConstraintSet_layout_goneMarginBottom = 6446;
        public static final int ConstraintSet_layout_goneMarginEnd = 6447;
        public static final int ConstraintSet_layout_goneMarginLeft = 6448;
        /**
         * This is the highest value in the class, 6449.
         */
        public static final int ConstraintSet_layout_goneMarginRight = 6449;
    }
}
