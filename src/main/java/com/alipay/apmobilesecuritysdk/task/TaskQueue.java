/*
 * Hands submitted Runnables to a background thread; execute and the TaskRunner built from this
 * instance share the tasks list.
 */
package com.alipay.apmobilesecuritysdk.task;

import java.util.LinkedList;

public final class TaskQueue {

    private static TaskQueue INSTANCE =  new TaskQueue();

    public static TaskQueue getInstance() {
        return INSTANCE;
    }

    Thread worker;
    LinkedList<Runnable> tasks;

    public TaskQueue() {
        worker = null;
        tasks = new LinkedList<>();
    }

    // Queues the task and starts a worker thread when none is running.
    public final synchronized void execute(Runnable r) {
        tasks.add(r);
        // A thread is started only while worker is null; otherwise the new task just waits in the
        // list.
        if (worker == null) {
            worker = new Thread(new TaskRunner(this));
            worker.start();
        }
    }
}
