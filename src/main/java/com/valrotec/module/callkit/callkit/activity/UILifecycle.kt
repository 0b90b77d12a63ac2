/*
 * Single creation callback that each call UI part implements to set up its display.
 */
package com.valrotec.module.callkit.callkit.activity

interface UILifecycle {
    fun onCreated()
}
