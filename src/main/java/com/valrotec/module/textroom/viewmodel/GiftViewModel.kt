/*
 * Loads the gift list for one gift type page by page into a GifListAdapter. The shared
 * GlobalGiftObj.gifMapList serves as a per-type cache, keyed by gifTypeId as text. A refresh shows
 * the cached items when there are any and skips the network. Otherwise GifRepository is called,
 * and the result goes through BaseDataListViewModel's success or failure handling.
 */
package com.valrotec.module.textroom.viewmodel

import com.valrotec.android.tl.common.http.HttpCode
import com.valrotec.android.tl.common.http.internal.MoreResponseCallback
import com.valrotec.android.tl.common.http.internal.response.MoreResponse
import com.valrotec.android.tl.common.http.repository.GifRepository
import com.valrotec.android.tl.common.http.response.GifResponseBean
import com.valrotec.android.tl.common.viewmodel.BaseDataListViewModel
import com.valrotec.module.liveroom.util.GlobalGiftObj
import com.valrotec.module.textroom.adapter.GifListAdapter

class GiftViewModel: BaseDataListViewModel<GifResponseBean.GifListResponseBean>() {

    var gifTypeId = -1L

    override fun init() {
        defaultSize = 40
        adapter = GifListAdapter(ArrayList())
    }

    override fun refreshOrLoadMore(isRefresh: Boolean) {
        // gifTypeId starts at -1, so nothing loads until a type id of 1 or more is set.
        if (gifTypeId < 1)  return
        val cacheData = GlobalGiftObj.gifMapList.getOrDefault(gifTypeId.toString(), ArrayList()) as List<GifResponseBean.GifListResponseBean>
        if (isRefresh && cacheData.isNotEmpty()) {
            // 有缓存时直接展示缓存内容
            multipleStatus.value = 5
            adapter.setList(cacheData)
            // The cached list counts as page 1, so the next load-more asks for page 2.
            currentPage = 2
        } else {
            GifRepository.getGifsByTabId(gifTypeId, if (!isRefresh) currentPage else 1, defaultSize, object : MoreResponseCallback<List<GifResponseBean.GifListResponseBean>> {
                override fun onSuccess(response: MoreResponse<List<GifResponseBean.GifListResponseBean>>) {
                    super@GiftViewModel.onSuccess(isRefresh, response as MoreResponse<MutableList<GifResponseBean.GifListResponseBean>>)
                    // A list is stored only while the cache for this type is empty, so once a
                    // non-empty list is cached, later pages do not replace it.
                    if (HttpCode.isSuccessCode(response.code) && (GlobalGiftObj.gifMapList.getOrDefault(gifTypeId.toString(), ArrayList()) as List<*>).isEmpty())
                        (response.data as MutableList<GifResponseBean.GifListResponseBean>?)?.let {
                            adapter.setList(it)
                            GlobalGiftObj.gifMapList.put(gifTypeId.toString(), it)
                        }
                }

                override fun onFail(response: MoreResponse<List<GifResponseBean.GifListResponseBean>>) {
                    super@GiftViewModel.onFail(isRefresh)
                }
            })
        }
    }
}
