/*
 * Shows a bottom dialog that fetches recommended users for a group and user, and lists them in a
 * horizontal row so the caller can pick one or several. In single-select mode a tap reports that
 * one item and closes the dialog. In multi-select mode taps toggle each item's selected flag and a
 * selected set up to mMaxCount, and the confirm button reports the flagged items. The more and
 * WeChat entries only notify the listener and close. All results leave through Listener.
 */
package com.valrotec.module.message.dialog

import android.content.Context
import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.valrotec.android.tl.common.bean.SelectFriendItem
import com.valrotec.android.tl.common.datastore.ConfigManager
import com.valrotec.android.tl.common.db.DBHelper
import com.valrotec.android.tl.common.dialog.AbsBindingBottomDialog
import com.valrotec.android.tl.common.http.internal.MoreResponseCallback
import com.valrotec.android.tl.common.http.internal.response.MoreResponse
import com.valrotec.android.tl.common.http.repository.UserRepository
import com.valrotec.android.tl.common.http.response.RecommendUserResponseData2
import com.valrotec.android.tl.common.imageloader.load
import com.valrotec.android.tl.common.util.CoroutineHelper
import com.valrotec.android.tl.common.util.DisplayHelper
import com.valrotec.android.tl.common.util.UserInfoUtil
import com.valrotec.android.tl.common.util.ViewHelper
import com.valrotec.module.message.R
import com.valrotec.module.message.databinding.DialogSelectFriendsBinding
import com.valrotec.module.message.databinding.RvSelectFriendItemBinding

import kotlinx.coroutines.launch

/**
 * mMaxCount only matters when mSingleSelect is false; the default single-select mode ignores it.
 */
