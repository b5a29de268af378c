/*
 * Hosts a plain list screen whose settings travel through a static map instead of the Intent.
 * Callers store values per page model with the static setters, then start records the adapter and
 * title and passes only the model's simple class name as an Intent extra. onCreate looks up that
 * settings map, registers the optional bus listener and local broadcast receiver, and links the
 * model to the activity. initView applies title, background, adapter and listeners, and onDestroy
 * undoes the registrations and drops the map. Settings must be stored before start, and two models
 * whose classes share a simple name share one settings map.
 */
package com.zenvavia.common.template;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.util.ArrayMap;
import android.view.View;

import androidx.core.content.res.ResourcesCompat;
import androidx.lifecycle.Observer;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zenvavia.common.R;
import com.zenvavia.common.base.BasePageModel;
import com.zenvavia.common.base.IBusCallBack;
import com.zenvavia.common.base.MyBaseActivity;
import com.zenvavia.common.databinding.CommonRefreshRecyclerviewBinding;
import com.zenvavia.common.helper.LiveEventBusHelper;
import com.zenvavia.common.utils.ToastUtil;
import com.zenvavia.common.widget.TitleView;

public class NoRefreshRecyclerStaticActivity extends MyBaseActivity<CommonRefreshRecyclerviewBinding> {
    public static final String TITLE = "title";
    public static final String FROM = "from";
    public static final String BACKGROUND_COLOR = "BackgroundColor";
    public static final String BASE_QUICK_ADAPTER = "BaseQuickAdapter";
    public static final String KEY_BACK_LISTENER = "key_back_listener";
    public static final String ON_TITLE_MENU_CLICK_LISTENER = "onTittleMenuClickListener";
    public static final String MENU_RIGHT_TEXT = "rightText";
    public static final String MENU_LEFT_TEXT = "menuLeftText";
    public static final String BASE_PAGE_MODEL = "basePageModel";
    public static final String KEY_MODEL_NAME="key_model_name";
    public static final String KEY_BROADCAST_RECEIVER ="key_broadcast_receiver" ;
    public static final String KEY_INTENT_FILTER ="key_intent_filter";
    public static final String REG_BUS = "RegBus";
    public static final String I_BUS_CALL_BACK = "IBusCallBack";
    public static final String HIDE_TITLE = "HideTitle";

    /**
     * Creates the per-model map on first use; storing the same key again overwrites the earlier
     * value, so the last setter call wins.
     */
    private static void setObject(BasePageModel model,String key,Object obj){
        ArrayMap modelSaveObject = (ArrayMap) cacheList.get(model.getClass().getSimpleName());
        if(modelSaveObject==null){
            modelSaveObject = new ArrayMap();
            cacheList.put(model.getClass().getSimpleName(),modelSaveObject);
        }
        modelSaveObject.put(key,obj);
    }

    public static void setBasePageModel(BasePageModel model){
        setObject(model,BASE_PAGE_MODEL,model);
    }
    public static void setMenuLeftText(BasePageModel model,String menuLeftText){
        setObject(model,MENU_LEFT_TEXT,menuLeftText);
    }

    public static void setBroadcastReceiver(BasePageModel model, BroadcastReceiver broadcastReceiver){
        setObject(model,KEY_BROADCAST_RECEIVER,broadcastReceiver);

    }
    public static void setIntentFilter(BasePageModel model ,IntentFilter intentFilter){
        setObject(model,KEY_INTENT_FILTER,intentFilter);
    }

    public static void setBackListener(BasePageModel pageModel, View.OnClickListener onClickListener){
        setObject(pageModel,KEY_BACK_LISTENER,onClickListener);
    }


    public static void setOnTitleMenuClickListener(BasePageModel pageModel , TitleView.OnTittleMenuClickListener onTittleMenuClickListener){
        setObject(pageModel,ON_TITLE_MENU_CLICK_LISTENER,onTittleMenuClickListener);
    }

    /**
     * The flag makes onCreate subscribe to the bus, and the callback receives each Intent posted
     * there.
     */
    public static void setRegBus(BasePageModel pageModel, IBusCallBack iBusCallBack){
        setObject(pageModel,REG_BUS,true);
        setObject(pageModel,I_BUS_CALL_BACK,iBusCallBack);
    }
    public static void setHidetitle(BasePageModel pageModel){
        setObject(pageModel,HIDE_TITLE,true);
    }
    public  static void setMenuRightText(BasePageModel pageModel,String menuRightText){
        setObject(pageModel,MENU_RIGHT_TEXT,menuRightText);
    }

    public static void setTitle(BasePageModel pageModel,String title){
        setObject(pageModel,TITLE,title);
    }

