/*
 * Binds BillItem records into rows of rv_base_bill_record_item; BaseQuickAdapter calls convert
 * once per row it shows. Each row gets an icon, a label and a date, and then the record's
 * billRecordType decides how the amount is shown. Recharge, expenditure and red-packet rows show a
 * formatted coin with the type's sign mark. Withdrawal rows either replace the coin views with a
 * withdrawal amount and a status label, or, for returns, show a black coin line. Other types show
 * the raw coin.
 */
package com.valrotec.android.tl.common.ui.adapter

import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.valrotec.android.tl.common.bean.BillItem
import com.valrotec.android.tl.common.bean.BillRecordType
import com.valrotec.android.tl.common.imageloader.GlideWrapper
import com.valrotec.android.tl.common.util.StringUtils
import com.valrotec.android.tl_common.R

open class CommonBillAdapter(data: MutableList<BillItem>, context: Context) :
    BaseQuickAdapter<BillItem, BaseViewHolder>(R.layout.rv_base_bill_record_item, data) {

    override fun convert(holder: BaseViewHolder, item: BillItem) {
        GlideWrapper.load(item.billRecordType.mIconId, holder.getView<ImageView>(R.id.ivItemIcon))

        // The item's flowTypeName wins, and the record type's default name is used only when it is
        // null or empty.
        var itemName = item.flowTypeName
        if (TextUtils.isEmpty(itemName)) {
            itemName = item.billRecordType.mName
        }
        // Flow type 9 appends the liaoMoney amount and a fixed unit suffix to the label, so name
        // "X" with liaoMoney 5 gives "X 5聊币".
        if (item.flowType == 9) {
            holder.setText(R.id.tvItemLabel, itemName + " " + item.liaoMoney + "聊币")
        } else {
            holder.setText(R.id.tvItemLabel, itemName)
        }
        holder.setText(R.id.tvDate, item.dateTime)
        holder.setText(R.id.tvCoinUnit, item.billRecordType.mUnit)
        // Rows are recycled, so each bind first restores the default state: coin and unit visible,
        // withdrawal amount and status hidden. The branches below change only what differs.
        holder.setVisible(R.id.tvCoin, true)
        holder.setVisible(R.id.tvCoinUnit, true)
        holder.setVisible(R.id.tvWithdrawalMoney, false)
        holder.setVisible(R.id.tvStatus, false)

        if (item.billRecordType === BillRecordType.RECHARGE) {
            // For recharge flow types 37 to 39 the whole amount goes into the unit view and the
            // coin view is removed. Mark "+", coin 10, unit U and liaoMoney 2 give "+", the
            // formatted 10, then "U (+2聊币)".
            if (item.flowType in 37..39) {
                holder.setText(
                    R.id.tvCoinUnit,
                    item.billRecordType.mMark + StringUtils.newText2(item.coin.toString()) + item.billRecordType.mUnit + " (+" + item.liaoMoney + "聊币)"
                )
                holder.setGone(R.id.tvCoin, true)
            } else {
                holder.setText(
                    R.id.tvCoin,
                    item.billRecordType.mMark + StringUtils.newText2(item.coin.toString())
                )
            }
        } else if (item.billRecordType === BillRecordType.EXPENDITURE || item.billRecordType === BillRecordType.RED_PACKET) {
            holder.setText(
                R.id.tvCoin,
                item.billRecordType.mMark + StringUtils.newText2(item.coin.toString())
            )
        } else if (item.billRecordType === BillRecordType.WITHDRAWAL_INCOME) {
            // A withdrawal counts as a return only when dataType equals RETURN_INCOME.mType, and a
            // null dataType takes this branch. Here the coin is concatenated as is, without
            // StringUtils.newText2.
            if (item.dataType == null || item.dataType != BillRecordType.RETURN_INCOME.mType) {
                holder.setVisible(R.id.tvCoin, false)
                holder.setVisible(R.id.tvCoinUnit, false)
                holder.setVisible(R.id.tvWithdrawalMoney, true)
                holder.setVisible(R.id.tvStatus, true)

                holder.setText(
                    R.id.tvWithdrawalMoney,
                    item.billRecordType.mMark + item.coin + item.billRecordType.mUnit
                )
                // Only status 4, 5 and 6 map to fixed labels, and other values set no text.
                if (item.status != null && item.status!! == 4) {
                    holder.setText(R.id.tvStatus, "审核处理中")
                } else if (item.status != null && item.status!! == 5) {
                    holder.setText(R.id.tvStatus, "到账成功")
                } else if (item.status != null && item.status!! == 6) {
                    holder.setText(R.id.tvStatus, "已全额退还")
                }
            } else {
                // A returned withdrawal uses RETURN_INCOME's mark but this record type's unit, in
                // black, with the status views hidden.
                holder.setTextColor(R.id.tvCoin, Color.BLACK)
                holder.setText(
                    R.id.tvCoin, BillRecordType.RETURN_INCOME.mMark + item.coin
                            + item.billRecordType.mUnit
                )
                holder.setVisible(R.id.tvCoin, true)
                holder.setVisible(R.id.tvCoinUnit, false)
                holder.setVisible(R.id.tvWithdrawalMoney, false)
                holder.setVisible(R.id.tvStatus, false)
            }
        } else {
            // Types not handled above show the mark and the raw coin with no formatting or unit
            // change.
            holder.setText(
                R.id.tvCoin,
                item.billRecordType.mMark + item.coin
            )
        }
    }
}
