/*
 * Holds load statistics for StatisticFilter: session event counters, a count of closed sessions in
 * six lifetime buckets, and input and output bytes measured in windows of about one second. The
 * filter increments the counters directly and calls elapse, flowin and flowout. The getters and
 * printout turn stored byte counts into kilobytes. initStats, which the constructor calls, fills
 * every map key with zero, so the getters' unboxing always finds a value.
 */
package com.braronex.phoenix.filter;

import java.math.BigDecimal;
import java.util.Arrays;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

/**
 * 负载情况统计
 */
public class StatReport {
	
	/**
	 * Each label starts with a number so that sorting the keys in printout lists the buckets in
	 * this order.
	 */
	private static final String LESS_1_MIN = "1. < 1 min";
	private static final String BETWEEN_1_5_MIN = "2. [1-5) min";
	private static final String BETWEEN_5_15_MIN = "3. [5-15) min";
	private static final String BETWEEN_15_60_MIN = "4. [15-60) min";
	private static final String BETWEEN_60_180_MIN = "5. [60-180) min";
	private static final String MORE_180_MIN = "6. > 180 min";

	/**
	 * Flow values are stored in bytes despite the Kb and k/s labels; the division by 1024 happens
	 * only when the values are read.
	 */
	private static final String ALL_OUTPUT_FLOW_COUNT = "1. All OUTPUT Flow(Kb)";
	private static final String TOP_OUTPUT_FLOW = "2. TOP OUTPUT Flow(k/s)";
	private static final String CUR_OUTPUT_FLOW = "3. CUR OUTPUT Flow(k/s)";
	private static final String ALL_INPUT_FLOW_COUNT = "4. All INPUT Flow(Kb)";
	private static final String TOP_INPUT_FLOW = "5. TOP INPUT Flow(k/s)";
	private static final String CUR_INPUT_FLOW = "6. CUR INPUT Flow(k/s)";
	
	/** app起动时间(lunchTime) */
	long lunchTime = 0;
	/** alived session count */
	AtomicLong alivedSession;
	/** opened session count*/
	AtomicLong openedSession;
	/** idled session count*/
	AtomicLong idledSession;
	/** closed session count*/
	AtomicLong closedSession;
	/** session alive time stats <Keys, Counts> */
	ConcurrentHashMap<String, Long> sessionTimeStats = new ConcurrentHashMap<String, Long>();
	/** flow stats <Keys, Values>*/
	ConcurrentHashMap<String, Long> flowStats = new ConcurrentHashMap<String, Long>();
	
	/** 开始统计时间 */
	private long timeIn = 0;
	/** 开始统计时间 */
	private long timeOut = 0;
	/** 当前1秒内的流入流量 */
	private AtomicLong secIn;
	/** 当前1秒内的流出流量 */
	private AtomicLong secOut;
	
	/**
	 * 初始化
	 */
	StatReport() {
		// Package-private, so instances are created inside this package, as StatisticFilter does.
		initStats();
	}

	/**
	 * set Lunchtime
	 * @param lunchTime
	 */
	public void setLunchTime(long lunchTime) {
		this.lunchTime = lunchTime;
	}

	/**
	 * get Lunchtime
	 * @return
	 */
	public long getLunchTime() {
		return lunchTime;
	}
	
	/**
	 * @return the alivedSession
	 */
	public long getAlivedSession() {
		return alivedSession.get();
	}

	/**
	 * @return the openedSession
	 */
	public long getOpenedSession() {
		return openedSession.get();
	}

	/**
	 * @return the idledSession
	 */
	public long getIdledSession() {
		return idledSession.get();
	}

	/**
	 * @return the closedSession
	 */
	public long getClosedSession() {
		return closedSession.get();
	}

	public long getSessionLESS_1_MIN() {
		// Counts closed sessions whose recorded lifetime was under one minute; elapse maintains
		// this count.
		return sessionTimeStats.get(LESS_1_MIN);
	}

	public long getSessionBETWEEN_1_5_MIN() {
		return sessionTimeStats.get(BETWEEN_1_5_MIN);
	}

