/*
 * Shows a banner popup at the top of the screen that recommends users to chat with. It displays
 * the count of recommendations and the first user's name, greeting and avatar, plus a horizontal
 * list that is built but kept hidden. The confirm button logs an open event and opens a private
 * chat with the first user; the close icon, also hidden, logs a close event and dismisses. Calling
 * show while the popup is already showing only resets the base popup's runnable.
 */
package com.valrotec.module.main.ui.dialog

import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide
import com.makeramen.roundedimageview.RoundedImageView
import com.valrotec.android.tl.common.bean.UserPushRecommendBean
import com.valrotec.android.tl.common.dialog.TLPopupWindow
import com.valrotec.android.tl.common.http.response.PrivateChatResponseBean
import com.valrotec.android.tl.common.router.PageRouterManager
import com.valrotec.android.tl.common.util.DisplayHelper
import com.valrotec.android.tl.common.util.UiUtils
import com.valrotec.android.tl.common.view.ClickListener
import com.valrotec.android.tl.common.view.RecyclerItemDecoration
import com.valrotec.android.tl_common.R
import com.valrotec.module.main.ui.adapter.PrivateChatRcdAdapter
import com.valrotec.module.umeng.statistics.StatisticHelper
import io.rong.imkit.RongIM
import io.rong.imlib.model.Conversation
import io.rong.imlib.model.Message
import io.rong.message.TextMessage
import java.lang.ref.WeakReference

class PrivateChatRcdDialog(context: Context, data: List<UserPushRecommendBean>) :
    TLPopupWindow(context) {
    /**
     * Held weakly so the popup does not keep its host alive; setup steps that need the context
     * skip themselves if it has been collected.
     */
    private var rContext: WeakReference<Context>? = null
    private var data: ArrayList<UserPushRecommendBean> = ArrayList()

    init {
        setContentView(R.layout.dialog_private_chat_recommend)
        this.rContext = WeakReference(context)
        // The cast requires callers to pass an ArrayList and throws for any other List
        // implementation; the caller's list is shared, not copied.
        this.data = data as ArrayList<UserPushRecommendBean>
        initListener()
        // 拦截内容区域的点击
        popupWindow.contentView.setOnClickListener {

        }
        popupWindow.apply {
            elevation = DisplayHelper.dip2px(10).toFloat()
            isOutsideTouchable = true
            isFocusable = false
        }
    }

    override fun onSingleTapUp() {
        super.onSingleTapUp()
        popupWindow.dismiss()
    }

    override fun getWidth(): Int {
        // Screen width minus 20 dp: on a 1080 px screen where 20 dp is 60 px, the popup is 1020 px
        // wide.
        return DisplayHelper.getScreenWidth() - DisplayHelper.dip2px(20)
    }

    override fun getHeight(): Int {
        return DisplayHelper.dip2px(93)
    }

    override fun show(anchor: View) {
        if (isShowing()) {
            resetRunnable()
            return
        }
        // Gravity.TOP with zero offsets pins the popup to the top edge of the anchor's window.
        showAtLocation(anchor, Gravity.TOP, 0, DisplayHelper.dip2px(0))

    }

    private fun sendHello(sendTarget: String, receiveTarget: String, msg: TextMessage, time: Long) {
        RongIM.getInstance().insertIncomingMessage(
            Conversation.ConversationType.PRIVATE,
            sendTarget,
            receiveTarget,
            Message.ReceivedStatus(0),
            msg,
            time,
            null
        )
    }

    private fun initListener() {
        val mDeleteImg = popupWindow.contentView.findViewById<ImageView>(R.id.delete_img)
        mDeleteImg.visibility = View.GONE;
        mDeleteImg.setOnClickListener(object : ClickListener() {
            override fun click(v: View) {
                StatisticHelper.statistics("DIALOGFIRENDS_RECOMMEND") { map ->
                    map["action"] = "close"
                }
                popupWindow.dismiss()
            }
        })
        // The count reflects the full list even though only the first entry is shown in detail,
        // e.g. three recommendations render as "3位".
        popupWindow.contentView.findViewById<TextView>(R.id.num).text = "${data.size}位"
        val mConfirmBtn = popupWindow.contentView.findViewById<TextView>(R.id.confirm_text)
        mConfirmBtn.setOnClickListener(object : ClickListener() {
            override fun click(v: View) {
                StatisticHelper.statistics("DIALOGFIRENDS_RECOMMEND") { map ->
                    map["action"] = "open"
                }
                jumpPrivateChat()
                popupWindow?.dismiss()
            }

        })
        initRecyclerView()
        initPersonInfo()
    }

    private fun initPersonInfo() {
        val mRvHead = popupWindow.contentView.findViewById<RoundedImageView>(R.id.rv_head)
        val mName = popupWindow.contentView.findViewById<TextView>(R.id.tv_name)
        val mContent = popupWindow.contentView.findViewById<TextView>(R.id.tv_greeting)
        // With empty data, the name, greeting and avatar stay as the layout defines them.
        if (data.isNotEmpty()) {
            data[0].apply {
                mName.text = this.nickname
                mContent.text = this.pushContent
                // The avatar loads only while the context is still reachable.
                rContext?.get()?.let { Glide.with(it).load(avatarImg).into(mRvHead) }
            }

        }
    }

    private fun initRecyclerView() {
        val mRecyclerView = popupWindow.contentView.findViewById<RecyclerView>(R.id.recyclerView)
        rContext?.get()?.let { context ->
            val layoutManager = LinearLayoutManager(context)
            layoutManager.orientation = RecyclerView.HORIZONTAL
            mRecyclerView.layoutManager = layoutManager
            val adapter = PrivateChatRcdAdapter(data)
            mRecyclerView.addItemDecoration(
                RecyclerItemDecoration(
                    0,
                    0,
                    UiUtils.dp2px(5f),
                    0
                )
            )
            adapter.setClickListener(object : PrivateChatRcdAdapter.ClickItemListener {
                override fun onClickItem() {
                    jumpPrivateChatList()
                }
            })
            mRecyclerView.adapter = adapter
        }
        // Set after the adapter is attached, so the list is configured but not displayed, and its
        // item-click path to jumpPrivateChatList fires only if this visibility changes.
        mRecyclerView.visibility = View.GONE
    }

    private fun jumpPrivateChatList() {
        popupWindow.dismiss()
        // Passes the whole recommendation list as a parcelable ArrayList under the key data, which
        // requires UserPushRecommendBean to be Parcelable.
        ARouter.getInstance().build("/main/PrivateChatRecommendActivity")
            .withParcelableArrayList("data", data).navigation()
    }

    private fun jumpToPrivateChat(item: PrivateChatResponseBean) {
        PageRouterManager.getIns().jumpPrivateChat(item.userId, item.rcUserCode, item.nickname,item.ageRangeId)
    }

    /**
     * With empty data nothing happens and the popup stays open. Otherwise the first
     * recommendation's id is turned into a string, and a null rcUserCode or nickname becomes an
     * empty string before routing to the chat page.
     */
    private fun jumpPrivateChat() {
        if (data.isNotEmpty()) {
            val item = PrivateChatResponseBean()
            data[0].apply {
                item.userId = id.toString()
                item.rcUserCode = this.rcUserCode ?: ""
                item.nickname = this.nickname ?: ""
                item.ageRangeId=this.ageRange
            }
            jumpToPrivateChat(item)
            popupWindow.dismiss()
        }
    }
}
