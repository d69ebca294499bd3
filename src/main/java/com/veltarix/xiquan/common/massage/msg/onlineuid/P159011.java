/*
 * Carries a list of OnlineUid values as message 159011. readBody rebuilds the list from a short
 * count followed by that many strings, and writeBody emits the same layout using each uid's
 * toString. The list field is shared state that the setter, addUid and both getters read or
 * replace.
 */
package com.veltarix.xiquan.common.massage.msg.onlineuid;

import com.veltarix.xiquan.common.massage.BaseJjhField;
import com.veltarix.xiquan.common.serverbase.server.online.OnlineUid;

import java.util.ArrayList;
import java.util.List;

public class P159011 extends BaseJjhField {
    private static final long serialVersionUID = 6912820534783307749L;
    List<OnlineUid> uids;

    @Override
    protected void readBody() {
        this.uids = new ArrayList<OnlineUid>();
        // The count is a signed short, so a negative value read here leaves the list empty.
        short len = readShort();
        for (int i = 0; i < len; i++) {
            this.uids.add(new OnlineUid(readString()));
        }
    }

    @Override
    protected void writeBody() {
        // A null list is written as count 0, and a size above 32767 wraps when cast to short.
        short len = (short) (uids == null ? 0 : uids.size());
        writeShort(len);
        if (uids != null && uids.size() > 0) {
            for (OnlineUid uid : uids) {
                writeString(uid.toString());
            }
        }
    }

    @Override
    public int id() {
        return 159011;
    }

    public List<OnlineUid> getUids() {
        return this.uids;
    }
    
    public OnlineUid getOnlyUid() {
        // Fails unless exactly one uid is held, whether the list is null, empty or has several
        // entries.
        if (this.uids == null || this.uids.size() != 1) {
            throw new IllegalAccessError("uids size is not 1, is["
                + (this.uids == null ? 0 : uids.size()));
        }
        return this.uids.get(0);
    }

    public void setUids(List<OnlineUid> uids) {
        this.uids = uids;
    }

    public void addUid(OnlineUid uid) {
        // Creates the list on first use so addUid works on an instance that was never read or set.
        if (this.uids == null) {
            this.uids = new ArrayList<OnlineUid>();
        }
        this.uids.add(uid);
    }
    
}
