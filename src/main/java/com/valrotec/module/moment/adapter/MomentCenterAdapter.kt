/*
 * Binds one moment card according to its upload state and refreshes single counters through string
 * payloads. A full bind shows the waiting, uploading and failed markers from the item's `waiting`,
 * `uploading` and `failed` flags. Action buttons and the comment list appear only once the item is
 * neither uploading nor waiting. The quality block also needs a status other than 2 or 4 and
 * `momentPostBy` set to MINE. Partial updates arrive as comma-separated strings whose first field
 * picks the browse, gift or comment view.
 */
package com.valrotec.module.moment.adapter

import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.valrotec.android.tl.common.bean.CommentOutData
import com.valrotec.android.tl.common.constant.MomentPostBy
import com.valrotec.android.tl.common.constant.SubStringUtils
import com.valrotec.android.tl.common.http.response.MomentItemResponse
import com.valrotec.android.tl.common.util.ResUtils
import com.valrotec.module.moment.R

class MomentCenterAdapter(data: MutableList<MomentItemResponse>) :
    BaseQuickAdapter<MomentItemResponse, BaseViewHolder>(R.layout.rv_moment_center_item, data) {
    /**
     * Compared by enum name; when null, the quality block is always gone.
     */
    var momentPostBy: MomentPostBy? = null
    var pageUserId: Long = 0;
    override fun convert(holder: BaseViewHolder, item: MomentItemResponse) {
        // `four_part_cl` is set visible on every bind regardless of state.
        holder.setVisible(R.id.waiting, item.waiting)
        holder.setVisible(R.id.four_part_cl, true)
        // The uploading marker needs `uploading` without `failed`; `fail_cl` below needs both, and
        // both markers stay hidden while `waiting`.
        holder.setVisible(
            R.id.uploading,
            item.uploading && !item.failed && !item.waiting
        )
        holder.setVisible(
            R.id.tv_like,
            !item.uploading && !item.waiting
        )
        holder.setVisible(
            R.id.iv_like,
            !item.uploading && !item.waiting
        )
        holder.setVisible(
            R.id.ll_star,
            !item.uploading && !item.waiting
        )
        holder.setVisible(
            R.id.ll_share,
            !item.uploading && !item.waiting
        )
        holder.setVisible(
            R.id.ll_gift,
            !item.uploading && !item.waiting
        )
        holder.setVisible(
            R.id.ll_message,
            !item.uploading && !item.waiting
        )
        holder.setVisible(
            R.id.rv_for_multiple,
            !item.uploading && !item.waiting
        )
        // `setVisible` and then `setGone` use opposite conditions, so the view is gone whenever
        // any blocking condition holds. For example, a MINE item with status 4 is hidden.
        holder.setVisible(
            R.id.quality_rl,
            !item.uploading && !item.waiting  && item.status != 2 && item.status != 4 && momentPostBy?.name == MomentPostBy.MINE.name
        )
        holder.setGone(
            R.id.quality_rl,
            item.uploading || item.waiting || item.status == 2 || item.status == 4 || momentPostBy?.name != MomentPostBy.MINE.name
        )

        holder.setVisible(R.id.fail_cl, item.uploading && item.failed && !item.waiting)
    }

    private fun insertOutComment(
        holder: BaseViewHolder,
        dataList: MutableList<CommentOutData>
    ) {
        val commentList: MutableList<CommentOutData> = ArrayList()
        commentList.addAll(dataList)
        val rv = holder.getView<RecyclerView>(R.id.rv_for_multiple)
        if (rv.adapter != null) {
            (rv.adapter as CommentOutAdapter).data.clear()
            (rv.adapter as CommentOutAdapter).data.addAll(commentList)
            (rv.adapter as CommentOutAdapter).notifyDataSetChanged()
        }

    }

    override fun convert(
        holder: BaseViewHolder,
        item: MomentItemResponse,
        payloads: List<Any>
    ) {
        super.convert(holder, item, payloads)
        // An empty payload list means a full rebind; non-string payloads and unknown keys are
        // skipped.
        if (payloads.isEmpty()) {
            convert(holder, item)
        } else {
            for (o in payloads) {
                if (o is String) {
                    val split = o.split(",")
                    // Fields are read by position without a length check, so each payload key must
                    // carry the fields its branch reads.
                    when (split[0]) {
                        "browse" -> {
                            val someoneBrowse = ResUtils.getString(R.string.someone_browse)
                            // For example, "browse,0" hides the count, while "browse,1500" shows
                            // `convertBrowseNum(1500)` followed by the browse label.
                            val bNum = split[1].toInt()
                            if (bNum > 0) {
                                holder.setVisible(R.id.tv_browseNum, true)
                                holder.setText(
                                    R.id.tv_browseNum,
                                    SubStringUtils.convertBrowseNum(bNum) + someoneBrowse
                                )
                            } else holder.setVisible(R.id.tv_browseNum, false)

                        }

                        "gift" -> {
                            // For example, "gift,0,x" shows the tipping label instead of "x"; any
                            // positive total shows the third field as sent.
                            val giftTotal = split[1].toDouble()
                            var giftText = split[2]
                            if (giftTotal <= 0) giftText = ResUtils.getString(R.string.tipping)
                            holder.setText(
                                R.id.tv_gift,
                                giftText
                            )

                        }

                        "comment" -> {
                            val comment = ResUtils.getString(R.string.comment)
                            val commentNum = split[1].toInt()
                            // A zero count shows the generic comment label instead of hiding the
                            // view, so the view keeps whatever visibility it had before.
                            if (commentNum > 0) {
                                holder.setVisible(R.id.tv_message, true)
                                holder.setText(
                                    R.id.tv_message,
                                    commentNum.toString()
                                )
                            } else {
                                holder.setText(
                                    R.id.tv_message,
                                    comment
                                )
                            }
                        }
                    }
                }
            }
        }

    }

}
