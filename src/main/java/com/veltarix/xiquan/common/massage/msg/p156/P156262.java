/*
 * Holds a return code and a list of EmployeeConsumeRightsInfo records. k() sets rtnCode from c(),
 * takes a record count from b(), then fills twelve properties of each record in a fixed order. l()
 * hands rtnCode, the count as a short, and the same twelve getters in the same order to a(). A
 * property added or moved in one loop needs the same change at the same position in the other.
 */
package com.veltarix.xiquan.common.massage.msg.p156;

import com.veltarix.xiquan.common.bean.EmployeeConsumeRightsInfo;
import com.veltarix.xiquan.common.massage.BaseJjhField;

import java.util.ArrayList;
import java.util.List;

/**
 * 
 * 查询各消费类型的可用消费项的返回结果
 *
 */
public class P156262 extends BaseJjhField{

	private static final long serialVersionUID = 1104394103220778696L;

	private List<EmployeeConsumeRightsInfo> empConsumeRightsList;
	private int rtnCode;
	
	@Override
	public int id() {
		return 156262;
	}

	@Override
	protected void k() {
		//返回码
		rtnCode = c();
		// The count is taken only after rtnCode, the same order l() uses when it passes rtnCode
		// before the count.
		int size = b(); //empConsumeRightsList的数量
		for (int i = 0; i < size; i++) {
			EmployeeConsumeRightsInfo EmpConsumeRightsInfo = new EmployeeConsumeRightsInfo();
			EmpConsumeRightsInfo.setEmployee_id(c());
			EmpConsumeRightsInfo.setConsume_type(c());
			EmpConsumeRightsInfo.setConsume_item_name(f());
			// Both rights bounds come from h(), while the ids, counts and status around them come
			// from c().
			EmpConsumeRightsInfo.setConsume_rights_begin(h());
			EmpConsumeRightsInfo.setConsume_rights_end(h());
			EmpConsumeRightsInfo.setConsume_rights_num(c());
			EmpConsumeRightsInfo.setUsed_num(c());
			EmpConsumeRightsInfo.setConsume_item_status(c());
			EmpConsumeRightsInfo.setExtend1(f());
			EmpConsumeRightsInfo.setExtend2(f());
			EmpConsumeRightsInfo.setExtend3(f());
			EmpConsumeRightsInfo.setExtend4(f());
			addEmpConsumeRightsList(EmpConsumeRightsInfo);
		}
	}

	@Override
	protected void l() {
		//返回码
		a(rtnCode);
		// A null or empty list is sent as count 0 with no records. k() on that input adds nothing,
		// so empConsumeRightsList stays null.
		if( null == empConsumeRightsList || empConsumeRightsList.size() == 0){
			a((short)0);
		}else{
			int size = empConsumeRightsList.size();
			// The count is narrowed to short, whose range ends at 32767 entries.
			a((short)size);
			for(int i=0; i<size; i++){
				EmployeeConsumeRightsInfo EmpConsumeRightsInfo = empConsumeRightsList.get(i);
				a(EmpConsumeRightsInfo.getEmployee_id());
				a(EmpConsumeRightsInfo.getConsume_type());
				a(EmpConsumeRightsInfo.getConsume_item_name());
				a(EmpConsumeRightsInfo.getConsume_rights_begin());
				a(EmpConsumeRightsInfo.getConsume_rights_end());
				a(EmpConsumeRightsInfo.getConsume_rights_num());
				a(EmpConsumeRightsInfo.getUsed_num());
				a(EmpConsumeRightsInfo.getConsume_item_status());
				a(EmpConsumeRightsInfo.getExtend1());
				a(EmpConsumeRightsInfo.getExtend2());
				a(EmpConsumeRightsInfo.getExtend3());
				a(EmpConsumeRightsInfo.getExtend4());
			}
		}
	}

	public int getRtnCode() {
		return rtnCode;
	}

	public void setRtnCode(int rtnCode) {
		this.rtnCode = rtnCode;
	}

	public List<EmployeeConsumeRightsInfo> getEmpConsumeRightsList() {
		return empConsumeRightsList;
	}

	public void setEmpConsumeRightsList(
			List<EmployeeConsumeRightsInfo> empConsumeRightsList) {
		this.empConsumeRightsList = empConsumeRightsList;
	}
	
	/**
	 * Creates the list on first use, so the list is non-null only after k() has added a record or
	 * a setter has supplied one.
	 */
	private void addEmpConsumeRightsList(EmployeeConsumeRightsInfo EmpConsumeRightsInfo){
		if (this.empConsumeRightsList == null) {
			this.empConsumeRightsList = new ArrayList<EmployeeConsumeRightsInfo>();
		}
		this.empConsumeRightsList.add(EmpConsumeRightsInfo);
	}
}
