/*
 * Maps a fixed set of names to int constants, all in one class whose value is only its static
 * fields. The constants have no code, no order of calls and no mutable state. Each name is a
 * prefix-grouped label, and each value shares the same high-order hex prefix 0x7f07. Callers read
 * a field such as R$dimen.loyalty_wheel_item_height and pass the int on to whatever lookup takes
 * it.
 */
package torvelix.features.loyalty;

/**
 * The class is final and its only constructor is private, so it can be neither subclassed nor
 * instantiated. Its members are reached only through the class name. The dollar sign is a legal
 * identifier character in Java, so source code can write R$dimen.tooltip_margin directly. Every
 * field is a constant variable: it is public static final int with a literal initializer. Java
 * therefore inlines each value into any class that reads it at compile time. If a value here
 * changes, classes compiled against the old value keep the old number until they are recompiled
 * too.
 */
public final class R$dimen {
  /**
   * The abc_ group runs without gaps from 0x7f070001 to 0x7f07004e, which is 78 constants. In this
   * listing the values rise from top to bottom as the names go down in alphabetical order. Because
   * these are compile-time constants, they may also serve as case labels in a switch on an int.
   */
  public static final int abc_action_bar_content_inset_material = 0x7f070001;

  public static final int abc_action_bar_content_inset_with_nav = 0x7f070002;

  public static final int abc_action_bar_default_height_material = 0x7f070003;

  public static final int abc_action_bar_default_padding_end_material = 0x7f070004;

  public static final int abc_action_bar_default_padding_start_material = 0x7f070005;

  public static final int abc_action_bar_elevation_material = 0x7f070006;

  public static final int abc_action_bar_icon_vertical_padding_material = 0x7f070007;

  public static final int abc_action_bar_overflow_padding_end_material = 0x7f070008;

  public static final int abc_action_bar_overflow_padding_start_material = 0x7f070009;

  public static final int abc_action_bar_stacked_max_height = 0x7f07000a;

  public static final int abc_action_bar_stacked_tab_max_width = 0x7f07000b;

  public static final int abc_action_bar_subtitle_bottom_margin_material = 0x7f07000c;

  public static final int abc_action_bar_subtitle_top_margin_material = 0x7f07000d;

  public static final int abc_action_button_min_height_material = 0x7f07000e;

  public static final int abc_action_button_min_width_material = 0x7f07000f;

  public static final int abc_action_button_min_width_overflow_material = 0x7f070010;

  public static final int abc_alert_dialog_button_bar_height = 0x7f070011;

  public static final int abc_alert_dialog_button_dimen = 0x7f070012;

  public static final int abc_button_inset_horizontal_material = 0x7f070013;

  public static final int abc_button_inset_vertical_material = 0x7f070014;

  public static final int abc_button_padding_horizontal_material = 0x7f070015;

  public static final int abc_button_padding_vertical_material = 0x7f070016;

  public static final int abc_cascading_menus_min_smallest_width = 0x7f070017;

  /**
   * Names keep their exact spelling, including mixed case such as prefDialogWidth. A field name is
   * part of the public API of this class, so renaming one breaks every caller that refers to it by
   * name.
   */
  public static final int abc_config_prefDialogWidth = 0x7f070018;

  public static final int abc_control_corner_material = 0x7f070019;

  public static final int abc_control_inset_material = 0x7f07001a;

  public static final int abc_control_padding_material = 0x7f07001b;

  public static final int abc_dialog_corner_radius_material = 0x7f07001c;

  public static final int abc_dialog_fixed_height_major = 0x7f07001d;

  public static final int abc_dialog_fixed_height_minor = 0x7f07001e;

  public static final int abc_dialog_fixed_width_major = 0x7f07001f;

  public static final int abc_dialog_fixed_width_minor = 0x7f070020;

  public static final int abc_dialog_list_padding_bottom_no_buttons = 0x7f070021;

  public static final int abc_dialog_list_padding_top_no_title = 0x7f070022;

  public static final int abc_dialog_min_width_major = 0x7f070023;

  public static final int abc_dialog_min_width_minor = 0x7f070024;

  public static final int abc_dialog_padding_material = 0x7f070025;

  public static final int abc_dialog_padding_top_material = 0x7f070026;

  public static final int abc_dialog_title_divider_material = 0x7f070027;

