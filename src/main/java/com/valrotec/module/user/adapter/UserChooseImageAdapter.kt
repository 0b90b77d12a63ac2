/*
 * Shows a list of image or video paths in which an empty string marks the add slot. The add slot
 * shows only the add views. A filled slot shows a rounded preview and a delete button, plus a
 * video marker when JudgeFileTypeUtils recognises the path as a video. Touches on the preview or
 * add area tell the ItemDragListener whether the item may be dragged. Clicks on the add views or
 * the delete button go to the ChooseImageListener. Both listeners are optional and are read when
 * the event fires, so they can be set before or after binding.
 */
package com.valrotec.module.user.adapter

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.valrotec.android.tl.common.imageloader.loadRound
import com.valrotec.android.tl.common.util.JudgeFileTypeUtils
import com.valrotec.android.tl.common.view.ClickListener
import com.valrotec.module.user.R
import com.valrotec.module.user.listener.ChooseImageListener
import com.valrotec.module.user.listener.ItemDragListener

/**
 * The given list becomes the adapter's data, so any "" entry in it renders as the add slot.
 */
class UserChooseImageAdapter(data: MutableList<String>) :
    BaseQuickAdapter<String, BaseViewHolder>(R.layout.list_item_image_unit,data) {


    private var chooseImageListener: ChooseImageListener? = null

    public fun getChooseImageListener(): ChooseImageListener? {
        return chooseImageListener
    }

    public fun setChooseImageListener(chooseImageListener: ChooseImageListener?) {
        this.chooseImageListener = chooseImageListener
    }

    private var itemDragListener: ItemDragListener? = null

    public fun getItemDragListener(): ItemDragListener? {
        return itemDragListener
    }

    public fun setItemDragListener(itemDragListener: ItemDragListener?) {
        this.itemDragListener = itemDragListener
    }

    override fun convert(helper: BaseViewHolder, item: String) {
        // Only the exact empty string selects the add layout. A string of spaces takes the filled
        // branch, yet the touch handlers below still report it as not draggable because they test
        // isBlank.
        if (item == "") {
            helper.setVisible(R.id.id_show_image, false)
            helper.setVisible(R.id.id_add_image, true)
            // root and id_add_image both act as add controls and are shown or hidden together.
            helper.setVisible(R.id.root, true)
            helper.setVisible(R.id.id_delete_image, false)
            helper.setVisible(R.id.id_video_img, false)
        } else {
            helper.setVisible(R.id.id_add_image, false)
            helper.setVisible(R.id.root, false)
            helper.setVisible(R.id.id_delete_image,true)
            helper.setVisible(R.id.id_show_image, true)
            helper.getView<ImageView>(R.id.id_show_image).loadRound(item, 4f)
            // Set in both branches so a recycled row never keeps a stale video marker.
            helper.setVisible(R.id.id_video_img, JudgeFileTypeUtils.isVideo(item))
        }
        val addView = helper.getView<ImageView>(R.id.id_add_image)
        val deleteView = helper.getView<ImageView>(R.id.id_delete_image)
        helper.getView<ImageView>(R.id.id_show_image).setOnTouchListener(@SuppressLint("ClickableViewAccessibility")
        object : View.OnTouchListener {
            // Returning false leaves the touch unconsumed, so clicks and drag handling still
            // receive it. The call only toggles whether dragging is allowed, for example false for
            // the add slot.
            override fun onTouch(view: View, event: MotionEvent): Boolean {
                if (itemDragListener != null) {
                    itemDragListener?.setDragAble(!item.isBlank())
                }
                return false
            }
        })

        addView.setOnClickListener(object : ClickListener() {
            override fun click(v: View) {
                if (chooseImageListener != null) {
                    chooseImageListener?.addImage()
                }
            }
        })
        helper.getView<ImageView>(R.id.root)
            .setOnClickListener(object : ClickListener() {
                override fun click(v: View) {
                    if (chooseImageListener != null) {
                        chooseImageListener?.addImage()
                    }
                }

                // Overrides ClickListener's interval with 1000 ms for the root add area only. The
                // other listeners here keep its default.
                override fun getTimeInterval(): Long {
                    return (1000).toLong()
                }
            })
        helper.getView<ImageView>(R.id.root)
            .setOnTouchListener(@SuppressLint("ClickableViewAccessibility")
            object : View.OnTouchListener {
                override fun onTouch(view: View, event: MotionEvent): Boolean {
                    if (itemDragListener != null) {
                        itemDragListener?.setDragAble(!item.isBlank())
                    }
                    return false
                }
            })
        deleteView.setOnClickListener(object : ClickListener() {
            override fun click(v: View) {
                if (chooseImageListener != null) {
                    // The position is looked up from the item's value when clicked, not taken from
                    // the holder, so it matches the data as it stands at that moment.
                    chooseImageListener?.deleteImage(getItemPosition(item))
                }
            }

        })

    }
}
