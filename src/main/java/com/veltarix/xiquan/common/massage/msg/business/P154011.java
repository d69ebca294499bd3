/*
 * Identifier 154011 comes from id(). The k() and l() overrides have empty bodies, and the class
 * declares no fields.
 */
package com.veltarix.xiquan.common.massage.msg.business;

import com.veltarix.xiquan.common.massage.BaseJjhField;

public class P154011 extends BaseJjhField {

    @Override
    public int id() {
        return 154011;
    }

    @Override
    protected void k() {

    }

    @Override
    protected void l() {

    }

}
