/*
 * Stores an event's parameters in the key-value store inherited from EpcEventParam. It adds typed
 * accessors for the message source and the client currently running the event.
 */
package com.veltarix.xiquan.common.serverbase.event;

import com.braronex.phoenix.cornu.field.DataField;
import com.veltarix.xiquan.common.epc.EpcEventParam;
import com.veltarix.xiquan.common.serverbase.client.pheonix.impl.ComminicationClient;
import com.veltarix.xiquan.common.serverbase.server.online.MsgSource;

import java.util.ArrayList;
import java.util.List;

/**
 * 事件处理参数类
 * 用来存储事件的参数
 */
public class JjhEventParam extends EpcEventParam {
	
	private static final String MSG_SOURCE = "jjh.msgsource";
	
	public static JjhEventParam createEventParam() {
		return new JjhEventParam();
	}
	
	protected JjhEventParam() {
		super();
	}
	
	/**
	 * Keeps the first element as bField and stores every element, in order, as a list under the
	 * field-list key. A null array changes nothing. An empty array stores an empty list and leaves
	 * bField untouched.
	 */
	@Override
	public void setFields(DataField[] fields) {
		if (fields != null) {
			List<DataField> list = new ArrayList<DataField>();
			for (int i = 0; i < fields.length; i++) {
				if (i == 0) {
					bField = fields[i];
				}
				list.add(fields[i]);
			}
			setValue("EpcEventParam.field.list", list);
		}
	}
	
	public MsgSource getMsgSource() {
		return (MsgSource)getObjValue(MSG_SOURCE);
	}

	public void setMsgSource(MsgSource msgSource) {
		setValue(MSG_SOURCE, msgSource);
	}
	
	//设置当前正在执行此事件参数的客户端
	public void setCurrClient(ComminicationClient client) {
		setValue("current.client", client);
	}
	
	public ComminicationClient getCurrClient(){
		return (ComminicationClient) getObjValue("current.client"); 
	}
}
