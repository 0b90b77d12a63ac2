/*
 * Shows a banned-live-room notice opened by route, reading the room owner id, nickname, avatar,
 * ban time and channel name from intent extras. On init it posts CloseReferrerActivityEvent, wires
 * the close button, then compares the current user's id with the owner id. The owner branch asks
 * the view model for room info, and its live data later fills the remaining ban time. Other
 * viewers get the time directly from the extra. On destroy, only a non-owner posts
 * NotifyListToScrollEvent with the channel name.
 */
package com.valrotec.module.liveroom.activity

import com.alibaba.android.arouter.facade.annotation.Route
import com.valrotec.android.tl.common.router.RouterPath
import android.text.TextUtils

import com.valrotec.android.tl.common.base.BaseActivity
import com.valrotec.android.tl.common.datastore.ConfigManager
import com.valrotec.android.tl.common.event.referrer.CloseReferrerActivityEvent
import com.valrotec.android.tl.common.event.referrer.NotifyListToScrollEvent
import com.valrotec.android.tl.common.imageloader.load
import com.valrotec.module.liveroom.BR
import com.valrotec.module.liveroom.R
import com.valrotec.module.liveroom.databinding.ActivityReferrerBanBinding
import com.valrotec.module.liveroom.viewmodel.ReferrerBanViewModel

import org.greenrobot.eventbus.EventBus

@Route(path = RouterPath.PAGE_REFERRER_BAN)
class ReferrerBanActivity : BaseActivity<ActivityReferrerBanBinding, ReferrerBanViewModel>() {

    var isMyRoom = false
    var channelName = ""

    override fun getLayoutId(): Int = R.layout.activity_referrer_ban

    override fun getBindingVariable(): Int = BR.mViewModel

    override fun init() {
        EventBus.getDefault().post(CloseReferrerActivityEvent())
        mBinding.ivClose.setOnClickListener { finish() }
        initData()
    }


    private fun initData() {
        mViewModel.mRoomLiveData.observe(this) {
            // Runs only when the view model publishes room data, which only the owner branch
            // requests.
            mBinding.tvBanTime.text = "距离解封时间还有${it.banEndTimeText}"
        }
        // Defaults to an empty string so onDestroy always posts a non-null channel name.
        channelName = intent.getStringExtra("REFERRER_CHANNEL_NAME")?:""
        val roomUserId = intent.getStringExtra("REFERRER_ROOM_USERID")
        val banTime = intent.getStringExtra("REFERRER_BAN_TIME")
        val nickname = intent.getStringExtra("REFERRER_ROOM_NICKNAME")
        val avatar = intent.getStringExtra("REFERRER_ROOM_AVATAR")
        // The non-null assertion throws if ConfigManager holds no user.
        val userInfo = ConfigManager.userInfo!!
        // Compares the id's text form with the extra, so a missing extra (null) always takes the
        // else branch.
        if (userInfo.id.toString() == roomUserId) {
            isMyRoom = true
            mViewModel.getMyChatRoomInfo()
            mBinding.ivAvatar.load(userInfo.avatarImg)
            mBinding.tvNickname.text = userInfo.nickname
            mBinding.tvFinish.text = "您的直播间被封禁"
        } else {
            mBinding.ivAvatar.load(avatar?:"")
            mBinding.tvNickname.text = nickname
            mBinding.tvFinish.text = "直播间已被封禁"
            // When the extra is null or empty, the ban-time text keeps its layout default.
            if (!TextUtils.isEmpty(banTime)) {
                mBinding.tvBanTime.text = "距离解封时间还有${banTime}"
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        if (!isMyRoom) {
            EventBus.getDefault().post(NotifyListToScrollEvent(channelName))
        }
    }
}
