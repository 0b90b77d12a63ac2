/*
 * Base for the gift list adapters; subclasses bind each GiftBean and report taps through these
 * callbacks.
 */
package com.valrotec.module.message.adapter

import android.view.View
import androidx.annotation.LayoutRes
import com.valrotec.android.tl.common.bean.GiftBean

abstract class GiftAdapter(data: MutableList<GiftBean>, @LayoutRes layoutResId: Int) :
    BaseMsgAdapter<GiftBean>(layoutResId, data) {
    /**
     * Receives a gift id and the tapped view.
     */
    var sendBackListener: ((String, View) -> Unit)? = null
    var itemClick: ((GiftBean)-> Unit)? = null
}
