/*
 * Makes rows for a sectioned list: either a header row carrying only a title string, or an item
 * row wrapping one Area.
 */
package com.module.commonlogin.bean;

import com.chad.library.adapter.base.entity.SectionEntity;

public class AreaSection extends SectionEntity<Area> {

    public AreaSection(boolean isHeader, String header) {
        super(isHeader, header);
    }

    public AreaSection(Area area) {
        super(area);
    }
}
