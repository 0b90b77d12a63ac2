// Stand-in for the Android_CN_OAID library (com.github.gzuliyujiang.oaid): written from this project's calls only, not the vendor's code.
package com.github.gzuliyujiang.oaid;

import android.app.Application;
import android.content.Context;
import android.provider.Settings;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

/** Device ids as far as an app may read them without privileged access; OAID is not available. */
public final class DeviceIdentifier {
    private static volatile String guid;

    private DeviceIdentifier() {}

    public static void register(Application application) {}

    /** IMEI is not readable by normal apps: empty. */
    public static String getIMEI(Context context) { return ""; }

    public static String getAndroidID(Context context) {
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return id == null ? "" : id;
    }

    public static String getWidevineID() { return ""; }

    /** Derived from build facts, the same on every call. */
    public static String getPseudoID() {
        String seed = android.os.Build.BOARD + android.os.Build.BRAND + android.os.Build.DEVICE
                + android.os.Build.MANUFACTURER + android.os.Build.MODEL + android.os.Build.PRODUCT;
        return UUID.nameUUIDFromBytes(seed.getBytes(StandardCharsets.UTF_8)).toString().replace("-", "");
    }

    /** A random id kept for the life of the process. */
    public static String getGUID(Context context) {
        if (guid == null) {
            synchronized (DeviceIdentifier.class) {
                if (guid == null) {
                    guid = UUID.randomUUID().toString();
                }
            }
        }
        return guid;
    }

    public static String getOAID(Context context) { return ""; }
}
