/*
 * Describes one consumer package as a mutable row: target group, a begin/end window, status,
 * amounts, display texts, purchase limits, type, minimum level and a strategy flag. Callers fill
 * it through setter pairs, and getTableName supplies the fixed table name. deepClone returns a
 * copy whose four Date fields are separate instances. Purchase and item rows carry a
 * consume_packages_id and a consume_packages_name that match fields here, but no method here links
 * them. Every setter stores its value with no check against the other fields.
 */
package com.veltarix.xiquan.common.bean;

import com.velribex.storehouse.annotation.NjTransient;
import com.velribex.storehouse.db.BaseDbEntity;

import java.util.Date;

public class ConsumePackagesInfo extends BaseDbEntity{
	
	// 用户组别
	private int consumer_groups;
	//是否使用总部的折扣
	private int consume_strategy;
	
	private Date created_at;

	private Date modified_at;
	//菜单id
	private String popedom_code;
	//菜单id对应的名字
	@NjTransient
	private String popodomName;
	// 用户套餐名
	private String consume_packages_name;
	// 开始时间
	private Date consume_packages_begin;
	// 结束时间
	private Date consume_packages_end;
	// 套餐当前状态值；状态(1 启用,0 禁用,3.没有购买过的)
	private int consume_packages_status;
	// 每个用户从这个套餐多少优惠金额
	private double consume_packages_amount;
	// 套餐规则描述
	private String consume_packages_description;
	/**
	 * Spare string columns with no meaning assigned in this class; nothing here reads them.
	 */
	private String extend1;
	private String extend2;
	private String extend3;
	private String extend4;
	//原价
	private double consume_packages_origin_amount;
	//套餐的icon
	private String consume_packages_icon;
	//邮费描述
	@NjTransient
	private String consume_packages_postage_desc;
	//购买须知
	@NjTransient
	private String consume_packages_reminder;
	/**
	 * Like popodomName, the postage text and the reminder, this field carries the NjTransient
	 * annotation. These four are set through their own setters and are independent of the other
	 * fields.
	 */
	@NjTransient
	private String consume_packages_fqa;
	
	//消费的限制条件的个数 0 表示没有限制
	private int consume_condition_flag; 
	
	//消费的限制条件的文字描述，用来再套餐展示界面展示
	private String consume_condition_desc; 
	
	//限购数量
	private int consume_limit_num;
	
	//消费套餐的副标题
	private String consume_packages_subtitle;
	
	//消费的类型，
	//余额消费
	// 套餐消费
	// 次卡消费
	// 年卡消费
	// 公司年卡
	// 假日卡
	private int consume_type;
	
	
	//最小会员等级
	//如果有多重要求就加在字段描述中
	private int consume_level_min;
	
	@Override
	public String getTableName() {
		return "consume_packages_info";
	}
	


	public Date getCreated_at() {
		return created_at;
	}

	public void setCreated_at(Date created_at) {
		this.created_at = created_at;
	}

	public Date getModified_at() {
		return modified_at;
	}

	public void setModified_at(Date modified_at) {
		this.modified_at = modified_at;
	}
	
	public String getPopedom_code() {
		return popedom_code;
	}

	public void setPopedom_code(String popedom_code) {
		this.popedom_code = popedom_code;
	}
	

	public int getConsume_limit_num() {
		return consume_limit_num;
	}

	/**
	 * Stored as given; nothing in this class compares it with buy_packages_num on a purchase row.
	 */
	public void setConsume_limit_num(int consume_limit_num) {
		this.consume_limit_num = consume_limit_num;
	}

	public int getConsumer_groups() {
		return consumer_groups;
	}

	public void setConsumer_groups(int consumer_groups) {
		this.consumer_groups = consumer_groups;
	}

	
	public String getConsume_packages_name() {
		return consume_packages_name;
	}

	public void setConsume_packages_name(String consume_packages_name) {
		this.consume_packages_name = consume_packages_name;
	}


	

	public Date getConsume_packages_begin() {
		return consume_packages_begin;
	}

	/**
	 * Begin and end are stored independently, so nothing here checks that begin comes before end
	 * or that either is set. The caller's Date reference is kept, not copied.
	 */
	public void setConsume_packages_begin(Date consume_packages_begin) {
		this.consume_packages_begin = consume_packages_begin;
	}

	public Date getConsume_packages_end() {
		return consume_packages_end;
	}

	public void setConsume_packages_end(Date consume_packages_end) {
		this.consume_packages_end = consume_packages_end;
	}

	public int getConsume_packages_status() {
		return consume_packages_status;
	}

	/**
	 * No range check. A new object holds 0 until this runs, which the status comment lists as
	 * disabled.
	 */
	public void setConsume_packages_status(int consume_packages_status) {
		this.consume_packages_status = consume_packages_status;
	}

