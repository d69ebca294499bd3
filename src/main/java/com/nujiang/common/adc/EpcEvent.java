package com.nujiang.common.adc;

/**
 * An event an {@link Epc} runs.
 */
public interface EpcEvent {

	BaseParam getEventParam();

	void execute();

	String getName();
}
