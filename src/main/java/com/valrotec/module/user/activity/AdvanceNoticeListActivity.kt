/*
 * Registers a list screen under RouterPath.PAGE_USER_ADVANCE_NOTICE_LIST, built on
 * BaseDataListActivity with AdvanceNoticeListViewModel.
 */
package com.valrotec.module.user.activity

import com.alibaba.android.arouter.facade.annotation.Route
import com.valrotec.android.tl.common.router.RouterPath
import com.valrotec.android.tl.common.ui.BaseDataListActivity
import com.valrotec.android.tl_common.databinding.RvDataListBinding
import com.valrotec.module.user.viewmodel.AdvanceNoticeListViewModel

@Route(path = RouterPath.PAGE_USER_ADVANCE_NOTICE_LIST)
class AdvanceNoticeListActivity : BaseDataListActivity<RvDataListBinding, AdvanceNoticeListViewModel>() {


    override fun getTopTitle(): String {
        // The title is a fixed literal rather than a string resource.
        return "预告记录"
    }

    override fun initData() {

    }

}
