/*
 * Shows a bottom dialog for sending gifts in a group chat. It loads the members for targetId,
 * drops the current user, and shows the rest as a horizontal row of selectable avatars. Below the
 * avatars, a ViewPager2 hosts one gift-list fragment that is handed this dialog. initView starts
 * the member request before it builds the pager and the close button, so the pager can appear
 * before the avatars arrive. Tapping an avatar flips its isSelect flag in the adapter's data, and
 * getSelectMember reads those flags back.
 */
package com.valrotec.module.message.dialog

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.valrotec.android.tl.common.datastore.ConfigManager
import com.valrotec.android.tl.common.dialog.AbsBindingBottomDialog
import com.valrotec.android.tl.common.http.internal.MoreResponseCallback
import com.valrotec.android.tl.common.http.internal.response.MoreResponse
import com.valrotec.android.tl.common.http.repository.GroupChatRepository
import com.valrotec.android.tl.common.http.response.GroupUserInfoResponseBean
import com.valrotec.android.tl.common.util.UiUtils
import com.valrotec.android.tl.common.view.RecyclerItemDecoration
import com.valrotec.module.message.R
import com.valrotec.module.message.databinding.DialogGroupChatGiftBinding
import com.valrotec.module.message.fragment.FragmentGroupChatGiftList
import com.valrotec.module.message.im.adapter.GroupChatGiftAvatarSelectAdapter
import com.valrotec.module.message.listener.AvatarSelectListener
import java.lang.ref.WeakReference

class GroupChatGiftInfoDialog(context: FragmentActivity, val targetId: String, var tlGroupId:String):AbsBindingBottomDialog<DialogGroupChatGiftBinding>(context) {
    /**
     * Held weakly; initViewPage2 needs the activity to build its FragmentStateAdapter and leaves
     * the pager without an adapter if the reference has been cleared.
     */
    var wrActivity: WeakReference<FragmentActivity>? = null
    init {
        this.wrActivity = WeakReference(context)
    }
    override fun getLayoutId(): Int {
        return R.layout.dialog_group_chat_gift
    }

    override fun initView() {
        getMemberListInfo();
        initViewPage2()
        initListener()
    }

    private fun initListener() {
        mBinding.ivClose.setOnClickListener {
            dismiss()
        }
    }

    private fun getMemberListInfo() {
        GroupChatRepository.listGroupUserByRcGroupCode(targetId, object :
            MoreResponseCallback<List<GroupUserInfoResponseBean>> {
            override fun onSuccess(result: MoreResponse<List<GroupUserInfoResponseBean>>) {
                val mData =
                    result.data
                if (mData != null) {

                    // The member's userId is compared as a string with ConfigManager.userId. For
                    // example, members 7 and 9 with a current user of "9" leave only member 7.
                    val filteredList = mData.filter { it.userId.toString() != ConfigManager.userId }

                    // If nothing is left after filtering, the avatar row gets no adapter and
                    // tlGroupId keeps the value it was given in the constructor.
                    if (filteredList.isNotEmpty()) {
                        initAvatarRecyclerView(filteredList)
                        // Replaces the constructor's tlGroupId with the groupId of the first
                        // remaining member, so other code that reads tlGroupId sees the server's
                        // value after a successful load.
                        tlGroupId = filteredList[0].groupId.toString()
                    }
                }
            }
        })
    }

    private fun initAvatarRecyclerView(list: List<GroupUserInfoResponseBean>) {
        mBinding.rvAvatar.let {
            val layoutManager = LinearLayoutManager(context)
            layoutManager.orientation = RecyclerView.HORIZONTAL
            it.layoutManager = layoutManager
            // The 16 dp spacing is converted to pixels before it is handed to the decoration.
            val spacePx = UiUtils.dp2px(16f)
            val decoration = RecyclerItemDecoration(0, 0, spacePx, 0)
            it.addItemDecoration(decoration)

            val mAdapter = GroupChatGiftAvatarSelectAdapter(list as MutableList<GroupUserInfoResponseBean>)
            mAdapter.clickListener = object : AvatarSelectListener{
                override fun clickItem(item: GroupUserInfoResponseBean) {
                    // Reads the adapter's current data and stops at the first row whose userId
                    // matches. Each tap therefore toggles one row. Several avatars can be selected
                    // at once, and a second tap on the same avatar deselects it.
                    val data = (it.adapter as GroupChatGiftAvatarSelectAdapter).data
                    data.forEachIndexed { index, groupUserInfoResponseBean ->
                        if (groupUserInfoResponseBean?.userId == item.userId) {
                            groupUserInfoResponseBean?.isSelect = !groupUserInfoResponseBean.isSelect
                            mAdapter.notifyItemChanged(index)
                            return
                        }
                    }
                }
            }
            it.adapter = mAdapter
        }
    }

    fun getSelectMember(): MutableList<GroupUserInfoResponseBean> {
        // Returns a fresh list of the beans with isSelect set; it is empty until a tap selects
        // someone, and it is also empty while the avatar adapter has not been attached yet.
        return (mBinding.rvAvatar.adapter as? GroupChatGiftAvatarSelectAdapter)?.data?.filter { it?.isSelect == true }?.toMutableList() ?: mutableListOf()
    }

    private fun initViewPage2() {
        // Swiping is turned off, so the pager stays on the page it shows.
        mBinding.vpList.isUserInputEnabled = false
        wrActivity?.get()?.let {
            mBinding.vpList.adapter = object : FragmentStateAdapter(it) {
                override fun getItemCount(): Int {
                    // getFragmentList builds a new list on every call, and that list holds exactly
                    // one fragment, so the pager has one page.
                    return getFragmentList().size
                }

                override fun createFragment(position: Int): Fragment {
                    return getFragmentList()[position]
                }
            }
        }
    }

    fun getFragmentList(): ArrayList<Fragment> {
        return arrayListOf(
            FragmentGroupChatGiftList(this@GroupChatGiftInfoDialog, object : FragmentGroupChatGiftList.OptionListener {
                override fun onRechargeClick() {
                    // Choosing recharge in the gift list closes this dialog.
                    dismiss()
                }
            })
        )
    }
}
