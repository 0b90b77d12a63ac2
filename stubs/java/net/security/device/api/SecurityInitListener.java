// Stand-in for the Aliyun device-risk SDK (net.security.device.api): written from this project's calls only, not the vendor's code.
package net.security.device.api;

public interface SecurityInitListener {
    void onInitFinish(int code);
}
