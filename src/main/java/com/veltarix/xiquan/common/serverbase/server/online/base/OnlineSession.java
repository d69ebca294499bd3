/*
 * Holds the server-side state of one logged-in connection: identity checked at construction, login
 * details, allowed tids, dialog and private sequence counters, and the MINA IoSession used to send
 * replies. When asked, the constructor stores the object as an attribute on its IoSession, so
 * handlers can find it from the raw connection through getOnlineSession. close marks the
 * connection with a force-close attribute before closing it, so close handlers can use
 * isForceClose to tell a server-initiated close from a client drop. The session is keyed in the
 * store by its OnlineUid.
 */
package com.veltarix.xiquan.common.serverbase.server.online.base;

import com.velribex.storehouse.Storeable;
import com.veltarix.xiquan.common.constant.XqOnlineConstant;
import com.veltarix.xiquan.common.serverbase.server.online.OnlineUid;

import java.util.Set;
import java.util.concurrent.atomic.AtomicLong;

import org.apache.commons.lang3.builder.ToStringBuilder;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.apache.mina.core.session.IoSession;

/**
 * Summary: 用户在线session
 */
public class OnlineSession implements Storeable
{
    private static final Log log = LogFactory.getLog(OnlineSession.class);

    /** session 所属的用户UID **/
    private OnlineUid onlineUid;

    /** 用户类型 **/
    private int userType;

    /** session 所属的用户 ID **/
    private int userId;

    /** 上一次登陆时间 **/
    private long lastLoginTime;

    /** 上一次登陆ip **/
    private String lastLoginIp;

    /** 连接到服务器的时间 **/
    private long loginTime;

    /** 连接到服务器的IP **/
    private String loginIp;

    /** 来源 **/
    private int source;

    /** 来源版本 **/
    private String sourceVersion;

    /** 用户操作的权限， 0-表示所有权限 **/
    private Set<Integer> authTids;

    /** 上次会话序号 **/
    private long lastDialogSeqNo;

    /** 上次活动时间：心跳活动 **/
    private long lastAliveMills;

    /** 是否只读登录 */
    private boolean readOnlyLogin;

    private int mcodeId;

    /** 角色ID **/
    private int roleId;

    /** 渠道编号*/
    private int appMarketingId;

    /** 服务器到客户端(下行)的连接 **/
    private IoSession ioSession;

    /** 关注的序列号空间 **/
    private Set<Short> seqSeries;

    /** 私有序列号 **/
    private AtomicLong lastPrivateSeqNo;

    /**
     * 用户上线
     * 
     * @param ioSession
     * @param uid
     * @param seqSeries
     * @param isBindIoSession
     */
    public OnlineSession(IoSession ioSession, OnlineUid uid, Set<Short> seqSeries, boolean isBindIoSession)
    {
        // A null here binds to the Set<Integer> overload, since an int cannot be null, so the
        // session gets ALL_AUTH and marketing id 0.
        this(ioSession, uid, seqSeries, isBindIoSession, null);
    }

    /**
     * 用户上线
     * 
     * @param ioSession
     * @param uid
     * @param seqSeries
     * @param isBindIoSession
     * @param marketingId
     */
    public OnlineSession(IoSession ioSession, OnlineUid uid, Set<Short> seqSeries, boolean isBindIoSession, int marketingId)
    {
        // Passing null tids to the full constructor grants all authority.
        this(ioSession, uid, seqSeries, isBindIoSession, null, marketingId);
    }

    /**
     * 用户上线
     * 
     * @param ioSession
     * @param uid
     * @param seqSeries
     * @param isBindIoSession
     * @param tids
     */
    public OnlineSession(IoSession ioSession, OnlineUid uid, Set<Short> seqSeries, boolean isBindIoSession,
            Set<Integer> tids)
    {
        // The marketing id defaults to 0 when it is not given.
        this(ioSession, uid, seqSeries, isBindIoSession, tids, 0);
    }

    /**
     * 用户上线
     * 
     * @param ioSession
     * @param uid
     * @param seqSeries
     * @param isBindIoSession
     * @param tids
     * @param marketingId
     */
    public OnlineSession(IoSession ioSession, OnlineUid uid, Set<Short> seqSeries, boolean isBindIoSession,
            Set<Integer> tids, int marketingId)
    {
        this.onlineUid = uid;
        // Validation runs in this order: user type through XqOnlineConstant, then a positive user
        // id, then a non-empty series set. A failing check throws before any binding, so a
        // rejected session is never attached to the IoSession. A null uid fails here with
        // NullPointerException.
        XqOnlineConstant.verifyUserType(uid.getUserType());
        this.userType = uid.getUserType();
        if (uid.getUserId() <= 0)
        {
            throw new IllegalArgumentException("userId must greater than zero.");
        }
        this.userId = uid.getUserId();
        if (seqSeries == null || seqSeries.size() <= 0)
        {
            throw new IllegalArgumentException("seqSeires must have one MODE.");
        }
        this.seqSeries = seqSeries;
        // series mode 1 uses a private sequence number
        if (seqSeries.contains((short) 1))
        {
            // Without mode 1 the counter stays null, so the private sequence accessors below may
            // only be used for sessions whose series include 1.
            this.lastPrivateSeqNo = new AtomicLong(0L);
        }
        this.ioSession = ioSession;
        // Null tids grants everything through ALL_AUTH; setAuthTids treats null the opposite way.
        if (tids == null)
        {
            this.authTids = XqOnlineConstant.ALL_AUTH;
        }
        else
        {
            this.authTids = tids;
        }
        this.isBindIoSession = isBindIoSession;
        // Binding comes after every validation step, so only fully checked sessions are attached
        // to the connection.
        if (this.isBindIoSession)
        {
            this.bindToIoSession();
        }
        this.appMarketingId = marketingId;
    }

