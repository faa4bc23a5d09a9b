/*
 * Holds resource identifiers for layout resources under type byte 0x03, from activity_about at
 * 0x7f030000 to view_search_title_bar at 0x7f030024.
 */
package com.elnodor.base.CTZSYEJKOGZ;

/**
 * Declaration order is unrelated to index: custom_screen 0x0e and softupdate_progress 0x12 come
 * first, and activity_main, entry 0x08, appears near the end, so reading the list top to bottom
 * gives no index order.
 */
public final class R$layout {
        public static final int custom_screen = 0x7f03000e;
        public static final int softupdate_progress = 0x7f030012;
        public static final int activity_about = 0x7f030000;
        public static final int activity_area_list = 0x7f030001;
        public static final int activity_connect_us = 0x7f030002;
        public static final int activity_exception_feedback = 0x7f030003;
        public static final int activity_feedback = 0x7f030004;
        public static final int activity_guide = 0x7f030005;
        public static final int activity_jump = 0x7f030006;
        public static final int activity_jump_back = 0x7f030007;
        /**
         * Entry 0x09, one above activity_main at 0x08 declared further down, with
         * activity_search_subbranch following at 0x0a.
         */
        public static final int activity_search_detail = 0x7f030009;
        public static final int activity_search_subbranch = 0x7f03000a;
        public static final int activity_subbranch_list = 0x7f03000b;
        public static final int map = 0x7f03000f;
        public static final int activity_subbranch_map = 0x7f03000c;
        public static final int pull_to_refresh_header_horizontal = 0x7f030010;
        public static final int pull_to_refresh_header_vertical = 0x7f030011;
        public static final int video_loading_progress = 0x7f030013;
        public static final int view_connect_title_bar = 0x7f030014;
        public static final int view_custom_loading_dialog = 0x7f030015;
        public static final int view_custom_location_dialog = 0x7f030016;
        public static final int view_default_search_branch_title_bar = 0x7f030017;
        public static final int view_default_title_bar = 0x7f030018;
        /**
         * Entry 0x0d, between activity_subbranch_map 0x0c and custom_screen 0x0e, although all
         * three are declared apart.
         */
        public static final int activity_welcome = 0x7f03000d;
        public static final int view_list_item_search_history = 0x7f03001c;
        public static final int view_list_item_slidbar = 0x7f03001d;
        public static final int view_list_item_subbranch = 0x7f03001e;
        public static final int activity_main = 0x7f030008;
        public static final int view_main_body = 0x7f03001f;
        public static final int view_main_slidbar = 0x7f030020;
        public static final int view_main_title_bar = 0x7f030021;
        public static final int view_search_title_bar = 0x7f030024;
        public static final int view_list_item_is_null = 0x7f03001b;
        public static final int view_map_pop_layout = 0x7f030022;
        public static final int view_list_detail_title_bar = 0x7f03001a;
        public static final int view_fragment_guide = 0x7f030019;
        /**
         * Entry 0x23, one below view_search_title_bar at 0x24, the highest layout index.
         */
        public static final int view_notifybar_app_update = 0x7f030023;
}
