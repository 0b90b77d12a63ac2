/*
 * Edit-profile screen that loads the current user's profile, album and tags through
 * PersonInfoViewModel and shows each field, which the user changes through pickers and dialogs.
 * Each confirmed edit calls saveUserInfo. That method builds an UpdatePersonalVoBean from the
 * view-model LiveData and posts it on EventBus, so the request itself is left to whatever
 * subscribes to UploadPerSonInfoEvent. Album images go through a chain: picker result,
 * startUploadImage (compress), getAliToken (upload certificate), uploadImgToAli (upload, then
 * append URLs to the adapter), with isUploading blocking a second batch meanwhile. Album edits
 * only set isSaveAlbum, and saveAlbumData persists them when the activity finishes. Back
 * navigation first checks that every field is filled and may show a tip dialog.
 */
package com.valrotec.module.user.activity

import com.alibaba.android.arouter.facade.annotation.Route
import com.valrotec.android.tl.common.http.HttpCode
import com.valrotec.android.tl.common.router.RouterPath
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.text.Html
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.Observer

import com.bumptech.glide.Glide
import com.valrotec.android.tl.common.base.BaseActivity
import com.valrotec.android.tl.common.bean.AvatarItem
import com.valrotec.android.tl.common.bean.UploadAvatarItem
import com.valrotec.android.tl.common.bean.bean.CityBean
import com.valrotec.android.tl.common.bean.bean.DistrictBean
import com.valrotec.android.tl.common.bean.bean.ProvinceBean
import com.valrotec.android.tl.common.constant.PersonUpdateType
import com.valrotec.android.tl.common.datastore.ConfigManager
import com.valrotec.android.tl.common.dialog.BirthDateDialog
import com.valrotec.android.tl.common.dialog.PopupDialog
import com.valrotec.android.tl.common.event.HideLoadingEvent
import com.valrotec.android.tl.common.event.PersonUpdateEvent
import com.valrotec.android.tl.common.event.RefreshAlbumEvent
import com.valrotec.android.tl.common.event.RefreshTagEvent
import com.valrotec.android.tl.common.event.RefreshTagListEvent
import com.valrotec.android.tl.common.event.UpdateAlbumImmediatelyEvent
import com.valrotec.android.tl.common.event.UploadPerSonInfoEvent
import com.valrotec.android.tl.common.event.user.UserInfoAvatarChangeEvent
import com.valrotec.android.tl.common.http.internal.GsonHelper
import com.valrotec.android.tl.common.http.internal.MoreResponseCallback
import com.valrotec.android.tl.common.http.internal.response.MoreResponse
import com.valrotec.android.tl.common.http.repository.UserRepository
import com.valrotec.android.tl.common.http.response.ImageCertificateData
import com.valrotec.android.tl.common.http.response.UpdatePersonalVoBean
import com.valrotec.android.tl.common.router.PageRouterManager
import com.valrotec.android.tl.common.util.AlbumManager
import com.valrotec.android.tl.common.util.AliUploader
import com.valrotec.android.tl.common.util.ImageCompressor
import com.valrotec.android.tl.common.util.LogUtils
import com.valrotec.android.tl.common.util.PickImageHelper
import com.valrotec.android.tl.common.util.TimeUtils
import com.valrotec.android.tl.common.view.ClickListener
import com.valrotec.android.tl.common.widget.addresspicker.CityConfig
import com.valrotec.android.tl.common.widget.addresspicker.CityPickerView
import com.valrotec.android.tl.common.widget.addresspicker.OnCityItemClickListener
import com.valrotec.module.user.BR
import com.valrotec.module.user.R
import com.valrotec.module.user.adapter.UserAvatarGridAdapter
import com.valrotec.module.user.databinding.ActivityPersonInfoBinding
import com.valrotec.module.user.dialog.ChatPreferencesDialog
import com.valrotec.module.user.dialog.EditAlbumDialog
import com.valrotec.module.user.dialog.EducationDialog
import com.valrotec.module.user.dialog.EmotionalStateDialog
import com.valrotec.module.user.dialog.ImproveInfoAndUploadPicTipDialog
import com.valrotec.module.user.dialog.OccupationDialog
import com.valrotec.module.user.dialog.SaveImproveInfoTipDialog
import com.valrotec.module.user.dialog.SetAvatarDialog
import com.valrotec.module.user.viewmodel.PersonInfoViewModel

import java.io.File
import java.util.ArrayList
import java.util.Date

import kotlin.math.abs

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 个人资料
 */
@Route(path = RouterPath.PAGE_USER_PERSON_INFO)
class PersonInfoActivity : BaseActivity<ActivityPersonInfoBinding, PersonInfoViewModel>() {

    /**
     * Allows one automatic retry when compression fails; onSuccess of the certificate request sets
     * it back to true so the next batch gets its own retry.
     */
    private var isRetryCompress = true
    /**
     * True from the start of compression until the certificate request fails, the upload ends or a
     * second compression failure occurs. While it is set, chooseAlbumImageFormPicture returns
     * without opening the picker.
     */
    var isUploading: Boolean = false
    /**
     * Marks album changes not yet persisted. Every add, delete and cover change sets it, finish()
     * runs saveAlbumData only when it is true, and only a completed write in saveAlbumData clears
     * it.
     */
    var isSaveAlbum: Boolean = false


    /**
     * Request codes handed to AlbumManager.openAlbum3 and matched in onActivityResult; the two
     * values must stay different or avatar results would be treated as album results.
     */
    object Code {
        var REQUEST_CODE_CHOOSE = 23
        var REQUEST_ALBUM_CODE_CHOOSE = 28
    }


    override fun getLayoutId(): Int {
        return R.layout.activity_person_info
    }

