/*
 * Carries one advert column record as three ints (position, type and count) followed by the
 * adverPopedomCode text, in the same order on read and write.
 */
package com.veltarix.xiquan.common.massage.msg.p153;

import com.veltarix.xiquan.common.massage.BaseJjhField;
import com.veltarix.xiquan.common.massage.bean.AdvertColumnDto;

/**
 * 153051       广告栏信息
 * 
 * 包含:
 * 1. advert_column_position	int
 * 2. advert_column_type		int
 * 3. advertCount				int
 * 4. adverPopedomCode			string
 */
public class P153051 extends BaseJjhField {

	private static final long serialVersionUID = 5864611041937150723L;
	/**
	 *  AdvertColumnDto 广告栏信息
	 */
	private AdvertColumnDto advertColumnDto;

	@Override
	public int id() {	
		return 153051;
	}
	@Override
	protected void readFields() {
		// Each read replaces the held record with a fresh one filled from the stream.
		advertColumnDto = new AdvertColumnDto();
		
		advertColumnDto.setAdvert_column_position(readInt());
		advertColumnDto.setAdvert_column_type(readInt());
		advertColumnDto.setAdvertCount(readInt());
		advertColumnDto.setAdverPopedomCode(readText());
	}

	@Override
	protected void writeFields() {
		// When no record was set, a default one is created and stored, so the write still emits
		// all four fields and the getter afterwards returns that default.
		if(advertColumnDto ==null){
			advertColumnDto = new AdvertColumnDto();
		}
		
		writeInt(advertColumnDto.getAdvert_column_position());
		writeInt(advertColumnDto.getAdvert_column_type());
		writeInt(advertColumnDto.getAdvertCount());
		writeText(advertColumnDto.getAdverPopedomCode());
		
		
	}
	/**
	 * @return the advertColumnDto
	 */
	public AdvertColumnDto getAdvertColumnDto() {
		return advertColumnDto;
	}
	/**
	 * @param advertColumnDto the advertColumnDto to set
	 */
	public void setAdvertColumnDto(AdvertColumnDto advertColumnDto) {
		this.advertColumnDto = advertColumnDto;
	}
	
	
}
