/*
 * Maps names to fixed int ids using public static final fields in a final class that cannot be
 * instantiated, with no methods and no mutable state. Most fields are constants set where they are
 * declared, so the compiler copies their values into any class that reads them. The rest are blank
 * finals, each given its value once in the static initializer, so reading one goes through this
 * class at run time and first triggers its initialization. Taken together, the two groups form one
 * rising sequence in the fields' alphabetical name order, from 2131820544 to 2131821514. Some
 * neighbouring values are left without a field.
 */
package torvelix.features.loyalty;

/**
 * Because the class is final and has only a private constructor, it works purely as a namespace of
 * static values. No instance or subclass can exist, so every field is read through the class name,
 * for example R$string.ok. Every value differs from every other, so comparing two ids with ==
 * tells whether they name the same entry. One id should not be derived from another by adding or
 * subtracting, because the sequence has holes.
 */
public final class R$string {

    /**
     * At 2131820544 this is the smallest id in the class, and every later field is larger,
     * including those assigned in the static block. The span from here to the largest, 2131821514,
     * holds 971 values. The class declares 730 constants and 26 blank finals, 756 ids in all, so
     * 215 values inside the span belong to no field here.
     */
    public static final int abc_action_bar_home_description = 2131820544;

    /**
     * Neighbouring constants in this run step by exactly 1, from 2131820544 and 2131820545 up to
     * 2131820581. That step is only a property of the numbers written here; the class does not
     * check it. Code that walks ids by adding 1 must therefore stop at the first hole, which comes
     * right after this run.
     */
    public static final int abc_action_bar_up_description = 2131820545;

    public static final int abc_action_menu_overflow_description = 2131820546;

    public static final int abc_action_mode_done = 2131820547;

    public static final int abc_activity_chooser_view_see_all = 2131820548;

    public static final int abc_activitychooserview_choose_application = 2131820549;

    public static final int abc_capital_off = 2131820550;

    public static final int abc_capital_on = 2131820551;

    public static final int abc_menu_alt_shortcut_label = 2131820552;

    public static final int abc_menu_ctrl_shortcut_label = 2131820553;

    public static final int abc_menu_delete_shortcut_label = 2131820554;

    public static final int abc_menu_enter_shortcut_label = 2131820555;

    public static final int abc_menu_function_shortcut_label = 2131820556;

    public static final int abc_menu_meta_shortcut_label = 2131820557;

    public static final int abc_menu_shift_shortcut_label = 2131820558;

    public static final int abc_menu_space_shortcut_label = 2131820559;

    public static final int abc_menu_sym_shortcut_label = 2131820560;

    public static final int abc_prepend_shortcut_label = 2131820561;

    public static final int abc_search_hint = 2131820562;

    public static final int abc_searchview_description_clear = 2131820563;

    public static final int abc_searchview_description_query = 2131820564;

    public static final int abc_searchview_description_search = 2131820565;

    public static final int abc_searchview_description_submit = 2131820566;

    public static final int abc_searchview_description_voice = 2131820567;

    public static final int abc_shareactionprovider_share_with = 2131820568;

    public static final int abc_shareactionprovider_share_with_application = 2131820569;

    public static final int abc_toolbar_collapse_description = 2131820570;

    /**
     * The rising order follows the field names alphabetically across prefixes: the abc_ run ends
     * at 2131820570 and the account_ run continues at 2131820571. These two neighbours have
     * consecutive values. A new name sorting between them could keep the order only by shifting
     * every following value up to the next unused one.
     */
    public static final int account_picker_collaborator_search_placeholder = 2131820571;

    public static final int account_picker_guest_search_placeholder = 2131820572;

    public static final int account_picker_state_meetup = 2131820573;

    public static final int account_picker_state_ride = 2131820574;

    public static final int account_selection_header_book_for = 2131820575;

    public static final int account_selection_header_ongoing_bookigs = 2131820576;

    public static final int account_selection_row_collaborator = 2131820577;

    public static final int account_selection_row_guest = 2131820578;

    public static final int account_selection_row_myself = 2131820579;

    public static final int account_selection_row_ongoing_bookings_collaborator_loading = 2131820580;

    public static final int account_selection_row_ongoing_bookings_guest_loading = 2131820581;

    /**
     * Here the sequence skips a value. The field above holds 2131820581 and this one holds
     * 2131820583, so 2131820582 belongs to no field in the class. An offset such as 2131820581 + 2
     * lands on this field only because of how these numbers happen to be written, not by any rule.
     */
    public static final int add_credit_card_card_number_hint = 2131820583;

    public static final int add_credit_card_cvv_hint = 2131820584;

    public static final int add_credit_card_default_label = 2131820585;

    public static final int add_credit_card_dialog_memorize_message = 2131820586;

    public static final int add_credit_card_dialog_memorize_title = 2131820587;

    public static final int add_credit_card_dialog_memorize_validate = 2131820588;

    public static final int add_credit_card_error_message = 2131820589;

    public static final int add_credit_card_expiration_date_hint = 2131820590;

    public static final int add_credit_card_formattable_label = 2131820591;

    public static final int add_credit_card_holder_name_hint = 2131820592;

    public static final int add_credit_card_loading_message = 2131820593;

    public static final int add_credit_card_memorize_btn = 2131820594;

    public static final int add_credit_card_refuse_memorize = 2131820595;

    public static final int add_credit_card_scan_btn = 2131820596;

    public static final int add_credit_card_security_warning = 2131820597;

    public static final int add_credit_card_title = 2131820598;

    /**
     * This is another single-value hole. add_credit_card_title is 2131820598 and this field is
     * 2131820600, so 2131820599 is unassigned. Values never repeat, so a table keyed by these ints
     * needs no handling for two names sharing one value.
     */
    public static final int add_guest_add_button = 2131820600;

    public static final int add_guest_add_title = 2131820601;

    public static final int add_guest_edit_delete = 2131820602;

    public static final int add_guest_edit_title = 2131820603;

    public static final int add_guest_radio_button = 2131820604;

    public static final int add_home_favorite_title = 2131820605;

    public static final int add_work_favorite_title = 2131820606;

    /**
     * This is the widest jump so far. add_work_favorite_title holds 2131820606 and this field
     * holds 2131820613, so the six values 2131820607 through 2131820612 have no field. A count
     * computed as last id minus first id plus one therefore overstates how many fields exist.
     */
    public static final int app_name = 2131820613;

    public static final int appbar_scrolling_view_behavior = 2131820614;

    public static final int at = 2131820615;

    /**
     * at is 2131820615 and this field is 2131820618, so 2131820616 and 2131820617 are both unused.
     * No static-block id falls into this gap either, since the lowest of those is 2131820662.
     */
    public static final int booking_address_field_dropoff_subtitle = 2131820618;

    public static final int booking_address_field_dropoff_subtitle_empty = 2131820619;

    public static final int booking_address_field_error = 2131820620;

    public static final int booking_address_field_pickup_subtitle = 2131820621;

    public static final int booking_address_field_searching = 2131820622;

    public static final int booking_calendar_event_notes_with_destination = 2131820623;

    public static final int booking_calendar_event_notes_without_destination = 2131820624;

    public static final int booking_calendar_event_title = 2131820625;

    public static final int booking_cancel_dialog_message_fees = 2131820626;

    public static final int booking_cancel_dialog_message_free = 2131820627;

    public static final int booking_cancel_dialog_title_fees = 2131820628;

