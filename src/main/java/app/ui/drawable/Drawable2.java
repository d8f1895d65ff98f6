/*
 * Holds a fixed table of int identifiers, one per named drawable, which other code reads as
 * Drawable2.name instead of writing the raw number. The class has no methods and no instance
 * state, and every field is static and final. Most fields get their value in the declaration,
 * which makes them compile-time constants that the Java compiler copies into each class that reads
 * them. Three fields are blank finals filled by the static block at the end, so reads of them go
 * through this class at run time and trigger its initialization.
 */
package app.ui.drawable;

/**
 * Every member is static, so no instance is needed; code refers to the fields through the class
 * name.
 */
public final class Drawable2 {
	
	/**
	 * Blank final: with no initializer here it is not a constant expression, so it cannot serve as
	 * a switch case label or an annotation value, and its value 2131231116 exists only once the
	 * static block has run.
	 */
	public static final int header_city_bg;
	
	/**
	 * Also a blank final, assigned 2131230832 in the static block; reading it, unlike reading the
	 * constants below, causes this class to be initialized.
	 */
	public static final int back_normal;
	
	/**
	 * Set to 2131230893 in the static block; like the two fields above, it is read from this class
	 * at run time rather than copied into the reading class.
	 */
	public static final int button_selector;
	
	/**
	 * From here on each value is a constant expression; a class compiled against this one keeps
	 * the literal, so changing a number here has no effect on that class until it is recompiled
	 * too.
	 */
	public static final int tooltip_frame_light = 2131232372;
	
	public static final int tooltip_frame_dark = 2131232371;
	
	public static final int test_custom_background = 2131232368;
	
	public static final int windowBackground = 2131232643;
	
	public static final int white_selector = 2131232542;
	
	/**
	 * The four radio entries line up with name order: off 2131230886, off_to_on 2131230887, on
	 * 2131230888, on_to_off 2131230889.
	 */
	public static final int btn_radio_on_mtrl = 2131230888;
	
	public static final int btn_radio_off_mtrl = 2131230886;
	
	public static final int btn_radio_off_to_on_mtrl_animation = 2131230887;
	
	public static final int btn_radio_on_to_off_mtrl_animation = 2131230889;
	
	/**
	 * The checkbox group follows the same pattern: checked 2131230881, checked_to_unchecked
	 * 2131230882, unchecked 2131230883, unchecked_to_checked 2131230884.
	 */
	public static final int btn_checkbox_unchecked_mtrl = 2131230883;
	
	public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131230884;
	
	public static final int btn_checkbox_checked_mtrl = 2131230881;
	
	public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131230882;
	
	/**
	 * At 2131230805 this is one above abc_textfield_search_material (2131230804), the last of the
	 * long abc_ run below, even though it is declared far ahead of it.
	 */
	public static final int abc_vector_test = 2131230805;
	
	/**
	 * The mtrl_ values span 2131232047 to 2131232055, with mtrl_dialog_background at the low end
	 * and this field at the high end, though they are declared out of that order.
	 */
	public static final int mtrl_tabs_default_indicator = 2131232055;
	
	public static final int mtrl_ic_arrow_drop_up = 2131232050;
	
	public static final int mtrl_ic_arrow_drop_down = 2131232049;
	
	public static final int mtrl_ic_cancel = 2131232051;
	
	public static final int mtrl_dropdown_arrow = 2131232048;
	
	public static final int mtrl_ic_error = 2131232052;
	
	public static final int design_snackbar_background = 2131231073;
	
	public static final int design_fab_background = 2131231069;
	
	public static final int design_ic_visibility = 2131231070;
	
	public static final int design_password_eye = 2131231072;
	
	public static final int avd_show_password = 2131230831;
	
	public static final int design_ic_visibility_off = 2131231071;
	
	public static final int avd_hide_password = 2131230830;
	
	public static final int navigation_empty_icon = 2131232076;
	
	public static final int design_bottom_navigation_item_background = 2131231068;
	
	/**
	 * The notification values fill 2131232144 through 2131232154, eleven numbers for the eleven
	 * fields of this group, with notify_panel_notification_icon_bg taking the top one.
	 */
	public static final int notification_template_icon_low_bg = 2131232152;
	
	public static final int notification_bg_low = 2131232145;
	
	public static final int notification_icon_background = 2131232150;
	
	public static final int notification_template_icon_bg = 2131232151;
	
	public static final int notification_bg = 2131232144;
	
