/*
 * Fills ShowAvatarActivity.avatarUrl from the "avatarUrl" Intent extra when ARouter.inject is
 * called on that activity. If there are no extras or no such key, the field keeps its current
 * value.
 */
package com.valrotec.module.user.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

/**
 * ARouter 参数注入辅助类
 * 类名需与 ARouter 按名查找的注入类一致
 */
public class `ShowAvatarActivity$$ARouter$$Autowired` : ISyringe {
   private var serializationService: SerializationService? = null
   override fun inject(target: Any) {
      serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
      val substitute = target as ShowAvatarActivity
      substitute.avatarUrl = substitute.getIntent().getExtras()?.getString("avatarUrl",substitute.avatarUrl) ?: substitute.avatarUrl
   }
}
