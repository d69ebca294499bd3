/*
 * Supplies one shared comparator that orders OnlineUids field by field: srvType, srvId, usrType,
 * usrId, then userMcodeId.
 */
package com.veltarix.xiquan.common.serverbase.server.online;

import java.util.Comparator;

public class OnlineUidCompartor {
	private static Comparator<OnlineUid> COMP=new Comparator<OnlineUid>() {
		@Override
		public int compare(OnlineUid o1, OnlineUid o2) {
			// Each later field is compared only when all earlier ones are equal. srvSeq is never
			// compared, so uids differing only there return 0.
			if(o1.getSrcType()!=o2.getSrcType()){
				return new Integer(o1.getSrcType()).compareTo(o2.getSrcType());
			}else if(o1.getSrcId()!=o2.getSrcId()){
				return new Integer(o1.getSrcId()).compareTo(o2.getSrcId());
			}else if(o1.getUserType()!=o2.getUserType()){
				return new Integer(o1.getUserType()).compareTo(o2.getUserType());
			}else if(o1.getUserId()!=o2.getUserId()){
				return new Integer(o1.getUserId()).compareTo(o2.getUserId());
			}else if(o1.getUserMcodeId()!=o2.getUserMcodeId()){
				return new Integer(o1.getUserMcodeId()).compareTo(o2.getUserMcodeId());
			}
			return 0;
		}
	};
	
	public static Comparator<OnlineUid> getComp(){
		return COMP;
	}
	

}
