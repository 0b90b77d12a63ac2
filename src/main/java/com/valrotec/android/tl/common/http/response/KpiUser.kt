package com.valrotec.android.tl.common.http.response

/**
 * Whether the user is a KPI user.
 */
class KpiUser {
    var kpiUser: Boolean = false
}
