/*
 * Carries a return code and a counted list of trajectory points, each a report date followed by
 * two doubles for the x and y coordinates. decodeBody and encodeBody use the same order. Decoding
 * appends through addTrajectoryList, which creates the list on first use.
 */
package com.veltarix.xiquan.common.massage.msg.p152;

import com.veltarix.xiquan.common.bean.TrajectoryInfo;
import com.veltarix.xiquan.common.massage.BaseJjhField;

import java.util.ArrayList;
import java.util.List;

/**
 * 员工实时轨迹返回
 */
public class P152252 extends BaseJjhField {

	private static final long serialVersionUID = 7476537916390082308L;

	private int returnCode;

	private List<TrajectoryInfo> trajectoryList;

	@Override
	protected void decodeBody() {
		// 返回值
		returnCode = readInt();

		// 个数
		short numberOfGroup = readShort();
		// A zero or negative count reads no points and leaves trajectoryList null.
		for (int i = 0; i < numberOfGroup; i++) {

			TrajectoryInfo vo = new TrajectoryInfo();

			vo.setReport_time(readDate());
			vo.setCoordinate_x(readDouble());
			vo.setCoordinate_y(readDouble());

			this.addTrajectoryList(vo);

		}
	}

	@Override
	protected void encodeBody() {
		// 返回值
		writeInt(returnCode);

		// A null or empty list is sent as a zero count, so the reader stops right after the return
		// code.
		if (trajectoryList == null || trajectoryList.size() == 0) {
			writeShort((short) 0);
			return;
		}

		// 个数
		int numberOfGroup = trajectoryList.size();
		// The short cast requires the list to hold at most 32767 points for the count to match the
		// points that follow.
		writeShort((short) numberOfGroup);

		for (int i = 0; i < numberOfGroup; i++) {
			TrajectoryInfo sub = trajectoryList.get(i);
			writeDate(sub.getReport_time());
			writeDouble(sub.getCoordinate_x());
			writeDouble(sub.getCoordinate_y());
		}

	}

	@Override
	public int id() {
		return 152252;
	}

	public int getReturnCode() {
		return returnCode;
	}

	public void setReturnCode(int returnCode) {
		this.returnCode = returnCode;
	}

	public List<TrajectoryInfo> getTrajectoryList() {
		return trajectoryList;
	}

	public void setTrajectoryList(List<TrajectoryInfo> trajectoryList) {
		this.trajectoryList = trajectoryList;
	}

	public void addTrajectoryList(TrajectoryInfo trajectoryInfo) {
		if (this.trajectoryList == null) {
			this.trajectoryList = new ArrayList<TrajectoryInfo>();
		}
		this.trajectoryList.add(trajectoryInfo);
	}
}