  /**
   * The two disabled_alpha entries in this group, dark and light, are distinct constants with
   * adjacent values, 0x7f070028 and 0x7f070029. They must not be treated as one setting. The same
   * holds for the later pair at 0x7f0700be and 0x7f0700bf.
   */
  public static final int abc_disabled_alpha_material_dark = 0x7f070028;

  public static final int abc_disabled_alpha_material_light = 0x7f070029;

  public static final int abc_dropdownitem_icon_width = 0x7f07002a;

  public static final int abc_dropdownitem_text_padding_left = 0x7f07002b;

  public static final int abc_dropdownitem_text_padding_right = 0x7f07002c;

  public static final int abc_edit_text_inset_bottom_material = 0x7f07002d;

  public static final int abc_edit_text_inset_horizontal_material = 0x7f07002e;

  public static final int abc_edit_text_inset_top_material = 0x7f07002f;

  public static final int abc_floating_window_z = 0x7f070030;

  public static final int abc_list_item_height_large_material = 0x7f070031;

  public static final int abc_list_item_height_material = 0x7f070032;

  public static final int abc_list_item_height_small_material = 0x7f070033;

  public static final int abc_list_item_padding_horizontal_material = 0x7f070034;

  public static final int abc_panel_menu_list_width = 0x7f070035;

  public static final int abc_progress_bar_height_material = 0x7f070036;

  public static final int abc_search_view_preferred_height = 0x7f070037;

  public static final int abc_search_view_preferred_width = 0x7f070038;

  public static final int abc_seekbar_track_background_height_material = 0x7f070039;

  public static final int abc_seekbar_track_progress_height_material = 0x7f07003a;

  public static final int abc_select_dialog_padding_start_material = 0x7f07003b;

  public static final int abc_switch_padding = 0x7f07003c;

  public static final int abc_text_size_body_1_material = 0x7f07003d;

  public static final int abc_text_size_body_2_material = 0x7f07003e;

  public static final int abc_text_size_button_material = 0x7f07003f;

  public static final int abc_text_size_caption_material = 0x7f070040;

  public static final int abc_text_size_display_1_material = 0x7f070041;

  public static final int abc_text_size_display_2_material = 0x7f070042;

  public static final int abc_text_size_display_3_material = 0x7f070043;

  public static final int abc_text_size_display_4_material = 0x7f070044;

  public static final int abc_text_size_headline_material = 0x7f070045;

  public static final int abc_text_size_large_material = 0x7f070046;

  public static final int abc_text_size_medium_material = 0x7f070047;

  public static final int abc_text_size_menu_header_material = 0x7f070048;

  public static final int abc_text_size_menu_material = 0x7f070049;

  public static final int abc_text_size_small_material = 0x7f07004a;

  public static final int abc_text_size_subhead_material = 0x7f07004b;

  public static final int abc_text_size_subtitle_material_toolbar = 0x7f07004c;

  public static final int abc_text_size_title_material = 0x7f07004d;

  public static final int abc_text_size_title_material_toolbar = 0x7f07004e;

  /**
   * After the abc_ block the sequence stops being contiguous: action_bar_size is 0x7f07004f, but
   * the next field jumps to 0x7f070052. No value should be computed by adding one to a
   * neighbouring field. Each field has to be read by name.
   */
  public static final int action_bar_size = 0x7f07004f;

  public static final int appcompat_dialog_background_inset = 0x7f070052;

  /**
   * The gaps vary in size. button_corner_radius is 0x7f070059, two past the previous value;
   * cardview_compat_inset_shadow then follows at 0x7f07005b. The gap before
   * compat_button_inset_horizontal_material is much larger, from 0x7f07005d to 0x7f07006f.
   */
  public static final int button_corner_radius = 0x7f070059;

  public static final int cardview_compat_inset_shadow = 0x7f07005b;

  public static final int cardview_default_elevation = 0x7f07005c;

  public static final int cardview_default_radius = 0x7f07005d;

  public static final int compat_button_inset_horizontal_material = 0x7f07006f;

  public static final int compat_button_inset_vertical_material = 0x7f070070;

  public static final int compat_button_padding_horizontal_material = 0x7f070071;

  public static final int compat_button_padding_vertical_material = 0x7f070072;

  public static final int compat_control_corner_material = 0x7f070073;

  public static final int compat_notification_large_icon_max_height = 0x7f070074;

  public static final int compat_notification_large_icon_max_width = 0x7f070075;

