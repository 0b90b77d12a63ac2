package com.valrotec.module.message.im.message

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import com.valrotec.android.tl.common.imageloader.GlideWrapper
import com.valrotec.module.imkit.custommsg.VideoMessage
import com.valrotec.module.message.R
import io.rong.imkit.model.UiMessage
import io.rong.imkit.widget.adapter.IViewProviderListener
import io.rong.imkit.widget.adapter.ViewHolder
import io.rong.imlib.model.MessageContent

/**
 * Business-card row for video moments. It inflates a dedicated layout and lets the base class set
 * the text. It then loads the video's image path into a first-frame ImageView through
 * GlideWrapper. Tapping that image calls showQuitDialog with position 0. It only claims
 * VideoMessage content.
 */
class BusinessCardMessageVideoProvider : BaseBusinessCardProvider<VideoMessage>() {

    override fun onCreateMessageContentViewHolder(parent: ViewGroup?, viewType: Int): ViewHolder {
        // Inflated unattached, with attachToRoot false. parent!! assumes a non-null parent.
        val inflate = LayoutInflater.from(parent!!.context).inflate(
            R.layout.private_chat_message_item_business_card_video, parent, false
        )
        return ViewHolder(parent.context, inflate)
    }

    override fun bindMessageContentViewHolder(
        holder: ViewHolder?,
        parentHolder: ViewHolder?,
        t: VideoMessage,
        uiMessage: UiMessage?,
        position: Int,
        list: List<UiMessage>?,
        listener: IViewProviderListener<UiMessage>?
    ) {
        super.bindMessageContentViewHolder(
            holder, parentHolder, t, uiMessage, position, list, listener
        )
        // imgPath is captured once, so the click listener and the image load both use this
        // message's path.
        val imgPath = t.imgPath
        val ivFirstFrame = holder?.getView<ImageView>(R.id.ivFirstFrame)
        ivFirstFrame?.run {
            // A video card has a single item, so the click always passes position 0.
            setOnClickListener {
                holder?.run {
                    showQuitDialog(context, t, 0)
                }
            }
            // The image loads after the listener is set. A null view from getView skips both
            // steps.
            GlideWrapper.load(imgPath, this)
        }
    }

    /**
     * Only CallMsg-free video content is matched here: the row is chosen when the content is a
     * VideoMessage.
     */
    override fun isMessageViewType(messageContent: MessageContent?) =
        messageContent is VideoMessage
}
