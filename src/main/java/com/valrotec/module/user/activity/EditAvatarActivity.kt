/*
 * Lets the user manage a grid of up to nine avatar images, either to pick an avatar (the
 * isSelectAvatar extra) or to edit album cover images. init reads the mode, asks the view model
 * for the avatar list and a random content, and then wires the adapter and listeners. While the
 * grid holds fewer than nine images, a blank item at its end serves as the add slot. Picked photos
 * go through path resolution, compression into filesDir, an upload certificate request and
 * AliUploader, and the returned URLs are inserted before that blank slot. isUploading and
 * isRetryCompress are shared across these asynchronous callbacks, and tiemHandler animates the
 * uploading label until an upload ends or the activity is destroyed.
 */
package com.valrotec.module.user.activity

import com.alibaba.android.arouter.facade.annotation.Route
import com.valrotec.android.tl.common.http.HttpCode
import com.valrotec.android.tl.common.router.RouterPath
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.TextUtils
import android.util.Log
import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.valrotec.android.tl.common.base.BaseActivity
import com.valrotec.android.tl.common.bean.AvatarItem
import com.valrotec.android.tl.common.bean.UploadAvatarItem
import com.valrotec.android.tl.common.config.TempConfigUrl
import com.valrotec.android.tl.common.datastore.ConfigManager
import com.valrotec.android.tl.common.event.RefreshAvatarEvent
import com.valrotec.android.tl.common.http.internal.MoreResponseCallback
import com.valrotec.android.tl.common.http.internal.response.MoreResponse
import com.valrotec.android.tl.common.http.repository.UserRepository
import com.valrotec.android.tl.common.http.response.ImageCertificateData
import com.valrotec.android.tl.common.util.AlbumManager
import com.valrotec.android.tl.common.util.AliUploader
import com.valrotec.android.tl.common.util.CoroutineHelper
import com.valrotec.android.tl.common.util.ImageCompressor
import com.valrotec.android.tl.common.util.PickImageHelper
import com.valrotec.android.tl.common.view.ClickListener
import com.valrotec.module.user.BR
import com.valrotec.module.user.R
import com.valrotec.module.user.adapter.UserAvatarGridAdapter
import com.valrotec.module.user.databinding.ActivityEditAvatarBinding
import com.valrotec.module.user.dialog.SetAvatarDialog
import com.valrotec.module.user.viewmodel.EditAvatarViewModel
import java.io.File
import kotlin.math.abs
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus

@Route(path = RouterPath.PAGE_USER_AVATAR)
class EditAvatarActivity : BaseActivity<ActivityEditAvatarBinding, EditAvatarViewModel>() {
    companion object {
        /**
         * Request code given to the album picker and matched in onActivityResult to start the
         * upload.
         */
        val REQUEST_CODE_CHOOSE = 23
    }

