/*
 * Holds the paged list of likes the user received and loads it through
 * SystemRepository.getLikeIReceived. refresh always asks for page 1 and replaces likeReceivedList,
 * then hands that list to the adapter. loadMore asks for the page after currentPage and adds each
 * item straight to the adapter. Each loaded item gets an itemType derived from its uploadType.
 * Results reach the UI through requestStatus and the refresh and load-more state LiveData from
 * BaseViewModel, and likeIReceivedAdapter must be assigned before loading or the data is never
 * shown.
 */
package com.valrotec.module.message.viewmodel

import android.content.Intent
import android.util.Log
import androidx.lifecycle.MutableLiveData
import com.valrotec.android.tl.common.base.mvvm.BaseViewModel
import com.valrotec.android.tl.common.bean.LikeIReceivedItem
import com.valrotec.android.tl.common.http.HttpCode
import com.valrotec.android.tl.common.http.internal.MoreResponseCallback
import com.valrotec.android.tl.common.http.internal.response.MoreResponse
import com.valrotec.android.tl.common.http.repository.SystemRepository
import com.valrotec.module.message.adapter.LikeIReceivedAdapter

class LikeReceivedViewModel : BaseViewModel() {
    /**
     * Only refresh writes this list; loadMore adds its items to the adapter instead of appending
     * them here.
     */
    var likeReceivedList: MutableList<LikeIReceivedItem> = ArrayList()
    var likeIReceivedAdapter: LikeIReceivedAdapter? = null
    /**
     * Last page loaded successfully: refresh resets it to 1, and loadMore raises it only on
     * success, so a failed load-more retries the same page.
     */
    var currentPage = 1
    var pageSize = 10
    var requestStatus: MutableLiveData<Int> = MutableLiveData() //1-错误页面 2-正常页面

    override fun init() {}

    /**
     * Ignores currentPage and always asks for page 1, so it also recovers from a failed or partial
     * load-more sequence.
     */
    fun refresh() {
        SystemRepository.getLikeIReceived(1, pageSize, object : MoreResponseCallback<List<LikeIReceivedItem>> {
            override fun onSuccess(response: MoreResponse<List<LikeIReceivedItem>>) {
                Log.d("onRefresh", response.data.toString())
                if (HttpCode.isSuccessCode(response.code)) {
                    if (response.data != null) {
                        // Reset happens only when data is non-null; a success code with null data
                        // keeps the old list and page, and that old list is passed to setList
                        // again below.
                        currentPage = 1
                        likeReceivedList.clear()
                        for (item in response.data!!) {
                            likeReceivedList.add(item)
                            // Mapping is 0 to 1, 1 to 2 and 2 to 4; any other uploadType leaves
                            // itemType as it came from the response.
                            when (item.uploadType) {
                                0 -> handleImageType(item)
                                1 -> handleVideoType(item)
                                2 -> handleOnlyTextType(item)
                            }
                        }
                    }
                    likeIReceivedAdapter?.setList(likeReceivedList)
                    refreshStateLiveData.value = true
                    requestStatus.value = 2
                    // An empty successful result overwrites the 2 just set with 1, so an empty
                    // list shows the same page as an error.
                    if (likeReceivedList.size == 0) {
                        requestStatus.value = 1
                    }
                } else {
                    requestStatus.value = 1
                    refreshStateLiveData.value = false
                }
            }

            override fun onFail(response: MoreResponse<List<LikeIReceivedItem>>) {
                Log.d("onRefresh", response.data.toString())
                requestStatus.value = 1
                refreshStateLiveData.value = false
            }
        })
    }

    private fun handleVideoType(item: LikeIReceivedItem) {
        item.itemType = 2
    }

    private fun handleOnlyTextType(item: LikeIReceivedItem) {
        item.itemType = 4
    }

    private fun handleImageType(item: LikeIReceivedItem) {
        item.itemType = 1
    }

    /**
     * Counts entries in the comma-separated imgPath, for example "a,b,c" gives 3. An empty imgPath
     * splits to a single empty string, so the first-entry check returns 0 instead of 1.
     */
    fun getImgSize(item: LikeIReceivedItem): Int {
        val imgList = item.imgPath.split(",")
        return if (imgList[0].isNullOrEmpty()) {
            0
        } else {
            imgList.size
        }
    }

    fun loadMore() {
        // After a refresh currentPage is 1, so this requests page 2 and sets currentPage to 2 only
        // if that call succeeds.
        SystemRepository.getLikeIReceived(currentPage + 1, pageSize, object : MoreResponseCallback<List<LikeIReceivedItem>> {
            override fun onSuccess(response: MoreResponse<List<LikeIReceivedItem>>) {
                Log.d("onRefresh", response.data.toString())
                if (HttpCode.isSuccessCode(response.code) && response?.data != null) {
                    currentPage++
                    for (item in response.data!!) {
                        // Each item is added to the adapter before its itemType is set from
                        // uploadType.
                        likeIReceivedAdapter?.addData(item)
                        when (item.uploadType) {
                            0 -> handleImageType(item)
                            1 -> handleVideoType(item)
                            2 -> handleOnlyTextType(item)
                        }
                    }
                    loadMoreStateLiveData.value = true

                } else {
                    loadMoreStateLiveData.value = false
                }
            }

            override fun onFail(response: MoreResponse<List<LikeIReceivedItem>>) {
                Log.d("onRefresh", response.data.toString())
                loadMoreStateLiveData.value = false
            }
        })
    }

    var fromMessage = false
    fun initExtra(intent: Intent?) {
        // A null intent or a missing extra both give false.
        fromMessage = intent?.getBooleanExtra("RECEIVE_LIKE_FROM_MESSAGE", false) ?: false
    }
}
