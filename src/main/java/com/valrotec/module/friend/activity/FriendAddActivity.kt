/*
 * Drives a search screen that finds users by nickname or ID, or rooms when the "isSearchRoom"
 * extra is true, while the view model does the fetching and keeps the result and history lists.
 * init reads the flag, observes the history count, builds the result list and history list, and
 * wires the listeners; search results and room lookups come back through LiveData observers. A
 * search panel and a results list share the screen, and setHistoryStatus keeps exactly one of them
 * visible. Follow, avatar and row taps on a result are routed to the view model or to other pages.
 */
package com.valrotec.module.friend.activity

import com.alibaba.android.arouter.facade.annotation.Route
import com.valrotec.android.tl.common.router.RouterPath
import android.content.Context
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.valrotec.android.tl.common.App
import com.valrotec.android.tl.common.base.BaseActivity
import com.valrotec.android.tl.common.bean.referrer.ReferrerRoomResponse
import com.valrotec.android.tl.common.http.response.FriendListItemData
import com.valrotec.android.tl.common.router.PageRouterManager
import com.valrotec.android.tl.common.router.PrivateMessageRouter
import com.valrotec.android.tl.common.view.recycler.RefreshRecyclerView
import com.valrotec.module.friend.BR
import com.valrotec.module.friend.R
import com.valrotec.module.friend.adapter.FriendSearchAddItemAdapter
import com.valrotec.module.friend.adapter.SearchHistoryAdapter
import com.valrotec.module.friend.databinding.ActivityAddFriendBinding
import com.valrotec.module.friend.listener.OnFollowListener
import com.valrotec.module.friend.viewmodel.AddFriendViewModel

@Route(path = RouterPath.PAGE_FRIEND_ADD)
class FriendAddActivity : BaseActivity<ActivityAddFriendBinding, AddFriendViewModel>() {

    override fun getLayoutId(): Int {
        return R.layout.activity_add_friend
    }

    override fun getBindingVariable(): Int {
        return BR.addFriendViewModel
    }

    /**
     * Order matters: initView creates mFriendItemAdapter, and initListener attaches the follow
     * listener through a null-safe call, so running initListener first would quietly leave the
     * follow listener unset.
     */
    override fun init() {
        intent?.let {
            // With no intent the flag keeps its view-model value; only the hint text changes here,
            // and the flag is otherwise left for the view model to use.
            mViewModel.isSearchRoom = it.getBooleanExtra("isSearchRoom", false)
        }
        if (mViewModel.isSearchRoom) {
            mBinding.etSearch.hint= "搜索"
        } else {
            mBinding.etSearch.hint= "请输入昵称或天聊号…"
        }
        initObserver()
        adaptStatusBarView(mBinding.statusBarView)
        initView()
        // The keyboard is shown after a 200 ms delay, and onDestroy cancels this runnable so it
        // cannot run against a destroyed screen.
        App.mainHandler.postDelayed(showInputRunnable,200)
        initListener()
    }

    private fun initObserver() {
        // The view model posts the number of history entries; an empty history hides the history
        // panel.
        mViewModel.getHistoryLiveData.observe(
            this
        ) { historyNum: Int ->
            if (mBinding.refreshRecyclerView.visibility == View.VISIBLE) {
                // While results are shown, a history change (such as a deletion) must not bring
                // the history panel back over them.
                return@observe
            }
            mBinding.clSearchHistory.visibility = if (historyNum > 0) View.VISIBLE else View.GONE
        }
    }

    private fun showInput(et: EditText) {
        et.requestFocus()
        val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        imm.showSoftInput(et, InputMethodManager.SHOW_IMPLICIT)
    }

    private fun hideInput() {
        val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(
            mBinding.etSearch.windowToken,
            InputMethodManager.HIDE_NOT_ALWAYS
        )
    }
    val showInputRunnable=Runnable{
        showInput(mBinding.etSearch)
    }

