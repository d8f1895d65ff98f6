/*
 * Maps drawable resource names to fixed int ids, one public static final field per drawable, with
 * no methods and no state beyond the constants. Most fields get their value inline, so they are
 * compile-time constants that other classes copy into their own code. Seventeen are blank finals
 * that the static initializer at the end fills in, so other classes read those through the field
 * at run time. Declaration order follows the names in character-code order and also the values,
 * which rise strictly from 2131230727 to 2131232643, so no two fields share an id.
 */
package app.chapter.pager;

/** {@code R.drawable} ids. */
public final class DrawableIds {
    /**
     * This is the first and lowest id. In hex 2131230727 is 0x7F080007, and every value in this
     * class starts with 0x7F08 and differs only in the low 16 bits, here 7. The last id,
     * 2131232643, is 0x7F080783, so the upper half stays the same across the whole table.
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
    public static final int abc_spinner_mtrl_am_alpha = 2131230788;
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
     * This ends the unbroken run that starts at abc_ab_share_pack_mtrl_alpha: 79 fields from
     * 2131230727 through 2131230805, each exactly one above the line before.
     */
    public static final int abc_vector_test = 2131230805;
    /**
     * The next value skips 2131230806, so from here on a field's position in the class no longer
     * equals its low 16 bits minus 7. Look an id up by name, never by its offset from the first
     * field.
     */
    public static final int ad__btn_full_round = 2131230807;
    public static final int ad__btn_full_round_outline = 2131230808;
    public static final int ad_bg_full_native = 2131230809;
    public static final int ad_bg_white_round = 2131230810;
    public static final int ad_btn_system_scenes = 2131230811;
    public static final int ad_icon_close_gray = 2131230812;
    public static final int ap_vigame_close = 2131230813;
    public static final int api_bg_loading = 2131230814;
    public static final int api_bg_native_white = 2131230815;
    public static final int api_selector_btn = 2131230816;
    public static final int app_icon = 2131230817;
    /**
     * The values jump from 2131230817 to 2131230828. Gaps like this one and the larger ones below
     * leave the ordering intact, because each value is still greater than the one above it.
     */
    public static final int app_ratingbar_small_layer = 2131230828;
    public static final int arrow = 2131230829;
    public static final int avd_hide_password = 2131230830;
    public static final int avd_show_password = 2131230831;
    /**
     * The values step from 2131230831 to 2131230837, so the five numbers between them belong to no
     * field here.
     */
    public static final int bd_bg_square_round_corner_blue = 2131230837;
    public static final int bd_progress_bar_horizontal_blue = 2131230838;
    public static final int bg_btn = 2131230839;
    public static final int bg_btn_boradless = 2131230840;
    public static final int bg_btn_round = 2131230841;
    public static final int bg_guanggao_vigame = 2131230845;
    public static final int bg_item_selector = 2131230854;
    public static final int bg_splash_vigame = 2131230868;
    public static final int bg_white_round = 2131230872;
    public static final int blur = 2131230876;
    public static final int btn_checkbox_checked_mtrl = 2131230881;
    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131230882;
    public static final int btn_checkbox_unchecked_mtrl = 2131230883;
    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131230884;
    public static final int btn_radio_off_mtrl = 2131230886;
    public static final int btn_radio_off_to_on_mtrl_animation = 2131230887;
    public static final int btn_radio_on_mtrl = 2131230888;
    public static final int btn_radio_on_to_off_mtrl_animation = 2131230889;
    public static final int btn_selector = 2131230890;
    /**
     * Here the values leap by 160, from 2131230890 to 2131231050, and the ascending order still
     * holds. An entry added at its alphabetical place keeps both orders only if its value also
     * falls between its neighbours' values.
     */
    public static final int cs__bg_card_round_corner = 2131231050;
    public static final int cs_img_more = 2131231051;
    public static final int design_bottom_navigation_item_background = 2131231068;
    public static final int design_fab_background = 2131231069;
    public static final int design_ic_visibility = 2131231070;
    public static final int design_ic_visibility_off = 2131231071;
    public static final int design_password_eye = 2131231072;
    public static final int design_snackbar_background = 2131231073;
    public static final int dialog_shape = 2131231075;
    public static final int divider_4 = 2131231077;
    public static final int divider_8 = 2131231078;
    public static final int es_content_ad_btn_shape = 2131231079;
    public static final int gdt_bnclose = 2131231080;
    /**
     * The values jump by 44, from gdt_bnclose at 2131231080 to 2131231124. The ic_ entries that
     * follow climb with gaps, for example from 2131231125 to 2131231130.
     */
    public static final int ic_arrow = 2131231124;
    public static final int ic_arrow_down_24dp = 2131231125;
    public static final int ic_cache = 2131231130;
    public static final int ic_clean = 2131231136;
    public static final int ic_esidual_clean = 2131231156;
    public static final int ic_feed_video_play = 2131231157;
    public static final int ic_func_junk_clean = 2131231163;
    public static final int ic_func_qq_ng = 2131231164;
    public static final int ic_func_video = 2131231165;
    public static final int ic_func_wechat_ng = 2131231166;
    public static final int ic_launcher = 2131231180;
    public static final int ic_memory = 2131231188;
    public static final int ic_mtrl_checked_circle = 2131231197;
    public static final int ic_mtrl_chip_checked_black = 2131231198;
    public static final int ic_mtrl_chip_checked_circle = 2131231199;
    public static final int ic_mtrl_chip_close_circle = 2131231200;
    public static final int ic_stat_bd_notif_download = 2131231223;
    public static final int icon_cancel = 2131231269;
    /**
     * This is a blank final, so the static block must assign it exactly once, here to 2131231275.
     * That value lies between icon_cancel (2131231269) and kits_shape_badge_red (2131231278), so
     * the ascending order holds. The value is not a constant expression, so code in other classes
     * reads this field at run time instead of keeping a copied number.
     */
    public static final int img_pop_phone_screen;
    public static final int kits_shape_badge_red = 2131231278;
    /**
     * The values jump from 2131231278 to 2131231852, a step of 574. That is the widest step
     * between any two neighbouring fields in this class.
     */
    public static final int kuang_d = 2131231852;
    public static final int limit_eight = 2131231937;
    public static final int limit_sixteen = 2131231938;
    public static final int limit_twelve = 2131231939;
    public static final int line = 2131231940;
    public static final int loading = 2131231941;
    /**
     * The values step by 13, from 2131231941 to 2131231954. After that the ls__ and lsc__ entries
     * run one apart through mask at 2131231961.
     */
    public static final int ls__bg_state_view = 2131231954;
    public static final int lsc__battery = 2131231955;
    public static final int lsc__battery_progressbar = 2131231956;
    public static final int lsc__icon_translucent = 2131231957;
    public static final int lsc__img_more = 2131231958;
    public static final int lsc__shape_dialog_lockscreen_btn_bg = 2131231959;
    public static final int lsc__tips_close_news = 2131231960;
    public static final int mask = 2131231961;
    public static final int material_ic_calendar_black_24dp = 2131231963;
    public static final int material_ic_clear_black_24dp = 2131231964;
    public static final int material_ic_edit_black_24dp = 2131231965;
    public static final int material_ic_keyboard_arrow_left_black_24dp = 2131231966;
    /**
     * Two numbers in a row, 2131231967 and 2131231968, go unused after the left-arrow entry.
     */
    public static final int material_ic_keyboard_arrow_right_black_24dp = 2131231969;
    public static final int material_ic_menu_arrow_down_black_24dp = 2131231970;
    public static final int material_ic_menu_arrow_up_black_24dp = 2131231971;
    public static final int mianf = 2131231999;
    /**
     * The values move from 2131231999 to 2131232047, and from here to the end every id is at least
     * 2131232047.
     */
    public static final int mtrl_dialog_background = 2131232047;
    public static final int mtrl_dropdown_arrow = 2131232048;
    public static final int mtrl_ic_arrow_drop_down = 2131232049;
    public static final int mtrl_ic_arrow_drop_up = 2131232050;
    public static final int mtrl_ic_cancel = 2131232051;
    public static final int mtrl_ic_error = 2131232052;
    public static final int mtrl_popupmenu_background = 2131232053;
    public static final int mtrl_popupmenu_background_dark = 2131232054;
    public static final int mtrl_tabs_default_indicator = 2131232055;
    /**
     * The mtrl_ entries end at 2131232055. native_border comes one above that, and the native_
     * entries run unbroken to 2131232074.
     */
    public static final int native_border = 2131232056;
    public static final int native_close = 2131232057;
    public static final int native_msg_background = 2131232058;
    public static final int native_msg_button = 2131232059;
    public static final int native_msg_empty_button = 2131232060;
    public static final int native_msg_full_screen_btn_background = 2131232061;
    public static final int native_msg_full_screen_icon_background = 2131232062;
    public static final int native_msg_gif_border = 2131232063;
    public static final int native_plaque_background11 = 2131232064;
    public static final int native_plaque_background1239 = 2131232065;
    public static final int native_plaque_background15 = 2131232066;
    public static final int native_plaque_background456 = 2131232067;
    public static final int native_plaque_background456_2 = 2131232068;
    public static final int native_plaque_background456_3 = 2131232069;
    public static final int native_plaque_background8 = 2131232070;
    public static final int native_plaque_text_bg456 = 2131232071;
    public static final int native_plaque_text_bg7 = 2131232072;
    public static final int native_plaque_text_bg9 = 2131232073;
    public static final int native_plaque_title9 = 2131232074;
    /**
     * This skips 2131232075, so navigation_empty_icon sits two above native_plaque_title9.
     */
    public static final int navigation_empty_icon = 2131232076;
    public static final int news_bg_suop_blue = 2131232079;
    public static final int news_bg_white_round = 2131232080;
    public static final int news_btn_scenes_deep_clean = 2131232081;
    public static final int news_btn_scenes_second = 2131232082;
    public static final int news_icon_close_gray = 2131232083;
    public static final int news_icon_close_white = 2131232084;
    public static final int news_icon_landing_turbo = 2131232085;
    public static final int news_icon_loading_pop = 2131232086;
    /**
     * This blank final is set in the static block to 2131232087. That is exactly one above
     * news_icon_loading_pop and one below news_icon_pop_tips_yezi, so it fills its slot in the run
     * without a gap.
     */
    public static final int news_icon_pop_qq;
    public static final int news_icon_pop_tips_yezi = 2131232088;
    /**
     * This is also blank and is assigned 2131232089 later, between 2131232088 and 2131232090.
     * Because case labels need constant expressions, this field cannot serve as a switch case
     * label, while its inline-initialised neighbours can.
     */
    public static final int news_icon_pop_wechat;
    public static final int news_icon_scenes_antivirus_f = 2131232090;
    public static final int news_icon_scenes_antivirus_w = 2131232091;
    public static final int news_icon_scenes_caton_f = 2131232092;
    public static final int news_icon_scenes_caton_w = 2131232093;
    public static final int news_icon_scenes_cool_down_f = 2131232094;
    public static final int news_icon_scenes_cool_down_w = 2131232095;
    public static final int news_icon_scenes_finish = 2131232096;
    public static final int news_icon_scenes_junk_f = 2131232097;
    public static final int news_icon_scenes_junk_w = 2131232098;
    public static final int news_icon_scenes_network_connect_f = 2131232099;
    public static final int news_icon_scenes_network_security_f = 2131232100;
    public static final int news_icon_scenes_network_security_w = 2131232101;
    public static final int news_icon_scenes_network_speed_f = 2131232102;
    public static final int news_icon_scenes_network_speed_w = 2131232103;
    public static final int news_icon_scenes_phone_speed_f = 2131232104;
    public static final int news_icon_scenes_phone_speed_w = 2131232105;
    public static final int news_icon_scenes_power_reminder_f = 2131232106;
    /**
     * This blank final is assigned 2131232107 in the static block, one above its _f partner at
     * 2131232106. The other _f/_w pairs around it are plain constants that are also one apart.
     */
    public static final int news_icon_scenes_power_reminder_w;
    public static final int news_icon_scenes_ram_f = 2131232108;
    public static final int news_icon_scenes_ram_w = 2131232109;
    public static final int news_icon_scenes_recharge_f = 2131232110;
    public static final int news_icon_scenes_recharge_w = 2131232111;
    public static final int news_icon_scenes_signal_speed_f = 2131232112;
    public static final int news_icon_scenes_signal_speed_w = 2131232113;
    public static final int news_icon_scenes_warning = 2131232114;
    public static final int news_icon_task_finish = 2131232115;
    public static final int news_icon_task_loading = 2131232116;
    public static final int news_result_ad_native_btn_bg = 2131232117;
    public static final int news_result_ad_native_content_bg = 2131232118;
    public static final int news_task_loading_progress = 2131232121;
    public static final int news_top_bg_scenes = 2131232122;
    /**
     * This is the first of six consecutive blank finals. The static block gives them 2131232123
     * through 2131232128 in declaration order, which continues directly from news_top_bg_scenes at
     * 2131232122 and leads into news_tp_pop_sjdybc at 2131232129.
     */
    public static final int news_tp__pop_danliangxj;
    public static final int news_tp__pop_temp_down;
    public static final int news_tp__pop_weather_rain;
    public static final int news_tp__pop_weather_snow;
    public static final int news_tp_pop_power_in;
    public static final int news_tp_pop_power_out;
    public static final int news_tp_pop_sjdybc = 2131232129;
    public static final int news_tp_pop_sjdyjr = 2131232130;
    public static final int news_tp_pop_sjncbm = 2131232131;
    /**
     * Four more blank finals, from this one through news_tp_pop_yxsdbm, take 2131232132 to
     * 2131232135 in the static block. Together with the three constants before them, the 13
     * news_tp_ entries cover 2131232123 to 2131232135 with no number skipped.
     */
    public static final int news_tp_pop_sjncbz;
    public static final int news_tp_pop_wifi;
    public static final int news_tp_pop_wifi_disconnect;
    public static final int news_tp_pop_yxsdbm;
    /**
     * The nf_ block runs from 2131232136 to 2131232142 with no gaps, counting the blank final
     * nf_img_pop_uninstall at its end.
     */
    public static final int nf__bg_card_empty_ad_shape = 2131232136;
    public static final int nf__btn_outline_gray = 2131232137;
    public static final int nf__btn_outline_orange = 2131232138;
    public static final int nf__content_empty = 2131232139;
    public static final int nf__tab_indicator = 2131232140;
    public static final int nf_icon_cancel = 2131232141;
    /**
     * This blank final is assigned 2131232142, the one number between nf_icon_cancel (2131232141)
     * and notification_action_background (2131232143).
     */
    public static final int nf_img_pop_uninstall;
    public static final int notification_action_background = 2131232143;
    public static final int notification_bg = 2131232144;
    public static final int notification_bg_low = 2131232145;
    public static final int notification_bg_low_normal = 2131232146;
    public static final int notification_bg_low_pressed = 2131232147;
    public static final int notification_bg_normal = 2131232148;
    public static final int notification_bg_normal_pressed = 2131232149;
    public static final int notification_icon_background = 2131232150;
    public static final int notification_template_icon_bg = 2131232151;
    public static final int notification_template_icon_low_bg = 2131232152;
    public static final int notification_tile_bg = 2131232153;
    public static final int notify_panel_notification_icon_bg = 2131232154;
    public static final int notify_style_bg = 2131232155;
    /**
     * The open_ entries run one apart from 2131232156 to 2131232181, and then permissions_des_bg
     * takes 2131232182.
     */
    public static final int open__btn_blue_g = 2131232156;
    public static final int open__images_pop_dlxj = 2131232157;
    public static final int open__images_pop_dybc = 2131232158;
    public static final int open__images_pop_dyjr = 2131232159;
    public static final int open__images_pop_laji = 2131232160;
    public static final int open__images_pop_wlbh = 2131232161;
    public static final int open__images_pop_yxsd = 2131232162;
    public static final int open_bg_btn_round_48 = 2131232163;
    public static final int open_bg_disagree = 2131232164;
    public static final int open_bg_landing_box = 2131232165;
    public static final int open_bg_loading = 2131232166;
    public static final int open_bg_loading_black = 2131232167;
    public static final int open_bg_primary = 2131232168;
    public static final int open_bg_white_round = 2131232169;
    public static final int open_btn_primary = 2131232170;
    public static final int open_icon_arrow_drop_down = 2131232171;
    public static final int open_icon_back_white = 2131232172;
    public static final int open_icon_check_nor = 2131232173;
    public static final int open_icon_check_sel = 2131232174;
    public static final int open_icon_close = 2131232175;
    public static final int open_icon_close_gray = 2131232176;
    public static final int open_icon_landing_turbo = 2131232177;
    public static final int open_icon_launcher = 2131232178;
    public static final int open_icon_loading = 2131232179;
    public static final int open_selector_check = 2131232180;
    public static final int open_selector_white_btn = 2131232181;
    public static final int permissions_des_bg = 2131232182;
    /**
     * 2131232183 is skipped after permissions_des_bg, and the plaque_ entries then run unbroken
     * from 2131232184 to 2131232206.
     */
    public static final int plaque_bg7 = 2131232184;
    public static final int plaque_bg8 = 2131232185;
    public static final int plaque_bg9 = 2131232186;
    public static final int plaque_btn1011 = 2131232187;
    public static final int plaque_btn123 = 2131232188;
    public static final int plaque_btn15 = 2131232189;
    public static final int plaque_btn3 = 2131232190;
    public static final int plaque_btn456 = 2131232191;
    public static final int plaque_btn9 = 2131232192;
    public static final int plaque_close = 2131232193;
    public static final int plaque_close12378 = 2131232194;
    public static final int plaque_close15 = 2131232195;
    public static final int plaque_close456 = 2131232196;
    public static final int plaque_close9to14 = 2131232197;
    public static final int plaque_close_line = 2131232198;
    public static final int plaque_media_bg15 = 2131232199;
    public static final int plaque_tb12 = 2131232200;
    public static final int plaque_tb15 = 2131232201;
    public static final int plaque_tb45 = 2131232202;
    public static final int plaque_tb7 = 2131232203;
    public static final int plaque_tb8 = 2131232204;
    public static final int plaque_text_bg15 = 2131232205;
    public static final int plaque_text_bg8 = 2131232206;
    public static final int preference_list_divider_material = 2131232207;
    /**
     * This skips 2131232208. progress_bar through progressbar_color take 2131232209 to 2131232212,
     * and the rate_star entries then skip 2131232213.
     */
    public static final int progress_bar = 2131232209;
    public static final int progress_bar_bg = 2131232210;
    public static final int progress_bar_download = 2131232211;
    public static final int progressbar_color = 2131232212;
    public static final int rate_star_small_half = 2131232214;
    public static final int rate_star_small_off = 2131232215;
    public static final int rate_star_small_on = 2131232216;
    public static final int resource_progress_medium = 2131232217;
    public static final int reward_toast_background_circle = 2131232218;
    /**
     * The values jump from 2131232218 to 2131232339, so the shape_ entries start 121 numbers past
     * reward_toast_background_circle.
     */
    public static final int shape_android_data_activity = 2131232339;
    public static final int shape_android_data_bg = 2131232340;
    public static final int shape_corner = 2131232351;
    public static final int shape_corner_right = 2131232352;
    public static final int shape_permission_btn = 2131232353;
    public static final int shape_permission_title = 2131232354;
    /**
     * This blank final is set in the static block to 2131232357, one below sib__shadow_right. The
     * three sib__ shadows therefore occupy 2131232357 to 2131232359, even though only the middle
     * one has an inline value.
     */
    public static final int sib__shadow_left;
    public static final int sib__shadow_right = 2131232358;
    public static final int sib__shadow_top;
    public static final int spot_mask = 2131232360;
    public static final int test_custom_background = 2131232368;
    public static final int tooltip_frame_dark = 2131232371;
    public static final int tooltip_frame_light = 2131232372;
    public static final int transparent = 2131232383;
    /**
     * The values jump by 132, from transparent (2131232383) to 2131232515.
     */
    public static final int ul__ic_close = 2131232515;
    public static final int update_bg = 2131232516;
    public static final int update_left_btn_bg = 2131232517;
    public static final int update_right_btn_bg = 2131232518;
    public static final int video_float_icon = 2131232519;
    /**
     * 2131232520 is skipped before this entry, and four more numbers after it go unused up to
     * vigame_splash_check_immediately at 2131232526.
     */
    public static final int vigame_button_download = 2131232521;
    public static final int vigame_splash_check_immediately = 2131232526;
    public static final int web_top_progress_bar = 2131232540;
    public static final int white_radius = 2131232541;
    /**
     * This is the last and highest id: 2131232643, or 0x7F080783, which is 102 above white_radius.
     * Its low 16 bits hold 0x783, which is 1923.
     */
    public static final int windowBackground = 2131232643;

