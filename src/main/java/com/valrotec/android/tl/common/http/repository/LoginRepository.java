/*
 * Gives callers an asynchronous front end to the login endpoints of LoginApi, held in one lazily
 * built instance. Each method builds a Retrofit call and enqueues it, so results arrive later
 * through the callback. login, login2 and wxBindPhone first write the install invite code and the
 * channel from ConfigManager into the caller's request bean. login wraps its callback in
 * MoreRetrofitCallback. login2 and wxBindPhone pass the raw ResponseBody callback straight to
 * Retrofit.
 */
package com.valrotec.android.tl.common.http.repository;

import androidx.annotation.NonNull;

import com.valrotec.android.tl.common.datastore.ConfigManager;
import com.valrotec.android.tl.common.http.api.LoginApi;
import com.valrotec.android.tl.common.http.internal.ApiService;
import com.valrotec.android.tl.common.http.internal.MoreResponseCallback;
import com.valrotec.android.tl.common.http.internal.MoreRetrofitCallback;
import com.valrotec.android.tl.common.http.request.LoginRegisterRequestBean;
import com.valrotec.android.tl.common.http.response.PersonInfoData;
import com.valrotec.android.tl.common.util.LogUtils;

import okhttp3.ResponseBody;

import retrofit2.Callback;

public class LoginRepository {

    private final LoginApi mLoginApi;

    /**
     * Private, so the Holder below is the only place that builds the instance and the LoginApi it
     * keeps.
     */
    private LoginRepository() {
        mLoginApi = ApiService.INSTANCE.get(LoginApi.class);
    }

    /**
     * The JVM initialises this nested class once, on the first getIns() call, so concurrent first
     * calls all receive the same repository.
     */
    private static class Holder {
        private static final LoginRepository INS = new LoginRepository();
    }

    public static LoginRepository getIns() {
        return Holder.INS;
    }

    public void login(@NonNull LoginRegisterRequestBean bean, @NonNull MoreResponseCallback<PersonInfoData> callback) {
        // Overwrites any invite code or channel the caller already set on the bean, and changes
        // the caller's own object.
        bean.setInviteCode(ConfigManager.INSTANCE.getInstallInviteCode());
        bean.setChannelCode(getChannel());
        // Logs only the invite code, after it has been filled in, under the "LoginRepository" tag.
        LogUtils.debugLogD("LoginRepository", bean.getInviteCode());
        mLoginApi.login(bean).enqueue(new MoreRetrofitCallback<>(callback));
    }

    /**
     * Fills the bean the same way as login, but the caller gets the unparsed ResponseBody and must
     * read the body itself.
     */
    public void login2(@NonNull LoginRegisterRequestBean bean, @NonNull Callback<ResponseBody> callback) {
        bean.setInviteCode(ConfigManager.INSTANCE.getInstallInviteCode());
        bean.setChannelCode(getChannel());
        mLoginApi.login2(bean).enqueue(callback);
    }

    public void sendCode(int type, String phone, @NonNull MoreResponseCallback<Object> callback) {
        mLoginApi.sendCode(type, phone).enqueue(new MoreRetrofitCallback<>(callback));
    }

    public void logout(@NonNull MoreResponseCallback<Object> callback) {
        mLoginApi.logout().enqueue(new MoreRetrofitCallback<>(callback));
    }

    public void getRcToken(@NonNull MoreResponseCallback<String> callback) {
        mLoginApi.getRcToken().enqueue(new MoreRetrofitCallback<>(callback));
    }

    //微信绑定手机号
    public void wxBindPhone(@NonNull LoginRegisterRequestBean bean, @NonNull Callback<ResponseBody> callback) {
        bean.setInviteCode(ConfigManager.INSTANCE.getInstallInviteCode());
        bean.setChannelCode(getChannel());
        mLoginApi.wxBindPhone(bean).enqueue(callback);
    }

    /**
     * Static so other code can read the channel without the singleton; both bean-filling paths use
     * it.
     */
    public static String getChannel() {
        return ConfigManager.INSTANCE.getChannel();
    }
}