    /**
     * Records whether binding was requested; it stays true even when bindToIoSession found another
     * session already attached and left this one unbound.
     */
    private boolean isBindIoSession;

    /**
     * Attribute key under which the bound OnlineSession is stored on the IoSession.
     */
    private static final String ONLINESESSION_IOSESSION = "Cornu.common.OnlineSession.bindIosession";

    /**
     * The first binding wins: if the connection already carries an OnlineSession, the new one is
     * only logged and left unattached, so getOnlineSession keeps returning the old one. A null
     * IoSession is skipped.
     */
    protected void bindToIoSession()
    {
        if (ioSession != null)
        {
            OnlineSession oldonline = OnlineSession.getOnlineSession(ioSession);
            if (oldonline != null)
            {
                if (log.isErrorEnabled())
                {
                    log.error("This ioSession have bind OnlineSession, " + "oldOnline=" + oldonline + ";;newOnline="
                            + this);
                }
            }
            else
            {
                ioSession.setAttribute(ONLINESESSION_IOSESSION, this);
            }
        }
    }

    public boolean isBindIoSession()
    {
        return isBindIoSession;
    }

    /**
     * Returns null for a connection with no bound session, which the message and session handlers
     * read as not logged in.
     */
    public static OnlineSession getOnlineSession(IoSession ioSession)
    {
        return (OnlineSession) ioSession.getAttribute(ONLINESESSION_IOSESSION);
    }

    /**
     * 
     * @param seqNo
     * @return
     */
    public boolean checkDialog(long seqNo)
    {
        // Refreshes the alive time on every call, then accepts only the exact next number. With
        // lastDialogSeqNo 5, seqNo 6 returns true and stores 6, while 7 or 5 returns false and
        // leaves 5.
        setLastAliveMills(System.currentTimeMillis());
        if (seqNo == (lastDialogSeqNo + 1))
        {
            boolean result = true;
            setLastDialogSeqNo(seqNo);
            return result;
        }
        return false;
    }

    /**
     * When there is no IoSession, the message is dropped with only a debug log.
     */
    public void sendMsg(Object obj)
    {
        if (ioSession != null)
        {
            ioSession.write(obj);
        }
        else
        {
            if (log.isDebugEnabled())
            {
                log.debug("UID [" + uid() + "], ioSession 为 null, 发不出消息");
            }
        }
    }

    /**
     * 关闭用户的Session
     */
    public void close()
    {
        // The force-close attribute is set before closing so the close event can see it. Checking
        // it first makes a second call do nothing. close(false) lets queued writes flush before
        // the connection shuts.
        if (ioSession != null)
        {
            if (!isForceClose(ioSession))
            {
                ioSession.setAttribute(FORCE_CLOSE_SESSION, true);
                ioSession.close(false);
            }
        }
    }

    /**
     * Attribute key marking a connection as closed by the server rather than by the client or the
     * network.
     */
    private static final String FORCE_CLOSE_SESSION = "Cornu.common.OnlineSession.FORCE_CLOSE_SESSION";

    /**
     * 是否主动关闭的连接
     * 
     * @param session
     * @return
     */
    public final static boolean isForceClose(IoSession session)
    {
        // A missing attribute yields the default false, and so does a null session.
        if (session != null)
        {
            return (Boolean) session.getAttribute(FORCE_CLOSE_SESSION, false);
        }
        return false;
    }

    /**
     * summary: 是否包含series seq mode
     * 
     * @param seqMode
     * @return
     */
    public boolean containSeries(short seqMode)
    {
        return this.seqSeries.contains(seqMode);
    }

    /**
     * summary: 是否拥有操作这个tid的权限
     * 
     * @param tid
     * @return
     */
    public boolean hasAuthTid(int tid)
    {
        // The all-authority check comes first; otherwise the tid must be listed, so with authTids
        // {3, 7}, tid 7 passes and tid 4 fails.
        if (isAllAuth())
        {
            return true;
        }
        return authTids.contains(tid);
    }

