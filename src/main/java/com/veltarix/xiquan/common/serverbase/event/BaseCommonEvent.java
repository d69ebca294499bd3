package com.veltarix.xiquan.common.serverbase.event;

/**
 * common 服的基础事件类
 */
public abstract class BaseCommonEvent extends BaseEvent {
	
}
