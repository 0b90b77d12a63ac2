/*
 * Collects a new user's gender, an age-range choice, a nickname and an optional avatar, then hands
 * them to the view model to initialize the profile. Defaults come from ConfigManager.userInfo, and
 * when ConfigManager.wxRegister is set the nickname and remote avatar are prefilled too. Picking
 * an avatar goes through several steps in order: the album result, path resolution, Luban
 * compression, an upload-certificate request and an asynchronous OSS put. Only the put's success
 * callback writes the uploaded URL into oosAvatarImg. Confirm reads mSelectedGender, the adapter's
 * ageRange and oosAvatarImg at click time, and a true gotoLogin value sends the user to login and
 * closes the screen.
 */
package com.valrotec.module.user.activity

import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.view.inputmethod.InputMethodManager
import com.alibaba.sdk.android.oss.ClientException
import com.alibaba.sdk.android.oss.ServiceException
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback
import com.alibaba.sdk.android.oss.model.PutObjectRequest
import com.alibaba.sdk.android.oss.model.PutObjectResult
import com.bumptech.glide.Glide
import com.valrotec.android.tl.common.base.BaseActivity
import com.valrotec.android.tl.common.datastore.ConfigManager
import com.valrotec.android.tl.common.http.HttpCode
import com.valrotec.android.tl.common.http.internal.MoreResponseCallback
import com.valrotec.android.tl.common.http.internal.response.MoreResponse
import com.valrotec.android.tl.common.http.repository.UserRepository
import com.valrotec.android.tl.common.http.response.ImageCertificateData
import com.valrotec.android.tl.common.http.response.UpdatePersonalVoBean
import com.valrotec.android.tl.common.imageloader.load
import com.valrotec.android.tl.common.ui.adapter.YearsAdapter
import com.valrotec.android.tl.common.util.AlbumManager
import com.valrotec.android.tl.common.util.LogUtils
import com.valrotec.android.tl.common.util.PickImageHelper
import com.valrotec.android.tl.common.util.ToastUtils
import com.valrotec.android.tl.common.util.UploadHelper
import com.valrotec.android.tl.common.view.ClickListener
import com.valrotec.module.login.ui.viewmodel.LoginViewModel
import com.valrotec.module.umeng.statistics.StatisticHelper
import com.valrotec.module.user.BR
import com.valrotec.module.user.R
import com.valrotec.module.user.databinding.ActivityInitUserInfoBinding
import com.valrotec.module.user.viewmodel.InitUserInfoViewModel
import java.io.File
import java.lang.ref.WeakReference
import java.util.Locale
import java.util.UUID
import top.zibin.luban.CompressionPredicate
import top.zibin.luban.Luban
import top.zibin.luban.OnCompressListener

@com.alibaba.android.arouter.facade.annotation.Route(path = com.valrotec.android.tl.common.router.RouterPath.PAGE_INIT_USERINFO)
class InitUserInfoActivity : BaseActivity<ActivityInitUserInfoBinding, InitUserInfoViewModel>() {

    /**
     * 0 means nothing chosen and blocks confirm; the male row sets 1 and the female row sets 2,
     * the same codes matched against userInfo.sex for preselection.
     */
    private var mSelectedGender = 0 //用户选择的性别
    /**
     * Avatar URL sent on confirm. It starts empty and may be seeded from userInfo.avatarImg when
     * wxRegister is set. A successful upload replaces it with bucketDomainName + "/" + objectKey,
     * while a pending or failed upload leaves the previous value in place.
     */
    private var oosAvatarImg = ""
    /**
     * Holds the age-range options; taps set its selectPosition, and confirm reads its ageRange,
     * refusing to proceed while that is null.
     */
    private val yearsAdapter: YearsAdapter = YearsAdapter()

    /**
     * Empty body with no super call, so the back key does not close this screen.
     */
    override fun onBackPressed() {

    }

    override fun getLayoutId(): Int {
        return R.layout.activity_init_user_info
    }

    override fun getBindingVariable(): Int {
        return BR.initUserInfoViewModel
    }

