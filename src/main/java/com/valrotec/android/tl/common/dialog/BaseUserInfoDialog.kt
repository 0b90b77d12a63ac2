/*
 * Builds a user profile card from a PersonInfoData that is passed in directly, parsed from JSON,
 * or fetched by rcUserCode through UserRepository. Each of these paths ends by posting the profile
 * into personalInfoLiveData. enableCapability subscribes initUI to that LiveData, so the views are
 * bound whenever a value arrives. The views come from a PersonalInfoCapability through nullable
 * getters, and each binding step runs only when the views it needs are present, so a layout can
 * supply any subset of them.
 */
package com.valrotec.android.tl.common.dialog

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.lifecycle.MutableLiveData

import coil.Coil
import coil.request.ImageRequest

import com.valrotec.android.tl.common.constant.AgeRangeType
import com.valrotec.android.tl.common.constant.ConstellationType
import com.valrotec.android.tl.common.event.CloseChatActivityEvent
import com.valrotec.android.tl.common.http.HttpCode
import com.valrotec.android.tl.common.http.internal.GsonHelper
import com.valrotec.android.tl.common.http.internal.MoreResponseCallback
import com.valrotec.android.tl.common.http.internal.response.MoreResponse
import com.valrotec.android.tl.common.http.repository.UserRepository
import com.valrotec.android.tl.common.http.response.PersonInfoData
import com.valrotec.android.tl.common.http.response.UserInfoVosData
import com.valrotec.android.tl.common.router.PageRouterManager
import com.valrotec.android.tl.common.util.AgeRangeUI
import com.valrotec.android.tl.common.util.ConstellationUI
import com.valrotec.android.tl.common.util.DividerUI
import com.valrotec.android.tl.common.util.LocationUI
import com.valrotec.android.tl_common.R

import org.greenrobot.eventbus.EventBus

open class BaseUserInfoDialog(ctx: Context) {

    /**
     * Source of every bound view; while it is null, each view getter returns null and initUI binds
     * nothing.
     */
    var personalInfoCapability: PersonalInfoCapability? = null

    /**
     * observeForever ignores lifecycle, and LiveData hands its latest value to a new observer, so
     * a profile posted before this call is still rendered; each call adds one more observer.
     */
    fun enableCapability(personalInfoCapability: PersonalInfoCapability) {
        this.personalInfoCapability = personalInfoCapability
        personalInfoLiveData.observeForever{
            initUI(it)
        }
    }

    fun jumpToPrivateChat() {
        // Does nothing while personalInfoBean is null; the numeric id is passed on as a string.
        personalInfoBean?.let { bean ->
            EventBus.getDefault().post(CloseChatActivityEvent())
            PageRouterManager.getIns().jumpPrivateChat(
                bean.id.toString(),
                bean.rcUserCode,
                bean.nickname,
                bean.ageRange
            )
        }
    }