  /**
   * default_dimension sits alone at 0x7f070079, between 0x7f070075 above and 0x7f070085 below.
   * Nothing in this class ties it to the fields around it.
   */
  public static final int default_dimension = 0x7f070079;

  /**
   * The design_ group is contiguous from 0x7f070085 to 0x7f0700b2, which is 46 constants. A field
   * added or removed inside it would have to keep the names and values in step, as they are now,
   * for the rising order to hold.
   */
  public static final int design_appbar_elevation = 0x7f070085;

  public static final int design_bottom_navigation_active_item_max_width = 0x7f070086;

  public static final int design_bottom_navigation_active_item_min_width = 0x7f070087;

  public static final int design_bottom_navigation_active_text_size = 0x7f070088;

  public static final int design_bottom_navigation_elevation = 0x7f070089;

  public static final int design_bottom_navigation_height = 0x7f07008a;

  public static final int design_bottom_navigation_icon_size = 0x7f07008b;

  public static final int design_bottom_navigation_item_max_width = 0x7f07008c;

  public static final int design_bottom_navigation_item_min_width = 0x7f07008d;

  public static final int design_bottom_navigation_margin = 0x7f07008e;

  public static final int design_bottom_navigation_shadow_height = 0x7f07008f;

  public static final int design_bottom_navigation_text_size = 0x7f070090;

  public static final int design_bottom_sheet_elevation = 0x7f070091;

  public static final int design_bottom_sheet_modal_elevation = 0x7f070092;

  public static final int design_bottom_sheet_peek_height_min = 0x7f070093;

  public static final int design_fab_border_width = 0x7f070094;

  public static final int design_fab_elevation = 0x7f070095;

  public static final int design_fab_image_size = 0x7f070096;

  public static final int design_fab_size_mini = 0x7f070097;

  public static final int design_fab_size_normal = 0x7f070098;

  public static final int design_fab_translation_z_hovered_focused = 0x7f070099;

  public static final int design_fab_translation_z_pressed = 0x7f07009a;

  public static final int design_navigation_elevation = 0x7f07009b;

  public static final int design_navigation_icon_padding = 0x7f07009c;

  public static final int design_navigation_icon_size = 0x7f07009d;

  public static final int design_navigation_item_horizontal_padding = 0x7f07009e;

  public static final int design_navigation_item_icon_padding = 0x7f07009f;

  public static final int design_navigation_max_width = 0x7f0700a0;

  public static final int design_navigation_padding_bottom = 0x7f0700a1;

  public static final int design_navigation_separator_vertical_padding = 0x7f0700a2;

  /**
   * design_snackbar_action_text_color_alpha is declared as an int like every other field here. The
   * type of the field says nothing about the kind of value the name suggests; it only carries the
   * constant.
   */
  public static final int design_snackbar_action_inline_max_width = 0x7f0700a3;

  public static final int design_snackbar_action_text_color_alpha = 0x7f0700a4;

  public static final int design_snackbar_background_corner_radius = 0x7f0700a5;

  public static final int design_snackbar_elevation = 0x7f0700a6;

  public static final int design_snackbar_extra_spacing_horizontal = 0x7f0700a7;

  public static final int design_snackbar_max_width = 0x7f0700a8;

  public static final int design_snackbar_min_width = 0x7f0700a9;

  public static final int design_snackbar_padding_horizontal = 0x7f0700aa;

  public static final int design_snackbar_padding_vertical = 0x7f0700ab;

  public static final int design_snackbar_padding_vertical_2lines = 0x7f0700ac;

  public static final int design_snackbar_text_size = 0x7f0700ad;

  public static final int design_tab_max_width = 0x7f0700ae;

  public static final int design_tab_scrollable_min_width = 0x7f0700af;

  public static final int design_tab_text_size = 0x7f0700b0;

  public static final int design_tab_text_size_2line = 0x7f0700b1;

  public static final int design_textinput_caption_translate_y = 0x7f0700b2;

  /**
   * dialog_header_size and dialog_picture_size are not adjacent in value: they are 0x7f0700b4 and
   * 0x7f0700ba, so a reader cannot step from one to the other.
   */
  public static final int dialog_header_size = 0x7f0700b4;

  public static final int dialog_picture_size = 0x7f0700ba;

  public static final int disabled_alpha_material_dark = 0x7f0700be;

  public static final int disabled_alpha_material_light = 0x7f0700bf;

