/*
 * Holds a popedom code, its rank, a site name and four extension strings. k() fills them from
 * seven successive base-class calls, and l() passes them back in the same order, with the single
 * int between the first two strings.
 */
package com.veltarix.xiquan.common.massage.msg.device;

import com.veltarix.xiquan.common.massage.BaseJjhField;

public class P151311 extends BaseJjhField {

	private static final long serialVersionUID = -8116879516122824609L;

    private String popedomCode;
    private int rank;    //popedomCode对应的等级
    private String siteName;
    private String extend1;
    private String extend2;
    private String extend3;
    private String extend4;
    
	@Override
	protected void k() { 
		popedomCode = f();
		// rank sits between two string reads, so moving it in k() or l() alone would misalign
		// every later field.
		rank = c();
		siteName = f();
		extend1 = f();
		extend2 = f();
		extend3 = f();
		extend4 = f();
	}

	@Override
	protected void l() {
		a(popedomCode);
		a(rank);
		a(siteName);
		a(extend1);
		a(extend2);
		a(extend3);
		a(extend4);
	}

	@Override
	public int id() {
		return 151311;
	}

	public String getExtend1() {
		return extend1;
	}

	public String getExtend2() {
		return extend2;
	}

	public void setExtend1(String extend1) {
		this.extend1 = extend1;
	}

	public void setExtend2(String extend2) {
		this.extend2 = extend2;
	}

	public String getPopedomCode() {
		return popedomCode;
	}

	public int getRank() {
		return rank;
	}

	public String getSiteName() {
		return siteName;
	}

	public String getExtend3() {
		return extend3;
	}

	public String getExtend4() {
		return extend4;
	}

	public void setPopedomCode(String popedomCode) {
		this.popedomCode = popedomCode;
	}

	public void setRank(int rank) {
		this.rank = rank;
	}

	public void setSiteName(String siteName) {
		this.siteName = siteName;
	}

	public void setExtend3(String extend3) {
		this.extend3 = extend3;
	}

	public void setExtend4(String extend4) {
		this.extend4 = extend4;
	}

}
