/*
 * Callback interface taking a possibly null SmartRefreshLayout on refresh.
 */
package com.valrotec.module.user.listener

import com.scwang.smart.refresh.layout.SmartRefreshLayout

interface RefreshListener {
    fun onRefresh(refreshLayout: SmartRefreshLayout?)
}
