package com.valrotec.android.start

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.valrotec.android.tl.common.datastore.ConfigManager
import com.valrotec.android.tl.common.http.internal.MoreResponseCallback
import com.valrotec.android.tl.common.http.internal.response.MoreResponse
import com.valrotec.android.tl.common.http.repository.LoginRepository
import com.valrotec.android.tl.common.http.request.LoginRegisterRequestBean
import com.valrotec.android.tl.common.http.response.PersonInfoData
import com.valrotec.module.login.ui.viewmodel.LoginViewModel
import com.valrotec.module.imkit.RcImManager
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.util.UUID

/**
 * A user the stand-in server keeps under [phone]: [id], [nickname], the IM id [rc] (with an IM token
 * issued for it when [imToken]) and the [more] fields a test needs (RTC id, balance, profile, ...).
 */
fun standInUser(id: Int, phone: String, nickname: String?, rc: String? = null, imToken: Boolean = false, more: JsonObject.() -> Unit = {}) =
    JsonObject().apply {
        addProperty("id", id)
        addProperty("phone", phone)
        nickname?.let { addProperty("nickname", it) }
        rc?.let { addProperty("rcUserCode", it) }
        if (imToken) addProperty("rcUserToken", StandIn.server().imToken(rc))
        more()
        StandIn.server().users[phone] = this
    }

/**
 * [user] kept by the stand-in server under [phone] with a fresh token, and signed in as a login
 * leaves it: its id and token in ConfigManager.
 */
fun signIn(phone: String, user: JsonObject) {
    user.addProperty("tlToken", UUID.randomUUID().toString())
    StandIn.server().users[phone] = user
    ConfigManager.userId = user.get("id").asString
    ConfigManager.loginToken = user.get("tlToken").asString
}

/**
 * [user] signed in ([signIn]) under its phone, the privacy policy agreed, in no room and not in teen
 * mode, with [profile] its profile in ConfigManager.userInfo, with [login] ConfigManager.isLogin set;
 * pages route from this App, none started so far is left, and a user with an IM token is connected.
 */
fun signedIn(user: JsonObject, profile: Boolean = false, login: Boolean = false) {
    signIn(user.get("phone").asString, user)
    if (profile) ConfigManager.userInfo = Gson().fromJson(user, PersonInfoData::class.java)
    if (login) ConfigManager.isLogin = true
    ConfigManager.isAgreePrivacyPolicy = true
    ConfigManager.isTeenModel = false
    ConfigManager.agoraChannelName = ""
    routeFromThisApp()
    user.get("rcUserToken")?.let { RcImManager.getIns().connected(it.asString) }
    while (shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity != null) Unit
}

/** Signs in by SMS code at the back end (a new number makes a new account) and keeps the user as the login page does. */
fun logIn(phone: String): PersonInfoData {
    var sent = false
    LoginRepository.getIns().sendCode(1, phone, object : MoreResponseCallback<Any> {
        override fun onSuccess(response: MoreResponse<Any>) {
            sent = true
        }
    })
    waitFor { sent }
    var user: PersonInfoData? = null
    val bean = LoginRegisterRequestBean.buildSmsCodeLoginRequestBean(phone, StandIn.server().smsCodes[phone])
    LoginRepository.getIns().login(bean, object : MoreResponseCallback<PersonInfoData> {
        override fun onSuccess(response: MoreResponse<PersonInfoData>) {
            user = response.data
        }
    })
    waitFor { user != null }
    LoginViewModel.handleLoginRegisterSuccess(null, user!!, "SMS", true)
    waitFor { LoginViewModel.isLogin() && ConfigManager.userInfo?.id == user!!.id }
    return user!!
}

/** Nobody signed in: no user id or token in ConfigManager. */
fun signOut() {
    ConfigManager.userId = ""
    ConfigManager.loginToken = ""
}
