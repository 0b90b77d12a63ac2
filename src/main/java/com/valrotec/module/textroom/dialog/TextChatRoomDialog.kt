/*
 * Shows a bottom sheet with a four-column grid of MoreDialogFunc entries and runs an entry's
 * onClick when its clRoot child is tapped. The adapter is built once from the constructor list,
 * and updateFunc replaces its contents in place.
 */
package com.valrotec.module.textroom.dialog

import androidx.recyclerview.widget.GridLayoutManager
import com.valrotec.android.tl.common.dialog.base.AbsSlideVMBottomDialog
import com.valrotec.module.liveroom.R
import com.valrotec.module.liveroom.databinding.DialogTextChatRoomMoreBinding
import com.valrotec.module.textroom.adapter.MoreDialogAdapter
import com.valrotec.module.textroom.bean.bottombarmore.MoreDialogFunc
import com.valrotec.module.textroom.viewmodel.MoreDialogViewModel

class TextChatRoomDialog(
    funcList: MutableList<MoreDialogFunc>
) : AbsSlideVMBottomDialog<DialogTextChatRoomMoreBinding, MoreDialogViewModel>() {

    val adapter = MoreDialogAdapter(funcList)

    override fun getLayoutId(): Int = R.layout.dialog_text_chat_room_more

    override fun initView() {
        adapter.setOnItemChildClickListener { _, view, position ->
            dismiss()
            val item = adapter.getItem(position)
            when(view.id){
                R.id.clRoot -> {
                    item.onClick()
                }
            }
        }
        mBinding.rvFuncList.adapter = adapter
        mBinding.rvFuncList.layoutManager = GridLayoutManager(requireContext(), 4)
    }

    fun updateFunc(func: List<MoreDialogFunc>?){
        adapter.setList(func)
    }
}
