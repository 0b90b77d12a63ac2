// Stand-in for the Umeng one-click login SDK (umverify): written from this project's calls only, not the vendor's code.
package com.umeng.umverify.listener;

public interface UMPreLoginResultListener {
    void onTokenSuccess(String vendor);

    void onTokenFailed(String vendor, String result);
}
