package com.veltavia.wavecanvas.utils;

import android.content.Context;

import java.io.File;

/**
 * Where the recordings live: DATA_DIRECTORY (ending with a separator) under the app's external
 * files directory, or its internal files directory when there is no external storage. init must
 * run before the directory is used.
 */
public class ExternalUtils {

    public static String DATA_DIRECTORY = "";

    private static final String RECORD_FOLDER = "record";

    public static void init(Context context) {
        File base = context.getExternalFilesDir(null);
        if (base == null) {
            base = context.getFilesDir();
        }
        DATA_DIRECTORY = new File(base, RECORD_FOLDER).getAbsolutePath() + File.separator;
    }

    /**
     * Creates DATA_DIRECTORY when missing; returns whether it exists afterwards.
     */
    public static boolean createDirectory() {
        if (DATA_DIRECTORY == null || DATA_DIRECTORY.isEmpty()) return false;
        File dir = new File(DATA_DIRECTORY);
        return dir.exists() || dir.mkdirs();
    }
}
