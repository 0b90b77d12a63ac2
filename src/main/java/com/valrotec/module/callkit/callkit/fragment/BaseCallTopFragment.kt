/*
 * Base for the top part of the call screen. Every call-event hook is an open no-op, so callers can
 * forward any event to any subclass, and each subclass overrides only the events it displays. The
 * visibility LiveData comes from outside and stays null until setShowUILiveData is called.
 */
package com.valrotec.module.callkit.callkit.fragment

import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.MutableLiveData
import com.valrotec.android.tl.common.base.BaseFragment
import com.valrotec.module.callkit.callkit.viewmodel.BaseCallTopViewModel
import com.valrotec.module.calllib.common.TLCallMediaType
import com.valrotec.module.calllib.common.TLCallSession

/**
 * 视频通话页面上部界面Fragment基础类
 */
abstract class BaseCallTopFragment<DB : ViewDataBinding, VM : BaseCallTopViewModel> : BaseFragment<DB, VM>() {
    protected var showLiveData: MutableLiveData<Boolean>? = null

    fun setShowUILiveData(showUILiveData: MutableLiveData<Boolean>?) {
        showLiveData = showUILiveData
    }

    open fun setNickname(nickname: String) {}
    open fun setPortrait(portrait: String) {}
    open fun setTime(time: String) {}
    open fun onCallConnected(callSession: TLCallSession, thumbnailVideoView: View?) {}
    open fun onCameraOnChange(on: Boolean) {}
    open fun onTargetVideoSettingChange() {}
    open fun onTargetJoined(mediaType: TLCallMediaType, videoView: View?) {}
    open fun addThumbnailVideoView(videoView: View?) {}
    open fun setThumbnailVideoView(thumbnailVideoView: View?) {}
    open fun removeThumbnailVideoView() {}

    /**
     * Created with each instance and never null, unlike showLiveData, so observers can attach
     * right after construction.
     */
    val clickPreviewLiveData: MutableLiveData<Boolean> = MutableLiveData()
}
