/*
 * Builds the request body for login and registration. Each static factory makes a new instance,
 * sets authType to the name of a LoginAuthType or RegisterAuthType constant, and fills only the
 * credential fields that mode needs. Every other field keeps its initial value. Field initializers
 * run on each construction, so every instance queries DeviceHelper again for its device
 * identifiers before a factory touches it. Callers can override any field through the plain
 * setters after building, for example to add an invite code or channel.
 */
package com.valrotec.android.tl.common.http.request;

import com.valrotec.android.tl.common.constant.LoginAuthType;
import com.valrotec.android.tl.common.constant.RegisterAuthType;
import com.valrotec.android.tl.common.util.DeviceHelper;

public class LoginRegisterRequestBean {
    /**
     * Holds the enum constant's name() string, for example "WX" or "PASSWORD". Login and register
     * factories both write here, so the string alone may not tell which enum it came from.
     */
    private String authType;
    private String code;
    @Deprecated
    private String dun163Token;
    @Deprecated
    private String dun163AccessToken;
    private String equipmentName;
    /**
     * Every instance starts with the string "2" here; only setEquipmentType changes it.
     */
    private String equipmentType = "2";
    private String identityToken;
    private String password;
    private String phone;
    private String qqAccessToken;
    private String qqOpenid;
    private Integer registerType;
    private String unionid;
    private String wxAccessToken;
    private String wxOpenid;
    private String deviceId;
    private String inviteCode;
    /**
     * These identifiers are captured when the object is constructed. The imei and oaId fields pass
     * true to DeviceHelper and the original* fields pass false, so each pair records
     * DeviceHelper's two answers for the same identifier.
     */
    private String androidId = DeviceHelper.INSTANCE.getAndroidId(true);
    private String imei = DeviceHelper.INSTANCE.getIMEI(true);
    private String oaId = DeviceHelper.INSTANCE.getOaId(true);
    private String originalImei = DeviceHelper.INSTANCE.getIMEI(false);
    private String originalOaId = DeviceHelper.INSTANCE.getOaId(false);
    /**
     * os starts at 0 and platform at "Android" on every instance; no factory changes either.
     */
    private int os = 0;
    private String channelCode;
    private String verifyId;
    private String deviceToken;
    private String platform="Android";

    // region builder
    public static LoginRegisterRequestBean buildWechatLoginRequestBean(String openId, String wechatAccessToken) {
        // WeChat login sets authType WX plus the openid and access token; phone, password and code
        // stay null.
        LoginRegisterRequestBean requestBean = new LoginRegisterRequestBean();
        requestBean.setAuthType(LoginAuthType.WX.name());
        requestBean.setWxOpenid(openId);
        requestBean.setWxAccessToken(wechatAccessToken);
        return requestBean;
    }

    public static LoginRegisterRequestBean buildPassSwordLoginRequestBean(String phone, String password) {
        // Password login puts the phone and password into the bean as given, with no checks here.
        LoginRegisterRequestBean requestBean = new LoginRegisterRequestBean();
        requestBean.setAuthType(LoginAuthType.PASSWORD.name());
        requestBean.setPhone(phone);
        requestBean.setPassword(password);
        return requestBean;
    }

    public static LoginRegisterRequestBean buildSmsCodeLoginRequestBean(String phone, String code) {
        // SMS login stores the SMS code in the shared code field, the same field that SMS
        // registration fills.
        LoginRegisterRequestBean requestBean = new LoginRegisterRequestBean();
        requestBean.setAuthType(LoginAuthType.SMS.name());
        requestBean.setPhone(phone);
        requestBean.setCode(code);
        return requestBean;
    }

    public static LoginRegisterRequestBean buildQuickLoginRequestBean(String token, String verifyId) {
        // Quick login places the token in identityToken and pairs it with verifyId under the
        // UMENG_VERIFY auth type.
        LoginRegisterRequestBean requestBean = new LoginRegisterRequestBean();
        requestBean.setAuthType(LoginAuthType.UMENG_VERIFY.name());
        requestBean.setIdentityToken(token);
        requestBean.setVerifyId(verifyId);
        return requestBean;
    }
    // endregion

    // region register builder
    public static LoginRegisterRequestBean buildSmsRegisterBean(String phone, String code) {
        // Both enums name this constant SMS, so authType is "SMS" here just as in
        // buildSmsCodeLoginRequestBean. The two beans therefore carry identical fields, and
        // nothing inside the bean tells them apart.
        LoginRegisterRequestBean requestBean = new LoginRegisterRequestBean();
        requestBean.setAuthType(RegisterAuthType.SMS.name());
        requestBean.setPhone(phone);
        requestBean.setCode(code);
        return requestBean;
    }

