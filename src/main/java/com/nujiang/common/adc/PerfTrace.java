/*
 * Step timer for one run at a time. begin starts it, each step records the time since the previous
 * mark, and end logs the total and all steps.
 */
package com.nujiang.common.adc;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Traces the time spent between the steps of one run; when enabled, logs
 * them at {@link #end()}.
 */
public class PerfTrace {

	private static final Log log = LogFactory.getLog(PerfTrace.class);

	private final String name;
	private final boolean enable;
	/**
	 * Null before begin and after end. step and end then do nothing, so they need a prior begin.
	 */
	private StringBuilder steps;
	private long begin;
	private long last;

	public PerfTrace(String name, boolean enable) {
		this.name = name;
		this.enable = enable;
	}

	public void begin() {
		if (enable) {
			steps = new StringBuilder();
			begin = last = System.nanoTime();
		}
	}

	public void step(String desc) {
		if (enable && steps != null) {
			long now = System.nanoTime();
			// Nanoseconds are divided down and truncated: 2,500,900 ns shows as 2500us.
			steps.append(' ').append(desc).append('=').append((now - last) / 1000).append("us");
			last = now;
		}
	}

	public void end() {
		if (enable && steps != null) {
			log.info("PerfTrace[" + name + "] total=" + (System.nanoTime() - begin) / 1000 + "us" + steps);
			// Clearing it makes a second end or a later step a no-op until begin runs again.
			steps = null;
		}
	}
}
