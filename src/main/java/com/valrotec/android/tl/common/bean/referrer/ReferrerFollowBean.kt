/*
 * Carries a single follow status, which is null when absent.
 */
package com.valrotec.android.tl.common.bean.referrer

data class ReferrerFollowBean(
  var followStatus: Boolean?
) {
}
