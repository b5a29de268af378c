/*
 * Request codes and the intent key shared by the picture-selection flow.
 */
package com.zhihu.matisse;

public class Constant {
    public static final int SELECT_PHOTO = 6+3;
    public static final int REQUEST_CODE_CHOOSE = 22+1;
    public static final String KEY_SELECTED_PHOTOS = "SELECTED_PHOTOS";
}
