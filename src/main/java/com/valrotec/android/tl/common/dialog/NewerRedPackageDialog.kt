/*
 * Shows a new-user red envelope reward dialog and reports to an analytics event, under the key
 * "action", how the dialog was closed. Tapping the envelope logs two events, saves a per-user flag
 * in DataStore, dismisses, opens the share-to-friend page and then runs the optional callback. The
 * close icon logs "cancel" and dismisses. A cancel, such as an outside touch or a back press, logs
 * "outside".
 */
package com.valrotec.android.tl.common.dialog

import android.content.Context
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.valrotec.android.tl.common.datastore.ConfigManager
import com.valrotec.android.tl.common.datastore.DataStore
import com.valrotec.android.tl.common.router.PageRouterManager
import com.valrotec.android.tl_common.R
import com.valrotec.module.umeng.statistics.StatisticHelper

class NewerRedPackageDialog(val ctx: Context, val callback: (() -> Unit)? = null) :
    AbstractCenterDialog(ctx) {
    private val DISMISS_BY_OPEN = "open"
    private val DISMISS_BY_TOUCH_OUTSIDE = "outside"
    private val DISMISS_BY_CLOSE = "cancel"
    private val EVENT_ID = "new_user_red_envelope_reward"
    private val EVENT_PARAM_KEY = "action"
    private var dismissBy = DISMISS_BY_TOUCH_OUTSIDE

    override fun getLayoutId(): Int {
        return R.layout.dialog_newer_red_package
    }

    override fun initView() {
        // This fires only when the dialog is cancelled, not on the dismiss() calls below, so each
        // way of closing is logged once.
        setOnCancelListener {
            StatisticHelper.statistics(EVENT_ID) {
                it.put(EVENT_PARAM_KEY, DISMISS_BY_TOUCH_OUTSIDE)
            }
        }
        findViewById<ConstraintLayout>(R.id.clRedPackage).setOnClickListener {
            StatisticHelper.statistics(EVENT_ID) {
                it.put(EVENT_PARAM_KEY, DISMISS_BY_OPEN)
            }
            StatisticHelper.statistics("BT_MY_INPUT_INVITE_FRIENDS") {
                it.put("fromView", "index_red_envelope_reward")
            }
            dismissBy = DISMISS_BY_OPEN
            // The key includes the current user id, so the flag is stored separately for each
            // user.
            DataStore.putBoolean("SHOW_BOTTOM_ENTRANCE_" + ConfigManager.userId, true)
            dismiss()
            PageRouterManager.getIns()
                .navigate("/main/ShareToFriendToGetLiaoActivity")
            // The callback runs last, after dismissal and navigation have both been requested.
            callback?.invoke()
        }

        findViewById<ImageView>(R.id.ivClose).setOnClickListener {
            StatisticHelper.statistics(EVENT_ID) {
                it.put(EVENT_PARAM_KEY, DISMISS_BY_CLOSE)
            }
            dismissBy = DISMISS_BY_CLOSE
            dismiss()
        }
    }

}
