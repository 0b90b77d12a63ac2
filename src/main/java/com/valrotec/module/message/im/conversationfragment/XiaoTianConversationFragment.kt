/*
 * Extends a shared conversation fragment with a voice-to-text long-press action, a recolored input
 * panel, a bottom gap under the last message and a one-time announcement header. The owner passes
 * friend details in through the setters before the view is shown. setFriendRcUserCode also writes
 * the code into the arguments under KEY_TARGET_ID. onViewCreated inflates a gif container, tracks
 * plugin mode from the extension view model and styles the input panel. Each message batch goes to
 * an optional MessageListener, and isViewAdd keeps the announcement from being added more than
 * once.
 */
package com.valrotec.module.message.im.conversationfragment

import com.valrotec.android.tl.common.http.response.UserInfoVosData
import android.graphics.Rect
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

import com.google.android.material.tabs.TabLayout
import com.valrotec.android.tl.common.datastore.ConfigManager
import com.valrotec.android.tl.common.util.DisplayHelper
import com.valrotec.android.tl.common.util.ViewHelper
import com.valrotec.android.tl.common.util.WebViewUtils
import com.valrotec.android.tl.common.viewmodel.ImageTextConfigViewModel
import com.valrotec.module.message.R
import com.valrotec.voicerecognize.TLRecognizer

import io.rong.imkit.MessageItemLongClickAction
import io.rong.imkit.MessageItemLongClickActionManager
import io.rong.imkit.conversation.extension.InputMode
import io.rong.imkit.conversation.messgelist.viewmodel.MessageViewModel
import io.rong.imkit.model.UiMessage
import io.rong.imlib.model.Message
import io.rong.message.HQVoiceMessage

/**
 * 小天对话页面
 */
class XiaoTianConversationFragment : TLCommonConversationFragment() {

    /**
     * Friend details filled by the setters below; each starts as an empty string.
     */
    private var friendNickname = ""
    private var fromPage = ""
    private var friendUserId = ""
    private var friendRcUserCode = ""

    /** The friend's profile, when the owner already has it. */
    var friendInfo: UserInfoVosData? = null
        private set

    fun updateFriendInfo(info: UserInfoVosData?) {
        friendInfo = info
        // The nickname is replaced only when both info and its nickname are non-null, so passing
        // null keeps the earlier name.
        info?.nickname?.let { friendNickname = it }
    }

    private var gifContainer: View? = null
    /**
     * Tracks whether the input mode is PluginMode; onBackPressed returns it.
     */
    private var isPluginShowing = false  // 当层按钮是否显示

    private var hasInfoCard = false  // 是否已经添加展示卡片
    /**
     * Shared guard so that only the first of onLoadMoreIsEmpty or insertUserCardIfNeeded adds the
     * announcement.
     */
    private var isViewAdd = false

    /**
     * Colors applied in initInputPanel as ARGB ints; the default 0 is fully transparent.
     */
    private var inputPanelBGColor = 0
    private var inputPanelEditTextColor = 0
    private var inputPanelTextColor = 0
    private var inputPanelHintTextColor = 0
    private var showSpeak = View.VISIBLE

    /**
     * Starts false, so onViewCreated hides the input panel root with GONE.
     */
    private var isPanelVisible = false

    private var etInput: EditText? = null

    private var inputPanel: View? = null  // 父上面的输入框界面

    private var tlGifType: TabLayout? = null
    private var vpGifList: ViewPager2? = null


    /**
     * Registered in init, before any view exists, on the shared action manager; each instance
     * adds its own entry to that manager and removes it again in onDestroy.
     */
    init {
        // For HQVoiceMessage content, sends the media URL to the recognizer, stores the text as
        // custom data "voiceRecognizeResult" and then redraws the list. The listener returns true
        // for any message. showFilter offers this action only on HQ voice messages.
        longClickAction = MessageItemLongClickAction.Builder()
                .titleResId(R.string.rc_dialog_item_message_convert_to_text)
                .actionListener { _, message ->
                    if (message.content is HQVoiceMessage) {
                        val mContent = (message.content as HQVoiceMessage)
                        TLRecognizer.myself.recognize(mContent.mediaUrl.toString(), object : TLRecognizer.RecognizeResult {
                            override fun onResult(result: String) {
                                message.putCustomData("voiceRecognizeResult", result)
                                refreshMessageList()
                            }

                        })
                    }
                    true
                }
                .showFilter { message -> message.message.content is HQVoiceMessage }
                .build()

        // Registers the action on the singleton manager, so it applies to every conversation list
        // using that manager.
        MessageItemLongClickActionManager.getInstance()
            .addMessageItemLongClickAction(longClickAction)

    }

    fun setFriendRcUserCode(friendRcUserCode: String) {
        this.friendRcUserCode = friendRcUserCode
        // the conversation page reads its target from the arguments
        arguments = (arguments ?: Bundle()).apply { putString(KEY_TARGET_ID, friendRcUserCode) }
    }

    fun setFriendUserId(friendUserId: String) {
        this.friendUserId = friendUserId
    }

    fun setFriendNickname(friendNickname: String) {
        this.friendNickname = friendNickname
    }

    fun setFromPage(fromPage: String) {
        this.fromPage = fromPage
    }

