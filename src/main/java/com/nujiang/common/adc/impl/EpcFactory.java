package com.nujiang.common.adc.impl;

import com.nujiang.common.adc.Epc;

public class EpcFactory {

	private EpcFactory() {
	}

	/**
	 * @return an Epc on a thread pool that runs events side by side, except
	 *         those with equal collisions, which run one after the other
	 */
	public static Epc createThreadPoolEpc() {
		return new ThreadPoolEpc(Math.max(4, Runtime.getRuntime().availableProcessors() * 2));
	}
}
