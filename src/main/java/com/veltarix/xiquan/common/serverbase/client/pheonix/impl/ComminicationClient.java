/*
 * Wraps a PhoenixClient2 connection with the routing and numbering this layer uses. init must run
 * first: it builds the underlying client, turns off its own reconnect and registers the configured
 * hosts. connect binds this object onto the MINA session under BOUND_CLIENT, which is how
 * DefaultClientMessageHandler and DefaultClientSessionEventHandler route incoming traffic back.
 * Received messages go by seqSeries, 0 to the dialog handler on the caller's thread and 1 to the
 * private-message pool, and session events go to NoticeSessionCloseHandler. Outgoing dialog
 * messages take sequence numbers from one shared counter, while the unlogin sends use the caller's
 * number.
 */
package com.veltarix.xiquan.common.serverbase.client.pheonix.impl;

import com.braronex.phoenix.client.PhoenixClient2;
import com.braronex.phoenix.cornu.CornuFieldFactory;
import com.braronex.phoenix.cornu.CornuMessage;
import com.braronex.phoenix.cornu.field.BaseDataField;
import com.braronex.phoenix.cornu.field.DataField;
import com.veltarix.xiquan.common.massage.BaseJjhField;
import com.veltarix.xiquan.common.massage.msg.onlineuid.P159011;
import com.veltarix.xiquan.common.serverbase.client.pheonix.DefaultClientConfig;
import com.veltarix.xiquan.common.serverbase.client.pheonix.base.DialogMsgHandler;
import com.veltarix.xiquan.common.serverbase.client.pheonix.base.NoticeMsgHandler;
import com.veltarix.xiquan.common.serverbase.client.pheonix.base.NoticeSessionCloseHandler;
import com.veltarix.xiquan.common.serverbase.client.pheonix.notice.PrivateMsgTask;
import com.veltarix.xiquan.common.serverbase.client.pheonix.notice.PrivateMsgTheadPool;
import com.veltarix.xiquan.common.serverbase.server.online.OnlineUid;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;

import org.apache.mina.core.session.IoSession;

public class ComminicationClient {


    /**
     * Session attribute set to true by disconnect so isForceClose can tell a deliberate close from
     * a dropped link.
     */
    private static final String FORCE_CLOSE_SESSION = "Cornu.common.OnlineSession.FORCE_CLOSE_SESSION";
    /**
     * Key under which connect stores this object on the session; the message and session handlers
     * look it up with this key.
     */
    public static String BOUND_CLIENT = "Cornu.common.OnlineSession.bindClient";
    /**
     * Built in init; until then connect, haveConnected and isForceClose throw
     * NullPointerException.
     */
    private PhoenixClient2 client;
    private String clientName;
    /**
     * Created on first use by nextDialogSeqNo; getLastDialogSeqNo and setLastDialogSeqNo read it
     * directly and throw NullPointerException before any numbered send.
     */
    private AtomicLong lastDialogSeqNo;    //发消息时使用的seqNo
    private long lastPrivateSeqNo;

    private int disConnectMode;


    private DefaultClientConfig config;

    private DialogMsgHandler dialogMsgHandler;
    private NoticeMsgHandler noticeMsgHandler;
    private NoticeSessionCloseHandler noticeSessionCloseHandler;

    private PrivateMsgTheadPool privateMsgTheadPool;

    /**
     * Created on the first setAttr and backed by a plain HashMap.
     */
    private Map<String, Object> attrs;


    public void setAttr(String key, Object val) {
        if (attrs == null) {
            attrs = new HashMap<>();
        }
        attrs.put(key, val);
    }

    public Object getAttr(String key) {
        return getAttr(key, null);
    }

    public Object getAttr(String key, Object defVal) {
        // A stored null counts as absent, so defVal is returned for it as well.
        return attrs == null || attrs.get(key) == null ? defVal : attrs.get(key);
    }

    public ComminicationClient(DefaultClientConfig config, DialogMsgHandler dialogMsgHandler,
                               NoticeMsgHandler noticeMsgHandler,
                               NoticeSessionCloseHandler noticeSessionCloseHandler, PrivateMsgTheadPool privateMsgTheadPool) {

        this.config = config;
        this.dialogMsgHandler = dialogMsgHandler;
        this.noticeMsgHandler = noticeMsgHandler;
        this.noticeSessionCloseHandler = noticeSessionCloseHandler;
        this.privateMsgTheadPool = privateMsgTheadPool;

    }

