/*
 * Carries advert column counts for one region code: a string, then a short-counted list of entries
 * with column position, column type and advert count. On read, the leading string is copied into
 * every entry rather than kept in popedomCode; on write, popedomCode is sent in that slot and each
 * entry's own region code is not sent.
 */
package com.veltarix.xiquan.common.massage.msg.p153;

import com.veltarix.xiquan.common.massage.BaseJjhField;
import com.veltarix.xiquan.common.massage.bean.AdvertColumnDto;

import java.util.ArrayList;
import java.util.List;

/**
 * @ClassName: P153081
 * @Description: 广告栏统计协议
 */
public class P153081 extends BaseJjhField {

	private static final long serialVersionUID = 5864611041937150723L;
	private String popedomCode;
	private List<AdvertColumnDto> advertColumnDtoList;

	@Override
	public int id() {
		return 153081;
	}

	@Override
	protected void readBody() {

		// This string is held only locally and stamped onto each entry below, so popedomCode keeps
		// whatever value it had before the read.
		String advertSearchParaExtendCode = this.readString();
		// type is the entry count; zero or less skips the loop and leaves the list unchanged.
		short type = this.readShort();
		for (int i = 0; i < type; i++) {
			AdvertColumnDto AdvertColumnDto = new AdvertColumnDto();
			AdvertColumnDto.setAdvert_column_position(this.readInt());
			AdvertColumnDto.setAdvert_column_type(this.readInt());
			AdvertColumnDto.setAdvertCount(this.readInt());
			AdvertColumnDto.setAdverPopedomCode(advertSearchParaExtendCode);
			this.addadvertColumnDtoList(AdvertColumnDto);
		}
	}

	@Override
	protected void writeBody() {
		// Writes the message-level popedomCode rather than any entry's region code; the reader
		// restores entry codes by copying this one string to all of them.
		this.writeString(popedomCode);
		if (this.advertColumnDtoList != null && this.advertColumnDtoList.size() > 0) {
			int total = this.advertColumnDtoList.size();
			this.writeShort((short) total);
			for (int i = 0; i < total; i++) {
				AdvertColumnDto AdvertColumnDto = this.advertColumnDtoList.get(i);
				this.writeInt(AdvertColumnDto.getAdvert_column_position());
				this.writeInt(AdvertColumnDto.getAdvert_column_type());
				this.writeInt(AdvertColumnDto.getAdvertCount());
			}
		} else {
			this.writeShort((short) 0);
		}

	}

	/**
	 * Lazily creates the list, so reading a zero count leaves it null.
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
	
}
