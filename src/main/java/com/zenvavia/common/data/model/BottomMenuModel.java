/*
 * Fields are public and mutable; rows start enabled with color -1.
 */
package com.zenvavia.common.data.model;

/**
 * 底部菜单的一行，color 为 -1 时用默认颜色
 */
public class BottomMenuModel {
    public String str;
    public int color = -1;
    public boolean enable = true;
}
