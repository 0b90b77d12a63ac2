// Stand-in for the worker of Alipay's device-security SDK task queue (the SDK is served by no
// registry): it runs the queue's tasks in order and clears the queue's worker once none is left,
// so that the next execute() starts a new one.
package com.alipay.apmobilesecuritysdk.task;

final class TaskRunner implements Runnable {
    private final TaskQueue queue;

    TaskRunner(TaskQueue queue) {
        this.queue = queue;
    }

    @Override
    public void run() {
        while (true) {
            Runnable task;
            synchronized (queue) {
                task = queue.tasks.poll();
                if (task == null) {
                    queue.worker = null;
                    return;
                }
            }
            task.run();
        }
    }
}
