/*
 * Shows a paged list of the users who helped a given user's wish list in a bottom dialog, with
 * pull-to-refresh and load-more. Showing the dialog attaches two LiveData observers and fetches
 * page 1, and dismissing it detaches them. Each request callback fills the list through the
 * adapter, updates the title count and posts a boolean. The observers react to that boolean by
 * ending the matching refresh or load-more animation, whatever its value. currentPage records the
 * last page loaded, so load-more asks for the next one.
 */
package com.valrotec.module.message.dialog

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.valrotec.android.tl.common.App
import com.valrotec.android.tl.common.bean.privatechat.PrivateWishedGiftListPushBean
import com.valrotec.android.tl.common.datastore.ConfigManager
import com.valrotec.android.tl.common.dialog.AbsBindingVMBottomDialog
import com.valrotec.android.tl.common.http.HttpCode
import com.valrotec.android.tl.common.http.internal.MoreResponseCallback
import com.valrotec.android.tl.common.http.internal.response.MoreResponse
import com.valrotec.android.tl.common.http.repository.WishListRepository
import com.valrotec.android.tl.common.config.TempConfigUrl
import com.valrotec.android.tl.common.util.CoroutineHelper
import com.valrotec.android.tl.common.util.StringUtils
import com.valrotec.module.message.R
import com.valrotec.module.message.adapter.PushListAdapter
import com.valrotec.module.message.business.PrivateWishListModel
import com.valrotec.module.message.databinding.DialogPrivateWishGiftPushListBinding
import com.valrotec.module.message.viewmodel.WishedGiftPushListViewModel
import kotlinx.coroutines.launch

class WishedGiftPushDialog(
    ctx: Context,
    private val wishListSetting: PrivateWishListModel.WishListSetting? = null
) : AbsBindingVMBottomDialog<DialogPrivateWishGiftPushListBinding, WishedGiftPushListViewModel>(ctx) {

    private val pageSize = 10
    /**
     * Number of the last page added to the list. Each successful refresh sets it back to 1, and
     * only a non-empty load-more page raises it.
     */
    private var currentPage = 1

    /**
     * Backing list handed to the adapter. Its setList and addData calls change what the list
     * shows.
     */
    private val list: MutableList<PrivateWishedGiftListPushBean> = arrayListOf()

    private val adapter = PushListAdapter(list)

    private val refreshStateLiveData = MutableLiveData<Boolean>()
    private val loadMoreStateLiveData = MutableLiveData<Boolean>()

    /**
     * Runs on both true and false, so the load-more footer stops whether or not the request
     * worked.
     */
    private val loadMoreObserver = Observer<Boolean> {
        mBinding.srl.finishLoadMore()
    }

    private val refreshObserver = Observer<Boolean> {
        mBinding.srl.finishRefresh()
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_private_wish_gift_push_list
    }

    override fun initView() {
        // The title shows empty parentheses until the first response supplies a total.
        setTitleAndCount(0)

        mBinding.rvGiftPushAudience.adapter = adapter
        mBinding.rvGiftPushAudience.layoutManager =
            LinearLayoutManager(context, RecyclerView.VERTICAL, false)

        mBinding.srl.setOnRefreshListener {
            getWishedGiftPushList()
        }
        mBinding.srl.setOnLoadMoreListener {
            loadMoreWishedGiftPushList()
        }

        // The explanation URL is looked up on the IO dispatcher, and the dialog is then opened on
        // the main dispatcher because it touches views.
        mBinding.ivExplanation.setOnClickListener {
            CoroutineHelper.IO.launch {
                val url = TempConfigUrl.getUrlFromSystemByType("private_chat_wish")
                CoroutineHelper.MAIN.launch {
                    PrivateWishListExplanationDialog(context, url).show()
                }
            }
        }
    }

    private fun setTitleAndCount(count: Int?) {
        // Posted to the main handler so this can be called from any thread, including the request
        // callbacks.
        App.mainHandler.post {
            // Uses the fixed first-person label when the owner's id, as a string, equals the
            // logged-in user's id. Otherwise it passes the nickname through getMaxShowSpace with a
            // limit of 5.
            val name = if (wishListSetting?.getUserId().toString() == ConfigManager.userId) {
                "我"
            } else {
                StringUtils.getMaxShowSpace(wishListSetting?.userInfo?.nickname, 5)
            }

            // Example: a total of 7 gives "(7)", while null or 0 gives "()".
            val thisCount = if (count == null || count == 0) {
                ""
            } else {
                count.toString()
            }

            mBinding.tvTitle.text = "${name}的助力聊友($thisCount)"
        }
    }

    override fun show() {
        super.show()
        // observeForever has no lifecycle owner, so only the matching removeObserver calls in
        // dismiss detach these observers.
        loadMoreStateLiveData.observeForever(loadMoreObserver)
        refreshStateLiveData.observeForever(refreshObserver)
        // Page 1 loads on every show and replaces whatever the list held.
        getWishedGiftPushList()
    }

    override fun dismiss() {
        super.dismiss()
        loadMoreStateLiveData.removeObserver(loadMoreObserver)
        refreshStateLiveData.removeObserver(refreshObserver)
    }

    private fun getWishedGiftPushList() {
        // If there is no setting or no user id, no request is sent.
        wishListSetting?.getUserId()?.let {
            WishListRepository.MYSELF.getWishListHelpList(
                it,
                1,
                pageSize,
                object : MoreResponseCallback<MutableList<PrivateWishedGiftListPushBean>> {
                    override fun onSuccess(response: MoreResponse<MutableList<PrivateWishedGiftListPushBean>>) {
                        val bean = response.data
                        if (HttpCode.isSuccessCode(response.code) && bean != null) {
                            // A successful refresh replaces the list with page 1 and resets
                            // paging, so the next load-more asks for page 2.
                            currentPage = 1
                            adapter.setList(bean)
                            setTitleAndCount(response.dataTotal)
                            refreshStateLiveData.postValue(true)
                        } else {
                            // A non-success code or null data leaves the list as it was.
                            refreshStateLiveData.postValue(false)
                        }
                    }

                    override fun onFail(response: MoreResponse<MutableList<PrivateWishedGiftListPushBean>>) {
                        super.onFail(response)
                        refreshStateLiveData.postValue(false)
                    }
                })
        }
    }

    private fun loadMoreWishedGiftPushList() {
        // Derived from currentPage. The counter itself moves only once a non-empty page arrives.
        val pageNum = currentPage + 1
        wishListSetting?.getUserId()?.let {
            WishListRepository.MYSELF.getWishListHelpList(
                it,
                pageNum,
                pageSize,
                object : MoreResponseCallback<MutableList<PrivateWishedGiftListPushBean>> {
                    override fun onSuccess(response: MoreResponse<MutableList<PrivateWishedGiftListPushBean>>) {
                        val bean = response.data
                        if (HttpCode.isSuccessCode(response.code) && bean != null) {
                            // Example: with currentPage at 2, load-more asks for page 3. If page 3
                            // comes back empty, currentPage stays at 2 and the next load-more asks
                            // for page 3 again.
                            if (bean.isNotEmpty()) {
                                currentPage++
                                adapter.addData(bean)
                            }
                            // true is posted even for an empty page, and its only effect is to end
                            // the footer animation.
                            loadMoreStateLiveData.postValue(true)
                        } else {
                            loadMoreStateLiveData.postValue(false)
                        }
                    }

                    override fun onFail(response: MoreResponse<MutableList<PrivateWishedGiftListPushBean>>) {
                        super.onFail(response)
                        loadMoreStateLiveData.postValue(false)
                    }
                })
        }
    }
}
