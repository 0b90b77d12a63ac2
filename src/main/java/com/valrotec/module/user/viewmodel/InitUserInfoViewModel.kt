/*
 * Sends the user's first profile to the server and copies the accepted fields into the locally
 * stored user info. It then reloads the full profile, syncs that profile into the IM kit's user
 * cache, and opens the main screen. The launch flags must first be read from the intent by
 * initExtra. initializePersonalInformation uses isSaving to block overlapping submissions, and it
 * hands off to getUserInfo only when the response code is a success code. If the token has
 * expired, gotoLogin is raised for the screen to act on. Both statistic properties turn the launch
 * flags into fixed labels.
 */
package com.valrotec.module.user.viewmodel

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import com.valrotec.android.tl.common.base.mvvm.BaseViewModel
import com.valrotec.android.tl.common.constant.AgeRangeType
import com.valrotec.android.tl.common.constant.ConstellationType
import com.valrotec.android.tl.common.constant.LoginAuthType
import com.valrotec.android.tl.common.datastore.ConfigManager
import com.valrotec.android.tl.common.http.HttpCode
import com.valrotec.android.tl.common.http.internal.GsonHelper
import com.valrotec.android.tl.common.http.internal.MoreResponseCallback
import com.valrotec.android.tl.common.http.internal.response.MoreResponse
import com.valrotec.android.tl.common.http.repository.UserRepository
import com.valrotec.android.tl.common.http.response.PersonInfoData
import com.valrotec.android.tl.common.http.response.UpdatePersonalVoBean
import com.valrotec.android.tl.common.router.PageRouterManager
import com.valrotec.android.tl.common.util.ToastUtils
import com.valrotec.module.imkit.RcUserExtraInfo
import io.rong.imkit.userinfo.RongUserInfoManager
import io.rong.imlib.model.UserInfo

class InitUserInfoViewModel : BaseViewModel() {
    var isFromSplash : Boolean = false//是否是闪屏进来的
    /**
     * This is true while the init request is in flight. Both callbacks reset it, so repeat taps
     * are ignored only until a reply arrives.
     */
    private var isSaving = false
    val userCountText = MutableLiveData<String>()
    var isFromLogin:Boolean = true//true：从登录页面进来的，反之false从注册进来的
    var loginType:String = ""
    /**
     * Starts false and is set to true only when the init request comes back with the token-expired
     * code.
     */
    var gotoLogin = MutableLiveData<Boolean>(false)
    override fun init() {

    }

    fun initExtra(intent: Intent?) {
        // A missing intent or missing extras fall back to coming from login, not from splash, and
        // an empty login type.
        this.isFromLogin = intent?.getBooleanExtra("INIT_USER_INFO_IS_FROM_LOGIN",true) ?: true
        this.isFromSplash = intent?.getBooleanExtra("INIT_USER_INFO_IS_FROM_SPLASH", false) ?: false
        loginType = intent?.getStringExtra("INIT_USER_INFO_LOGIN_TYPE") ?: ""
    }

    fun initializePersonalInformation(
        activity: Activity,
        upgradeBean: UpdatePersonalVoBean
    ) {
        // A repeat call while a request is pending is dropped, not queued.
        if (isSaving) {
            return
        }
        isSaving = true
        UserRepository.getIns().initializePersonalInformation(upgradeBean,
            object : MoreResponseCallback<Any> {
                override fun onSuccess(response: MoreResponse<Any>) {
                    // The flag is reset before checking the code, so any reply allows a retry.
                    isSaving = false
                    if(HttpCode.isSuccessCode(response.code)){
                        val userInfo = ConfigManager.userInfo
                        // Sex and age range are always copied. Nickname and avatar are copied only
                        // when non-empty, so a blank value does not overwrite the stored one.
                        userInfo?.sex = upgradeBean.sex
                        userInfo?.ageRange = upgradeBean.ageRange
                        if (!TextUtils.isEmpty(upgradeBean.nickname) && userInfo != null) {
                            userInfo.setNickname(upgradeBean.nickname)
                        }
                        if (!TextUtils.isEmpty(upgradeBean.avatarImg) && userInfo != null) {
                            userInfo.setAvatarImg(upgradeBean.avatarImg)
                        }
                        if (userInfo != null) {
                            ConfigManager.updateUserInfo(userInfo)
                        }
                        // This is marked done even when there was no stored user info to update.
                        ConfigManager.isInitUserInfo = true
                        // Navigation to the main screen happens only inside getUserInfo, after the
                        // profile reload ends in either callback.
                        getUserInfo(activity)
                    } else if(response.code == HttpCode.TOKEN_OUT_DATE){
                        gotoLogin.value = true
                    }
                    else{
                        ToastUtils.show(response.msg)
                    }
                }

                override fun onFail(response: MoreResponse<Any>) {
                    isSaving = false
                    ToastUtils.show(response.msg)
                }

            }  )
    }

