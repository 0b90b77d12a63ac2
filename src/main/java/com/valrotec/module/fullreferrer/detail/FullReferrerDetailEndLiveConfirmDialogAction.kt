/*
 * Posts ChatroomRefreshListEvent on the default EventBus, reaching every registered subscriber,
 * and then calls fragment.close().
 */
package com.valrotec.module.fullreferrer.detail

import com.valrotec.android.tl.common.event.referrer.ChatroomRefreshListEvent
import org.greenrobot.eventbus.EventBus

/**
 * 结束直播确认后：通知刷新列表并关闭页面
 */
internal class FullReferrerDetailEndLiveConfirmDialogAction(private val fragment: FullReferrerDetailFragment) : () -> Unit{
    override fun invoke() {
        EventBus.getDefault().post(ChatroomRefreshListEvent())
        fragment.close()
    }
}
