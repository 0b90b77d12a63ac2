/*
 * Carries a nullable list of user tags, so any receiver has to handle null.
 */
package com.valrotec.android.tl.common.event

import com.valrotec.android.tl.common.bean.UserTag

class RefreshTagListEvent(var tagList: List<UserTag>?)
