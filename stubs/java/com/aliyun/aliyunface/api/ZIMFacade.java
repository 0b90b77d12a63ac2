// Stand-in for the Aliyun face verification SDK (com.aliyun.aliyunface): written from this project's calls only, not the vendor's code.
package com.aliyun.aliyunface.api;

import android.content.Context;

/** Face verification is not available here: no meta info is produced and verify is refused. */
public class ZIMFacade {
    public static final int CODE_NOT_VERIFIED = 2006;

    public static void install(Context context) {}

    /** Empty: without meta info the caller does not ask for a certify id. */
    public static String getMetaInfos(Context context) { return ""; }

    public void verify(String certifyId, boolean useMsgBox, ZIMCallback callback) {
        if (callback != null) {
            ZIMResponse response = new ZIMResponse();
            response.code = CODE_NOT_VERIFIED;
            response.reason = "face verification not available";
            response.msg = response.reason;
            callback.response(response);
        }
    }
}
