/*
 * Loads the signed-in user's profile and the lookup dictionaries it refers to, and spreads them
 * into LiveData fields that a profile-editing screen observes. init starts the dictionary fetches
 * and the reward-task fetch, while getPersonData is called on its own with the hosting Activity,
 * so the replies can arrive in any order. Education, occupation and age-range names are resolved
 * both when a dictionary arrives and when the profile arrives, so whichever reply lands second
 * fills the label. After a successful profile load, getNextAvatarList combines the avatar list
 * with hasImproveAllUserInfo into a single completion code. Tag lists flow through refreshTagData
 * into the adapter and out on EventBus as a RefreshTagListEvent.
 */
package com.valrotec.module.user.viewmodel

import android.app.Activity
import android.text.TextUtils
import android.view.LayoutInflater

import androidx.lifecycle.MutableLiveData

import com.valrotec.android.tl.common.bean.AvatarItem
import com.valrotec.android.tl.common.bean.RedPacketWelfareResponseData
import com.valrotec.android.tl.common.bean.UserTag
import com.valrotec.android.tl.common.datastore.ConfigManager
import com.valrotec.android.tl.common.event.RefreshTagListEvent
import com.valrotec.android.tl.common.http.HttpCode
import com.valrotec.android.tl.common.http.internal.MoreResponseCallback
import com.valrotec.android.tl.common.http.internal.response.MoreResponse
import com.valrotec.android.tl.common.http.repository.RedPacketRepository
import com.valrotec.android.tl.common.http.repository.SystemRepository
import com.valrotec.android.tl.common.http.repository.UserRepository
import com.valrotec.android.tl.common.http.response.DictData
import com.valrotec.android.tl.common.http.response.PersonInfoData
import com.valrotec.android.tl.common.router.PageRouterManager
import com.valrotec.android.tl.common.util.ResUtils
import com.valrotec.android.tl.common.util.TimeUtils
import com.valrotec.android.tl.common.util.toast
import com.valrotec.android.tl.common.util.toastLong
import com.valrotec.android.tl.common.util.ToastUtils
import com.valrotec.module.user.R
import com.valrotec.module.user.adapter.UserTagAdapter

import org.greenrobot.eventbus.EventBus

class PersonInfoViewModel : EditAvatarViewModel() {
    var updateImmediately = false
    /**
     * Holds the raw profile from the last successful getPersonData. hasImproveAllUserInfo reads
     * its fields rather than the split-out LiveData, so the check reports incomplete while this is
     * still null.
     */
    var mPersonInfoData: MutableLiveData<PersonInfoData?> = MutableLiveData()
    var mNickname: MutableLiveData<String> = MutableLiveData("")
    /**
     * Default nickname candidates built from the profile code; a nickname equal to either one
     * counts as not yet chosen in hasImproveAllUserInfo.
     */
    var mDefaultNickname: MutableLiveData<String> = MutableLiveData("")
    var mDefaultNickname2: MutableLiveData<String> = MutableLiveData("")
    var mAvatarImage: MutableLiveData<String> = MutableLiveData("")
    var mSignature: MutableLiveData<String> = MutableLiveData("")
    var mSignatureSource: MutableLiveData<String> = MutableLiveData("")
    var mSex: MutableLiveData<Int> = MutableLiveData(0)
    var mAge: MutableLiveData<String> = MutableLiveData("")
    var mAgeCode: MutableLiveData<Int> = MutableLiveData(0)
    var mBirthDate: MutableLiveData<String> = MutableLiveData("")
    var mConstellation: MutableLiveData<String> = MutableLiveData("")
    /**
     * Shows the no-data text until a profile with a non-blank province replaces it.
     */
    var mCity: MutableLiveData<String> =MutableLiveData(ResUtils.getString(com.valrotec.android.tl_common.R.string.person_info_nodata))
    var mHometown: MutableLiveData<String> =
        MutableLiveData(ResUtils.getString(com.valrotec.android.tl_common.R.string.person_info_nodata))
    var mEmotionalState: MutableLiveData<Int> = MutableLiveData()
    var mEmotionalString: MutableLiveData<String?> = MutableLiveData()
    /**
     * Starts as null, unlike the other dictionary lists, so updateEmotionalString has to cope with
     * a missing list.
     */
    var mEmotionalStateList: MutableLiveData<List<DictData>?> = MutableLiveData()
    /**
     * Completion code set by getNextAvatarList: 0 for no avatars and incomplete info, 1 for no
     * avatars but complete info, 2 for avatars but incomplete info, 3 for both; in effect 2 for
     * having avatars plus 1 for complete info.
     */
    var mImproveInfoAndUploadPicState: MutableLiveData<Int> = MutableLiveData()
    var mPurpose: MutableLiveData<Int> = MutableLiveData()
    var mPurposeString: MutableLiveData<String?> = MutableLiveData()

