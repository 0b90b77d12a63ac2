/*
 * Declares Retrofit calls for login with a request body, phone binding, sending a code to a phone,
 * fetching an Rc token and logout. Each call returns a Call that does nothing until it is executed
 * or enqueued.
 */
package com.valrotec.android.tl.common.http.api;

import com.valrotec.android.tl.common.http.internal.response.MoreNetResponse;
import com.valrotec.android.tl.common.http.request.LoginRegisterRequestBean;
import com.valrotec.android.tl.common.http.response.PersonInfoData;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;

public interface LoginApi {
    @POST("/login/v4.2.1/multiple")
    Call<MoreNetResponse<PersonInfoData>> login(@Body LoginRegisterRequestBean loginRegisterRequestBeanPostBody);

    /**
     * Same endpoint and body as login, but it returns the raw ResponseBody, so the caller parses
     * the payload itself instead of going through MoreNetResponse.
     */
    @POST("/login/v4.2.1/multiple")
    Call<ResponseBody> login2(@Body LoginRegisterRequestBean loginRegisterRequestBeanPostBody);

    @POST("/login/wxBingDingPhone")
    Call<ResponseBody> wxBindPhone(@Body LoginRegisterRequestBean loginRegisterRequestBeanPostBody);

    /**
     * Sent as form fields, unlike the body-based login calls above.
     */
    @FormUrlEncoded
    @POST("/login/sendCode")
    Call<MoreNetResponse<Object>> sendCode(@Field("type") int type,@Field("phone") String phone);


    @GET("/login/auth/getRcToken")
    Call<MoreNetResponse<String>> getRcToken();

    @GET("/login/logout")
    Call<MoreNetResponse<Object>> logout();

}
