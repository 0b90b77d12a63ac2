/*
 * Lets the user pick friends from a letter-indexed contact list or from a search list, then hands
 * the picks to the static listener or posts them as a SelectFriendsEvent. Three view-model
 * adapters are kept in step by hand: the main contact list, the search results and the horizontal
 * strip of chosen items (selectedTopAdapter). The strip is what the confirm count and the
 * delivered list are built from. The searchMode LiveData decides which panels are shown, and
 * focus, clicks, close and search confirm all write to it. In single-select mode a tap delivers at
 * once and finishes; otherwise taps toggle selection up to maxCount.
 */
package com.valrotec.module.message.activity

import com.alibaba.android.arouter.facade.annotation.Route
import com.valrotec.android.tl.common.router.RouterPath
import android.app.Activity
import android.graphics.Rect
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import androidx.core.view.isGone
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.valrotec.android.tl.common.base.BaseActivity
import com.valrotec.android.tl.common.bean.SelectFriendItem
import com.valrotec.android.tl.common.event.SelectFriendsEvent
import com.valrotec.android.tl.common.util.DisplayHelper
import com.valrotec.android.tl.common.util.KeyboardUtil
import com.valrotec.android.tl.common.util.toast
import com.valrotec.android.tl.common.util.ViewHelper
import com.valrotec.module.message.BR
import com.valrotec.module.message.R
import com.valrotec.module.message.adapter.ContactItem
import com.valrotec.module.message.databinding.ActivitySelectFriendBinding
import com.valrotec.module.message.viewmodel.SelectFriendViewModel
import org.greenrobot.eventbus.EventBus

@Route(path = RouterPath.PAGE_SELECT_FRIEND)
class SelectFriendsActivity : BaseActivity<ActivitySelectFriendBinding, SelectFriendViewModel>() {
    companion object {
        /**
         * Static, so it outlives any one activity instance, and nothing in this class ever assigns
         * it a non-null value. finish() resets it to null, so a listener is used for one launch
         * only.
         */
        var itemSelectListener: ItemSelectListener ?= null

        /**
         * Being a fun interface, it lets a caller assign a lambda; the activity is passed along so
         * the callback can close or use it.
         */
        fun interface ItemSelectListener {
            fun onItemSelected(list : List<SelectFriendItem>, activity: Activity)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_select_friend
    }

    override fun getBindingVariable(): Int {
        return BR.selectFriendVM
    }

    /**
     * initExtra runs first because requestCode, singleSelect and maxCount are read by every
     * handler set up afterwards. getData runs last, once the adapters and the side bar it receives
     * are wired.
     */
    override fun init() {
        initTopBar("选择聊友")
        ViewHelper.setViewHeight(mBinding.statusBarView, DisplayHelper.getStatusBarHeight(this@SelectFriendsActivity))
        mViewModel.initExtra(intent)
        initObserver()
        initLetterBar()
        initContactList()
        initListener()

        initSearch()

        mViewModel.getData(mBinding.sideBar)
    }

    private fun initListener() {
        // Builds the result only from strip items whose selected flag is still set. When a
        // listener exists it gets the list together with the activity, and this handler neither
        // posts nor finishes, which leaves closing to the listener.
        mBinding.idConfirmText.setOnClickListener {
            val selectFriendsEvent = SelectFriendsEvent()
            selectFriendsEvent.requestCode = mViewModel.requestCode
            for (item in mViewModel.selectedTopAdapter.data) {
                if (item.selected)
                    selectFriendsEvent.list.add(item)
            }
            itemSelectListener?.onItemSelected(selectFriendsEvent.list, this@SelectFriendsActivity)
            if (itemSelectListener == null) {
                EventBus.getDefault().post(selectFriendsEvent)
                finish()
            }
        }

        // Merges search picks into the main list by rcUserCode. Example: user A is in the main
        // list and B is not, and both are picked in search. A's main row is flagged and added to
        // the strip, while B's search item itself is added to the strip. Search mode is left
        // afterwards.
        mBinding.idConfirmTextSearch.setOnClickListener {
            mViewModel.searchAdapter.data.forEach { searchItem ->
                val searchData = searchItem.data
                if (searchData is SelectFriendItem && searchData.selected) {
                    var added = false
                    mViewModel.adapter.data.forEachIndexed { index, item ->
                        if (item.data is SelectFriendItem) {
                            if ((item.data as SelectFriendItem).rcUserCode == searchData.rcUserCode) {
                                (item.data as SelectFriendItem).selected = true
                                added = true
                                // Keeps a user who was already chosen from the main list from
                                // appearing twice in the strip.
                                if (!mViewModel.selectedTopAdapter.data.contains(item.data as SelectFriendItem)) {
                                    mViewModel.selectedTopAdapter.addData(item.data as SelectFriendItem)
                                }
                                // Re-setting the same item at its index makes the row redraw with
                                // the new flag.
                                mViewModel.adapter.setData(index, item)
                            }
                        }
                    }
                    if (!added) {
                        mViewModel.selectedTopAdapter.addData(searchData)
                    }
                }
            }

            mViewModel.searchMode.value = false
            updateConfirmText()
        }
    }

    /**
     * Hides the main confirm button when nothing is chosen; with three chosen, the label shows 3
     * in parentheses.
     */
    private fun updateConfirmText() {
        mBinding.idConfirmText.isGone = mViewModel.selectedTopAdapter.data.isEmpty()
        mBinding.idConfirmText.text = "确定(${mViewModel.selectedTopAdapter.data.size})"
    }

    private fun initSearch() {
        // Focus drives search mode. The click listener below also sets it, because tapping a field
        // that already has focus fires no focus change.
        mBinding.etSearch.onFocusChangeListener = View.OnFocusChangeListener { v, hasFocus ->
            mViewModel.searchMode.value = hasFocus
        }
        mBinding.etSearch.setOnClickListener {
            mViewModel.searchMode.value = true
        }
        mBinding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // Old results are cleared on every edit so stale hits never remain. The callback runs
            // after the search and shows the empty-result view only when the adapter stayed empty.
            override fun afterTextChanged(s: Editable?) {
                val searchKeyword = s?.toString()
                if (TextUtils.isEmpty(searchKeyword)) {
                    mViewModel.searchAdapter.setList(null)
                    mBinding.tvSearchResult.isGone = true
                } else {
                    mViewModel.searchAdapter.setList(null)
                    updateSearchConfirmText(true)
                    mViewModel.search(searchKeyword!!) {
                        mBinding.tvSearchResult.isGone = mViewModel.searchAdapter.data.isNotEmpty()
                    }
                }
            }

        })
        // Clearing the text here also empties the results through afterTextChanged.
        mBinding.ivClose.setOnClickListener {
            mViewModel.searchMode.value = false
            mBinding.etSearch.setText("")
            KeyboardUtil.closeKeyboard(this@SelectFriendsActivity)
            mBinding.ivClose.isGone = true
        }

