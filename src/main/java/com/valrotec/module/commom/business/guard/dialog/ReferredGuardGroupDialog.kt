/*
 * Shows the current user's guard lists in a bottom dialog with three tabs on a ViewPager2, plus a
 * title carrying the guard total. initView starts two independent requests. One fills the shared
 * guard-settings cache in ConfigManager only when it is empty and then builds the tabs. The other
 * sets the title from the returned total. The tabs are built whether the settings request succeeds
 * or fails, so the pager is always set up.
 */
package com.valrotec.module.commom.business.guard.dialog

import android.content.Context
import android.os.Bundle

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

import com.valrotec.android.tl.common.base.PagerAdapter
import com.valrotec.android.tl.common.bean.referrer.GuardSettingItem
import com.valrotec.android.tl.common.datastore.ConfigManager
import com.valrotec.android.tl.common.dialog.AbsBindingBottomDialog
import com.valrotec.android.tl.common.http.internal.MoreResponseCallback
import com.valrotec.android.tl.common.http.internal.response.MoreResponse
import com.valrotec.android.tl.common.http.repository.ReferrerRepository
import com.valrotec.android.tl.common.widget.setupViewPager2
import com.valrotec.module.commom.business.R
import com.valrotec.module.commom.business.databinding.DialogReferrerGuardGroupBinding
import com.valrotec.module.commom.business.guard.fragment.ReferrerGuardGroupListFragment

/**
 * 查看所有守护
 */
class ReferredGuardGroupDialog(
    val mContext: Context
) : AbsBindingBottomDialog<DialogReferrerGuardGroupBinding>(mContext) {
    override fun getLayoutId(): Int {
        return R.layout.dialog_referrer_guard_group
    }

    /**
     * Both requests go out together and their callbacks may return in either order; each touches
     * different views, so the order does not matter.
     */
    override fun initView() {
        getGuardSetting()
        getGuardListTotal()
    }

    /**
     * Reached only through getGuardSetting, once the cache is ready or the request has failed;
     * with no binding yet it quietly does nothing.
     */
    private fun initTab() {
        if (mBinding == null) {
            return
        }
        val listFragment = arrayListOf<Fragment>()

        // The three fragments differ only in their guardType argument; list position must match
        // the title order given to setupViewPager2, so page 0 gets type 1, page 1 type 2, page 2
        // type 3.
        val myGuard = ReferrerGuardGroupListFragment().apply {
            arguments = Bundle().apply {
                putInt("guardType", 1)
            }
        }
        val bigGuard = ReferrerGuardGroupListFragment().apply {
            arguments = Bundle().apply {
                putInt("guardType", 2)
            }
        }
        val girlGuard = ReferrerGuardGroupListFragment().apply {
            arguments = Bundle().apply {
                putInt("guardType", 3)
            }
        }
        listFragment.add(myGuard)
        listFragment.add(bigGuard)
        listFragment.add(girlGuard)
        // The cast requires the dialog's context to be a FragmentActivity; any other context
        // throws ClassCastException here.
        mBinding!!.viewPager2.adapter = PagerAdapter(mContext as FragmentActivity, listFragment)
        // A limit equal to the page count (3) keeps every page alive, so switching tabs does not
        // rebuild a list.
        mBinding!!.viewPager2.offscreenPageLimit = listFragment.size;
        mBinding!!.tabLayout.setupViewPager2(
            mBinding!!.viewPager2,
            arrayListOf("守护榜", "大哥守护榜", "女神守护榜"), 0
        ) {}
    }

    /**
     * 获取守护类型
     */
    fun getGuardSetting(
    ) {
        // A non-empty cache skips the network and builds the tabs at once.
        if (ConfigManager.mGuardSettingList.isEmpty()) {
            ReferrerRepository.MYSELF.getGuardSetting(
                object : MoreResponseCallback<MutableList<GuardSettingItem>> {
                    override fun onSuccess(response: MoreResponse<MutableList<GuardSettingItem>>) {
                        // Clearing first leaves the cache holding only this response; null data
                        // leaves it empty, so the next open fetches again.
                        ConfigManager.mGuardSettingList.clear()
                        response.data?.let {
                            ConfigManager.mGuardSettingList.addAll(it)
                        }
                        initTab()
                    }

                    // On failure the tabs are still built, and the cache stays empty so a later
                    // call retries.
                    override fun onFail(response: MoreResponse<MutableList<GuardSettingItem>>) {
                        initTab()
                    }
                })
        } else {
            initTab()
        }
    }


    /**
     * 获取守护列表总数
     */
    fun getGuardListTotal(
    ) {
        ReferrerRepository.MYSELF.getGuardListTotal(ConfigManager.userId, object :
            MoreResponseCallback<Long> {
            // Failure only runs the default handling, so the title keeps whatever the layout
            // shows.
            override fun onFail(response: MoreResponse<Long>) {
                super.onFail(response)
            }

            override fun onSuccess(response: MoreResponse<Long>) {
                // Null data counts as zero; the count appears only when positive, e.g. 5 gives the
                // suffix "(5)", while 0 leaves the plain title.
                val total = response.data ?: 0L
                mBinding?.tvTitle?.text = "我的守护团"
                if (total > 0) {
                    mBinding?.tvTitle?.text = "我的守护团(${total})"
                }
            }
        })
    }

}
