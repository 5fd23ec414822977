package com.prirarel.faiz;

public final class BuildConfig {
	public final static boolean DEBUG = false;
}
