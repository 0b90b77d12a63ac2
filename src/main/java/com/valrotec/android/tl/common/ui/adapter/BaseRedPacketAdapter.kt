/*
 * Draws red-packet task rows, each with an amount, a name and a status image. Subclasses supply
 * only the three view ids. The size, picture, enabled state and tap action of the status image
 * depend on the item's btnStatus and type. Tapping an available row claims it through
 * RedPacketRepository; on a success code the item becomes finished, the list is redrawn and a
 * FinishRedPacketEvent is posted. Tapping a "go" row logs a statistic, then navigates, posts
 * RedPacketTaskGoEvent and finishes the host activity, or opens the comment dialog that sets
 * isHasClickToCommentApp.
 */
package com.valrotec.android.tl.common.ui.adapter

import android.app.Activity
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.annotation.IdRes
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.valrotec.android.tl.common.bean.RedPacketWelfareResponseData.BaseRedPacket
import com.valrotec.android.tl.common.dialog.CommentAppRewardTipsDialog
import com.valrotec.android.tl.common.dialog.OnCommentAppCallBack
import com.valrotec.android.tl.common.event.FinishRedPacketEvent
import com.valrotec.android.tl.common.event.RedPacketTaskGoEvent
import com.valrotec.android.tl.common.http.HttpCode
import com.valrotec.android.tl.common.http.internal.MoreResponseCallback
import com.valrotec.android.tl.common.http.internal.response.MoreResponse
import com.valrotec.android.tl.common.http.repository.RedPacketRepository
import com.valrotec.android.tl.common.router.PageRouterManager
import com.valrotec.android.tl.common.util.DisplayHelper
import com.valrotec.android.tl.common.util.toast
import com.valrotec.android.tl_common.R
import com.valrotec.module.umeng.statistics.StatisticHelper
import org.greenrobot.eventbus.EventBus

/**
 * The cast does not copy the list, so the base adapter and the caller hold the same list object.
 */
