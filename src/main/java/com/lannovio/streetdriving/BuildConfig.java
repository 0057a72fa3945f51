package com.lannovio.streetdriving;

public final class BuildConfig {
    public static final boolean DEBUG = true;
}
