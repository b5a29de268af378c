/*
 * Paging contract: a refresh resets the last-item id, and setLastId stores the id used to fetch
 * the next page.
 */
package com.zenvavia.common.base;

public interface IPage {
    /**
     * 刷新
     */
    void resetLastId();

    /**
     * 分页 设置lastid
     */
    void setLastId(String id);

}
