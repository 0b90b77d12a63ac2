/*
 * Lays out image-picker slots. Each item is an image source loaded with Glide, and an empty string
 * marks the add slot, which shows the add icon instead of a picture. Add and delete taps go to
 * chooseImageListener. This adapter's code does not edit the list itself.
 */
package com.valrotec.module.moment.adapter

import android.widget.ImageView

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.valrotec.module.moment.R
import com.valrotec.module.moment.listener.ChooseImageListener

class UserChooseImageAdapter(data: MutableList<String>) : BaseQuickAdapter<String, BaseViewHolder>(
    R.layout.list_item_image_unit, data) {
    var chooseImageListener : ChooseImageListener? = null
    override fun convert(holder: BaseViewHolder, item: String) {
        // For the empty-string placeholder, only the add icon and the root view are visible and
        // the delete button is hidden.
        if (item == ""){
            holder.setVisible(R.id.id_show_image,false)
            holder.setVisible(R.id.id_add_image,true)
            holder.setVisible(R.id.root,true)
            holder.setVisible(R.id.id_delete_image,false)
        }else{
            // Every view's visibility is set in both branches, so a recycled holder switching
            // between placeholder and image shows the right set of views.
            holder.setVisible(R.id.id_add_image,false)
            holder.setVisible(R.id.root,false)
            holder.setVisible(R.id.id_delete_image,true)
            holder.setVisible(R.id.id_show_image,true)
            holder.getView<ImageView>(R.id.id_show_image)?.let {
                Glide.with(context).load(item).into(
                    it
                )
            }
        }
        val addImage = holder.getView<ImageView>(R.id.id_add_image)
        val deleteImage = holder.getView<ImageView>(R.id.id_delete_image)
        val rootImage = holder.getView<ImageView>(R.id.root)
        addImage.setOnClickListener {
            chooseImageListener?.addImage()
        }

        // A tap on the placeholder's root view opens the picker too.
        rootImage.setOnClickListener {
            chooseImageListener?.addImage()
        }

        deleteImage.setOnClickListener {
            // The position is looked up from the item at click time instead of being captured at
            // bind time, so it stays correct after earlier slots are removed.
            chooseImageListener?.deleteImage(getItemPosition(item))
        }
    }



}