    public void init(String clientName, CornuFieldFactory fieldFactory, DefaultClientMessageHandler cmh, DefaultClientSessionEventHandler cseh) {
        this.clientName = clientName;
        // The two handlers passed here look up BOUND_CLIENT on the session to route messages and
        // session events back to this object.
        client = new PhoenixClient2(SingleScFectory.getInstance().createSc(clientName, config, fieldFactory, cmh, cseh));
        //关闭自动重连机制, 使用jjh 自动重联机制
        client.setAutoConn(false);
        @SuppressWarnings("rawtypes")
        List<PhoenixClient2.RemoteHost> remoteHosts = config.getRemoteHosts();
        // With a null host list no login info is set here, and each listed host is handed to
        // setLoginInfo in list order.
        if (remoteHosts != null) {
            for (PhoenixClient2.RemoteHost remoteHost : remoteHosts) {
                client.setLoginInfo(remoteHost);
            }
        }
    }

    public void connect() {
        this.client.connect();
        // Binding happens only after connect returns connected, so session events fired during
        // connect find no client; DefaultClientSessionEventHandler polls for this.
        if (this.client.haveConnected()) {
            this.client.getSession().setAttribute(ComminicationClient.BOUND_CLIENT, this);
        }
    }

    public void sendMsg(CornuMessage message) {
        this.client.sendMsg(message);
    }

    public void disconnect() {
        if (this.client != null) {
            IoSession session = this.client.getSession();
            if (session != null) {
                // The flag is set before disconnecting so that the close callback can already read
                // it through isForceClose; with no session, nothing happens.
                session.setAttribute(FORCE_CLOSE_SESSION, true);    // 标记退出标记，手动退出
                this.client.disconnect();
            }
        }
    }

    public boolean haveConnected() {
        return this.client.haveConnected();
    }

    public void receiveMsg(CornuMessage message) {
        // Messages with a seqSeries other than 0 or 1 are dropped without notice.
        if (message.getSeqSeries() == 0) {
            dialogMsgHandler.receiveMsg(this, message);
        } else if (message.getSeqSeries() == 1) {
            PrivateMsgTask privateMsgTask = new PrivateMsgTask(this, message);
            privateMsgTheadPool.addPrivateMsgTask(privateMsgTask);
        }
    }

    public NoticeMsgHandler getNoticeMsgHandler() {
        return this.noticeMsgHandler;
    }

    public void setNoticeMsgHandler(NoticeMsgHandler noticeMsgHandler) {
        this.noticeMsgHandler = noticeMsgHandler;
    }

    public boolean isForceClose() {
        // Needs a live session; returns false when disconnect never set the flag.
        return (Boolean) this.client.getSession().getAttribute(FORCE_CLOSE_SESSION, false);
    }

    public void sesseionClosed() {
        noticeSessionCloseHandler.beClosed(this);
    }

    public void sesseionIdle() {
        noticeSessionCloseHandler.idle(this);
    }

    public void sessionOpened() {
        System.err.println("sessionOpened__________comminication >>> " + clientName);
        noticeSessionCloseHandler.sessionOpened(this);
    }

    public void sessionCreated() {
        System.err.println("sessionCreated__________comminication >>> " + clientName);
        noticeSessionCloseHandler.sessionCreated(this);
    }

    public String getClientName() {
        return clientName;
    }

    public void setClientName(String clientName) {
        this.clientName = clientName;
    }


    public int sendMsg(int tid, BaseJjhField baseJjhField) {
        // Returns -1 and sends nothing when init has not run or the link is down; the DataField
        // and BaseDataField overloads skip this check.
        if (this.client == null || !this.client.haveConnected()) {
            return -1;
        }
        CornuMessage message = new CornuMessage();
        message.setTid(tid);
        // Series 0 marks a dialog message, the same series receiveMsg hands to the dialog handler.
        message.setSeqSeries(0);
        message.addField(baseJjhField);
        int dialogSeqNo = nextDialogSeqNo();
        message.setSeqNo(dialogSeqNo);
        sendMsg(message);
        return dialogSeqNo;
    }


    public int sendMsgWithChain(int tid, BaseJjhField baseJjhField, byte chain, int chainSeqNo) {
        if (this.client == null || !this.client.haveConnected()) {
            return -1;
        }
        CornuMessage message = new CornuMessage();
        message.setTid(tid);
        message.setSeqSeries(0);
        message.addField(baseJjhField);
        message.setChain(chain);
        // A chainSeqNo of 0 starts a new chain with the next counter value (counter at 41 sends
        // 42), while a nonzero value is sent as given and leaves the counter as it is.
        if (chainSeqNo == 0) {
            chainSeqNo = this.nextDialogSeqNo();
        }
        message.setSeqNo(chainSeqNo);
        this.sendMsg(message);
        return chainSeqNo;
    }

    public int sendMsg(int tid, DataField[] fields) {
        CornuMessage message = new CornuMessage();
        message.setTid(tid);
        message.setSeqSeries(0);
        message.setFields(fields);
        int dialogSeqNo = nextDialogSeqNo();
        message.setSeqNo(dialogSeqNo);
        sendMsg(message);
        return dialogSeqNo;
    }