        mBinding.rvSearchContact.layoutManager = LinearLayoutManager(this@SelectFriendsActivity)
        mBinding.rvSearchContact.adapter = mViewModel.searchAdapter
        mViewModel.searchAdapter.setOnItemClickListener { adapter, view, position ->
            val contactItem = mViewModel.searchAdapter.data[position]
            val selectFriendItem = contactItem.data as SelectFriendItem
            // In single-select mode, the search hit is passed to handleContactItemClick, which
            // delivers and finishes at once.
            if (!selectFriendItem.checkAble) return@setOnItemClickListener
            if (mViewModel.singleSelect) {
                // 直接选中并返回
                selectFriendItem.selected = false
                handleContactItemClick(contactItem, true)
                mViewModel.searchMode.value = false
                return@setOnItemClickListener
            }

            // Remaining capacity is maxCount minus the strip size. With maxCount 9 and 4 in the
            // strip it is 5, so a sixth new pick in search shows the toast with 5. Unpicking is
            // always allowed.
            val maxSelectCount = mViewModel.maxCount - mViewModel.selectedTopAdapter.data.size
            if (!selectFriendItem.selected && mViewModel.getSearchListSelectedCount() >= maxSelectCount) {
                toast(getString(com.valrotec.android.tl_common.R.string.flash_chat_gorup_invite_max_limit_tips, maxSelectCount.toString()))
                return@setOnItemClickListener
            }
            selectFriendItem.selected = !selectFriendItem.selected
            mViewModel.searchAdapter.setData(position, contactItem)
            updateSearchConfirmText(true)
        }

