package com.valrotec.android.tl.common.livedata

import androidx.lifecycle.MutableLiveData

/**
 * MutableLiveData with a no-argument constructor and an optional initial value, shared by the
 * view models of the modules.
 */
open class MyMutableLiveData<T> : MutableLiveData<T> {
    constructor() : super()
    constructor(value: T) : super(value)
}
