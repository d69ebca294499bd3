/*
 * Thread-safe running stats for durations.
 */
package com.nujiang.common.adc;

/**
 * Counts timings in milliseconds: how many, total, min and max.
 */
public class MillsCounter {

	private long count;
	private double total;
	/**
	 * Starts at MAX_VALUE so the first sample always becomes the minimum.
	 */
	private double min = Double.MAX_VALUE;
	private double max;

	public synchronized void count(double millis) {
		count++;
		total += millis;
		min = Math.min(min, millis);
		max = Math.max(max, millis);
	}

	@Override
	public synchronized String toString() {
		// Example: count(10) then count(30) prints count=2, avg=20.0ms, min=10.0ms, max=30.0ms.
		return count == 0 ? "count=0" : "count=" + count + ", avg=" + (total / count) + "ms, min=" + min
				+ "ms, max=" + max + "ms";
	}
}
