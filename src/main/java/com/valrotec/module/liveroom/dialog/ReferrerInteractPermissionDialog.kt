/*
 * Bottom dialog that loads one room's interaction settings for channelName and sends changes back
 * to the server. checkIsReferrer(objectType) picks the panel: when true, the emotion pour-out
 * panel with voice and video boxes and a save button; when false, the referrer panel, where
 * toggling cbV431Voice sends the settings at once. initView starts the fetch before it picks the
 * panel, and updateView later fills the checkboxes of that same panel, with 1 meaning on. Sending
 * builds a ReferrerSettingBean from the visible checkboxes and, on success, posts
 * UpdateRoomSettingSuccess on the default EventBus.
 */
package com.valrotec.module.liveroom.dialog

import android.content.Context
import android.view.View

import com.valrotec.android.tl.common.bean.referrer.ReferrerRoomResponse
import com.valrotec.android.tl.common.bean.referrer.ReferrerSettingBean
import com.valrotec.android.tl.common.bean.referrer.ReferrerSettingResponse
import com.valrotec.android.tl.common.dialog.AbsBindingBottomDialog
import com.valrotec.android.tl.common.event.referrer.UpdateRoomSettingSuccess
import com.valrotec.android.tl.common.http.HttpCode
import com.valrotec.android.tl.common.http.internal.MoreResponseCallback
import com.valrotec.android.tl.common.http.internal.response.MoreResponse
import com.valrotec.android.tl.common.http.repository.ReferrerRepository
import com.valrotec.android.tl.common.util.toast
import com.valrotec.module.liveroom.R
import com.valrotec.module.liveroom.databinding.DialogReferrerInteractPermissionBinding

import org.greenrobot.eventbus.EventBus

class ReferrerInteractPermissionDialog(context: Context, val channelName:String, val objectType: Int) : AbsBindingBottomDialog<DialogReferrerInteractPermissionBinding>(context) {
    override fun getLayoutId(): Int {
        return R.layout.dialog_referrer_interact_permission
    }

    override fun initView() {
        setCanceledOnTouchOutside(true)
        addListener()
        // The fetch is asynchronous, so the panel below is chosen before any data arrives. The
        // callback then fills whichever panel is visible.
        getRoomSetting()
        if (ReferrerRoomResponse.checkIsReferrer(objectType)) {
            showEmotionPourOutView()
        }else{
            showReferrerView()
        }
    }

    private fun showEmotionPourOutView(){
        mBinding.clEmotionPourOut.visibility = View.VISIBLE
        mBinding.clReferrer.visibility = View.GONE
        mBinding.tvSave.visibility = View.VISIBLE
        // The toast and dismiss run right after the request starts, not after the reply. The reply
        // is handled only in updateRoomSetting's callback.
        mBinding.tvSave.setOnClickListener {
            updateRoomSetting()
            toast("保存成功")
            dismiss()
        }
        // This also fires when updateEmotionPourOutView sets the box from loaded data, so the
        // radio group's visibility follows the server value as well as user taps.
        mBinding.cbVideoAndVoice.setOnCheckedChangeListener { buttonView, isChecked ->
            mBinding.radioGroup.visibility = if (isChecked) View.VISIBLE else View.GONE
        }
    }

    private fun showReferrerView() {
        mBinding.clEmotionPourOut.visibility = View.GONE
        mBinding.clReferrer.visibility = View.VISIBLE
        mBinding.tvSave.visibility = View.GONE
        // Any change of checked state calls getAndUpdate and so sends a request. That includes the
        // change made by updateReferrerView after loading.
        mBinding.cbV431Voice.setOnCheckedChangeListener { buttonView, isChecked ->
            getAndUpdate()
        }
    }

    private fun getRoomSetting(){
        ReferrerRepository.MYSELF.getRoomSetting(channelName,object : MoreResponseCallback<ReferrerSettingBean>{
            override fun onFail(response: MoreResponse<ReferrerSettingBean>) {
                super.onFail(response)
            }

            override fun onSuccess(response: MoreResponse<ReferrerSettingBean>) {
                // A success code with null data leaves the checkboxes as they are. A failure code
                // shows the server's msg.
                if (HttpCode.isSuccessCode(response.code)){
                    response.data?.run {
                        updateView(this)
                    }
                }else{
                    toast(response.msg)
                }
            }

        })
    }

