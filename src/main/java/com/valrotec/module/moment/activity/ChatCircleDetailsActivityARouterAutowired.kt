/*
 * Copies routing extras from the target activity's launch intent into its @JvmField fields when
 * ARouter's inject(this) runs. Each primitive read passes the field's current value as its
 * default, so a missing extra keeps the declared value; for example, detailsType stays 1. The
 * "details" list is cast from a Serializable extra and becomes null when that extra is absent.
 */
package com.valrotec.module.moment.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.valrotec.android.tl.common.http.response.MomentItemResponse

import java.util.ArrayList

// ARouter locates this injector by its class name
class `ChatCircleDetailsActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val activity = target as ChatCircleDetailsActivity

    val intent = activity.intent
    activity.momentId = intent.getLongExtra("momentId", activity.momentId)
    activity.data = intent.getSerializableExtra("details") as ArrayList<MomentItemResponse?>?
    activity.position = intent.getIntExtra("position", activity.position)
    activity.itemPosition = intent.getIntExtra("itemPosition", activity.itemPosition)
    activity.dynamicId = intent.getLongExtra("dynamicId", activity.dynamicId)
    activity.action = intent.getIntExtra("action", activity.action)
    activity.isUserPage = intent.getBooleanExtra("isUserPage", activity.isUserPage)
    activity.detailsType = intent.getIntExtra("detailsType", activity.detailsType)
    activity.onlyOne = intent.getBooleanExtra("onlyOne", activity.onlyOne)
    activity.pageUserId = intent.getLongExtra("pageUserId", activity.pageUserId)
  }
}
