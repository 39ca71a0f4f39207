package com.brasatix.gobathing.egame;

public final class BuildConfig {
    public static final boolean DEBUG = true;
}
