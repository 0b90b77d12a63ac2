/*
 * A conversation screen built on TLCommonConversationFragment and the Rong IM kit. Each instance
 * adds a long-press "convert to text" action for HQ voice messages; the action runs speech
 * recognition, attaches the result to the message and redraws the list. On view creation the
 * fragment styles the input panel, tracks whether plugin mode is showing and pads the last list
 * item. An announcement header is inserted at most once, either when paging back finds nothing or
 * when the first load is shorter than a page. Each received message list is forwarded to an
 * optional MessageListener.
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

open class XiaoMeiConversationFragment : TLCommonConversationFragment() {

    /**
     * These are assigned by the owner and stay as empty strings until set.
     */
    var fromPage = ""
    var friendNickname = ""
    var friendUserId = ""
    var friendRcUserCode = ""

    /** The friend's profile, when the owner already has it. */
    var friendInfo: UserInfoVosData? = null
        private set

    /**
     * friendNickname is overwritten only when the new info carries a nickname, so a null info or
     * null nickname keeps the previous name.
     */
    fun updateFriendInfo(info: UserInfoVosData?) {
        friendInfo = info
        info?.nickname?.let { friendNickname = it }
    }

    /**
     * This flag limits the announcement to one per instance, whichever of onLoadMoreIsEmpty or
     * insertUserCardIfNeeded gets there first.
     */
    private var isViewAdd = false
    var messageListener: MessageListener? = null

    private var hasInfoCard = false

    /**
     * Each new fragment instance adds this convert-to-text action to the shared manager, and
     * onDestroy removes it again.
     */
    init {
        MessageItemLongClickActionManager
            .getInstance()
            .addMessageItemLongClickAction(
                MessageItemLongClickAction.Builder()
                    .titleResId(R.string.rc_dialog_item_message_convert_to_text)
                    .actionListener { _, message ->
                        (message.content as? HQVoiceMessage)?.let {
                            // The message's media URL is recognised, the text is stored under
                            // voiceRecognizeResult, and refreshMessageList notifies the whole
                            // adapter.
                            TLRecognizer.myself.recognize(it.mediaUrl.toString(), object : TLRecognizer.RecognizeResult {
                                override fun onResult(result: String) {
                                    message.putCustomData("voiceRecognizeResult", result)
                                    refreshMessageList()
                                }
                            })
                        }
                        // The listener reports true even when the content is not an HQVoiceMessage
                        // and nothing was started.
                        true
                    }
                    .showFilter { it.message.content is HQVoiceMessage }
                    .build()
                    .also { longClickAction = it }
            )
    }

    /**
     * This mirrors whether the extension is in PluginMode, and onBackPressed returns it.
     */
    private var isPluginShowing = false
    private var gifContainer: View? = null
    private var vpGifList: ViewPager2? = null
    private var tlGifType: TabLayout? = null

    private var etInput: EditText? = null
    /**
     * Nothing in this class sets this to true, so onViewCreated hides the input panel with GONE.
     */
    private var isPanelVisible = false
    private var showSpeak = View.VISIBLE
    private var inputPanel: View? = null
    /**
     * All four colour ints default to 0, which is fully transparent as ARGB, and initInputPanel
     * applies them as-is.
     */
    private var inputPanelBGColor = 0
    private var inputPanelEditTextColor = 0
    private var inputPanelHintTextColor = 0
    private var inputPanelTextColor = 0

    /**
     * This needs a non-null inputPanel holding views tagged privateChatInputPanelIvET and
     * privateChatInputPanelIvSpeak; the cast throws if the edit text's background is not a
     * GradientDrawable.
     */
    private fun initInputPanel() {
        inputPanel!!.setBackgroundColor(inputPanelBGColor)
        etInput = inputPanel!!.findViewWithTag("privateChatInputPanelIvET")
        (etInput?.background as GradientDrawable).setColor(inputPanelEditTextColor)
        etInput?.setHintTextColor(inputPanelHintTextColor)
        etInput?.setTextColor(inputPanelTextColor)
        inputPanel!!.findViewWithTag<ImageView>("privateChatInputPanelIvSpeak").visibility =
            showSpeak
        mRongExtension.setVisibility(View.VISIBLE)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The let on super's Unit result only scopes the block, so return@let exits early, after
        // super has already run.
        super.onViewCreated(view, savedInstanceState).let {
            // The container is inflated with no parent, so its layout params are set by hand; it
            // is not attached to any view here.
            gifContainer = LayoutInflater.from(context).inflate(R.layout.dialog_private_chat_gif, null)
            gifContainer!!.layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT
            )
            tlGifType = gifContainer!!.findViewById(R.id.tlGifType)
            vpGifList = gifContainer!!.findViewById(R.id.vpGifList)

            // This seeds the flag from the current mode before the observer below reports any
            // change.
            mRongExtensionViewModel.inputModeLiveData.value?.let {
                if (it == InputMode.PluginMode) {
                    isPluginShowing = true
                }
            }

            // observeForever is not tied to the fragment's lifecycle; every later mode change
            // rewrites isPluginShowing.
            mRongExtensionViewModel.inputModeLiveData.observeForever {
                isPluginShowing = (it == InputMode.PluginMode)
            }
            // inputPanel初始化判断
            if (mRongExtension.inputPanel == null) {
                return@let
            }
            inputPanel = mRongExtension.inputPanel.rootView
            inputPanel?.visibility = if (isPanelVisible) View.VISIBLE else View.GONE
            initInputPanel()
            mMessageViewModel.setScrollToBottom(true)
            // Only the last adapter item gets 10 dp of bottom offset; with 20 messages, position
            // 19 is padded and the others are not.
            mList.addItemDecoration(object : RecyclerView.ItemDecoration() {
                override fun getItemOffsets(
                    outRect: Rect, view: View,
                    parent: RecyclerView, state: RecyclerView.State
                ) {
                    if (parent.getChildAdapterPosition(view) == (mAdapter.data.size - 1)) {
                        outRect.bottom = DisplayHelper.dip2px(10)
                    }
                }
            })
            // This runs after initInputPanel made mRongExtension visible, and it leaves
            // rongExtension laid out but not drawn.
            rongExtension.visibility = View.INVISIBLE
        }
    }

    override fun onGetMessage(data: List<UiMessage>?) {
        super.onGetMessage(data).let {
            // The listener gets a copy made by toList, and it gets nothing when data is null.
            messageListener?.let { listener ->
                if (data != null) {
                    listener.onGetMessageListener(data.toList())
                }
            }
        }
    }

    /**
     * postValue applies later, so the returned flag is still the pre-press value: true for the
     * press that leaves plugin mode, false otherwise.
     */
    override fun onBackPressed(): Boolean {
        if (mRongExtensionViewModel.inputModeLiveData.value == InputMode.PluginMode) {
            mRongExtensionViewModel.inputModeLiveData.postValue(InputMode.TextInput)
        }
        return isPluginShowing
    }

    override fun onLoadMoreIsEmpty() {
        super.onLoadMoreIsEmpty().let {
            if (!isViewAdd) {
                addAnnouncement()
                isViewAdd = true
            }

        }
    }

    override fun insertUserCardIfNeeded(data: MutableList<out Message>?, size: Int) {
        super.insertUserCardIfNeeded(data, size)
        // 加载的消息不足一页时插入公告
        if (!isViewAdd) {
            // Take size 25 with 10 adapter items: oldSize is 15, and the header is added only if
            // 15 is below DEFAULT_COUNT and this was not a user-info refresh.
            val oldSize = size - mAdapter.data.size
            if (!mMessageViewModel.refreshForUpdateUser && oldSize < MessageViewModel.DEFAULT_COUNT) {
                addAnnouncement()
                isViewAdd = true
            }
        }
    }

    override fun onNoMoreData() {
        super.onNoMoreData()
        // The first call sets the flag; later calls find it already true and change nothing.
        if (!hasInfoCard) {
            hasInfoCard = true
        }
    }

    /**
     * The owner implements this to receive each list passed to onGetMessage.
     */
    interface MessageListener {
        fun onGetMessageListener(messages: List<UiMessage>)
    }

    /**
     * Every row is rebound, since the caller does not say which message changed.
     */
    fun refreshMessageList() {
        mAdapter?.notifyDataSetChanged()
    }

    /**
     * This returns early without a context. The text comes from the notice_chat entry, with
     * ConfigManager.privateChatAnnouncement used when that entry is null or empty.
     */
    private fun addAnnouncement() {
        if (context == null) {
            return
        }
        val view = LayoutInflater.from(context)
            .inflate(R.layout.layout_private_chat_announcement, null)
        val webView = view.findViewById<WebView>(R.id.webView)
        val textView = view.findViewById<TextView>(R.id.tv)
        var value = ImageTextConfigViewModel.globalImageTextMap["notice_chat"]
        if (value.isNullOrEmpty()) {
            value = ConfigManager.privateChatAnnouncement
        }
        // The same text fills a WebView at 60% zoom and a TextView. For the TextView,
        // Html.fromHtml runs twice: "&lt;b&gt;hi&lt;/b&gt;" first becomes "<b>hi</b>", which the
        // second pass renders bold.
        webView.settings.textZoom = 60
        WebViewUtils.loadData(webView, value)
        textView.text = Html.fromHtml(Html.fromHtml(value).toString())
        // The header gets a 14 dp top margin before it is added to the list.
        ViewHelper.setMarginTop(view, DisplayHelper.dip2px(14))
        addHeaderView(view)
    }
}
