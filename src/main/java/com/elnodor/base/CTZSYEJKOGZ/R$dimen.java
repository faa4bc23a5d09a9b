/*
 * Holds resource identifiers for dimension resources under type byte 0x08; here the entries are
 * declared in rising index order, from default_bar_height at 0x7f080000 to
 * umeng_socialize_pad_window_width at 0x7f08003a.
 */
package com.elnodor.base.CTZSYEJKOGZ;

/**
 * The constants are identifiers, not sizes: default_spacing is 0x7f080004 whatever pixel or dp
 * value the dimension holds, so arithmetic on these ints gives no meaningful length and the size
 * must be fetched from the resources by this identifier.
 */
public final class R$dimen {
        /**
         * Declared first with the lowest index, entry 0; the type byte 0x08 marks it as a
         * dimension, whereas a color would carry 0x07 in that byte.
         */
        public static final int default_bar_height = 0x7f080000;
        public static final int default_separator_line_height = 0x7f080001;
        public static final int default_actionscontentview_spacing = 0x7f080002;
        public static final int default_actionscontentview_actions_spacing = 0x7f080003;
        public static final int default_spacing = 0x7f080004;
        public static final int default_big_spacing = 0x7f080005;
        public static final int default_xbig_spacing = 0x7f080006;
        public static final int default_little_spacing = 0x7f080007;
        public static final int default_horizontal_spacing = 0x7f080008;
        public static final int default_vertical_spacing = 0x7f080009;
        public static final int default_padding = 0x7f08000a;
        public static final int default_big_padding = 0x7f08000b;
        public static final int default_xbig_padding = 0x7f08000c;
        public static final int default_xxbig_padding = 0x7f08000d;
        public static final int default_little_padding = 0x7f08000e;
        public static final int default_margin = 0x7f08000f;
        public static final int default_big_margin = 0x7f080010;
        public static final int default_xbig_margin = 0x7f080011;
        public static final int default_xxbig_margin = 0x7f080012;
        public static final int default_little_margin = 0x7f080013;
        /**
         * 0x7f080014 splits into package 0x7f, type 0x08 and entry 0x0014, that is entry 20.
         */
        public static final int title_bar_height = 0x7f080014;
        public static final int title_bar_button_height = 0x7f080015;
        public static final int title_bar_shadow_height = 0x7f080016;
        public static final int bottom_bar_height = 0x7f080017;
        public static final int bottom_bar_item_height = 0x7f080018;
        public static final int bottom_bar_shadow_height = 0x7f080019;
        public static final int search_bar_item_height = 0x7f08001a;
        public static final int home_catelog_item_height = 0x7f08001b;
        public static final int icon_item_height = 0x7f08001c;
        public static final int icon_item_height_2 = 0x7f08001d;
        public static final int arrow_item_height = 0x7f08001e;
        public static final int m_arrow_item_height = 0x7f08001f;
        public static final int action_item_height = 0x7f080020;
        public static final int sub_image_width = 0x7f080021;
        public static final int sub_image_height = 0x7f080022;
        public static final int video_bg_height = 0x7f080023;
        public static final int btn_icon_width = 0x7f080024;
        public static final int sub_catelog_img_width = 0x7f080025;
        public static final int sub_catelog_img_height = 0x7f080026;
        public static final int support_slid_view_strip_width = 0x7f080027;
        public static final int slidbar_item_height = 0x7f080028;
        public static final int company_logo_height = 0x7f080029;
        /**
         * Entries 0x2a and 0x2b are the pull_to_refresh_ dimensions, 42 and 43 decimal.
         */
        public static final int pull_to_refresh_refresh_text_size = 0x7f08002a;
        public static final int pull_to_refresh_last_update_text_size = 0x7f08002b;
        public static final int indicator_right_padding = 0x7f08002c;
        public static final int indicator_corner_radius = 0x7f08002d;
        public static final int indicator_internal_padding = 0x7f08002e;
        public static final int header_footer_left_right_padding = 0x7f08002f;
        public static final int header_footer_top_bottom_padding = 0x7f080030;
        /**
         * The six text_*_font_size entries run from 0x31 to 0x36 in declaration order, entry 49
         * through 54 decimal.
         */
        public static final int text_first_font_size = 0x7f080031;
        public static final int text_second_font_size = 0x7f080032;
        public static final int text_thrid_font_size = 0x7f080033;
        public static final int text_fourth_font_size = 0x7f080034;
        public static final int text_fifth_font_size = 0x7f080035;
        public static final int text_sixth_font_size = 0x7f080036;
        public static final int margin_right = 0x7f080037;
        public static final int alphabet_size = 0x7f080038;
        /**
         * This entry at 0x39 and its width partner at 0x3a end the list, entries 57 and 58
         * decimal.
         */
        public static final int umeng_socialize_pad_window_height = 0x7f080039;
        public static final int umeng_socialize_pad_window_width = 0x7f08003a;
}
