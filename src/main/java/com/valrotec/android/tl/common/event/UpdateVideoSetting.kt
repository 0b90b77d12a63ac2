package com.valrotec.android.tl.common.event

/**
 * 修改收费视频信息
 */
class UpdateVideoSetting
