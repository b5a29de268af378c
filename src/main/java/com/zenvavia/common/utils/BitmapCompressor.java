/*
 * Works in two passes. A bounds-only decode first picks a power-of-two sample size until both
 * edges fit the limits. The bitmap is then decoded at that sample, and JPEG quality steps down by
 * 10 from 100 until the output fits maxSizeKb or quality reaches 10. Finally the bytes go to
 * dstPath.
 */
package com.zenvavia.common.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.ByteArrayOutputStream;
import java.io.FileOutputStream;
import java.io.IOException;

public class BitmapCompressor {
    /**
     * 把 srcPath 的图片缩到 maxWidth x maxHeight 以内、质量压到 maxSizeKb 以内，存为 JPEG 到 dstPath
     */
    public static boolean compressImage(String srcPath, String dstPath, int maxSizeKb, int maxWidth, int maxHeight) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(srcPath, options);
        int sample = 1;
        // For 4000x3000 with limits 1080x1920, sample 2 gives a width of 2000, which is still too
        // wide. Sample 4 gives 1000x750, which fits, so the sample is 4.
        while (options.outWidth / sample > maxWidth || options.outHeight / sample > maxHeight) {
            sample *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sample;
        Bitmap bitmap = BitmapFactory.decodeFile(srcPath, options);
        if (bitmap == null) {
            return false;
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        int quality = 100;
        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
        // The integer division rounds down, so with maxSizeKb 200 an output of 205823 bytes reads
        // as 200 and stops the loop. The loop also stops once quality reaches 10, even if the
        // output is still too large.
        while (out.size() / 1024 > maxSizeKb && quality > 10) {
            out.reset();
            quality -= 10;
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
        }
        // Returns true once the bytes are written, even if they remain above the limit at quality
        // 10. Returns false if the file cannot be written.
        try (FileOutputStream fos = new FileOutputStream(dstPath)) {
            out.writeTo(fos);
            return true;
        } catch (IOException e) {
            return false;
        }
    }
}
