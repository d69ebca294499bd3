/*
 * Checks that BaseXqScheduler, once built with a parameter object, keeps calling executeJjhJob
 * with that object at the getScanfrequency interval and stops after its Quartz job is deleted. The
 * scheduler comes from the QuartzManager singleton, so it is shut down once after the class.
 */
package com.veltarix.xiquan.common.serverbase.timer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.quartz.Scheduler;

public class BaseXqSchedulerTest {

	/**
	 * Static and thread-safe because the job runs on a scheduler thread, not the test thread.
	 */
	static final AtomicInteger runs = new AtomicInteger();
	static final CountDownLatch threeRuns = new CountDownLatch(3);
	static volatile Object lastParams;

	public static class CountingScheduler extends BaseXqScheduler {
		@Override
		public void executeJjhJob(Object paramsObj) {
			lastParams = paramsObj;
			runs.incrementAndGet();
			threeRuns.countDown();
		}

		@Override
		public long getScanfrequency() {
			return 100;
		}
	}

	@BeforeClass
	public static void noUpdateCheck() {
		// Quartz 1.8 would ask terracotta.org for updates
		System.setProperty("org.quartz.scheduler.skipUpdateCheck", "true");
	}

	@AfterClass
	public static void shutdown() {
		QuartzManager.getInstance().shutdown();
	}

	@Test
	public void jobRepeatsUntilRemoved() throws Exception {
		new CountingScheduler().buildScheduler("params");
		assertTrue(threeRuns.await(5, TimeUnit.SECONDS));
		assertEquals("params", lastParams);

		Scheduler scheduler = QuartzManager.getInstance().getScheduler();
		// Exactly one job is registered in group DEFAULT, so deleting it must stop every further
		// run.
		String[] jobs = scheduler.getJobNames("DEFAULT");
		assertEquals(1, jobs.length);
		assertTrue(scheduler.deleteJob(jobs[0], "DEFAULT"));
		// The first pause lets a run that had already started finish before the count is taken;
		// the count must then stay unchanged over the next 400 ms.
		Thread.sleep(150);
		int stopped = runs.get();
		Thread.sleep(400);
		assertEquals(stopped, runs.get());
	}
}
