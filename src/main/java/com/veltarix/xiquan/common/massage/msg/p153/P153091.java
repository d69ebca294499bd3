/*
 * Carries an advert column request with search parameters: a region code, four search extension
 * strings, then a short-counted list of column entries, each with position, type, advert count and
 * four extension strings. Unlike the column statistics message P153081, the region code here is
 * kept in popedomCode as well as copied onto every entry during a read. Read and write orders
 * mirror each other field for field, which is the only thing tying the values in the stream to the
 * fields.
 */
package com.veltarix.xiquan.common.massage.msg.p153;

import com.veltarix.xiquan.common.massage.BaseJjhField;
import com.veltarix.xiquan.common.massage.bean.AdvertColumnDto;

import java.util.ArrayList;
import java.util.List;

/**
 * @ClassName: P153091
 * @Description: 广告召回协议
 */
public class P153091 extends BaseJjhField {

	private static final long serialVersionUID = 5864611041937150723L;
	private String popedomCode;
	private String searchExtend1; // 搜索参数1
	private String searchExtend2; // 搜索参数2
	private String searchExtend3; // 搜索参数3
	private String searchExtend4; // 搜索参数4
	private List<AdvertColumnDto> advertColumnDtoList;

	@Override
	public int id() {
		return 153091;
	}

	@Override
	protected void readBody() {
		// The five header strings come before the count because writeBody emits them first in this
		// same order.
		this.popedomCode = this.readString();
		this.searchExtend1 = this.readString();
		this.searchExtend2 = this.readString();
		this.searchExtend3 = this.readString();
		this.searchExtend4 = this.readString();
		// type is the entry count; a count of zero or less skips the loop.
		short type = this.readShort();
		for (int i = 0; i < type; i++) {
			AdvertColumnDto AdvertColumnDto = new AdvertColumnDto();
			AdvertColumnDto.setAdvert_column_position(this.readInt());
			AdvertColumnDto.setAdvert_column_type(this.readInt());
			AdvertColumnDto.setAdvertCount(this.readInt());
			// The entry's region code is not carried per entry; it reuses the header value read
			// above, so all entries from one message share it.
			AdvertColumnDto.setAdverPopedomCode(popedomCode);
			// The four per-entry extension strings follow the three integers, matching their
			// position in writeBody.
			AdvertColumnDto.setExtend1(this.readString());
			AdvertColumnDto.setExtend2(this.readString());
			AdvertColumnDto.setExtend3(this.readString());
			AdvertColumnDto.setExtend4(this.readString());

			this.addadvertColumnDtoList(AdvertColumnDto);
		}
	}

	@Override
	protected void writeBody() {
		this.writeString(popedomCode);
		this.writeString(searchExtend1);
		this.writeString(searchExtend2);
		this.writeString(searchExtend3);
		this.writeString(searchExtend4);
		// A null or empty list goes out as count 0 and reads back as a null list on a fresh
		// instance.
		if (this.advertColumnDtoList != null && this.advertColumnDtoList.size() > 0) {
			int total = this.advertColumnDtoList.size();
			this.writeShort((short) total);
			for (int i = 0; i < total; i++) {
				AdvertColumnDto AdvertColumnDto = this.advertColumnDtoList.get(i);
				this.writeInt(AdvertColumnDto.getAdvert_column_position());
				this.writeInt(AdvertColumnDto.getAdvert_column_type());
				this.writeInt(AdvertColumnDto.getAdvertCount());

				this.writeString(AdvertColumnDto.getExtend1());
				this.writeString(AdvertColumnDto.getExtend2());
				this.writeString(AdvertColumnDto.getExtend3());
				this.writeString(AdvertColumnDto.getExtend4());
			}
		} else {
			this.writeShort((short) 0);
		}
	}

	/**
	 * Appends without clearing, so repeated reads into one instance accumulate entries.
	 */
	private void addadvertColumnDtoList(AdvertColumnDto AdvertColumnDto) {
		if (this.advertColumnDtoList == null) {
			this.advertColumnDtoList = new ArrayList<AdvertColumnDto>();
		}
		this.advertColumnDtoList.add(AdvertColumnDto);
	}

	public List<AdvertColumnDto> getAdvertColumnDtoList() {
		return advertColumnDtoList;
	}

	public void setAdvertColumnDtoList(List<AdvertColumnDto> advertColumnDtoList) {
		this.advertColumnDtoList = advertColumnDtoList;
	}

	public String getPopedomCode() {
		return popedomCode;
	}

	public void setPopedomCode(String popedomCode) {
		this.popedomCode = popedomCode;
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
