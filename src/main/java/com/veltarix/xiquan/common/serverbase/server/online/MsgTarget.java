/*
 * Describes where a message goes: either a list of OnlineUids (while _type1 is true) or an
 * explicit operator type and id, along with sequence, tid, zip and chain settings. Setting or
 * adding uids enters list mode. setOperType and setOperId leave list mode and drop the list. While
 * in list mode, the operator getters report 0 whatever is stored. setOnlyUid leaves list mode but
 * keeps the list. getSortedOnlineUids sorts the list in place with the shared comparator unless
 * setSort(true) was called.
 */
package com.veltarix.xiquan.common.serverbase.server.online;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.apache.commons.lang3.builder.ToStringBuilder;

public class MsgTarget {
    List<OnlineUid> onlineUids;
    OnlineUid onlyUid;
    int tid, seqSeries, zip;
    byte operType, chain=83;
    long seqNo;
    
    int operId;
    private boolean _type1=true;
    /**
     * While false, every getSortedOnlineUids call sorts the list again; setSort(true) makes it
     * return the list in its current order.
     */
    private boolean isSort=false;
    
    @Override
    public String toString(){
	return ToStringBuilder.reflectionToString(this);
    }
    
    public byte getOperType() {
        // Returns 0 in list mode even if operType was set earlier and the mode later switched
        // back.
        return _type1?(byte)0:operType;
    }

    public void setOperType(byte operType) {
        this.operType = operType;
        _type1=false;
        onlineUids=null;
    }

    public int getOperId() {
        return _type1?0:operId;
    }

    public void setOperId(int operId) {
        this.operId = operId;
        _type1=false;
        onlineUids=null;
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
    public byte getChain() {
        return chain;
    }
    public void setChain(byte chain) {
        this.chain = chain;
    }
    public int getZip() {
        return zip;
    }
    public void setZip(int zip) {
        this.zip = zip;
    }
    public List<OnlineUid> getOnlineUids() {
        return onlineUids;
    }
    
    public List<OnlineUid> getSortedOnlineUids() {
		if(!isSort){
			// Sorts the stored list itself, so the new order also shows through getOnlineUids. The
			// list must be non-null, and Collections.sort throws UnsupportedOperationException on
			// an unmodifiable list.
			Collections.sort(onlineUids, OnlineUidCompartor.getComp());
		}
        return onlineUids;
    }

    public void setOnlineUids(List<OnlineUid> onlineUids) {
        // Keeps the caller's list reference, so later adds or sorts change that same list.
        this.onlineUids = onlineUids;
        _type1=true;
        operType=0; operId=0;
    }

    
    /**
     * Leaves onlineUids untouched, so the list stays readable while the operator getters now
     * return the stored operType and operId.
     */
    public void setOnlyUid(OnlineUid onlyUid) {
	_type1=false;
	this.onlyUid = onlyUid;
    }

    public OnlineUid getOnlyUid() {
	return onlyUid;
    }

    public void addOnlineUid(OnlineUid uid){
	// Creates the list lazily; because it is a list, adding the same uid twice keeps both entries.
	if(onlineUids==null)onlineUids=new ArrayList<OnlineUid>();
	onlineUids.add(uid);
	_type1=true;
    }
    
    public void addOnlineUid(List<OnlineUid> list){
	if(onlineUids==null)onlineUids=new ArrayList<OnlineUid>();
	// addAll throws NullPointerException when list is null.
	onlineUids.addAll(list);
	_type1=true;
    }

    public boolean isType1(){
        return _type1;
    }
    
    public void setSort(boolean isSort){
    	this.isSort=isSort;
    }
}
