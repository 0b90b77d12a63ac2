/*
 * Builds the bottom input bar of a text live room from a data-bound layout and forwards taps on
 * its message field, emotion icon and add, mike, gift, clap and more buttons to the one
 * TextLiveBottomBarEvent listener set through setBottomBarEvent. banUser and banUser2 put the bar
 * into a ban state: they set isBanStatus, replace the message text, hide the add, gift and clap
 * buttons and swap the emotion icon. cancalBanUser restores the normal bar. A main-looper Handler
 * shares downTime with these methods and ends a timed ban, either through one delayed call or a
 * countdown that ticks each second. The handler's pending work is cleared when the view leaves the
 * window.
 */
package com.valrotec.module.liveroom.view

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.TextUtils
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil

import com.valrotec.android.tl.common.bean.DataBanBean
import com.valrotec.android.tl.common.log.log
import com.valrotec.android.tl.common.util.ResUtils
import com.valrotec.android.tl.common.util.TimeUtils
import com.valrotec.module.liveroom.R
import com.valrotec.module.liveroom.databinding.IncludeTextLiveBottomViewBinding
import com.valrotec.module.liveroom.util.DrawableUtil

class TextLiveBottomView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {
    /**
     * Assigned in initView, which runs from init, so every public method can use it once
     * construction ends.
     */
    private lateinit var mBinding: IncludeTextLiveBottomViewBinding
    private var mListener: TextLiveBottomBarEvent? = null
    var isAnchor = false
    /**
     * Passed as is to onMicClick; setMikeState takes its own parameter and does not change this
     * property.
     */
    var mikeStateIsOpen = false
    /**
     * While true, taps on the message text and the emotion icon are ignored, and setEtText leaves
     * the text alone.
     */
    var isBanStatus = false

    /**
     * Code for the countdown tick; handleMessage drops a message with any other code after
     * clearing pending ticks.
     */
    private val REFRESH_TOP_RIGHT_CODE = 103
    private val REFRESH_TOP_RIGHT_TIME = 1000L
    /**
     * Remaining ban time, used as milliseconds by postDelayed and by the one-second ticks; each
     * tick subtracts 1000, so 3500 shows 2500, 1500 and 500, and then -500 lifts the ban.
     */
    var downTime = 0L

    var tvMessage: TextView? = null


