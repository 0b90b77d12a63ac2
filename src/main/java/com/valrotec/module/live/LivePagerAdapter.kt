/*
 * Backs a ViewPager2 of live rooms: liveData holds the room list, and createFragment turns each
 * entry, by objectType and roomType, into a text-room, full-referrer or 1V1 fragment in preview or
 * detail form. setData replaces the list and bumps dataGeneration, which is folded into every item
 * id so the pager rebuilds all pages, while addLiveData appends without bumping. Both pass input
 * through checkDataCanShow, which keeps only the kinds createFragment can build.
 */
package com.valrotec.module.live

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.valrotec.android.tl.common.bean.referrer.ReferrerRoomResponse
import com.valrotec.android.tl.common.log.log
import com.valrotec.module.fullreferrer.detail.FullReferrerDetailFragment
import com.valrotec.module.fullreferrer.preview.FullReferrerPreviewFragment
import com.valrotec.module.ovo.Referrer1V1RoomFragment
import com.valrotec.module.textroom.fragment.detail.TextLiveRoomDetailFragment
import com.valrotec.module.textroom.fragment.preview.TextLiveRoomPreviewFragment

class LivePagerAdapter(
    val fragmentManager: FragmentManager,
    lifecycle: Lifecycle,
    val isPreview: Boolean,
) : FragmentStateAdapter(fragmentManager, lifecycle) {

    val liveData = mutableListOf<ReferrerRoomResponse>()

    private val MULTI_INTERACT_ROOM = 1
    private val TEXT_ROOM = 2

    /**
     * 创建 Fragment
     */
    override fun createFragment(position: Int) : Fragment {
        "createFragment position: $position".log()
        val item = liveData[position]
        // Every entry admitted by checkDataCanShow matches one branch below, so the final non-null
        // assertion holds for them.
        return (if (item.objectType == TEXT_ROOM) {
            createTextLiveFragment(item)
        } else if (item.objectType == MULTI_INTERACT_ROOM){
            // 如果是中介，进入不同的页面
            if(item.roomType == 1){
                createMultiInteractFragment(item)
            } else if(item.roomType == 4){
                Referrer1V1RoomFragment.getInstance(isPreview, item.channelName, null, item)
            } else {
                null
            }
        } else null)!!
    }

    /**
     * Returns null on an empty list, on a page not yet created, or when the lookup throws.
     */
    fun getFragment(position: Int): Fragment? {
        // 防御性编程
        try {
            if (liveData.size > 0){
                // "f" plus the item id matches the tag that FragmentStateAdapter gives its
                // fragments; returns null if that page was never created.
                return fragmentManager.findFragmentByTag("f${getItemId(position)}")
            }
        }catch (e : Exception){
        }
        return null
    }

    override fun getItemCount() = liveData.size

    private var dataGeneration = 0

    /**
     * The high 32 bits carry dataGeneration and the low 32 bits the position: generation 2,
     * position 5 gives (2 shl 32) or 5 = 8589934597.
     */
    override fun getItemId(position: Int): Long =
        (dataGeneration.toLong() shl 32) or position.toLong()

    /**
     * After setData, every earlier id fails the generation test, so FragmentStateAdapter discards
     * the old fragments.
     */
    override fun containsItem(itemId: Long): Boolean =
        (itemId ushr 32) == dataGeneration.toLong() && (itemId and 0xFFFFFFFFL) < liveData.size

    /**
     * 添加数据
     */
    fun addLiveData(newData: MutableList<ReferrerRoomResponse>, result : (Int) -> Unit){
        // checkDataCanShow never returns null, so the block always runs and result may receive 0
        // when everything was filtered out.
        var rightData = checkDataCanShow(newData)
        rightData?.let {
            liveData.addAll(it)
            notifyDataSetChanged()
            result(it.size)
        }
    }

    /**
     * 设置数据源
     */
    fun setData(newData: MutableList<ReferrerRoomResponse>?){
        liveData.clear()
        liveData.addAll(checkDataCanShow(newData))
        // Bumped after the rebuild so every id changes; checkLastIsRepeat found liveData empty
        // here and dropped nothing.
        dataGeneration++

        notifyDataSetChanged()
    }

    /**
     * 清理有可能发现错误的直播间
     */
    fun clearRoom(channelName: String?, result: (MutableList<ReferrerRoomResponse>) -> Unit){

        if (liveData.isNotEmpty()) {
            // Walking from the end keeps the indices still to be visited unshifted by removals.
            for (i in (liveData.size - 1) downTo 0) {
                liveData[i]?.let {
                    if (channelName == it.channelName) {
                        liveData.remove(it)
                    }
                }
            }

            // Hands over the adapter's own list; nothing is invoked when it was already empty.
            result.invoke(liveData!!)
        }
    }

    fun getDataSize()= liveData.size

    private fun checkDataCanShow(data: MutableList<ReferrerRoomResponse>?) : MutableList<ReferrerRoomResponse>{
        var rightData = mutableListOf<ReferrerRoomResponse>()
        data?.forEach {
            if (it.objectType == TEXT_ROOM){
                rightData.add(it)
            } else if (it.objectType == MULTI_INTERACT_ROOM && (it.roomType == 1 || it.roomType == 4)){
                rightData.add(it)
            }
        }

        rightData = checkLastIsRepeat(rightData)
        return rightData
    }

    /**
     * 检查第一个进来的直播间，是否跟前面添加进来的直播间重复
     * 如果重复，去掉
     * 否则，添加
     */
    private fun checkLastIsRepeat(rightData: MutableList<ReferrerRoomResponse>): MutableList<ReferrerRoomResponse> {
        // Only the seam is checked: a last entry "a" plus incoming ["a","b"] leaves ["b"].
        if (liveData.isNotEmpty() && rightData.isNotEmpty()){
            val lastChannelName = liveData[liveData.size - 1]?.channelName
            val firstChannelName = rightData[0]?.channelName

            if (lastChannelName == firstChannelName){
                rightData.removeAt(0)
            }
        }

        return rightData
    }

    /**
     * 创建中介页面
     */
    private fun createMultiInteractFragment(
        item: ReferrerRoomResponse
    ): Fragment = if (isPreview) FullReferrerPreviewFragment.getInstance(item.channelName, item)
    else FullReferrerDetailFragment.getInstance(item.channelName, item)



    /**
     * 创建文字直播间页面
     */
    private fun createTextLiveFragment(item: ReferrerRoomResponse): Fragment = if (isPreview){
        TextLiveRoomPreviewFragment.getInstance(item.channelName, item)
    } else {
        TextLiveRoomDetailFragment.getInstance(item.channelName, item)
    }
}
