/*
 * Binds the About Us list, where each row's AboutUsItem decides its text and what a tap does. The
 * website and mailbox rows show a copy label and copy the description to the clipboard. The
 * service line and report number rows open a dial popup once the CALL_PHONE permission is held.
 * The qualification row routes to another page with its description as a URL, and the filing
 * number row opens a fixed site in a web view. Each branch sets both the copy label and the arrow,
 * so a reused row never keeps the previous item's mix.
 */
package com.valrotec.module.user.adapter

import android.Manifest
import android.content.Context
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.valrotec.android.tl.common.permission.PermissionHelper
import com.valrotec.android.tl.common.permission.PermissionListener
import com.valrotec.android.tl.common.router.PageRouterManager
import com.valrotec.android.tl.common.util.ClipboardUtil
import com.valrotec.android.tl.common.util.ResUtils
import com.valrotec.android.tl.common.util.WebViewUtils
import com.valrotec.module.user.R
import com.valrotec.module.user.dialog.DialogDialUtil
import com.valrotec.module.user.enum_.AboutUsItem
import com.valrotec.module.user.viewmodel.AboutUsViewModel
import java.util.LinkedHashMap

/**
 *    desc   : 关于我们列表
 */
class AboutUsAdapter(data: MutableList<AboutUsViewModel>, context: Context) :
    BaseQuickAdapter<AboutUsViewModel, BaseViewHolder>(
        R.layout.rv_about_us_item, data
    ) {

    override fun convert(holder: BaseViewHolder, item: AboutUsViewModel) {
        holder.setText(R.id.tv_item_name, item.aboutUsItem?.iName ?: "")
        // Both rows and click lambdas read this copy; a null aboutUsItem gives an empty string.
        val desc = item.aboutUsItem?.iDesc ?: ""
        holder.setText(R.id.tv_item_desc, desc)
        holder.setGone(R.id.tv_item_desc, item.aboutUsItem == AboutUsItem.BUSINESS_QUALIFICATION)
        if (item.aboutUsItem == AboutUsItem.OFFICIAL_WEBSITE
            || item.aboutUsItem == AboutUsItem.OFFICIAL_MAILBOX
        ) {
            holder.setText(R.id.tv_copy_label, ResUtils.getString(R.string.setting_item_copy_label))
            holder.setGone(R.id.iv_right_arrow, true)
            holder.setVisible(R.id.tv_copy_label, true)
            // The listener is replaced on every bind, so a recycled row never runs the previous
            // item's action.
            holder.itemView.setOnClickListener {
                ClipboardUtil.toastIfCopySuccessfully(context, desc)
            }
        } else {
            // The qualification row hides its description because that text is the URL passed to
            // the next page, not display text. Every other row shows it again when bound above.
            if (item.aboutUsItem == AboutUsItem.BUSINESS_QUALIFICATION) {
                holder.setGone(R.id.tv_item_desc, true)
            }
            holder.setGone(R.id.tv_copy_label, true)
            holder.setVisible(R.id.iv_right_arrow, true)
            holder.itemView.setOnClickListener {
                // If aboutUsItem is null or matches none of these branches, the row shows an arrow
                // but a tap does nothing.
                if (item.aboutUsItem == AboutUsItem.SERVICE_LINE
                    || item.aboutUsItem == AboutUsItem.REPORT_NUMBER
                ) {
                    //判断是否有打电拨号的权限
                    if (PermissionHelper.hasPermission(Manifest.permission.CALL_PHONE)) {
                        // The return skips the permission request when the permission is already
                        // granted.
                        DialogDialUtil.popupFromBottom(context, desc)
                        return@setOnClickListener
                    }
                    // Only onAllGranted is overridden, so the dial popup opens just after a grant;
                    // a denial leads to no action here.
                    PermissionHelper.requestPermission(object : PermissionListener {
                        override fun onAllGranted() {
                            DialogDialUtil.popupFromBottom(context, desc)
                        }
                    }, Manifest.permission.CALL_PHONE)
                } else if (item.aboutUsItem == AboutUsItem.BUSINESS_QUALIFICATION) {
                    val extras: MutableMap<String, Any> =
                        LinkedHashMap()
                    // The value is the same iDesc text that is hidden on this row.
                    extras["qualification_url"] = item.aboutUsItem?.iDesc ?: ""
                    PageRouterManager.getIns()
                        .navigate("/user/BusinessQualificationActivity", extras)
                } else if (item.aboutUsItem == AboutUsItem.APP_FILING_NUMBER) {
                    // The title falls back to the literal label when iName is null; the URL is
                    // fixed.
                    WebViewUtils.jump(
                        item.aboutUsItem?.iName ?: "APP备案编号",
                        "https://beian.miit.gov.cn"
                    )
                }
            }
        }

    }


}
