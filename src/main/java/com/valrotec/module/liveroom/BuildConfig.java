package com.valrotec.module.liveroom;

/**
 * The build constants of the former liveroom library module (the Android build wrote this class);
 * this one-module build is a release build.
 */
public final class BuildConfig {
    public static final boolean DEBUG = false;
    public static final String LIBRARY_PACKAGE_NAME = "com.valrotec.module.liveroom";
    public static final String BUILD_TYPE = "release";

    private BuildConfig() {
    }
}
