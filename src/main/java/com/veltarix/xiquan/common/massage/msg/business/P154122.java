/*
 * Carries a return code and a list of SiteBussinessLog summaries, and can merge several such
 * messages into one. k() takes returnCode from c() and an entry count from b(). For each entry it
 * then fills an id, three text properties and two extension properties, appending each through
 * addWarningList. l() writes the code, the count and the same six properties per entry in the same
 * order. packageing() combines a batch of these messages into one instance whose list is the
 * concatenation of theirs.
 */
package com.veltarix.xiquan.common.massage.msg.business;

import com.veltarix.xiquan.common.bean.SiteBussinessLog;
import com.veltarix.xiquan.common.massage.BaseJjhField;
import com.veltarix.xiquan.common.massage.MutiJjhField;

import java.util.ArrayList;
import java.util.List;

public class P154122 extends BaseJjhField implements MutiJjhField {
    private static final long serialVersionUID = 3501069089721666824L;

    private int returnCode;

    private List<SiteBussinessLog> bussinessLogList;

    @Override
    protected void k() {


        returnCode = c();
        short size = b();
        for (int i = 0; i < size; i++) {
            SiteBussinessLog entity = new SiteBussinessLog();
            entity.setId(c());
            entity.setBusiness_log_title(f());
            entity.setReporter_real_name(f());
            entity.setSite_name(f());
            entity.setExtend1(g());
            entity.setExtend2(g());
            addWarningList(entity);
        }
    }

    @Override
    protected void l() {
        a(returnCode);

        // returnCode is written before this check, so a missing or empty list still produces the
        // code followed by a zero count.
        if (bussinessLogList == null || bussinessLogList.size() == 0) {
            a((short) 0);
            return;
        }
        int size = bussinessLogList.size();
        // The short cast wraps above 32767 entries, e.g. 32768 becomes -32768.
        a((short) size);
        for (int i = 0; i < size; i++) {
            SiteBussinessLog entity = bussinessLogList.get(i);
            a(entity.getId());
            a(entity.getBusiness_log_title());
            a(entity.getReporter_real_name());
            a(entity.getSite_name());
            b(entity.getExtend1());
            b(entity.getExtend2());
        }
    }


    @Override
    public int id() {
        return 154122;
    }

    public int getReturnCode() {
        return returnCode;
    }

    public void setReturnCode(int returnCode) {
        this.returnCode = returnCode;
    }

    /**
     * Appends one entry and creates the list on first use. k() depends on this, so a decode with a
     * zero count keeps bussinessLogList null.
     */
    public void addWarningList(SiteBussinessLog entity) {
        if (bussinessLogList == null) {
            bussinessLogList = new ArrayList<SiteBussinessLog>();
        }
        bussinessLogList.add(entity);

    }

    /**
     * Used by packageing() to append a whole list. A null argument is skipped; otherwise the
     * entries are added after the existing ones in their original order.
     */
    public void addQueryList(List<SiteBussinessLog> entity) {
        if (entity == null) {
            return;
        }
        if (bussinessLogList == null) {
            bussinessLogList = new ArrayList<SiteBussinessLog>();
        }
        bussinessLogList.addAll(entity);

    }

    /**
     * Each element of msgList must be a P154122, or the cast throws ClassCastException. Only the
     * first message's returnCode is kept, and this instance's own fields are never read. Example:
     * inputs with 1, 4 and null entries give one message holding 5 entries in input order. An
     * empty msgList returns null.
     */
    @Override
    public BaseJjhField packageing(List<BaseJjhField> msgList) {
        P154122 msg = null;
        for (BaseJjhField field : msgList) {
            P154122 tempMsg = (P154122) field;
            if (msg == null) {
                msg = new P154122();
                msg.setReturnCode(tempMsg.getReturnCode());
            }
            // The merged message gets its own new ArrayList, but the SiteBussinessLog objects in
            // it are shared with the input messages.
            msg.addQueryList(tempMsg.getBussinessLogList());

        }
        return msg;
    }

    public List<SiteBussinessLog> getBussinessLogList() {
        return bussinessLogList;
    }

    public void setBussinessLogList(List<SiteBussinessLog> bussinessLogList) {
        this.bussinessLogList = bussinessLogList;
    }

}
