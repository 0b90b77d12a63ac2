/*
 * Drives an emotion-bubble list by turning server records into EmotionBubbleItem rows and feeding
 * them into a single EmotionBubbleAdapter that the screen reads. getEmotionList appends the
 * current batch at the end. getHistoryList pages older records into the head, using
 * lastEmotionBubbleHistoryItemId as a cursor that only it updates within this class.
 * postEmotionBubble inserts the user's own new bubble locally once the server accepts it. Both
 * fetch paths set loadMoreStateLiveData to true and then run the optional finish callback.
 */
package com.valrotec.module.main.ui.viewmodel

import com.valrotec.android.tl.common.base.mvvm.BaseViewModel
import com.valrotec.android.tl.common.datastore.ConfigManager
import com.valrotec.android.tl.common.http.HttpCode
import com.valrotec.android.tl.common.http.internal.MoreResponseCallback
import com.valrotec.android.tl.common.http.internal.response.MoreResponse
import com.valrotec.android.tl.common.http.repository.ChatGroupRepository
import com.valrotec.android.tl.common.http.response.EmotionBubbleData
import com.valrotec.android.tl.common.log.log
import com.valrotec.android.tl.common.util.TimeUtils
import com.valrotec.android.tl.common.util.toast
import com.valrotec.module.main.ui.adapter.EmotionBubbleAdapter
import com.valrotec.module.main.ui.adapter.bean.EmotionBubbleItem

/**
 * 情绪气泡VM
 */
class EmotionBubbleViewModel : BaseViewModel() {

    /**
     * Shared by all three loaders; its data list is the only record of what is shown, and the
     * positions given to postEmotionBubble index into it.
     */
    val emotionBubbleAdapter = EmotionBubbleAdapter()

    /**
     * Id of the topmost history item fetched so far, sent as the paging cursor on the next
     * getHistoryList call; it starts empty and goes back to empty when the adapter holds no rows.
     */
    var lastEmotionBubbleHistoryItemId = ""

    /**
     * Two-entry pool, so randomList.random() gives each bubble true or false for randomBgType with
     * equal odds.
     */
    private var randomList = mutableListOf(true, false)

    fun initTestData() {
        val testList = mutableListOf<EmotionBubbleItem>()

        val item = EmotionBubbleItem()
        item.avatar =
            "https://gimg2.baidu.com/image_search/src=http%3A%2F%2Fpic1.win4000.com%2Fwallpaper%2F2020-07-14%2F5f0d6def76ce8.jpg&refer=http%3A%2F%2Fpic1.win4000.com&app=2002&size=f9999,10000&q=a80&n=0&g=0n&fmt=auto?sec=1671712929&t=a9d6d7ea6749ff3fd7b50612e47ec7bb"
        item.content = "做一个积极乐观的人看见的全是阳光，心理装"
        item.userId = ConfigManager.userId
        item.rcUserCode = ConfigManager.userInfo?.rcUserCode ?: ""
        item.type = EmotionBubbleItem.TYPE_RECEIVE
        testList.add(item)

        val item2 = EmotionBubbleItem()
        item2.avatar =
            "https://pics7.baidu.com/feed/b3fb43166d224f4a44a9c3cad0cfe7559922d1f3.jpeg?token=5d91d18861fac3fc6317b2cc62df8d33"
        item2.content = "今天被老板PUA了，好难受"
        item2.userId = ConfigManager.userId
        item2.rcUserCode = ConfigManager.userInfo?.rcUserCode ?: ""
        item2.type = EmotionBubbleItem.TYPE_RECEIVE
        testList.add(item2)

        val item3 = EmotionBubbleItem()
        item3.avatar =
            "https://img1.baidu.com/it/u=3645175713,3742200614&fm=253&fmt=auto&app=138&f=JPEG?w=500&h=727"
        item3.content = "上午沟通的，有效对话的统计，新增表情回复，语音回复，图片，视频的回复，也算是一次有效对话"
        item3.userId = ConfigManager.userId
        item3.rcUserCode = ConfigManager.userInfo?.rcUserCode ?: ""
        item3.type = EmotionBubbleItem.TYPE_RECEIVE
        testList.add(item3)

        // The one TYPE_SEND sample uses the signed-in user's avatar, falling back to an empty
        // string when userInfo is null.
        val item4 = EmotionBubbleItem()
        item4.avatar =
            ConfigManager.userInfo?.avatarImg ?: ""
        item4.content = "Hi～你好丑啊"
        item4.userId = ConfigManager.userId
        item4.rcUserCode = ConfigManager.userInfo?.rcUserCode ?: ""
        item4.type = EmotionBubbleItem.TYPE_SEND
        testList.add(item4)

        // The loop runs 11 times (0..10 inclusive), so the list ends with 4 + 44 = 48 entries that
        // reuse the same four item objects.
        for (i in 0..10) {
            testList.add(item)
            testList.add(item2)
            testList.add(item3)
            testList.add(item4)
        }

        emotionBubbleAdapter.setList(testList)
    }

