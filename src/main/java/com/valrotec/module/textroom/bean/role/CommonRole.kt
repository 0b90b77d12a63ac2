/*
 * Builds the bottom-bar "more" action list shared by all room roles; subclasses append their own
 * entries after the gift record.
 */
package com.valrotec.module.textroom.bean.role

import android.app.Activity
import com.valrotec.module.textroom.bean.bottombarmore.GiftRecord
import com.valrotec.module.textroom.bean.bottombarmore.MoreDialogFunc

open class CommonRole(activity: Activity, channelName: String) {

    val moreFuncList = ArrayList<MoreDialogFunc>()

    init {
        moreFuncList.add(GiftRecord(activity,channelName))
    }
}
