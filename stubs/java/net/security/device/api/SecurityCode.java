// Stand-in for the Aliyun device-risk SDK (net.security.device.api): written from this project's calls only, not the vendor's code.
package net.security.device.api;

public final class SecurityCode {
    public static final int SC_SUCCESS = 10000;
    public static final int SC_NOT_INIT = 10001;
    public static final int SC_NETWORK_ERROR = 10005;

    private SecurityCode() {}
}
