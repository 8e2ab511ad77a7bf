/*
 * Holds named int constants, one per field, that identify dimension values for lookup through the
 * Android resource system, for example with Resources.getDimension or getDimensionPixelSize. The
 * class has no behaviour and no mutable state. It is final and has only a private constructor, so
 * it serves purely as a namespace for its static fields. Every field is static final with a
 * literal initializer, which makes it a compile-time constant. Classes that read one therefore
 * hold the number itself rather than a reference to this field, so a changed value reaches them
 * only when they are rebuilt.
 */
package torvelix.features.customer_service_contact;

/**
 * The binary-style name with a dollar sign stands as written. Code reaches these members as
 * R$dimen.field_name, and nothing here depends on the enclosing package beyond that qualified
 * name.
 */
public final class R$dimen {
    /**
     * The fields are listed in alphabetical order by name up to tooltip_y_offset_touch, and their
     * values rise strictly in that same order. A reader can use this to spot a misplaced or
     * duplicated entry, but no code here relies on the ordering.
     */
    public static final int abc_action_bar_content_inset_material = 2131165185;
    public static final int abc_action_bar_content_inset_with_nav = 2131165186;
    public static final int abc_action_bar_default_height_material = 2131165187;
    public static final int abc_action_bar_default_padding_end_material = 2131165188;
    public static final int abc_action_bar_default_padding_start_material = 2131165189;
    public static final int abc_action_bar_elevation_material = 2131165190;
    public static final int abc_action_bar_icon_vertical_padding_material = 2131165191;
    public static final int abc_action_bar_overflow_padding_end_material = 2131165192;
    public static final int abc_action_bar_overflow_padding_start_material = 2131165193;
    public static final int abc_action_bar_stacked_max_height = 2131165194;
    public static final int abc_action_bar_stacked_tab_max_width = 2131165195;
    public static final int abc_action_bar_subtitle_bottom_margin_material = 2131165196;
    public static final int abc_action_bar_subtitle_top_margin_material = 2131165197;
    public static final int abc_action_button_min_height_material = 2131165198;
    public static final int abc_action_button_min_width_material = 2131165199;
    public static final int abc_action_button_min_width_overflow_material = 2131165200;
    public static final int abc_alert_dialog_button_bar_height = 2131165201;
    public static final int abc_alert_dialog_button_dimen = 2131165202;
    public static final int abc_button_inset_horizontal_material = 2131165203;
    public static final int abc_button_inset_vertical_material = 2131165204;
    public static final int abc_button_padding_horizontal_material = 2131165205;
    public static final int abc_button_padding_vertical_material = 2131165206;
    public static final int abc_cascading_menus_min_smallest_width = 2131165207;
    public static final int abc_config_prefDialogWidth = 2131165208;
    public static final int abc_control_corner_material = 2131165209;
    public static final int abc_control_inset_material = 2131165210;
    public static final int abc_control_padding_material = 2131165211;
    public static final int abc_dialog_corner_radius_material = 2131165212;
    public static final int abc_dialog_fixed_height_major = 2131165213;
    public static final int abc_dialog_fixed_height_minor = 2131165214;
    public static final int abc_dialog_fixed_width_major = 2131165215;
    public static final int abc_dialog_fixed_width_minor = 2131165216;
    public static final int abc_dialog_list_padding_bottom_no_buttons = 2131165217;
    public static final int abc_dialog_list_padding_top_no_title = 2131165218;
    public static final int abc_dialog_min_width_major = 2131165219;
    public static final int abc_dialog_min_width_minor = 2131165220;
    public static final int abc_dialog_padding_material = 2131165221;
    public static final int abc_dialog_padding_top_material = 2131165222;
    public static final int abc_dialog_title_divider_material = 2131165223;
    /**
     * These two names end in light and dark, but they are still ordinary dimension IDs here. The
     * names say nothing about what type the looked-up value has, and that lookup is outside this
     * class.
     */
    public static final int abc_disabled_alpha_material_dark = 2131165224;
    public static final int abc_disabled_alpha_material_light = 2131165225;
    public static final int abc_dropdownitem_icon_width = 2131165226;
    public static final int abc_dropdownitem_text_padding_left = 2131165227;
    public static final int abc_dropdownitem_text_padding_right = 2131165228;
    public static final int abc_edit_text_inset_bottom_material = 2131165229;
    public static final int abc_edit_text_inset_horizontal_material = 2131165230;
    public static final int abc_edit_text_inset_top_material = 2131165231;
    public static final int abc_floating_window_z = 2131165232;
    public static final int abc_list_item_height_large_material = 2131165233;
    public static final int abc_list_item_height_material = 2131165234;
    public static final int abc_list_item_height_small_material = 2131165235;
    public static final int abc_list_item_padding_horizontal_material = 2131165236;
    public static final int abc_panel_menu_list_width = 2131165237;
    public static final int abc_progress_bar_height_material = 2131165238;
    public static final int abc_search_view_preferred_height = 2131165239;
    public static final int abc_search_view_preferred_width = 2131165240;
    public static final int abc_seekbar_track_background_height_material = 2131165241;
    public static final int abc_seekbar_track_progress_height_material = 2131165242;
    public static final int abc_select_dialog_padding_start_material = 2131165243;
    public static final int abc_switch_padding = 2131165244;
    public static final int abc_text_size_body_1_material = 2131165245;
    public static final int abc_text_size_body_2_material = 2131165246;
    public static final int abc_text_size_button_material = 2131165247;
    public static final int abc_text_size_caption_material = 2131165248;
    public static final int abc_text_size_display_1_material = 2131165249;
    public static final int abc_text_size_display_2_material = 2131165250;
    public static final int abc_text_size_display_3_material = 2131165251;
    public static final int abc_text_size_display_4_material = 2131165252;
    public static final int abc_text_size_headline_material = 2131165253;
    public static final int abc_text_size_large_material = 2131165254;
    public static final int abc_text_size_medium_material = 2131165255;
    public static final int abc_text_size_menu_header_material = 2131165256;
    public static final int abc_text_size_menu_material = 2131165257;
    public static final int abc_text_size_small_material = 2131165258;
    public static final int abc_text_size_subhead_material = 2131165259;
    public static final int abc_text_size_subtitle_material_toolbar = 2131165260;
    public static final int abc_text_size_title_material = 2131165261;
    public static final int abc_text_size_title_material_toolbar = 2131165262;
    /**
     * The values are not contiguous. abc_text_size_title_material_toolbar is 2131165262 and
     * button_corner_radius is 2131165273, so eleven numbers separate adjacent fields. Never
     * compute one ID by adding an offset to another; always reference the field by name.
     */
    public static final int button_corner_radius = 2131165273;
    public static final int cardview_compat_inset_shadow = 2131165275;
    public static final int cardview_default_elevation = 2131165276;
    public static final int cardview_default_radius = 2131165277;
    /**
     * A second jump occurs from cardview_default_radius at 2131165277 to
     * compat_button_inset_horizontal_material at 2131165295, a difference of 18. This confirms
     * that neighbouring fields cannot be assumed to differ by one.
     */
    public static final int compat_button_inset_horizontal_material = 2131165295;
    public static final int compat_button_inset_vertical_material = 2131165296;
    public static final int compat_button_padding_horizontal_material = 2131165297;
    public static final int compat_button_padding_vertical_material = 2131165298;
    public static final int compat_control_corner_material = 2131165299;
    public static final int compat_notification_large_icon_max_height = 2131165300;
    public static final int compat_notification_large_icon_max_width = 2131165301;
    /**
     * Within the design_ group the values step by one until design_bottom_navigation_text_size at
     * 2131165328. The next field, design_bottom_sheet_modal_elevation, is 2131165330, so even
     * fields that share a prefix can skip numbers.
     */
    public static final int design_appbar_elevation = 2131165317;
    public static final int design_bottom_navigation_active_item_max_width = 2131165318;
    public static final int design_bottom_navigation_active_item_min_width = 2131165319;
    public static final int design_bottom_navigation_active_text_size = 2131165320;
    public static final int design_bottom_navigation_elevation = 2131165321;
    public static final int design_bottom_navigation_height = 2131165322;
    public static final int design_bottom_navigation_icon_size = 2131165323;
    public static final int design_bottom_navigation_item_max_width = 2131165324;
    public static final int design_bottom_navigation_item_min_width = 2131165325;
    public static final int design_bottom_navigation_margin = 2131165326;
    public static final int design_bottom_navigation_shadow_height = 2131165327;
    public static final int design_bottom_navigation_text_size = 2131165328;
    public static final int design_bottom_sheet_modal_elevation = 2131165330;
    public static final int design_bottom_sheet_peek_height_min = 2131165331;
    public static final int design_fab_border_width = 2131165332;
    public static final int design_fab_elevation = 2131165333;
    public static final int design_fab_image_size = 2131165334;
    public static final int design_fab_size_mini = 2131165335;
    public static final int design_fab_size_normal = 2131165336;
    public static final int design_fab_translation_z_hovered_focused = 2131165337;
    public static final int design_fab_translation_z_pressed = 2131165338;
    public static final int design_navigation_elevation = 2131165339;
    public static final int design_navigation_icon_padding = 2131165340;
    public static final int design_navigation_icon_size = 2131165341;
    public static final int design_navigation_item_horizontal_padding = 2131165342;
    public static final int design_navigation_item_icon_padding = 2131165343;
    public static final int design_navigation_max_width = 2131165344;
    public static final int design_navigation_padding_bottom = 2131165345;
    public static final int design_navigation_separator_vertical_padding = 2131165346;
    public static final int design_snackbar_action_inline_max_width = 2131165347;
    public static final int design_snackbar_background_corner_radius = 2131165349;
    public static final int design_snackbar_elevation = 2131165350;
    public static final int design_snackbar_extra_spacing_horizontal = 2131165351;
    public static final int design_snackbar_max_width = 2131165352;
    public static final int design_snackbar_min_width = 2131165353;
    public static final int design_snackbar_padding_horizontal = 2131165354;
    public static final int design_snackbar_padding_vertical = 2131165355;
    public static final int design_snackbar_padding_vertical_2lines = 2131165356;
    public static final int design_snackbar_text_size = 2131165357;
    public static final int design_tab_max_width = 2131165358;
    public static final int design_tab_scrollable_min_width = 2131165359;
    public static final int design_tab_text_size = 2131165360;
    public static final int design_tab_text_size_2line = 2131165361;
    public static final int design_textinput_caption_translate_y = 2131165362;
    public static final int dialog_header_size = 2131165364;
    public static final int dialog_picture_size = 2131165370;
    /**
     * These disabled_alpha names differ from the abc_-prefixed ones near the top only by the
     * missing prefix. They carry different values (2131165374 against 2131165224), so the two sets
     * are separate IDs and are not interchangeable.
     */
    public static final int disabled_alpha_material_dark = 2131165374;
    public static final int disabled_alpha_material_light = 2131165375;
    public static final int drawer_action_button_text = 2131165376;
    public static final int fastscroll_default_thickness = 2131165398;
    public static final int fastscroll_margin = 2131165399;
    public static final int fastscroll_minimum_range = 2131165400;
    public static final int highlight_alpha_material_colored = 2131165419;
    public static final int highlight_alpha_material_dark = 2131165420;
    public static final int highlight_alpha_material_light = 2131165421;
    public static final int hint_alpha_material_dark = 2131165422;
    public static final int hint_alpha_material_light = 2131165423;
    public static final int hint_pressed_alpha_material_dark = 2131165424;
    public static final int hint_pressed_alpha_material_light = 2131165425;
    /**
     * The item_touch_helper fields are three consecutive IDs, from 2131165489 to 2131165491. Each
     * is still an independent constant with no structure linking them.
     */
    public static final int item_touch_helper_max_drag_scroll_per_frame = 2131165489;
    public static final int item_touch_helper_swipe_escape_max_velocity = 2131165490;
    public static final int item_touch_helper_swipe_escape_velocity = 2131165491;
    /**
     * In the mtrl_ group, mtrl_bottomappbar_fabOffsetEndMode is 2131165533 and
     * mtrl_bottomappbar_fab_cradle_margin is 2131165535. The camel-case name also sorts before the
     * underscore names, which matches plain character ordering, where uppercase letters come
     * before underscore.
     */
    public static final int mtrl_bottomappbar_fabOffsetEndMode = 2131165533;
    public static final int mtrl_bottomappbar_fab_cradle_margin = 2131165535;
    public static final int mtrl_bottomappbar_fab_cradle_rounded_corner_radius = 2131165536;
    public static final int mtrl_bottomappbar_fab_cradle_vertical_offset = 2131165537;
    public static final int mtrl_bottomappbar_height = 2131165538;
    public static final int mtrl_btn_corner_radius = 2131165539;
    public static final int mtrl_btn_dialog_btn_min_width = 2131165540;
    public static final int mtrl_btn_disabled_elevation = 2131165541;
    public static final int mtrl_btn_disabled_z = 2131165542;
    public static final int mtrl_btn_elevation = 2131165543;
    public static final int mtrl_btn_focused_z = 2131165544;
    public static final int mtrl_btn_hovered_z = 2131165545;
    public static final int mtrl_btn_icon_btn_padding_left = 2131165546;
    public static final int mtrl_btn_icon_padding = 2131165547;
    public static final int mtrl_btn_inset = 2131165548;
    public static final int mtrl_btn_letter_spacing = 2131165549;
    public static final int mtrl_btn_padding_bottom = 2131165550;
    public static final int mtrl_btn_padding_left = 2131165551;
    public static final int mtrl_btn_padding_right = 2131165552;
    public static final int mtrl_btn_padding_top = 2131165553;
    public static final int mtrl_btn_pressed_z = 2131165554;
    public static final int mtrl_btn_stroke_size = 2131165555;
    public static final int mtrl_btn_text_btn_icon_padding = 2131165556;
    public static final int mtrl_btn_text_btn_padding_left = 2131165557;
    public static final int mtrl_btn_text_btn_padding_right = 2131165558;
    public static final int mtrl_btn_text_size = 2131165559;
    public static final int mtrl_btn_z = 2131165560;
    /**
     * From mtrl_btn_z at 2131165560 to mtrl_card_elevation at 2131165606 the values jump by 46.
     * Adding a field between them needs a value that keeps the rising order, if that order is to
     * hold.
     */
    public static final int mtrl_card_elevation = 2131165606;
    public static final int mtrl_card_spacing = 2131165607;
    public static final int mtrl_chip_pressed_translation_z = 2131165608;
    public static final int mtrl_chip_text_size = 2131165609;
    public static final int mtrl_fab_elevation = 2131165630;
    public static final int mtrl_fab_translation_z_hovered_focused = 2131165632;
    public static final int mtrl_fab_translation_z_pressed = 2131165633;
    public static final int mtrl_navigation_elevation = 2131165644;
    public static final int mtrl_navigation_item_horizontal_padding = 2131165645;
    public static final int mtrl_navigation_item_icon_padding = 2131165646;
    public static final int mtrl_snackbar_background_corner_radius = 2131165654;
    public static final int mtrl_snackbar_margin = 2131165656;
    public static final int mtrl_textinput_box_corner_radius_medium = 2131165658;
    public static final int mtrl_textinput_box_corner_radius_small = 2131165659;
    public static final int mtrl_textinput_box_label_cutout_padding = 2131165660;
    public static final int mtrl_textinput_box_stroke_width_default = 2131165661;
    public static final int mtrl_textinput_box_stroke_width_focused = 2131165662;
    public static final int mtrl_textinput_outline_box_expanded_padding = 2131165664;
    public static final int mtrl_toolbar_default_height = 2131165666;
    /**
     * The notification_ fields run without a gap from 2131165667 to 2131165681, fifteen fields in
     * all.
     */
    public static final int notification_action_icon_size = 2131165667;
    public static final int notification_action_text_size = 2131165668;
    public static final int notification_big_circle_margin = 2131165669;
    public static final int notification_content_margin_start = 2131165670;
    public static final int notification_large_icon_height = 2131165671;
    public static final int notification_large_icon_width = 2131165672;
    public static final int notification_main_column_padding_top = 2131165673;
    public static final int notification_media_narrow_margin = 2131165674;
    public static final int notification_right_icon_size = 2131165675;
    public static final int notification_right_side_padding_top = 2131165676;
    public static final int notification_small_icon_background_padding = 2131165677;
    public static final int notification_small_icon_size_as_large = 2131165678;
    public static final int notification_subtext_size = 2131165679;
    public static final int notification_top_pad = 2131165680;
    public static final int notification_top_pad_large_text = 2131165681;
    public static final int raised_button_min_width = 2131165706;
    /**
     * The theme_ group holds theme_default_size_* variants whose names suggest multiples of a base
     * size. Each is still just an ID, and no arithmetic relation between their looked-up values is
     * expressed or enforced here.
     */
    public static final int theme_default_big_text = 2131165764;
    public static final int theme_default_button_radius = 2131165765;
    public static final int theme_default_button_text = 2131165766;
    public static final int theme_default_corner_radius = 2131165767;
    public static final int theme_default_elevation = 2131165768;
    public static final int theme_default_icon_size = 2131165769;
    public static final int theme_default_icon_viewport = 2131165770;
    /**
     * theme_default_size_double is 2131165772 and theme_default_icon_viewport just above it is
     * 2131165770. The missing 2131165771 belongs to theme_default_size, which is declared at the
     * very end of the class.
     */
    public static final int theme_default_size_double = 2131165772;
    public static final int theme_default_size_double_negative = 2131165773;
    public static final int theme_default_size_half = 2131165774;
    public static final int theme_default_size_in_between = 2131165775;
    public static final int theme_default_size_nonuple = 2131165776;
    public static final int theme_default_size_octuple = 2131165777;
    public static final int theme_default_size_quadruple = 2131165778;
    public static final int theme_default_size_quarter = 2131165779;
    public static final int theme_default_size_quintuple = 2131165780;
    public static final int theme_default_size_septuple = 2131165781;
    public static final int theme_default_size_sextuple = 2131165782;
    public static final int theme_default_size_triple = 2131165783;
    public static final int theme_default_text_subtitle = 2131165784;
    public static final int theme_default_very_big_text = 2131165785;
    public static final int theme_description_text_size = 2131165786;
    /**
     * The driver and rider pairs of title and description IDs are distinct constants. Code that
     * picks between them chooses by field name, and nothing in this class links the two pairs.
     */
    public static final int theme_driver_default_text_description = 2131165787;
    public static final int theme_driver_default_text_title = 2131165788;
    public static final int theme_font_very_large_title = 2131165789;
    public static final int theme_large_title_text_size = 2131165790;
    public static final int theme_listitem_title_size = 2131165791;
    public static final int theme_medium_text_subtitle = 2131165792;
    public static final int theme_medium_text_title = 2131165793;
    public static final int theme_rider_default_text_description = 2131165794;
    public static final int theme_rider_default_text_title = 2131165795;
    public static final int theme_small_small_text_subtitle = 2131165797;
    public static final int theme_small_text_subtitle = 2131165798;
    public static final int theme_small_text_title = 2131165799;
    public static final int theme_subtitle_disabled_text_size = 2131165800;
    public static final int theme_subtitle_text_size = 2131165801;
    public static final int theme_tiny_text_size = 2131165802;
    public static final int theme_title_disabled_text_size = 2131165803;
    public static final int theme_title_text_size = 2131165804;
    public static final int theme_tool_bar_text_size = 2131165805;
    public static final int theme_very_small_text_subtitle = 2131165806;
    /**
     * From theme_very_small_text_subtitle at 2131165806, toolbar_elevation continues at
     * 2131165807. The tooltip fields then follow with a skip from 2131165811 to 2131165813, so the
     * rising order holds through tooltip_y_offset_touch.
     */
    public static final int toolbar_elevation = 2131165807;
    public static final int tooltip_corner_radius = 2131165809;
    public static final int tooltip_horizontal_padding = 2131165810;
    public static final int tooltip_margin = 2131165811;
    public static final int tooltip_precise_anchor_extra_offset = 2131165813;
    public static final int tooltip_precise_anchor_threshold = 2131165814;
    public static final int tooltip_vertical_padding = 2131165815;
    public static final int tooltip_y_offset_non_touch = 2131165816;
    public static final int tooltip_y_offset_touch = 2131165817;
    /**
     * This is the only field out of alphabetical and numeric order. Its value, 2131165771, falls
     * between theme_default_icon_viewport (2131165770) and theme_default_size_double (2131165772).
     * Its position in the source has no effect on its value or on lookups, so moving it next to
     * its neighbours would change nothing at runtime.
     */
    public static final int theme_default_size = 2131165771;

    /**
     * The private, empty constructor keeps ordinary code from creating instances. Together with
     * the final modifier it leaves static field access as the only use of the class.
     */
    private R$dimen() {
    }
}
