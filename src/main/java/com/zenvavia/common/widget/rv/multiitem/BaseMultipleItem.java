/*
 * Holds the data for one row of a multi-type adapter. getItemType picks the row's layout, and the
 * nested classes carry that layout's settings. setBaseItem and setSuperButtonItem change the type
 * as a side effect. They and setItemType overwrite one another, so the last of these calls decides
 * the layout. Nested objects left unset stay null, and the binder for a type reads only the object
 * that type needs.
 */
package com.zenvavia.common.widget.rv.multiitem;

import android.graphics.drawable.Drawable;
import android.text.TextWatcher;
import android.util.SparseArray;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.zenvavia.common.base.BaseItem;
import com.zenvavia.common.base.BasePageModel;

/**
 * MyBaseMultipleItemAdapter 的条目：itemType 选布局（1 BaseItem、2 图片、3 图文、4 文本、5 按钮、
 * 6/16 列表、7 输入框、8 搜索、17 SuperButton），其余字段是该布局的内容。
 * 设置 BaseItem / SuperButtonItem 时同时设好对应的 itemType。
 */
public class BaseMultipleItem implements MultiItemEntity {
    /**
     * The default is 1, so an item built without any setter is shown as a BaseItem row.
     */
    private int itemType = 1;
    private String content;
    private String hint;
    private int height;
    private boolean seledted;
    private Drawable background;
    private BaseItem baseItem;
    private ImgItem imgItem;
    private BaseTextItem baseTextItem;
    private EditTextItem editTextItem;
    private ButtonItem buttonItem;
    private RecyclerViewItem recyclerViewItem;
    private SearchItem searchItem;
    private SuperButtonItem superButtonItem;

    @Override
    public int getItemType() {
        return itemType;
    }

    /**
     * A later setBaseItem or setSuperButtonItem replaces this value again, and this call replaces
     * theirs.
     */
    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getHint() {
        return hint;
    }

    public int getHeight() {
        return height;
    }

    public boolean isSeledted() {
        return seledted;
    }

    public Drawable getBackground() {
        return background;
    }

    public BaseItem getBaseItem() {
        return baseItem;
    }

    /**
     * Also switches the row to type 1. The other content fields, including a SuperButtonItem set
     * before, are kept.
     */
    public void setBaseItem(BaseItem baseItem) {
        this.baseItem = baseItem;
        itemType = 1;
    }

    public ImgItem getImgItem() {
        return imgItem;
    }

    public BaseTextItem getBaseTextItem() {
        return baseTextItem;
    }

    public EditTextItem getEditTextItem() {
        return editTextItem;
    }

    public ButtonItem getButtonItem() {
        return buttonItem;
    }

    public RecyclerViewItem getRecyclerViewItem() {
        return recyclerViewItem;
    }

    public SearchItem getSearchItem() {
        return searchItem;
    }

    public SuperButtonItem getSuperButtonItem() {
        return superButtonItem;
    }

    /**
     * Also switches to type 17. A BaseItem set earlier stays stored, but the row is no longer laid
     * out for it.
     */
    public void setSuperButtonItem(SuperButtonItem superButtonItem) {
        this.superButtonItem = superButtonItem;
        itemType = 17;
    }

    /**
     * Shared height for ImgItem, BaseTextItem and ButtonItem. RecyclerViewItem and SearchItem do
     * not extend it, and SuperButtonItem keeps its own height.
     */
    public static class Base {
        /**
         * Protected so the nested subclasses can set it directly.
         */
        protected int height;

        public int getHeight() {
            return height;
        }
    }

    public static class ImgItem extends Base {
        /**
         * Starts at 255, the top of the 0 to 255 range that Android alpha values use.
         */
        private int alpha = 255;
        private int width;
        private int imgRes;
        private String imgUrl;
        private View.OnClickListener onClickListener;

        public int getAlpha() {
            return alpha;
        }

        public int getWidth() {
            return width;
        }

        public int getImgRes() {
            return imgRes;
        }

        public String getImgUrl() {
            return imgUrl;
        }

        public View.OnClickListener getOnClickListener() {
            return onClickListener;
        }
    }

    public static class BaseTextItem extends Base {
        private String text;
        /**
         * Starts at -1, which as an ARGB int is 0xFFFFFFFF, the same value as opaque white.
         */
        private int color = -1;
        private float size;
        private int width;
        private int gravity;
        /**
         * Per-side paddings, each 0 unless set. The top one is read through getPadddingTop.
         */
        private int paddingLeft, padddingTop, paddingRight, paddingBottom;

