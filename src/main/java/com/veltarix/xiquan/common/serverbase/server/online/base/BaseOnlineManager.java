/*
 * Keeps a concurrent registry of online sessions keyed by OnlineUid and builds CornuMessage
 * objects to push to them: broadcasts to every session or to one user type, private pushes to
 * target uids, and responses that echo a caller's sequence number. Every send to an OnlineSession
 * goes through sendMsg or sendMsgSeq, which skip null sessions and stamp a per-session private
 * sequence number onto messages whose seqSeries is 1. Multi-uid pushes are grouped by each uid's
 * source server, and each group is sent once to that server's session with a P159011 field listing
 * the uids. Sessions are built by the createOnlineSession overloads but enter the registry only
 * through addOnlineSession, and subclasses supply the server identity.
 */
package com.veltarix.xiquan.common.serverbase.server.online.base;

import com.braronex.phoenix.cornu.CornuMessage;
import com.braronex.phoenix.cornu.field.DataField;
import com.veltarix.xiquan.common.constant.XqOnlineConstant;
import com.veltarix.xiquan.common.massage.BaseJjhField;
import com.veltarix.xiquan.common.massage.msg.onlineuid.P159011;
import com.veltarix.xiquan.common.serverbase.server.online.MsgTarget;
import com.veltarix.xiquan.common.serverbase.server.online.OnlineUid;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.apache.mina.core.session.IoSession;

/**
 * Subclasses provide the server id, type, name and version used when building uids; the registry
 * and series counters belong to each instance, while the uid counter is static.
 */
public abstract class BaseOnlineManager {

    private static final Log log = LogFactory.getLog(BaseOnlineManager.class);
    /**
     * Shared by every manager in the JVM and starts at 100, so the first value issued is 101; each
     * createOnlineSession that builds a new OnlineUid takes at least one value from it.
     */
    private static final AtomicInteger _onlineUid = new AtomicInteger(100);
    
    /**
     * Live sessions keyed by uid; scans below iterate the key set while other threads may add or
     * remove entries, which is why each get() is re-checked for null.
     */
    protected ConcurrentHashMap<OnlineUid, OnlineSession> onlineSessions;
    
    //为广播注册的seqSeries
    protected ConcurrentHashMap<Short, AtomicLong> seriesCounters;

    protected BaseOnlineManager() {
	this.onlineSessions = new ConcurrentHashMap<OnlineUid, OnlineSession>();
	// Broadcast series counters exist only for series registered through addBoardcastSeries.
	this.seriesCounters = new ConcurrentHashMap<Short, AtomicLong>();
    }

    /**
     * 增加一个广播序列
     * @param seqSeries
     */
    public void addBoardcastSeries(short seqSeries){
	// put replaces any existing counter, so registering a series again resets it to zero.
	this.seriesCounters.put(seqSeries, new AtomicLong(0L));
    }
    
    public int nextBoardcastSeries(short seqSeries){
	AtomicLong c =  this.seriesCounters.get(seqSeries);
	// Returns 0 for an unregistered series; otherwise it increments first, so the first call after
	// registering returns 1, and the long counter is narrowed to int.
	return c==null?0:(int) c.incrementAndGet();
    }
    
    public void broadcastMsg(int tid, List<BaseJjhField> fields){
	CornuMessage msg = new CornuMessage();
	// seqSeries 1 makes sendMsg stamp each recipient's own private sequence number onto the shared
	// message just before sending it.
	msg.setSeqSeries(1);
	msg.setTid(tid);
	msg.setFields(fields == null ? null : fields.toArray(new BaseJjhField[0]));
	
	broadcastMsg(msg);
    }
    
    public void broadcastMsg(CornuMessage msg){
	// Unlike the user-type overload, an exception from one session is not caught here and stops
	// delivery to the remaining sessions.
	for (OnlineSession s : onlineSessions.values()) {
	    sendMsg(s, msg);
	}
    }
    
