/*
 * List item that stores its index; the position is 0 until setPosition is called.
 */
package com.zenvavia.common.base;

/**
 * 需要知道自己在列表中位置的 item
 */
public abstract class BasePositionBindModel {
    private int position;

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }
}
