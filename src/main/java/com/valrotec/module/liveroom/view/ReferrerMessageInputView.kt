/*
 * Floating input panel for messaging a referrer that switches between typing in an EditText and
 * picking from an emoji board. Text is sent through the editor action or the send button and goes
 * to the host through event.onSendClick along with any @-mention set by setAtUser. initFragment
 * must run first: until it does, setInputTypeData returns without doing anything, so the panel
 * never shows. On the first switch to text mode, a window-insets listener is installed on the
 * hosting Activity's decor view. It measures the keyboard height, uses it to size the emoji board,
 * and hides the panel when the keyboard closes in text mode.
 */
package com.valrotec.module.liveroom.view

import android.app.Activity
import android.content.Context
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.WindowInsets
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.fragment.app.Fragment
import com.valrotec.android.tl.common.util.SoftKeyboardUtils
import com.valrotec.android.tl.common.util.ToastUtils
import com.valrotec.android.tl.common.util.UiUtils
import com.valrotec.android.tl.common.util.ViewHelper
import com.valrotec.module.liveroom.R
import com.valrotec.module.liveroom.listener.EmojiClickListener
import io.rong.imlib.model.Conversation
import java.util.concurrent.atomic.AtomicBoolean

/**
 * 给推荐人发消息的部件
 */
