/*
 * Builds a two-tab pager in a list header from a bound list holding a MomentFragment and a
 * ChatRoomFragment, in that order. Tabs come from the pager, and each page change is forwarded
 * through pageScroll. The built pager is kept so that scrollToIndex can move it later. Before a
 * successful bind, scrollToIndex does nothing.
 */
package com.valrotec.module.user.adapter.viewholder

import android.util.Log
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.valrotec.android.tl.common.base.BaseViewHolder
import com.valrotec.module.moment.fragment.MomentFragment
import com.valrotec.module.user.R
import com.valrotec.module.user.adapter.MainFragmentAdapter
import com.valrotec.module.user.fragment.ChatRoomFragment

class HeadRefreshBottomUserViewHolder(view: View, private val activity: FragmentActivity) : BaseViewHolder(view, activity) {

    /**
     * Assigned only at the end of a successful bind; until then the safe call in scrollToIndex
     * skips the scroll.
     */
    private var viewPage: ViewPager ?= null
    /**
     * Receives the selected page index on every onPageSelected: 0 is the moments page and 1 is the
     * chat room page. When null, selections are not reported.
     */
    var pageScroll: ((position: Int) -> Unit)? = null
    /**
     * Scrolls with animation; index follows the order of the fragments list built in
     * onBindViewHolder.
     */
    fun scrollToIndex(index: Int){
        viewPage?.setCurrentItem(index, true)
        Log.i("滚动", "$index")
    }

    override fun onBindViewHolder(any: Any?) {
        // The list must hold at least two entries, since indexes 0 and 1 are read directly. Any
        // other input, or entries of other types, leaves the views untouched.
        if (any is ArrayList<*>){
            val fragmentList = any
            val fragmentGroup = fragmentList[0]
            val chatRoom = fragmentList[1]
            if (fragmentGroup is MomentFragment && chatRoom is ChatRoomFragment){
                val viewPager = getView<ViewPager>(R.id.vp_content)
                val tab = getView<TabLayout>(R.id.user_tab)
                tab.setupWithViewPager(viewPager)
                val fragments = arrayListOf<androidx.fragment.app.Fragment>()
                fragments.add(fragmentGroup)
                fragments.add(chatRoom)
                // Titles are in the same order as the fragments, so tab 0 is the moments page and
                // tab 1 is the chat room page.
                val titles = arrayListOf(context.getString(R.string.chat_circle),context.getString(R.string.chat_room_tab))
                val adapter = MainFragmentAdapter(activity.supportFragmentManager, context, fragments, titles)
                viewPager.adapter = adapter
                viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener{
                    override fun onPageScrollStateChanged(state: Int) {

                    }

                    override fun onPageScrolled(
                        position: Int,
                        positionOffset: Float,
                        positionOffsetPixels: Int
                    ) {

                    }

                    // Fires for user swipes and for scrollToIndex alike.
                    override fun onPageSelected(position: Int) {
                        pageScroll?.invoke(position)
                    }

                })
                viewPage = viewPager
            }
        }
    }
}