    public void broadcastMsg(int tid, DataField[] fields) {
	CornuMessage msg = new CornuMessage();
	msg.setSeqSeries(1);
	msg.setTid(tid);
	msg.setFields(fields);

	for (OnlineSession s : onlineSessions.values()) {
	    sendMsg(s, msg);
	}
    }
    
    public void broadcastMsg(int tid, BaseJjhField field) {
	CornuMessage msg = new CornuMessage();
	msg.setSeqSeries(1);
	msg.setTid(tid);
	msg.addField(field);
	for (OnlineSession s : onlineSessions.values()) {
	    sendMsg(s, msg);
	}
    }

    /**
     * 按用户类型-用户来广播
     * @param userType
     * @param tid
     * @param field
     */
    public void broadcastMsg(int userType, int tid, BaseJjhField field) {
	CornuMessage msg = new CornuMessage();
	msg.setSeqSeries(1);
	msg.setTid(tid);
	msg.addField(field);
	
	broadcastMsg(userType, msg);
    }
    
    public int broadcastMsgSeq(int userType, int tid, BaseJjhField field) {
	CornuMessage msg = new CornuMessage();
	msg.setSeqSeries(1);
	msg.setTid(tid);
	msg.addField(field);
	
	return broadcastMsgSeq(userType, msg);
    }
    
    /**
     * 用户消息广播
     * @param userType
     * @param msg
     */
    public void broadcastMsg(int userType, CornuMessage msg){
	// Builds a fresh list of matching sessions, so sessions registered after this call do not
	// receive the message.
	List<OnlineSession> ss = getOnlineSessionByUserType(userType);
	if (ss == null || ss.size() == 0) {
	    return;
	}

	for (OnlineSession s : ss) {
	    try {
		// Failures are logged per session so that one broken connection does not stop delivery to
		// the rest.
		sendMsg(s, msg);
	    } catch (Exception e) {
		log.error("发送消息错误", e);
	    }
	}
    }
    
    public int broadcastMsgSeq(int userType, CornuMessage msg){
	List<OnlineSession> ss = getOnlineSessionByUserType(userType);
	if (ss == null || ss.size() == 0) {
	    return 0;
	}
	// Ends as the sequence number of the last session whose send completed; e.g. three sessions
	// assigned 5, 9 and 2 return 2, and a session that throws leaves the previous value in place.
	int seriesNo = 0;
	for (OnlineSession s : ss) {
	    try {
		seriesNo = sendMsgSeq(s, msg);
	    } catch (Exception e) {
		log.error("发送消息错误", e);
	    }
	}
	
	return seriesNo;
    }
    
    /**
     * 私信消息推送,seq从本地取
     * @param key
     * @param fields
     */
    public void sendPrivateMsg(MsgTarget key, List<BaseJjhField> fields){
	// A negative seqNo is rejected before any message is built; the single-field overload has no
	// such check.
	if (key.getSeqNo() < 0L) {
	    throw new IllegalArgumentException("Invalid SeqNo: " + key.getSeqNo());
	}
	// Mutates the caller's target, so the message carries seqSeries 1 and gets a per-session
	// private seqNo in sendMsg.
	key.setSeqSeries(1);
	CornuMessage msg = new CornuMessage();
	msg.setChain(key.getChain());
	msg.setSeqSeries(key.getSeqSeries());
	msg.setTid(key.getTid());
	msg.setFields(fields == null ? null : fields.toArray(new BaseJjhField[0]));
	// Type1 targets may name several uids, delivered through their source servers; otherwise the
	// single uid from getOnlyUid is looked up directly, and a missing session is skipped silently.
	if (key.isType1()) {
	    sendToOnlineUids(key, msg);
	} else {
	    sendMsg(getOnlineSessionByUid(key.getOnlyUid()), msg);
	}
    }
    
