/*
 * A MessageEvent with the same shape as BindEvent: one mutable isBind flag, set in the constructor
 * or through setBind.
 */
package com.velledor.biz_common.event;

import com.zenvavia.common.event.MessageEvent;

public class WXBindEvent implements MessageEvent {
    private boolean isBind;

    public boolean isBind() {
        return isBind;
    }

    public void setBind(boolean bind) {
        isBind = bind;
    }

    public WXBindEvent(boolean isBind) {
        this.isBind = isBind;
    }
}
