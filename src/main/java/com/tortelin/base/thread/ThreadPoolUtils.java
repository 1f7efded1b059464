/*
 * Holds one shared executor for background work: a ThreadPoolExecutor with 4 core and 6 maximum
 * threads, an unbounded deque as its queue, and the priority thread factory. Callers get the
 * instance from getNewInstance and hand Runnables to submit.
 */
package com.tortelin.base.thread;

import java.util.concurrent.Executor;
import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * 线程池控制
 * 
 */
public class ThreadPoolUtils
{

    public static ThreadPoolUtils threadPool = null;

    // 核心线程池的数量，同时能够执行的线程数量
    public static final int POOL_SIZE = 4;

    // 最大线程池的数量，同事需要执行的线程数量
    public static final int MAX_POOL_SIZE = 6;

    // 最大线程池阻塞的时间
    public static final int KEEP_ALIVE_TIME = 4;

    public Executor mExecutor = null;

    public ThreadPoolUtils()
    {
        // 创建自定义线程工厂
        PriorityThreadFactory threadFactory = new PriorityThreadFactory();

        // The deque has no capacity limit, so it never fills and the executor never starts threads
        // beyond the 4 core ones; extra tasks wait in the queue.
        LinkedBlockingDeque<Runnable> workQueue = new LinkedBlockingDeque<Runnable>();

        // 单例线程池
        mExecutor = new ThreadPoolExecutor(POOL_SIZE, MAX_POOL_SIZE, KEEP_ALIVE_TIME, TimeUnit.SECONDS,
                workQueue, threadFactory);
    }

    // 实例化
    public static ThreadPoolUtils getNewInstance()
    {
        // Builds the pool on the first call and returns that same one on every later call.
        if (threadPool == null)
        {
            threadPool = new ThreadPoolUtils();
        }
        return threadPool;
    }

    // 添加线程
    public void submit(Runnable run)
    {
        mExecutor.execute(run);
    }
}
