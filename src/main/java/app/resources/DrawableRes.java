/*
 * Holds a fixed table of int identifiers, one per named drawable entry, as public static final
 * fields that callers read by name. Some fields get their value in the declaration, and the rest
 * are blank finals filled by the static initializer at the end. That gives two kinds of field:
 * constant variables that the Java compiler inlines into calling code, and ordinary static fields
 * read at run time after class initialization. The class has no methods and only stores these
 * values.
 */
package app.resources;

/**
 * Being final, the class cannot be subclassed, so each name here resolves to exactly one field of
 * this class.
 */
public final class DrawableRes
{

    /**
     * Blank final: with no initializer here, Java requires it to be assigned exactly once in the
     * static block below, where it receives 0x7f080075. Leaving out that assignment, or adding a
     * second one, is a compile error.
     */
    public static final int abc_ab_share_pack_mtrl_alpha;
    /**
     * Initialized with a constant expression, so this is a compile-time constant. Code that reads
     * it gets 0x7f080076 copied in when compiled and can use it as a switch case label, but it
     * must be recompiled if the value here changes.
     */
    public static final int abc_action_bar_item_background_material = 0x7f080076;
    public static final int abc_btn_borderless_material;
    public static final int abc_btn_check_material;
    public static final int abc_btn_check_material_anim;
    /**
     * Values ascend in alphabetical name order across both kinds of field: 0x7f080079 for
     * abc_btn_check_material_anim in the static block, then 0x7f08007a here, then 0x7f08007b on
     * the next line.
     */
    public static final int abc_btn_check_to_on_mtrl_000 = 0x7f08007a;
    public static final int abc_btn_check_to_on_mtrl_015 = 0x7f08007b;
    public static final int abc_btn_colored_material;
    public static final int abc_btn_default_mtrl_shape;
    public static final int abc_btn_radio_material;
    public static final int abc_btn_radio_material_anim;
    public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f080080;
    public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f080081;
    public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f080082;
    public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f080083;
    public static final int abc_cab_background_internal_bg;
    public static final int abc_cab_background_top_material;
    public static final int abc_cab_background_top_mtrl_alpha;
    public static final int abc_control_background_material = 0x7f080087;
    public static final int abc_dialog_material_background;
    public static final int abc_edit_text_material;
    public static final int abc_ic_ab_back_material;
    public static final int abc_ic_arrow_drop_right_black_24dp = 0x7f08008b;
    public static final int abc_ic_clear_material = 0x7f08008c;
    public static final int abc_ic_commit_search_api_mtrl_alpha;
    public static final int abc_ic_go_search_api_material = 0x7f08008e;
    public static final int abc_ic_menu_copy_mtrl_am_alpha;
    public static final int abc_ic_menu_cut_mtrl_alpha;
    public static final int abc_ic_menu_overflow_material = 0x7f080091;
    public static final int abc_ic_menu_paste_mtrl_am_alpha;
    public static final int abc_ic_menu_selectall_mtrl_alpha;
    public static final int abc_ic_menu_share_mtrl_alpha;
    public static final int abc_ic_search_api_material = 0x7f080095;
    public static final int abc_ic_star_black_16dp = 0x7f080096;
    public static final int abc_ic_star_black_36dp = 0x7f080097;
    public static final int abc_ic_star_black_48dp = 0x7f080098;
    public static final int abc_ic_star_half_black_16dp = 0x7f080099;
    public static final int abc_ic_star_half_black_36dp = 0x7f08009a;
    public static final int abc_ic_star_half_black_48dp = 0x7f08009b;
    public static final int abc_ic_voice_search_api_material = 0x7f08009c;
    public static final int abc_item_background_holo_dark = 0x7f08009d;
    public static final int abc_item_background_holo_light = 0x7f08009e;
    public static final int abc_list_divider_material = 0x7f08009f;
    public static final int abc_list_divider_mtrl_alpha;
    public static final int abc_list_focused_holo = 0x7f0800a1;
    public static final int abc_list_longpressed_holo = 0x7f0800a2;
    public static final int abc_list_pressed_holo_dark = 0x7f0800a3;
    public static final int abc_list_pressed_holo_light = 0x7f0800a4;
    public static final int abc_list_selector_background_transition_holo_dark = 0x7f0800a5;
    public static final int abc_list_selector_background_transition_holo_light = 0x7f0800a6;
    public static final int abc_list_selector_disabled_holo_dark = 0x7f0800a7;
    public static final int abc_list_selector_disabled_holo_light = 0x7f0800a8;
    public static final int abc_list_selector_holo_dark = 0x7f0800a9;
    public static final int abc_list_selector_holo_light = 0x7f0800aa;
    /**
     * The static-block values continue the same sequence: abc_list_selector_holo_light ends at
     * 0x7f0800aa above, and this field takes 0x7f0800ab below.
     */
    public static final int abc_menu_hardkey_panel_mtrl_mult;
    public static final int abc_popup_background_mtrl_mult;
    public static final int abc_ratingbar_indicator_material;
    public static final int abc_ratingbar_material;
    public static final int abc_ratingbar_small_material;
    public static final int abc_scrubber_control_off_mtrl_alpha = 0x7f0800b0;
    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f0800b1;
    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f0800b2;
    public static final int abc_scrubber_primary_mtrl_alpha = 0x7f0800b3;
    public static final int abc_scrubber_track_mtrl_alpha = 0x7f0800b4;
    public static final int abc_seekbar_thumb_material;
    public static final int abc_seekbar_tick_mark_material;
    public static final int abc_seekbar_track_material;
    public static final int abc_spinner_mtrl_am_alpha;
    public static final int abc_spinner_textfield_background_material;
    public static final int abc_switch_thumb_material;
    public static final int abc_switch_track_mtrl_alpha;
    public static final int abc_tab_indicator_material;
    public static final int abc_tab_indicator_mtrl_alpha = 0x7f0800bd;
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
     * abc_vector_test closes a gap-free run: the 86 abc_ fields hold every value from 0x7f080075
     * to 0x7f0800ca, since 0xca - 0x75 + 1 = 86.
     */
    public static final int abc_vector_test = 0x7f0800ca;
    /**
     * After 0x7f0800ca the values skip ahead to 0x7f0800dc, so the whole list is not contiguous;
     * the btn_ fields then run without gaps to 0x7f0800e3.
     */
    public static final int btn_checkbox_checked_mtrl = 0x7f0800dc;
    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f0800dd;
    public static final int btn_checkbox_unchecked_mtrl = 0x7f0800de;
    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f0800df;
    public static final int btn_radio_off_mtrl = 0x7f0800e0;
    public static final int btn_radio_off_to_on_mtrl_animation = 0x7f0800e1;
    public static final int btn_radio_on_mtrl = 0x7f0800e2;
    public static final int btn_radio_on_to_off_mtrl_animation = 0x7f0800e3;
    /**
     * Another jump, to 0x7f0801dc; the notification fields then run without gaps to 0x7f0801e7.
     */
    public static final int notification_action_background = 0x7f0801dc;
    public static final int notification_bg = 0x7f0801dd;
    public static final int notification_bg_low = 0x7f0801de;
    public static final int notification_bg_low_normal = 0x7f0801df;
    public static final int notification_bg_low_pressed = 0x7f0801e0;
    public static final int notification_bg_normal = 0x7f0801e1;
    public static final int notification_bg_normal_pressed = 0x7f0801e2;
    public static final int notification_icon_background = 0x7f0801e3;
    public static final int notification_template_icon_bg = 0x7f0801e4;
    public static final int notification_template_icon_low_bg = 0x7f0801e5;
    public static final int notification_tile_bg = 0x7f0801e6;
    public static final int notify_panel_notification_icon_bg = 0x7f0801e7;
    /**
     * The last two values, 0x7f080208 and 0x7f080209, also follow a gap; every field in the class
     * keeps the 0x7f08 prefix.
     */
    public static final int tooltip_frame_dark = 0x7f080208;
    public static final int tooltip_frame_light = 0x7f080209;

