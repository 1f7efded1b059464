/*
 * Creates pool threads named with a running counter, numbered from 0. Each thread lowers itself to
 * Android's background priority as it starts, then runs its task.
 */
package com.tortelin.base.thread;

import app.helper.AppHelper;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public class PriorityThreadFactory implements ThreadFactory
{
    public final AtomicInteger mNumber = new AtomicInteger();

    @Override
    public Thread newThread(Runnable r)
    {
        Thread t = new Thread(r, AppHelper.startBuilder("pool-thread-").append(mNumber.getAndIncrement()).toString())
        {
            @Override
            public void run()
            {
                // Set inside run so that it applies to the new thread itself, not to the thread
                // that called newThread.
                android.os.Process.setThreadPriority(android.os.Process.THREAD_PRIORITY_BACKGROUND);
                super.run();
            }
        };
        return t;
    }
}
