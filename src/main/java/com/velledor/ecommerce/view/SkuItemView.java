/*
 * Selectable text chip for one specification option, holding the SpecBean whose name it shows. It
 * applies a selector background and text colour list with 13sp text. The text is single-line,
 * centred and ellipsized at the end. Horizontal padding is 12dp and the minimum width is 65dp.
 */
package com.velledor.ecommerce.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import com.velledor.ecommerce.R;
import com.velledor.ecommerce.bean.SpecBean;
import com.zenvavia.common.utils.DensityUtils;

public class SkuItemView extends AppCompatTextView {

    private SpecBean specBean;

    /**
     * Every constructor calls init, so a chip made in code and one inflated from XML look the
     * same.
     */
    public SkuItemView(Context context) {
        super(context);
        init(context);
    }

    public SkuItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public SkuItemView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }
    /**
     * init runs after the superclass has read the XML attributes, so these values replace any
     * background, colour, size or padding set in XML.
     */
    private void init(Context context) {
        setBackgroundResource(R.drawable.bg_sku_item_selector);
        setTextColor(ContextCompat.getColorStateList(context, R.color.text_sku_item_selector));
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        setSingleLine();
        setEllipsize(TextUtils.TruncateAt.END);
        setGravity(Gravity.CENTER);
        setPadding(DensityUtils.dp2px(12), 0, DensityUtils.dp2px(12), 0);
        setMinWidth(DensityUtils.dp2px(65));
    }

    public SpecBean getSpecBean() {
        return specBean;
    }

    /**
     * The bean must be non-null, since its name is read at once to set the displayed text.
     */
    public void setSpecBean(SpecBean specBean) {
        this.specBean = specBean;
        setText(specBean.getName());
    }



}
