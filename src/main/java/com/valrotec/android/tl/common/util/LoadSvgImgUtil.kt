/*
 * Shows either an animated SVGA file or a static image. A non-empty svgPath is played in a loop
 * through GiftUtils; otherwise a non-empty imgPath is loaded into the ImageView. When both paths
 * are null or empty, neither view is touched and no callback fires.
 */
package com.valrotec.android.tl.common.util

import android.graphics.drawable.Drawable
import android.widget.ImageView

import com.opensource.svgaplayer.SVGAImageView
import com.valrotec.android.tl.common.imageloader.ILoader
import com.valrotec.android.tl.common.imageloader.loadCallBack

object LoadSvgImgUtil {

    fun load(
        svgPath: String?,
        imgPath: String?,
        svgImageView: SVGAImageView,
        imgView: ImageView,
        playSvgCallback: GiftUtils.PlayCallback? = null,
        loadSvgCallback: GiftUtils.LoadSvgCallback? = null,
        loadImgCallback: ILoader.LoadCallback? = null
    ) {
        // svgPath takes priority, so imgPath is ignored whenever svgPath is set, even if imgPath
        // is present.
        if (svgPath?.isNotEmpty() == true) {
            GiftUtils.playSvgLoop(
                svgImageView.context,
                svgImageView,
                svgPath,
                playSvgCallback,
                loadSvgCallback
            )
        } else if (imgPath?.isNotEmpty() == true){
            imgView.loadCallBack(
                url =imgPath,
                callback = object : ILoader.LoadCallback {
                    override fun onSuccess(resource: Drawable) {
                        // The drawable is applied to the view here, before the caller's callback
                        // receives it.
                        imgView.setImageDrawable(resource)
                        loadImgCallback?.onSuccess(resource)
                    }

                    override fun onFailed() {
                        loadImgCallback?.onFailed()
                    }
                }
            )
        }
    }

}
