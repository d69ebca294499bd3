/*
 * Runs events on a fixed-size pool. Events without a collision go straight to the pool. pushEvent
 * and runInTurn share the busy map under its lock, so at most one task per collision runs at a
 * time, and events pushed meanwhile run in push order on that task's thread.
 */
package com.nujiang.common.adc.impl;

import com.nujiang.common.adc.Epc;
import com.nujiang.common.adc.EpcEvent;

import java.util.ArrayDeque;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Epc on a fixed thread pool. Events that share a collision wait in a queue
 * of their own; the thread that ran one runs the next when it has finished.
 */
class ThreadPoolEpc implements Epc {

	private static final Log log = LogFactory.getLog(ThreadPoolEpc.class);
	/**
	 * Numbers each pool so thread names from different instances differ.
	 */
	private static final AtomicInteger POOLS = new AtomicInteger();

	private final ThreadPoolExecutor executor;
	/** collisions with an event running; their waiting events */
	private final Map<Collision, ArrayDeque<EpcEvent>> busy = new HashMap<Collision, ArrayDeque<EpcEvent>>();

	ThreadPoolEpc(int threads) {
		final String prefix = "epc-" + POOLS.incrementAndGet() + "-worker-";
		final AtomicInteger n = new AtomicInteger();
		// Core and max sizes are equal, and the queue is unbounded, so tasks queue instead of
		// spawning extra threads.
		executor = new ThreadPoolExecutor(threads, threads, 60, TimeUnit.SECONDS,
				new LinkedBlockingQueue<Runnable>(), r -> {
					Thread t = new Thread(r, prefix + n.incrementAndGet());
					// Daemon workers do not keep the JVM alive.
					t.setDaemon(true);
					return t;
				});
		// Idle workers, core ones included, stop after 60 seconds and are recreated on demand.
		executor.allowCoreThreadTimeOut(true);
	}

	@Override
	public void pushEvent(EpcEvent event, Collision collision) {
		// With no collision, nothing is tracked and events may run in parallel.
		if (collision == null) {
			executor.execute(() -> run(event));
			return;
		}
		// The check and the put happen in one locked step, so two pushes with the same collision
		// cannot both start a task.
		synchronized (busy) {
			ArrayDeque<EpcEvent> waiting = busy.get(collision);
			if (waiting != null) {
				waiting.add(event);
				return;
			}
			// An empty queue marks the collision as running.
			busy.put(collision, new ArrayDeque<EpcEvent>());
		}
		// Submitted outside the lock so the pool call does not hold up other pushes.
		executor.execute(() -> runInTurn(event, collision));
	}

	/**
	 * Trace for A then B on one collision: A's push adds the entry and starts this loop. B, pushed
	 * while A runs, is queued. After A, B is polled and run. The next poll is null, and the entry
	 * is removed.
	 */
	private void runInTurn(EpcEvent event, Collision collision) {
		while (event != null) {
			run(event);
			synchronized (busy) {
				// The entry exists here, because only this loop removes it. Polling and removing
				// in one lock means a push cannot queue into an entry that is about to vanish.
				event = busy.get(collision).poll();
				if (event == null) {
					busy.remove(collision);
				}
			}
		}
	}

	/**
	 * Failures are logged and swallowed, so one bad event cannot stop the queue drain in
	 * runInTurn.
	 */
	private void run(EpcEvent event) {
		try {
			event.execute();
		} catch (Throwable t) {
			log.error("event " + event.getName() + " failed", t);
		}
	}

	@Override
	public void shutdown() {
		// Lets queued tasks finish but accepts no new ones.
		executor.shutdown();
	}
}
