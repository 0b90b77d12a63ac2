/*
 * Carries an anchor's broadcast and reward statistics as a Serializable entry in a multi-type
 * list, where itemType picks each entry's view type.
 */
package com.valrotec.android.tl.common.bean.textchat

import com.chad.library.adapter.base.entity.MultiItemEntity

import java.io.Serializable

class ReferrerAnchorInfoBean : Serializable, MultiItemEntity {
    var title: String = ""
    val audienceNumOfFans: Int? = 0
    val audienceNumText: String = ""
    val startTime: String = ""
    val endTime: String = ""
    val broadcastTime: Long? = 0
    /**
     * Set once from audienceNumOfFans when the object is built, so it starts at 0.
     */
    val fansNum: Int? = audienceNumOfFans
    val handClapNumText: String = "0"
    /**
     * Set once from fansNum when the object is built, so it also starts at 0.
     */
    val sendGiftUserNum: Int? = fansNum
    val shengMoneyText: String = ""
    val audienceNumCurrentText: String = ""
    val handClapNumCurrentText: String = ""
    var viewNumCurrentText: String = ""
    var viewNumText: String = ""

    var shengMoneyGift: Int = 0
    var shengMoneyGiftCurrent: Int = 0
    var shengMoneyReward: Int = 0
    var shengMoneyRewardCurrent: Int = 0
    var isGroupLast = false
    var mItemType = 0
    /**
     * Returns mItemType, so assigning mItemType sets the view type the list adapter sees.
     */
    override val itemType: Int
        get() = mItemType

}
