/*
 * Hosts a referrer room screen reached through the router path PAGE_REFERRER by placing one
 * fragment into the flReferrerBottomBar container. init keeps the screen on and lets the view
 * model read the launching intent, then initView picks the fragment from the view model's
 * response. A referrer room on the current Agora channel opens the full detail room (roomType 1)
 * or the 1v1 room (roomType 4); anything else opens the detail list. Room fragments start in two
 * steps: the fragment is committed, then a Runnable posted 500 ms later on App.mainHandler calls
 * its initData, and onDestroy removes those pending runnables. Back is passed to the fragments,
 * and a CloseReferrerActivityEvent finishes the activity.
 */
package com.valrotec.module.liveroom.activity

import com.alibaba.android.arouter.facade.annotation.Route
import com.valrotec.android.tl.common.router.RouterPath
import android.os.Bundle
import android.view.KeyEvent

import androidx.fragment.app.FragmentTransaction

import com.valrotec.android.tl.common.App
import com.valrotec.android.tl.common.base.BaseActivity
import com.valrotec.android.tl.common.bean.referrer.ReferrerRoomResponse
import com.valrotec.android.tl.common.datastore.ConfigManager
import com.valrotec.android.tl.common.event.referrer.CloseReferrerActivityEvent
import com.valrotec.module.fullreferrer.detail.FullReferrerDetailFragment
import com.valrotec.module.live.ReferrerDetailListFragment
import com.valrotec.module.liveroom.BR
import com.valrotec.module.liveroom.R
import com.valrotec.module.liveroom.databinding.ActivityTestAgoraChatroomBinding
import com.valrotec.module.liveroom.viewmodel.TLReferrerActivityViewModel
import com.valrotec.module.multiinteract.fragment.detail.MultiInteractDetailFragment
import com.valrotec.module.ovo.Referrer1V1RoomFragment

import java.util.ArrayList

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@Route(path = RouterPath.PAGE_REFERRER)
class ReferrerActivity : BaseActivity<ActivityTestAgoraChatroomBinding, TLReferrerActivityViewModel>() {

    companion object {
        /**
         * Kept in the companion object, so both lists are shared by every instance of this
         * activity and outlive any single one.
         */
        var list: ArrayList<ReferrerRoomResponse> = arrayListOf()

        //详情列表
        var listDetail: ArrayList<ReferrerRoomResponse> = arrayListOf()
    }

    var multiInteractFragment: MultiInteractDetailFragment? = null
    var fullReferrerDetailFragment: FullReferrerDetailFragment? = null
    var referrerListFragment: ReferrerDetailListFragment? = null
    var referrer1V1RoomFragment: Referrer1V1RoomFragment? = null

    override fun getLayoutId(): Int {
        return R.layout.activity_test_agora_chatroom
    }

    override fun getBindingVariable(): Int {
        return BR.referrerViewModel
    }

    override fun init() {
        keepScreenOn()
        mViewModel.initIntent(intent)
        initView()
    }

    private fun initView() {
        // Either mismatch sends the user to the list: a referrer-type response on channel "A"
        // while ConfigManager.agoraChannelName is "B" still opens the detail list, not a room.
        if (mViewModel.getResponse()?.objectType != ReferrerRoomResponse.ROOM_OBJECT_TYPE_REFERRER || mViewModel.getResponse()?.channelName != ConfigManager.agoraChannelName) {
            //详情列表
            addDetailListRoom()
        } else {
            //当前频道的房间：按房间类型进入
            if (mViewModel.getResponse()?.roomType == 1) {
                referrerRoom()
            } else if (mViewModel.getResponse()?.roomType == 4) {
                referrer1v1Room()
            } else {
                addDetailListRoom()
            }
        }
    }

