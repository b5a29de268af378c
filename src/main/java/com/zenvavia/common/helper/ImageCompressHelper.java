/*
 * Compresses a list of image paths with Luban on an io thread and returns the compressed files
 * through a Flowable that delivers on the Android main thread.
 */
package com.zenvavia.common.helper;

import android.content.Context;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.List;

import top.zibin.luban.Luban;

public class ImageCompressHelper {
    private ImageCompressHelper() {

    }


    /**
     * The single instance is created when getInstance first loads this holder class.
     */
    private static class ImageCompressHelperHoler {
        private static ImageCompressHelper mInstance = new ImageCompressHelper();
    }

    public static ImageCompressHelper getInstance() {
        return ImageCompressHelperHoler.mInstance;
    }

    /**
     * 鲁班压缩图片
     */
    public Flowable<List<File>> compress(Context context, List<String> photoPathList) {
        return Flowable.just(photoPathList)
                .subscribeOn(Schedulers.io())
                .map(pathList -> Luban.with(context).load(photoPathList).get())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
