/*
 * Keeps string values in one private preferences file whose name comes from StrHelper.prefsName.
 * Every method is static synchronized, so calls from different threads run one at a time on the
 * class lock. put and get go through SpHelper, while clear and logAll open the file directly.
 */
package com.alipay.alipaysecuritysdk.modules.storage;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Map;

public final class OpenApiPrefs {
    /**
     * Keys gain the prefix openApi, so put(ctx, "uid", v) stores under "openApiuid", and get must
     * be passed the same unprefixed "uid" to read it back.
     */
    public static synchronized void put(Context ctx, String key, String val) {
        SpHelper.putString(ctx, "openapi_file_pri", "openApi" + key, val);
    }

    public static synchronized String get(Context ctx, String key) {
        return SpHelper.getString(ctx, "openapi_file_pri", "openApi" + key);
    }

    public static synchronized void clear(Context ctx) {
        SharedPreferences.Editor editor = ctx.getSharedPreferences(StrHelper.prefsName("openapi_file_pri"), 0).edit();
        if (editor != null) {
            editor.clear();
            try {
                // apply writes in the background; any Throwable it raises is logged with tag
                // SEC_SDK-apdid and not rethrown, so clear returns normally either way.
                editor.apply();
            } catch (Throwable e) {
                Logger.log("SEC_SDK-apdid", e);
            }
        }
    }

    public static synchronized void logAll(Context ctx) {
        Map<String, ?> map = ctx.getSharedPreferences(StrHelper.prefsName("openapi_file_pri"), 0).getAll();
        for (String key : map.keySet()) {
            String key_a = CryptoUtil.defaultKey();
            Object value = map.get(key);
            String decoded = CryptoUtil.decrypt(key_a, (String) value);
            // The assembled "key = value" line is built but never output.
            StringBuilder sb = new StringBuilder();
            sb.append(key);
            sb.append(" = ");
            sb.append(decoded);
        }
    }
}
