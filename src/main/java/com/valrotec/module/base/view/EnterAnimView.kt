/*
 * Announces users entering a chat room as queued banners in flContainer. enqueue converts a
 * ChatroomEnterMessage into an EnterBean and, outside a wait room, drops it unless hadSendGift is
 * 1. It then passes the bean, with the sender's user info, to EnterRoomAnimManager along with this
 * view's ListTask queue. When a task starts, the listener shows the container, rebuilds its
 * content with setViewData and applies the task's animation to it. The wait-room flag and type
 * text are set from outside and are read both when filtering and when building text.
 */
package com.valrotec.module.base.view

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import com.valrotec.android.tl.common.imageloader.load
import com.valrotec.android.tl.common.listtask.ListTask
import com.valrotec.android.tl.common.util.GiftUtils
import com.valrotec.android.tl.common.util.MsgExtraUtil
import com.valrotec.android.tl.common.util.StringUtils
import com.valrotec.module.base.manager.EnterRoomAnimManager
import com.valrotec.module.liveroom.R
import com.valrotec.module.liveroom.bean.EnterBean
import com.valrotec.module.liveroom.databinding.IncludeReferrerEnterRoomBinding
import com.valrotec.module.liveroom.databinding.IncludeReferrerEnterRoomWithSpecialEffectBinding
import com.valrotec.module.liveroom.databinding.ViewEnterAnimBinding
import com.valrotec.module.liveroom.message.ChatroomEnterMessage

/**
 * 进出房间的view
 */
