package com.valrotec.android.tl.common

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import com.tencent.mmkv.MMKV
import com.valrotec.android.tl.common.datastore.DataStore
import com.valrotec.android.tl.common.datastore.internal.MMKVStore
import com.valrotec.android.tl.common.http.interceptor.ApiErrorCodeInterceptor
import com.valrotec.android.tl.common.http.interceptor.ValroTecInterceptor
import com.valrotec.android.tl.common.http.internal.HttpConfig
import com.valrotec.android.tl.common.log.LoggerEngine
import com.valrotec.android.tl.common.router.PageRouterManager
import com.valrotec.android.tl.common.util.LogUtils
import com.valrotec.android.tl_common.R
import com.valrotec.module.callkit.callkit.IUICallManager
import com.valrotec.module.callkit.callkit.TLCallManager
import java.lang.ref.SoftReference
import org.litepal.LitePal
import java.lang.ref.WeakReference

/**
 * The Application: holds the app-wide context, the main-thread handler and the activity on top,
 * and sets up what the rest of the code reads as already done (log, data store, http, router).
 */
class App : Application() {
    companion object {
        /** Read by the start-up to point HttpConfig at another server than the api_base_url setting. */
        const val BASE_URL_PROPERTY = "api.base.url"

        // lateinit and @JvmField members are also static fields of App, which the Java callers read.
        @get:JvmName("app")
        lateinit var app: App

        @get:JvmName("context")
        lateinit var context: Context

        @JvmField
        val mainHandler: Handler = Handler(Looper.getMainLooper())

        /** The activity most recently resumed; cleared when it is destroyed. */
        @get:JvmName("topActivity")
        var topActivity: WeakReference<Activity>? = null
            private set

        @JvmStatic
        fun getApp(): App = app

        @JvmStatic
        fun getContext(): Context = context

        @JvmStatic
        fun getMainHandler(): Handler = mainHandler

        @JvmStatic
        fun getTopActivity(): WeakReference<Activity>? = topActivity

        /** The call managers are process-wide: their engine and listeners are started once. */
        private var callsStarted = false
    }

    override fun onCreate() {
        super.onCreate()
        app = this
        context = applicationContext
        GlobalObj.APP_START_TIME = System.currentTimeMillis()
        // A host that makes a new App per test in one process starts the call managers with the
        // first (TLCallManager.init registers its page callback on it); a later App reports its
        // resumed pages to the call UI itself.
        registerActivityLifecycleCallbacks(TopActivityTracker(if (callsStarted) IUICallManager.myself else null))

        LogUtils.init(LoggerEngine())
        MMKV.initialize(this)
        DataStore.init(MMKVStore)
        LitePal.initialize(this)
        HttpConfig.baseUrl(System.getProperty(BASE_URL_PROPERTY) ?: getString(R.string.api_base_url))
            .interceptor(ValroTecInterceptor())
            .interceptor(ApiErrorCodeInterceptor(SoftReference<Activity>(null)))
            .build()
        PageRouterManager.getIns().init(this)
        com.valrotec.module.imkit.RcImManager.getIns().init(this)
        if (!callsStarted) {
            callsStarted = true
            TLCallManager.myself.init(this)
            IUICallManager.myself.init()
        }
    }

    private class TopActivityTracker(private val calls: TLCallManager.ActivityCallback? = null) : ActivityLifecycleCallbacks {
        override fun onActivityResumed(activity: Activity) {
            topActivity = WeakReference(activity)
            calls?.onResume(activity)
        }

        override fun onActivityDestroyed(activity: Activity) {
            if (topActivity?.get() === activity) topActivity = null
        }

        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
        override fun onActivityStarted(activity: Activity) {}
        override fun onActivityPaused(activity: Activity) {}
        override fun onActivityStopped(activity: Activity) {}
        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
    }
}
