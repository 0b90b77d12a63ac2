/*
 * Declares Retrofit GET endpoints for guard data: a user's highest guard, guard info, per-level
 * purchase information, and settings that hide or show guards for one guarded user or for all of
 * them. A nullable query parameter is left out of the URL when null. The per-user hide/show
 * methods default beGuardedUserId to null, so calling them with no argument sends no parameter at
 * all. The whole-guard variants take no input.
 */
package com.valrotec.android.tl.common.http.api

import com.valrotec.android.tl.common.bean.SettingGuardBean
import com.valrotec.android.tl.common.bean.UserBuyGuardInfoBean
import com.valrotec.android.tl.common.bean.UserGuardInfoBean
import com.valrotec.android.tl.common.http.internal.response.MoreNetResponse
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * 守护相关接口
 */

interface GuardApi {

    /**
     *  获取用户的最高守护等级
     */
    @GET("/referrer/guardPayRecord/userThehighestGuard")
    fun getTheUserHighestGuard( @Query("beGuardedUserId") beGuardedUserId: Long?,
                                @Query("userId") userId: Long ): Call<MoreNetResponse<UserGuardInfoBean>>

    /**
     * Same parameters and result type as getTheUserHighestGuard; only the path differs.
     */
    @GET("/referrer/guardPayRecord/getUserGuardInfo")
    fun getUserGuardInfo( @Query("beGuardedUserId") beGuardedUserId: Long?,
                                @Query("userId") userId: Long ): Call<MoreNetResponse<UserGuardInfoBean>>

    /**
     *  获取用户购买各个守护等级的信息
     */
    @GET("/referrer/guardPayRecord/getUserBuyGuardMessage")
    fun getUserBuyGuardMessage(@Query("beGuardedUserId") beGuardedUserId: Long? , @Query("userId") userId: Long?): Call<MoreNetResponse<UserBuyGuardInfoBean>>

    /** 判断是否设置隐藏守护 */
    @GET("/valrotec-user/guardUndisplaySetting/isSetGuardUndisplay")
    fun isGuardDisplay( @Query("beGuardedUserId") beGuardedUserId: Long? = null ): Call<MoreNetResponse<SettingGuardBean>>

    /** 取消隐藏守护 (设置显示守护状态) */
    @GET("/valrotec-user/guardUndisplaySetting/removeGuardUndisplay")
    fun setGuardDisplay( @Query("beGuardedUserId") beGuardedUserId: Long? = null ): Call<MoreNetResponse<Any>>

    /** 设置隐藏守护状态 */
    @GET("/valrotec-user/guardUndisplaySetting/setGuardUndisplay")
    fun setGuardUnDisplay( @Query("beGuardedUserId") beGuardedUserId: Long? = null ): Call<MoreNetResponse<Any>>

    /** 判断是否设置隐藏全部守护 */
    @GET("/valrotec-user/guardUndisplaySetting/isSetWholeGuardUndisplay")
    fun isWholeGuardDisplay(): Call<MoreNetResponse<SettingGuardBean>>

    /** 取消隐藏全部守护(设置显示守护状态) */
    @GET("/valrotec-user/guardUndisplaySetting/removeWholeGuardUndisplay")
    fun setWholeGuardDisplay(): Call<MoreNetResponse<Any>>

    /** 设置隐藏全部守护状态 */
    @GET("/valrotec-user/guardUndisplaySetting/setWholeGuardUndisplay")
    fun setWholeGuardUnDisplay(): Call<MoreNetResponse<Any>>
}
