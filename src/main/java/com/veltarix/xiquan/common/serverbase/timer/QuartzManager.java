/*
 * Holds the process-wide Quartz Scheduler, taken from the default StdSchedulerFactory and started
 * when getInstance first builds the manager; jobs are added through scheduleJob and the scheduler
 * is stopped with shutdown.
 */
package com.veltarix.xiquan.common.serverbase.timer;

import lombok.SneakyThrows;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.quartz.JobDetail;
import org.quartz.Scheduler;
import org.quartz.SchedulerFactory;
import org.quartz.Trigger;
import org.quartz.impl.StdSchedulerFactory;

/**
 * 定时器的配置
 * 
 */
public class QuartzManager {

	/**
	 * 定时任务组，同一个服务器内的所有定时任务及同属于该组
	 */
	public static final String TS_GROUP = "XqServerGroup";

	
	private static QuartzManager instance;

	private static final Log log = LogFactory.getLog(QuartzManager.class);
	
	public static QuartzManager getInstance() {
		if(instance == null){
			instance = new QuartzManager();
		}
		return instance;
	}
	private Scheduler scheduler;

	/**
	 * 初始化任务，并返回一个任务调度实例，同时任务调度启动
	 */
	private QuartzManager() {
		SchedulerFactory sf = (new StdSchedulerFactory());
		try {
			scheduler = sf.getScheduler();
			scheduler.start();
		} catch (Exception e) {
			log.fatal("Init Quartz Error:", e);
			// A scheduler that fails to start ends the JVM with status -1.
			System.exit(-1);
		}
	}

	@SneakyThrows
	public void shutdown() {
		scheduler.shutdown();
	}
	
	/**
	 * SneakyThrows lets Quartz's checked SchedulerException, for example a job name already in
	 * use, escape without a throws clause.
	 */
	@SneakyThrows
	public void scheduleJob(JobDetail jobDetail, Trigger trigger) {
		scheduler.scheduleJob(jobDetail, trigger);
	}
	
	public Scheduler getScheduler() {
		return scheduler;
	}

}