    /**
     * initExtra runs before any listener is built, so isFromSplash and the statistic fields are
     * already set when a click reports an event.
     */
    override fun init() {
        mViewModel.initExtra(intent)
        initYearsAdapter()
        initListener()
        mBinding.etName.setText(ConfigManager.userInfo?.nickname ?: "")
        // Tapping the name row focuses the field, puts the cursor after the existing text and asks
        // the input method to show the keyboard; 1 is the value of
        // InputMethodManager.SHOW_IMPLICIT.
        mBinding.clName.setOnClickListener {
            mBinding.etName.setFocusable(true)
            mBinding.etName.setFocusableInTouchMode(true)
            mBinding.etName.requestFocus()
            mBinding.etName.setSelection(mBinding.etName.text.length)
            val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
            imm.showSoftInput(mBinding.etName, 1)
        }
        // The edit icon is hidden on the first focus and is not shown again when focus leaves.
        mBinding.etName.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                mBinding.ivEdit.visibility = View.GONE
            }
        }
    }

    private fun initListener() {
        // Both gender rows start unselected; each click handler below swaps the two backgrounds so
        // that only the tapped row looks selected.
        mBinding.llFemale.setBackgroundResource(com.valrotec.android.tl_common.R.drawable.select_gender_dialog_btn_un_selected)
        mBinding.llMale.setBackgroundResource(com.valrotec.android.tl_common.R.drawable.select_gender_dialog_btn_un_selected)
        mBinding.llFemale.setOnClickListener {
            mSelectedGender = 2
            mBinding.llFemale.setBackgroundResource(com.valrotec.android.tl_common.R.drawable.select_gender_dialog_btn_seleced)
            mBinding.llMale.setBackgroundResource(com.valrotec.android.tl_common.R.drawable.select_gender_dialog_btn_un_selected)
        }
        mBinding.llMale.setOnClickListener {
            mSelectedGender = 1
            mBinding.llFemale.setBackgroundResource(com.valrotec.android.tl_common.R.drawable.select_gender_dialog_btn_un_selected)
            mBinding.llMale.setBackgroundResource(com.valrotec.android.tl_common.R.drawable.select_gender_dialog_btn_seleced)
        }

        // Prefills only when both nickname and avatar are non-empty; the avatar URL is kept in
        // oosAvatarImg, so confirm sends it even if no new image is picked.
        if (ConfigManager.wxRegister) {
            val userInfo = ConfigManager.userInfo
            if (userInfo != null) {
                val nickname = userInfo.nickname
                val avatarImg = userInfo.avatarImg
                if (!TextUtils.isEmpty(nickname) && !TextUtils.isEmpty(avatarImg)) {
                    oosAvatarImg = avatarImg
                    mBinding.userAvatar.load(avatarImg)
                    mBinding.etName.setText(nickname)
                }
            }
        }

        // performClick reuses the handlers above, so a stored sex of 1 or 2 sets mSelectedGender
        // and the backgrounds together; any other value leaves the gender at 0.
        ConfigManager.userInfo?.sex?.let {
            when (it) {
                1 -> mBinding.llMale.performClick()
                2 -> mBinding.llFemale.performClick()
                else -> {}
            }
        }

        mBinding.ivPickerAvatar.setOnClickListener(object : ClickListener() {

            override fun click(v: View?) {
                statistic("addAvatar")
                chooseImageFormPicture()
            }
        })

        mBinding.btnConfirm.setOnClickListener(object : ClickListener() {

            // Sets the interval ClickListener uses for the confirm button to 1000, in place of its
            // default.
            override fun getTimeInterval(): Long {
                return 1000L
            }

            // Checks gender first, then the age range, showing a toast and stopping at the first
            // one missing; the nickname is sent as typed, even when empty, and ageRange cannot be
            // null at the !! below because of this check.
            override fun click(v: View?) {
                val nickname = mBinding.etName.text.toString()
                if (mSelectedGender == 0) {
                    ToastUtils.show(com.valrotec.android.tl_common.R.string.tips_choose_gender)
                    return
                }
                if (yearsAdapter.ageRange == null) {
                    ToastUtils.show("请选择年代")
                    return
                }
                val bean = UpdatePersonalVoBean()
                bean.avatarImg = oosAvatarImg
                bean.nickname = nickname
                bean.ageRange = yearsAdapter.ageRange!!
                bean.sex = mSelectedGender
                mViewModel.initializePersonalInformation(this@InitUserInfoActivity, bean)
                // Recorded right after the request is issued, not when it completes.
                statistic("joinApp")
            }
        })

        // A true value opens login through a weak reference to this activity and then finishes it;
        // false is ignored.
        mViewModel.gotoLogin.observe(this) {
            if (it) {
                LoginViewModel.enterLogin(WeakReference(this))
                finish()
            }
        }
    }

    /**
     * Every event is sent as BT_EVPI with the button name. A start from splash adds fromView, and
     * any other start adds the view model's fromAction and fromType instead.
     */
    private fun statistic(statisticBtn: String) {
        StatisticHelper.statistics("BT_EVPI"){
            it["btn"] = statisticBtn
            if (mViewModel.isFromSplash) {
                it["fromView"] = "SplashActivity"
            } else {
                it["fromAction"] = mViewModel.statisticFromAction
                it["fromType"] = mViewModel.statisticFromType
            }
        }
    }

    private fun initYearsAdapter() {
        val mRecyclerView = mBinding.mRecyclerView
        // Six values are added in this fixed order; YearsAdapter decides how each value maps to a
        // row and to ageRange.
        yearsAdapter.addData(5)
        yearsAdapter.addData(8)
        yearsAdapter.addData(4)
        yearsAdapter.addData(7)
        yearsAdapter.addData(3)
        yearsAdapter.addData(6)
        mRecyclerView.adapter = yearsAdapter
        // Stores the tapped position and rebinds every row, so each reflects the new
        // selectPosition.
        yearsAdapter.setOnItemClickListener { _, _, position ->
            yearsAdapter.selectPosition = position
            yearsAdapter.notifyDataSetChanged()
        }

    }

    /**
     * The result comes back through onActivityResult under Code.REQUEST_CODE_CHOOSE.
     */
    private fun chooseImageFormPicture() {
        AlbumManager.openAlbum3(
            this, 0, 1, 1L,
            false, Code.REQUEST_CODE_CHOOSE
        )
    }

    /**
     * Only the first picked item is used. URIs containing fileprovider are resolved with
     * getFPUriToPath, and all others with getRealPathFromUri. The image is shown at once, but
     * compression and upload run only when a path was found. Request code 1000 reopens the album
     * whatever the result code.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        LogUtils.debugLogD("onActivityResult: reCode = $requestCode")
        if (requestCode == Code.REQUEST_CODE_CHOOSE && resultCode == RESULT_OK) {
            val list = AlbumManager.getResultList(data)
            if (list.size > 0) {
                val media = list[0]
                val uri = AlbumManager.getPathUri(media)
                val realPath: String? =
                    if (uri.indexOf("fileprovider") != -1) {
                        val fpUri = Uri.parse(uri)
                        PickImageHelper.getFPUriToPath(this, fpUri)
                    } else {
                        val fpUri = Uri.parse(uri)
                        PickImageHelper.getRealPathFromUri(this, fpUri)
                    }

                //选中图片后进行展示
                Glide.with(this).load(realPath).into(mBinding.userAvatar)

                //压缩图片后上传
                realPath?.let { compressImage(it) }
            }
        } else if (requestCode == 1000) {
            chooseImageFormPicture()
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    private fun compressImage(path: String) {
        // Output goes to a subfolder of cacheDir; if that folder cannot be created, the user is
        // told and nothing is compressed or uploaded.
        val mSaveImagePath = (cacheDir.absolutePath
                + File.separator
                + "HSI")
        val f = File(mSaveImagePath)
        //如果创建不了这个目录，并返回
        if (!f.exists()) {
            val mkdirs = f.mkdirs()
            if (!mkdirs) {
                ToastUtils.show("压缩图片失败，请允许存储权限后再重试~")
                Log.d("PersonInfo", "return")
                return
            }
        }
        // Luban calls onSuccess with the compressed file. ignoreBy(100) leaves files below Luban's
        // size threshold uncompressed, and the filter returns false for empty paths and .gif
        // names.
        Luban.with(this)
            .load(path)
            .ignoreBy(100)
            .setTargetDir(mSaveImagePath)
            .filter(CompressionPredicate { path: String ->
                !(TextUtils.isEmpty(path)
                        || path.lowercase(Locale.getDefault()).endsWith(".gif"))
            })
            .setCompressListener(object : OnCompressListener {
                override fun onStart() {}
                override fun onSuccess(file: File) {
                    val absolutePath = file.absolutePath
                    getAvatarCertificate(absolutePath)
                }

                // Compression errors are ignored, so the local preview stays on screen and
                // oosAvatarImg keeps its previous value.
                override fun onError(e: Throwable) {}
            })
            .launch()
    }

    /**
     * Fetches temporary upload credentials; the upload starts only when data is non-null and the
     * code counts as success, and onFail does nothing.
     */
    private fun getAvatarCertificate(avatarPath: String) {
        UserRepository.getIns().getCertificateOfUploadImageAdmin(object :
            MoreResponseCallback<ImageCertificateData?> {
            override fun onSuccess(response: MoreResponse<ImageCertificateData?>) {
                if (response.data != null && HttpCode.isSuccessCode(response.code)) {
                    uploadImage(response.data!!, avatarPath)
                }
            }

            override fun onFail(response: MoreResponse<ImageCertificateData?>) {
            }
        })
    }

    //用ossService把图片上传到云端
    private fun uploadImage(certificate: ImageCertificateData, avatarPath: String) {
        if (TextUtils.isEmpty(avatarPath)) {
            return
        }
        //用文件绝对路径去上传图片
        val uploadHelper = UploadHelper()
        // Reads the compressed file into the payload passed to PutObjectRequest.
        val imageBytes = UploadHelper.imageToBase64(avatarPath)
        try {
            val oss = uploadHelper.getClient(
                this, certificate.credentials.accessKeyId,
                certificate.credentials.accessKeySecret,
                certificate.credentials.securityToken,
                certificate.ossEndpoint
            )
            // Builds the object key as prefix/<32 hex chars>.<ext>. For example, a path ending in
            // photo.jpg with prefix avatar gives avatar/<uuid>.jpg, where the extension is the
            // second piece of the file name split on dots.
            val uploadFilePaths = avatarPath.split("/".toRegex()).toTypedArray()
            val suffix = UUID.randomUUID().toString().replace("-", "")
            val type = uploadFilePaths[uploadFilePaths.size - 1].split("\\.".toRegex())
                .toTypedArray()[1]
            //拼接成一个objectkey
            val objectkey = certificate.prefix + "/" + suffix + "." + type
            val put = PutObjectRequest(certificate.bucketName, objectkey, imageBytes)
            oss?.asyncPutObject(
                put,
                object : OSSCompletedCallback<PutObjectRequest?, PutObjectResult?> {
                    // Builds the public URL from the bucket domain and the request's key, then
                    // stores it for the next confirm.
                    override fun onSuccess(request: PutObjectRequest?, result: PutObjectResult?) {
                        //这里会传给你一个url地址
                        val uploadu = certificate.bucketDomainName + "/" + request?.objectKey
                        oosAvatarImg = uploadu
                    }

                    override fun onFailure(
                        request: PutObjectRequest?,
                        clientException: ClientException?,
                        serviceException: ServiceException?
                    ) {
                    }
                })
        } catch (exception: Exception) {
            // Any exception from client setup or key building is logged and swallowed, leaving
            // oosAvatarImg unchanged.
            exception.printStackTrace()
            Log.d("PersonInfo", "uploadImage ClientException")
        } finally {
            Log.d("PersonInfo", "uploadImage finally")
        }
    }

    /**
     * Holds the album request code shared by chooseImageFormPicture and onActivityResult; because
     * it is a var, changing it changes both sides together.
     */
    object Code {
        var REQUEST_CODE_CHOOSE = 23
    }



    /**
     * Reports dark mode to BaseActivity for this screen.
     */
    override fun isDarkMode() = true
}