    /**
     * The store key is the same OnlineUid that equals and hashCode use.
     */
    @Override
    public Object getKey()
    {
        return uid();
    }

    @Override
    public Storeable deepClone()
    {
        return null;
    }

    @Override
    public final Class<OnlineSession> getStoreClass()
    {
        return OnlineSession.class;
    }

    /**
     * Two sessions are equal only when they share the same OnlineUid instance, compared by
     * reference and not with equals.
     */
    @Override
    public boolean equals(Object obj)
    {
        if (obj instanceof OnlineSession)
        {
            OnlineSession ul = (OnlineSession) obj;
            return (ul.onlineUid == this.onlineUid);
        }
        else
        {
            return false;
        }
    }

    @Override
    public int hashCode()
    {
        return onlineUid.hashCode();
    }

    /**
     * Reflects over every field, so the log line in bindToIoSession prints the full state of both
     * sessions.
     */
    @Override
    public String toString()
    {
        return ToStringBuilder.reflectionToString(this);
    }

    // 所有认证
    private boolean isAllAuth()
    {
        // All authority means exactly the set {0}: {0} passes every tid, while {0, 5} is treated
        // as an ordinary list in which only 0 and 5 pass.
        return this.authTids.size() == 1 && this.authTids.contains(0);
    }

    public OnlineUid uid()
    {
        return onlineUid;
    }

    public int getUserId()
    {
        return userId;
    }

    public int getUserType()
    {
        return userType;
    }

    public long getLastLoginTime()
    {
        return lastLoginTime;
    }

    public void setLastLoginTime(long lastLoginTime)
    {
        this.lastLoginTime = lastLoginTime;
    }

    public String getLastLoginIp()
    {
        return lastLoginIp;
    }

    public void setLastLoginIp(String lastLoginIp)
    {
        this.lastLoginIp = lastLoginIp;
    }

    public String getLoginIp()
    {
        return loginIp;
    }

    public void setLoginIp(String loginIp)
    {
        this.loginIp = loginIp;
    }

    public long getLoginTime()
    {
        return loginTime;
    }

    public void setLoginTime(long loginTime)
    {
        this.loginTime = loginTime;
    }

    public int getSource()
    {
        return source;
    }

    public void setSource(int source)
    {
        this.source = source;
    }

    public String getSourceVersion()
    {
        return sourceVersion;
    }

    public void setSourceVersion(String sourceVersion)
    {
        this.sourceVersion = sourceVersion;
    }

    public long getLastAliveMills()
    {
        return lastAliveMills;
    }

    public void setLastAliveMills(long lastAliveMills)
    {
        this.lastAliveMills = lastAliveMills;
    }

    public Set<Integer> getAuthTids()
    {
        return authTids;
    }

    /**
     * Unlike the constructor, a null set here selects NON_AUTH.
     */
    public void setAuthTids(Set<Integer> authTids)
    {
        if (authTids == null)
        {
            this.authTids = XqOnlineConstant.NON_AUTH;
        }
        else
        {
            this.authTids = authTids;
        }
    }

    public long getLastDialogSeqNo()
    {
        return lastDialogSeqNo;
    }

    /**
     * The message handler writes this directly and stores whatever number arrived, even when it is
     * out of order.
     */
    public void setLastDialogSeqNo(long lastDialogSeqNo)
    {
        this.lastDialogSeqNo = lastDialogSeqNo;
    }

    public IoSession getIoSession()
    {
        return ioSession;
    }

    public Set<Short> getSeqSeries()
    {
        return seqSeries;
    }

    public int getLastPrivateSeqNo()
    {
        // intValue returns the low 32 bits of the long counter.
        return lastPrivateSeqNo.intValue();
    }

    public void setLastPrivateSeqNo(int intSeqNo)
    {
        // The mask with ~0L keeps every bit, so the int is sign-extended and a negative value such
        // as -1 is stored as -1.
        this.lastPrivateSeqNo.set(intSeqNo & ~0L);
    }

    public int nextPrivateSeqNo()
    {
        // The increment is atomic, so concurrent callers each get a distinct value. The cast keeps
        // the low 32 bits, so the value after 2147483647 comes back as -2147483648.
        return (int) (lastPrivateSeqNo.incrementAndGet() & ~0L);
    }

    public boolean isReadOnlyLogin()
    {
        return readOnlyLogin;
    }

    public void setReadOnlyLogin(boolean readOnlyLogin)
    {
        this.readOnlyLogin = readOnlyLogin;
    }

    public int getMcodeId()
    {
        return mcodeId;
    }

    public void setMcodeId(int mcodeId)
    {
        this.mcodeId = mcodeId;
    }

    public int getRoleId()
    {
        return roleId;
    }

    public void setRoleId(int roleId)
    {
        this.roleId = roleId;
    }

    public int getAppMarketingId() {
        return appMarketingId;
    }

    public void setAppMarketingId(int appMarketingId) {
        this.appMarketingId = appMarketingId;
    }   
}
