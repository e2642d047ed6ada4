/*
 * Gives each name a fixed int identifier in a final class of static fields. Each field either
 * carries a literal, which makes it a compile-time constant copied into callers, or is a blank
 * final filled in by the static initializer at the end. That initializer runs when the class
 * initializes, at the latest on the first read of such a field. Values step by one in declaration
 * order inside each run, and literal and blank fields interleave, so the static block fills the
 * gaps in each run.
 */
package app.res;

public final class DrawableRes {
  /**
   * The first value, 2131230730, is assigned in the static block, while the next field holds
   * 2131230731 directly. The two forms are mixed throughout, so the declarations alone do not show
   * every value.
   */
  public static final int abc_ab_share_pack_mtrl_alpha;
  public static final int abc_action_bar_item_background_material = 2131230731;

  public static final int abc_btn_borderless_material;

  public static final int abc_btn_check_material;

  /**
   * This field gets 2131230734 from the static block and is followed by the literals 2131230735
   * and 2131230736, which keeps the run contiguous.
   */
  public static final int abc_btn_check_material_anim;
  public static final int abc_btn_check_to_on_mtrl_000 = 2131230735;
  public static final int abc_btn_check_to_on_mtrl_015 = 2131230736;

  public static final int abc_btn_colored_material;

  public static final int abc_btn_default_mtrl_shape;

  public static final int abc_btn_radio_material;

  public static final int abc_btn_radio_material_anim;
  public static final int abc_btn_radio_to_on_mtrl_000 = 2131230741;
  public static final int abc_btn_radio_to_on_mtrl_015 = 2131230742;
  public static final int abc_btn_switch_to_on_mtrl_00001 = 2131230743;
  public static final int abc_btn_switch_to_on_mtrl_00012 = 2131230744;

  /**
   * Three blank finals in a row, filled in below as 2131230745 to 2131230747, sit between
   * 2131230744 above and the control background at 2131230748.
   */
  public static final int abc_cab_background_internal_bg;

  public static final int abc_cab_background_top_material;

  public static final int abc_cab_background_top_mtrl_alpha;
  public static final int abc_control_background_material = 2131230748;

  public static final int abc_dialog_material_background;

  public static final int abc_edit_text_material;
  public static final int abc_ic_ab_back_material = 2131230751;
  public static final int abc_ic_arrow_drop_right_black_24dp = 2131230752;
  public static final int abc_ic_clear_material = 2131230753;

  /**
   * This field and the other static-block fields are not constant expressions, so none can be a
   * switch case label, and every read goes through the class at run time. Literal fields, such as
   * the one on the next line, can be used both ways.
   */
  public static final int abc_ic_commit_search_api_mtrl_alpha;
  public static final int abc_ic_go_search_api_material = 2131230755;

  public static final int abc_ic_menu_copy_mtrl_am_alpha;

  public static final int abc_ic_menu_cut_mtrl_alpha;
  public static final int abc_ic_menu_overflow_material = 2131230758;

  public static final int abc_ic_menu_paste_mtrl_am_alpha;

  public static final int abc_ic_menu_selectall_mtrl_alpha;

  public static final int abc_ic_menu_share_mtrl_alpha;
  public static final int abc_ic_search_api_material = 2131230762;
  public static final int abc_ic_star_black_16dp = 2131230763;
  public static final int abc_ic_star_black_36dp = 2131230764;
  public static final int abc_ic_star_black_48dp = 2131230765;
  public static final int abc_ic_star_half_black_16dp = 2131230766;
  public static final int abc_ic_star_half_black_36dp = 2131230767;
  public static final int abc_ic_star_half_black_48dp = 2131230768;
  public static final int abc_ic_voice_search_api_material = 2131230769;
  public static final int abc_item_background_holo_dark = 2131230770;
  public static final int abc_item_background_holo_light = 2131230771;
  public static final int abc_list_divider_material = 2131230772;

