/*
 * Searches users by the text typed into a search box and lists the results; each row can be
 * followed, unfollowed or opened. The keyboard is raised during setup and hidden again when a
 * search is sent and on destroy. Pressing the keyboard's search action shows a loading indicator
 * and passes the raw text to SearchFriendViewModel.search. The indicator is dismissed when the
 * view model sets mIsSearching to false. Results, the adapter and the follow requests all live on
 * the view model.
 */
package com.valrotec.module.friend.activity

import com.alibaba.android.arouter.facade.annotation.Route
import com.valrotec.android.tl.common.router.RouterPath
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.recyclerview.widget.LinearLayoutManager
import com.valrotec.android.tl.common.base.BaseActivity
import com.valrotec.android.tl.common.http.response.FriendListItemData
import com.valrotec.android.tl.common.router.PageRouterManager
import com.valrotec.module.friend.BR
import com.valrotec.module.friend.R
import com.valrotec.module.friend.adapter.FriendItemAdapter
import com.valrotec.module.friend.databinding.ActivitySearchFriendBinding
import com.valrotec.module.friend.listener.OnFollowListener
import com.valrotec.module.friend.viewmodel.SearchFriendViewModel

@Route(path = RouterPath.PAGE_FRIEND_SEARCH)
class FriendSearchActivity : BaseActivity<ActivitySearchFriendBinding, SearchFriendViewModel>() {

    override fun getLayoutId(): Int {
        return R.layout.activity_search_friend
    }

    override fun getBindingVariable(): Int {
        return BR.searchFriendViewModel
    }

    override fun init() {
        adaptStatusBarView(mBinding.statusBarView)
        // initView must run before initListener, because the follow listener is attached through a
        // safe call on the adapter created there.
        initView()
        showInput(mBinding.idFriendSearchEdit)
        initListener()
    }

    private fun initView() {
        mViewModel.mFriendItemAdapter = FriendItemAdapter(mViewModel.mFriendItemList, this)
        mBinding.recyclerView.layoutManager = LinearLayoutManager(this)
        mBinding.recyclerView.adapter = mViewModel.mFriendItemAdapter
    }

    private fun showInput(et: EditText) {
        // Focus is requested first because showSoftInput acts on the focused view. SHOW_IMPLICIT
        // marks the request as not explicitly made by the user.
        et.requestFocus()
        val im = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        im.showSoftInput(et, InputMethodManager.SHOW_IMPLICIT)
    }

    private fun hideInput(view: View) {
        val im = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        // HIDE_NOT_ALWAYS hides the keyboard unless it was originally shown with SHOW_FORCED.
        im.hideSoftInputFromWindow(mBinding.idFriendSearchEdit.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
    }

    override fun onDestroy() {
        super.onDestroy()
        hideInput(mBinding.idFriendSearchEdit)
    }

    private fun initListener() {
        mBinding.idFriendSearchEdit.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                hideInput(mBinding.idFriendSearchEdit)

                // showLoading pairs with the mIsSearching observer below, which calls
                // dismissLoading once the flag turns false.
                showLoading()
                mViewModel.search(mBinding.idFriendSearchEdit.text.toString())
                return@setOnEditorActionListener true
            }
            return@setOnEditorActionListener false
        }

        mViewModel.mIsSearching.observe(this) {
            if (!it) {
                dismissLoading()
            }
        }

        // 取消按钮
        mBinding.idFriendSearchCancelText.setOnClickListener {
            finish()
        }
        // 删除按钮
        mBinding.idFriendSearchDeleteImage.setOnClickListener {
            // Clears only the text; the current results stay in the list.
            mBinding.idFriendSearchEdit.setText("")
        }

        mViewModel.mFriendItemAdapter?.setOnFollowListener(object : OnFollowListener {
            override fun onClickFollow(item: FriendListItemData, position: Int) {
                // 0/1: 未关注，可关注；2/3: 已关注，取消关注
                when (item.followStatus) {
                    0 -> {
                        mViewModel.addFollow(item.id.toString(), position)
                    }
                    1 -> {
                        mViewModel.addFollow(item.id.toString(), position)
                    }
                    2 -> {
                        mViewModel.deleteFollow(item.id.toString(), position)
                    }
                    3 -> {
                        mViewModel.deleteFollow(item.id.toString(), position)
                    }
                }
            }

            override fun onClickImage(item: FriendListItemData, position: Int) {
                // Both taps navigate to "/user/UserInfoActivity" with the user id as a String
                // under USER_USER_INFO_USER_ID. They use navigate instead of jumpUserCenter, so no
                // source labels are sent.
                val map = mutableMapOf<String, Any>()
                map["USER_USER_INFO_USER_ID"] = item.id.toString()
                PageRouterManager.getIns().navigate("/user/UserInfoActivity", map)
            }

            override fun onClickItem(item: FriendListItemData, position: Int) {
                val map = mutableMapOf<String, Any>()
                map["USER_USER_INFO_USER_ID"] = item.id.toString()
                PageRouterManager.getIns().navigate("/user/UserInfoActivity", map)
            }
        })
    }
}