    private fun updateReferrerView(setting:ReferrerSettingBean){
        // Only the value 1 checks a box, and any other value unchecks it.
        mBinding.cbShow.isChecked = setting.openSeatApply == 1
        mBinding.cbV431Voice.isChecked = setting.permitVoice == 1
    }

    private fun updateEmotionPourOutView(setting: ReferrerSettingBean){
        mBinding.cbShow.isChecked = setting.openSeatApply == 1
        mBinding.cbVoice.isChecked = setting.permitVoice == 1
        mBinding.cbVideo.isChecked = setting.permitVideo == 1
        // The combined box is checked if either flag is 1. For example, permitVoice=0 and
        // permitVideo=1 gives checked.
        mBinding.cbVideoAndVoice .isChecked = setting.permitVoice == 1 || setting.permitVideo == 1
    }

    private fun updateView(setting: ReferrerSettingBean){
        if (ReferrerRoomResponse.checkIsReferrer(objectType)) {
            updateEmotionPourOutView(setting)
        }else{
            updateReferrerView(setting)
        }
    }

    private fun addListener(){

    }


    private fun getAndUpdate(){
        if (ReferrerRoomResponse.checkIsReferrer(objectType)) {
            getVoiceAndVideoSetting()
        }else{
            getV431Setting()
        }
        // updateRoomSetting builds its own bean through getSettingBean, so the send reflects the
        // checkboxes at call time.
        updateRoomSetting()
    }

    private fun getV431Setting():ReferrerSettingBean{
        val referrerSettingBean = ReferrerSettingBean()
        referrerSettingBean.openSeatApply = if (mBinding.cbShow.isChecked) 1 else 0
        referrerSettingBean.permitVoice = if (mBinding.cbV431Voice.isChecked) 1 else 0
        // The referrer panel has no video option, so video is always sent as 0.
        referrerSettingBean.permitVideo = 0
        return referrerSettingBean
    }

    /**
     * 获取语音和视频的设置参数
     */
    private fun getVoiceAndVideoSetting():ReferrerSettingBean{
        val referrerSettingBean = ReferrerSettingBean()
        referrerSettingBean.openSeatApply = if (mBinding.cbShow.isChecked) 1 else 0
        referrerSettingBean.permitVoice = if (mBinding.cbVoice.isChecked) 1 else 0
        referrerSettingBean.permitVideo = if (mBinding.cbVideo.isChecked) 1 else 0
        // The combined box overrides the single boxes. Voice checked, video checked and combined
        // unchecked sends 0 and 0, while openSeatApply is kept.
        if (!mBinding.cbVideoAndVoice.isChecked){
            referrerSettingBean.permitVoice = 0
            referrerSettingBean.permitVideo = 0
        }
        return referrerSettingBean
    }

    private fun getSettingBean():ReferrerSettingBean{
        // This uses the same test as initView, so the bean matches the panel the user sees.
        return  (if (ReferrerRoomResponse.checkIsReferrer(objectType)) {
            getVoiceAndVideoSetting()
        }else{
            getV431Setting()
        })
    }

    private fun updateRoomSetting(){
        val settingBean = getSettingBean()
        ReferrerRepository.MYSELF.updateRoomSetting(settingBean,object : MoreResponseCallback<ReferrerSettingResponse>{
            override fun onFail(response: MoreResponse<ReferrerSettingResponse>) {
                super.onFail(response)
            }

            override fun onSuccess(response: MoreResponse<ReferrerSettingResponse>) {
                if (HttpCode.isSuccessCode(response.code) && response.data != null) {
                    // The request bean carries no channel, so the response is tagged with this
                    // dialog's channelName before posting. Subscribers can then tell which room
                    // changed.
                    response.data!!.channelName = channelName
                    EventBus.getDefault().post(UpdateRoomSettingSuccess(response.data!!))
                }else{
                    toast(response.msg)
                }
            }

        })
    }
}