    private fun initInputPanel(){
        // Precondition: inputPanel must already be assigned, or the !! throws.
        inputPanel!!.setBackgroundColor(inputPanelBGColor)
        // The edit field is found by tag, and its background must be a GradientDrawable or the
        // cast throws.
        etInput = inputPanel!!.findViewWithTag("privateChatInputPanelIvET")
        (etInput?.background as GradientDrawable).setColor(inputPanelEditTextColor)
        etInput?.setHintTextColor(inputPanelHintTextColor)
        etInput?.setTextColor(inputPanelTextColor)
        inputPanel!!.findViewWithTag<ImageView>("privateChatInputPanelIvSpeak").visibility = showSpeak
        mRongExtension.visibility = View.VISIBLE

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Inflated with no parent, so the layout params are set by hand on the next line.
        gifContainer = LayoutInflater.from(context).inflate(R.layout.dialog_private_chat_gif, null)
        gifContainer!!.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        tlGifType = gifContainer!!.findViewById(R.id.tlGifType)
        vpGifList = gifContainer!!.findViewById(R.id.vpGifList)

        // Seeds the flag from the current mode, because the observer below only reacts to later
        // changes.
        if (mRongExtensionViewModel.inputModeLiveData.value == InputMode.PluginMode) {
            isPluginShowing = true
        }

        mRongExtensionViewModel.inputModeLiveData.observeForever { inputMode: InputMode ->
            isPluginShowing = inputMode == InputMode.PluginMode
        }
        // With no input panel, this returns early and skips the styling, the scroll setting, the
        // item decoration and the visibility change below.
        mRongExtension.inputPanel ?: return
        inputPanel  = mRongExtension.inputPanel.rootView
        inputPanel?.visibility = if (isPanelVisible) View.VISIBLE else View.GONE
        initInputPanel()

        mMessageViewModel.setScrollToBottom(true)
        // Adds a 10dp bottom gap only to the last adapter position. For example, with 5 messages
        // only position 4 gets the gap.
        mList.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                // 对最后一个item处理
                if (parent.getChildAdapterPosition(view)
                        == mAdapter.data.size - 1) {
                    outRect.bottom = DisplayHelper.dip2px(10)
                }
            }
        })
        rongExtension.visibility = View.INVISIBLE
    }


    override fun onGetMessage(data: MutableList<UiMessage>?) {
        super.onGetMessage(data)
        data ?: return
        // toList hands the listener a copy of the list, so the listener does not hold the mutable
        // list it was given.
        messageListener?.onGetMessageListener(data.toList())
    }

    private var messageListener: MessageListener? = null

    fun setMessageListener(messageListener: MessageListener?) {
        this.messageListener = messageListener
    }

    override fun onBackPressed(): Boolean {
        // postValue applies the switch to TextInput later, so the value returned is
        // isPluginShowing as it was before the switch. A true result means the press closed the
        // plugin panel.
        if (mRongExtensionViewModel.inputModeLiveData.value == InputMode.PluginMode) {
            mRongExtensionViewModel.inputModeLiveData.postValue(InputMode.TextInput)
        }
        return isPluginShowing
    }


    override fun onLoadMoreIsEmpty() {
        super.onLoadMoreIsEmpty()
        if (!isViewAdd) {
            addAnnouncement()
            isViewAdd = true
        }
    }

    override fun insertUserCardIfNeeded(data: MutableList<out Message>?, size: Int) {
        super.insertUserCardIfNeeded(data, size)
        if (!isViewAdd) {
            // Counts the messages in this batch that are not yet in the adapter. For example, 25
            // minus 10 gives 15. The announcement is added when that number is below DEFAULT_COUNT
            // and the load is not a refresh for a user update.
            val loadSize : Int = size - mAdapter.data.size
            if (!mMessageViewModel.refreshForUpdateUser && loadSize < MessageViewModel.DEFAULT_COUNT) {
                addAnnouncement()
                isViewAdd = true
            }
        }
    }

    override fun onNoMoreData() {
        super.onNoMoreData()
        if (!hasInfoCard) {
            // Only sets the flag once; no other shown code reads it.
            hasInfoCard = true
        }
    }

    /**
     * 刷新消息列表
     */
    fun refreshMessageList() {
        // Redraws every row, so recognized voice text stored on a message is shown.
        mAdapter?.notifyDataSetChanged()
    }

    /**
     * 显示公告
     */
    private fun addAnnouncement() {
        // Returns without adding anything if the fragment is not attached to a context.
        val ctx = context ?: return
        val view = LayoutInflater.from(ctx).inflate(R.layout.layout_private_chat_announcement, null)
        val web = view.findViewById<WebView>(R.id.webView)
        val tv = view.findViewById<TextView>(R.id.tv)
        // Uses the "notice_chat" HTML from the global map, or the configured private-chat
        // announcement when that entry is null or empty.
        var htmlText = ImageTextConfigViewModel.globalImageTextMap["notice_chat"]

        if (htmlText.isNullOrEmpty()) {
            htmlText = ConfigManager.privateChatAnnouncement
        }
        // Shows the web text at 60 percent of normal size.
        web.settings.textZoom = 60
        WebViewUtils.loadData(web, htmlText)

        // The first parse turns escaped markup into plain tag text, and the second parse renders
        // those tags as styled text.
        tv.text = Html.fromHtml(Html.fromHtml(htmlText).toString())
        ViewHelper.setMarginTop(view, DisplayHelper.dip2px(14))
        addHeaderView(view)
    }


    /**
     * Implemented by the owner to get each batch of loaded messages.
     */
    interface MessageListener {
        fun onGetMessageListener(messages: List<UiMessage>)
    }
}
