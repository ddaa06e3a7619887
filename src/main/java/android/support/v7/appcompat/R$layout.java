/*
 * Holds integer identifiers for layout resources as public static final int fields for other code
 * to read by name. Some fields carry their value in the declaration and are compile-time
 * constants. The rest are blank finals that the static initializer assigns, so reading them goes
 * through this class and triggers its initialization first. There is no instance state, and no
 * value changes after class initialization.
 */
package android.support.v7.appcompat;

public final class R$layout
{

    /**
     * Blank final that gets its value only in the static block below. Its declaration has no
     * constant initializer, so other classes read it at run time instead of copying 0x7f030000
     * into their own code, and it cannot be used as a switch case label.
     */
    public static final int abc_action_bar_title_item;
    /**
     * Initialized in place with a constant, so Java treats it as a compile-time constant. Callers
     * compile the value 0x7f030001 directly into their code, so a change here reaches them only
     * when they are recompiled.
     */
    public static final int abc_action_bar_up_container = 0x7f030001;
    public static final int abc_action_bar_view_list_nav_layout = 0x7f030002;
    public static final int abc_action_menu_item_layout;
    public static final int abc_action_menu_layout;
    public static final int abc_action_mode_bar = 0x7f030005;
    public static final int abc_action_mode_close_item_material;
    public static final int abc_activity_chooser_view;
    public static final int abc_activity_chooser_view_list_item;
    public static final int abc_alert_dialog_button_bar_material = 0x7f030009;
    public static final int abc_alert_dialog_material = 0x7f03000A;
    public static final int abc_alert_dialog_title_material = 0x7f03000B;
    public static final int abc_dialog_title_material;
    public static final int abc_expanded_menu_layout;
    public static final int abc_list_menu_item_checkbox;
    public static final int abc_list_menu_item_icon;
    public static final int abc_list_menu_item_layout;
    public static final int abc_list_menu_item_radio;
    public static final int abc_popup_menu_header_item_layout;
    public static final int abc_popup_menu_item_layout;
    public static final int abc_screen_content_include = 0x7f030014;
    public static final int abc_screen_simple;
    public static final int abc_screen_simple_overlay_action_mode;
    public static final int abc_screen_toolbar;
    public static final int abc_search_dropdown_item_icons_2line;
    public static final int abc_search_view;
    public static final int abc_select_dialog_material = 0x7f03001A;
    /**
     * The numbers in this group do not continue the sequence above. For example,
     * abc_select_dialog_material is 0x7f03001A while notification_action is 0x7f03019B, so values
     * are not consecutive across the class.
     */
    public static final int notification_action;
    public static final int notification_action_tombstone;
    public static final int notification_media_action;
    public static final int notification_media_cancel_action = 0x7f0301A0;
    public static final int notification_template_big_media;
    public static final int notification_template_big_media_custom;
    public static final int notification_template_big_media_narrow;
    public static final int notification_template_big_media_narrow_custom;
    public static final int notification_template_custom_big;
    public static final int notification_template_icon_group = 0x7f0301A7;
    public static final int notification_template_lines_media = 0x7f0301A8;
    public static final int notification_template_media;
    public static final int notification_template_media_custom;
    public static final int notification_template_part_chronometer = 0x7f0301AB;
    public static final int notification_template_part_time = 0x7f0301AC;
    public static final int select_dialog_item_material = 0x7f0301DA;
    public static final int select_dialog_multichoice_material = 0x7f0301DB;
    public static final int select_dialog_singlechoice_material = 0x7f0301DC;
    public static final int support_simple_spinner_dropdown_item;

    /**
     * Public no-argument constructor with an empty body; every member is static, so an instance
     * carries no state.
     */
    public R$layout()
    {
    }

    /**
     * Runs once when the class is first initialized and gives each blank final its only value.
     * Java's definite-assignment rule makes compilation fail if any blank final above is left
     * unassigned here or assigned twice.
     */
    static 
    {
        abc_action_bar_title_item = 0x7f030000;
        abc_action_menu_item_layout = 0x7f030003;
        abc_action_menu_layout = 0x7f030004;
        abc_action_mode_close_item_material = 0x7f030006;
        abc_activity_chooser_view = 0x7f030007;
        abc_activity_chooser_view_list_item = 0x7f030008;
        abc_dialog_title_material = 0x7f03000C;
        abc_expanded_menu_layout = 0x7f03000D;
        abc_list_menu_item_checkbox = 0x7f03000E;
        abc_list_menu_item_icon = 0x7f03000F;
        abc_list_menu_item_layout = 0x7f030010;
        abc_list_menu_item_radio = 0x7f030011;
        abc_popup_menu_header_item_layout = 0x7f030012;
        abc_popup_menu_item_layout = 0x7f030013;
        abc_screen_simple = 0x7f030015;
        abc_screen_simple_overlay_action_mode = 0x7f030016;
        abc_screen_toolbar = 0x7f030017;
        abc_search_dropdown_item_icons_2line = 0x7f030018;
        abc_search_view = 0x7f030019;
        notification_action = 0x7f03019B;
        notification_action_tombstone = 0x7f03019C;
        notification_media_action = 0x7f03019F;
        notification_template_big_media = 0x7f0301A2;
        notification_template_big_media_custom = 0x7f0301A3;
        notification_template_big_media_narrow = 0x7f0301A4;
        notification_template_big_media_narrow_custom = 0x7f0301A5;
        notification_template_custom_big = 0x7f0301A6;
        notification_template_media = 0x7f0301A9;
        notification_template_media_custom = 0x7f0301AA;
        support_simple_spinner_dropdown_item = 0x7f0301E6;
    }
}
