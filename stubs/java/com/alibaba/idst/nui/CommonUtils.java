// Stand-in for the Aliyun speech SDK (com.alibaba.idst.nui): written from this project's calls only, not the vendor's code.
package com.alibaba.idst.nui;

import android.content.Context;

import java.io.File;

public final class CommonUtils {
    private CommonUtils() {}

    /** Folder where the speech models would live. */
    public static String getModelPath(Context context) {
        return new File(context.getFilesDir(), "asr_my").getAbsolutePath();
    }

    /** No model files ship with this build; the model folder is only created. */
    public static boolean copyAssetsData(Context context) {
        File dir = new File(getModelPath(context));
        return dir.isDirectory() || dir.mkdirs();
    }
}
