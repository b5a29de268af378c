/*
 * Renders a view into a JPEG and saves it under the app's pictures directory, falling back to the
 * cache directory when that is unavailable. The path is returned so the caller can share the file.
 */
package com.velledor.biz_common.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Environment;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;

public class BodyMsgImageUtil {

    /**
     * Draws the view into a JPEG file and returns its path ("" when it can't be written).
     */
    public static String createShareMsgImage(View view) {
        if (view == null) return "";
        // Math.max keeps each size at least 1, because createBitmap throws on a zero size. A view
        // that has not been laid out yet reports 0×0 and gives a blank 1×1 image.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, view.getWidth()), Math.max(1, view.getHeight()), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        Context context = view.getContext();
        File dir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        // The millisecond timestamp gives each call a new file name, and old files are never
        // deleted here.
        File file = new File(dir != null ? dir : context.getCacheDir(), "share_" + System.currentTimeMillis() + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            return file.getAbsolutePath();
        } catch (Exception e) {
            return "";
        } finally {
            // The bitmap is recycled on both the success and failure paths. The return value is
            // computed before this block runs.
            bitmap.recycle();
        }
    }
}
