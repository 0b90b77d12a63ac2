package com.valrotec.android.tl.common.view

import android.content.Context
import android.graphics.SurfaceTexture
import android.util.AttributeSet
import android.view.Surface
import android.view.TextureView

import com.valrotec.android.tl.common.call.CameraWrapper

class CameraPreviewSurfaceTexture @JvmOverloads constructor(context: Context, attributeSet: AttributeSet? = null, style: Int = 0) : TextureView(context,attributeSet,style), TextureView.SurfaceTextureListener{

    private val cameraWrapper = CameraWrapper()

    private var previewSurface: Surface? = null


    init {
        init()
    }

    private fun init() {
        surfaceTextureListener = this
    }

    override fun onSurfaceTextureAvailable(surface: SurfaceTexture, width: Int, height: Int) {
        // Nothing is previewed when no optimal size is found. The buffer size must be set before
        // the Surface is built, so frames match the chosen size.
        cameraWrapper.getOptimalSize(context,SurfaceTexture::class.java, width, height)?.let {
            surface.setDefaultBufferSize(it.width,it.height)
            previewSurface = Surface(surface)
            cameraWrapper.preview(previewSurface!!)
        }

    }

    override fun onSurfaceTextureSizeChanged(surface: SurfaceTexture, width: Int, height: Int) {

    }

    override fun onSurfaceTextureDestroyed(surface: SurfaceTexture): Boolean {
        // The camera and its thread stop with the preview's Surface; a new SurfaceTexture, once
        // the view is attached again, starts them anew. Returning true lets the view release the
        // SurfaceTexture.
        cameraWrapper.quitThread()
        previewSurface?.release()
        return true
    }

    override fun onSurfaceTextureUpdated(surface: SurfaceTexture) {

    }


}
