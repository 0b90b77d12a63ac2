package com.valrotec.module.liveroom.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

import com.valrotec.android.tl.common.base.PagerAdapter

/**
 * 送礼弹窗的Fragment适配器
 */
class DialogGiftSendFragmentPagerAdapter(fragmentActivity: FragmentActivity, fragmentList: List<Fragment>) : PagerAdapter(fragmentActivity, fragmentList)
