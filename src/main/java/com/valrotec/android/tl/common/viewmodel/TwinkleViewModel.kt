/*
 * A single shared view model behind a chat group's ranking list of users and its gift-sending
 * panel. Ranking pages come from ChatGroupRepository: a refresh always loads page 1, and a
 * load-more asks for currentPage + 1. Each page is posted to getTwinkleListLiveData, and the
 * outcome goes to the refresh or load-more state LiveData. For the gift panel, getGiftList fills
 * privateChatGiftSendItemList, the adapter displays that same list, and the listener set in init
 * moves the selection, tracked by mLastSelected. The gift count is kept as a string in
 * currentGiftCountLiveData and parsed only when sending or checking the balance.
 */
package com.valrotec.android.tl.common.viewmodel

import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import com.chad.library.adapter.base.BaseQuickAdapter
import com.valrotec.android.tl.common.adapter.TwinkleListGiftSendItemAdapter
import com.valrotec.android.tl.common.base.mvvm.BaseViewModel
import com.valrotec.android.tl.common.bean.GiftItem
import com.valrotec.android.tl.common.bean.bean.TwinkleListGiftReqBean
import com.valrotec.android.tl.common.bean.chatgroup.MyTwinkleCardRankingResBean
import com.valrotec.android.tl.common.bean.chatgroup.TwinkleListGiftSendItem
import com.valrotec.android.tl.common.bean.chatgroup.TwinkleListResponseBean
import com.valrotec.android.tl.common.constant.AgeRangeType
import com.valrotec.android.tl.common.datastore.ConfigManager
import com.valrotec.android.tl.common.http.HttpCode
import com.valrotec.android.tl.common.http.internal.MoreResponseCallback
import com.valrotec.android.tl.common.http.internal.response.MoreResponse
import com.valrotec.android.tl.common.http.repository.ChatGroupRepository
import com.valrotec.android.tl.common.http.request.PageRequestBean
import com.valrotec.android.tl.common.http.response.GiftResponseData
import com.valrotec.android.tl.common.router.PageRouterManager
import com.valrotec.android.tl.common.util.LogUtils
import com.valrotec.android.tl.common.util.ToastUtils
import com.valrotec.android.tl.common.util.safeConvertToInt
import com.valrotec.android.tl.common.util.safeConvertToLong

class TwinkleViewModel private constructor() : BaseViewModel() {

    companion object {

        const val EXTRA_GIFT_NUM = "extra_gift_page_num"

        /**
         * Built lazily under a lock on first access; because the constructor is private, this is
         * the only instance, so every caller shares the state below.
         */
        val myself : TwinkleViewModel by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { TwinkleViewModel() }
    }

    // 当前Twinkle礼物页码
    var pageNum = 0

    val getMyTwinkleCardLiveData = MutableLiveData<MyTwinkleCardRankingResBean>()
    var twinkleList: ArrayList<TwinkleListResponseBean>? = null
    val getTwinkleListLiveData = MutableLiveData<List<TwinkleListResponseBean>>()
    var fromRcUserCode = ""
    var toRcUserCode = ""
    var toNickname = ""
    var pageConfigLiveData = MutableLiveData<MoreResponse<List<GiftResponseData>>>()
    val userViewModel = UserViewModel()

    private val pageSize = 8

    /**
     * Created on first access with a page size of 8; initExtra later overwrites its currentPage.
     */
    val pageRequestBean : PageRequestBean by lazy {
        PageRequestBean().apply {
            this.pageSize = this@TwinkleViewModel.pageSize
        }
    }

    /**
     * Index of the selected entry in privateChatGiftSendItemList; it starts at 0 to match
     * getGiftList, which marks index 0 as selected, and it must stay a valid index for the click
     * listener and getGiftItem.
     */
    private var mLastSelected = 0

    override fun init() {
        // The previous entry is cleared before the tapped one is marked, so exactly one item is
        // selected; the whole adapter is then redrawn.
        adapter.setOnItemChildClickListener { adapter, _, position ->
            privateChatGiftSendItemList[mLastSelected].selected = false
            privateChatGiftSendItemList[position].selected = true
            adapter.notifyDataSetChanged()

            mLastSelected = position
        }
    }

    /**
     * The adapter holds this same list object, so additions become visible after
     * notifyDataSetChanged.
     */
    val privateChatGiftSendItemList : MutableList<TwinkleListGiftSendItem> = mutableListOf()

    val adapter = TwinkleListGiftSendItemAdapter(privateChatGiftSendItemList)
    val giftCountList = ArrayList<String>()
    var currentPage = 1
    val currentGiftCountLiveData = MutableLiveData<String>()

