/*
 * Intercept step that asks for coarse and fine location permission using the chain's context, and
 * every outcome ends in process(). A grant is checked further: if the GPS provider is off, the
 * system location settings screen is opened before process() runs. A denial and a grant with GPS
 * on are each recorded as a BT_AUTHORITY statistics event, while a permanent denial and the
 * GPS-off path record nothing. Without a context, process() is called without asking.
 */
package com.valrotec.module.user.intercept

import android.Manifest
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.location.LocationManager
import android.provider.Settings

import com.valrotec.android.tl.common.intercept.BaseInterceptImpl
import com.valrotec.android.tl.common.intercept.InterceptChain
import com.valrotec.android.tl.common.permission.JumpPermissionSettingDialog
import com.valrotec.android.tl.common.permission.PermissionHelper
import com.valrotec.android.tl.common.permission.PermissionListener
import com.valrotec.module.umeng.statistics.StatisticHelper

class RequestLocationPermissionIntercept : BaseInterceptImpl() {
    override fun intercept(chain: InterceptChain) {
        super.intercept(chain)
        // chain.context may be empty or its referent already cleared, and in either case the
        // request is skipped.
        chain.context?.get()?.let {
            requestLocationPermission(it)
        } ?: process()
    }

    fun requestLocationPermission(context: Context) {
        PermissionHelper.requestPermission(object : PermissionListener {
            override fun onDenied(deniedList: MutableList<String>) {
                process()
                StatisticHelper.statistics("BT_AUTHORITY") {
                    it.put("authority", "location")
                    it.put("action", "deny")
                }
            }

            override fun onAllGranted() {
                if (isLocationOpen(context)) {
                    StatisticHelper.statistics("BT_AUTHORITY") {
                        it.put("authority", "location")
                        it.put("action", "allow")
                    }
                    process()
                } else {
                    goGpsSetting(context)
                }
            }

            override fun alwaysDenied(deniedList: MutableList<String>) {
                process()
            }

            override fun getSettingDialog(): Dialog {
                return JumpPermissionSettingDialog(context, "请手动授权定位权限")
            }
        }, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
    }


    private fun goGpsSetting(context: Context) {
        // process() is called immediately after startActivity, not when the user comes back from
        // settings.
        context.startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
        process()
    }

    private fun isLocationOpen(context: Context): Boolean {
        val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager

        // Only the GPS provider counts, so network-based location being on does not make this
        // true.
        return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
    }
}
