// Stand-in for the Umeng SDK crash module (UMCrash): written from this project's calls only, not the vendor's code.
package com.umeng.umcrash;

/** Accepts custom crash logs and reports nothing. */
public final class UMCrash {
    private UMCrash() {}

    public static void generateCustomLog(Throwable throwable, String type) {}

    public static void generateCustomLog(String message, String type) {}
}
