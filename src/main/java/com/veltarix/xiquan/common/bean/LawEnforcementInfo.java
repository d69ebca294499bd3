/*
 * Holds one row of the law_enforcement_info table as a BaseDbEntity, with getters and setters for
 * its columns and a media list kept beside them. deepClone starts from the parent's copy and then
 * gives the copy its own Date objects, so changing a date on one bean does not change the other.
 * hashCode and equals compare the same set of fields and treat blank text as absent. The creation
 * and change times, the creator fields, site_code and the media list take no part in that
 * comparison. getLoadInitCondition supplies an ORDER BY fragment for this table.
 */
package com.veltarix.xiquan.common.bean;

import com.velribex.storehouse.annotation.NjTransient;
import com.velribex.storehouse.db.BaseDbEntity;
import com.veltarix.xiquan.common.util.XqStringUtil;

import java.util.Date;
import java.util.List;
import java.util.Objects;

/**
 * 类功能说明<br>
 * 详细描述: 执法信息bean<br>
 */
public class LawEnforcementInfo extends BaseDbEntity {
	/**
	 * created_at and modified_at are deep-copied by deepClone but take no part in hashCode, equals
	 * or toString.
	 */
	private Date created_at;
	private Date modified_at;
	private String enforcement_name;
	private Date enforcement_begin;
	private Date enforcement_end;
	private String enforcement_participant;
	private String enforcement_desc;
	private String creater_name;
	/**
	 * creater_name and creater_id are printed by toString but left out of hashCode and equals.
	 */
	private int creater_id;
	private String site_short_name;
	private int site_id;
	private String extend1;
	private String extend2;
	private String extend3;
	private String extend4;
	@NjTransient
	private List<LawEnforcementMedia> mediaList;
	
	/**
	 * site_code is left out of hashCode, equals and toString, so two beans that differ only here
	 * are equal.
	 */
	private String site_code;
	@Override
	public String getTableName() {
		return "law_enforcement_info";
	}
	public Date getCreated_at() {
		return created_at;
	}
	public void setCreated_at(Date created_at) {
		this.created_at = created_at;
	}
	public Date getModified_at() {
		return modified_at;
	}
	public void setModified_at(Date modified_at) {
		this.modified_at = modified_at;
	}
	public String getEnforcement_name() {
		return enforcement_name;
	}
	public void setEnforcement_name(String enforcement_name) {
		this.enforcement_name = enforcement_name;
	}
	public Date getEnforcement_begin() {
		return enforcement_begin;
	}
	public void setEnforcement_begin(Date enforcement_begin) {
		this.enforcement_begin = enforcement_begin;
	}
	public Date getEnforcement_end() {
		return enforcement_end;
	}
	public void setEnforcement_end(Date enforcement_end) {
		this.enforcement_end = enforcement_end;
	}
	public String getEnforcement_participant() {
		return enforcement_participant;
	}
	public void setEnforcement_participant(String enforcement_participant) {
		this.enforcement_participant = enforcement_participant;
	}
	public String getEnforcement_desc() {
		return enforcement_desc;
	}
	public void setEnforcement_desc(String enforcement_desc) {
		this.enforcement_desc = enforcement_desc;
	}
	public String getCreater_name() {
		return creater_name;
	}
	public void setCreater_name(String creater_name) {
		this.creater_name = creater_name;
	}
	public int getCreater_id() {
		return creater_id;
	}
	public void setCreater_id(int creater_id) {
		this.creater_id = creater_id;
	}
	
	public String getSite_short_name() {
		return site_short_name;
	}
	public void setSite_short_name(String site_short_name) {
		this.site_short_name = site_short_name;
	}
	public int getSite_id() {
		return site_id;
	}
	public void setSite_id(int site_id) {
		this.site_id = site_id;
	}
	public String getExtend1() {
		return extend1;
	}
	public void setExtend1(String extend1) {
		this.extend1 = extend1;
	}
	public String getExtend2() {
		return extend2;
	}
	public void setExtend2(String extend2) {
		this.extend2 = extend2;
	}
	public String getExtend3() {
		return extend3;
	}
	public void setExtend3(String extend3) {
		this.extend3 = extend3;
	}
	
	public String getExtend4() {
		return extend4;
	}
	public void setExtend4(String extend4) {
		this.extend4 = extend4;
	}
	public String getSite_code() {
		return site_code;
	}
	public void setSite_code(String site_code) {
		this.site_code = site_code;
	}
	@Override
	public LawEnforcementInfo deepClone(){
		// The parent copy comes first. The lines after it replace its Date references, because
		// Date is mutable and a shared instance would let a change on the clone reach the
		// original. A null date stays null.
		LawEnforcementInfo bean = (LawEnforcementInfo)super.deepClone();
		bean.created_at = this.created_at==null ? null : (Date)this.created_at.clone();
		bean.modified_at = this.modified_at==null ? null : (Date)this.modified_at.clone();
		bean.enforcement_begin = this.enforcement_begin==null ? null : (Date)this.enforcement_begin.clone();
		bean.enforcement_end = this.enforcement_end==null ? null : (Date)this.enforcement_end.clone();
		
		return bean;
	}
	
