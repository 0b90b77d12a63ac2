/*
 * On first use of emotionView, builds a RecyclerView grid with COLUMNS columns. Its adapter shows
 * each entry of EMOJIS in a TextView and adds one extra cell at the end for the DELETE key. Taps
 * go to whatever listener is set at tap time, so setEmojiClickListener may be called before or
 * after the view is built. The context comes from the fragment, or from the container when the
 * fragment has none.
 */
package com.valrotec.module.message.emotion

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import io.rong.imlib.model.Conversation

/**
 * 表情面板: a grid of emoji with a delete key at the end. A tap on an emoji reports
 * (true, emoji) to the [EmojiClickListener], the delete key reports (false, "").
 * [emotionView] is the board's view; the owner adds it to its container.
 */
class EmoticonBoard(
    private val fragment: Fragment,
    private val container: ViewGroup,
    val conversationType: Conversation.ConversationType,
    val targetId: String
) {
    private var emojiClickListener: EmojiClickListener? = null

    fun setEmojiClickListener(listener: EmojiClickListener?) {
        emojiClickListener = listener
    }

    /**
     * Built on first read; later reads return the same view.
     */
    val emotionView: View by lazy { createView() }

    private fun createView(): View {
        // fragment.context is null while the fragment is not attached, so the container's context
        // is used then.
        val context = fragment.context ?: container.context
        val recyclerView = RecyclerView(context)
        recyclerView.layoutManager = GridLayoutManager(context, COLUMNS)
        recyclerView.adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
                val textView = TextView(parent.context)
                textView.gravity = Gravity.CENTER
                textView.textSize = 24f
                // 44 is scaled by screen density and truncated, so at density 3 a cell is 132 px
                // high.
                val size = (parent.resources.displayMetrics.density * 44).toInt()
                textView.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, size)
                return object : RecyclerView.ViewHolder(textView) {}
            }

            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
                val textView = holder.itemView as TextView
                // getItemCount is one more than EMOJIS.size, so this last position is the delete
                // key; the 72 emoji fill 9 full rows and the key starts the tenth.
                if (position == EMOJIS.size) {
                    textView.text = DELETE
                    // Listeners are set again on every bind because recycled holders move between
                    // emoji and the delete key.
                    textView.setOnClickListener { emojiClickListener?.onChanged(false, "") }
                } else {
                    val emoji = EMOJIS[position]
                    textView.text = emoji
                    textView.setOnClickListener { emojiClickListener?.onChanged(true, emoji) }
                }
            }

            override fun getItemCount(): Int = EMOJIS.size + 1
        }
        recyclerView.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        return recyclerView
    }

    companion object {
        private const val COLUMNS = 8
        private const val DELETE = "⌫"
        private val EMOJIS = listOf(
            "😀", "😁", "😂", "🤣", "😃", "😄", "😅", "😆",
            "😉", "😊", "😋", "😎", "😍", "😘", "🥰", "😗",
            "🙂", "🤗", "🤩", "🤔", "🤨", "😐", "😑", "😶",
            "🙄", "😏", "😣", "😥", "😮", "🤐", "😯", "😪",
            "😫", "😴", "😌", "😛", "😜", "😝", "🤤", "😒",
            "😓", "😔", "😕", "🙃", "🤑", "😲", "🙁", "😖",
            "😞", "😟", "😤", "😢", "😭", "😦", "😧", "😨",
            "😩", "🤯", "😬", "😰", "😱", "🥵", "🥶", "😳",
            "👍", "👎", "👏", "🙏", "💪", "🌹", "❤", "💔"
        )
    }
}
