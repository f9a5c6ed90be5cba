/*
 * Maps string resource names to fixed integer identifiers that Android code passes to resource
 * lookups to fetch text. Every member is a compile-time static final int, so there is no shared
 * mutable state and no required call order. Each value follows the 0xPPTTEEEE resource-ID layout:
 * the package byte 0x7f, a type byte 0x10, and a 16-bit entry index in the low bits.
 */
package com.jalvovio.library;

/**
 * Holds constants only; being final, it cannot be subclassed, and callers read its fields
 * statically.
 */
public final class R$string {
    /**
     * The low 16 bits are the entry index, here 0x0000, and the following fields count up by one
     * through 0x0026.
     */
    public static final int abc_action_bar_home_description = 0x7f100000;
    public static final int abc_action_bar_up_description = 0x7f100001;
    public static final int abc_action_menu_overflow_description = 0x7f100002;
    public static final int abc_action_mode_done = 0x7f100003;
    public static final int abc_activity_chooser_view_see_all = 0x7f100004;
    public static final int abc_activitychooserview_choose_application = 0x7f100005;
    public static final int abc_capital_off = 0x7f100006;
    public static final int abc_capital_on = 0x7f100007;
    public static final int abc_font_family_body_1_material = 0x7f100008;
    public static final int abc_font_family_body_2_material = 0x7f100009;
    public static final int abc_font_family_button_material = 0x7f10000a;
    public static final int abc_font_family_caption_material = 0x7f10000b;
    public static final int abc_font_family_display_1_material = 0x7f10000c;
    public static final int abc_font_family_display_2_material = 0x7f10000d;
    public static final int abc_font_family_display_3_material = 0x7f10000e;
    public static final int abc_font_family_display_4_material = 0x7f10000f;
    public static final int abc_font_family_headline_material = 0x7f100010;
    public static final int abc_font_family_menu_material = 0x7f100011;
    public static final int abc_font_family_subhead_material = 0x7f100012;
    public static final int abc_font_family_title_material = 0x7f100013;
    public static final int abc_menu_alt_shortcut_label = 0x7f100014;
    public static final int abc_menu_ctrl_shortcut_label = 0x7f100015;
    public static final int abc_menu_delete_shortcut_label = 0x7f100016;
    public static final int abc_menu_enter_shortcut_label = 0x7f100017;
    public static final int abc_menu_function_shortcut_label = 0x7f100018;
    public static final int abc_menu_meta_shortcut_label = 0x7f100019;
    public static final int abc_menu_shift_shortcut_label = 0x7f10001a;
    public static final int abc_menu_space_shortcut_label = 0x7f10001b;
    public static final int abc_menu_sym_shortcut_label = 0x7f10001c;
    public static final int abc_prepend_shortcut_label = 0x7f10001d;
    public static final int abc_search_hint = 0x7f10001e;
    public static final int abc_searchview_description_clear = 0x7f10001f;
    public static final int abc_searchview_description_query = 0x7f100020;
    public static final int abc_searchview_description_search = 0x7f100021;
    public static final int abc_searchview_description_submit = 0x7f100022;
    public static final int abc_searchview_description_voice = 0x7f100023;
    public static final int abc_shareactionprovider_share_with = 0x7f100024;
    public static final int abc_shareactionprovider_share_with_application = 0x7f100025;
    public static final int abc_toolbar_collapse_description = 0x7f100026;
    /**
     * The entry index jumps from 0x26 to 0x2b here, so identifiers are not contiguous and must be
     * referenced by name, never derived by adding an offset to another constant.
     */
    public static final int app_name = 0x7f10002b;
    /**
     * Written in decimal but in the same range: 2131755052 minus 0x7f100000 (2131755008) is 44,
     * which is 0x7f10002c, the entry right after app_name.
     */
    public static final int appbar_scrolling_view_behavior = 2131755052;
    public static final int bottom_sheet_behavior = 2131755055;
    public static final int character_counter_content_description = 2131755056;
    public static final int character_counter_pattern = 2131755057;
    public static final int fab_transformation_scrim_behavior = 2131755060;
    public static final int fab_transformation_sheet_behavior = 2131755061;
    public static final int hello_blank_fragment = 2131755062;
    public static final int hide_bottom_view_on_scroll_behavior = 2131755063;
    public static final int mtrl_chip_close_icon_content_description = 2131755064;
    /**
     * 2131755067 is 0x7f10003b, index 59, so indices 57 and 58 are skipped after the chip
     * description at index 56.
     */
    public static final int password_toggle_content_description = 2131755067;
    public static final int path_password_eye = 2131755068;
    public static final int path_password_eye_mask_strike_through = 2131755069;
    public static final int path_password_eye_mask_visible = 2131755070;
    public static final int path_password_strike_through = 2131755071;
    public static final int search_menu_title = 2131755072;
    /**
     * 2131755075 minus 2131755008 is 67, that is 0x7f100043, the highest entry index in this
     * class.
     */
    public static final int status_bar_notification_info_overflow = 2131755075;

    /**
     * A private constructor blocks instantiation, because the class exists only to carry these
     * constant values.
     */
    private R$string() {
    }
}
