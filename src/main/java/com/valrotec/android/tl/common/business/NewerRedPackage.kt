/*
 * Drives the new-user red packet flow: a timed dialog shown at most once per calendar day, a
 * congratulation dialog for red packets awaiting collection, and a bottom entrance icon.
 * showNewerRedPackageDialog checks a per-user DataStore flag and the last-shown timestamp in
 * MMKVStore; checkIsNeedShow reads that timestamp and the delayed task writes it.
 * getAllRedPacketBean posts the server list into a LiveData that the init block observes for the
 * lifetime of lifecycleOwner. The observer switches between the congratulation dialog and the
 * noRegRedPacket callback. The companion reads the same per-user flag to decide whether the
 * entrance icon appears.
 */
package com.valrotec.android.tl.common.business

import android.app.Activity
import android.text.TextUtils
import android.view.View
import android.widget.ImageView

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData

import com.valrotec.android.tl.common.App
import com.valrotec.android.tl.common.GlobalObj
import com.valrotec.android.tl.common.bean.user.OpenSharingRedPacketBean
import com.valrotec.android.tl.common.bean.user.RedPacketSharingSuccessBean
import com.valrotec.android.tl.common.datastore.ConfigManager
import com.valrotec.android.tl.common.datastore.DataStore
import com.valrotec.android.tl.common.datastore.internal.MMKVStore
import com.valrotec.android.tl.common.dialog.CongratulateToGetRedPackageDialog
import com.valrotec.android.tl.common.dialog.NewerRedPackageDialog
import com.valrotec.android.tl.common.http.internal.MoreResponseCallback
import com.valrotec.android.tl.common.http.internal.response.MoreResponse
import com.valrotec.android.tl.common.http.repository.UserRepository
import com.valrotec.android.tl.common.imageloader.loadGif
import com.valrotec.android.tl.common.log.log
import com.valrotec.android.tl.common.manager.ActivityHelper
import com.valrotec.android.tl.common.router.PageRouterManager
import com.valrotec.android.tl_common.R
import com.valrotec.module.umeng.statistics.StatisticHelper

import java.text.SimpleDateFormat
import java.util.Date

