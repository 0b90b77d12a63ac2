/*
 * Copies route extras into CommentDialogActivity when ARouter.inject runs: userDynamicId comes
 * from the long extra of that name, with the current field as its default, and item from the
 * "item" Parcelable extra, which is null when absent.
 */
package com.valrotec.module.moment.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.valrotec.android.tl.common.http.response.MomentItemResponse

class `CommentDialogActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null
  override fun inject(target: Any?) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute = target as CommentDialogActivity
    substitute.userDynamicId = substitute.getIntent().getLongExtra("userDynamicId", substitute.userDynamicId)
    substitute.item = substitute.getIntent().getParcelableExtra<MomentItemResponse>("item")
  }
}
