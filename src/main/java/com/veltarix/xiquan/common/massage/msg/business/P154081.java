/*
 * Carries a single EvaluateBussinessInfo. k() builds a new instance and fills eleven properties
 * from a fixed sequence of f() and c() calls. l() emits the same eleven getters in the same order,
 * so reordering either side needs the matching change in the other.
 */
package com.veltarix.xiquan.common.massage.msg.business;

import com.veltarix.xiquan.common.bean.EvaluateBussinessInfo;
import com.veltarix.xiquan.common.massage.BaseJjhField;

public class P154081 extends BaseJjhField {
    private static final long serialVersionUID = 276886236923623993L;

    private EvaluateBussinessInfo evaluateDto;

    @Override
    public int id() {
        return 154081;
    }

    @Override
    protected void k() {
        // A fresh instance on every call, so a second k() discards the previous DTO instead of
        // merging into it.
        evaluateDto = new EvaluateBussinessInfo();

        evaluateDto.setTag_key(f());
        evaluateDto.setBusiness_id(c());
        evaluateDto.setEvaluate_level(c());
        evaluateDto.setEvaluate_tag_list(f());
        evaluateDto.setEvaluate_tag_content(f());
        evaluateDto.setIs_anonymity(c());
        evaluateDto.setEvaluate_content(f());
        evaluateDto.setExtend1(f());
        evaluateDto.setExtend2(f());
        evaluateDto.setExtend3(f());
        evaluateDto.setExtend4(f());
    }

    @Override
    protected void l() {
        // With no DTO set, an empty instance is substituted and stored in the field, so
        // getEvaluateDto() returns non-null after l() has run.
        if(evaluateDto == null){
            evaluateDto = new EvaluateBussinessInfo();
        }

        a(evaluateDto.getTag_key());
        a(evaluateDto.getBusiness_id());
        a(evaluateDto.getEvaluate_level());
        a(evaluateDto.getEvaluate_tag_list());
        a(evaluateDto.getEvaluate_tag_content());
        a(evaluateDto.getIs_anonymity());
        a(evaluateDto.getEvaluate_content());
        a(evaluateDto.getExtend1());
        a(evaluateDto.getExtend2());
        a(evaluateDto.getExtend3());
        a(evaluateDto.getExtend4());
    }

    public EvaluateBussinessInfo getEvaluateDto() {
        return evaluateDto;
    }

    public void setEvaluateDto(EvaluateBussinessInfo evaluateDto) {
        this.evaluateDto = evaluateDto;
    }
}
