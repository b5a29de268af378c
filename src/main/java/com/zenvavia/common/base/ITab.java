/*
 * Bottom tab contract: supplies the tab layout, the selected and unselected icon ids, and the
 * titles, plus setupTab to apply them.
 */
package com.zenvavia.common.base;

import com.flyco.tablayout.CommonTabLayout;

/**
 * 页面底部 tab 切换
 */
public interface ITab {
    void setupTab();

    CommonTabLayout getCommonLayout();

    int[] getSelectedIconIds();

    int[] getUnSelectedIconIds();

    String[] getTitles();
}
