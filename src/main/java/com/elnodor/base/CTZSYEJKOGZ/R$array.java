/*
 * Holds resource identifiers for array resources, type byte 0x05.
 */
package com.elnodor.base.CTZSYEJKOGZ;

public final class R$array {
		public static final int month_item = 0x7f050000;
		public static final int price_block = 0x7f050002;
		public static final int slidbar_item = 0x7f050001;
	}
