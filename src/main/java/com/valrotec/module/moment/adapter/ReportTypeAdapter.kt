/*
 * Shows a single-choice list of report reasons, with each row showing its reason name and a check
 * mark while its iChecked flag is set. A row click leaves only that reason checked, stores it for
 * getCheckedItemId and publishes its name through itemName. It then redraws the whole list.
 */
package com.valrotec.module.moment.adapter

import androidx.lifecycle.MutableLiveData

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.valrotec.module.moment.R
import com.valrotec.module.moment.enum_.ReportItemType
import com.valrotec.module.moment.viewmodel.ReportTypeViewModel

class ReportTypeAdapter(data: MutableList<ReportTypeViewModel>) : BaseQuickAdapter<ReportTypeViewModel, BaseViewHolder>(
    R.layout.rv_report_item,data) {
    /**
     * Holds a fresh ReportItemType until the first click, so getCheckedItemId returns that
     * default's id before any choice is made.
     */
    private var reportItemType:ReportItemType = ReportItemType()
    override fun convert(holder: BaseViewHolder, item: ReportTypeViewModel) {
        holder.setText(R.id.tv_item_name,item.reportItemType?.name?:"")
        initChecked(holder,item)
        holder.itemView.setOnClickListener {
            this.reportItemType = item.reportItemType!!
            for ( viewModel in data){
                // Only the model equal to the clicked one stays checked, and all the others are
                // cleared.
                viewModel.reportItemType?.iChecked = viewModel == item
                // A fixed default title is used when the clicked reason has no name.
                itemName.value = item.reportItemType?.name ?:"标题与内容不符合"
            }
            // A full refresh is needed because the previously checked row, wherever it is, must
            // hide its check mark.
            notifyDataSetChanged()
        }
    }
    private fun initChecked(holder: BaseViewHolder, item: ReportTypeViewModel){
        holder.setVisible(R.id.iv_checked,item.reportItemType?.iChecked?:false)
    }

    fun getCheckedItemId():Int {
        return try {
            reportItemType.id
        }catch (e:NumberFormatException){
            0
        }
    }
    /**
     * Observers receive the chosen reason's name on every row click.
     */
    var itemName: MutableLiveData<String> = MutableLiveData()
}
