/*
 * Builds a tabbed emoticon panel with one tab and one page per entry of gifDataList, shown in a
 * ViewPager2 that changes page only through tab taps. Construction inflates the layout and then
 * fills emotionList, adds tabs, sets the pager adapter and attaches a TabLayoutMediator, in that
 * order. Page kinds are chosen per entry: paid entries use the single PayEmojiFragment, and a free
 * entry at index 1 gets the EmojiFragment, whose clicks go to the listener from setListener. Every
 * other free entry gets a GifFragment. updateFriendInfo refreshes the partner ids both here and in
 * the paid page.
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

class TLEmotion(
        val activity: FragmentActivity,
        var targetRcUserCode: String?,
        var friendUserId: String = "",
        private var gifDataList: List<GifResponseBean>,
        var friendInfo: UserInfoVosData?,
        val callback: IRongCallback.ISendMediaMessageCallback? = null
) {

    private var container: View? = null

    private var tlGifType: TabLayout? = null
    private var vpGifList: ViewPager2? = null

    private val emotionList: ArrayList<Fragment> = ArrayList()
    /**
     * This is read when an emoji is clicked, not when the EmojiFragment is built, so calling
     * setListener after construction still takes effect.
     */
    private var onClickEmotionListener: ((isAdd: Boolean, emoji: String) -> Unit)? = null
    private var tabLayoutMediator: TabLayoutMediator? = null

    private var payEmojiFragment: PayEmojiFragment? = null

    init {
        initView(activity)
    }


    /**
     *  设置监听
     *  @param listener 点击表情时候回调
     */
    fun setListener(listener: ((isAdd: Boolean, emoji: String) -> Unit)?) {
        onClickEmotionListener = listener
    }

    /**
     *  获取专属表情view
     */
    fun getView(): View? {
        return container
    }


    /**
     * 刷新好友信息
     */
    fun updateFriendInfo(friendInfo: UserInfoVosData?) {
        this.friendInfo = friendInfo
        targetRcUserCode = friendInfo?.rcUserCode
        // With a null friendInfo this becomes the text "null", while the paid page keeps its old
        // ids because its update ignores null.
        friendUserId = friendInfo?.id.toString()
        payEmojiFragment?.updateFriendInfo(friendInfo)

    }


    /**
     *  初始化view
     *  @param activity Activity fragment宿主
     */
    private fun initView(activity: FragmentActivity) {
        // The view is inflated with no parent, so explicit MATCH_PARENT params are set for whoever
        // adds it to a container.
        container = LayoutInflater.from(activity).inflate(R.layout.view_emotion, null).apply {
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            tlGifType = findViewById(R.id.tlGifType)
            vpGifList = findViewById(R.id.vpGifList)
        }
        constructFragment()
        initTabs()
        initTabWithVp()
        bindTabWithVp()
    }

    /**
     * 构造Fragment
     */
    private fun constructFragment() {
        // A null targetRcUserCode is passed as an empty string, here and for the other pages.
        val emojiFragment = EmojiFragment.getInstance(targetRcUserCode ?: "")
        emojiFragment.setEmojiClickListener(object : EmojiClickListener {
            override fun onChanged(isAdd: Boolean, emoji: String) {
                onClickEmotionListener?.invoke(isAdd, emoji)
            }
        })
        // Only one instance is built; every entry with isNeedPayGif true adds this same instance
        // to emotionList.
        payEmojiFragment = PayEmojiFragment.getInstance(friendUserId, targetRcUserCode ?: "")
        gifDataList.forEachIndexed { i, gif ->
            if (gif.isNeedPayGif == true) {
                payEmojiFragment?.also {
                    emotionList.add(it)
                }
            } else {
                // Position decides here, not type. For entries [free, free, paid], the pages are
                // GifFragment, EmojiFragment and PayEmojiFragment.
                if (i == 1) {
                    emotionList.add(emojiFragment)
                } else {
                    emotionList.add(GifFragment.getInstance(gif, targetRcUserCode ?: "", friendInfo, callback))
                }
            }
        }
    }

    /**
     *  初始化tab名称
     */
    private fun initTabs() {
        gifDataList.forEach {
            tlGifType?.newTab()?.apply {
                text = it.name
                tlGifType?.addTab(this)
            }
        }
    }

    /**
     * 初始化fragment 位置
     */
    private fun initTabWithVp() {
        vpGifList?.also { vp ->
            vp.adapter = object : FragmentStateAdapter(activity) {
                override fun createFragment(position: Int): Fragment {
                    // This returns the prebuilt instance instead of a new one, so emotionList must
                    // be filled before the adapter is set, which the call order in initView
                    // ensures.
                    return emotionList[position]
                }

                override fun getItemCount(): Int {
                    return emotionList.size
                }
            }
            //禁止手势滑动  只能由点击触发滑动
            vp.isUserInputEnabled = false
        }
    }

    /**
     *  绑定tab点击事件跳转fragmnet
     */
    private fun bindTabWithVp() {
        val tl = tlGifType
        val vp = vpGifList
        // If the layout lacks either view, no mediator is attached and the tabs stay as initTabs
        // made them.
        if (tl == null || vp == null) {
            return
        }
        val tabConfigurationStrategy: TabLayoutMediator.TabConfigurationStrategy =
                TabLayoutMediator.TabConfigurationStrategy { tab, position -> tab.text = gifDataList[position].name }
        // On attach the mediator clears the TabLayout and creates one tab per adapter item, naming
        // each from gifDataList. autoRefresh is on, so tabs are rebuilt when the adapter reports
        // changes. smoothScroll is off, so a tab tap jumps straight to its page.
        tabLayoutMediator = TabLayoutMediator(tl, vp, true, false, tabConfigurationStrategy)
        tabLayoutMediator?.attach()
    }
}
