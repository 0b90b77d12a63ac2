// Stand-in for the Aliyun face verification SDK (com.aliyun.aliyunface): written from this project's calls only, not the vendor's code.
package com.aliyun.aliyunface.api;

import android.content.Context;

/**
 * Face verification can't run here: verify answers "not verified" unless a test sets
 * {@link #answer}.
 */
public class ZIMFacade {
    public static final int CODE_VERIFIED = 1000;
    public static final int CODE_NOT_VERIFIED = 2006;
    /** The code verify answers with; only a test sets another. */
    public static volatile int answer = CODE_NOT_VERIFIED;

    public static void install(Context context) {}

    /** The device description the back end is sent with a certify-id request. */
    public static String getMetaInfos(Context context) {
        return "{\"deviceType\":\"android\",\"appName\":\"" + context.getPackageName() + "\"}";
    }

    public void verify(String certifyId, boolean useMsgBox, ZIMCallback callback) {
        if (callback != null) {
            ZIMResponse response = new ZIMResponse();
            response.code = answer;
            response.reason = answer == CODE_VERIFIED ? "verified" : "face verification not available";
            response.msg = response.reason;
            callback.response(response);
        }
    }
}
