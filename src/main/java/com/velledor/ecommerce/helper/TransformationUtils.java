/*
 * Glide target that loads a bitmap into an ImageView, then resizes the view's height to keep the
 * bitmap's proportions at the view's current width.
 */
package com.velledor.ecommerce.helper;

import android.graphics.Bitmap;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.request.target.ImageViewTarget;

public class TransformationUtils extends ImageViewTarget<Bitmap> {
    private ImageView target;

    public TransformationUtils(ImageView target) {
        super(target);
        this.target = target;
    }

    // Sets the view height so the bitmap keeps its aspect ratio at the view's width.
    @Override
    protected void setResource(Bitmap resource) {
        // A null bitmap still reaches the view, which clears its image, and the layout is left
        // unchanged.
        view.setImageBitmap(resource);
        if (resource == null) return;
        int imageWidth = resource.getWidth();
        int imageHeight = resource.getHeight();
        double padding = 0.1;
        // Both widths are scaled by the same factor, which cancels, so sca equals view width over
        // image width. For example, a 1080-pixel-wide view and a 540x300 bitmap give a sca of 2
        // and a height of 600.
        double viewWidth = (double) target.getWidth() * padding;
        double scaledImageWidth = (double) imageWidth * padding;
        float sca = (float) viewWidth / (float) scaledImageWidth;
        ViewGroup.LayoutParams vl = target.getLayoutParams();
        vl.height = (int) (imageHeight * sca);
        target.setLayoutParams(vl);
    }

}