  /**
   * The divider at 2131230773 is assigned later and sits between the literal 2131230772 above and
   * 2131230774 below.
   */
  public static final int abc_list_divider_mtrl_alpha;
  public static final int abc_list_focused_holo = 2131230774;
  public static final int abc_list_longpressed_holo = 2131230775;
  public static final int abc_list_pressed_holo_dark = 2131230776;
  public static final int abc_list_pressed_holo_light = 2131230777;
  public static final int abc_list_selector_background_transition_holo_dark = 2131230778;
  public static final int abc_list_selector_background_transition_holo_light = 2131230779;
  public static final int abc_list_selector_disabled_holo_dark = 2131230780;
  public static final int abc_list_selector_disabled_holo_light = 2131230781;
  public static final int abc_list_selector_holo_dark = 2131230782;
  public static final int abc_list_selector_holo_light = 2131230783;

  /**
   * From here through abc_ratingbar_small_material, five consecutive values, 2131230784 to
   * 2131230788, all come from the static block.
   */
  public static final int abc_menu_hardkey_panel_mtrl_mult;

  public static final int abc_popup_background_mtrl_mult;

  public static final int abc_ratingbar_indicator_material;

  public static final int abc_ratingbar_material;

  public static final int abc_ratingbar_small_material;
  public static final int abc_scrubber_control_off_mtrl_alpha = 2131230789;
  public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131230790;
  public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131230791;
  public static final int abc_scrubber_primary_mtrl_alpha = 2131230792;
  public static final int abc_scrubber_track_mtrl_alpha = 2131230793;

  /**
   * From here to abc_textfield_search_material every field is a blank final except
   * abc_tab_indicator_mtrl_alpha. That field holds 2131230802 as a literal, between 2131230801 and
   * 2131230803, which are both set in the static block.
   */
  public static final int abc_seekbar_thumb_material;

  public static final int abc_seekbar_tick_mark_material;

  public static final int abc_seekbar_track_material;
  public static final int abc_spinner_mtrl_am_alpha;
  public static final int abc_spinner_textfield_background_material;
  public static final int abc_switch_thumb_material;
  public static final int abc_switch_track_mtrl_alpha;
  public static final int abc_tab_indicator_material;
  public static final int abc_tab_indicator_mtrl_alpha = 2131230802;
  public static final int abc_text_cursor_material;
  public static final int abc_text_select_handle_left_mtrl_dark;
  public static final int abc_text_select_handle_left_mtrl_light;
  public static final int abc_text_select_handle_middle_mtrl_dark;
  public static final int abc_text_select_handle_middle_mtrl_light;
  public static final int abc_text_select_handle_right_mtrl_dark;
  public static final int abc_text_select_handle_right_mtrl_light;
  public static final int abc_textfield_activated_mtrl_alpha;
  public static final int abc_textfield_default_mtrl_alpha;
  public static final int abc_textfield_search_activated_mtrl_alpha;
  public static final int abc_textfield_search_default_mtrl_alpha;
  public static final int abc_textfield_search_material;
  /**
   * At 2131230815 this closes the first run; the numbering then jumps to 2131230904.
   */
  public static final int abc_vector_test = 2131230815;

  /**
   * These eight fields form a run of literals from 2131230904 to 2131230911, so all of them can be
   * used as switch case labels.
   */
  public static final int btn_checkbox_checked_mtrl = 2131230904;
  public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131230905;
  public static final int btn_checkbox_unchecked_mtrl = 2131230906;
  public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131230907;
  public static final int btn_radio_off_mtrl = 2131230908;
  public static final int btn_radio_off_to_on_mtrl_animation = 2131230909;
  public static final int btn_radio_on_mtrl = 2131230910;
  public static final int btn_radio_on_to_off_mtrl_animation = 2131230911;

  /**
   * This group resumes at 2131231157 and steps by one through 2131231168, and all of its values
   * are literals.
   */
  public static final int notification_action_background = 2131231157;

  public static final int notification_bg = 2131231158;

  public static final int notification_bg_low = 2131231159;