	public long getSessionBETWEEN_5_15_MIN() {
		return sessionTimeStats.get(BETWEEN_5_15_MIN);
	}

	public long getSessionBETWEEN_15_60_MIN() {
		return sessionTimeStats.get(BETWEEN_15_60_MIN);
	}

	public long getSessionBETWEEN_60_180_MIN() {
		return sessionTimeStats.get(BETWEEN_60_180_MIN);
	}

	public long getSessionMORE_180_MIN() {
		return sessionTimeStats.get(MORE_180_MIN);
	}

	public double getALL_OUTPUT_FLOW_COUNT() {
		// Divides the stored bytes by 1024 to two decimals using rounding mode 4 (half-up), so
		// 3000 bytes reads as 2.93.
		return new BigDecimal(flowStats.get(ALL_OUTPUT_FLOW_COUNT)).divide(new BigDecimal(1024), 2, 4).doubleValue();
	}

	public double getTOP_OUTPUT_FLOW() {
		return new BigDecimal(flowStats.get(TOP_OUTPUT_FLOW)).divide(new BigDecimal(1024), 2, 4).doubleValue();
	}

	public double getCUR_OUTPUT_FLOW() {
		return new BigDecimal(flowStats.get(CUR_OUTPUT_FLOW)).divide(new BigDecimal(1024), 2, 4).doubleValue();
	}

	public double getALL_INPUT_FLOW_COUNT() {
		return new BigDecimal(flowStats.get(ALL_INPUT_FLOW_COUNT)).divide(new BigDecimal(1024), 2, 4).doubleValue();
	}

	public double getTOP_INPUT_FLOW() {
		return new BigDecimal(flowStats.get(TOP_INPUT_FLOW)).divide(new BigDecimal(1024), 2, 4).doubleValue();
	}

	public double getCUR_INPUT_FLOW() {
		return new BigDecimal(flowStats.get(CUR_INPUT_FLOW)).divide(new BigDecimal(1024), 2, 4).doubleValue();
	}

	/**
	 * 统计数据的初始化
	 */
	void initStats() {
		// Resets every counter by replacing the AtomicLong objects rather than zeroing them, and
		// restarts both flow windows at the current time.
		alivedSession = new AtomicLong(0);
		openedSession = new AtomicLong(0);
		idledSession = new AtomicLong(0);
		closedSession = new AtomicLong(0);
		sessionTimeStats.put(LESS_1_MIN, 0L);
		sessionTimeStats.put(BETWEEN_1_5_MIN, 0L);
		sessionTimeStats.put(BETWEEN_5_15_MIN, 0L);
		sessionTimeStats.put(BETWEEN_15_60_MIN, 0L);
		sessionTimeStats.put(BETWEEN_60_180_MIN, 0L);
		sessionTimeStats.put(MORE_180_MIN, 0L);
		
		flowStats.put(ALL_OUTPUT_FLOW_COUNT, 0L);
		flowStats.put(TOP_OUTPUT_FLOW, 0L);
		flowStats.put(CUR_OUTPUT_FLOW, 0L);
		flowStats.put(ALL_INPUT_FLOW_COUNT, 0L);
		flowStats.put(TOP_INPUT_FLOW, 0L);
		flowStats.put(CUR_INPUT_FLOW, 0L);
		
		this.timeIn = this.timeOut = System.currentTimeMillis();
		this.secIn = new AtomicLong(0);
		this.secOut = new AtomicLong(0);
	}
	
	/**
	 * 按存活时长统计会话
	 * @param millis  被统计的时长
	 */
	public void elapse(long millis) {
		// Buckets are half-open in milliseconds: exactly 60000 counts as 1-5 min, 10800000 or more
		// counts as over 180 min, and a negative length falls in the first bucket.
		if (millis < 60000L) {
			// less 60s
			sessionTimeStats.put(LESS_1_MIN, sessionTimeStats.get(LESS_1_MIN) + 1);
		} else if (millis < 300000L) {
			// less 300s			
			sessionTimeStats.put(BETWEEN_1_5_MIN, sessionTimeStats.get(BETWEEN_1_5_MIN) + 1);
		} else if (millis < 900000L) {
			// less 900s
			sessionTimeStats.put(BETWEEN_5_15_MIN, sessionTimeStats.get(BETWEEN_5_15_MIN) + 1);
		} else if (millis < 3600000L) {
			// less 3600s
			sessionTimeStats.put(BETWEEN_15_60_MIN, sessionTimeStats.get(BETWEEN_15_60_MIN) + 1);
		} else if (millis < 10800000L) {
			// less 10800s
			sessionTimeStats.put(BETWEEN_60_180_MIN, sessionTimeStats.get(BETWEEN_60_180_MIN) + 1);
		} else {
			sessionTimeStats.put(MORE_180_MIN, sessionTimeStats.get(MORE_180_MIN) + 1);
		}
	}

