// Stand-in for the Android_CN_OAID library (com.github.gzuliyujiang.oaid): written from this project's calls only, not the vendor's code.
package com.github.gzuliyujiang.oaid;

import android.content.Context;

public final class DeviceID {
    private DeviceID() {}

    /** No OAID provider is present on this device. */
    public static boolean supportedOAID(Context context) { return false; }
}
