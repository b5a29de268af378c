/*
 * A Picasso Transformation that returns each decoded bitmap unchanged and keeps the image URL it
 * was constructed with.
 */
package com.didichuxing.doraemonkit.kit.largepicture.picasso;

import android.graphics.Bitmap;

import com.squareup.picasso.Transformation;

/**
 * <pre>
 *     desc  : 大图Picasso Transformation
 * </pre>
 */
public class LargeBitmapPicassoTransformation implements Transformation {
    private String mImageUrl;

    public LargeBitmapPicassoTransformation(String mImageUrl){
        this.mImageUrl = mImageUrl;
    }
    @Override
    public Bitmap transform(Bitmap source) {

        return source;
    }

    @Override
    public String key() {
        // Picasso adds this key to its cache key, so every instance reports the same constant
        // whatever URL it holds.
        return "LargeBitmapTransformation";
    }
}