	public double getConsume_packages_amount() {
		return consume_packages_amount;
	}

	/**
	 * Stored as given; no method here relates it to consume_packages_origin_amount or to the item
	 * amounts in ConsumePackagesItemInfo.
	 */
	public void setConsume_packages_amount(double consume_packages_amount) {
		this.consume_packages_amount = consume_packages_amount;
	}

	
	
	public String getConsume_packages_description() {
		return consume_packages_description;
	}

	public void setConsume_packages_description(String consume_packages_description) {
		this.consume_packages_description = consume_packages_description;
	}

	public String getExtend1() {
		return extend1;
	}

	public void setExtend1(String extend1) {
		this.extend1 = extend1;
	}

	public String getExtend2() {
		return extend2;
	}

	public void setExtend2(String extend2) {
		this.extend2 = extend2;
	}

	public String getExtend3() {
		return extend3;
	}

	public void setExtend3(String extend3) {
		this.extend3 = extend3;
	}

	public String getExtend4() {
		return extend4;
	}

	public void setExtend4(String extend4) {
		this.extend4 = extend4;
	}

	public double getConsume_packages_origin_amount() {
		return consume_packages_origin_amount;
	}

	public void setConsume_packages_origin_amount(
			double consume_packages_origin_amount) {
		this.consume_packages_origin_amount = consume_packages_origin_amount;
	}

	public String getConsume_packages_icon() {
		return consume_packages_icon;
	}

	public void setConsume_packages_icon(String consume_packages_icon) {
		this.consume_packages_icon = consume_packages_icon;
	}

	public String getConsume_packages_postage_desc() {
		return consume_packages_postage_desc;
	}

	public String getConsume_packages_fqa() {
		return consume_packages_fqa;
	}

	public String getConsume_packages_reminder() {
		return consume_packages_reminder;
	}

	public void setConsume_packages_postage_desc(
			String consume_packages_postage_desc) {
		this.consume_packages_postage_desc = consume_packages_postage_desc;
	}

	public void setConsume_packages_fqa(String consume_packages_fqa) {
		this.consume_packages_fqa = consume_packages_fqa;
	}

	public void setConsume_packages_reminder(String consume_packages_reminder) {
		this.consume_packages_reminder = consume_packages_reminder;
	}

	public String getPopodomName() {
		return popodomName;
	}

	/**
	 * Independent of setPopedom_code, so nothing here keeps the name in step with the code.
	 */
	public void setPopodomName(String popodomName) {
		this.popodomName = popodomName;
	}

	public int getConsume_condition_flag() {
		return consume_condition_flag;
	}

	/**
	 * A new object starts at 0, the no-limit value, until this runs. consume_condition_desc is a
	 * separate text and is not derived from this count.
	 */
	public void setConsume_condition_flag(int consume_condition_flag) {
		this.consume_condition_flag = consume_condition_flag;
	}

	public String getConsume_condition_desc() {
		return consume_condition_desc;
	}

	public void setConsume_condition_desc(String consume_condition_desc) {
		this.consume_condition_desc = consume_condition_desc;
	}

	public String getConsume_packages_subtitle() {
		return consume_packages_subtitle;
	}

	public void setConsume_packages_subtitle(String consume_packages_subtitle) {
		this.consume_packages_subtitle = consume_packages_subtitle;
	}



	public int getConsume_type() {
		return consume_type;
	}



	/**
	 * Stored as a plain int code with no range check in this class; a new object holds 0.
	 */
	public void setConsume_type(int consume_type) {
		this.consume_type = consume_type;
	}



	public int getConsume_level_min() {
		return consume_level_min;
	}



	/**
	 * Stored as a plain int with no check here; a new object holds 0.
	 */
	public void setConsume_level_min(int consume_level_min) {
		this.consume_level_min = consume_level_min;
	}



	public int getConsume_strategy() {
		return consume_strategy;
	}



	/**
	 * Used as a yes/no flag per its field comment, but any int is accepted here.
	 */
	public void setConsume_strategy(int consume_strategy) {
		this.consume_strategy = consume_strategy;
	}



	@Override
	public ConsumePackagesInfo deepClone() {
		// Each of the four Date fields, the package window included, is replaced by its own clone,
		// with null left as null. Changing the copy's begin or end therefore does not move the
		// original's window. The cast needs super.deepClone to return this runtime class.
		ConsumePackagesInfo info = (ConsumePackagesInfo) super.deepClone();
		info.created_at = this.created_at == null ? null : (Date) this.created_at.clone();
		info.modified_at = this.modified_at == null ? null : (Date) this.modified_at.clone();
		info.consume_packages_begin = this.consume_packages_begin == null ? null
				: (Date) this.consume_packages_begin.clone();
		info.consume_packages_end = this.consume_packages_end == null ? null : (Date) this.consume_packages_end.clone();
		return info;
	}

}