    public void sendPrivateMsgToServer(MsgTarget key, List<BaseJjhField> fields) {
	if (key.getSeqNo() < 0L) {
	    throw new IllegalArgumentException("Invalid SeqNo: " + key.getSeqNo());
	}
	key.setSeqSeries(1);
	CornuMessage msg = new CornuMessage();
	msg.setChain(key.getChain());
	msg.setSeqSeries(key.getSeqSeries());
	msg.setTid(key.getTid());
	msg.setFields(fields == null ? null : fields.toArray(new BaseJjhField[0]));
	if (key.isType1()) {
	    // Differs from sendPrivateMsg only in this branch: a lone uid is delivered to its own
	    // session instead of its source server's.
	    sendToServerOnlineUids(key, msg);
	} else {
	    sendMsg(getOnlineSessionByUid(key.getOnlyUid()), msg);
	}
    }
    
    /**
     * 私信推送
     * @param key
     * @param field
     */
    public void sendPrivateMsg(MsgTarget key, BaseJjhField field){
	// 消息类型 1
	key.setSeqSeries(1);
	CornuMessage msg = new CornuMessage();
	msg.setChain(key.getChain());
	msg.setSeqSeries(key.getSeqSeries());
	msg.setTid(key.getTid());
	msg.addField(field);
	if (key.isType1()) {
	    sendToOnlineUids(key, msg);
	} else {
	    sendMsg(getOnlineSessionByUid(key.getOnlyUid()), msg);
	}
    }
    
    protected void sendToOnlineUids(MsgTarget key, CornuMessage msg) {
	// Needs at least one uid. A uid's server is found by matching session userType and userId
	// against the uid's srcType and srcId, and exactly one such session must exist or
	// IllegalArgumentException is thrown.
	if (key.getOnlineUids() == null || key.getOnlineUids().size() == 0) {
	    throw new IllegalArgumentException("target uids is null !");
	}

	if (key.getOnlineUids().size() == 1) {
	    OnlineUid uid = key.getOnlineUids().get(0);
	    List<OnlineSession> ss = getOnlineSession(uid.getSrcType(),
		    uid.getSrcId());
	    if (ss == null || ss.size() == 0) {
		throw new IllegalArgumentException("uid [" + uid
			+ "] owner server id off line");
	    }
	    if (ss.size() != 1) {
		throw new IllegalArgumentException("server [" + uid.getSrcId()
			+ "] Duplicate!");
	    }

	    // The uid list is appended as an extra field after the fields the caller supplied.
	    P159011 uidMsg = new P159011();
	    uidMsg.addUid(uid);
	    msg.addField(uidMsg);
	    sendMsg(ss.get(0), msg);
	} else {
	    // Saves the original fields so that each server group can append its own uid field and the
	    // message can be restored before the next group.
	    DataField[] sourdfs = msg.getFields();
	    P159011 uidMsg = null;
	    OnlineUid last = null;
	    // Groups runs of uids with equal srcType and srcId and sends a group when the next uid
	    // starts a new run. With sorted A1, A2, B1, where A1 and A2 share a server, A1 opens a
	    // group and A2 joins it. B1 then sends [A1, A2] to server A and opens [B1], which is sent
	    // after the loop. Only adjacent uids merge, so this depends on the sorted order keeping
	    // each server's uids together.
	    for (OnlineUid uid : key.getSortedOnlineUids()) {
		if (last != null && uid.getSrcType() == last.getSrcType()
			&& uid.getSrcId() == last.getSrcId()) {// 同一服务器
		    uidMsg.addUid(uid);
		} else {
		    if (uidMsg != null) {
			// Resolves the server of the group just closed, held in last, not the server of the
			// uid that opens the new group.
			List<OnlineSession> ss = getOnlineSession(last.getSrcType(), last.getSrcId());
			if (ss == null || ss.size() == 0) {
			    throw new IllegalArgumentException("uid [" + uid
				    + "] owner server id off line");
			}
			if (ss.size() != 1) {
			    throw new IllegalArgumentException("server ["
				    + uid.getSrcId() + "] Duplicate!");
			}
			// send
			msg.addField(uidMsg);
			sendMsg(ss.get(0), msg);
			// Restores the saved fields so that the next group's message does not also carry this
			// group's uid field.
			msg.setFields(sourdfs);
		    }
		    uidMsg = new P159011();
		    uidMsg.addUid(uid);
		}
		last = uid;
	    }
	    // The loop never sends the final group itself, so it is sent here; a throw here or inside
	    // the loop happens after earlier groups were already delivered.
	    if (uidMsg != null) {
		List<OnlineSession> ss = getOnlineSession(last.getSrcType(), last.getSrcId());
		if (ss == null || ss.size() == 0) {
		    throw new IllegalArgumentException("server [" + 0
			    + "] is off line");
		}
		if (ss.size() != 1) {
		    throw new IllegalArgumentException("server [" + 0
			    + "] Duplicate!");
		}
		// send
		msg.addField(uidMsg);
		sendMsg(ss.get(0), msg);
	    }

	}
    }
    