    private fun getUserInfo(activity: Activity ) {
        UserRepository.getIns().getPersonInfo(object : MoreResponseCallback<PersonInfoData> {
            override fun onSuccess(response: MoreResponse<PersonInfoData>) {
                if (response.data != null && HttpCode.isSuccessCode(response.code)) {
                    // The local nickname wins when it differs. For example, if the local value is
                    // "A" and the server returns "B", "A" is stored. An empty local nickname keeps
                    // the server's value.
                    if (!TextUtils.isEmpty(ConfigManager.userInfo?.getNickname()) && !TextUtils.equals(ConfigManager.userInfo?.getNickname(), response.data?.getNickname())) {
                        response.data?.setNickname(ConfigManager.userInfo?.getNickname())
                    }
                    if (response.data != null) {
                        ConfigManager.updateUserInfo(response.data!!)
                        val rcRoomCode = response.data!!.getRcRoomCode()
                        // The room code is replaced only when the server sends one; otherwise the
                        // earlier value stays.
                        if (rcRoomCode != null) {
                            ConfigManager.rcRoomCode = rcRoomCode
                        }
                        updateImUserInfo(response.data!!)
                    }
                }
                // The app moves to the main screen whether or not the profile came back. This is
                // skipped when the activity is already destroyed.
                if (!activity.isDestroyed) {
                    PageRouterManager.getIns().jumpMain()
                    activity.finish()
                }

            }

            override fun onFail(response: MoreResponse<PersonInfoData>) {
                // Even when the fetch fails, the app still moves on, with the profile left as it
                // was before the reload.
                if (!activity.isDestroyed) {
                    PageRouterManager.getIns().jumpMain()
                    activity.finish()
                }

            }
        })
    }

    val statisticFromType: String
        get() = if (isFromLogin) {
            "login"
        } else {
            "register"
        }

    val statisticFromAction: String
        get() {
            // The login type is matched against enum names. Any other value, including the empty
            // default, gives "".
            if (loginType == LoginAuthType.UMENG_VERIFY.name) {
                return "oneLogin"
            } else if (loginType == LoginAuthType.WX.name) {
                return "wx"
            } else if (loginType == LoginAuthType.SMS.name) {
                return "sms"
            }
            return ""
        }



    fun updateImUserInfo(data: PersonInfoData) {
        // The IM user id comes from the stored user info and falls back to an empty string when
        // there is none.
        val userInfo = UserInfo(
            ConfigManager.userInfo?.getRcUserCode() ?: "", data.nickname,
            Uri.parse(data.avatarImg)
        )
        val extraInfo = RcUserExtraInfo()
        extraInfo.valrotecUserId = ConfigManager.userId
        // An empty id becomes 0L, and "123" becomes 123L. A non-numeric id would throw
        // NumberFormatException from toLong.
        extraInfo.userId = if (ConfigManager.userId.isEmpty()) 0L else ConfigManager.userId
            .toLong()
        // Nullable fields are copied only when present. City, nickname and head image are copied
        // as they are, even when null.
        if (data.province != null) {
            extraInfo.province = data.province
        }
        extraInfo.city = data.city
        extraInfo.nickname = data.nickname
        extraInfo.headImg = data.avatarImg
        extraInfo.rcUserCode = ConfigManager.userInfo?.getRcUserCode() ?: ""
        if (data.sex != null) {
            extraInfo.gender = data.sex
        }
        if (data.constellation != null) {
            extraInfo.constellation = data.constellation
            extraInfo.constellationText = ConstellationType.getConstellationName(data.constellation)
        }
        if (data.ageRange != null) {
            extraInfo.ageRange = data.ageRange
            extraInfo.ageRangeText = AgeRangeType.getAgeRangeText(data.ageRange)
        }
        // The extra info is stored as JSON on the IM user, and the cache is refreshed so that IM
        // views pick up the new profile.
        userInfo.extra = GsonHelper.toJson(extraInfo)
        RongUserInfoManager.getInstance().refreshUserInfoCache(userInfo)
    }
}
