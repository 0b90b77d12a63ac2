/*
 * Runs a screen where the user fills in a topic, optionally picks a cover image and submits a room
 * creation through CreateReferrerViewModel, with profile fields shown alongside. init lays out
 * views, registers LiveData observers, fills in the profile and requests the room type list, whose
 * arrival shows or hides the type picker. On confirm, the topic is checked first; without a picked
 * image createReferrer runs at once behind a loading dialog, otherwise the image is uploaded and
 * its first returned URL is stored as coverUrl before createReferrer runs. A true result closes
 * the screen. A signal that a text chat room is live opens a dialog that can lead to fetching the
 * user's own room and navigating into it.
 */
package com.valrotec.module.liveroom.activity

import com.alibaba.android.arouter.facade.annotation.Route
import com.valrotec.android.tl.common.router.RouterPath
import android.net.Uri
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.Observer
import com.valrotec.android.tl.common.base.BaseActivity
import com.valrotec.android.tl.common.http.response.PersonInfoData
import com.valrotec.android.tl.common.imageloader.load
import com.valrotec.android.tl.common.log.log
import com.valrotec.android.tl.common.router.PageRouterManager
import com.valrotec.android.tl.common.datastore.ConfigManager
import com.valrotec.android.tl.common.dialog.LoadingDialog
import com.valrotec.android.tl.common.util.AlbumManager
import com.valrotec.android.tl.common.util.DisplayHelper
import com.valrotec.android.tl.common.util.PersonInfoUtils
import com.valrotec.android.tl.common.util.PickImageHelper
import com.valrotec.android.tl.common.util.StringUtils
import com.valrotec.android.tl.common.util.toast
import com.valrotec.android.tl.common.util.ViewHelper
import com.valrotec.android.tl.common.viewmodel.TLImageUploaderViewModel
import com.valrotec.module.liveroom.BR
import com.valrotec.module.liveroom.R
import com.valrotec.module.liveroom.adapter.CreateRoomTypeAdapter
import com.valrotec.module.liveroom.databinding.ActivityCreateReferrerBinding
import com.valrotec.module.liveroom.dialog.ReferrerConfirmDialog
import com.valrotec.module.liveroom.viewmodel.CreateReferrerViewModel

@Route(path = RouterPath.PAGE_CREATE_REFERRER)
class CreateReferrerActivity:BaseActivity<ActivityCreateReferrerBinding, CreateReferrerViewModel>() {

    override fun getLayoutId(): Int {
        return R.layout.activity_create_referrer
    }

    override fun getBindingVariable(): Int {
        return BR.createReferrerVM
    }

    override fun isDarkMode(): Boolean {
        return true
    }

    /**
     * Created in init only after initObserver has registered the observers, so the observer's safe
     * call skips setList if it ever runs before the adapter exists.
     */
    var createRoomTypeAdapter: CreateRoomTypeAdapter? = null

    override fun init() {
        // Pushes the close button down by the status bar height.
        ViewHelper.setMarginTop(mBinding.ivClose,DisplayHelper.getStatusBarHeight(this))
        initObserver()
        mBinding.ivClose.setOnClickListener {
            finish()
        }
        val personInfoData = ConfigManager.userInfo
        // Throws if ConfigManager.userInfo is null, because of the non-null assertion.
        setUserInfo(
            personInfoData!!,
            tvAgeRange = mBinding.tvAgeRange,
            tvProvince = mBinding.tvCity,
            tvConstellation = mBinding.tvConstellation,
            tvNickName = mBinding.tvNickname,
            ivAvatar = mBinding.ivCover
        )

        createRoomTypeAdapter = CreateRoomTypeAdapter()
        mBinding.rvRoomType.adapter = createRoomTypeAdapter
        // The view model moves the selection to the tapped position, then a full refresh redraws
        // every item's selected state.
        createRoomTypeAdapter?.setOnItemClickListener { _, _, position ->
            mViewModel.reSetSelect(position)
            createRoomTypeAdapter?.notifyDataSetChanged()
        }

        mBinding.btnConfirm.setOnClickListener {
            handleClickConfirm()
        }
        mBinding.ivCover.setOnClickListener {
            selectCover()
        }
        // The result arrives through getRoomTypeLiveData, handled in initObserver.
        mViewModel.getMyRoomTypeList()
    }


