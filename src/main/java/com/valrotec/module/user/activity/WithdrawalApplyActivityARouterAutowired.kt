/*
 * Copies the "id" and "json" string extras from the activity's intent into its fields when
 * ARouter.inject is called on it.
 */
package com.valrotec.module.user.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `WithdrawalApplyActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any?) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute = target as WithdrawalApplyActivity
    // A field keeps its current value when the intent has no extras bundle, or when getString
    // falls back to the passed default because the key is missing.
    substitute.id = if (substitute.getIntent().getExtras() == null) substitute.id  else substitute.getIntent().getExtras()!!.getString("id", substitute.id)
    substitute.json = if (substitute.getIntent().getExtras() == null) substitute.json  else substitute.getIntent().getExtras()!!.getString("json", substitute.json)
  }
}