    public static final int booking_cancel_dialog_title_free = 2131820629;

    public static final int booking_date_button_subtitle = 2131820630;

    public static final int booking_date_button_title = 2131820631;

    public static final int booking_date_picker_date_label = 2131820632;

    public static final int booking_date_picker_later_button_title = 2131820633;

    public static final int booking_date_picker_schedule_button_title = 2131820634;

    public static final int booking_date_picker_subtitle = 2131820635;

    public static final int booking_date_picker_time_label = 2131820636;

    public static final int booking_date_picker_title = 2131820637;

    public static final int booking_detail_add_to_calendar = 2131820638;

    public static final int booking_detail_cancel = 2131820639;

    public static final int booking_detail_edit = 2131820640;

    public static final int booking_detail_edit_title = 2131820641;

    public static final int booking_detail_title = 2131820642;

    public static final int booking_detail_update_forbidden = 2131820643;

    public static final int booking_detail_update_loading = 2131820644;

    public static final int booking_list_title = 2131820645;

    public static final int booking_payment_change_subtitle = 2131820646;

    public static final int booking_payment_no_corporate_card = 2131820647;

    public static final int booking_payment_none_collaborator_message_bullet_one = 2131820648;

    public static final int booking_payment_none_collaborator_message_bullet_two = 2131820649;

    public static final int booking_payment_none_collaborator_message_top = 2131820650;

    public static final int booking_payment_none_collaborator_title = 2131820651;

    public static final int booking_payment_none_guest_message = 2131820652;

    public static final int booking_payment_none_guest_title = 2131820653;

    public static final int booking_title = 2131820654;

    public static final int bottom_sheet_behavior = 2131820655;

    public static final int button_set_pickup = 2131820656;

    public static final int buttons_add = 2131820657;

    public static final int buttons_book = 2131820658;

    public static final int buttons_order = 2131820659;

    public static final int buttons_validate = 2131820660;

    public static final int buttons_validate_pickup = 2131820661;

    /**
     * buttons_validate_pickup above is 2131820661 and this field is 2131820663. The value between
     * them, 2131820662, is taken by cancel, which is assigned in the static block rather than
     * declared here. Its name sorts between these two, so the combined sequence stays in
     * alphabetical order. Someone reading only the constant list sees a hole here that is not
     * actually free.
     */
    public static final int cancel_offer_claim_title = 2131820663;

    public static final int cancel_offer_percentage_bad_delta_eta_subtitle = 2131820664;

    public static final int cancel_offer_percentage_bad_eta_subtitle = 2131820665;

    public static final int cancel_offer_percentage_title = 2131820666;

    public static final int cancel_offer_refuse_title = 2131820667;

    public static final int change = 2131820668;

    public static final int change_password_already_used_dialog_description = 2131820669;

    public static final int change_password_confirm = 2131820670;

    public static final int change_password_current = 2131820671;

    public static final int change_password_new = 2131820672;

    public static final int change_password_title = 2131820673;

    public static final int character_counter_content_description = 2131820674;

    public static final int character_counter_overflowed_content_description = 2131820675;

    public static final int character_counter_pattern = 2131820676;

    public static final int charity_choose = 2131820677;

    public static final int charity_current_association = 2131820678;

    public static final int charity_description = 2131820679;

    public static final int charity_donate = 2131820680;

    public static final int charity_icon = 2131820681;

    public static final int charity_profile_update_error_message = 2131820682;

    public static final int charity_profile_update_error_title = 2131820683;

    public static final int charity_soon = 2131820684;

    public static final int charity_title = 2131820685;

    public static final int chip_text = 2131820686;

    public static final int claim_promo_code_title = 2131820687;

    public static final int clear_text_end_icon_content_description = 2131820688;

    /**
     * This is a gap of 43 values. clear_text_end_icon_content_description is 2131820688 and this
     * run starts at 2131820732, so 2131820689 through 2131820731 are held by no field. A new id
     * taken from this range keeps the alphabetical rise only if its name sorts between these two
     * neighbours.
     */
    public static final int concur_cell_status_linked = 2131820732;

    public static final int concur_cell_status_not_linked = 2131820733;

    public static final int concur_cell_status_pending = 2131820734;

    public static final int concur_cell_title = 2131820735;

    public static final int concur_confirmation_hint = 2131820736;

    public static final int concur_confirmation_message = 2131820737;

    public static final int concur_confirmation_page_title = 2131820738;

    public static final int concur_connect_description = 2131820739;

    public static final int concur_connect_email_textfield_title = 2131820740;

    public static final int concur_connect_hint = 2131820741;

    public static final int concur_connect_title = 2131820742;

    public static final int concur_connect_validation_button_title = 2131820743;

    public static final int concur_connected_description = 2131820744;

    public static final int concur_connected_hint = 2131820745;

    public static final int concur_disconnect_button_title = 2131820746;

    public static final int concur_disconnect_popin_button_title = 2131820747;

    public static final int concur_disconnect_popin_message = 2131820748;

    public static final int concur_disconnect_popin_title = 2131820749;

    public static final int concur_page_title = 2131820750;

    public static final int concur_pending_primary_button = 2131820751;

    public static final int concur_pending_secondary_button = 2131820752;

    public static final int confirm_pickup_price_label_text = 2131820753;

    public static final int confirm_pickup_title = 2131820754;

    public static final int confirm_pickup_validation_button_title = 2131820755;

    public static final int confirme = 2131820756;

    public static final int contact_client_support = 2131820757;

    public static final int country_picker_title = 2131820758;

    public static final int credit_card_detail_bottom_button = 2131820759;

    public static final int credit_card_detail_bottom_label = 2131820760;

    public static final int credit_card_detail_title = 2131820761;

    public static final int current_location_title = 2131820762;

    /**
     * The customer_service_ fields from here down to customer_service_mail_subject_android use the
     * 22 consecutive values 2131820763 through 2131820784. Every value in that range is accounted
     * for, so there is no free slot inside this run.
     */
    public static final int customer_service_contact_from_canceled_rides_invoice_cancelation_fees_description = 2131820763;

    public static final int customer_service_contact_from_canceled_rides_invoice_description = 2131820764;

    public static final int customer_service_contact_from_canceled_rides_invoice_other_description = 2131820765;

    public static final int customer_service_contact_from_canceled_rides_invoice_title = 2131820766;

    public static final int customer_service_contact_from_canceled_rides_invoice_waiting_fees_description = 2131820767;

    public static final int customer_service_contact_from_canceled_rides_other_description = 2131820768;

    public static final int customer_service_contact_from_completed_rides_during_ride_accident_description = 2131820769;

    public static final int customer_service_contact_from_completed_rides_during_ride_dangerous_driver_description = 2131820770;

    public static final int customer_service_contact_from_completed_rides_during_ride_description = 2131820771;

    public static final int customer_service_contact_from_completed_rides_during_ride_fell_unsafe_description = 2131820772;

    public static final int customer_service_contact_from_completed_rides_during_ride_other_description = 2131820773;

    public static final int customer_service_contact_from_completed_rides_during_ride_title = 2131820774;

    public static final int customer_service_contact_from_completed_rides_during_ride_unexpected_driver_description = 2131820775;

    public static final int customer_service_contact_from_completed_rides_during_ride_unprofessional_driver_description = 2131820776;

    public static final int customer_service_contact_from_completed_rides_invoice_description = 2131820777;

    public static final int customer_service_contact_from_completed_rides_invoice_other_description = 2131820778;

