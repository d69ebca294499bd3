/*
 * Runs PrivateMsgTask jobs on a bounded thread pool and keeps running totals in static fields.
 * addPrivateMsgTask stamps each task's enter time and submits it. beforeExecute adds the queue
 * wait, and afterExecute adds the run time and records the slowest task's message tid. When every
 * thread is busy and the queue is full, the task is dropped and logged.
 */
package com.veltarix.xiquan.common.serverbase.client.pheonix.notice;

import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

// 单用户通知的线程池
public class PrivateMsgTheadPool {
	private static final int KEEP_ALIVE_TIME = 3;
	private static final int CORE_POOL_SIZE = Runtime.getRuntime().availableProcessors();
	/**
	 * Extra threads beyond the core start only once the queue is full: with 4 processors, 4
	 * threads serve until 3000 tasks wait, then up to 64, then rejection.
	 */
	private static int MAX_POOL_SIZE = Runtime.getRuntime().availableProcessors() * 16;
	
	private static final Log log = LogFactory.getLog(PrivateMsgTheadPool.class);
	private ThreadPoolExecutor threadPool = null;
	/**
	 * 工作队列的大小
	 */
	private static final int WORK_QUEUE_SIZE = 3000;

	private static long allExecuteTime = 0;
	private static long allExecuteTimes = 0;
	private static long beginTime = 0;
	private static long allWaitTime = 0;
	private static long maxExecuteTime = 0;
	public static int maxExecuteTid = 0;
	private static PrivateMsgTheadPool privateMsgTheadPool = null;
	private PrivateMsgTheadPool(){
		threadPool = new ThreadPoolExecutor(CORE_POOL_SIZE, MAX_POOL_SIZE, KEEP_ALIVE_TIME, TimeUnit.SECONDS,
				new ArrayBlockingQueue<Runnable>(WORK_QUEUE_SIZE), new DefaultPrivateMsgThreadFactory(), new ThreadPoolExecutor.AbortPolicy()){
			protected void afterExecute(Runnable task, Throwable t) {
				long execute_time = System.currentTimeMillis() - beginTime;
				if (execute_time > maxExecuteTime) {
					maxExecuteTime = execute_time;
					// The cast holds because the executor is private and only addPrivateMsgTask
					// submits to it.
					PrivateMsgTask tradeOperatorTask = (PrivateMsgTask)task;
					maxExecuteTid =  tradeOperatorTask.message.getTid();
				}
				allExecuteTime += execute_time;
				allExecuteTimes ++;
				long waitMilliSeconds = 1000;
				if(log.isDebugEnabled()) {
					long remainder = allExecuteTimes % waitMilliSeconds;
				}

				super.afterExecute(task, t);
			}

			protected void beforeExecute(Thread t, Runnable task) {
				beginTime = System.currentTimeMillis();
				// Wait time is the start time minus the enter time stamped just before execute.
				allWaitTime  += beginTime - ((PrivateMsgTask) task).getEnterTime();
				super.beforeExecute(t, task);
			}
		};
	}
	
	/**
	 * Builds the pool on the first call and returns that same instance afterwards.
	 */
	public static PrivateMsgTheadPool getInstance()
	{
		if(privateMsgTheadPool == null)
			privateMsgTheadPool = new PrivateMsgTheadPool();
		return privateMsgTheadPool; 
		  
	}
	
	/**
	 * Counts rejected tasks for the process lifetime and numbers each one in the log.
	 */
	private static AtomicLong _discard = new AtomicLong(0);
	/**
	 * 如果线程池满了, 任务会被丢弃并记录日志
	 * @param executableTask
	 */
	public void addPrivateMsgTask(PrivateMsgTask executableTask) {
		try {
			executableTask.setEnterTime(System.currentTimeMillis());
			threadPool.execute(executableTask);
		}
		catch (RejectedExecutionException e) {
			log.error("ThreadPool is full, discard the[ "+ _discard.incrementAndGet() + " ] trade:" + executableTask);
		}
	}
	
	/**
	 * Names threads "PrivateMsg-<factory number>-worker-<thread number>" and forces them to
	 * non-daemon, normal priority. Because of this, live workers keep the JVM running.
	 */
	static class DefaultPrivateMsgThreadFactory implements ThreadFactory {
		static final AtomicInteger poolNumber = new AtomicInteger(1);
		final ThreadGroup group;
		final AtomicInteger threadNumber = new AtomicInteger(1);
		final String namePrefix;

		DefaultPrivateMsgThreadFactory() {
			// Under a security manager, threads join its group; otherwise they join the creating
			// thread's group.
			SecurityManager s = System.getSecurityManager();
			group = (s != null) ? s.getThreadGroup() : Thread.currentThread()
					.getThreadGroup();
			namePrefix = "PrivateMsg-" + poolNumber.getAndIncrement() + "-worker-";
		}

		public Thread newThread(Runnable r) {
			Thread t = new Thread(group, r, namePrefix
					+ threadNumber.getAndIncrement(), 0);
			if (t.isDaemon())
				t.setDaemon(false);
			if (t.getPriority() != Thread.NORM_PRIORITY)
				t.setPriority(Thread.NORM_PRIORITY);
			return t;
		}
	}
}