  public static final int drawer_action_button_text = 0x7f0700c0;

  /**
   * The three fastscroll_ constants are contiguous, 0x7f0700d6 to 0x7f0700d8. The highlight_ and
   * hint_ entries then start at 0x7f0700eb, after a jump.
   */
  public static final int fastscroll_default_thickness = 0x7f0700d6;

  public static final int fastscroll_margin = 0x7f0700d7;

  public static final int fastscroll_minimum_range = 0x7f0700d8;

  public static final int highlight_alpha_material_colored = 0x7f0700eb;

  public static final int highlight_alpha_material_dark = 0x7f0700ec;

  public static final int highlight_alpha_material_light = 0x7f0700ed;

  public static final int hint_alpha_material_dark = 0x7f0700ee;

  public static final int hint_alpha_material_light = 0x7f0700ef;

  public static final int hint_pressed_alpha_material_dark = 0x7f0700f0;

  public static final int hint_pressed_alpha_material_light = 0x7f0700f1;

  /**
   * The item_touch_helper_ trio runs 0x7f070131 to 0x7f070133, well after the previous value,
   * 0x7f0700f1. This is another place where neighbours in the listing are far apart in number.
   */
  public static final int item_touch_helper_max_drag_scroll_per_frame = 0x7f070131;

  public static final int item_touch_helper_swipe_escape_max_velocity = 0x7f070132;

  public static final int item_touch_helper_swipe_escape_velocity = 0x7f070133;

  /**
   * The loyalty_ group has seven constants. Its values run 0x7f07013d, 0x7f07013e, then skip to
   * 0x7f070140 and continue to 0x7f070144. Code that reads these fields by name is unaffected by
   * the skip.
   */
  public static final int loyalty_bottom_sheet_radius = 0x7f07013d;

  public static final int loyalty_onboarding_bottom_container_height = 0x7f07013e;

  public static final int loyalty_reward_header_size = 0x7f070140;

  public static final int loyalty_reward_image_size = 0x7f070141;

  public static final int loyalty_wheel_header_size = 0x7f070142;

  public static final int loyalty_wheel_image_translation = 0x7f070143;

  public static final int loyalty_wheel_item_height = 0x7f070144;

  /**
   * material_text_view_test_line_height and its _override sibling, 0x7f07014e and 0x7f07014f, are
   * separate fields. Reading one never yields the other's value.
   */
  public static final int material_emphasis_disabled = 0x7f07014b;

  public static final int material_emphasis_high_type = 0x7f07014c;

  public static final int material_emphasis_medium = 0x7f07014d;

  public static final int material_text_view_test_line_height = 0x7f07014e;

  public static final int material_text_view_test_line_height_override = 0x7f07014f;

  /**
   * The mtrl_ group is contiguous from 0x7f070152 to 0x7f0701e2, which is 145 constants. The
   * notification_ group continues straight on from 0x7f0701e3 with no gap.
   */
  public static final int mtrl_alert_dialog_background_inset_bottom = 0x7f070152;

  public static final int mtrl_alert_dialog_background_inset_end = 0x7f070153;

  public static final int mtrl_alert_dialog_background_inset_start = 0x7f070154;

  public static final int mtrl_alert_dialog_background_inset_top = 0x7f070155;

  public static final int mtrl_alert_dialog_picker_background_inset = 0x7f070156;

  public static final int mtrl_badge_horizontal_edge_offset = 0x7f070157;

  public static final int mtrl_badge_long_text_horizontal_padding = 0x7f070158;

  public static final int mtrl_badge_radius = 0x7f070159;

  public static final int mtrl_badge_text_horizontal_edge_offset = 0x7f07015a;

  public static final int mtrl_badge_text_size = 0x7f07015b;

  public static final int mtrl_badge_with_text_radius = 0x7f07015c;

  /**
   * Names inside a group mix naming styles, for example mtrl_bottomappbar_fabOffsetEndMode next to
   * mtrl_bottomappbar_fab_bottom_margin. Callers must match each spelling exactly.
   */
  public static final int mtrl_bottomappbar_fabOffsetEndMode = 0x7f07015d;

  public static final int mtrl_bottomappbar_fab_bottom_margin = 0x7f07015e;

  public static final int mtrl_bottomappbar_fab_cradle_margin = 0x7f07015f;

  public static final int mtrl_bottomappbar_fab_cradle_rounded_corner_radius = 0x7f070160;