    /**
     * 发送消息, uid 不为空时附带 online uid
     */
    public int sendMsg(int tid, DataField[] fields, OnlineUid uid) {
        CornuMessage message = new CornuMessage();
        message.setTid(tid);
        message.setSeqSeries(0);
        message.setFields(fields);
        // When uid is non-null, a P159011 carrying it is appended after the caller's fields.
        if (uid != null) {
            P159011 oulm = new P159011();
            oulm.addUid(uid);
            message.addField(oulm);
        }
        // Locking on the clientName string makes numbering and sending one step, so messages from
        // the locking overloads leave in seqNo order; the unlocked overloads are not ordered
        // against them.
        synchronized (clientName) {
            int dialogSeqNo = nextDialogSeqNo();
            message.setSeqNo(dialogSeqNo);
            sendMsg(message);
            return dialogSeqNo;
        }
    }

    public int sendMsgWithChain(int tid, DataField[] fields, OnlineUid uid, byte chain, int chainSeqNo) {
        CornuMessage message = new CornuMessage();
        message.setTid(tid);
        message.setSeqSeries(0);
        message.setFields(fields);
        message.setChain(chain);
        if (uid != null) {
            P159011 oulm = new P159011();
            oulm.addUid(uid);
            message.addField(oulm);
        }
        synchronized (clientName) {
            int dialogSeqNo;
            // Same chain rule as the single-field variant: 0 draws a new number, and anything else
            // is reused unchanged.
            if (chainSeqNo == 0) {
                dialogSeqNo = this.nextDialogSeqNo();
            } else {
                dialogSeqNo = chainSeqNo;
            }
            message.setSeqNo(dialogSeqNo);
            sendMsg(message);
            return dialogSeqNo;
        }
    }

    public int sendMsgClient(int tid, DataField[] fields) {
        CornuMessage message = new CornuMessage();
        message.setTid(tid);
        message.setSeqSeries(0);
        message.setFields(fields);
        synchronized (clientName) {
            int dialogSeqNo = nextDialogSeqNo();
            message.setSeqNo(dialogSeqNo);
            sendMsg(message);
            return dialogSeqNo;
        }
    }

    private int nextDialogSeqNo() {
        // Masking with 0xffffffffL and casting keeps the low 32 bits, so numbers wrap: n =
        // 2147483648 gives -2147483648, and n = 4294967297 gives 1.
        if (lastDialogSeqNo == null) {
            lastDialogSeqNo = new AtomicLong(0);
        }
        long n = lastDialogSeqNo.incrementAndGet();
        return (int) (n & 0xffffffffL);
    }

    public int getLastDialogSeqNo() {
        return lastDialogSeqNo.intValue();
    }

    public void setLastDialogSeqNo(int lastDialogSeqNo) {
        // Masking an int with 0xffffffff leaves it unchanged, so a negative value is stored
        // sign-extended; after setting -1, the next number handed out is 0.
        this.lastDialogSeqNo.set(lastDialogSeqNo & 0xffffffff);
    }

    public long getLastPrivateSeqNo() {
        return lastPrivateSeqNo;
    }

    public void setLastPrivateSeqNo(long lastPrivateSeqNo) {
        this.lastPrivateSeqNo = lastPrivateSeqNo;
    }

    public int getDisConnectMode() {
        return disConnectMode;
    }

    public void setDisConnectMode(int disConnectMode) {
        this.disConnectMode = disConnectMode;
    }

    /**
     * The counter is not touched, and the caller's seqNo, 0 for the challenge and login sends, is
     * sent and returned unchanged.
     */
    public int sendUnloginMsg(int tid, BaseJjhField baseJjhField, int seqNo) {
        CornuMessage message = new CornuMessage();
        message.setTid(tid);
        message.setSeqNo(seqNo);
        message.setSeqSeries(0);
        message.addField(baseJjhField);
        this.sendMsg(message);
        return seqNo;
    }

    /**
     * Same as the BaseJjhField variant but for a plain BaseDataField, and nothing is returned.
     */
    public void sendUnloginMsg(int tid, BaseDataField baseDataField, int seqNo) {
        CornuMessage message = new CornuMessage();
        message.setTid(tid);
        message.setSeqNo(seqNo);
        message.setSeqSeries(0);
        message.addField(baseDataField);
        this.sendMsg(message);
    }

    /**
     * No connection check and no lock; returns the drawn number even if the link is down.
     */
    public int sendMsg(int tid, BaseDataField baseDataField) {

        CornuMessage message = new CornuMessage();
        message.setTid(tid);
        message.setSeqSeries(0);
        message.addField(baseDataField);
        int dialogSeqNo = nextDialogSeqNo();
        message.setSeqNo(dialogSeqNo);
        sendMsg(message);
        return dialogSeqNo;
    }
}
