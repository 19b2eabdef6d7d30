package com.weltatia.hbike.android;

/**
 * Every field here is a static final int with a literal initializer, so each is a compile-time
 * constant. The compiler copies the number into each class that reads it. If a value changes,
 * those classes keep the old number until they are recompiled. Being constants, they can also
 * serve as switch case labels and annotation values.
 */
public final class R2 {
	/**
	 * Each name is a group prefix, an underscore, then an attribute name. No value repeats
	 * anywhere in this class, so adding an entry must not reuse a number. Lines are ordered by
	 * name, not by value, so always look a value up by its full name rather than by its position.
	 */
	public static final class styleable {
		/**
		 * The same suffix maps to a different number under a different prefix. Here
		 * ConstraintSet_layout_goneMarginStart is 6450, while Constraint_layout_goneMarginStart is
		 * 6244, so one cannot stand in for the other.
		 */
		public static final int ConstraintSet_layout_goneMarginStart = 6450;
		public static final int ConstraintSet_layout_goneMarginTop = 6451;
		public static final int ConstraintSet_motionProgress = 6452;
		public static final int ConstraintSet_motionStagger = 6453;
		public static final int ConstraintSet_pathMotionArc = 6454;
		public static final int ConstraintSet_pivotAnchor = 6455;
		public static final int ConstraintSet_transitionEasing = 6456;
		public static final int ConstraintSet_transitionPathRotate = 6457;
		/**
		 * The CoordinatorLayout_Layout entries sort before CoordinatorLayout_keylines because
		 * uppercase letters sort before lowercase. Their numbers, 6460 to 6466, still come after
		 * keylines at 6458 and statusBarBackground at 6459.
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
		public static final int CustomAttribute_attributeName = 6467;
		public static final int CustomAttribute_customBoolean = 6468;
		public static final int CustomAttribute_customColorDrawableValue = 6469;
		public static final int CustomAttribute_customColorValue = 6470;
		public static final int CustomAttribute_customDimension = 6471;
		public static final int CustomAttribute_customFloatValue = 6472;
		public static final int CustomAttribute_customIntegerValue = 6473;
		public static final int CustomAttribute_customPixelDimension = 6474;
		public static final int CustomAttribute_customStringValue = 6475;
		public static final int DrawerArrowToggle_arrowHeadLength = 6476;
		public static final int DrawerArrowToggle_arrowShaftLength = 6477;
		public static final int DrawerArrowToggle_barLength = 6478;
		public static final int DrawerArrowToggle_color = 6479;
		public static final int DrawerArrowToggle_drawableSize = 6480;
		public static final int DrawerArrowToggle_gapBetweenBars = 6481;
		public static final int DrawerArrowToggle_spinBars = 6482;
		public static final int DrawerArrowToggle_thickness = 6483;
		/**
		 * Elevation is 6484 under DrawerLayout, 6486 under ExtendedFloatingActionButton and 6519
		 * under FloatingActionButton, so the group prefix is part of the key.
		 */
		public static final int DrawerLayout_elevation = 6484;
		/**
		 * These two Behavior_Layout entries are listed first but numbered 6491 and 6492. That
		 * places them after the group's own 6485 to 6490.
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
		 * The nested Layout group runs from 6505 to 6514, just after the FlexboxLayout run of 6493
		 * to 6504. It is listed first only because of name order.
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
		 * The Behavior_Layout entry holds the group's last number, 6532, while android_enabled
		 * holds its first, 6515.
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
		public static final int FlowLayout_itemSpacing = 6533;
		public static final int FlowLayout_lineSpacing = 6534;
		/**
		 * The android_ entries here follow neither name order nor line order. The values are font
		 * 6542, fontWeight 6543, fontStyle 6544, ttcIndex 6545 and fontVariationSettings 6546.
		 * Sorting these lines must never drive a renumbering.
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
		 * FontFamily runs from 6535 to 6541, below FontFamilyFont at 6542 to 6551, although
		 * FontFamilyFont is listed first.
		 */
		public static final int FontFamily_fontProviderAuthority = 6535;
		public static final int FontFamily_fontProviderCerts = 6536;
		public static final int FontFamily_fontProviderFetchStrategy = 6537;
		public static final int FontFamily_fontProviderFetchTimeout = 6538;
		public static final int FontFamily_fontProviderPackage = 6539;
		public static final int FontFamily_fontProviderQuery = 6540;
		public static final int FontFamily_fontProviderSystemFontFamily = 6541;
		public static final int ForegroundLinearLayout_android_foreground = 6552;
		public static final int ForegroundLinearLayout_android_foregroundGravity = 6553;
		public static final int ForegroundLinearLayout_foregroundInsidePadding = 6554;
		public static final int FragmentContainerView_android_name = 6558;
		public static final int FragmentContainerView_android_tag = 6559;
		/**
		 * Fragment_android_name is 6555, one below Fragment_android_id at 6556, even though id is
		 * listed first.
		 */
		public static final int Fragment_android_id = 6556;
		public static final int Fragment_android_name = 6555;
		public static final int Fragment_android_tag = 6557;
		public static final int GradientColorItem_android_color = 6572;
		public static final int GradientColorItem_android_offset = 6573;
		/**
		 * In every group, the android_ attributes take the group's lowest numbers. Any other
		 * attributes follow in name order. All of GradientColor is android_, so its values from
		 * 6560 to 6571 bear no relation to the line order.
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
		public static final int ImageFilterView_altSrc = 6574;
		public static final int ImageFilterView_brightness = 6575;
		public static final int ImageFilterView_contrast = 6576;
		public static final int ImageFilterView_crossfade = 6577;
		public static final int ImageFilterView_overlay = 6578;
		public static final int ImageFilterView_round = 6579;
		public static final int ImageFilterView_roundPercent = 6580;
		public static final int ImageFilterView_saturation = 6581;
		public static final int ImageFilterView_warmth = 6582;
		public static final int Insets_paddingBottomSystemWindowInsets = 6583;
		public static final int Insets_paddingLeftSystemWindowInsets = 6584;
		public static final int Insets_paddingRightSystemWindowInsets = 6585;
		public static final int Insets_paddingTopSystemWindowInsets = 6586;
		/**
		 * Each group's values form one unbroken run, so its entry count is the last value minus
		 * the first plus one. For KeyAttribute that is 6604 minus 6587 plus 1, giving 18 entries.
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
		 * KeyCycle reuses the android_ attribute names of KeyAttribute with different numbers. For
		 * example, alpha is 6587 in KeyAttribute, 6605 here and 6637 in KeyTimeCycle.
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
		public static final int KeyCycle_waveOffset = 6621;
		public static final int KeyCycle_wavePeriod = 6622;
		public static final int KeyCycle_waveShape = 6623;
		public static final int KeyCycle_waveVariesBy = 6624;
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
		 * KeyTrigger has no android_ attributes, so its numbers from 6657 to 6666 follow name
		 * order exactly.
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
		 * The Layout group, from 6667 to 6677, holds the highest values in this class.
		 */
		public static final int Layout_android_layout_height = 6669;
		public static final int Layout_android_layout_marginBottom = 6673;
		public static final int Layout_android_layout_marginEnd = 6675;
		/**
		 * The margins are numbered left 6670, top 6671, right 6672, bottom 6673. That is the same
		 * left, top, right, bottom sequence the Constraint group uses at 6148 to 6151.
		 */
		public static final int Layout_android_layout_marginLeft = 6670;
		public static final int Layout_android_layout_marginRight = 6672;
		public static final int Layout_android_layout_marginStart = 6674;
		public static final int Layout_android_layout_marginTop = 6671;
		public static final int Layout_android_layout_width = 6668;
		public static final int Layout_android_orientation = 6667;
		public static final int Layout_barrierAllowsGoneWidgets = 6676;
		public static final int Layout_barrierDirection = 6677;
		/**
		 * The Constraint group comes after Layout in the file, but its values run from 6143 to
		 * 6252, below every other group here. Its place in the file says nothing about its
		 * numbers.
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
		/**
		 * At 6143, Constraint_android_orientation holds the lowest value in this class, even
		 * though it is listed in the middle of its group.
		 */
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
		 * From here to the end, the non-android_ attributes rise in name order from 6170 to 6252.
		 * The android_ entries above fill 6143 to 6169 in their own order.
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
		/**
		 * These gone margins are 6240 to 6245 in this group. The ConstraintSet entries of the same
		 * names hold other numbers.
		 */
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
		public static final int Constraint_visibilityMode = 6252;
	}
}
