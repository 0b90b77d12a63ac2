/*
 * Shows a banner popup near the top of the screen with another user's nickname, avatar, age range,
 * location and constellation, and opens a private chat with that user when tapped. Callers set the
 * public fields and then call show, which pushes those values into the views through the init
 * helpers before displaying the window. getUserInfo can instead fill the views from a lookup by
 * rcUserCode. One PopupWindow is built per instance and reused across show and hide.
 */
package com.valrotec.android.tl.common.dialog

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.RelativeLayout
import android.widget.TextView
import com.bumptech.glide.Glide
import com.valrotec.android.tl.common.App
import com.valrotec.android.tl.common.constant.AgeRangeType
import com.valrotec.android.tl.common.constant.ConstellationType
import com.valrotec.android.tl.common.datastore.ConfigManager
import com.valrotec.android.tl.common.http.HttpCode
import com.valrotec.android.tl.common.http.internal.MoreResponseCallback
import com.valrotec.android.tl.common.http.internal.response.MoreResponse
import com.valrotec.android.tl.common.http.repository.UserRepository
import com.valrotec.android.tl.common.http.response.UserInfoVosData
import com.valrotec.android.tl.common.manager.ActivityHelper
import com.valrotec.android.tl.common.router.PageRouterManager
import com.valrotec.android.tl.common.tlactivityhelper.TLActivityHelper
import com.valrotec.android.tl.common.util.AgeRangeUI
import com.valrotec.android.tl.common.util.ConstellationUI
import com.valrotec.android.tl.common.util.DisplayHelper
import com.valrotec.android.tl.common.util.DividerUI
import com.valrotec.android.tl.common.util.LocationUI
import com.valrotec.android.tl_common.R
import java.lang.ref.WeakReference

class GlobalLikeDialog {
    private val contentView: View
    private val weakWtx: WeakReference<Context>

    //视图
    var rlAge: LinearLayout
    var rlLocation: LinearLayout
    lateinit var rlGender: RelativeLayout
    var rlConstellation: LinearLayout

    var tvNickname: TextView
    var tvAge: TextView
    var tvLocation: TextView
    lateinit var tvGender: TextView
    var tvConstellation: TextView

    var dot1: View
    var dot2: View

    var ivHead: ImageView
    lateinit var ivGender: ImageView
    var ivClose: ImageView

    var llChat: LinearLayout
    var popupWindow: PopupWindow

    var nickname: String = ""
    var ageRange: Int = 0
    var headUrl: String = ""
    var rcUserCode: String = ""
    var userId: String = ""
    var constellation: Int = 0
    var province: String = ""
    var city: String = ""

    init {
        // There is no primary constructor, so this init block runs before the secondary
        // constructor body and popupWindow exists when the content view is attached. The width is
        // the screen width less 20dp, and the height is fixed at 110dp.
        popupWindow = PopupWindow(DisplayHelper.getScreenWidth() - DisplayHelper.dip2px(20), DisplayHelper.dip2px(110))
    }

    constructor(ctx: Context) {
        weakWtx = WeakReference(ctx)
        contentView = LayoutInflater.from(App.context).inflate(R.layout.dialog_like, null)
        popupWindow.contentView = contentView
        dot1 = popupWindow.contentView.findViewById(R.id.viewDot1)
        dot2 = popupWindow.contentView.findViewById(R.id.viewDot2)
        ivHead = popupWindow.contentView.findViewById(R.id.civPortrait)
        tvAge = popupWindow.contentView.findViewById(R.id.tvAgeRange)
        tvLocation = popupWindow.contentView.findViewById(R.id.tvLocation)
        tvConstellation = popupWindow.contentView.findViewById(R.id.tvConstellation)
        rlAge = popupWindow.contentView.findViewById(R.id.llAgeRange)
        rlLocation = popupWindow.contentView.findViewById(R.id.llLocation)
        rlConstellation = popupWindow.contentView.findViewById(R.id.llConstellation)
        tvNickname = popupWindow.contentView.findViewById(R.id.tvTitle)
        ivClose = popupWindow.contentView.findViewById(R.id.ivClose)
        ivClose.setOnClickListener { popupWindow.dismiss() }
        llChat = popupWindow.contentView.findViewById(R.id.llChat)
        // The values are read when the tap happens, so the chat opens with whatever the fields
        // hold at that moment. Taps on ivClose only dismiss.
        popupWindow.contentView.setOnClickListener {
            PageRouterManager.getIns().jumpPrivateChat(userId, rcUserCode, nickname, ageRange)
        }
    }