    fun getTwinkleList(ultraGroupId: Long) {
        // A refresh always asks for page 1 with 15 items and resets currentPage to 1 only on
        // success; a failure code or failed call posts false.
        ChatGroupRepository.INS.getTwinkleList(ultraGroupId, 1, 15, object :MoreResponseCallback<List<TwinkleListResponseBean>> {
            override fun onSuccess(response: MoreResponse<List<TwinkleListResponseBean>>) {
                if (HttpCode.isSuccessCode(response.code)) {
                    getTwinkleListLiveData.postValue(response.data)
                    this@TwinkleViewModel.currentPage = 1
                    this@TwinkleViewModel.refreshStateLiveData.postValue(true)
                } else {
                    refreshStateLiveData.postValue(false)
                }
            }

            override fun onFail(response: MoreResponse<List<TwinkleListResponseBean>>) {
                super.onFail(response)
                refreshStateLiveData.postValue(false)
            }
        })
    }

    /**
     * Every item in the adapter's data is unselected before the tapped one is marked. The private
     * chat opens with the age text mapped to an id, and the click is then reported with the given
     * scene; the server's reply is only logged.
     */
    fun clickTwinkleListDialogItem(adapter: BaseQuickAdapter<TwinkleListResponseBean, *>, item: TwinkleListResponseBean, scene: Int) {
        adapter.data.map { it.selected = false }
        item.selected = true
        PageRouterManager.getIns().jumpPrivateChat(
            item.userId.toString(),
            item.rcUserCode,
            item.nickname,
            AgeRangeType.getAgeRangeId(item.ageRangeText)
        )

        adapter.notifyDataSetChanged()
        ChatGroupRepository.INS.clickTwinkleListDialogItem(item.userId.toString(), scene, object : MoreResponseCallback<Any> {
            override fun onSuccess(response: MoreResponse<Any>) {
                LogUtils.debugLogD("clickTwinkleListDialogItem", response.code.toString())
            }
        })
    }

    fun loadMoreTwinkleList(ultraGroupId: Long) {
        // With currentPage at 1 after a refresh, this requests page 2. The counter advances only
        // on a successful, non-empty page, so an empty page posts false and the next call asks for
        // the same page again. Only the new page is posted, not the accumulated list.
        ChatGroupRepository.INS.getTwinkleList(ultraGroupId, this.currentPage + 1, 15, object :MoreResponseCallback<List<TwinkleListResponseBean>> {
            override fun onSuccess(response: MoreResponse<List<TwinkleListResponseBean>>) {
                if (HttpCode.isSuccessCode(response.code) && response.data != null && !response.data!!.isEmpty()) {
                    getTwinkleListLiveData.postValue(response.data)
                    this@TwinkleViewModel.currentPage ++
                    loadMoreStateLiveData.postValue(true)
                } else {
                    loadMoreStateLiveData.postValue(false)
                }
            }

            override fun onFail(response: MoreResponse<List<TwinkleListResponseBean>>) {
                super.onFail(response)
                loadMoreStateLiveData.postValue(false)
            }
        })
    }

    fun updateMyTwinkleCard(ultragroupId: Long) {
        ChatGroupRepository.INS.getMyRanking(ultragroupId, object : MoreResponseCallback<MyTwinkleCardRankingResBean> {
            override fun onSuccess(response: MoreResponse<MyTwinkleCardRankingResBean>) {
                // Posts only on success with data present; otherwise the previous ranking value
                // stays in place.
                if (HttpCode.isSuccessCode(response.code) && response.data != null) {
                    getMyTwinkleCardLiveData.postValue(response.data)
                }
            }
        })
    }

    /**
     * Posts four placeholder entries, ranked 1 to 4, in place of a server response.
     */
    private fun testList() {
        val list = ArrayList<TwinkleListResponseBean>()
        val bean1 = TwinkleListResponseBean()
        bean1.ranking = 1
        val bean2 = TwinkleListResponseBean()
        bean2.ranking = 2
        val bean3 = TwinkleListResponseBean()
        bean3.ranking = 3
        val bean4 = TwinkleListResponseBean()
        bean4.ranking = 4

        list.add(bean1)
        list.add(bean2)
        list.add(bean3)
        list.add(bean4)

        getTwinkleListLiveData.postValue(list)
    }

    /**
     * 获取用户当前余额
     */
    fun getUserBalance() {
        userViewModel.updateMyBalance()
    }