    public static final int customer_service_contact_from_completed_rides_invoice_paid_more_description = 2131820779;

    public static final int customer_service_contact_from_completed_rides_invoice_title = 2131820780;

    public static final int customer_service_contact_from_completed_rides_invoice_waiting_fees_description = 2131820781;

    public static final int customer_service_contact_from_completed_rides_other_description = 2131820782;

    public static final int customer_service_contact_from_rides_title = 2131820783;

    public static final int customer_service_mail_subject_android = 2131820784;

    public static final int date_formatter_in_full_day_full_month = 2131820785;

    public static final int date_formatter_in_full_day_month = 2131820786;

    public static final int date_picker_later_title = 2131820787;

    public static final int date_picker_now_subtitle = 2131820788;

    public static final int date_picker_now_title = 2131820789;

    public static final int date_picker_selected_date_out_of_range = 2131820790;

    public static final int debt_settlement_email_subject = 2131820791;

    public static final int debt_settlement_incentive_amount = 2131820792;

    public static final int debt_settlement_incentive_description = 2131820793;

    public static final int debt_settlement_incentive_primary_button_title = 2131820794;

    public static final int debt_settlement_incentive_secondary_button_title = 2131820795;

    public static final int debt_settlement_incentive_title = 2131820796;

    public static final int debug_confirmation_env_popup_content = 2131820797;

    public static final int debug_confirmation_generic_popup_content = 2131820798;

    public static final int debug_current_env_name = 2131820799;

    public static final int debug_title = 2131820800;

    /**
     * debug_title is 2131820800 and this field is 2131820802, so 2131820801 is not assigned. No
     * static-block id uses it either, so within this listing it is genuinely unclaimed.
     */
    public static final int dialog_disconnected_force_subtitle = 2131820802;

    public static final int dialog_disconnected_force_title = 2131820803;

    public static final int dialog_logout_subtitle = 2131820804;

    public static final int dialog_logout_title = 2131820805;

    public static final int dialog_network_error_message = 2131820806;

    public static final int dialog_network_error_title = 2131820807;

    public static final int dialog_unknown_error_message = 2131820808;

    public static final int dialog_unknown_error_title = 2131820809;

    public static final int download = 2131820810;

    public static final int driver_match_cancelling_header_message = 2131820811;

    public static final int driver_match_cancelling_header_title = 2131820812;

    public static final int driver_match_header_message = 2131820813;

    public static final int driver_match_header_title = 2131820814;

    public static final int driver_match_retry_header_message = 2131820815;

    public static final int driver_match_retry_header_title = 2131820816;

    public static final int dual_account_description = 2131820817;

    public static final int dual_account_title = 2131820818;

    public static final int edit = 2131820819;

    public static final int edit_home_favorite_title = 2131820820;

    public static final int edit_work_favorite_title = 2131820821;

    public static final int email_subject_item_lost = 2131820822;

    public static final int error = 2131820823;

    public static final int error_icon_content_description = 2131820824;

    public static final int eta_minute_short = 2131820825;

    public static final int expensing_document_type_detailed_button_subtitle = 2131820826;

    public static final int expensing_document_type_detailed_button_title = 2131820827;

    public static final int expensing_document_type_detailed_example_text = 2131820828;

    public static final int expensing_document_type_detailed_example_title = 2131820829;

    public static final int expensing_document_type_selection_title = 2131820830;

    public static final int expensing_document_type_simple_button_subtitle = 2131820831;

    public static final int expensing_document_type_simple_button_title = 2131820832;

    public static final int expensing_document_type_simple_example_text = 2131820833;

    public static final int expensing_document_type_simple_example_title = 2131820834;

    public static final int expensing_main_bottom_button_title = 2131820835;

    public static final int expensing_main_document_button_title = 2131820836;

    public static final int expensing_main_email_button_title = 2131820837;

    public static final int expensing_main_explanation_description = 2131820838;

    public static final int expensing_main_explanation_title = 2131820839;

    public static final int expensing_main_ride_type_button_title = 2131820840;

    public static final int expensing_main_timeframe_button_title = 2131820841;

    public static final int expensing_main_title = 2131820842;

    public static final int expensing_ride_type_selection_all_title = 2131820843;

    public static final int expensing_ride_type_selection_personal_title = 2131820844;

    public static final int expensing_ride_type_selection_professional_title = 2131820845;

    public static final int expensing_ride_type_selection_title = 2131820846;

    public static final int expensing_time_selection_end_button_title = 2131820847;

    public static final int expensing_time_selection_month_button_title = 2131820848;

    public static final int expensing_time_selection_start_button_title = 2131820849;

    public static final int expensing_time_selection_switch_title = 2131820850;

    public static final int expensing_time_selection_title = 2131820851;

    public static final int exposed_dropdown_menu_content_description = 2131820852;

    public static final int fab_transformation_scrim_behavior = 2131820853;

    public static final int fab_transformation_sheet_behavior = 2131820854;

    /**
     * fab_transformation_sheet_behavior holds 2131820854 and this field holds 2131820856, so
     * 2131820855 belongs to no field here.
     */
    public static final int favorite_action_sheet_edit_action = 2131820856;

    public static final int favorite_home_empty_title = 2131820857;

    public static final int favorite_home_title = 2131820858;

    public static final int favorite_work_empty_title = 2131820859;

    public static final int favorite_work_title = 2131820860;

    /**
     * This is a 40-value jump. favorite_work_title is 2131820860 and this run begins at
     * 2131820901, leaving 2131820861 through 2131820900 unassigned. It is the third widest hole,
     * after the 70-value one before invalid_phone_number_description and the 43-value one before
     * the concur_ run.
     */
    public static final int feedback_bottom_info_charge = 2131820901;

    public static final int feedback_bottom_info_email = 2131820902;

    public static final int feedback_button_no_rating = 2131820903;

    public static final int feedback_comment_placeholder = 2131820904;

    public static final int feedback_price_title = 2131820905;

    public static final int feedback_tipping_amount = 2131820906;

    public static final int feedback_tipping_other = 2131820907;

    public static final int feedback_tipping_subtitle = 2131820908;

    public static final int feedback_tipping_title = 2131820909;

    public static final int field_confirm_password_error = 2131820910;

    public static final int field_email = 2131820911;

    public static final int field_email_error = 2131820912;

    public static final int field_email_optional = 2131820913;

    public static final int field_firstname = 2131820914;

    public static final int field_firstname_error = 2131820915;

    public static final int field_lastname = 2131820916;

    public static final int field_lastname_error = 2131820917;

    public static final int field_password = 2131820918;

    public static final int field_password_error = 2131820919;

    public static final int field_phone = 2131820920;

    public static final int field_phone_error = 2131820921;

    public static final int field_phone_error_already_used = 2131820922;

    public static final int field_phone_not_mobile = 2131820923;

    /**
     * field_phone_not_mobile is 2131820923 and this field is 2131820925, so 2131820924 is used by
     * no field.
     */
    public static final int flight_booking_date_title = 2131820925;

    public static final int flight_details_arrival_title = 2131820926;

    public static final int flight_details_driver_delay_message = 2131820927;

    public static final int flight_details_driver_delay_no_message = 2131820928;

    public static final int flight_details_driver_delay_picker = 2131820929;

    public static final int flight_details_driver_delay_title = 2131820930;

    public static final int flight_details_flight_number_placeholder = 2131820931;

    public static final int flight_details_flight_number_title = 2131820932;