        mBinding.rvSelected.layoutManager = LinearLayoutManager(this@SelectFriendsActivity, RecyclerView.HORIZONTAL, false)
        mBinding.rvSelected.adapter = mViewModel.selectedTopAdapter
        // Adds a 4dp right gap after each strip item; at density 3 this is 12 px.
        mBinding.rvSelected.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                // gap between selected items
                outRect.right = (4 * view.resources.displayMetrics.density).toInt()
            }
        })
        mViewModel.selectedTopAdapter.setOnItemClickListener { adapter, view, position ->
            handleSelectTopAdapterItemClick(position)
        }

        mBinding.tvSearch.setOnClickListener {
            KeyboardUtil.openKeyboard(this@SelectFriendsActivity, mBinding.etSearch)
        }
    }

    /**
     * Removes the strip entry and clears the selected flag on every main-list row with the same
     * rcUserCode, then refreshes the bars and the count. Search-list items are left untouched.
     */
    private fun handleSelectTopAdapterItemClick(
        position: Int,
        hideKeyBoard : Boolean = true
    ) {
        val selectedTopAdapter = mViewModel.selectedTopAdapter
        val selectFriendItem = selectedTopAdapter.data[position]
        selectedTopAdapter.removeAt(position)
        mViewModel.adapter.data.forEachIndexed { index, item ->
            if (item.data is SelectFriendItem) {
                if ((item.data as SelectFriendItem).rcUserCode == selectFriendItem.rcUserCode) {
                    (item.data as SelectFriendItem).selected = false
                    mViewModel.adapter.setData(index, item)
                }
            }

        }
        updateTopSearchBarUi()
        updateConfirmText()

        if (mViewModel.selectedTopAdapter.data.isEmpty()) {
            if (mViewModel.searchMode.value == true) {
                mViewModel.searchMode.value = true
            }
        } else {
            updateTopSearchBarUi()
        }
    }

    private fun initContactList() {
        mBinding.rvContact.layoutManager = LinearLayoutManager(this@SelectFriendsActivity)
        mBinding.rvContact.adapter = mViewModel.adapter
        mViewModel.adapter.setOnItemClickListener { adapter, view, position ->
            val contactItem = mViewModel.adapter.data[position]
            // Rows of type 1 cannot be picked.
            if (contactItem.type == 1) return@setOnItemClickListener
            handleContactItemClick(contactItem)
        }
    }

    private fun initLetterBar() {
        val topSmoothScroller = TopSmoothScroller(this@SelectFriendsActivity)
        mBinding.sideBar.textView = mBinding.tvGroupName
        // Looks for the row whose data is a String equal to the touched letter. forEach keeps the
        // last match. A letter with no section leaves the position at -1 and nothing scrolls.
        mBinding.sideBar.setOnTouchingLetterChangedListener { s ->
            var targetPosition = -1
            mViewModel.adapter.data.forEach { item ->
                if (item.data is String && s == item.data as String) {
                    targetPosition = mViewModel.adapter.data.indexOf(item)
                }
            }
            if (targetPosition == -1) return@setOnTouchingLetterChangedListener
            topSmoothScroller.targetPosition = targetPosition
            mBinding.rvContact.layoutManager?.startSmoothScroll(topSmoothScroller)
        }
    }

    /**
     * Clearing here covers every exit path, so a stale listener never reaches a later launch of
     * this screen.
     */
    override fun finish() {
        itemSelectListener = null
        super.finish()
    }

    private fun initObserver() {
        // When searching, this hides the main list, side bar and confirm button and shows the
        // search bar and results; leaving search does the reverse. The final setVisible call
        // decides the confirm button: it is shown only outside search with at least one pick.
        mViewModel.searchMode.observe(this) {
            mBinding.tvSearchResult.isGone = true
            mBinding.rvContact.isGone = it
            mBinding.sideBar.isGone = it
            mBinding.idConfirmText.isGone = it
            mBinding.selectedSearchStatusTopBar.isGone = it || mViewModel.selectedTopAdapter.data.size <= 0
            mBinding.initStatusSearchTopBar.isGone = !it
            mBinding.ivClose.isGone = !it
            mBinding.smartRefreshLayoutSearchContact.isGone = !it
            if (it) {
                ViewHelper.setVisible(mBinding.idConfirmText, false)
                mBinding.ivSearch.isGone = mViewModel.selectedTopAdapter.data.isNotEmpty()
            } else {
                ViewHelper.setVisible(mBinding.idConfirmText, mViewModel.selectedTopAdapter.data.isNotEmpty())
                // Emptying the field also clears the search results through afterTextChanged.
                mBinding.etSearch.setText("")
                KeyboardUtil.closeKeyboard(this@SelectFriendsActivity)

                // Outside search, the strip bar replaces the plain search bar once anything is
                // chosen.
                val hasSelected = mViewModel.selectedTopAdapter.data.size > 0
                ViewHelper.setVisible(mBinding.selectedSearchStatusTopBar, hasSelected)
                ViewHelper.setVisible(mBinding.initStatusSearchTopBar, !hasSelected)
            }

            ViewHelper.setVisible(
                mBinding.idConfirmText,
                !(it || (mViewModel.selectedTopAdapter.data.size <= 0))
            )
            updateSearchConfirmText(it)
        }
    }

    /**
     * Hidden outside search. Inside search, it is shown only when the search list has at least one
     * pick, and its label carries that count.
     */
    private fun updateSearchConfirmText(searchMode: Boolean) {
        ViewHelper.setVisible(mBinding.idConfirmTextSearch, searchMode)
        if (!searchMode) return
        val selectedCount = mViewModel.getSearchListSelectedCount()
        ViewHelper.setVisible(mBinding.idConfirmTextSearch, selectedCount > 0)
        mBinding.idConfirmTextSearch.text = "确定($selectedCount)"
    }

    /**
     * Handles a tap on a contact row, and also a search hit in single-select mode.
     */
    private fun handleContactItemClick(contactItem: ContactItem, scrollToTop: Boolean = false) {
        val selectFriendItem = contactItem.data as SelectFriendItem
        if (!selectFriendItem.checkAble) return

        // Unlike the main confirm button, this path always finishes, even when a listener took the
        // result.
        if (mViewModel.singleSelect) {
            // 直接选中
            val event = SelectFriendsEvent()
            event.requestCode = mViewModel.requestCode
            event.list.add(selectFriendItem)
            val listener = itemSelectListener
            listener?.onItemSelected(event.list, this@SelectFriendsActivity)
            // finish() clears itemSelectListener, so the null check below uses the listener read
            // before finish() runs.
            if (listener == null) {
                EventBus.getDefault().post(event)
            }
            finish()
        } else {
            // The cap applies only when adding. With maxCount 3 and 3 chosen, tapping an unpicked
            // row shows the toast, while tapping a picked row removes it.
            if (!selectFriendItem.selected && mViewModel.selectedTopAdapter.data.size >= mViewModel.maxCount) {
                toast(getString(com.valrotec.android.tl_common.R.string.flash_chat_gorup_invite_max_limit_tips, mViewModel.maxCount.toString()))
                return
            }
            selectFriendItem.selected = !selectFriendItem.selected
            if (selectFriendItem.selected) {
                mViewModel.selectedTopAdapter.addData(selectFriendItem)
            } else {
                mViewModel.selectedTopAdapter.remove(selectFriendItem)
            }
            // Looks up the item's row in the main list and re-sets it at that index so the row
            // redraws with the new flag.
            val indexOf = mViewModel.adapter.data.indexOf(contactItem)
            mViewModel.adapter.setData(indexOf, contactItem)
            ViewHelper.setVisible(mBinding.idConfirmText, mViewModel.selectedTopAdapter.data.isNotEmpty())
            updateConfirmText()

            updateTopSearchBarUi()
        }
    }

    /**
     * The two top bars are mutually exclusive, and the search icon is hidden whenever the strip
     * has items.
     */
    private fun updateTopSearchBarUi() {
        mBinding.selectedSearchStatusTopBar.isGone = mViewModel.selectedTopAdapter.data.isEmpty()
        mBinding.initStatusSearchTopBar.isGone = mViewModel.selectedTopAdapter.data.isNotEmpty()
        mBinding.ivSearch.isGone = mViewModel.selectedTopAdapter.data.isNotEmpty()
    }

    /**
     * In search mode, a delete key pressed on an empty search field removes the last strip entry,
     * like deleting a chip. Focus and the keyboard then return to the field, and the event is
     * consumed. Every other case falls through to the default handling.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (mViewModel.searchMode.value == false) return super.onKeyDown(keyCode, event)
        if (keyCode != KeyEvent.KEYCODE_DEL) return super.onKeyDown(keyCode, event)
        if (mBinding.etSearch.text.isNotEmpty()) return super.onKeyDown(keyCode, event)
        if (mViewModel.selectedTopAdapter.data.isEmpty()) return super.onKeyDown(keyCode, event)
        handleSelectTopAdapterItemClick(
            mViewModel.selectedTopAdapter.data.size - 1
        )
        mBinding.etSearch.requestFocus()
        KeyboardUtil.openKeyboard(this@SelectFriendsActivity, mBinding.etSearch)
        return true
    }
}
