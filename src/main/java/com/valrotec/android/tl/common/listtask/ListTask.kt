/*
 * Runs queued tasks one at a time, first in first out. enqueue gives each task an Indicator, adds
 * it to the waiting list and starts it at once only when no task is running. A task's run reports
 * its start through the Indicator, which records the task as running and tells every registered
 * Listener, and only then calls dispatchToChild. The next waiting task starts only when the
 * running one calls finish, so a task that never calls finish stalls the queue.
 */
package com.valrotec.android.tl.common.listtask

/**
 * 按顺序执行的队列任务封装类。
 * 同一时间只执行一个任务，任务调用 finish 后才开始执行下一个。
 */
class ListTask<T : ListTask.Task> {

    /**
     * Callbacks fire when a task's run actually starts, before dispatchToChild, not when it is
     * enqueued.
     */
    interface Listener<T : Task> {
        fun onStart(task: T)
    }
    private val listeners = ArrayList<Listener<T>>()
    private val taskWaitingForRun = ArrayList<T>()
    private val runningTask = ArrayList<T>()

    fun register(listener: Listener<T>) {
        listeners.add(listener)
    }

    fun clearAllTask() {
        taskWaitingForRun.clear()
        runningTask.clear()
    }

    fun enqueue(task: T) {
        task.setIndicator(object : Indicator {

            override fun onStart() {
                runningTask.add(task)
                listeners.forEach {
                    it.onStart(task)
                }
            }

            override fun onEnd() {
                runningTask.remove(task)
                // The next waiting task starts here even if the lists were cleared meanwhile. A
                // finish called from inside dispatchToChild starts the next task before that call
                // returns.
                executeNext()
            }
        })
        taskWaitingForRun.add(task)
        executeIfNeeded()
    }

    private fun executeIfNeeded() {
        if (!hasTaskRunning()) {
            executeNext()
        }
    }

    private fun executeNext() {
        next()?.run()
    }

    private fun hasTaskRunning(): Boolean {
        return runningTask.isNotEmpty()
    }

    private fun next(): Task? {
        if (taskWaitingForRun.isNotEmpty()) {
            return taskWaitingForRun.removeAt(0)
        }
        return null
    }

    abstract class Task : Runnable {
        private var indicator: Indicator? = null
        private var running = false

        fun setIndicator(indicator: Indicator) {
            this.indicator = indicator
        }

        override fun run() {
            if (!running) {
                // The flag is never reset, so one task object runs at most once.
                running = true
                indicator?.onStart()

                dispatchToChild()
            }
        }

        fun finish() {
            indicator?.onEnd()
        }

        protected open fun dispatchToChild() {
        }
    }

    interface Indicator {

        fun onStart()
        fun onEnd()
    }

}