    /**
     * Runs once, when the class is first initialized. Because the fields assigned here are not
     * constant variables, reading one from another class triggers this initialization instead of
     * using an inlined value. Each blank final declared above appears here exactly once.
     */
    static
    {
        // No assignment depends on another, so the order does not affect the results; they follow
        // the same alphabetical order as the declarations.
        abc_ab_share_pack_mtrl_alpha = 0x7f080075;
        abc_btn_borderless_material = 0x7f080077;
        abc_btn_check_material = 0x7f080078;
        abc_btn_check_material_anim = 0x7f080079;
        abc_btn_colored_material = 0x7f08007c;
        abc_btn_default_mtrl_shape = 0x7f08007d;
        abc_btn_radio_material = 0x7f08007e;
        abc_btn_radio_material_anim = 0x7f08007f;
        abc_cab_background_internal_bg = 0x7f080084;
        abc_cab_background_top_material = 0x7f080085;
        abc_cab_background_top_mtrl_alpha = 0x7f080086;
        abc_dialog_material_background = 0x7f080088;
        abc_edit_text_material = 0x7f080089;
        abc_ic_ab_back_material = 0x7f08008a;
        abc_ic_commit_search_api_mtrl_alpha = 0x7f08008d;
        abc_ic_menu_copy_mtrl_am_alpha = 0x7f08008f;
        abc_ic_menu_cut_mtrl_alpha = 0x7f080090;
        abc_ic_menu_paste_mtrl_am_alpha = 0x7f080092;
        abc_ic_menu_selectall_mtrl_alpha = 0x7f080093;
        abc_ic_menu_share_mtrl_alpha = 0x7f080094;
        abc_list_divider_mtrl_alpha = 0x7f0800a0;
        abc_menu_hardkey_panel_mtrl_mult = 0x7f0800ab;
        abc_popup_background_mtrl_mult = 0x7f0800ac;
        abc_ratingbar_indicator_material = 0x7f0800ad;
        abc_ratingbar_material = 0x7f0800ae;
        abc_ratingbar_small_material = 0x7f0800af;
        abc_seekbar_thumb_material = 0x7f0800b5;
        abc_seekbar_tick_mark_material = 0x7f0800b6;
        abc_seekbar_track_material = 0x7f0800b7;
        abc_spinner_mtrl_am_alpha = 0x7f0800b8;
        abc_spinner_textfield_background_material = 0x7f0800b9;
        abc_switch_thumb_material = 0x7f0800ba;
        abc_switch_track_mtrl_alpha = 0x7f0800bb;
        abc_tab_indicator_material = 0x7f0800bc;
        abc_text_cursor_material = 0x7f0800be;
        abc_text_select_handle_left_mtrl_dark = 0x7f0800bf;
        abc_text_select_handle_left_mtrl_light = 0x7f0800c0;
        abc_text_select_handle_middle_mtrl_dark = 0x7f0800c1;
        abc_text_select_handle_middle_mtrl_light = 0x7f0800c2;
        abc_text_select_handle_right_mtrl_dark = 0x7f0800c3;
        abc_text_select_handle_right_mtrl_light = 0x7f0800c4;
        abc_textfield_activated_mtrl_alpha = 0x7f0800c5;
        abc_textfield_default_mtrl_alpha = 0x7f0800c6;
        abc_textfield_search_activated_mtrl_alpha = 0x7f0800c7;
        abc_textfield_search_default_mtrl_alpha = 0x7f0800c8;
        abc_textfield_search_material = 0x7f0800c9;
    }

}
