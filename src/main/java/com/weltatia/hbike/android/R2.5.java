package com.weltatia.hbike.android;

/**
 * Every field below is a public static final int with a constant initializer, so the compiler
 * copies the value into each class that reads it. If a number changes here, any class compiled
 * against the old number keeps the old value until it is recompiled too. These constants can be
 * used as switch case labels and annotation arguments; a field that was not final or not constant
 * could not.
 */
public final class R2 {

    /**
     * The values here run from 1143 to 1322 with no gaps, which is 180 entries, in the same order
     * as the alphabetically sorted names. The compiler rejects a repeated field name but not a
     * repeated value, so the values are unique only because they are set by hand.
     */
    public static final class color {
        /**
         * This is the lowest color value, so an entry's position in this class is its value minus
         * 1143.
         */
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
        public static final int bg_green_rank_num = 1176;
        public static final int bg_home_a = 1177;
        public static final int bg_refund_gray = 1178;
        public static final int bg_refund_normal = 1179;
        public static final int bg_report_history = 1180;
        /**
         * For example, 1181 - 1143 = 38, so black is the 39th color entry. Renumbering the entries
         * before it would change this value for every caller that is recompiled.
         */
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
         * Mixed-case names such as this one are field names exactly as written. Renaming one
         * breaks every caller at compile time instead of at run time.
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
        public static final int m3_ref_palette_dynamic_neutral0 = 1316;
        public static final int m3_ref_palette_dynamic_neutral10 = 1317;
        public static final int m3_ref_palette_dynamic_neutral100 = 1318;
        public static final int m3_ref_palette_dynamic_neutral20 = 1319;
        public static final int m3_ref_palette_dynamic_neutral30 = 1320;
        public static final int m3_ref_palette_dynamic_neutral40 = 1321;
        public static final int m3_ref_palette_dynamic_neutral50 = 1322;
    }

    /**
     * The values here run from 2214 to 2394 with no gaps, which is 181 entries. They start well
     * above the last color value of 1322, so a given int from these two classes belongs to only
     * one of them. For example, 2214 can only be mtrl_calendar_days_of_week_height and never a
     * color.
     */
    public static final class dimen {
        /**
         * This is the lowest dimen value, so an entry's position in this class is its value minus
         * 2214.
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
        /**
         * This name keeps its mixed case, like colorAccent in the color class. Callers must use
         * the exact spelling.
         */
        public static final int mtrl_tooltip_arrowSize = 2349;
        public static final int mtrl_tooltip_cornerSize = 2350;
        public static final int mtrl_tooltip_minHeight = 2351;
        public static final int mtrl_tooltip_minWidth = 2352;
        public static final int mtrl_tooltip_padding = 2353;
        public static final int mtrl_transition_shared_axis_slide_distance = 2354;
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
        public static final int slidetoact_default_area_margin = 2370;
        public static final int slidetoact_default_icon_margin = 2371;
        public static final int slidetoact_default_text_size = 2372;
        /**
         * For example, 2373 - 2214 = 159, so sp_14 is the 160th dimen entry.
         */
        public static final int sp_14 = 2373;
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
        public static final int tooltip_corner_radius = 2387;
        public static final int tooltip_horizontal_padding = 2388;
        public static final int tooltip_margin = 2389;
        public static final int tooltip_precise_anchor_extra_offset = 2390;
        public static final int tooltip_precise_anchor_threshold = 2391;
        public static final int tooltip_vertical_padding = 2392;
        public static final int tooltip_y_offset_non_touch = 2393;
        /**
         * This is the highest dimen value. A new entry should take a number that is not already
         * used here or in the color range, so that no int stands for two entries.
         */
        public static final int tooltip_y_offset_touch = 2394;
    }
}
