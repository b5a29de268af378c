/*
 * Binds a grid of image paths, where the literal entry "photo" is drawn as an add-picture tile
 * with no delete badge and every other entry is loaded as an image with a delete button. A delete
 * click restores the add tile when the list was full, removes the clicked item, and then hands the
 * remaining list to the OnDeleteListener.
 */
package com.zhihu.matisse.selectpic;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenvavia.common.R;
import com.zenvavia.common.kotlin.ImageLoader;

import java.util.List;

public class BaseSelectPicAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    private Context context ;
    private int imageMaxNumber;
    public OnDeleteListener onDeleteListener;

    public BaseSelectPicAdapter(int layoutResId, List<String> data) {
        super(layoutResId, data);
    }

    public BaseSelectPicAdapter(List<String> data) {
        super(data);
    }

    /**
     * Only this constructor sets context, imageMaxNumber and the listener, and convert uses all
     * three; the other constructors leave them null or zero.
     */
    public BaseSelectPicAdapter(Context context, int layoutResId, int imageMaxNumber, OnDeleteListener onDeleteListener) {
        super(layoutResId);
        this.context = context;
        this.imageMaxNumber = imageMaxNumber;
        this.onDeleteListener = onDeleteListener;
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        ImageView iv = helper.getView(R.id.iv);
        ImageView iv_x = helper.getView(R.id.iv_x);

        if (item.equals("photo")) {
            helper.setImageDrawable(R.id.iv, context.getResources().getDrawable(R.drawable.addphoto));
            iv_x.setVisibility(View.GONE);
        } else {
            iv_x.setVisibility(View.VISIBLE);
            iv_x.setOnClickListener(v -> {
                // A full list has no add tile, so the tile is appended before the removal. For
                // example, with a maximum of 3 and three images, the list ends as two images plus
                // the add tile.
                if (imageMaxNumber == mData.size()) {
                    if(!mData.contains("photo")) {
                        addData("photo");
                    }
                }
                // The position is looked up at click time because earlier removals shift the
                // indices; indexOf finds the first match, so with duplicate paths the first copy
                // is the one removed.
                int position = mData.indexOf(item);
                remove(position);
                onDeleteListener.onDelete(mData);
            });

            iv.setTag(null);
            ImageLoader.INSTANCE.load(iv, item);
        }
    }
}