    // Counts the remaining ban time down once per second and lifts the ban when it runs out
    private val timeHandler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            // Clearing pending ticks first keeps at most one tick queued, so an extra send cannot
            // make the countdown run faster.
            removeMessages(REFRESH_TOP_RIGHT_CODE)
            if (msg.what == REFRESH_TOP_RIGHT_CODE) {
                downTime -= 1000
                if (downTime > 0) {
                    mBinding.tvMessage.text = "已被禁言 ${TimeUtils.formatTime(downTime)}解除"
                    sendEmptyMessageDelayed(REFRESH_TOP_RIGHT_CODE, REFRESH_TOP_RIGHT_TIME)
                } else {
                    "setEtText content :cancalBanUser timeHandler".log()
                    cancalBanUser()
                }
            }
        }
    }

    /**
     * initView must come first because initListener reads mBinding.
     */
    init {
        initView()
        initListener()
    }

    private fun initView() {
        val inflate = DataBindingUtil.inflate<IncludeTextLiveBottomViewBinding>(
            LayoutInflater.from(context),
            R.layout.include_text_live_bottom_view, this, true
        )
        mBinding = inflate
        tvMessage = inflate.tvMessage
        tvMessage?.setOnClickListener {
            if (isBanStatus) return@setOnClickListener
            mListener?.onTextFocus()
        }

        inflate.ivMore.setOnClickListener {
            mListener?.onMoreClick()
        }

        inflate.ivGift.setOnClickListener {
            mListener?.onGiftClick()
        }

        // A tap on the right compound drawable, which banUser and banUser2 set to the emotion
        // icon, asks for emotion input unless a ban is active.
        DrawableUtil(mBinding.tvMessage,
            object : DrawableUtil.OnDrawableListener {
                override fun onRight(v: View?, right: Drawable?) {
                    if (isBanStatus) return
                    mListener?.onEmotionFocus()
                }

                override fun onLeft(v: View?, left: Drawable?) {}
            })

        mBinding.ivAdd.setOnClickListener {
            mListener?.onMediaClick()
        }

        mBinding.ivMike.setOnClickListener {
            mListener?.onMicClick(mikeStateIsOpen)
        }
        // With the default false the bar starts with the closed mike icon and the plain bar
        // background.
        setMikeState()
    }

    fun setIsAnchor(isAnchor: Boolean) {
        this.isAnchor = isAnchor
        // Anchors get the mike button instead of the gift button; cancalBanUser follows the same
        // rule when it shows the gift button again.
        mBinding.ivMike.visibility = if (isAnchor) View.VISIBLE else View.GONE
        mBinding.ivGift.visibility = if (isAnchor) View.GONE else View.VISIBLE
    }

    fun setMikeState(mikeStateIsOpen: Boolean = false) {
        val icon = if (mikeStateIsOpen) R.drawable.ic_text_chat_room_mike_open else
            R.drawable.ic_text_chat_room_mike_close
        val bg = if (mikeStateIsOpen) R.drawable.text_chat_room_mike_bg else
            R.drawable.bg_referrer_anchor_bottom_bar
        mBinding.ivMike.setImageResource(icon)
        mBinding.ivMike.background = context.getDrawable(bg)
    }

    /**
     * A bannedTime of -1 shows the fixed violation text with no timer. Any other value schedules
     * one delayed lift and shows the end time as HH:mm. A null bean or isBanned false lifts any
     * ban.
     */
    fun banUser(bean: DataBanBean?) {
        this.isBanStatus = bean?.isBanned ?: false
        if (isBanStatus) {
            if (bean?.bannedTime == -1) {
                isBanStatus = true
                mBinding.tvMessage.text = "有违规行为，已被禁言"
                timeHandler.removeCallbacksAndMessages(null)
            }
        }
        if (isBanStatus) {
            if (bean?.bannedTime != -1) {
                // The current time is formatted in the same pattern as endTime, so both ends of
                // the interval are parsed alike.
                downTime = TimeUtils.getTimeInterval(
                    "yyyy-MM-dd HH:mm:ss",
                    TimeUtils.formatTime(System.currentTimeMillis(), "yyyy-MM-dd HH:mm:ss"),
                    bean?.endTime
                )
                // Clearing first makes a repeated call replace the pending lift instead of adding
                // a second one.
                timeHandler.removeCallbacksAndMessages(null)
                timeHandler.postDelayed({
                    cancalBanUser()
                }, downTime)
                bean?.endTime?.let {
                    val timeStamp = TimeUtils.getTimeStamp(it, "yyyy-MM-dd HH:mm:ss")
                    val timeStr = TimeUtils.formatTime(timeStamp, "HH:mm")
                    "禁言通知 ：timeStr$timeStr".log()
                    mBinding.tvMessage?.text = "已被禁言 ${timeStr}解除"
                }
            }
            // This runs for both permanent and timed bans and hides the add, gift and clap
            // buttons.
            mBinding.tvMessage?.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
            mBinding.ivAdd.visibility = View.GONE
            mBinding.ivGift.visibility = View.GONE
            mBinding.ivClap.visibility = View.GONE
        } else {
            "setEtText content :cancalBanUser banUser".log()
            cancalBanUser()
        }
        val drawable = ResUtils.getDrawable(
            if (isBanStatus) R.drawable.ic_referrer_user_emotion_ban
            else R.drawable.ic_referrer_user_emotion
        )
        // setCompoundDrawables uses the drawable's existing bounds, so they are set to its minimum
        // size first.
        drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
        mBinding.tvMessage.setCompoundDrawables(null, null, drawable, null)
    }

    /**
     * Does the same as banUser, except that a timed ban runs the per-second countdown text through
     * timeHandler and does not show a fixed end time.
     */
    fun banUser2(bean:DataBanBean?){
        this.isBanStatus = bean?.isBanned ?: false
        if (isBanStatus) {
            if (bean?.bannedTime == -1) {
                isBanStatus = true
                mBinding.tvMessage.text = "有违规行为，已被禁言"
                timeHandler.removeCallbacksAndMessages(null)
            }
        }
        if (isBanStatus) {
            if (bean?.bannedTime != -1) {
                downTime = TimeUtils.getTimeInterval(
                    "yyyy-MM-dd HH:mm:ss",
                    TimeUtils.formatTime(System.currentTimeMillis(), "yyyy-MM-dd HH:mm:ss"),
                    bean?.endTime
                )
                timeHandler.removeCallbacksAndMessages(null)
                // The message is handled at once, so the first tick already subtracts 1000 before
                // any text appears.
                timeHandler.sendEmptyMessage(REFRESH_TOP_RIGHT_CODE)
            }
            mBinding.tvMessage?.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
            mBinding.ivAdd.visibility = View.GONE
            mBinding.ivGift.visibility = View.GONE
            mBinding.ivClap.visibility = View.GONE
        } else {
            "setEtText content :cancalBanUser banUser".log()
            cancalBanUser()
        }
        val drawable = ResUtils.getDrawable(
            if (isBanStatus) R.drawable.ic_referrer_user_emotion_ban
            else R.drawable.ic_referrer_user_emotion
        )
        drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
        mBinding.tvMessage.setCompoundDrawables(null, null, drawable, null)
    }

    /**
     * Resets the text size from the 14sp used during a ban to 15sp, puts the input hint back and
     * drops any pending tick or delayed lift.
     */
    fun cancalBanUser() {
        "setEtText content :cancalBanUser".log()
        isBanStatus = false
        timeHandler.removeCallbacksAndMessages(null)
        mBinding.tvMessage?.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15f)
        mBinding.ivAdd.visibility = View.VISIBLE
        mBinding.ivGift.visibility = if (isAnchor) View.GONE else View.VISIBLE
        mBinding.ivClap.visibility = View.VISIBLE
        mBinding.tvMessage.text = ResUtils.getString(R.string.referrer_input_hint)
    }

    /**
     * Resets the message field to the hint only when no ban is active, so a ban message stays in
     * place.
     */
    fun checkClear() {
        if (!isBanStatus)
            cancalBanUser()
    }

    /**
     * An empty content shows the input hint; while banned the call does nothing, so the ban text
     * is kept.
     */
    fun setEtText(content: String) {
        if (isBanStatus) return
        "setEtText content :$content".log()
        if (TextUtils.isEmpty(content)) {
            mBinding.tvMessage?.text = ResUtils.getString(R.string.referrer_input_hint)
        } else {
            mBinding.tvMessage?.text = content
        }
    }

    private fun initListener() {
        mBinding.ivClap.setOnClickListener {
            // Taps on this button always report false for fromDoubleClick.
            mListener?.onClapClick(false)
        }
    }

    fun setBottomBarEvent(listener: TextLiveBottomBarEvent?) {
        this.mListener = listener
    }

    interface TextLiveBottomBarEvent {
        fun onTextFocus()
        fun onEmotionFocus()
        fun onMediaClick()
        fun onMicClick(isOpen: Boolean)
        fun onGiftClick()
        fun onClapClick(fromDoubleClick: Boolean)
        fun onMoreClick()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Drops pending ticks and the delayed lift so none of them runs after the view leaves the
        // window.
        timeHandler.removeCallbacksAndMessages(null)
    }
}
