/*
 * Matisse filter that rejects GIFs over the given pixel size or byte size. It decodes only the
 * image bounds from the item's content stream. It then compares width, height and the item's byte
 * size with the limits. A non-null IncapableCause blocks the item, and null lets it through.
 */
package com.zhihu.matisse.utils;

import android.content.Context;
import android.graphics.BitmapFactory;

import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.filter.Filter;
import com.zhihu.matisse.internal.entity.IncapableCause;
import com.zhihu.matisse.internal.entity.Item;

import java.io.InputStream;
import java.util.EnumSet;
import java.util.Set;

/**
 * GIF 不超过 maxWidth x maxHeight 像素、maxSize 字节才能选
 */
public class GifSizeFilter extends Filter {
    private final int mMaxWidth;
    private final int mMaxHeight;
    private final int mMaxSize;

    public GifSizeFilter(int maxWidth, int maxHeight, int maxSizeInBytes) {
        mMaxWidth = maxWidth;
        mMaxHeight = maxHeight;
        mMaxSize = maxSizeInBytes;
    }

    @Override
    protected Set<MimeType> constraintTypes() {
        // needFiltering is true only for GIF items, so other types return null without being
        // opened.
        return EnumSet.of(MimeType.GIF);
    }

    @Override
    public IncapableCause filter(Context context, Item item) {
        if (!needFiltering(item)) {
            return null;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        // Fills outWidth and outHeight from the header without allocating pixel memory.
        options.inJustDecodeBounds = true;
        // Any failure while opening or decoding is swallowed, so the check below uses whatever
        // bounds the options hold, and the byte size alone can still reject the item.
        try (InputStream in = context.getContentResolver().openInputStream(item.contentUri)) {
            BitmapFactory.decodeStream(in, null, options);
        } catch (Exception ignored) {
        }
        // Exceeding any one limit rejects the item: with limits 320x320 and 5 MB, a 400x200 GIF
        // fails on width alone.
        if (options.outWidth > mMaxWidth || options.outHeight > mMaxHeight || item.size > mMaxSize) {
            // maxSize is shown in whole MB by integer division, so 5242880 bytes reads as 5M and
            // anything under 1048576 reads as 0M.
            return new IncapableCause("GIF 不能超过 " + mMaxWidth + "x" + mMaxHeight + " 像素、"
                    + mMaxSize / 1024 / 1024 + "M");
        }
        return null;
    }
}
