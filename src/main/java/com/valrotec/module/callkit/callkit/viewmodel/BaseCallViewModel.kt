/*
 * Base view model for call screens. Each button click maps to a toggle on TLCallManager.myself: it
 * reads the current camera, speaker or mic state and calls the opposite turn-on or turn-off
 * method. Hang-up and accept are forwarded directly. It keeps no state of its own, so each click
 * decides from whatever the manager reports at that moment.
 */
package com.valrotec.module.callkit.callkit.viewmodel

import com.valrotec.android.tl.common.base.mvvm.BaseViewModel
import com.valrotec.module.callkit.callkit.TLCallManager

open class BaseCallViewModel : BaseViewModel() {

    /**
     * Empty, since all call state lives in TLCallManager.
     */
    override fun init() {

    }

    /**
     * Any orientation other than front, including unexpected values, switches to the front camera.
     */
    fun clickCameraSwitch(){
        // 1 = front camera
        if (TLCallManager.myself.cameraOrientation == TLCallManager.CAMERA_ORIENTATION_FRONT) {
            turnBackCamera()
        } else {
            turnFrontCamera()
        }
    }

    private fun turnBackCamera(){
        TLCallManager.myself.turnBackCamera()
    }
    private fun turnFrontCamera(){
        TLCallManager.myself.turnFrontCamera()
    }

    fun clickCamera(){
        if (TLCallManager.myself.cameraOn) {
            turnOffCamera()
        } else {
            turnOnCamera()
        }
    }

    fun clickSpeaker(){
        if (TLCallManager.myself.speakerOn) {
            turnOffSpeaker()
        } else {
            turnOnSpeaker()
        }
    }

    private fun turnOnSpeaker(){
        TLCallManager.myself.turnOnSpeaker()
    }
    private fun turnOffSpeaker(){
        TLCallManager.myself.turnOffSpeaker()
    }
    private fun turnOffCamera(){
        TLCallManager.myself.turnOffCamera()
    }
    private fun turnOnCamera(){
        TLCallManager.myself.turnOnCamera()
    }
    private fun turnOffMic(){
        TLCallManager.myself.turnOffMic()
    }
    private fun turnOnMic(){
        TLCallManager.myself.turnOnMic()
    }

    fun clickMic(){
        if (TLCallManager.myself.micOn) {
            turnOffMic()
        } else {
            turnOnMic()
        }
    }
    fun clickHangUp(){
        TLCallManager.myself.hangUp()
    }
    fun clickAccept(){
        TLCallManager.myself.accept()
    }
}
