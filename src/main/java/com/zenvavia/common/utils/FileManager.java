/*
 * Static file helpers: recursive delete and total size of a directory tree, a readable size
 * string, and one temp path per index in the app cache for compressed upload images.
 */
package com.zenvavia.common.utils;

import android.content.Context;

import java.io.File;
import java.math.BigDecimal;

public class FileManager {
    /**
     * Children are deleted depth-first before the directory itself, because a non-empty directory
     * can't be deleted. It returns false at the first failure and leaves the rest in place. A
     * plain file is just deleted, and null gives false.
     */
    public static boolean deleteDir(File dir) {
        if (dir != null && dir.isDirectory()) {
            String[] children = dir.list();
            if (children != null) {
                for (String child : children) {
                    if (!deleteDir(new File(dir, child))) {
                        return false;
                    }
                }
            }
        }
        return dir != null && dir.delete();
    }

    public static long getFolderSize(File file) {
        long size = 0;
        File[] files = file == null ? null : file.listFiles();
        if (files != null) {
            for (File f : files) {
                size += f.isDirectory() ? getFolderSize(f) : f.length();
            }
        }
        return size;
    }

    /**
     * 字节数转 B/KB/MB/GB
     */
    public static String getFormatSize(long bytes) {
        double size = bytes;
        String[] units = {"B", "KB", "MB", "GB", "TB"};
        int unit = 0;
        // Divides by 1024 until the value is below 1024 or the unit is TB. For example, 1536
        // becomes 1.5 and gives "1.50KB", while negative input stays in B.
        while (size >= 1024 && unit < units.length - 1) {
            size /= 1024;
            unit++;
        }
        return new BigDecimal(size).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + units[unit];
    }

    /**
     * 第 index 张上传图片压缩后的临时文件路径
     */
    public static String getUploadPicTempFileMore(Context context, int index) {
        return new File(context.getCacheDir(), "upload_temp_" + index + ".jpg").getAbsolutePath();
    }
}
