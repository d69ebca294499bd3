/*
 * Holds thread-pool Epcs by name and pushes events into them. init must run first, or exec throws
 * IllegalStateException; exec drops events for unknown names.
 */
package com.veltarix.xiquan.common.serverbase.control;

import com.nujiang.common.adc.Epc;
import com.nujiang.common.adc.EpcEvent;
import com.nujiang.common.adc.impl.Collision;
import com.nujiang.common.adc.impl.EpcFactory;

import java.util.HashMap;
import java.util.Map;

/**
 * EPC控制器, 注意型的EPC必须至少初始化1个Epc.
 *
 */
public class EpcControl {

	private Map<String, Epc> epcs;
	
	/**
	 * 初始化
	 * @param defaultEpc 默认EPC
	 * @param others 其他的EPC
	 */
	public void init(String defaultEpc, String... others) {
		// Each init replaces the whole map, and a repeated name keeps only its last Epc.
		epcs = new HashMap<String, Epc>();
		initAnEpc(defaultEpc);
		for(String epc : others) {
			initAnEpc(epc);
		}
	}
	
	private Epc initAnEpc(String epcName) {
		Epc epc = EpcFactory.createThreadPoolEpc();
		epcs.put(epcName, epc);
		return epc;
	}
	
	/**
	 * 往指定的EPC里压入一个事件.
	 * @param epcName EPC特征名
	 * @param event EPC事件
	 * @param collision 冲突
	 */
	public void exec(String epcName, EpcEvent event, Collision collision) {
		if(epcs == null) {
			throw new IllegalStateException("Epc [" + epcName + "]未进行初始化");
		}
		Epc epc = epcs.get(epcName);
		if(epc != null) {
			epc.pushEvent(event, collision);
		}
	}
	
}
