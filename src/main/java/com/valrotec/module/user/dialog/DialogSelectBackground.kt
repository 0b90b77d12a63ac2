/*
 * Bottom sheet that lets the user add images from the album or the camera, capped so the total
 * never passes ten. Each option first dismisses the sheet, then hands off to an external picker
 * whose result returns to the host activity under REQUEST_ALBUM_CODE_CHOOSE or REQUEST_CAMERA.
 */
package com.valrotec.module.user.dialog

import android.Manifest
import android.app.Activity
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.valrotec.android.tl.common.dialog.AbsBindingBottomDialog
import com.valrotec.android.tl.common.permission.PermissionHelper
import com.valrotec.android.tl.common.permission.PermissionListener
import com.valrotec.android.tl.common.util.AlbumManager
import com.valrotec.module.user.R
import com.valrotec.module.user.databinding.DialogSelectBackgroundBinding

class DialogSelectBackground(val activity: Activity, val selectSize: Int) : AbsBindingBottomDialog<DialogSelectBackgroundBinding>(activity) {
    companion object {
        const val REQUEST_CAMERA = 101
        const val REQUEST_ALBUM_CODE_CHOOSE = 102
    }

    override fun getLayoutId(): Int = R.layout.dialog_select_background

    override fun initView() {
        // With selectSize 3 the label shows 7, the same remaining count that is passed to the
        // album picker.
        mBinding.tvMaxSelect.text = "您还可以上传${(10-selectSize)}张图片"
        mBinding.tvCancel.setOnClickListener {
            this.dismiss()
        }
        mBinding.tvSelectFromAlbum.setOnClickListener {
            this.dismiss()
            selectPhoto()
        }
        mBinding.tvTakePhoto.setOnClickListener {
            this.dismiss()
            // The camera opens only in onAllGranted, so a denied permission leaves the sheet
            // closed with nothing launched.
            PermissionHelper.requestPermission(object : PermissionListener {
                override fun onAllGranted() {
                    openCamera()
                }
            }, Manifest.permission.CAMERA)
        }
    }

    /**
     * 选择图片
     */
    private fun selectPhoto() {
        // The third argument is the remaining quota, 10 minus selectSize.
        AlbumManager.openAlbum3(
            activity,
            0,
            10-selectSize,
            1,
            false,
            REQUEST_ALBUM_CODE_CHOOSE)
    }

    internal fun openCamera() {
        val selector = PictureSelector.create(activity)
        selector.openCamera(SelectMimeType.ofImage())
            .forResultActivity(REQUEST_CAMERA)
    }
}
