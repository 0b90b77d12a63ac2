/*
 * Base for call-screen UI parts that observe LiveData through the lifecycle owner they are given.
 */
package com.valrotec.module.callkit.callkit.activity

import androidx.lifecycle.LifecycleOwner

abstract class BaseCallUI constructor(protected val lifecycleOwner: LifecycleOwner) : UILifecycle
