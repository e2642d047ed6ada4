/*
 * Holds a flat table of named int constants, each a fixed, distinct positive number that other
 * code uses as an opaque key in place of a literal. Nothing here runs at run time: the class has
 * no methods and no mutable state, so its only contract is that each name keeps its number. The
 * names run in ASCII order, and the numbers rise with them, mostly by one with occasional jumps.
 * Every field is static, final and set from a constant, so the Java compiler copies each number
 * into every class that reads it; a changed value reaches callers only when they are recompiled.
 */
package app.ui.dimens;

/**
 * Final, so it cannot be subclassed. No constructor is written, so Java supplies a public
 * no-argument one, but an instance carries nothing because every member is static. Read the values
 * through the class name, as in DimenRes.abc_switch_padding. The 343 fields span 2131165848 to
 * 2131166272. That range has 425 numbers, so 82 of them belong to no name, and arithmetic on one
 * id can produce a number this table never defines.
 */
public final class DimenRes {
   /**
    * The abc_ group runs from 2131165848 to 2131165925: 78 names with no gap, each exactly one
    * more than the name above it. Every value in the class stays below Integer.MAX_VALUE,
    * 2147483647, so int holds them all without overflow. They are also distinct compile-time
    * constants, so any set of them can appear together as case labels in one switch without a
    * duplicate-label error.
    */
   public static final int abc_action_bar_content_inset_material = 2131165848;
   public static final int abc_action_bar_content_inset_with_nav = 2131165849;
   public static final int abc_action_bar_default_height_material = 2131165850;
   public static final int abc_action_bar_default_padding_end_material = 2131165851;
   public static final int abc_action_bar_default_padding_start_material = 2131165852;
   public static final int abc_action_bar_elevation_material = 2131165853;
   public static final int abc_action_bar_icon_vertical_padding_material = 2131165854;
   public static final int abc_action_bar_overflow_padding_end_material = 2131165855;
   public static final int abc_action_bar_overflow_padding_start_material = 2131165856;
   /**
    * abc_action_bar_stacked_max_height and the stacked_tab_max_width name after it are separate
    * keys one apart, 2131165857 and 2131165858. Sharing the stacked_ part of the name ties them to
    * nothing in the code.
    */
   public static final int abc_action_bar_stacked_max_height = 2131165857;
   public static final int abc_action_bar_stacked_tab_max_width = 2131165858;
   public static final int abc_action_bar_subtitle_bottom_margin_material = 2131165859;
   public static final int abc_action_bar_subtitle_top_margin_material = 2131165860;
   public static final int abc_action_button_min_height_material = 2131165861;
   public static final int abc_action_button_min_width_material = 2131165862;
   public static final int abc_action_button_min_width_overflow_material = 2131165863;
   public static final int abc_alert_dialog_button_bar_height = 2131165864;
   public static final int abc_alert_dialog_button_dimen = 2131165865;
   public static final int abc_button_inset_horizontal_material = 2131165866;
   public static final int abc_button_inset_vertical_material = 2131165867;
   public static final int abc_button_padding_horizontal_material = 2131165868;
   public static final int abc_button_padding_vertical_material = 2131165869;
   public static final int abc_cascading_menus_min_smallest_width = 2131165870;
   /**
    * This name mixes capitals into snake case, as in prefDialogWidth. It stays the key exactly as
    * written, because Java field names are case-sensitive, and a lookup spelled pref_dialog_width
    * would not compile against this class.
    */
   public static final int abc_config_prefDialogWidth = 2131165871;
   public static final int abc_control_corner_material = 2131165872;
   public static final int abc_control_inset_material = 2131165873;
   public static final int abc_control_padding_material = 2131165874;
   public static final int abc_dialog_corner_radius_material = 2131165875;
   public static final int abc_dialog_fixed_height_major = 2131165876;
   public static final int abc_dialog_fixed_height_minor = 2131165877;
   public static final int abc_dialog_fixed_width_major = 2131165878;
   public static final int abc_dialog_fixed_width_minor = 2131165879;
   public static final int abc_dialog_list_padding_bottom_no_buttons = 2131165880;
   public static final int abc_dialog_list_padding_top_no_title = 2131165881;
   public static final int abc_dialog_min_width_major = 2131165882;
   public static final int abc_dialog_min_width_minor = 2131165883;
   public static final int abc_dialog_padding_material = 2131165884;
   public static final int abc_dialog_padding_top_material = 2131165885;
   public static final int abc_dialog_title_divider_material = 2131165886;
   /**
    * The _dark and _light pair gets adjacent numbers, 2131165887 and 2131165888. Code that picks
    * between them must name the one it wants; adding one to the dark value works here only because
    * of where the two names sort.
    */
   public static final int abc_disabled_alpha_material_dark = 2131165887;
   public static final int abc_disabled_alpha_material_light = 2131165888;
   public static final int abc_dropdownitem_icon_width = 2131165889;
   public static final int abc_dropdownitem_text_padding_left = 2131165890;
   public static final int abc_dropdownitem_text_padding_right = 2131165891;
   public static final int abc_edit_text_inset_bottom_material = 2131165892;
   public static final int abc_edit_text_inset_horizontal_material = 2131165893;
   public static final int abc_edit_text_inset_top_material = 2131165894;
   public static final int abc_floating_window_z = 2131165895;
   /**
    * The large, plain and small list item heights sort as large, material, small and so take
    * 2131165896, 2131165897 and 2131165898. Their numeric order follows that spelling, not any
    * size the names suggest.
    */
   public static final int abc_list_item_height_large_material = 2131165896;
   public static final int abc_list_item_height_material = 2131165897;
   public static final int abc_list_item_height_small_material = 2131165898;
   public static final int abc_list_item_padding_horizontal_material = 2131165899;
   public static final int abc_panel_menu_list_width = 2131165900;
   public static final int abc_progress_bar_height_material = 2131165901;
   public static final int abc_search_view_preferred_height = 2131165902;
   public static final int abc_search_view_preferred_width = 2131165903;
   public static final int abc_seekbar_track_background_height_material = 2131165904;
   public static final int abc_seekbar_track_progress_height_material = 2131165905;
   public static final int abc_select_dialog_padding_start_material = 2131165906;
   public static final int abc_switch_padding = 2131165907;
   public static final int abc_text_size_body_1_material = 2131165908;
   public static final int abc_text_size_body_2_material = 2131165909;
   public static final int abc_text_size_button_material = 2131165910;
   public static final int abc_text_size_caption_material = 2131165911;
   public static final int abc_text_size_display_1_material = 2131165912;
   public static final int abc_text_size_display_2_material = 2131165913;
   public static final int abc_text_size_display_3_material = 2131165914;
   public static final int abc_text_size_display_4_material = 2131165915;
   public static final int abc_text_size_headline_material = 2131165916;
   public static final int abc_text_size_large_material = 2131165917;
   public static final int abc_text_size_medium_material = 2131165918;
   public static final int abc_text_size_menu_header_material = 2131165919;
   public static final int abc_text_size_menu_material = 2131165920;
   public static final int abc_text_size_small_material = 2131165921;
   public static final int abc_text_size_subhead_material = 2131165922;
   public static final int abc_text_size_subtitle_material_toolbar = 2131165923;
   public static final int abc_text_size_title_material = 2131165924;
   /**
    * The last abc_ entry. title_material_toolbar sorts after title_material because a name sorts
    * after any name that is its own prefix, so it gets the next number, 2131165925.
    */
   public static final int abc_text_size_title_material_toolbar = 2131165925;
   /**
    * action_bar_size follows the abc_ group directly: 2131165925 plus one is 2131165926.
    */
   public static final int action_bar_size = 2131165926;
   /**
    * The sequence jumps by three here, from 2131165926 to 2131165929. No name holds 2131165927 or
    * 2131165928, so code that steps through ids by adding one would land on numbers this table
    * does not define.
    */
   public static final int appcompat_dialog_background_inset = 2131165929;
   /**
    * A jump of ten, from 2131165929 to 2131165939. From here the cardview_ and compat_ names run
    * with no gap up to 2131165948.
    */
   public static final int cardview_compat_inset_shadow = 2131165939;
   public static final int cardview_default_elevation = 2131165940;
   public static final int cardview_default_radius = 2131165941;
   public static final int compat_button_inset_horizontal_material = 2131165942;
   public static final int compat_button_inset_vertical_material = 2131165943;
   public static final int compat_button_padding_horizontal_material = 2131165944;
   public static final int compat_button_padding_vertical_material = 2131165945;
   public static final int compat_control_corner_material = 2131165946;
   public static final int compat_notification_large_icon_max_height = 2131165947;
   public static final int compat_notification_large_icon_max_width = 2131165948;
   /**
    * default_dimension comes after a gap of twelve, 2131165948 to 2131165960. The design_ names
    * that follow run contiguously from 2131165961 to 2131166006, 46 names in all.
    */
   public static final int default_dimension = 2131165960;
   public static final int design_appbar_elevation = 2131165961;
   public static final int design_bottom_navigation_active_item_max_width = 2131165962;
   public static final int design_bottom_navigation_active_item_min_width = 2131165963;
   /**
    * active_text_size and the plain text_size further down are different keys, 2131165964 and
    * 2131165972. Because active sorts before icon, item and margin, the two are eight apart, not
    * neighbours.
    */
   public static final int design_bottom_navigation_active_text_size = 2131165964;
   public static final int design_bottom_navigation_elevation = 2131165965;
   public static final int design_bottom_navigation_height = 2131165966;
   public static final int design_bottom_navigation_icon_size = 2131165967;
   public static final int design_bottom_navigation_item_max_width = 2131165968;
   public static final int design_bottom_navigation_item_min_width = 2131165969;
   public static final int design_bottom_navigation_margin = 2131165970;
   public static final int design_bottom_navigation_shadow_height = 2131165971;
   public static final int design_bottom_navigation_text_size = 2131165972;
   public static final int design_bottom_sheet_elevation = 2131165973;
   public static final int design_bottom_sheet_modal_elevation = 2131165974;
   public static final int design_bottom_sheet_peek_height_min = 2131165975;
   public static final int design_fab_border_width = 2131165976;
   public static final int design_fab_elevation = 2131165977;
   public static final int design_fab_image_size = 2131165978;
   public static final int design_fab_size_mini = 2131165979;
   public static final int design_fab_size_normal = 2131165980;
   public static final int design_fab_translation_z_hovered_focused = 2131165981;
   public static final int design_fab_translation_z_pressed = 2131165982;
   public static final int design_navigation_elevation = 2131165983;
   public static final int design_navigation_icon_padding = 2131165984;
   public static final int design_navigation_icon_size = 2131165985;
   public static final int design_navigation_item_horizontal_padding = 2131165986;
   public static final int design_navigation_item_icon_padding = 2131165987;
   public static final int design_navigation_max_width = 2131165988;
   public static final int design_navigation_padding_bottom = 2131165989;
   public static final int design_navigation_separator_vertical_padding = 2131165990;
   public static final int design_snackbar_action_inline_max_width = 2131165991;
   /**
    * This design_snackbar_ name and mtrl_snackbar_action_text_color_alpha below end the same way
    * but hold different numbers, 2131165992 and 2131166191. The prefix is part of the key, and the
    * two cannot stand in for each other.
    */
   public static final int design_snackbar_action_text_color_alpha = 2131165992;
   public static final int design_snackbar_background_corner_radius = 2131165993;
   public static final int design_snackbar_elevation = 2131165994;
   public static final int design_snackbar_extra_spacing_horizontal = 2131165995;
   public static final int design_snackbar_max_width = 2131165996;
   public static final int design_snackbar_min_width = 2131165997;
   public static final int design_snackbar_padding_horizontal = 2131165998;
   public static final int design_snackbar_padding_vertical = 2131165999;
   /**
    * The _2lines variant is its own key, one above the plain padding_vertical name: 2131165999
    * then 2131166000.
    */
   public static final int design_snackbar_padding_vertical_2lines = 2131166000;
   public static final int design_snackbar_text_size = 2131166001;
   public static final int design_tab_max_width = 2131166002;
   public static final int design_tab_scrollable_min_width = 2131166003;
   public static final int design_tab_text_size = 2131166004;
   public static final int design_tab_text_size_2line = 2131166005;
   public static final int design_textinput_caption_translate_y = 2131166006;
   /**
    * These two continue the design_ run without a gap, at 2131166007 and 2131166008. They share
    * their endings with the abc_disabled_alpha names near the top, which hold 2131165887 and
    * 2131165888, so dropping or adding the abc_ prefix changes which number is read.
    */
   public static final int disabled_alpha_material_dark = 2131166007;
   public static final int disabled_alpha_material_light = 2131166008;
   /**
    * A gap of four, 2131166008 to 2131166012, opens the fastscroll_ group of three contiguous
    * values ending at 2131166014.
    */
   public static final int fastscroll_default_thickness = 2131166012;
   public static final int fastscroll_margin = 2131166013;
   public static final int fastscroll_minimum_range = 2131166014;
   /**
    * A gap of two, skipping 2131166015. The highlight_ and hint_ names then run from 2131166016 to
    * 2131166022; highlight sorts first because g comes before n.
    */
   public static final int highlight_alpha_material_colored = 2131166016;
   public static final int highlight_alpha_material_dark = 2131166017;
   public static final int highlight_alpha_material_light = 2131166018;
   public static final int hint_alpha_material_dark = 2131166019;
   public static final int hint_alpha_material_light = 2131166020;
   public static final int hint_pressed_alpha_material_dark = 2131166021;
   public static final int hint_pressed_alpha_material_light = 2131166022;
   /**
    * The item_touch_helper_ trio starts after a jump of eleven, from 2131166022 to 2131166033, and
    * ends at 2131166035.
    */
   public static final int item_touch_helper_max_drag_scroll_per_frame = 2131166033;
   public static final int item_touch_helper_swipe_escape_max_velocity = 2131166034;
   public static final int item_touch_helper_swipe_escape_velocity = 2131166035;
   /**
    * A gap of three, to 2131166038. From the material_ names onward the values run without a break
    * to the end of the notification_ group at 2131166219, 182 names in a row.
    */
   public static final int material_emphasis_disabled = 2131166038;
   public static final int material_emphasis_high_type = 2131166039;
   public static final int material_emphasis_medium = 2131166040;
   /**
    * The plain name and its _override form are adjacent, 2131166041 and 2131166042. They are still
    * two separate keys.
    */
   public static final int material_text_view_test_line_height = 2131166041;
   public static final int material_text_view_test_line_height_override = 2131166042;
   /**
    * The mtrl_ group covers 2131166043 to 2131166204. At 162 names it is the largest group sharing
    * one prefix, and it has no internal gaps.
    */
   public static final int mtrl_alert_dialog_background_inset_bottom = 2131166043;
   public static final int mtrl_alert_dialog_background_inset_end = 2131166044;
   public static final int mtrl_alert_dialog_background_inset_start = 2131166045;
   public static final int mtrl_alert_dialog_background_inset_top = 2131166046;
   public static final int mtrl_alert_dialog_picker_background_inset = 2131166047;
   public static final int mtrl_badge_horizontal_edge_offset = 2131166048;
   public static final int mtrl_badge_long_text_horizontal_padding = 2131166049;
   public static final int mtrl_badge_radius = 2131166050;
   public static final int mtrl_badge_text_horizontal_edge_offset = 2131166051;
   public static final int mtrl_badge_text_size = 2131166052;
   public static final int mtrl_badge_with_text_radius = 2131166053;
   /**
    * fabOffsetEndMode sorts before fab_bottom_margin because in ASCII the capital O, 79, comes
    * below the underscore, 95. A new name has to be placed by this byte-wise order, or the rising
    * values no longer match the name order.
    */
   public static final int mtrl_bottomappbar_fabOffsetEndMode = 2131166054;
   public static final int mtrl_bottomappbar_fab_bottom_margin = 2131166055;
   public static final int mtrl_bottomappbar_fab_cradle_margin = 2131166056;
   public static final int mtrl_bottomappbar_fab_cradle_rounded_corner_radius = 2131166057;
   public static final int mtrl_bottomappbar_fab_cradle_vertical_offset = 2131166058;
   public static final int mtrl_bottomappbar_height = 2131166059;
   public static final int mtrl_btn_corner_radius = 2131166060;
   public static final int mtrl_btn_dialog_btn_min_width = 2131166061;
   public static final int mtrl_btn_disabled_elevation = 2131166062;
   /**
    * disabled_elevation and disabled_z are two keys, 2131166062 and 2131166063, even though both
    * names describe a disabled button.
    */
   public static final int mtrl_btn_disabled_z = 2131166063;
   public static final int mtrl_btn_elevation = 2131166064;
   public static final int mtrl_btn_focused_z = 2131166065;
   public static final int mtrl_btn_hovered_z = 2131166066;
   public static final int mtrl_btn_icon_btn_padding_left = 2131166067;
   public static final int mtrl_btn_icon_padding = 2131166068;
   public static final int mtrl_btn_inset = 2131166069;
   public static final int mtrl_btn_letter_spacing = 2131166070;
   public static final int mtrl_btn_padding_bottom = 2131166071;
   public static final int mtrl_btn_padding_left = 2131166072;
   public static final int mtrl_btn_padding_right = 2131166073;
   public static final int mtrl_btn_padding_top = 2131166074;
   public static final int mtrl_btn_pressed_z = 2131166075;
   public static final int mtrl_btn_stroke_size = 2131166076;
   public static final int mtrl_btn_text_btn_icon_padding = 2131166077;
   public static final int mtrl_btn_text_btn_padding_left = 2131166078;
   public static final int mtrl_btn_text_btn_padding_right = 2131166079;
   public static final int mtrl_btn_text_size = 2131166080;
   public static final int mtrl_btn_z = 2131166081;
   public static final int mtrl_calendar_action_height = 2131166082;
   public static final int mtrl_calendar_action_padding = 2131166083;
   public static final int mtrl_calendar_bottom_padding = 2131166084;
   public static final int mtrl_calendar_content_padding = 2131166085;
   public static final int mtrl_calendar_day_corner = 2131166086;
   public static final int mtrl_calendar_day_height = 2131166087;
   public static final int mtrl_calendar_day_horizontal_padding = 2131166088;
   public static final int mtrl_calendar_day_today_stroke = 2131166089;
   public static final int mtrl_calendar_day_vertical_padding = 2131166090;
   public static final int mtrl_calendar_day_width = 2131166091;
   /**
    * days_of_week_height sorts after every day_ name because the underscore in day_ comes before
    * the letter s. That puts it at 2131166092, straight after day_width at 2131166091.
    */
   public static final int mtrl_calendar_days_of_week_height = 2131166092;
   public static final int mtrl_calendar_dialog_background_inset = 2131166093;
   public static final int mtrl_calendar_header_content_padding = 2131166094;
   public static final int mtrl_calendar_header_content_padding_fullscreen = 2131166095;
   public static final int mtrl_calendar_header_divider_thickness = 2131166096;
   public static final int mtrl_calendar_header_height = 2131166097;
   public static final int mtrl_calendar_header_height_fullscreen = 2131166098;
   public static final int mtrl_calendar_header_selection_line_height = 2131166099;
   public static final int mtrl_calendar_header_text_padding = 2131166100;
   public static final int mtrl_calendar_header_toggle_margin_bottom = 2131166101;
   public static final int mtrl_calendar_header_toggle_margin_top = 2131166102;
   public static final int mtrl_calendar_landscape_header_width = 2131166103;
   /**
    * The longest name in the calendar set is still an ordinary field at 2131166104. Name length
    * plays no part in how the numbers are given out; only sort position does.
    */
   public static final int mtrl_calendar_maximum_default_fullscreen_minor_axis = 2131166104;
   public static final int mtrl_calendar_month_horizontal_padding = 2131166105;
   public static final int mtrl_calendar_month_vertical_padding = 2131166106;
   public static final int mtrl_calendar_navigation_bottom_padding = 2131166107;
   public static final int mtrl_calendar_navigation_height = 2131166108;
   public static final int mtrl_calendar_navigation_top_padding = 2131166109;
   public static final int mtrl_calendar_pre_l_text_clip_padding = 2131166110;
   public static final int mtrl_calendar_selection_baseline_to_top_fullscreen = 2131166111;
   public static final int mtrl_calendar_selection_text_baseline_to_bottom = 2131166112;
   public static final int mtrl_calendar_selection_text_baseline_to_bottom_fullscreen = 2131166113;
   public static final int mtrl_calendar_selection_text_baseline_to_top = 2131166114;
   public static final int mtrl_calendar_text_input_padding_top = 2131166115;
   public static final int mtrl_calendar_title_baseline_to_top = 2131166116;
   public static final int mtrl_calendar_title_baseline_to_top_fullscreen = 2131166117;
   public static final int mtrl_calendar_year_corner = 2131166118;
   public static final int mtrl_calendar_year_height = 2131166119;
   public static final int mtrl_calendar_year_horizontal_padding = 2131166120;
   public static final int mtrl_calendar_year_vertical_padding = 2131166121;
   public static final int mtrl_calendar_year_width = 2131166122;
   public static final int mtrl_card_checked_icon_margin = 2131166123;
   public static final int mtrl_card_checked_icon_size = 2131166124;
   public static final int mtrl_card_corner_radius = 2131166125;
   public static final int mtrl_card_dragged_z = 2131166126;
   public static final int mtrl_card_elevation = 2131166127;
   public static final int mtrl_card_spacing = 2131166128;
   public static final int mtrl_chip_pressed_translation_z = 2131166129;
   public static final int mtrl_chip_text_size = 2131166130;
   public static final int mtrl_exposed_dropdown_menu_popup_elevation = 2131166131;
   public static final int mtrl_exposed_dropdown_menu_popup_vertical_offset = 2131166132;
   public static final int mtrl_exposed_dropdown_menu_popup_vertical_padding = 2131166133;
   public static final int mtrl_extended_fab_bottom_padding = 2131166134;
   public static final int mtrl_extended_fab_corner_radius = 2131166135;
   public static final int mtrl_extended_fab_disabled_elevation = 2131166136;
   public static final int mtrl_extended_fab_disabled_translation_z = 2131166137;
   public static final int mtrl_extended_fab_elevation = 2131166138;
   public static final int mtrl_extended_fab_end_padding = 2131166139;
   public static final int mtrl_extended_fab_end_padding_icon = 2131166140;
   public static final int mtrl_extended_fab_icon_size = 2131166141;
   public static final int mtrl_extended_fab_icon_text_spacing = 2131166142;
   public static final int mtrl_extended_fab_min_height = 2131166143;
   public static final int mtrl_extended_fab_min_width = 2131166144;
   public static final int mtrl_extended_fab_start_padding = 2131166145;
   public static final int mtrl_extended_fab_start_padding_icon = 2131166146;
   public static final int mtrl_extended_fab_top_padding = 2131166147;
   public static final int mtrl_extended_fab_translation_z_base = 2131166148;
   public static final int mtrl_extended_fab_translation_z_hovered_focused = 2131166149;
   public static final int mtrl_extended_fab_translation_z_pressed = 2131166150;
   public static final int mtrl_fab_elevation = 2131166151;
   public static final int mtrl_fab_min_touch_target = 2131166152;
   public static final int mtrl_fab_translation_z_hovered_focused = 2131166153;
   public static final int mtrl_fab_translation_z_pressed = 2131166154;
   /**
    * The high_ripple and low_ripple sets each list default, focused, hovered and pressed in that
    * order, at 2131166155 to 2131166158 and 2131166160 to 2131166163. mtrl_large_touch_target
    * takes 2131166159 between them because h sorts below l, and large sorts below low.
    */
   public static final int mtrl_high_ripple_default_alpha = 2131166155;
   public static final int mtrl_high_ripple_focused_alpha = 2131166156;
   public static final int mtrl_high_ripple_hovered_alpha = 2131166157;
   public static final int mtrl_high_ripple_pressed_alpha = 2131166158;
   public static final int mtrl_large_touch_target = 2131166159;
   public static final int mtrl_low_ripple_default_alpha = 2131166160;
   public static final int mtrl_low_ripple_focused_alpha = 2131166161;
   public static final int mtrl_low_ripple_hovered_alpha = 2131166162;
   public static final int mtrl_low_ripple_pressed_alpha = 2131166163;
   public static final int mtrl_min_touch_target_size = 2131166164;
   public static final int mtrl_navigation_elevation = 2131166165;
   public static final int mtrl_navigation_item_horizontal_padding = 2131166166;
   public static final int mtrl_navigation_item_icon_padding = 2131166167;
   public static final int mtrl_navigation_item_icon_size = 2131166168;
   public static final int mtrl_navigation_item_shape_horizontal_margin = 2131166169;
   public static final int mtrl_navigation_item_shape_vertical_margin = 2131166170;
   /**
    * The three corner sizes sort as large, medium, small, so they get 2131166171, 2131166172 and
    * 2131166173, in that order.
    */
   public static final int mtrl_shape_corner_size_large_component = 2131166171;
   public static final int mtrl_shape_corner_size_medium_component = 2131166172;
   public static final int mtrl_shape_corner_size_small_component = 2131166173;
   /**
    * The slider_ names form a run of 17 contiguous values, 2131166174 through 2131166190.
    * label_text_size, label_text_top_offset and label_top_offset are ordered by their text_ and
    * top_ parts.
    */
   public static final int mtrl_slider_halo_radius = 2131166174;
   public static final int mtrl_slider_label_height = 2131166175;
   public static final int mtrl_slider_label_padding = 2131166176;
   public static final int mtrl_slider_label_radius = 2131166177;
   public static final int mtrl_slider_label_square_side = 2131166178;
   public static final int mtrl_slider_label_text_size = 2131166179;
   public static final int mtrl_slider_label_text_top_offset = 2131166180;
   public static final int mtrl_slider_label_top_offset = 2131166181;
   public static final int mtrl_slider_label_width = 2131166182;
   public static final int mtrl_slider_line_height = 2131166183;
   public static final int mtrl_slider_thumb_elevation = 2131166184;
   public static final int mtrl_slider_thumb_radius = 2131166185;
   public static final int mtrl_slider_track_side_padding = 2131166186;
   public static final int mtrl_slider_track_top = 2131166187;
   public static final int mtrl_slider_track_top_label = 2131166188;
   public static final int mtrl_slider_widget_height = 2131166189;
   public static final int mtrl_slider_widget_height_label = 2131166190;
   /**
    * The snackbar_ names take four values, 2131166191 to 2131166194. Two background_ entries sort
    * by corner before overlay.
    */
   public static final int mtrl_snackbar_action_text_color_alpha = 2131166191;
   public static final int mtrl_snackbar_background_corner_radius = 2131166192;
   public static final int mtrl_snackbar_background_overlay_color_alpha = 2131166193;
   public static final int mtrl_snackbar_margin = 2131166194;
   public static final int mtrl_switch_thumb_elevation = 2131166195;
   /**
    * The textinput_ box names run from 2131166196 to 2131166200: the medium corner radius before
    * small, then stroke_width_default before stroke_width_focused.
    */
   public static final int mtrl_textinput_box_corner_radius_medium = 2131166196;
   public static final int mtrl_textinput_box_corner_radius_small = 2131166197;
   public static final int mtrl_textinput_box_label_cutout_padding = 2131166198;
   public static final int mtrl_textinput_box_stroke_width_default = 2131166199;
   public static final int mtrl_textinput_box_stroke_width_focused = 2131166200;
   public static final int mtrl_textinput_end_icon_margin_start = 2131166201;
   public static final int mtrl_textinput_outline_box_expanded_padding = 2131166202;
   public static final int mtrl_textinput_start_icon_margin_end = 2131166203;
   public static final int mtrl_toolbar_default_height = 2131166204;
   /**
    * The notification_ group has 15 contiguous values, 2131166205 to 2131166219. The
    * compat_notification_ names near the top are a different prefix and hold 2131165947 and
    * 2131165948.
    */
   public static final int notification_action_icon_size = 2131166205;
   public static final int notification_action_text_size = 2131166206;
   public static final int notification_big_circle_margin = 2131166207;
   public static final int notification_content_margin_start = 2131166208;
   public static final int notification_large_icon_height = 2131166209;
   public static final int notification_large_icon_width = 2131166210;
   public static final int notification_main_column_padding_top = 2131166211;
   public static final int notification_media_narrow_margin = 2131166212;
   public static final int notification_right_icon_size = 2131166213;
   public static final int notification_right_side_padding_top = 2131166214;
   public static final int notification_small_icon_background_padding = 2131166215;
   public static final int notification_small_icon_size_as_large = 2131166216;
   public static final int notification_subtext_size = 2131166217;
   public static final int notification_top_pad = 2131166218;
   public static final int notification_top_pad_large_text = 2131166219;
   /**
    * After notification_top_pad_large_text at 2131166219, the sequence jumps by thirty-three to
    * 2131166252 for this single test_ name. Its mixed-case suffix, cornerSize, is part of the key
    * as spelled.
    */
   public static final int test_mtrl_calendar_day_cornerSize = 2131166252;
   /**
    * A jump of thirteen, 2131166252 to 2131166265, starts the tooltip_ group. Its eight names run
    * contiguously to 2131166272, the largest value in the class.
    */
   public static final int tooltip_corner_radius = 2131166265;
   public static final int tooltip_horizontal_padding = 2131166266;
   public static final int tooltip_margin = 2131166267;
   public static final int tooltip_precise_anchor_extra_offset = 2131166268;
   public static final int tooltip_precise_anchor_threshold = 2131166269;
   public static final int tooltip_vertical_padding = 2131166270;
   public static final int tooltip_y_offset_non_touch = 2131166271;
   /**
    * y_offset_non_touch and y_offset_touch are adjacent, 2131166271 and 2131166272. The longer
    * name comes first because n sorts before t.
    */
   public static final int tooltip_y_offset_touch = 2131166272;
}