    /**
     * 单播消息发服务器
     * @param key
     * @param field
     */
    public void sendPrivateMsgToServer(MsgTarget key, BaseJjhField field) {
	// 消息类型 1
	key.setSeqSeries(1);
	CornuMessage msg = new CornuMessage();
	msg.setChain(key.getChain());
	msg.setSeqSeries(key.getSeqSeries());
	msg.setTid(key.getTid());
	msg.addField(field);
	if (key.isType1()) {
	    sendToServerOnlineUids(key, msg);
	} else {
	    sendMsg(getOnlineSessionByUid(key.getOnlyUid()), msg);
	}
    }
    
    /**
     * Follows the same grouping as sendToOnlineUids, except that a lone uid is resolved to its own
     * session by exact uid lookup, and a missing session throws instead of being skipped.
     */
    protected void sendToServerOnlineUids(MsgTarget key, CornuMessage msg) {
	if (key.getOnlineUids() == null || key.getOnlineUids().size() == 0) {
	    throw new IllegalArgumentException("target uids is null !");
	}

	if (key.getOnlineUids().size() == 1) {
	    OnlineUid uid = key.getOnlineUids().get(0);
	    OnlineSession session = getOnlineSessionByUid(uid);
	    if (session == null) {
		throw new IllegalArgumentException("uid [" + uid
			+ "] owner server id off line");
	    }

	    P159011 uidMsg = new P159011();
	    uidMsg.addUid(uid);
	    msg.addField(uidMsg);
	    sendMsg(session, msg);
	} else {
	    DataField[] sourdfs = msg.getFields();
	    P159011 uidMsg = null;
	    OnlineUid last = null;
	    // With several uids the grouping still delivers to each owning server's session, not to
	    // the uids' own sessions.
	    for (OnlineUid uid : key.getSortedOnlineUids()) {
		if (last != null && uid.getSrcType() == last.getSrcType()
			&& uid.getSrcId() == last.getSrcId()) {// 同一服务器
		    uidMsg.addUid(uid);
		} else {
		    if (uidMsg != null) {
			List<OnlineSession> ss = getOnlineSession(last.getSrcType(), last.getSrcId());
			if (ss == null || ss.size() == 0) {
			    throw new IllegalArgumentException("uid [" + uid
				    + "] owner server id off line");
			}
			if (ss.size() != 1) {
			    throw new IllegalArgumentException("server ["
				    + uid.getSrcId() + "] Duplicate!");
			}
			// send
			msg.addField(uidMsg);
			sendMsg(ss.get(0), msg);
			msg.setFields(sourdfs);
		    }
		    uidMsg = new P159011();
		    uidMsg.addUid(uid);
		}
		last = uid;
	    }
	    if (uidMsg != null) {
		List<OnlineSession> ss = getOnlineSession(last.getSrcType(), last.getSrcId());
		if (ss == null || ss.size() == 0) {
		    throw new IllegalArgumentException("server [" + 0
			    + "] is off line");
		}
		if (ss.size() != 1) {
		    throw new IllegalArgumentException("server [" + 0
			    + "] Duplicate!");
		}
		// send
		msg.addField(uidMsg);
		sendMsg(ss.get(0), msg);
	    }
	}
    }
    
    
    
