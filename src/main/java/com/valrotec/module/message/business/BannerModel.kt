/*
 * Merges several keyed groups of banner items into one list for a banner view. Each setData call
 * stores or replaces one group, rebuilds the whole list in ascending key order and restarts the
 * banner.
 */
package com.valrotec.module.message.business

import android.util.SparseArray
import androidx.core.util.keyIterator
import com.valrotec.module.message.adapter.PrivateBannerMultiAdapter
import com.youth.banner.Banner
import com.youth.banner.adapter.BannerAdapter

class BannerModel(val banner:Banner<Any, BannerAdapter<Any, *>>):BasePrivateMessageModel() {

    private val bannerMap = SparseArray<ArrayList<PrivateBannerMultiAdapter.PrivateBannerBean>>()

    fun setData(key:Int, list: ArrayList<PrivateBannerMultiAdapter.PrivateBannerBean>){
        bannerMap.put(key, list)
        val allItems = ArrayList<Any>()
        for (itKey in bannerMap.keyIterator()) {
            allItems.addAll(bannerMap.get(itKey))
        }
        banner.setDatas(allItems)
        banner.start()
    }

    /**
     * Removing a group does not refresh the banner; the change shows only on the next setData
     * call.
     */
    fun delete(key:Int){
        bannerMap.delete(key)
    }

}