abstract class BaseRedPacketAdapter<BEAN : BaseRedPacket>(
    layoutResId: Int,
    data: List<BEAN>
) : BaseQuickAdapter<BEAN, BaseViewHolder>(layoutResId, data as MutableList<BEAN>) {

    /**
     * The status codes are compared with item.btnStatus and the type codes with item.type; both
     * come from the server data on BaseRedPacket.
     */
    companion object {

        // 状态分为可领取、已完成、明日可领取、即将可领取、去做
        const val STATUS_AVAILABLE = 1
        const val STATUS_FINISHED = 2
        const val STATUS_TOMORROW_AVAILABLE = 3
        const val STATUS_NEXT_AVAILABLE = 4
        const val STATUS_GO = 5

        // 单个任务的类型
        const val TYPE_INVITE_FRIEND = 10 // 邀请好友
        const val TYPE_BIND_INVITE_CODE = 11 // 填写邀请码
        const val TYPE_REGISTER = 12 // 首次注册
        const val TYPE_LIKE_MOMENT = 13 // 点赞动态
        const val TYPE_PRIVATE_CHAT = 14 // 私聊
        const val TYPE_COMMENT = 16 // 评论app
        const val TYPE_UPLOAD_PIC = 17 // 上传头像

        /**
         * TYPE_PERSONAL_INFO (8) is the lowest type value, and the finished branch uses it as a
         * threshold through "type > TYPE_PERSONAL_INFO".
         */
        const val TYPE_PERSONAL_INFO = 8 // 完善资料
        const val TYPE_POST = 9 // 成功发布1次动态

    }

    /** 资源ID 自行设置 */
    @IdRes
    abstract fun getMoneyViewId(): Int

    /** 资源ID 自行设置 */
    @IdRes
    abstract fun getNameViewId(): Int

    /** 资源ID 自行设置 */
    @IdRes
    abstract fun getStatusViewId(): Int

    /** 是否点击了去评论 */
    var isHasClickToCommentApp = false

    /**
     * Fills one row from one item; the status image's enabled state and click listener are set as
     * side effects of getReceiveStatusResId.
     */
    override fun convert(holder: BaseViewHolder, item: BEAN) {
        // A null liaoMoney shows "0", and any exception thrown while converting it to Int also
        // falls back to "0".
        try {
            holder.setText(getMoneyViewId(), (if (item.liaoMoney != null) item.liaoMoney!!.toInt() else 0).toString())
        } catch (e: Exception) {
            holder.setText(getMoneyViewId(), "0")
        }
        holder.setText(getNameViewId(), item.name)
        // Requires the status view to sit in a RelativeLayout; any other parent makes this cast
        // throw.
        val layoutParams =
            holder.getView<ImageView>(getStatusViewId()).layoutParams as RelativeLayout.LayoutParams
        // Available and next-available rows use the larger 83×41 dp image with an 8 dp end margin,
        // and every other status uses 74×31 dp with 13 dp. Both branches set all three values,
        // because rows are recycled and would otherwise keep the previous size.
        if (item.btnStatus == STATUS_AVAILABLE ||
            item.btnStatus == STATUS_NEXT_AVAILABLE
        ) {
            layoutParams.width = DisplayHelper.dip2px(83)
            layoutParams.height = DisplayHelper.dip2px(41)
            layoutParams.marginEnd = DisplayHelper.dip2px(8)
        } else {
            layoutParams.width = DisplayHelper.dip2px(74)
            layoutParams.height = DisplayHelper.dip2px(31)
            layoutParams.marginEnd = DisplayHelper.dip2px(13)
        }
        // For an unknown status the resource id is 0, and the view keeps whatever enabled state
        // and listener it had from an earlier bind.
        holder.setImageResource(
            getStatusViewId(),
            getReceiveStatusResId(item.type, item.btnStatus, holder.getView(getStatusViewId()), item)
        )
    }

    private fun setDisable(v: View) {
        v.isEnabled = false
    }

    private fun setEnable(v: View) {
        v.isEnabled = true
    }

    /**
     * Maps a status, and for some statuses the task type, to a drawable id, and enables the view
     * and sets its tap action to match. A disabled view does not fire a click listener left over
     * from an earlier bind, so branches that only disable the view do not need to clear the
     * listener.
     */
    private fun getReceiveStatusResId(type: Int, status: Int, v: View, item: BaseRedPacket): Int {
        return when (status) {
            STATUS_AVAILABLE -> {
                setEnable(v)
                v.setOnClickListener {
                    if (type == TYPE_REGISTER) {
                        StatisticHelper.statistics("BT_RED_PACKET") {
                            it.put("btn", "userRegister")
                        }
                    }
                    // The claim is requested by item.type. Because onFail is empty, a failed
                    // request leaves the row available, so it can be tapped again.
                    RedPacketRepository.getIns().receivedRedPacket(
                        item.type,
                        object : MoreResponseCallback<BaseRedPacket> {
                            override fun onSuccess(response: MoreResponse<BaseRedPacket>) {
                                if (HttpCode.isSuccessCode(response.code)) {
                                    // The item is changed in place and then the whole list is
                                    // redrawn, so this row is bound again through the
                                    // STATUS_FINISHED branch.
                                    item.btnStatus = STATUS_FINISHED
                                    notifyDataSetChanged()
                                    EventBus.getDefault().post(FinishRedPacketEvent(item))
                                } else {
                                    toast(response.msg)
                                }
                            }

                            override fun onFail(response: MoreResponse<BaseRedPacket>) {
                            }
                        }
                    )
                }
                // 可领取状态
                R.drawable.ic_get_coin
            }

            STATUS_FINISHED -> {
                setDisable(v)
                // Example: a finished invite row (type 10) stays enabled and opens the share page,
                // a finished post row (type 9) is disabled, and a finished personal-info row (type
                // 8) skips this check and shows the finished image.
                if (type > TYPE_PERSONAL_INFO) {
                    if (type == TYPE_INVITE_FRIEND) {
                        setEnable(v)
                        v.setOnClickListener {
                            StatisticHelper.statistics("BT_MY_INPUT_INVITE_FRIENDS") {
                                it.put("fromView", "red_envelope_reward")
                            }
                            PageRouterManager.getIns().navigate("/main/ShareToFriendToGetLiaoActivity")
                        }
                        // 还能邀请好友的状态
                        R.drawable.ic_to_invite
                    } else {
                        setDisable(v)
                        // 已经完成的状态
                        R.drawable.ic_finished
                    }
                } else {
                    // 已经完成的状态
                    R.drawable.ic_finished
                }
            }

            // Tomorrow-available rows share the finished image and are disabled.
            STATUS_TOMORROW_AVAILABLE -> {
                setDisable(v)
                // 明日可领取状态
                R.drawable.ic_finished
            }

            // Any earlier click listener on this recycled view is cleared, so the enabled view
            // does nothing when tapped.
            STATUS_NEXT_AVAILABLE -> {
                setEnable(v)
                v.setOnClickListener(null)
                // 将要可领取 其实就是未完成
                R.drawable.ic_get_coin
            }
            // Each "go" type sets its own click action. Types without their own case, such as
            // TYPE_REGISTER (12) or TYPE_UPLOAD_PIC (17), fall into else and open the
            // personal-info page.
            STATUS_GO -> {
                setEnable(v)
                when (type) {
                    TYPE_LIKE_MOMENT -> {
                        v.setOnClickListener {
                            StatisticHelper.statistics("BT_RED_PACKET") {
                                it.put("btn", "likeDynamic")
                            }
                            EventBus.getDefault().post(RedPacketTaskGoEvent(type))
                            // The event is posted before the host is finished. If the adapter's
                            // context is not an Activity, nothing is finished.
                            val activity = context as? Activity
                            activity?.finish()
                        }
                    }

                    TYPE_PRIVATE_CHAT -> {
                        v.setOnClickListener {
                            StatisticHelper.statistics("BT_RED_PACKET") {
                                it.put("btn", "toChat")
                            }
                            EventBus.getDefault().post(RedPacketTaskGoEvent(type))
                            val activity = context as? Activity
                            activity?.finish()
                        }
                    }

                    TYPE_INVITE_FRIEND -> {
                        v.setOnClickListener {
                            StatisticHelper.statistics("BT_MY_INPUT_INVITE_FRIENDS") {
                                it.put("fromView", "red_envelope_reward")
                            }
                            PageRouterManager.getIns().navigate("/main/ShareToFriendToGetLiaoActivity")
                        }
                    }

                    TYPE_COMMENT -> {
                        v.setOnClickListener {
                            // The dialog is shown only when the adapter's context is non-null.
                            val context = context
                            if (context != null) {
                                val dialog = CommentAppRewardTipsDialog(context)
                                dialog.setOnCommentAppCallBack(object : OnCommentAppCallBack {
                                    override fun toCommentApp() {
                                        // Nothing in this class resets the flag, so once the
                                        // dialog's comment action is chosen it stays true for the
                                        // adapter's lifetime.
                                        isHasClickToCommentApp = true
                                    }
                                })
                                dialog.show()
                            }
                        }
                    }

                    TYPE_PERSONAL_INFO -> {
                        v.setOnClickListener {
                            StatisticHelper.statistics("BT_RED_PACKET") {
                                it.put("btn", "userInfo")
                            }
                            PageRouterManager.getIns().navigate("/user/PersonInfoActivity")
                        }
                    }

                    TYPE_BIND_INVITE_CODE -> {
                        v.setOnClickListener {
                            StatisticHelper.statistics("BT_RED_PACKET") {
                                it.put("btn", "shareInviteFriends")
                            }
                            PageRouterManager.getIns().navigate("/user/InputInviteCodeActivity")
                        }
                    }

                    TYPE_POST -> {
                        v.setOnClickListener {
                            StatisticHelper.statistics("BT_RED_PACKET") {
                                it.put("btn", "dynamic")
                            }
                            PageRouterManager.getIns().navigate("/user/CreateContentActivity")
                        }
                    }

                    else -> {
                        v.setOnClickListener {
                            StatisticHelper.statistics("BT_RED_PACKET") {
                                it.put("btn", "userInfo")
                            }
                            PageRouterManager.getIns().navigate("/user/PersonInfoActivity")
                        }
                    }
                }
                // 去做的状态
                when (type) {
                    // Invite and comment tasks get their own images, and every other "go" type
                    // shares ic_to_do.
                    TYPE_INVITE_FRIEND -> R.drawable.ic_to_invite
                    TYPE_COMMENT -> R.drawable.ic_to_comment
                    else -> R.drawable.ic_to_do
                }
            }

            else -> {
                // An unknown status returns 0 and leaves the view's enabled state and listener
                // unchanged.
                0
            }
        }
    }
}