    /**
     * Runs for each posted profile; a null profile binds defaults of 0 for numeric fields and
     * empty strings for text.
     */
    private fun initUI(
        it: PersonInfoData?
    ) {

        // 绑定个人信息
        portraitView?.let { imageView ->
            Coil.imageLoader(imageView.context).enqueue(
                ImageRequest.Builder(imageView.context).data(it?.avatarImg ?: "").target(imageView).build()
            )
        }
        // Id 0 is used when the constellation is missing; formatting runs for whichever container
        // the capability provides, linear or relative, and for both if both exist, sharing one
        // text view.
        val constellationId: Int = it?.constellation?: 0
        if (constellationTv != null && constellationLl != null) {
            ConstellationUI.format(constellationId, constellationTv!!, constellationLl!!)
        }
        if (constellationTv != null && constellationRl != null) {
            ConstellationUI.format(constellationId, constellationTv!!, constellationRl!!)
        }
        val ageRangeId = it?.ageRange ?: 0
        if (ageRangeTv != null && ageRangeLl != null) {
            val ageRangeText = AgeRangeType.getAgeRangeText(ageRangeId)
            AgeRangeUI.format(ageRangeText, ageRangeTv!!, ageRangeLl!!)
        }
        if (ageRangeTv != null && ageRangeRl != null) {
            // Unlike the linear layout branch, the relative one hides itself when the age range is
            // 0 and otherwise sets the text directly.
            if (ageRangeId == 0) {
                ageRangeRl!!.visibility = View.GONE
            } else {
                ageRangeRl!!.visibility = View.VISIBLE
                ageRangeTv!!.text = AgeRangeType.getAgeRangeText(ageRangeId)
            }
        }

        initNickname(it?.nickname ?: "")

        val province = it?.province ?: ""
        val city = it?.city ?: ""
        if (locationLl != null && locationTv != null) {
            LocationUI.format(province, city, locationLl!!, locationTv!!)
        }
        if (locationRl != null && locationTv != null) {
            LocationUI.format(province, city, locationRl!!, locationTv!!)
        }

        val sex = it?.sex ?: 0
        // The row is made visible first and then hidden for sex 0; 1 loads the male icon with 男
        // and 2 the female icon with 女; any other value leaves the row visible with its previous
        // icon and text.
        if (genderRl != null && genderTv != null && genderIv != null) {
            genderRl!!.visibility = View.VISIBLE
            when (sex) {
                0 -> {
                    genderRl!!.visibility = View.GONE
                }

                1 -> {
                    Coil.imageLoader(genderIv!!.context).enqueue(
                        ImageRequest.Builder(genderIv!!.context).data(R.drawable.ic_user_male).target(genderIv!!).build()
                    )
                    genderTv!!.text ="男"
                }
                2 -> {
                    Coil.imageLoader(genderIv!!.context).enqueue(
                        ImageRequest.Builder(genderIv!!.context).data(R.drawable.ic_user_female).target(genderIv!!).build()
                    )
                    genderTv!!.text ="女"
                }
            }
        }

        // Divider dots are formatted from the same province, city, constellation name and age
        // range text that are bound above.
        if (dot1 != null && dot2 != null) {
            val constellationName : String = ConstellationType.getConstellationName(constellationId)
            val ageRangeName = AgeRangeType.getAgeRangeText(ageRangeId)
            DividerUI.format(province,city,constellationName,ageRangeName,dot1!!,dot2!!)
        }

    }

    /**
     * Names longer than five characters are cut to their first five plus an ellipsis, so a
     * seven-character name shows five characters and "...", while a five-character name is left
     * unchanged.
     */
    private fun initNickname(nickname: String) {
        var displayNickname = nickname
        if (displayNickname.length > 5) {
            displayNickname = displayNickname.substring(0, 5)
            displayNickname += "..."
        }
        nicknameTv?.text = displayNickname
    }

    private fun getUserInfo(rcUserCode: String) {
        // A fresh empty bean is assigned before the request, so the callbacks fill it in place and
        // a failure still posts an empty profile rather than null.
        personalInfoBean = PersonInfoData()
        UserRepository.getIns()
            .getUserByRcUserCode(rcUserCode, object : MoreResponseCallback<UserInfoVosData> {
                override fun onSuccess(response: MoreResponse<UserInfoVosData>) {
                    // On a non-success code the fields keep their defaults, but the bean is still
                    // posted below, so observers always receive a value.
                    if (HttpCode.isSuccessCode(response.code)) {
                        val userBaseInfo = response.data
                        personalInfoBean!!.id = userBaseInfo?.id ?:0
                        personalInfoBean!!.province = userBaseInfo?.province ?:""
                        personalInfoBean!!.city = userBaseInfo?.city ?: ""
                        personalInfoBean!!.constellation = userBaseInfo?.constellation ?: 0
                        personalInfoBean!!.sex = userBaseInfo?.sex ?: 0
                        personalInfoBean!!.ageRange = userBaseInfo?.ageRange?:0
                        personalInfoBean!!.nickname = userBaseInfo?.nickname ?: ""
                        personalInfoBean!!.avatarImg = userBaseInfo?.avatarImg ?: ""
                        personalInfoBean!!.rcUserCode = userBaseInfo?.rcUserCode ?: ""
                    }
                    // postValue delivers the value on the main thread, so initUI runs there
                    // whatever thread this callback uses.
                    personalInfoLiveData.postValue(personalInfoBean)
                }

                override fun onFail(response: MoreResponse<UserInfoVosData>) {
                    super.onFail(response)
                    personalInfoLiveData.postValue(personalInfoBean)
                }

            })
    }

