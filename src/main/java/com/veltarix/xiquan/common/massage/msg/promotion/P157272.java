/*
 * Carries a return code, four search strings and a list of per-store pass statistics, each holding
 * a date, store name, three counts, a rate and four extends. k fills these from successive calls
 * and l passes them back out in the same order, with a short row count between the search strings
 * and the rows. packageing merges several such messages into one, taking the header from the first
 * and concatenating the rows.
 */
package com.veltarix.xiquan.common.massage.msg.promotion;

import com.veltarix.xiquan.common.bean.TrainingSeriesPassStatistics;
import com.veltarix.xiquan.common.massage.BaseJjhField;
import com.veltarix.xiquan.common.massage.MutiJjhField;

import java.util.ArrayList;
import java.util.List;

public class P157272 extends BaseJjhField implements MutiJjhField {

	private static final long serialVersionUID = 1766058565023220611L;
//	|                                   int    返回码                                  |
//	|---------------------------------------------------------|
//	|                                  String  查询条件1  变长                           | 变长                                                    |
//	|---------------------------------------------------------|
//	|                                  String  查询条件2       变长                      |  变长                                                    |
//	|---------------------------------------------------------|
//	|                                  String  查询条件3      变长                       |  变长                                                    |
//	|---------------------------------------------------------|
//	|                                  String  查询条件4      变长                       |  变长                                                    |
//	|---------------------------------------------------------|     
//	|                                   short  查询结果数目                           |
//	|---------------------------------------------------------|
//	|                                   date     日期                                  |
//	|---------------------------------------------------------|
//	|                                   String  门店名称                              |
//	|变长                                                     |变长                                                     |
//	|---------------------------------------------------------|
//	|                                   int     门店员工总数                          |
//	|---------------------------------------------------------|
//	|                                   int     通过人数                              |
//	|---------------------------------------------------------|
//	|                                    int     未通过人数                           |
//	|---------------------------------------------------------|
//	|                                    double     通过率                            |
//	|---------------------------------------------------------|      
//	|                                    String     extend1 ~ extend4                 |
//	|---------------------------------------------------------|      

	
	private int returnCode;
	
	/**
	 * These four strings are copied to the merged message from the first part only, in packageing.
	 */
	private String searchExtends1;
	
	private String searchExtends2;
	
	private String searchExtends3;
	
	private String searchExtends4;
	
	/**
	 * This is null until a row is added, so a reply with zero rows leaves it null.
	 */
	private List<TrainingSeriesPassStatistics> statisticsList;

	@Override
	public int id() {
		return 157272;
	}
	/**
	 * 接收消息
	 */
	@Override
	protected void k() {
		// The header comes strictly before the row count: return code first, then four strings, so
		// the count is the sixth value taken.
		this.returnCode=c();
		this.searchExtends1 = g();
		this.searchExtends2 = g();
		this.searchExtends3 = g();
		this.searchExtends4 = g();
		
		// A count of zero or less runs no rows and leaves statisticsList null.
		short  num = b();
		for(int i = 0 ;i<num;i++){
			TrainingSeriesPassStatistics e = new TrainingSeriesPassStatistics();
			// Each row is set in layout order. The pass and fail counts are taken as given, and
			// the rate is a separate value, not computed from them.
			e.setCreated_at(h());
			e.setSite_name(g());
			e.setSite_employee_num(c());
			e.setTraining_series_pass_num(c());
			e.setTraining_series_un_pass_num(c());
			e.setTraining_series_pass_rate(d());
			e.setExtend1(g());
			e.setExtend2(g());
			e.setExtend3(g());
			e.setExtend4(g());
			addStatisticsList(e);
		}
	}

	/**
	 * 返回消息
	 */
	@Override
	protected void l() {

		a(this.returnCode);
		
		this.b(this.searchExtends1);
		this.b(this.searchExtends2);
		this.b(this.searchExtends3);
		this.b(this.searchExtends4);
		
		// Null and empty lists both yield a zero count; the short cast wraps past 32767 rows.
		if(statisticsList!=null && statisticsList.size()!=0){
			int size = statisticsList.size();
			a((short)size);
			for(int i=0;i<size;i++){
				TrainingSeriesPassStatistics p = statisticsList.get(i);
				a(p.getCreated_at());
				this.b(p.getSite_name());
				a(p.getSite_employee_num());
				a(p.getTraining_series_pass_num());
				a(p.getTraining_series_un_pass_num());
				a(p.getTraining_series_pass_rate());
				a(p.getExtend1());
				a(p.getExtend2());
				a(p.getExtend3());
				a(p.getExtend4());
			}
		}else{
			a((short)0);
		}
	}

	public int getReturnCode() {
		return returnCode;
	}

	public void setReturnCode(int returnCode) {
		this.returnCode = returnCode;
	}

	public List<TrainingSeriesPassStatistics> getStatisticsList() {
		return statisticsList;
	}

	public void setStatisticsList(List<TrainingSeriesPassStatistics> statisticsList) {
		this.statisticsList = statisticsList;
	}

	/**
	 * This creates the list lazily on the first add and is called from k.
	 */
	private void addStatisticsList(TrainingSeriesPassStatistics p) {
		if(statisticsList==null){
			statisticsList = new ArrayList<TrainingSeriesPassStatistics>();
		}
		statisticsList.add(p);
	}

	public String getSearchExtends1() {
		return searchExtends1;
	}

	public void setSearchExtends1(String searchExtends1) {
		this.searchExtends1 = searchExtends1;
	}

	public String getSearchExtends2() {
		return searchExtends2;
	}

	public void setSearchExtends2(String searchExtends2) {
		this.searchExtends2 = searchExtends2;
	}

	public String getSearchExtends3() {
		return searchExtends3;
	}

	public void setSearchExtends3(String searchExtends3) {
		this.searchExtends3 = searchExtends3;
	}

	public String getSearchExtends4() {
		return searchExtends4;
	}

	public void setSearchExtends4(String searchExtends4) {
		this.searchExtends4 = searchExtends4;
	}

	/**
	 * Appends a part's rows after the ones already held, creating the list on first use. It is
	 * public, so callers outside packageing can merge rows too.
	 */
	public void addAllStatisticsList(
			List<TrainingSeriesPassStatistics> statisticsList2) {
		// a part without results has no list
		if(statisticsList2==null){
			return;
		}
		if(statisticsList==null){
			statisticsList = new ArrayList<TrainingSeriesPassStatistics>();
		}
		statisticsList.addAll(statisticsList2);
	}
	
	/**
	 * Folds parts into one message: the return code and search strings come only from the first
	 * part, and rows come from every part in list order. Two parts with 4 rows and a null list
	 * give 4 rows. An empty list of parts returns null, and an element that is not a P157272 fails
	 * the cast.
	 */
	@Override
	public BaseJjhField packageing(List<BaseJjhField> rs) {
		P157272 ret = null;
		for(BaseJjhField baseJjhField : rs){
			P157272 e = (P157272) baseJjhField;
			if(ret==null){
				ret = new P157272();
				ret.setReturnCode(e.getReturnCode());
				ret.setSearchExtends1(e.getSearchExtends1());
				ret.setSearchExtends2(e.getSearchExtends2());
				ret.setSearchExtends3(e.getSearchExtends3());
				ret.setSearchExtends4(e.getSearchExtends4());
			}
			// The merged list shares row objects with the parts, since addAll copies references.
			ret.addAllStatisticsList(e.getStatisticsList());
		}
		return ret;
	}
}
