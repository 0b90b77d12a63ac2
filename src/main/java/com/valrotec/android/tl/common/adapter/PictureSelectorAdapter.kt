/*
 * Shows a grid of picked image paths in which an empty string stands for the add slot. The host
 * supplies callbacks to pick a new picture or to delete the one at a given position.
 */
package com.valrotec.android.tl.common.adapter

import android.widget.ImageView

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.valrotec.android.tl_common.R

class PictureSelectorAdapter(list:MutableList<String>) : BaseQuickAdapter<String, BaseViewHolder>(R.layout.list_item_image_unit,list) {

        /**
         * Called with no argument when the add icon or its root cell is tapped.
         */
        var selectPictureListener:(() -> Unit)? = null

    /**
     * Receives the adapter position of the image whose delete icon was tapped.
     */
    var deletePictureListener:((Int) -> Unit)? = null
    override fun convert(holder: BaseViewHolder, item: String) {
        // An empty item shows the add icon and root and hides the preview and delete icon. Any
        // other item shows the Glide-loaded preview and the delete icon.
        if (item == ""){
            holder.setVisible(R.id.id_show_image,false)
            holder.setVisible(R.id.id_add_image,true)
            holder.setVisible(R.id.root,true)
            holder.setVisible(R.id.id_delete_image,false)
        }else{
            holder.setVisible(R.id.id_add_image,false)
            holder.setVisible(R.id.root,false)
            holder.setVisible(R.id.id_delete_image,true)
            holder.setVisible(R.id.id_show_image,true)
            Glide.with(context).load(item).into(holder.getView<ImageView>(R.id.id_show_image))
        }
        val image = holder.getView<ImageView>(R.id.id_add_image)
        val deleteImage = holder.getView<ImageView>(R.id.id_delete_image)
        image.setOnClickListener {
            selectPictureListener?.invoke()
        }
        holder.getView<ImageView>(R.id.root).setOnClickListener {
            selectPictureListener?.invoke()
        }
        // The position is looked up when the icon is clicked, not when the row is bound, so it
        // reflects removals made since binding.
        deleteImage.setOnClickListener { deletePictureListener?.invoke(getItemPosition(item)) }
    }
}
