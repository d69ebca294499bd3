/*
 * id() returns 154042. The class declares no fields, and both k() and l() have empty bodies.
 */
package com.veltarix.xiquan.common.massage.msg.business;

import com.veltarix.xiquan.common.massage.BaseJjhField;

public class P154042 extends BaseJjhField {

    @Override
    public int id() {
        return 154042;
    }

    @Override
    protected void k() {

    }

    @Override
    protected void l() {

    }

}
