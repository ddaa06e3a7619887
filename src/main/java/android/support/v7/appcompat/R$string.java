/*
 * Holds integer identifiers for string resources as public static final int fields. Fields with an
 * initializer are compile-time constants that get copied into code that uses them. The six blank
 * finals get their values in the static initializer and are read through this class at run time.
 */
package android.support.v7.appcompat;

public final class R$string
{

    public static final int abc_action_bar_home_description = 0x7f090000;
    public static final int abc_action_bar_home_description_format = 0x7f090001;
    public static final int abc_action_bar_home_subtitle_description_format = 0x7f090002;
    /**
     * Blank final whose value 0x7f090003 comes from the static block. That value fills the gap
     * between abc_action_bar_home_subtitle_description_format at 0x7f090002 and
     * abc_action_menu_overflow_description at 0x7f090004.
     */
    public static final int abc_action_bar_up_description;
    public static final int abc_action_menu_overflow_description = 0x7f090004;
    public static final int abc_action_mode_done = 0x7f090005;
    public static final int abc_activity_chooser_view_see_all;
    public static final int abc_activitychooserview_choose_application;
    public static final int abc_capital_off = 0x7f090008;
    public static final int abc_capital_on = 0x7f090009;
    /**
     * Declaration order does not match numeric order here. The abc_font_family entries run from
     * 0x7f090646 to 0x7f090651, yet abc_search_hint right after them is 0x7f09000A, so a range
     * cannot be inferred from neighbouring declarations.
     */
    public static final int abc_font_family_body_1_material = 0x7f090646;
    public static final int abc_font_family_body_2_material = 0x7f090647;
    public static final int abc_font_family_button_material = 0x7f090648;
    public static final int abc_font_family_caption_material = 0x7f090649;
    public static final int abc_font_family_display_1_material = 0x7f09064A;
    public static final int abc_font_family_display_2_material = 0x7f09064B;
    public static final int abc_font_family_display_3_material = 0x7f09064C;
    public static final int abc_font_family_display_4_material = 0x7f09064D;
    public static final int abc_font_family_headline_material = 0x7f09064E;
    public static final int abc_font_family_menu_material = 0x7f09064F;
    public static final int abc_font_family_subhead_material = 0x7f090650;
    public static final int abc_font_family_title_material = 0x7f090651;
    public static final int abc_search_hint = 0x7f09000A;
    public static final int abc_searchview_description_clear = 0x7f09000B;
    public static final int abc_searchview_description_query = 0x7f09000C;
    public static final int abc_searchview_description_search = 0x7f09000D;
    public static final int abc_searchview_description_submit = 0x7f09000E;
    public static final int abc_searchview_description_voice = 0x7f09000F;
    public static final int abc_shareactionprovider_share_with;
    public static final int abc_shareactionprovider_share_with_application;
    public static final int abc_toolbar_collapse_description = 0x7f090012;
    public static final int search_menu_title = 0x7f090065;
    public static final int status_bar_notification_info_overflow;

    public R$string()
    {
    }

    /**
     * Assigns each blank final exactly once when the class initializes; every one of these
     * assignments is needed for the class to compile.
     */
    static 
    {
        abc_action_bar_up_description = 0x7f090003;
        abc_activity_chooser_view_see_all = 0x7f090006;
        abc_activitychooserview_choose_application = 0x7f090007;
        abc_shareactionprovider_share_with = 0x7f090010;
        abc_shareactionprovider_share_with_application = 0x7f090011;
        status_bar_notification_info_overflow = 0x7f090066;
    }
}
