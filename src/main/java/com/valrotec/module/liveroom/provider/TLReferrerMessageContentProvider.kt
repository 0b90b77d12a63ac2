/*
 * Common base type for providers that render TLReferrerShowMessage items, adding nothing to
 * BaseItemProvider.
 */
package com.valrotec.module.liveroom.provider

import com.chad.library.adapter.base.provider.BaseItemProvider
import com.valrotec.module.liveroom.model.TLReferrerShowMessage

abstract class TLReferrerMessageContentProvider : BaseItemProvider<TLReferrerShowMessage>()
