package com.valrotec.module.liveroom.adapter

import com.valrotec.android.tl.common.bean.UltraGiftBean

/**
 * 语聊房 礼物墙（我送出的）: the gifts the user sent, in the same cells as the received ones.
 */
class TextLiveGiftWallFromMeAdapter(data: MutableList<UltraGiftBean>) : TextLiveGiftWallAdapter(data)
