/*
 * Base for repeating Quartz jobs. buildScheduler puts a parameter object into a new job detail and
 * schedules it on the shared QuartzManager scheduler. Quartz then creates the concrete subclass
 * and calls execute, which passes the object on to executeJjhJob. getScanfrequency sets both the
 * delay before the first run and the repeat interval, and as a StatefulJob the firings of one job
 * detail do not overlap.
 */
package com.veltarix.xiquan.common.serverbase.timer;

import com.veltarix.xiquan.common.util.XqDateUtil;

import java.util.Date;

import org.apache.log4j.Logger;
import org.quartz.JobDetail;
import org.quartz.JobExecutionContext;
import org.quartz.SimpleTrigger;
import org.quartz.StatefulJob;

/**
 * 所有定时任务类必须集成此
 * 每个定时任务在启动后并按照指定时间间隔执行
 * @see #getScanfrequency()
 */
public abstract class BaseXqScheduler implements StatefulJob {
	//定时任务的内容定义
	private static final String contentObjKey = "contentObjKey";
	//系统日志类型
	private static Logger log = Logger.getLogger(BaseXqScheduler.class);
	//任务调度管理器
	private QuartzManager quartzManager = QuartzManager.getInstance();
	
	/**
	 * 获取当前系统时间，用于计算任务的首次执行时间
	 * @return 当前系统时间
	 */
	protected Date getCurrentDate() {
		return new Date();
	}
	
	/**
	 * 构建调度任务
	 * @param paramsObj 任务参数
	 */
	public void buildScheduler(Object paramsObj) {
		long frequency = getScanfrequency();
		String className = this.getClass().getName();
		// The first "Scheduler" in the name must come after the last dot, or substring throws;
		// com.a.FooScheduler gives ".Foo", with the dot kept.
		String taskId = className.substring(className.lastIndexOf("."), className.indexOf("Scheduler"));
		JobDetail detail = new JobDetail(taskId + "Scheduler" + System.currentTimeMillis(), "DEFAULT", this.getClass());
		detail.getJobDataMap().put(contentObjKey, paramsObj);
		// The current millis in both names keep repeated builds distinct. The start offset is in
		// whole seconds, so 1500 ms waits 1 second and then repeats every 1500 ms without end.
		SimpleTrigger trigger = new SimpleTrigger(taskId + "Trigger" + System.currentTimeMillis(), "DEFAULT", 
				XqDateUtil.secondsAddOrSub(getCurrentDate(), (int)(frequency/1000)), null, SimpleTrigger.REPEAT_INDEFINITELY, frequency);
		quartzManager.scheduleJob(detail, trigger);
	}

	public void execute(JobExecutionContext context) {
		JobDetail detail = context.getJobDetail();
		Object paramsObj = detail.getJobDataMap().get(contentObjKey);
		if (paramsObj != null) {
			try {
				executeJjhJob(paramsObj);
			} catch (Exception e) {
				log.error("定时任务执行出错!", e);
			}
		}
	}
	
	/**
	 * 执行定时任务
	 * @param paramsObj 定时任务参数
	 */
	public abstract void executeJjhJob(Object paramsObj);
	
	/**
	 * 自定义获取定时任务的执行频率
	 * @return  定时任务的执行频率 (毫秒数)
	 */
	public abstract long getScanfrequency();
}
