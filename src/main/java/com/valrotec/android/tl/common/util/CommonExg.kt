package com.valrotec.android.tl.common.util

import com.valrotec.android.tl.common.http.internal.GsonHelper

/**
 * java推荐使用GsonHelper#toJson
 */
fun Any.toJson(): String = GsonHelper.toJson(this)