    /**
     * 消息应答  onlineuid必须为1 ，单播
     * @param key
     * @param fields
     * @param seqSeries
     */
    public void respMsg(MsgTarget key, List<BaseJjhField> fields, byte seqSeries){
	// A response must be type1 and name at most one uid; an empty list passes these checks and
	// sends nothing, while a null list throws.
	if (!key.isType1()) {
	    throw new IllegalArgumentException("Resp must TYPE1.");
	}
	if (key.getOnlineUids() == null || key.getOnlineUids().size() > 1) {
	    throw new IllegalArgumentException("Invalid OnlineId: " + key.getOnlineUids());
	}
	if (key.getSeqNo() < 0L) {
	    throw new IllegalArgumentException("Invalid SeqNo: " + key.getSeqNo());
	}
	// seqSeries 0 stops sendMsg from overwriting seqNo, so the reply carries the caller's seqNo
	// back unchanged.
	key.setSeqSeries(0);
	CornuMessage msg = new CornuMessage();
	// The chain slot takes the seqSeries argument, not the target's chain.
	msg.setChain(seqSeries);
	msg.setSeqSeries(key.getSeqSeries());
	msg.setSeqNo(key.getSeqNo());
	msg.setTid(key.getTid());
	msg.setFields(fields == null ? null : fields.toArray(new BaseJjhField[0]));
	for (OnlineUid uid : key.getOnlineUids()) {
	    // A uid whose session is gone yields null, and the reply is then dropped without an error.
	    sendMsg(getOnlineSessionByUid(uid), msg);
	}
    }
    
    public void respMsg(MsgTarget key, List<BaseJjhField> fields){
	// Uses the fixed chain value 83 when the caller gives none.
	respMsg(key, fields, (byte) 83);
    }
    
    public void respMsg(MsgTarget key, BaseJjhField field){
	// Wraps the single field in a one-element list so it passes through the list overload's
	// checks.
	List<BaseJjhField> fields = new ArrayList<BaseJjhField>(1);
	fields.add(field);
	respMsg(key, fields);
    }
    
    public void respMsg(MsgTarget key, BaseJjhField field, byte seqSeries){
	List<BaseJjhField> fields = new ArrayList<BaseJjhField>(1);
	fields.add(field);
	respMsg(key, fields, seqSeries);
    }
    
    /**
     * 未登录之间的消息应答
     * @param session
     * @param tid
     * @param field
     */
    public void respMsgForUnlogin(IoSession session, int tid, BaseJjhField field){
	// Defaults seqNo to 0.
	respMsgForUnlogin(session, tid, field,0);
    }
    
    /**
     * 未登录之间的消息应答
     * @param session
     * @param tid
     * @param field
     * @param seqNo
     */
    public void respMsgForUnlogin(IoSession session, int tid, BaseJjhField field, long seqNo){
	respMsgForUnlogin(session, tid, field, seqNo, (byte) 83);
    }
    
    public void respMsgForUnlogin(IoSession session, int tid, BaseJjhField field, long seqNo, byte seqSeries){
	// Writes straight to the MINA IoSession, bypassing OnlineSession and the registry, so it works
	// before login and never assigns a private seqNo.
	CornuMessage msg = new CornuMessage();
	msg.setTid(tid);
	msg.setSeqNo(seqNo);
	msg.setSeqSeries(0);
	msg.addField(field);
	msg.setChain(seqSeries);
	session.write(msg);
    }
    
    /**
     * @param session
     * @param tid
     * @param seqNo
     * @param fields
     */
    public void respMsgUseIoSession(IoSession session, int tid, long seqNo,
	    DataField[] fields) {
	// Sets seqSeries 0 and no chain; the chain overload below is otherwise identical.
	CornuMessage msg = new CornuMessage();
	msg.setTid(tid);
	msg.setSeqNo(seqNo);
	msg.setSeqSeries(0);
	msg.setFields(fields);
	session.write(msg);
    }
    
