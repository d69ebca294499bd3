/*
 * Carries a return code and a list of training records, decoding them from and encoding them to
 * one field order. The body is an int return code, then a short record count, then fourteen fields
 * per record: int, string, int, two doubles, string, three dates, int, date, int and two strings.
 * decodeBody and encodeBody must stay mirror images of each other.
 */
package com.veltarix.xiquan.common.massage.msg.p152;

import com.veltarix.xiquan.common.bean.TrainingInfo;
import com.veltarix.xiquan.common.massage.BaseJjhField;
import com.veltarix.xiquan.common.massage.bean.TrainingInfoDto;

import java.util.ArrayList;
import java.util.List;

public class P152652 extends BaseJjhField{
	private static final long serialVersionUID = 7451056306668726692L;

	@Override
	public int id() {
		return 152652;
	}

	private int returnCode;
	List<TrainingInfoDto> list;

	@Override
	protected void decodeBody() {
		this.returnCode = readInt();
		short num = readShort();
		// A new list is built on every decode. A zero or negative count skips the loop and leaves
		// an empty list rather than null.
		list = new ArrayList<>();
		for(int i=0;i<num;i++){
			TrainingInfoDto dto = new TrainingInfoDto();
			
			TrainingInfo p = new TrainingInfo();
			
			p.setId(readInt());
			p.setTitle(readString());
			p.setType(readInt());
			p.setPrice(readDouble());
			p.setPoints(readDouble());
			p.setDescription(readString());
			p.setStart_time(readDate());
			p.setEnd_time(readDate());
			p.setSignup_endtime(readDate());
			p.setLimit_days(readInt());
			p.setCreated_at(readDate());
			p.setIsExam(readInt());
			p.setExtend1(readString());
			p.setExtend2(readString());

			dto.setTrainingInfo(p);
			list.add(dto);
		}
	}

	@Override
	protected void encodeBody() {
		writeInt(this.returnCode);
		// A null list and an empty list both write a zero count.
		if (list == null || list.size() == 0){
			writeShort((short)0);
		} else {
			int len = list.size();
			writeShort((short)len);
			for (int i = 0; i < len; i++) {
				TrainingInfoDto dto = list.get(i);
				TrainingInfo p = null;
				// Null entries, and entries without a TrainingInfo, are written as a default
				// TrainingInfo. This keeps the number of records written equal to the count sent
				// above.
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
				writeDate(p.getStart_time());
				writeDate(p.getEnd_time());
				writeDate(p.getSignup_endtime());
				writeInt(p.getLimit_days());
				writeDate(p.getCreated_at());
				writeInt(p.getIsExam());
				writeString(p.getExtend1());
				writeString(p.getExtend2());
			}
		}
	}

	public int getReturnCode() {
		return returnCode;
	}

	public void setReturnCode(int returnCode) {
		this.returnCode = returnCode;
	}
	public List<TrainingInfoDto> getList() {
		return list;
	}
	public void setList(List<TrainingInfoDto> list) {
		this.list = list;
	}
}
