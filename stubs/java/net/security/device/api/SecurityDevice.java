// Stand-in for the Aliyun device-risk SDK (net.security.device.api): written from this project's calls only, not the vendor's code.
package net.security.device.api;

import android.content.Context;

/** Device-risk service not reachable: init reports a network error and tokens are refused. */
public class SecurityDevice {
    private static final SecurityDevice INSTANCE = new SecurityDevice();

    public static SecurityDevice getInstance() { return INSTANCE; }

    public void init(Context context, String appKey, SecurityInitListener listener) {
        if (listener != null) {
            listener.onInitFinish(SecurityCode.SC_NETWORK_ERROR);
        }
    }

    public SecurityToken getDeviceToken() {
        SecurityToken token = new SecurityToken();
        token.code = SecurityCode.SC_NOT_INIT;
        return token;
    }
}