    var mEducation: MutableLiveData<String> = MutableLiveData("")
    var mEducationCode: MutableLiveData<Int> = MutableLiveData(0)
    var mOccupation: MutableLiveData<String> = MutableLiveData("")
    var mOccupationCode: MutableLiveData<Int> = MutableLiveData(0)
    /**
     * The empty starting lists are what make getOccupationList and getEducationList fetch, and
     * what let getPersonData's loops run with !! before the dictionaries have arrived.
     */
    var mOccupationList: MutableLiveData<List<DictData>> = MutableLiveData(mutableListOf())
    var mEducationList: MutableLiveData<List<DictData>> = MutableLiveData(mutableListOf())
    var mAgeRangeList: MutableLiveData<List<DictData>> = MutableLiveData(mutableListOf())
    val userTagAdapter = UserTagAdapter(R.layout.rv_item_user_tag)
    /**
     * Text of the form "(n/3)", rebuilt by refreshTagData.
     */
    var mTagCount: MutableLiveData<String> = MutableLiveData("(0/3)")
    /**
     * Set from the reward-task list in getRedPacketList; both stay null if the matching task is
     * absent or the request fails.
     */
    var mPicFinished: MutableLiveData<Boolean> = MutableLiveData()
    var mPersonInfoFinished: MutableLiveData<Boolean> = MutableLiveData()

    override fun init() {
        // The adapter shows this view while the tag list is empty; tapping it opens the tag
        // editor.
        val emptyView =
            LayoutInflater.from(context).inflate(R.layout.layout_tag_empty, null)
        emptyView.setOnClickListener {
            PageRouterManager.getIns().jumpEditTagPage(0)
        }
        userTagAdapter.setEmptyView(emptyView)
        // These five requests run independently; none waits for another or for getPersonData, so
        // each callback must cope with the rest not having answered yet.
        getOccupationList()
        getEducationList()
        getAgeRangeList()
        getEmotionalStateList()
        getRedPacketList()
    }

    private fun getEmotionalStateList() {
        SystemRepository.getListSystemDict("user_marriage_status",
            object : MoreResponseCallback<List<DictData>> {
                override fun onFail(response: MoreResponse<List<DictData>>) {
                    super.onFail(response)
                }

                override fun onSuccess(response: MoreResponse<List<DictData>>) {
                    // On failure the list stays null, so updateEmotionalString then sets no label.
                    if (HttpCode.isSuccessCode(response.code)&&response.data!=null){
                        mEmotionalStateList.value=response.data
                    }

                }
            })
    }

