/*
 * Holds the single menu resource identifier, with type byte 0x0b.
 */
package com.elnodor.base.CTZSYEJKOGZ;

public final class R$menu {
        public static final int main = 0x7f0b0000;
}