    public static LoginRegisterRequestBean buildSmsWechatRegisterBean(String phone, String code, String openId, String wxToken) {
        // Combines SMS registration with WeChat binding: all four arguments are set, so phone,
        // code, openid and token reach the request together.
        LoginRegisterRequestBean requestBean = new LoginRegisterRequestBean();
        requestBean.setAuthType(RegisterAuthType.SMS_WE_CHAT.name());
        requestBean.setWxOpenid(openId);
        requestBean.setWxAccessToken(wxToken);
        requestBean.setPhone(phone);
        requestBean.setCode(code);
        return requestBean;
    }

    public static LoginRegisterRequestBean buildQuickLoginWechatRegisterBean(String token, String verifyId, String openId, String wxToken) {
        // Uses the same identityToken and verifyId pair as quick login, plus the WeChat openid and
        // token, under ONE_LOGIN_WE_CHAT.
        LoginRegisterRequestBean requestBean = new LoginRegisterRequestBean();
        requestBean.setAuthType(RegisterAuthType.ONE_LOGIN_WE_CHAT.name());
        requestBean.setWxOpenid(openId);
        requestBean.setWxAccessToken(wxToken);
        requestBean.setIdentityToken(token);
        requestBean.setVerifyId(verifyId);
        return requestBean;
    }
    // endregion

    public LoginRegisterRequestBean() {
    }

    /**
     * No factory sets the invite code; callers add it after building if one exists, otherwise it
     * stays null.
     */
    public void setInviteCode(String inviteCodeCode){
        this.inviteCode = inviteCodeCode;
    }

    public String getInviteCode(){
        return inviteCode;
    }

    public String getAuthType() {
        return authType;
    }

    public void setAuthType(String authType) {
        this.authType = authType;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getDun163AccessToken() {
        return dun163AccessToken;
    }

    public void setDun163AccessToken(String dun163AccessToken) {
        this.dun163AccessToken = dun163AccessToken;
    }

    public String getDun163Token() {
        return dun163Token;
    }

    public void setDun163Token(String dun163Token) {
        this.dun163Token = dun163Token;
    }

    public String getEquipmentName() {
        return equipmentName;
    }

    public void setEquipmentName(String equipmentName) {
        this.equipmentName = equipmentName;
    }

    public String getEquipmentType() {
        return equipmentType;
    }

    public void setEquipmentType(String equipmentType) {
        this.equipmentType = equipmentType;
    }

    public String getIdentityToken() {
        return identityToken;
    }

    public void setIdentityToken(String identityToken) {
        this.identityToken = identityToken;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getQqAccessToken() {
        return qqAccessToken;
    }

    public void setQqAccessToken(String qqAccessToken) {
        this.qqAccessToken = qqAccessToken;
    }

    public String getQqOpenid() {
        return qqOpenid;
    }

    public void setQqOpenid(String qqOpenid) {
        this.qqOpenid = qqOpenid;
    }

    public Integer getRegisterType() {
        return registerType;
    }

    /**
     * registerType is a boxed Integer that no factory sets, so it stays null unless assigned here.
     */
    public void setRegisterType(Integer registerType) {
        this.registerType = registerType;
    }

    public String getUnionid() {
        return unionid;
    }

    public void setUnionid(String unionid) {
        this.unionid = unionid;
    }

    public String getWxAccessToken() {
        return wxAccessToken;
    }

    public void setWxAccessToken(String wxAccessToken) {
        this.wxAccessToken = wxAccessToken;
    }

    public String getWxOpenid() {
        return wxOpenid;
    }

    public void setWxOpenid(String wxOpenid) {
        this.wxOpenid = wxOpenid;
    }

    public String getDeviceId() {
        return deviceId;
    }

    /**
     * Unlike androidId, deviceId is not read from DeviceHelper at construction and is null until
     * this setter runs.
     */
    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getAndroidId() {
        return androidId;
    }

    /**
     * Replaces the value DeviceHelper supplied at construction; the same holds for the imei and
     * oaId setters below.
     */
    public void setAndroidId(String androidId) {
        this.androidId = androidId;
    }

    public String getImei() {
        return imei;
    }

    public void setImei(String imei) {
        this.imei = imei;
    }

    public String getOaId() {
        return oaId;
    }

    public void setOaId(String oaId) {
        this.oaId = oaId;
    }

    public String getOriginalImei() {
        return originalImei;
    }

    public void setOriginalImei(String originalImei) {
        this.originalImei = originalImei;
    }

    public String getOriginalOaId() {
        return originalOaId;
    }

    public void setOriginalOaId(String originalOaId) {
        this.originalOaId = originalOaId;
    }

    public int getOs() {
        return os;
    }

    public void setOs(int os) {
        this.os = os;
    }

    public String getChannelCode() {
        return channelCode;
    }

    public void setChannelCode(String channelCode) {
        this.channelCode = channelCode;
    }

    public String getVerifyId() {
        return verifyId;
    }

    public void setVerifyId(String verifyId) {
        this.verifyId = verifyId;
    }

    public String getDeviceToken() {
        return deviceToken;
    }

    public void setDeviceToken(String deviceToken) {
        this.deviceToken = deviceToken;
    }

    public String getPlatform() {
        return platform;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }
}
