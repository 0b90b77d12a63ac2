package com.valrotec.module.message.adapter

import com.valrotec.android.tl.common.bean.PrivateChatGiftBean

/**
 * Gift wall list of the gifts the current user sent; rows look like those of [GiftWallAdapter].
 */
class GiftWallFromMeAdapter(data: MutableList<PrivateChatGiftBean>) : GiftWallAdapter(data)
