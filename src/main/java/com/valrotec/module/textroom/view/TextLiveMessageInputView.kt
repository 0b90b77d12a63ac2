/*
 * Shows a text-input panel with a send button, an emoji toggle and a board below it that pages
 * between GIF lists and an emoji grid. The panel switches between text mode, where the field is
 * focused and the soft keyboard is up, and emotion mode, where the keyboard is hidden and the
 * board is shown in its place. The first switch to text mode installs a window-insets listener on
 * the activity's decor view. That listener reports the keyboard height, which sizes the board, and
 * closes the panel when the keyboard goes away. One @-mentioned user is kept in atUsers and
 * checked against the text on edits and on send. initFragment must be called first, because
 * setInputTypeData does nothing while the host fragment is null.
 */
package com.valrotec.module.textroom.view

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
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.valrotec.android.tl.common.http.response.GifResponseBean
import com.valrotec.android.tl.common.log.log
import com.valrotec.android.tl.common.util.SoftKeyboardUtils
import com.valrotec.android.tl.common.util.UiUtils
import com.valrotec.android.tl.common.util.ViewHelper
import com.valrotec.module.imkit.RcUserExtraInfo
import com.valrotec.module.liveroom.R
import com.valrotec.module.liveroom.bean.AtBean
import com.valrotec.module.liveroom.listener.EmojiClickListener
import com.valrotec.module.liveroom.util.GlobalGiftObj
import com.valrotec.module.textroom.fragment.EmojiFragment
import com.valrotec.module.textroom.fragment.GifFragment
import io.rong.message.GIFMessage
import java.util.concurrent.atomic.AtomicBoolean

/**
 * The context must be an Activity, because the insets code casts it to one to reach the window.
 */