    public static final int flight_details_from_title = 2131820933;

    public static final int flight_details_subtitle = 2131820934;

    public static final int flight_details_terminal_title = 2131820935;

    public static final int flight_details_title = 2131820936;

    public static final int flight_error_bad_airport_message = 2131820937;

    public static final int flight_error_bad_airport_title = 2131820938;

    public static final int flight_error_in_the_past_message = 2131820939;

    public static final int flight_error_in_the_past_title = 2131820940;

    public static final int flight_error_invalid_flight_number_message = 2131820941;

    public static final int flight_error_invalid_flight_number_title = 2131820942;

    public static final int flight_error_not_found_message = 2131820943;

    public static final int flight_error_not_found_title = 2131820944;

    public static final int flight_number_subtitle = 2131820945;

    /**
     * Nine values lie between flight_number_subtitle at 2131820945 and this field at 2131820955.
     * The static block assigns two of them, 2131820947 and 2131820948, to font_roboto_medium and
     * font_roboto_regular, whose names sort in this same slot. The other seven, 2131820946 and
     * 2131820949 through 2131820954, belong to no field.
     */
    public static final int help_faq = 2131820955;

    public static final int hide_bottom_view_on_scroll_behavior = 2131820956;

    public static final int home_favorite_textfield_placeholder = 2131820957;

    /**
     * home_favorite_textfield_placeholder is 2131820957 and this field is 2131820985, so the 27
     * values 2131820958 through 2131820984 are unassigned.
     */
    public static final int icon_content_description = 2131820985;

    public static final int ignore = 2131820986;

    public static final int in_app_message_debt_settlement_title = 2131820987;

    /**
     * This is the widest hole in the class. in_app_message_debt_settlement_title is 2131820987 and
     * this field is 2131821058, so the 70 values 2131820988 through 2131821057 belong to no field.
     * None of the static-block ids falls among them.
     */
    public static final int invalid_phone_number_description = 2131821058;

    public static final int invalid_phone_number_title = 2131821059;

    public static final int launcher_new_version_available_message = 2131821060;

    public static final int launcher_new_version_available_title = 2131821061;

    public static final int loading_error = 2131821062;

    public static final int location_permission_denied_dialog_description = 2131821063;

    public static final int location_permission_denied_dialog_title = 2131821064;

    public static final int login_button_title_login = 2131821065;

    public static final int login_error_bad_credentials_dialog_message = 2131821066;

    public static final int login_error_bad_credentials_dialog_title = 2131821067;

    public static final int login_error_device_refused_message_html = 2131821068;

    public static final int login_error_device_refused_title = 2131821069;

    public static final int login_facebook_button_title = 2131821070;

    public static final int login_forgotten_password_button_title = 2131821071;

    public static final int login_page_title = 2131821072;

    public static final int login_segmented_buttons_login = 2131821073;

    public static final int login_segmented_buttons_signup = 2131821074;

    public static final int login_validation_button_title_login = 2131821075;

    public static final int login_validation_button_title_signup = 2131821076;

    public static final int lost_item_call_me_back_button_title = 2131821077;

    public static final int lost_item_call_me_back_error_bad_format = 2131821078;

    public static final int lost_item_call_me_back_error_not_anonymisable = 2131821079;

    public static final int lost_item_call_me_back_explanation_text = 2131821080;

    public static final int lost_item_call_me_back_success = 2131821081;

    public static final int lost_item_contact_customer_service_explanation_text = 2131821082;

    public static final int lost_item_title = 2131821083;

    public static final int lost_item_top_text = 2131821084;

    /**
     * lost_item_top_text is 2131821084 and this field is 2131821086. The value between them,
     * 2131821085, is assigned in the static block to loyalty_last_status_congratulation, whose
     * name sorts between the two. A new constant here would need a value from elsewhere, because
     * this slot only looks empty in the constant list.
     */
    public static final int loyalty_points_payment_label = 2131821086;

    public static final int loyalty_program_highlighted_rewards_subtitle = 2131821087;

    public static final int loyalty_program_legal_information_cta_title = 2131821088;

    public static final int loyalty_program_points_counter_expiration = 2131821089;

    public static final int loyalty_program_rides_to_next_status_expiration = 2131821090;

    public static final int loyalty_program_rides_to_next_status_platinum = 2131821091;

    /**
     * Around here the constants alternate with static-block ids: 2131821091 above, 2131821092 for
     * loyalty_program_spin_cost, this field at 2131821093, 2131821094 for loyalty_program_title,
     * then 2131821095 below. Turning either blank final into a constant declaration would keep its
     * number but change how other classes read it.
     */
    public static final int loyalty_program_status_perks_title = 2131821093;

    public static final int loyalty_program_your_status = 2131821095;

    public static final int loyalty_unlocked_subtitle = 2131821096;

    public static final int map_marker_empty_eta = 2131821097;

    public static final int meetup_booking_before_start_waiting = 2131821098;

    public static final int meetup_booking_before_start_waiting_with_time = 2131821099;

    public static final int meetup_call_phone = 2131821100;

    public static final int meetup_cancelling_header_title = 2131821101;

    public static final int meetup_driver_arrived = 2131821102;

    public static final int meetup_driver_at_start_before_booking_start_title = 2131821103;

    public static final int meetup_driver_at_start_expired_title = 2131821104;

    public static final int meetup_driver_at_start_free_wait_title = 2131821105;

    public static final int meetup_driver_at_start_header_title = 2131821106;

    public static final int meetup_driver_at_start_paid_wait_title = 2131821107;

    public static final int meetup_header_pickup_address = 2131821108;

    public static final int meetup_instructions_header_title = 2131821109;

    public static final int meetup_instructions_navigation_button = 2131821110;

    public static final int meetup_instructions_visual_loading_failed = 2131821111;

    public static final int meetup_instructions_visuals_button = 2131821112;

    public static final int meetup_point_info_window_title = 2131821113;

    public static final int meetup_ride_driver_phl_number_text = 2131821114;

    public static final int meetup_send_text_message = 2131821115;

    public static final int meetup_waiting_booking_before_start_message_small_html = 2131821116;

    public static final int meetup_waiting_booking_before_start_message_title = 2131821117;

    public static final int meetup_waiting_booking_before_start_message_top_html = 2131821118;

    public static final int meetup_waiting_driver_can_leave = 2131821119;

    public static final int meetup_waiting_finished = 2131821120;

    public static final int meetup_waiting_finished_message = 2131821121;

    public static final int meetup_waiting_just_arrived = 2131821122;

    public static final int meetup_waiting_left = 2131821123;

    public static final int meetup_waiting_message_free = 2131821124;

    public static final int meetup_waiting_message_paying = 2131821125;

    public static final int menu_enable_concur = 2131821126;

    public static final int menu_header_loyalty_points = 2131821127;

    public static final int menu_header_status = 2131821128;

    public static final int menu_header_user_firstname_html = 2131821129;

    public static final int migration_almost_done_description = 2131821130;

    public static final int migration_almost_done_title = 2131821131;

    public static final int migration_download_freenow_cta_title = 2131821132;

    public static final int migration_facebook_login_error_description = 2131821133;

    public static final int migration_incentive_bottom_disclaimer_full_text = 2131821134;

    public static final int migration_incentive_bottom_disclaimer_privacy_policy = 2131821135;

    public static final int migration_incentive_bottom_disclaimer_terms_and_condition = 2131821136;

    public static final int migration_incentive_error_mail_subject = 2131821137;

