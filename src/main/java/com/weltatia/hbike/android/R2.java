/*
 * Holds named int constants in four static nested holder classes, styleable, style, color and
 * dimen, with no methods, no instance state and no initialization code. A caller reads a value by
 * its qualified name, such as R2.color.black, which gives 1181, and every field is a compile-time
 * constant, so that number is copied into the calling class when it is compiled rather than read
 * from here at run time. Each holder uses its own numeric range: color 1143 to 1322, dimen 2214 to
 * 2394, style 4701 to 5383 and styleable 6047 to 7339. Those ranges don't overlap, so a value
 * alone tells which holder it came from. Fields are mostly declared in name order, while the
 * numbers follow a sequence of their own, so a field's place in the source says nothing about its
 * value.
 */
package com.weltatia.hbike.android;

/**
 * Final, with nothing in it but the four nested holders, so it is never subclassed and there is
 * nothing to construct. Callers always go through a qualified name; for example, R2.dimen.sp_14
 * gives 2373. Under Java's rules for constant variables, reading one of these fields doesn't even
 * initialize the holder class that declares it. For the same reason, changing any number here
 * takes effect only in classes that are recompiled afterwards. A class built against the old value
 * keeps the old number.
 */
public final class R2 {
    /**
     * Names here follow a Group_attribute pattern, where the prefix names a group and may itself
     * contain underscores, as in CollapsingToolbarLayout_Layout_layout_collapseMode. Values fall
     * into two runs, 6047 to 6677 and 7012 to 7339. The compiler rejects two fields with the same
     * name but does nothing when two fields share one number. Two such fields used as case labels
     * in one switch fail to compile, and elsewhere they would silently be treated as the same
     * value.
     */
    public static final class styleable {
        /**
         * CardView takes the first seven numbers of the holder, 6047 through 6053, in the same
         * order as the names. Chip starts straight after at 6054. A new CardView entry therefore
         * can't take 6054 without sharing a number with Chip_android_textAppearance.
         */
        public static final int CardView_cardPreventCornerOverlap = 6047;
        public static final int CardView_cardUseCompatPadding = 6048;
        public static final int CardView_contentPadding = 6049;
        public static final int CardView_contentPaddingBottom = 6050;
        public static final int CardView_contentPaddingLeft = 6051;
        public static final int CardView_contentPaddingRight = 6052;
        public static final int CardView_contentPaddingTop = 6053;
        /**
         * Chip_android entries are declared by name but numbered in a different order:
         * textAppearance 6054, textSize 6055, textColor 6056, ellipsize 6057, maxWidth 6058, text
         * 6059 and checkable 6060. So Chip_android_checkable, declared first, has the highest of
         * the seven. Code must look these up by name and never by an offset from the first
         * declared field. All seven sit below the unprefixed Chip entries, which start at
         * checkedIcon 6061.
         */
        public static final int Chip_android_checkable = 6060;
        public static final int Chip_android_ellipsize = 6057;
        public static final int Chip_android_maxWidth = 6058;
        public static final int Chip_android_text = 6059;
        public static final int Chip_android_textAppearance = 6054;
        public static final int Chip_android_textColor = 6056;
        public static final int Chip_android_textSize = 6055;
        /**
         * From here to Chip_textStartPadding, the numbers rise by one per declaration, from 6061
         * to 6095. For example, closeIcon is 6079: eighteen declarations below checkedIcon and
         * eighteen higher in value. That pattern holds only inside this run, not across the
         * Chip_android entries above it.
         */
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
        /**
         * Chip_shapeAppearance is 6091, while FloatingActionButton_shapeAppearance is 6528,
         * ShapeableImageView_shapeAppearance is 7041 and TextInputLayout_shapeAppearance is 7230.
         * The same suffix in different groups is a separate constant with its own number, so the
         * constants can't be swapped for each other.
         */
        public static final int Chip_shapeAppearance = 6091;
        public static final int Chip_shapeAppearanceOverlay = 6092;
        public static final int Chip_showMotionSpec = 6093;
        public static final int Chip_textEndPadding = 6094;
        public static final int Chip_textStartPadding = 6095;
        /**
         * ChipGroup comes after Chip in both name and number: its seven entries run 6096 to 6102,
         * starting one past Chip_textStartPadding at 6095. ChipGroup_checkedChip belongs to the
         * ChipGroup prefix, not to Chip, even though the two prefixes share a stem.
         */
        public static final int ChipGroup_checkedChip = 6096;
        public static final int ChipGroup_chipSpacing = 6097;
        public static final int ChipGroup_chipSpacingHorizontal = 6098;
        public static final int ChipGroup_chipSpacingVertical = 6099;
        public static final int ChipGroup_selectionRequired = 6100;
        public static final int ChipGroup_singleLine = 6101;
        public static final int ChipGroup_singleSelection = 6102;
        /**
         * CircularProgressIndicator uses 6103 to 6105 in name order. ClockFaceView follows at 6106
         * to 6107 and ClockHandView at 6108 to 6110, so these three small groups form one unbroken
         * run of eight numbers.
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
         * The two CollapsingToolbarLayout_Layout entries are declared before the group's own
         * entries because an uppercase L sorts ahead of the lowercase letters that follow. They
         * are numbered after them, though: collapseMode is 6134 and collapseParallaxMultiplier is
         * 6135, directly after CollapsingToolbarLayout_toolbarId at 6133. Other groups follow the
         * same pattern, where a Group_Layout subgroup takes the numbers just after the group's own
         * entries.
         */
        public static final int CollapsingToolbarLayout_Layout_layout_collapseMode = 6134;
        public static final int CollapsingToolbarLayout_Layout_layout_collapseParallaxMultiplier = 6135;
        /**
         * The group's own twenty-three entries run from collapsedTitleGravity at 6111 to toolbarId
         * at 6133, one number per declaration in name order. The _Layout pair above therefore
         * picks up at 6134.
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
         * ColorStateListItem is declared as alpha, android_alpha, android_color but numbered in
         * exactly the reverse order: android_color 6136, android_alpha 6137, alpha 6138.
         * ColorStateListItem_alpha and ColorStateListItem_android_alpha are two distinct
         * constants, and one must not be used for the other.
         */
        public static final int ColorStateListItem_alpha = 6138;
        public static final int ColorStateListItem_android_alpha = 6137;
        public static final int ColorStateListItem_android_color = 6136;
        /**
         * CompoundButton holds 6139 to 6142 in name order. The next number, 6143, belongs to
         * Constraint_android_orientation, which is declared much further down, after the Layout
         * group. So the Constraint group sits numerically between CompoundButton and
         * ConstraintLayout_Layout.
         */
        public static final int CompoundButton_android_button = 6139;
        public static final int CompoundButton_buttonCompat = 6140;
        public static final int CompoundButton_buttonTint = 6141;
        public static final int CompoundButton_buttonTintMode = 6142;
        /**
         * ConstraintLayout_Layout has ninety-one entries, 6253 to 6343, starting one past
         * Constraint_visibilityMode at 6252. Its fourteen android entries are numbered in their
         * own order, not by name: orientation 6253, padding 6254, paddingLeft 6255, paddingTop
         * 6256, paddingRight 6257, paddingBottom 6258, visibility 6259, maxWidth 6260, maxHeight
         * 6261, minWidth 6262, minHeight 6263, paddingStart 6264, paddingEnd 6265 and elevation
         * 6266.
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
         * From barrierAllowsGoneWidgets at 6267 onward, the entries are numbered in declaration
         * order. Many share a suffix with a Constraint entry, yet the gap between the two is not
         * fixed. barrierAllowsGoneWidgets is 6267 here and 6171 in Constraint, 96 apart. Likewise
         * flow_wrapMode is 6291 against 6195, also 96 apart. After layoutDescription takes 6292,
         * layout_constrainedHeight is 6293 against Constraint's 6196, which is 97 apart. No value
         * can be derived from its counterpart by arithmetic.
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
        /**
         * Of ConstraintLayout_Layout, Constraint and ConstraintSet, only ConstraintLayout_Layout
         * has layoutDescription. Its number, 6292, is what moves every later entry of this group
         * one step further from its Constraint counterpart.
         */
        public static final int ConstraintLayout_Layout_layoutDescription = 6292;
        public static final int ConstraintLayout_Layout_layout_constrainedHeight = 6293;
        public static final int ConstraintLayout_Layout_layout_constrainedWidth = 6294;
        /**
         * Each side comes as a creator entry and one or two target entries with consecutive
         * numbers. For example, Baseline_creator is 6295 and Baseline_toBaselineOf is 6296, while
         * Bottom_creator is 6297, followed by toBottomOf 6298 and toTopOf 6299. Creator and target
         * constants are separate values, so code that handles one doesn't handle the other.
         */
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
        /**
         * constraintGuide_begin, end and percent hold 6306, 6307 and 6308. The Height and Width
         * families, default, max, min and percent, follow the same name order, at 6309 to 6312 and
         * 6331 to 6334.
         */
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
        /**
         * The six goneMargin entries, 6337 to 6342, are in name order: Bottom, End, Left, Right,
         * Start, Top. That is not the left, top, right, bottom order the android margin entries
         * use in the Layout group. layout_optimizationLevel closes the group at 6343.
         */
        public static final int ConstraintLayout_Layout_layout_goneMarginBottom = 6337;
        public static final int ConstraintLayout_Layout_layout_goneMarginEnd = 6338;
        public static final int ConstraintLayout_Layout_layout_goneMarginLeft = 6339;
        public static final int ConstraintLayout_Layout_layout_goneMarginRight = 6340;
        public static final int ConstraintLayout_Layout_layout_goneMarginStart = 6341;
        public static final int ConstraintLayout_Layout_layout_goneMarginTop = 6342;
        public static final int ConstraintLayout_Layout_layout_optimizationLevel = 6343;
        /**
         * ConstraintLayout_placeholder is a two-entry group of its own, with content at 6344 and
         * placeholder_placeholder_emptyVisibility at 6345. It is numbered straight after
         * ConstraintLayout_Layout and ahead of ConstraintSet at 6346.
         */
        public static final int ConstraintLayout_placeholder_content = 6344;
        public static final int ConstraintLayout_placeholder_placeholder_emptyVisibility = 6345;
        /**
         * ConstraintSet has one hundred twelve entries, 6346 to 6457. Its twenty-nine android
         * entries are numbered in a set order rather than by name: orientation 6346, id 6347,
         * visibility 6348, layout_width 6349, layout_height 6350, margins Left to Bottom 6351 to
         * 6354, maxWidth 6355, maxHeight 6356, minWidth 6357, minHeight 6358, pivotX 6359, pivotY
         * 6360, alpha 6361, and so on up to elevation at 6374.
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
        /**
         * ConstraintSet has android_pivotX at 6359 and android_pivotY at 6360, which the
         * Constraint group lacks. As a result, ConstraintSet_android_alpha is 6361, 205 above
         * Constraint_android_alpha at 6156, while ConstraintSet_android_orientation is only 203
         * above Constraint_android_orientation at 6143.
         */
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
         * From animate_relativeTo at 6375, the non-android entries rise by one per declaration up
         * to transitionPathRotate at 6457. Most mirror a Constraint entry, but the distance
         * between mirrors changes midway. constraint_referenced_tags is 6381 here and 6176 in
         * Constraint, 205 apart, while drawPath is 6383 against 6177, 206 apart.
         */
        public static final int ConstraintSet_animate_relativeTo = 6375;
        public static final int ConstraintSet_barrierAllowsGoneWidgets = 6376;
        public static final int ConstraintSet_barrierDirection = 6377;
        public static final int ConstraintSet_barrierMargin = 6378;
        public static final int ConstraintSet_chainUseRtl = 6379;
        public static final int ConstraintSet_constraint_referenced_ids = 6380;
        public static final int ConstraintSet_constraint_referenced_tags = 6381;
        /**
         * deriveConstraintsFrom has no counterpart in Constraint. Its number, 6382, is where the
         * distance to the matching Constraint entries grows from 205 to 206.
         */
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
        public static final int ConstraintSet_layout_goneMarginRight = 6449;

