package com.velledor.ecommerce.interf;

import com.velledor.ecommerce.bean.SkuAttribute;
import com.velledor.ecommerce.bean.SkuBean;

/**
 * 规格选择监听器
 */
public interface OnSkuSelectListener {

    /**
     * 某个规格被选中了(example)：S M XL XXL L
     *
     * @param attribute 普通的属性
     */
    void onSelect(SkuAttribute attribute);

    /**
     * 某个规格被取消选中了(example)：S M XL XXL L
     *
     * @param attribute 普通属性
     */
    void onUnselected(SkuAttribute attribute);

    /**
     * 当用户选定了某一个规格,匹配到具体商品了会回调这个方法
     * @param sku 匹配到的商品
     */
    void onSkuSelected(SkuBean sku);
}