	/**
	 * 流入流量
	 * @param size    记录流量
	 */
	public void flowin(long size) {
		// A window closes only when a later call arrives more than 1000 ms after it began. Its
		// total is committed before this call's bytes are added, so those bytes open the next
		// window. Example: 3000 bytes arrive in the first second, then a call at 1.2 s commits
		// 3000 and starts a new window with its own size.
		if (System.currentTimeMillis() - this.timeIn > 1000) {
			flowin0(secIn.get());
			this.timeIn = System.currentTimeMillis();
			secIn.set(0);
		}
		secIn.getAndAdd(size);
	}
	
	/**
	 * 更新总流量统计
	 * @param value  流量
	 */
	private void flowin0(long value) {
		// The current value is the last closed window, the top is the largest window since
		// initStats, and the total sums every committed window, so bytes still in the open window
		// are not counted yet.
		flowStats.put(CUR_INPUT_FLOW, value);
		// top
		if(value > flowStats.get(TOP_INPUT_FLOW)) {
			flowStats.put(TOP_INPUT_FLOW, value);
		}
		// all
		flowStats.put(ALL_INPUT_FLOW_COUNT, flowStats.get(ALL_INPUT_FLOW_COUNT) + value);
	}

	/**
	 * 流出流量
	 * @param size    记录流量
	 */
	public void flowout(long size) {
		// Same windowing as flowin, but with its own start time and counter.
		if (System.currentTimeMillis() - this.timeOut > 1000) {
			this.flowout0(secOut.get());
			this.timeOut = System.currentTimeMillis();
			secOut.set(0);
		}
		secOut.getAndAdd(size);
	}
	
	/**
	 * 更新总流量统计
	 * @param value  流量
	 */
	private void flowout0(long value) {
		flowStats.put(CUR_OUTPUT_FLOW, value);
		// top
		if(value > flowStats.get(TOP_OUTPUT_FLOW)) {
			flowStats.put(TOP_OUTPUT_FLOW, value);
		}
		// all
		flowStats.put(ALL_OUTPUT_FLOW_COUNT, flowStats.get(ALL_OUTPUT_FLOW_COUNT) + value);
	}

	/**
	 * 格式化输出所有的统计数据
	 */
	public String printout() {
		StringBuilder sb = new StringBuilder();
		String[] arr = new String[]{""};
		BigDecimal div = new BigDecimal(1024);
		// With more than one key in the map, toArray allocates a new array of the right size
		// rather than using the one-element array.
		String[] skeys = this.sessionTimeStats.keySet().toArray(arr);
		
		Arrays.sort(skeys);
		sb.append("Alived Mills: ").append("\r\n");
		for (int i=0; i<skeys.length; i++) {
			String key = skeys[i];
			sb.append("\t").append(key).append(" : ").append(sessionTimeStats.get(key)).append("\r\n");
		}
		
		String[] frr = new String[]{""};
		String[] fkeys = this.flowStats.keySet().toArray(frr);
		
		Arrays.sort(fkeys);
		sb.append("Flow Stat.: ").append("\r\n");
		for (int i = 0; i < fkeys.length; i++) {
			String key = fkeys[i];
			// Each flow line shows the stored bytes divided by 1024, rounded half-up to two
			// decimals, the same as the getters.
			sb.append("\t").append(key).append(" : ").append(new BigDecimal(flowStats.get(key)).divide(div, 2, 4)).append("\r\n");
		}
		
		return sb.toString();
	}
}