    /**
     * 发布情绪泡泡
     *
     * @param content 消息内容
     * @param insertPosition 插入下标
     */
    fun postEmotionBubble(content: String, insertPosition: Int) {
        log("插入位置 = ${insertPosition}")
        ChatGroupRepository.INS
            .postEmotionBubble(content, object : MoreResponseCallback<Any> {
                override fun onSuccess(response: MoreResponse<Any>) {
                    // Only a success code adds a bubble; the item is built locally from the posted
                    // content rather than from the response, so its id and rcUserCode stay at
                    // their defaults.
                    if (HttpCode.isSuccessCode(response.code)) {
                        val emotionBubbleItem = EmotionBubbleItem()
                        emotionBubbleItem.type = EmotionBubbleItem.TYPE_SEND
                        emotionBubbleItem.avatar = ConfigManager.userInfo?.avatarImg ?: ""
                        emotionBubbleItem.content = content
                        // Uses the device clock with millisecond precision, not a server time.
                        emotionBubbleItem.popTime =
                            TimeUtils.formatTime(System.currentTimeMillis(), "yyyy-MM-dd HH:mm:ss:SSS")
                        emotionBubbleItem.userId = ConfigManager.userId
                        // insertPosition is applied as given when the response arrives, after any
                        // rows the other loaders added in the meantime.
                        emotionBubbleAdapter.addData(insertPosition, emotionBubbleItem)
                    } else {
                        toast(response.msg)
                    }
                }
            })
    }

    /**
     * 获取情绪泡泡列表
     */
    fun getEmotionList(finish: (() -> Unit)? = null) {
        ChatGroupRepository.INS
            .getEmotionBubbleList(object : MoreResponseCallback<List<EmotionBubbleData>> {
                override fun onSuccess(response: MoreResponse<List<EmotionBubbleData>>) {
                    // Rows keep the server order and are appended after the existing rows.
                    val emotionBubbleList = mutableListOf<EmotionBubbleItem>()
                    response.data?.forEach {
                        val emotionBubbleItem = EmotionBubbleItem()
                        emotionBubbleItem.popTime = it.popUpTime
                        emotionBubbleItem.id = it.id
                        emotionBubbleItem.userId = it.userId
                        emotionBubbleItem.content = it.content
                        emotionBubbleItem.rcUserCode = it.rcUserCode ?: ""
                        // A row is TYPE_SEND only when its userId equals the signed-in user's id;
                        // otherwise it is TYPE_RECEIVE.
                        emotionBubbleItem.type = if (it.userId == ConfigManager.userId) {
                            EmotionBubbleItem.TYPE_SEND
                        } else {
                            EmotionBubbleItem.TYPE_RECEIVE
                        }
                        emotionBubbleItem.randomBgType = randomList.random()
                        emotionBubbleItem.distanceLast = it.distanceLast ?: ""
                        emotionBubbleItem.avatar = it.avatar ?: ""
                        emotionBubbleList.add(emotionBubbleItem)
                    }
                    emotionBubbleAdapter.addData(emotionBubbleList)
                    //  没有新数据时：已有数据则再追加一遍，否则拉取历史数据
                    if (emotionBubbleList.isEmpty()) {
                        val data = emotionBubbleAdapter.data
                        if (data.isNotEmpty()) {
                            // Appending the current rows again means 5 shown rows become 10.
                            emotionBubbleAdapter.addData(data)
                        } else {
                            // With nothing shown at all, this falls back to the history page and
                            // hands it the same finish callback, which this method then also
                            // invokes.
                            getHistoryList(finish)
                        }
                    }
                    loadMoreStateLiveData.value = true
                    finish?.invoke()
                }
            })
    }

    /**
     * 往上滚，动查看过去的历史数据
     */
    fun getHistoryList(finish: (() -> Unit)? = null) {
        // Requests a page of size 10, passing the current cursor id.
        ChatGroupRepository.INS.getEmotionBubbleHistory(
            lastEmotionBubbleHistoryItemId,
            10,
            object : MoreResponseCallback<List<EmotionBubbleData>> {
                override fun onSuccess(response: MoreResponse<List<EmotionBubbleData>>) {
                    val emotionBubbleList = mutableListOf<EmotionBubbleItem>()
                    // Reversing before inserting each row at index 0 keeps the response order at
                    // the top: a response [A, B, C] becomes [C, B, A], and inserting C, then B,
                    // then A at 0 leaves A, B, C ahead of the existing rows.
                    response.data?.reversed()?.forEach {
                        val emotionBubbleItem = EmotionBubbleItem()
                        emotionBubbleItem.popTime = it.popUpTime
                        // Unlike getEmotionList, a null id, userId or content defaults to an empty
                        // string here.
                        emotionBubbleItem.id = it.id ?: ""
                        emotionBubbleItem.userId = it.userId ?: ""
                        emotionBubbleItem.content = it.content ?: ""
                        emotionBubbleItem.rcUserCode = it.rcUserCode ?: ""
                        emotionBubbleItem.type = if (it.userId == ConfigManager.userId) {
                            EmotionBubbleItem.TYPE_SEND
                        } else {
                            EmotionBubbleItem.TYPE_RECEIVE
                        }
                        emotionBubbleItem.randomBgType = randomList.random()
                        emotionBubbleItem.distanceLast = it.distanceLast ?: ""
                        emotionBubbleItem.avatar = it.avatar ?: ""
                        emotionBubbleList.add(emotionBubbleItem)
                    }
                    //  逐条插入到列表头部
                    emotionBubbleList.forEach { emotionBubbleAdapter.addData(0, it) }
                    if (emotionBubbleAdapter.data.isNotEmpty()) {
                        // The last built item is inserted last and ends up topmost, the oldest
                        // one; its id becomes the cursor for the next page. An empty response
                        // keeps the previous cursor.
                        lastEmotionBubbleHistoryItemId =
                            emotionBubbleList.lastOrNull()?.id ?: lastEmotionBubbleHistoryItemId
                    } else {
                        // Nothing shown after the inserts means an empty page arrived on an empty
                        // list, so the cursor is cleared.
                        lastEmotionBubbleHistoryItemId = ""
                    }
                    loadMoreStateLiveData.value = true
                    finish?.invoke()
                }
            })
    }

    override fun init() {

    }

}
