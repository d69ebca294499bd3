/*
 * Carries a return code and a list of trajectory points, each made of a report time, an x and a y
 * coordinate as doubles, and two text fields. readFields rebuilds the list point by point through
 * addTrajectoryList. writeFields emits a short count followed by the same five values per point,
 * so the two orders must match.
 */
package com.veltarix.xiquan.common.massage.msg.p152;

import com.veltarix.xiquan.common.bean.TrajectoryInfo;
import com.veltarix.xiquan.common.massage.BaseJjhField;

import java.util.ArrayList;
import java.util.List;

/**
 * <description>
 * 152872 返回警员轨迹信息集合
 *
 * </description>
 */
public class P152872 extends BaseJjhField {

    private static final long   serialVersionUID = 7476537916390082308L;

    private int                 returnCode;

    private List<TrajectoryInfo> trajectoryList;

    @Override
    protected void readFields() {
        returnCode = readInt();
        // On a fresh object a size of zero or less leaves trajectoryList null. Only up to 32767
        // points fit the short count.
        short size = readShort();
        for(int i = 0; i< size;i++){
            TrajectoryInfo trajectoryInfo = new TrajectoryInfo();
            trajectoryInfo.setReport_time(readDate());
            trajectoryInfo.setCoordinate_x(readDouble());
            trajectoryInfo.setCoordinate_y(readDouble());
            trajectoryInfo.setExtend1(readText());
            trajectoryInfo.setExtend2(readText());
            addTrajectoryList(trajectoryInfo);
        }

    }

    @Override
    protected void writeFields() {
        writeInt(returnCode);
        // Null and empty lists both serialize as a zero count, so a reader sees neither case as
        // different.
        if (null == trajectoryList || trajectoryList.size() == 0) {
            writeShort((short) 0);
        } else {
            int len = trajectoryList.size();
            writeShort((short) len);
            for (int i = 0; i < len; i++) {
                TrajectoryInfo trajectoryInfo = trajectoryList.get(i);
                writeDate(trajectoryInfo.getReport_time());
                writeDouble(trajectoryInfo.getCoordinate_x());
                writeDouble(trajectoryInfo.getCoordinate_y());
                writeText(trajectoryInfo.getExtend1());
                writeText(trajectoryInfo.getExtend2());
            }
        }

    }

    @Override
    public int id() {
        return 152872;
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

    /**
     * Appends each point as given, with no filtering, creating the list on first use.
     */
    public void addTrajectoryList(TrajectoryInfo trajectoryInfo) {
        if(null == trajectoryList){
            this.trajectoryList = new ArrayList<TrajectoryInfo>();
        }
        this.trajectoryList.add(trajectoryInfo);
    }
}
