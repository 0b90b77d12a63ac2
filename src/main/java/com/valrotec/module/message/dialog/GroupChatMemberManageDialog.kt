/*
 * Shows a bottom sheet that lists a group's members vertically, fetched by groupId each time
 * show() is called. The members are sorted by stampTime in ascending order. The first two after
 * sorting are marked isManager, and every member gets a 1-based order string. Every row's
 * meIsManager records whether the current user is one of those first two. Tapping a row opens that
 * user's profile. The quit and remove actions call the repository and, on a success code, cast the
 * stored context to FlashChatActivity to either finish it or reload its group info.
 */
package com.valrotec.module.message.dialog

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.valrotec.android.tl.common.datastore.ConfigManager
import com.valrotec.android.tl.common.dialog.AbsBindingBottomDialog
import com.valrotec.android.tl.common.http.HttpCode
import com.valrotec.android.tl.common.http.internal.MoreResponseCallback
import com.valrotec.android.tl.common.http.internal.response.MoreResponse
import com.valrotec.android.tl.common.http.repository.GroupChatRepository
import com.valrotec.android.tl.common.http.response.GroupUserInfoResponseBean
import com.valrotec.android.tl.common.router.PageRouterManager
import com.valrotec.module.message.R
import com.valrotec.module.message.activity.FlashChatActivity
import com.valrotec.module.message.adapter.MemberOperationAdapter
import com.valrotec.module.message.databinding.DialogMemberOperationBinding
import com.valrotec.module.message.listener.MemberClickListener
import java.lang.ref.WeakReference
import java.util.Collections
import java.util.Comparator

class GroupChatMemberManageDialog(context: Context, val groupId: String) : AbsBindingBottomDialog<DialogMemberOperationBinding>(context) {
    /**
     * Held weakly; it supplies the layout manager's context and the FlashChatActivity that the
     * quit and remove callbacks act on, and each use is skipped if it has been cleared.
     */
    var mWeakReference: WeakReference<Context>? = null

    init {
        this.mWeakReference = WeakReference(context)
    }

    override fun getLayoutId(): Int { return R.layout.dialog_member_operation }

    override fun initView() {
        initListener()
    }

    /**
     * The list is loaded here rather than in initView, so every call to show requests the members
     * again and rebuilds the adapter.
     */
    override fun show() {
        super.show()
        initMemberList()
    }

    private fun initMemberList() {
        GroupChatRepository.listGroupUserByRcGroupCode(groupId, object : MoreResponseCallback<List<GroupUserInfoResponseBean>> {
                override fun onSuccess(result: MoreResponse<List<GroupUserInfoResponseBean>>) {
                    result.data?.let {
                        // Null or empty data leaves the list as it already was.
                        if (it.isNotEmpty()) {
                            handleAvatarList(it)
                        }
                    }
                }
            })
    }

    private fun handleAvatarList(list: List<GroupUserInfoResponseBean>) {
        // convertListData sorts the received list object itself and returns that same object.
        val mList = convertListData(list)

        val recyclerView = mBinding.rvAvatar
        mWeakReference?.get()?.let {
            val layoutManager = LinearLayoutManager(it)
            layoutManager.orientation = RecyclerView.VERTICAL
            recyclerView.layoutManager = layoutManager

            var isManager = false
            for (index in mList.indices) {
                // Only positions 0 and 1 count as managers. For example, stampTimes 30, 10 and 20
                // sort to 10, 20 and 30, so the members stamped 10 and 20 become managers and the
                // orders are "1", "2" and "3".
                if (index == 0 || index == 1) {
                    mList[index].isManager = true
                    if (mList[index].userId.toString() == ConfigManager.userId) {
                        isManager = true
                    }
                }else {
                    mList[index].isManager = false
                }
                mList[index].order = (index + 1).toString()
            }

            // meIsManager describes the viewer, not the row, so every row gets the same value.
            mList.forEach {
                it.meIsManager = isManager
            }

            val mAdapter = MemberOperationAdapter(mList)
            mAdapter.memberClickListener = object : MemberClickListener{
                override fun clickQuit(item: GroupUserInfoResponseBean) {
                    // Uses the groupId carried by the row's bean, not the dialog's groupId
                    // argument.
                    GroupChatRepository.signOutGroup(item.groupId, object : MoreResponseCallback<Any> {
                        override fun onSuccess(result: MoreResponse<Any>) {
                            if (HttpCode.isSuccessCode(result.code)) {
                                dismiss()
                                // After dismissing, the hosting activity is finished only if the
                                // weak reference still holds it.
                                if (mWeakReference?.get() != null) {
                                    val mContext: Context = mWeakReference?.get()!!
                                    (mContext as FlashChatActivity).finish()
                                }
                            }
                        }
                    })
                }

                override fun clickRemove(item: GroupUserInfoResponseBean) {
                    // Removes the row's userId from the row's groupId. On success, the host
                    // reloads its group info before this dialog closes.
                    GroupChatRepository.removeOutGroup(item.groupId, item.userId, object : MoreResponseCallback<Any> {
                        override fun onSuccess(result: MoreResponse<Any>) {
                            if (HttpCode.isSuccessCode(result.code)) {
                                if (mWeakReference?.get() != null) {
                                    val mContext: Context = mWeakReference?.get()!!
                                    (mContext as FlashChatActivity).initGroupInfo()
                                }
                                dismiss()
                            }
                        }
                    })
                }

                override fun clickItem(item: GroupUserInfoResponseBean) {
                    // Opens the tapped member's profile through the router, then closes the sheet.
                    jumpUserPage(item)
                    dismiss()
                }
            }

            recyclerView.adapter = mAdapter
        }
    }

    private fun jumpUserPage(item: GroupUserInfoResponseBean) {
        PageRouterManager.getIns().jumpUserCenter(item.userId.toString(), false, "FlashChatActivity", "Item", "消息")
    }

    private fun convertListData(list: List<GroupUserInfoResponseBean>): MutableList<GroupUserInfoResponseBean> {
        val mList = list as MutableList<GroupUserInfoResponseBean?>
        // Sorts by stampTime in ascending order. Whenever either side is null the comparator
        // returns 0, so null entries count as equal to their neighbour.
        Collections.sort(mList, object : Comparator<GroupUserInfoResponseBean?> {
            override fun compare(o1: GroupUserInfoResponseBean?, o2: GroupUserInfoResponseBean?): Int {
                return if (o1 != null && o2 != null) {
                    o1.stampTime.compareTo(o2.stampTime)
                } else 0
            }
        })
        return mList as MutableList<GroupUserInfoResponseBean>
    }

    /**
     * Called from initView but registers nothing; the sheet's actions are wired in
     * handleAvatarList instead.
     */
    private fun initListener() {
    }
}
