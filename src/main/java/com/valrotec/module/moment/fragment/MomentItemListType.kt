/*
 * A Gson type token that captures List<MomentItemResponse>, so the generic type survives erasure
 * when deserializing.
 */
package com.valrotec.module.moment.fragment

import com.google.gson.reflect.TypeToken
import com.valrotec.android.tl.common.http.response.MomentItemResponse

internal class MomentItemListType : TypeToken<List<MomentItemResponse>>()