    /**
     * 赠送Twinkle礼物
     */
    fun sendGift(giftItem: GiftItem, count: Int, channelId: String) {
        ChatGroupRepository.INS.sendTwinkleListGift(TwinkleListGiftReqBean(giftItem.giftId, channelId, count), object :
            MoreResponseCallback<Any> {
            override fun onSuccess(response: MoreResponse<Any>) {
                // No LiveData is updated here for either outcome.
                if (HttpCode.isSuccessCode(response.code)) {

                }
            }
        })
    }

    /**
     * 赠送Twinkle礼物
     */
    fun sendGift(giftItem: GiftItem, channelId: String) {
        // If the count is unset or cannot be converted, one gift is sent.
        val count = currentGiftCountLiveData.value?.safeConvertToInt()
        sendGift(giftItem, count ?: 1, channelId)
    }

    /**
     * 检查余额是否充足
     */
    fun enoughBalance(giftItem: GiftItem) = ConfigManager.userInfo?.balance?.let {
        // Example: a count of "5" and a price of 20 need a balance of at least 100. An unset count
        // counts as 0, and missing user info or balance gives false.
        it.toFloat() >= ((currentGiftCountLiveData.value?.safeConvertToLong() ?: 0L) * giftItem.price)
    } ?: false

    /**
     * 获取当前页配置信息
     */
    fun getPageConfig() {
        val pageRequest = PageRequestBean().apply {
            this.currentPage = 0
            this.pageSize = 8
        }
        // The whole response is posted so observers get code, message and data together; a
        // non-success code or a failed call shows the server message as a toast instead.
        ChatGroupRepository.INS.getAllTwinkleListGift(object : MoreResponseCallback<List<GiftResponseData>> {
            override fun onSuccess(response: MoreResponse<List<GiftResponseData>>) {
                if (!HttpCode.isSuccessCode(response.code)) {
                    ToastUtils.show(response.msg)
                    return
                }
                pageConfigLiveData.postValue(response)
            }

            override fun onFail(response: MoreResponse<List<GiftResponseData>>) {
                ToastUtils.show(response.msg)
            }
        })
    }

    /**
     * Returns the selected gift, or null until getGiftList has added items.
     */
    fun getGiftItem() : TwinkleListGiftSendItem? = if (privateChatGiftSendItemList.size > 0) privateChatGiftSendItemList[mLastSelected] else null

    /**
     * 获取礼物列表
     */
    fun getGiftList() {
        ChatGroupRepository.INS.getAllTwinkleListGift(object : MoreResponseCallback<List<GiftResponseData>>{
            override fun onSuccess(response: MoreResponse<List<GiftResponseData>>) {
                // A failed call and a missing or non-success result both leave the list untouched.
                if (!HttpCode.isSuccessCode(response.code) || response.data == null) {
                    return
                }
                // Each gift is appended to the existing list rather than replacing it. Its price
                // is converted with toInt and stored as a string, and the first entry of this
                // response is marked as selected.
                response.data?.mapIndexed { index, it->
                    val item = TwinkleListGiftSendItem().apply {
                        this.giftName = it.name
                        this.price = it.liaoMoney.toInt().toString()
                        this.imgUrl = it.imgPath
                        this.svgaUrl = it.svgPath
                        this.specialEffects = it.specialEffects.toInt()
                        this.giftId = it.id
                    }

                    if (index == 0) {
                        item.selected = true
                    }

                    privateChatGiftSendItemList.add(item)
                }

                adapter.notifyDataSetChanged()
            }

            override fun onFail(response: MoreResponse<List<GiftResponseData>>) {

            }
        })
    }

    /**
     * 初始化传参
     */
    fun initExtra(arguments: Bundle?) {
        // A missing bundle or key gives page 0; the value is copied into pageRequestBean so both
        // stay equal.
        pageNum = arguments?.getInt(EXTRA_GIFT_NUM, 0) ?: 0
        pageRequestBean.currentPage = pageNum
    }

    /**
     * 初始化Twinkle礼物赠送数量配置
     */
    fun initTwinkleListGiftCount() {
        // Options are appended in display order, headed by the custom-count label; each call
        // appends them again.
        giftCountList.apply {
            add("自定义")
            add("100")
            add("10")
            add("5")
            add("1")
        }

        // postValue delivers the value later on the main thread, so reading it right after this
        // call may still return the old value.
        currentGiftCountLiveData.postValue("1")
    }

    fun onClickCountItem(count: String) {
        // Safe to call from any thread; sendGift and enoughBalance see the new count only after it
        // is delivered.
        currentGiftCountLiveData.postValue(count)
    }
}