    // Assigned here rather than inline, so these ids are not compile-time constants.
    static {
        // Each of the 17 blank finals above is assigned exactly once here, when the class is
        // initialised, and leaving one out or assigning one twice fails compilation. The order of
        // these lines does not matter because none reads another, but each value matches the slot
        // its field takes in the ascending list. Changing an inline value above means recompiling
        // every class that uses it, while a change here reaches callers without that.
        img_pop_phone_screen = 2131231275;
        news_icon_pop_qq = 2131232087;
        news_icon_pop_wechat = 2131232089;
        news_icon_scenes_power_reminder_w = 2131232107;
        news_tp__pop_danliangxj = 2131232123;
        news_tp__pop_temp_down = 2131232124;
        news_tp__pop_weather_rain = 2131232125;
        news_tp__pop_weather_snow = 2131232126;
        // 2131232127 and 2131232128 finish the six-entry run that begins at
        // news_tp__pop_danliangxj. The next assignment resumes at 2131232132 because 2131232129 to
        // 2131232131 belong to the inline constants sjdybc, sjdyjr and sjncbm.
        news_tp_pop_power_in = 2131232127;
        news_tp_pop_power_out = 2131232128;
        news_tp_pop_sjncbz = 2131232132;
        news_tp_pop_wifi = 2131232133;
        news_tp_pop_wifi_disconnect = 2131232134;
        news_tp_pop_yxsdbm = 2131232135;
        nf_img_pop_uninstall = 2131232142;
        sib__shadow_left = 2131232357;
        sib__shadow_top = 2131232359;
    }
}