    /**
     * 用IOsession 发应答，可以设置chain
     * @param session
     * @param tid
     * @param seqNo
     * @param fields
     * @param chain
     */
    public void respMsgUseIoSession(IoSession session, int tid, long seqNo,
	    DataField[] fields, byte chain) {
	CornuMessage msg = new CornuMessage();
	msg.setTid(tid);
	msg.setSeqNo(seqNo);
	msg.setSeqSeries(0);
	msg.setFields(fields);
	msg.setChain(chain);
	session.write(msg);
    }
    
    public void sendMsg(OnlineSession session, CornuMessage msg){
	// A null session, as returned for an unknown uid, is ignored; only seqSeries 1 messages take a
	// new private seqNo, and a message shared by a broadcast is restamped for each recipient.
	if (session != null){
	    if (msg.getSeqSeries() == 1) {
		    msg.setSeqNo(session.nextPrivateSeqNo());
	    }
	    session.sendMsg(msg);
	}
    }
    
    public int sendMsgSeq(OnlineSession session, CornuMessage msg){
	int seriesNo = 0;
	if(session == null){
	    return seriesNo;
	}
	// Takes a private seqNo from the session even when seqSeries is not 1 and returns it, but
	// writes it into the message only for seqSeries 1; a null session returns 0.
	seriesNo = session.nextPrivateSeqNo();
	if (msg.getSeqSeries() == 1) {
	    msg.setSeqNo(seriesNo);
	}
	session.sendMsg(msg);
	return seriesNo;
    }

    public int getCount(int userType) {
	// Full scan of the registry; a session removed between reading its key and get() shows up as
	// null and is skipped.
	XqOnlineConstant.verifyUserType(userType);

	int count = 0;

	Set<OnlineUid> keys = onlineSessions.keySet();
	for (OnlineUid key : keys) {
	    OnlineSession s = onlineSessions.get(key);
	    if (s == null) {
		continue;
	    }
	    if (s.getUserType() == userType) {
		count++;
	    }
	}
	return count;
    }

    public int getCount() {
	// Counts every session regardless of user type.
	return onlineSessions.size();
    }

    public List<OnlineSession> getOnlineSession(int userType, int userId) {
	// Returns a new list that is empty when nothing matches; the server-routing methods pass a
	// uid's srcType and srcId here and require exactly one match.
	XqOnlineConstant.verifyUserType(userType);

	List<OnlineSession> list = new ArrayList<OnlineSession>();

	Set<OnlineUid> keys = onlineSessions.keySet();
	for (OnlineUid key : keys) {
	    OnlineSession s = onlineSessions.get(key);
	    if (s == null) {
		continue;
	    }
	    if (s.getUserType() == userType && s.getUserId() == userId) {
		list.add(s);
	    }
	}
	return list;
    }

    public OnlineSession getOnlineSessionByUid(OnlineUid uid) {
	return onlineSessions.get(uid);
    }

    public OnlineSession getOnlineSessionByUid(String uid) {
	// Builds an OnlineUid from its string form; OnlineUid equality decides the match.
	return onlineSessions.get(new OnlineUid(uid));
    }

    /**
     * 
     * @param userType
     * @return
     */
    public List<OnlineSession> getOnlineSessionByUserType(int userType) {
	XqOnlineConstant.verifyUserType(userType);

	List<OnlineSession> list = new ArrayList<OnlineSession>();

	Set<OnlineUid> keys = onlineSessions.keySet();
	for (OnlineUid key : keys) {
	    OnlineSession s = onlineSessions.get(key);
	    if (s == null) {
		continue;
	    }
	    if (s.getUserType() == userType) {
		list.add(s);
	    }
	}

	return list;
    }

    public List<OnlineSession> getOnlineSessionByElapsed(int second) {
	// Collects sessions idle longer than the given seconds; e.g. 30 gives 30000 ms, so a session
	// last alive 31 s ago is included and one alive exactly 30 s ago is not.
	long interval = second * 1000;
	long now = System.currentTimeMillis();

	List<OnlineSession> list = new ArrayList<OnlineSession>();

	Set<OnlineUid> keys = onlineSessions.keySet();
	for (OnlineUid key : keys) {
	    OnlineSession s = onlineSessions.get(key);
	    if (s == null) {
		continue;
	    }
	    if (now - s.getLastAliveMills() > interval) {
		list.add(s);
	    }
	}

	return list;
    }

