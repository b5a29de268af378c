/*
 * Holds one OnSkuSelectListener that callers set and read back; it stays null until setListener
 * runs.
 */
package com.velledor.ecommerce.interf;

/**
 * 持有规格选择监听器
 */
public class SkuViewDelegate {

    private OnSkuSelectListener listener;

    public OnSkuSelectListener getListener() {
        return listener;
    }

    public void setListener(OnSkuSelectListener listener) {
        this.listener = listener;
    }

}
