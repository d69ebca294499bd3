/*
 * Wraps an EmployeeInfoDto as a node of a collapsible tree and copies its id, name, job, online
 * status and parent id when constructed. The caller sets the node's depth with updateLevel, which
 * also derives the icon style. It builds the counts by calling addOne once per direct subordinate
 * and addTotal once per subtree. The leaf, managerLeaf and persionDkCalcTodo flags start true, and
 * only their setters change them.
 */
package com.veltarix.xiquan.common.massage.bean;

import java.io.Serializable;

public class EmployeeInfoExDto implements Serializable{
	/**
	 * Not final and shared by every instance. Changing it alters the styleId of every later
	 * updateLevel call.
	 */
	private static int ALL_ICON_STYLE = 9;//一共有多少个图标
	int level; //0:根目录，1：第一层
	private int styleId;//图标id，根据具体情况算出来
	int personDkNum;//直接辖员打卡的人数
	int personAllNum;//直接下属的人数
	int personTotalDkNum;//所有下属打卡的人数
	int personTotalAllNum;//所有下属的总人数
	int upOrDown;//0:没有点过，1：下，2：上
	
	boolean leaf = true;
	boolean managerLeaf = true;
	boolean persionDkCalcTodo = true;
	
	EmployeeInfoDto dto;
	int id;//和dto中的一致
	
	//获取折叠树上显示的文字
	String realName;
	
	String employJob; // 职务
	int onlineStatus; // 在线
	int parentId; //上级id
	
	public EmployeeInfoExDto(){
		
	}
	
	/**
	 * Values are copied once, so later changes to dto do not reach these fields. A null dto throws
	 * NullPointerException at dto.getId().
	 */
	public EmployeeInfoExDto(EmployeeInfoDto dto ){
		this.dto = dto;
		this.id = dto.getId();
		this.realName = dto.getRealName();
		this.employJob = dto.getEmployJob();
		this.onlineStatus = dto.getOnlineStatus();
		this.parentId = dto.getParentId();
	}
	
	public void updateLevel( int level ){
		this.level = level;
		 // Levels 0 to 8 keep styleId equal to level. Deeper levels cycle through 1 to 8: level 9
		 // gives (8 % 8) + 1 = 1, level 16 gives 15 % 8 + 1 = 8, and level 17 gives 1 again. Only
		 // level 0 gets style 0.
		 styleId = level +1> ALL_ICON_STYLE? ( level - 1 )% (ALL_ICON_STYLE - 1) + 1:level;
	}

	public boolean isLeaf() {
		return leaf;
	}

	public void setLeaf(boolean leaf) {
		this.leaf = leaf;
	}
	
	/**
	 * Counts one direct subordinate and leaves the subtree totals alone, which only addTotal
	 * updates.
	 */
	public void addOne( boolean isDk ){
		this.personAllNum ++;
		if( isDk )
			this.personDkNum ++;
	}
	
	/**
	 * Adds to the running totals and never resets them, so passing the same subtree twice counts
	 * it twice.
	 */
	public void addTotal( int dkNum,int allNum ){
		this.personTotalAllNum += allNum;
		this.personTotalDkNum += dkNum;
	}

	public int getStyleId() {
		return styleId;
	}

	public void setStyleId(int styleId) {
		this.styleId = styleId;
	}

	public int getLevel() {
		return level;
	}

	/**
	 * Unlike updateLevel, this leaves styleId unchanged, so the icon can fall out of step with the
	 * level.
	 */
	public void setLevel(int level) {
		this.level = level;
	}

	public int getPersonDkNum() {
		return personDkNum;
	}

	public void setPersonDkNum(int personDkNum) {
		this.personDkNum = personDkNum;
	}

	public int getPersonAllNum() {
		return personAllNum;
	}

	public void setPersonAllNum(int personAllNum) {
		this.personAllNum = personAllNum;
	}

	public int getPersonTotalDkNum() {
		return personTotalDkNum;
	}

	public void setPersonTotalDkNum(int personTotalDkNum) {
		this.personTotalDkNum = personTotalDkNum;
	}

	public int getPersonTotalAllNum() {
		return personTotalAllNum;
	}

	public void setPersonTotalAllNum(int personTotalAllNum) {
		this.personTotalAllNum = personTotalAllNum;
	}

	public int getUpOrDown() {
		return upOrDown;
	}

	public void setUpOrDown(int upOrDown) {
		this.upOrDown = upOrDown;
	}

	public String getRealName() {
		return realName;
	}

	public void setRealName(String realName) {
		this.realName = realName;
	}

	public String getEmployJob() {
		return employJob;
	}

	public void setEmployJob(String employJob) {
		this.employJob = employJob;
	}

	public int getOnlineStatus() {
		return onlineStatus;
	}

	public void setOnlineStatus(int onlineStatus) {
		this.onlineStatus = onlineStatus;
	}

	public int getParentId() {
		return parentId;
	}

	public void setParentId(int parentId) {
		this.parentId = parentId;
	}

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public EmployeeInfoDto getDto() {
		return dto;
	}

	public boolean isPersionDkCalcTodo() {
		return persionDkCalcTodo;
	}

	public void setPersionDkCalcTodo(boolean persionDkCalcTodo) {
		this.persionDkCalcTodo = persionDkCalcTodo;
	}

	public boolean isManagerLeaf() {
		return managerLeaf;
	}

	public void setManagerLeaf(boolean managerLeaf) {
		this.managerLeaf = managerLeaf;
	}

	
	
}
