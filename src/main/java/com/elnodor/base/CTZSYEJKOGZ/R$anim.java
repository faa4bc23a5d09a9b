/*
 * Holds the Android resource identifiers for animation resources as int constants, one per
 * animation name. Each value packs three fields: the top byte 0x7f for the app package, the next
 * byte 0x04 for the animation type, and the low 16 bits for the entry index; for fade_in,
 * 0x7f040009 gives type 0x04 and entry 9.
 */
package com.elnodor.base.CTZSYEJKOGZ;

/**
 * Fields are static final int literals, so javac copies their values into any class that reads
 * them; a class compiled against an older value keeps that value until it is rebuilt.
 */
public final class R$anim {
		public static final int actionbar_hide_anim = 0x7f040000;
		public static final int actionbar_show_anim = 0x7f040001;
		public static final int activity_exit_aliph_anim = 0x7f040002;
		public static final int activity_exit_anim = 0x7f040003;
		public static final int activity_left_in = 0x7f040004;
		public static final int activity_left_out = 0x7f040005;
		public static final int activity_right_in = 0x7f040006;
		public static final int activity_right_out = 0x7f040007;
		public static final int fade_enlarge = 0x7f040008;
		public static final int fade_in = 0x7f040009;
		public static final int new_question = 0x7f04000a;
		public static final int new_question_in = 0x7f04000b;
		public static final int pop_hide = 0x7f04000c;
		public static final int pop_show = 0x7f04000d;
		public static final int popwindow_in_anim = 0x7f04000e;
		public static final int push_up_in = 0x7f04000f;
		public static final int push_up_out = 0x7f040010;
		public static final int slide_in_from_bottom = 0x7f040011;
		public static final int slide_in_from_top = 0x7f040012;
		public static final int slide_out_to_bottom = 0x7f040013;
		public static final int slide_out_to_top = 0x7f040014;
		public static final int umeng_socialize_fade_in = 0x7f040015;
		public static final int umeng_socialize_fade_out = 0x7f040016;
		public static final int umeng_socialize_shareboard_animation_in = 0x7f040017;
		public static final int umeng_socialize_shareboard_animation_out = 0x7f040018;
		public static final int umeng_socialize_slide_in_from_bottom = 0x7f040019;
		public static final int umeng_socialize_slide_out_from_bottom = 0x7f04001a;
		public static final int view_down_in = 0x7f04001b;
		public static final int view_down_out = 0x7f04001c;
		public static final int view_translate_hide_anim = 0x7f04001d;
		public static final int view_translate_show_anim = 0x7f04001e;
	}