        public String getText() {
            return text;
        }

        public int getColor() {
            return color;
        }

        public float getSize() {
            return size;
        }

        public int getWidth() {
            return width;
        }

        public int getGravity() {
            return gravity;
        }

        public int getPaddingLeft() {
            return paddingLeft;
        }

        public int getPadddingTop() {
            return padddingTop;
        }

        public int getPaddingRight() {
            return paddingRight;
        }

        public int getPaddingBottom() {
            return paddingBottom;
        }
    }

    /**
     * Keeps every text, colour, size, width, gravity and padding setting of BaseTextItem and adds
     * a hint. This hint is separate from the row-level hint in BaseMultipleItem.
     */
    public static class EditTextItem extends BaseTextItem {
        private String hint;

        public String getHint() {
            return hint;
        }
    }

    /**
     * Settings for a button row: background drawable, label and click handler, with no text colour
     * or size of its own.
     */
    public static class ButtonItem extends Base {
        private Drawable background;
        private String text;
        private View.OnClickListener buttonClickLisener;

        public Drawable getBackground() {
            return background;
        }

        public String getText() {
            return text;
        }

        public View.OnClickListener getButtonClickLisener() {
            return buttonClickLisener;
        }
    }

    /**
     * Wraps a BasePageModel for a nested list. The row's RecyclerView reaches that model only
     * through setRecyclerView.
     */
    public static class RecyclerViewItem {
        private BasePageModel basePageModel;

        public BasePageModel getBasePageModel() {
            return basePageModel;
        }

        public void setRecyclerView(RecyclerView recyclerView) {
            // Without a page model the call does nothing, and the view is not kept for later.
            if (basePageModel != null) {
                basePageModel.setRecyclerView(recyclerView);
            }
        }
    }

    /**
     * Settings for a search row: hint, option value, cancel and result-list toggles, an optional
     * page model for results, and listeners for the input field, plus views registered by id.
     */
    public static class SearchItem {
        private String hint;
        private int itemOption;
        private boolean showCancel;
        private boolean showRv;
        private BasePageModel searchRvModel;
        private TextWatcher textWatcher;
        private View.OnClickListener onClickListener;
        private View.OnKeyListener onKeyListener;
        private View.OnFocusChangeListener onFocusChangeListener;
        private TextView.OnEditorActionListener onEditorActionListener;
        private View.OnTouchListener onTouchListener;
        private final SparseArray<View> views = new SparseArray<>();

        public String getHint() {
            return hint;
        }

        public int getItemOption() {
            return itemOption;
        }

        public boolean isShowCancel() {
            return showCancel;
        }

        public boolean isShowRv() {
            return showRv;
        }

        public BasePageModel getSearchRvModel() {
            return searchRvModel;
        }

        public TextWatcher getTextWatcher() {
            return textWatcher;
        }

        public View.OnClickListener getOnClickListener() {
            return onClickListener;
        }

        public View.OnKeyListener getOnKeyListener() {
            return onKeyListener;
        }

        public View.OnFocusChangeListener getOnFocusChangeListener() {
            return onFocusChangeListener;
        }

        public TextView.OnEditorActionListener getOnEditorActionListener() {
            return onEditorActionListener;
        }

        public View.OnTouchListener getOnTouchListener() {
            return onTouchListener;
        }

        /**
         * Views are keyed by id in the SparseArray, and a second call with the same id replaces
         * the earlier view.
         */
        public void setView(int id, View view) {
            views.put(id, view);
        }
    }

    /**
     * Style values are public fields that are set and read directly, and only width and height go
     * through accessors. mBorderWidth starts at 1, and the other ints start at 0.
     */
    public static class SuperButtonItem {
        public String mText;
        public int mTextSize;
        public int mTextColor;
        public int mBorderColor;
        public int mDefaultBackgroundColor;
        public int mRadius;
        public int mBorderWidth = 1;
        private int width;
        private int height;

        public int getWidth() {
            return width;
        }

        public void setWidth(int width) {
            this.width = width;
        }

        public int getHeight() {
            return height;
        }

        public void setHeight(int height) {
            this.height = height;
        }
    }
}
