/*
 * Returns a status code and a list of categories. writeBody sends rtnCode, a short count, and then
 * per category an int id, a string name, an int index and four spare strings. readBody rebuilds
 * TaokeCategory objects through their setters in that order.
 */
package com.veltarix.xiquan.common.massage.msg.p157;

import com.veltarix.xiquan.common.bean.TaokeCategory;
import com.veltarix.xiquan.common.massage.BaseJjhField;

import java.util.ArrayList;
import java.util.List;

/**
 * 淘客目录列表返回
 *
 */
public class P157242 extends BaseJjhField{

	private static final long serialVersionUID = 5061700048718355271L;
	
	//返回状态
    private int rtnCode;
    //目录列表
    private List<TaokeCategory> packageList;

    public P157242() {
        super();
    }

    @Override
    public int id() {
        return 157242;
    }

	@Override
	protected void readBody() {
		rtnCode=readInt();
		
		int num=readShort();
		for(int i=0;i<num;i++){
			TaokeCategory arg=new TaokeCategory();
			arg.setId(readInt());
			arg.setCategory_name(readString());
			arg.setCategory_index(readInt());
			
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
		// Null and empty lists both go out as count 0. For example, one category encodes as int
		// rtnCode, short 1, then int, string, int and four strings.
		if(packageList==null || packageList.size()==0){
			writeShort((short)0);	
		}else{
			int qlen=packageList.size();
			writeShort((short)qlen);
			for (int i = 0; i < qlen; i++) {
				TaokeCategory pi=packageList.get(i);
				writeInt(pi.getId());
				writeString(pi.getCategory_name());
				writeInt(pi.getCategory_index());
				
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

	public List<TaokeCategory> getPackageList() {
		return packageList;
	}

	public void setRtnCode(int rtnCode) {
		this.rtnCode = rtnCode;
	}

	public void setPackageList(List<TaokeCategory> packageList) {
		this.packageList = packageList;
	}

	/**
	 * Creating the list on first use lets readBody append without a prior setter call.
	 */
	private void addPackageList(TaokeCategory arg){
		if(packageList==null){
			packageList=new ArrayList<TaokeCategory>();
		}
		packageList.add(arg);
	}
    
	

}
