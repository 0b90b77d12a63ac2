/*
 * Abstract base for anchor-side room fragments that takes up to twelve optional LiveData sources
 * from its host. Five of them go straight to BaseRoomFragment: room info, list room response,
 * select status, follow flop and seat audio volume. BaseRoomFragment observes the first two of
 * those in init. The other seven are kept here as private fields, and every source defaults to
 * null, so a host passes only those it has.
 */
package com.valrotec.module.base.fragment

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.MutableLiveData

import com.valrotec.android.tl.common.bean.referrer.ReferrerRoomResponse
import com.valrotec.android.tl.common.bean.referrer.RoomBaseInfoBean
import com.valrotec.module.base.bean.SeatAudioVolumeBean
import com.valrotec.module.base.viewmodel.BaseAnchorViewModel
import com.valrotec.module.liveroom.bean.ReferrerRemoteVideoBean
import com.valrotec.module.liveroom.bean.SeatStateBean

/**
 * The type parameters pass through unchanged, so VM must be a BaseAnchorViewModel, and that type
 * must meet BaseRoomFragment's bound on BaseRoomViewModel.
 */
abstract class BaseAnchorFragment<DB : ViewDataBinding, VM : BaseAnchorViewModel>(
    private val anchorAudioLiveData: MutableLiveData<ReferrerRemoteVideoBean>? = null,
    private val anchorInBackgroundLiveData: MutableLiveData<SeatStateBean>? = null,
    private val seatStateAnchorLiveData: MutableLiveData<SeatStateBean>? = null,
    roomInfoLiveData: MutableLiveData<ReferrerRoomResponse>? = null,
    private val cameraOnOffLiveData: MutableLiveData<Boolean>? = null,
    private val micOnOffLiveData: MutableLiveData<Boolean>? = null,
    private val audienceLiveData: MutableLiveData<RoomBaseInfoBean>? = null,
    private val anchorVideoLiveData: MutableLiveData<ReferrerRemoteVideoBean>? = null,
    listRoomResponseLiveData: MutableLiveData<ReferrerRoomResponse>? = null,
    selectStatusLiveData: MutableLiveData<Boolean>? = null,
    followFlopLiveData: MutableLiveData<Boolean>? = null,
    seatAudioVolumeLiveData: MutableLiveData<SeatAudioVolumeBean>? = null,
) : BaseRoomFragment<DB, VM>(
    roomInfoLiveData, listRoomResponseLiveData, selectStatusLiveData,
    followFlopLiveData, seatAudioVolumeLiveData
) {


    private var showSendGiftTime: Long = 0

}
