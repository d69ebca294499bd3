/*
 * Carries advert search results together with the search parameters that produced them: return
 * code, column position, region code, four search extension strings, then a short-counted list of
 * result entries. Each entry extends the result layout of P153052 with a redirect type, three
 * redirect parameters and four extension strings after the four column integers. readBody and
 * writeBody must keep the identical field order, since values are read back purely by position;
 * adding a field on one side only shifts every later value.
 */
package com.veltarix.xiquan.common.massage.msg.p153;

import com.veltarix.xiquan.common.massage.BaseJjhField;
import com.veltarix.xiquan.common.massage.bean.AdvertSearchResultDto;

import java.util.ArrayList;
import java.util.List;

/**
 * @ClassName: P153092
 * @Description: 广告召回协议
 */
public class P153092 extends BaseJjhField {

	private static final long serialVersionUID = 2696949979360437190L;
	private int returnCode; // 返回码
	private int advertColPosition; // 广告栏位编码
	private List<AdvertSearchResultDto> resultList; // 广告结果集合
	/**
	 * Region code string, sent after the column position and before the four search extensions.
	 */
	private String adverPopedomCode;
	private String searchExtend1; // 搜索参数1
	private String searchExtend2; // 搜索参数2
	private String searchExtend3; // 搜索参数3
	private String searchExtend4; // 搜索参数4

	@Override
	public int id() {
		return 153092;
	}

	@Override
	protected void readBody() {
		// Header order is two ints, the region code, the four search extensions, then the entry
		// count, exactly as writeBody emits them.
		this.returnCode = readInt();
		this.advertColPosition = readInt();
		this.adverPopedomCode = this.readString();
		this.searchExtend1 = this.readString();
		this.searchExtend2 = this.readString();
		this.searchExtend3 = this.readString();
		this.searchExtend4 = this.readString();
		// A count of zero or below reads no entries, leaving resultList null on a fresh instance.
		short endCount = this.readShort();
		for (int i = 0; i < endCount; i++) {
			AdvertSearchResultDto AdvertSearchResultDto = new AdvertSearchResultDto();
			// The first twelve reads follow the same entry layout as P153052; the eight after them
			// are the additional redirect and extension fields.
			AdvertSearchResultDto.setId(this.readInt());
			AdvertSearchResultDto.setAdvert_title(this.readString());
			AdvertSearchResultDto.setAdvert_category(this.readInt());
			AdvertSearchResultDto.setAdvert_content(this.readString());
			AdvertSearchResultDto.setAdvert_pic(this.readString());
			AdvertSearchResultDto.setAdvert_video_thumbnail(this.readString());
			AdvertSearchResultDto.setAdvert_video_url(this.readString());
			AdvertSearchResultDto.setAdvert_redirect_url(this.readString());
			AdvertSearchResultDto.setAdvertColPosition(readInt());
			AdvertSearchResultDto.setAdvertColType(readInt());
			AdvertSearchResultDto.setAdvertIndex(readInt());
			AdvertSearchResultDto.setAdvertColumId(readInt());
			// The redirect type is an int followed by three string parameters and then the four
			// extension strings, so each entry totals 7 ints and 13 strings; two entries mean 14
			// ints and 26 strings after the header.
			AdvertSearchResultDto.setAdvert_redirect_type(readInt());
			AdvertSearchResultDto.setAdvert_redirect_para1(readString());
			AdvertSearchResultDto.setAdvert_redirect_para2(readString());
			AdvertSearchResultDto.setAdvert_redirect_para3(readString());
			AdvertSearchResultDto.setExtend1(this.readString());
			AdvertSearchResultDto.setExtend2(this.readString());
			AdvertSearchResultDto.setExtend3(this.readString());
			AdvertSearchResultDto.setExtend4(this.readString());
			// Appends to any list already present rather than starting a fresh one.
			this.addAdvertSearchResultDto(AdvertSearchResultDto);
		}
	}

	@Override
	protected void writeBody() {
		this.writeInt(this.returnCode);
		this.writeInt(this.advertColPosition);
		this.writeString(this.adverPopedomCode);
		this.writeString(this.searchExtend1);
		this.writeString(this.searchExtend2);
		this.writeString(this.searchExtend3);
		this.writeString(this.searchExtend4);
		// Null and empty lists are both sent as count 0.
		if (this.resultList != null && this.resultList.size() > 0) {
			int endCount = this.resultList.size();
			this.writeShort((short) endCount);
			for (int i = 0; i < endCount; i++) {
				AdvertSearchResultDto AdvertSearchResultDto = this.resultList.get(i);
				this.writeInt(AdvertSearchResultDto.getId());
				this.writeString(AdvertSearchResultDto.getAdvert_title());
				this.writeInt(AdvertSearchResultDto.getAdvert_category());
				this.writeString(AdvertSearchResultDto.getAdvert_content());
				this.writeString(AdvertSearchResultDto.getAdvert_pic());
				this.writeString(AdvertSearchResultDto.getAdvert_video_thumbnail());
				this.writeString(AdvertSearchResultDto.getAdvert_video_url());
				this.writeString(AdvertSearchResultDto.getAdvert_redirect_url());
				this.writeInt(AdvertSearchResultDto.getAdvertColPosition());
				this.writeInt(AdvertSearchResultDto.getAdvertColType());
				this.writeInt(AdvertSearchResultDto.getAdvertIndex());
				this.writeInt(AdvertSearchResultDto.getAdvertColumId());
				// These eight writes must stay in the same order as their reads in readBody,
				// directly after the four column integers.
				this.writeInt(AdvertSearchResultDto.getAdvert_redirect_type());
				this.writeString(AdvertSearchResultDto.getAdvert_redirect_para1());
				this.writeString(AdvertSearchResultDto.getAdvert_redirect_para2());
				this.writeString(AdvertSearchResultDto.getAdvert_redirect_para3());
				this.writeString(AdvertSearchResultDto.getExtend1());
				this.writeString(AdvertSearchResultDto.getExtend2());
				this.writeString(AdvertSearchResultDto.getExtend3());
				this.writeString(AdvertSearchResultDto.getExtend4());
			}
		} else {
			this.writeShort((short) 0);
		}
	}

	/**
	 * Lazily creates the list on the first entry, so it stays null when a read finds none.
	 */
	private void addAdvertSearchResultDto(AdvertSearchResultDto AdvertSearchResultDto) {
		if (this.resultList == null) {
			this.resultList = new ArrayList<AdvertSearchResultDto>();
		}
		this.resultList.add(AdvertSearchResultDto);
	}

	public int getReturnCode() {
		return returnCode;
	}

	public void setReturnCode(int returnCode) {
		this.returnCode = returnCode;
	}

	public List<AdvertSearchResultDto> getResultList() {
		return resultList;
	}

	public void setResultList(List<AdvertSearchResultDto> resultList) {
		this.resultList = resultList;
	}

	public int getAdvertColPosition() {
		return advertColPosition;
	}

	public void setAdvertColPosition(int advertColPosition) {
		this.advertColPosition = advertColPosition;
	}

	public String getAdverPopedomCode() {
		return adverPopedomCode;
	}

	public void setAdverPopedomCode(String adverPopedomCode) {
		this.adverPopedomCode = adverPopedomCode;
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