    //选择上传图片
    private val activityLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        // Only RESULT_OK is handled; a cancelled pick leaves any earlier selectPicPath unchanged.
        // Only the first picked entry is used.
        if (it.resultCode == RESULT_OK) {
            val result = AlbumManager.getResultList(it.data)
            var imPath: String?
            val pathUri = AlbumManager.getPathUri(result[0])
            // URIs containing "fileprovider" go through getFPUriToPath, and all others go through
            // getRealPathFromUri.
            if (pathUri.indexOf("fileprovider") != -1) {
                imPath = PickImageHelper.getFPUriToPath(
                    this,
                    Uri.parse(pathUri)
                )
            } else {
                imPath = PickImageHelper.getRealPathFromUri(
                    this,
                    Uri.parse(pathUri)
                )
            }

            log("activityLauncher","选中图片："+imPath)
            // A non-null selectPicPath switches handleClickConfirm to the upload path.
            mViewModel.selectPicPath = imPath
            mBinding.ivCover.load(imPath)
        }
    }

    /**
     * Built on first use, so it is only created when a direct submission shows it.
     */
    val loadingDialog: LoadingDialog by lazy {
        LoadingDialog(this@CreateReferrerActivity)
    }
    private fun initObserver() {
        mViewModel.getRoomTypeLiveData.observe(this, Observer {
            // Only a true value acts. The type list is shown only with two or more types; with
            // fewer it is hidden and the topic field gets the other background.
            if (it==true){
                if (mViewModel.roomTypeList.size>=2){
                    mBinding.etTopic.background =  resources.getDrawable(R.drawable.bg_chat_room_create_2)
                    createRoomTypeAdapter?.setList(mViewModel.roomTypeList)
                    mBinding.rvRoomType.visibility = View.VISIBLE
                }else{
                    mBinding.etTopic.background =  resources.getDrawable(R.drawable.bg_chat_room_create)
                    mBinding.rvRoomType.visibility = View.GONE
                }

            }
        })
        mViewModel.isSubmittingLiveData.observe(this, Observer {
            // The confirm button stays disabled while a submission is in progress, so it cannot be
            // pressed again.
            mBinding.btnConfirm.isEnabled = !it
        })
        mViewModel.themeLiveData.observe(this,Observer{
            mBinding.etTopic.setText(it?:"")
        })
        // Every emission opens the dialog, whatever its value.
        mViewModel.isTextChatRoomLive.observe(this,Observer{
            mEndLiveConfirmDialog()
        })
        mViewModel.myChatInfoLiveData.observe(this,Observer{
            // The emitted value is ignored; navigation uses myTextRoomResponse, which
            // getMyTextRoom is expected to have filled.
            PageRouterManager.getIns().goTextChatReferrerPage(false,mViewModel.myTextRoomResponse?.channelName,mViewModel.myTextRoomResponse,-1,false)
            finish()
        })
        mViewModel.roomCoverLiveData.observe(this,Observer{
            // A null or empty cover falls back to the user's avatar, or to an empty string if
            // there is no user info.
            if (!TextUtils.isEmpty(it)){
                mBinding.ivCover.load(it)
            }else{
                mBinding.ivCover.load(ConfigManager.userInfo?.avatarImg?:"")
            }
        })
    }

    private fun mEndLiveConfirmDialog(){
        // Confirm fetches the user's own text room, and its result reaches the myChatInfoLiveData
        // observer; cancel closes the screen.
        val dialog = ReferrerConfirmDialog(this,"您已被平台设置为聊天室主播是否进入聊天室?")
        dialog.setOnConfirmListener {
            mViewModel.getMyTextRoom()
        }
        dialog.setOnCancelListener {
            finish()
        }
        dialog.show()
    }

    private fun selectCover(){
        AlbumManager.openAlbum2(
            activityLauncher,
            this,
            0,
            1,
            1,
            false,
            0,
            true,
        )
    }


    private fun handleClickConfirm(){
        // The topic is copied into the view model before validation, so the view model always
        // holds the current text.
        mViewModel.roomName = mBinding.etTopic.text.toString()
        if (mViewModel.roomName.isEmpty()){
            toast("请输入开播主题")
            return
        }
        if (mViewModel.selectPicPath==null){
            loadingDialog?.show()
            mViewModel.createReferrer(this){
               // Any exception from dismissing or finishing is swallowed. Only a true result
               // closes the screen; false or null keeps it open for another try.
               try {
                   loadingDialog?.dismiss()
                   it?.let {
                       if (it){
                           finish()
                       }
                   }
               }catch (e:Exception){

               }
            }
        }else{
            uploadCover()
        }
    }
    private fun uploadCover(){
        // The assertion holds because handleClickConfirm only calls this when selectPicPath is
        // non-null.
        val list = mutableListOf(mViewModel.selectPicPath!!)
        TLImageUploaderViewModel.myself.start(
            this@CreateReferrerActivity,
            TLImageUploaderViewModel.ImageUploadAction(
                imageUrlList = list,
                storeAt = filesDir.absolutePath,
                callback = object :
                    TLImageUploaderViewModel.TLImageUploadCallback() {
                    // All three failure callbacks show the same toast and skip creation, leaving
                    // the screen open.
                    override fun getCertificationFailed() {
                        super.getCertificationFailed()
                        toast("上传封面失败")
                    }

                    override fun compressAllRetryFailed() {
                        super.compressAllRetryFailed()
                        toast("上传封面失败")
                    }

                    override fun uploadFailed() {
                        super.uploadFailed()
                        toast("上传封面失败")
                    }

                    override fun uploadAllSuccess(imageUrlList: MutableList<String>) {
                        super.uploadAllSuccess(imageUrlList)
                        imageUrlList.map {
                            log("上传成功: $it")
                        }
                        // An empty URL list counts as failure. Otherwise the first URL becomes
                        // coverUrl before creation; this path shows no loading dialog.
                        if (imageUrlList.isEmpty()){
                            toast("上传封面失败")
                        }else{
                            mViewModel.coverUrl = imageUrlList[0]
                            mViewModel.createReferrer(this@CreateReferrerActivity){ result ->
                                if (result == true) finish()
                            }
                        }
                    }
                },
                ctx = this@CreateReferrerActivity,
                tlCertificationPath = "/valrotec-user/user/aliyun/getCertificateOfUploadReportImage"
            )
        )
    }

    /**
     * Builds a profile line spread across three views, where each later view is prefixed with " /
     * " if an earlier field has text.
     */
    fun setUserInfo(
        data: PersonInfoData,
        tvAgeRange: TextView?,
        tvProvince: TextView?,
        tvConstellation: TextView?,
        tvNickName: TextView,
        ivAvatar: ImageView
    ) {
        ivAvatar.load(data.avatarImg)
        tvNickName.setText(StringUtils.getStringBytesNum(data.nickname, 20))
        if (!TextUtils.isEmpty(data.ageRangeText) && tvAgeRange != null) {
            tvAgeRange.setText(data.ageRangeText)
        }
        // Cities longer than three characters are cut short. For example, age range "18-25" and
        // city "Shenzhen" give " / She..." in tvProvince.
        val split = if (TextUtils.isEmpty(data.ageRangeText)) "" else " / "
        if (!TextUtils.isEmpty(data.city)) {
            if (tvProvince != null) {
                tvProvince.setText(
                    split + if (data.city.length > 3) data.city.substring(
                        0,
                        3
                    ) + "..." else data.city
                )
            }
        } else {
            // With no city, releaseAddress is split on spaces, and only an exactly three-part
            // value shows its middle part, so "A B C" gives " / B".
            val addressS: List<String> =
                ConfigManager.releaseAddress.split(" ")
            if (addressS.size == 3 && tvProvince != null) {
                tvProvince.setText(split + addressS[1])
            }
        }
        // This is empty only when both age range and city are empty, even if the releaseAddress
        // fallback filled tvProvince.
        val split2 = if (TextUtils.isEmpty(data.ageRangeText)
            && TextUtils.isEmpty(data.city)
        ) "" else " / "
        // A null or zero constellation code leaves the view untouched.
        if (data.constellation != null && data.constellation != 0) {
            if (tvConstellation != null) tvConstellation.setText(
                split2 + PersonInfoUtils.getConstellationByCode(
                    data.constellation
                )
            )
        }
    }

    private fun toTextLiveRoom(){

    }

}
