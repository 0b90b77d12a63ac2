/*
 * Hosts an emoticon board inside the fragment's container. Board clicks are relayed to a listener
 * set from outside.
 */
package com.valrotec.module.message.emotion

import com.valrotec.android.tl.common.base.BaseFragment
import com.valrotec.module.message.BR
import com.valrotec.module.message.R
import com.valrotec.module.message.databinding.FragmentPrivateChatEmojiBinding
import com.valrotec.module.message.viewmodel.EmojiViewModel
import io.rong.imlib.model.Conversation

class EmojiFragment(val targetId: String) :
    BaseFragment<FragmentPrivateChatEmojiBinding, EmojiViewModel>() {

    private var mEmoticonClickListener: EmojiClickListener? = null

    override fun getLayoutId(): Int = R.layout.fragment_private_chat_emoji

    override fun getBindingVariable(): Int = BR.mViewModel

    /**
     * The board is always built with the ULTRA_GROUP type, and this fragment's targetId is passed
     * to it.
     */
    override fun init() {
        //EmoticonBoard 封装了表情界面
        val mEmoticonBoard = EmoticonBoard(
            this,
            mBinding.mEmojiBoardContainer,
            Conversation.ConversationType.ULTRA_GROUP,
            targetId
        )
        mEmoticonBoard.setEmojiClickListener(object : EmojiClickListener {
            // The field is read when a click happens, so setEmojiClickListener works before or
            // after init. While it is null, clicks are dropped.
            override fun onChanged(isAdd: Boolean, emoji: String) {
                mEmoticonClickListener?.onChanged(isAdd, emoji)
            }

        })
        // The board's view is added to the same container that was passed to its constructor.
        mBinding.mEmojiBoardContainer.addView(mEmoticonBoard.emotionView)
    }

    fun setEmojiClickListener(mEmoticonClickListener: EmojiClickListener) {
        this.mEmoticonClickListener = mEmoticonClickListener
    }

    companion object {

        fun getInstance(targetId: String): EmojiFragment {
            return EmojiFragment(targetId)
        }
    }
}
