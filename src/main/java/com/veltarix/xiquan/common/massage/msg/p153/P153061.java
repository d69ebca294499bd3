/*
 * Carries a batch of advert report records: a short count followed by, per record, advert id,
 * column id, employee id, report type, browse duration, a report time, a region code string, a
 * mobile id and a client type. Reading and writing walk those fields in the same fixed order,
 * since the stream carries only values and no field markers.
 */
package com.veltarix.xiquan.common.massage.msg.p153;

import com.veltarix.xiquan.common.bean.AdvertReportInfo;
import com.veltarix.xiquan.common.massage.BaseJjhField;

import java.util.ArrayList;
import java.util.List;

/**
 * @ClassName: P153061
 * @Description: 广告上报协议
 */
public class P153061 extends BaseJjhField {

	private static final long serialVersionUID = 5864611041937150723L;
	private List<AdvertReportInfo> advertReportList;

	@Override
	public int id() {
		return 153061;
	}

	@Override
	protected void readBody() {

		// Despite its name, type holds the record count; a value of zero or less reads nothing and
		// leaves advertReportList as it was.
		short type = this.readShort();
		for (int i = 0; i < type; i++) {
			AdvertReportInfo info = new AdvertReportInfo();
			info.setAdvert_id(this.readInt());
			info.setAdvert_column_id(this.readInt());
			info.setEmployee_id(this.readInt());
			info.setAdvert_report_type(this.readInt());
			info.setBrowse_duration(this.readInt());
			// The time uses the base class's readTime and writeTime pair, so it must stay in this
			// slot on both sides.
			info.setAdvert_report_time(this.readTime());
			info.setReport_popedom_code(this.readString());
			info.setMobileId(this.readInt());
			info.setClientType(this.readInt());
			this.addAdvertReportList(info);
		}
	}

	@Override
	protected void writeBody() {

		// Null and empty lists are both written as count 0, and a count of 0 reads back as no list
		// at all.
		if (this.advertReportList != null && this.advertReportList.size() > 0) {
			int total = this.advertReportList.size();
			this.writeShort((short) total);
			for (int i = 0; i < total; i++) {
				AdvertReportInfo advertReportInfo = advertReportList
						.get(i);

				this.writeInt(advertReportInfo.getAdvert_id());
				this.writeInt(advertReportInfo.getAdvert_column_id());
				this.writeInt(advertReportInfo.getEmployee_id());
				this.writeInt(advertReportInfo.getAdvert_report_type());
				this.writeInt(advertReportInfo.getBrowse_duration());
				this.writeTime(advertReportInfo.getAdvert_report_time());
				this.writeString(advertReportInfo.getReport_popedom_code());
				this.writeInt(advertReportInfo.getMobileId());
				this.writeInt(advertReportInfo.getClientType());
			}
		} else {
			this.writeShort((short) 0);
		}

	}

	/**
	 * Creates the list on first use; each call from readBody appends to it and never replaces it.
	 */
	private void addAdvertReportList(AdvertReportInfo AdvertReportInfo) {
		if (this.advertReportList == null) {
			this.advertReportList = new ArrayList<AdvertReportInfo>();
		}
		this.advertReportList.add(AdvertReportInfo);
	}

	public List<AdvertReportInfo> getAdvertReportList() {
		return advertReportList;
	}

	public void setAdvertReportList(List<AdvertReportInfo> advertReportList) {
		this.advertReportList = advertReportList;
	}

}