class EnterAnimView : ConstraintLayout {

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = -1)
        : super(context, attrs, defStyleAttr) {
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(context),
                R.layout.view_enter_anim,
                this,
                true)
        initView()
    }

    private fun initView() {
    }

    private var isWaitForYouRoom = false // 是否是等TA房
    private var waitForYouRoomType: String = "" // 等TA房入口文案
    private lateinit var mBinding: ViewEnterAnimBinding
    private val listTask = ListTask<EnterRoomAnimManager.EnterRoomTask>()

    private val enterRoomAnim by lazy { EnterRoomAnimManager() }

    /**
     * Picks one of two layouts. With a floatingScreenUrl, the effect layout gets an avatar, a
     * frame, a background and a '欢迎' line with the name limited by 10. Otherwise the plain layout
     * gets an '@' line with the name limited by 20.
     */
    private fun setViewData(enterAnimBean: EnterRoomAnimManager.EnterAnimBean) {
        val floatingScreenUrl = enterAnimBean.enterBean.floatingScreenUrl
        val headFrameUrl = enterAnimBean.enterBean.headFrameUrl

        // Clears the previous entrant's banner so the container holds only the current one.
        mBinding.flContainer.removeAllViews()

        if ((!TextUtils.isEmpty(floatingScreenUrl))) {
            // With a null parent the attach flag has no effect, so the root is added to
            // flContainer by hand.
            var view = DataBindingUtil.inflate<IncludeReferrerEnterRoomWithSpecialEffectBinding>(
                    LayoutInflater.from(context),
                    R.layout.include_referrer_enter_room_with_special_effect,
                    null,
                    true
            )
            // 添加rootView
            mBinding.flContainer.addView(view.root)


            // 头像
            val headImage = enterAnimBean.userInfo.portraitUri?.toString() ?: ""
            if (!TextUtils.isEmpty(headImage)) {
                val image = enterAnimBean.userInfo.portraitUri?.toString() ?: ""
                view.ivPortrait.load(image)
            }

            // 相框  展示方式为svg 还是其他
            if (!TextUtils.isEmpty(headFrameUrl)) {
                if(isSvg(headFrameUrl)){
                    GiftUtils.playSvgLoop(context,view.ivFrame,headFrameUrl,null)
                }else{
                    view.ivFrame.load(headFrameUrl)
                }
                view.ivFrame.visibility = View.VISIBLE
            } else {
                // INVISIBLE rather than GONE keeps the frame's space in the layout.
                view.ivFrame.setVisibility(View.INVISIBLE)
            }
            //背景特效   展示方式为svg 还是其他
            if (!TextUtils.isEmpty(floatingScreenUrl)) {
                // The non-svga branch stops any running animation on ivBg before loading a still
                // image into it.
                view.ivBg.setClearsAfterStop(true)
                if(isSvg(floatingScreenUrl)){
                    GiftUtils.playSvgLoop(context,view.ivBg,floatingScreenUrl,null)
                }else{
                    view.ivBg.stopAnimation()
                    view.ivBg.load(floatingScreenUrl)
                }
            }
            //是否是等TA房
            view.ivPrivate.visibility = if (isWaitForYouRoom) View.VISIBLE else View.GONE

            // 等TA房需添加文案
            if (isWaitForYouRoom) {
                // 欢迎 xxx 进入xxx
                view.tvNickname.text = "欢迎 " +
                        StringUtils.getStringBytesNum(enterAnimBean.userInfo.name, 10) +
                        " 进入" + waitForYouRoomType
            } else {
                // Outside a wait room the text is '欢迎 ' plus the limited name plus ' 进入直播间'.
                view.tvNickname.text =
                    "欢迎 " + StringUtils.getStringBytesNum(enterAnimBean.userInfo.name, 10) + " 进入直播间"
            }
        } else {
            var view = DataBindingUtil.inflate<IncludeReferrerEnterRoomBinding>(
                    LayoutInflater.from(context),
                    R.layout.include_referrer_enter_room,
                    null,
                    true
            )
            // 是否是等TA房
            view.ivPrivate.visibility = if (isWaitForYouRoom) View.VISIBLE else View.GONE
            // 等TA房需添加文案
            if (isWaitForYouRoom) {
                // @xxx 进入xxx
                view.tvNickname.text = "@" +
                        StringUtils.getStringBytesNum(enterAnimBean.userInfo.name, 20) +
                        " 进入" + waitForYouRoomType
            } else {
                view.tvNickname.text =
                    "@" + StringUtils.getStringBytesNum(enterAnimBean.userInfo.name, 20) + " 进入直播间"
            }
            // 添加rootView
            mBinding.flContainer.addView(view.root)
        }

    }

    fun isWaitForYouRoom(): Boolean {
        return isWaitForYouRoom
    }

    /**
     * The flag is read when enqueue filters a message and again in setViewData when each task
     * starts, so a change also affects tasks already queued.
     */
    fun setWaitForYouRoom(waitForYouRoom: Boolean) {
        isWaitForYouRoom = waitForYouRoom
    }

    fun getWaitForYouRoomType(): String {
        return waitForYouRoomType
    }

    fun setWaitForYouRoomType(waitForYouRoomType: String) {
        this.waitForYouRoomType = waitForYouRoomType
    }

    /**
     * 加入队列
     */
    fun enqueue(message: ChatroomEnterMessage) {
        // A null conversion result means the message is ignored.
        val enterBean = MsgExtraUtil.convert(message,EnterBean::class.java)
        enterBean?.let {
            // 如果当前不是等TA房则 该场在麦上赠送礼物等权益用户才能进入
            if (!isWaitForYouRoom) {
                // 在麦上赠送礼物 为1 才允许进入房间
                if (enterBean.hadSendGift != 1) {
                    // In a wait room this check is skipped and every converted message is queued.
                    return
                }
            }
            // Queueing and timing are left to EnterRoomAnimManager, which works with this view's
            // queue.
            val enterAnimBean = EnterRoomAnimManager.EnterAnimBean(enterBean, message.userInfo)
            enterRoomAnim.onEnter(listTask, enterAnimBean)
        }
    }

    /**
     * Compares the text after the last dot with 'svga', case-sensitive: 'a/b.svga' gives true,
     * while 'a/b.SVGA', 'x.svga?v=1' and a path with no dot give false.
     */
    private fun isSvg(path: String): Boolean {
        val index = path.lastIndexOf(".")
        if (index >= 0) {
            val type = path.substring(index + 1)
            if (TextUtils.equals(type,"svga")){
                return true
            }
        }
        return false
    }

    private val listener = object : ListTask.Listener<EnterRoomAnimManager.EnterRoomTask> {
        override fun onStart(task: EnterRoomAnimManager.EnterRoomTask) {
            mBinding.flContainer.visibility = View.VISIBLE
            setViewData(task.enterAnimBean)
            // Applied after setViewData so the animation moves the filled container.
            task.animation.applyAt(mBinding.flContainer)
        }
    }

    /**
     * Runs after listener is initialized above, so the registered listener is not null.
     */
    init {
        listTask.register(listener)
    }
}
