/*
 * Carries a result code, a list of goods and a list of shops in one message, building TaokeGood
 * and TaokeShop beans from successive calls in k and passing the same beans back field by field in
 * l. Both methods follow the layout table below in the same order: the code, a short goods count
 * with eleven values per good, then a short shops count with nine values per shop. Several
 * instances can be merged into one by packageing, which concatenates their lists. Both lists start
 * null and are created only when a first element is appended.
 */
package com.veltarix.xiquan.common.massage.msg.promotion;

import com.veltarix.xiquan.common.bean.TaokeGood;
import com.veltarix.xiquan.common.bean.TaokeShop;
import com.veltarix.xiquan.common.massage.BaseJjhField;
import com.veltarix.xiquan.common.massage.MutiJjhField;

import java.util.ArrayList;
import java.util.List;

public class P157252 extends BaseJjhField implements MutiJjhField{

	private static final long serialVersionUID = -5647909309422558690L;
	
//	|                                   int     返回码                                |
//	|---------------------------------------------------------|
	private int rtnCode;
//	|                                   short   商品数目N                             |
//	|---------------------------------------------------------|
//	|                                   int    商品id                                 |
//	|---------------------------------------------------------|
//	|                                  String   商品名称                             | 
//	|变长                                                     |变长                                                     |
//	|---------------------------------------------------------|
//	|                                  String   商品图片地址                         |
//	|变长                                                     |变长                                                     | 
//	|---------------------------------------------------------|
//	|                                  String   商品代码                             | 
//	|变长                                                     |变长                                                     | 
//	|---------------------------------------------------------|
//	|                                   double   原价                                 | 
//	|---------------------------------------------|-----------|-----------------------|-----------------------|-----------|
//	|                                    double   折扣价                               | 
//	|---------------------------------------------|-----------|-----------------------|-----------------------|-----------|
//	|                                   int      排序索引                             |
//	|---------------------------------------------------------|
//	|                                  String    sc.extend1          |
//	|变长                                                     |变长                                                     |
//	|---------------------------------------------------------|
//	|                                  String    sc. extend2        |
//	|变长                                                     |变长                                                     |
//	|---------------------------------------------------------|
//	|                                  String    sc. extend3       |
//	|变长                                                     |变长                                                     |
//	|---------------------------------------------------------|
//	|                                  String    sc. extend4        |
//	|变长                                                     |变长                                                     |
//	|---------------------------------------------------------|    
//
//	|                                   short   店铺数目N                             |
//	|---------------------------------------------------------|
//	|                                   int    店铺id                                 |
//	|---------------------------------------------------------|
//	|                                  String   店铺名称                             | 
//	|变长                                                     |变长                                                     |
//	|---------------------------------------------------------|
//	|                                  String   店铺图片地址                         |
//	|变长                                                     |变长                                                     | 
//	|---------------------------------------------------------|
//	|                                  String   店铺代码                             | 
//	        |变长                                                     |变长                                                     | 
//	        |---------------------------------------------------------|
//	        |                                   int      排序索引                             |
//	        |---------------------------------------------------------|
//	        |                                  String    sc.extend1          |
//	        |变长                                                     |变长                                                     |
//	        |---------------------------------------------------------|
//	        |                                  String    sc. extend2        |
//	|变长                                                     |变长                                                     |
//	        |---------------------------------------------------------|
//	        |                                  String    sc. extend3       |
//	        |变长                                                     |变长                                                     |
//	        |---------------------------------------------------------|
//	        |                                  String    sc. extend4        |
//	        |变长                                                     |变长                                                     |
//	        |---------------------------------------------------------|	

	private List<TaokeGood> taokeGoodList;
	
	/**
	 * Like taokeGoodList, this stays null until addTaokeShopList or addTaokeShopListAll appends
	 * something, so a message with zero shops reports null here rather than an empty list.
	 */
	private List<TaokeShop> taokeShopList;

	@Override
	public int id() {
		return 157252;
	}
	
	/**
	 * 接收消息
	 */
    @Override
	protected void k() {
		rtnCode = c();
		// The goods count comes before any good; a count of zero or below leaves the loop body
		// unrun, so no goods list is created.
		short  goodNum = b();
		for (int i = 0; i < goodNum; i++) {
			// The calls happen in statement order, so the setters follow the layout exactly: id,
			// name, picture, code, two prices, sort index, then four extend strings. Reordering
			// any line shifts every later value into the wrong field.
			TaokeGood e = new TaokeGood();
			e.setId(c());
			e.setGood_name(f());
			e.setGood_pic(f());
			e.setGood_code(f());
			e.setReserve_price(d());
			e.setZk_final_price(d());
			e.setSort_index(c());
			e.setExtend1(f());
			e.setExtend2(f());
			e.setExtend3(f());
			e.setExtend4(f());
			// This appends rather than replaces, so calling k again on the same instance adds to
			// the goods already held.
			this.addTaokeGoodList(e);
		}
		// The shop count is taken only after every good has been consumed, which is why the goods
		// loop must run its full count first.
		short shopNum = b();
		for (int i = 0; i < shopNum; i++) {
			// Shops have no price pair, so each takes nine values against a good's eleven: id,
			// name, picture, code, sort index and four extends.
			TaokeShop e = new TaokeShop();
			e.setId(c());
			e.setShop_name(f());
			e.setShop_pic(f());
			e.setShop_code(f());
			e.setSort_index(c());
			e.setExtend1(f());
			e.setExtend2(f());
			e.setExtend3(f());
			e.setExtend4(f());
			this.addTaokeShopList(e);
		}
	}

