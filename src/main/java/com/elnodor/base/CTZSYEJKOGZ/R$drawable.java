/*
 * Holds resource identifiers for drawable resources under type byte 0x02, from action_search_nor
 * at 0x7f020000 to wheel_val at 0x7f02005a. Paired names such as arrow_nor and arrow_pre, or
 * mode_walk_off and mode_walk_on, take adjacent indices, while the selector_ names sit in their
 * own run from 0x47 to 0x52.
 */
package com.elnodor.base.CTZSYEJKOGZ;

/**
 * Each field is an int constant that javac inlines at use sites, so swapping two values here would
 * swap the drawables that already compiled callers receive, without any error.
 */
public final class R$drawable {
        public static final int action_search_nor = 0x7f020000;
        public static final int action_search_pre = 0x7f020001;
        public static final int arrow_nor = 0x7f020002;
        public static final int arrow_pre = 0x7f020003;
        public static final int big_indicator_off = 0x7f020004;
        public static final int big_indicator_on = 0x7f020005;
        public static final int btn_video_bg = 0x7f020006;
        public static final int check_update_new = 0x7f020007;
        public static final int collect_count = 0x7f020008;
        public static final int connect_us_img = 0x7f020009;
        public static final int default_background = 0x7f02000a;
        public static final int default_black = 0x7f02000b;
        public static final int default_gray = 0x7f02000c;
        public static final int default_icon_gray = 0x7f02000d;
        public static final int default_image = 0x7f02000e;
        public static final int default_img = 0x7f02000f;
        public static final int default_ptr_flip = 0x7f020010;
        public static final int default_ptr_rotate = 0x7f020011;
        /**
         * From here to default_transparent the declaration order runs against the indices:
         * default_white_2 is 0x15, default_white 0x14, default_video_poster 0x13 and
         * default_transparent 0x12, so their order in the file says nothing about their numbers.
         */
        public static final int default_white_2 = 0x7f020015;
        public static final int default_white = 0x7f020014;
        public static final int default_video_poster = 0x7f020013;
        public static final int default_transparent = 0x7f020012;
        public static final int drawer_shadow = 0x7f020016;
        public static final int edit_text_nor = 0x7f020017;
        public static final int edit_text_pre = 0x7f020018;
        public static final int exception = 0x7f020019;
        /**
         * guide1 to guide5 take consecutive entries 0x1a to 0x1e, 26 to 30 decimal, so each guide
         * entry's index minus 0x1a equals its number minus one, which holds only while nothing
         * sits between them.
         */
        public static final int guide1 = 0x7f02001a;
        public static final int guide2 = 0x7f02001b;
        public static final int guide3 = 0x7f02001c;
        public static final int guide4 = 0x7f02001d;
        public static final int guide5 = 0x7f02001e;
        public static final int ic_launcher = 0x7f02001f;
        public static final int icon = 0x7f020020;
        public static final int indicator_arrow = 0x7f020021;
        public static final int indicator_bg_bottom = 0x7f020022;
        public static final int indicator_bg_top = 0x7f020023;
        public static final int indicator_off = 0x7f020024;
        public static final int indicator_on = 0x7f020025;
        public static final int item_background_holo_light = 0x7f020026;
        public static final int list_longpressed_holo = 0x7f020027;
        public static final int list_pressed_holo_light = 0x7f020028;
        public static final int list_selector_background_transition_holo_light = 0x7f020029;
        public static final int location_dialog_bg = 0x7f02002a;
        public static final int location_nor = 0x7f02002b;
        public static final int maps = 0x7f02002c;
        public static final int mm_trans = 0x7f02002d;
        /**
         * The mode_*_bg, mode_*_off and mode_*_on triples for driving, transit and walk fill 0x2e
         * to 0x36 in groups of three.
         */
        public static final int mode_driving_bg = 0x7f02002e;
        public static final int mode_driving_off = 0x7f02002f;
        public static final int mode_driving_on = 0x7f020030;
        public static final int mode_transit_bg = 0x7f020031;
        public static final int mode_transit_off = 0x7f020032;
        public static final int mode_transit_on = 0x7f020033;
        public static final int mode_walk_bg = 0x7f020034;
        public static final int mode_walk_off = 0x7f020035;
        public static final int mode_walk_on = 0x7f020036;
        /**
         * The nav_ entries run in pairs from 0x37 to 0x3e, the _nor entry taking the lower index
         * of each pair.
         */
        public static final int nav_back_nor = 0x7f020037;
        public static final int nav_back_pre = 0x7f020038;
        public static final int nav_map_nor = 0x7f020039;
        public static final int nav_map_par = 0x7f02003a;
        public static final int nav_search_nor = 0x7f02003b;
        public static final int nav_search_pre = 0x7f02003c;
        public static final int nav_set_nor = 0x7f02003d;
        public static final int nav_set_pre = 0x7f02003e;
        public static final int no_advert = 0x7f02003f;
        public static final int pop = 0x7f020040;
        public static final int progress_large_holo = 0x7f020041;
        public static final int progress_small_holo = 0x7f020042;
        public static final int scrollbar_handle_holo_light = 0x7f020043;
        public static final int search_history = 0x7f020044;
        public static final int search_voice_nor = 0x7f020045;
        public static final int search_voice_per = 0x7f020046;
        public static final int selector_action_search = 0x7f020047;
        public static final int selector_arrow = 0x7f020048;
        public static final int selector_edittext_bg = 0x7f020049;
        public static final int selector_icon_location = 0x7f02004a;
        public static final int selector_search_bar = 0x7f02004b;
        public static final int selector_search_voice = 0x7f02004c;
        public static final int selector_text_black_white = 0x7f02004d;
        public static final int selector_text_gray_white = 0x7f02004e;
        public static final int selector_text_white_blue = 0x7f02004f;
        public static final int selector_title_back = 0x7f020050;
        public static final int selector_title_bar_search = 0x7f020051;
        public static final int selector_title_bar_set = 0x7f020052;
        public static final int slidebar_company_logo = 0x7f020053;
        /**
         * The four spinner_ drawables take 0x54 to 0x57, inner before outer for each of the 16 and
         * 76 names.
         */
        public static final int spinner_16_inner_holo = 0x7f020054;
        public static final int spinner_16_outer_holo = 0x7f020055;
        public static final int spinner_76_inner_holo = 0x7f020056;
        public static final int spinner_76_outer_holo = 0x7f020057;
        public static final int startup = 0x7f020058;
        public static final int wheel_bg = 0x7f020059;
        /**
         * Entry 0x5a, or 90 decimal, is the highest drawable identifier in this class.
         */
        public static final int wheel_val = 0x7f02005a;
}
