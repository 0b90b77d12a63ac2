/*
 * Builds a group-chat emotion panel with a tab bar over a ViewPager2, with one page and one tab
 * for each entry of gifDataList. Everything is built in init, so getView returns a finished view
 * right after construction. Each entry but the last becomes a GifFragment for a group
 * conversation, and the last becomes the emoji page. Emoji clicks reach the listener set through
 * setListener. Only the tabs change pages, since swiping is turned off.
 */
package com.valrotec.module.message.emotion

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.valrotec.android.tl.common.http.response.GifResponseBean
import com.valrotec.android.tl.common.http.response.UserInfoVosData
import com.valrotec.module.message.R
import io.rong.imlib.IRongCallback
import io.rong.imlib.model.Conversation

/**
 * 群组表情控件
 */
class TLFlashGroupEmotion(
    val activity: FragmentActivity,
    val targetRcUserCode: String?,
    private val gifDataList: List<GifResponseBean>,
    val friendInfo: UserInfoVosData?,
    val callback: IRongCallback.ISendMediaMessageCallback? = null
) {

    private var tlGifType: TabLayout? = null
    private var vpGifList: ViewPager2? = null
    private var container: View? = null
    private var tabLayoutMediator: TabLayoutMediator? = null
    private val emotionList = mutableListOf<Fragment>()
    /**
     * Gets the isAdd flag and the emoji string from the emoji page. It is read when a click
     * happens, so a listener set after construction still gets later clicks.
     */
    private var onClickEmotionListener: ((isAdd: Boolean, string: String) -> Unit)? = null

    init {
        initView(activity)
    }

    fun setListener(onClickEmotionListener: ((isAdd: Boolean, string: String) -> Unit)?) {
        this.onClickEmotionListener = onClickEmotionListener
    }

    /**
     * emotionList must be filled before the adapter is set, because the adapter reads its size and
     * entries.
     */
    private fun initView(activity: FragmentActivity) {
        container = LayoutInflater.from(activity)
            .inflate(R.layout.view_emotion, null)
        // The layout is inflated without a parent, so its root gets no layout params from XML and
        // they are set here.
        container?.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        tlGifType = container?.findViewById(R.id.tlGifType)
        vpGifList = container?.findViewById(R.id.vpGifList)
        constructFragment()
        initTabs()
        initTabWithVp()
        bindTabWithVp()
    }

    private fun constructFragment() {
        // A null target code is passed on as an empty string.
        val emojiFragment = EmojiFragment.getInstance(targetRcUserCode ?: "")
        emojiFragment.setEmojiClickListener(object : EmojiClickListener {
            override fun onChanged(isAdd: Boolean, emoji: String) {
                onClickEmotionListener?.invoke(isAdd, emoji)
            }
        })
        // The last tab holds the emoji page, the others hold gif pages
        gifDataList.forEachIndexed { index, gifResponseBean ->
            if (index == gifDataList.size - 1) {
                // With three entries, indexes 0 and 1 become gif pages and index 2 becomes the
                // emoji page, so the last entry only supplies a tab name. With an empty list, the
                // emoji fragment is built but never added.
                emotionList.add(emojiFragment)
            } else {
                emotionList.add(
                    GifFragment.getInstance(
                        gifResponseBean,
                        targetRcUserCode ?: "",
                        friendInfo,
                        callback,
                        Conversation.ConversationType.GROUP
                    )
                )
            }
        }
    }

    private fun initTabs() {
        gifDataList.forEach {
            tlGifType?.let { tabLayout ->
                val tab = tabLayout.newTab()
                tab.text = it.name
                tabLayout.addTab(tab)
            }
        }
    }

    private fun initTabWithVp() {
        // createFragment hands back the instances built in advance, so position must stay within
        // emotionList.
        vpGifList?.adapter = object : FragmentStateAdapter(activity) {

            override fun createFragment(position: Int): Fragment {
                return emotionList[position]
            }

            override fun getItemCount(): Int {
                return emotionList.size
            }
        }
        vpGifList?.isUserInputEnabled = false
    }

    private fun bindTabWithVp() {
        val tabLayout = tlGifType
        val viewPager = vpGifList
        if (tabLayout != null && viewPager != null) {
            // autoRefresh is true and smoothScroll is false, so a tab click jumps straight to its
            // page. gifDataList[position] stays in range because emotionList holds exactly one
            // page per entry.
            tabLayoutMediator = TabLayoutMediator(
                tabLayout,
                viewPager,
                true,
                false
            ) { tab, position ->
                tab.text = gifDataList[position].name
            }.also {
                // attach fills the tab bar from the adapter's item count and names each tab
                // through the lambda.
                it.attach()
            }
        }
    }

    fun getView(): View? {
        return container
    }
}
