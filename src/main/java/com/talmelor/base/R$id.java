/*
 * Holds one public static final int key per identifier name, with no methods, no mutable state and
 * no required call order. Each field is a constant variable, so its number is copied into every
 * class that reads it, and a changed value takes effect there only after recompiling. Being
 * constant expressions, the fields can also serve as case labels in a switch on an int. The keys
 * span 2131755008 to 2131755899, a band that does not overlap the keys of R$dimen or R$integer.
 */
package com.talmelor.base;

/**
 * Final and all-static: nothing can extend it, and fields are read through the class name.
 */
public final class R$id {
    /**
     * 2131755352 sits beside toolbar (2131755350) and patient_name (2131755351), not beside the
     * other a_chat names. Only the exact field name identifies a key.
     */
    public static final int a_admin_chat_loading = 2131755352;
    public static final int a_chat_message = 2131755190;
    /**
     * a_chat_recycler, typing_text, send_container, a_chat_message, a_chat_send and top_view take
     * the consecutive values 2131755187 to 2131755192, despite unrelated names. Do not infer one
     * of these keys from another by arithmetic.
     */
    public static final int a_chat_recycler = 2131755187;
    public static final int a_chat_send = 2131755191;
    public static final int a_deep_link_webview = 2131755211;
    public static final int action0 = 2131755867;
    public static final int action_bar = 2131755154;
    /**
     * 2131755008 is the smallest key in this class, although many fields declared earlier hold
     * larger values.
     */
    public static final int action_bar_activity_content = 2131755008;
    public static final int action_bar_container = 2131755153;
    public static final int action_bar_root = 2131755149;
    public static final int action_bar_spinner = 2131755009;
    public static final int action_bar_subtitle = 2131755122;
    public static final int action_bar_title = 2131755121;
    public static final int action_container = 2131755858;
    public static final int action_context_bar = 2131755155;
    public static final int action_divider = 2131755871;
    public static final int action_image = 2131755859;
    public static final int action_menu_divider = 2131755010;
    public static final int action_menu_presenter = 2131755011;
    public static final int action_mode_bar = 2131755151;
    public static final int action_mode_bar_stub = 2131755150;
    public static final int action_mode_close_button = 2131755123;
    public static final int action_text = 2131755860;
    public static final int actions = 2131755880;
    public static final int activity_chooser_view_content = 2131755124;
    public static final int add = 2131755067;
    public static final int adjust_height = 2131755092;
    public static final int adjust_width = 2131755093;
    public static final int alertTitle = 2131755136;
    /**
     * Short common words such as all, add or auto are ordinary int keys like every other field. A
     * field name here says nothing about the field's type or behaviour beyond being an int.
     */
    public static final int all = 2131755088;
    public static final int always = 2131755096;
    public static final int auto = 2131755074;
    public static final int beginning = 2131755090;
    public static final int binded = 2131755012;
    public static final int bottom = 2131755075;
    /**
     * The three default buttons number Neutral 2131755817, Negative 2131755818 and Positive
     * 2131755819, which is not the alphabetical order in which they are declared.
     */
    public static final int buttonDefaultNegative = 2131755818;
    public static final int buttonDefaultNeutral = 2131755817;
    public static final int buttonDefaultPositive = 2131755819;
    public static final int buttonPanel = 2131755131;
    public static final int cancel_action = 2131755868;
    public static final int center = 2131755049;
    public static final int center_horizontal = 2131755076;
    public static final int center_vertical = 2131755077;
    public static final int checkbox = 2131755145;
    public static final int chronometer = 2131755876;
    public static final int circular = 2131755094;
    public static final int clip_horizontal = 2131755084;
    public static final int clip_vertical = 2131755085;
    public static final int collapseActionView = 2131755097;
    public static final int content = 2131755810;
    public static final int contentListView = 2131755815;
    public static final int contentListViewFrame = 2131755814;
    public static final int contentPanel = 2131755137;
    public static final int contentScrollView = 2131755809;
    public static final int control = 2131755816;
    public static final int crash_reporting_present = 2131755013;
    public static final int custom = 2131755143;
    public static final int customPanel = 2131755142;
    public static final int customViewFrame = 2131755812;
    public static final int dark = 2131755104;
    public static final int dataBinding = 2131755014;
    public static final int decor_content_parent = 2131755152;
    public static final int default_activity_button = 2131755127;
    public static final int design_bottom_sheet = 2131755400;
    public static final int design_menu_item_action_area = 2131755407;
    public static final int design_menu_item_action_area_stub = 2131755406;
    public static final int design_menu_item_text = 2131755405;
    public static final int design_navigation_view = 2131755404;
    public static final int disableHome = 2131755055;
    /**
     * The six double_seekbar keys run from 2131755468 to 2131755473 in the order min title, min
     * value, min bar, max title, max value, max bar. Their declaration order is alphabetical
     * instead, so the two orders differ.
     */
    public static final int double_seekbar_sb_max = 2131755473;
    public static final int double_seekbar_sb_min = 2131755470;
    public static final int double_seekbar_tv_max_title = 2131755471;
    public static final int double_seekbar_tv_max_value = 2131755472;
    public static final int double_seekbar_tv_min_title = 2131755468;
    public static final int double_seekbar_tv_min_value = 2131755469;
    public static final int edit_query = 2131755156;
    public static final int end = 2131755050;
    public static final int end_padder = 2131755885;
    public static final int enterAlways = 2131755062;
    public static final int enterAlwaysCollapsed = 2131755063;
    public static final int exitUntilCollapsed = 2131755064;
    public static final int expand_activities_button = 2131755125;
    public static final int expanded_menu = 2131755144;
    public static final int fill = 2131755086;
    public static final int fill_horizontal = 2131755087;
    public static final int fill_vertical = 2131755078;
    public static final int fixed = 2131755106;
    public static final int home = 2131755015;
    public static final int homeAsUp = 2131755056;
    public static final int horizontal = 2131755095;
    /**
     * The i_chat and i_message keys lie between 2131755664 and 2131755670. loading_screen, far
     * away in name order, takes 2131755663 just before them.
     */
    public static final int i_chat_attachment_divider = 2131755670;
    public static final int i_chat_attachment_name = 2131755669;
    public static final int i_message_text_view = 2131755668;
    public static final int i_message_time = 2131755664;
    public static final int icon = 2131755129;
    public static final int icon_group = 2131755881;
    public static final int icon_only = 2131755101;
    public static final int ifRoom = 2131755098;
    public static final int image = 2131755126;
    public static final int image_preview = 2131755358;
    public static final int info = 2131755877;
    public static final int item_touch_helper_previous_elevation = 2131755017;
    public static final int label = 2131755820;
    public static final int largeLabel = 2131755398;
    public static final int left = 2131755079;
    public static final int light = 2131755105;
    /**
     * line1 is 2131755882, text2 is 2131755883 and line3 is 2131755884, so the field with value
     * 2131755883 is not named line2. Treat names and numbers as unrelated.
     */
    public static final int line1 = 2131755882;
    public static final int line3 = 2131755884;
    public static final int listMode = 2131755052;
    public static final int list_item = 2131755128;
    public static final int loading_screen = 2131755663;
    /**
     * 2131755899 is the largest key in this class.
     */
    public static final int m_attach = 2131755899;
    public static final int media_actions = 2131755870;
    public static final int middle = 2131755091;
    public static final int minMax = 2131755813;
    public static final int mini = 2131755089;
    public static final int multiply = 2131755068;
    public static final int navigation_header_container = 2131755403;
    public static final int never = 2131755099;
    public static final int none = 2131755057;
    public static final int normal = 2131755053;
    public static final int notification_background = 2131755878;
    public static final int notification_main_column = 2131755873;
    public static final int notification_main_column_container = 2131755872;
    /**
     * Despite the listener-like names here and at textWatcher, these fields hold only int keys.
     * This class stores no objects.
     */
    public static final int onAttachStateChangeListener = 2131755039;
    public static final int onDateChanged = 2131755040;
    public static final int parallax = 2131755082;
    public static final int parentPanel = 2131755133;
    public static final int patient_name = 2131755351;
    public static final int pin = 2131755083;
    public static final int progress_bar = 2131755302;
    public static final int progress_circular = 2131755041;
    public static final int progress_horizontal = 2131755042;
    public static final int radio = 2131755147;
    public static final int right = 2131755080;
    public static final int right_icon = 2131755879;
    public static final int right_side = 2131755874;
    public static final int root = 2131755811;
    public static final int screen = 2131755069;
    public static final int scroll = 2131755065;
    public static final int scrollIndicatorDown = 2131755141;
    public static final int scrollIndicatorUp = 2131755138;
    public static final int scrollView = 2131755139;
    public static final int scrollable = 2131755107;
    public static final int search_badge = 2131755158;
    public static final int search_bar = 2131755157;
    public static final int search_button = 2131755159;
    public static final int search_close_btn = 2131755164;
    public static final int search_edit_frame = 2131755160;
    public static final int search_go_btn = 2131755166;
    public static final int search_mag_icon = 2131755161;
    public static final int search_plate = 2131755162;
    public static final int search_src_text = 2131755163;
    public static final int search_voice_btn = 2131755167;
    public static final int select_dialog_listview = 2131755168;
    public static final int send_container = 2131755189;
    public static final int shortcut = 2131755146;
    public static final int showCustom = 2131755058;
    public static final int showHome = 2131755059;
    public static final int showTitle = 2131755060;
    public static final int smallLabel = 2131755397;
    public static final int snackbar_action = 2131755402;
    public static final int snackbar_text = 2131755401;
    public static final int snap = 2131755066;
    public static final int spacer = 2131755132;
    public static final int split_action_bar = 2131755043;
    public static final int src_atop = 2131755070;
    public static final int src_in = 2131755071;
    public static final int src_over = 2131755072;
    public static final int standard = 2131755102;
    public static final int start = 2131755051;
    public static final int status_bar_latest_event_content = 2131755869;
    public static final int submenuarrow = 2131755148;
    public static final int submit_area = 2131755165;
    public static final int tabMode = 2131755054;
    /**
     * text is 2131755648 while text2 is 2131755883. A shared stem with a numeric suffix does not
     * put two keys next to each other.
     */
    public static final int text = 2131755648;
    public static final int text2 = 2131755883;
    public static final int textSpacerNoButtons = 2131755140;
    public static final int textWatcher = 2131755044;
    public static final int text_input_password_toggle = 2131755408;
    public static final int time = 2131755875;
    public static final int title = 2131755130;
    public static final int titleFrame = 2131755821;
    public static final int title_template = 2131755135;
    public static final int toolbar = 2131755350;
    public static final int top = 2131755081;
    public static final int topPanel = 2131755134;
    public static final int top_view = 2131755192;
    public static final int touch_outside = 2131755399;
    public static final int transition_current_scene = 2131755045;
    public static final int transition_scene_layoutid_cache = 2131755046;
    public static final int typing_text = 2131755188;
    public static final int up = 2131755047;
    public static final int useLogo = 2131755061;
    public static final int view_offset_helper = 2131755048;
    public static final int wide = 2131755103;
    public static final int withText = 2131755100;
    public static final int wrap_content = 2131755073;
}