    /**
     * true shows history and hides results; false does the reverse, so the two panels are never
     * visible together.
     */
    private fun setHistoryStatus(showHistory: Boolean) {
        if (showHistory) {
            mBinding.refreshRecyclerView.visibility = View.GONE
            mBinding.clSearchHistory.visibility = View.VISIBLE
        } else {
            mBinding.refreshRecyclerView.visibility = View.VISIBLE
            mBinding.clSearchHistory.visibility = View.GONE
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removing the pending runnable matters when the screen closes within the 200 ms keyboard
        // delay.
        App.mainHandler.removeCallbacks(showInputRunnable)
                hideInput()
    }

    private fun initView() {
        mViewModel.mFriendItemAdapter = FriendSearchAddItemAdapter(
            mViewModel.mFriendItemList,
            this
        )
        // Paging is delegated to the view model, with the query read from the field at load time;
        // the page passed is one above the list's counter, so a currentPage of 0 is requested as
        // page 1.
        mBinding.refreshRecyclerView
            .setAdapter(mViewModel.mFriendItemAdapter!!)
            .dataFetchListener(object : RefreshRecyclerView.DataFetchListener<FriendListItemData?> {
                override fun loadData(currentPage: Int, isLoadMore: Boolean) {
                    mViewModel.getSearchList(
                        mBinding.etSearch.text.toString(),
                        isLoadMore,
                        currentPage + 1
                    )
                }
            }).preloadCount(5).execute()
        // Shown when the adapter's list is empty, for example after a search with no matches.
        mViewModel.mFriendItemAdapter?.setEmptyView(
            com.valrotec.android.tl_common.R.layout.rv_empty_view
        )
        mBinding.searchHistoryRecycler.layoutManager =
            LinearLayoutManager(this)
        mBinding.searchHistoryRecycler
            .adapter = mViewModel.mSearchHistoryAdapter
        // The screen opens on the history panel; results only appear after a search.
        setHistoryStatus(true)

    }

    private fun search() {
        //搜索
        val editable = mBinding.etSearch.text.toString().trim()
        // The empty check uses trimmed text, so whitespace-only input does nothing; the text
        // passed on at the end is the field as typed.
        if (TextUtils.isEmpty(editable)) {
            return
        }
        setHistoryStatus(false)
        hideInput()
        // The loading indicator is dismissed by the mIsSearching observer when the view model
        // reports false.
        showLoading()
        mViewModel.search(mBinding.etSearch.text.toString())
    }

    private fun initListener() {
        mBinding.tvSeach
            .setOnClickListener({ search() })
        mBinding.etSearch
            .setOnEditorActionListener(object : TextView.OnEditorActionListener {
                override fun onEditorAction(textView: TextView?, actionId: Int, keyEvent: KeyEvent?): Boolean {
                    if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                        search()
                        return true
                    }
                    return false
                }
            })
        val etSearch = mBinding.etSearch
        etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }
            override fun afterTextChanged(s: Editable?) {
                // The clear button is shown only while the field has text, and this also runs when
                // the clear button empties the field.
                if (s != null && s.isNotEmpty()) {
                    setVisible(
                        mBinding.idFriendAddDeleteImage,
                        true
                    )
                } else {
                    setVisible(
                        mBinding.idFriendAddDeleteImage,
                        false
                    )
                }
            }
        })
        // Filled by getRoomInfo from an avatar tap: a non-null room opens that room's page, while
        // null just redraws the current results.
        mViewModel.getRoomInfoLiveData.observe(
            this,
            Observer { response: ReferrerRoomResponse? ->
                if (response != null) {
                    PageRouterManager.getIns()
                        .goReferrerPage(
                            false,
                            response.channelName,
                            response,
                            0,
                            true,
                            "tab_valrotec_privatechat"
                        )
                } else {
                    mViewModel.mFriendItemAdapter?.refreshRV?.refreshData(
                        mViewModel.mFriendItemList
                    )
                }
            })
        mViewModel.mIsSearching.observe(
            this,
            { isSearching ->
                if (!isSearching) {
                    dismissLoading()
                }
            })
        mBinding.ivClose
            .setOnClickListener(View.OnClickListener { view: View? ->
                finish()
            })
        mBinding.idFriendAddDeleteImage
            .setOnClickListener(View.OnClickListener { view: View? ->
                mBinding.etSearch.setText("")//清空
                setHistoryStatus(true)
            })
        mViewModel.mFriendItemAdapter?.onFollowListener = (object :
            OnFollowListener{
            override fun onClickFollow(item: FriendListItemData, position: Int) {
                // Statuses 0 and 1 call addFollow and 2 and 3 call deleteFollow; any other value
                // does nothing.
                when (item.followStatus) {
                    0 -> //加关注
                        mViewModel.addFollow(
                            item.id.toString(),
                            position
                        )

                    1 -> mViewModel.addFollow(item.id.toString(), position)
                    2 -> mViewModel.deleteFollow(
                        item.id.toString(),
                        position
                    ) //取消关注


                    3 -> mViewModel.deleteFollow(
                        item.id.toString(),
                        position
                    ) //取消关注


                }
            }

            override fun onClickImage(
                item: FriendListItemData,
                position: Int
            ) {
                // Status 1 opens a private chat, with a missing rcUserCode passed as an empty
                // string.
                if (item.newWaitSeatStatus == 1) {
                    PrivateMessageRouter.goPrivateMessage(
                        item.id.toString(),
                        item.rcUserCode ?: "",
                        item.nickname,
                        item.ageRange,
                        ""
                    )
                } else {
                    if (item.onlineStatus == 3) {
                        // The room is fetched asynchronously and handled by the
                        // getRoomInfoLiveData observer set up above.
                        mViewModel.getRoomInfo(item)
                    } else {
                        // The same profile navigation is used for a plain row tap in onClickItem.
                        val params =
                            LinkedHashMap<String, Any>()
                        params["USER_USER_INFO_USER_ID"] =
                            item.id.toString()
                        PageRouterManager.getIns()
                            .navigate("/user/UserInfoActivity", params)
                    }
                }
            }

            override fun onClickItem(
                item: FriendListItemData,
                position: Int
            ) {

                val params =
                    LinkedHashMap<String, Any>()
                params["USER_USER_INFO_USER_ID"] =
                    item.id.toString()
                PageRouterManager.getIns()
                    .navigate("/user/UserInfoActivity", params)
            }
        })
        mViewModel.mSearchHistoryAdapter
            .clickListener = (object : SearchHistoryAdapter.OnSearchHistoryClickListener{
                override fun clickItem(item: String) {
                    // Same steps as search() but without its empty check; the cursor is moved to
                    // the end of the filled-in text.
                    mBinding.etSearch.setText(item)
                    mBinding.etSearch.setSelection(item.length)
                    setHistoryStatus(false)
                    hideInput()
                    showLoading()
                    mViewModel.search(mBinding.etSearch.text.toString())
                }

                override fun clickDelete(item: String) {
                    // The view model then posts a new history count, which the history observer
                    // uses to hide the panel once it is empty.
                    mViewModel.removeHistory(item)
                }
            })
        mBinding.searchHistoryClean.setOnClickListener {
            mViewModel.cleanHistory()
        }
    }


}
