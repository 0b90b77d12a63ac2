/*
 * Base activity that hides the action bar, registers itself with ActivityHelper and applies custom
 * open and close transitions. A single WeakReference is created in onCreate and passed to
 * ActivityHelper.add, resumeTop and remove. This lets the helper track and update the current top
 * activity without holding it strongly. Subclasses can override startAnimation or endAnimation, or
 * clear enableEndAnim, to change the transitions.
 */
package com.valrotec.android.tl.common.base

import android.app.Activity
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View

import androidx.appcompat.app.AppCompatActivity

import app.raltanix.android.demo.third.base.R

import com.valrotec.android.tl.common.manager.ActivityHelper
import com.valrotec.android.tl.common.util.ViewHelper

import java.lang.ref.WeakReference

abstract class AbstractActivity : AppCompatActivity() {
    protected var firstPressedBackTime: Long = 0
    private var mWeakRefActivity: WeakReference<Activity>? = null
    private val TAG: String = "AbstractActivity"

    protected val mHandler: Handler by lazy { Handler(Looper.getMainLooper()) }
    /**
     * Both transition methods read this flag, so false suppresses both the open and the close
     * transition.
     */
    var enableEndAnim: Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        supportActionBar?.hide()
        Log.d(TAG, "onCreate: ${javaClass.simpleName}")
        mWeakRefActivity = WeakReference(this)
        ActivityHelper.add(mWeakRefActivity)

        startAnimation()
    }

    protected open fun startAnimation() {
        if (enableEndAnim) {
            overridePendingTransition(R.anim.open_begin, R.anim.open_end)
        }

    }

    protected open fun endAnimation() {
        if (enableEndAnim) {
            overridePendingTransition(R.anim.close_begin, R.anim.close_end)
        }
    }


    override fun onStart() {
        super.onStart()
    }

    override fun onResume() {
        super.onResume()
        // Marks this activity as the top one each time it comes to the foreground.
        ActivityHelper.resumeTop(mWeakRefActivity)
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onStop() {
        super.onStop()
    }

    override fun onDestroy() {
        // Unregisters the activity before the framework tears it down, using the same reference
        // that was added.
        ActivityHelper.remove(mWeakRefActivity)
        super.onDestroy()
    }

    override fun finish() {
        super.finish()
        // overridePendingTransition must come after finish() to replace the exit transition.
        endAnimation()
    }

    protected fun setVisibility(view: View, show: Boolean) {
        ViewHelper.setVisible(view, show)
    }
}