  public static final int mtrl_bottomappbar_fab_cradle_vertical_offset = 0x7f070161;

  public static final int mtrl_bottomappbar_height = 0x7f070162;

  public static final int mtrl_btn_corner_radius = 0x7f070163;

  public static final int mtrl_btn_dialog_btn_min_width = 0x7f070164;

  public static final int mtrl_btn_disabled_elevation = 0x7f070165;

  public static final int mtrl_btn_disabled_z = 0x7f070166;

  public static final int mtrl_btn_elevation = 0x7f070167;

  public static final int mtrl_btn_focused_z = 0x7f070168;

  public static final int mtrl_btn_hovered_z = 0x7f070169;

  public static final int mtrl_btn_icon_btn_padding_left = 0x7f07016a;

  public static final int mtrl_btn_icon_padding = 0x7f07016b;

  public static final int mtrl_btn_inset = 0x7f07016c;

  /**
   * mtrl_btn_letter_spacing is stored as an int constant like all the rest. Whatever kind of value
   * the name suggests, the field itself only holds 0x7f07016d.
   */
  public static final int mtrl_btn_letter_spacing = 0x7f07016d;

  public static final int mtrl_btn_padding_bottom = 0x7f07016e;

  public static final int mtrl_btn_padding_left = 0x7f07016f;

  public static final int mtrl_btn_padding_right = 0x7f070170;

  public static final int mtrl_btn_padding_top = 0x7f070171;

  public static final int mtrl_btn_pressed_z = 0x7f070172;

  public static final int mtrl_btn_stroke_size = 0x7f070173;

  public static final int mtrl_btn_text_btn_icon_padding = 0x7f070174;

  public static final int mtrl_btn_text_btn_padding_left = 0x7f070175;

  public static final int mtrl_btn_text_btn_padding_right = 0x7f070176;

  public static final int mtrl_btn_text_size = 0x7f070177;

  public static final int mtrl_btn_z = 0x7f070178;

  public static final int mtrl_calendar_action_height = 0x7f070179;

  public static final int mtrl_calendar_action_padding = 0x7f07017a;

  public static final int mtrl_calendar_bottom_padding = 0x7f07017b;

  public static final int mtrl_calendar_content_padding = 0x7f07017c;

  public static final int mtrl_calendar_day_corner = 0x7f07017d;

  public static final int mtrl_calendar_day_height = 0x7f07017e;

  public static final int mtrl_calendar_day_horizontal_padding = 0x7f07017f;

  public static final int mtrl_calendar_day_today_stroke = 0x7f070180;

  public static final int mtrl_calendar_day_vertical_padding = 0x7f070181;

  public static final int mtrl_calendar_day_width = 0x7f070182;

  public static final int mtrl_calendar_days_of_week_height = 0x7f070183;

  public static final int mtrl_calendar_dialog_background_inset = 0x7f070184;

  public static final int mtrl_calendar_header_content_padding = 0x7f070185;

  public static final int mtrl_calendar_header_content_padding_fullscreen = 0x7f070186;

  public static final int mtrl_calendar_header_divider_thickness = 0x7f070187;

  public static final int mtrl_calendar_header_height = 0x7f070188;

  public static final int mtrl_calendar_header_height_fullscreen = 0x7f070189;

  public static final int mtrl_calendar_header_selection_line_height = 0x7f07018a;

  public static final int mtrl_calendar_header_text_padding = 0x7f07018b;

  public static final int mtrl_calendar_header_toggle_margin_bottom = 0x7f07018c;

  public static final int mtrl_calendar_header_toggle_margin_top = 0x7f07018d;

  public static final int mtrl_calendar_landscape_header_width = 0x7f07018e;

  public static final int mtrl_calendar_maximum_default_fullscreen_minor_axis = 0x7f07018f;

  public static final int mtrl_calendar_month_horizontal_padding = 0x7f070190;

  public static final int mtrl_calendar_month_vertical_padding = 0x7f070191;

  public static final int mtrl_calendar_navigation_bottom_padding = 0x7f070192;

  public static final int mtrl_calendar_navigation_height = 0x7f070193;

  public static final int mtrl_calendar_navigation_top_padding = 0x7f070194;

  public static final int mtrl_calendar_pre_l_text_clip_padding = 0x7f070195;

  public static final int mtrl_calendar_selection_baseline_to_top_fullscreen = 0x7f070196;

