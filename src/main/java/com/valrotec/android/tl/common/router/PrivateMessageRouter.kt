/*
 * Opens the private-chat page and two other message pages by building a PrivateMessageBean and
 * passing it to PageRouterManager under the key "privateMessageBean" along with a route path. The
 * two private-chat entry points look up an existing PrivateMessageActivity through ActivityHelper
 * and finish it before requesting navigation. The overload taking user details puts them into a
 * UserInfoVosData, attaches it as friendInfo, and then delegates to the overload that takes a
 * bean.
 */
package com.valrotec.android.tl.common.router

import android.app.Activity
import com.valrotec.android.tl.common.bean.privatechat.PrivateMessageBean
import com.valrotec.android.tl.common.http.response.UserInfoVosData
import com.valrotec.android.tl.common.manager.ActivityHelper
import com.valrotec.android.tl.common.util.safeConvertToLong

object PrivateMessageRouter {

    fun goPrivateMessage(rcUserCode: String, fromPage: String? = "", action: String = "") {
        // The activity is looked up by its simple class name as a string, so renaming that class
        // would stop this lookup from matching.
        val activity: Activity? = ActivityHelper.getActivity("PrivateMessageActivity")
        activity?.let {
            activity.finish()
        }
        val extraParam: MutableMap<String, Any> = mutableMapOf()
        val privateMessageBean = PrivateMessageBean()
        privateMessageBean.action = action
        // A null fromPage leaves the bean's own default in place, while an empty string overwrites
        // it with "".
        fromPage?.let {
            privateMessageBean.fromPage = it
        }
        privateMessageBean.friendRcUserCode = rcUserCode
        extraParam["privateMessageBean"] = privateMessageBean
        val pageNavigation = "/message/PrivateMessageActivity"
        PageRouterManager.getIns()
            .navigate(pageNavigation, extraParam)
    }

    fun goPrivateMessage(privateMessageBean: PrivateMessageBean) {
        val activity: Activity? = ActivityHelper.getActivity("PrivateMessageActivity")
        activity?.let {
            activity.finish()
        }
        val extraParam: MutableMap<String, Any> = mutableMapOf()
        extraParam["privateMessageBean"] = privateMessageBean
        val pageNavigation = "/message/PrivateMessageActivity"
        PageRouterManager.getIns()
            .navigate(pageNavigation, extraParam)
    }

    /**
     * Unlike the first overload, rcUserCode is stored only inside friendInfo here, and
     * friendRcUserCode is left unset.
     */
    fun goPrivateMessage(
        userId: String, rcUserCode: String, nickname: String?, ageRange: Int, fromPage: String = ""
    ) {
        val privateMessageBean = PrivateMessageBean()
        val userInfoVosData = UserInfoVosData()
        userInfoVosData.apply {
            this.rcUserCode = rcUserCode
            // The id is converted with safeConvertToLong, and that helper decides what a
            // non-numeric userId becomes.
            this.id = userId.safeConvertToLong()
            // A null nickname is stored as an empty string.
            this.nickname = nickname ?: ""
            this.ageRange = ageRange
        }
        privateMessageBean.friendInfo = userInfoVosData
        privateMessageBean.fromPage = fromPage
        goPrivateMessage(privateMessageBean)
    }

    /**
     * This route and goXiaoMei set only friendRcUserCode and do not finish any existing activity
     * first.
     */
    fun goXiaoTian(rcUserCode: String) {
        val extraParam: MutableMap<String, Any> = mutableMapOf()
        val privateMessageBean = PrivateMessageBean()
        privateMessageBean.friendRcUserCode = rcUserCode
        extraParam["privateMessageBean"] = privateMessageBean
        val pageNavigation = "/message/XiaoTianActivity"
        PageRouterManager.getIns()
            .navigate(pageNavigation, extraParam)
    }

    fun goXiaoMei(rcUserCode: String) {
        val extraParam: MutableMap<String, Any> = mutableMapOf()
        val privateMessageBean = PrivateMessageBean()
        privateMessageBean.friendRcUserCode = rcUserCode
        extraParam["privateMessageBean"] = privateMessageBean
        val pageNavigation = "/message/XiaoMeiActivity"
        PageRouterManager.getIns()
            .navigate(pageNavigation, extraParam)
    }

}