class ReferrerMessageInputView @JvmOverloads constructor(
    ctx: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(ctx, attrs, defStyleAttr) {

    /**
     * Values kept in inputType; any value other than INPUT_TYPE_TEXT is handled as emoji mode.
     */
    companion object {
        const val INPUT_TYPE_TEXT = 0
        const val INPUT_TYPE_EMOTION = 1
    }

    private var etMessage: EditText? = null
    private var mEmojiBoardContainer: FrameLayout? = null
    private var inputView: LinearLayoutCompat? = null
    private var ivEmoji: ImageView? = null

    /**
     * Set by initFragment; while null, setInputTypeData is a no-op.
     */
    private var fragment: Fragment? = null

    //输入方式：0：文字，1：表情
    var inputType: Int = 0
        private set
    /**
     * Guards initSoftKeyBoardHeight2 so the insets listener is installed only once.
     */
    lateinit var isAddSoftKeyListener: AtomicBoolean

    /**
     * Last measured keyboard height in pixels, replaced by each positive value passed to
     * onSoftKeyboardChange.
     */
    private var keyBoardHeight = 846


    init {
        val view = LayoutInflater.from(ctx)
            .inflate(R.layout.view_referrer_message_input, this)
        etMessage = view.findViewById(R.id.etMessage)
        mEmojiBoardContainer = view.findViewById(R.id.mEmojiBoardContainer)
        inputView = view.findViewById(R.id.inputView)
        val ivSend = view.findViewById<ImageView>(R.id.ivSend)
        ivEmoji = view.findViewById(R.id.ivEmoji)

        etMessage?.setOnClickListener {
            setInputTypeData(INPUT_TYPE_TEXT)
        }
        // Long messages wrap onto up to four lines instead of scrolling sideways.
        etMessage?.maxLines = 4
        etMessage?.setHorizontallyScrolling(false)
        etMessage?.setOnEditorActionListener(object : TextView.OnEditorActionListener {
            override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                // Enter, the send action and IME_NULL all send once, on key down; the action is
                // consumed so the editor does not also insert a newline.
                if (actionId == EditorInfo.IME_NULL ||
                    actionId == EditorInfo.IME_ACTION_SEND ||
                    (event != null && event.keyCode == KeyEvent.KEYCODE_ENTER)
                ) {
                    //发送文字
                    if (event == null || event.action == KeyEvent.ACTION_DOWN) {
                        sendText()
                    }
                    return true
                }
                return false
            }
        })

        // Toggles between keyboard and emoji board.
        ivEmoji?.setOnClickListener {
            if (inputType == INPUT_TYPE_TEXT) {
                setInputTypeData(INPUT_TYPE_EMOTION)
            } else {
                setInputTypeData(INPUT_TYPE_TEXT)
            }
        }

        ivSend.setOnClickListener {
            //发送文字
            sendText()
        }

        etMessage?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                etMessage?.let {
                    // An emptied box also drops the pending @-mention, so a later send goes
                    // without it.
                    if (TextUtils.isEmpty(it.text.toString().trim())) {
                        //输入框为空，则置为空，
                        atNickName = ""
                        atUserId = ""
                        atTargetGender = 0
                    }
                }
            }

        })

        isAddSoftKeyListener = AtomicBoolean(false)
    }

    /**
     * 回调对象
     */
    var event: FloatingInputPanelEvent? = null

    //艾特的用户信息
    var atUserId: String? = null
    var atNickName: String? = null
    var atTargetGender = 0

    /**
     * 发送文字消息
     */
    private fun sendText() {
        // Content is trimmed; whitespace-only input shows a toast and nothing is sent. The box is
        // not cleared here; clearText does that.
        val etContent = getEtContent()
        if (TextUtils.isEmpty(etContent)) {
            ToastUtils.show("不能发送空消息")
        } else {
            event?.onSendClick(etContent, atUserId, atNickName, atTargetGender)
        }
    }

    /**
     * Focusability is restored first because clearEtFocus turns it off, and requestFocus would
     * fail otherwise.
     */
    private fun requestEtFocus() {
        etMessage?.isFocusable = true
        etMessage?.isFocusableInTouchMode = true
        etMessage?.requestFocus()
        SoftKeyboardUtils.showSoftKeyboard(etMessage, 50L, true)
    }

    /**
     * Making the field unfocusable keeps it from taking focus back, and with it the keyboard,
     * while the emoji board is shown.
     */
    fun clearEtFocus() {
        etMessage?.isFocusable = false
        etMessage?.isFocusableInTouchMode = false
        etMessage?.clearFocus()
        SoftKeyboardUtils.hideSoftKeyboard(etMessage)
    }

    fun hide() {
        clearEtFocus()
        event?.onHide()
        visibility = GONE
    }

    fun initFragment(fragment: Fragment) {
        this.fragment = fragment
        initEmoticonBoard()
    }

    /**
     * Text mode keeps the emoji container INVISIBLE rather than GONE, so it still reserves its
     * keyboard-sized height. The insets listener is installed 50ms later. Emoji mode hides the
     * keyboard and shows the board in that same space, and the icon always shows the mode the
     * button will switch to.
     */
    fun setInputTypeData(inputType: Int) {
        if (fragment == null) return
        this.inputType = inputType
        visibility = VISIBLE
        if (inputType == INPUT_TYPE_TEXT) {
            mEmojiBoardContainer?.visibility = INVISIBLE
            requestEtFocus()
            postDelayed({
                initSoftKeyBoardHeight2()
            }, 50L)
            ivEmoji?.setImageResource(R.drawable.ic_referrer_floating_input_emoji)
        } else {
            ivEmoji?.setImageResource(R.drawable.ic_referrer_keyboard_icon)
            clearEtFocus()
            mEmojiBoardContainer?.visibility = VISIBLE
        }
    }

    private fun initEmoticonBoard() {
        val emoticonBoard = EmoticonBoard(
            fragment,
            mEmojiBoardContainer,
            Conversation.ConversationType.CHATROOM,
            "123"
        )
        // 设置表情点击监听
        emoticonBoard.setEmojiClickListener(object : EmojiClickListener {
            // Adding inserts at the cursor, or at 0 if there is no cursor. Removing sends a DEL
            // key-down, so it deletes just as backspace would, including a whole emoji before the
            // cursor.
            override fun onChanged(isAdd: Boolean, emoji: String) {
                if (isAdd) {
                    val start = etMessage?.selectionStart ?: 0
                    etMessage?.text?.insert(start, emoji)
                } else {
                    etMessage?.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL))
                }
            }

        })
        mEmojiBoardContainer?.addView(emoticonBoard.getEmotionView())
    }

    fun getEtContent(): String {
        // Returns the trimmed text, or an empty string when the field or its text is missing.
        return etMessage?.text?.trim()?.toString() ?: ""
    }

    fun setAtUser(userId: String, nickName: String, atTargetGender: Int = 0) {
        // Text is replaced only for a new user or an empty box; e.g. with the same user already
        // set and "@Ann hi" typed, the text is kept and only the cursor moves to the end.
        if (!TextUtils.equals(userId, atUserId) || TextUtils.isEmpty(etMessage?.text?.trim())) {
            atUserId = userId
            atNickName = nickName
            this.atTargetGender = atTargetGender
            etMessage?.setText("@${nickName.trim()} ")
        }
        etMessage?.text?.length?.let {
            etMessage?.setSelection(it)
        }
        setInputTypeData(INPUT_TYPE_TEXT)
    }

    /**
     * Clears the mention state directly; clearing the text also fires the watcher, which empties
     * the mention fields again.
     */
    fun clearText() {
        atUserId = null
        atNickName = null
        atTargetGender = 0
        etMessage?.text?.clear()
    }

    fun initSoftKeyBoardHeight2() {
        if (isAddSoftKeyListener.get()) return
        isAddSoftKeyListener = AtomicBoolean(true)
        // Requires the view's context to be an Activity. The listener replaces any insets listener
        // already set on the decor view.
        val decorView = (context as Activity).window.decorView
        decorView.setOnApplyWindowInsetsListener(object : OnApplyWindowInsetsListener {
            var previousOffset = 0
            override fun onApplyWindowInsets(v: View, insets: WindowInsets): WindowInsets {
                // Offset is the bottom system inset minus the stable (navigation bar) inset,
                // unless the system inset is the smaller one; e.g. 900 and 126 give 774, while 126
                // and 126 give 0.
                val offset: Int = if (insets.systemWindowInsetBottom < insets.stableInsetBottom) {
                    insets.systemWindowInsetBottom
                } else {
                    insets.systemWindowInsetBottom - insets.stableInsetBottom
                }
                // Unchanged non-zero offsets are skipped, and offsets up to 50dp are reported as
                // 0, meaning the keyboard is closed.
                if (offset != previousOffset || offset == 0) {
                    previousOffset = offset
                    if (offset > UiUtils.dp2px(50f)) {
                        onSoftKeyboardChange(offset)
                    } else {
                        onSoftKeyboardChange(0)
                    }
                }
                // Passes the insets on to the decor view's own handling so the default layout
                // still applies.
                return decorView.onApplyWindowInsets(insets)
            }
        })
    }


    /**
     * A positive height sizes the emoji container to match the keyboard so switching modes keeps
     * the panel height. A zero height hides the panel only in text mode; in emoji mode the
     * keyboard is closed on purpose by clearEtFocus.
     */
    fun onSoftKeyboardChange(softKeyboardHeight: Int) {
        if (softKeyboardHeight > 0) {
            keyBoardHeight = softKeyboardHeight
            ViewHelper.setViewHeight(mEmojiBoardContainer!!, softKeyboardHeight)
            if (inputType == INPUT_TYPE_TEXT) {
                mEmojiBoardContainer?.visibility = View.INVISIBLE
            }
        } else {
            if (inputType == INPUT_TYPE_TEXT) {
                hide()
            }
        }
    }

    /**
     * Host callbacks: onSendClick receives the trimmed text and the current mention fields, and
     * onHide is called from hide before the panel is set GONE.
     */
    interface FloatingInputPanelEvent {
        //点击发送
        fun onSendClick(etContent: String, atUserId: String?, atNickName: String?, atTargetGender: Int = 0)

        fun onEmojiClick()

        fun onHide()
    }
}
