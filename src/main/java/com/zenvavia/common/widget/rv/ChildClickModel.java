package com.zenvavia.common.widget.rv;

/**
 * Description:自定义Item内部View的点击Model  注意 model中部能够出现getChildCilcik这种方法，getxxx将会自动认为是属性
 */
public interface ChildClickModel {

}
