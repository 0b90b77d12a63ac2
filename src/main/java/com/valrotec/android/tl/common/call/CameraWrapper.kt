/*
 * Opens a camera2 device and streams a continuous preview into a single Surface. A call to preview
 * records the target surface, starts a background HandlerThread and opens camera mCameraID. When
 * the device opens, stateCallback stores it and starts startPreview, which builds a capture
 * session for that surface and sets a repeating request on the background handler. mCameraDevice
 * and mCameraCaptureSession are shared by those callbacks and by quitThread, which closes them and
 * ends the thread. getOptimalSize works on its own and only reads the camera's characteristics.
 */
package com.valrotec.android.tl.common.call

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.SurfaceTexture
import android.hardware.camera2.CameraAccessException
import android.hardware.camera2.CameraCaptureSession
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraDevice
import android.hardware.camera2.CameraManager
import android.hardware.camera2.CaptureRequest
import android.os.Handler
import android.os.HandlerThread
import android.os.Looper
import android.util.Size
import android.view.Surface
import android.view.SurfaceView

import androidx.core.app.ActivityCompat

import com.valrotec.android.tl.common.manager.ActivityHelper

class  CameraWrapper {
    var surfaceView: SurfaceView?=null
    /**
     * This is the only preview target; it must be non-null by the time onOpened fires, or
     * surface!! in startPreview throws.
     */
    var surface:Surface?=null
    private var cameraThread: HandlerThread?=null
    /**
     * Handler on cameraThread's looper; session callbacks and repeating-request callbacks are
     * delivered here.
     */
    private var childHandler:Handler?=null
    private var mainHandler: Handler?=null
    /**
     * The same id is used by getOptimalSize, printSize and openCamera.
     */
    private var mCameraID = "1"

    /**
     * 记录SurfaceView并开启摄像头
     */
    fun preview(surfaceView: SurfaceView?){
        this.surfaceView = surfaceView
        // A null view, or a view with no holder, leaves surface null.
        this.surface = surfaceView?.holder?.surface
        // The thread starts before the camera opens, so childHandler exists when startPreview
        // creates the session.
        startThread()
        turnOnCamera()
    }
    fun preview(surface: Surface){
        this.surface = surface
        startThread()
        turnOnCamera()
    }
    /**
     * 获取这个相机所支持的分辨率中，跟目标宽高比最接近的一个分辨率
     * 支持获取各种类型的分辨率
     */
    fun getOptimalSize(context: Context,clazz: Class<*> ,maxWidth:Int,maxHeight:Int): Size? {
        //selectedIndex是最优解所对应的下标
        var selectedIndex = 0
        val cameraManager = context.getSystemService(Context.CAMERA_SERVICE) as CameraManager
        val characteristics = cameraManager.getCameraCharacteristics(mCameraID)
        // Returns null when the camera reports no stream configuration map or no sizes for clazz.
        val outputSize: Array<Size>? = characteristics.get(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP)?.getOutputSizes(clazz)
        val targetRatio = maxWidth.toFloat() / maxHeight
        if (outputSize==null|| outputSize.isEmpty()){
            return null
        }
        var minValue:Float = Math.abs(targetRatio - outputSize[selectedIndex].height.toFloat() / outputSize[selectedIndex].width)
        outputSize.withIndex().forEach {
            val index = it.index
            val size = it.value
            // Score is |targetRatio − height/width|; for example, with maxWidth 1080 and maxHeight
            // 1920 (target 0.5625), a 1920x1080 size scores 0 and 1280x960 scores 0.1875, so
            // 1920x1080 wins; strict < keeps the earliest size on ties.
            val currentMinValue = Math.abs(targetRatio - size.height.toFloat() / size.width);
            if(currentMinValue<minValue){
                minValue = currentMinValue
                selectedIndex = index
            }
        }
        return outputSize[selectedIndex];
    }
    @Throws(CameraAccessException::class)
    private fun printSize(manager: CameraManager){
        val characteristics = manager.getCameraCharacteristics(mCameraID)
        val  map = characteristics.get(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP)
        val outputSizes = map!!.getOutputSizes(SurfaceTexture::class.java)
    }
    /**
     * 创建新的线程
     */
    private fun startThread(){
        cameraThread = HandlerThread("cameraThread")
        cameraThread!!.start()
        childHandler = Handler(cameraThread!!.looper)
        mainHandler = Handler(Looper.getMainLooper())
    }
    /**
     * 关闭线程
     */
    fun quitThread(){
        // The session is closed before the device, and quitSafely lets messages already due on the
        // thread finish before it stops.
        mCameraCaptureSession?.close()
        mCameraCaptureSession = null
        mCameraDevice?.close()
        mCameraDevice = null
        cameraThread?.quitSafely()
    }

