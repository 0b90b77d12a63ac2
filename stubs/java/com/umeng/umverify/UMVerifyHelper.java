// Stand-in for the Umeng one-click login SDK (umverify): written from this project's calls only, not the vendor's code.
package com.umeng.umverify;

import android.content.Context;

import com.umeng.umverify.listener.UMAuthUIControlClickListener;
import com.umeng.umverify.listener.UMPreLoginResultListener;
import com.umeng.umverify.listener.UMTokenResultListener;
import com.umeng.umverify.view.UMAuthRegisterXmlConfig;
import com.umeng.umverify.view.UMAuthUIConfig;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Answers as a phone on which carrier sign-in is not available: pre-fetch and token requests fail
 * with code 600007. A test that wants the success path sets a token with {@link #setTestToken}.
 */
public class UMVerifyHelper {
    public static final String CODE_SUCCESS = "600000";
    public static final String CODE_NO_CARRIER_SIGN_IN = "600007";

    private static volatile String testToken;
    private static volatile String testCarrierName = "";
    private static UMVerifyHelper instance;

    private UMTokenResultListener tokenListener;
    private UMAuthUIControlClickListener uiClickListener;
    private String authSdkInfo;
    private boolean loggerEnabled;
    private boolean authPageUseDayLight;
    private boolean protocolChecked;
    private UMAuthUIConfig authUIConfig;
    private final List<UMAuthRegisterXmlConfig> authXmlConfigs = new ArrayList<>();
    private final List<UMAuthRegisterXmlConfig> privacyXmlConfigs = new ArrayList<>();

    /** Test hook: a non-null token makes carrier sign-in succeed with that token; null turns it off. */
    public static void setTestToken(String token) { testToken = token; }

    /** Test hook: the carrier name reported while a test token is set. */
    public static void setTestCarrierName(String name) { testCarrierName = name == null ? "" : name; }

    public static synchronized UMVerifyHelper getInstance(Context context, UMTokenResultListener listener) {
        if (instance == null) {
            instance = new UMVerifyHelper();
        }
        instance.tokenListener = listener;
        return instance;
    }

    public void setUIClickListener(UMAuthUIControlClickListener listener) { this.uiClickListener = listener; }

    public void setAuthSDKInfo(String info) { this.authSdkInfo = info; }

    public void setLoggerEnable(boolean enabled) { this.loggerEnabled = enabled; }

    public boolean getAuthPageUseDayLight() { return authPageUseDayLight; }

    public void setAuthPageUseDayLight(boolean useDayLight) { this.authPageUseDayLight = useDayLight; }

    /**
     * The timeout is ignored and the listener is called at once on the calling thread, while the
     * SDK contacts the carrier and answers later; whether it succeeds depends only on
     * setTestToken.
     */
    public void accelerateLoginPage(int timeout, UMPreLoginResultListener listener) {
        if (listener == null) {
            return;
        }
        if (testToken != null) {
            listener.onTokenSuccess(testCarrierName);
        } else {
            listener.onTokenFailed("", result(CODE_NO_CARRIER_SIGN_IN, "carrier sign-in not available", null));
        }
    }

    /**
     * The context and timeout are ignored and no auth page is shown; the listener stored by the
     * latest getInstance call gets a JSON string at once, such as {"code":"600007","msg":"carrier
     * sign-in not available"} when no test token is set.
     */
    public void getLoginToken(Context context, int timeout) {
        UMTokenResultListener listener = tokenListener;
        if (listener == null) {
            return;
        }
        String token = testToken;
        if (token != null) {
            listener.onTokenSuccess(result(CODE_SUCCESS, "success", token));
        } else {
            listener.onTokenFailed(result(CODE_NO_CARRIER_SIGN_IN, "carrier sign-in not available", null));
        }
    }

    public String getVerifyId(Context context) { return testToken == null ? null : "test-verify-id"; }

    public String getCurrentCarrierName() { return testToken == null ? "" : testCarrierName; }

    public void setProtocolChecked(boolean checked) { this.protocolChecked = checked; }

    public boolean isProtocolChecked() { return protocolChecked; }

    public void setAuthUIConfig(UMAuthUIConfig config) { this.authUIConfig = config; }

    public UMAuthUIConfig getAuthUIConfig() { return authUIConfig; }

    public void addAuthRegisterXmlConfig(UMAuthRegisterXmlConfig config) { authXmlConfigs.add(config); }

    public void removeAuthRegisterXmlConfig() { authXmlConfigs.clear(); }

    public void addPrivacyRegisterXmlConfig(UMAuthRegisterXmlConfig config) { privacyXmlConfigs.add(config); }

    public void removePrivacyRegisterXmlConfig() { privacyXmlConfigs.clear(); }

    /**
     * These calls do nothing here, since this stub never opens a login page, privacy page or
     * loading view.
     */
    public void quitLoginPage() {}

    public void quitPrivacyPage() {}

    public void hideLoginLoading() {}

    private static String result(String code, String msg, String token) {
        JSONObject json = new JSONObject();
        try {
            json.put("code", code);
            json.put("msg", msg);
            if (token != null) {
                json.put("token", token);
            }
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        return json.toString();
    }
}
