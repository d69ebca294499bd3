/*
 * Runs one request through a fixed lifecycle. execute starts a trace and a timer, then asks the
 * subclass to validate the bound parameter with checkParam2. A result of 0 leads to doBiz2, and
 * any other code goes to doParamError2. An exception from those steps goes to handleException,
 * which rolls back the database session and replies with an unknown-error code. Replies are
 * addressed from the MsgSource captured in setEventParam and go out through the injected online
 * manager. The finally block always closes the transaction, records the elapsed time under the
 * event name and clears the parameter.
 */
package com.veltarix.xiquan.common.serverbase.event;

import com.nujiang.common.adc.BaseParam;
import com.nujiang.common.adc.EpcEvent;
import com.nujiang.common.adc.MillsCounter;
import com.nujiang.common.adc.PerfTrace;
import com.nujiang.common.adc.impl.Collision;
import com.velribex.storehouse.DbStore;
import com.velribex.storehouse.DbStoreSession;
import com.velribex.storehouse.MemStore;
import com.veltarix.xiquan.common.constant.XqEpcErrCode;
import com.veltarix.xiquan.common.massage.BaseJjhField;
import com.veltarix.xiquan.common.massage.msg.device.P151012;
import com.veltarix.xiquan.common.serverbase.client.BaseClientManager;
import com.veltarix.xiquan.common.serverbase.control.BaseServerMain;
import com.veltarix.xiquan.common.serverbase.server.online.MsgSource;
import com.veltarix.xiquan.common.serverbase.server.online.MsgTarget;
import com.veltarix.xiquan.common.serverbase.server.online.base.BaseOnlineManager;
import com.veltarix.xiquan.common.util.XqDoubleUtil;

