package com.valrotec.android.tl.common.event

/**
 * @ClassName: RefreshNewerFragmentEvent
 * @Description:刷新新的通讯录入口
 */
class RefreshNewerFragmentEvent
