/*
 * Bottom dialog that shows the gifts exchanged between the current user and a friend, as pages in
 * a ViewPager2 with a row of indicator dots. initView chooses the sender and receiver from
 * isReceive and calls getPageConfig. That method asks GiftRepository for an 8-item first page and
 * uses only pageTotal from the response, creating one list fragment per page. initPager then runs
 * inside the success callback, so the pager has no adapter until a successful response arrives.
 * mPreIndex carries the last selected page between selections, so onIndicatorChanged can dim the
 * old dot and highlight the new one.
 */
package com.valrotec.module.message.dialog

import com.valrotec.android.tl.common.http.response.GiftSendReceiveResponseData
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.widget.ViewPager2
import com.valrotec.android.tl.common.dialog.AbsBindingBottomDialog
import com.valrotec.android.tl.common.http.HttpCode
import com.valrotec.android.tl.common.http.internal.MoreResponseCallback
import com.valrotec.android.tl.common.http.internal.response.MoreResponse
import com.valrotec.android.tl.common.http.repository.GiftRepository
import com.valrotec.android.tl.common.http.request.GiftSendReceiveRequestBean
import com.valrotec.android.tl.common.util.ToastUtils
import com.valrotec.module.message.R
import com.valrotec.module.message.adapter.PrivateChatDialogGiftSendFragmentPagerAdapter
import com.valrotec.module.message.databinding.DialogPrivateChatSendReceiveListBinding
import com.valrotec.module.message.fragment.PrivateChatDialogGiftSendReceiveListFragment

class PrivateChatSendReceiveListDialog(
    val context: FragmentActivity,
    val friendRcUserCode: String,
    val myRcUserCode: String,
    val isReceive: Boolean = false
) : AbsBindingBottomDialog<DialogPrivateChatSendReceiveListBinding>(context) {

    private lateinit var pagerAdapter: PrivateChatDialogGiftSendFragmentPagerAdapter
    private val fragmentList = mutableListOf<Fragment>()

    override fun getLayoutId(): Int = R.layout.dialog_private_chat_send_receive_list

    override fun initView() {
        val fromRcUserCode: String
        val toRcUserCode: String
        // When isReceive is true, the friend is the sender and the current user the receiver.
        // Otherwise the roles swap: isReceive=false gives from=myRcUserCode and
        // to=friendRcUserCode.
        if (isReceive) {
            mBinding.tvTitle.text = context.getString(R.string.private_chat_receive_gift)
            fromRcUserCode = friendRcUserCode
            toRcUserCode = myRcUserCode
        } else {
            mBinding.tvTitle.text = context.getString(R.string.private_chat_send_gift)
            fromRcUserCode = myRcUserCode
            toRcUserCode = friendRcUserCode
        }
        getPageConfig(fromRcUserCode, toRcUserCode)
    }

    /**
     * Index of the previously selected page. It starts at 0, so a first selection of page 0 dims
     * and then highlights that same dot.
     */
    private var mPreIndex: Int = 0

    fun getPageConfig(fromRcUserCode: String, toRcUserCode: String) {
        val bean = GiftSendReceiveRequestBean().apply {
            this.toUserCode = toRcUserCode
            this.fromUserCode = fromRcUserCode
            // pageTotal in the response is counted for this page size, and it alone decides how
            // many page fragments are created.
            this.pageSize = 8
            this.currentPage = 0
        }
        GiftRepository.getPrivateSendReceiveGiftList(bean, object : MoreResponseCallback<List<GiftSendReceiveResponseData>> {
            override fun onSuccess(response: MoreResponse<List<GiftSendReceiveResponseData>>) {
                // On a non-success code the message is shown as a toast and initPager is never
                // called, so the pager stays empty.
                if (!HttpCode.isSuccessCode(response.code)) {
                    ToastUtils.show(response.msg)
                    return
                }
                val pageTotal = response.pageTotal
                // Creates one fragment per page index. For example, pageTotal 3 gives fragments
                // for pages 0, 1 and 2, and pageTotal 0 gives none.
                for (i in 0 until pageTotal) {
                    fragmentList.add(
                        PrivateChatDialogGiftSendReceiveListFragment.newInstance(
                            pageNum = i,
                            fromRcUserCode = fromRcUserCode,
                            toRcUserCode = toRcUserCode
                        )
                    )
                }
                initPager()
            }

            override fun onFail(response: MoreResponse<List<GiftSendReceiveResponseData>>) {
                ToastUtils.show(response.msg)
            }
        })
    }

    private fun initPager() {
        pagerAdapter = PrivateChatDialogGiftSendFragmentPagerAdapter(context, fragmentList)
        mBinding.viewPager2.adapter = pagerAdapter
        // ViewPager2 rejects an offscreen limit of 0, so the limit is only set when pages exist.
        // Setting it to the page count keeps every page fragment alive.
        if (fragmentList.isNotEmpty()) {
            mBinding.viewPager2.offscreenPageLimit = fragmentList.size
        }
        // Each selection passes the old and new index to onIndicatorChanged, then records the new
        // index as the old one for the next call.
        mBinding.viewPager2.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                onIndicatorChanged(mPreIndex, position)
                mPreIndex = position
            }
        })
        // 增加几个点
        initIndicator(fragmentList.size, mBinding.indicator)
    }

    /**
     * Adds one dot per page, all in the unselected colour, so no dot is highlighted until
     * onIndicatorChanged runs. Because the dot is inflated with a null parent, layout parameters
     * from its XML root are not applied.
     */
    private fun initIndicator(pages: Int, indicator: LinearLayout) {
        for (i in 0 until pages) {
            val view = LayoutInflater.from(context)
                .inflate(io.rong.imkit.R.layout.rc_ext_indicator, null) as AppCompatImageView
            view.setImageResource(io.rong.imkit.R.drawable.rc_ext_indicator)
            view.setColorFilter(context.getColor(com.valrotec.android.tl_common.R.color.color_F4F4F4))
            indicator.addView(view)
        }
    }

    private fun onIndicatorChanged(pre: Int, cur: Int) {
        val count: Int = mBinding.indicator.childCount
        // Both indexes must be below the dot count, or nothing changes. For example, with 3 dots a
        // cur of 3 skips the whole update. The old dot is reset before the new one is highlighted,
        // so when pre equals cur that dot ends up highlighted.
        if (count > 0 && pre < count && cur < count) {
            if (pre >= 0) {
                val view = mBinding.indicator.getChildAt(pre) as AppCompatImageView
                view.setColorFilter(context.getColor(com.valrotec.android.tl_common.R.color.color_F4F4F4))
                view.setImageResource(io.rong.imkit.R.drawable.rc_ext_indicator)
            }
            if (cur >= 0) {
                val view = mBinding.indicator.getChildAt(cur) as AppCompatImageView
                view.setColorFilter(context.getColor(com.valrotec.android.tl_common.R.color.color_FFE60A))
                view.setImageResource(io.rong.imkit.R.drawable.rc_ext_indicator_hover)
            }
        }
    }
}