	public static final int notification_bg_low_pressed = 2131232147;
	
	public static final int notification_bg_low_normal = 2131232146;
	
	public static final int notification_tile_bg = 2131232153;
	
	public static final int notification_bg_normal_pressed = 2131232149;
	
	public static final int notification_bg_normal = 2131232148;
	
	public static final int notify_panel_notification_icon_bg = 2131232154;
	
	public static final int mtrl_popupmenu_background = 2131232053;
	
	public static final int mtrl_popupmenu_background_dark = 2131232054;
	
	public static final int mtrl_dialog_background = 2131232047;
	
	public static final int def_btn_press_bg = 2131231067;
	
	/**
	 * Declared ahead of the other abc_ entries, yet its 2131230788 falls between
	 * abc_seekbar_track_material (2131230787) and abc_spinner_textfield_background_material
	 * (2131230789).
	 */
	public static final int abc_spinner_mtrl_am_alpha = 2131230788;
	
	/**
	 * From this line the values rise by one per field, from 2131230727 here to 2131230787 at
	 * abc_seekbar_track_material; after the gap filled by abc_spinner_mtrl_am_alpha they continue
	 * from 2131230789 to 2131230804.
	 */
	public static final int abc_ab_share_pack_mtrl_alpha = 2131230727;
	
	public static final int abc_action_bar_item_background_material = 2131230728;
	
	public static final int abc_btn_borderless_material = 2131230729;
	
	public static final int abc_btn_check_material = 2131230730;
	
	public static final int abc_btn_check_material_anim = 2131230731;
	
	public static final int abc_btn_check_to_on_mtrl_000 = 2131230732;
	
	public static final int abc_btn_check_to_on_mtrl_015 = 2131230733;
	
	public static final int abc_btn_colored_material = 2131230734;
	
	public static final int abc_btn_default_mtrl_shape = 2131230735;
	
	public static final int abc_btn_radio_material = 2131230736;
	
	public static final int abc_btn_radio_material_anim = 2131230737;
	
	public static final int abc_btn_radio_to_on_mtrl_000 = 2131230738;
	
	public static final int abc_btn_radio_to_on_mtrl_015 = 2131230739;
	
	public static final int abc_btn_switch_to_on_mtrl_00001 = 2131230740;
	
	public static final int abc_btn_switch_to_on_mtrl_00012 = 2131230741;
	
	public static final int abc_cab_background_internal_bg = 2131230742;
	
	public static final int abc_cab_background_top_material = 2131230743;
	
	public static final int abc_cab_background_top_mtrl_alpha = 2131230744;
	
	public static final int abc_control_background_material = 2131230745;
	
	public static final int abc_dialog_material_background = 2131230746;
	
	public static final int abc_edit_text_material = 2131230747;
	
	public static final int abc_ic_ab_back_material = 2131230748;
	
	public static final int abc_ic_arrow_drop_right_black_24dp = 2131230749;
	
	public static final int abc_ic_clear_material = 2131230750;
	
	public static final int abc_ic_commit_search_api_mtrl_alpha = 2131230751;
	
	public static final int abc_ic_go_search_api_material = 2131230752;
	
	public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131230753;
	
	public static final int abc_ic_menu_cut_mtrl_alpha = 2131230754;
	
	public static final int abc_ic_menu_overflow_material = 2131230755;
	
	public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131230756;
	
	public static final int abc_ic_menu_selectall_mtrl_alpha = 2131230757;
	
	public static final int abc_ic_menu_share_mtrl_alpha = 2131230758;
	
	public static final int abc_ic_search_api_material = 2131230759;
	
	public static final int abc_ic_voice_search_api_material = 2131230760;
	
	public static final int abc_item_background_holo_dark = 2131230761;
	
	public static final int abc_item_background_holo_light = 2131230762;
	
	public static final int abc_list_divider_material = 2131230763;
	
	public static final int abc_list_divider_mtrl_alpha = 2131230764;
	
	public static final int abc_list_focused_holo = 2131230765;
	
	public static final int abc_list_longpressed_holo = 2131230766;
	
	public static final int abc_list_pressed_holo_dark = 2131230767;
	
	public static final int abc_list_pressed_holo_light = 2131230768;
	
	public static final int abc_list_selector_background_transition_holo_dark = 2131230769;
	
	public static final int abc_list_selector_background_transition_holo_light = 2131230770;
	
	public static final int abc_list_selector_disabled_holo_dark = 2131230771;
	