	public List<LawEnforcementMedia> getMediaList() {
		return mediaList;
	}
	public void setMediaList(List<LawEnforcementMedia> mediaList) {
		this.mediaList = mediaList;
	}
	
	@Override
	public int hashCode() {
		// Each step multiplies by 31 and adds one field's hash, and int overflow wraps around. For
		// example, starting at 1 with id 7 gives 31*1+7=38, and a blank enforcement_name then
		// gives 38*31+0=1178.
		final int prime = 31;
		int result = 1;
		result = prime * result + this.id;
		// Blank text adds 0, matching sameText in equals, so beans that equals treats as equal
		// also get the same hash.
		result = prime * result
				+ ((XqStringUtil.isBlank(enforcement_name)) ? 0 : enforcement_name.hashCode());
		result = prime * result
				+ ((enforcement_begin==null) ? 0 : enforcement_begin.hashCode());
		result = prime * result
				+ ((enforcement_end==null) ? 0 : enforcement_end.hashCode());
		result = prime * result
				+ ((XqStringUtil.isBlank(enforcement_participant)) ? 0 : enforcement_participant.hashCode());
		result = prime * result
				+ ((XqStringUtil.isBlank(enforcement_desc)) ? 0 : enforcement_desc.hashCode());
		result = prime * result
				+ ((XqStringUtil.isBlank(site_short_name)) ? 0 : site_short_name.hashCode());
		result = prime * result
				+ this.site_id;
		result = prime * result
				+ ((XqStringUtil.isBlank(extend1)) ? 0 : extend1.hashCode());
		result = prime * result
				+ ((XqStringUtil.isBlank(extend2)) ? 0 : extend2.hashCode());
		result = prime * result
				+ ((XqStringUtil.isBlank(extend3)) ? 0 : extend3.hashCode());
		result = prime * result
				+ ((XqStringUtil.isBlank(extend4)) ? 0 : extend4.hashCode());
		
		return result;
	}
	
	/*
	 * 按参与hashCode计算的字段判断相等
	 */
	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		// getClass is used rather than instanceof, so an instance of a subclass never equals a
		// LawEnforcementInfo.
		if (obj == null || getClass() != obj.getClass()) {
			return false;
		}
		LawEnforcementInfo other = (LawEnforcementInfo) obj;
		// The int fields are checked first because they are the cheapest checks. Dates go through
		// Objects.equals, so two nulls match.
		return this.id == other.id
				&& this.site_id == other.site_id
				&& sameText(enforcement_name, other.enforcement_name)
				&& Objects.equals(enforcement_begin, other.enforcement_begin)
				&& Objects.equals(enforcement_end, other.enforcement_end)
				&& sameText(enforcement_participant, other.enforcement_participant)
				&& sameText(enforcement_desc, other.enforcement_desc)
				&& sameText(site_short_name, other.site_short_name)
				&& sameText(extend1, other.extend1)
				&& sameText(extend2, other.extend2)
				&& sameText(extend3, other.extend3)
				&& sameText(extend4, other.extend4);
	}
	
	/**
	 * Two values that XqStringUtil.isBlank both accepts count as a match. Otherwise the check is
	 * exact and case-sensitive, so a blank value never matches a non-blank one.
	 */
	private static boolean sameText(String a, String b) {
		if (XqStringUtil.isBlank(a)) {
			return XqStringUtil.isBlank(b);
		}
		return a.equals(b);
	}
	
	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append("LawEnforcementInfo [enforcement_name=");
		builder.append(enforcement_name);
		builder.append(", enforcement_begin=");
		builder.append(enforcement_begin);
		builder.append(", enforcement_end=");
		builder.append(enforcement_end);
		builder.append(", enforcement_participant=");
		builder.append(enforcement_participant);
		builder.append(", enforcement_desc=");
		builder.append(enforcement_desc);
		builder.append(", creater_name=");
		builder.append(creater_name);
		builder.append(", creater_id=");
		builder.append(creater_id);
		builder.append(", site_short_name=");
		builder.append(site_short_name);
		builder.append(", site_id=");
		builder.append(site_id);
		// The media part is added only when the list is non-null and non-empty, and each element's
		// toString is joined inside the braces without separators. id, the two timestamps,
		// site_code and the extend fields are not printed.
		if (mediaList!=null && mediaList.size()>0){
			builder.append("mediaList{");
			for(LawEnforcementMedia media : mediaList){
				builder.append(media.toString());
			}
			builder.append("}");
		}
		
		builder.append("]");
		return builder.toString();
	}
	@Override
	public String getLoadInitCondition(){
		// Sorts by enforcement_begin newest first, breaks ties by enforcement_end ascending, and
		// uses id as the last tie-breaker. The spaces at each end keep the fragment apart from any
		// text joined on either side.
		return " ORDER BY enforcement_begin desc,enforcement_end, id ";
	}
	
}