    fun getPersonData(activity: Activity) {
        UserRepository.getIns().getPersonInfo(object : MoreResponseCallback<PersonInfoData?> {
            override fun onSuccess(response: MoreResponse<PersonInfoData?>) {
                // A success code with null data takes the same path as a failure: the Activity is
                // finished.
                if (HttpCode.isSuccessCode(response.code) && response.data != null) {
                    mPersonInfoData.value = response.data
                    // Fills the adapter and also posts a tag refresh event.
                    refreshTagData(response.data?.userInfoTagVOS, true)
                    mAgeCode.setValue(response.data?.ageRange)
                    mEducationCode.setValue(response.data?.education)
                    mOccupationCode.setValue(response.data?.occupation)
                    // If the profile has no education, the code is reset to 0 and the label to the
                    // no-data text. Otherwise the loop looks up the label in whatever education
                    // list is loaded; an empty list leaves the label unchanged until
                    // getEducationList resolves it. Keys are compared as strings, and the last
                    // matching entry wins since the loop does not stop.
                    if (mEducationCode.getValue() != null) {
                        for (education in mEducationList.getValue()!!) {
                            if (mEducationCode.getValue()
                                    .toString() == education.dictKey.toString()
                            ) {
                                mEducation.setValue(education.dictName)
                            }
                        }
                    } else {
                        mEducationCode.setValue(0)
                        mEducation.setValue(ResUtils.getString(R.string.person_info_nodata))
                    }
                    // Same lookup as for education, against the occupation dictionary.
                    if (mOccupationCode.getValue() != null) {
                        for (occupation in mOccupationList.getValue()!!) {
                            if (mOccupationCode.getValue()
                                    .toString() == occupation.dictKey.toString()
                            ) {
                                mOccupation.setValue(occupation.dictName)
                            }
                        }
                    } else {
                        mOccupationCode.setValue(0)
                        mOccupation.setValue(ResUtils.getString(R.string.person_info_nodata))
                    }
                    mAvatarImage.value = response.data?.avatarImg
                    // A non-empty nickname held in ConfigManager takes precedence over the
                    // server's one, so the field shows the locally known name.
                    if (!TextUtils.isEmpty(ConfigManager.userInfo?.nickname)) {
                        if (!TextUtils.equals(
                                ConfigManager.userInfo?.nickname,
                                response.data?.nickname
                            )
                        ) {
                            response.data?.nickname = ConfigManager.userInfo?.nickname
                        }
                    }
                    // For example, a code of 1024 gives "聊友1024" and "萌新1024".
                    mDefaultNickname.value = "聊友" + response.data?.code
                    mDefaultNickname2.value = "萌新" + response.data?.code
                    mNickname.value = response.data?.nickname
                    // Null and empty signatures both become "", so observers never see null.
                    if (TextUtils.isEmpty(response.data?.signature)) {
                        mSignatureSource.value = ""
                    } else {
                        mSignatureSource.value = response.data?.signature

                    }
                    // Without a non-blank province the city keeps its no-data default; otherwise
                    // the parts are joined with a dot, so province A and city B give "A.B".
                    if (response.data?.province != null && !response.data?.province?.isBlank()!!) {
                        mCity.value = response.data?.province+"."+response.data?.city
                    }
                    // Hometown is joined the same way but is gated on hometownProvince being
                    // non-empty.
                    if (!TextUtils.isEmpty(response.data?.hometownProvince)) {
                        mHometown.value = response.data?.hometownProvince+"."+response.data?.hometownCity
                    }
                    // Converts the server's yyyy-MM-dd into yyyy/MM/dd, so 1995-03-08 becomes
                    // 1995/03/08.
                    if (!TextUtils.isEmpty(response.data?.birthday)) {
                        mBirthDate.value =
                            TimeUtils.formatTime(response.data?.birthday, "yyyy-MM-dd", "yyyy/MM/dd")
                    }
                    if (!TextUtils.isEmpty(response.data?.constellationText)) {
                        mConstellation.value=response.data?.constellationText
                    }
                    if (response.data?.sex != null) {
                        mSex.value = response.data?.sex
                    }
                    if (response.data?.friendsPurpose!=null){
                        mPurpose.value=response.data?.friendsPurpose
                        // Purpose values outside 0..2 leave mPurposeString as it was.
                        updatePurposeString(mPurpose.value!!)
                    }
                    if (response.data?.marriageStatus != null) {
                        mEmotionalState.value = response.data?.marriageStatus
                        // The label resolves only if mEmotionalStateList has already arrived;
                        // getEmotionalStateList does not redo this lookup when it lands later.
                        updateEmotionalString(response.data!!.marriageStatus!!)
                    }
                    // A missing age range falls back to code 0 with the choose-age prompt, not the
                    // no-data text used for education and occupation.
                    if (mAgeCode.getValue() != null) {
                        for (ageRange in mAgeRangeList.getValue()!!) {
                            if (mAgeCode.getValue().toString() == ageRange.dictKey.toString()) {
                                mAge.setValue(ageRange.dictName)
                            }
                        }
                    } else {
                        mAgeCode.setValue(0)
                        mAge.setValue(ResUtils.getString(R.string.user_person_info_choose_age))
                    }
                    // Runs only after a successful profile load, because the completion check
                    // reads mPersonInfoData.
                    getNextAvatarList()
                } else {
                    // Both failure paths close the passed Activity and show a toast; the LiveData
                    // fields keep their defaults.
                    activity.finish()
                    toast("数据获取失败，请稍后访问！")
                }
            }

            override fun onFail(response: MoreResponse<PersonInfoData?>) {
                activity.finish()
                toastLong("数据获取失败，请稍后访问！")
            }
        })
    }

    /**
     * Maps the friendsPurpose code to its label: 0, 1 and 2 each set a fixed string, and any other
     * value changes nothing.
     */
    fun updatePurposeString(friendsPurpose: Int) {
        when (friendsPurpose) {
            0 -> mPurposeString.value = ("轻松解压")
            1 -> mPurposeString.value = ("情感治愈")
            2 -> mPurposeString.value = ("情绪舒缓")
        }
    }

