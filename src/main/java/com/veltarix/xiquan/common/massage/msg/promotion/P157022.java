/*
 * Holds message 157022: an int returnCode and one GroupPurchaseInfoDto made of scalar fields,
 * three counted lists of GroupPicAndAttrDto entries and trailing extend strings. k builds a new
 * dto and fills it in a fixed sequence: ten scalars, the head list, the body list, the goods_attr
 * string, the attr list, then extend1 and extend2. l walks the same sequence through getters and
 * writes a short count before each list. The position of goods_attr, between the body and attr
 * lists, must match on both sides.
 */
package com.veltarix.xiquan.common.massage.msg.promotion;

import com.veltarix.xiquan.common.massage.BaseJjhField;
import com.veltarix.xiquan.common.massage.bean.GroupPicAndAttrDto;
import com.veltarix.xiquan.common.massage.bean.GroupPurchaseInfoDto;

import java.util.List;

public class P157022 extends BaseJjhField {

	/**
	 * 拼团商品详情返回
	 */
	private static final long serialVersionUID = 2343982715255263798L;
	
	private int returnCode;
	
	private GroupPurchaseInfoDto groupDto;
	
	@Override
	public int id() {
		return 157022;
	}
	
	@Override
	protected void k() {
		// A new dto replaces any earlier one, so getGroup returns a different instance after each
		// k call.
		groupDto = new GroupPurchaseInfoDto();
		returnCode = c();
		groupDto.setId(c());
		groupDto.setGroup_goods_name(f());
		groupDto.setGoods_retail_price(d());
		groupDto.setGroup_purchase_begin(h());
		groupDto.setGroup_purchase_end(h());
		groupDto.setGroup_attendance(c());
		groupDto.setGroup_purchase_sale_num(c());
		groupDto.setGroup_purchase_total_num(c());
		groupDto.setPersonal_limit_max(c());
		groupDto.setGroup_purchase_price(d());
		short headLen = b();
		
		for (int i=0;i<headLen;i++) {
			// Each entry is two values, a c result then an f result, and l sends getIndex then
			// getValue for the same two slots.
			GroupPicAndAttrDto groupPicAndAttrDto = new GroupPicAndAttrDto(c(),f());
			groupDto.addHeadPicList(groupPicAndAttrDto);
		}
		
		short bodyLen = b();
		for (int i=0;i<bodyLen;i++) {
			GroupPicAndAttrDto groupPicAndAttrDto = new GroupPicAndAttrDto(c(),f());
			groupDto.addBodyPicList(groupPicAndAttrDto);
		}
		
		groupDto.setGoods_attr(f());
		
		short attrLen = b();
		for (int i=0;i<attrLen;i++) {
			GroupPicAndAttrDto groupPicAndAttrDto = new GroupPicAndAttrDto(c(),f());
			groupDto.addAttrPicList(groupPicAndAttrDto);
		}
		groupDto.setExtend1(f());
		groupDto.setExtend2(f());
		
	}

	@Override
	protected void l() {
		// A null dto is replaced with an empty one before writing, so after l runs getGroup no
		// longer returns null.
		if(this.groupDto==null) {
			this.groupDto = new GroupPurchaseInfoDto();
		}
		a(returnCode);
		a(groupDto.getId());
		a(groupDto.getGroup_goods_name());
		a(groupDto.getGoods_retail_price());
		a(groupDto.getGroup_purchase_begin());
		a(groupDto.getGroup_purchase_end());
		a(groupDto.getGroup_attendance());
		a(groupDto.getGroup_purchase_sale_num());
		a(groupDto.getGroup_purchase_total_num());
		a(groupDto.getPersonal_limit_max());
		a(groupDto.getGroup_purchase_price());
		List<GroupPicAndAttrDto> groupPicAndAttrDtos = this.groupDto.getHeadPicLists();
		
		// Null and empty lists both give a count of 0, and the same null-or-empty check repeats
		// for the body and attr lists.
		if(groupPicAndAttrDtos==null || groupPicAndAttrDtos.size()==0) {
			short len = 0;
			a(len);
		}else {
			int len = groupPicAndAttrDtos.size();
			short length = (short) len;
			a(length);
			for (int i=0;i<len;i++) {
				GroupPicAndAttrDto groupPicAndAttrDto = groupPicAndAttrDtos.get(i);
				a(groupPicAndAttrDto.getIndex());
				a(groupPicAndAttrDto.getValue());
			}
		}
		List<GroupPicAndAttrDto> groupPicAndAttrDtoBodys = this.groupDto.getBodyPicLists();
		if(groupPicAndAttrDtoBodys==null || groupPicAndAttrDtoBodys.size()==0) {
			short len = 0;
			a(len);
		}else {
			int len = groupPicAndAttrDtoBodys.size();
			short length = (short) len;
			a(length);
			for (int i=0;i<len;i++) {
				GroupPicAndAttrDto groupPicAndAttrDto = groupPicAndAttrDtoBodys.get(i);
				a(groupPicAndAttrDto.getIndex());
				a(groupPicAndAttrDto.getValue());
			}
		}
		a(groupDto.getGoods_attr());
		List<GroupPicAndAttrDto> attrList = this.groupDto.getAttrLists();
		if(attrList==null || attrList.size()==0) {
			short len = 0;
			a(len);
		}else {
			int len = attrList.size();
			short length = (short) len;
			a(length);
			for (int i=0;i<len;i++) {
				GroupPicAndAttrDto groupPicAndAttrDto = attrList.get(i);
				a(groupPicAndAttrDto.getIndex());
				a(groupPicAndAttrDto.getValue());
			}
		}
		
		a(groupDto.getExtend1());
		a(groupDto.getExtend2());
	}
	public int getReturnCode() {
		return returnCode;
	}

	public void setReturnCode(int returnCode) {
		this.returnCode = returnCode;
	}

	public GroupPurchaseInfoDto getGroup() {
		return groupDto;
	}

	public void setGroup(GroupPurchaseInfoDto group) {
		this.groupDto = group;
	}

	

}
