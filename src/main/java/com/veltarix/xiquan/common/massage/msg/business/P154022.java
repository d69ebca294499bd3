/*
 * id() yields 154022. The k() and l() overrides are empty, and the class declares no fields of its
 * own.
 */
package com.veltarix.xiquan.common.massage.msg.business;

import com.veltarix.xiquan.common.massage.BaseJjhField;

public class P154022 extends BaseJjhField {

    @Override
    public int id() {
        return 154022;
    }

    @Override
    protected void k() {

    }

    @Override
    protected void l() {

    }

}