    fun updateEmotionalString(emotionalState: Int) {
        // firstOrNull returns null when no entry has a matching dictKey; indexOf(null) is then -1
        // and the guard skips the update. If the list itself is null, index falls back to 0 but
        // the size check fails, so nothing is set either. With a match at position 2, index is 2
        // and the label becomes that entry's dictName.
        val item=mEmotionalStateList.value?.firstOrNull {
            emotionalState==it.dictKey
        }
        val index=mEmotionalStateList.value?.indexOf(item)?:0
        if (index>=0&&(mEmotionalStateList.value?.size?:0)>0){
            mEmotionalString.value=mEmotionalStateList.value?.get(index)?.dictName
        }
    }

    fun getOccupationList() {
        // The list is only fetched while it is empty, so calling again after a successful load
        // does nothing; a failed load leaves it empty and a later call retries.
        val size: Int = mOccupationList.getValue()!!.size
        if (size <= 0) {
            SystemRepository.getListSystemDict("occupation",
                object : MoreResponseCallback<List<DictData>> {
                    override fun onFail(response: MoreResponse<List<DictData>>) {
                        super.onFail(response)
                    }

                    override fun onSuccess(response: MoreResponse<List<DictData>>) {
                        if (response.data != null && HttpCode.isSuccessCode(response.code)) {
                            mOccupationList.setValue(response.data as List<DictData>)
                            // Covers the case where the profile reply came first: the occupation
                            // code is already set, so the label is resolved here. Before any
                            // profile reply the code is still its initial 0, so the label is then
                            // resolved against key 0.
                            if (mOccupationCode.getValue() != null) {
                                for (occupation in mOccupationList.getValue()!!) {
                                    if (mOccupationCode.getValue()
                                            .toString() == occupation.dictKey.toString()
                                    ) {
                                        mOccupation.setValue(occupation.dictName)
                                    }
                                }
                            }
                        }
                    }
                })
        }
    }

    fun getEducationList() {
        val size: Int = mEducationList.getValue()!!.size
        if (size <= 0) {
            SystemRepository.getListSystemDict("education",
                object : MoreResponseCallback<List<DictData>> {
                    override fun onFail(response: MoreResponse<List<DictData>>) {
                        super.onFail(response)
                    }

                    override fun onSuccess(response: MoreResponse<List<DictData>>) {
                        if (response.data != null && HttpCode.isSuccessCode(response.code)) {
                            mEducationList.setValue(response.data as List<DictData>)
                            // Same handling as for occupation, applied to education.
                            if (mEducationCode.getValue() != null) {
                                for (education in mEducationList.getValue()!!) {
                                    if (mEducationCode.getValue()
                                            .toString() == education.dictKey.toString()
                                    ) {
                                        mEducation.setValue(education.dictName)
                                    }
                                }
                            }
                        }
                    }
                })
        }
    }

    /**
     * Unlike the occupation and education fetches, this one has no emptiness check and always
     * requests the dictionary.
     */
    private fun getAgeRangeList() {
        SystemRepository.getListSystemDict("user_age_range",
            object : MoreResponseCallback<List<DictData>> {
                override fun onFail(response: MoreResponse<List<DictData>>) {
                    super.onFail(response)
                }

                override fun onSuccess(response: MoreResponse<List<DictData>>) {
                    if (response.data != null && HttpCode.isSuccessCode(response.code)) {
                        mAgeRangeList.setValue(response.data as List<DictData>)
                        // Same late resolution as for the other dictionaries, filling mAge when
                        // the profile has already set mAgeCode.
                        if (mAgeCode.getValue() != null) {
                            for (ageRange in mAgeRangeList.getValue()!!) {
                                if (mAgeCode.getValue().toString() == ageRange.dictKey.toString()) {
                                    mAge.setValue(ageRange.dictName)
                                }
                            }
                        }
                    }
                }
            })
    }

    /**
     * On a success code, replaces the displayed tags with the server's list for userId; if the
     * data is null, the count drops to "(0/3)".
     */
    fun listUserInfoTagByUserId(userId: String) {
        UserRepository.getIns().listUserInfoTagByUserId(
            userId,
            0,
            object : MoreResponseCallback<List<UserTag>?> {
                override fun onFail(response: MoreResponse<List<UserTag>?>) {
                    super.onFail(response)
                }

                override fun onSuccess(response: MoreResponse<List<UserTag>?>) {
                    if (HttpCode.isSuccessCode(response.code)) {
                        refreshTagData(response.data, true)
                    }
                }
            })
    }

    /**
     * The only place where tags reach the adapter and the counter. The count comes straight from
     * the list size with no cap, so three tags give "(3/3)" and null gives "(0/3)". Every caller
     * shown passes true, so each refresh also posts RefreshTagListEvent to the default EventBus.
     */
    fun refreshTagData(tagList: List<UserTag>?, isPostEvent: Boolean) {
        userTagAdapter.setList(tagList)
        val size = tagList?.size ?: 0
        mTagCount.value = "($size/3)"
        if (isPostEvent) {
            EventBus.getDefault().post(RefreshTagListEvent(tagList))
        }
    }

