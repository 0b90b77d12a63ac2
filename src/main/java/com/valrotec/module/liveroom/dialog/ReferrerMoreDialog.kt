/*
 * Builds the live room's "more" bottom sheet as a three-column grid of role-dependent entries.
 * Each tap opens another dialog, routes to a page or hands the channel to a listener, then closes
 * the sheet. initView registers the sheet on the default EventBus, so a CloseDialogEvent posted
 * elsewhere dismisses it on the main thread. dismiss unregisters it again. The listeners are plain
 * fields set by the host, and a tap whose listener is unset still closes the sheet.
 */
package com.valrotec.module.liveroom.dialog

import android.content.Context
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.valrotec.android.tl.common.dialog.AbsBindingBottomDialog
import com.valrotec.android.tl.common.event.chatroom.CloseDialogEvent
import com.valrotec.android.tl.common.router.PageRouterManager
import com.valrotec.module.liveroom.R
import com.valrotec.module.liveroom.databinding.DialogReferrerMoreBinding
import com.valrotec.module.umeng.statistics.StatisticHelper

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 直播间更多菜单弹窗 (multi-interact, full referrer and 1v1 rooms): the anchor manages the room
 * (end live, admins, muted and black lists, link settings), an admin the muted and black lists,
 * everyone sees the introduction, the gift record, the guard group and (viewers) the report.
 *
 * @param beReportId the room id, reported by "举报"
 * @param des the room introduction shown by "直播间介绍"
 * @param objectType the room type, for the link settings
 */
