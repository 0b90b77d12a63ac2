/*
 * Checks runtime permissions and requests the missing ones, reporting the outcome to a
 * PermissionListener. The request keeps only the permissions not yet granted; if none are missing
 * it reports success at once. Otherwise it adds a PermissionFragment to a live FragmentActivity,
 * and that fragment asks the system and passes the answer to onResult. onResult picks out the
 * denials the system will no longer prompt for and sends them to alwaysDenied, optionally showing
 * a settings dialog, then reports every denial. Each outcome fires both callbacks of a pair:
 * onAllGranted then onGranted, or onDenied(list) then onDenied().
 */
package com.valrotec.android.tl.common.permission

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.valrotec.android.tl.common.App

/**
 * Runtime permission requests. The request runs on the given context's activity, or else on the
 * top activity, through a headless fragment that receives the system result.
 */
object PermissionHelper {

    private const val FRAGMENT_TAG = "tl_permission_request_fragment"

    /**
     * True when every permission is granted to the app.
     */
    fun hasPermission(vararg permissions: String): Boolean {
        // Uses the application context, so the check needs no activity. With no permissions
        // passed, all() over nothing gives true.
        val context: Context = App.context
        return permissions.all {
            ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED
        }
    }

    fun requestPermission(listener: PermissionListener, vararg permissions: String) {
        // If there is no top activity, request gets null and reports every missing permission as
        // denied.
        request(App.topActivity?.get(), listener, permissions)
    }

    fun requestPermission(context: Context, listener: PermissionListener, vararg permissions: String) {
        // A context that is not an Activity, such as the application, falls back to the top
        // activity.
        request(context as? Activity ?: App.topActivity?.get(), listener, permissions)
    }

    /**
     * Opens this app's page in the system settings.
     */
    fun jumpSetting(context: Context, requestCode: Int) {
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
            .setData(Uri.fromParts("package", context.packageName, null))
        // Only an activity can receive requestCode back through onActivityResult. Any other
        // context has no task to start in, so it needs FLAG_ACTIVITY_NEW_TASK.
        if (context is Activity) {
            context.startActivityForResult(intent, requestCode)
        } else {
            context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        }
    }

    private fun request(activity: Activity?, listener: PermissionListener, permissions: Array<out String>) {
        // Only the missing permissions are asked for. For example, asking for CAMERA and
        // RECORD_AUDIO while CAMERA is granted prompts for RECORD_AUDIO alone.
        val denied = permissions.filter { !hasPermission(it) }
        if (denied.isEmpty()) {
            dispatchGranted(listener)
            return
        }
        // Only a FragmentActivity can host the headless fragment, so a plain Activity also ends in
        // the denied branch.
        val fragmentActivity = activity as? FragmentActivity
        if (fragmentActivity == null || fragmentActivity.isFinishing || fragmentActivity.supportFragmentManager.isStateSaved) {
            // Nothing can show the system prompt: report the missing permissions as denied.
            dispatchDenied(listener, denied.toMutableList())
            return
        }
        // The listener and the list are set as fields rather than fragment arguments, so a
        // recreated fragment comes back without them. PermissionFragment.onCreate handles that
        // case.
        val fragment = PermissionFragment()
        fragment.listener = listener
        fragment.permissions = denied.toTypedArray()
        fragmentActivity.supportFragmentManager.beginTransaction()
            .add(fragment, FRAGMENT_TAG)
            .commitAllowingStateLoss()
    }

    internal fun onResult(activity: Activity, listener: PermissionListener, permissions: Array<out String>, grantResults: IntArray) {
        // A permission with no matching entry in grantResults counts as denied. For example, an
        // interrupted request that returns empty arrays gives no grant.
        val denied = permissions.filterIndexed { index, _ ->
            grantResults.getOrNull(index) != PackageManager.PERMISSION_GRANTED
        }.toMutableList()
        if (denied.isEmpty()) {
            dispatchGranted(listener)
            return
        }
        // A denied permission with no rationale to show is one the system will not prompt for
        // again. For example, if CAMERA and MIC are denied and only MIC wants a rationale, always
        // is [CAMERA].
        val always = denied.filter { !ActivityCompat.shouldShowRequestPermissionRationale(activity, it) }.toMutableList()
        if (always.isNotEmpty()) {
            listener.alwaysDenied(always)
            if (listener.needShowJumpSettingDialog()) {
                // The listener's own dialog wins; the default dialog is built on the activity that
                // received the result.
                val dialog: Dialog = listener.settingDialog ?: JumpPermissionSettingDialog(activity)
                dialog.show()
            }
        }
        // The always-denied permissions are also in denied, so onDenied reports every refused
        // permission, after alwaysDenied.
        dispatchDenied(listener, denied)
    }

    private fun dispatchGranted(listener: PermissionListener) {
        listener.onAllGranted()
        listener.onGranted()
    }

    private fun dispatchDenied(listener: PermissionListener, denied: MutableList<String>) {
        listener.onDenied(denied)
        listener.onDenied()
    }

    /**
     * Asks once when attached and removes itself when the result arrives.
     */
    class PermissionFragment : Fragment() {
        /**
         * Filled in by request before the fragment is committed; after a system recreation they
         * keep these empty defaults.
         */
        var listener: PermissionListener? = null
        var permissions: Array<String> = emptyArray()

        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            if (listener == null || permissions.isEmpty()) {
                // Recreated by the system without its request: nothing to report.
                parentFragmentManager.beginTransaction().remove(this).commitAllowingStateLoss()
                return
            }
            @Suppress("DEPRECATION")
            requestPermissions(permissions, REQUEST_CODE)
        }

        @Deprecated("Deprecated in Java")
        override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
            @Suppress("DEPRECATION")
            super.onRequestPermissionsResult(requestCode, permissions, grantResults)
            // Results for other request codes are ignored and leave the fragment attached.
            if (requestCode != REQUEST_CODE) {
                return
            }
            // The listener and activity are read into locals before the removal is queued, and
            // onResult is given the non-null copies.
            val l = listener
            val activity = activity
            parentFragmentManager.beginTransaction().remove(this).commitAllowingStateLoss()
            if (l != null && activity != null) {
                onResult(activity, l, permissions, grantResults)
            }
        }

        companion object {
            private const val REQUEST_CODE = 0x5e1
        }
    }
}
