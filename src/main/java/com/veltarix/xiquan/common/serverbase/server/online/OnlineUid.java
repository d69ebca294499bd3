/*
 * Identifies an online user by six numbers and their colon-joined text
 * "srvType:srvId:usrType:usrId:userMcodeId:srvSeq". One constructor parses the text into the
 * numbers, and the other builds the text from them, so both forms always exist. Equality, hashing
 * and toString use only the text.
 */
package com.veltarix.xiquan.common.serverbase.server.online;

public class OnlineUid {
    private String uid;
    private int srvType, srvId;
    private int usrType, usrId;
    private long srvSeq;
    private int userMcodeId;

    public OnlineUid(String uid) {
	if (uid == null)
	    throw new NullPointerException("uid is NULL.");
	this.uid = uid;
	// Any parse failure is rethrown as IllegalArgumentException, while a null uid fails earlier
	// with NullPointerException. For example, "1:2:3:42:5:100" gives srvType 1, srvId 2, usrType
	// 3, usrId 42, userMcodeId 5 and srvSeq 100.
	try {
	    decode();
	} catch (Exception e) {
	    throw new IllegalArgumentException("Invalid uid format:" + e);
	}
    }

    public OnlineUid(int srvType, int srvId, int usrType, int usrId, int userMcodeId, long srvSeq) {
	this.srvType = srvType;
	this.srvId = srvId;
	this.usrType = usrType;
	this.usrId = usrId;
	this.userMcodeId = userMcodeId;
	this.srvSeq = srvSeq;
	try {
	    encode();
	} catch (Exception e) {
	    throw new IllegalArgumentException("Invalid uid format:" + e);
	}
    }

    private void decode() {
	// Fewer than six parts throws ArrayIndexOutOfBoundsException and a non-number throws
	// NumberFormatException. Parts after the sixth are ignored but stay in uid.
	String[] ts = uid.split(":");
	srvType = Integer.parseInt(ts[0]);
	srvId = Integer.parseInt(ts[1]);
	usrType = Integer.parseInt(ts[2]);
	usrId = Integer.parseInt(ts[3]);
	userMcodeId = Integer.parseInt(ts[4]);
	srvSeq = Long.parseLong(ts[5]);
    }

    private void encode() {
	uid = new StringBuilder().append(srvType).append(":").append(srvId).append(":").append(usrType).append(":")
		.append(usrId).append(":").append(userMcodeId).append(":").append(srvSeq).toString();
    }

    public String getUid() {
	return uid;
    }

    public int getSrcType() {
	return srvType;
    }

    public int getSrcId() {
	return srvId;
    }

    public int getUserType() {
	return usrType;
    }

    public int getUserId() {
	return usrId;
    }

    public long getSrcSeq() {
	return srvSeq;
    }
    
    public int getUserMcodeId(){
	return userMcodeId;
    }

    @Override
    public boolean equals(Object obj) {
	if (this == obj)
	    return true;
	else if (obj instanceof OnlineUid) {
	    OnlineUid uid2 = (OnlineUid) obj;
	    // Compares the stored text, so "01:2:3:4:5:6" and "1:2:3:4:5:6" are unequal even though
	    // their numbers match.
	    return uid.equals(uid2.uid);
	}
	return false;
    }

    @Override
    public int hashCode() {
	return uid.hashCode();
    }

    @Override
    public String toString() {
	return uid.toString();
    }
}