        public static final int ConstraintSet_layout_goneMarginStart = 6450;
        public static final int ConstraintSet_layout_goneMarginTop = 6451;
        /**
         * The group ends with transitionPathRotate at 6457. Unlike Constraint, which ends with
         * visibilityMode at 6252, ConstraintSet has no visibilityMode entry, so the two groups end
         * on different suffixes.
         */
        public static final int ConstraintSet_motionProgress = 6452;
        public static final int ConstraintSet_motionStagger = 6453;
        public static final int ConstraintSet_pathMotionArc = 6454;
        public static final int ConstraintSet_pivotAnchor = 6455;
        public static final int ConstraintSet_transitionEasing = 6456;
        public static final int ConstraintSet_transitionPathRotate = 6457;
        /**
         * CoordinatorLayout_Layout is declared before CoordinatorLayout_keylines but numbered
         * after it. keylines is 6458 and statusBarBackground is 6459, and then the seven Layout
         * entries run from android_layout_gravity at 6460 to layout_keyline at 6466.
         */
        public static final int CoordinatorLayout_Layout_android_layout_gravity = 6460;
        public static final int CoordinatorLayout_Layout_layout_anchor = 6461;
        public static final int CoordinatorLayout_Layout_layout_anchorGravity = 6462;
        public static final int CoordinatorLayout_Layout_layout_behavior = 6463;
        public static final int CoordinatorLayout_Layout_layout_dodgeInsetEdges = 6464;
        public static final int CoordinatorLayout_Layout_layout_insetEdge = 6465;
        public static final int CoordinatorLayout_Layout_layout_keyline = 6466;
        public static final int CoordinatorLayout_keylines = 6458;
        public static final int CoordinatorLayout_statusBarBackground = 6459;
        /**
         * CustomAttribute's nine entries take 6467 to 6475 in name order: attributeName first,
         * then the eight custom entries from customBoolean to customStringValue. One number per
         * name, with no two sharing a slot.
         */
        public static final int CustomAttribute_attributeName = 6467;
        public static final int CustomAttribute_customBoolean = 6468;
        public static final int CustomAttribute_customColorDrawableValue = 6469;
        public static final int CustomAttribute_customColorValue = 6470;
        public static final int CustomAttribute_customDimension = 6471;
        public static final int CustomAttribute_customFloatValue = 6472;
        public static final int CustomAttribute_customIntegerValue = 6473;
        public static final int CustomAttribute_customPixelDimension = 6474;
        public static final int CustomAttribute_customStringValue = 6475;
        /**
         * DrawerArrowToggle uses 6476 to 6483 in name order. DrawerLayout is a one-entry group
         * whose elevation is 6484. That is not the same as any other group's elevation constant,
         * such as FloatingActionButton_elevation at 6519.
         */
        public static final int DrawerArrowToggle_arrowHeadLength = 6476;
        public static final int DrawerArrowToggle_arrowShaftLength = 6477;
        public static final int DrawerArrowToggle_barLength = 6478;
        public static final int DrawerArrowToggle_color = 6479;
        public static final int DrawerArrowToggle_drawableSize = 6480;
        public static final int DrawerArrowToggle_gapBetweenBars = 6481;
        public static final int DrawerArrowToggle_spinBars = 6482;
        public static final int DrawerArrowToggle_thickness = 6483;
        public static final int DrawerLayout_elevation = 6484;
        /**
         * ExtendedFloatingActionButton follows the subgroup pattern. Its Behavior_Layout entries
         * are declared first but numbered last, with autoHide at 6491 and autoShrink at 6492. The
         * group's own six entries run from collapsedSize at 6485 to shrinkMotionSpec at 6490.
         */
        public static final int ExtendedFloatingActionButton_Behavior_Layout_behavior_autoHide = 6491;
        public static final int ExtendedFloatingActionButton_Behavior_Layout_behavior_autoShrink = 6492;
        public static final int ExtendedFloatingActionButton_collapsedSize = 6485;
        public static final int ExtendedFloatingActionButton_elevation = 6486;
        public static final int ExtendedFloatingActionButton_extendMotionSpec = 6487;
        public static final int ExtendedFloatingActionButton_hideMotionSpec = 6488;
        public static final int ExtendedFloatingActionButton_showMotionSpec = 6489;
        public static final int ExtendedFloatingActionButton_shrinkMotionSpec = 6490;
        /**
         * FlexboxLayout_Layout's ten entries, 6505 to 6514, come straight after the group's own
         * last entry, showDividerVertical at 6504, even though they are declared above it.
         * alignSelf is 6505 and wrapBefore is 6514.
         */
        public static final int FlexboxLayout_Layout_layout_alignSelf = 6505;
        public static final int FlexboxLayout_Layout_layout_flexBasisPercent = 6506;
        public static final int FlexboxLayout_Layout_layout_flexGrow = 6507;
        public static final int FlexboxLayout_Layout_layout_flexShrink = 6508;
        public static final int FlexboxLayout_Layout_layout_maxHeight = 6509;
        public static final int FlexboxLayout_Layout_layout_maxWidth = 6510;
        public static final int FlexboxLayout_Layout_layout_minHeight = 6511;
        public static final int FlexboxLayout_Layout_layout_minWidth = 6512;
        public static final int FlexboxLayout_Layout_layout_order = 6513;
        public static final int FlexboxLayout_Layout_layout_wrapBefore = 6514;
        /**
         * FlexboxLayout's own twelve entries take 6493 to 6504 in name order, starting one past
         * ExtendedFloatingActionButton_Behavior_Layout_behavior_autoShrink at 6492.
         */
        public static final int FlexboxLayout_alignContent = 6493;
        public static final int FlexboxLayout_alignItems = 6494;
        public static final int FlexboxLayout_dividerDrawable = 6495;
        public static final int FlexboxLayout_dividerDrawableHorizontal = 6496;
        public static final int FlexboxLayout_dividerDrawableVertical = 6497;
        public static final int FlexboxLayout_flexDirection = 6498;
        public static final int FlexboxLayout_flexWrap = 6499;
        public static final int FlexboxLayout_justifyContent = 6500;
        public static final int FlexboxLayout_maxLine = 6501;
        public static final int FlexboxLayout_showDivider = 6502;
        public static final int FlexboxLayout_showDividerHorizontal = 6503;
        public static final int FlexboxLayout_showDividerVertical = 6504;
        /**
         * FloatingActionButton_Behavior_Layout_behavior_autoHide is 6532, while the same suffix
         * under ExtendedFloatingActionButton is 6491, so the two hide flags are separate
         * constants. The group's own entries run from android_enabled at 6515 to useCompatPadding
         * at 6531, and the Behavior entry follows them.
         */
        public static final int FloatingActionButton_Behavior_Layout_behavior_autoHide = 6532;
        public static final int FloatingActionButton_android_enabled = 6515;
        public static final int FloatingActionButton_backgroundTint = 6516;
        public static final int FloatingActionButton_backgroundTintMode = 6517;
        public static final int FloatingActionButton_borderWidth = 6518;
        public static final int FloatingActionButton_elevation = 6519;
        public static final int FloatingActionButton_ensureMinTouchTargetSize = 6520;
        public static final int FloatingActionButton_fabCustomSize = 6521;
        public static final int FloatingActionButton_fabSize = 6522;
        public static final int FloatingActionButton_hideMotionSpec = 6523;
        public static final int FloatingActionButton_hoveredFocusedTranslationZ = 6524;
        public static final int FloatingActionButton_maxImageSize = 6525;
        public static final int FloatingActionButton_pressedTranslationZ = 6526;
        public static final int FloatingActionButton_rippleColor = 6527;
        public static final int FloatingActionButton_shapeAppearance = 6528;
        public static final int FloatingActionButton_shapeAppearanceOverlay = 6529;
        public static final int FloatingActionButton_showMotionSpec = 6530;
        public static final int FloatingActionButton_useCompatPadding = 6531;
        /**
         * FlowLayout has two entries, itemSpacing 6533 and lineSpacing 6534, sitting between
         * FloatingActionButton's last entry and FontFamily's first.
         */
        public static final int FlowLayout_itemSpacing = 6533;
        public static final int FlowLayout_lineSpacing = 6534;
        /**
         * FontFamilyFont is declared ahead of FontFamily but numbered after it, at 6542 to 6551.
         * Its android entries are numbered font 6542, fontWeight 6543, fontStyle 6544, ttcIndex
         * 6545 and fontVariationSettings 6546. The unprefixed twins follow in name order from font
         * at 6547, so android_font and font differ by 5 and are distinct constants.
         */
        public static final int FontFamilyFont_android_font = 6542;
        public static final int FontFamilyFont_android_fontStyle = 6544;
        public static final int FontFamilyFont_android_fontVariationSettings = 6546;
        public static final int FontFamilyFont_android_fontWeight = 6543;
        public static final int FontFamilyFont_android_ttcIndex = 6545;
        public static final int FontFamilyFont_font = 6547;
        public static final int FontFamilyFont_fontStyle = 6548;
        public static final int FontFamilyFont_fontVariationSettings = 6549;
        public static final int FontFamilyFont_fontWeight = 6550;
        public static final int FontFamilyFont_ttcIndex = 6551;
        /**
         * FontFamily's seven entries, fontProviderAuthority at 6535 through
         * fontProviderSystemFontFamily at 6541, are numbered in name order. They come just before
         * FontFamilyFont, even though they are declared after it.
         */
        public static final int FontFamily_fontProviderAuthority = 6535;
        public static final int FontFamily_fontProviderCerts = 6536;
        public static final int FontFamily_fontProviderFetchStrategy = 6537;
        public static final int FontFamily_fontProviderFetchTimeout = 6538;
        public static final int FontFamily_fontProviderPackage = 6539;
        public static final int FontFamily_fontProviderQuery = 6540;
        public static final int FontFamily_fontProviderSystemFontFamily = 6541;
        /**
         * ForegroundLinearLayout uses 6552 to 6554. Its two android entries come first, foreground
         * then foregroundGravity, then foregroundInsidePadding.
         */
        public static final int ForegroundLinearLayout_android_foreground = 6552;
        public static final int ForegroundLinearLayout_android_foregroundGravity = 6553;
        public static final int ForegroundLinearLayout_foregroundInsidePadding = 6554;
        /**
         * FragmentContainerView is declared before Fragment but numbered after it: name 6558 and
         * tag 6559. Fragment's three entries are numbered name 6555, id 6556, tag 6557, not in
         * declared name order, so Fragment_android_id is the middle value.
         */
        public static final int FragmentContainerView_android_name = 6558;
        public static final int FragmentContainerView_android_tag = 6559;
        public static final int Fragment_android_id = 6556;
        public static final int Fragment_android_name = 6555;
        public static final int Fragment_android_tag = 6557;
        /**
         * GradientColorItem's two entries, color 6572 and offset 6573, are declared before
         * GradientColor but come after its twelve entries in number.
         */
        public static final int GradientColorItem_android_color = 6572;
        public static final int GradientColorItem_android_offset = 6573;
        /**
         * GradientColor's twelve android entries use 6560 to 6571 in a set order: startColor 6560,
         * endColor 6561, type 6562, centerX 6563, centerY 6564, gradientRadius 6565, tileMode
         * 6566, centerColor 6567, startX 6568, startY 6569, endX 6570, endY 6571. So centerColor,
         * declared first, is the eighth number.
         */
        public static final int GradientColor_android_centerColor = 6567;
        public static final int GradientColor_android_centerX = 6563;
        public static final int GradientColor_android_centerY = 6564;
        public static final int GradientColor_android_endColor = 6561;
        public static final int GradientColor_android_endX = 6570;
        public static final int GradientColor_android_endY = 6571;
        public static final int GradientColor_android_gradientRadius = 6565;
        public static final int GradientColor_android_startColor = 6560;
        public static final int GradientColor_android_startX = 6568;
        public static final int GradientColor_android_startY = 6569;
        public static final int GradientColor_android_tileMode = 6566;
        public static final int GradientColor_android_type = 6562;
        /**
         * ImageFilterView's nine entries take 6574 to 6582 in name order, from altSrc to warmth.
         * Insets follows at 6583.
         */
        public static final int ImageFilterView_altSrc = 6574;
        public static final int ImageFilterView_brightness = 6575;
        public static final int ImageFilterView_contrast = 6576;
        public static final int ImageFilterView_crossfade = 6577;
        public static final int ImageFilterView_overlay = 6578;
        public static final int ImageFilterView_round = 6579;
        public static final int ImageFilterView_roundPercent = 6580;
        public static final int ImageFilterView_saturation = 6581;
        public static final int ImageFilterView_warmth = 6582;
        /**
         * Insets' four entries take 6583 to 6586 in name order: Bottom, Left, Right, Top.
         */
        public static final int Insets_paddingBottomSystemWindowInsets = 6583;
        public static final int Insets_paddingLeftSystemWindowInsets = 6584;
        public static final int Insets_paddingRightSystemWindowInsets = 6585;
        public static final int Insets_paddingTopSystemWindowInsets = 6586;
        /**
         * KeyAttribute's android entries run 6587 to 6598 in a set order: alpha 6587,
         * transformPivotX 6588, transformPivotY 6589, translationX 6590, translationY 6591, scaleX
         * 6592, scaleY 6593, rotation 6594, rotationX 6595, rotationY 6596, translationZ 6597,
         * elevation 6598. The six unprefixed entries then follow in name order, from curveFit at
         * 6599 to transitionPathRotate at 6604.
         */
        public static final int KeyAttribute_android_alpha = 6587;
        public static final int KeyAttribute_android_elevation = 6598;
        public static final int KeyAttribute_android_rotation = 6594;
        public static final int KeyAttribute_android_rotationX = 6595;
        public static final int KeyAttribute_android_rotationY = 6596;
        public static final int KeyAttribute_android_scaleX = 6592;
        public static final int KeyAttribute_android_scaleY = 6593;
        public static final int KeyAttribute_android_transformPivotX = 6588;
        public static final int KeyAttribute_android_transformPivotY = 6589;
        public static final int KeyAttribute_android_translationX = 6590;
        public static final int KeyAttribute_android_translationY = 6591;
        public static final int KeyAttribute_android_translationZ = 6597;
        public static final int KeyAttribute_curveFit = 6599;
        public static final int KeyAttribute_framePosition = 6600;
        public static final int KeyAttribute_motionProgress = 6601;
        public static final int KeyAttribute_motionTarget = 6602;
        public static final int KeyAttribute_transitionEasing = 6603;
        public static final int KeyAttribute_transitionPathRotate = 6604;
        /**
         * KeyCycle has no transformPivot entries. Its android_translationX is therefore 6606,
         * directly after alpha at 6605, whereas KeyAttribute_android_translationX is 6590.
         * KeyCycle's twenty entries run 6605 to 6624, and its android elevation is 6614.
         */
        public static final int KeyCycle_android_alpha = 6605;
        public static final int KeyCycle_android_elevation = 6614;
        public static final int KeyCycle_android_rotation = 6610;
        public static final int KeyCycle_android_rotationX = 6611;
        public static final int KeyCycle_android_rotationY = 6612;
        public static final int KeyCycle_android_scaleX = 6608;
        public static final int KeyCycle_android_scaleY = 6609;
        public static final int KeyCycle_android_translationX = 6606;
        public static final int KeyCycle_android_translationY = 6607;
        public static final int KeyCycle_android_translationZ = 6613;
        public static final int KeyCycle_curveFit = 6615;
        public static final int KeyCycle_framePosition = 6616;
        public static final int KeyCycle_motionProgress = 6617;
        public static final int KeyCycle_motionTarget = 6618;
        public static final int KeyCycle_transitionEasing = 6619;
        public static final int KeyCycle_transitionPathRotate = 6620;
        /**
         * KeyCycle has four wave entries, waveOffset 6621, wavePeriod 6622, waveShape 6623 and
         * waveVariesBy 6624. KeyTimeCycle has waveDecay instead of waveVariesBy, so its wave
         * numbers are not a straight copy of these.
         */
        public static final int KeyCycle_waveOffset = 6621;
        public static final int KeyCycle_wavePeriod = 6622;
        public static final int KeyCycle_waveShape = 6623;
        public static final int KeyCycle_waveVariesBy = 6624;
        /**
         * KeyPosition has no android entries. Its twelve names take 6625 to 6636 in plain name
         * order, from curveFit to transitionEasing.
         */
        public static final int KeyPosition_curveFit = 6625;
        public static final int KeyPosition_drawPath = 6626;
        public static final int KeyPosition_framePosition = 6627;
        public static final int KeyPosition_keyPositionType = 6628;
        public static final int KeyPosition_motionTarget = 6629;
        public static final int KeyPosition_pathMotionArc = 6630;
        public static final int KeyPosition_percentHeight = 6631;
        public static final int KeyPosition_percentWidth = 6632;
        public static final int KeyPosition_percentX = 6633;
        public static final int KeyPosition_percentY = 6634;
        public static final int KeyPosition_sizePercent = 6635;
        public static final int KeyPosition_transitionEasing = 6636;
        /**
         * KeyTimeCycle's entries sit exactly 32 above their KeyCycle twins from alpha through
         * transitionPathRotate. For example, alpha is 6637 against 6605, elevation is 6646 against
         * 6614 and curveFit is 6647 against 6615. After waveDecay takes 6653, waveOffset is 6654,
         * 33 above KeyCycle's 6621, so the offset can't be relied on.
         */
        public static final int KeyTimeCycle_android_alpha = 6637;
        public static final int KeyTimeCycle_android_elevation = 6646;
        public static final int KeyTimeCycle_android_rotation = 6642;
        public static final int KeyTimeCycle_android_rotationX = 6643;
        public static final int KeyTimeCycle_android_rotationY = 6644;
        public static final int KeyTimeCycle_android_scaleX = 6640;
        public static final int KeyTimeCycle_android_scaleY = 6641;
        public static final int KeyTimeCycle_android_translationX = 6638;
        public static final int KeyTimeCycle_android_translationY = 6639;
        public static final int KeyTimeCycle_android_translationZ = 6645;
        public static final int KeyTimeCycle_curveFit = 6647;
        public static final int KeyTimeCycle_framePosition = 6648;
        public static final int KeyTimeCycle_motionProgress = 6649;
        public static final int KeyTimeCycle_motionTarget = 6650;
        public static final int KeyTimeCycle_transitionEasing = 6651;
        public static final int KeyTimeCycle_transitionPathRotate = 6652;
        public static final int KeyTimeCycle_waveDecay = 6653;
        public static final int KeyTimeCycle_waveOffset = 6654;
        public static final int KeyTimeCycle_wavePeriod = 6655;
        public static final int KeyTimeCycle_waveShape = 6656;
        /**
         * KeyTrigger's ten entries take 6657 to 6666 in name order, from framePosition to
         * triggerSlack, and none of them has an android prefix.
         */
        public static final int KeyTrigger_framePosition = 6657;
        public static final int KeyTrigger_motionTarget = 6658;
        public static final int KeyTrigger_motion_postLayoutCollision = 6659;
        public static final int KeyTrigger_motion_triggerOnCollision = 6660;
        public static final int KeyTrigger_onCross = 6661;
        public static final int KeyTrigger_onNegativeCross = 6662;
        public static final int KeyTrigger_onPositiveCross = 6663;
        public static final int KeyTrigger_triggerId = 6664;
        public static final int KeyTrigger_triggerReceiver = 6665;
        public static final int KeyTrigger_triggerSlack = 6666;
        /**
         * Layout's eleven entries are 6667 to 6677. The android ones are numbered orientation
         * 6667, layout_width 6668, layout_height 6669, then the margins in the order Left 6670,
         * Top 6671, Right 6672, Bottom 6673, Start 6674, End 6675. barrierAllowsGoneWidgets 6676
         * and barrierDirection 6677 follow. barrierDirection is the highest number in the first
         * run.
         */
        public static final int Layout_android_layout_height = 6669;
        public static final int Layout_android_layout_marginBottom = 6673;
        public static final int Layout_android_layout_marginEnd = 6675;
        public static final int Layout_android_layout_marginLeft = 6670;
        public static final int Layout_android_layout_marginRight = 6672;
        public static final int Layout_android_layout_marginStart = 6674;
        public static final int Layout_android_layout_marginTop = 6671;
        public static final int Layout_android_layout_width = 6668;
        public static final int Layout_android_orientation = 6667;
        public static final int Layout_barrierAllowsGoneWidgets = 6676;
        public static final int Layout_barrierDirection = 6677;
        /**
         * Although declared after Layout, the one hundred ten Constraint entries are numbered 6143
         * to 6252, between CompoundButton_buttonTintMode at 6142 and
         * ConstraintLayout_Layout_android_maxWidth territory starting at 6253. The android entries
         * use the same set order as ConstraintSet's minus the two pivot entries: orientation 6143,
         * id 6144, visibility 6145, layout_width 6146, layout_height 6147, margins 6148 to 6151,
         * max and min sizes 6152 to 6155, alpha 6156, up to elevation at 6169.
         */
        public static final int Constraint_android_alpha = 6156;
        public static final int Constraint_android_elevation = 6169;
        public static final int Constraint_android_id = 6144;
        public static final int Constraint_android_layout_height = 6147;
        public static final int Constraint_android_layout_marginBottom = 6151;
        public static final int Constraint_android_layout_marginEnd = 6167;
        public static final int Constraint_android_layout_marginLeft = 6148;
        public static final int Constraint_android_layout_marginRight = 6150;
        public static final int Constraint_android_layout_marginStart = 6166;
        public static final int Constraint_android_layout_marginTop = 6149;
        public static final int Constraint_android_layout_width = 6146;
        public static final int Constraint_android_maxHeight = 6153;
        public static final int Constraint_android_maxWidth = 6152;
        public static final int Constraint_android_minHeight = 6155;
        public static final int Constraint_android_minWidth = 6154;
        public static final int Constraint_android_orientation = 6143;
        public static final int Constraint_android_rotation = 6163;
        public static final int Constraint_android_rotationX = 6164;
        public static final int Constraint_android_rotationY = 6165;
        public static final int Constraint_android_scaleX = 6161;
        public static final int Constraint_android_scaleY = 6162;
        public static final int Constraint_android_transformPivotX = 6157;
        public static final int Constraint_android_transformPivotY = 6158;
        public static final int Constraint_android_translationX = 6159;
        public static final int Constraint_android_translationY = 6160;
        public static final int Constraint_android_translationZ = 6168;
        public static final int Constraint_android_visibility = 6145;
        /**
         * From animate_relativeTo at 6170 to visibilityMode at 6252, the numbers rise by one per
         * declaration. The flow, layout_constraint and goneMargin families line up in the same
         * name order as in ConstraintLayout_Layout and ConstraintSet, yet each group's numbers
         * differ. flow_wrapMode, for example, is 6195 here, 6291 there and 6401 in ConstraintSet.
         */
        public static final int Constraint_animate_relativeTo = 6170;
        public static final int Constraint_barrierAllowsGoneWidgets = 6171;
        public static final int Constraint_barrierDirection = 6172;
        public static final int Constraint_barrierMargin = 6173;
        public static final int Constraint_chainUseRtl = 6174;
        public static final int Constraint_constraint_referenced_ids = 6175;
        public static final int Constraint_constraint_referenced_tags = 6176;
        public static final int Constraint_drawPath = 6177;
        public static final int Constraint_flow_firstHorizontalBias = 6178;
        public static final int Constraint_flow_firstHorizontalStyle = 6179;
        public static final int Constraint_flow_firstVerticalBias = 6180;
        public static final int Constraint_flow_firstVerticalStyle = 6181;
        public static final int Constraint_flow_horizontalAlign = 6182;
        public static final int Constraint_flow_horizontalBias = 6183;
        public static final int Constraint_flow_horizontalGap = 6184;
        public static final int Constraint_flow_horizontalStyle = 6185;
        public static final int Constraint_flow_lastHorizontalBias = 6186;
        public static final int Constraint_flow_lastHorizontalStyle = 6187;
        public static final int Constraint_flow_lastVerticalBias = 6188;
        public static final int Constraint_flow_lastVerticalStyle = 6189;
        public static final int Constraint_flow_maxElementsWrap = 6190;
        public static final int Constraint_flow_verticalAlign = 6191;
        public static final int Constraint_flow_verticalBias = 6192;
        public static final int Constraint_flow_verticalGap = 6193;
        public static final int Constraint_flow_verticalStyle = 6194;
        public static final int Constraint_flow_wrapMode = 6195;
        public static final int Constraint_layout_constrainedHeight = 6196;
        public static final int Constraint_layout_constrainedWidth = 6197;
        public static final int Constraint_layout_constraintBaseline_creator = 6198;
        public static final int Constraint_layout_constraintBaseline_toBaselineOf = 6199;
        public static final int Constraint_layout_constraintBottom_creator = 6200;
        public static final int Constraint_layout_constraintBottom_toBottomOf = 6201;
        public static final int Constraint_layout_constraintBottom_toTopOf = 6202;
        public static final int Constraint_layout_constraintCircle = 6203;
        public static final int Constraint_layout_constraintCircleAngle = 6204;
        public static final int Constraint_layout_constraintCircleRadius = 6205;
        public static final int Constraint_layout_constraintDimensionRatio = 6206;
        public static final int Constraint_layout_constraintEnd_toEndOf = 6207;
        public static final int Constraint_layout_constraintEnd_toStartOf = 6208;
        public static final int Constraint_layout_constraintGuide_begin = 6209;
        public static final int Constraint_layout_constraintGuide_end = 6210;
        public static final int Constraint_layout_constraintGuide_percent = 6211;
        public static final int Constraint_layout_constraintHeight_default = 6212;
        public static final int Constraint_layout_constraintHeight_max = 6213;
        public static final int Constraint_layout_constraintHeight_min = 6214;
        public static final int Constraint_layout_constraintHeight_percent = 6215;
        public static final int Constraint_layout_constraintHorizontal_bias = 6216;
        public static final int Constraint_layout_constraintHorizontal_chainStyle = 6217;
        public static final int Constraint_layout_constraintHorizontal_weight = 6218;
        public static final int Constraint_layout_constraintLeft_creator = 6219;
        public static final int Constraint_layout_constraintLeft_toLeftOf = 6220;
        public static final int Constraint_layout_constraintLeft_toRightOf = 6221;
        public static final int Constraint_layout_constraintRight_creator = 6222;
        public static final int Constraint_layout_constraintRight_toLeftOf = 6223;
        public static final int Constraint_layout_constraintRight_toRightOf = 6224;
        public static final int Constraint_layout_constraintStart_toEndOf = 6225;
        public static final int Constraint_layout_constraintStart_toStartOf = 6226;
        public static final int Constraint_layout_constraintTag = 6227;
        public static final int Constraint_layout_constraintTop_creator = 6228;
        public static final int Constraint_layout_constraintTop_toBottomOf = 6229;
        public static final int Constraint_layout_constraintTop_toTopOf = 6230;
        public static final int Constraint_layout_constraintVertical_bias = 6231;
        public static final int Constraint_layout_constraintVertical_chainStyle = 6232;
        public static final int Constraint_layout_constraintVertical_weight = 6233;
        public static final int Constraint_layout_constraintWidth_default = 6234;
        public static final int Constraint_layout_constraintWidth_max = 6235;
        public static final int Constraint_layout_constraintWidth_min = 6236;
        public static final int Constraint_layout_constraintWidth_percent = 6237;
        public static final int Constraint_layout_editor_absoluteX = 6238;
        public static final int Constraint_layout_editor_absoluteY = 6239;
        public static final int Constraint_layout_goneMarginBottom = 6240;
        public static final int Constraint_layout_goneMarginEnd = 6241;
        public static final int Constraint_layout_goneMarginLeft = 6242;
        public static final int Constraint_layout_goneMarginRight = 6243;
        public static final int Constraint_layout_goneMarginStart = 6244;
        public static final int Constraint_layout_goneMarginTop = 6245;
        public static final int Constraint_motionProgress = 6246;
        public static final int Constraint_motionStagger = 6247;
        public static final int Constraint_pathMotionArc = 6248;
        public static final int Constraint_pivotAnchor = 6249;
        public static final int Constraint_transitionEasing = 6250;
        public static final int Constraint_transitionPathRotate = 6251;
        /**
         * visibilityMode, at 6252, belongs to Constraint only.
         * ConstraintLayout_Layout_android_orientation follows it at 6253.
         */
        public static final int Constraint_visibilityMode = 6252;


