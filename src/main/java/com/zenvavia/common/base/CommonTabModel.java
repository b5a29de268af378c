/*
 * Builds tab entries from an ITab's titles and icon arrays, sets them on its layout, then calls
 * setupTab. The titles decide how many tabs there are; null titles do nothing.
 */
package com.zenvavia.common.base;

import com.flyco.tablayout.listener.CustomTabEntity;

import java.util.ArrayList;

/**
 * 按 ITab 提供的标题和图标填充 tab，再交给 setupTab
 */
public class CommonTabModel {
    public static void setTab(ITab tab) {
        String[] titles = tab.getTitles();
        if (titles == null) {
            return;
        }
        int[] selected = tab.getSelectedIconIds();
        int[] unselected = tab.getUnSelectedIconIds();
        ArrayList<CustomTabEntity> entities = new ArrayList<>();
        for (int i = 0; i < titles.length; i++) {
            final String title = titles[i];
            // Missing or short icon arrays give 0 for the extra tabs; three titles with two
            // selected icons leave the third selected icon 0.
            final int selectedIcon = selected != null && i < selected.length ? selected[i] : 0;
            final int unselectedIcon = unselected != null && i < unselected.length ? unselected[i] : 0;
            entities.add(new CustomTabEntity() {
                @Override
                public String getTabTitle() {
                    return title;
                }

                @Override
                public int getTabSelectedIcon() {
                    return selectedIcon;
                }

                @Override
                public int getTabUnselectedIcon() {
                    return unselectedIcon;
                }
            });
        }
        tab.getCommonLayout().setTabData(entities);
        tab.setupTab();
    }
}