    public  static void setFrom(BasePageModel pageModel,String from){
        setObject(pageModel,FROM,from);
    }

    /**
     * Despite the name, initView uses this value as a drawable resource id and loads it with
     * ResourcesCompat.getDrawable, not as a colour value.
     */
    public static void setBackgroundColor(BasePageModel pageModel, int backgroundColor){
        setObject(pageModel,BACKGROUND_COLOR,backgroundColor);
    }


   public static void setAdapter(BasePageModel pageModel, BaseQuickAdapter baseQuickAdapter){
       setObject(pageModel,BASE_QUICK_ADAPTER,baseQuickAdapter);
    }

    // page settings per model class name
    private static ArrayMap cacheList = new ArrayMap();


    /**
     * Only the adapter and title are stored here; the model itself must be stored with
     * setBasePageModel for onResume refresh and setActivity to take effect.
     */
    public static void start(Context context,BasePageModel basePageModel, BaseQuickAdapter baseQuickAdapter, String title)
    {
        Intent intent = new Intent(context, NoRefreshRecyclerStaticActivity.class);
        setAdapter(basePageModel,baseQuickAdapter);
        setTitle(basePageModel,title);
        intent.putExtra(KEY_MODEL_NAME,basePageModel.getClass().getSimpleName());
        context.startActivity(intent);
    }

    /**
     * Same flow as the other start, for multi-item adapters; settings stored earlier for this
     * model's class name are kept.
     */
    public static void start(Context context,BasePageModel basePageModel, BaseMultiItemQuickAdapter baseQuickAdapter, String title) {
        Intent intent = new Intent(context, NoRefreshRecyclerStaticActivity.class);
        setAdapter(basePageModel,baseQuickAdapter);
        setTitle(basePageModel,title);
        intent.putExtra(KEY_MODEL_NAME,basePageModel.getClass().getSimpleName());
        context.startActivity(intent);
    }