    /**
     * 详情列表
     */
    private fun addDetailListRoom() {
        referrerListFragment = ReferrerDetailListFragment()
        val bundle = Bundle()
        // These string keys must match the ones ReferrerDetailListFragment reads back; renaming
        // one here alone breaks that pairing.
        bundle.putInt("currentPosition", mViewModel.getCurrentPosition())
        bundle.putString("channelName", mViewModel.getChannelName())
        bundle.putSerializable("referrerRoomResponse", mViewModel.getResponse())
        bundle.putString("fromView", mViewModel.getFromView())
        bundle.putBoolean("enableScroll", mViewModel.getEnableScroll())
        referrerListFragment?.arguments = bundle
        val beginTransaction: FragmentTransaction = supportFragmentManager.beginTransaction()
        // add, not replace: calling this again would stack a second fragment in the same
        // container.
        beginTransaction.add(mBinding.flReferrerBottomBar.id, referrerListFragment!!)
        beginTransaction.commit()
    }
    private fun referrerRoom() {
        // Requires a non-null response and channelName; otherwise !! throws NullPointerException
        // before any fragment is added.
        val channelName = mViewModel.getResponse()?.channelName!!
        fullReferrerDetailFragment = FullReferrerDetailFragment.getInstance(channelName, mViewModel.getResponse())
        val beginTransaction: FragmentTransaction = supportFragmentManager.beginTransaction()
        beginTransaction.add(mBinding.flReferrerBottomBar.id, fullReferrerDetailFragment!!)
        beginTransaction.commit()
        // commit only schedules the transaction, so initData is deferred instead of being called
        // right after commit.
        App.mainHandler.postDelayed(joinFullRoomRunnable, 500)
    }
    private fun referrerRoom2() {
        val channelName = mViewModel.getResponse()?.channelName!!
        multiInteractFragment = MultiInteractDetailFragment.getInstance(channelName, mViewModel.getResponse())
        val beginTransaction: FragmentTransaction = supportFragmentManager.beginTransaction()
        beginTransaction.add(mBinding.flReferrerBottomBar.id, multiInteractFragment!!)
        beginTransaction.commit()
        App.mainHandler.postDelayed(joinRoomRunnable, 500)
    }
    /**
     * by lazy yields the same Runnable on every access, so the instance posted here is the one
     * onDestroy can remove. The field is read when the Runnable runs, so a null fragment makes it
     * do nothing.
     */
    val joinRoomRunnable: Runnable by lazy { Runnable {
        multiInteractFragment?.initData() }
    }
    val joinFullRoomRunnable: Runnable by lazy { Runnable {
        fullReferrerDetailFragment?.initData() }
    }

    private fun referrer1v1Room() {
        val channelName = mViewModel.getResponse()?.channelName!!
        // getInstance receives the view model's response as its last argument, like the other room
        // fragments.
        referrer1V1RoomFragment = Referrer1V1RoomFragment.getInstance(false,channelName, null, mViewModel.getResponse())
        val beginTransaction: FragmentTransaction = supportFragmentManager.beginTransaction()
        beginTransaction.add(mBinding.flReferrerBottomBar.id, referrer1V1RoomFragment!!)
        beginTransaction.commit()
        App.mainHandler.postDelayed(joinRoomRunnable1V1, 500)
    }

    val joinRoomRunnable1V1: Runnable by lazy { Runnable {referrer1V1RoomFragment?.initData()} }

    override fun onDestroy() {
        super.onDestroy()
        disableScreenOn()
        // Dropping pending runnables keeps initData from running on a fragment after this activity
        // is destroyed. Reading a lazy property that was never posted just creates an unused
        // Runnable.
        if (joinRoomRunnable != null) App.mainHandler.removeCallbacks(joinRoomRunnable)
        if (joinFullRoomRunnable != null) App.mainHandler.removeCallbacks(joinFullRoomRunnable)
        if (joinRoomRunnable1V1 != null) App.mainHandler.removeCallbacks(joinRoomRunnable1V1)
    }

    override fun enableEventBus(): Boolean {
        return true
    }

    override fun isDarkMode(): Boolean {
        return true
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // On the full room screen Back goes to fullReferrerDetailFragment's onGoBack, as its back
        // icon does: the anchor is asked to end the live, others leave the room.
        if (event.keyCode == KeyEvent.KEYCODE_BACK) {
            // initView sets only one of these fields, so normally one onGoBack runs. Returning
            // true consumes Back, so the default key handling does not run for it.
            if (multiInteractFragment != null) multiInteractFragment!!.onGoBack()
            if (referrerListFragment != null) referrerListFragment!!.onGoBack()
            if (referrer1V1RoomFragment != null) referrer1V1RoomFragment!!.onGoBack()
            if (fullReferrerDetailFragment != null) fullReferrerDetailFragment!!.onGoBack()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    /**
     * MAIN delivers the event on the main thread whatever thread posted it, so finish runs there.
     * Delivery needs this activity to be registered with EventBus, which the enableEventBus
     * override requests.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReferrerMainFragmentEvent(event: CloseReferrerActivityEvent) {
        finish()
    }

}