    /**
     * The given profile is used as is and posted; no network request is made because the bean is
     * non-null.
     */
    fun setBean(personalInfoBean: PersonInfoData) {
        this.personalInfoBean = personalInfoBean
        getPersonalInfoFromNetIfNeeded()

    }

    /**
     * If parsing yields null, getPersonalInfoFromNetIfNeeded falls back to a fetch by rcUserCode.
     */
    fun setBean(json: String) {
        personalInfoBean = GsonHelper.fromJson(json, PersonInfoData::class.java)
        getPersonalInfoFromNetIfNeeded()

    }

    /**
     * Fetches only when no profile is set, using rcUserCode, which defaults to an empty string and
     * so has to be assigned first.
     */
    fun getPersonalInfoFromNetIfNeeded() {
        if (personalInfoBean == null) {
            getUserInfo(rcUserCode)
        } else {
            personalInfoLiveData.postValue(personalInfoBean)
        }
    }

    /**
     * Like the other view getters below, this reads through to the capability on every access and
     * returns null when there is none.
     */
    protected val ageRangeTv: TextView?
        get() = if (personalInfoCapability != null) personalInfoCapability!!.ageRangeTv else null

    protected val ageRangeLl: LinearLayout?
        get() = if (personalInfoCapability != null) personalInfoCapability!!.ageRangeLl else null

    protected val nicknameTv: TextView?
        get() = if (personalInfoCapability != null) personalInfoCapability!!.nicknameTv else null

    /**
     * Current profile; it is replaced by setBean or getUserInfo and read by jumpToPrivateChat.
     */
    var personalInfoBean: PersonInfoData? = null
    /**
     * Single channel through which every profile reaches initUI.
     */
    protected val personalInfoLiveData = MutableLiveData<PersonInfoData>()
    protected val portraitView: ImageView?
        get() = if (personalInfoCapability != null) personalInfoCapability!!.portraitView else null

    protected val constellationTv: TextView?
        get() = if (personalInfoCapability != null) personalInfoCapability!!.constellationTv else null

    protected val constellationLl: LinearLayout?
        get() = if (personalInfoCapability != null) personalInfoCapability!!.constellationLl else null

    protected val constellationRl: RelativeLayout?
        get() = if (personalInfoCapability != null) personalInfoCapability!!.constellationRl else null

    private val genderTv: TextView?
        get() = if (personalInfoCapability != null) personalInfoCapability!!.genderTv else null

    private val locationTv: TextView?
        get() = if (personalInfoCapability != null) personalInfoCapability!!.locationTv else null

    private val locationLl: LinearLayout?
        get() = if (personalInfoCapability != null) personalInfoCapability!!.locationLl else null

    private val genderRl: RelativeLayout?
        get() = if (personalInfoCapability != null) personalInfoCapability!!.genderRl else null

    private val ageRangeRl: RelativeLayout?
        get() = if (personalInfoCapability != null) personalInfoCapability!!.ageRangeRl else null

    private val locationRl: RelativeLayout?
        get() = if (personalInfoCapability != null) personalInfoCapability!!.locationRl else null

    private val genderIv: ImageView?
        get() = if (personalInfoCapability != null) personalInfoCapability!!.genderIv else null

    protected val dot1: View?
        get() = if (personalInfoCapability != null) personalInfoCapability!!.dot1 else null

    protected val dot2: View?
        get() = if (personalInfoCapability != null) personalInfoCapability!!.dot2 else null
    /**
     * User code for the lookup in getUserInfo; it is read only when personalInfoBean is null.
     */
    var rcUserCode = ""

}