    /**
     * This instance's own reference to the settings map; it stays usable after releaseObj removes
     * the map from the static cache.
     */
    private ArrayMap pageModelCacheList;

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to the foreground, including the first launch, so the model
        // refreshes each time the page becomes visible.
        if(pageModelCacheList.get(BASE_PAGE_MODEL)==null){
            return;
        }
        ((BasePageModel)pageModelCacheList.get(BASE_PAGE_MODEL)).refresh();

    }
    /**
     * Request code matched in onActivityResult to recognise a QR scan result.
     */
    public static final int RC_QR_SCAN =2;
    private String modelName;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        modelName = getIntent().getStringExtra(KEY_MODEL_NAME);
        // Loaded before super.onCreate so the settings are in place before the base class's
        // onCreate runs; if no map exists for the name, it is null and the following lookups throw
        // NullPointerException.
        pageModelCacheList = (ArrayMap) cacheList.get(modelName);
        super.onCreate(savedInstanceState);
        Boolean regBus = (Boolean) pageModelCacheList.get(REG_BUS);
        if(regBus!=null&&regBus){
            LiveEventBusHelper.listenIntent(NoRefreshRecyclerStaticActivity.this,new Observer<Intent>() {
                @Override
                public void onChanged(Intent intent) {
                    IBusCallBack iBusCallBack= (IBusCallBack) pageModelCacheList.get(I_BUS_CALL_BACK);
                    if(iBusCallBack!=null){
                        iBusCallBack.handleBus(intent);
                    }
                    // The bus Intent's "what" extra of 1 hides the loading indicator; a missing
                    // extra reads as -1 and is ignored.
                    if(intent.getIntExtra("what",-1)==1){
                        hideLoading();
                    }
                }
            });
        }
        BasePageModel basePageModel = (BasePageModel) pageModelCacheList.get(BASE_PAGE_MODEL);
        if(basePageModel!=null){
            // Gives the model a reference to this activity; releaseObj sets it back to null.
            basePageModel.setActivity(this);
        }

        BroadcastReceiver broadcastReceiver = (BroadcastReceiver) pageModelCacheList.get(KEY_BROADCAST_RECEIVER);
        IntentFilter intentFilter = (IntentFilter) pageModelCacheList.get(KEY_INTENT_FILTER);
        // The receiver is registered only when both receiver and filter are stored, and onDestroy
        // uses the same check to unregister it.
        if(broadcastReceiver!=null&&intentFilter!=null){
            LocalBroadcastManager.getInstance(this).registerReceiver(broadcastReceiver,intentFilter);
        }
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        Boolean regBus = (Boolean) pageModelCacheList.get(REG_BUS);
        BroadcastReceiver broadcastReceiver = (BroadcastReceiver) pageModelCacheList.get(KEY_BROADCAST_RECEIVER);
        IntentFilter intentFilter = (IntentFilter) pageModelCacheList.get(KEY_INTENT_FILTER);
        if(broadcastReceiver!=null&&intentFilter!=null){
            LocalBroadcastManager.getInstance(this).unregisterReceiver(broadcastReceiver);
        }
        // Clears the model's reference to this activity and removes the whole settings map, unless
        // the activity is only being recreated (e.g. rotation). Every setting must be stored again
        // before the next launch.
        releaseObj();
    }

    private void releaseObj() {
        BasePageModel basePageModel = (BasePageModel) pageModelCacheList.get(BASE_PAGE_MODEL);
        if(basePageModel!=null){
            basePageModel.setActivity(null);
        }
        // isChangingConfigurations is true during recreation such as rotation, so the map survives
        // and the new instance finds it again through the name in its Intent.
        if(cacheList!=null&&!isChangingConfigurations()){
            cacheList.remove(modelName);
        }


    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.common_refresh_recyclerview;
    }


    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        Boolean hideTile = (Boolean) pageModelCacheList.get(HIDE_TITLE);
        if(hideTile!=null&&hideTile){
            // INVISIBLE keeps the title's space in the layout instead of collapsing it.
            mBinding.title.setVisibility(View.INVISIBLE);
            }
        Integer backgroundColor  = (Integer) pageModelCacheList.get(BACKGROUND_COLOR);
        if(backgroundColor!=null){
            // The stored int is resolved as a drawable resource, so it must be a valid resource id
            // or getDrawable throws.
            mBinding.llContainer.setBackground(ResourcesCompat.getDrawable(getContext().getResources(),backgroundColor,null));
        }
        mBinding.rv.setLayoutManager(new LinearLayoutManager(getContext()));
        RecyclerView.Adapter baseQuickAdapter = (RecyclerView.Adapter) pageModelCacheList.get(BASE_QUICK_ADAPTER);
        // A missing adapter leaves the RecyclerView with a null adapter, so the list shows
        // nothing.
        mBinding.rv.setAdapter(baseQuickAdapter);
        String title = (String) pageModelCacheList.get(TITLE);
        if(title!=null){
            mBinding.title.setTitle(title);
        }
        View.OnClickListener onClickListener = (View.OnClickListener) pageModelCacheList.get(KEY_BACK_LISTENER);
        if(onClickListener!= null){
            // A stored back listener replaces the title bar back button's click handling.
            mBinding.title.getBackButton().setOnClickListener(onClickListener);
        }
        String menuRightText = (String) pageModelCacheList.get(MENU_RIGHT_TEXT);
        if(menuRightText!=null){
            mBinding.title.setMenuRightText(menuRightText);
        }
        String menuLeftText = (String) pageModelCacheList.get(MENU_LEFT_TEXT);
        if(menuLeftText!=null){
            mBinding.title.setMenuLeftText(menuLeftText);
        }
        TitleView.OnTittleMenuClickListener onTittleMenuClickListener = (TitleView.OnTittleMenuClickListener) pageModelCacheList.get(ON_TITLE_MENU_CLICK_LISTENER);
        if(onTittleMenuClickListener!=null){
            mBinding.title.setOnTittleMenuClickListener(onTittleMenuClickListener);
        }
    }

    @Override
    public void onBackPressed() {
        // The activity begins finishing first; the stored back listener then runs with a null
        // View, so it must not use its argument.
        super.onBackPressed();
        View.OnClickListener onClickListener = (View.OnClickListener) pageModelCacheList.get(KEY_BACK_LISTENER);
        if(onClickListener!= null){
            onClickListener.onClick(null);
        }
    }


    @Override
    protected void onActivityResult(int requestCode, final int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only successful scan results with RC_QR_SCAN are handled; a missing Intent or missing
        // extras are ignored.
        if (resultCode == RESULT_OK && requestCode == RC_QR_SCAN) {
            if (data == null) {
                return;
            }
            Bundle bundle = data.getExtras();
            if (bundle == null) {
                return;
            }
            // result_type: 1 = parsed, 2 = failed to parse
            if (bundle.getInt("result_type") == 1) {
                // The whole result Intent is posted to the bus so that bus listeners receive the
                // scan result.
                LiveEventBusHelper.postIntent(data);
            } else if (bundle.getInt("result_type") == 2) {
                ToastUtil.toast(getString(R.string.failed_to_parse_qrcode));
            }
        }
    }

    @Override
    public Dialog provideProgressDialog() {
        return null;
    }
}