  public static final int mtrl_calendar_selection_text_baseline_to_bottom = 0x7f070197;

  public static final int mtrl_calendar_selection_text_baseline_to_bottom_fullscreen = 0x7f070198;

  public static final int mtrl_calendar_selection_text_baseline_to_top = 0x7f070199;

  public static final int mtrl_calendar_text_input_padding_top = 0x7f07019a;

  public static final int mtrl_calendar_title_baseline_to_top = 0x7f07019b;

  public static final int mtrl_calendar_title_baseline_to_top_fullscreen = 0x7f07019c;

  public static final int mtrl_calendar_year_corner = 0x7f07019d;

  public static final int mtrl_calendar_year_height = 0x7f07019e;

  public static final int mtrl_calendar_year_horizontal_padding = 0x7f07019f;

  public static final int mtrl_calendar_year_vertical_padding = 0x7f0701a0;

  public static final int mtrl_calendar_year_width = 0x7f0701a1;

  public static final int mtrl_card_checked_icon_margin = 0x7f0701a2;

  public static final int mtrl_card_checked_icon_size = 0x7f0701a3;

  public static final int mtrl_card_corner_radius = 0x7f0701a4;

  public static final int mtrl_card_dragged_z = 0x7f0701a5;

  public static final int mtrl_card_elevation = 0x7f0701a6;

  public static final int mtrl_card_spacing = 0x7f0701a7;

  public static final int mtrl_chip_pressed_translation_z = 0x7f0701a8;

  public static final int mtrl_chip_text_size = 0x7f0701a9;

  public static final int mtrl_exposed_dropdown_menu_popup_elevation = 0x7f0701aa;

  public static final int mtrl_exposed_dropdown_menu_popup_vertical_offset = 0x7f0701ab;

  public static final int mtrl_exposed_dropdown_menu_popup_vertical_padding = 0x7f0701ac;

  public static final int mtrl_extended_fab_bottom_padding = 0x7f0701ad;

  public static final int mtrl_extended_fab_corner_radius = 0x7f0701ae;

  public static final int mtrl_extended_fab_disabled_elevation = 0x7f0701af;

  public static final int mtrl_extended_fab_disabled_translation_z = 0x7f0701b0;

  public static final int mtrl_extended_fab_elevation = 0x7f0701b1;

  public static final int mtrl_extended_fab_end_padding = 0x7f0701b2;

  public static final int mtrl_extended_fab_end_padding_icon = 0x7f0701b3;

  public static final int mtrl_extended_fab_icon_size = 0x7f0701b4;

  public static final int mtrl_extended_fab_icon_text_spacing = 0x7f0701b5;

  public static final int mtrl_extended_fab_min_height = 0x7f0701b6;

  public static final int mtrl_extended_fab_min_width = 0x7f0701b7;

  public static final int mtrl_extended_fab_start_padding = 0x7f0701b8;

  public static final int mtrl_extended_fab_start_padding_icon = 0x7f0701b9;

  public static final int mtrl_extended_fab_top_padding = 0x7f0701ba;

  public static final int mtrl_extended_fab_translation_z_base = 0x7f0701bb;

  public static final int mtrl_extended_fab_translation_z_hovered_focused = 0x7f0701bc;

  public static final int mtrl_extended_fab_translation_z_pressed = 0x7f0701bd;

  public static final int mtrl_fab_elevation = 0x7f0701be;

  public static final int mtrl_fab_min_touch_target = 0x7f0701bf;

  public static final int mtrl_fab_translation_z_hovered_focused = 0x7f0701c0;

  public static final int mtrl_fab_translation_z_pressed = 0x7f0701c1;

  public static final int mtrl_high_ripple_default_alpha = 0x7f0701c2;

  public static final int mtrl_high_ripple_focused_alpha = 0x7f0701c3;

  public static final int mtrl_high_ripple_hovered_alpha = 0x7f0701c4;

  public static final int mtrl_high_ripple_pressed_alpha = 0x7f0701c5;

  public static final int mtrl_large_touch_target = 0x7f0701c6;

  public static final int mtrl_low_ripple_default_alpha = 0x7f0701c7;

  public static final int mtrl_low_ripple_focused_alpha = 0x7f0701c8;

  public static final int mtrl_low_ripple_hovered_alpha = 0x7f0701c9;

  public static final int mtrl_low_ripple_pressed_alpha = 0x7f0701ca;

