/*
 * Keeps three beauty levels (lightening, smoothness and redness), saved as DataStore floats, and
 * tracks which level is being edited and where the matching seek bar sits. The setSmoothness,
 * setLightening and setRedness methods pick the active item and set seekBarProcess from its level.
 * setBeautyOptions writes a new level to the active item and then saves all three.
 * reSetBeautySetData writes the defaults, reads them back and moves the seek bar to the active
 * item's default.
 */
package com.valrotec.module.liveroom.viewmodel

import com.valrotec.android.tl.common.base.mvvm.BaseViewModel
import com.valrotec.android.tl.common.datastore.DataStore

class BeautySetViewModel : BaseViewModel() {

    // 当前设置的那项
    var isSetLightening = false
    var isSetSmoothness = false
    var isSetRedness = false
    /**
     * Seek bar position 0 to 100, worked out as the level times 100 and truncated, e.g. 0.55f
     * gives 55.
     */
    var seekBarProcess = 0

    // 亮度大小
    var lighteningLevel : Float = 0.6f

    // 光滑度大小
    var smoothnessLevel : Float = 0.5f

    // 红润
    var rednessLevel : Float = 0.1f

    // 清晰度
    var sharpnessLevel : Float = 0.3f


    override fun init() {}

    fun getBeautySetData(){
        // These fallbacks match the field initialisers and the values that reSetBeautySetData
        // writes, so a missing key and a reset give the same levels.
        lighteningLevel = DataStore.getFloat("agoraLighteningLevel", 0.6f)
        smoothnessLevel = DataStore.getFloat("agoraSmoothnessLevel", 0.5f)
        rednessLevel = DataStore.getFloat("agoraRednessLevel", 0.1f)
    }
    fun reSetBeautySetData(){
        DataStore.putFloat("agoraLighteningLevel", 0.6f)
        DataStore.putFloat("agoraSmoothnessLevel", 0.5f)
        DataStore.putFloat("agoraRednessLevel", 0.1f)
        getBeautySetData()
        // The checks run in a different order from setBeautyOptions. The result is the same while
        // the flags are set only through the setX methods.
        if (isSetSmoothness){
            seekBarProcess = (smoothnessLevel * 100).toInt()
        } else if (isSetLightening){
            seekBarProcess = (lighteningLevel * 100).toInt()
        } else if (isSetRedness){
            seekBarProcess = (rednessLevel * 100).toInt()
        }
    }

    fun saveSetBeautySetData(){
        DataStore.putFloat("agoraLighteningLevel", lighteningLevel)
        DataStore.putFloat("agoraSmoothnessLevel", smoothnessLevel)
        DataStore.putFloat("agoraRednessLevel", rednessLevel)
    }

    fun setBeautyOptions(level: Float) {
        if (isSetLightening){
            lighteningLevel = level
        } else if (isSetSmoothness){
            smoothnessLevel = level
        } else if (isSetRedness){
            rednessLevel = level
        }
        // All three levels are written on every change, not only the one that was edited.
        saveSetBeautySetData()
    }

    fun setSmoothness(){
        isSetSmoothness = true
        isSetLightening = false
        isSetRedness = false
        // With the default smoothness of 0.5f, the seek bar goes to 50.
        seekBarProcess = (smoothnessLevel * 100).toInt()
    }

    fun setLightening(){
        isSetLightening = true
        isSetSmoothness = false
        isSetRedness = false
        seekBarProcess = (lighteningLevel * 100).toInt()
    }

    fun setRedness(){
        isSetRedness = true
        isSetLightening = false
        isSetSmoothness = false
        seekBarProcess = (rednessLevel * 100).toInt()
    }

}
