/*
 * Binds one goods card in item_brand_detail_goods: an image, a name, a price, a struck-through
 * original price and a quick price. setModel and setItemClick set dirty bits, and setModel also
 * observes the model for changes. executeBindings reads the model once and derives the texts, the
 * cover image and two visibilities from it. On a pass where the click changed, or on a full pass,
 * it routes the item layout's click handler through a reusable OnClickListenerImpl wrapper. The
 * goods type string decides which price views are visible, and the strike-through style is applied
 * only on a full pass.
 */
package com.velledor.ecommerce.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.velledor.ecommerce.BR;
import com.velledor.ecommerce.bean.BrandDetailGoodsBean;
import com.velledor.ecommerce.helper.BindingHelper;
import com.velledor.ecommerce.utils.EcImageLoader;
import com.zenvavia.common.utils.StringUtil;
import com.zenvavia.common.widget.MultipleImgView;

import java.util.ArrayList;

public class ItemBrandDetailGoodsBindingImpl extends ItemBrandDetailGoodsBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  /**
   * Created on first use and then reused, so a new listener swaps the wrapper's target instead of
   * allocating a new wrapper.
   */
  private OnClickListenerImpl mItemClickListener;

  /**
   * Bit 0x1 marks the model, 0x2 the item click and 0x4 a full rebind; 0x8 to 0x40 are recorded
   * during binding for the goods-type branches.
   */
  private long mDirtyFlags = -1L;

  private final LinearLayout mItemLayout;

  private final MultipleImgView mImageView;

  private final AppCompatTextView mNameView;

  private final AppCompatTextView mPriceView;

  private final LinearLayout mPriceContainer;

  public ItemBrandDetailGoodsBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Eight tagged views, indexes 0 to 7, fill the bindings array.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private ItemBrandDetailGoodsBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The count of 1 reserves one observable slot, used for the model at id 0; slots 0, 5 and 7
    // become llGrid, tvFailurePrice and tvQuickPirce.
    super(bindingComponent, root, 1
        , (CardView) bindings[0]
        , (AppCompatTextView) bindings[5]
        , (AppCompatTextView) bindings[7]
        );
    this.llGrid.setTag(null);
    this.mItemLayout = (LinearLayout) bindings[1];
    this.mItemLayout.setTag(null);
    this.mImageView = (MultipleImgView) bindings[2];
    this.mImageView.setTag(null);
    this.mNameView = (AppCompatTextView) bindings[3];
    this.mNameView.setTag(null);
    this.mPriceView = (AppCompatTextView) bindings[4];
    this.mPriceView.setTag(null);
    this.mPriceContainer = (LinearLayout) bindings[6];
    this.mPriceContainer.setTag(null);
    this.tvFailurePrice.setTag(null);
    this.tvQuickPirce.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.model == variableId) {
      setModel((BrandDetailGoodsBean) variable);
    }
    else if (BR.itemClick == variableId) {
      setItemClick((View.OnClickListener) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setModel(@Nullable BrandDetailGoodsBean Model) {
    // Listens to the new model in slot 0 and stops listening to the old one, so a model-wide
    // notification reaches onFieldChange.
    updateRegistration(0, Model);
    this.mModel = Model;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.model);
    super.requestRebind();
  }

  @Override
  public void setItemClick(@Nullable View.OnClickListener ItemClick) {
    this.mItemClick = ItemClick;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.itemClick);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeModel((BrandDetailGoodsBean) object, fieldId);
    }
    return false;
  }
  private boolean onChangeModel(BrandDetailGoodsBean Model, int fieldId) {
    // Only a notification for all properties sets bit 0x1; a single-property notification returns
    // false and triggers nothing.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    BrandDetailGoodsBean model = mModel;
    View.OnClickListener itemClick = mItemClick;
    String modelImage = null;
    String modelName = null;
    CharSequence modelPriceText = null;
    CharSequence modelFailurePriceText = null;
    CharSequence modelQuickPriceText = null;
    int modelGoodsType1Visibility = 0;
    int modelGoodsType0Visibility = 0;

    // Mask 0x5 means the model changed or a full rebind is due.
    if ((dirtyFlags & 0x5L) != 0) {
        ArrayList<String> modelCoverImages = null;
        double modelOriginalPrice = 0.0;
        double modelPrice = 0.0;
        Double modelQuickPrice = null;
        String modelGoodsType = null;
        // With a null model, the name and image stay null, all three prices are 0.0 and the goods
        // type is null.
        if (model != null) {
          modelName = model.getName();
          modelQuickPrice = model.getQuickPrice();
          modelOriginalPrice = model.getOriginalPrice();
          modelPrice = model.getPrice();
          modelGoodsType = model.getGoodsType();
          modelCoverImages = model.getCoverImages();
        }
        // safeUnbox turns a null quick price into 0.0, so tvQuickPirce still receives a formatted
        // value.
        double androidxDatabindingViewDataBindingSafeUnboxModelQuickPrice = ViewDataBinding.safeUnbox(modelQuickPrice);
        modelFailurePriceText = StringUtil.formatPrice(12, modelOriginalPrice);
        modelPriceText = StringUtil.formatPrice(12, modelPrice);
        // A null check plus a string comparison means that null, and any type other than "1" or
        // "0", counts as neither.
        boolean modelGoodsTypeIs1 = (modelGoodsType != null) && modelGoodsType.equals("1");
        boolean modelGoodsTypeIs0 = (modelGoodsType != null) && modelGoodsType.equals("0");
        if ((dirtyFlags & 0x5L) != 0) {
          if(modelGoodsTypeIs1) {
                  dirtyFlags |= 0x10L;
          }
          else {
                  dirtyFlags |= 0x8L;
          }
        }
        if ((dirtyFlags & 0x5L) != 0) {
          if(modelGoodsTypeIs0) {
                  dirtyFlags |= 0x40L;
          }
          else {
                  dirtyFlags |= 0x20L;
          }
        }
        // first cover image, if there is any
        modelImage = (modelCoverImages != null && !modelCoverImages.isEmpty()) ? (modelCoverImages.get(0)) : (null);
        modelQuickPriceText = StringUtil.formatPrice(12, androidxDatabindingViewDataBindingSafeUnboxModelQuickPrice);
        // For example, type "1" shows the price container and hides tvFailurePrice, type "0" does
        // the reverse, and null or "2" hides both.
        modelGoodsType1Visibility = modelGoodsTypeIs1 ? View.VISIBLE : View.GONE;
        modelGoodsType0Visibility = modelGoodsTypeIs0 ? View.VISIBLE : View.GONE;
    }
    OnClickListenerImpl itemClickListener = null;
    // Mask 0x6 means the click changed or a full rebind is due; with a null listener,
    // itemClickListener stays null and the layout's click handler is cleared.
    if ((dirtyFlags & 0x6L) != 0 && itemClick != null) {
        if (this.mItemClickListener == null) {
            this.mItemClickListener = new OnClickListenerImpl();
        }
        // setValue returns the wrapper itself when it is given a non-null listener.
        itemClickListener = this.mItemClickListener.setValue(itemClick);
    }
    if ((dirtyFlags & 0x6L) != 0) {
        this.mItemLayout.setOnClickListener(itemClickListener);
    }
    if ((dirtyFlags & 0x5L) != 0) {
        // The image string may be null and is passed to BindingHelper.loadBrand as is.
        BindingHelper.loadBrand(this.mImageView, modelImage);
        TextViewBindingAdapter.setText(this.mNameView, modelName);
        TextViewBindingAdapter.setText(this.mPriceView, modelPriceText);
        this.mPriceContainer.setVisibility(modelGoodsType1Visibility);
        TextViewBindingAdapter.setText(this.tvFailurePrice, modelFailurePriceText);
        this.tvFailurePrice.setVisibility(modelGoodsType0Visibility);
        TextViewBindingAdapter.setText(this.tvQuickPirce, modelQuickPriceText);
    }
    if ((dirtyFlags & 0x4L) != 0) {
        // The strike-through does not depend on the model, so it is applied only on a full rebind.
        EcImageLoader.strikeThruText(this.tvFailurePrice, true);
    }
  }

  /**
   * Forwards clicks to a replaceable target, so one instance can stay attached while the listener
   * behind it changes.
   */
  public static class OnClickListenerImpl implements View.OnClickListener{
    private View.OnClickListener value;
    public OnClickListenerImpl setValue(View.OnClickListener value) {
      this.value = value;
      // Returning null for a null target lets the caller pass the result straight to
      // setOnClickListener.
      return value == null ? null : this;
    }
    @Override
    public void onClick(View arg0) {
      // In this binding, the wrapper is attached only after setValue has received a non-null
      // listener.
      this.value.onClick(arg0);
    }
  }
}
