/*
 * Binds a mixed list of rows, such as base rows, images, text, buttons, nested lists, edit fields,
 * search bars and FancyButtons, by mapping each integer view type to a layout and, in convert, to
 * one private setter. Each setter reads its own sub-item from the BaseMultipleItem, copies sizes,
 * text and listeners onto the row's views, and leaves the layout's own values wherever a setting
 * is zero or absent. The et field is shared state: setEditText and setSearch both overwrite it, so
 * getEditText returns whichever field was bound last. The cancel action in a search row ends the
 * page model given through setBasePageModel.
 */
package com.zenvavia.common.widget.rv.multiitem;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.zenvavia.common.R;
import com.zenvavia.common.base.BaseItem;
import com.zenvavia.common.base.BasePageModel;
import com.zenvavia.common.base.IBusCallBack;
import com.zenvavia.common.component.ComponentHolder;
import com.zenvavia.common.image.SimpleImageView;
import com.zenvavia.common.utils.DensityUtils;
import com.zenvavia.common.utils.ResourceUtil;
import com.zenvavia.common.utils.ToastUtil;
import com.zenvavia.common.widget.ClearableEditTextWithIcon;
import com.zenvavia.common.widget.rv.BaseItemModel;

import java.util.List;

import mehdi.sakout.fancybuttons.FancyButton;

import timber.log.Timber;

public abstract class MyBaseMultipleItemAdapter<T extends BaseMultipleItem, K extends BaseViewHolder> extends BaseMultiItemQuickAdapter<T, K> {
    /**
     * Last EditText bound by setEditText or setSearch; it is null until one of those row types has
     * been bound.
     */
    private EditText et;
    private BasePageModel basePageModel;
    /**
     * Model for the chip list inside a search row, replaced each time setupRv runs.
     */
    private BasePageModel searchRvModel;
    private IBusCallBack busCallBack;

    /**
     * Each addItemType call ties a view type to its layout; types 6 and 16 share one layout and
     * later one binding path.
     */
    public MyBaseMultipleItemAdapter(Context context, List<T> data) {
        super(data);
        initBaseSelectPicModel();
        addItemType(1, R.layout.item_base);
        addItemType(2, R.layout.item_base_img);
        addItemType(3, R.layout.item_img_text_view);
        addItemType(4, R.layout.item_base_text);
        addItemType(5, R.layout.item_base_button);
        addItemType(6, R.layout.item_base_recyclerview);
        addItemType(16, R.layout.item_base_recyclerview);
        addItemType(8, R.layout.item_base_search);
        addItemType(7, R.layout.item_base_edit);
        addItemType(17, R.layout.item_super_button);
    }


    private void initBaseSelectPicModel() {
    }

    public BasePageModel getBasePageModel() {
        return basePageModel;
    }

    public void setBasePageModel(BasePageModel basePageModel) {
        this.basePageModel = basePageModel;
    }

    public IBusCallBack getBusCallBack() {
        return busCallBack;
    }

    public void setBusCallBack(IBusCallBack busCallBack) {
        this.busCallBack = busCallBack;
    }

    /**
     * Sizes and fills the single image view; a missing ImgItem shows a toast and leaves the view
     * as the layout set it.
     */
    private void setImg(BaseViewHolder holder, BaseMultipleItem item) {
        SimpleImageView iv = holder.getView(R.id.iv);
        BaseMultipleItem.ImgItem imgItem = item.getImgItem();
        if (imgItem == null) {
            ToastUtil.toast(iv.getContext().getString(R.string.please_setup, "imgitem"));
            return;
        }
        int alpha = imgItem.getAlpha();
        GridLayoutManager.LayoutParams lp = (GridLayoutManager.LayoutParams) iv.getLayoutParams();
        // Width and height are given in dp and converted; a result of 0 keeps the layout's size,
        // for example a height of 0 leaves lp.height alone while 120 sets it to dp2px(120).
        int height = imgItem.getHeight();
        height = DensityUtils.dp2px(height);
        if (height != 0) {
            lp.height = height;
        }
        int width = imgItem.getWidth();
        width = DensityUtils.dp2px(width);
        if (width != 0) {
            lp.width = width;
        }
        iv.setImageAlpha(alpha);//255为不透明
        iv.setLayoutParams(lp);
        View.OnClickListener clickListener = imgItem.getOnClickListener();
        if (clickListener != null) {
            iv.setOnClickListener(clickListener);
        }
        // A drawable resource takes precedence over a URL, so an item with both shows only the
        // resource.
        int imgRes = imgItem.getImgRes();
        if (imgRes != 0) {
            iv.setRes(imgRes);
            return;
        }
        String imgUrl = imgItem.getImgUrl();
        if (!TextUtils.isEmpty(imgUrl)) {
            iv.setUrl(imgUrl);
        }

    }

