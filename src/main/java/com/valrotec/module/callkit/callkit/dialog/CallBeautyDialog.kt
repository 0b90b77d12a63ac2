/*
 * Bottom sheet for adjusting three beauty levels during a call. Tapping smoothness, lightening or
 * redness sets one isSet flag and moves the seek bar to that level times 100. Each progress change
 * divides by 100, stores the result in the active level, saves all three levels to DataStore and
 * pushes them to RtcManager. initView loads the saved levels first, and the reset button, after
 * confirmation, writes the defaults back and reapplies them. sharpnessLevel is never loaded or
 * saved and stays at 0.3.
 */
package com.valrotec.module.callkit.callkit.dialog

import android.content.Context
import android.view.View
import android.widget.SeekBar
import com.valrotec.android.tl.common.datastore.DataStore
import com.valrotec.android.tl.common.dialog.AbsBindingBottomDialog
import com.valrotec.android.tl.common.util.UiUtils
import com.valrotec.android.tl.common.util.ViewHelper
import com.valrotec.module.rtcroom.RtcManager
import com.obmemex.module.callkit.R
import com.obmemex.module.callkit.databinding.DialogCallBeautyBinding

class CallBeautyDialog(context: Context) :
    AbsBindingBottomDialog<DialogCallBeautyBinding>(context, R.style.CustomDialog) {

    /**
     * At most one of these flags is true after an option is tapped; while all are false, slider
     * moves change no level but still save and apply the current ones.
     */
    private var isSetRedness = false
    private var isSetSmoothness = false
    private var isSetLightening = false
    /**
     * Slider position for the active option, from 0 to 100; it keeps its last value when no option
     * is active.
     */
    private var seekBarProcess: Int = 0
    /**
     * These defaults match the fallbacks in getBeautySetData and the values written by
     * resetBeautySetData.
     */
    private var lighteningLevel = 0.6f
    private var smoothnessLevel: Float = 0.5f //磨皮
    private var rednessLevel: Float = 0.1f
    private var sharpnessLevel: Float = 0.3f

    /**
     * Track width in pixels, used only to place the progress label; for example, a 1080 px screen
     * at density 3 loses 84 px for the 28 dp and gives 996 px.
     */
    val seekBarWidth: Int by lazy {
        UiUtils.getScreenWidth(context) - UiUtils.dp2px(28f)
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_call_beauty
    }

    override fun initView() {
        // Removes the background dimming behind the sheet.
        window?.setDimAmount(0f)

        getBeautySetData()

        // Reset order is: write the defaults and recompute seekBarProcess, move the slider (which
        // fires onProgressChanged if its position changes), reload, then apply all four levels,
        // sharpnessLevel included.
        mBinding.llReSet.setOnClickListener {
            val confirmDialog = CallBeautyResetConfirmDialog(context).apply {
                onConfirmListener = {
                    resetBeautySetData()
                    this@CallBeautyDialog.mBinding.seekBar.progress = seekBarProcess
                    getBeautySetData()
                    RtcManager.instance()?.enableBeauty(
                        lighteningLevel = lighteningLevel,
                        smoothnessLevel = smoothnessLevel,
                        rednessLevel = rednessLevel,
                        sharpnessLevel = sharpnessLevel
                    )
                }
            }
            confirmDialog.show()
        }


        // Each option tap shows the slider, selects the option, moves the slider to the stored
        // level and refreshes the highlight icons.
        mBinding.llSetSmoothness.setOnClickListener {
            mBinding.seekBar.visibility = View.VISIBLE
            mBinding.tvProgress.visibility = View.VISIBLE

            setSmoothness()
            mBinding.seekBar.progress = seekBarProcess
            setOptionView()
        }
        mBinding.llSetLightening.setOnClickListener {
            mBinding.seekBar.visibility = View.VISIBLE
            mBinding.tvProgress.visibility = View.VISIBLE

            setLightening()
            mBinding.seekBar.progress = seekBarProcess
            setOptionView()
        }
        mBinding.llSetRedness.setOnClickListener {
            mBinding.seekBar.visibility = View.VISIBLE
            mBinding.tvProgress.visibility = View.VISIBLE

            setRedness()

            mBinding.seekBar.progress = seekBarProcess
            setOptionView()
        }

        mBinding.seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, isFromUser: Boolean) {
                // Example: progress 37 gives cur 0.37, which is stored in the active level, and
                // the label is shifted by 0.37 of seekBarWidth. isFromUser is not checked, so
                // progress changes made in code also land here.
                val cur: Float = (progress * 1.0f) / 100
                //设置参数
                setBeautyOptions(cur)

                // Only three levels are passed here, while the reset path also passes
                // sharpnessLevel.
                RtcManager.instance()?.enableBeauty(
                    lighteningLevel = lighteningLevel,
                    smoothnessLevel = smoothnessLevel,
                    rednessLevel = rednessLevel
                )
                mBinding.tvProgress.text = progress.toString()
                ViewHelper.setMarginLeft(mBinding.tvProgress, (seekBarWidth * cur).toInt())
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {
            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {
            }
        })
    }

    private fun setSmoothness() {
        isSetSmoothness = true
        isSetLightening = false
        isSetRedness = false
        // The value is truncated to an Int: 0.5 gives 50, and moving the slider there divides it
        // back to 0.5.
        seekBarProcess = (smoothnessLevel * 100).toInt()
    }

    private fun setLightening() {
        isSetLightening = true
        isSetSmoothness = false
        isSetRedness = false
        seekBarProcess = (lighteningLevel * 100).toInt()
    }

    private fun getBeautySetData() {
        lighteningLevel = DataStore.getFloat("agoraLighteningLevel", 0.6f)
        smoothnessLevel = DataStore.getFloat("agoraSmoothnessLevel", 0.5f)
        rednessLevel = DataStore.getFloat("agoraRednessLevel", 0.1f)
    }

    /**
     * Only the active option's level changes, but all three levels are saved every time.
     */
    private fun setBeautyOptions(cur: Float) {
        if (isSetLightening) {
            lighteningLevel = cur
        } else if (isSetSmoothness) {
            smoothnessLevel = cur
        } else if (isSetRedness) {
            rednessLevel = cur
        }
        saveSetBeautySetData()
    }

    private fun saveSetBeautySetData() {
        DataStore.putFloat(
            "agoraLighteningLevel",
            lighteningLevel
        )
        DataStore.putFloat(
            "agoraSmoothnessLevel",
            smoothnessLevel
        )
        DataStore.putFloat(
            "agoraRednessLevel",
            rednessLevel
        )
    }

    /**
     * If no option is active, seekBarProcess is left unchanged.
     */
    private fun resetBeautySetData() {
        DataStore.putFloat(
            "agoraLighteningLevel",
            0.6f
        )
        DataStore.putFloat(
            "agoraSmoothnessLevel",
            0.5f
        )
        DataStore.putFloat(
            "agoraRednessLevel",
            0.1f
        )

        getBeautySetData()

        if (isSetSmoothness) {
            seekBarProcess = (smoothnessLevel * 100).toInt()
        } else if (isSetLightening) {
            seekBarProcess = (lighteningLevel * 100).toInt()
        } else if (isSetRedness) {
            seekBarProcess = (rednessLevel * 100).toInt()
        }
    }

    private fun setRedness() {
        isSetRedness = true
        isSetLightening = false
        isSetSmoothness = false
        seekBarProcess = (rednessLevel * 100).toInt()
    }

    /**
     * Highlights the active option's icon and gives the other two the unselected background.
     */
    private fun setOptionView() {
        if (isSetSmoothness) mBinding.ivSmoothnessIcon.setBackgroundResource(R.drawable.bg_call_beauty_dialog_select_true)
        else mBinding.ivSmoothnessIcon.setBackgroundResource(R.drawable.bg_referrer_set_beauty_select_false)

        if (isSetLightening) mBinding.ivLighteningIcon.setBackgroundResource(R.drawable.bg_call_beauty_dialog_select_true)
        else mBinding.ivLighteningIcon.setBackgroundResource(R.drawable.bg_referrer_set_beauty_select_false)

        if (isSetRedness) mBinding.ivRednessIcon.setBackgroundResource(R.drawable.bg_call_beauty_dialog_select_true)
        else mBinding.ivRednessIcon.setBackgroundResource(R.drawable.bg_referrer_set_beauty_select_false)
    }
}
