/*
 * Message 151052 carries a list of SysConfig entries as a short count. The count is followed, for
 * each entry, by its key, value and show name as three strings.
 */
package com.veltarix.xiquan.common.massage.msg.device;

import com.veltarix.xiquan.common.bean.SysConfig;
import com.veltarix.xiquan.common.massage.BaseJjhField;

import java.util.ArrayList;
import java.util.List;

//系统配置加载
public class P151052 extends BaseJjhField{
	private static final long serialVersionUID = -5173574649552352574L;

	List<SysConfig> sysConfigLists;
	
	
	@Override
	protected void decodeBody() {
		// Decoding appends through addSysConfigList, so the list stays null when the count is 0.
		// An existing list is added to rather than replaced.
		short count=readShort();
		for (int i = 0; i < count; i++) {
			SysConfig sysConfig = new SysConfig();
			sysConfig.setConfig_key(readString());
			sysConfig.setConfig_value(readString());
			sysConfig.setShow_name(readString());
			addSysConfigList(sysConfig);
		}
	}

	@Override
	protected void encodeBody() {
		// A null list and an empty list both encode as a count of 0. The size is narrowed to a
		// short, so it must stay at most 32767 for the written count to match the number of
		// entries written.
		if (sysConfigLists==null||sysConfigLists.size()==0) {
			writeShort((short)0);
			return;
		}
		int count=sysConfigLists.size();
		writeShort((short)count);
		for (int i = 0; i < count; i++) {
			SysConfig sysConfig=sysConfigLists.get(i);
			writeString(sysConfig.getConfig_key());
			writeString(sysConfig.getConfig_value());
			writeString(sysConfig.getShow_name());
		}
	}

	@Override
	public int id() {
		return 151052;
	}

	public List<SysConfig> getSysConfigLists() {
		return sysConfigLists;
	}

	public void setSysConfigLists(List<SysConfig> sysConfigLists) {
		this.sysConfigLists = sysConfigLists;
	}
	public void addSysConfigList(SysConfig sysConfig) {
		if (sysConfigLists==null) {
			sysConfigLists = new ArrayList<SysConfig>();
		}
		sysConfigLists.add(sysConfig);
	}
		
}
