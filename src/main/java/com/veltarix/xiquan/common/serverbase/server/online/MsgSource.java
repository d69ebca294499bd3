/*
 * Holds the origin of a message: sequence fields, tid, account id, source type and ip, plus an
 * operator identity kept in one of two modes. While _type1 is true, getOperType and getOperId read
 * from the attached OnlineUid. Calling setOperType or setOperId switches to the explicit fields
 * and drops the uid. setOnlineUid switches back and zeroes those fields, so the last of these
 * setters called decides what the operator getters report.
 */
package com.veltarix.xiquan.common.serverbase.server.online;

import org.apache.commons.lang3.builder.ToStringBuilder;

public class MsgSource {
    OnlineUid onlineUid;
    int seqSeries, tid, accntId;
    long seqNo;
    byte sourceType;
    String ip;
    
    byte operType;
    int operId;
    /**
     * Starts true, so the operator getters read onlineUid, which must be set before they are
     * called unless an explicit operator setter has run.
     */
    private boolean _type1=true;

    @Override
    public String toString(){
	return ToStringBuilder.reflectionToString(this);
    }
    
    public OnlineUid getOnlineUid() {
	return onlineUid;
    }
    public void setOnlineUid(OnlineUid onlineUid) {
	this.onlineUid = onlineUid;
	_type1=true;
	operType=0; operId=0;
    }
    public int getSeqSeries() {
	return seqSeries;
    }
    public void setSeqSeries(int seqSeries) {
	this.seqSeries = seqSeries;
    }
    public long getSeqNo() {
	return seqNo;
    }
    public void setSeqNo(long seqNo) {
	this.seqNo = seqNo;
    }
    public int getTid() {
	return tid;
    }
    public void setTid(int tid) {
	this.tid = tid;
    }
    public int getAccntId() {
	return accntId;
    }
    public void setAccntId(int accntId) {
	this.accntId = accntId;
    }
    public String getIp() {
	return ip;
    }
    public void setIp(String ip) {
	this.ip = ip;
    }
    public int getOperId() {
	// With a uid "1:2:3:42:5:9" attached this returns 42; after setOperId(7) it returns 7.
	return _type1?onlineUid.getUserId():operId;
    }
    
    public void setOperType(byte operType) {
	this.operType = operType;
	_type1=false;
	onlineUid=null;
    }
    public void setOperId(int operId) {
	this.operId = operId;
	_type1=false;
	onlineUid=null;
    }
    
    public byte getOperType() {
	// The int user type is cast to byte, so only its low 8 bits are kept.
	return _type1?(byte)onlineUid.getUserType():operType;
    }
    public byte getSourceType() {
        return sourceType;
    }

    public void setSourceType(byte sourceType) {
        this.sourceType = sourceType;
    }
    
    public boolean isType1(){return _type1;}
}