    public static final int migration_incentive_error_popin_message = 2131821138;

    public static final int migration_incentive_error_popin_title = 2131821139;

    public static final int migration_open_freenow_cta_title = 2131821140;

    public static final int migration_sunset_message = 2131821141;

    public static final int missing_payment_title = 2131821142;

    /**
     * The mtrl_ run rises in unit steps from 2131821143 to 2131821176 with no holes. Its 34 fields
     * therefore use every value in that range.
     */
    public static final int mtrl_badge_numberless_content_description = 2131821143;

    public static final int mtrl_chip_close_icon_content_description = 2131821144;

    public static final int mtrl_exceed_max_badge_number_suffix = 2131821145;

    public static final int mtrl_picker_a11y_next_month = 2131821146;

    public static final int mtrl_picker_a11y_prev_month = 2131821147;

    public static final int mtrl_picker_announce_current_selection = 2131821148;

    public static final int mtrl_picker_cancel = 2131821149;

    public static final int mtrl_picker_confirm = 2131821150;

    public static final int mtrl_picker_date_header_selected = 2131821151;

    public static final int mtrl_picker_date_header_title = 2131821152;

    public static final int mtrl_picker_date_header_unselected = 2131821153;

    public static final int mtrl_picker_day_of_week_column_header = 2131821154;

    public static final int mtrl_picker_invalid_format = 2131821155;

    public static final int mtrl_picker_invalid_format_example = 2131821156;

    public static final int mtrl_picker_invalid_format_use = 2131821157;

    public static final int mtrl_picker_invalid_range = 2131821158;

    public static final int mtrl_picker_navigate_to_year_description = 2131821159;

    public static final int mtrl_picker_out_of_range = 2131821160;

    public static final int mtrl_picker_range_header_only_end_selected = 2131821161;

    public static final int mtrl_picker_range_header_only_start_selected = 2131821162;

    public static final int mtrl_picker_range_header_selected = 2131821163;

    public static final int mtrl_picker_range_header_title = 2131821164;

    public static final int mtrl_picker_range_header_unselected = 2131821165;

    public static final int mtrl_picker_save = 2131821166;

    public static final int mtrl_picker_text_input_date_hint = 2131821167;

    public static final int mtrl_picker_text_input_date_range_end_hint = 2131821168;

    public static final int mtrl_picker_text_input_date_range_start_hint = 2131821169;

    public static final int mtrl_picker_text_input_day_abbr = 2131821170;

    public static final int mtrl_picker_text_input_month_abbr = 2131821171;

    public static final int mtrl_picker_text_input_year_abbr = 2131821172;

    public static final int mtrl_picker_toggle_to_calendar_input_mode = 2131821173;

    public static final int mtrl_picker_toggle_to_day_selection = 2131821174;

    public static final int mtrl_picker_toggle_to_text_input_mode = 2131821175;

    public static final int mtrl_picker_toggle_to_year_selection = 2131821176;

    public static final int my_referral_empty_state_action_button_title = 2131821177;

    public static final int my_referrals_expiration_date_text = 2131821178;

    public static final int my_referrals_left_image_caption = 2131821179;

    public static final int my_referrals_middle_image_caption = 2131821180;

    public static final int my_referrals_nb_steps_text = 2131821181;

    public static final int my_referrals_no_referral_text = 2131821182;

    public static final int my_referrals_reminder_button_title = 2131821183;

    public static final int my_referrals_reminder_message = 2131821184;

    public static final int my_referrals_right_image_caption = 2131821185;

    public static final int my_referrals_status_completed_text = 2131821186;

    public static final int my_referrals_status_expired_text = 2131821187;

    public static final int my_referrals_status_inprogress_text = 2131821188;

    public static final int my_referrals_title = 2131821189;

    public static final int my_referrals_too_many_referral_text_html = 2131821190;

    public static final int network_reachability_message = 2131821191;

    /**
     * network_reachability_message is 2131821191 and this field is 2131821194. The two values
     * between, 2131821192 and 2131821193, go in the static block to
     * new_loyalty_coins_history_expire and new_loyalty_coins_history_screen_title. Both names sort
     * before this one because expire and screen_title come before title.
     */
    public static final int new_loyalty_coins_history_title = 2131821194;

    public static final int new_loyalty_program_legal_information_title = 2131821195;

    public static final int new_loyalty_program_modal_description = 2131821196;

    public static final int new_loyalty_program_modal_primary_button = 2131821197;

    public static final int new_loyalty_program_modal_secondary_button = 2131821198;

    public static final int new_loyalty_program_modal_title = 2131821199;

    /**
     * The onboarding ids interleave the two groups. 2131821200 and 2131821201 go to the
     * first_screen fields in the static block, this constant takes 2131821202, 2131821203 and
     * 2131821204 go to the second_screen fields, and the constant below takes 2131821205.
     * first_screen sorts before primary. second_screen sorts before secondary because the
     * underscore, character code 95, comes before a, character code 97.
     */
    public static final int new_loyalty_program_onboarding_primary = 2131821202;

    public static final int new_loyalty_program_onboarding_secondary = 2131821205;

    /**
     * new_loyalty_program_onboarding_secondary is 2131821205 and this field is 2131821219. All
     * thirteen values between, 2131821206 through 2131821218, are assigned in the static block,
     * from the third_screen onboarding fields through
     * new_loyalty_program_reward_modal_partnership_cta. The constant list shows a hole here that
     * is entirely occupied.
     */
    public static final int new_loyalty_program_reward_title = 2131821219;

    public static final int new_loyalty_program_shop_title = 2131821220;

    public static final int new_loyalty_program_status_title = 2131821221;

    /**
     * The value 2131821222, between new_loyalty_program_status_title at 2131821221 and this field
     * at 2131821223, belongs to new_loyalty_program_wheel in the static block. A name that is a
     * prefix of a longer one sorts first, so wheel comes before wheel_description.
     */
    public static final int new_loyalty_program_wheel_description = 2131821223;

    public static final int new_loyalty_program_wheel_intro = 2131821224;

    public static final int new_loyalty_program_wheel_title = 2131821225;

    public static final int new_menu_bookings = 2131821226;

    public static final int new_menu_discount = 2131821227;

    public static final int new_menu_loyalty_program = 2131821228;

    public static final int new_menu_my_account = 2131821229;

    public static final int new_menu_my_rides = 2131821230;

    public static final int new_menu_payment = 2131821231;

    public static final int new_menu_phone_validation = 2131821232;

    public static final int new_menu_referrer = 2131821233;

    public static final int new_menu_round_up = 2131821234;

    public static final int new_menu_support = 2131821235;

    public static final int new_promo_code_credits_cell_subtitle = 2131821236;

    public static final int new_promo_code_history_section_title = 2131821237;

    public static final int new_promo_code_section_active = 2131821238;

    public static final int new_promo_code_section_inactive = 2131821239;

    public static final int new_promo_code_title = 2131821240;

    /**
     * no, ok and or hold 2131821241, 2131821242 and 2131821243. Short names follow the same
     * alphabetical placement as the long ones, here between new_promo_code_title and
     * order_booking_button_title.
     */
    public static final int no = 2131821241;

    public static final int ok = 2131821242;

    public static final int or = 2131821243;

    public static final int order_booking_button_title = 2131821244;

    public static final int order_button_title = 2131821245;

    public static final int order_deeplink_address_not_found_title = 2131821246;

    public static final int order_deeplink_dropoff_not_found_message = 2131821247;

