/*
 * Carries a return code and a list of AppModuleInfo entries with nine fields each. k() fills the
 * list from a short count and that many entries, and l() writes them back field for field in the
 * same order. Within each entry, the leading strings are taken with f() and passed back with a(),
 * while the two extensions use g() and b(). That pairing must stay aligned in both methods.
 */
package com.veltarix.xiquan.common.massage.msg.device;

import com.veltarix.xiquan.common.bean.AppModuleInfo;
import com.veltarix.xiquan.common.massage.BaseJjhField;

import java.util.ArrayList;
import java.util.List;

public class P151272 extends BaseJjhField { 

	private static final long serialVersionUID = 8996512512551680530L;
	private int rtnCode;
	private List<AppModuleInfo> moduleList;
	
	@Override
	protected void k() {
		rtnCode = c(); 
		
		// A count of 0 or less leaves moduleList null.
		short moduleLen = b();
		for (int i = 0; i < moduleLen; i++) {
			AppModuleInfo moduleInfo = new AppModuleInfo();
			moduleInfo.setId(c());
			moduleInfo.setFunction_code(f());
			moduleInfo.setModule_name(f());
			moduleInfo.setModule_type(c());
			moduleInfo.setModule_icon(f());
			moduleInfo.setParent_module_id(c());
			moduleInfo.setModule_index(c());
			moduleInfo.setExtend1(g());
			moduleInfo.setExtend2(g());
			addModuleList(moduleInfo);
		} 
	}

	@Override
	protected void l() {
		a(rtnCode);
		// Null and empty lists are both sent as 0. The size is narrowed to short, so 32768 entries
		// would become -32768.
		if (null == moduleList || moduleList.size() == 0) {
			a((short)0);
		} else {
			int moduleLen = moduleList.size();
			a((short)moduleLen);  
			AppModuleInfo moduleInfo; 
			for (int i = 0; i < moduleLen; i++) {
				moduleInfo = moduleList.get(i);
				a(moduleInfo.getId());
				a(moduleInfo.getFunction_code());
				a(moduleInfo.getModule_name());
				a(moduleInfo.getModule_type());
				a(moduleInfo.getModule_icon());
				a(moduleInfo.getParent_module_id());
				a(moduleInfo.getModule_index());
				b(moduleInfo.getExtend1());
				b(moduleInfo.getExtend2());
			}
		}
	}

	@Override
	public int id() {
		return 151272;
	}

	public int getRtnCode() {
		return rtnCode;
	}

	public void setRtnCode(int rtnCode) {
		this.rtnCode = rtnCode;
	}

	public List<AppModuleInfo> getModuleList() {
		return moduleList;
	}

	public void setModuleList(List<AppModuleInfo> moduleList) {
		this.moduleList = moduleList;
	}

	/**
	 * Creates the list lazily on the first add. The parameter holds a module entry despite its
	 * name.
	 */
	public void addModuleList(AppModuleInfo appMark) {
		if(null == moduleList) {
			moduleList = new ArrayList<AppModuleInfo>();
		}
		moduleList.add(appMark);
	}
}