    /**
     * 开启摄像头
     */
    private fun turnOnCamera(){
        // With no top activity, or without the CAMERA permission, this returns silently and no
        // camera is opened.
        val activity = ActivityHelper.getTopActivity() ?: return
        val manager = activity.getSystemService(Context.CAMERA_SERVICE) as CameraManager
        try {
            if (ActivityCompat.checkSelfPermission(activity, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                return
            }
            // A null handler makes the device callbacks run on the calling thread's looper, not on
            // cameraThread.
            manager.openCamera(mCameraID, stateCallback, null)
        } catch (e: CameraAccessException) {
            e.printStackTrace()
        }
    }
    private val stateCallback: CameraDevice.StateCallback = object : CameraDevice.StateCallback() {
        override fun onOpened(camera: CameraDevice) {
            mCameraDevice = camera
            startPreview()
        }

        // On disconnect or error the device is closed and cleared, so later code sees no open
        // camera.
        override fun onDisconnected(camera: CameraDevice) {
            camera.close()
            mCameraDevice = null
        }

        override fun onError(camera: CameraDevice, error: Int) {
            camera.close()
            mCameraDevice = null
        }
    }

    private var mCameraDevice: CameraDevice?=null
    private var mCameraCaptureSession: CameraCaptureSession?=null
    private fun startPreview() {
        try {
            // The capture request uses the preview template and targets only the recorded surface.
            val previewRequestBuilder = mCameraDevice!!.createCaptureRequest(CameraDevice.TEMPLATE_PREVIEW)
            previewRequestBuilder.addTarget(surface!!)
            mCameraDevice!!.createCaptureSession(listOf(surface), object : CameraCaptureSession.StateCallback() {
                override fun onConfigured(cameraCaptureSession: CameraCaptureSession) {
                    // The device may have been closed by quitThread or stateCallback before
                    // configuration finished; in that case the session is not kept.
                    if (null == mCameraDevice) {
                        return
                    }
                    mCameraCaptureSession = cameraCaptureSession
                    try {
                        // 自动对焦
                        previewRequestBuilder.set(CaptureRequest.CONTROL_AF_MODE, CaptureRequest.CONTROL_AF_MODE_CONTINUOUS_PICTURE)
                        // 自动闪光
                        previewRequestBuilder.set(CaptureRequest.CONTROL_AE_MODE, CaptureRequest.CONTROL_AE_MODE_ON_AUTO_FLASH)
                        // 显示预览
                        val previewRequest = previewRequestBuilder.build()
                        // The repeating request keeps sending frames to the surface until the
                        // session is closed.
                        mCameraCaptureSession?.setRepeatingRequest(previewRequest, null, childHandler)
                    } catch (e: CameraAccessException) {
                        e.printStackTrace()
                    }
                }

                // A configuration failure is ignored, so the preview stays blank and nothing is
                // retried.
                override fun onConfigureFailed(session: CameraCaptureSession) {}
            }, childHandler)
        } catch (e: CameraAccessException) {
            e.printStackTrace()
        }
    }
}
