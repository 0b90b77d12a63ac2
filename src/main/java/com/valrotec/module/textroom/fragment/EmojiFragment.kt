/*
 * Hosts an EmoticonBoard inside the bound container and relays its emoji add or remove callbacks
 * to a listener the caller sets. init builds the board, adds the board's view to the same
 * container it was handed, and forwards each onChanged through the optional listener.
 */
package com.valrotec.module.textroom.fragment

import com.valrotec.android.tl.common.base.BaseFragment
import com.valrotec.module.liveroom.BR
import com.valrotec.module.liveroom.R
import com.valrotec.module.liveroom.databinding.FragmentTextLiveEmojiBinding
import com.valrotec.module.liveroom.listener.EmojiClickListener
import com.valrotec.module.liveroom.view.EmoticonBoard
import com.valrotec.module.textroom.viewmodel.EmojiViewModel

import io.rong.imlib.model.Conversation

class EmojiFragment : BaseFragment<FragmentTextLiveEmojiBinding, EmojiViewModel>() {
    private var mEmoticonClickListener: EmojiClickListener? = null

    companion object {

        fun getInstance(): EmojiFragment {
            return EmojiFragment()
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_text_live_emoji
    }

    override fun getBindingVariable(): Int {
        return BR.mViewModel
    }

    override fun init() {
        // The conversation type and id are fixed values passed to the board as they stand.
        val emoticonManager = EmoticonBoard(this, mBinding.mEmojiBoardContainer, Conversation.ConversationType.ULTRA_GROUP, "123")
        emoticonManager.setEmojiClickListener(object : EmojiClickListener {
            override fun onChanged(isAdd: Boolean, emoji: String) {
                // The listener is read at click time, so setting it after init still works; with
                // none set, the click is dropped.
                mEmoticonClickListener?.onChanged(isAdd, emoji)
            }
        })
        mBinding.mEmojiBoardContainer.addView(emoticonManager.emotionView)
    }

    /**
     * Replaces any earlier listener; only one is kept.
     */
    fun setEmojiClickListener(listener: EmojiClickListener) {
        mEmoticonClickListener = listener
    }
}