    public static final int order_deeplink_dropoff_service_unavailable_message = 2131821248;

    public static final int order_deeplink_pickup_dropoff_not_found_message = 2131821249;

    public static final int order_deeplink_pickup_dropoff_service_unavailable_message = 2131821250;

    public static final int order_deeplink_pickup_not_found_message = 2131821251;

    public static final int order_deeplink_pickup_service_unavailable_message = 2131821252;

    public static final int order_deeplink_service_unavailable_title = 2131821253;

    public static final int order_detail_quotation_section_title = 2131821254;

    public static final int order_error_banking_message = 2131821255;

    public static final int order_error_banking_title = 2131821256;

    public static final int order_error_booking_overlaping_message = 2131821257;

    public static final int order_error_business_restriction_bottom_message = 2131821258;

    public static final int order_error_business_restriction_button_title = 2131821259;

    public static final int order_error_business_restriction_title = 2131821260;

    public static final int order_error_business_restriction_webview_title = 2131821261;

    public static final int order_error_dropoff_missing = 2131821262;

    public static final int order_error_dropoff_missing_title = 2131821263;

    public static final int order_error_invalid_booking_date_message = 2131821264;

    public static final int order_error_invalid_booking_date_message_generic = 2131821265;

    public static final int order_error_invalid_booking_date_title = 2131821266;

    public static final int order_error_invalid_ride_reference = 2131821267;

    public static final int order_error_no_driver_available_booking_message = 2131821268;

    public static final int order_error_no_driver_available_booking_message_generic = 2131821269;

    public static final int order_error_no_driver_available_immediate_message = 2131821270;

    public static final int order_error_no_driver_available_title = 2131821271;

    public static final int order_error_phone_validation_required_message = 2131821272;

    public static final int order_error_phone_validation_required_title = 2131821273;

    public static final int order_error_price_expired_message = 2131821274;

    public static final int order_error_price_expired_title = 2131821275;

    public static final int order_error_same_pickup_dropoff = 2131821276;

    public static final int order_error_same_pickup_dropoff_title = 2131821277;

    public static final int order_error_unknow_error = 2131821278;

    public static final int order_error_user_is_busy = 2131821279;

    public static final int order_more_information_button_title = 2131821280;

    public static final int order_payment_method_button_title = 2131821281;

    public static final int order_product_picker_booking_range = 2131821282;

    public static final int order_product_picker_eta = 2131821283;

    public static final int order_product_picker_no_eta = 2131821284;

    public static final int order_profile_business_unavailable = 2131821285;

    public static final int order_profile_personal = 2131821286;

    public static final int order_profile_personal_unavailable = 2131821287;

    public static final int order_profile_professional = 2131821288;

    public static final int order_profile_title = 2131821289;

    public static final int order_ride_profile_missing_card_explanation = 2131821290;

    public static final int order_ride_profile_unavailable = 2131821291;

    public static final int order_ride_tags_enter_placeholder = 2131821292;

    public static final int order_ride_tags_find_placeholder = 2131821293;

    public static final int order_ride_tags_invalid_title = 2131821294;

    public static final int order_ride_tags_no_result_title = 2131821295;

    public static final int order_ride_tags_title = 2131821296;

    public static final int order_search_dropoff_placeholder = 2131821297;

    public static final int order_search_pickup_placeholder = 2131821298;

    public static final int order_tooltip_select_business = 2131821299;

    public static final int order_tooltip_select_personal = 2131821300;

    public static final int order_variable_ride_surge_alert_description = 2131821301;

    public static final int order_variable_ride_surge_alert_title = 2131821302;

    public static final int outside_coverage_description = 2131821303;

    public static final int outside_coverage_title = 2131821304;

    public static final int password_strength_explanation = 2131821305;

    public static final int password_strength_indicator_good = 2131821306;

    public static final int password_strength_indicator_strong = 2131821307;

    public static final int password_strength_indicator_title = 2131821308;

    public static final int password_strength_indicator_weak = 2131821309;

    public static final int password_toggle_content_description = 2131821310;

    public static final int path_password_eye = 2131821311;

    public static final int path_password_eye_mask_strike_through = 2131821312;

    public static final int path_password_eye_mask_visible = 2131821313;

    public static final int path_password_strike_through = 2131821314;

    public static final int payment_cash_explanation_disable = 2131821315;

    public static final int payment_cash_explanation_enable = 2131821316;

    public static final int payment_cash_locked_subtitle = 2131821317;

    public static final int payment_cash_title = 2131821318;

    public static final int payment_cash_unlocked_subtitle = 2131821319;

    public static final int payment_list_bottom_button = 2131821320;

    public static final int payment_method_picker_title = 2131821321;

    public static final int payment_methods_add_coupon_title = 2131821322;

    public static final int payment_methods_add_payment_method_title = 2131821323;

    public static final int payment_picker_add_cell_title = 2131821324;

    public static final int payment_picker_cell_ride_reference_optional = 2131821325;

    public static final int payment_picker_cell_ride_reference_required = 2131821326;

    public static final int payment_picker_header_title_loyalty = 2131821327;

    public static final int payment_picker_header_title_other = 2131821328;

    public static final int payment_picker_header_title_perso = 2131821329;

    public static final int payment_picker_header_title_pro = 2131821330;

    public static final int payment_picker_validate_button_subtitle = 2131821331;

    public static final int permission_group_list_search = 2131821332;

    public static final int phone_modification_title = 2131821333;

    public static final int phone_validation_change_phone_number = 2131821334;

    public static final int phone_validation_navigation_right_item = 2131821335;

    public static final int phone_validation_number_information = 2131821336;

    public static final int phone_validation_resend_code = 2131821337;

    public static final int phone_validation_title = 2131821338;

    public static final int price_detail_title = 2131821339;

    public static final int product_button_subtitle_no_driver = 2131821340;

    public static final int product_button_title_searching = 2131821341;

    public static final int product_button_title_select_category = 2131821342;

    public static final int product_picker_title = 2131821343;

    public static final int product_picker_title_single = 2131821344;

    public static final int product_picker_validate_button_title = 2131821345;

    public static final int professional_profile_form_title = 2131821346;

    public static final int profile_business_section = 2131821347;

    public static final int profile_personal_nif = 2131821348;

    public static final int profile_personal_nif_field_error = 2131821349;

    public static final int profile_professional_email_textfield = 2131821350;

    public static final int profile_professional_explanation_text_html = 2131821351;

    public static final int profile_professional_switch_button_title = 2131821352;

    public static final int profile_segment_personal_title = 2131821353;

    public static final int profile_segment_professional_title = 2131821354;

    public static final int profile_title = 2131821355;

    /**
     * profile_title is 2131821355 and this field is 2131821357, so 2131821356 has no field in this
     * class.
     */
    public static final int promo_code_detail_code_title = 2131821357;

    public static final int promo_code_detail_coupon_used_title = 2131821358;

    public static final int promo_code_detail_expiration_date_title = 2131821359;

    public static final int promo_code_detail_no_description = 2131821360;

    public static final int promo_code_detail_no_expiration_date = 2131821361;

    public static final int promo_code_expired = 2131821362;

    public static final int promo_code_hint = 2131821363;

    public static final int promo_code_history_no_code = 2131821364;

    public static final int promo_code_item_valid_until_label = 2131821365;

    public static final int promo_code_success_subtitle = 2131821366;

    public static final int promo_code_used = 2131821367;