  public static final int mtrl_min_touch_target_size = 0x7f0701cb;

  public static final int mtrl_navigation_elevation = 0x7f0701cc;

  public static final int mtrl_navigation_item_horizontal_padding = 0x7f0701cd;

  public static final int mtrl_navigation_item_icon_padding = 0x7f0701ce;

  public static final int mtrl_navigation_item_icon_size = 0x7f0701cf;

  public static final int mtrl_navigation_item_shape_horizontal_margin = 0x7f0701d0;

  public static final int mtrl_navigation_item_shape_vertical_margin = 0x7f0701d1;

  public static final int mtrl_shape_corner_size_large_component = 0x7f0701d2;

  public static final int mtrl_shape_corner_size_medium_component = 0x7f0701d3;

  public static final int mtrl_shape_corner_size_small_component = 0x7f0701d4;

  public static final int mtrl_snackbar_action_text_color_alpha = 0x7f0701d5;

  public static final int mtrl_snackbar_background_corner_radius = 0x7f0701d6;

  public static final int mtrl_snackbar_background_overlay_color_alpha = 0x7f0701d7;

  public static final int mtrl_snackbar_margin = 0x7f0701d8;

  public static final int mtrl_switch_thumb_elevation = 0x7f0701d9;

  public static final int mtrl_textinput_box_corner_radius_medium = 0x7f0701da;

  public static final int mtrl_textinput_box_corner_radius_small = 0x7f0701db;

  public static final int mtrl_textinput_box_label_cutout_padding = 0x7f0701dc;

  public static final int mtrl_textinput_box_stroke_width_default = 0x7f0701dd;

  public static final int mtrl_textinput_box_stroke_width_focused = 0x7f0701de;

  public static final int mtrl_textinput_end_icon_margin_start = 0x7f0701df;

  public static final int mtrl_textinput_outline_box_expanded_padding = 0x7f0701e0;

  public static final int mtrl_textinput_start_icon_margin_end = 0x7f0701e1;

  public static final int mtrl_toolbar_default_height = 0x7f0701e2;

  /**
   * The notification_ group holds 15 constants, 0x7f0701e3 to 0x7f0701f1 without gaps. The next
   * field, raised_button_min_width, jumps to 0x7f07020a.
   */
  public static final int notification_action_icon_size = 0x7f0701e3;

  public static final int notification_action_text_size = 0x7f0701e4;

  public static final int notification_big_circle_margin = 0x7f0701e5;

  public static final int notification_content_margin_start = 0x7f0701e6;

  public static final int notification_large_icon_height = 0x7f0701e7;

  public static final int notification_large_icon_width = 0x7f0701e8;

  public static final int notification_main_column_padding_top = 0x7f0701e9;

  public static final int notification_media_narrow_margin = 0x7f0701ea;

  public static final int notification_right_icon_size = 0x7f0701eb;

  public static final int notification_right_side_padding_top = 0x7f0701ec;

  public static final int notification_small_icon_background_padding = 0x7f0701ed;

  public static final int notification_small_icon_size_as_large = 0x7f0701ee;

  public static final int notification_subtext_size = 0x7f0701ef;

  public static final int notification_top_pad = 0x7f0701f0;

  public static final int notification_top_pad_large_text = 0x7f0701f1;

  public static final int raised_button_min_width = 0x7f07020a;

  /**
   * test_mtrl_calendar_day_cornerSize is declared exactly like the other fields: public, static
   * and final. Nothing in this class limits who may read it.
   */
  public static final int test_mtrl_calendar_day_cornerSize = 0x7f070241;

  /**
   * The theme_ group has 42 constants spanning 0x7f070244 to 0x7f07026e. It skips one value,
   * 0x7f070264, between theme_rider_default_text_title and theme_small_small_text_subtitle.
   */
  public static final int theme_default_big_text = 0x7f070244;

  public static final int theme_default_button_radius = 0x7f070245;

  public static final int theme_default_button_text = 0x7f070246;

  public static final int theme_default_corner_radius = 0x7f070247;

  public static final int theme_default_elevation = 0x7f070248;

  public static final int theme_default_icon_size = 0x7f070249;

  public static final int theme_default_icon_viewport = 0x7f07024a;

  /**
   * The theme_default_size_ variants are ordered alphabetically, not by the multiple their names
   * suggest. For example, _nonuple comes before _octuple and _quarter comes before _quintuple.
   * Their values follow that listing order, so the numbers carry no size ordering.
   */
  public static final int theme_default_size = 0x7f07024b;

