package com.elnodor.base.CTZSYEJKOGZ;

public final class R {}