class TextLiveMessageInputView @JvmOverloads constructor(
    ctx: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(ctx, attrs, defStyleAttr) {


    /**
     * Holds at most one mention: setAtUser replaces it, and it is set to null once the text is
     * empty or no longer contains "@" plus the name.
     */
    var atUsers: AtBean? = null
    var event: FloatingInputPanelEvent? = null

    companion object {

        /**
         * 当前输入类型：正常文本
         */
        const val INPUT_TYPE_TEXT = 0

        /**
         * 当前输入类型：表情
         */
        const val INPUT_TYPE_EMOTION = 1

    }

    /**
     * Host fragment; its activity backs the pager adapter.
     */
    private var fragment: Fragment? = null

    /**
     * 当前输入类型
     */
    private var inputType = INPUT_TYPE_TEXT

    /**
     * Tab与ViewPager绑定
     */
    private var tabLayoutMediator: TabLayoutMediator? = null

    /**
     * 键盘高度
     */
    private var keyBoardHeight = 846

    /**
     * Gif类型标题选择
     */
    private var tlGifType: TabLayout? = null
    private var vpGifList: ViewPager2? = null
    private var etMessage: EditText? = null
    private var mEmojiBoardContainer: LinearLayoutCompat? = null
    private var inputView: LinearLayoutCompat? = null

    /**
     * [ivEmoji] 底部Emoji按钮
     */
    private var ivEmoji: ImageView? = null

    /**
     * 是否已经添加了键盘监听
     */
    lateinit var isAddSoftKeyListener: AtomicBoolean

    /**
     * [fragmentList] Fragment列表
     */
    private val fragmentList: ArrayList<Fragment> = ArrayList()

    /**
     * One tab per entry; the last entry's page is the emoji grid, not GIFs.
     */
    lateinit var gifTypeLiveData: List<GifResponseBean>

    /**
     * onSoftShow fires when the board is shown or a keyboard height arrives; onSoftHide fires from
     * hide().
     */
    interface FloatingInputPanelEvent {
        fun onGifClick(gifMsg: GIFMessage)
        fun onSendClick(atUsers: AtBean?)
        fun onEmojiClick()
        fun onSoftShow()
        fun onSoftHide()
    }

    init {
        gifTypeLiveData = GlobalGiftObj.gifTypeList
        val view = LayoutInflater.from(ctx).inflate(R.layout.text_live_message_input, this, true)
        tlGifType = view.findViewById(R.id.tlGifType)
        vpGifList = view.findViewById(R.id.vpGifList)
        etMessage = view.findViewById(R.id.etMessage)
        mEmojiBoardContainer = view.findViewById(R.id.mEmojiBoardContainer)
        inputView = view.findViewById(R.id.inputView)
        val ivSend: ImageView = view.findViewById(R.id.ivSend)
        ivEmoji = view.findViewById(R.id.ivEmoji)

        // Taps still reach this listener after clearEtFocus makes the field unfocusable, so
        // tapping it returns the panel to text mode.
        etMessage?.setOnClickListener {
            //调用键盘，切换成文本模式
            setInputTypeData(INPUT_TYPE_TEXT)
        }
        etMessage?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {

            }

            // before > count means text was removed net, e.g. one backspace gives before=1,
            // count=0.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (before > count) {
                    //如果删除的时候数据大于新增数据，就是用户执行了删除操作
                    log("用户执行了删除操作 start : " + start)
                    log("用户执行了删除操作 before : " + before)
                    log("用户执行了删除操作 count : " + count)
                    checkIsDelAtUser(start)
                }
            }

            override fun afterTextChanged(s: Editable?) {
                //如果输入框内无文本，就清除@的用户
                etMessage?.let {
                    // Trimming means whitespace-only text also drops the mention.
                    if (TextUtils.isEmpty(it.text.trim())) {
                        atUsers = null
                    }
                }
            }

        })

        ivEmoji?.setOnClickListener {
            //界面按钮，切换模式
            if (inputType == INPUT_TYPE_TEXT) {
                setInputTypeData(INPUT_TYPE_EMOTION)
            } else {
                setInputTypeData(INPUT_TYPE_TEXT)
            }
        }

        // checkIsHasAtUser may null atUsers here if the mention text was edited away; the message
        // text is read separately through getEtContent.
        ivSend.setOnClickListener {
            //发送消息
            event?.onSendClick(checkIsHasAtUser())
        }

        isAddSoftKeyListener = AtomicBoolean(false)
    }

    /**
     * 检测是否删除@用户了
     */
    private fun checkIsDelAtUser(start: Int) {
        // -1 covers both "no mention held" and "mention text not found".
        val atIndex = checkIsHasAtUserIndex()
        if (atIndex == null || atIndex < 0) {
            return
        }
        // Example: text "@Ann " with mention "Ann" at index 0; "@Ann" has length 4, so a backspace
        // on the trailing space gives start 4, 4 + 0 == 4, and the whole "@Ann" range 0..4 is
        // deleted.
        if (("@" + atUsers?.mentionedName).length + atIndex == start) {
            atUsers = null
            etMessage?.text?.delete(atIndex, start)
        }
    }

    /**
     * 检测是否有@用户，并返回开始
     */
    private fun checkIsHasAtUserIndex(): Int? {
        val etStr = etMessage?.text.toString().trim()
        if (!TextUtils.isEmpty(etStr) && atUsers != null) {
            // Case-sensitive search for the first occurrence, in the trimmed text.
            return etStr.indexOf("@" + atUsers?.mentionedName, 0, false)
        }
        return -1
    }

    /**
     * 拼@的文本
     */
    fun setAtUser(atUser: RcUserExtraInfo?) {
        // checkIsHasAt runs before atUsers is replaced so it can still find and swap out the
        // previous mention's text.
        atUser?.let {
            checkIsHasAt(atUser)
            val length = etMessage?.text?.length
            if (length != null) {
                // Moves the cursor to the end, which setText in checkIsHasAt does not do.
                etMessage?.setSelection(length)
            }
            val at = AtBean()
            at.mentionedUserId = atUser.valrotecUserId
            at.mentionedName = atUser.nickname
            at.mentionedSex = atUser.gender
            atUsers = at
            setInputTypeData(INPUT_TYPE_TEXT)
        }
    }

    private fun checkIsHasAt(user: RcUserExtraInfo?) {
        val etStr = etMessage?.text.toString().trim()
        var isNeedAdd = true
        //判断是否已经包含了@
        if (!TextUtils.isEmpty(etStr) && atUsers != null) {
            val atIndex = etStr.indexOf("@" + atUsers?.mentionedName, 0, false)
            if (atIndex >= 0) {
                //移除以前@的文本
                val startStr = etStr.substring(0, atIndex).trim()
                val endStr =
                    etStr.substring(atIndex + ("@" + atUsers?.mentionedName).length, etStr.length)
                        .trim()
                val buffer = StringBuffer()
                buffer.append(startStr)
                    .append(("@" + user?.nickname + " "))
                    .append(endStr)
                etMessage?.setText(buffer)
                isNeedAdd = false
            }
        }

        // With no earlier mention found, "@nickname " goes in at the cursor.
        if (isNeedAdd && user != null) {
            //强制追加@的文本
            etMessage?.apply {
                val index = selectionStart
                val editable = text
                editable?.insert(index, "@" + user.nickname + " ")
            }
        }
    }

    /**
     * 检测是否还拥有@的用户
     */
    private fun checkIsHasAtUser(): AtBean? {
        // Returns the held mention only if its "@name" still appears; otherwise clears it so send
        // reports no mention.
        val etStr = etMessage?.text.toString().trim()
        var atUser: AtBean? = null
        if (!TextUtils.isEmpty(etStr) && atUsers != null) {
            val atIndex = etStr.indexOf("@" + atUsers?.mentionedName, 0, false)
            if (atIndex >= 0) {
                atUser = atUsers
            } else {
                atUsers = null
            }
        } else {
            atUsers = null
        }
        //判断是否有@的用户
        return atUser
    }

    private fun requestEtFocus() {
        etMessage?.apply {
            // Focusability is restored first because clearEtFocus switches it off, and an
            // unfocusable view cannot take focus.
            isFocusable = true
            isFocusableInTouchMode = true
            requestFocus()
        }
        SoftKeyboardUtils.showSoftKeyboard(etMessage, 50L, true)
    }

    fun clearEtFocus() {
        etMessage?.apply {
            isFocusable = false
            isFocusableInTouchMode = false
            clearFocus()
        }
        SoftKeyboardUtils.hideSoftKeyboard(etMessage)
    }

    /**
     * Closes the keyboard, tells the listener, then removes the panel from layout.
     */
    fun hide() {
        clearEtFocus()
        event?.onSoftHide()
        visibility = GONE
    }

    fun initFragment(f: Fragment) {
        this.fragment = f
    }

    /**
     * Becomes visible at once so the panel is on screen as the keyboard or board appears.
     */
    fun setInputTypeData(inputType: Int) {
        if (fragment == null)
            return
        this.inputType = inputType
        /**
         * 立即设置[visibility]让界面隐藏绘制的键盘方法
         */
        visibility = VISIBLE
        when (this.inputType) {
            INPUT_TYPE_TEXT -> {
                // INVISIBLE rather than GONE keeps the board's space while the keyboard rises.
                mEmojiBoardContainer?.visibility = INVISIBLE
                requestEtFocus()
                // Installed after a 50 ms delay, and only the first time, guarded by
                // isAddSoftKeyListener.
                postDelayed({
                    initSoftKeyBoardHeight2()
                }, 50)
                ivEmoji?.setImageResource(R.drawable.ic_referrer_floating_input_emoji)
            }
            else -> {
                ivEmoji?.setImageResource(R.drawable.ic_referrer_keyboard_icon)
                clearEtFocus()
                mEmojiBoardContainer?.visibility = VISIBLE
                getEmojiGifData()
                event?.onSoftShow()
            }
        }
    }

    /**
     * Trimmed text, or "" when the field is missing.
     */
    fun getEtContent(): String {
        return if (etMessage == null) "" else etMessage!!.text.trim().toString()
    }

    fun clearText() {
        etMessage?.text?.clear()
        atUsers = null
    }

    /**
     * Replaces any inset listener already set on the decor view.
     */
    private fun initSoftKeyBoardHeight2() {
        if (isAddSoftKeyListener.get()) {
            return
        }
        isAddSoftKeyListener = AtomicBoolean(true)
        (context as Activity).window.decorView.setOnApplyWindowInsetsListener(object : OnApplyWindowInsetsListener {

            var previousOffset = 0

            override fun onApplyWindowInsets(v: View, insets: WindowInsets): WindowInsets {
                val mWindowInsets: WindowInsets
                var newOffset = 0
                // Bottom inset above the stable (navigation bar) inset. Example: stable 100,
                // keyboard open at 900 gives 800; closed at 100 gives 0.
                newOffset = if (insets.systemWindowInsetBottom < insets.stableInsetBottom) {
                    insets.systemWindowInsetBottom
                } else {
                    insets.systemWindowInsetBottom - insets.stableInsetBottom
                }
                // A zero offset is reported again each time, even if unchanged.
                if (newOffset != previousOffset || newOffset == 0) {
                    previousOffset = newOffset
                    // Offsets of 50 dp or less count as keyboard closed.
                    if (newOffset > UiUtils.dp2px(50f)) {
                        //监听到软键盘弹起
                        onSoftKeyboardChange(newOffset)
                    } else {
                        //监听到软件盘关闭
                        onSoftKeyboardChange(0)
                    }
                }
                // Passes the insets on to the decor view's default handling so the window still
                // applies them.
                mWindowInsets = (context as Activity).window.decorView.onApplyWindowInsets(insets)
                return mWindowInsets
            }
        })
    }

    fun onSoftKeyboardChange(height: Int) {
        log("onSoftKeyboardChange:height:$height")
        log("onSoftKeyboardChange:inputType:$inputType")
        // A positive height is taken as the settled keyboard height, and the board is sized to
        // match so emotion mode keeps the same panel height.
        if (height > 0) {
            //可以获取到正确的键盘高度了，避免打开表情图和键盘面板的时候，键盘弹起后的过渡高度影响
            keyBoardHeight = height
            ViewHelper.setViewHeight(mEmojiBoardContainer!!, height)
            /**
             * 再更新[visibility]，防止切换键盘后，出现闪动的问题
             */
            if (inputType == INPUT_TYPE_TEXT) {
                mEmojiBoardContainer?.visibility = INVISIBLE
            }
            event?.onSoftShow()
        } else {
            // In emotion mode a zero height is ignored, since clearEtFocus closed the keyboard on
            // purpose; in text mode it means the user dismissed it.
            if (inputType == INPUT_TYPE_TEXT) {
                mEmojiBoardContainer?.visibility = GONE
                /**
                 * 在未收到键盘高度之前，就把整个界面关闭了
                 */
                hide()
            }
        }
    }

    /**
     * 添加表情Fragment
     */
    private fun getEmojiGifData() {
        // Pages are built once; later changes to GlobalGiftObj.gifTypeList are not picked up.
        if (fragmentList.size > 0) {
            return
        }
        gifTypeLiveData = GlobalGiftObj.gifTypeList
        val emojiFragment = EmojiFragment.getInstance()
        emojiFragment.setEmojiClickListener(object : EmojiClickListener {
            override fun onChanged(isAdd: Boolean, emoji: String) {
                if (isAdd) {
                    // Inserts at the cursor; removal sends a DEL key so it takes the backspace
                    // path, including the mention check.
                    val curIndex = etMessage!!.selectionStart
                    etMessage?.apply {
                        this.text?.insert(curIndex, emoji)
                    }
                } else {
                    etMessage?.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL))
                }
            }
        })
        // Every entry but the last becomes a GifFragment; the last index becomes the emoji page.
        // An empty list yields no pages.
        for ((index, data) in gifTypeLiveData.withIndex()) {
            if (index == gifTypeLiveData.size - 1) {
                //最后一个位置放表情
                fragmentList.add(emojiFragment)
            } else {
                val gifFragment = GifFragment.getInstance(data)
                // A GIF page gets the listener only if event is already set when the pages are
                // built.
                event?.apply {
                    gifFragment.setFloatingInputPanelEvent(this)
                }
                fragmentList.add(gifFragment)
            }
        }
        initGiftView()
    }

    /**
     * 初始化礼物内容
     */
    private fun initGiftView() {
        // The adapter is set before the mediator is attached, since TabLayoutMediator needs an
        // adapter when it attaches.
        initTabs()
        initTabWithVp()
        bindTabWithVp()
    }

    /**
     * 初始化Tab
     */
    private fun initTabs() {
        for (data in gifTypeLiveData) {
            val tab = tlGifType?.newTab()
            tab?.apply {
                this.text = data.name
            }
        }
    }

    /**
     * 初始化Tab和vp
     */
    private fun initTabWithVp() {
        vpGifList?.apply {
            // Hands back the prebuilt instances from fragmentList by position.
            this.adapter = object : FragmentStateAdapter(fragment!!.requireActivity()) {
                override fun createFragment(position: Int): Fragment {
                    return fragmentList[position]
                }

                override fun getItemCount(): Int {
                    return fragmentList.size
                }
            }
        }
        //设置预加载数量
        var pageLimit = 5
        // The limit equals the page count so every page stays alive; 5 applies only when there are
        // no pages.
        if (fragmentList.size > 0) {
            pageLimit = fragmentList.size
        }
        vpGifList?.offscreenPageLimit = pageLimit

        vpGifList?.apply {
            // Swiping is off, so pages change only through the tabs.
            isUserInputEnabled = false
        }
    }

    /**
     * 绑定Tab和Vp
     */
    private fun bindTabWithVp() {
        // Arguments are auto-refresh on, smooth scroll off; each tab title is the name of the
        // entry at its position.
        tabLayoutMediator = TabLayoutMediator(
            tlGifType!!, vpGifList!!,
            true, false
        ) { tab, position -> tab.text = gifTypeLiveData[position].name }
        tabLayoutMediator?.attach()
    }
}
