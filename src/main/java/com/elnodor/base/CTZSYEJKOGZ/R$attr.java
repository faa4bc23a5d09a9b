/*
 * Holds resource identifiers for attribute resources, each value using type byte 0x01 under the
 * 0x7f package byte with the entry index in the low 16 bits.
 */
package com.elnodor.base.CTZSYEJKOGZ;

/**
 * Entry indices are not in declaration order: spacing_type is entry 0x00 and spacing 0x01 though
 * both are declared last, and ptrAdapterViewBackground is 0x1e while ptrDrawable is 0x14, so names
 * must be matched by value, never by position in this list.
 */
public final class R$attr {
		public static final int actions_layout = 0x7f010003;
		public static final int actions_spacing = 0x7f010002;
		public static final int content_layout = 0x7f010004;
		public static final int hide_content_layout = 0x7f01000a;
		public static final int hide_footer_layout = 0x7f01000b;
		public static final int hide_header_layout = 0x7f010009;
		public static final int hide_header_spacing = 0x7f010008;
		public static final int hide_shadow_drawable = 0x7f01000c;
		public static final int hide_shadow_width = 0x7f01000d;
		public static final int hide_spacing = 0x7f010007;
		public static final int ptrAdapterViewBackground = 0x7f01001e;
		public static final int ptrAnimationStyle = 0x7f01001a;
		public static final int ptrDrawable = 0x7f010014;
		public static final int ptrDrawableBottom = 0x7f010020;
		public static final int ptrDrawableEnd = 0x7f010016;
		public static final int ptrDrawableStart = 0x7f010015;
		public static final int ptrDrawableTop = 0x7f01001f;
		public static final int ptrHeaderBackground = 0x7f01000f;
		public static final int ptrHeaderSubTextColor = 0x7f010011;
		public static final int ptrHeaderTextAppearance = 0x7f010018;
		public static final int ptrHeaderTextColor = 0x7f010010;
		public static final int ptrListViewExtrasEnabled = 0x7f01001c;
		public static final int ptrMode = 0x7f010012;
		public static final int ptrOverScroll = 0x7f010017;
		public static final int ptrRefreshableViewBackground = 0x7f01000e;
		public static final int ptrRotateDrawableWhilePulling = 0x7f01001d;
		public static final int ptrScrollingWhileRefreshingEnabled = 0x7f01001b;
		public static final int ptrShowIndicator = 0x7f010013;
		public static final int ptrSubHeaderTextAppearance = 0x7f010019;
		public static final int shadow_drawable = 0x7f010005;
		public static final int shadow_width = 0x7f010006;
		public static final int spacing = 0x7f010001;
		/**
		 * At 0x7f010000 this is the lowest attribute identifier here; the low half 0x0000 is entry
		 * zero of the type.
		 */
		public static final int spacing_type = 0x7f010000;
	}
