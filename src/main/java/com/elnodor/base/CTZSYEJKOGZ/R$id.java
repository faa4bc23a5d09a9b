/*
 * Holds resource identifiers for id resources under type byte 0x06, values 0x7f060000 through
 * 0x7f060075. The same type covers view names such as webview and title_bar and also names like
 * pullFromStart, both and flip, which sit at indices 0x03 to 0x0a just after right_offset,
 * actions_width and disabled; all of them are plain ints, and nothing here ties a name to a
 * particular layout.
 */
package com.elnodor.base.CTZSYEJKOGZ;

/**
 * Values are compile-time constants copied into reading classes; since a view lookup by id
 * compares only the number, two names sharing a number would find the same view, and a stale
 * inlined number could find none.
 */
public final class R$id {
        public static final int right_offset = 0x7f060000;
        public static final int actions_width = 0x7f060001;
        public static final int disabled = 0x7f060002;
        public static final int pullFromStart = 0x7f060003;
        public static final int pullFromEnd = 0x7f060004;
        public static final int both = 0x7f060005;
        public static final int manualOnly = 0x7f060006;
        public static final int pullDownFromTop = 0x7f060007;
        /**
         * flip is 0x0a while rotate is 0x09 and pullUpFromBottom 0x08, the reverse of their
         * declaration order; the value, not the position, identifies each.
         */
        public static final int flip = 0x7f06000a;
        public static final int rotate = 0x7f060009;
        public static final int pullUpFromBottom = 0x7f060008;
        public static final int webview = 0x7f06000c;
        public static final int scrollview = 0x7f06000d;
        /**
         * Entry 0x0b, though declared after webview at 0x0c and scrollview at 0x0d.
         */
        public static final int gridview = 0x7f06000b;
        public static final int icon_info = 0x7f06000f;
        public static final int imageView1 = 0x7f060010;
        public static final int about_product_name = 0x7f060011;
        public static final int about_product_version = 0x7f060012;
        public static final int copyright_info = 0x7f060013;
        public static final int about_qrcode_iv = 0x7f060014;
        public static final int about_qrcode_tv = 0x7f060015;
        /**
         * Declared last among the about_ names yet holding 0x0e, just below icon_info at 0x0f, so
         * it is the lowest of this group.
         */
        public static final int about_scroll_container = 0x7f06000e;
        public static final int companyInfo = 0x7f060016;
        public static final int area_list = 0x7f060017;
        public static final int title_bar = 0x7f06001b;
        public static final int connect_us_image = 0x7f060018;
        public static final int connect_us_label = 0x7f060019;
        public static final int connect_us_content = 0x7f06001a;
        public static final int go_back = 0x7f06001c;
        public static final int exception_feedback_commit_btn = 0x7f06001d;
        public static final int exception_feedback_mail = 0x7f06001e;
        public static final int exception_feedback_content = 0x7f06001f;
        public static final int title_bar_name = 0x7f060021;
        public static final int exception_feedback_reason_summary = 0x7f060020;
        public static final int you_email_tab = 0x7f06002a;
        public static final int you_email = 0x7f06002b;
        public static final int theme_tab = 0x7f060027;
        public static final int theme = 0x7f060028;
        /**
         * send is 0x22, and the form names after it interleave across 0x23 to 0x2f: required
         * through required3 are 0x23, 0x26, 0x29, 0x2c and 0x2f, three apart, with each receiver,
         * theme, you_email and you_tell pair filling the two indices between them.
         */
        public static final int send = 0x7f060022;
        public static final int required = 0x7f060023;
        public static final int required0 = 0x7f060026;
        public static final int required1 = 0x7f060029;
        public static final int required2 = 0x7f06002c;
        public static final int required3 = 0x7f06002f;
        public static final int receiver_tab = 0x7f060024;
        public static final int you_tell_tab = 0x7f06002d;
        public static final int receiver = 0x7f060025;
        public static final int you_tell = 0x7f06002e;
        public static final int suggest_input = 0x7f060030;
        public static final int webview_jump = 0x7f060033;
        public static final int guidepage_view = 0x7f060031;
        public static final int indicator = 0x7f060032;
        public static final int layout_anim = 0x7f060034;
        public static final int drawer_layout = 0x7f060036;
        public static final int content_frame = 0x7f060037;
        public static final int menu_frame = 0x7f060038;
        public static final int webview_jump_back = 0x7f060035;
        public static final int webview_search_detail = 0x7f060039;
        public static final int search_voice_btn = 0x7f06003a;
        public static final int search_subbranch_input_et = 0x7f06003b;
        public static final int default_show_view = 0x7f06003c;
        public static final int search_history_container = 0x7f06003d;
        public static final int search_history_icon = 0x7f06003e;
        public static final int search_history_list = 0x7f06003f;
        /**
         * transit_btn 0x43, walk_btn 0x44 and dricing_btn 0x42 form a run of three, so by value
         * dricing_btn comes first.
         */
        public static final int transit_btn = 0x7f060043;
        public static final int walk_btn = 0x7f060044;
        public static final int dricing_btn = 0x7f060042;
        public static final int look_at_path = 0x7f060045;
        public static final int baidu_map = 0x7f060046;
        public static final int titlebar = 0x7f060047;
        public static final int fullscreen_custom_content = 0x7f060048;
        public static final int main_content = 0x7f060049;
        /**
         * The names from rb_satellite_chart to btn_my_location take consecutive indices 0x4a to
         * 0x52 in declaration order.
         */
        public static final int rb_satellite_chart = 0x7f06004a;
        public static final int cb_traffic_chart = 0x7f06004b;
        public static final int et_zoom = 0x7f06004c;
        public static final int btn_zoom = 0x7f06004d;
        public static final int et_rotate_angle = 0x7f06004e;
        public static final int btn_rotate = 0x7f06004f;
        public static final int et_overlook_angle = 0x7f060050;
        public static final int btn_overlook = 0x7f060051;
        public static final int btn_my_location = 0x7f060052;
        public static final int fl_inner = 0x7f060054;
        public static final int mapview = 0x7f060053;
        /**
         * search_result_list 0x40 and subbranch_list 0x41 are declared far from their numeric
         * neighbours search_history_list 0x3f and dricing_btn 0x42.
         */
        public static final int search_result_list = 0x7f060040;
        public static final int subbranch_list = 0x7f060041;
        /**
         * The four pull_to_refresh_ ids are 0x55 to 0x58 in declaration order, entries 85 to 88
         * decimal.
         */
        public static final int pull_to_refresh_image = 0x7f060055;
        public static final int pull_to_refresh_progress = 0x7f060056;
        public static final int pull_to_refresh_text = 0x7f060057;
        public static final int pull_to_refresh_sub_text = 0x7f060058;
        public static final int update_progress = 0x7f060059;
        public static final int progress_indicator = 0x7f06005a;
        public static final int location_btn_detail = 0x7f06005b;
        public static final int layout_root = 0x7f06005c;
        public static final int loading_progress_bar = 0x7f06005d;
        public static final int search_btn_detail = 0x7f06005e;
        public static final int null_text = 0x7f06005f;
        public static final int history_item_arrow = 0x7f060060;
        public static final int history_item_tv = 0x7f060061;
        public static final int slidbar_item_arrow = 0x7f060062;
        public static final int slidbar_item_tv = 0x7f060063;
        /**
         * In the slidbar and subbranch item group, 0x64 to 0x6b, declaration order differs from
         * index order: subbranch_title is 0x69 yet declared before item_container at 0x65.
         */
        public static final int subbranch_title = 0x7f060069;
        public static final int item_container = 0x7f060065;
        public static final int left_container = 0x7f060066;
        public static final int slidbar_item_right_count = 0x7f060064;
        public static final int subbranch_item_image = 0x7f060067;
        public static final int separator_line = 0x7f06006b;
        public static final int subbranch_item_arrow = 0x7f060068;
        public static final int subbranch_overview = 0x7f06006a;
        public static final int company_logo = 0x7f06006d;
        public static final int main_webview = 0x7f06006c;
        public static final int slidbar_list = 0x7f06006e;
        public static final int titleName = 0x7f06006f;
        public static final int menu_btn = 0x7f060070;
        public static final int search_btn = 0x7f060071;
        public static final int view_map_pop_name = 0x7f060072;
        public static final int view_map_pop_address = 0x7f060073;
        /**
         * At 0x75 this is the highest id here, and pb, declared after it, is 0x74.
         */
        public static final int action_settings = 0x7f060075;
        public static final int pb = 0x7f060074;
}
