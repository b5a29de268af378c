// Stands in for Matisse's SelectionCreator (com.zhihu.matisse, the app's fork with crop): the picker's settings.
package com.zhihu.matisse;

import android.content.Intent;
import android.content.pm.ActivityInfo;

import com.zhihu.matisse.engine.ImageEngine;
import com.zhihu.matisse.filter.Filter;
import com.zhihu.matisse.internal.entity.Item;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public final class SelectionCreator {
    /** The settings of the picker last started; MatisseActivity reads them. */
    static SelectionCreator current;

    private final Matisse matisse;
    final Set<MimeType> mimeTypes;
    boolean countable;
    final List<Filter> filters = new ArrayList<>();
    int gridExpectedSize;
    int orientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED;
    float thumbnailScale = 0.5f;
    ImageEngine imageEngine;
    int themeId;
    int maxSelectable = 1;
    CropBean cropBean;

    SelectionCreator(Matisse matisse, Set<MimeType> mimeTypes) {
        this.matisse = matisse;
        this.mimeTypes = mimeTypes;
    }

    /** Crop box of the fork: the picked images are cut to aspectX:aspectY around their centre and scaled to w x h px. */
    public static class CropBean {
        public double aspectX;
        public double aspectY;
        public double w;
        public double h;
    }

    public SelectionCreator countable(boolean countable) {
        this.countable = countable;
        return this;
    }

    public SelectionCreator addFilter(Filter filter) {
        filters.add(filter);
        return this;
    }

    public SelectionCreator gridExpectedSize(int size) {
        gridExpectedSize = size;
        return this;
    }

    public SelectionCreator restrictOrientation(int orientation) {
        this.orientation = orientation;
        return this;
    }

    public SelectionCreator thumbnailScale(float scale) {
        thumbnailScale = scale;
        return this;
    }

    public SelectionCreator imageEngine(ImageEngine engine) {
        imageEngine = engine;
        return this;
    }

    public SelectionCreator theme(int themeId) {
        this.themeId = themeId;
        return this;
    }

    /** No preview screen and no "original" toggle in this picker: always the picked files themselves. */
    public SelectionCreator originalEnable(boolean enable) {
        return this;
    }

    public SelectionCreator maxOriginalSize(int size) {
        return this;
    }

    public SelectionCreator autoHideToolbarOnSingleTap(boolean enable) {
        return this;
    }

    public SelectionCreator maxSelectable(int maxSelectable) {
        this.maxSelectable = maxSelectable;
        return this;
    }

    public SelectionCreator crop(CropBean cropBean) {
        this.cropBean = cropBean;
        return this;
    }

    /** Opens the picker with {@code selected} (may be null) already ticked. */
    public void forResult(int requestCode, ArrayList<Item> selected) {
        current = this;
        Intent intent = new Intent(matisse.activity, MatisseActivity.class);
        if (selected != null) intent.putParcelableArrayListExtra(MatisseActivity.EXTRA_SELECTED, selected);
        matisse.activity.startActivityForResult(intent, requestCode);
    }
}