        /**
         * The second run starts here at 7012 with SearchView, whose twelve entries take 7012 to
         * 7023 in name order, from commitIcon to voiceIcon. Everything from here to the end of the
         * holder is declared by name and numbered upward.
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
         * ShapeAppearance has two families of five: cornerFamily and its four corners at 7024 to
         * 7028, then cornerSize and its four corners at 7029 to 7033. Each family's corners are in
         * name order, BottomLeft, BottomRight, TopLeft, TopRight. These are unrelated to the style
         * holder's ShapeAppearance_ names, which sit in the 5037 to 5047 range.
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
        /**
         * ShapeableImageView's eleven entries take 7034 to 7044. The seven contentPadding entries,
         * 7034 to 7040, are in name order, with End and Start between Bottom and Top. They are not
         * the same values as CardView's contentPadding entries at 6049 to 6053.
         */
        public static final int ShapeableImageView_contentPadding = 7034;
        public static final int ShapeableImageView_contentPaddingBottom = 7035;
        public static final int ShapeableImageView_contentPaddingEnd = 7036;
        public static final int ShapeableImageView_contentPaddingLeft = 7037;
        public static final int ShapeableImageView_contentPaddingRight = 7038;
        public static final int ShapeableImageView_contentPaddingStart = 7039;
        public static final int ShapeableImageView_contentPaddingTop = 7040;
        public static final int ShapeableImageView_shapeAppearance = 7041;
        public static final int ShapeableImageView_shapeAppearanceOverlay = 7042;
        public static final int ShapeableImageView_strokeColor = 7043;
        public static final int ShapeableImageView_strokeWidth = 7044;
        /**
         * SlideToActView's twenty entries run 7045 to 7064 in name order, and
         * SlideToActViewTheme_slideToActViewStyle follows at 7065. The style holder also has a
         * field named SlideToActView, at 5069. That one is a different constant in a different
         * range, so the holder name must always be part of the reference.
         */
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
        public static final int SlideToActViewTheme_slideToActViewStyle = 7065;
        /**
         * Slider's five android entries are numbered enabled 7066, value 7067, stepSize 7068,
         * valueFrom 7069 and valueTo 7070, which is not their name order. The seventeen unprefixed
         * entries follow, from haloColor at 7071 to trackHeight at 7087.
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
         * Snackbar's three entries take 7088 to 7090. SnackbarLayout follows with android_maxWidth
         * at 7091, ahead of actionTextColorAlpha at 7092 even though it is declared second, and
         * the group ends at maxActionInlineWidth, 7098.
         */
        public static final int Snackbar_snackbarButtonStyle = 7088;
        public static final int Snackbar_snackbarStyle = 7089;
        public static final int Snackbar_snackbarTextViewStyle = 7090;
        public static final int SnackbarLayout_actionTextColorAlpha = 7092;
        public static final int SnackbarLayout_android_maxWidth = 7091;
        public static final int SnackbarLayout_animationMode = 7093;
        public static final int SnackbarLayout_backgroundOverlayColorAlpha = 7094;
        public static final int SnackbarLayout_backgroundTint = 7095;
        public static final int SnackbarLayout_backgroundTintMode = 7096;
        public static final int SnackbarLayout_elevation = 7097;
        public static final int SnackbarLayout_maxActionInlineWidth = 7098;
        /**
         * Spinner's android entries are numbered entries 7099, popupBackground 7100, prompt 7101
         * and dropDownWidth 7102, so the first declared one has the highest number of the four.
         * popupTheme closes the group at 7103.
         */
        public static final int Spinner_android_dropDownWidth = 7102;
        public static final int Spinner_android_entries = 7099;
        public static final int Spinner_android_popupBackground = 7100;
        public static final int Spinner_android_prompt = 7101;
        public static final int Spinner_popupTheme = 7103;
        /**
         * State has two entries, android_id at 7104 and constraints at 7105.
         */
        public static final int State_android_id = 7104;
        public static final int State_constraints = 7105;
        /**
         * StateListDrawable's six entries are numbered dither 7106, visible 7107, variablePadding
         * 7108, constantSize 7109, enterFadeDuration 7110 and exitFadeDuration 7111, not in name
         * order. StateListDrawableItem_android_drawable at 7112 and StateSet_defaultState at 7113
         * follow.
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
         * SwitchCompat numbers textOn 7114 before textOff 7115, the reverse of how they are
         * declared. android_thumb is 7116, and the eleven unprefixed entries run from showText at
         * 7117 to trackTintMode at 7127.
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
         * SwitchMaterial has one entry at 7128. TabItem's three android entries then take icon
         * 7129, layout 7130 and text 7131.
         */
        public static final int SwitchMaterial_useMaterialThemeColors = 7128;
        public static final int TabItem_android_icon = 7129;
        public static final int TabItem_android_layout = 7130;
        public static final int TabItem_android_text = 7131;
        /**
         * TabLayout's twenty-six entries take 7132 to 7157 in name order, from tabBackground to
         * tabUnboundedRipple. The five tabPadding entries sit at 7148 to 7152.
         */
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
         * TextAppearance's android entries are numbered textSize 7158, typeface 7159, textStyle
         * 7160, textColor 7161, textColorHint 7162, textColorLink 7163, shadowColor 7164, shadowDx
         * 7165, shadowDy 7166, shadowRadius 7167, fontFamily 7168 and textFontWeight 7169.
         * android_fontFamily at 7168 and the unprefixed fontFamily at 7170 are separate constants.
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
        /**
         * TextInputEditText has a single entry, 7174, set between TextAppearance_textLocale at
         * 7173 and TextInputLayout's first entry.
         */
        public static final int TextInputEditText_textInputLayoutFocusedRectEnabled = 7174;
        /**
         * TextInputLayout's android entries are numbered enabled 7175, textColorHint 7176,
         * maxWidth 7177, minWidth 7178 and hint 7179. The sixty unprefixed entries then run in
         * name order from boxBackgroundColor at 7180 to suffixTextColor at 7239.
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
        /**
         * The five passwordToggle entries take 7219 to 7223. They are interleaved by name with the
         * other TextInputLayout entries rather than grouped apart, so placeholderText follows at
         * 7224.
         */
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
        /**
         * ThemeEnforcement uses 7240 to 7242, with android_textAppearance first, then
         * enforceMaterialTheme and enforceTextAppearance.
         */
        public static final int ThemeEnforcement_android_textAppearance = 7240;
        public static final int ThemeEnforcement_enforceMaterialTheme = 7241;
        public static final int ThemeEnforcement_enforceTextAppearance = 7242;
        /**
         * Toolbar's thirty entries run 7243 to 7272: android_gravity 7243 and android_minHeight
         * 7244, then name order from buttonGravity at 7245. titleMargin, at 7265, and
         * titleMargins, at 7270, are two different constants that differ by one letter.
         */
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
         * Tooltip's entries are numbered textAppearance 7273, textColor 7274, padding 7275,
         * layout_margin 7276, minWidth 7277, minHeight 7278, text 7279 and backgroundTint 7280, so
         * declaration order and number order disagree throughout.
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
         * Transform's eleven android entries, 7281 to 7291, are each exactly 693 above the
         * KeyAttribute entry with the same suffix. For example, transformPivotX is 7281 against
         * 6588, rotation is 7287 against 6594 and elevation is 7291 against 6598. That
         * correspondence is not enforced anywhere, so lookups still go by name.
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
        /**
         * Transition starts with android_id at 7292, then ten unprefixed entries in name order,
         * from autoTransition at 7293 to transitionFlags at 7302.
         */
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
         * Variant's five entries take 7303 to 7307 in name order: constraints, then the four
         * region bounds.
         */
        public static final int Variant_constraints = 7303;
        public static final int Variant_region_heightLessThan = 7304;
        public static final int Variant_region_heightMoreThan = 7305;
        public static final int Variant_region_widthLessThan = 7306;
        public static final int Variant_region_widthMoreThan = 7307;
        /**
         * View numbers android_theme 7308 before android_focusable 7309, then paddingEnd 7310,
         * paddingStart 7311 and theme 7312. View_theme and View_android_theme are therefore
         * distinct values, four apart.
         */
        public static final int View_android_focusable = 7309;
        public static final int View_android_theme = 7308;
        public static final int View_paddingEnd = 7310;
        public static final int View_paddingStart = 7311;
        public static final int View_theme = 7312;
        /**
         * ViewBackgroundHelper takes 7313 to 7315 and ViewPager2 has one entry at 7316.
         * ViewStubCompat numbers id 7317, layout 7318 and inflatedId 7319, so the last declared
         * one is not the highest.
         */
        public static final int ViewBackgroundHelper_android_background = 7313;
        public static final int ViewBackgroundHelper_backgroundTint = 7314;
        public static final int ViewBackgroundHelper_backgroundTintMode = 7315;
        public static final int ViewPager2_android_orientation = 7316;
        public static final int ViewStubCompat_android_id = 7317;
        public static final int ViewStubCompat_android_inflatedId = 7319;
        public static final int ViewStubCompat_android_layout = 7318;
        /**
         * XNumberProgressBar's ten entries take 7320 to 7329 in name order. An uppercase X sorts
         * after V, so the group comes after every View-prefixed group in both declaration and
         * number.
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
         * These lowercase zxing names sort after every uppercase name, so they come last in
         * declaration and in number. camera_preview takes 7330 to 7333, finder 7334 to 7338, and
         * zxing_view_zxing_scanner_layout holds 7339, the highest number in styleable.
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
     * Style names are declared mostly by name, and the numbers fall in runs: 4701 to 4723, 4990 to
     * 5184, 5286 to 5354, and a single 5383. When one name extends another with an underscore and
     * a second name extends it with letters, the underscore form takes the lower number. For
     * example, AlertDialog_AppCompat is 4702 and AlertDialog_AppCompat_Light is 4703, while
     * AlertDialogStyle, declared before both, is 4704.
     */
    public static final class style {

