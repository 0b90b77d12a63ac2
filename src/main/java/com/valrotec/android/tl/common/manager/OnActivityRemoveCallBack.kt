/*
 * Receives each live activity that ActivityHelper is about to add or remove.
 */
package com.valrotec.android.tl.common.manager

import android.app.Activity

interface OnActivityRemoveCallBack {
    /// 当 ActivityHelper。remove方法被调用的时候,会触发这个回调
    fun onRemove(activity: Activity?)
    fun onAdd(activity: Activity?)
}
