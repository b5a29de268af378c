/*
 * Carries an API response whose payload holds two lists of Area entries, normal and common, each
 * read and replaced through a plain getter and setter.
 */
package com.module.commonlogin.bean;

import com.zenvavia.common.network.ApiResponse;

import java.util.List;

public class AreaBean extends ApiResponse<AreaBean> {
    private List<Area> normal;
    private List<Area> common;

    public List<Area> getNormal() {
        return normal;
    }

    public void setNormal(List<Area> normal) {
        this.normal = normal;
    }

    public List<Area> getCommon() {
        return common;
    }

    public void setCommon(List<Area> common) {
        this.common = common;
    }
}