    //是否正在上传
    var isUploading = false
    /**
     * Cycles the label through one, two and three dots. Each message sets its text and schedules
     * the next one 350 ms later (1 → 2 → 3 → 1), so the loop only stops when its messages are
     * removed. Message 1 also makes the label visible.
     */
    val tiemHandler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            if (msg.what == 1) {
                mBinding.tvUploading.visibility = View.VISIBLE
                mBinding.tvUploading.text = "上传中."
                sendEmptyMessageDelayed(2, 350)
            } else if (msg.what == 2) {
                mBinding.tvUploading.text = "上传中.."
                sendEmptyMessageDelayed(3, 350)
            } else if (msg.what == 3) {
                mBinding.tvUploading.text = "上传中..."
                sendEmptyMessageDelayed(1, 350)
            }
        }
    }


    override fun getLayoutId(): Int {
        return R.layout.activity_edit_avatar
    }

    override fun getBindingVariable(): Int {
        return BR.editAvatarViewModel
    }

    /**
     * The mode must be read before initView, because the title, the visible views and the
     * listeners all branch on it. The adapter gets its own copy of the flag.
     */
    override fun init() {
        initTitleBar()
        mViewModel.isSelectAvatar = intent.getBooleanExtra("isSelectAvatar", false)
        mViewModel.mAvatarAdapter.isSelectAvatar = mViewModel.isSelectAvatar
        mViewModel.getAvatarList(ConfigManager.userId)
        mViewModel.getRandomContent()
        initView()
    }

    private fun initView() {
        if (mViewModel.isSelectAvatar) {
            initTopBar("设置头像")
            mBinding.includeTopBar.idConfirmText.visibility = View.GONE
            mBinding.tvCountText.visibility = View.GONE
        } else {
            initTopBar("相册封面")
            // The text is fetched in a coroutine on the main dispatcher and only replaces the
            // label when it is non-empty; otherwise the label is left as it is.
            CoroutineHelper.MAIN.launch {
                val content = TempConfigUrl.getDialogContentByType("album_share_popover_text")
                if (!TextUtils.isEmpty(content)) {
                    mBinding.tvCountText.text = content
                }
            }
        }
        initListener()
        mBinding.mRecyclerView.adapter = mViewModel.mAvatarAdapter
    }

    private fun initListener() {
        if (mViewModel.isSelectAvatar) {
            // Only in select mode: when the list comes back empty, the empty hint and an add
            // button appear. The button closes this screen and opens /user/EditAvatarActivity with
            // isSelectAvatar false.
            mViewModel.isNotData.observe(this@EditAvatarActivity) {
                if (it) {
                    mBinding.tvEmpty.visibility = View.VISIBLE
                    mBinding.tvAdd.visibility = View.VISIBLE

                    mBinding.tvAdd.setOnClickListener(object : ClickListener() {
                        public override fun click(view: View) {
                            finish()
                            ARouter.getInstance()
                                .build("/user/EditAvatarActivity")
                                .withBoolean("isSelectAvatar", false).navigation()
                        }
                    })
                }
            }
        }
        mViewModel.saveSuccess.observe(this@EditAvatarActivity) {
            if (it) {
                EventBus.getDefault().post(RefreshAvatarEvent())
                finish()
            }
        }
        mBinding.includeTopBar.idConfirmText.setOnClickListener(object : ClickListener() {
            override fun click(view: View?) {
                // Keeps only images that are already uploaded (URLs starting with http), stopping
                // at nine. index counts every adapter item, blank or local, so each AvatarItem
                // keeps its grid position. For example, with items [http A, blank, http B], B is
                // sent with index 2.
                val imageList = arrayListOf<AvatarItem>()
                var index = 0
                for (item in mViewModel.mAvatarAdapter.data) {
                    if (!item.coverAvatarImg.isNullOrBlank() && item.coverAvatarImg!!.startsWith("http")) {
                        imageList.add(AvatarItem(item.coverAvatarImg, index, item.id, null, null, null))
                    }
                    index++
                    if (imageList.size == 9) break
                }
                // Nothing is saved until a content has been loaded into the view model.
                val contentVo = mViewModel.contentVo ?: return
                // Without a content id, fetch a new random content instead of saving
                if (contentVo.onDemandId.isNullOrBlank()) {
                    mViewModel.getRandomContent()
                } else {
                    mViewModel.uploadCoverAvatar(
                        UploadAvatarItem(
                            imageList, contentVo
                        )
                    )
                }
            }
        })
        mViewModel.mAvatarAdapter.setChooseImageListener(object : UserAvatarGridAdapter.ChooseImageListener {
            // After a removal, a blank add slot is appended if the grid has fewer than nine items
            // and its last item holds an image, meaning there is no slot yet. Deleting one of nine
            // images leaves eight, and the blank slot brings the count back to nine.
            override fun deleteImage(position: Int) {
                mViewModel.mAvatarAdapter.removeAt(position)
                mViewModel.updateAvatarCount()
                if (mViewModel.mAvatarAdapter.itemCount < 9 && !mViewModel.mAvatarAdapter.data.last().coverAvatarImg.isNullOrBlank()) {
                    mViewModel.mAvatarAdapter.addData(AvatarItem("", null, null, null, null))
                }
                showSaveView()
            }

            override fun addImage() {
                // In select mode the add item opens SetAvatarDialog with the adapter's avatarImg;
                // otherwise it opens the album picker.
                if (mViewModel.isSelectAvatar) {
                    SetAvatarDialog(
                        this@EditAvatarActivity, mViewModel.mAvatarAdapter.avatarImg
                    ).show()
                } else chooseImageFormPicture()
            }

            override fun showEditDialog(position: Int) {
                TODO("Not yet implemented")
            }
        })
    }

    private fun chooseImageFormPicture() {
        // Ignored while an upload is running.
        if (isUploading) return
        // When the last item is the blank add slot, the picker is limited to the free places,
        // which is 10 - itemCount. For example, 3 images plus the slot give 4 items and a limit of
        // 6, which equals 9 - 3. Without a blank slot the limit is 9.
        val limitCount =
            if (mViewModel.mAvatarAdapter.getItem(mViewModel.mAvatarAdapter.itemCount - 1).coverAvatarImg.isNullOrBlank()) abs(
                9 - mViewModel.mAvatarAdapter.itemCount + 1
            ) else 9

        AlbumManager.openAlbum3(this, 0, limitCount, 1, false, REQUEST_CODE_CHOOSE)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled picks and other request codes are ignored.
        if (requestCode == REQUEST_CODE_CHOOSE && resultCode == RESULT_OK) {
            startUploadImage(data)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops pending dot messages so that the self-rescheduling loop stops posting to this
        // activity once it is destroyed.
        tiemHandler.removeCallbacksAndMessages(null)
    }


    /**
     * Allows one retry of a failed compression. It is cleared after a failure and set back to true
     * when the certificate request succeeds.
     */
    private var isRetryCompress = true

    /**
     * Ends an upload that stopped, whatever the reason: picking is allowed again, and the dot
     * animation and the uploading indicator stop (on the UI thread, as callbacks may arrive off it).
     */
    private fun endUploading() {
        isUploading = false
        runOnUiThread {
            tiemHandler.removeCallbacksAndMessages(null)
            mBinding.tvUploading.visibility = View.GONE
        }
    }

    /**
     * Absolute paths of the compressed files, in the same order, because AliUploader takes path
     * strings.
     */
    private fun getStringList(fileList: List<File>): MutableList<String> {
        return fileList.mapTo(ArrayList()) {
            it.absolutePath
        }
    }

    /**
     * Shows the confirm button labelled 保存. It is called after each delete and after each
     * successful upload, so any change to the grid offers saving.
     */
    private fun showSaveView() {
        mBinding.includeTopBar.idConfirmText.text = "保存"
        mBinding.includeTopBar.idConfirmText.visibility = View.VISIBLE
    }

    private fun startUploadImage(data: Intent?) {
        val imageList = arrayListOf<String>()
        val list = AlbumManager.getResultList(data)
        // Each picked item is resolved to a file path. URIs containing fileprovider use
        // getFPUriToPath, other URIs use getRealPathFromUri, and items whose path comes back null
        // are dropped.
        for (item in list) {
            val uri = AlbumManager.getPathUri(item)
            if (uri.indexOf("fileprovider") != -1) {
                val path = PickImageHelper.getFPUriToPath(this, Uri.parse(uri))
                path?.let { imageList.add(it) }
            } else {
                val path = PickImageHelper.getRealPathFromUri(this, Uri.parse(uri))
                path?.let { imageList.add(it) }
            }
        }
        isUploading = true
        // The indicator starts after 500 ms, so an upload that ends sooner removes the message and
        // the label never shows.
        tiemHandler.sendEmptyMessageDelayed(1, 500)
        val path = filesDir.absolutePath
        // Compressed copies are written under the app's private files directory.
        ImageCompressor.startCompress(this, imageList, path,
            object : ImageCompressor.CompressCallback() {
                override fun onFailure(failMsg: String) {
                    super.onFailure(failMsg)
                    // The first failure restarts the whole path from the same intent. The flag is
                    // then cleared, so a further failure ends the upload.
                    if (isRetryCompress) {
                        startUploadImage(data)
                    } else {
                        endUploading()
                    }
                    isRetryCompress = false
                }

                override fun onAllSuccess(files: List<File>) {
                    super.onAllSuccess(files)
                    Log.d("onAllSuccess", "onAllSuccess")
                    UserRepository.getIns().getCertificateOfUploadImageCoverAvatar(object :
                        MoreResponseCallback<ImageCertificateData> {
                        override fun onSuccess(response: MoreResponse<ImageCertificateData>) {
                            // A successful certificate response allows a compression retry again
                            // for the next pick.
                            isRetryCompress = true
                            val data = response.data
                            // Upload only starts when the certificate call returns code 200 with
                            // data. Any other result clears isUploading and hides the
                            // indicator.
                            if (data != null && HttpCode.isSuccessCode(response.code)) {
                                val listtt = getStringList(files)
                                AliUploader.uploadImage(this@EditAvatarActivity,
                                    listtt,
                                    data,
                                    object : AliUploader.UploadCallback() {
                                        override fun onUploadAllSuccess(imageUrlList: List<String>) {
                                            super.onUploadAllSuccess(imageUrlList)
                                            Log.d(
                                                "onUploadAllSuccess", imageUrlList.toString()
                                            )
                                            // If the activity is finishing, the result is dropped
                                            // and the grid is left untouched.
                                            if (this@EditAvatarActivity.isFinishing) return
                                            isUploading = false
                                            runOnUiThread {
                                                tiemHandler.removeCallbacksAndMessages(null)
                                                mBinding.tvUploading.visibility = View.GONE
                                                imageUrlList.forEach {
                                                    // Each URL is inserted just before the last item,
                                                    // the blank add slot, while the grid has fewer than
                                                    // ten items. Afterwards, if more than nine items
                                                    // remain, the last one is removed. For example, 6
                                                    // images plus the slot (7 items) and 3 URLs grow the
                                                    // grid to 10, and dropping the slot leaves nine
                                                    // images and no add slot.
                                                    if (!it.isNullOrBlank() && mViewModel.mAvatarAdapter.itemCount < 10) {
                                                        mViewModel.mAvatarAdapter.addData(
                                                            mViewModel.mAvatarAdapter.itemCount - 1,
                                                            AvatarItem(it, null, null, null, null, null)
                                                        )
                                                    }
                                                }
                                                if (mViewModel.mAvatarAdapter.itemCount > 9) {
                                                    mViewModel.mAvatarAdapter.removeAt(mViewModel.mAvatarAdapter.itemCount - 1)
                                                }
                                                mViewModel.updateAvatarCount()
                                                showSaveView()
                                            }
                                        }

                                        override fun onUploadFailure(failMsg: String) {
                                            super.onUploadFailure(failMsg)
                                            endUploading()
                                        }
                                    })
                            } else {
                                endUploading()
                            }
                        }

                        // A failed certificate request also ends the upload, and the retry flag is
                        // left unchanged.
                        override fun onFail(response: MoreResponse<ImageCertificateData>) {
                            endUploading()
                        }
                    })
                }

            })
    }

    private fun initTitleBar() {
        adaptStatusBarView(mBinding.statusBarView)
        // INVISIBLE rather than GONE keeps the status bar view's space in the layout above the
        // transparent top bar.
        mBinding.statusBarView.visibility = View.INVISIBLE
        mBinding.includeTopBar.topBar.setBackgroundColor(Color.TRANSPARENT)
        mBinding.includeTopBar.idConfirmText.setBackgroundResource(R.drawable.publish_btn_bg)
        mBinding.includeTopBar.idConfirmText.setTextColor(Color.BLACK)
    }
}