  public static final int notification_bg_low_normal = 2131231160;
  public static final int notification_bg_low_pressed = 2131231161;
  public static final int notification_bg_normal = 2131231162;
  public static final int notification_bg_normal_pressed = 2131231163;
  public static final int notification_icon_background = 2131231164;
  public static final int notification_template_icon_bg = 2131231165;
  public static final int notification_template_icon_low_bg = 2131231166;
  public static final int notification_tile_bg = 2131231167;
  public static final int notify_panel_notification_icon_bg = 2131231168;
  /**
   * The last two identifiers, 2131231195 and 2131231196, follow another gap and are the largest in
   * the class.
   */
  public static final int tooltip_frame_dark = 2131231195;
  public static final int tooltip_frame_light = 2131231196;

  static {
    // Runs once, when the class initializes, and is the only place the blank finals get values;
    // each must be assigned exactly once here for the class to compile. Assignments follow
    // declaration order, so abc_ab_share_pack_mtrl_alpha gets 2131230730, one below the literal
    // 2131230731 declared after it.
    abc_ab_share_pack_mtrl_alpha = 2131230730;
    abc_btn_borderless_material = 2131230732;
    abc_btn_check_material = 2131230733;
    abc_btn_check_material_anim = 2131230734;
    abc_btn_colored_material = 2131230737;
    abc_btn_default_mtrl_shape = 2131230738;
    abc_btn_radio_material = 2131230739;
    abc_btn_radio_material_anim = 2131230740;
    abc_cab_background_internal_bg = 2131230745;
    abc_cab_background_top_material = 2131230746;
    abc_cab_background_top_mtrl_alpha = 2131230747;
    abc_dialog_material_background = 2131230749;
    abc_edit_text_material = 2131230750;
    abc_ic_commit_search_api_mtrl_alpha = 2131230754;
    abc_ic_menu_copy_mtrl_am_alpha = 2131230756;
    abc_ic_menu_cut_mtrl_alpha = 2131230757;
    abc_ic_menu_paste_mtrl_am_alpha = 2131230759;
    abc_ic_menu_selectall_mtrl_alpha = 2131230760;
    abc_ic_menu_share_mtrl_alpha = 2131230761;
    abc_list_divider_mtrl_alpha = 2131230773;
    abc_menu_hardkey_panel_mtrl_mult = 2131230784;
    abc_popup_background_mtrl_mult = 2131230785;
    abc_ratingbar_indicator_material = 2131230786;
    abc_ratingbar_material = 2131230787;
    abc_ratingbar_small_material = 2131230788;
    abc_seekbar_thumb_material = 2131230794;
    abc_seekbar_tick_mark_material = 2131230795;
    abc_seekbar_track_material = 2131230796;
    // The remaining assignments carry the run on from 2131230797 to 2131230814, skipping only
    // 2131230802, which its field holds as a literal.
    abc_spinner_mtrl_am_alpha = 2131230797;
    abc_spinner_textfield_background_material = 2131230798;
    abc_switch_thumb_material = 2131230799;
    abc_switch_track_mtrl_alpha = 2131230800;
    abc_tab_indicator_material = 2131230801;
    abc_text_cursor_material = 2131230803;
    abc_text_select_handle_left_mtrl_dark = 2131230804;
    abc_text_select_handle_left_mtrl_light = 2131230805;
    abc_text_select_handle_middle_mtrl_dark = 2131230806;
    abc_text_select_handle_middle_mtrl_light = 2131230807;
    abc_text_select_handle_right_mtrl_dark = 2131230808;
    abc_text_select_handle_right_mtrl_light = 2131230809;
    abc_textfield_activated_mtrl_alpha = 2131230810;
    abc_textfield_default_mtrl_alpha = 2131230811;
    abc_textfield_search_activated_mtrl_alpha = 2131230812;
    abc_textfield_search_default_mtrl_alpha = 2131230813;
    abc_textfield_search_material = 2131230814;
  }
}