import java.math.MathContext;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public abstract class BaseEvent implements EpcEvent {

	private static final Log log = LogFactory.getLog(BaseEvent.class);

	/**
	 * Static, so it is shared by every event instance and thread. It is keyed by the event's
	 * simple name, and each counter collects that event's run times in milliseconds.
	 */
	static final ConcurrentHashMap<String, MillsCounter> measureCounters = new ConcurrentHashMap<String, MillsCounter>();

	private long beginMeasure;
	private long endMeasure;

	/**
	 * 0 means the parameters passed. Any other value is the code from checkParam2, or PARAM_ERROR
	 * when checkParam2 threw.
	 */
	protected int resultCode;

	private JjhEventParam param = null;
	private String eventName;

	private MemStore memstore;
	private DbStore dbstore;
	private BaseServerMain servermain;

	protected BaseOnlineManager userOnlineManager;

	protected DbStoreSession dbSession = null;

	protected BaseClientManager clientManager;

	protected MsgSource msgSource;
	
	protected PerfTrace perfTrace;
	
	protected Object collisionObj;

	/**
	 * The cast throws ClassCastException for any other BaseParam type. msgSource is cached here so
	 * the reply methods can address the sender without going back to the parameter.
	 */
	public void setEventParam(BaseParam param) {
		this.param = (JjhEventParam) param;
		msgSource = this.param.getMsgSource();
	}

	@Override
	public JjhEventParam getEventParam() {
		return this.param;
	}

	public void setUserOnlineManager(BaseOnlineManager userOnlineManager) {
		this.userOnlineManager = userOnlineManager;
	}
	
	public BaseOnlineManager getUserOnlineManager() {
		return userOnlineManager;
	}

	/**
	 * Computed once and reused. It is the subclass name, for example "T251031", and is also the
	 * key used in measureCounters.
	 */
	public String getName() {
		if (eventName == null) {
			eventName = this.getClass().getSimpleName();
		}
		return eventName;
	}

	public void execute() {
		perfTrace = new PerfTrace(getClass().getSimpleName(), BaseServerMain.isPerfTrace());
		try {
			perfTrace.begin();
			// 事件运行前打印信息
			beforeExecute();
			perfTrace.step("before-事件运行");
			// If checkParam2 throws, the exception is not passed to handleException. It becomes
			// PARAM_ERROR and goes down the parameter-error reply path.
			try {
				// 校验参数
				resultCode = checkParam2(param);
				perfTrace.step("checkParam()");
			} catch (Exception e) {
				e.printStackTrace();
				log.error("Unhandled check param exception:", e);
				resultCode = XqEpcErrCode.PARAM_ERROR;
			}
			// Only exactly 0 runs the business step. Any other value, including a negative one, is
			// treated as an error code.
			if (0 == resultCode) {
				// check param success, do business
				doBiz2();
				perfTrace.step("doBiz()");
			} else {
				// check param fail, send error message
				doParamError2(resultCode);
				perfTrace.step("doParamError()");
			}
		} catch (Exception ex) {
			// exception occurred
			handleException(ex);
			perfTrace.step("handleExecption()");
		} finally {
			// finally methods
			cleanUp();
			perfTrace.step("afterExecute()");
			// Clearing happens after cleanUp, so the parameter is gone once execute returns.
			// setEventParam must be called again before this instance can run another time.
			if (this.param != null) {
				this.param.clear();
				this.param = null;
			}
			perfTrace.end();
		}
	}

	/**
	 * in params check failed, send error message to client
	 */
	protected void doParamError2(int resultCode) {
		// The error code reaches the client as a P151012 return code, sent through sendReturnCode.
		sendReturnCode(resultCode);
		if (log.isDebugEnabled()) {
			log.debug("Invalid eventParam,opcode:" + msgSource.getTid()
					+ ",errorcode=" + resultCode);
		}
	}

	public Collision getCollision() {
		// Returns null when no collision object has been set.
		return collisionObj != null ? Collision.generateCollision(collisionObj) : null;
	}

	public void setCollisionObj(Object collisionObj) {
		this.collisionObj = collisionObj;
	}

	/**
	 * preparing to execute business
	 */
	protected void beforeExecute() {
		beginMeasure();
		log.debug("Prepare to execute event.");
	}

	/**
	 * finally operations after execute actions
	 */
	protected void cleanUp() {
		// Runs on every path. On the exception path it runs after rollBack, so the transaction is
		// closed only after its changes are undone.
		if (this.dbSession != null) {
			this.dbSession.closeTransaction();
		}
		endMeasure();
		log.debug("Executed event over.");
	}

	/**
	 * exception occurred in execution
	 * 
	 * @param ex
	 */
	protected void handleException(Exception ex) {
		// The rollback comes before the reply so the client is told of the failure only after the
		// database work has been undone.
		rollBack();
		if (log.isErrorEnabled()) {
			log.error(
					"event["
							+ (this.param == null ? "null" : msgSource.getTid())
							+ "] error:", ex);
		}
		// A failure to send is logged and swallowed, so cleanUp in execute's finally block still
		// runs.
		try {
			sendReturnCode(XqEpcErrCode.UNKNOWN_ERROR);
		} catch (Exception e) {
			log.error("send unknown err exception message error", e);
		}
	}

	/**
	 * if exception occurred ,do roll back actions of database
	 */
	protected void rollBack() {
		if (this.dbSession != null) {
			this.dbSession.rollBack();
		}
	}

	protected void sendReturnCode(int errCode) {
		P151012 p12 = new P151012();
		p12.setReturnCode(errCode);
		sendMsg(buildTarget(msgSource), toList(p12));
	}

	protected void sendMsg(MsgTarget msgTarget, List<BaseJjhField> respFields) {
		// 以List方式发送消息
		userOnlineManager.respMsg(msgTarget, respFields);
	}

	/**
	 * 构建信息发送对象，根据msgSource的信息构建，即根据请求信息来构建对象
	 * 
	 * @return
	 */
	protected MsgTarget buildTarget(MsgSource msgSource) {
		// Mirrors the request. A request from uid U with seqNo 7 and tid 251031 gets a reply
		// addressed to U, with seqNo 7, the same series and tid 251031.
		MsgTarget msgTarget = new MsgTarget();
		msgTarget.addOnlineUid(msgSource.getOnlineUid());
		msgTarget.setSeqNo(msgSource.getSeqNo());
		msgTarget.setSeqSeries(msgSource.getSeqSeries());
		msgTarget.setTid(msgSource.getTid());
		return msgTarget;
	}

	private List<BaseJjhField> toList(BaseJjhField field) {
		ArrayList<BaseJjhField> list = new ArrayList<BaseJjhField>(1);
		list.add(field);
		return list;
	}

	private void beginMeasure() {
		beginMeasure = System.nanoTime();
	}

	private void endMeasure() {
		endMeasure = System.nanoTime();
		// The nanosecond difference is divided by 1E06 to get milliseconds, rounded to 3
		// significant digits. For example, 1,234,567 ns gives 1.23 ms.
		double costms = XqDoubleUtil.divide(new MathContext(3), (endMeasure - beginMeasure), 1E06);
		recordMeasure(getName(), costms);
		if (log.isDebugEnabled()) {
			log.debug(getName() + " elapsed: " + costms + " ms.");
		}
	}

	/**
	 * Creates a counter the first time a name is seen, then adds this run's cost to that name's
	 * counter.
	 */
	void recordMeasure(String eptName, double costms) {
		if (!measureCounters.containsKey(eptName)) {
			measureCounters.put(eptName, new MillsCounter());
		}
		measureCounters.get(eptName).count(costms);
	}

	public BaseClientManager getClientManger() {
		return clientManager;
	}

	public void setClientManger(BaseClientManager clientManger) {
		this.clientManager = clientManger;
	}

	public DbStore getDbstore() {
		return dbstore;
	}

	public void setDbstore(DbStore dbstore) {
		this.dbstore = dbstore;
	}

	public MemStore getMemstore() {
		return memstore;
	}

	public void setMemstore(MemStore memstore) {
		this.memstore = memstore;
	}

	public BaseServerMain getServermain() {
		return servermain;
	}

	/**
	 * Also copies the DbStore and MemStore from servermain, which replaces any values given
	 * earlier through setDbstore or setMemstore.
	 */
	public void setServermain(BaseServerMain servermain) {
		this.servermain = servermain;
		this.dbstore = servermain.getDbStore();
		this.memstore = servermain.getMemStore();
	}

	/**
	 * These delegate to the bound parameter. They throw NullPointerException before setEventParam
	 * is called and after execute has cleared the parameter.
	 */
	public void setValue(String key, Object value) {
		param.setValue(key, value);
	}

	public Object getObjValue(String key) {
		return param.getObjValue(key);
	}

	public Object getObjValue(String key, Object defvalue) {
		return param.getObjValue(key, defvalue);
	}

	/**
	 * check param
	 * 
	 * @param params
	 * @return
	 */
	protected abstract int checkParam2(JjhEventParam params);

	/**
	 * business execute actions
	 */
	protected abstract void doBiz2();

	public void stop() {

	}

	/**
	 * Always returns 0, and setExeStatus ignores its argument.
	 */
	public int getExeStatus() {
		return 0;
	}

	public void setExeStatus(int exeStatus) {
	}
}
