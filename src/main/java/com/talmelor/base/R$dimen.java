/*
 * Holds one public static final int key per dimension name and nothing else, with no methods, no
 * mutable state and no required call order. Every initializer is a literal, so javac treats each
 * field as a constant variable and copies the number into the bytecode of any class that reads it.
 * A changed value therefore reaches a caller only after that caller is recompiled. The keys here
 * lie between 2131361793 and 2131362143, below every key in R$integer (2131558400 to 2131558412)
 * and R$id (2131755008 to 2131755899), so a key from this class cannot equal a key from either of
 * those two.
 */
package com.talmelor.base;

/**
 * Declared final, so no subclass can add or shadow keys; every member is static, so callers read
 * fields through the class name and need no instance.
 */
public final class R$dimen {
    /**
     * Fields are declared in name order but their values are not in that order: this one is
     * 2131361819, while the field two lines down is 2131361794. Look each key up by its name;
     * never derive one key from another's position or by adding an offset.
     */
    public static final int abc_action_bar_content_inset_material = 2131361819;
    public static final int abc_action_bar_content_inset_with_nav = 2131361820;
    public static final int abc_action_bar_default_height_material = 2131361794;
    public static final int abc_action_bar_default_padding_end_material = 2131361821;
    public static final int abc_action_bar_default_padding_start_material = 2131361822;
    public static final int abc_action_bar_elevation_material = 2131361863;
    public static final int abc_action_bar_icon_vertical_padding_material = 2131361864;
    public static final int abc_action_bar_overflow_padding_end_material = 2131361865;
    public static final int abc_action_bar_overflow_padding_start_material = 2131361866;
    /**
     * This value, 2131361795, sits among the lowest in the class, next to 2131361793 and
     * 2131361794, while the names around it hold values near 2131361820 and 2131361863. Sharing a
     * name prefix does not mean the values are close.
     */
    public static final int abc_action_bar_progress_bar_size = 2131361795;
    public static final int abc_action_bar_stacked_max_height = 2131361867;
    public static final int abc_action_bar_stacked_tab_max_width = 2131361868;
    public static final int abc_action_bar_subtitle_bottom_margin_material = 2131361869;
    public static final int abc_action_bar_subtitle_top_margin_material = 2131361870;
    public static final int abc_action_button_min_height_material = 2131361871;
    public static final int abc_action_button_min_width_material = 2131361872;
    public static final int abc_action_button_min_width_overflow_material = 2131361873;
    /**
     * 2131361793 is the smallest key in this class. It is declared well after several larger ones,
     * which is another reason not to treat declaration order as numeric order.
     */
    public static final int abc_alert_dialog_button_bar_height = 2131361793;
    public static final int abc_button_inset_horizontal_material = 2131361874;
    public static final int abc_button_inset_vertical_material = 2131361875;
    public static final int abc_button_padding_horizontal_material = 2131361876;
    public static final int abc_button_padding_vertical_material = 2131361877;
    public static final int abc_cascading_menus_min_smallest_width = 2131361878;
    /**
     * The abc_config and abc_dialog keys from here take values in the 2131361803 to 2131361809
     * band, while their alphabetical neighbours above and below are near 2131361880. A numeric
     * range test between two keys would wrongly mix these groups.
     */
    public static final int abc_config_prefDialogWidth = 2131361803;
    public static final int abc_control_corner_material = 2131361879;
    public static final int abc_control_inset_material = 2131361880;
    public static final int abc_control_padding_material = 2131361881;
    public static final int abc_dialog_fixed_height_major = 2131361804;
    public static final int abc_dialog_fixed_height_minor = 2131361805;
    public static final int abc_dialog_fixed_width_major = 2131361806;
    public static final int abc_dialog_fixed_width_minor = 2131361807;
    public static final int abc_dialog_list_padding_vertical_material = 2131361882;
    public static final int abc_dialog_min_width_major = 2131361808;
    public static final int abc_dialog_min_width_minor = 2131361809;
    public static final int abc_dialog_padding_material = 2131361883;
    public static final int abc_dialog_padding_top_material = 2131361884;
    public static final int abc_disabled_alpha_material_dark = 2131361885;
    public static final int abc_disabled_alpha_material_light = 2131361886;
    public static final int abc_dropdownitem_icon_width = 2131361887;
    public static final int abc_dropdownitem_text_padding_left = 2131361888;
    public static final int abc_dropdownitem_text_padding_right = 2131361889;
    public static final int abc_edit_text_inset_bottom_material = 2131361890;
    public static final int abc_edit_text_inset_horizontal_material = 2131361891;
    public static final int abc_edit_text_inset_top_material = 2131361892;
    public static final int abc_floating_window_z = 2131361893;
    public static final int abc_list_item_padding_horizontal_material = 2131361894;
    public static final int abc_panel_menu_list_width = 2131361895;
    public static final int abc_progress_bar_height_material = 2131361896;
    public static final int abc_search_view_preferred_height = 2131361897;
    public static final int abc_search_view_preferred_width = 2131361898;
    public static final int abc_seekbar_track_background_height_material = 2131361899;
    public static final int abc_seekbar_track_progress_height_material = 2131361900;
    public static final int abc_select_dialog_padding_start_material = 2131361901;
    /**
     * 2131361853 falls outside the band of about 2131361900 used by the abc_text_size keys that
     * follow. Keys that look related by name can be far apart numerically.
     */
    public static final int abc_switch_padding = 2131361853;
    public static final int abc_text_size_body_1_material = 2131361902;
    public static final int abc_text_size_body_2_material = 2131361903;
    public static final int abc_text_size_button_material = 2131361904;
    public static final int abc_text_size_caption_material = 2131361905;
    public static final int abc_text_size_display_1_material = 2131361906;
    public static final int abc_text_size_display_2_material = 2131361907;
    public static final int abc_text_size_display_3_material = 2131361908;
    public static final int abc_text_size_display_4_material = 2131361909;
    public static final int abc_text_size_headline_material = 2131361910;
    public static final int abc_text_size_large_material = 2131361911;
    public static final int abc_text_size_medium_material = 2131361912;
    public static final int abc_text_size_menu_header_material = 2131361913;
    public static final int abc_text_size_menu_material = 2131361914;
    public static final int abc_text_size_small_material = 2131361915;
    public static final int abc_text_size_subhead_material = 2131361916;
    /**
     * The two toolbar text sizes hold 2131361796 and 2131361797, while the other abc_text_size
     * keys run from 2131361902 to 2131361917. Code that picks a text size by scanning a numeric
     * range would miss these two.
     */
    public static final int abc_text_size_subtitle_material_toolbar = 2131361796;
    public static final int abc_text_size_title_material = 2131361917;
    public static final int abc_text_size_title_material_toolbar = 2131361797;
    /**
     * 2131361859 here is followed by 2131361918 on the next field. The margins that look like a
     * pair are not adjacent numbers.
     */
    public static final int activity_horizontal_margin = 2131361859;
    public static final int activity_vertical_margin = 2131361918;
    public static final int align_case_details = 2131361919;
    public static final int align_case_secondlevel = 2131361920;
    public static final int cardview_compat_inset_shadow = 2131361921;
    public static final int cardview_default_elevation = 2131361922;
    public static final int cardview_default_radius = 2131361923;
    /**
     * Values jump from 2131361924 here to 2131361957 on the next field, a gap of 33 with no field
     * declared in between. Iterating over numbers between two known keys reaches values this class
     * does not name.
     */
    public static final int circular_progress_border = 2131361924;
    public static final int design_appbar_elevation = 2131361957;
    public static final int design_bottom_navigation_active_item_max_width = 2131361958;
    public static final int design_bottom_navigation_active_text_size = 2131361959;
    public static final int design_bottom_navigation_height = 2131361960;
    public static final int design_bottom_navigation_item_max_width = 2131361961;
    public static final int design_bottom_navigation_item_min_width = 2131361962;
    public static final int design_bottom_navigation_margin = 2131361963;
    public static final int design_bottom_navigation_text_size = 2131361964;
    public static final int design_bottom_sheet_modal_elevation = 2131361965;
    public static final int design_bottom_sheet_peek_height_min = 2131361966;
    public static final int design_fab_border_width = 2131361967;
    public static final int design_fab_elevation = 2131361968;
    public static final int design_fab_image_size = 2131361969;
    public static final int design_fab_size_mini = 2131361970;
    public static final int design_fab_size_normal = 2131361971;
    public static final int design_fab_translation_z_pressed = 2131361972;
    public static final int design_navigation_elevation = 2131361973;
    public static final int design_navigation_icon_padding = 2131361974;
    public static final int design_navigation_icon_size = 2131361975;
    /**
     * Some design_ keys, like this one at 2131361823, sit in the low 2131361823 to 2131361830
     * band, while most of the prefix is near 2131361970. Group keys by explicit name lists, not by
     * value ranges.
     */
    public static final int design_navigation_max_width = 2131361823;
    public static final int design_navigation_padding_bottom = 2131361976;
    public static final int design_navigation_separator_vertical_padding = 2131361977;
    public static final int design_snackbar_action_inline_max_width = 2131361824;
    public static final int design_snackbar_background_corner_radius = 2131361825;
    public static final int design_snackbar_elevation = 2131361978;
    public static final int design_snackbar_extra_spacing_horizontal = 2131361826;
    public static final int design_snackbar_max_width = 2131361827;
    public static final int design_snackbar_min_width = 2131361828;
    public static final int design_snackbar_padding_horizontal = 2131361979;
    public static final int design_snackbar_padding_vertical = 2131361980;
    public static final int design_snackbar_padding_vertical_2lines = 2131361829;
    public static final int design_snackbar_text_size = 2131361981;
    public static final int design_tab_max_width = 2131361982;
    public static final int design_tab_scrollable_min_width = 2131361830;
    public static final int design_tab_text_size = 2131361983;
    public static final int design_tab_text_size_2line = 2131361984;
    public static final int disabled_alpha_material_dark = 2131361985;
    public static final int disabled_alpha_material_light = 2131361986;
    public static final int fab_margin = 2131361987;
    /**
     * fab_margin_bottom (2131361860) and fab_margin_right (2131361861) are consecutive with each
     * other, but not with fab_margin just above (2131361987).
     */
    public static final int fab_margin_bottom = 2131361860;
    public static final int fab_margin_right = 2131361861;
    public static final int highlight_alpha_material_colored = 2131361988;
    public static final int highlight_alpha_material_dark = 2131361989;
    public static final int highlight_alpha_material_light = 2131361990;
    public static final int hint_alpha_material_dark = 2131361991;
    public static final int hint_alpha_material_light = 2131361992;
    public static final int hint_pressed_alpha_material_dark = 2131361993;
    public static final int hint_pressed_alpha_material_light = 2131361994;
    public static final int hint_size = 2131361995;
    public static final int item_touch_helper_max_drag_scroll_per_frame = 2131361996;
    public static final int item_touch_helper_swipe_escape_max_velocity = 2131361997;
    public static final int item_touch_helper_swipe_escape_velocity = 2131361998;
    /**
     * The 32 md_ keys from here down run without a gap from 2131362073 to 2131362104. The next
     * field jumps to 2131362112, so a loop that continues past the block's last value reaches
     * numbers with no field here.
     */
    public static final int md_action_corner_radius = 2131362073;
    public static final int md_bg_corner_radius = 2131362074;
    public static final int md_button_frame_vertical_padding = 2131362075;
    public static final int md_button_height = 2131362076;
    public static final int md_button_inset_horizontal = 2131362077;
    public static final int md_button_inset_vertical = 2131362078;
    public static final int md_button_min_width = 2131362079;
    public static final int md_button_padding_frame_side = 2131362080;
    public static final int md_button_padding_horizontal = 2131362081;
    public static final int md_button_padding_horizontal_internalexternal = 2131362082;
    public static final int md_button_padding_vertical = 2131362083;
    public static final int md_button_textpadding_horizontal = 2131362084;
    public static final int md_button_textsize = 2131362085;
    public static final int md_content_padding_bottom = 2131362086;
    public static final int md_content_padding_top = 2131362087;
    public static final int md_content_textsize = 2131362088;
    public static final int md_dialog_frame_margin = 2131362089;
    public static final int md_divider_height = 2131362090;
    public static final int md_icon_margin = 2131362091;
    public static final int md_icon_max_size = 2131362092;
    public static final int md_listitem_control_margin = 2131362093;
    public static final int md_listitem_height = 2131362094;
    public static final int md_listitem_margin_left = 2131362095;
    public static final int md_listitem_textsize = 2131362096;
    public static final int md_listitem_vertical_margin = 2131362097;
    public static final int md_listitem_vertical_margin_choice = 2131362098;
    public static final int md_neutral_button_margin = 2131362099;
    public static final int md_notitle_vertical_padding = 2131362100;
    public static final int md_simplelistitem_padding_top = 2131362101;
    public static final int md_title_frame_margin_bottom = 2131362102;
    public static final int md_title_frame_margin_bottom_less = 2131362103;
    public static final int md_title_textsize = 2131362104;
    /**
     * Values resume at 2131362112 after the md_ block ended at 2131362104, leaving seven values
     * unused by this class.
     */
    public static final int no_interaction_text_small = 2131362112;
    public static final int no_step = 2131362113;
    public static final int notification_action_icon_size = 2131362114;
    public static final int notification_action_text_size = 2131362115;
    public static final int notification_big_circle_margin = 2131362116;
    /**
     * A few notification keys, such as this one at 2131361854, fall in the 2131361852 to
     * 2131361856 band. Their neighbours sit near 2131362120, so the notification prefix spans two
     * unrelated numeric regions.
     */
    public static final int notification_content_margin_start = 2131361854;
    public static final int notification_large_icon_height = 2131362117;
    public static final int notification_large_icon_width = 2131362118;
    public static final int notification_main_column_padding_top = 2131361855;
    public static final int notification_media_narrow_margin = 2131361856;
    public static final int notification_right_icon_size = 2131362119;
    /**
     * 2131361852 is lower than the notification key declared six fields above it (2131361854).
     * Even within one prefix, values do not follow name order.
     */
    public static final int notification_right_side_padding_top = 2131361852;
    public static final int notification_small_icon_background_padding = 2131362120;
    public static final int notification_small_icon_size_as_large = 2131362121;
    public static final int notification_subtext_size = 2131362122;
    public static final int notification_top_pad = 2131362123;
    public static final int notification_top_pad_large_text = 2131362124;
    /**
     * 2131361862 continues the small band holding 2131361859 to 2131361861 from the margin and fab
     * keys, although those fields are declared far above.
     */
    public static final int text_padding = 2131361862;
    /**
     * The step keys from here to the end hold consecutive values, 2131362125 to 2131362143, in
     * declaration order.
     */
    public static final int view_half_step = 2131362125;
    /**
     * Suffixes sort as text, not as numbers: step1 is 2131362126, step10 is 2131362127 and step2
     * is 2131362133. Step n therefore cannot be computed as step1 plus n minus 1. The suffixes
     * also skip from 12 to 14 and from 22 to 28, so a loop over consecutive step numbers would ask
     * for names that have no field here.
     */
    public static final int view_margin_step1 = 2131362126;
    public static final int view_margin_step10 = 2131362127;
    public static final int view_margin_step11 = 2131362128;
    public static final int view_margin_step12 = 2131362129;
    public static final int view_margin_step14 = 2131362130;
    public static final int view_margin_step16 = 2131362131;
    public static final int view_margin_step18 = 2131362132;
    public static final int view_margin_step2 = 2131362133;
    public static final int view_margin_step20 = 2131362134;
    public static final int view_margin_step22 = 2131362135;
    public static final int view_margin_step28 = 2131362136;
    public static final int view_margin_step3 = 2131362137;
    public static final int view_margin_step4 = 2131362138;
    public static final int view_margin_step5 = 2131362139;
    public static final int view_margin_step6 = 2131362140;
    public static final int view_margin_step7 = 2131362141;
    public static final int view_margin_step8 = 2131362142;
    /**
     * 2131362143, for step9, is the largest key in this class. It comes last only because "9"
     * sorts after every other suffix as text.
     */
    public static final int view_margin_step9 = 2131362143;
}
