/*
 * Holds app ids and keys for the third-party SDKs the app uses (Aliyun AI, one-key login, WeChat
 * and its mini program, QQ) plus one extra string, all as compile-time constants that are inlined
 * wherever they are read.
 */
package com.valrotec.android.tl.common.constant;

public class KeyConstant {
    /**
     * Aliyun AI
     */
    public static final String ALIYUN_AI_APP_KEY = "YOUR_ALIYUN_AI_APP_KEY";

    //一键登陆，业务Id
    public static final String QUICK_LOGIN_BUSINESS_ID = "YOUR_QUICK_LOGIN_BUSINESS_ID";

    public static final String WECHAT_APP_ID = "YOUR_WECHAT_APP_ID";
    public static final String WECHAT_APP_KEY = "YOUR_WECHAT_APP_KEY";

    public static final String WECHAT_MINI_APP_ID = "YOUR_WECHAT_MINI_APP_ID";

    public static final String QQ_APP_ID = "YOUR_QQ_APP_ID";
    public static final String QQ_APP_KEY = "YOUR_QQ_APP_KEY";

    //上云插图
    public static final String SPLIT_PHOTO_STR = "**tian*KsYCDrAzIoq03Uxj*liao**";
}
