/*
 * A unit of work guarded by a list of gates. PermissionManager passes it to each gate, and a
 * passing gate calls performTask.
 */
package com.valrotec.module.login.permission

import android.content.Context

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModel

import org.greenrobot.eventbus.EventBus

abstract class PermissionBaseTask(ctx: Context, db: ViewDataBinding, vm: ViewModel) {

    var permissionList: MutableList<BasePermission> = mutableListOf()

    /**
     * Hooks run in a fixed order: view, then observers, then data. Each one is empty unless a
     * subclass overrides it.
     */
    fun performTask() {
        initView()
        initObserver()
        initData()
    }

    protected open fun initView() {

    }

    protected open fun initObserver() {

    }

    protected open fun initData() {

    }

    fun register() {
        EventBus.getDefault().register(this)
    }

    fun unRegister() {
        EventBus.getDefault().unregister(this)
    }

}
