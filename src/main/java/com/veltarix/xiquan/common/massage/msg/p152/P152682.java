/*
 * Carries a return code, one training record and its attachment list, decoded from and encoded to
 * one fixed sequence. The training record here has seventeen fields, three more than each record
 * in P152652: an expiry day count, a pass mark and an exam URL. The two layouts are therefore not
 * interchangeable. After the record come a short attachment count and six fields per attachment.
 */
package com.veltarix.xiquan.common.massage.msg.p152;

import com.veltarix.xiquan.common.bean.TrainingAttInfo;
import com.veltarix.xiquan.common.bean.TrainingInfo;
import com.veltarix.xiquan.common.massage.BaseJjhField;
import com.veltarix.xiquan.common.massage.bean.TrainingInfoDto;

import java.util.ArrayList;
import java.util.List;

public class P152682 extends BaseJjhField{
	private static final long serialVersionUID = 370855181834679694L;

	@Override
	public int id() {
		return 152682;
	}

	private int returnCode;
	TrainingInfoDto dto;

	@Override
	protected void decodeBody() {
		this.returnCode = readInt();
		// Decoding always replaces dto with a new object, so training data and attachments from an
		// earlier decode are not kept.
		dto = new TrainingInfoDto();
		
		TrainingInfo p = new TrainingInfo();
		
		p.setId(readInt());
		p.setTitle(readString());
		p.setType(readInt());
		p.setPrice(readDouble());
		p.setPoints(readDouble());
		p.setDescription(readString());
		p.setExpired_days(readInt());
		p.setStart_time(readDate());
		p.setEnd_time(readDate());
		p.setSignup_endtime(readDate());
		p.setExam_pass_points(readDouble());
		p.setExam_url(readString());
		p.setLimit_days(readInt());
		p.setCreated_at(readDate());
		p.setIsExam(readInt());
		p.setExtend1(readString());
		p.setExtend2(readString());
		dto.setTrainingInfo(p);
		
		short attNum = readShort();
		List<TrainingAttInfo> attList = new ArrayList<>();
		// A zero or negative count skips the loop and leaves an empty, non-null attachment list on
		// the dto.
		for(int i=0;i<attNum;i++){
			TrainingAttInfo info = new TrainingAttInfo();
			info.setAtt_name(readString());
			info.setAtt_type(readInt());
			info.setAtt_desc(readString());
			info.setAtt_cont(readString());
			info.setExtend1(readString());
			info.setExtend2(readString());
			attList.add(info);
		}
		dto.setAttList(attList);
	}

	@Override
	protected void encodeBody() {
		writeInt(this.returnCode);
		// With no dto or no TrainingInfo, a default TrainingInfo is encoded. The training fields
		// are then still present in full, so the attachment count lands where decodeBody expects
		// it.
		TrainingInfo p = null;
		if (dto == null){
			p = null;
		} else {
			p = dto.getTrainingInfo();
		}
		if (p == null){
			p = new TrainingInfo();
		}
		writeInt(p.getId());
		writeString(p.getTitle());
		writeInt(p.getType());
		writeDouble(p.getPrice());
		writeDouble(p.getPoints());
		writeString(p.getDescription());
		writeInt(p.getExpired_days());
		writeDate(p.getStart_time());
		writeDate(p.getEnd_time());
		writeDate(p.getSignup_endtime());
		writeDouble(p.getExam_pass_points());
		writeString(p.getExam_url());
		writeInt(p.getLimit_days());
		writeDate(p.getCreated_at());
		writeInt(p.getIsExam());
		writeString(p.getExtend1());
		writeString(p.getExtend2());
		
		List<TrainingAttInfo> attList = null;
		if(dto != null){
			attList = dto.getAttList();
		}
		// A missing dto, a null list and an empty list all encode as a zero count.
		if (attList == null || attList.size() == 0){
			writeShort((short)0);
		} else {
			int len = attList.size();
			writeShort((short)len);
			for (int j = 0; j < len; j++) {
				TrainingAttInfo info = attList.get(j);
				writeString(info.getAtt_name());
				writeInt(info.getAtt_type());
				writeString(info.getAtt_desc());
				writeString(info.getAtt_cont());
				writeString(info.getExtend1());
				writeString(info.getExtend2());
			}
		}
	}

	public int getReturnCode() {
		return returnCode;
	}

	public void setReturnCode(int returnCode) {
		this.returnCode = returnCode;
	}
	public TrainingInfoDto getDto() {
		return dto;
	}
	public void setDto(TrainingInfoDto dto) {
		this.dto = dto;
	}
}
