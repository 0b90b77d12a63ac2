/*
 * Shows a camera preview on a SurfaceView: the view registers itself for its holder's callbacks,
 * starts CameraWrapper's preview when the surface exists, and calls quitThread when the surface is
 * destroyed.
 */
package com.valrotec.android.tl.common.view

import android.content.Context
import android.util.AttributeSet
import android.view.SurfaceHolder
import android.view.SurfaceView

import com.valrotec.android.tl.common.call.CameraWrapper

class CameraPreviewSurfaceView @JvmOverloads constructor(context: Context, attributeSet: AttributeSet? = null, style: Int = 0) :
    SurfaceView(context,attributeSet,style), SurfaceHolder.Callback {
    var surfaceHolder: SurfaceHolder? = null
    var cameraWrapper = CameraWrapper()


    init {
        init()
    }

    fun init() {
        surfaceHolder = holder
        surfaceHolder?.addCallback(this)

    }



    /**
     * This runs again each time the surface is recreated, reusing the same wrapper.
     */
    override fun surfaceCreated(holder: SurfaceHolder) {
        cameraWrapper.preview(this)
    }



    override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {
    }



    override fun surfaceDestroyed(holder: SurfaceHolder) {
        cameraWrapper.quitThread()
    }
}
