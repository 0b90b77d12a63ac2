package com.valrotec.android.tl.common.base

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View

import androidx.fragment.app.Fragment

import com.valrotec.android.tl.common.util.ViewHelper

/**
 * Root of the app's fragments, the counterpart of [AbstractActivity]: a main-thread handler, a
 * lifecycle trace and the visibility helper.
 */
abstract class AbstractFragment : Fragment() {
    private val TAG: String = "AbstractFragment"

    protected val mHandler: Handler by lazy { Handler(Looper.getMainLooper()) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Log.d(TAG, "onCreate: ${javaClass.simpleName}")
    }

    override fun onDestroy() {
        super.onDestroy()
        Log.d(TAG, "onDestroy: ${javaClass.simpleName}")
    }

    protected fun setVisibility(view: View, show: Boolean) {
        ViewHelper.setVisible(view, show)
    }
}
