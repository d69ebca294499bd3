/*
 * Holds a resume's details, laid out in this order: return code, archive and position ids, resume
 * name, chosen employee, intention and candidate properties, and offer type. Three counted lists
 * follow: work experiences, education experiences and art image strings. k() builds fresh beans
 * and lists from successive c(), f(), h() and b() values. l() hands the same properties to a() in
 * the same order, with each list preceded by its size as a short. Every field sits at a fixed
 * position in both methods, so inserting or reordering one needs the same change in the other.
 */
package com.veltarix.xiquan.common.massage.msg.p156;

import com.veltarix.xiquan.common.bean.EmployeeInfoXq;
import com.veltarix.xiquan.common.bean.RecruitmentCandidateInfo;
import com.veltarix.xiquan.common.bean.RecruitmentCandidateIntentionInfo;
import com.veltarix.xiquan.common.bean.RecruitmentEducationExperience;
import com.veltarix.xiquan.common.bean.RecruitmentWorkExperience;
import com.veltarix.xiquan.common.massage.BaseJjhField;

import java.util.ArrayList;
import java.util.List;

/**
 * 
 * 加载简历明细的返回结果
 *
 */
public class P156272 extends BaseJjhField {

	private static final long serialVersionUID = 5379276778422845749L;

	private int returnCode;        //返回码
	/**
	 * Only stage name, head portrait, sex string and work status string of this bean pass through
	 * k() and l().
	 */
	private EmployeeInfoXq employeeInfo;
	private RecruitmentCandidateIntentionInfo candidateIntentionInfo;//意向招聘信息
	private RecruitmentCandidateInfo candidateInfo;   //附加属性信息
	private int offerType;         //招聘状态
	/**
	 * Education entries are filled after the work list in both k() and l(), even though this field
	 * is declared first.
	 */
	private List<RecruitmentEducationExperience> edExperienceList;
	private List<RecruitmentWorkExperience> workExperienceList;
	private List<String> artImgList;//艺术类多媒体集
	private String resumeName;//简历名
	private int resumeArchiveId;//简历ID
	private int positionId;//职位ID
	
	@Override
	public int id() {
		return 156272;
	}

	@Override
	protected void k() {
		// Return code, archive id and position id come first, then resume name. This differs from
		// the declaration order but matches the first four a() calls in l().
		returnCode = c();
		resumeArchiveId = c();
		positionId = c();
		resumeName = f();
		// k() always replaces all three beans with new instances, so any objects set before k() is
		// called are dropped.
		employeeInfo = new EmployeeInfoXq();
		employeeInfo.setStage_name(f());
		employeeInfo.setHead_portrait(f());
		employeeInfo.setSexStr(f());
		employeeInfo.setWorkStatusStr(f());
		candidateIntentionInfo = new RecruitmentCandidateIntentionInfo();
		candidateIntentionInfo.setCandidateStatusStr(f());
		candidateInfo = new RecruitmentCandidateInfo();
		candidateInfo.setHousehold_address(f());
		candidateInfo.setBirthday(f());
		candidateInfo.setCurrent_address(f());
		candidateInfo.setHeight(f());
		candidateInfo.setWeight(f());
		// offerType sits between the candidate properties and the first list count, the same slot
		// it takes in l().
		offerType = c();
		//工作经历列表
		int workExpreienceSize = b();
		for (int i = 0; i < workExpreienceSize; i++) {
			RecruitmentWorkExperience recWorks = new RecruitmentWorkExperience();
			recWorks.setWork_time_begin(h());
			recWorks.setWork_time_end(h());
			recWorks.setCompany_name(f());
			recWorks.setPosition_name(f());
			recWorks.setWork_description(f());
			recWorks.setLeave_office_reason(f());
			recWorks.setExtend1(f());
			addRecWorksList(recWorks);
		}
		//教育经历列表
		int edExperienceSize = b();
		// Each education entry has the same shape as a work entry: two h() bounds, then five f()
		// values.
		for (int i = 0; i < edExperienceSize; i++) {
			RecruitmentEducationExperience recEd = new RecruitmentEducationExperience();
			recEd.setEdu_time_begin(h());
			recEd.setEdu_time_end(h());
			recEd.setSchool_name(f());
			recEd.setEducationTypeStr(f());
			recEd.setProfessional(f());
			recEd.setEducation_description(f());
			recEd.setExtend1(f());
			addRecEduList(recEd);
		}
		// Art images are bare strings, one f() per entry, and form the last block.
		int artImgSize = b();
		for (int i = 0; i < artImgSize; i++) {
			this.addArtImgList(f());
		}
	}