    public Map<OnlineUid, OnlineSession> getOnlineSessions() {
	// Returns the live registry itself, so changes made through it affect this manager.
	return onlineSessions;
    }

    public abstract int getSrvId();

    public abstract int getSrvType();

    public abstract String getSrvName();

    public abstract String getSrvVersion();

    public OnlineSession createOnlineSession(IoSession session, int userType, int userId, Set<Short> interests, int connectId) {
	// Uses the current server's type and id with the caller's connectId; the session is not
	// registered until addOnlineSession is called.
	return createOnlineSession(session, getSrvType(), getSrvId(), userType, userId, connectId, interests, true);
    }

    public OnlineSession createOnlineSession(IoSession session, int userType, int userId, Set<Short> interests) {
	// Without a connectId, one counter value becomes the connectId and the inner overload takes
	// another; from a fresh counter that gives connectId 101 and last uid value 102.
	return createOnlineSession(session, getSrvType(), getSrvId(), userType, userId, _onlineUid.incrementAndGet(), interests, true);
    }

    public OnlineSession createOnlineSessionByBiz(IoSession session, int userType, int userId, Set<Short> interests, int connectId) {
	// Passes source type 4 in place of getSrvType().
	return createOnlineSession(session, 4, getSrvId(), 
		userType, userId, connectId, interests, true);
    }
    
    public OnlineSession createOnlineSession(IoSession session, int srvType, int srvId, int userType, int userId, int connectId,Set<Short> interests,
		    boolean isAdd) {
	// Each uid gets a fresh counter value in its last position, unique within this JVM.
	OnlineUid uid = new OnlineUid( srvType, srvId, userType,
		userId, connectId, _onlineUid.incrementAndGet());
	
	return new OnlineSession(session, uid, interests, isAdd);
    }

    public OnlineSession createOnlineSession(IoSession session, OnlineUid uid, Set<Short> interests,
	    boolean isAdd) {
	return new OnlineSession(session, uid, interests, isAdd);
    }

    public OnlineSession createOnlineSession(IoSession session, OnlineUid uid, Set<Short> interests,
	    boolean isAdd, int heartbeatInterval) {
	return new OnlineSession(session, uid, interests, isAdd, heartbeatInterval);
    }
    
    public OnlineSession createOnlineSession(IoSession session, OnlineUid uid, Set<Short> interests,
	    boolean isAdd, Set<Integer> subuids) {
	return new OnlineSession(session, uid, interests, isAdd, subuids);
    }


    public void addOnlineSession(OnlineSession session) {
	if (log.isDebugEnabled()) {
	    log.debug("put ... uid ..." + session.uid());
	}
	// put replaces any session already stored under an equal uid.
	onlineSessions.put(session.uid(), session);
    }

    /**
     * 是否有此用户在线
     * 
     * @param userType
     * @param userId
     * @return
     */
    public boolean haveExistedOnlineSession(int userType, int userId) {
	// Runs the same scan as getOnlineSession but stops at the first match.
	XqOnlineConstant.verifyUserType(userType);

	boolean b = false;

	Set<OnlineUid> keys = onlineSessions.keySet();
	for (OnlineUid key : keys) {
	    OnlineSession s = onlineSessions.get(key);
	    if (s == null) {
		continue;
	    }
	    if (s.getUserType() == userType && s.getUserId() == userId) {
		b = true;
		break;
	    }
	}
	return b;
    }

    public void removeOnlineSession(OnlineSession s) {
	if (log.isDebugEnabled()) {
	    log.debug("remove ... uid ..." + s.uid());
	}
	// Removes by uid, so whatever session is stored under that uid is removed, even if it is a
	// different object than s.
	onlineSessions.remove(s.uid());
    }

}
