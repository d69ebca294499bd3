/*
 * Identifier 154041 comes from id(). The k() and l() overrides are empty, and there are no fields.
 */
package com.veltarix.xiquan.common.massage.msg.business;

import com.veltarix.xiquan.common.massage.BaseJjhField;

public class P154041 extends BaseJjhField {

    @Override
    public int id() {
        return 154041;
    }

    @Override
    protected void k() {

    }

    @Override
    protected void l() {

    }

}
