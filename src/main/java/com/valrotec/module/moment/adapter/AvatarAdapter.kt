/*
 * Adapter that shows a list of avatar image URLs, loading each string into the row's ci_head
 * ImageView through the shared load extension.
 */
package com.valrotec.module.moment.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.valrotec.android.tl.common.imageloader.load
import com.valrotec.module.moment.R

class AvatarAdapter(data: MutableList<String>): BaseQuickAdapter<String, BaseViewHolder>(R.layout.list_item_avatar_list, data){

    companion object {
        /**
         * Builds a five-item list that holds the same fixed URL, so the list can be filled without
         * real data.
         */
        fun getMockData(): MutableList<String> {
            val mutableList = mutableListOf<String>()
            for (i in 0 until 5) {
                val url = "http://files.example/image_dynamic/2022/05/20/1653027638922_27_.jpg"
                mutableList.add(url)
            }
            return mutableList
        }
    }

    override fun convert(holder: BaseViewHolder, item: String) {
        val avatar = holder.getView<ImageView>(R.id.ci_head)


        avatar.load(item)
    }

}