    /**
     * Binding variable id that the base class binds mViewModel to, which lets the layout read the
     * view-model LiveData directly.
     */
    override fun getBindingVariable(): Int {
        return BR.personInfoViewModel
    }


    /**
     * Birthday as a string in the TimeUtils.SDF_FORMAT_yyyy_MM_dd format, because it is both
     * parsed and formatted with that formatter. Empty means no birthday is known, and saveUserInfo
     * then leaves birthday unset in the bean.
     */
    var mBirthDate = ""

    /**
     * Reads the intent flag and wires up the title bar, cached data, listeners and the one-time
     * tip observer before issuing the three load requests, so their results land on views that
     * already have observers.
     */
    override fun init() {
        // A missing extra or a null intent both yield false.
        mViewModel.updateImmediately = (
            intent?.getBooleanExtra("UPDATE_ALBUM_IMMEDIATELY", false) ?: false
        )
        initTitleBar()
        initData()
        initListener()
        judgePromptImproveAndUpLoad()
        mViewModel.getPersonData(this)
        mViewModel.getAvatarList(ConfigManager.userId)
        mViewModel.getRandomContent()
    }

    /**
     * 判断是否提示完善和上传图片
     */
    private fun judgePromptImproveAndUpLoad() {
        // The tip is shown at most once per user id; once the stored flag is set, no observer is
        // registered at all.
        val isPrompted = ConfigManager.hasPromptImproveAndUpLoad(ConfigManager.userId)
        if (isPrompted) return

        // For any state value other than 3, the dialog receives that value and the per-user flag
        // is stored, so later visits return at the check above.
        mViewModel.mImproveInfoAndUploadPicState.observe(this) {
            if (it != 3) {
                ImproveInfoAndUploadPicTipDialog(this, it).show()
                ConfigManager.setPromptImproveAndUpLoad(ConfigManager.userId, true)
            }
        }
    }

    private fun initTitleBar() {
        initTopBar("编辑资料")
        val statusBarView = mBinding.statusBarView
        adaptStatusBarView(statusBarView)

        // ClickListener is used instead of a plain lambda here and for the avatar and city rows.
        mBinding.tvPreview.setOnClickListener(object : ClickListener() {
            override fun click(v: View) {
                jumToUserPage()
            }
        })
    }

    override fun onStop() {
        super.onStop()
        // Posts the same album JSON the preview uses, built from the adapter as it is now, so
        // subscribers see local album edits as soon as this screen leaves the foreground.
        EventBus.getDefault().post(UserInfoAvatarChangeEvent(getPreviewImage()))
    }

    /**
     * Opens the user page in preview mode. previewImage carries the album JSON from the local
     * adapter, so the preview can show the album before it is saved.
     */
    private fun jumToUserPage() {
        val mParams = mutableMapOf<String, Any>()
        mParams["USER_USER_INFO_USER_ID"] = ConfigManager.userId
        mParams["IS_FROM_CHAT_CIRCLE"] = false
        mParams["isPreview"] = true
        mParams["previewImage"] = getPreviewImage()
        PageRouterManager.getIns().navigate(
            "/user/UserInfoActivity",
            mParams
        )
    }

    /**
     * Serializes the uploaded album entries to a JSON array of AvatarItem. Only images whose
     * coverAvatarImg starts with "http" are included, so local paths are skipped. sort keeps the
     * adapter index, so skipping leaves gaps: [http a, local b, http c] gives sorts 0 and 2. An
     * empty adapter gives "[]".
     */
    private fun getPreviewImage(): String {
        val userAlbumDataList = ArrayList<AvatarItem>()
        for ((avatarIndex, avatarItem) in mViewModel.mAvatarAdapter.data.withIndex()) {
            if (!avatarItem.coverAvatarImg.isNullOrBlank() && avatarItem.coverAvatarImg.startsWith("http")) {
                userAlbumDataList.add(
                    AvatarItem(
                        coverAvatarImg = avatarItem.coverAvatarImg,
                        sort = avatarIndex,
                        id = avatarItem.id,
                        coverAvatarImgX1 = null,
                        coverAvatarImgX2 = null
                    )
                )
            }
            // Caps the output at 10 entries, matching the album limit used elsewhere on this
            // screen.
            if (userAlbumDataList.size == 10) break
        }
        return GsonHelper.gson.toJson(userAlbumDataList)
    }

