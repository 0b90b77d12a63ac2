/*
 * Renders chat rows for shared moments ("business cards"). It fills in the summary text and the
 * moment's text, then leaves the media to subclasses. getMomentById loads one moment by id and, on
 * a successful response carrying data, opens the detail screen for it through ARouter. Before
 * navigating it posts the same one-item list as a sticky EventBus event. Any other outcome with a
 * response body shows the server's message as a toast.
 */
package com.valrotec.module.message.im.message

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import com.alibaba.android.arouter.launcher.ARouter
import com.valrotec.android.tl.common.event.DetailDataTranslationEvent
import com.valrotec.android.tl.common.http.HttpCode
import com.valrotec.android.tl.common.http.internal.MoreResponseCallback
import com.valrotec.android.tl.common.http.internal.response.MoreResponse
import com.valrotec.android.tl.common.http.repository.MomentRepository
import com.valrotec.android.tl.common.http.response.MomentItemResponse
import com.valrotec.android.tl.common.util.ToastUtils
import com.valrotec.module.imkit.custommsg.BaseBusinessCardMessage
import com.valrotec.module.message.R
import com.valrotec.module.message.im.provider.BaseMessageItemProvider
import io.rong.imkit.conversation.extension.component.emoticon.AndroidEmoji
import io.rong.imkit.model.UiMessage
import io.rong.imkit.widget.adapter.IViewProviderListener
import io.rong.imkit.widget.adapter.ViewHolder
import org.greenrobot.eventbus.EventBus

abstract class BaseBusinessCardProvider<MSG : BaseBusinessCardMessage> :
    BaseMessageItemProvider<MSG>() {

    /**
     * The summary is a fixed bracketed tag followed by the message content, passed through
     * AndroidEmoji.ensure so emoji codes in the content display as emoji.
     */
    override fun getSummarySpannable(context: Context, t: MSG): Spannable {
        return SpannableString(AndroidEmoji.ensure("[聊圈动态]${t.content}"))
    }

    override fun bindMessageContentViewHolder(
        holder: ViewHolder?,
        parentHolder: ViewHolder?,
        t: MSG,
        uiMessage: UiMessage?,
        position: Int,
        list: List<UiMessage>?,
        listener: IViewProviderListener<UiMessage>?
    ) {
        // A null holder skips binding. Subclasses call this first, so the text is set before they
        // bind their media views.
        holder?.setText(R.id.tvMomentContent, t.content)
    }

    override fun onItemClick(
        holder: ViewHolder?,
        t: MSG,
        uiMessage: UiMessage?,
        position: Int,
        list: List<UiMessage>?,
        listener: IViewProviderListener<UiMessage>?
    ): Boolean {
        // Returning true reports the click as consumed. Subclasses react to taps on their own
        // media views instead.
        return true
    }

    protected fun showQuitDialog(
        ctx: Context,
        t: MSG,
        position: Int
    ) {
    }

    /**
     * Asynchronous: the result arrives in the callback, and the position given here is forwarded
     * as the itemPosition extra for the detail screen.
     */
    protected fun getMomentById(userDynamicId: Long, position: Int) {
        MomentRepository.getIns().getMomentById(userDynamicId,
            object : MoreResponseCallback<MomentItemResponse?> {
                override fun onSuccess(response: MoreResponse<MomentItemResponse?>) {
                    if (HttpCode.isSuccessCode(response.code)) {
                        response.data?.also {
                            // The list always holds exactly the one fetched moment, which is why
                            // the position extra inside it is 0.
                            val list = arrayListOf<MomentItemResponse>()
                            list.add(it)
                            // Sticky posting keeps the event available to subscribers that
                            // register after this call, such as the screen opened just below.
                            EventBus.getDefault().postSticky(DetailDataTranslationEvent(list))
                            ARouter.getInstance()
                                .build("/moment/ChatCircleDetailsActivity")
                                .withParcelableArrayList("details", list)
                                .withInt("detailsType", 2)
                                .withBoolean("onlyOne", true)
                                .withInt("position", 0)
                                .withBoolean("isUserPage", false)
                                .withInt("itemPosition", position)
                                .navigation()
                        } ?: ToastUtils.show(response.msg)
                    } else ToastUtils.show(response.msg)
                }

                // Failure responses are ignored, so no toast or navigation happens in that case.
                override fun onFail(response: MoreResponse<MomentItemResponse?>) {}
            })
    }
}