class SelectFriendsDialog(
    context: Context,
    private var mGroupId: Long?,
    private var mUserId: String?,
    private val mTitle: String,
    private val mSingleSelect: Boolean = true,
    private val mMaxCount: Int = 3,
    private var mListener: Listener? = null
) : AbsBindingBottomDialog<DialogSelectFriendsBinding>(context) {

    /**
     * Every callback except onMaximumExceeded is followed by dismiss(); onMaximumExceeded has an
     * empty default body, so implementers may skip it and the dialog stays open.
     */
    interface Listener {
        fun onSingleItemSelect(item: SelectFriendItem)
        fun onClickConfirm(items: List<SelectFriendItem>)
        fun onMaximumExceeded() {}
        fun onClickMore()
        fun onClickWechat()
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_select_friends
    }

    /**
     * The adapter is attached before getRecommendUsers() runs, so the later setList call fills a
     * list that is already on screen.
     */
    override fun initView() {
        mBinding.tvTitle.text = mTitle
        mBinding.rvFriends.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        mBinding.rvFriends.adapter = mAdapter
        mBinding.rvFriends.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State
            ) {
                // With 4 items, position 0 gets a 5dp left inset and position 3 gets a 5dp right
                // inset. With a single item, only the left inset applies because of the else-if.
                val adapterPosition = parent.getChildAdapterPosition(view)
                if (adapterPosition == 0) {
                    outRect.left = DisplayHelper.dip2px(5)
                } else if (adapterPosition == mAdapter.data.size - 1) {
                    outRect.right = DisplayHelper.dip2px(5)
                }
            }
        })
        mAdapter.setOnItemClickListener { _, _, position ->
            val item = mAdapter.data[position]
            if (mSingleSelect) {
                mListener?.onSingleItemSelect(item)
                dismiss()
            } else {
                // need sync selected status to data set
                if (!item.selected && mSelectedItemSet.size >= mMaxCount) {
                    mListener?.onMaximumExceeded()
                    return@setOnItemClickListener
                }
                item.selected = !item.selected
                // Re-setting the item makes the adapter rebind that row, so convert updates the
                // ivSelect check mark to the new flag.
                mAdapter.setData(position, item)
                // The set mirrors the selected flags. Its size drives both the cap check and the
                // confirm visibility.
                if (item.selected) {
                    mSelectedItemSet.add(item)
                } else {
                    mSelectedItemSet.remove(item)
                }
                // The confirm button and its divider line appear only while at least one item is
                // selected.
                ViewHelper.setVisible(mBinding.tvConfirm, mSelectedItemSet.isNotEmpty())
                ViewHelper.setVisible(mBinding.line2, mSelectedItemSet.isNotEmpty())
            }
        }
        getRecommendUsers()
        initListener()
    }

    private fun initListener() {
        // The result is built from the adapter's selected flags, not from mSelectedItemSet, so it
        // follows list order.
        mBinding.tvConfirm.setOnClickListener {
            val selectItemList = mutableListOf<SelectFriendItem>()
            mAdapter.data.map { if (it.selected)  selectItemList.add(it) }
            mListener?.onClickConfirm(selectItemList)
            this.dismiss()
        }
        // The icon and the text for "more" behave the same way.
        mBinding.ivMore.setOnClickListener {
            mListener?.onClickMore()
            this.dismiss()
        }
        mBinding.tvMore.setOnClickListener {
            mListener?.onClickMore()
            this.dismiss()
        }
        mBinding.wechatContainerBg.setOnClickListener {
            mListener?.onClickWechat()
            dismiss()
        }
    }

    private fun initTestData() {
        val items = mutableListOf<SelectFriendItem>()
        for (i in 0 until 10) {
            items.add(
                SelectFriendItem().apply {
                    this.avatar = ConfigManager.userInfo?.avatarImg.orEmpty()
                    this.nickname = "昵称: $i"
                    this.rcUserCode = ""
                    this.userId = ""
                }
            )
        }
        mAdapter.setList(items)
    }


    private fun getRecommendUsers() {
        // A null mUserId passes null as the second argument. Otherwise the string id is sent as a
        // Long.
        UserRepository.getIns().getRecommendUsers2(
            mGroupId, mUserId?.toLong(),
            object : MoreResponseCallback<List<RecommendUserResponseData2>> {
                override fun onFail(response: MoreResponse<List<RecommendUserResponseData2>>) {
                    super.onFail(response)
                }

                override fun onSuccess(response: MoreResponse<List<RecommendUserResponseData2>>) {
                    val items = mutableListOf<SelectFriendItem>()
                    // If response.data is null, items stays empty, and the empty-state animation
                    // is shown below.
                    response.data?.map {
                        val item = SelectFriendItem().apply {
                            this.avatar = it.avatarImg ?: ""
                            this.nickname = it.nickname ?: ""
                            this.rcUserCode = it.rcUserCode ?: ""
                            this.userId = it.id.toString()
                        }
                        // The row whose id string equals mUserId is left out, so that user never
                        // appears as a choice.
                        if (it.id.toString() != mUserId) {
                            items.add(item)
                        }
                    }
                    mAdapter.setList(items)
                    // The animation view is visible and playing only when the list is empty.
                    // Otherwise it is hidden and its animation is stopped.
                    ViewHelper.setVisible(mBinding.animationView, items.isEmpty())
                    if (items.isEmpty()) {
                        mBinding.animationView.playAnimation()
                    } else {
                        mBinding.animationView.cancelAnimation()
                    }
                }
            }
        )
    }

    private val mSelectedItemSet = mutableSetOf<SelectFriendItem>()
    /**
     * The adapter is created on first access, which is the assignment in initView.
     */
    private val mAdapter by lazy {
        SelectFriendAdapter()
    }

    inner class SelectFriendAdapter : BaseQuickAdapter<SelectFriendItem, BaseDataBindingHolder<RvSelectFriendItemBinding>>(
        R.layout.rv_select_friend_item
    ) {

        override fun convert(holder: BaseDataBindingHolder<RvSelectFriendItemBinding>, item: SelectFriendItem) {
            // If the row has no data binding, the row is left as it was.
            val dataBinding = holder.dataBinding ?: return
            // The remark lookup runs in a coroutine, so the nickname text is filled in only after
            // it returns, and only if the row still shows this item. The display name is built
            // from the nickname and the remark, if there is one.
            dataBinding.tvNickname.setTag(R.id.tvNickname, item)
            CoroutineHelper.MAIN.launch {
                val remarkInfo = DBHelper.findRemarkFriendNameInfoAsync(ConfigManager.userId, item.userId)
                // The check uses a reference comparison, so a recycled row now bound to a
                // different item object discards this result.
                if (dataBinding.tvNickname.getTag(R.id.tvNickname) !== item) return@launch
                dataBinding.tvNickname.text = UserInfoUtil.instance.getDisplayName(
                    item.nickname,
                    remarkInfo?.remark
                )
            }
            dataBinding.ivAvatar.load(item.avatar)
            // The check mark follows item.selected, which only the multi-select click path
            // toggles.
            ViewHelper.setVisible(dataBinding.ivSelect, item.selected)
        }
    }

}
