package com.valrotec.module.moment.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.valrotec.android.tl.common.http.response.MomentItemResponse

import java.util.ArrayList

// ARouter locates this injector by its class name
class `ChatCircleDetailsActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(o: Any) {
    // The serialization service is fetched on each inject, though it is not used for any of the
    // fields below.
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val activity = o as ChatCircleDetailsActivity

    val substitute = activity.intent
    // Each primitive extra falls back to the field's current value, so a missing key keeps the
    // defaults declared on the activity, for example detailsType stays 1.
    activity.momentId = substitute.getLongExtra("momentId", activity.momentId)
    // Unlike the other fields, a missing "details" extra sets data to null rather than keeping its
    // previous value.
    activity.data = substitute.getSerializableExtra("details") as ArrayList<MomentItemResponse?>?
    activity.position = substitute.getIntExtra("position", activity.position)
    activity.itemPosition = substitute.getIntExtra("itemPosition", activity.itemPosition)
    activity.dynamicId = substitute.getLongExtra("dynamicId", activity.dynamicId)
    activity.action = substitute.getIntExtra("action", activity.action)
    activity.isUserPage = substitute.getBooleanExtra("isUserPage", activity.isUserPage)
    activity.detailsType = substitute.getIntExtra("detailsType", activity.detailsType)
    activity.onlyOne = substitute.getBooleanExtra("onlyOne", activity.onlyOne)
    activity.pageUserId = substitute.getLongExtra("pageUserId", activity.pageUserId)
  }
}