class ReferrerMoreDialog(
    context: Context,
    private val isAnchor: Boolean,
    private val isAdmit: Boolean,
    private val channelName: String,
    private val beReportId: String,
    private val des: String,
    private val objectType: Int
) : AbsBindingBottomDialog<DialogReferrerMoreBinding>(context) {
    /**
     * Receives the admin, black list, muted list and guard group taps; when it is null those
     * entries only close the sheet.
     */
    private var onMordDialogListener: OnMordDialogListener? = null
    /**
     * Filled by initMenuList; the click handler reads it by adapter position, so its order must
     * match the adapter's data.
     */
    val menuList = mutableListOf<ReferrerMoreMenuBean>()
    /**
     * Invoked for "结束直播", which only the anchor's menu contains.
     */
    private var onCloseRoomListener: (() -> Unit)? = null

    fun setOnMordDialogListener(listener: OnMordDialogListener?) {
        onMordDialogListener = listener
    }

    fun setOnCloseRoomListener(listener: (() -> Unit)?) {
        onCloseRoomListener = listener
    }

    override fun getLayoutId(): Int = R.layout.dialog_referrer_more

    /**
     * Only received between the register in initView and the unregister in dismiss.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCloseDialogEvent(event: CloseDialogEvent) {
        dismiss()
    }

    override fun dismiss() {
        // Unregistering before closing stops the dismissed sheet from reacting to later events.
        EventBus.getDefault().unregister(this)
        super.dismiss()
    }

    override fun initView() {
        // Registration happens before the menu is built, so a CloseDialogEvent posted from here on
        // closes the sheet.
        EventBus.getDefault().register(this)
        setCanceledOnTouchOutside(true)
        initMenuList()
        StatisticHelper.statistics("live_menu_more") { map ->
            map["live_type"] = "referrer"
        }
    }

    /**
     * Entries depend on the role: the anchor gets the room settings, an admin the muted and black
     * lists, a viewer the report. The list is cleared first so a repeat call does not duplicate
     * items.
     */
    fun initMenuList() {
        menuList.clear()
        // Example counts: the anchor gets 5 + 3 shared = 8 entries (grid rows of 3, 3, 2), an
        // admin 2 + 3 + report = 6 (3, 3), and a viewer 3 + report = 4 (3, 1).
        if (isAnchor) {
            menuList.add(ReferrerMoreMenuBean(R.mipmap.rf_close_room_icon, "结束直播"))
            menuList.add(ReferrerMoreMenuBean(R.mipmap.ic_text_chat_room_more_admin_list, "管理员"))
            menuList.add(ReferrerMoreMenuBean(R.mipmap.ic_text_chat_room_more_ban_speaking_list, "禁言名单"))
            menuList.add(ReferrerMoreMenuBean(R.mipmap.ic_referrer_room_set_blacklist, "黑名单"))
            menuList.add(ReferrerMoreMenuBean(R.mipmap.rf_more_interact_set, "连线设置"))
        } else if (isAdmit) {
            menuList.add(ReferrerMoreMenuBean(R.mipmap.ic_text_chat_room_more_ban_speaking_list, "禁言名单"))
            menuList.add(ReferrerMoreMenuBean(R.mipmap.ic_referrer_room_set_blacklist, "黑名单"))
        }
        menuList.add(ReferrerMoreMenuBean(R.mipmap.ic_text_chat_room_more_notice, "直播间介绍"))
        menuList.add(ReferrerMoreMenuBean(R.mipmap.rf_more_gift, "礼物记录"))
        menuList.add(ReferrerMoreMenuBean(R.mipmap.rf_more_guard, "守护团"))
        if (!isAnchor) {
            menuList.add(ReferrerMoreMenuBean(R.mipmap.rf_more_report, "举报"))
        }
        // Each call builds a new adapter and click handler and replaces the RecyclerView's
        // previous ones.
        val menuAdapter = MenuAdapter()
        menuAdapter.setList(menuList)
        mBinding.rvMore.layoutManager = GridLayoutManager(context, 3)
        mBinding.rvMore.adapter = menuAdapter
        menuAdapter.setOnItemClickListener { _, _, position ->
            val bean = menuList[position] ?: return@setOnItemClickListener
            // Entries are matched by their displayed title, so a title changed in the list above
            // must also change here; otherwise the tap falls through to closing the sheet.
            when (bean.title) {
                "直播间介绍" -> {
                    ReferrerIntroduceDialog(context, channelName, des).show()
                }

                "举报" -> {
                    PageRouterManager.getIns().jumpReportPage("7", beReportId)
                }

                "管理员" -> {
                    onMordDialogListener?.onClickManager(channelName)
                }

                "黑名单" -> {
                    onMordDialogListener?.onClickBlackList(channelName)
                }

                "礼物记录" -> {
                    PageRouterManager.getIns().goGiftRecordPage(channelName, 1)
                }

                "禁言名单" -> {
                    onMordDialogListener?.onClickNotSpeak(channelName)
                }
                "结束直播"->{
                    onCloseRoomListener?.invoke()
                }
                "守护团" -> {
                    onMordDialogListener?.onClickGuardList(channelName)
                }
                "连线设置"->{
                    // The room type passed to the constructor is forwarded to the link settings
                    // dialog together with the channel.
                    ReferrerInteractPermissionDialog(context,channelName,objectType).show()
                }
            }
            // This runs after every branch, including titles without one, so any tap closes the
            // sheet.
            dismiss()
        }
    }

    interface OnMordDialogListener {
        fun onClickManager(channelName: String)
        fun onClickBlackList(channelName: String)
        fun onClickNotSpeak(channelName: String)
        fun onClickGuardList(channelName: String)
    }

    /**
     * icon is a drawable resource id shown in the cell; title is both the label and the click key.
     */
    class ReferrerMoreMenuBean(val icon: Int, val title: String)

    class MenuAdapter: BaseQuickAdapter<ReferrerMoreMenuBean, BaseViewHolder>
        (R.layout.dialog_item_referrer_more) {
        /**
         * Binds one grid cell: the icon into ivType and the title into tvType.
         */
        override fun convert(holder: BaseViewHolder, item: ReferrerMoreMenuBean) {
            val ivType = holder.getView<ImageView>(R.id.ivType)
            val tvType = holder.getView<TextView>(R.id.tvType)
            ivType.setImageResource(item.icon)
            tvType.text = item.title
        }

    }
}
