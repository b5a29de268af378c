/*
 * Styles a FancyButton from a SuperButtonItem by setting its text, text size, colors, corner
 * radius and border.
 */
package com.zenvavia.common.widget.rv.multiitem;

import com.zenvavia.common.utils.DensityUtils;
import com.zenvavia.common.utils.ResourceUtil;

import mehdi.sakout.fancybuttons.FancyButton;

public class SuperButtonModel {

    public void setSuperButton(FancyButton fancyButton, BaseMultipleItem.SuperButtonItem superButtonItem) {
        fancyButton.setText(superButtonItem.mText);
        fancyButton.setTextSize(superButtonItem.mTextSize);
        fancyButton.setTextColor(ResourceUtil.getColor(superButtonItem.mTextColor));
        // The radius and border width are converted from dp, the three colors are resolved from
        // resources, and the text size is passed on without conversion.
        fancyButton.setRadius(DensityUtils.dp2px(superButtonItem.mRadius));
        fancyButton.setBorderWidth(DensityUtils.dp2px(superButtonItem.mBorderWidth));
        fancyButton.setBorderColor(ResourceUtil.getColor(superButtonItem.mBorderColor));
        fancyButton.setBackgroundColor(ResourceUtil.getColor(superButtonItem.mDefaultBackgroundColor));
    }

}
