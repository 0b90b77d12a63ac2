/*
 * Bottom dialog that lists virtual background choices in a horizontal list and applies the tapped
 * one through TLCallManager.myself. The list always starts with an ItemNone (id 1) and an
 * ItemVirtualize (id 2), followed by image items fetched from SystemRepository. After the first
 * successful fetch the items are kept in the companion, so later openings skip the request. The
 * companion's selectedId outlives dialog instances and decides which item is marked and scrolled
 * to each time the list is set.
 */
package com.valrotec.module.callkit.callkit.dialog

import com.valrotec.android.tl.common.bean.VirtualBgBean
import android.content.Context
import android.net.Uri
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.valrotec.android.tl.common.dialog.AbsBindingBottomDialog
import com.valrotec.android.tl.common.http.HttpCode
import com.valrotec.android.tl.common.http.internal.MoreResponseCallback
import com.valrotec.android.tl.common.http.internal.response.MoreResponse
import com.valrotec.android.tl.common.http.repository.SystemRepository
import com.valrotec.android.tl.common.imageloader.GlideLoader
import com.valrotec.android.tl.common.imageloader.load
import com.valrotec.module.callkit.callkit.TLCallManager
import com.obmemex.module.callkit.R
import com.obmemex.module.callkit.databinding.DialogVirtualBgBinding

class VirtualBgDialog(ctx: Context) : AbsBindingBottomDialog<DialogVirtualBgBinding>(ctx) {

    companion object {
        /**
         * Filled only after a successful, non-empty fetch. Each opening copies it into a new list,
         * but the item objects are the same, so their selected flags and image paths carry over.
         */
        val bgCache = arrayListOf<VirtualBgItem>()
        /**
         * Starts at 1, the ItemNone id, so with no choice made yet the "none" entry is marked;
         * resetSelectedID restores that value.
         */
        var selectedId: Long = 1
        fun resetSelectedID() {
            selectedId = 1
        }
    }

    private val virtualBgAdapter = VirtualBgAdapter(null)

    override fun getLayoutId(): Int {
        return R.layout.dialog_virtual_bg
    }

    override fun initView() {
        // A dim amount of zero leaves the screen behind the sheet undarkened.
        window?.setDimAmount(0f)

        mBinding.rv.adapter = virtualBgAdapter
        mBinding.rv.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        getVirtualImg()
    }

    private fun getVirtualImg() {
        // While the request runs, the list holds only the two fixed items. On failure or an empty
        // result it stays that way and nothing is cached, so the next opening tries again.
        if (bgCache.isNullOrEmpty()) {
            virtualBgAdapter.setList(arrayListOf(ItemNone(), ItemVirtualize()))
            SystemRepository.getVirtualImg(object : MoreResponseCallback<List<VirtualBgBean>> {
                override fun onSuccess(response: MoreResponse<List<VirtualBgBean>>) {
                    if (HttpCode.isSuccessCode(response.code) && !response.data.isNullOrEmpty()) {
                        val list = arrayListOf<VirtualBgItem>()
                        list.add(ItemNone())
                        list.add(ItemVirtualize())
                        // map is used only to append one ItemImg per bean, copying its name, url
                        // and id.
                        response.data?.map {
                            list.add(ItemImg().apply {
                                this.name = it.name
                                this.url = it.url
                                this.id = it.id
                            })
                        }
                        // setList marks the selection before handing the list to the adapter, and
                        // the cache then takes the adapter's data, which holds those same items.
                        setList(list)
                        bgCache.clear()
                        bgCache.addAll(virtualBgAdapter.data)
                    }
                }
            })
        } else {
            val list = arrayListOf<VirtualBgItem>()
            list.addAll(bgCache)
            setList(list)
        }
    }

    /**
     * Marks the item whose id equals selectedId and scrolls to its index; with no match every item
     * is unselected and the scroll goes to 0. For example, with selectedId 2 the ItemVirtualize at
     * index 1 is marked and scrolled to.
     */
    private fun setList(result: ArrayList<VirtualBgItem>) {
        var selectedPosition = 0
        result.forEachIndexed { index, virtualBgItem ->
            if (virtualBgItem.id == selectedId) {
                virtualBgItem.selected = true
                selectedPosition = index
            } else {
                virtualBgItem.selected = false
            }
        }

        virtualBgAdapter.setList(result)
        mBinding.rv.scrollToPosition(selectedPosition)
    }

    /**
     * Base item with an id of -1 until a subclass init or the fetch sets it; load does nothing
     * here.
     */
    open class VirtualBgItem {
        var selected: Boolean = false
        var id: Long = -1
        var name: String
        var url: String

        constructor(name: String = "", url: String = "") {
            this.name = name
            this.url = url
        }

        open fun onClick() {
            // The adapter's click handler clears every flag first so that only one item is ever
            // marked, and redraws afterwards.
            selected = true
            // Writing the companion field is what lets the choice survive closing and reopening
            // the dialog.
            selectedId = id
        }

        open fun load(iv: ImageView) {
        }
    }

    class ItemImg : VirtualBgItem() {
        /**
         * Empty until the download started by load finishes; onClick passes it as it stands.
         */
        var localPath: String = ""

        override fun onClick() {
            super.onClick()
            TLCallManager.myself.enableVirtualBackground(localPath)
        }

        override fun load(iv: ImageView) {
            // The path and image change only when the callback delivers a file; a null file leaves
            // both as they were.
            GlideLoader.download(url) { _, file ->
                if (file != null) {
                    localPath = file.absolutePath
                    iv.setImageURI(Uri.parse(file.absolutePath))
                }
            }
        }
    }

    /**
     * The id is set in init, after the base constructor has run, so it overrides the default of
     * -1.
     */
    private class ItemVirtualize : VirtualBgItem("虚化", "") {

        init {
            id = 2
        }

        override fun onClick() {
            super.onClick()
            TLCallManager.myself.enableVirtualBackground()
        }

        override fun load(iv: ImageView) {
            super.load(iv)
            iv.load(R.drawable.ic_virtualize)
        }

    }

    /**
     * Uses id 1, the same value selectedId starts at and resetSelectedID restores.
     */
    private class ItemNone : VirtualBgItem("无", "") {
        init {
            id = 1
        }

        override fun onClick() {
            super.onClick()
            TLCallManager.myself.disableVirtualBackground()
        }

        override fun load(iv: ImageView) {
            super.load(iv)
            iv.load(R.drawable.ic_virtual_bg_none)
        }

    }

    private class VirtualBgAdapter(data: MutableList<VirtualBgItem>?) : BaseQuickAdapter<VirtualBgItem, BaseViewHolder>(R.layout.item_virtual_bg, data) {
        /**
         * This runs on every bind, so the text, the image load and the click listener are all
         * applied again, and the border shows only for the selected item.
         */
        override fun convert(holder: BaseViewHolder, item: VirtualBgItem) {
            holder.setText(R.id.tvName, item.name)
            val view = holder.getView<ImageView>(R.id.iv)
            // Because load runs on each bind, image items start their download again whenever a
            // row is rebound.
            item.load(view)
            view.setOnClickListener {
                data.forEach { other ->
                    other.selected = false
                }
                item.onClick()
                notifyDataSetChanged()
            }
            holder.setVisible(R.id.viewBorder, item.selected)
        }

    }
}
