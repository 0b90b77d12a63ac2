/*
 * Base item provider typed to FriendInfoCardBean.ImgVOS entries, for multi-type friend card lists.
 */
package com.valrotec.module.message.adapter

import com.chad.library.adapter.base.provider.BaseItemProvider
import com.valrotec.android.tl.common.bean.FriendInfoCardBean

abstract class BasePrivateChatFriendCardProvider :
    BaseItemProvider<FriendInfoCardBean.ImgVOS>()