    public static final int push_notification_call_driver_label = 2131821368;

    public static final int rating_incitement_popup_button_later = 2131821369;

    public static final int rating_incitement_popup_button_rate = 2131821370;

    public static final int rating_incitement_popup_message = 2131821371;

    public static final int rating_incitement_popup_title = 2131821372;

    public static final int referral_action_button_title = 2131821373;

    public static final int referral_action_text = 2131821374;

    public static final int referral_explanation_left_with_earnings = 2131821375;

    public static final int referral_explanation_right_with_earnings = 2131821376;

    public static final int referral_header_title = 2131821377;

    public static final int referral_title = 2131821378;

    public static final int reload = 2131821379;

    public static final int reset_password_bottom_message = 2131821380;

    public static final int reset_password_confirm_dialog_message = 2131821381;

    public static final int reset_password_confirm_dialog_title = 2131821382;

    public static final int reset_password_title = 2131821383;

    public static final int reset_password_unknown_email_field = 2131821384;

    public static final int reset_password_validation_button_title = 2131821385;

    public static final int retry = 2131821386;

    public static final int ride_call_me_back_at_default_number_title = 2131821387;

    public static final int ride_call_me_back_at_other_number_title = 2131821388;

    public static final int ride_call_me_back_button_title = 2131821389;

    public static final int ride_call_me_back_error_bad_format = 2131821390;

    public static final int ride_call_me_back_error_no_connection = 2131821391;

    public static final int ride_call_me_back_error_not_anonymisable = 2131821392;

    public static final int ride_call_me_back_error_unknown = 2131821393;

    public static final int ride_call_me_back_explanation = 2131821394;

    public static final int ride_call_me_back_success = 2131821395;

    public static final int ride_call_me_back_title = 2131821396;

    public static final int ride_cancel = 2131821397;

    public static final int ride_cancel_dialog_message_with_fee = 2131821398;

    public static final int ride_cancel_free = 2131821399;

    public static final int ride_cancel_reason_cancel_driver = 2131821400;

    public static final int ride_cancel_reason_cancel_rider = 2131821401;

    public static final int ride_cancel_reason_force_majeur = 2131821402;

    public static final int ride_cancel_reason_noshow = 2131821403;

    public static final int ride_cancel_reason_refused = 2131821404;

    public static final int ride_cancel_reason_title = 2131821405;

    public static final int ride_cancel_title = 2131821406;

    public static final int ride_cancel_title_with_fees = 2131821407;

    public static final int ride_cancel_with_fee = 2131821408;

    public static final int ride_customer_service = 2131821409;

    public static final int ride_detail_forgotten_object_button_title = 2131821410;

    public static final int ride_detail_get_invoice_button_title = 2131821411;

    public static final int ride_detail_hotline_button_title = 2131821412;

    public static final int ride_detail_price_button_title = 2131821413;

    public static final int ride_detail_title = 2131821414;

    public static final int ride_driver_license = 2131821415;

    public static final int ride_header_subtitle = 2131821416;

    public static final int ride_list_error_retry = 2131821417;

    public static final int ride_list_error_title = 2131821418;

    public static final int ride_list_load_more = 2131821419;

    public static final int ride_list_past_empty = 2131821420;

    public static final int ride_list_past_order = 2131821421;

    public static final int ride_list_tab_past_android = 2131821422;

    public static final int ride_list_tab_upcoming_android = 2131821423;

    public static final int ride_list_title = 2131821424;

    public static final int ride_list_upcoming_empty = 2131821425;

    public static final int ride_list_upcoming_empty_subtitle = 2131821426;

    public static final int ride_price_detail_title = 2131821427;

    public static final int ride_reference_placeholder_enter = 2131821428;

    public static final int ride_reference_placeholder_search = 2131821429;

    public static final int ride_sponsorship = 2131821430;

    public static final int ride_undefined_destination_alert_message = 2131821431;

    public static final int ride_undefined_destination_alert_title = 2131821432;

    public static final int ride_use_switch_b2b_personal = 2131821433;

    public static final int ride_use_switch_b2c_personal = 2131821434;

    public static final int ride_use_switch_b2c_professional = 2131821435;

    public static final int ride_use_switch_subtitle_business = 2131821436;

    public static final int ride_use_switch_subtitle_personal = 2131821437;

    public static final int ride_use_switch_subtitle_pro_unavailable = 2131821438;

    /**
     * This is a seven-value hole. ride_use_switch_subtitle_pro_unavailable is 2131821438 and this
     * field is 2131821446, so 2131821439 through 2131821445 are unassigned.
     */
    public static final int save = 2131821446;

    public static final int schedule_ride_button_title = 2131821447;

    public static final int search_address_no_result = 2131821448;

    public static final int search_address_not_supported_dopoff_message = 2131821449;

    public static final int search_address_not_supported_dopoff_title = 2131821450;

    public static final int search_address_not_supported_pickup_message = 2131821451;

    public static final int search_address_not_supported_pickup_title = 2131821452;

    public static final int search_address_placeholder_dropoff = 2131821453;

    public static final int search_address_placeholder_pickup = 2131821454;

    public static final int search_menu_title = 2131821455;

    public static final int secure_payment_page_title = 2131821456;

    public static final int secure_payment_unknown_error = 2131821457;

    /**
     * secure_payment_unknown_error is 2131821457 and this field is 2131821459, so 2131821458 is
     * unused.
     */
    public static final int sent = 2131821459;

    public static final int set_on_map_button_title = 2131821460;

    public static final int set_on_map_title = 2131821461;

    public static final int settings = 2131821462;

    public static final int signup_blocked_secondary_button_title = 2131821463;

    public static final int signup_blocked_subtitle = 2131821464;

    public static final int signup_blocked_title = 2131821465;

    public static final int signup_bottom_disclaimer_full_text_html = 2131821466;

    public static final int signup_bottom_disclaimer_privacy_policies = 2131821467;

    public static final int signup_bottom_disclaimer_terms_and_condition = 2131821468;

    public static final int signup_button_title = 2131821469;

    public static final int signup_cgu_html = 2131821470;

    public static final int signup_dialog_back_warning_message = 2131821471;

    public static final int signup_dialog_get_back_password_email_confirm = 2131821472;

    public static final int signup_dialog_get_back_password_message = 2131821473;

    public static final int signup_dialog_get_back_password_title = 2131821474;

    public static final int signup_dialog_phone_already_used_message = 2131821475;

    public static final int signup_dialog_phone_already_used_title = 2131821476;

    public static final int signup_dialog_promocode_connection_error = 2131821477;

    public static final int signup_error_email_used = 2131821478;

    public static final int signup_error_phone_used = 2131821479;

    public static final int signup_promocode = 2131821480;

    public static final int signup_promocode_validation = 2131821481;

    public static final int signup_title = 2131821482;

    public static final int signup_webview_cgu_title = 2131821483;

    public static final int signup_webview_privacy_policies_title = 2131821484;

    public static final int social_facebook_link_button_title = 2131821485;

    public static final int social_facebook_link_description = 2131821486;

    public static final int social_facebook_link_title = 2131821487;

    /**
     * social_facebook_link_title is 2131821487 and this field is 2131821490, which leaves
     * 2131821488 and 2131821489 without a field.
     */
    public static final int status_bar_notification_info_overflow = 2131821490;

    public static final int sunset_learn_more = 2131821491;