    private void setText(BaseViewHolder holder, BaseMultipleItem item) {
        holder.setText(R.id.tv, item.getContent());
    }

    private void setBaseText(BaseViewHolder holder, BaseMultipleItem item) {
        TextView tv = holder.getView(R.id.tv);
        BaseMultipleItem.BaseTextItem baseTextItem = item.getBaseTextItem();
        setCommonText(tv, item, baseTextItem);
    }

    /**
     * Shared by plain text rows and edit rows; with no BaseTextItem only the item's content is
     * shown and no styling is touched.
     */
    private void setCommonText(TextView tv, BaseMultipleItem item, BaseMultipleItem.BaseTextItem baseTextItem) {
        if (baseTextItem == null) {
            tv.setText(item.getContent());
            return;
        }
        String text = baseTextItem.getText();
        tv.setText(text);
        int textColor = baseTextItem.getColor();
        // -1 means no color was chosen, so the layout's color stays; 0.0 plays the same role for
        // the text size.
        if (textColor != -1) {
            tv.setTextColor(ResourceUtil.getColor(textColor));
        }
        float textSize = baseTextItem.getSize();
        if (textSize != 0.0f) {
            tv.setTextSize(textSize);
        }
        tv.setPadding(baseTextItem.getPaddingLeft(), baseTextItem.getPadddingTop(), baseTextItem.getPaddingRight(), baseTextItem.getPaddingBottom());
        RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) tv.getLayoutParams();
        int height = DensityUtils.dp2px(baseTextItem.getHeight());
        // A size of 0 becomes WRAP_CONTENT, so a text item with neither width nor height wraps its
        // content both ways.
        lp.height = height == 0 ? ViewGroup.LayoutParams.WRAP_CONTENT : height;
        int width = DensityUtils.dp2px(baseTextItem.getWidth());
        lp.width = width == 0 ? ViewGroup.LayoutParams.WRAP_CONTENT : width;
        tv.setLayoutParams(lp);
        tv.setBackground(item.getBackground());
        tv.setGravity(baseTextItem.getGravity());
    }

    @Override
    protected void convert(K helper, T item) {
        // The view type selects the setter; type 3 fills both the text and the image, and a type
        // with no case binds nothing.
        int itemLayoutId = helper.getItemViewType();
        switch (itemLayoutId) {
            case 1:
                setBase(helper, item);
                break;
            case 2:
                setImg(helper, item);
                break;
            case 3:
                setText(helper, item);
                setImg(helper, item);
                break;
            case 5:
                setButton(helper, item);
                break;
            case 4:
                setBaseText(helper, item);
                break;
            case 6:
            case 16:
                setRecyclerView(helper, item);
                break;
            case 7:
                setEditText(helper, item);
                break;
            case 8:
                setSearch(helper, item);
                break;
            case 17:
                setSuperButton(helper, item);
                break;
        }
    }

    private void setSuperButton(K helper, T item) {
        FancyButton fancyButton = helper.getView(R.id.superBtn);
        BaseMultipleItem.SuperButtonItem superButtonItem = item.getSuperButtonItem();
        SuperButtonModel superButtonModel = new SuperButtonModel();
        superButtonModel.setSuperButton(fancyButton, superButtonItem);
        ViewGroup.LayoutParams lp = fancyButton.getLayoutParams();
        // Only inside a Flexbox layout does the button get a grow factor of 1, so buttons in a row
        // share the free width.
        if (lp instanceof FlexboxLayoutManager.LayoutParams) {
            ((FlexboxLayoutManager.LayoutParams) lp).setFlexGrow(1f);
        }
        // Width and height of 0 keep the layout's size; other values are dp and are converted.
        int width = superButtonItem.getWidth();
        if (width != 0) {
            lp.width = DensityUtils.dp2px(width);
        }
        int height = superButtonItem.getHeight();
        if (height != 0) {
            lp.height = DensityUtils.dp2px(height);
        }
        fancyButton.setLayoutParams(lp);
    }

    private void setRecyclerView(K helper, T item) {
        BaseMultipleItem.RecyclerViewItem recyclerViewItem = item.getRecyclerViewItem();
        setRecyclerViewItem(helper, recyclerViewItem);

    }

    /**
     * The RecyclerView is handed to the item before the load starts, and every bind of this row
     * starts the page model's load again.
     */
    public void setRecyclerViewItem(K helper, BaseMultipleItem.RecyclerViewItem recyclerViewItem) {
        RecyclerView rv = helper.getView(R.id.rv);
        recyclerViewItem.setRecyclerView(rv);
        BasePageModel basePageModel = recyclerViewItem.getBasePageModel();
        if (basePageModel != null) {
            basePageModel.makeAsyncDataAndStart();
        }
    }

    private void setEditText(BaseViewHolder holder, T item) {

        BaseMultipleItem.EditTextItem editTextItem = item.getEditTextItem();


        et = holder.getView(R.id.et);
        int height = item.getHeight();
        // An EditTextItem overrides both the hint and the height of the outer item.
        if (editTextItem != null) {
            et.setHint(editTextItem.getHint());
            height = editTextItem.getHeight();
        } else {
            et.setHint(item.getHint());
        }

        setCommonText(et, item, editTextItem);

        // Runs after setCommonText, so its MATCH_PARENT width and converted height replace the
        // sizes set there; zero is not turned into WRAP_CONTENT here.
        setHeight(height, et);

    }


    /**
     * Returns the field of the row bound most recently, which may be a search field rather than a
     * plain edit field.
     */
    public EditText getEditText() {
        return et;
    }


    private void setSearch(K helper, T item) {
        BaseMultipleItem.SearchItem searchItem = item.getSearchItem();
        String hint = searchItem.getHint();
        int itemOption = searchItem.getItemOption();
        View.OnClickListener clickLstener = searchItem.getOnClickListener();
        View.OnKeyListener onKeyListener = searchItem.getOnKeyListener();
        View.OnFocusChangeListener onFocusChangeListener = searchItem.getOnFocusChangeListener();
        TextView.OnEditorActionListener onEditorActionListener = searchItem.getOnEditorActionListener();
        View.OnTouchListener onTouchListener = searchItem.getOnTouchListener();


        ClearableEditTextWithIcon clearableEditTextWithIcon = helper.getView(R.id.et);
        et = clearableEditTextWithIcon;
        View cancelView = helper.getView(R.id.tv_cancel);
        // The watcher from an earlier bind is kept in the view's tag and removed first, so a
        // recycled row does not collect one watcher per bind.
        Object oldWatcher = clearableEditTextWithIcon.getTag(R.id.et);
        if (oldWatcher instanceof TextWatcher) {
            clearableEditTextWithIcon.removeTextChangedListener((TextWatcher) oldWatcher);
        }
        TextWatcher searchWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                TextWatcher textWatcher = searchItem.getTextWatcher();
                if (textWatcher == null)
                    return;
                textWatcher.beforeTextChanged(s, start, count, after);
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                Timber.d("textcount%d", count);
                // count is the number of characters inserted by this change, not the total length:
                // typing "a" gives 1 and shows cancel if allowed, while a backspace gives 0 and
                // hides it.
                if (count > 0) {
                    if (searchItem.isShowCancel()) {
                        cancelView.setVisibility(View.VISIBLE);
                    }
                } else {

                    cancelView.setVisibility(View.GONE);
                }
                // After its own visibility work the watcher forwards each callback to the item's
                // watcher when one is set.
                TextWatcher textWatcher = searchItem.getTextWatcher();
                if (textWatcher == null)
                    return;
                textWatcher.onTextChanged(s, start, before, count);
            }

            @Override
            public void afterTextChanged(Editable s) {
                TextWatcher textWatcher = searchItem.getTextWatcher();
                if (textWatcher == null)
                    return;
                textWatcher.afterTextChanged(s);
            }
        };
        clearableEditTextWithIcon.addTextChangedListener(searchWatcher);
        clearableEditTextWithIcon.setTag(R.id.et, searchWatcher);
        // Cancel ends the page model passed to setBasePageModel; with none set the tap does
        // nothing.
        cancelView.setOnClickListener(v -> {
            if (basePageModel != null)
                basePageModel.finish();
        });
        RecyclerView rv = helper.getView(R.id.rv);
        ImageView iv = helper.getView(R.id.iv);
        searchItem.setView(R.id.iv, iv);
        // INVISIBLE rather than GONE keeps the list's space in the row when it is hidden.
        if (searchItem.isShowRv()) {
            rv.setVisibility(View.VISIBLE);
            setupRv(searchItem, rv);
        } else {
            rv.setVisibility(View.INVISIBLE);
        }
        clearableEditTextWithIcon.setHint(hint);
        // The key listener is applied on its own, apart from the chain of listeners below.
        if (onKeyListener != null) {
            clearableEditTextWithIcon.setOnKeyListener(onKeyListener);
        }
        // Only the first available of touch, focus, click and editor-action listeners is applied
        if (onTouchListener != null) {
            clearableEditTextWithIcon.setOnTouchListener(onTouchListener);
            return;
        }
        if (onFocusChangeListener != null) {
            clearableEditTextWithIcon.setOnFocusChangeListener(onFocusChangeListener);
        } else if (clickLstener != null) {
            clearableEditTextWithIcon.setOnClickListener(clickLstener);
            // Making the field non-focusable lets a tap run the click listener instead of placing
            // a cursor for typing.
            clearableEditTextWithIcon.setFocusable(false);
            clearableEditTextWithIcon.setFocusableInTouchMode(false);
        } else if (onEditorActionListener != null) {

            // IME options are applied only when an editor-action listener is the one in use.
            clearableEditTextWithIcon.setImeOptions(itemOption);

            clearableEditTextWithIcon.setOnEditorActionListener(onEditorActionListener);
        }
    }


    private void setupRv(BaseMultipleItem.SearchItem searchItem, RecyclerView rv) {
        Context context = ComponentHolder.getAppComponent().getContext();
        searchRvModel = searchItem.getSearchRvModel();
        searchRvModel.setRecyclerView(rv);
        // A grid with one span and horizontal orientation lays the items out as a single scrolling
        // row.
        GridLayoutManager manager = new GridLayoutManager(context, 1);
        manager.setOrientation(RecyclerView.HORIZONTAL);
        searchRvModel.makeData().start(rv, manager);
    }


    private void setBase(K helper, T item) {
        // The selection flag is copied from the outer item onto its BaseItem so the shared
        // BaseItemModel draws the current state.
        boolean isSeleted = item.isSeledted();
        BaseItem baseItem = item.getBaseItem();
        baseItem.setSeledted(isSeleted);
        setBaseItem(helper, baseItem);
    }

    public void setBaseItem(K helper, BaseItem baseItem) {
        BaseItemModel baseItemModel = new BaseItemModel();
        baseItemModel.convertBaseItem(helper, baseItem, true);
    }


    private void setButton(K helper, T item) {
        Button button = helper.getView(R.id.btn);
        BaseMultipleItem.ButtonItem buttonItem = item.getButtonItem();
        LinearLayout ll_btn_container = helper.getView(R.id.ll_btn_container);
        // The container takes the item's background and height; the button's text and listener are
        // set only when given, so an empty text keeps the layout's label.
        ll_btn_container.setBackground(buttonItem.getBackground());

        setHeight(buttonItem, ll_btn_container);

        String text = buttonItem.getText();
        if (!TextUtils.isEmpty(text)) {
            button.setText(text);
        }
        View.OnClickListener listener = buttonItem.getButtonClickLisener();
        if (listener != null)
            button.setOnClickListener(listener);
    }

    /**
     * Sets only the height in dp; the container's width stays as the layout defines it.
     */
    private void setHeight(BaseMultipleItem.Base button, View ll_btn_container) {
        RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) ll_btn_container.getLayoutParams();
        lp.height = DensityUtils.dp2px(button.getHeight());
        ll_btn_container.setLayoutParams(lp);
    }

    public void setHeight(int height, View view) {
        RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) view.getLayoutParams();
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = DensityUtils.dp2px(height);
        view.setLayoutParams(lp);
    }

    /**
     * The item is removed from the backing list before the adapter is notified, so the positions
     * match the list as it now stands.
     */
    public void removeData(int position) {
        getData().remove(position);
        notifyItemRemoved(position);
        notifyDataSetChanged();
    }

}
