/*
 * Identifier 154021 comes from id(). The class has no fields, and its k() and l() overrides do
 * nothing.
 */
package com.veltarix.xiquan.common.massage.msg.business;

import com.veltarix.xiquan.common.massage.BaseJjhField;

public class P154021 extends BaseJjhField {

    @Override
    public int id() {
        return 154021;
    }

    @Override
    protected void k() {

    }

    @Override
    protected void l() {

    }

}