    /**
     * sunset_learn_more is 2131821491 and this field is 2131821496, so the four values 2131821492
     * through 2131821495 are unassigned.
     */
    public static final int toggle = 2131821496;

    public static final int toggle_account_button_myself = 2131821497;

    public static final int toggle_account_button_order_for = 2131821498;

    public static final int unknown_location_explanation_text = 2131821499;

    public static final int unknown_location_location_services_button_title = 2131821500;

    public static final int unknown_location_pickup_button_title = 2131821501;

    public static final int unknown_location_title = 2131821502;

    public static final int view_profile_label = 2131821503;

    public static final int waiting_for_driver_cancelling = 2131821504;

    public static final int waiting_for_driver_cancelling_message = 2131821505;

    public static final int waiting_for_driver_looking = 2131821506;

    public static final int waiting_for_driver_looking_message = 2131821507;

    public static final int waiting_for_driver_no_drivers_message = 2131821508;

    public static final int warning = 2131821509;

    public static final int work_favorite_textfield_placeholder = 2131821510;

    public static final int yes = 2131821511;

    public static final int zone_migrated_onboarding_button_title = 2131821512;

    public static final int zone_migrated_subtitle = 2131821513;

    /**
     * 2131821514 is the largest id in the class. It sits 15662133 below Integer.MAX_VALUE,
     * 2147483647. Adding more than that to one of these ids, for example an offset of 16000000,
     * overflows int and wraps to a negative number.
     */
    public static final int zone_migrated_title = 2131821514;

    /**
     * From here on the fields have no initializer, which makes them blank finals rather than
     * constant variables. Java requires each one to be assigned exactly once before the static
     * initializer finishes; leaving one out, or assigning one twice, is a compile error. Because
     * they are not constants, none can appear as a switch case label or an annotation element
     * value: case R$string.ok compiles, while case R$string.cancel does not.
     */
    public static final int cancel;

    /**
     * Another class reads this field through a field access rather than an inlined number, so it
     * gets the value the static block assigned at run time. A changed value for a constant such as
     * ok reaches other classes only after they are recompiled, because each copy of that number
     * was fixed when they were compiled.
     */
    public static final int font_roboto_medium;

    public static final int font_roboto_regular;

    /**
     * Reading a constant above, such as R$string.ok, does not initialize this class, because reads
     * of constant variables are resolved at compile time. The first read of a blank final like
     * this one does initialize it and runs the whole static block once. The JVM makes other
     * threads wait until that initialization completes, so they do not observe a partly assigned
     * set.
     */
    public static final int loyalty_last_status_congratulation;

    public static final int loyalty_program_spin_cost;

    public static final int loyalty_program_title;

    public static final int new_loyalty_coins_history_expire;

    public static final int new_loyalty_coins_history_screen_title;

    /**
     * Until the static block reaches its assignment, this field holds the int default 0. No id in
     * the class is 0, so reading 0 from any of these fields would mean it was read during the
     * class's own initialization, before its assignment ran.
     */
    public static final int new_loyalty_program_onboarding_first_screen_description;

    public static final int new_loyalty_program_onboarding_first_screen_title;

    public static final int new_loyalty_program_onboarding_second_screen_description;

    public static final int new_loyalty_program_onboarding_second_screen_title;

    public static final int new_loyalty_program_onboarding_third_screen_description;

    public static final int new_loyalty_program_onboarding_third_screen_title;

    /**
     * The thirteen fields from new_loyalty_program_onboarding_third_screen_description through
     * new_loyalty_program_reward_modal_partnership_cta take the unbroken run 2131821206 to
     * 2131821218 in the static block. Each is one more than the field declared before it.
     */
    public static final int new_loyalty_program_perks_button_title;

    public static final int new_loyalty_program_perks_title;

    public static final int new_loyalty_program_retry_dialog_cta;

    public static final int new_loyalty_program_retry_dialog_quit;

    public static final int new_loyalty_program_retry_dialog_reward_description;

    public static final int new_loyalty_program_retry_dialog_title;

    public static final int new_loyalty_program_retry_dialog_wheel_description;

    public static final int new_loyalty_program_reward_details_buy;

    public static final int new_loyalty_program_reward_modal_back_shop;

    public static final int new_loyalty_program_reward_modal_book_a_ride;

    public static final int new_loyalty_program_reward_modal_partnership_cta;

    /**
     * This is the last blank final, and the static block below must assign all 26 of them, from
     * cancel down to this one. The block assigns them in the order they are declared here, though
     * Java only needs each one assigned once, in any order, before the block ends.
     */
    public static final int new_loyalty_program_wheel;

    // Assigned at class initialization so these ids are not compile-time constants.
    static {
        // Values assigned here fill holes in the constant sequence above instead of extending past
        // it. For example, 2131820662 sits between buttons_validate_pickup at 2131820661 and
        // cancel_offer_claim_title at 2131820663. An id chosen for a new field here must be
        // checked against both groups, since matching a constant would give two names one value.
        cancel = 2131820662;
        // 2131820947 and the next line's 2131820948 fall between flight_number_subtitle at
        // 2131820945 and help_faq at 2131820955, which matches where font_ sorts among the names.
        font_roboto_medium = 2131820947;
        font_roboto_regular = 2131820948;
        // 2131821085 is the single value missing between lost_item_top_text and
        // loyalty_points_payment_label in the constant list.
        loyalty_last_status_congratulation = 2131821085;
        loyalty_program_spin_cost = 2131821092;
        loyalty_program_title = 2131821094;
        new_loyalty_coins_history_expire = 2131821192;
        new_loyalty_coins_history_screen_title = 2131821193;
        // The onboarding assignments jump by two at 2131821201 to 2131821203 and at 2131821204 to
        // 2131821206. The skipped values, 2131821202 and 2131821205, are held by the constants
        // new_loyalty_program_onboarding_primary and new_loyalty_program_onboarding_secondary.
        new_loyalty_program_onboarding_first_screen_description = 2131821200;
        new_loyalty_program_onboarding_first_screen_title = 2131821201;
        new_loyalty_program_onboarding_second_screen_description = 2131821203;
        new_loyalty_program_onboarding_second_screen_title = 2131821204;
        new_loyalty_program_onboarding_third_screen_description = 2131821206;
        new_loyalty_program_onboarding_third_screen_title = 2131821207;
        new_loyalty_program_perks_button_title = 2131821208;
        new_loyalty_program_perks_title = 2131821209;
        new_loyalty_program_retry_dialog_cta = 2131821210;
        new_loyalty_program_retry_dialog_quit = 2131821211;
        new_loyalty_program_retry_dialog_reward_description = 2131821212;
        new_loyalty_program_retry_dialog_title = 2131821213;
        new_loyalty_program_retry_dialog_wheel_description = 2131821214;
        new_loyalty_program_reward_details_buy = 2131821215;
        new_loyalty_program_reward_modal_back_shop = 2131821216;
        new_loyalty_program_reward_modal_book_a_ride = 2131821217;
        new_loyalty_program_reward_modal_partnership_cta = 2131821218;
        // 2131821222 breaks the unit step from the line above because three constants sort between
        // the two names. Those are new_loyalty_program_reward_title,
        // new_loyalty_program_shop_title and new_loyalty_program_status_title, at 2131821219
        // through 2131821221.
        new_loyalty_program_wheel = 2131821222;
    }

    /**
     * The private no-argument constructor replaces the default public one, so no code outside the
     * class can create an instance. With every field static, an instance would have nothing of its
     * own to hold.
     */
    private R$string() {}
}
