/*
 * Launches the system crop activity on an image and has it write a JPEG into an app-cache file
 * named by fileName. The result arrives in the caller's onActivityResult under REQUEST_CROP, and
 * the caller reads the image from getCropUri with the same fileName.
 */
package com.zenvavia.common.utils;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;

import androidx.core.content.FileProvider;

import com.zenvavia.common.component.ComponentHolder;

import java.io.File;

public class PictureUtil {
    public static final int REQUEST_CROP = 4369;

    /**
     * 调系统裁剪，结果存到 getCropUri(fileName)
     */
    public static void cropPhoto(Activity activity, Uri uri, double aspectX, double aspectY, double outputX, double outputY, String fileName) {
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(uri, "image/*");
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.putExtra("crop", "true");
        // The doubles are truncated to int, so 1.5 becomes 1.
        intent.putExtra("aspectX", (int) aspectX);
        intent.putExtra("aspectY", (int) aspectY);
        intent.putExtra("outputX", (int) outputX);
        intent.putExtra("outputY", (int) outputY);
        // No bitmap comes back in the result intent; the image exists only in the output file.
        intent.putExtra("return-data", false);
        // The crop app writes the result through a FileProvider uri granted to it, since it cannot
        // write a plain file in this app's cache.
        Uri output = FileProvider.getUriForFile(activity, activity.getPackageName() + ".fileprovider", new File(getCropUri(fileName).getPath()));
        intent.putExtra(MediaStore.EXTRA_OUTPUT, output);
        // The uri also goes into ClipData so that the write-grant flag reaches the crop app.
        intent.setClipData(ClipData.newRawUri(MediaStore.EXTRA_OUTPUT, output));
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        intent.putExtra("outputFormat", "JPEG");
        activity.startActivityForResult(intent, REQUEST_CROP);
    }

    public static Uri getCropUri(String fileName) {
        return Uri.fromFile(new File(ComponentHolder.getAppComponent().getContext().getCacheDir(), fileName));
    }
}
