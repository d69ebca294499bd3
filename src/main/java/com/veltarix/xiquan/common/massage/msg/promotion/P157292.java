/*
 * Carries a return code and a list of training certificates, each with a certificate id, training
 * id, training name, finish time, image and four extend strings. k rebuilds the list from
 * successive calls and l passes it back out in the same order, with a short count after the return
 * code.
 */
package com.veltarix.xiquan.common.massage.msg.promotion;

import com.veltarix.xiquan.common.bean.TrainingSeriesCertificate;
import com.veltarix.xiquan.common.massage.BaseJjhField;

import java.util.ArrayList;
import java.util.List;

/**
 * 培 训 系 列 证 书
 * @ClassName: P157292
 *
 */
public class P157292 extends BaseJjhField {
	
	private static final long serialVersionUID = -5576913267564949031L;

//	|                                   int     返回码                               |
//	|---------------------------------------------------------|
//	|                                   short     结果数目N                           |
//	|---------------------------------------------------------|
//	|                                   int   				证书	id                         |
//	|---------------------------------------------------------|
//	|                                   int   				培训	id                         |								 
//	|---------------------------------------------------------|
//	|                                   String 			培训	名称		变长              | 变长        
//	|---------------------------------------------------------|
//	|                                   date              完成	时间                  | 
//	|---------------------                ---------------------| 
//	|                                   String  			证书	图片		变长               |变长  
//	|---------------------------------------------------------|
//	|                                   String  			sc.extend1                                               变长|
//	|----------------------        --------------------------|
//	|                                   String  			sc.extend2                                               变长|
//	|----------------------        --------------------------|
//	|                                   String  			sc.extend3                                               变长|
//	|----------------------        --------------------------|
//	|                                   String  			sc.extend4                                               变长|
//	|----------------------        --------------------------|
	
	List<TrainingSeriesCertificate> list;
	
	/**
	 * Set by k or setReturnCode, and passed out by l ahead of the count.
	 */
	private int returnCode;

	@Override
	protected void k() {
		
		this.returnCode=c();
		
		short num = b();
		
		// The list is replaced with a fresh one before the loop. Unlike the lazily built lists in
		// the other messages, getList therefore returns an empty list rather than null after a
		// zero count, and any list set earlier is discarded.
		list = new ArrayList<TrainingSeriesCertificate>();

		// A count of zero or less runs no iterations.
		for(int i = 0 ; i < num ; i++){
			TrainingSeriesCertificate certificate = new TrainingSeriesCertificate();
			// Each setter takes the next call's value, so the order here must match the layout:
			// ids, name, finish time, image, then extends.
			certificate.setId(c());
			certificate.setTraining_series_id(c());
			certificate.setTraining_series_name(f());
			certificate.setTraining_finish_time(h());
			certificate.setTraining_certificate_img(f());
			certificate.setExtend1(f());
			certificate.setExtend2(f());
			certificate.setExtend3(f());
			certificate.setExtend4(f());
			
			list.add(certificate);
		}
	}

	@Override
	protected void l() {
		a(returnCode);
		// Null and empty lists both give a zero count; sizes beyond 32767 wrap when cast to short,
		// so 32768 becomes -32768.
		if(list != null && list.size() != 0){
			int num = list.size();
			a((short)num);
			for(int i = 0 ; i < num ; i++){
				TrainingSeriesCertificate e = list.get(i);
				a(e.getId());
				a(e.getTraining_series_id());
				a(e.getTraining_series_name());
				a(e.getTraining_finish_time());
				a(e.getTraining_certificate_img());
				a(e.getExtend1());
				a(e.getExtend2());
				a(e.getExtend3());
				a(e.getExtend4());
			}
		}else{
			a((short)0);
		}
	}

	@Override
	public int id() {
		return 157292;
	}

	public int getReturnCode() {
		return returnCode;
	}

	public void setReturnCode(int returnCode) {
		this.returnCode = returnCode;
	}


	public List<TrainingSeriesCertificate> getList() {
		return list;
	}


	public void setList(List<TrainingSeriesCertificate> list) {
		this.list = list;
	}

}
