/*
 * Holds int identifiers for named layout entries as public static final fields, with the same
 * split as the drawable table. Some are constant variables set at declaration and inlined by the
 * compiler into callers. The rest are blank finals assigned once in the static initializer and
 * read at run time.
 */
package app.resources;

public final class LayoutRes
{

    /**
     * Blank final given 0x7f0d0000 below. Together with the fields through abc_tooltip, it covers
     * every value from 0x7f0d0000 to 0x7f0d001b, 28 in all.
     */
    public static final int abc_action_bar_title_item;
    public static final int abc_action_bar_up_container = 0x7f0d0001;
    public static final int abc_action_menu_item_layout;
    public static final int abc_action_menu_layout;
    public static final int abc_action_mode_bar = 0x7f0d0004;
    public static final int abc_action_mode_close_item_material;
    public static final int abc_activity_chooser_view = 0x7f0d0006;
    public static final int abc_activity_chooser_view_list_item = 0x7f0d0007;
    public static final int abc_alert_dialog_button_bar_material = 0x7f0d0008;
    public static final int abc_alert_dialog_material = 0x7f0d0009;
    public static final int abc_alert_dialog_title_material = 0x7f0d000a;
    public static final int abc_cascading_menu_item_layout;
    public static final int abc_dialog_title_material;
    public static final int abc_expanded_menu_layout;
    public static final int abc_list_menu_item_checkbox;
    public static final int abc_list_menu_item_icon;
    public static final int abc_list_menu_item_layout;
    public static final int abc_list_menu_item_radio;
    public static final int abc_popup_menu_header_item_layout;
    public static final int abc_popup_menu_item_layout;
    public static final int abc_screen_content_include = 0x7f0d0014;
    public static final int abc_screen_simple;
    public static final int abc_screen_simple_overlay_action_mode;
    public static final int abc_screen_toolbar;
    public static final int abc_search_dropdown_item_icons_2line;
    public static final int abc_search_view;
    public static final int abc_select_dialog_material = 0x7f0d001a;
    public static final int abc_tooltip;
    /**
     * The values jump here from 0x7f0d001b to 0x7f0d0054 and keep skipping within the later block,
     * for example from 0x7f0d0154 to 0x7f0d015b, so neighbors in this list need not differ by one.
     */
    public static final int custom_dialog = 0x7f0d0054;
    public static final int notification_action = 0x7f0d0153;
    public static final int notification_action_tombstone = 0x7f0d0154;
    public static final int notification_template_custom_big = 0x7f0d015b;
    public static final int notification_template_icon_group = 0x7f0d015c;
    public static final int notification_template_part_chronometer = 0x7f0d0160;
    public static final int notification_template_part_time = 0x7f0d0161;
    public static final int select_dialog_item_material = 0x7f0d0172;
    public static final int select_dialog_multichoice_material = 0x7f0d0173;
    public static final int select_dialog_singlechoice_material = 0x7f0d0174;
    /**
     * Holds the largest value, 0x7f0d0179, assigned in the static block; it is the only blank
     * final declared outside the contiguous abc_ run.
     */
    public static final int support_simple_spinner_dropdown_item;

    /**
     * Assigns each blank final exactly once when the class is initialized, and a field left out
     * here would fail to compile. Callers see these values only at run time, so the fields cannot
     * serve as switch case labels.
     */
    static
    {
        abc_action_bar_title_item = 0x7f0d0000;
        abc_action_menu_item_layout = 0x7f0d0002;
        abc_action_menu_layout = 0x7f0d0003;
        abc_action_mode_close_item_material = 0x7f0d0005;
        abc_cascading_menu_item_layout = 0x7f0d000b;
        abc_dialog_title_material = 0x7f0d000c;
        abc_expanded_menu_layout = 0x7f0d000d;
        abc_list_menu_item_checkbox = 0x7f0d000e;
        abc_list_menu_item_icon = 0x7f0d000f;
        abc_list_menu_item_layout = 0x7f0d0010;
        abc_list_menu_item_radio = 0x7f0d0011;
        abc_popup_menu_header_item_layout = 0x7f0d0012;
        abc_popup_menu_item_layout = 0x7f0d0013;
        abc_screen_simple = 0x7f0d0015;
        abc_screen_simple_overlay_action_mode = 0x7f0d0016;
        abc_screen_toolbar = 0x7f0d0017;
        abc_search_dropdown_item_icons_2line = 0x7f0d0018;
        abc_search_view = 0x7f0d0019;
        abc_tooltip = 0x7f0d001b;
        support_simple_spinner_dropdown_item = 0x7f0d0179;
    }

}
