/*
 * Carries one boolean, set by the constructor, read through isBind and changeable with setBind,
 * for posting as a MessageEvent.
 */
package com.module.me.event;

import com.zenvavia.common.event.MessageEvent;

/**
 * 微信绑定事件
 */

public class WXBindEvent implements MessageEvent {
    public boolean isBind() {
        return isBind;
    }

    public void setBind(boolean bind) {
        isBind = bind;
    }

    private boolean isBind;

    public WXBindEvent(boolean bind) {
        isBind = bind;
    }
}
