/*
 * A bottom-sheet dialog that shares one moment item: one option copies a web link, and two others
 * send it to WeChat as a mini-program card or to WeChat Moments through UMengHelper. The share
 * path first picks a preview image from the item's upload type and the target. It then starts an
 * IO coroutine that reads the configured base URLs and appends the item id. The dialog is
 * dismissed without waiting for that coroutine. Any step that needs a link stops silently when its
 * configured base URL is blank.
 */
package com.valrotec.module.moment.dialog

import android.app.Activity
import android.content.Context
import android.view.View
import com.valrotec.android.tl.common.App
import com.valrotec.android.tl.common.config.TempConfigUrl
import com.valrotec.android.tl.common.constant.SubStringUtils
import com.valrotec.android.tl.common.dialog.AbsBindingBottomDialog
import com.valrotec.android.tl.common.http.response.MomentItemResponse
import com.valrotec.android.tl.common.util.CoroutineHelper
import com.valrotec.android.tl.common.util.ResUtils
import com.valrotec.android.tl.common.view.ClickListener
import com.valrotec.android.tl_common.R
import com.valrotec.android.tl_common.databinding.DialogSelectShareBinding
import com.valrotec.module.umeng.UMengHelper
import com.umeng.socialize.bean.SHARE_MEDIA
import java.lang.ref.WeakReference
import kotlinx.coroutines.launch

class SelectShareDialog (ctx: Context, var data:MomentItemResponse):AbsBindingBottomDialog<DialogSelectShareBinding>(ctx) {

    /**
     * Held weakly so that a share coroutine finishing after the dialog closes finds null once the
     * context is collected, and then skips the WeChat share.
     */
    var mContext: WeakReference<Context> = WeakReference(ctx)

    override fun getLayoutId() = R.layout.dialog_select_share

    override fun initView() {
        setCanceledOnTouchOutside(true)
        setCancelable(true)
        mBinding.clCircle.setOnClickListener(object : ClickListener() {
            override fun click(v: View?) {
                shareType(SHARE_MEDIA.WEIXIN_CIRCLE)
            }
        })
        mBinding.clWechat.setOnClickListener(object : ClickListener() {
            override fun click(v: View?) {
                shareType(SHARE_MEDIA.WEIXIN)
            }
        })
        mBinding.clCopy.setOnClickListener(object : ClickListener() {
            override fun click(v: View?) {
                // The link lookup runs on the IO dispatcher. The dialog is dismissed only after a
                // non-blank base URL is found; otherwise it stays open.
                CoroutineHelper.IO.launch {
                    val url = TempConfigUrl.getUrlFromSystemByType("dynamic_url_html")
                    if (url.isBlank()){
                        return@launch
                    }
                    // The id is appended as is, so the base URL must already end with its
                    // separator; a base ending in "id=" with id 42 gives "...id=42".
                    val copyUrl = "$url${data.id}"
                    SubStringUtils.copyText(copyUrl)
                    dismiss()
                }
            }
        })
        mBinding.btnCancel.setOnClickListener(object : ClickListener() {
            override fun click(v: View?) {
                dismiss()
            }
        })
    }

    /**
     * Resolves the image path synchronously, then builds the links asynchronously and calls the
     * share helper; targets other than WeChat and Moments do nothing but dismiss.
     */
    private fun shareType(type: SHARE_MEDIA){
        // A null content becomes "", so the title and description passed on are never null.
        val content = data.content?:""
        var fileUrl = ""
        var shareUrl = ""
        // The fixed description is kept for Moments; WeChat replaces it with the item content.
        var description = ResUtils.getString(R.string.share_fix_description)
        var shareUrlHtml = ""
        // Upload types other than 0, 1 and 2 leave fileUrl empty.
        when(data.uploadType) {
            //图片
            0 -> {
                // The WeChat target reads the mini-program image list, and other targets read the
                // plain one; a null list leaves fileUrl empty.
                val shareImage = data.imgPathWithSuffix?.split(",")
                val shareImageMp = data.imgPathWithShareMp?.split(",")
                // first non-blank entry of the list
                when(type){
                    SHARE_MEDIA.WEIXIN ->{
                        shareImageMp?.firstOrNull { it.isNotBlank() }?.let {
                            fileUrl = it
                        }
                    }
                    else -> {
                        shareImage?.firstOrNull { it.isNotBlank() }?.let {
                            fileUrl = it
                        }
                    }
                }
            }
            //视频
            1 -> {
                fileUrl = when(type){
                    SHARE_MEDIA.WEIXIN ->{
                        data.snapshotPathWithShareMp?:""
                    }
                    else -> {
                        data.snapshotPath?:""
                    }
                }
            }
            //音频
            2 -> {
                fileUrl = when(type){
                    SHARE_MEDIA.WEIXIN ->{
                        // For WeChat, audio items fall back to avatarImg when the mini-program
                        // avatar is null.
                        data.avatarImgWithShareMp
                            ?:data.avatarImg?:""
                    }
                    else -> {
                        data.avatarImg?:""
                    }
                }
            }
        }
        when(type){
            SHARE_MEDIA.WEIXIN -> {
                description = content
                CoroutineHelper.IO.launch {
                    val tlUrl = TempConfigUrl.getUrlFromSystemByType("dynamic_url_html")
                    val share = TempConfigUrl.getUrlFromSystemByType("dynamic_url")
                    // Both base URLs are required; the first forms the web link and the second the
                    // mini-program path.
                    if (tlUrl.isBlank() || share.isBlank()) return@launch
                    shareUrlHtml = "$tlUrl${data.id}"
                    shareUrl = "$share${data.id}"
                    // The context must be an Activity, otherwise the cast throws.
                    mContext.get()?.let {
                        UMengHelper.shareWechatMiniApp(
                            it as Activity,
                            shareUrlHtml,shareUrl,content,description, fileUrl
                        )
                    }
                }
            }
            SHARE_MEDIA.WEIXIN_CIRCLE -> {
                CoroutineHelper.IO.launch {
                    val url = TempConfigUrl.getUrlFromSystemByType("dynamic_url_html")
                    if (url.isBlank()) return@launch
                    shareUrlHtml = "$url${data.id}"
                    shareCircle(fileUrl,shareUrlHtml,content,description)
                }
            }
            else ->{

            }
        }
        // This runs right after the coroutine is launched, so the share call happens after the
        // dialog has closed.
        dismiss()
    }

    private fun shareCircle(filePath: String,shareUrlHtml: String, title: String, description: String){
        // Uses the application context rather than the dialog's, so the Moments share does not
        // depend on the weak reference.
        UMengHelper.shareToCircle(App.getContext(),shareUrlHtml,title,description,filePath,null)
    }
}
