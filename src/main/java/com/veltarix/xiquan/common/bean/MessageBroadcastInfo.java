package com.veltarix.xiquan.common.bean;

import com.velribex.storehouse.db.BaseDbEntity;

import java.util.Date;

/**
 * 
 * 类功能说明<br>
 * 详细描述: 广播通知bean<br>
 */
public class MessageBroadcastInfo extends BaseDbEntity {
	/**
	 * Each field maps onto a column of message_broadcast_info. The int fields (msg_type,
	 * sender_id, send_type, extend_type, audit_status, force_read_time, send_flag) read as 0 when
	 * never set, so a stored 0 cannot be told apart from unset.
	 */
	private Date created_at;
	private Date modified_at;
	private int msg_type;
	private int sender_id;
	private String sender_name;
	private int send_type;
	private String receiver_type;
	private String receiver_scope_popedom;
	private String receiver_scope_site;
	/**
	 * msg_expire_time and send_time are mutable Dates, like created_at and modified_at. deepClone
	 * copies all four, so any new Date field has to be added there as well.
	 */
	private Date msg_expire_time;
	private Date send_time;
	private String broadcast_title;
	private String content;
	private String attachment;
	private String broadcast_img;
	private int extend_type;
	private String extend_url;
	private int audit_status;
	private int force_read_time;
	private String extend1;
	private String extend2;
	private String extend3;
	private String extend4;
	private int send_flag;

	/**
	 * This class does not override equals or hashCode, unlike LawEnforcementInfo.
	 */
	@Override
	public String getTableName() {
		return "message_broadcast_info";
	}
	
	/**
	 * @return the created_at
	 */
	public Date getCreated_at() {
		return created_at;
	}

	/**
	 * @param created_at the created_at to set
	 */
	public void setCreated_at(Date created_at) {
		this.created_at = created_at;
	}

	/**
	 * @return the modified_at
	 */
	public Date getModified_at() {
		return modified_at;
	}

	/**
	 * @param modified_at the modified_at to set
	 */
	public void setModified_at(Date modified_at) {
		this.modified_at = modified_at;
	}

	/**
	 * @return the msg_type
	 */
	public int getMsg_type() {
		return msg_type;
	}

	/**
	 * @param msg_type the msg_type to set
	 */
	public void setMsg_type(int msg_type) {
		this.msg_type = msg_type;
	}

	/**
	 * @return the sender_id
	 */
	public int getSender_id() {
		return sender_id;
	}

	/**
	 * @param sender_id the sender_id to set
	 */
	public void setSender_id(int sender_id) {
		this.sender_id = sender_id;
	}

	/**
	 * @return the receiver_type
	 */
	public String getReceiver_type() {
		return receiver_type;
	}

	/**
	 * @param receiver_type the receiver_type to set
	 */
	public void setReceiver_type(String receiver_type) {
		this.receiver_type = receiver_type;
	}

	/**
	 * @return the send_time
	 */
	public Date getSend_time() {
		return send_time;
	}

	/**
	 * @param send_time the send_time to set
	 */
	public void setSend_time(Date send_time) {
		this.send_time = send_time;
	}

	/**
	 * @return the broadcast_title
	 */
	public String getBroadcast_title() {
		return broadcast_title;
	}

	/**
	 * @param broadcast_title the broadcast_title to set
	 */
	public void setBroadcast_title(String broadcast_title) {
		this.broadcast_title = broadcast_title;
	}

	/**
	 * @return the content
	 */
	public String getContent() {
		return content;
	}

	/**
	 * @param content the content to set
	 */
	public void setContent(String content) {
		this.content = content;
	}

	/**
	 * @return the attachment
	 */
	public String getAttachment() {
		return attachment;
	}

	/**
	 * @param attachment the attachment to set
	 */
	public void setAttachment(String attachment) {
		this.attachment = attachment;
	}

	/**
	 * @return the broadcast_img
	 */
	public String getBroadcast_img() {
		return broadcast_img;
	}

	/**
	 * @param broadcast_img the broadcast_img to set
	 */
	public void setBroadcast_img(String broadcast_img) {
		this.broadcast_img = broadcast_img;
	}

	/**
	 * @return the extend_type
	 */
	public int getExtend_type() {
		return extend_type;
	}

	/**
	 * @param extend_type the extend_type to set
	 */
	public void setExtend_type(int extend_type) {
		this.extend_type = extend_type;
	}

	/**
	 * @return the extend_url
	 */
	public String getExtend_url() {
		return extend_url;
	}

