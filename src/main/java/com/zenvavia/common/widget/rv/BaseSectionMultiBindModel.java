/*
 * Section entity for the quick adapter: it is either a header carrying a title or a wrapped
 * BaseBindModel, and its item type is always 0.
 */
package com.zenvavia.common.widget.rv;

import com.chad.library.adapter.base.entity.SectionMultiEntity;

public class BaseSectionMultiBindModel extends SectionMultiEntity {
    // 构造函数
    public BaseSectionMultiBindModel(boolean isHeader, String header) {
        super(isHeader, header);
    }

    public BaseSectionMultiBindModel(BaseBindModel baseBindModel) {
        super(baseBindModel);
    }

    @Override
    public int getItemType() {
        return 0;
    }
}
