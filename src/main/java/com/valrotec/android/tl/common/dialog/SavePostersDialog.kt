/*
 * Shows a centered dialog that previews a poster bitmap, with a close button and a save action
 * that writes the bitmap to the phone album once storage permissions are granted.
 */
package com.valrotec.android.tl.common.dialog

import android.Manifest
import android.content.Context
import android.graphics.Bitmap
import android.widget.ImageView
import android.widget.TextView

import com.makeramen.roundedimageview.RoundedImageView
import com.valrotec.android.tl.common.permission.PermissionHelper
import com.valrotec.android.tl.common.permission.PermissionListener
import com.valrotec.android.tl.common.util.CoroutineHelper
import com.valrotec.android.tl.common.util.SavePictureToAlbumUtils
import com.valrotec.android.tl_common.R

import kotlinx.coroutines.launch

class SavePostersDialog(var ctx: Context, var imageBitmap: Bitmap) : AbstractCenterDialog(ctx) {
    override fun getLayoutId(): Int {
        return R.layout.dialog_save_posters
    }

    override fun initView() {
        findViewById<TextView>(R.id.tv_save_pic).setOnClickListener {
            savePic()
        }
        findViewById<ImageView>(R.id.iv_close).setOnClickListener {
            dismiss()
        }
        findViewById<RoundedImageView>(R.id.riv_posters).setImageBitmap(imageBitmap)
    }

    private fun savePic() {
        // Both storage read and write permissions are requested, and the save runs only from
        // onAllGranted.
        PermissionHelper.requestPermission(
            object : PermissionListener {
                override fun onAllGranted() {
                    // The save is launched on the IO scope and not awaited, so the dialog closes
                    // and the confirmation appears straight away.
                    CoroutineHelper.IO.launch {
                        SavePictureToAlbumUtils().saveImgFileToAlbum(ctx, imageBitmap)
                    }
                    dismiss()
                    OperationSuccessDialog(ctx, "已保存到手机相册").show()
                }
            },
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE
        )

    }

}
