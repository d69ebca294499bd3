/*
 * Converts a site record plus its list of recruitment positions to and from a binary body, using
 * the read and write helpers inherited from BaseJjhField. readBody fills the fields in one fixed
 * order, and writeBody emits the same fields in the same order. Any field that is added or moved
 * must therefore be changed in both methods at once. The list goes on the wire as a short count
 * followed by 19 values per position. Four of those values are unnamed strings, which are read and
 * dropped on input and filled with empty strings on output.
 */
package com.veltarix.xiquan.common.massage.msg.p156;

import com.veltarix.xiquan.common.massage.BaseJjhField;
import com.veltarix.xiquan.common.massage.bean.RecruitmentPositionDto;

import java.util.ArrayList;
import java.util.List;

public class P156152 extends BaseJjhField {

	private static final long serialVersionUID = 847936052792248114L;

	private int returnCode;
	/**
	 * Stays null until readBody decodes at least one entry or setPositionList is called, so a
	 * decoded count of zero leaves it null rather than empty.
	 */
	private List<RecruitmentPositionDto> positionList;
	private int siteId;
	private String siteName;
	private String siteAddress;
	private int isUserCompanyFavorite;
	private String siteDescription;
	private String sitePhoto;

	@Override
	public int id() {
		return 156152;
	}

	@Override
	protected void readBody() {
		// The wire order differs from the declaration order: siteDescription comes before
		// isUserCompanyFavorite, and sitePhoto follows them.
		this.returnCode = readInt();
		this.siteId=readInt();
		this.siteName=readString();
		this.siteAddress=readString();
		this.siteDescription=readString();
		this.isUserCompanyFavorite=readInt();
		this.sitePhoto=readString();
		// A count of zero or a negative short runs the loop zero times. For example, a count of 2
		// is followed by 2 × 19 = 38 values.
		short n = readShort();
		for (int i = 0; i < n; i++) {
			RecruitmentPositionDto recruitmentPosition = new RecruitmentPositionDto();
			
			recruitmentPosition.setId(readInt());
			recruitmentPosition.setPosition_name(readString());
			recruitmentPosition.setPosition_description(readString());
			recruitmentPosition.setSalary_type(readInt());
			recruitmentPosition.setSalary_max(readDecimal());
			recruitmentPosition.setSalary_min(readDecimal());
			recruitmentPosition.setService_year_require(readInt());
			recruitmentPosition.setEducation_min(readInt());
			recruitmentPosition.setRecruitment_num(readInt());
			// skipped fields
			readString();
			readString();
			recruitmentPosition.setPosition_require_description(readString());
			recruitmentPosition.setPublish_time(readTime());
			recruitmentPosition.setWork_address(readString());
			recruitmentPosition.setSalaryStr(readString());
			recruitmentPosition.setExperienceStr(readString());
			recruitmentPosition.setEducationStr(readString());
			// skipped fields
			readString();
			readString();
			
			// Appends to any list already held, so calling readBody twice on one instance keeps
			// the entries from both calls.
			addPositionList(recruitmentPosition);
		}
	}

	@Override
	protected void writeBody() {
		writeInt(this.returnCode);
		writeInt(this.siteId);
		writeString(this.siteName);
		writeString(this.siteAddress);
		writeString(this.siteDescription);
		writeInt(this.isUserCompanyFavorite);
		writeString(this.sitePhoto);
		// A null list and an empty list both produce a count of 0 with no entries after it, which
		// readBody decodes as no positions.
		if (this.positionList == null || this.positionList.size() == 0) {
			writeShort((short) 0);
			return;
		} else  {
			int len = this.positionList.size();
			// The size is cast to short, so only its low 16 bits reach the wire as the count.
			writeShort((short) len);
			for (int i = 0; i < len; i++) {
				RecruitmentPositionDto recruitmentPosition = this.positionList.get(i);
				writeInt(recruitmentPosition.getId());
				writeString(recruitmentPosition.getPosition_name());
				writeString(recruitmentPosition.getPosition_description());
				writeInt(recruitmentPosition.getSalary_type());
				writeDecimal(recruitmentPosition.getSalary_max());
				writeDecimal(recruitmentPosition.getSalary_min());
				writeInt(recruitmentPosition.getService_year_require());
				writeInt(recruitmentPosition.getEducation_min());
				writeInt(recruitmentPosition.getRecruitment_num());
				// Empty strings fill the two slots that readBody skips here, keeping each entry at
				// 19 values.
				writeString("");
				writeString("");
				writeString(recruitmentPosition.getPosition_require_description());
				writeTime(recruitmentPosition.getPublish_time());
				writeString(recruitmentPosition.getWork_address());
				writeString(recruitmentPosition.getSalaryStr());
				writeString(recruitmentPosition.getExperienceStr());
				writeString(recruitmentPosition.getEducationStr());
				// The two trailing placeholders match the two strings readBody discards after
				// educationStr.
				writeString("");
				writeString("");
			}
		}
	}
	

	public int getReturnCode() {
		return returnCode;
	}

	public List<RecruitmentPositionDto> getPositionList() {
		return positionList;
	}

	public void setReturnCode(int returnCode) {
		this.returnCode = returnCode;
	}

	public void setPositionList(List<RecruitmentPositionDto> positionList) {
		this.positionList = positionList;
	}

	public int getSiteId() {
		return siteId;
	}

	public String getSiteName() {
		return siteName;
	}

	public String getSiteAddress() {
		return siteAddress;
	}

	public int getIsUserCompanyFavorite() {
		return isUserCompanyFavorite;
	}

	public void setSiteId(int siteId) {
		this.siteId = siteId;
	}

	public void setSiteName(String siteName) {
		this.siteName = siteName;
	}

	public void setSiteAddress(String siteAddress) {
		this.siteAddress = siteAddress;
	}

	public void setIsUserCompanyFavorite(int isUserCompanyFavorite) {
		this.isUserCompanyFavorite = isUserCompanyFavorite;
	}
	/**
	 * Creates an ArrayList on first use, so readBody needs no prior setup of positionList.
	 */
	private void addPositionList(RecruitmentPositionDto positionInfo) {
		if (positionList == null) {
			positionList = new ArrayList<RecruitmentPositionDto>();
		}
		positionList.add(positionInfo);
	}

	public String getSiteDescription() {
		return siteDescription;
	}

	public String getSitePhoto() {
		return sitePhoto;
	}

	public void setSiteDescription(String siteDescription) {
		this.siteDescription = siteDescription;
	}

	public void setSitePhoto(String sitePhoto) {
		this.sitePhoto = sitePhoto;
	}

}
