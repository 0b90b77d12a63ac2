/*
 * Lists GIF items: each bound cell downloads its styled GIF into a local file through Glide, hides
 * the loading text, then shows the file and makes the cell clickable. A failed download is retried
 * once. On a tap, the cell records the file's URI on the item and then calls onGifClickListener.
 * Other helpers match files to MediaStore images by name, or read and write gif paths through
 * DBHelper.
 */
package com.valrotec.module.message.adapter

import android.content.ContentUris
import android.content.Context
import android.graphics.drawable.Drawable
import android.net.Uri
import android.provider.MediaStore
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sunyuan.debounce.lib.IgnoreClickDeBounce
import com.valrotec.android.tl.common.db.DBHelper
import com.valrotec.android.tl.common.http.response.GifResponseBean
import com.valrotec.android.tl.common.log.log
import com.valrotec.android.tl.common.util.ImageStyle
import com.valrotec.android.tl.common.view.ClickListener
import com.valrotec.module.message.R
import java.io.File

class GifListAdapter(data: MutableList<GifResponseBean.GifListResponseBean>) :
    BaseQuickAdapter<GifResponseBean.GifListResponseBean, BaseViewHolder>(R.layout.gv_gif_item, data) {

    override fun convert(holder: BaseViewHolder, item: GifResponseBean.GifListResponseBean) {
        val rivGif = holder.getView<ImageView>(R.id.rivGif)
        val tvLoading = holder.getView<TextView>(R.id.tvLoading)
        reload(tvLoading, rivGif, item)
    }

    fun reload(
        tvLoading: TextView,
        rivGif: ImageView,
        item: GifResponseBean.GifListResponseBean
    ) {
        // Tags the view with this item under its own key; both Glide callbacks compare this tag by
        // identity, so a cell rebound to another item ignores results for the old one.
        rivGif.setTag(R.id.rivGif, item)
        reload(tvLoading, rivGif, item, true)
    }

    private fun reload(
        tvLoading: TextView,
        rivGif: ImageView,
        item: GifResponseBean.GifListResponseBean,
        isFirstLoad: Boolean
    ) {
        // Allows a single retry when the download fails
        log("item.url:", item.url)
        // downloadOnly fetches the styled URL into a File instead of decoding it, so the same file
        // can be both displayed and handed to the click handler.
        Glide.with(context).downloadOnly()
            .load(ImageStyle.appendStyle(item.url, "gif_expression_x2"))
            .into(object : CustomTarget<File>() {
                override fun onResourceReady(
                    resource: File,
                    transition: Transition<in File>?
                ) {
                    if (rivGif.getTag(R.id.rivGif) !== item) return
                    tvLoading.visibility = View.GONE
                    // The click handler is set only after a successful download, because it needs
                    // the local file.
                    onGifClick(rivGif, item, resource)
                    Glide.with(context).load(resource).diskCacheStrategy(
                        DiskCacheStrategy.ALL
                    ).into(rivGif)
                }

                // The retry calls reload with the flag set to false, so the retry itself does not
                // retry again.
                override fun onLoadFailed(errorDrawable: Drawable?) {
                    super.onLoadFailed(errorDrawable)
                    if (isFirstLoad && rivGif.getTag(R.id.rivGif) === item) {
                        reload(tvLoading, rivGif, item, false)
                    }
                }

                // Left empty: this target keeps no reference to the file that would need
                // releasing.
                override fun onLoadCleared(placeholder: Drawable?) {
                }
            })
    }

    @IgnoreClickDeBounce
    private fun onGifClick(rivGif: ImageView, item: GifResponseBean.GifListResponseBean, resource: File) {
        rivGif.setOnClickListener(object : ClickListener() {
            override fun click(v: View) {
                saveBitmapToMedia(context, resource, item)
                onGifClickListener?.invoke(v, item.url, item)
            }
        })
    }

    /**
     * Receives the tapped view, the unstyled item.url and the item itself.
     */
    var onGifClickListener: ((View, String, GifResponseBean.GifListResponseBean) -> Unit)? =
        null

    /**
     * Searches external images for a row whose DISPLAY_NAME equals the text after the last '/';
     * for example, "/a/b/x.gif" gives "x.gif". The first row's _ID is appended to the external
     * content URI. If there is no _ID column, column 0 is read instead.
     */
    fun getMediaUriFromPath(context: Context, path: String, item: GifResponseBean.GifListResponseBean): Uri? {
        var mediaUri: Uri? = null
        val cursor = context.contentResolver.query(
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI, null,
            MediaStore.Images.Media.DISPLAY_NAME + " = ? ", arrayOf(path.substring(path.lastIndexOf("/") + 1)), null
        )
        if (cursor != null && cursor.moveToFirst()) {
            val idIndex = cursor.getColumnIndex(MediaStore.Images.Media._ID)
            val id = cursor.getLong(if (idIndex >= 0) idIndex else 0)
            mediaUri = ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, id)
        }
        // item.localUri is overwritten even when nothing matched, leaving it null.
        item.localUri = mediaUri
        cursor?.close()
        return mediaUri
    }

    /**
     * Returns true when an image's DISPLAY_NAME equals the name from getFilePath, and in that case
     * also calls getMediaUriFromPath to set item.localUri.
     */
    private fun gifExists(path: String, item: GifResponseBean.GifListResponseBean): Boolean {
        var isContains = true
        val cursor = context.contentResolver.query(
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI, null,
            MediaStore.Images.Media.DISPLAY_NAME + " = ? ", arrayOf(getFilePath(path)), null
        )
        if (cursor != null && cursor.moveToFirst()) {
            getMediaUriFromPath(context, path, item)
            cursor.close()
        } else {
            cursor?.close()
            isContains = false
        }
        return isContains
    }

    /**
     * Example: "/a/b/x.gif" gives "x". A '.' must come after the last '/' for this range to be
     * valid.
     */
    private fun getFilePath(absolutePath: String): String {
        return absolutePath.substring(
            absolutePath.lastIndexOf("/") + 1,
            absolutePath.lastIndexOf(".")
        )
    }

    fun saveBitmapToMedia(context: Context, file: File, item: GifResponseBean.GifListResponseBean) {
        val absolutePath = file.absolutePath
        item.localUri = Uri.parse("file://$absolutePath")
    }

    private fun saveToDB(filePath: String?, fileUri: String?) {
        // TextUtils.isEmpty returns true for null, so both values are non-null once past this
        // check.
        if (TextUtils.isEmpty(filePath) || TextUtils.isEmpty(fileUri)) return
        DBHelper.saveGifPath(filePath!!, fileUri!!)
    }

    private fun findGif(path: String): String {
        return DBHelper.findGifUri(path)
    }
}
