package com.valrotec.android.tl.common.util

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText

/**
 * Opens and closes the soft keyboard.
 */
object KeyboardUtil {

    /**
     * Focuses the edit text and shows the keyboard for it.
     */
    @JvmStatic
    fun openKeyboard(context: Context?, editText: EditText?) {
        if (context == null || editText == null) return
        editText.isFocusable = true
        editText.isFocusableInTouchMode = true
        editText.requestFocus()
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager ?: return
        // Posted so the view is attached and focused when the keyboard is asked for.
        editText.post { imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT) }
    }

    /**
     * Hides the keyboard from the activity's focused view (or its decor view).
     */
    @JvmStatic
    fun closeKeyboard(activity: Activity?) {
        if (activity == null) return
        val view: View = activity.currentFocus ?: activity.window?.decorView ?: return
        val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager ?: return
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }
}
