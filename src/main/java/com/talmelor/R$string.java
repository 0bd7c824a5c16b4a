/*
 * Maps each string resource name to the int ID that Android resource lookups such as
 * Context.getString(int) and Resources.getText(int) accept, so code picks a string by field name
 * and the text comes from resource XML at run time. The class keeps no state and has no methods
 * beyond an empty constructor; it is only a table of compile-time constants. The IDs fall into two
 * runs. A low run from 2131296256 to 2131296317 is grouped by prefix. A high run from 2131296318
 * to 2131296713 follows the order the fields are listed. Because the fields are static final ints,
 * javac copies each value into every class that reads it, so a changed value only takes effect in
 * callers that are recompiled along with this class.
 */
package com.talmelor;

/**
 * Field order is mostly alphabetical by name, but the values are not sorted with it. For example,
 * abc_search_hint (2131296266) follows abc_font_family_title_material (2131296329). Code must
 * therefore refer to these IDs by field name, never by position or by comparing values. All values
 * share the same leading digits, 21312962xx to 21312967xx, so an int taken from another R$ table,
 * such as R$xml's 2131165184, will not match any string ID here.
 */
public final class R$string {
    /**
     * Its value 2131296317 is the top of the low run, directly below
     * abc_font_family_body_1_material's 2131296318 where the high run starts.
     */
    public static final int Rs = 2131296317;
    /**
     * The abc_ entries are split between the two runs. The description, search, share and toolbar
     * strings take the low IDs 2131296256 to 2131296274, in the order listed. The abc_font_family_
     * entries take high IDs. The gap between neighbouring fields can therefore be large, as
     * between abc_capital_on (2131296265) and abc_font_family_body_1_material (2131296318).
     */
    public static final int abc_action_bar_home_description = 2131296256;
    public static final int abc_action_bar_home_description_format = 2131296257;
    public static final int abc_action_bar_home_subtitle_description_format = 2131296258;
    public static final int abc_action_bar_up_description = 2131296259;
    public static final int abc_action_menu_overflow_description = 2131296260;
    public static final int abc_action_mode_done = 2131296261;
    public static final int abc_activity_chooser_view_see_all = 2131296262;
    public static final int abc_activitychooserview_choose_application = 2131296263;
    public static final int abc_capital_off = 2131296264;
    public static final int abc_capital_on = 2131296265;
    /**
     * These twelve font family names start the high run at 2131296318 and step by one down to
     * abc_font_family_title_material at 2131296329. After that the alphabetical list continues
     * with action_settings at 2131296330, while abc_search_hint and the other abc_ entries below
     * return to the low run.
     */
    public static final int abc_font_family_body_1_material = 2131296318;
    public static final int abc_font_family_body_2_material = 2131296319;
    public static final int abc_font_family_button_material = 2131296320;
    public static final int abc_font_family_caption_material = 2131296321;
    public static final int abc_font_family_display_1_material = 2131296322;
    public static final int abc_font_family_display_2_material = 2131296323;
    public static final int abc_font_family_display_3_material = 2131296324;
    public static final int abc_font_family_display_4_material = 2131296325;
    public static final int abc_font_family_headline_material = 2131296326;
    public static final int abc_font_family_menu_material = 2131296327;
    public static final int abc_font_family_subhead_material = 2131296328;
    public static final int abc_font_family_title_material = 2131296329;
    public static final int abc_search_hint = 2131296266;
    public static final int abc_searchview_description_clear = 2131296267;
    public static final int abc_searchview_description_query = 2131296268;
    public static final int abc_searchview_description_search = 2131296269;
    public static final int abc_searchview_description_submit = 2131296270;
    public static final int abc_searchview_description_voice = 2131296271;
    public static final int abc_shareactionprovider_share_with = 2131296272;
    public static final int abc_shareactionprovider_share_with_application = 2131296273;
    public static final int abc_toolbar_collapse_description = 2131296274;
    /**
     * From here the app's own strings take consecutive high IDs in listed order. action_settings
     * is 2131296330, active_medication_label is 2131296331, and so on. The exception is the odd
     * low-run field that still appears in its alphabetical place, such as search_menu_title
     * further down.
     */
    public static final int action_settings = 2131296330;
    public static final int active_medication_label = 2131296331;
    public static final int activity_medication_title = 2131296332;
    public static final int add = 2131296333;
    public static final int add_dependend = 2131296334;
    public static final int add_medication = 2131296335;
    public static final int add_more = 2131296336;
    public static final int add_new = 2131296337;
    public static final int allergy_name_hint = 2131296338;
    public static final int allergy_title = 2131296339;
    public static final int amount_paid_title = 2131296340;
    public static final int anytime_anywhere = 2131296341;
    public static final int app_name = 2131296342;
    /**
     * This entry and bottom_sheet_behavior further down hold class names rather than display text.
     * The design support library resolves such a string through a layout's app:layout_behavior
     * attribute, so its value must stay a loadable class name, not user-facing wording.
     */
    public static final int appbar_scrolling_view_behavior = 2131296343;
    public static final int apply = 2131296344;
    public static final int apply_promo = 2131296345;
    public static final int ask_clarification = 2131296346;
    public static final int attach_image_pdf = 2131296347;
    public static final int attach_prescription = 2131296348;
    public static final int attach_text = 2131296349;
    public static final int auto_credit_summary_text = 2131296350;
    /**
     * banner_1 to banner_4 are consecutive, 2131296351 to 2131296354, and splash_1 to splash_5
     * further down are too. That holds only because nothing sorts between them in the high run.
     * Reading the next entry by adding one to an ID depends on that layout staying as it is, while
     * reading each field by name does not.
     */
    public static final int banner_1 = 2131296351;
    public static final int banner_2 = 2131296352;
    public static final int banner_3 = 2131296353;
    public static final int banner_4 = 2131296354;
    public static final int birthday = 2131296355;
    public static final int booked_on = 2131296356;
    public static final int bottom_sheet_behavior = 2131296357;
    public static final int call_back_number = 2131296358;
    public static final int call_verify = 2131296359;
    public static final int call_wait_text = 2131296360;
    public static final int cancel = 2131296361;
    public static final int case_validity = 2131296362;
    public static final int character_counter_pattern = 2131296363;
    public static final int chat = 2131296364;
    public static final int chat_closed_dialog_description = 2131296365;
    public static final int chat_closed_dialog_title = 2131296366;
    public static final int chat_conversation = 2131296367;
    public static final int chat_enter_message = 2131296368;
    public static final int chat_not_enabled = 2131296369;
    public static final int chat_tooltip = 2131296370;
    public static final int chat_with_support = 2131296371;
    public static final int choose_country = 2131296372;
    public static final int choose_gender = 2131296373;
    public static final int close_dialog = 2131296374;
    /**
     * The com_facebook_ entries are interleaved from both runs. The login view, loading and
     * permission messages use low IDs 2131296306 to 2131296315. The like, send, share, long login
     * button and tooltip strings use high IDs such as 2131296375. As a result the prefix does not
     * tell which run an ID comes from.
     */
    public static final int com_facebook_image_download_unknown_error = 2131296306;
    public static final int com_facebook_internet_permission_error_message = 2131296307;
    public static final int com_facebook_internet_permission_error_title = 2131296308;
    public static final int com_facebook_like_button_liked = 2131296375;
    public static final int com_facebook_like_button_not_liked = 2131296376;
    public static final int com_facebook_loading = 2131296309;
    public static final int com_facebook_loginview_cancel_action = 2131296310;
    public static final int com_facebook_loginview_log_in_button = 2131296311;
    public static final int com_facebook_loginview_log_in_button_long = 2131296377;
    public static final int com_facebook_loginview_log_out_action = 2131296312;
    public static final int com_facebook_loginview_log_out_button = 2131296313;
    public static final int com_facebook_loginview_logged_in_as = 2131296314;
    public static final int com_facebook_loginview_logged_in_using_facebook = 2131296315;
    public static final int com_facebook_send_button_text = 2131296378;
    public static final int com_facebook_share_button_text = 2131296379;
    public static final int com_facebook_tooltip_default = 2131296380;
    /**
     * All seventeen common_google_play_services_ and common_ entries here sit in the low run,
     * 2131296275 to 2131296291, one apart in listed order. That places them between the abc_ low
     * entries and the first mdtp_ low entries, even though com_facebook sorts before common_ by
     * name.
     */
    public static final int common_google_play_services_enable_button = 2131296275;
    public static final int common_google_play_services_enable_text = 2131296276;
    public static final int common_google_play_services_enable_title = 2131296277;
    public static final int common_google_play_services_install_button = 2131296278;
    public static final int common_google_play_services_install_text = 2131296279;
    public static final int common_google_play_services_install_title = 2131296280;
    public static final int common_google_play_services_notification_ticker = 2131296281;
    public static final int common_google_play_services_unknown_issue = 2131296282;
    public static final int common_google_play_services_unsupported_text = 2131296283;
    public static final int common_google_play_services_update_button = 2131296284;
    public static final int common_google_play_services_update_text = 2131296285;
    public static final int common_google_play_services_update_title = 2131296286;
    public static final int common_google_play_services_updating_text = 2131296287;
    public static final int common_google_play_services_wear_update_text = 2131296288;
    public static final int common_open_on_phone = 2131296289;
    public static final int common_signin_button_text = 2131296290;
    public static final int common_signin_button_text_long = 2131296291;
    public static final int complete_profile = 2131296381;
    public static final int confirm_password = 2131296382;
    public static final int connection_down = 2131296383;
    public static final int connection_down_title = 2131296384;
    public static final int consult = 2131296385;
    public static final int consult_doctor = 2131296386;
    public static final int consult_doctor_description = 2131296387;
    public static final int consult_now = 2131296388;
    public static final int consult_now_description = 2131296389;
    public static final int consult_text = 2131296390;
    public static final int consultation = 2131296391;
    public static final int consultation_detail_txt = 2131296392;
    public static final int consultation_fee_title = 2131296393;
    public static final int contact_details_required_description = 2131296394;
    public static final int contact_details_required_title = 2131296395;
    public static final int corporate_cusomer = 2131296396;
    public static final int corporate_email_id = 2131296397;
    public static final int corporate_emp_id = 2131296398;
    public static final int corporate_info = 2131296399;
    public static final int count_down_timer = 2131296400;
    public static final int count_down_timer_timeout = 2131296401;
    public static final int created_on = 2131296402;
    public static final int credits = 2131296403;
    public static final int credits_title = 2131296404;
    public static final int default_chooser_header = 2131296405;
    /**
     * Unlike the display strings around it, default_web_client_id and the later facebook_app_id,
     * firebase_database_url, gcm_defaultSenderId, google_api_key, google_app_id,
     * google_crash_reporting_api_key and google_storage_bucket name configuration values. Code
     * that passes these IDs on to a client library expects the resource to hold an identifier or
     * address, not translatable text.
     */
    public static final int default_web_client_id = 2131296406;
    /**
     * Each of the four define_ entries, AndroidIconics, fastadapter, materialdrawer and
     * materialize, has a matching group of library_ entries further down under the same name. The
     * define_ IDs are consecutive, 2131296407 to 2131296410, and sit apart from their library_
     * groups because define sorts before delete.
     */
    public static final int define_AndroidIconics = 2131296407;
    public static final int define_fastadapter = 2131296408;
    public static final int define_materialdrawer = 2131296409;
    public static final int define_materialize = 2131296410;
    public static final int delete_request = 2131296411;
    public static final int discount = 2131296412;
    public static final int dismiss = 2131296413;
    public static final int doctor_name = 2131296414;
    public static final int dollar = 2131296415;
    public static final int download = 2131296416;
    public static final int download_image = 2131296417;
    public static final int drugname_hint = 2131296418;
    public static final int drugsince_hint = 2131296419;
    public static final int duplicate_email_error = 2131296420;
    public static final int duplicate_number_error = 2131296421;
    /**
     * The four talmelor_ entries sit between duplicate_number_error and
     * edit_consultation_phone_number rather than in alphabetical order. Their IDs, 2131296422 to
     * 2131296425, still continue the high run from 2131296421, which shows that the high IDs
     * follow the order the fields are listed in, not alphabetical order.
     */
    public static final int talmelor_pin = 2131296422;
    public static final int talmelor_text1 = 2131296423;
    public static final int talmelor_text2 = 2131296424;
    public static final int talmelor_text3 = 2131296425;
    public static final int edit_consultation_phone_number = 2131296426;
    public static final int edit_email = 2131296427;
    public static final int edit_number = 2131296428;
    public static final int edit_profile_for = 2131296429;
    public static final int elaborate_hint = 2131296430;
    public static final int email_id = 2131296431;
    public static final int enter_concern = 2131296432;
    public static final int enter_mobile = 2131296433;
    public static final int enter_mobile1 = 2131296434;
    public static final int enter_mobile_number = 2131296435;
    public static final int enter_mobile_or_email = 2131296436;
    public static final int enter_otp = 2131296437;
    public static final int enter_otp_error = 2131296438;
    public static final int enter_signup_code = 2131296439;
    public static final int error_email_already_signedup = 2131296440;
    public static final int exceeded_free_consult = 2131296441;
    public static final int expire_today = 2131296442;
    public static final int expiry_title = 2131296443;
    /**
     * facebook_app_id is a high-run ID, 2131296444. It is separate from the com_facebook_ strings
     * earlier in the table, and none of those IDs can stand in for it.
     */
    public static final int facebook_app_id = 2131296444;
    public static final int fb_sign_in = 2131296445;
    public static final int featured_doctors = 2131296446;
    public static final int female = 2131296447;
    public static final int firebase_database_url = 2131296448;
    /**
     * first_name and firstname are separate resources with separate IDs, 2131296449 and
     * 2131296450. The same holds for last_name (2131296480) and lastname (2131296481). Changing
     * the text behind one does not change the other, so each place that shows a name uses
     * whichever ID it was written against.
     */
    public static final int first_name = 2131296449;
    public static final int firstname = 2131296450;
    public static final int followup_consult = 2131296451;
    public static final int followup_payment_request = 2131296452;
    public static final int forgot_password = 2131296453;
    public static final int fragment_request_consultation_detail_active_medication = 2131296454;
    public static final int fragment_request_consultation_detail_active_medication_empty = 2131296455;
    public static final int fragment_request_consultation_detail_allergies = 2131296456;
    public static final int free_consult = 2131296457;
    public static final int free_health = 2131296458;
    public static final int free_health_description = 2131296459;
    public static final int g_sign_in = 2131296460;
    /**
     * gcm_defaultSenderId keeps its mixed-case spelling. Any lookup by name rather than by this
     * int must match it exactly, and Resources.getIdentifier matches case-sensitively.
     */
    public static final int gcm_defaultSenderId = 2131296461;
    public static final int gender = 2131296462;
    public static final int generate_otp = 2131296463;
    public static final int generate_otp_error = 2131296464;
    public static final int get_detailed_comparison = 2131296465;
    public static final int google_api_key = 2131296466;
    public static final int google_app_id = 2131296467;
    public static final int google_crash_reporting_api_key = 2131296468;
    public static final int google_storage_bucket = 2131296469;
    public static final int have_promo = 2131296470;
    public static final int health_hint = 2131296471;
    public static final int health_question = 2131296472;
    public static final int help_text = 2131296473;
    public static final int hey_user = 2131296474;
    public static final int hide_password = 2131296475;
    public static final int icd_code = 2131296476;
    public static final int invalid_otp = 2131296477;
    public static final int invalid_password = 2131296478;
    public static final int last_edited = 2131296479;
    public static final int last_name = 2131296480;
    public static final int lastname = 2131296481;
    /**
     * Each of the four library names has the same eleven library_ suffixes: author, authorWebsite,
     * isOpenSource, libraryDescription, libraryName, libraryVersion, libraryWebsite, licenseId,
     * owner, repositoryLink and year. This AndroidIconics group runs 2131296482 to 2131296492.
     * fastadapter follows at 2131296493, materialdrawer at 2131296504 and materialize at
     * 2131296515, so each group spans exactly eleven IDs.
     */
    public static final int library_AndroidIconics_author = 2131296482;
    public static final int library_AndroidIconics_authorWebsite = 2131296483;
    public static final int library_AndroidIconics_isOpenSource = 2131296484;
    public static final int library_AndroidIconics_libraryDescription = 2131296485;
    public static final int library_AndroidIconics_libraryName = 2131296486;
    public static final int library_AndroidIconics_libraryVersion = 2131296487;
    public static final int library_AndroidIconics_libraryWebsite = 2131296488;
    public static final int library_AndroidIconics_licenseId = 2131296489;
    public static final int library_AndroidIconics_owner = 2131296490;
    public static final int library_AndroidIconics_repositoryLink = 2131296491;
    public static final int library_AndroidIconics_year = 2131296492;
    public static final int library_fastadapter_author = 2131296493;
    public static final int library_fastadapter_authorWebsite = 2131296494;
    public static final int library_fastadapter_isOpenSource = 2131296495;
    public static final int library_fastadapter_libraryDescription = 2131296496;
    public static final int library_fastadapter_libraryName = 2131296497;
    public static final int library_fastadapter_libraryVersion = 2131296498;
    public static final int library_fastadapter_libraryWebsite = 2131296499;
    public static final int library_fastadapter_licenseId = 2131296500;
    public static final int library_fastadapter_owner = 2131296501;
    public static final int library_fastadapter_repositoryLink = 2131296502;
    public static final int library_fastadapter_year = 2131296503;
    public static final int library_materialdrawer_author = 2131296504;
    public static final int library_materialdrawer_authorWebsite = 2131296505;
    public static final int library_materialdrawer_isOpenSource = 2131296506;
    public static final int library_materialdrawer_libraryDescription = 2131296507;
    public static final int library_materialdrawer_libraryName = 2131296508;
    public static final int library_materialdrawer_libraryVersion = 2131296509;
    public static final int library_materialdrawer_libraryWebsite = 2131296510;
    public static final int library_materialdrawer_licenseId = 2131296511;
    public static final int library_materialdrawer_owner = 2131296512;
    public static final int library_materialdrawer_repositoryLink = 2131296513;
    public static final int library_materialdrawer_year = 2131296514;
    public static final int library_materialize_author = 2131296515;
    public static final int library_materialize_authorWebsite = 2131296516;
    public static final int library_materialize_isOpenSource = 2131296517;
    public static final int library_materialize_libraryDescription = 2131296518;
    public static final int library_materialize_libraryName = 2131296519;
    public static final int library_materialize_libraryVersion = 2131296520;
    public static final int library_materialize_libraryWebsite = 2131296521;
    public static final int library_materialize_licenseId = 2131296522;
    public static final int library_materialize_owner = 2131296523;
    public static final int library_materialize_repositoryLink = 2131296524;
    public static final int library_materialize_year = 2131296525;
    public static final int loading_cases = 2131296526;
    public static final int loading_cases_failed = 2131296527;
    public static final int login_via = 2131296528;
    /**
     * loremispum is a high-run ID, 2131296529, spelled as it stands. Any lookup by name must use
     * that exact spelling.
     */
    public static final int loremispum = 2131296529;
    public static final int m_about = 2131296530;
    public static final int m_credits = 2131296531;
    public static final int m_help = 2131296532;
    public static final int m_mc_history = 2131296533;
    public static final int m_profile = 2131296534;
    public static final int make_pay = 2131296535;
    public static final int male = 2131296536;
    public static final int material_drawer_close = 2131296537;
    public static final int material_drawer_open = 2131296538;
    /**
     * The mdtp_ entries mix the two runs. The picker descriptions, select prompts, deleted key and
     * done label take low IDs 2131296292 to 2131296302. mdtp_day_of_week_label_typeface takes
     * 2131296316. The rest take high IDs. Several of them, such as the radius and text size
     * multipliers, hold numbers or typeface names as strings, so the code reading them parses the
     * text rather than showing it.
     */
    public static final int mdtp_ampm_circle_radius_multiplier = 2131296539;
    public static final int mdtp_cancel = 2131296540;
    public static final int mdtp_circle_radius_multiplier = 2131296541;
    public static final int mdtp_circle_radius_multiplier_24HourMode = 2131296542;
    public static final int mdtp_day_of_week_label_typeface = 2131296316;
    public static final int mdtp_day_picker_description = 2131296292;
    public static final int mdtp_deleted_key = 2131296293;
    public static final int mdtp_done_label = 2131296294;
    public static final int mdtp_hour_picker_description = 2131296295;
    public static final int mdtp_item_is_selected = 2131296296;
    public static final int mdtp_minute_picker_description = 2131296297;
    public static final int mdtp_numbers_radius_multiplier_inner = 2131296543;
    public static final int mdtp_numbers_radius_multiplier_normal = 2131296544;
    public static final int mdtp_numbers_radius_multiplier_outer = 2131296545;
    public static final int mdtp_ok = 2131296546;
    public static final int mdtp_radial_numbers_typeface = 2131296547;
    public static final int mdtp_sans_serif = 2131296548;
    public static final int mdtp_second_picker_description = 2131296549;
    public static final int mdtp_select_day = 2131296298;
    public static final int mdtp_select_hours = 2131296299;
    public static final int mdtp_select_minutes = 2131296300;
    public static final int mdtp_select_seconds = 2131296550;
    public static final int mdtp_select_year = 2131296301;
    public static final int mdtp_selection_radius_multiplier = 2131296551;
    public static final int mdtp_text_size_multiplier_inner = 2131296552;
    public static final int mdtp_text_size_multiplier_normal = 2131296553;
    public static final int mdtp_text_size_multiplier_outer = 2131296554;
    public static final int mdtp_time_placeholder = 2131296555;
    public static final int mdtp_time_separator = 2131296556;
    public static final int mdtp_year_picker_description = 2131296302;
    public static final int medication_text = 2131296557;
    public static final int medications_detail_txt = 2131296558;
    public static final int medicine_dosage = 2131296559;
    public static final int medicine_frequency = 2131296560;
    public static final int medicine_name = 2131296561;
    public static final int medicines = 2131296562;
    public static final int medium_type = 2131296563;
    /**
     * messenger_send_button_text is in the low run at 2131296303. It comes right after
     * mdtp_year_picker_description at 2131296302, while its alphabetical neighbours medium_type
     * and mobile_number are high IDs.
     */
    public static final int messenger_send_button_text = 2131296303;
    public static final int mobile_number = 2131296564;
    public static final int more = 2131296565;
    public static final int my_doctors = 2131296566;
    public static final int negative = 2131296567;
    public static final int new_case = 2131296568;
    public static final int new_password = 2131296569;
    public static final int new_user = 2131296570;
    public static final int new_user_signup = 2131296571;
    public static final int next = 2131296572;
    public static final int no_activity_medication = 2131296573;
    public static final int no_allergies = 2131296574;
    public static final int no_article = 2131296575;
    public static final int no_chat_history = 2131296576;
    public static final int no_corporate_plan = 2131296577;
    public static final int no_credits = 2131296578;
    public static final int no_doctors = 2131296579;
    /**
     * no_talmelor_pin is placed after no_doctors, not in alphabetical order. Its ID 2131296580 is
     * still one more than no_doctors' 2131296579, consistent with IDs following listed order.
     */
    public static final int no_talmelor_pin = 2131296580;
    public static final int no_followup_case = 2131296581;
    public static final int no_ongoing_consult = 2131296582;
    public static final int no_recent_cases = 2131296583;
    public static final int not_now = 2131296584;
    public static final int not_verified = 2131296585;
    public static final int notif_user_created = 2131296586;
    public static final int notifications = 2131296587;
    public static final int now = 2131296588;
    public static final int ok = 2131296589;
    public static final int open_cases = 2131296590;
    public static final int open_requests = 2131296591;
    public static final int order = 2131296592;
    public static final int order_detail_txt = 2131296593;
    public static final int order_text = 2131296594;
    public static final int others = 2131296595;
    public static final int otp_sent_message = 2131296596;
    public static final int otp_text = 2131296597;
    public static final int password_hint = 2131296598;
    public static final int patient_complaint = 2131296599;
    public static final int patient_name_title = 2131296600;
    public static final int pay_now = 2131296601;
    public static final int pay_now_money = 2131296602;
    public static final int personal_info_text = 2131296603;
    public static final int phone = 2131296604;
    public static final int phoneValidationDisclaimer = 2131296605;
    public static final int phone_tooltip = 2131296606;
    public static final int pick_a_doctor = 2131296607;
    public static final int positive = 2131296608;
    public static final int premium_consult = 2131296609;
    public static final int proceed = 2131296610;
    public static final int profile_height = 2131296611;
    public static final int profile_phone_number = 2131296612;
    public static final int profile_redirection_content = 2131296613;
    public static final int profile_redirection_title = 2131296614;
    public static final int profile_relation = 2131296615;
    public static final int profile_weight = 2131296616;
    public static final int promo_code_hint = 2131296617;
    public static final int promo_verify = 2131296618;
    public static final int provisional_diagnosis = 2131296619;
    public static final int raise_consult_for = 2131296620;
    public static final int rate_app = 2131296621;
    public static final int recent_cases = 2131296622;
    public static final int referral = 2131296623;
    public static final int refund_failed = 2131296624;
    public static final int refund_success = 2131296625;
    public static final int request_date = 2131296626;
    public static final int request_details = 2131296627;
    public static final int request_otp = 2131296628;
    public static final int request_success_message = 2131296629;
    public static final int request_successful = 2131296630;
    public static final int request_time = 2131296631;
    public static final int resend_otp = 2131296632;
    /**
     * resend_otp and resend_otp1 are distinct resources, 2131296632 and 2131296633, as are
     * enter_mobile and enter_mobile1 earlier. Each can hold different text.
     */
    public static final int resend_otp1 = 2131296633;
    public static final int reset_help_text = 2131296634;
    public static final int reset_password_warning = 2131296635;
    public static final int retry = 2131296636;
    public static final int retry_consult = 2131296637;
    public static final int retry_consult_message = 2131296638;
    public static final int rupee = 2131296639;
    public static final int save = 2131296640;
    public static final int save_dependent = 2131296641;
    /**
     * search_menu_title is in the low run at 2131296304, sitting between
     * messenger_send_button_text and status_bar_notification_info_overflow. Its neighbours here,
     * save_dependent and search_speciality, are high IDs.
     */
    public static final int search_menu_title = 2131296304;
    public static final int search_speciality = 2131296642;
    public static final int select_consulation_mode = 2131296643;
    public static final int select_consulation_time = 2131296644;
    public static final int select_medium = 2131296645;
    public static final int select_patient = 2131296646;
    public static final int select_relation_type = 2131296647;
    public static final int send_otp = 2131296648;
    public static final int share_content = 2131296649;
    public static final int show_password = 2131296650;
    public static final int sign_in = 2131296651;
    public static final int sign_in_other = 2131296652;
    public static final int sign_in_to_access = 2131296653;
    public static final int sign_in_to_see_cases = 2131296654;
    public static final int sign_in_using = 2131296655;
    public static final int sign_up = 2131296656;
    public static final int sign_up_text = 2131296657;
    public static final int skip = 2131296658;
    public static final int spec12 = 2131296659;
    public static final int speciality_title = 2131296660;
    /**
     * splash_1 to splash_5 run from 2131296661 to 2131296665 with no gaps. status at 2131296666
     * comes directly after, so a loop that adds to splash_1 must stop after four steps or it reads
     * status.
     */
    public static final int splash_1 = 2131296661;
    public static final int splash_2 = 2131296662;
    public static final int splash_3 = 2131296663;
    public static final int splash_4 = 2131296664;
    public static final int splash_5 = 2131296665;
    public static final int status = 2131296666;
    /**
     * status_bar_notification_info_overflow is at 2131296305, the last low ID before the
     * com_facebook_ low entries begin at 2131296306.
     */
    public static final int status_bar_notification_info_overflow = 2131296305;
    public static final int sub_total = 2131296667;
    public static final int submit = 2131296668;
    public static final int submit_query = 2131296669;
    public static final int submit_request = 2131296670;
    public static final int subtitle_activity_verification = 2131296671;
    public static final int tap_to_view_attachment = 2131296672;
    public static final int terms_conditions = 2131296673;
    public static final int terms_error = 2131296674;
    public static final int test_name = 2131296675;
    public static final int test_on = 2131296676;
    public static final int timings_IST = 2131296677;
    public static final int title_activity_dependent_info = 2131296678;
    public static final int title_activity_personal_info = 2131296679;
    public static final int title_activity_verification = 2131296680;
    public static final int topic_of_week = 2131296681;
    public static final int total_amount = 2131296682;
    public static final int try_again = 2131296683;
    public static final int try_premium = 2131296684;
    public static final int unit_feet = 2131296685;
    public static final int unit_inch = 2131296686;
    public static final int unit_kg = 2131296687;
    public static final int update = 2131296688;
    public static final int update_app_message = 2131296689;
    public static final int update_app_title = 2131296690;
    public static final int update_medical_history = 2131296691;
    public static final int use_code = 2131296692;
    public static final int use_reward = 2131296693;
    public static final int user_details = 2131296694;
    public static final int user_name_hint = 2131296695;
    public static final int valid_till_title = 2131296696;
    public static final int verification_call_text = 2131296697;
    public static final int verification_call_text1 = 2131296698;
    public static final int verification_call_text2 = 2131296699;
    public static final int verification_help_text = 2131296700;
    public static final int verify = 2131296701;
    public static final int video = 2131296702;
    public static final int video_chat_desc = 2131296703;
    public static final int video_chat_title = 2131296704;
    public static final int video_tooltip = 2131296705;
    public static final int view = 2131296706;
    public static final int view_case_details = 2131296707;
    public static final int view_emr = 2131296708;
    public static final int view_request_details = 2131296709;
    public static final int virtual_clinic_pin = 2131296710;
    public static final int wallet_cash = 2131296711;
    public static final int yes_corporate_plan = 2131296712;
    /**
     * you_rated holds the highest ID in the class, 2131296713. Counting 2131296256 to 2131296713
     * gives 458 values, the same as the 458 fields here, so the two runs together use every value
     * in that span once.
     */
    public static final int you_rated = 2131296713;

    /**
     * The constructor does nothing. Every member is static, so code reads the constants through
     * the class name and never needs an instance.
     */
    public R$string() {
    }
}
