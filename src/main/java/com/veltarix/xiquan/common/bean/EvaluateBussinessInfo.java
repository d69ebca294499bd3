/*
 * Holds one evaluation record: who evaluated, what was evaluated, a level and a score, optional
 * content and tag data, and the evaluation time. It extends BaseDbEntity and overrides
 * getTableName with a fixed name. It also overrides deepClone to give each clone its own copies of
 * the three Date fields. All other members are getters and setters that store or return their
 * field with no checks.
 */
package com.veltarix.xiquan.common.bean;

import com.velribex.storehouse.db.BaseDbEntity;

import java.util.Date;

public class EvaluateBussinessInfo extends BaseDbEntity {
	private Date created_at ;
	private Date modified_at ;
	/**
	 * Only stored and returned; this class uses it in no key or check.
	 */
	private int business_id ;
	private int appraiser_id ;//评价者id
	private String appraiser_stage_name ;//评价者stage_name（冗余信息）
	/**
	 * The setter accepts any int. Nothing here limits the value to the listed levels or relates it
	 * to synthetic_score.
	 */
	private int evaluate_level ;//0表示不好,1表示普通,2表示满意（一般情况下评价方手动传入评价等级）
	private Date evaluate_time ;//评论时间
	private int evaluated_obj_id ;//被评价对象id
	private String evaluated_obj_name ;//被评价对象名称
	private String evaluate_content ;//评价内容
	/**
	 * Stored and returned as is, because the getter and setter do no arithmetic. A new instance
	 * reads 0 until a caller writes a score.
	 */
	private int synthetic_score ;//综合得分（一般情况下由程序根据间接指标传入综合得分，但是如果综合得分为0，依然由评价等级中计算综合得分，乘以10）
	private int is_anonymity ;//0代表不是， 1代表是, -1代表评价方为机器评价
	private String evaluate_tag_content ;//评论引用的标签内容（传入字符串引用）
	/**
	 * Kept as raw text. The class neither parses nor validates it, so whatever string is set comes
	 * back unchanged.
	 */
	private String evaluate_tag_list ;//评价引用标签列表（传入标签列表的json）
	private String extend1 ;//拓展字段1
	private String extend2 ;//拓展字段2
	private String extend3 ;//拓展字段3
	private String extend4 ;//拓展字段4
	@Override
	public String getTableName() {
		return "evaluate_bussiness_info";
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
	public int getBusiness_id() {
		return business_id;
	}
	public void setBusiness_id(int business_id) {
		this.business_id = business_id;
	}
	public int getAppraiser_id() {
		return appraiser_id;
	}
	public void setAppraiser_id(int appraiser_id) {
		this.appraiser_id = appraiser_id;
	}
	public String getAppraiser_stage_name() {
		return appraiser_stage_name;
	}
	public void setAppraiser_stage_name(String appraiser_stage_name) {
		this.appraiser_stage_name = appraiser_stage_name;
	}
	public int getEvaluated_obj_id() {
		return evaluated_obj_id;
	}
	public void setEvaluated_obj_id(int evaluated_obj_id) {
		this.evaluated_obj_id = evaluated_obj_id;
	}
	public String getEvaluated_obj_name() {
		return evaluated_obj_name;
	}
	public void setEvaluated_obj_name(String evaluated_obj_name) {
		this.evaluated_obj_name = evaluated_obj_name;
	}
	public String getEvaluate_content() {
		return evaluate_content;
	}
	public void setEvaluate_content(String evaluate_content) {
		this.evaluate_content = evaluate_content;
	}
	public int getSynthetic_score() {
		return synthetic_score;
	}
	public void setSynthetic_score(int synthetic_score) {
		this.synthetic_score = synthetic_score;
	}
	public int getIs_anonymity() {
		return is_anonymity;
	}
	public void setIs_anonymity(int is_anonymity) {
		this.is_anonymity = is_anonymity;
	}
	public String getEvaluate_tag_content() {
		return evaluate_tag_content;
	}
	public void setEvaluate_tag_content(String evaluate_tag_content) {
		this.evaluate_tag_content = evaluate_tag_content;
	}
	public String getEvaluate_tag_list() {
		return evaluate_tag_list;
	}
	public void setEvaluate_tag_list(String evaluate_tag_list) {
		this.evaluate_tag_list = evaluate_tag_list;
	}
	public int getEvaluate_level() {
		return evaluate_level;
	}
	public void setEvaluate_level(int evaluate_level) {
		this.evaluate_level = evaluate_level;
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
	public Date getEvaluate_time() {
		return evaluate_time;
	}
	public void setEvaluate_time(Date evaluate_time) {
		this.evaluate_time = evaluate_time;
	}
	/**
	 * Declared after the accessors, but it is still an ordinary field. Unlike the dates it needs
	 * no extra step in deepClone, because a String cannot be changed in place.
	 */
	private String tag_key ;//评论引用的标签
	
	
	public String getTag_key() {
		return tag_key;
	}
	public void setTag_key(String tag_key) {
		this.tag_key = tag_key;
	}
	@Override
	public EvaluateBussinessInfo deepClone() {
		// Casts the base copy to this class, which fails with ClassCastException if the base
		// returns another type. It then replaces each non-null Date with its own clone, so edits
		// to the clone's evaluation time leave this record's time unchanged.
		EvaluateBussinessInfo _clone = (EvaluateBussinessInfo)super.deepClone();
		_clone.created_at = this.created_at==null?null:(Date)this.created_at.clone();
		_clone.modified_at = this.modified_at==null?null:(Date)this.modified_at.clone();
		_clone.evaluate_time= this.evaluate_time==null?null:(Date)this.evaluate_time.clone();
		return _clone;
	}
}
