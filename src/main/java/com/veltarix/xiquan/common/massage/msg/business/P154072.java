/*
 * Carries a return code plus a list of EvaluateTagInfo entries. k() assigns returnCode from c()
 * and takes an entry count from b(). For each entry it fills eight properties in a fixed order and
 * appends the entry through addEvaluateTagList. l() emits returnCode, the count and the same eight
 * properties per entry in the same order, so a change to one sequence needs the matching change in
 * the other.
 */
package com.veltarix.xiquan.common.massage.msg.business;

import com.veltarix.xiquan.common.bean.EvaluateTagInfo;
import com.veltarix.xiquan.common.massage.BaseJjhField;

import java.util.ArrayList;
import java.util.List;

public class P154072 extends BaseJjhField {
    private static final long serialVersionUID = -5058361862678700414L;

    private int returnCode;

    private List<EvaluateTagInfo> evaluateTagList;

    @Override
    protected void k() {
        returnCode = c();
        short size = b();
        for(int i = 0 ; i < size ; i++){
            EvaluateTagInfo entity = new EvaluateTagInfo();
            entity.setId(c());
            entity.setTag_key(f());
            entity.setTag_page_attr(c());
            entity.setTag_title(f());
            entity.setTag_index(c());
            entity.setMemo(f());
            entity.setExtend1(f());
            entity.setExtend2(f());
            addEvaluateTagList(entity);
        }
    }

    @Override
    protected void l() {
        a(returnCode);
        // returnCode precedes this check, so even a null or empty list produces the code followed
        // by a zero count.
        if (evaluateTagList == null || evaluateTagList.size() == 0) {
            a((short) 0);
            return;
        }
        int size = evaluateTagList.size();
        // Casting to short wraps counts above 32767, e.g. 32768 becomes -32768, which k()'s loop
        // treats as no entries.
        a((short) size);
        for (int i = 0; i < size; i++) {
            EvaluateTagInfo entity = evaluateTagList.get(i);
            a(entity.getId());
            a(entity.getTag_key());
            a(entity.getTag_page_attr());
            a(entity.getTag_title());
            a(entity.getTag_index());
            a(entity.getMemo());
            a(entity.getExtend1());
            a(entity.getExtend2());
        }
    }


    @Override
    public int id() {
        return 154072;
    }

    public int getReturnCode() {
        return returnCode;
    }

    public void setReturnCode(int returnCode) {
        this.returnCode = returnCode;
    }

    public List<EvaluateTagInfo> getEvaluateTagList() {
        return evaluateTagList;
    }

    public void setEvaluateTagList(List<EvaluateTagInfo> evaluateTagList) {
        this.evaluateTagList = evaluateTagList;
    }

    /**
     * Creates the list lazily on first add, which is why k() can append without initialising
     * evaluateTagList. A message decoded with zero entries therefore keeps a null list.
     */
    public void addEvaluateTagList(EvaluateTagInfo dto) {
        if (evaluateTagList == null) {
            evaluateTagList = new ArrayList<EvaluateTagInfo>();
        }
        evaluateTagList.add(dto);

    }



}
