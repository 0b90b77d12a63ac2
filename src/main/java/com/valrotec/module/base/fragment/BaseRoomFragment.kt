/*
 * Abstract base for room fragments that copies room data provided by the host into its view model.
 * In init it observes the list room response and the room info LiveData, with the fragment as
 * lifecycle owner, and writes their fields into mViewModel each time a value arrives. When either
 * source is null nothing is observed for it. Subclasses that override init must call super to keep
 * these bindings.
 */
package com.valrotec.module.base.fragment

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

import com.valrotec.android.tl.common.base.BaseFragment
import com.valrotec.android.tl.common.bean.referrer.ReferrerRoomResponse
import com.valrotec.module.base.bean.SeatAudioVolumeBean
import com.valrotec.module.base.viewmodel.BaseRoomViewModel

/**
 * selectStatus, followFlop and seatAudioVolume are only stored here, as protected fields for
 * subclasses.
 */
abstract class BaseRoomFragment<DB: ViewDataBinding, VM: BaseRoomViewModel>(protected val roomInfoLiveData: MutableLiveData<ReferrerRoomResponse>? = null,
                                                                            protected val listRoomResponseLiveData: MutableLiveData<ReferrerRoomResponse>? = null,
                                                                            protected val selectStatusLiveData: MutableLiveData<Boolean>? = null,
                                                                            protected val followFlopLiveData: MutableLiveData<Boolean>? = null,
                                                                            protected val seatAudioVolumeLiveData: MutableLiveData<SeatAudioVolumeBean>? = null) : BaseFragment<DB, VM>() {

    override fun init() {
        listRoomResponseLiveData?.observe(this, Observer{
            mViewModel.listRoomResponse = it
            mViewModel.roomType = it.roomType
            mViewModel.channelName = it.channelName
        })
        roomInfoLiveData?.observe(this, Observer {
            // The whole response is kept, and its userId is also copied out as anchorUserId.
            mViewModel.referrerRoomResponse = it
            mViewModel.anchorUserId = it.userId

        })
    }

}