    /**
     * Seeds the view model from the cached ConfigManager.userInfo so the screen shows something
     * before getPersonData returns. When the cache is null, only the avatar observer is
     * registered. Most fields start as the "no data" string, and sex and the code fields start at
     * 0.
     */
    private fun initData() {
        val userInfo = ConfigManager.userInfo
        userInfo?.let {
            if (userInfo.avatarImg != null) {
                // Storing the URL in mAvatarImage also makes isImproveAllInfo and saveUserInfo
                // treat the avatar as present.
                mViewModel.mAvatarImage.value = (userInfo.avatarImg)
                Glide.with(this).load(userInfo.avatarImg)
                    .placeholder(R.drawable.ic_default_profile_photo)
                    .into(mBinding.idAvatarImg)
            } else {
                Glide.with(this).load(R.drawable.ic_default_profile_photo)
                    .into(mBinding.idAvatarImg)
            }
            if (!TextUtils.isEmpty(userInfo.nickname)) {
                mViewModel.mNickname.value = (userInfo.nickname)
            } else {
                mViewModel.mNickname.value = ("")
            }
            // The placeholder is set first and overwritten only by a non-empty city. Note that the
            // mCity observer changes tvLiveCity only when the value splits into exactly two parts.
            mViewModel.mCity.value = (getString(R.string.person_info_nodata))
            if (!TextUtils.isEmpty(userInfo.city)) {
                mViewModel.mCity.value = (userInfo.city)
            }
            mViewModel.mSex.value = 0
            // The signature is cleared only when the source is exactly ""; a null source leaves
            // mSignature as it was.
            if (mViewModel.mSignatureSource.value == "") {
                mViewModel.mSignature.value = ("")
            }
            mViewModel.mAgeCode.value = 0
            mViewModel.mAge.value = (getString(R.string.person_info_nodata))
            // Matches by comparing string forms, so ageRange and dictKey may be of different
            // types. If several entries match, the last one wins. mAgeRangeList must already hold
            // a list, or !! throws.
            if (userInfo.ageRange != null) {
                mViewModel.mAgeRangeList.value!!.forEach {
                    if (userInfo.ageRange.toString() == it.dictKey.toString()) {
                        mViewModel.mAge.value = (it.dictName)
                    }
                }
            }
            mViewModel.mConstellation.value = (getString(R.string.person_info_nodata))
            mViewModel.mEducationCode.value = 0
            mViewModel.mEducation.value = (getString(R.string.person_info_nodata))
            mViewModel.mOccupationCode.value = 0
            mViewModel.mOccupation.value = (getString(R.string.person_info_nodata))


        }
        // Reloads the avatar whenever the value is non-empty. This also covers a local file path
        // that onActivityResult sets after the user picks a new avatar.
        mViewModel.mAvatarImage.observe(this) {
            if (!TextUtils.isEmpty(it)) {
                Glide.with(this).load(it).placeholder(R.drawable.ic_default_profile_photo)
                    .into(mBinding.idAvatarImg)
            }
        }
    }

