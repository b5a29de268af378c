/*
 * Scales a bitmap to exactly width by height with filtering on, without keeping the aspect ratio.
 */
package com.zenvavia.common.utils;

import android.graphics.Bitmap;

public class BitmapDrawableUtil {
    public static Bitmap changeBitmapSize(Bitmap bitmap, int width, int height) {
        return Bitmap.createScaledBitmap(bitmap, width, height, true);
    }
}
