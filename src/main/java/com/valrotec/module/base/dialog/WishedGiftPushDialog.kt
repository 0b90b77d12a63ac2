/*
 * Bottom dialog that shows a paged list of wished-gift push entries for one channel, fetched
 * through ReferrerRepository. Showing it registers two forever-observers and asks for page 1;
 * pull-to-refresh repeats that request, and load-more asks for currentPage + 1. Each request posts
 * a Boolean to its own LiveData whatever the outcome, and the observers use that only as a signal
 * to stop the matching spinner on srl. Dismissing removes the observers, so show and dismiss must
 * stay paired.
 */
package com.valrotec.module.base.dialog

import android.content.Context

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager

import com.valrotec.android.tl.common.bean.referrer.WishedGiftListPushBean
import com.valrotec.android.tl.common.dialog.AbsBindingVMBottomDialog
import com.valrotec.android.tl.common.http.HttpCode
import com.valrotec.android.tl.common.http.internal.MoreResponseCallback
import com.valrotec.android.tl.common.http.internal.response.MoreResponse
import com.valrotec.android.tl.common.http.repository.ReferrerRepository
import com.valrotec.module.base.adapter.PushListAdapter
import com.valrotec.module.base.viewmodel.WishedGiftPushListViewModel
import com.valrotec.module.liveroom.R
import com.valrotec.module.liveroom.databinding.DialogWishGiftPushListBinding

class WishedGiftPushDialog(ctx: Context, private val channelName: String) : AbsBindingVMBottomDialog<DialogWishGiftPushListBinding, WishedGiftPushListViewModel>(ctx){
    private val pageSize = 10
    /**
     * Number of the last page merged into the list; a successful refresh sets it to 1, and it
     * rises only when a load-more page brings items.
     */
    private var currentPage = 1


    private val list: ArrayList<WishedGiftListPushBean> = ArrayList()
    /**
     * The adapter is built on list, but results reach it through setList and addData.
     */
    private val adapter: PushListAdapter = PushListAdapter(list)

    /**
     * Values go in with postValue, so a callback on any thread is safe to report from, and the
     * observers then run on the main thread.
     */
    private val refreshStateLiveData = MutableLiveData<Boolean>()
    private val loadMoreStateLiveData = MutableLiveData<Boolean>()

    override fun getLayoutId(): Int = R.layout.dialog_wish_gift_push_list

    override fun initView() {
        mBinding.rvGiftPushAudience.adapter = adapter
        mBinding.rvGiftPushAudience.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        mBinding.srl.setOnRefreshListener {
            getWishedGiftPushList()
        }
        mBinding.srl.setOnLoadMoreListener {
            loadMoreWishedGiftPushList()
        }
    }

    override fun show() {
        super.show()
        // observeForever takes no lifecycle owner, so these registrations last until dismiss
        // removes them.
        loadMoreStateLiveData.observeForever(loadMoreObserver)
        refreshStateLiveData.observeForever(refreshObserver)
        getWishedGiftPushList()
    }

    override fun dismiss() {
        super.dismiss()
        loadMoreStateLiveData.removeObserver(loadMoreObserver)
        refreshStateLiveData.removeObserver(refreshObserver)
    }



    fun getWishedGiftPushList(){
        ReferrerRepository.MYSELF.getWishedGiftPushList(channelName, pageSize, 1, object: MoreResponseCallback<List<WishedGiftListPushBean>>{

            override fun onSuccess(response: MoreResponse<List<WishedGiftListPushBean>>) {
                // A success code with null data counts as a failure and leaves the list and the
                // page counter as they were.
                if (HttpCode.isSuccessCode(response.code) && null != response.data){
                    currentPage = 1
                    // This replaces what is shown, so refreshing after pages 1 to 3 were loaded
                    // leaves only the new page 1.
                    adapter.setList(response.data)
                    refreshStateLiveData.postValue(true)
                }else{
                    refreshStateLiveData.postValue(false)
                }
            }

            override fun onFail(response: MoreResponse<List<WishedGiftListPushBean>>) {
                super.onFail(response)
                refreshStateLiveData.postValue(false)
            }
        })
    }

    fun loadMoreWishedGiftPushList(){
        // With currentPage at 2, this requests page 3.
        ReferrerRepository.MYSELF.getWishedGiftPushList(channelName, pageSize, currentPage + 1, object:
            MoreResponseCallback<List<WishedGiftListPushBean>> {

            override fun onSuccess(response: MoreResponse<List<WishedGiftListPushBean>>) {
                if (HttpCode.isSuccessCode(response.code) && null != response.data){
                    // Fetched items are appended to the adapter and the page counter moves.
                    if (!response.data!!.isEmpty()){
                        adapter.addData(response.data!!)
                        currentPage += 1
                    }
                    // An empty page still reports true, which just stops the spinner; the counter
                    // stays, so the next load-more asks for the same page again.
                    loadMoreStateLiveData.postValue(true)
                }else{
                    loadMoreStateLiveData.postValue(false)
                }
            }

            override fun onFail(response: MoreResponse<List<WishedGiftListPushBean>>) {
                super.onFail(response)
                loadMoreStateLiveData.postValue(false)
            }
        })
    }

    private val loadMoreObserver = Observer<Boolean> {
        mBinding.srl.finishLoadMore()
    }

    private val refreshObserver = Observer<Boolean> {
        mBinding.srl.finishRefresh()
    }

}