    private fun initListener() {
        initAlbumListener()
        // Add button shown below 10 images, shadow view shown for 4 to 9. For example, 3 images
        // show the button and hide the shadow, 6 show both, and 10 hide both.
        mViewModel.mAlbumCount.observe(this) {
            mBinding.rlAddAlbum.visibility = if (it < 10) View.VISIBLE else View.GONE
            mBinding.viewShaowAlbum.visibility = if (it in 4..9) View.VISIBLE else View.GONE
        }
        mViewModel.mPicFinished.observe(this) {
            // Reward tips are visible only while the related section is not finished.
            mBinding.tvUploadRewardTip.visibility = if (it) View.GONE else View.VISIBLE
        }
        mViewModel.mPersonInfoFinished.observe(this) {
            mBinding.tvFinishBasicDataRewardTip.visibility = if (it) View.GONE else View.VISIBLE
            mBinding.tvFinishIntroductionRewardTip.visibility = if (it) View.GONE else View.VISIBLE
            mBinding.tvFinishTagRewardTip.visibility = if (it) View.GONE else View.VISIBLE
        }
        mViewModel.mPersonInfoData.observe(this, Observer {
            // An empty or null birthday from the server keeps any mBirthDate already set.
            if (!TextUtils.isEmpty(it?.birthday)) {
                mBirthDate = it!!.birthday
            }
        })
        mViewModel.mCity.observe(this, Observer {
            // mCity holds "province.city". "A.A" shows "A", "A.B" shows "A B", and any other part
            // count leaves the text view unchanged.
            val result: List<String> = it.trim().split(".")
            if (result.size == 2) {
                if (result[0] == result[1])
                    mBinding.tvLiveCity.text = result[1]
                else
                    mBinding.tvLiveCity.text = result.joinToString(separator = " ")
            }
        })

        mViewModel.mHometown.observe(this) {
            // Same "province.city" format and display rule as mCity, applied to the hometown row.
            val result = it.trim().split(".")
            if (result.size == 2) {
                if (result[0] == result[1])
                    mBinding.tvHometown.text = result[1]
                else
                    mBinding.tvHometown.text = result.joinToString(separator = " ")
            }
        }

        // 选择交友目的
        mBinding.rlFriendsPurpose.setOnClickListener {
            // The dialog opens on the current purpose. Confirming stores it, refreshes its display
            // text through updatePurposeString and saves the profile.
            ChatPreferencesDialog(this, mViewModel.mPurpose.value).run {
                show()
                onConfirmListener = { purpose ->
                    mViewModel.mPurpose.value = purpose

                    mViewModel.updatePurposeString(purpose)
                    saveUserInfo()
                }
            }
        }

        //展示提问弹框
        mBinding.ivTips.setOnClickListener {
            // The popup wraps its content and is anchored below the tapped tip icon; its close
            // button dismisses it.
            val popupMenu = PopupDialog(
                this,
                R.layout.popup_album_tips,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            popupMenu.setText(
                R.id.tvContent,
                Html.fromHtml(
                    "<font>天聊提倡<b>真实聊天</b>，请完善个人资料和你的私聊相册，才更有机会获得<b>聊天回复</b>和<b>精准匹配</b>更多聊友的聊天服务哦~</font>",
                    0
                )
            )
            popupMenu.showAsDropDown(it)
            popupMenu.setOnClickListener(R.id.ivClose) {
                popupMenu.dismiss()
            }
        }

//       情绪状态
        mBinding.emotionalStateView.setOnClickListener {
            // Passes the current state and the option list; the confirm callback mirrors the
            // purpose row by storing the value, updating its text and saving.
            val dialog = EmotionalStateDialog(
                context = this,
                mMarried = mViewModel.mEmotionalState.value,
                mViewModel.mEmotionalStateList.value
            )
            dialog.show()

            dialog.onConfirmListener = { purpose ->
                mViewModel.mEmotionalState.value = purpose

                mViewModel.updateEmotionalString(purpose)
                saveUserInfo()
            }
        }

        // 选择居住地
        mBinding.cityRl.setOnClickListener(object : ClickListener() {
            override fun click(v: View) {
                // When the stored value splits into exactly two parts, they become the picker's
                // default province and city; otherwise empty strings let the picker use its own
                // default. District is always empty because the wheel shows province and city
                // only.
                val result = mViewModel.mCity.value?.split('.')
                if (result != null && result.size == 2) {
                    showPickerDialog(true, result[0], result[1], "")
                } else {
                    showPickerDialog(true, "", "", "")
                }
            }
        })


        // 选择家乡
        mBinding.cityRl2.setOnClickListener(object : ClickListener() {
            // Same defaulting as the live-city row, but false routes the result into mHometown.
            override fun click(v: View) {
                val result = mViewModel.mHometown.value?.split('.')
                if (result != null && result.size == 2) {
                    showPickerDialog(false, result[0], result[1], "")
                } else {
                    showPickerDialog(false, "", "", "")
                }
            }
        })


        // 返回
        mBinding.includeTopBar.ivBack.setOnClickListener {
            onBackPressed()
        }

        // 选择出生年月日
        mBinding.ageRl.setOnClickListener {
            // The dialog receives the birthday in epoch milliseconds, or 0L when none is known.
            // mBirthDate must match the formatter or parse throws.
            val selectDate = if (mBirthDate.isNotEmpty()) TimeUtils.SDF_FORMAT_yyyy_MM_dd.parse(mBirthDate).time else 0L
            BirthDateDialog(this, selectDate).run {
                show()
                // The chosen milliseconds are formatted back to a string, the constellation is
                // derived from the same date, and the profile is saved.
                onConfirmListener = {
                    mBirthDate = TimeUtils.SDF_FORMAT_yyyy_MM_dd.format(Date(it))
                    mViewModel.mBirthDate.value = mBirthDate
                    mViewModel.mConstellation.value = TimeUtils.getConstellation(Date(it))
                    saveUserInfo()
                }
            }
        }

        // 选择学历
        mBinding.educationRl.setOnClickListener {
            // mEducationList must hold a list (!!). When it is empty, the list is fetched instead,
            // and the user has to tap again once it has loaded.
            if (mViewModel.mEducationList.value?.size!! > 0) {
                val educationString = ArrayList<String>()
                // Starts at code minus 1 for positive codes, otherwise 0, then switches to the
                // index whose name equals the shown text. For example, code 3 gives index 2 unless
                // the current name sits at another index.
                var educationIndex = if (mViewModel.mEducationCode.value!!.toInt() <= 0) 0
                else mViewModel.mEducationCode.value!!.toInt() - 1
                mViewModel.mEducationList.value!!.forEachIndexed { index, dictData ->
                    educationString.add(dictData.dictName)
                    if (mViewModel.mEducation.value == dictData.dictName)
                        educationIndex = index
                }

                EducationDialog(this, educationIndex, educationString).run {
                    show()
                    // The returned index maps back to the list entry, whose name is shown and
                    // whose dictKey is sent as the education code.
                    onConfirmListener = {
                        mViewModel.mEducation.value = mViewModel.mEducationList.value!![it].dictName
                        mViewModel.mEducationCode.value = mViewModel.mEducationList.value!![it].dictKey
                        saveUserInfo()
                    }
                }
            } else {// 获取学历列表
                mViewModel.getEducationList()
            }
        }

        // 选择职业
        mBinding.occupationRl.setOnClickListener {
            // Mirrors the education row: an empty list triggers getOccupationList, otherwise the
            // index is chosen the same way and dictKey becomes the occupation code.
            if (mViewModel.mOccupationList.value?.size!! > 0) {
                val occupationString = ArrayList<String>()
                var occupationIndex = if (mViewModel.mOccupationCode.value!!.toInt() <= 0) 0
                else mViewModel.mOccupationCode.value!!.toInt() - 1
                mViewModel.mOccupationList.value!!.forEachIndexed { index, dictData ->
                    occupationString.add(dictData.dictName)
                    if (mViewModel.mOccupation.value == dictData.dictName)
                        occupationIndex = index
                }

                OccupationDialog(this, occupationIndex, occupationString).run {
                    show()
                    onConfirmListener = {
                        mViewModel.mOccupation.value = mViewModel.mOccupationList.value!![it].dictName
                        mViewModel.mOccupationCode.value = mViewModel.mOccupationList.value!![it].dictKey
                        saveUserInfo()
                    }
                }
            } else {// 获取职业列表
                mViewModel.getOccupationList()
            }
        }

        // 完善昵称
        mBinding.nicknameRl.setOnClickListener { edit_nickname ->
            NicknameActivity(this, mViewModel.mNickname.value).run {
                show()
                // The new name is saved through PersonUpdateEvent of type TypeNickname. On dismiss
                // the field is re-read from the cached user info, which may or may not reflect
                // that change yet.
                setOnDismissListener { mViewModel.mNickname.value = ConfigManager.userInfo?.nickname }
            }
        }


        // 编辑签名
        mBinding.wishRl.setOnClickListener {
            // The edited text comes back as a PersonUpdateEvent of type TypeSignature, handled in
            // receivePersonUpgradeEvent.
            SignatureActivity(this, mViewModel.mSignatureSource.value).run {
                show()
            }
        }
        // Keeps mSignature equal to the source and maps null or empty to "".
        mViewModel.mSignatureSource.observe(this, Observer {
            if (!TextUtils.isEmpty(it)) {
                mViewModel.mSignature.value = it
            } else {
                mViewModel.mSignature.value = ""
            }
        })

        // 点击头像请求上传头像
        mBinding.relAvatar.setOnClickListener(object : ClickListener() {
            override fun click(v: View) {
                chooseAvatarFormPicture()
            }
        })


        // 点击添加理想型率标签
        mBinding.rlTag.setOnClickListener {
            // The tag row and every tag item open the same edit page with argument 0; the result
            // returns through RefreshTagEvent.
            PageRouterManager.getIns().jumpEditTagPage(0)
        }
        mViewModel.userTagAdapter.setOnItemClickListener { _, _, _ ->
            PageRouterManager.getIns().jumpEditTagPage(0)
        }
        mBinding.rlAddAlbum.setOnClickListener {
            // Same branching as the adapter's addImage: when isSelectAvatar is set, the avatar
            // dialog opens instead of the album picker.
            if (mViewModel.isSelectAvatar) {
                SetAvatarDialog(this, mViewModel.mAvatarAdapter.avatarImg).show()
            } else {
                chooseAlbumImageFormPicture()
            }
        }
    }

    /**
     * 选择头像
     */
    private fun chooseAvatarFormPicture() {
        // Opens the picker limited to one image under REQUEST_CODE_CHOOSE, so the result is
        // handled by the avatar branch of onActivityResult.
        AlbumManager.openAlbum3(this, 0, 1, 1, false, Code.REQUEST_CODE_CHOOSE, 0L, true)
    }


    /**
     * Album results go to startUploadImage and return early, so super is not called for them.
     * Avatar results take the first picked item. Request code 1000 reopens the avatar picker
     * whatever the result code.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        LogUtils.debugLogD("onActivityResult: reCode = $requestCode")
        if (requestCode == Code.REQUEST_ALBUM_CODE_CHOOSE && resultCode == Activity.RESULT_OK) {
            startUploadImage(data)
            return
        } else if (requestCode == Code.REQUEST_CODE_CHOOSE && resultCode == Activity.RESULT_OK) {
            val list = AlbumManager.getResultList(data)
            // The avatar picker allows one image, and the code reads only the first entry; an
            // empty result list would throw here.
            val localMedia = list[0]
            val pathUri = AlbumManager.getPathUri(localMedia)
            var path: String?
            if (pathUri.indexOf("fileprovider") != -1) {
                val uri = Uri.parse(pathUri)
                path = PickImageHelper.getFPUriToPath(this, uri)
            } else {
                val uri = Uri.parse(pathUri)
                path = PickImageHelper.getRealPathFromUri(this, uri)
            }

            // 选择头像
            if (!TextUtils.isEmpty(path)) {
                mViewModel.mAvatarImage.value = (path)
            }
            // Runs even when no path was resolved; saveUserInfo then sends whatever mAvatarImage
            // already held.
            saveUserInfo()
        } else if (requestCode == 1000) {
            chooseAvatarFormPicture()
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Delivered on the main thread. A nickname event is passed to saveUserInfo so that the event
     * data becomes the nickname. A signature event updates both signature fields, shows loading
     * and saves. All other types are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun receivePersonUpgradeEvent(event: PersonUpdateEvent) {
        Log.d("PersonInfo", "back data is:${event.data}")
        when (event.personUpdateType) {
            PersonUpdateType.TypeNickname -> {
                saveUserInfo(event)
            }

            PersonUpdateType.TypeSignature -> {
                mViewModel.mSignatureSource.value = event.data

                if (!TextUtils.isEmpty(event.data)) {
                    mViewModel.mSignature.value = event.data
                } else {
                    mViewModel.mSignature.value = ""
                }
                // The loading shown here is dismissed only when a HideLoadingEvent arrives in
                // receiveHideLoadingEvent.
                showLoading()

                saveUserInfo()
            }

            else -> {}
        }
    }

    /**
     * Reloads this user's tags after the tag editor reports a change.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refreshTagEvent(event: RefreshTagEvent) {
        mViewModel.listUserInfoTagByUserId("")
    }

    /**
     * Hides the add-tag icon when the posted list is null or empty.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refreshTagListEvent(event: RefreshTagListEvent) {
        mBinding.ivAddTag.visibility = if (event.tagList.isNullOrEmpty()) View.GONE else View.VISIBLE
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun receiveHideLoadingEvent(event: HideLoadingEvent) {
        dismissLoading()
    }

    /**
     * Builds a new picker on each call. isSelectLiveCity is passed to the picker's constructor and
     * decides which field the result goes to. Both picker rows call this with a province and city
     * default or with empty strings.
     */
    private fun showPickerDialog(
        isSelectLiveCity: Boolean,
        defaultProvinceName: String,
        defaultCityName: String,
        defaultDistrict: String
    ) {
        //根据isSelectLiveCity 加载数据，定位元素
        var mCityPickView = CityPickerView(isSelectLiveCity)
        // init must run before setConfig and showCityPicker.
        mCityPickView.init(this)
        //配置类
        val cityConfig = CityConfig.Builder().title("")
            .visibleItemsCount(5)
            .province(defaultProvinceName).city(defaultCityName).district(defaultDistrict)
            .provinceCyclic(false).cityCyclic(false).districtCyclic(false)
            .setCityWheelType(CityConfig.WheelType.PRO_CITY)
            .setCustomItemLayout(R.layout.item_city).setCustomItemTextViewId(R.id.item_city_name_tv)
            .setShowGAT(true).build()
        // Line styling is applied to the built config because the builder chain above does not set
        // it.
        cityConfig.setLineHeigh(2f)
        cityConfig.setLineColor("#EAEAEA")
        mCityPickView.setConfig(cityConfig)
        mCityPickView.setOnCityItemClickListener(object : OnCityItemClickListener() {
            override fun onSelected(province: ProvinceBean?, city: CityBean?, district: DistrictBean?) {
                // The tip text is only logged and is never shown to the user.
                val tip = StringBuilder()
                tip.append("选择的结果：\n")
                if (province != null) {
                    tip.append(province.name + " " + province.id + "\n")
                }
                if (city != null) {
                    tip.append(city.name + " " + city.id + "\n")
                }
                if (district != null) {
                    tip.append(district.name + " " + district.id + "\n")
                }
                LogUtils.d("$tip")
                // Joins the province and city names with "." so the result fits the two-part
                // format that the observers and saveUserInfo split.
                if (isSelectLiveCity)
                    mViewModel.mCity.value = "${province?.getName()}.${city?.getName()}"
                else mViewModel.mHometown.value = "${province?.getName()}.${city?.getName()}"
                saveUserInfo()
            }

            override fun onCancel() {}
        })
        mCityPickView.showCityPicker()
    }

    /**
     * Builds the full profile bean from the current view-model values and posts it; no request is
     * sent from here. mCity and mHometown must hold values or !! throws. Pass an event only for
     * nickname updates.
     */
    fun saveUserInfo(updateEvent: PersonUpdateEvent? = null) {
        val userInfo = UpdatePersonalVoBean().apply {

            //保存地址
            val city = mViewModel.mCity.value!!.split(".")
            // Exactly two parts fill province and city; any other shape, such as the placeholder,
            // sends both as empty.
            if (city.size == 2) {
                province = city[0]
                this.city = city[1]
            } else {
                province = ""
                this.city = ""
            }

            val hometown = mViewModel.mHometown.value!!.split(".")
            if (hometown.size == 2) {
                hometownProvince = hometown[0]
                hometownCity = hometown[1]
            } else {
                hometownProvince = ""
                hometownCity = ""
            }

            //保存生日日期
            if (mBirthDate.isNotEmpty()) birthday = mBirthDate
            //保存头像
            if (!TextUtils.isEmpty(mViewModel.mAvatarImage.value)) avatarImg = mViewModel.mAvatarImage.value
            // 保存昵称
            if (TextUtils.equals(PersonUpdateType.TypeNickname.name, updateEvent?.personUpdateType?.name)) {
                // The nickname comes from the event when its type name equals TypeNickname; a null
                // event gives a null name, which falls through to the non-empty mNickname.
                nickname = updateEvent?.data
            } else if (mViewModel.mNickname.value?.isNotEmpty() == true) {
                nickname = mViewModel.mNickname.value
            }

            // 保存签名
            if (TextUtils.isEmpty(mViewModel.mSignature.value)
                || mViewModel.mSignature.value == getString(R.string.default_signature)
            )
                // An empty signature or the default signature text is sent as "", so the
                // placeholder is never stored as a real signature.
                signature = ""
            else signature = mViewModel.mSignature.value ?: ""
            //保存学历
            if (mViewModel.mEducationCode.value != null) education = mViewModel.mEducationCode.value!!
            //保存职业
            if (mViewModel.mOccupationCode.value != null) occupation = mViewModel.mOccupationCode.value!!
            //保存年龄
            if (mViewModel.mAgeCode.value != null) ageRange = mViewModel.mAgeCode.value!!
            //保存交友意向
            friendsPurpose = mViewModel.mPurpose.value
            // Purpose and emotional state are copied even when null, unlike the code fields above,
            // which are set only when non-null.
            marriageStatus = mViewModel.mEmotionalState.value
        }
        // Subscribers to UploadPerSonInfoEvent carry out the actual update.
        EventBus.getDefault().post(UploadPerSonInfoEvent(userInfo))
    }

    override fun onResume() {
        super.onResume()
        // Refreshes nickname and signature from the cached user info on every resume. Values
        // edited but not yet cached are replaced here.
        mViewModel.mNickname.value = ConfigManager.userInfo?.nickname
        mViewModel.mSignature.value = ConfigManager.userInfo?.signature
        mViewModel.mSignatureSource.value = ConfigManager.userInfo?.signature
    }

    override fun enableEventBus(): Boolean {
        return true
    }

    //    相册
    private fun initAlbumListener() {
        mViewModel.mAvatarAdapter.setChooseImageListener(object : UserAvatarGridAdapter.ChooseImageListener {
            override fun deleteImage(position: Int) {
                // Removes the image, recounts it and re-shows the add button below 10, then marks
                // the album for saving on finish.
                mViewModel.mAvatarAdapter.removeAt(position)
                mViewModel.updateAvatarCount()
                if (mViewModel.mAvatarAdapter.itemCount < 10) {
                    mBinding.rlAddAlbum.visibility = View.VISIBLE
                }
                isSaveAlbum = true
            }

            override fun addImage() {
                // Same branching as the add-album row.
                if (mViewModel.isSelectAvatar) {
                    SetAvatarDialog(
                        this@PersonInfoActivity,
                        mViewModel.mAvatarAdapter.avatarImg
                    ).show()
                } else {
                    chooseAlbumImageFormPicture()
                }

            }

            override fun showEditDialog(position: Int) {
                // The dialog shows the tapped image and offers delete and set-cover actions for
                // that position.
                EditAlbumDialog(
                    this@PersonInfoActivity,
                    mViewModel.mAvatarAdapter.getItem(position).coverAvatarImg,
                    position
                ).run {
                    show()
                    onDeleteListener = {
                        mViewModel.mAvatarAdapter.removeAt(position)
                        mViewModel.updateAvatarCount()
                        this@PersonInfoActivity.mBinding.viewShaowAlbum.visibility =
                            if (mViewModel.mAvatarAdapter.itemCount in 4..9) View.VISIBLE else View.GONE
                        if (mViewModel.mAvatarAdapter.itemCount < 10) {
                            this@PersonInfoActivity.mBinding.rlAddAlbum.visibility = View.VISIBLE
                        }
                        isSaveAlbum = true
                    }
                    onSetCoverListener = {
                        if (it != 0) {
                            //替换封面照片
                            val data = mViewModel.mAvatarAdapter.data
                            data.add(0, data.removeAt(it))
                            mViewModel.mAvatarAdapter.notifyDataSetChanged()
                            isSaveAlbum = true
                        }
                    }
                }
            }

        })
    }

    /**
     * Persists the uploaded album entries, using the same filtering, sort and 10-item cap as
     * getPreviewImage. It also collects their URLs for RefreshAlbumEvent.
     */
    private fun saveAlbumData() {
        val userAlbumDataList = ArrayList<AvatarItem>()
        val avatarImgList = ArrayList<String>()
        for ((avatarIndex, avatarItem) in mViewModel.mAvatarAdapter.data.withIndex()) {
            if (!avatarItem.coverAvatarImg.isNullOrBlank() && avatarItem.coverAvatarImg.startsWith("http")) {
                avatarImgList.add(avatarItem.coverAvatarImg)
                userAlbumDataList.add(
                    AvatarItem(
                        coverAvatarImg = avatarItem.coverAvatarImg,
                        sort = avatarIndex,
                        id = avatarItem.id,
                        coverAvatarImgX1 = null,
                        coverAvatarImgX2 = null
                    )
                )
            }
            if (userAlbumDataList.size == 10) break
        }
        // With no contentVo nothing happens. With a blank onDemandId only getRandomContent is
        // requested, and isSaveAlbum stays true.
        if (mViewModel.contentVo != null) {
            if (mViewModel.contentVo?.onDemandId.isNullOrBlank()) {
                mViewModel.getRandomContent()
            } else {
                // The album list and contentVo are stored together as one JSON string. After that,
                // both refresh events are posted and the dirty flag is cleared.
                ConfigManager.userAlbumData = (
                    GsonHelper.toJson(
                        UploadAvatarItem(
                            userAlbumDataList,
                            mViewModel.contentVo
                        )
                    )
                )
                EventBus.getDefault().post(
                    RefreshAlbumEvent(avatarImgList)
                )
                EventBus.getDefault().post(
                    UpdateAlbumImmediatelyEvent()
                )
                isSaveAlbum = false
            }
        }
    }

    /**
     * Resolves every picked item to a file path, drops items that do not resolve, and compresses
     * the rest into filesDir. A retry re-reads the same intent and resolves the paths again.
     */
    private fun startUploadImage(dataIntent: Intent?) {
        val compressFileList = ArrayList<String>()
        val list = AlbumManager.getResultList(dataIntent)
        for (localMedia in list) {
            val pathUri = AlbumManager.getPathUri(localMedia)
            if (pathUri.indexOf("fileprovider") != -1) {
                val uri = Uri.parse(pathUri)
                val path = PickImageHelper.getFPUriToPath(this, uri)
                if (path != null) {
                    compressFileList.add(path)
                }
            } else {
                val uri = Uri.parse(pathUri)
                val path = PickImageHelper.getRealPathFromUri(this, uri)
                if (path != null) {
                    compressFileList.add(path)
                }
            }
        }
        // Set before compressing so a second picker cannot start while this batch is in progress.
        isUploading = true
        val cachePath = this.filesDir.absolutePath
        ImageCompressor.startCompress(this, compressFileList, cachePath, object : ImageCompressor.CompressCallback() {
            override fun onFailure(failMsg: String) {
                super.onFailure(failMsg)
                // Compression is retried once per batch; isRetryCompress is set back to true only
                // after the upload certificate request succeeds, so a second failure clears
                // isUploading and the picker can open again.
                if (isRetryCompress) {
                    // Cleared so that the retried compression gets no further retry if it fails
                    // too.
                    isRetryCompress = false
                    runOnUiThread {
                        startUploadImage(dataIntent)
                    }
                } else {
                    isUploading = false
                }
            }

            override fun onAllSuccess(files: List<File>) {
                super.onAllSuccess(files)
                Log.d("onAllSuccess", "onAllSuccess")
                // Compressed files go on to the certificate request, which must succeed before any
                // upload.
                getAliToken(files.toMutableList())
            }
        })
    }

    private fun getAliToken(files: MutableList<File>) {
        UserRepository.getIns().getCertificateOfUploadImageCoverAvatar(object :
            MoreResponseCallback<ImageCertificateData> {
            override fun onSuccess(response: MoreResponse<ImageCertificateData>) {
                // Resetting here gives the next batch its own compression retry.
                isRetryCompress = true
                // On a non-200 code or missing data nothing is uploaded and isUploading is
                // cleared, so chooseAlbumImageFormPicture can open the picker again.
                if (response.data != null && HttpCode.isSuccessCode(response.code)) {
                    uploadImgToAli(response, files)
                } else {
                    isUploading = false
                }
            }

            // A failed request ends the batch, and the compressed files are not uploaded.
            override fun onFail(response: MoreResponse<ImageCertificateData>) {
                isUploading = false
            }
        })
    }

    private fun uploadImgToAli(response: MoreResponse<ImageCertificateData>, files: MutableList<File>) {
        // response.data is non-null here, because getAliToken checks it before calling.
        AliUploader.uploadImage(
            this,
            getStringList(files),
            response.data!!,
            object : AliUploader.UploadCallback() {
                override fun onUploadAllSuccess(imageUrlList: List<String>) {
                    super.onUploadAllSuccess(imageUrlList)
                    Log.d("onUploadAllSuccess", imageUrlList.toString())
                    // If the activity is finishing, the adapter is not touched.
                    if (isFinishing) return
                    isUploading = false
                    // Adapter and view changes are posted to the UI thread.
                    runOnUiThread {
                        for (url in imageUrlList) {
                            if (!url.isNullOrBlank()) {
                                // Each non-blank URL is appended only while the album holds fewer
                                // than 10 images. For example, 8 existing images and 3 URLs add
                                // only 2.
                                if (mViewModel.mAvatarAdapter.itemCount < 10)
                                    mViewModel.mAvatarAdapter.addData(
                                        mViewModel.mAvatarAdapter.itemCount, AvatarItem(
                                            coverAvatarImg = url,
                                            coverAvatarImgX1 = null,
                                            coverAvatarImgX2 = null
                                        )
                                    )
                            }

                        }
                        if (mViewModel.mAvatarAdapter.itemCount >= 10) {
                            mBinding.rlAddAlbum.visibility = View.GONE
                        }
                        mBinding.viewShaowAlbum.visibility =
                            if (mViewModel.mAvatarAdapter.itemCount in 4..9) View.VISIBLE else View.GONE

                        // Recounting updates mAlbumCount, whose observer also sets the add button
                        // and shadow view.
                        mViewModel.updateAvatarCount()

                        // The new images are persisted by saveAlbumData when the activity
                        // finishes.
                        isSaveAlbum = true
                    }
                }

                override fun onUploadFailure(failMsg: String) {
                    super.onUploadFailure(failMsg)
                    isUploading = false
                }
            })
    }

    private fun getStringList(fileList: MutableList<File>): MutableList<String> {
        // Converts the compressed files to absolute paths for the uploader.
        val compressFileList = ArrayList<String>()
        for (typeFile in fileList) {
            compressFileList.add(typeFile.absolutePath)
        }
        return compressFileList
    }

    private fun chooseAlbumImageFormPicture() {
        if (isUploading) {
            return
        }
        // The picker limit is the remaining room in the album; for example, 7 images allow 3 more.
        val maxSize = abs(10 - mViewModel.mAvatarAdapter.itemCount)
        AlbumManager.openAlbum3(
            this, 0, maxSize, 1, false,
            Code.REQUEST_ALBUM_CODE_CHOOSE
        )
    }

    override fun finish() {
        // The album is saved after super.finish(); the instance is still usable at this point, so
        // the save can run.
        super.finish()
        if (isSaveAlbum) {
            // Runs only after an add, delete or cover change since the last completed save.
            saveAlbumData()
        }
    }


    override fun onBackPressed() {
        Log.d("PersonInfoActivity", "onBackPressed is called")
        // An incomplete profile shows the tip dialog. Only its give-up action leaves, by calling
        // the base back handling, and closing the dialog any other way keeps the user here. The
        // top-bar back button goes through this method as well.
        if (!isImproveAllInfo()) {
            Log.d("PersonInfoActivity", "未全部完成")
            SaveImproveInfoTipDialog(mContext).run {
                onGiveUpClick = { super.onBackPressed() }
                show()
            }
        } else {
            Log.d("PersonInfoActivity", "全部完成")
            super.onBackPressed()
        }
    }

    /**
     * 判断是否全部完善
     */
    private fun isImproveAllInfo(): Boolean {
        // The fields are checked in order, and the first missing one returns false. Most checks
        // read the shown text, where the "no data" placeholder counts as missing. The avatar,
        // album, purpose and tags are read from the view model, and the album and tags need at
        // least one item.
        if (TextUtils.isEmpty(mViewModel.mAvatarImage.value)) {// 头像
            return false
        }
        if (mViewModel.mAvatarAdapter.data.size <= 0) {// 相册
            return false
        }
        if (TextUtils.isEmpty(mBinding.nicknameText.text) ||
            TextUtils.equals(mBinding.nicknameText.text, getString(R.string.person_info_nodata))
        ) {// 昵称
            return false
        }
        if (TextUtils.isEmpty(mBinding.tvGender.text) ||
            TextUtils.equals(mBinding.tvGender.text, getString(R.string.person_info_nodata))
        ) {// 性别
            return false
        }
        if (TextUtils.isEmpty(mBinding.ageText.text) ||
            TextUtils.equals(mBinding.ageText.text, getString(R.string.person_info_nodata))
        ) {// 年龄
            return false
        }
        if (TextUtils.isEmpty(mBinding.tvLiveCity.text) ||
            TextUtils.equals(mBinding.tvLiveCity.text, getString(R.string.person_info_nodata))
        ) {// 居住地
            return false
        }
        if (TextUtils.isEmpty(mBinding.tvHometown.text) ||
            TextUtils.equals(mBinding.tvHometown.text, getString(R.string.person_info_nodata))
        ) {// 家乡
            return false
        }
        if (TextUtils.isEmpty(mBinding.emotionalText.text) ||
            TextUtils.equals(mBinding.emotionalText.text, getString(R.string.person_info_nodata))
        ) {// 情感状态
            return false
        }
        // A null purpose counts as -1, so both null and negative values count as not set.
        if ((mViewModel.mPurpose.value ?: -1) < 0) {// 交友意向
            return false
        }
        if (TextUtils.isEmpty(mBinding.educationText.text) ||
            TextUtils.equals(mBinding.educationText.text, getString(R.string.person_info_nodata))
        ) {// 学历
            return false
        }
        if (TextUtils.isEmpty(mBinding.occupationText.text) ||
            TextUtils.equals(mBinding.occupationText.text, getString(R.string.person_info_nodata))
        ) {// 职业
            return false
        }
        if (TextUtils.isEmpty(mBinding.wishText.text) ||
            TextUtils.equals(mBinding.wishText.text, getString(R.string.person_info_nodata))
        ) {// 签名
            return false
        }
        if (mViewModel.userTagAdapter.data.size <= 0) {// 标签
            return false
        }
        return true
    }
}
