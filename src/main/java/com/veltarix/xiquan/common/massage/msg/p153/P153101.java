/*
 * Carries a single advert column together with four search extension strings, with no count or
 * list: the column's position, type and advert count as ints, its region code as a string, then
 * the four extensions. readBody always builds a fresh column object, replacing any previous one,
 * and writeBody emits the same fields in the same order.
 */
package com.veltarix.xiquan.common.massage.msg.p153;

import com.veltarix.xiquan.common.massage.BaseJjhField;
import com.veltarix.xiquan.common.massage.bean.AdvertColumnDto;

/**
 * @ClassName: P153101
 * @Description: 广告搜索参数扩展映射类
 */
public class P153101 extends BaseJjhField {

	private static final long serialVersionUID = 5864611041937150723L;
	private AdvertColumnDto advertColumnDto;
	private String searchExtend1; // 搜索参数1
	private String searchExtend2; // 搜索参数2
	private String searchExtend3; // 搜索参数3
	private String searchExtend4; // 搜索参数4

	@Override
	public int id() {
		return 153101;
	}

	@Override
	protected void readBody() {
		// A new object on each read means callers holding the old column keep its values
		// unchanged.
		advertColumnDto = new AdvertColumnDto();
		advertColumnDto.setAdvert_column_position(this.readInt());
		advertColumnDto.setAdvert_column_type(this.readInt());
		advertColumnDto.setAdvertCount(this.readInt());
		// The region code travels inside the column object here, not as a separate message field.
		advertColumnDto.setAdverPopedomCode(this.readString());
		searchExtend1 = readString();
		searchExtend2 = readString();
		searchExtend3 = readString();
		searchExtend4 = readString();
	}

	@Override
	protected void writeBody() {
		// A missing column is replaced by a new AdvertColumnDto before writing, so its default
		// values are sent, and the field stays set to that object after the write.
		if (advertColumnDto == null) {
			advertColumnDto = new AdvertColumnDto();
		}
		this.writeInt(advertColumnDto.getAdvert_column_position());
		this.writeInt(advertColumnDto.getAdvert_column_type());
		this.writeInt(advertColumnDto.getAdvertCount());
		this.writeString(advertColumnDto.getAdverPopedomCode());
		// The four search extensions follow the column fields in the same order readBody reads
		// them.
		this.writeString(searchExtend1);
		this.writeString(searchExtend2);
		this.writeString(searchExtend3);
		this.writeString(searchExtend4);

	}

	public AdvertColumnDto getAdvertColumnDto() {
		return advertColumnDto;
	}

	public void setAdvertColumnDto(AdvertColumnDto advertColumnDto) {
		this.advertColumnDto = advertColumnDto;
	}

	public String getSearchExtend1() {
		return searchExtend1;
	}

	public void setSearchExtend1(String searchExtend1) {
		this.searchExtend1 = searchExtend1;
	}

	public String getSearchExtend2() {
		return searchExtend2;
	}

	public void setSearchExtend2(String searchExtend2) {
		this.searchExtend2 = searchExtend2;
	}

	public String getSearchExtend3() {
		return searchExtend3;
	}

	public void setSearchExtend3(String searchExtend3) {
		this.searchExtend3 = searchExtend3;
	}

	public String getSearchExtend4() {
		return searchExtend4;
	}

	public void setSearchExtend4(String searchExtend4) {
		this.searchExtend4 = searchExtend4;
	}
	
}
