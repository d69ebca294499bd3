/*
 * Holds one resume row for display: delivery and offer-send times, an offer type code with its
 * separate text, resume name and head portrait, offer content, archive resume id, stage name, and
 * position id and name. It has no superclass and no logic. Ints read 0 and objects read null until
 * set.
 */
package com.veltarix.xiquan.common.massage.bean;

import java.util.Date;

public class ResumeSearchResultDto {
    /**
     * Both Date fields are stored and returned by reference, so the caller and this object share
     * one mutable instance.
     */
    private Date deliverTime;//投递时间
    
    private Date offerSendTime;//Offer发送时间
    
    /**
     * offerTypeText is set separately from offerType, and nothing keeps the text matching the
     * code.
     */
    private String offerTypeText;//Offer状态
    
    private String resumeName;
    
    private String headPortrait;

    private int offerType;
    
    private String offerContent;//立即创建Offer的原因

    private int archiveResumeId;//简历Id

    private String stageName;//简历所处阶段
    
    private int positionId;//职位Id
    
    private String positionName;

	public String getHeadPortrait() {
		return headPortrait;
	}

	public void setHeadPortrait(String headPortrait) {
		this.headPortrait = headPortrait;
	}

	public String getStageName() {
		return stageName;
	}

	public void setStageName(String stageName) {
		this.stageName = stageName;
	}

	public int getPositionId() {
		return positionId;
	}

	public void setPositionId(int positionId) {
		this.positionId = positionId;
	}

	public String getPositionName() {
		return positionName;
	}

	public void setPositionName(String positionName) {
		this.positionName = positionName;
	}

	public Date getDeliverTime() {
		return deliverTime;
	}

	public void setDeliverTime(Date deliverTime) {
		this.deliverTime = deliverTime;
	}

	public Date getOfferSendTime() {
		return offerSendTime;
	}

	public void setOfferSendTime(Date offerSendTime) {
		this.offerSendTime = offerSendTime;
	}

	public String getOfferTypeText() {
		return offerTypeText;
	}

	public void setOfferTypeText(String offerTypeText) {
		this.offerTypeText = offerTypeText;
	}

	public String getResumeName() {
		return resumeName;
	}

	public void setResumeName(String resumeName) {
		this.resumeName = resumeName;
	}

	public int getOfferType() {
		return offerType;
	}

	public void setOfferType(int offerType) {
		this.offerType = offerType;
	}

	public int getArchiveResumeId() {
		return archiveResumeId;
	}

	public void setArchiveResumeId(int archiveResumeId) {
		this.archiveResumeId = archiveResumeId;
	}

	public String getOfferContent() {
		return offerContent;
	}

	public void setOfferContent(String offerContent) {
		this.offerContent = offerContent;
	}
    
    
}