	public static final int abc_list_selector_disabled_holo_light = 2131230772;
	
	public static final int abc_list_selector_holo_dark = 2131230773;
	
	public static final int abc_list_selector_holo_light = 2131230774;
	
	public static final int abc_menu_hardkey_panel_mtrl_mult = 2131230775;
	
	public static final int abc_popup_background_mtrl_mult = 2131230776;
	
	public static final int abc_ratingbar_indicator_material = 2131230777;
	
	public static final int abc_ratingbar_material = 2131230778;
	
	public static final int abc_ratingbar_small_material = 2131230779;
	
	public static final int abc_scrubber_control_off_mtrl_alpha = 2131230780;
	
	public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131230781;
	
	public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131230782;
	
	public static final int abc_scrubber_primary_mtrl_alpha = 2131230783;
	
	public static final int abc_scrubber_track_mtrl_alpha = 2131230784;
	
	public static final int abc_seekbar_thumb_material = 2131230785;
	
	public static final int abc_seekbar_tick_mark_material = 2131230786;
	
	public static final int abc_seekbar_track_material = 2131230787;
	
	public static final int abc_spinner_textfield_background_material = 2131230789;
	
	public static final int abc_star_black_48dp = 2131230790;
	
	public static final int abc_star_half_black_48dp = 2131230791;
	
	public static final int abc_switch_thumb_material = 2131230792;
	
	public static final int abc_switch_track_mtrl_alpha = 2131230793;
	
	public static final int abc_tab_indicator_material = 2131230794;
	
	public static final int abc_tab_indicator_mtrl_alpha = 2131230795;
	
	public static final int abc_text_cursor_material = 2131230796;
	
	public static final int abc_text_select_handle_left_mtrl = 2131230797;
	
	public static final int abc_text_select_handle_middle_mtrl = 2131230798;
	
	public static final int abc_text_select_handle_right_mtrl = 2131230799;
	
	public static final int abc_textfield_activated_mtrl_alpha = 2131230800;
	
	public static final int abc_textfield_default_mtrl_alpha = 2131230801;
	
	public static final int abc_textfield_search_activated_mtrl_alpha = 2131230802;
	
	public static final int abc_textfield_search_default_mtrl_alpha = 2131230803;
	
	public static final int abc_textfield_search_material = 2131230804;
	
	/**
	 * The bg_ values are not consecutive: 2131230839, 2131230840 and 2131230841, then 2131230854
	 * and 2131230872.
	 */
	public static final int bg_btn = 2131230839;
	
	public static final int bg_btn_boradless = 2131230840;
	
	public static final int bg_btn_round = 2131230841;
	
	public static final int bg_item_selector = 2131230854;
	
	public static final int bg_white_round = 2131230872;
	
	public static final int divider_4 = 2131231077;
	
	public static final int divider_8 = 2131231078;
	
	/**
	 * 2131231117 is one above header_city_bg's 2131231116, which the static block assigns.
	 */
	public static final int header_city_bg_press = 2131231117;
	
	public static final int ic_mtrl_checked_circle = 2131231197;
	
	public static final int ic_mtrl_chip_checked_black = 2131231198;
	
	public static final int ic_mtrl_chip_checked_circle = 2131231199;
	
	public static final int ic_mtrl_chip_close_circle = 2131231200;
	
	/**
	 * The material_ic_ values run from 2131231963 to 2131231971 in name order; 2131231967 and
	 * 2131231968 have no field here.
	 */
	public static final int material_ic_calendar_black_24dp = 2131231963;
	
	public static final int material_ic_clear_black_24dp = 2131231964;
	
	public static final int material_ic_edit_black_24dp = 2131231965;
	
	public static final int material_ic_keyboard_arrow_left_black_24dp = 2131231966;
	
	public static final int material_ic_keyboard_arrow_right_black_24dp = 2131231969;
	
	public static final int material_ic_menu_arrow_down_black_24dp = 2131231970;
	
	public static final int material_ic_menu_arrow_up_black_24dp = 2131231971;
	
	public static final int press_def_bg = 2131232208;
	
	public static final int transparent = 2131232383;
	
	static {
		// Each blank final must be assigned exactly once before this block ends, or the class does
		// not compile; the order of the three assignments does not matter, because none of them
		// reads another.
		back_normal = 2131230832;
		button_selector = 2131230893;
		header_city_bg = 2131231116;
	}
}