	/**
	 * @param extend_url the extend_url to set
	 */
	public void setExtend_url(String extend_url) {
		this.extend_url = extend_url;
	}

	/**
	 * @return the audit_status
	 */
	public int getAudit_status() {
		return audit_status;
	}

	/**
	 * @param audit_status the audit_status to set
	 */
	public void setAudit_status(int audit_status) {
		this.audit_status = audit_status;
	}

	/**
	 * @return the force_read_time
	 */
	public int getForce_read_time() {
		return force_read_time;
	}

	/**
	 * @param force_read_time the force_read_time to set
	 */
	public void setForce_read_time(int force_read_time) {
		this.force_read_time = force_read_time;
	}

	/**
	 * @return the extend1
	 */
	public String getExtend1() {
		return extend1;
	}

	/**
	 * @param extend1 the extend1 to set
	 */
	public void setExtend1(String extend1) {
		this.extend1 = extend1;
	}

	/**
	 * @return the extend2
	 */
	public String getExtend2() {
		return extend2;
	}

	/**
	 * @param extend2 the extend2 to set
	 */
	public void setExtend2(String extend2) {
		this.extend2 = extend2;
	}

	/**
	 * @return the extend3
	 */
	public String getExtend3() {
		return extend3;
	}

	/**
	 * @param extend3 the extend3 to set
	 */
	public void setExtend3(String extend3) {
		this.extend3 = extend3;
	}

	/**
	 * @return the extend4
	 */
	public String getExtend4() {
		return extend4;
	}

	/**
	 * @param extend4 the extend4 to set
	 */
	public void setExtend4(String extend4) {
		this.extend4 = extend4;
	}

	/**
	 * @return the receiver_scope_popedom
	 */
	public String getReceiver_scope_popedom() {
		return receiver_scope_popedom;
	}

	/**
	 * @param receiver_scope_popedom the receiver_scope_popedom to set
	 */
	public void setReceiver_scope_popedom(String receiver_scope_popedom) {
		this.receiver_scope_popedom = receiver_scope_popedom;
	}

	/**
	 * @return the receiver_scope_site
	 */
	public String getReceiver_scope_site() {
		return receiver_scope_site;
	}

	/**
	 * @param receiver_scope_site the receiver_scope_site to set
	 */
	public void setReceiver_scope_site(String receiver_scope_site) {
		this.receiver_scope_site = receiver_scope_site;
	}

	/**
	 * @return the send_type
	 */
	public int getSend_type() {
		return send_type;
	}

	/**
	 * @param send_type the send_type to set
	 */
	public void setSend_type(int send_type) {
		this.send_type = send_type;
	}
	

	/**
	 * @return the msg_expire_time
	 */
	public Date getMsg_expire_time() {
		return msg_expire_time;
	}

	/**
	 * @param msg_expire_time the msg_expire_time to set
	 */
	public void setMsg_expire_time(Date msg_expire_time) {
		this.msg_expire_time = msg_expire_time;
	}

	/**
	 * @return the sender_name
	 */
	public String getSender_name() {
		return sender_name;
	}

	/**
	 * @param sender_name the sender_name to set
	 */
	public void setSender_name(String sender_name) {
		this.sender_name = sender_name;
	}

	/**
	 * @return the send_flag
	 */
	public int getSend_flag() {
		return send_flag;
	}

	/**
	 * @param send_flag the send_flag to set
	 */
	public void setSend_flag(int send_flag) {
		this.send_flag = send_flag;
	}
	
	/**
	 * Each of the four Date fields is cloned, so changing a date on the copy leaves this object
	 * untouched. Every other field is an int or an immutable String and needs no copy.
	 */
	@Override
	public MessageBroadcastInfo deepClone(){
		MessageBroadcastInfo bean = (MessageBroadcastInfo)super.deepClone();
		bean.created_at = this.created_at==null ? null : (Date)this.created_at.clone();
		bean.modified_at = this.modified_at==null ? null : (Date)this.modified_at.clone();
		bean.msg_expire_time = this.msg_expire_time==null ? null : (Date)this.msg_expire_time.clone();
		bean.send_time = this.send_time==null ? null : (Date)this.send_time.clone();
		
		return bean;
	}
	/**
	 * This is appended to the load query: newest send_time first. There is no second sort key, so
	 * rows that share a send_time may come back in a different order from one load to the next.
	 */
	@Override
	public String getLoadInitCondition(){
		return " ORDER BY send_time DESC ";
	}
	
}
