/*
 * Extends SiteStatisticsInfo with its own private copy of every site statistics field and
 * overrides the getter and setter of each one. Calls made through a SiteStatisticsInfo reference
 * therefore read and write the fields declared here. It also adds five dkPercent aggregate values
 * (min, max, avg, count, sum) that are only stored and returned. Nothing in the class derives one
 * of them from another, so changing the sum or the count leaves the avg as it was.
 */
package com.veltarix.xiquan.common.massage.bean;

import com.veltarix.xiquan.common.bean.SiteStatisticsInfo;

import java.util.Date;

public class SiteStatsInfoDto  extends SiteStatisticsInfo{

	private String popedom_code;
	private String popedom_name;
	private String site_code;
	private String site_name;
	private String site_short_name;
	private int person_all_num;
	private int person_dk_num;
	private int person_login_num;
	private int person_online_num;
	private int person_undk_num;
	/**
	 * This value is stored as given; the class never computes it from person_dk_num and
	 * person_all_num.
	 */
	private double person_dk_percent;
	private Date stats_time;
	private String extend1;
	private String extend2;
	private String extend3;
	private String extend4;
	
	/**
	 * The dkPercent aggregates below are primitive doubles, so each one stays 0.0 until its setter
	 * is called.
	 */
	private double dkPercentMin;
	
	private double dkPercentMax;
	
	private double dkPercentAvg;
	
	/**
	 * The count is a double like the other aggregates, so fractional values are accepted and
	 * nothing limits it to whole numbers.
	 */
	private double dkPercentCount;
	
	private double dkPercentSum;
	
	
	public double getDkPercentMax() {
		return dkPercentMax;
	}
	public void setDkPercentMax(double dkPercentMax) {
		this.dkPercentMax = dkPercentMax;
	}
	public double getDkPercentMin() {
		return dkPercentMin;
	}
	public void setDkPercentMin(double dkPercentMin) {
		this.dkPercentMin = dkPercentMin;
	}
	public double getDkPercentAvg() {
		return dkPercentAvg;
	}
	public void setDkPercentAvg(double dkPercentAvg) {
		this.dkPercentAvg = dkPercentAvg;
	}
	public double getDkPercentCount() {
		return dkPercentCount;
	}
	public void setDkPercentCount(double dkPercentCount) {
		this.dkPercentCount = dkPercentCount;
	}
	public double getDkPercentSum() {
		return dkPercentSum;
	}
	public void setDkPercentSum(double dkPercentSum) {
		this.dkPercentSum = dkPercentSum;
	}
	/**
	 * These overrides read and write this class's fields, not state kept in SiteStatisticsInfo, so
	 * a value set on an instance comes back from these getters whatever reference type is used.
	 */
	@Override
	public String getPopedom_code() {
		return popedom_code;
	}
	@Override
	public void setPopedom_code(String popedom_code) {
		this.popedom_code = popedom_code;
	}
	@Override
	public String getPopedom_name() {
		return popedom_name;
	}
	@Override
	public void setPopedom_name(String popedom_name) {
		this.popedom_name = popedom_name;
	}
	@Override
	public String getSite_code() {
		return site_code;
	}
	@Override
	public void setSite_code(String site_code) {
		this.site_code = site_code;
	}
	@Override
	public String getSite_name() {
		return site_name;
	}
	@Override
	public void setSite_name(String site_name) {
		this.site_name = site_name;
	}
	@Override
	public String getSite_short_name() {
		return site_short_name;
	}
	@Override
	public void setSite_short_name(String site_short_name) {
		this.site_short_name = site_short_name;
	}
	/**
	 * The person counts are primitive ints and default to 0 when never set.
	 */
	@Override
	public int getPerson_all_num() {
		return person_all_num;
	}
	@Override
	public void setPerson_all_num(int person_all_num) {
		this.person_all_num = person_all_num;
	}
	@Override
	public int getPerson_dk_num() {
		return person_dk_num;
	}
	@Override
	public void setPerson_dk_num(int person_dk_num) {
		this.person_dk_num = person_dk_num;
	}
	@Override
	public int getPerson_login_num() {
		return person_login_num;
	}
	@Override
	public void setPerson_login_num(int person_login_num) {
		this.person_login_num = person_login_num;
	}
	@Override
	public int getPerson_online_num() {
		return person_online_num;
	}
	@Override
	public void setPerson_online_num(int person_online_num) {
		this.person_online_num = person_online_num;
	}
	@Override
	public int getPerson_undk_num() {
		return person_undk_num;
	}
	@Override
	public void setPerson_undk_num(int person_undk_num) {
		this.person_undk_num = person_undk_num;
	}
	@Override
	public double getPerson_dk_percent() {
		return person_dk_percent;
	}
	@Override
	public void setPerson_dk_percent(double person_dk_percent) {
		this.person_dk_percent = person_dk_percent;
	}
	/**
	 * Returns the stored Date reference itself, so a caller that mutates it changes this object's
	 * value.
	 */
	@Override
	public Date getStats_time() {
		return stats_time;
	}
	@Override
	public void setStats_time(Date stats_time) {
		this.stats_time = stats_time;
	}
	@Override
	public String getExtend1() {
		return extend1;
	}
	@Override
	public void setExtend1(String extend1) {
		this.extend1 = extend1;
	}
	@Override
	public String getExtend2() {
		return extend2;
	}
	@Override
	public void setExtend2(String extend2) {
		this.extend2 = extend2;
	}
	@Override
	public String getExtend3() {
		return extend3;
	}
	@Override
	public void setExtend3(String extend3) {
		this.extend3 = extend3;
	}
	@Override
	public String getExtend4() {
		return extend4;
	}
	@Override
	public void setExtend4(String extend4) {
		this.extend4 = extend4;
	}
	

}
