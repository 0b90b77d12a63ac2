/*
 * Groups the user's own queue entry and rank with normal, paid and combined applicant lists.
 */
package com.valrotec.android.tl.common.bean.referrer

data class ApplyUserResponse(
    var myApply: ApplyUserBean,
    var myRanking : Int,
    var normalList: List<ApplyUserBean>,
    var payList: List<ApplyUserBean>,
    var allList: List<ApplyUserBean>,
    var waitNum : Int,
)