        public static final int ActionSheetDialogAnimation = 4701;
        public static final int AlertDialogStyle = 4704;
        public static final int AlertDialog_AppCompat = 4702;
        public static final int AlertDialog_AppCompat_Light = 4703;
        /**
         * AndroidThemeColorAccentYellow is 4705. The five Animation_ entries follow at 4706 to
         * 4710, and AnimationDialog, declared before them, comes after at 4711, which is the same
         * underscore-first numbering seen with AlertDialog.
         */
        public static final int AndroidThemeColorAccentYellow = 4705;
        public static final int Animation_AppCompat_Dialog = 4706;
        public static final int Animation_AppCompat_DropDownUp = 4707;
        public static final int Animation_AppCompat_Tooltip = 4708;
        public static final int Animation_Design_BottomSheetDialog = 4709;
        public static final int Animation_MaterialComponents_BottomSheetDialog = 4710;
        public static final int AnimationDialog = 4711;
        /**
         * AppTheme is 4712. The Base_ entries then run 4713 to 4723 in name order, from
         * Base_AlertDialog_AppCompat to Base_MaterialAlertDialog_MaterialComponents_Title_Text.
         */
        public static final int AppTheme = 4712;
        public static final int Base_AlertDialog_AppCompat = 4713;
        public static final int Base_AlertDialog_AppCompat_Light = 4714;
        public static final int Base_Animation_AppCompat_Dialog = 4715;
        public static final int Base_Animation_AppCompat_DropDownUp = 4716;
        public static final int Base_Animation_AppCompat_Tooltip = 4717;
        public static final int Base_CardView = 4718;
        public static final int Base_DialogWindowTitle_AppCompat = 4719;
        public static final int Base_DialogWindowTitleBackground_AppCompat = 4720;
        /**
         * The three Base_MaterialAlertDialog_MaterialComponents_Title entries, Icon 4721, Panel
         * 4722 and Text 4723, are separate from the MaterialAlertDialog_MaterialComponents_Title
         * entries below, which are Icon 4999, Panel 5001 and Text 5003. The names differ only by
         * the Base_ prefix.
         */
        public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Icon = 4721;
        public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Panel = 4722;
        public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Text = 4723;

