/*
 * Shows a bottom dialog with two actions for the bitmap passed in when the dialog is built:
 * sharing it to WeChat through UMengHelper, or saving it to the device album. The base class
 * supplies the binding through mBinding, and initView wires both buttons on it. The share path
 * dismisses the dialog before sharing. The save path calls dismiss only inside the permission
 * callback, so the dialog stays shown until onAllGranted runs.
 */
package com.valrotec.module.commom.business.guard.recharge.dialog

import android.Manifest
import android.app.Activity
import android.graphics.Bitmap
import com.valrotec.android.tl.common.dialog.AbsBindingBottomDialog
import com.valrotec.android.tl.common.permission.PermissionHelper
import com.valrotec.android.tl.common.permission.PermissionListener
import com.valrotec.android.tl.common.util.SavePictureToAlbumUtils
import com.valrotec.android.tl.common.view.ClickListener
import com.valrotec.module.commom.business.R
import com.valrotec.module.commom.business.databinding.DialogSharePostersBinding
import com.valrotec.module.umeng.UMengHelper
import com.umeng.socialize.bean.SHARE_MEDIA
import android.view.View

class SharePostersDialog(val activity: Activity, val shareBitmap: Bitmap) :
    AbsBindingBottomDialog<DialogSharePostersBinding>(activity) {
    override fun getLayoutId() = R.layout.dialog_share_posters

    override fun initView() {
        // A tap outside the sheet closes it without any action.
        setCanceledOnTouchOutside(true)
        mBinding.tvShareWX.setOnClickListener(object : ClickListener() {
            override fun click(v: View) {
                // Dismissal comes first, so the sheet is gone whatever the share call does.
                dismiss()
                UMengHelper.shareBitmapToFriend(SHARE_MEDIA.WEIXIN,shareBitmap)
            }
        })
        mBinding.tvSave.setOnClickListener(object : ClickListener() {
            override fun click(v: View) {
                // Storage write and read are both requested, and saving runs only when all of them
                // are granted.
                PermissionHelper.requestPermission(object : PermissionListener {
                    override fun onAllGranted() {
                        // The bitmap saved is the same one shown for sharing, and the dialog's own
                        // context is used.
                        SavePictureToAlbumUtils().saveImgFileToAlbum(context,shareBitmap)
                        dismiss()
                    }
                }, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE)
            }
        })
    }

}
