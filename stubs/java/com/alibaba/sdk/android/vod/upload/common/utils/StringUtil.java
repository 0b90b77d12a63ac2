// Stand-in for the Aliyun VOD upload SDK (com.alibaba.sdk.android.vod.upload): written from this project's calls only, not the vendor's code.
package com.alibaba.sdk.android.vod.upload.common.utils;

public final class StringUtil {
    private StringUtil() {}

    public static boolean isEmpty(String s) { return s == null || s.length() == 0; }
}