    fun getNextAvatarList() {
        UserRepository.getIns().getAvatarList(ConfigManager.userId, false,
            object : MoreResponseCallback<List<AvatarItem>> {
                override fun onSuccess(response: MoreResponse<List<AvatarItem>>) {
                    if (HttpCode.isSuccessCode(response.code)) {
                        // Null and empty avatar lists both count as having no uploaded avatars.
                        if (response.data != null && response.data!!.size != 0) {
                            mImproveInfoAndUploadPicState.value =
                                if (hasImproveAllUserInfo()) 3 else 2
                        } else {
                            mImproveInfoAndUploadPicState.value =
                                if (hasImproveAllUserInfo()) 1 else 0
                        }
                    } else {
                        // A non-success code shows the server message; onFail does nothing, so the
                        // code keeps its last value.
                        ToastUtils.show(response.msg)
                    }
                }

                override fun onFail(response: MoreResponse<List<AvatarItem>>) {
                }
            })
    }

    /**
     * Returns false at the first missing item, in this order: nickname (empty or still one of the
     * two defaults), sex, birthday, city, hometown city, marital status, purpose, education,
     * occupation, signature and tags. It reads mPersonInfoData, so a null profile counts as
     * incomplete.
     */
    private fun hasImproveAllUserInfo(): Boolean {
        /*
         * 需要完善的信息：
         *
         * 1. 昵称
         * 2. 性别
         * 3. 生日
         * 4. 所在地（省市）
         * 5. 职业
         * 6. 学历
         * 7.家乡
         * 8.交友目标
         * 9.情感状态
         * 10. 标签
         * 11.签名
         *
         */
        val infoData = mPersonInfoData.getValue()
        if (infoData == null || TextUtils.isEmpty(infoData.nickname) || TextUtils.equals(
                infoData.nickname,
                mDefaultNickname.getValue()
            ) || TextUtils.equals(infoData.nickname, mDefaultNickname2.getValue())
        ) {
            return false
        }

        // Negative or null sex means not set.
        if ((infoData.sex ?: -1) < 0) {//未设置
            return false
        }

        if (TextUtils.isEmpty(infoData.birthday)) { //未设置生日
            return false
        }

        // Only the city is checked here, not the province.
        if (TextUtils.isEmpty(infoData.city)) {//未设置所在地
            return false
        }
        if (TextUtils.isEmpty(infoData.hometownCity)) {//未设置家乡
            return false
        }
        if (infoData.marriageStatus==null){
            return false
        }
        if (infoData.friendsPurpose==null){
            return false
        }
        if (infoData.education==null){
            return false
        }
        if (infoData.occupation==null){
            return false
        }
        if (TextUtils.isEmpty(infoData.signature)) {//未设置签名
            return false
        }
        val tagList = infoData.userInfoTagVOS
        if (tagList == null || tagList.isEmpty()) {//未设置标签
            return false
        }
        return true
    }

    /**
     * 获取个人资料任务的完成情况
     */
    private fun getRedPacketList() {
        RedPacketRepository.getIns()
            .getRedPacketList(object : MoreResponseCallback<RedPacketWelfareResponseData?> {
                override fun onSuccess(response: MoreResponse<RedPacketWelfareResponseData?>) {
                    // A non-success code shows the message and leaves both flags unset.
                    if (!HttpCode.isSuccessCode(response.code)) {
                        toast(response.msg)
                        return
                    }
                    if (response.data != null) {
                        if (response.data!!.redPacketListOfTask != null) {
                            for (info in response.data!!.redPacketListOfTask!!) {
                                // Only task types 8 and 17 are read. For each, a btnStatus of 1, 2
                                // or 4 marks it finished and any other status marks it unfinished.
                                // If a type appears more than once, the last entry decides.
                                if (info.type == 8) {
                                    mPersonInfoFinished.value = info.btnStatus == 1 || info.btnStatus == 4 || info.btnStatus == 2
                                } else if (info.type == 17) {
                                    mPicFinished.value = info.btnStatus== 1 || info.btnStatus == 4 || info.btnStatus == 2
                                }
                            }
                        }
                    }
                }

                override fun onFail(response: MoreResponse<RedPacketWelfareResponseData?>) {
                }
            })
    }

    companion object {
        const val USER_HEAD_PERMISSION_RC_CODE = 1000
    }
}
