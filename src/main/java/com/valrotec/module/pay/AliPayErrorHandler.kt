/*
 * Turns a payment-page activity result into a callback with the order id, performance user id and
 * scene source type.
 */
package com.valrotec.module.pay

import android.app.Activity
import android.content.Intent

object AliPayErrorHandler {

    /**
     * This overload takes no action.
     */
    fun handle(
        requestCode: Int,
        resultCode: Int
    ) {
    }


    fun handle(
        requestCode: Int,
        resultCode: Int,
        data: Intent?,
        activity: Activity?,
        callback :((orderId: Long, performanceUserId: Long, sceneSourceType: Int) -> Unit),
    ) {
        // The callback runs only when both codes equal 20230801 and data and activity are
        // non-null; otherwise nothing happens.
        if (requestCode == 20230801 && resultCode == 20230801 && data != null && activity != null) {
            // Extras missing from the intent are passed on as 0.
            val orderId = data.getLongExtra("UI_WEB_VIEW_ORDER_ID", 0)
            val performanceUserId = data.getLongExtra("UI_WEB_VIEW_PERFORMANCE_USER_ID", 0)
            val sceneSourceType = data.getIntExtra("UI_WEB_VIEW_SCENE_SOURCE_TYPE", 0)

            callback.invoke(orderId, performanceUserId, sceneSourceType)
        }
    }


}