        /**
         * From here, numbers resume at 4990, and this block uses name = value with no spaces,
         * which changes nothing about the constants. Each CenterStacked variant sits directly
         * after its plain name: Title_Text is 4993 and Title_Text_CenterStacked is 4994.
         */
        public static final int MaterialAlertDialog_Material3_Title_Icon_CenterStacked=4990;
        public static final int MaterialAlertDialog_Material3_Title_Panel=4991;
        public static final int MaterialAlertDialog_Material3_Title_Panel_CenterStacked=4992;
        public static final int MaterialAlertDialog_Material3_Title_Text=4993;
        public static final int MaterialAlertDialog_Material3_Title_Text_CenterStacked=4994;
        /**
         * The MaterialComponents entries take 4995 to 5004. Because each Title part is followed by
         * its CenterStacked variant, Title_Icon is 4999 and Title_Panel is 5001, two apart rather
         * than one.
         */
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
         * MyDialogStyle is 5005, and the Platform_ entries follow at 5006 to 5019 in name order.
         * Platform_V21 and Platform_V25 sort after Platform_ThemeOverlay because an uppercase V
         * follows T.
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
        /**
         * RtlOverlay's fifteen entries take 5020 to 5034 and RtlUnderlay's two take 5035 and 5036.
         * Search_DropDown_Icon1 and Icon2 are 5030 and 5031, so the digit in a name matches its
         * order here but not its value.
         */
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
         * ShapeAppearanceOverlay is declared before the ShapeAppearance_ entries but numbered
         * after them. Its twenty-one entries run 5048 to 5068, while the ShapeAppearance_ entries
         * below hold 5037 to 5047, matching the underscore-first numbering seen with AlertDialog.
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
         * ShapeAppearance_ entries run 5037 to 5047 in name order, Material3 first at 5037 to 5041
         * and MaterialComponents at 5042 to 5047. The styleable holder's
         * ShapeAppearance_cornerSize, at 7029, is unrelated to any of them.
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
         * SlideToActView is 5069, a style constant separate from the styleable SlideToActView_
         * entries at 7045 to 7064. TabLayoutTextStyle is 5070 and TabLayoutTextStyle_card is 5071.
         */
        public static final int SlideToActView=5069;
        public static final int TabLayoutTextStyle=5070;
        public static final int TabLayoutTextStyle_card=5071;
        /**
         * The six TestStyle and TestTheme entries take 5077 to 5082 and are declared before the
         * Test_ entries, which hold the lower 5072 to 5076. This is the same underscore-first
         * numbering, so placement in the source gives no hint of value.
         */
        public static final int TestStyleWithLineHeight=5077;
        public static final int TestStyleWithLineHeightAppearance=5078;
        public static final int TestStyleWithThemeLineHeightAttribute=5079;
        public static final int TestStyleWithoutLineHeight=5080;
        public static final int TestThemeWithLineHeight=5081;
        public static final int TestThemeWithLineHeightDisabled=5082;
        public static final int Test_ShapeAppearanceOverlay_MaterialComponents_MaterialCalendar_Day=5072;
        public static final int Test_Theme_MaterialComponents_MaterialCalendar=5073;
        public static final int Test_Widget_MaterialComponents_MaterialCalendar=5074;
        public static final int Test_Widget_MaterialComponents_MaterialCalendar_Day=5075;
        public static final int Test_Widget_MaterialComponents_MaterialCalendar_Day_Selected=5076;
        /**
         * The TextAppearance_ styles take 5083 to 5184, one per declaration in name order, one
         * hundred two in all. They share a prefix with the styleable TextAppearance_ entries at
         * 7158 to 7173, but a qualified reference through style or styleable picks one set or the
         * other.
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
         * The Material3 text appearances run 5147 to 5164 in name order. That is why BodyLarge,
         * BodyMedium and BodySmall come out as 5149, 5150 and 5151, and MaterialTimePicker_Title
         * at 5161 sits between LabelSmall and TitleLarge.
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
         * The MaterialComponents text appearances take 5165 to 5181, from Badge to Tooltip.
         * Headline1 to Headline6 are 5171 to 5176, so each headline's value is 5170 plus the digit
         * in its name, but only within this run.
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
        public static final int TextAppearance_Widget_AppCompat_ExpandedMenu_Item=5182;
        public static final int TextAppearance_Widget_AppCompat_Toolbar_Subtitle=5183;
        public static final int TextAppearance_Widget_AppCompat_Toolbar_Title=5184;
        /**
         * ThemeOverlayColorAccentRed holds 5383, the highest style number. It is declared before
         * ThemeOverlay_AppCompat, which is 5286, matching the underscore-first numbering: every
         * ThemeOverlay_ entry below has a lower value.
         */
        public static final int ThemeOverlayColorAccentRed=5383;
        /**
         * The sixty-nine ThemeOverlay_ entries take 5286 to 5354 in declaration order. AppCompat
         * entries come first at 5286 to 5294, then Design at 5295, Material3 at 5296 to 5341,
         * MaterialAlertDialog at 5342 and MaterialComponents from 5343.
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
        public static final int ThemeOverlay_Material3_Dark=5312;
        public static final int ThemeOverlay_Material3_Dark_ActionBar=5313;
        public static final int ThemeOverlay_Material3_DayNight_BottomSheetDialog=5314;
        public static final int ThemeOverlay_Material3_Dialog=5315;
        public static final int ThemeOverlay_Material3_Dialog_Alert=5316;
        public static final int ThemeOverlay_Material3_Dialog_Alert_Framework=5317;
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
    /**
     * The one hundred eighty color entries take 1143 to 1322, rising by one per declaration. An
     * entry's value minus 1143 therefore equals its position in this holder. For example, black,
     * the thirty-ninth entry, is 1181. Inserting a name in the middle and renumbering would change
     * every later value, and any class compiled against the old numbers would keep them.
     */
    public static final class color {
        public static final int abc_background_cache_hint_selector_material_dark = 1143;
        public static final int abc_background_cache_hint_selector_material_light = 1144;
        public static final int abc_btn_colored_borderless_text_material = 1145;
        public static final int abc_btn_colored_text_material = 1146;
        public static final int abc_color_highlight_material = 1147;
        public static final int abc_decor_view_status_guard = 1148;
        public static final int abc_decor_view_status_guard_light = 1149;
        public static final int abc_hint_foreground_material_dark = 1150;
        public static final int abc_hint_foreground_material_light = 1151;
        public static final int abc_primary_text_disable_only_material_dark = 1152;
        public static final int abc_primary_text_disable_only_material_light = 1153;
        public static final int abc_primary_text_material_dark = 1154;
        public static final int abc_primary_text_material_light = 1155;
        public static final int abc_search_url_text = 1156;
        public static final int abc_search_url_text_normal = 1157;
        public static final int abc_search_url_text_pressed = 1158;
        public static final int abc_search_url_text_selected = 1159;
        public static final int abc_secondary_text_material_dark = 1160;
        public static final int abc_secondary_text_material_light = 1161;
        public static final int abc_tint_btn_checkable = 1162;
        public static final int abc_tint_default = 1163;
        public static final int abc_tint_edittext = 1164;
        public static final int abc_tint_seek_thumb = 1165;
        public static final int abc_tint_spinner = 1166;
        public static final int abc_tint_switch_track = 1167;
        public static final int accent_material_dark = 1168;
        public static final int accent_material_light = 1169;
        public static final int androidx_core_ripple_material_light = 1170;
        public static final int androidx_core_secondary_text_default_material_light = 1171;
        public static final int background_floating_material_dark = 1172;
        public static final int background_floating_material_light = 1173;
        public static final int background_material_dark = 1174;
        public static final int background_material_light = 1175;
        /**
         * bg_green_rank_num, at 1176, comes ahead of black at 1181 because the g in bg sorts
         * before the l in black. The five bg_ entries take 1176 to 1180.
         */
        public static final int bg_green_rank_num = 1176;
        public static final int bg_home_a = 1177;
        public static final int bg_refund_gray = 1178;
        public static final int bg_refund_normal = 1179;
        public static final int bg_report_history = 1180;
        public static final int black = 1181;
        public static final int blue_b = 1182;
        public static final int blue_c = 1183;
        public static final int blue_status = 1184;
        public static final int bright_foreground_disabled_material_dark = 1185;
        public static final int bright_foreground_disabled_material_light = 1186;
        public static final int bright_foreground_inverse_material_dark = 1187;
        public static final int bright_foreground_inverse_material_light = 1188;
        public static final int bright_foreground_material_dark = 1189;
        public static final int bright_foreground_material_light = 1190;
        public static final int button_material_dark = 1191;
        public static final int button_material_light = 1192;
        public static final int cardview_dark_background = 1193;
        public static final int cardview_light_background = 1194;
        public static final int cardview_shadow_end_color = 1195;
        public static final int cardview_shadow_start_color = 1196;
        public static final int checkbox_themeable_attribute_color = 1197;
        /**
         * colorAccent 1198, colorP2 1199 and colorPrimary 1200 follow character order, where 2
         * sorts before r. color_fault, at 1204, comes after colorPrimaryUnselected at 1203 because
         * an underscore sorts after uppercase letters.
         */
        public static final int colorAccent = 1198;
        public static final int colorP2 = 1199;
        public static final int colorPrimary = 1200;
        public static final int colorPrimaryDark = 1201;
        public static final int colorPrimarySelected = 1202;
        public static final int colorPrimaryUnselected = 1203;
        public static final int color_fault = 1204;
        public static final int design_bottom_navigation_shadow_color = 1205;
        public static final int design_box_stroke_color = 1206;
        public static final int design_dark_default_color_background = 1207;
        public static final int design_dark_default_color_error = 1208;
        public static final int design_dark_default_color_on_background = 1209;
        public static final int design_dark_default_color_on_error = 1210;
        public static final int design_dark_default_color_on_primary = 1211;
        public static final int design_dark_default_color_on_secondary = 1212;
        public static final int design_dark_default_color_on_surface = 1213;
        public static final int design_dark_default_color_primary = 1214;
        public static final int design_dark_default_color_primary_dark = 1215;
        public static final int design_dark_default_color_primary_variant = 1216;
        public static final int design_dark_default_color_secondary = 1217;
        public static final int design_dark_default_color_secondary_variant = 1218;
        public static final int design_dark_default_color_surface = 1219;
        public static final int design_default_color_background = 1220;
        public static final int design_default_color_error = 1221;
        public static final int design_default_color_on_background = 1222;
        public static final int design_default_color_on_error = 1223;
        public static final int design_default_color_on_primary = 1224;
        public static final int design_default_color_on_secondary = 1225;
        public static final int design_default_color_on_surface = 1226;
        public static final int design_default_color_primary = 1227;
        public static final int design_default_color_primary_dark = 1228;
        public static final int design_default_color_primary_variant = 1229;
        public static final int design_default_color_secondary = 1230;
        public static final int design_default_color_secondary_variant = 1231;
        public static final int design_default_color_surface = 1232;
        public static final int design_error = 1233;
        public static final int design_fab_shadow_end_color = 1234;
        public static final int design_fab_shadow_mid_color = 1235;
        public static final int design_fab_shadow_start_color = 1236;
        public static final int design_fab_stroke_end_inner_color = 1237;
        public static final int design_fab_stroke_end_outer_color = 1238;
        public static final int design_fab_stroke_top_inner_color = 1239;
        public static final int design_fab_stroke_top_outer_color = 1240;
        public static final int design_icon_tint = 1241;
        public static final int design_snackbar_background_color = 1242;
        public static final int dim_foreground_disabled_material_dark = 1243;
        public static final int dim_foreground_disabled_material_light = 1244;
        public static final int dim_foreground_material_dark = 1245;
        public static final int dim_foreground_material_light = 1246;
        public static final int error_color_material_dark = 1247;
        public static final int error_color_material_light = 1248;
        public static final int foreground_material_dark = 1249;
        public static final int foreground_material_light = 1250;
        /**
         * Digits sort before letters, so gray_7 at 1251 and gray_9 at 1252 come before gray_a at
         * 1253. gray_o follows gray_k directly as 1264. The digit in a name is not its value:
         * gray_7 holds 1251 and green_6 holds 1265.
         */
        public static final int gray_7 = 1251;
        public static final int gray_9 = 1252;
        public static final int gray_a = 1253;
        public static final int gray_b = 1254;
        public static final int gray_c = 1255;
        public static final int gray_d = 1256;
        public static final int gray_e = 1257;
        public static final int gray_f = 1258;
        public static final int gray_g = 1259;
        public static final int gray_h = 1260;
        public static final int gray_i = 1261;
        public static final int gray_j = 1262;
        public static final int gray_k = 1263;
        public static final int gray_o = 1264;
        public static final int green_6 = 1265;
        public static final int highlighted_text_material_dark = 1266;
        public static final int highlighted_text_material_light = 1267;
        public static final int light_colour = 1268;
        /**
         * The m3_ entries start at 1269 and keep rising by one. For example, m3_highlighted_text
         * is 1305 and m3_hint_foreground is 1306, so each suffix keeps its own number even where
         * similar names appear under m3_dark_ or m3_dynamic_.
         */
        public static final int m3_appbar_overlay_color = 1269;
        public static final int m3_assist_chip_icon_tint_color = 1270;
        public static final int m3_assist_chip_stroke_color = 1271;
        public static final int m3_button_background_color_selector = 1272;
        public static final int m3_button_foreground_color_selector = 1273;
        public static final int m3_button_outline_color_selector = 1274;
        public static final int m3_button_ripple_color = 1275;
        public static final int m3_button_ripple_color_selector = 1276;
        public static final int m3_calendar_item_disabled_text = 1277;
        public static final int m3_calendar_item_stroke_color = 1278;
        public static final int m3_card_foreground_color = 1279;
        public static final int m3_card_ripple_color = 1280;
        public static final int m3_card_stroke_color = 1281;
        public static final int m3_chip_assist_text_color = 1282;
        public static final int m3_chip_background_color = 1283;
        public static final int m3_chip_ripple_color = 1284;
        public static final int m3_chip_stroke_color = 1285;
        public static final int m3_chip_text_color = 1286;
        public static final int m3_dark_default_color_primary_text = 1287;
        public static final int m3_dark_default_color_secondary_text = 1288;
        public static final int m3_dark_highlighted_text = 1289;
        public static final int m3_dark_hint_foreground = 1290;
        public static final int m3_dark_primary_text_disable_only = 1291;
        public static final int m3_default_color_primary_text = 1292;
        public static final int m3_default_color_secondary_text = 1293;
        public static final int m3_dynamic_dark_default_color_primary_text = 1294;
        public static final int m3_dynamic_dark_default_color_secondary_text = 1295;
        public static final int m3_dynamic_dark_highlighted_text = 1296;
        public static final int m3_dynamic_dark_hint_foreground = 1297;
        public static final int m3_dynamic_dark_primary_text_disable_only = 1298;
        public static final int m3_dynamic_default_color_primary_text = 1299;
        public static final int m3_dynamic_default_color_secondary_text = 1300;
        public static final int m3_dynamic_highlighted_text = 1301;
        public static final int m3_dynamic_hint_foreground = 1302;
        public static final int m3_dynamic_primary_text_disable_only = 1303;
        public static final int m3_elevated_chip_background_color = 1304;
        public static final int m3_highlighted_text = 1305;
        public static final int m3_hint_foreground = 1306;
        public static final int m3_navigation_bar_item_with_indicator_icon_tint = 1307;
        public static final int m3_navigation_bar_item_with_indicator_label_tint = 1308;
        public static final int m3_navigation_bar_ripple_color_selector = 1309;
        public static final int m3_navigation_item_background_color = 1310;
        public static final int m3_navigation_item_icon_tint = 1311;
        public static final int m3_navigation_item_text_color = 1312;
        public static final int m3_popupmenu_overlay_color = 1313;
        public static final int m3_primary_text_disable_only = 1314;
        public static final int m3_radiobutton_ripple_tint = 1315;
        /**
         * The palette names sort as text, not as numbers: neutral0 is 1316, neutral10 is 1317,
         * neutral100 is 1318 and neutral20 is 1319. Code that builds these names from a number
         * must map each name to its constant and can't step through values by adding one, because
         * neutral20 is 1319, not 1318. neutral50, at 1322, is the highest color value.
         */
        public static final int m3_ref_palette_dynamic_neutral0 = 1316;
        public static final int m3_ref_palette_dynamic_neutral10 = 1317;
        public static final int m3_ref_palette_dynamic_neutral100 = 1318;
        public static final int m3_ref_palette_dynamic_neutral20 = 1319;
        public static final int m3_ref_palette_dynamic_neutral30 = 1320;
        public static final int m3_ref_palette_dynamic_neutral40 = 1321;
        public static final int m3_ref_palette_dynamic_neutral50 = 1322;
    }
    /**
     * The one hundred eighty-one dimen entries take 2214 to 2394, rising by one per declaration in
     * name order. Only the mtrl_calendar_days_of_week_height end of the mtrl_ names appears here,
     * at 2214.
     */
    public static final class dimen {
        /**
         * The mtrl_calendar_ entries run 2214 to 2244 in name order, so header_height at 2219 and
         * header_height_fullscreen at 2220 are neighbours, and year_corner at 2240 follows
         * title_baseline_to_top_fullscreen.
         */
        public static final int mtrl_calendar_days_of_week_height = 2214;
        public static final int mtrl_calendar_dialog_background_inset = 2215;
        public static final int mtrl_calendar_header_content_padding = 2216;
        public static final int mtrl_calendar_header_content_padding_fullscreen = 2217;
        public static final int mtrl_calendar_header_divider_thickness = 2218;
        public static final int mtrl_calendar_header_height = 2219;
        public static final int mtrl_calendar_header_height_fullscreen = 2220;
        public static final int mtrl_calendar_header_selection_line_height = 2221;
        public static final int mtrl_calendar_header_text_padding = 2222;
        public static final int mtrl_calendar_header_toggle_margin_bottom = 2223;
        public static final int mtrl_calendar_header_toggle_margin_top = 2224;
        public static final int mtrl_calendar_landscape_header_width = 2225;
        public static final int mtrl_calendar_maximum_default_fullscreen_minor_axis = 2226;
        public static final int mtrl_calendar_month_horizontal_padding = 2227;
        public static final int mtrl_calendar_month_vertical_padding = 2228;
        public static final int mtrl_calendar_navigation_bottom_padding = 2229;
        public static final int mtrl_calendar_navigation_height = 2230;
        public static final int mtrl_calendar_navigation_top_padding = 2231;
        public static final int mtrl_calendar_pre_l_text_clip_padding = 2232;
        public static final int mtrl_calendar_selection_baseline_to_top_fullscreen = 2233;
        public static final int mtrl_calendar_selection_text_baseline_to_bottom = 2234;
        public static final int mtrl_calendar_selection_text_baseline_to_bottom_fullscreen = 2235;
        public static final int mtrl_calendar_selection_text_baseline_to_top = 2236;
        public static final int mtrl_calendar_text_input_padding_top = 2237;
        public static final int mtrl_calendar_title_baseline_to_top = 2238;
        public static final int mtrl_calendar_title_baseline_to_top_fullscreen = 2239;
        public static final int mtrl_calendar_year_corner = 2240;
        public static final int mtrl_calendar_year_height = 2241;
        public static final int mtrl_calendar_year_horizontal_padding = 2242;
        public static final int mtrl_calendar_year_vertical_padding = 2243;
        public static final int mtrl_calendar_year_width = 2244;
        public static final int mtrl_card_checked_icon_margin = 2245;
        public static final int mtrl_card_checked_icon_size = 2246;
        public static final int mtrl_card_corner_radius = 2247;
        public static final int mtrl_card_dragged_z = 2248;
        public static final int mtrl_card_elevation = 2249;
        public static final int mtrl_card_spacing = 2250;
        public static final int mtrl_chip_pressed_translation_z = 2251;
        public static final int mtrl_chip_text_size = 2252;
        public static final int mtrl_edittext_rectangle_top_offset = 2253;
        public static final int mtrl_exposed_dropdown_menu_popup_elevation = 2254;
        public static final int mtrl_exposed_dropdown_menu_popup_vertical_offset = 2255;
        public static final int mtrl_exposed_dropdown_menu_popup_vertical_padding = 2256;
        public static final int mtrl_extended_fab_bottom_padding = 2257;
        public static final int mtrl_extended_fab_corner_radius = 2258;
        public static final int mtrl_extended_fab_disabled_elevation = 2259;
        public static final int mtrl_extended_fab_disabled_translation_z = 2260;
        public static final int mtrl_extended_fab_elevation = 2261;
        public static final int mtrl_extended_fab_end_padding = 2262;
        public static final int mtrl_extended_fab_end_padding_icon = 2263;
        public static final int mtrl_extended_fab_icon_size = 2264;
        public static final int mtrl_extended_fab_icon_text_spacing = 2265;
        public static final int mtrl_extended_fab_min_height = 2266;
        public static final int mtrl_extended_fab_min_width = 2267;
        public static final int mtrl_extended_fab_start_padding = 2268;
        public static final int mtrl_extended_fab_start_padding_icon = 2269;
        public static final int mtrl_extended_fab_top_padding = 2270;
        public static final int mtrl_extended_fab_translation_z_base = 2271;
        public static final int mtrl_extended_fab_translation_z_hovered_focused = 2272;
        public static final int mtrl_extended_fab_translation_z_pressed = 2273;
        public static final int mtrl_fab_elevation = 2274;
        public static final int mtrl_fab_min_touch_target = 2275;
        public static final int mtrl_fab_translation_z_hovered_focused = 2276;
        public static final int mtrl_fab_translation_z_pressed = 2277;
        /**
         * The ripple alpha entries are split by name: high_ripple at 2278 to 2281, then
         * mtrl_large_touch_target at 2282, then low_ripple at 2283 to 2286. The high and low sets
         * are not adjacent in value.
         */
        public static final int mtrl_high_ripple_default_alpha = 2278;
        public static final int mtrl_high_ripple_focused_alpha = 2279;
        public static final int mtrl_high_ripple_hovered_alpha = 2280;
        public static final int mtrl_high_ripple_pressed_alpha = 2281;
        public static final int mtrl_large_touch_target = 2282;
        public static final int mtrl_low_ripple_default_alpha = 2283;
        public static final int mtrl_low_ripple_focused_alpha = 2284;
        public static final int mtrl_low_ripple_hovered_alpha = 2285;
        public static final int mtrl_low_ripple_pressed_alpha = 2286;
        public static final int mtrl_min_touch_target_size = 2287;
        public static final int mtrl_navigation_bar_item_default_icon_size = 2288;
        public static final int mtrl_navigation_bar_item_default_margin = 2289;
        public static final int mtrl_navigation_elevation = 2290;
        public static final int mtrl_navigation_item_horizontal_padding = 2291;
        public static final int mtrl_navigation_item_icon_padding = 2292;
        public static final int mtrl_navigation_item_icon_size = 2293;
        public static final int mtrl_navigation_item_shape_horizontal_margin = 2294;
        public static final int mtrl_navigation_item_shape_vertical_margin = 2295;
        public static final int mtrl_navigation_rail_active_text_size = 2296;
        public static final int mtrl_navigation_rail_compact_width = 2297;
        public static final int mtrl_navigation_rail_default_width = 2298;
        public static final int mtrl_navigation_rail_elevation = 2299;
        public static final int mtrl_navigation_rail_icon_margin = 2300;
        public static final int mtrl_navigation_rail_icon_size = 2301;
        public static final int mtrl_navigation_rail_margin = 2302;
        public static final int mtrl_navigation_rail_text_bottom_margin = 2303;
        public static final int mtrl_navigation_rail_text_size = 2304;
        /**
         * Circular progress insets sort by name, not size: inset 2305, inset_extra_small 2306,
         * inset_medium 2307, inset_small 2308. The sizes follow the same pattern at 2310 to 2313,
         * so medium's value lies between extra_small's and small's.
         */
        public static final int mtrl_progress_circular_inset = 2305;
        public static final int mtrl_progress_circular_inset_extra_small = 2306;
        public static final int mtrl_progress_circular_inset_medium = 2307;
        public static final int mtrl_progress_circular_inset_small = 2308;
        public static final int mtrl_progress_circular_radius = 2309;
        public static final int mtrl_progress_circular_size = 2310;
        public static final int mtrl_progress_circular_size_extra_small = 2311;
        public static final int mtrl_progress_circular_size_medium = 2312;
        public static final int mtrl_progress_circular_size_small = 2313;
        public static final int mtrl_progress_circular_track_thickness_extra_small = 2314;
        public static final int mtrl_progress_circular_track_thickness_medium = 2315;
        public static final int mtrl_progress_circular_track_thickness_small = 2316;
        public static final int mtrl_progress_indicator_full_rounded_corner_radius = 2317;
        public static final int mtrl_progress_track_thickness = 2318;
        public static final int mtrl_shape_corner_size_large_component = 2319;
        public static final int mtrl_shape_corner_size_medium_component = 2320;
        public static final int mtrl_shape_corner_size_small_component = 2321;
        public static final int mtrl_slider_halo_radius = 2322;
        public static final int mtrl_slider_label_padding = 2323;
        public static final int mtrl_slider_label_radius = 2324;
        public static final int mtrl_slider_label_square_side = 2325;
        public static final int mtrl_slider_thumb_elevation = 2326;
        public static final int mtrl_slider_thumb_radius = 2327;
        public static final int mtrl_slider_track_height = 2328;
        public static final int mtrl_slider_track_side_padding = 2329;
        public static final int mtrl_slider_track_top = 2330;
        public static final int mtrl_slider_widget_height = 2331;
        public static final int mtrl_snackbar_action_text_color_alpha = 2332;
        public static final int mtrl_snackbar_background_corner_radius = 2333;
        public static final int mtrl_snackbar_background_overlay_color_alpha = 2334;
        public static final int mtrl_snackbar_margin = 2335;
        public static final int mtrl_snackbar_message_margin_horizontal = 2336;
        public static final int mtrl_snackbar_padding_horizontal = 2337;
        public static final int mtrl_switch_thumb_elevation = 2338;
        public static final int mtrl_textinput_box_corner_radius_medium = 2339;
        public static final int mtrl_textinput_box_corner_radius_small = 2340;
        public static final int mtrl_textinput_box_label_cutout_padding = 2341;
        public static final int mtrl_textinput_box_stroke_width_default = 2342;
        public static final int mtrl_textinput_box_stroke_width_focused = 2343;
        public static final int mtrl_textinput_counter_margin_start = 2344;
        public static final int mtrl_textinput_end_icon_margin_start = 2345;
        public static final int mtrl_textinput_outline_box_expanded_padding = 2346;
        public static final int mtrl_textinput_start_icon_margin_end = 2347;
        public static final int mtrl_toolbar_default_height = 2348;
        public static final int mtrl_tooltip_arrowSize = 2349;
        public static final int mtrl_tooltip_cornerSize = 2350;
        public static final int mtrl_tooltip_minHeight = 2351;
        public static final int mtrl_tooltip_minWidth = 2352;
        public static final int mtrl_tooltip_padding = 2353;
        public static final int mtrl_transition_shared_axis_slide_distance = 2354;
        /**
         * The fifteen notification_ entries take 2355 to 2369, from action_icon_size to
         * top_pad_large_text, ending just before the slidetoact_ defaults at 2370.
         */
        public static final int notification_action_icon_size = 2355;
        public static final int notification_action_text_size = 2356;
        public static final int notification_big_circle_margin = 2357;
        public static final int notification_content_margin_start = 2358;
        public static final int notification_large_icon_height = 2359;
        public static final int notification_large_icon_width = 2360;
        public static final int notification_main_column_padding_top = 2361;
        public static final int notification_media_narrow_margin = 2362;
        public static final int notification_right_icon_size = 2363;
        public static final int notification_right_side_padding_top = 2364;
        public static final int notification_small_icon_background_padding = 2365;
        public static final int notification_small_icon_size_as_large = 2366;
        public static final int notification_subtext_size = 2367;
        public static final int notification_top_pad = 2368;
        public static final int notification_top_pad_large_text = 2369;
        /**
         * The three slidetoact_default_ entries are 2370 to 2372. sp_14 is 2373, so the 14 in its
         * name says nothing about its value.
         */
        public static final int slidetoact_default_area_margin = 2370;
        public static final int slidetoact_default_icon_margin = 2371;
        public static final int slidetoact_default_text_size = 2372;
        public static final int sp_14 = 2373;
        /**
         * The test_ entries take 2374 to 2386. The eleven test_navigation_bar_ ones, 2376 to 2386,
         * are in name order, so active_item_max_width at 2376 comes before active_text_size at
         * 2378.
         */
        public static final int test_dimen = 2374;
        public static final int test_mtrl_calendar_day_cornerSize = 2375;
        public static final int test_navigation_bar_active_item_max_width = 2376;
        public static final int test_navigation_bar_active_item_min_width = 2377;
        public static final int test_navigation_bar_active_text_size = 2378;
        public static final int test_navigation_bar_elevation = 2379;
        public static final int test_navigation_bar_height = 2380;
        public static final int test_navigation_bar_icon_size = 2381;
        public static final int test_navigation_bar_item_max_width = 2382;
        public static final int test_navigation_bar_item_min_width = 2383;
        public static final int test_navigation_bar_label_padding = 2384;
        public static final int test_navigation_bar_shadow_height = 2385;
        public static final int test_navigation_bar_text_size = 2386;
        /**
         * The tooltip_ entries take 2387 to 2394 and are separate from mtrl_tooltip_ at 2349 to
         * 2353. tooltip_y_offset_touch, at 2394, is the highest dimen value, well below the lowest
         * style value of 4701.
         */
        public static final int tooltip_corner_radius = 2387;
        public static final int tooltip_horizontal_padding = 2388;
        public static final int tooltip_margin = 2389;
        public static final int tooltip_precise_anchor_extra_offset = 2390;
        public static final int tooltip_precise_anchor_threshold = 2391;
        public static final int tooltip_vertical_padding = 2392;
        public static final int tooltip_y_offset_non_touch = 2393;
        public static final int tooltip_y_offset_touch = 2394;
    }
}
