// Stand-in for Matisse (com.zhihu.matisse.internal.entity.IncapableCause), not served here:
// why a Filter refuses a picked file.
package com.zhihu.matisse.internal.entity;

public class IncapableCause {

    private final String mMessage;

    public IncapableCause(String message) {
        mMessage = message;
    }

    public String getMessage() {
        return mMessage;
    }
}