	@Override
	protected void l() {
		// Missing beans are replaced with empty instances so the getter calls below have a target.
		// This also sets the fields on this object, so the bean getters return non-null after l()
		// has run.
		if (employeeInfo == null) {
			employeeInfo = new EmployeeInfoXq();
		}
		if (candidateIntentionInfo == null) {
			candidateIntentionInfo = new RecruitmentCandidateIntentionInfo();
		}
		if (candidateInfo == null) {
			candidateInfo = new RecruitmentCandidateInfo();
		}
		// Three ints and then resumeName, matching the c(), c(), c(), f() order that k() starts
		// with.
		a(returnCode);
		a(resumeArchiveId);
		a(positionId);
		a(resumeName);
		a(employeeInfo.getStage_name());
		a(employeeInfo.getHead_portrait());
		a(employeeInfo.getSexStr());
		a(employeeInfo.getWorkStatusStr());
		a(candidateIntentionInfo.getCandidateStatusStr());
		a(candidateInfo.getHousehold_address());
		a(candidateInfo.getBirthday());
		a(candidateInfo.getCurrent_address());
		a(candidateInfo.getHeight());
		a(candidateInfo.getWeight());
		a(offerType);
		// A null or empty list is sent as count 0 with no entries. k() on such input leaves the
		// list field null.
		if (workExperienceList == null || workExperienceList.size() == 0) {
			a((short)0);
		} else {
			int size = workExperienceList.size();
			// The size is narrowed to short, so it fits only up to 32767 entries.
			a((short)size);
			for (int i = 0; i < size; i++) {
				RecruitmentWorkExperience recWorks = workExperienceList.get(i);
				a(recWorks.getWork_time_begin());
				a(recWorks.getWork_time_end());
				a(recWorks.getCompany_name());
				a(recWorks.getPosition_name());
				a(recWorks.getWork_description());
				a(recWorks.getLeave_office_reason());
				a(recWorks.getExtend1());
			}
		}
		// The education block follows the work block, matching the order in which k() fills the
		// two lists.
		if (edExperienceList == null || edExperienceList.size() == 0) {
			a((short)0);
		} else {
			int size = edExperienceList.size();
			a((short)size);
			for (int i = 0; i < size; i++) {
				RecruitmentEducationExperience recEd = edExperienceList.get(i);
				a(recEd.getEdu_time_begin());
				a(recEd.getEdu_time_end());
				a(recEd.getSchool_name());
				a(recEd.getEducationTypeStr());
				a(recEd.getProfessional());
				a(recEd.getEducation_description());
				a(recEd.getExtend1());
			}
		}
		//艺术类多媒体集
		if (artImgList == null || artImgList.size() == 0) {
			a((short)0);
		} else {
			int size = artImgList.size();
			a((short)size);
			for (int i = 0; i < size; i++) {
				// Each image string is passed on its own with no per-entry prefix, so the count
				// alone marks where the list ends.
				a(artImgList.get(i));
			}
		}
	}
	
	public int getReturnCode() {
		return returnCode;
	}

	public void setReturnCode(int returnCode) {
		this.returnCode = returnCode;
	}

	public EmployeeInfoXq getEmployeeInfo() {
		return employeeInfo;
	}

	public void setEmployeeInfo(EmployeeInfoXq employeeInfo) {
		this.employeeInfo = employeeInfo;
	}

	public RecruitmentCandidateIntentionInfo getCandidateIntentionInfo() {
		return candidateIntentionInfo;
	}

	public void setCandidateIntentionInfo(
			RecruitmentCandidateIntentionInfo candidateIntentionInfo) {
		this.candidateIntentionInfo = candidateIntentionInfo;
	}

	public RecruitmentCandidateInfo getCandidateInfo() {
		return candidateInfo;
	}

	public void setCandidateInfo(RecruitmentCandidateInfo candidateInfo) {
		this.candidateInfo = candidateInfo;
	}

	public List<RecruitmentEducationExperience> getEdExperienceList() {
		return edExperienceList;
	}

	public void setEdExperienceList(
			List<RecruitmentEducationExperience> edExperienceList) {
		this.edExperienceList = edExperienceList;
	}

	public List<RecruitmentWorkExperience> getWorkExperienceList() {
		return workExperienceList;
	}

	public void setWorkExperienceList(
			List<RecruitmentWorkExperience> workExperienceList) {
		this.workExperienceList = workExperienceList;
	}

	public List<String> getArtImgList() {
		return artImgList;
	}

	public void setArtImgList(List<String> artImgList) {
		this.artImgList = artImgList;
	}

	public String getResumeName() {
		return resumeName;
	}

	public void setResumeName(String resumeName) {
		this.resumeName = resumeName;
	}

	/**
	 * Called only from k(), so entries are appended in the order they arrive, and a zero count
	 * never creates the list.
	 */
	private void addRecWorksList(RecruitmentWorkExperience recWorks) {
		if (workExperienceList == null) {
			workExperienceList = new ArrayList<RecruitmentWorkExperience>();
		}
		workExperienceList.add(recWorks);
	}
	
	private void addRecEduList(RecruitmentEducationExperience recEd) {
		if (edExperienceList == null) {
			edExperienceList = new ArrayList<RecruitmentEducationExperience>();
		}
		edExperienceList.add(recEd);
	}
	
	private void addArtImgList(String artImg) {
		if (artImgList == null) {
			artImgList = new ArrayList<String>();
		}
		artImgList.add(artImg);
	}

	public int getResumeArchiveId() {
		return resumeArchiveId;
	}

	public void setResumeArchiveId(int resumeArchiveId) {
		this.resumeArchiveId = resumeArchiveId;
	}

	public int getPositionId() {
		return positionId;
	}

	public void setPositionId(int positionId) {
		this.positionId = positionId;
	}

	public int getOfferType() {
		return offerType;
	}

	public void setOfferType(int offerType) {
		this.offerType = offerType;
	}
	
}
