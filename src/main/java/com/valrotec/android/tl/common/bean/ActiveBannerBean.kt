package com.valrotec.android.tl.common.bean

//主页Banner
class ActiveBannerBean (
    val systemActivity: BannerBean? = null,
)