  public static final int theme_default_size_double = 0x7f07024c;

  /**
   * The suffix _double_negative is only part of the name. The value 0x7f07024d is a positive int
   * like every other constant here.
   */
  public static final int theme_default_size_double_negative = 0x7f07024d;

  public static final int theme_default_size_half = 0x7f07024e;

  public static final int theme_default_size_in_between = 0x7f07024f;

  public static final int theme_default_size_nonuple = 0x7f070250;

  public static final int theme_default_size_octuple = 0x7f070251;

  public static final int theme_default_size_quadruple = 0x7f070252;

  public static final int theme_default_size_quarter = 0x7f070253;

  public static final int theme_default_size_quintuple = 0x7f070254;

  public static final int theme_default_size_septuple = 0x7f070255;

  public static final int theme_default_size_sextuple = 0x7f070256;

  public static final int theme_default_size_triple = 0x7f070257;

  public static final int theme_default_text_subtitle = 0x7f070258;

  public static final int theme_default_very_big_text = 0x7f070259;

  public static final int theme_description_text_size = 0x7f07025a;

  public static final int theme_driver_default_text_description = 0x7f07025b;

  public static final int theme_driver_default_text_title = 0x7f07025c;

  public static final int theme_font_very_large_title = 0x7f07025d;

  public static final int theme_large_title_text_size = 0x7f07025e;

  public static final int theme_listitem_title_size = 0x7f07025f;

  public static final int theme_medium_text_subtitle = 0x7f070260;

  public static final int theme_medium_text_title = 0x7f070261;

  public static final int theme_rider_default_text_description = 0x7f070262;

  public static final int theme_rider_default_text_title = 0x7f070263;

  /**
   * Here the theme_ sequence skips a value: theme_rider_default_text_title above is 0x7f070263,
   * and this field is 0x7f070265.
   */
  public static final int theme_small_small_text_subtitle = 0x7f070265;

  public static final int theme_small_text_subtitle = 0x7f070266;

  public static final int theme_small_text_title = 0x7f070267;

  public static final int theme_subtitle_disabled_text_size = 0x7f070268;

  public static final int theme_subtitle_text_size = 0x7f070269;

  public static final int theme_tiny_text_size = 0x7f07026a;

  public static final int theme_title_disabled_text_size = 0x7f07026b;

  public static final int theme_title_text_size = 0x7f07026c;

  public static final int theme_tool_bar_text_size = 0x7f07026d;

  public static final int theme_very_small_text_subtitle = 0x7f07026e;

  /**
   * toolbar_elevation, 0x7f07026f, stands between the theme_ block and the tooltip_ block.
   * tooltip_corner_radius then follows at 0x7f070271, skipping one value.
   */
  public static final int toolbar_elevation = 0x7f07026f;

  /**
   * The tooltip_ group has eight constants from 0x7f070271 to 0x7f070279. It skips 0x7f070274
   * between tooltip_margin and tooltip_precise_anchor_extra_offset.
   */
  public static final int tooltip_corner_radius = 0x7f070271;

  public static final int tooltip_horizontal_padding = 0x7f070272;

  public static final int tooltip_margin = 0x7f070273;

  public static final int tooltip_precise_anchor_extra_offset = 0x7f070275;

  public static final int tooltip_precise_anchor_threshold = 0x7f070276;

  public static final int tooltip_vertical_padding = 0x7f070277;

  public static final int tooltip_y_offset_non_touch = 0x7f070278;

  public static final int tooltip_y_offset_touch = 0x7f070279;

  /**
   * The four wheel_ constants are contiguous, 0x7f07027b to 0x7f07027e, and close the listing with
   * its highest value. They are separate from the loyalty_wheel_ fields earlier in the class,
   * which use values in the 0x7f070142 to 0x7f070144 range.
   */
  public static final int wheel_item_image_height = 0x7f07027b;

  public static final int wheel_item_image_width = 0x7f07027c;

  public static final int wheel_reward_image_height = 0x7f07027d;

  public static final int wheel_reward_image_width = 0x7f07027e;

  /**
   * The empty private constructor is what stops instances from being made. Without it, Java would
   * supply a public default constructor and new R$dimen() would compile. Reflection that forces
   * access could still call it, but no instance fields exist to make that useful.
   */
  private R$dimen() {}
}