class NewerRedPackage(
    val activity:Activity,
    val lifecycleOwner: LifecycleOwner,
    val clickOpenCallback: (()->Unit)? = null) {

    /**
     * Fed by getAllRedPacketBean. A null or empty list means nothing is waiting.
     */
    private val allRedPacketLiveData = MutableLiveData<MutableList<RedPacketSharingSuccessBean>>()
    private var congratulateToGetRedPackageDialog:CongratulateToGetRedPackageDialog? = null

    private var newerRedPackageDialog: NewerRedPackageDialog? = null
    /**
     * Runs when the list is empty. Set it through setNoRegRedPacket before data arrives, or that
     * result goes unhandled.
     */
    private var noRegRedPacket:(()->Unit)? = null

    fun setNoRegRedPacket(callback: () -> Unit) {
        noRegRedPacket = callback
    }

    init {
        allRedPacketLiveData.observe(lifecycleOwner) {
            if (it.isNullOrEmpty()) {
                noRegRedPacket?.invoke()
            } else {
                // The dialog is built once with the first non-empty list and reused afterwards.
                // Dismissing it before show re-presents it if it is already open.
                if (congratulateToGetRedPackageDialog == null) {
                    congratulateToGetRedPackageDialog =
                        CongratulateToGetRedPackageDialog(activity, it, lifecycleOwner)
                }
                congratulateToGetRedPackageDialog?.dismiss()
                congratulateToGetRedPackageDialog?.show()
            }
        }
    }

    /**
     * 展示默认红包弹窗
     */
    fun showNewerRedPackageDialog() {
        val isShowBottomEntrance = DataStore.getBoolean("SHOW_BOTTOM_ENTRANCE_${ConfigManager.userId}")
        log("showNewerRedPackageDialog SHOW_BOTTOM_ENTRANCE:$isShowBottomEntrance")
        // Users who already have the bottom entrance never get the timed dialog.
        if (isShowBottomEntrance) {
            return
        }
        val isNeedShow = checkIsNeedShow()
        log("showNewerRedPackageDialog checkIsNeedShow:$isNeedShow")
        if(isNeedShow) {
            // Runs after 90 s (1000*90 ms). Calling this twice schedules two tasks, but the first
            // one to show writes the timestamp, so the second fails checkIsNeedShow on the same
            // day.
            App.mainHandler.postDelayed(
                {
                    // Checked again because the user may have logged out, or the dialog may have
                    // been shown, during the wait.
                    if (TextUtils.isEmpty(ConfigManager.userId) || !checkIsNeedShow()) {
                        return@postDelayed
                    }
                    if (ConfigManager.userInfo == null) {
                        return@postDelayed
                    }
                    val topActivity = ActivityHelper.getTopActivity()
                    if (topActivity != null) {
                        // Stored before showing, so checkIsNeedShow returns false until the next
                        // calendar day.
                        MMKVStore.putLong(
                            "showNewerRedPackageDialog${ConfigManager.userId}",
                            System.currentTimeMillis()
                        )
                        newerRedPackageDialog = NewerRedPackageDialog(topActivity, clickOpenCallback)
                        newerRedPackageDialog?.show()
                    }
                },
                1000*90
            )
        }
    }

    /**
     * 检查是否需要展示弹窗
     */
    fun checkIsNeedShow(): Boolean {
        // A missing timestamp reads as 0, meaning never shown, so the result stays true.
        var result = true
        val time = MMKVStore.getLong("showNewerRedPackageDialog${ConfigManager.userId}", 0L)
        if (time > 0) {
            val lastShowDate = SimpleDateFormat("yyyy-MM-dd").format(Date(time))
            val currentDate = SimpleDateFormat("yyyy-MM-dd").format(Date(System.currentTimeMillis()))

            // Formatting and parsing through yyyy-MM-dd drops the time of day and leaves local
            // midnight for both dates. Shown at 23:50 yesterday with the time now 00:10 gives one
            // full day, so true. Shown at 08:00 and now 22:00 on the same day gives 0, so false.
            val lastShowTime = SimpleDateFormat("yyyy-MM-dd").parse(lastShowDate).time
            val currentTime = SimpleDateFormat("yyyy-MM-dd").parse(currentDate).time

            result = (currentTime - lastShowTime) >= 1000 * 60 * 60 * 24
        }

        return result
    }

    /**
     *  获取所有的待领取红包
     */
    fun getAllRedPacketBean() {
        UserRepository.getIns().shareFriendsRedPacketReceiveRecordByWait(object : MoreResponseCallback<MutableList<RedPacketSharingSuccessBean>> {
            override fun onSuccess(response: MoreResponse<MutableList<RedPacketSharingSuccessBean>>) {
                // The data is posted whatever the response code. A null list reaches the observer,
                // which handles it like an empty one.
                allRedPacketLiveData.postValue(response.data)
            }

        })
    }

    private fun getTestAllRedPacketBean():MutableList<OpenSharingRedPacketBean>{
        val list = mutableListOf<OpenSharingRedPacketBean>()
        list.add(OpenSharingRedPacketBean().apply { totalLiaoMoney = 238 })
        list.add(OpenSharingRedPacketBean().apply { totalLiaoMoney = 238 })
        list.add(OpenSharingRedPacketBean().apply { totalLiaoMoney = 238 })
        list.add(OpenSharingRedPacketBean().apply { totalLiaoMoney = 238 })
        return list
    }

    companion object {
        /**
         * Reads and writes a single key with no user id, which is separate from the per-user key
         * the other methods check.
         */
        var showBottomEntrance: Boolean
        get(){
            return DataStore.getBoolean("SHOW_BOTTOM_ENTRANCE")
        }
        set(value){
            DataStore.putBoolean("SHOW_BOTTOM_ENTRANCE", value)
        }

        fun showBottomRedPacketEntranceIfNeeded(redPacketIv: ImageView) {
            // Same per-user flag that makes showNewerRedPackageDialog return early.
            if (DataStore.getBoolean("SHOW_BOTTOM_ENTRANCE_${ConfigManager.userId}")) {
                redPacketIv.visibility = View.VISIBLE
                redPacketIv.loadGif(R.drawable.ic_newer_red_package_entrance)
                redPacketIv.setOnClickListener {
                    // tabName only labels the statistics event. For example, main tab 0 with the
                    // newer page showing and tl tab 1 gives tab_valrotec_live. With the newer page
                    // hidden, the same index gives tab_valrotec_privatechat.
                    var tabName = ""
                    if (GlobalObj.mainTabIndex == 0) {
                        if (GlobalObj.isNewerShowing) {
                            when (GlobalObj.tlTabIndex) {
                                0 -> tabName = "tab_valrotec_newuser"
                                1 -> tabName = "tab_valrotec_live"
                                2 -> tabName = "tab_valrotec_privatechat"
                            }
                        } else {
                            if (GlobalObj.tlTabIndex == 0) {
                                tabName = "tab_valrotec_live"
                            } else if (GlobalObj.tlTabIndex == 1) {
                                tabName = "tab_valrotec_privatechat"
                            }
                        }
                    } else if (GlobalObj.mainTabIndex == 2) {
                        tabName = "tab_dynamic"
                    } else if (GlobalObj.mainTabIndex == GlobalObj.MAIN_BOTTOM_TAB_INDEX_MESSAGE) {
                        tabName = "tab_msg"
                    } else if (GlobalObj.mainTabIndex == 3) {
                        tabName = "tab_my"
                    }
                    StatisticHelper.statistics("BT_MY_INPUT_INVITE_FRIENDS"){
                        it["fromView"] = "taintian_red_envelope"
                        it["taintianRedEnvelopeFromView"] = tabName
                    }


                    PageRouterManager.getIns().navigate("/main/ShareToFriendToGetLiaoActivity")
                }
            } else {
                redPacketIv.visibility = View.GONE
                redPacketIv.loadGif("")
            }
        }
    }


}
