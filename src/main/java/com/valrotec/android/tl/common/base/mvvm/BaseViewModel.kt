/*
 * Base view model that holds LiveData for refresh, load-more, network and page status. It also
 * provides main, default and IO coroutine scopes that all share the one lazily created mJob.
 * BaseMvvmActivity and BaseMvvmFragment call init and destroy. onCleared cancels the shared job,
 * which stops coroutines launched in any scope.
 */
package com.valrotec.android.tl.common.base.mvvm

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.valrotec.android.tl.common.App
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel

/**
 * ViewModel基类
 *
 */
abstract class BaseViewModel : ViewModel() {
    //观察者
    val refreshStateLiveData = MutableLiveData<Boolean>()
    val loadMoreStateLiveData = MutableLiveData<Boolean>()
    //1.加载更多失败
    //2.加载更多成功
    //3.加载更多没有更多了
    //4.刷新没有数据
    //5.刷新数据成功
    //6.刷新数据失败
    val loadMoreState = MutableLiveData<Int>()

    /**
     * Starts as true before anything updates it.
     */
    val isNetworkAvailable = MutableLiveData(true)

    val context: Context = App.context

    var multipleStatus = MutableLiveData<Int>()


    /**
     * 协程
     */
    protected val mJob: CompletableJob by lazy {
        Job()
    }

    /**
     * 主线程协程
     */
    protected val mainCoroutine by lazy {
        // mJob is a plain Job, not a SupervisorJob, so an uncaught failure in any child cancels
        // mJob and with it all three scopes.
        CoroutineScope(Dispatchers.Main + mJob)
    }
    protected val threadCoroutine by lazy {
        CoroutineScope(Dispatchers.Default + mJob)
    }
    protected val ioCoroutine by lazy {
        CoroutineScope(Dispatchers.IO + mJob)
    }

    override fun onCleared() {
        super.onCleared()
        // Cancelling a scope cancels its context Job, which is mJob for all three, so this first
        // call already stops every scope. Reading an unused lazy scope here creates it first.
        mainCoroutine.cancel()
        threadCoroutine.cancel()
        ioCoroutine.cancel()
        mJob.cancel()
    }

    /**
     * 初始化
     */
    abstract fun init()

    /**
     * 销毁
     */
    open fun destroy(){}

    /**
     * These codes are the values listed for loadMoreState.
     */
    companion object{
        //1.加载更多失败
        //2.加载更多成功
        //3.加载更多没有更多了
        //4.刷新没有数据
        const val LOAD_FAILED = 1
        const val LOAD_SUCCESS = 2
        const val LOAD_NO_MORE= 3
        const val REFRESH_NO_DATA = 4
        const val REFRESH_SUCCESS = 5
        const val REFRESH_FAILED = 6


    }

}
