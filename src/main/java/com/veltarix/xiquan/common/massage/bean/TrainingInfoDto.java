/*
 * Pairs one TrainingInfo with a list of TrainingAttInfo entries. The setter stores the list
 * reference as given and the getter returns that same reference, so changes made through either
 * side are shared.
 */
package com.veltarix.xiquan.common.massage.bean;

import com.veltarix.xiquan.common.bean.TrainingAttInfo;
import com.veltarix.xiquan.common.bean.TrainingInfo;

import java.util.List;

public class TrainingInfoDto {

	private TrainingInfo trainingInfo;
	
	private List<TrainingAttInfo> attList;

	public TrainingInfo getTrainingInfo() {
		return trainingInfo;
	}

	public List<TrainingAttInfo> getAttList() {
		return attList;
	}

	public void setTrainingInfo(TrainingInfo trainingInfo) {
		this.trainingInfo = trainingInfo;
	}

	public void setAttList(List<TrainingAttInfo> attList) {
		this.attList = attList;
	}
	
}
