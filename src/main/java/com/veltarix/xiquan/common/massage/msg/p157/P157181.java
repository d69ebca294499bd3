/*
 * Carries the group-purchase details keyed by groupId. Only groupId crosses the wire. writeBody
 * and readBody never touch groupInfo, so on a decoded message it stays null until set locally.
 */
package com.veltarix.xiquan.common.massage.msg.p157;

import com.veltarix.xiquan.common.bean.GroupPurchaseInfo;
import com.veltarix.xiquan.common.massage.BaseJjhField;

/**
 * 团购详情
 *
 */
public class P157181 extends BaseJjhField{

    private static final long serialVersionUID = -1955785666609178796L;

    private int groupId;

    /**
     * Not part of the encoded body; it is filled in only through setGroupInfo.
     */
    private GroupPurchaseInfo groupInfo;

    public P157181() {
        super();
    }

    @Override
    public Object getCollisionObj() {
        // Autoboxed group id, so equal ids yield equal collision objects.
        return groupId;
    }

    @Override
    public int id() {
        return 157181;
    }

    @Override
    protected void readBody() {
        this.groupId=readInt();
    }

    @Override
    protected void writeBody() {
        writeInt(groupId);
    }

    public int getGroupId() {
        return groupId;
    }

    public void setGroupId(int groupId) {
        this.groupId = groupId;
    }

    public GroupPurchaseInfo getGroupInfo() {
        return groupInfo;
    }

    public void setGroupInfo(GroupPurchaseInfo groupInfo) {
        this.groupInfo = groupInfo;
    }
}