	/**
	 * 返回消息
	 */
    @Override
	protected void l() {
    	a(rtnCode);
    	// A null list and an empty list are treated alike: both lead to a zero count and no
    	// entries.
    	if(taokeGoodList!=null && taokeGoodList.size()!=0){
    		int goodNum = taokeGoodList.size();
    		// The size is cast to short, so a list over 32767 entries wraps (40000 becomes
    		// -25536), while the loop below still runs over all 40000 entries.
    		a((short)goodNum);
    		for(int i=0;i<goodNum;i++){    			
    			TaokeGood e = taokeGoodList.get(i);
    			// Values go out in the same order k sets them, one for one.
    			a(e.getId());
    			a(e.getGood_name());
    			a(e.getGood_pic());
    			a(e.getGood_code());
    			a(e.getReserve_price());
    			a(e.getZk_final_price());
    			a(e.getSort_index());
    			a(e.getExtend1());
    			a(e.getExtend2());
    			a(e.getExtend3());
    			a(e.getExtend4());
    		}
    	}else{
    		a((short)0);
    	}
    	// The shop block is handled the same way as the goods block, again with zero for a null or
    	// empty list.
    	if(taokeShopList!=null && taokeShopList.size()!=0){
    		int shopNum = taokeShopList.size();
    		a((short)shopNum);
    		for(int i=0;i<shopNum;i++){    			
    			TaokeShop e = taokeShopList.get(i);
    			a(e.getId());
    			a(e.getShop_name());
    			a(e.getShop_pic());
    			a(e.getShop_code());
    			a(e.getSort_index());
    			a(e.getExtend1());
    			a(e.getExtend2());
    			a(e.getExtend3());
    			a(e.getExtend4());
    		}
    	}else{
    		a((short)0);
    	}
	}

	public int getRtnCode() {
		return rtnCode;
	}

	public void setRtnCode(int rtnCode) {
		this.rtnCode = rtnCode;
	}

	public List<TaokeGood> getTaokeGoodList() {
		return taokeGoodList;
	}

	public void setTaokeGoodList(List<TaokeGood> taokeGoodList) {
		this.taokeGoodList = taokeGoodList;
	}

	public List<TaokeShop> getTaokeShopList() {
		return taokeShopList;
	}

	public void setTaokeShopList(List<TaokeShop> taokeShopList) {
		this.taokeShopList = taokeShopList;
	}
	
	/**
	 * This creates the list lazily on the first add and is called only from k.
	 */
	private void addTaokeGoodList(TaokeGood p){
		if(taokeGoodList==null){
			taokeGoodList = new ArrayList<TaokeGood>();
		}
		taokeGoodList.add(p);
	}
	
	/**
	 * A null argument is ignored and leaves taokeGoodList untouched, so merging a part with no
	 * goods neither adds entries nor creates a list.
	 */
	private void addTaokeGoodListAll(List<TaokeGood> p){
		if(p!=null){
			if(taokeGoodList==null){
				taokeGoodList = new ArrayList<TaokeGood>();
			}
			taokeGoodList.addAll(p);
		}
	}
	
	private void addTaokeShopList(TaokeShop p){
		if(taokeShopList==null){
			taokeShopList = new ArrayList<TaokeShop>();
		}
		taokeShopList.add(p);
	}
	
	private void addTaokeShopListAll(List<TaokeShop> p){
		if(p!=null){
			if(taokeShopList==null){
				taokeShopList = new ArrayList<TaokeShop>();
			}
			taokeShopList.addAll(p);
		}
	}
	
    /**
     * Folds a list of parts into one message. The result code comes from the first part only, and
     * goods and shops are appended part by part in list order. For two parts holding 3 and 2
     * goods, the result holds 5 goods, with the first part's 3 first. An empty list returns null,
     * and any element that is not a P157252 fails the cast with ClassCastException.
     */
    @Override
	public BaseJjhField packageing(List<BaseJjhField> rs) {
    	P157252 ret = null;
		for (BaseJjhField baseJjhField : rs) {
			P157252 r = (P157252) baseJjhField;
			// Only the first part creates the result, so a different result code in a later part
			// is dropped.
			if(ret==null){
				ret = new P157252();
				ret.setRtnCode(r.getRtnCode());
			}
			// ArrayList.addAll copies references, so the merged lists hold the same bean objects
			// as the parts, and changing a bean through the merged message also changes it in its
			// part.
			ret.addTaokeGoodListAll(r.getTaokeGoodList());
			ret.addTaokeShopListAll(r.getTaokeShopList());
		}
    	return ret;
	}
    
}
