/*
 * Maps each name to a fixed int identifier in a final class that holds only static fields and no
 * instance state. Most fields carry their value in the declaration, which makes them compile-time
 * constants. The rest are blank finals that get their values in the static initializer at the end.
 * Callers just read a field; the blank finals hold their values once the class is initialized,
 * which at the latest happens on the first read of one of them. Values rise by one in declaration
 * order within each run, with gaps between runs.
 */
package app.res;

public final class DimenRes {
    /**
     * Fields initialized with a literal are constant variables. Code elsewhere that reads them
     * gets the number copied in when that code is compiled, so editing a value here changes
     * nothing for callers until they are rebuilt, and reading one never initializes this class.
     * The run that starts here climbs by one per field: 2131165848, 2131165849, 2131165850.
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
     * Declared without a value, so this is not a constant expression. Readers fetch it at run
     * time, it cannot be a switch case label, and the static block below must assign it exactly
     * once or the class does not compile. Its value 2131165857 sits between 2131165856 above and
     * 2131165859 below, so the sequence stays unbroken even though the number is written
     * elsewhere.
     */
    public static final int abc_action_bar_stacked_max_height;
    public static final int abc_action_bar_stacked_tab_max_width;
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
    /**
     * The static block supplies this pair's values, 2131165870 and 2131165871, which fill the slot
     * between the button padding fields and abc_control_corner_material at 2131165872.
     */
    public static final int abc_cascading_menus_min_smallest_width;
    public static final int abc_config_prefDialogWidth;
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
    public static final int abc_disabled_alpha_material_dark = 2131165887;
    public static final int abc_disabled_alpha_material_light = 2131165888;
    /**
     * These two get 2131165889 and 2131165890 from the static block, while the neighbouring
     * right-padding field keeps its literal 2131165891.
     */
    public static final int abc_dropdownitem_icon_width;
    public static final int abc_dropdownitem_text_padding_left;
    public static final int abc_dropdownitem_text_padding_right = 2131165891;
    public static final int abc_edit_text_inset_bottom_material = 2131165892;
    public static final int abc_edit_text_inset_horizontal_material = 2131165893;
    public static final int abc_edit_text_inset_top_material = 2131165894;
    public static final int abc_floating_window_z = 2131165895;
    public static final int abc_list_item_height_large_material = 2131165896;
    public static final int abc_list_item_height_material = 2131165897;
    public static final int abc_list_item_height_small_material = 2131165898;
    public static final int abc_list_item_padding_horizontal_material = 2131165899;
    public static final int abc_panel_menu_list_width = 2131165900;
    public static final int abc_progress_bar_height_material = 2131165901;
    /**
     * Both search view sizes are set later, to 2131165902 and 2131165903, so unlike their
     * neighbours they are read from the class at run time.
     */
    public static final int abc_search_view_preferred_height;
    public static final int abc_search_view_preferred_width;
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
    public static final int abc_text_size_title_material_toolbar = 2131165925;
    /**
     * The numbering jumps here from 2131165925 to 2131165942, so identifiers are not dense across
     * groups. No code in this class relies on adjacency, and a value must be taken from its own
     * field rather than worked out as an offset from another.
     */
    public static final int compat_button_inset_horizontal_material = 2131165942;
    public static final int compat_button_inset_vertical_material = 2131165943;
    public static final int compat_button_padding_horizontal_material = 2131165944;
    public static final int compat_button_padding_vertical_material = 2131165945;
    public static final int compat_control_corner_material = 2131165946;
    public static final int compat_notification_large_icon_max_height = 2131165947;
    public static final int compat_notification_large_icon_max_width = 2131165948;
    /**
     * Another jump, from 2131165948 to 2131166007, starts this group. Its runs step by one again
     * until 2131166008 jumps to 2131166016.
     */
    public static final int disabled_alpha_material_dark = 2131166007;
    public static final int disabled_alpha_material_light = 2131166008;
    public static final int highlight_alpha_material_colored = 2131166016;
    public static final int highlight_alpha_material_dark = 2131166017;
    public static final int highlight_alpha_material_light = 2131166018;
    public static final int hint_alpha_material_dark = 2131166019;
    public static final int hint_alpha_material_light = 2131166020;
    public static final int hint_pressed_alpha_material_dark = 2131166021;
    public static final int hint_pressed_alpha_material_light = 2131166022;
    /**
     * This group starts at 2131166205 and runs without a gap through 2131166219 at
     * notification_top_pad_large_text.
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
     * In the last group, literal and static-block values interleave: 2131166265 to 2131166267 are
     * literals, 2131166268 and 2131166269 are assigned below, 2131166270 is a literal, and
     * 2131166271 and 2131166272 close the sequence from the static block.
     */
    public static final int tooltip_corner_radius = 2131166265;
    public static final int tooltip_horizontal_padding = 2131166266;
    public static final int tooltip_margin = 2131166267;
    public static final int tooltip_precise_anchor_extra_offset;
    public static final int tooltip_precise_anchor_threshold;
    public static final int tooltip_vertical_padding = 2131166270;
    public static final int tooltip_y_offset_non_touch;
    public static final int tooltip_y_offset_touch;

    static {
        // Runs once, when the class is initialized, and is the only place the blank finals receive
        // values; each of the twelve assignments matches a field declared above without an
        // initializer. All values in the class are distinct, and each keeps its slot in the
        // numbering, for example abc_config_prefDialogWidth at 2131165871 right after
        // abc_cascading_menus_min_smallest_width at 2131165870.
        abc_action_bar_stacked_max_height = 2131165857;
        abc_action_bar_stacked_tab_max_width = 2131165858;
        abc_cascading_menus_min_smallest_width = 2131165870;
        abc_config_prefDialogWidth = 2131165871;
        abc_dropdownitem_icon_width = 2131165889;
        abc_dropdownitem_text_padding_left = 2131165890;
        abc_search_view_preferred_height = 2131165902;
        abc_search_view_preferred_width = 2131165903;
        tooltip_precise_anchor_extra_offset = 2131166268;
        tooltip_precise_anchor_threshold = 2131166269;
        // These two offsets end the highest run at 2131166272, the largest value in the class.
        tooltip_y_offset_non_touch = 2131166271;
        tooltip_y_offset_touch = 2131166272;
    }
}
