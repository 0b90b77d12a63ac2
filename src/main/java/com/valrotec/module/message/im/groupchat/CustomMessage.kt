/*
 * Wraps a RongCloud Message with an integer row type for a multi-type list adapter. obtain reads
 * the message's objectName and sender, and getType maps known tags to a view type. Chat content is
 * split into left and right variants by whether the sender is the current user. Welcome, exit,
 * removal, group-notification and warning notices get one type whoever sent them, and unlisted
 * tags fall back to -1 or -2.
 */
package com.valrotec.module.message.im.groupchat

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.valrotec.android.tl.common.datastore.ConfigManager
import com.valrotec.module.message.im.enum_.MessageObjectName

import io.rong.imlib.model.Message

class CustomMessage(var message: Message? = null, override var itemType: Int = 0) : MultiItemEntity {

    companion object {
        /**
         * obtain is the path here that sets itemType from the message; the primary constructor
         * leaves it 0, which equals Left_Text.
         */
        fun obtain(message: Message): CustomMessage {
            val msg = CustomMessage()
            msg.message = message
            msg.itemType = getType(message.objectName, message.senderUserId)
            return msg
        }


        //自己和别人
        private fun getType(objectName: String, senderUserId: String): Int {
            // isRight holds when the sender id equals the current user's rcUserCode. With no user
            // info, no sender matches and every message maps to its left variant.
            val isRight = isMyself(senderUserId)
            //未知类型的item
            val LEFT_UNKNOWN = if (isRight) Right_Unknown else Left_Unknown
            return when (objectName) {
                //欢迎信息
                MessageObjectName.GROUP_CHAT_WELCOME_TAG -> {
                    Welcome_Text
                }
                //警告信息
                MessageObjectName.GROUP_CHAT_WARN_TIPS_TAG -> {
                    WarnTip
                }
                //退出
                MessageObjectName.Exit_TAG -> {
                    Exit_Text
                }
                //定义文本语音消息
                MessageObjectName.Vc_TAG -> {
                    if (isRight) Right_Voice else Left_Voice
                }
                //礼物消息
                MessageObjectName.SEND_GIFT_TAG -> {
                    if (isRight) Right_Send_Gift else Left_Send_Gift
                }
                //联系人消息
                MessageObjectName.CONTACT_CARD_MESSAGE_TAG -> {
                    if (isRight) RightContactCard else LeftContactCard
                }
                // Removal notices share one type for any sender.
                MessageObjectName.GROUP_CHAT_REMOVE_TAG -> {
                    Remove_Text
                }
            //gif 消息
                MessageObjectName.GIF_TAG -> {
                    if (isRight) Right_Gif else Left_Gif
                }
            //图片消息
                MessageObjectName.IMAGE_TAG -> {
                    if (isRight) Right_Image else Left_Image
                }
            //文本消息
                MessageObjectName.TEXT_TAG -> if (isRight) Right_Text else Left_Text
                //小视频消息
                MessageObjectName.Sight_TAG -> {
                    if (isRight) Right_Video else Left_Video
                }
                //通知群消息
                MessageObjectName.GROUP_CHAT_NOTIFICATION_TAG -> {
                    Notification_Text
                }
                else -> {
                    // Tags not listed, such as recall, dismiss, name-update, remove-own and invite
                    // notices, fall to the unknown types.
                    LEFT_UNKNOWN
                }
            }
        }

        /**
         * In the type ids, each left/right pair is consecutive, with left even and right odd from
         * 0 to 13. Notices take 14 to 18, and the unknown types are negative.
         */
        const val Left_Gif = 12
        const val Right_Gif = 13

        const val Left_Unknown = -1
        const val Right_Unknown = -2
        const val Left_Text = 0
        const val Right_Text = 1
        const val LeftContactCard = 2
        const val RightContactCard = 3
        const val Left_Send_Gift = 4
        const val Right_Send_Gift = 5
        const val Left_Image = 6
        const val Right_Image = 7
        const val Left_Video = 8
        const val Right_Video = 9
        const val Left_Voice = 10
        const val Right_Voice = 11
        const val Notification_Text = 17
        const val Remove_Text = 16
        const val Welcome_Text = 14
        const val Exit_Text = 15
        const val WarnTip = 18


        //判断是否是自己的
        private fun isMyself(senderUserId: String): Boolean {
            return senderUserId == ConfigManager.userInfo?.rcUserCode
        }

    }
}
