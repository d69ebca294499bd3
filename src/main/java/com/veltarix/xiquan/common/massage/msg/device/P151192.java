/*
 * Pairs a return code with a list of FunctionAuthDto entries, each made of a function code and an
 * enable value. k reads the code, a count from b and two c values per entry. l writes the code, a
 * short count and the pairs in the same order.
 */
package com.veltarix.xiquan.common.massage.msg.device;

import com.veltarix.xiquan.common.massage.BaseJjhField;
import com.veltarix.xiquan.common.massage.bean.FunctionAuthDto;

import java.util.ArrayList;
import java.util.List;

/**
 * 应答消息
 */
public class P151192 extends BaseJjhField{

	private static final long serialVersionUID = 3678182520265978147L;
	
	private int returnCode;//返回代码
	private List<FunctionAuthDto> funtionAuthList;

	@Override
	protected void k() {
		this.returnCode = c();
        // If the count is zero or less, nothing is added and the list stays null on a new object.
        int size = b();
        for (int i = 0; i < size; i++) {
        	FunctionAuthDto functionAuthDto = new FunctionAuthDto();
        	functionAuthDto.setFunctionCode(c());
        	functionAuthDto.setFunctionEnable(c());

            addFuntionAuthList(functionAuthDto);
        }
	}

	@Override
	protected void l() {
		a(this.returnCode);
		// Null and empty lists both write 0, so an empty list comes back as null after k.
		if(funtionAuthList == null || funtionAuthList.size() == 0) {
			a((short)0);
		} else {
			int size = funtionAuthList.size();
			a((short)size);
			for (int i = 0; i < size; i++) {
				FunctionAuthDto functionAuthDto = funtionAuthList.get(i);
				a(functionAuthDto.getFunctionCode());
				a(functionAuthDto.getFunctionEnable());
			}
		}
	}

	@Override
	public int id() {
		return 151192;
	}

	public int getReturnCode() {
		return returnCode;
	}

	public void setReturnCode(int returnCode) {
		this.returnCode = returnCode;
	}

	public List<FunctionAuthDto> getFuntionAuthList() {
		return funtionAuthList;
	}

	public void setFuntionAuthList(List<FunctionAuthDto> funtionAuthList) {
		this.funtionAuthList = funtionAuthList;
	}
	/**
	 * Creates the list on first use, so entries can be added to a new message without calling the
	 * setter.
	 */
	public void addFuntionAuthList(FunctionAuthDto functionAuthDto) {
		if(this.funtionAuthList == null) {
			this.funtionAuthList = new ArrayList<FunctionAuthDto>();
		}
		this.funtionAuthList.add(functionAuthDto);
	}
}
