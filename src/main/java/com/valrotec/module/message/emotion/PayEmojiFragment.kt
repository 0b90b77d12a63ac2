/*
 * Shows the paid emoticons for one chat partner in a four-column grid and sends the tapped one to
 * that partner. init stores the partner ids, builds the adapter over the view model's
 * privateChatGifPayBeanList, subscribes to getDataLiveData and then asks the view model to load
 * the list. Each update of that LiveData re-sets the adapter's list and redraws the whole grid. A
 * click reads the item at the tapped position, records a send_paid_emoji statistic with its name
 * and liaoMoney, and then hands it to postPaidEmoticonsGiving with the partner ids.
 */
package com.valrotec.module.message.emotion

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import com.valrotec.android.tl.common.base.BaseFragment
import com.valrotec.android.tl.common.http.response.UserInfoVosData
import com.valrotec.module.message.BR
import com.valrotec.module.message.R
import com.valrotec.module.message.databinding.FragmentPrivateChatEmojiPayBinding
import com.valrotec.module.message.emotion.adapter.PrivatePayEmojiAdapter
import com.valrotec.module.message.emotion.vm.PayEmojiFragmentVM
import com.valrotec.module.umeng.statistics.StatisticHelper

class PayEmojiFragment(var friendUserId: String, var targetRcUserCode: String) : BaseFragment<FragmentPrivateChatEmojiPayBinding, PayEmojiFragmentVM>() {

    override fun getLayoutId(): Int {
        return R.layout.fragment_private_chat_emoji_pay
    }

    companion object {
        fun getInstance(friendUserId: String, targetRcUserCode: String): PayEmojiFragment {
            return PayEmojiFragment(friendUserId, targetRcUserCode)
        }
    }

    var mAdapter: PrivatePayEmojiAdapter? = null  //适配器

    override fun getBindingVariable(): Int {
        return BR.mViewModel
    }

    override fun init() {
        updateFriendInfo(friendUserId, targetRcUserCode)
        initView()
        initObserve()
        mViewModel.getPaidEmoticonsList()
    }

    private fun updateFriendInfo(friendUserId: String, targetRcUserCode: String) {
        this.friendUserId = friendUserId
        this.targetRcUserCode = targetRcUserCode
    }

    private fun initView() {
        //初始化页面
        mAdapter = PrivatePayEmojiAdapter(mViewModel.privateChatGifPayBeanList).apply {
            mBinding.rvEmojiPay.adapter = this
        }
        mBinding.rvEmojiPay.layoutManager = GridLayoutManager(activity, 4)
        mAdapter?.setOnItemClickListener { _, _, position ->
            mViewModel.privateChatGifPayBeanList?.get(position)?.apply {
                StatisticHelper.statistics("send_paid_emoji") {
                    it.put("giftName", name)
                    it.put("liaoMoney", liaoMoney)
                }
                // friendUserId and targetRcUserCode are read at click time, so a later
                // updateFriendInfo call changes who receives the next emoticon.
                mViewModel.postPaidEmoticonsGiving(this, friendUserId, targetRcUserCode)
            }
        }
    }

    private fun initObserve() {
        //观察数据
        mViewModel.getDataLiveData.observe(this, Observer {
            mAdapter?.setList(mViewModel.privateChatGifPayBeanList)
            mAdapter?.notifyDataSetChanged()
        })
    }

    /**
     * A null friendInfo leaves the stored ids unchanged; otherwise its id is stored as text via
     * toString.
     */
    fun updateFriendInfo(friendInfo: UserInfoVosData?) {
        friendInfo?.apply {
            updateFriendInfo(id.toString(), rcUserCode)
        }

    }

}