    fun show(anchor: View, rcUserCode: String) {
        // Nothing is shown until the gender or age range setting is in place, and a window that is
        // already showing is left as it is.
        if (!ConfigManager.isSettingGenderOrAgeRange){
            return
        }
        if (TLActivityHelper.isInReferrer()) {
            popupWindow.dismiss()
            return
        }
        // Dismissing first lets a repeated call refill and re-show the window instead of calling
        // showAtLocation on a window that is already showing.
        popupWindow.dismiss()
        initLocation(province,city,tvLocation, rlLocation)
        initConstellation(constellation,tvConstellation, rlConstellation)
        initAge(ageRange,tvAge,rlAge)
        initNickname(nickname)
        initHead(headUrl)
        // initDot reads the fields, not the views, so province, city, constellation and ageRange
        // must be set before show is called.
        initDot()




        popupWindow.showAtLocation(anchor, Gravity.TOP, 0, DisplayHelper.dip2px(125))
    }

    /**
     * On a success code the views are refilled from the response, and null fields fall back to
     * empty text or 0. initDot is not re-run, so the dots still follow the old field values. A
     * failed request changes nothing.
     */
    private fun getUserInfo(rcUserCode: String) {
        UserRepository.getIns().getUserByRcUserCode(rcUserCode, object : MoreResponseCallback<UserInfoVosData> {
            override fun onSuccess(response: MoreResponse<UserInfoVosData>) {
                if (HttpCode.isSuccessCode(response.code)) {
                    // initLocation and initConstellation only update views, so province, city and
                    // constellation keep their earlier field values here.
                    initLocation(response.data?.province ?: "", response.data?.city ?: "",tvLocation, rlLocation)
                    initConstellation(response.data?.constellation ?: 0,tvConstellation, rlConstellation)
                    initAge(response.data?.ageRange ?: 0,tvAge,rlAge)
                    initNickname(response.data?.nickname ?: "")
                    initHead(response.data?.avatarImg ?: "")
                }
            }

            override fun onFail(response: MoreResponse<UserInfoVosData>) {
            }
        })
    }

    private fun initHead(userPortrait: String) {
        headUrl = userPortrait
        Glide.with(App.context).load(userPortrait).into(ivHead)
    }

    fun initAge(ageRange: Int, tvAge: TextView, rlAge: LinearLayout) {
        this.ageRange = ageRange
        AgeRangeUI.format(
                AgeRangeType.getAgeRangeText(ageRange),
                tvAge, rlAge)
    }

    fun initGender(gender: Int, ivGender: ImageView, rlGender: RelativeLayout, tvGender: TextView) {
        // Only 0, 1 and 2 are handled, and any other value leaves the views unchanged. 0 hides the
        // row. For 1 and 2, the icon loads only when a top activity exists, but the label is
        // always set. Only the views passed in are touched, not the lateinit fields.
        when (gender) {
            0 -> {
                rlGender.visibility = View.GONE
            }
            1 -> {
                val activity = ActivityHelper.getTopActivity()
                if (activity != null) {
                    Glide.with(activity).load(R.drawable.ic_user_male).into(ivGender)
                }
                tvGender.text = "男"
            }
            2 -> {
                val activity = ActivityHelper.getTopActivity()
                if (activity != null) {
                    Glide.with(activity).load(R.drawable.ic_user_female).into(ivGender)
                }
                tvGender.text = "女"
            }
        }
    }

    fun initNickname(nickname: String) {
        // Names longer than five characters are cut, so "Alexander" shows as "Alexa...". The full
        // name is still kept in the field for the chat jump.
        val name = if (nickname.length > 5) {
            nickname.substring(0, 5) + "..."
        } else {
            nickname
        }
        this.nickname = nickname
        tvNickname.text = name
    }

    private fun updateView() {

    }

    fun initDot() {
        // The field values, not the text now in the views, are passed to DividerUI together with
        // both dot views.
        DividerUI.format(province, city, ConstellationType.getConstellationName(constellation), AgeRangeType.getAgeRangeText(ageRange), dot1, dot2)
    }

    fun initConstellation(constellation: Int, tvConstellation: TextView, rlConstellation: LinearLayout) {
        ConstellationUI.format(constellation, tvConstellation, rlConstellation)
    }

    /**
     * 设置位置
     */
    fun initLocation(userProvince: String, userCity: String, tvLocation: TextView, rlLocation: LinearLayout) {
        LocationUI.format(userProvince, userCity, rlLocation, tvLocation)
    }

    fun hide() {
        // Dismissing a window that is not showing has no effect.
        popupWindow.dismiss()
    }


}
