package com.valrotec.android.tl.common.okhttp

import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

/**
 * Callback of OkHttpClientManager. The response body is parsed with Gson into the type given as
 * the subclass's type argument (clazz), so subclasses must name T concretely, e.g.
 * `object : MyRequestCallBack<AliPictureRGB>()`.
 */
abstract class MyRequestCallBack<T> {

    val clazz: Type by lazy {
        var type: Type? = javaClass.genericSuperclass
        var cls: Class<*>? = javaClass
        // Walk up until the MyRequestCallBack<T> declaration with a concrete argument is found.
        while (cls != null && !(type is ParameterizedType && type.rawType == MyRequestCallBack::class.java)) {
            cls = cls.superclass
            type = cls?.genericSuperclass
        }
        (type as? ParameterizedType)?.actualTypeArguments?.get(0) ?: String::class.java
    }

    abstract fun onSuccess(obj: T)

    abstract fun onFailure(error: Int, msg: String?)
}
