/*
 * Returns a status code and a list of consumption packages. writeBody sends rtnCode, a short
 * count, and then a fixed sequence of 19 values per package: an int id, three strings, two
 * doubles, an int limit, three strings, an int condition flag, four strings and four spare
 * strings. readBody decodes each package into a new ConsumePackagesInfo through its setters in
 * that same order.
 */
package com.veltarix.xiquan.common.massage.msg.p157;

import com.veltarix.xiquan.common.bean.ConsumePackagesInfo;
import com.veltarix.xiquan.common.massage.BaseJjhField;

import java.util.ArrayList;
import java.util.List;

/**
 * 消费套餐列表返回
 *
 */
public class P157202 extends BaseJjhField{

	private static final long serialVersionUID = 1724414939389644272L;
	
	//返回状态
    private int rtnCode;
    //套餐列表
    private List<ConsumePackagesInfo> packageList;

    public P157202() {
        super();
    }

    @Override
    public int id() {
        return 157202;
    }

	@Override
	protected void readBody() {
		// rtnCode comes before the count, so even an empty list still takes an int and a short.
		rtnCode=readInt();
		
		int num=readShort();
		for(int i=0;i<num;i++){
			// A fresh object is made per entry, and each setter call consumes the next value. The
			// setter order here is the wire order and must match the getter order in writeBody.
			ConsumePackagesInfo arg=new ConsumePackagesInfo();
			arg.setId(readInt());
			arg.setConsume_packages_icon(readString());
			arg.setConsume_packages_name(readString());
			
			arg.setConsume_packages_description(readString());
			// The price and original price are read with readDouble. Both sides must use the
			// double form, or every value after them shifts.
			arg.setConsume_packages_amount(readDouble());
			arg.setConsume_packages_origin_amount(readDouble());
			arg.setConsume_limit_num(readInt());
			
			arg.setConsume_packages_postage_desc(readString());
			arg.setConsume_packages_fqa(readString());
			arg.setConsume_packages_reminder(readString());
			arg.setConsume_condition_flag(readInt());
			
			arg.setConsume_condition_desc(readString());
			arg.setConsume_packages_subtitle(readString());
			arg.setPopedom_code(readString());
			arg.setPopodomName(readString());
			
			arg.setExtend1(readString());
			arg.setExtend2(readString());
			arg.setExtend3(readString());
			arg.setExtend4(readString());
			
			this.addPackageList(arg);
		}
	}

	@Override
	protected void writeBody() {
		writeInt(rtnCode);
		// Null and empty lists both encode as count 0. A decoded count of 0 leaves packageList
		// null, because addPackageList only creates the list on the first add.
		if(packageList==null || packageList.size()==0){
			writeShort((short)0);	
		}else{
			int qlen=packageList.size();
			writeShort((short)qlen);
			for (int i = 0; i < qlen; i++) {
				ConsumePackagesInfo pi=packageList.get(i);
				writeInt(pi.getId());
				writeString(pi.getConsume_packages_icon());
				writeString(pi.getConsume_packages_name());
				
				writeString(pi.getConsume_packages_description());
				writeDouble(pi.getConsume_packages_amount());
				writeDouble(pi.getConsume_packages_origin_amount());
				writeInt(pi.getConsume_limit_num());
				
				writeString(pi.getConsume_packages_postage_desc());
				writeString(pi.getConsume_packages_fqa());
				writeString(pi.getConsume_packages_reminder());
				writeInt(pi.getConsume_condition_flag());
				
				writeString(pi.getConsume_condition_desc());
				writeString(pi.getConsume_packages_subtitle());
				writeString(pi.getPopedom_code());
				writeString(pi.getPopodomName());
				
				writeString(pi.getExtend1());
				writeString(pi.getExtend2());
				writeString(pi.getExtend3());
				writeString(pi.getExtend4());
			}
		}
	}

	public int getRtnCode() {
		return rtnCode;
	}

	public List<ConsumePackagesInfo> getPackageList() {
		return packageList;
	}

	public void setRtnCode(int rtnCode) {
		this.rtnCode = rtnCode;
	}

	public void setPackageList(List<ConsumePackagesInfo> packageList) {
		this.packageList = packageList;
	}

	/**
	 * Creates the list on first use, so readBody can append without a prior setPackageList call.
	 */
	private void addPackageList(ConsumePackagesInfo arg){
		if(packageList==null){
			packageList=new ArrayList<ConsumePackagesInfo>();
		}
		packageList.add(arg);
	}
    
	

}
