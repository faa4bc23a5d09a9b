/*
 * Holds resource identifiers for color resources; every value here shares the prefix 0x7f07, so
 * the type byte is 0x07 and only the low 16 bits differ between entries.
 */
package com.elnodor.base.CTZSYEJKOGZ;

/**
 * As compile-time constants these values are inlined into reading classes, and the field names,
 * not the numbers, are what source code depends on; changing a number here points that name at a
 * different color entry or at none.
 */
public final class R$color {
		public static final int actionbar_background_end = 0x7f07001e;
		public static final int actionbar_background_item_pressed_end = 0x7f070021;
		public static final int actionbar_background_item_pressed_start = 0x7f070020;
		public static final int actionbar_background_start = 0x7f07001d;
		public static final int actionbar_separator = 0x7f07001c;
		public static final int actionbar_title = 0x7f07001f;
		/**
		 * bar_gray at 0x7f070001 and gray at 0x7f070000 show that neighboring indices can belong
		 * to unrelated names; the index only records the slot in the compiled table.
		 */
		public static final int bar_gray = 0x7f070001;
		public static final int black = 0x7f070005;
		public static final int black_translucence = 0x7f070003;
		public static final int bottom_text_normal_color = 0x7f070017;
		public static final int bottom_text_pressed_color = 0x7f070016;
		public static final int color_black = 0x7f070004;
		public static final int default_background = 0x7f070007;
		public static final int gray = 0x7f070000;
		public static final int menu_bg_color = 0x7f070022;
		/**
		 * mm_btn_text, mm_style_one_btn_text and mm_style_two_btn_text hold the three highest
		 * indices in this class, 0x30 to 0x32 (48 to 50 decimal).
		 */
		public static final int mm_btn_text = 0x7f070030;
		public static final int mm_style_one_btn_text = 0x7f070031;
		public static final int mm_style_two_btn_text = 0x7f070032;
		public static final int press_color = 0x7f070008;
		public static final int press_eighty_percent_color = 0x7f07000a;
		public static final int press_six_percent_color = 0x7f070009;
		public static final int search_result_highlight = 0x7f07001a;
		public static final int separator_line_color = 0x7f070018;
		public static final int text_black = 0x7f07000d;
		public static final int text_blue = 0x7f07000f;
		public static final int text_gray = 0x7f07000b;
		public static final int text_gray2 = 0x7f07000c;
		public static final int text_red = 0x7f070010;
		public static final int text_translucence_background = 0x7f070019;
		public static final int text_white = 0x7f07000e;
		public static final int title_blue = 0x7f070014;
		public static final int title_green = 0x7f070015;
		public static final int title_red = 0x7f070013;
		public static final int title_text_pressed_color = 0x7f07001b;
		public static final int translucence = 0x7f070002;
		public static final int transparent = 0x7f070006;
		/**
		 * The umeng_socialize_ names occupy indices 0x23 to 0x2f, and their declaration order
		 * differs from index order: umeng_socialize_comments_bg is 0x23 while
		 * umeng_socialize_color_group, declared first, is 0x24.
		 */
		public static final int umeng_socialize_color_group = 0x7f070024;
		public static final int umeng_socialize_comments_bg = 0x7f070023;
		public static final int umeng_socialize_divider = 0x7f070027;
		public static final int umeng_socialize_edit_bg = 0x7f07002e;
		public static final int umeng_socialize_grid_divider_line = 0x7f07002f;
		public static final int umeng_socialize_list_item_bgcolor = 0x7f070026;
		public static final int umeng_socialize_list_item_textcolor = 0x7f070025;
		public static final int umeng_socialize_text_friends_list = 0x7f07002a;
		public static final int umeng_socialize_text_share_content = 0x7f07002b;
		public static final int umeng_socialize_text_time = 0x7f070028;
		public static final int umeng_socialize_text_title = 0x7f070029;
		public static final int umeng_socialize_text_ucenter = 0x7f07002d;
		public static final int umeng_socialize_ucenter_bg = 0x7f07002c;
		public static final int white = 0x7f070011;
		public static final int white_2 = 0x7f070012;
	}
