/*
 * Reads the dynamic guide copy from system config, stores it on the history header item, and then
 * redraws the list.
 */
package com.valrotec.module.moment.viewmodel

import com.valrotec.android.tl.common.config.TempConfigUrl
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * 加载动态引导文案
 */
suspend fun CoroutineScope.loadGuideTitle(model: MomentViewModel) {
    // The lookup runs on the caller's dispatcher; only the adapter notify is moved to the main
    // thread.
    val anchorGuideTitle = TempConfigUrl.getUrlFromSystemByType("dynamic_guide_copywriting")
    model.mFitHistoryHead.guideTitle = anchorGuideTitle
    // 切回主线程刷新列表
    launch(Dispatchers.Main) {
        model.momentAdapter.notifyDataSetChanged()
    }
}
