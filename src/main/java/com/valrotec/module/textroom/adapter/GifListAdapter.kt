/*
 * Shows GIF stickers through Glide and also downloads each one as a file. When the file is ready,
 * the loading label is hidden and a click listener is attached that records the file's URI on the
 * item and reports the tap. The row's ImageView is tagged with its bound item so that late
 * downloads for a recycled row are ignored. A failed download is retried once.
 */
package com.valrotec.module.textroom.adapter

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
import com.valrotec.android.tl.common.http.response.GifResponseBean.GifListResponseBean
import com.valrotec.android.tl.common.view.ClickListener
import com.valrotec.module.liveroom.R
import java.io.File

/**
 * @Package: com.valrotec.module.textroom.adapter
 * @ClassName: GifListAdapter
 */
class GifListAdapter(data: MutableList<GifListResponseBean>) :
    BaseQuickAdapter<GifListResponseBean, BaseViewHolder>(R.layout.text_live_gif_item, data) {

    /**
     * Receives the tapped view, the item's url and the item; while null, taps only record the
     * local URI.
     */
    var onGifClickListener: ((View, String, GifListResponseBean) -> Unit)? = null

    override fun convert(holder: BaseViewHolder, item: GifListResponseBean) {
        val rivGif: ImageView? = holder.getView<ImageView>(R.id.rivGif)
        val tvLoading: TextView? = holder.getView<TextView>(R.id.tvLoading)
        Glide.with(context)
            .load(item.url)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .into(rivGif!!)
        reload(tvLoading!!, rivGif, item)
    }

    fun reload(tvLoading: TextView, rivGif: ImageView, item: GifListResponseBean) {
        // The tag is set before the download starts because both download callbacks compare it
        // with the item to see whether the row still shows it.
        rivGif.setTag(R.id.rivGif, item)
        reload(tvLoading, rivGif, item, true)
    }

    /**
     * 加载失败时只重试一次，重试成功后直接显示本地文件
     */
    private fun reload(tvLoading: TextView, rivGif: ImageView, item: GifListResponseBean, firstLoad: Boolean) {
        // Mutable copy that the anonymous target can change, so at most one retry runs.
        var isFirstLoad = firstLoad
        Glide.with(context)
            .asFile()
            .load(item.url)
            .into(object : CustomTarget<File>() {
                override fun onResourceReady(resource: File, transition: Transition<in File>?) {
                    // A row rebound to another item meanwhile drops this late download.
                    if (rivGif.getTag(R.id.rivGif) !== item) return
                    tvLoading.visibility = View.GONE
                    onGifClick(rivGif, item, resource)
                    if (!isFirstLoad) {
                        // Only after a retry is the image set from the file; on the first attempt
                        // the Glide request in convert displays it.
                        rivGif.setImageURI(Uri.parse(resource.absolutePath))
                    }
                }

                // The target keeps no reference to the File, so there is nothing to release.
                override fun onLoadCleared(placeholder: Drawable?) {

                }

                override fun onLoadFailed(errorDrawable: Drawable?) {
                    // Retries only on the first failure and only while the row still shows this
                    // item; a second failure leaves the loading label unchanged.
                    if (isFirstLoad && rivGif.getTag(R.id.rivGif) === item) {
                        isFirstLoad = false
                        reload(tvLoading, rivGif, item, false)
                    }
                }
            })
    }

    /**
     * 为表情设置点击监听，记录本地URI并回调
     */
    @IgnoreClickDeBounce
    fun onGifClick(rivGif: ImageView, item: GifListResponseBean, resource: File) {
        // Each tap first stores a file URI on the item, so the callback can read item.localUri.
        rivGif.setOnClickListener(object : ClickListener() {
            override fun click(v: View) {
                saveBitmapToMedia(context, resource, item)
                onGifClickListener?.invoke(v, item.url, item)
            }

        })
    }


    /**
     * 根据文件名查询MEDIA文件的URI
     */
    fun getMediaUriFromPath(context: Context, path: String, item: GifListResponseBean): Uri? {
        val mediaUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
        var toUri: Uri? = null
        // Matches on the text after the last slash, so "/a/b/cat.gif" is looked up as "cat.gif".
        val cursor = context.contentResolver.query(
            mediaUri,
            null,
            "${MediaStore.Images.Media.DISPLAY_NAME} = ? ",
            arrayOf(path.substring(path.lastIndexOf("/") + 1)),
            null
        )

        if (cursor != null && cursor.moveToFirst()) {
            val id = cursor.getColumnIndex(MediaStore.Images.Media._ID)
            // If there is no _ID column, getColumnIndex gives -1 and column 0 is read instead.
            toUri = ContentUris.withAppendedId(mediaUri, cursor.getLong(if (id < 0) 0 else id))
        }
        // Written even when no row matched, which leaves localUri null.
        item.localUri = toUri

        cursor?.close()
        return toUri
    }

    /**
     * 判断文件是否存在
     */
    private fun gifExists(path: String, item: GifListResponseBean): Boolean {
        val mediaUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
        val cursor = context.contentResolver.query(
            mediaUri,
            null,
            "${MediaStore.Images.Media.DISPLAY_NAME} = ? ",
            arrayOf(getFilePath(path)),
            null
        )
        // The first query searches for "cat" (extension stripped). On a match, getMediaUriFromPath
        // searches again for "cat.gif" and stores that result on the item.
        val result = if (cursor != null && cursor.moveToFirst()) {
            getMediaUriFromPath(context, path, item)
            cursor.close()
            true
        } else {
            cursor?.close()
            false
        }
        return result
    }

    /**
     * 根据路径返回不带后缀的文件名
     */
    private fun getFilePath(absolutePath: String): String {
        // Takes the text between the last slash and the last dot, so "/a/b/cat.gif" gives "cat".
        // With no dot in the path, the end index is -1 and substring throws.
        return absolutePath.substring(absolutePath.lastIndexOf("/") + 1, absolutePath.lastIndexOf("."))
    }

    /**
     * 记录文件的本地URI
     */
    fun saveBitmapToMedia(context: Context, file: File, item: GifListResponseBean) {
        item.localUri = Uri.parse("file://${file.absolutePath}")
    }

    /**
     * 保存gif路径到数据库
     */
    private fun saveToDB(filePath: String, fileUri: String) {
        // An empty path or URI is ignored, so no blank entry is stored.
        if (TextUtils.isEmpty(filePath) || TextUtils.isEmpty(fileUri)) return
        DBHelper.saveGifPath(filePath, fileUri)
    }

    /**
     * 通过文件名从数据库中查找
     */
    private fun findGif(path: String): String {
        return DBHelper.findGifUri(path)
    }
}
