/*
 * Holds the state of a small picture picker: a list of chosen paths in which the string "photo"
 * marks the add tile, a maximum count, and optional crop settings. checkPermissionAndSelect asks
 * for storage and camera permissions, then offers the camera or the album, or the album alone when
 * capture is off. The caller's activity result goes to handleResult, which turns album, camera or
 * crop results into an intent posted through LiveEventBusHelper. handleCallback takes such an
 * intent, rebuilds the list and refreshes the adapter. The camera helper and the crop file name
 * are static, so every instance shares them.
 */
package com.zhihu.matisse.selectpic;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.flyco.dialog.widget.ActionSheetDialog;
import com.zenvavia.common.R;
import com.zenvavia.common.helper.LiveEventBusHelper;
import com.zenvavia.common.helper.MyActivityLifecycleCallbacks;
import com.zenvavia.common.utils.AppUtils;
import com.zenvavia.common.utils.PictureUtil;
import com.zenvavia.common.utils.ScreenUtils;
import com.zenvavia.common.utils.ToastUtil;
import com.yanzhenjie.permission.AndPermission;
import com.zhihu.matisse.Constant;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.SelectionCreator;
import com.zhihu.matisse.internal.entity.CaptureStrategy;
import com.zhihu.matisse.internal.entity.Item;
import com.zhihu.matisse.internal.utils.MediaStoreCompat;
import com.zhihu.matisse.utils.DensityUtils;
import com.zhihu.matisse.utils.GifSizeFilter;
import com.zhihu.matisse.utils.Glide4Engine;
import com.zhihu.matisse.utils.ValidateUtil;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class BaseSelectPicModel {
    private boolean captureEnabled;
    private SelectionCreator.CropBean cropBean;
    /**
     * Static, so the name chosen when the camera result starts a crop is still there when the crop
     * result arrives.
     */
    private static String cropFileName;
    private int selectIdex;
    /**
     * Path list backing the grid; it may hold the "photo" placeholder that the adapter draws as
     * the add tile.
     */
    private ArrayList<String> mImages = new ArrayList<>();
    /**
     * Defaults to three; it is both the album's selection limit and the count at which
     * handleCallback leaves out the add tile.
     */
    private int imageMaxNumber = 3;

    private BaseSelectPicAdapter adapter;
    /**
     * Static, so the photo path and URI from the last takePhoto are still there when handleResult
     * reads them; null until a photo is taken.
     */
    private static MediaStoreCompat mMediaStoreCompat;
    private Activity activity;
    public ArrayList<String> getImages() {
        return mImages;
    }

    public void setImages(ArrayList<String> images) {
        this.mImages = images;
    }

    /**
     * A non-empty input is copied, so later edits to mImages leave the caller's list alone; an
     * empty input keeps the current list. The add tile is appended unconditionally.
     */
    public void initImages(ArrayList<String> images){
        if (!ValidateUtil.isEmpty(images)) {
            ArrayList<String> ske = new ArrayList<>();
            ske.addAll(images);
            this.mImages = ske;
        }

        addPhoto();
    }

    public boolean isCaptureEnabled() {
        return captureEnabled;
    }

    public void setCaptureEnabled(boolean captureEnabled) {
        this.captureEnabled = captureEnabled;
    }

    public SelectionCreator.CropBean getCropBean() {
        return cropBean;
    }

    public void setCropBean(SelectionCreator.CropBean cropBean) {
        this.cropBean = cropBean;
    }

    public int getImageMaxNumber() {
        return imageMaxNumber;
    }

    public void setImageMaxNumber(int imageMaxNumber) {
        this.imageMaxNumber = imageMaxNumber;
    }

    /**
     * Returns the activity that MyActivityLifecycleCallbacks tracks as current, not the value
     * passed to setActivity.
     */
    public Activity getActivity() {
        return MyActivityLifecycleCallbacks.getInstance().getCurActivity();
    }

    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    public int getSelectIdex() {
        return selectIdex;
    }

    public void setSelectIdex(int selectIdex) {
        this.selectIdex = selectIdex;
    }

    /**
     * Three-column grid with a 5 dp margin around each cell, converted to pixels using the current
     * activity.
     */
    public void initRecyclerView(Context context, RecyclerView recyclerView, BaseSelectPicAdapter adapter){
        recyclerView.setLayoutManager(new GridLayoutManager(context, 3));
        recyclerView.setAdapter(adapter);
        recyclerView.addItemDecoration(new SelectPicItemDecoration(context, DensityUtils.dp2px(getActivity(), 5)));
    }

    /**
     * 展示选择图片
     */
    @Deprecated
    public  void showSelectImage(ArrayList<Item> selectedItems) {
        takePhotoOrSelectFromAlbum(selectedItems);
    }

    /**
     * 申请存储和相机权限，授权后拍照或从相册选择
     */
    public  void checkPermissionAndSelect(ArrayList<Item> selectedItems) {
        // If permission is denied, only a toast is shown and no picker opens.
        AndPermission.with(MyActivityLifecycleCallbacks.getInstance().
                getCurActivity()).runtime().
                permission(Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.CAMERA).
                onGranted(permissions -> takePhotoOrSelectFromAlbum(selectedItems)).
                onDenied(permissions -> ToastUtil.toast(R.string.tip_grant_authority)).
                start();
    }

    /**
     * With capture enabled, an action sheet is shown: row 0 starts the camera, row 1 opens the
     * album, and any other row only closes the sheet. With capture disabled, it goes straight to
     * the album.
     */
    private void takePhotoOrSelectFromAlbum(ArrayList<Item> selectedItems){
        if (captureEnabled) {
            String[] menuitems = new String[]{ getActivity().getString(R.string.photograph),  getActivity().getString(R.string.album)};
            ActionSheetDialog dialog = new ActionSheetDialog(MyActivityLifecycleCallbacks.getInstance().getCurActivity(), menuitems, null);
            dialog.isTitleShow(false).show();
            dialog.setOnOperItemClickL((parent, view, position, id) -> {
                if (position == 0) {//拍照
                    takePhoto();
                    dialog.dismiss();
                } else if (position == 1) {//本地相册
                    selectFromAlbum(selectedItems);
                    dialog.dismiss();
                } else {
                    dialog.dismiss();
                }
            });

        } else {
            selectFromAlbum(selectedItems);
        }
    }

    /**
     * Each call creates a new MediaStoreCompat, so the stored path and URI belong to the latest
     * capture. The FileProvider authority is the package name plus ".fileprovider". The result
     * returns with REQUEST_CODE_CHOOSE + 1 (24), which handleResult treats as the camera branch.
     */
    private void takePhoto(){
        Activity activity = MyActivityLifecycleCallbacks.getInstance().getCurActivity();
        CaptureStrategy captureStrategy = new CaptureStrategy(true, AppUtils.getPackageName(activity) +".fileprovider","test");
        mMediaStoreCompat = new MediaStoreCompat(activity);
        mMediaStoreCompat.setCaptureStrategy(captureStrategy);
        mMediaStoreCompat.dispatchCaptureIntent(activity, Constant.REQUEST_CODE_CHOOSE+1);
    }

    /**
     * Sets a 1.58:1 crop whose width is the screen width minus 40. The height is width / 1.58,
     * rounded half-up to two decimals; for example, a width of 1080 gives w 1040 and h 658.23.
     */
    public void setDefaultCropBean(){
        cropBean = new SelectionCreator.CropBean();
        cropBean.aspectX = 1.58;
        cropBean.aspectY = 1.0;
        //根据屏幕宽度来设置图片剪切宽度
        cropBean.w = ScreenUtils.getScreenWidth(MyActivityLifecycleCallbacks.getInstance().getCurActivity()) - 40;
        BigDecimal bigDecimal = new BigDecimal(cropBean.w/cropBean.aspectX);
        cropBean.h = bigDecimal.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
    }

    /**
     * Returns null until takePhoto has run at least once in this process.
     */
    public Uri getCurrentPhotoUri(){
        Activity activity = MyActivityLifecycleCallbacks.getInstance().getCurActivity();
        if (mMediaStoreCompat != null) {
            return mMediaStoreCompat.getCurrentPhotoUri();
        }
        return null;
    }

    public String getCurrentPhotoPath() {
        if (mMediaStoreCompat != null) {
            return mMediaStoreCompat.getCurrentPhotoPath();
        }
        return null;
    }

    /**
     * Opens the Matisse album for images only, capped at imageMaxNumber selections and locked to
     * portrait. Crop settings are attached only when cropBean is set. The result returns with
     * REQUEST_CODE_CHOOSE (23).
     */
    private void selectFromAlbum(ArrayList<Item> selectedItems){
        SelectionCreator selectionCreator = Matisse.from(getActivity())
                .choose(MimeType.ofImage(), false)
                .countable(true)
                .addFilter(new GifSizeFilter(320, 320, 5 * 1024 * 1024))
                .gridExpectedSize(getActivity().getResources().getDimensionPixelSize(R.dimen.grid_expected_size))
                .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                .thumbnailScale(0.85f)
                .imageEngine(new Glide4Engine())  // for glide-V4
                .theme(R.style.Matisse_Dracula)
                .originalEnable(true)
                .maxOriginalSize(10)
                .maxSelectable(imageMaxNumber)
                .autoHideToolbarOnSingleTap(true);

        if (cropBean != null) {
            selectionCreator.crop(cropBean);
        }

        selectionCreator.forResult(Constant.REQUEST_CODE_CHOOSE, selectedItems);
    }

    /**
     * List.remove(Object) drops only the first "photo" entry and does nothing when there is none.
     */
    public void removePhoto() {
        //无论现在的图片是否小于最大限制都去除掉加号，create 和 adapter.add 中处理
        String photo = "photo";
        mImages.remove(photo);
    }

    /**
     * Appends without checking for an existing tile or the limit, so callers decide when the tile
     * is needed.
     */
    public void addPhoto() {
        mImages.add("photo");
    }

    public void setAdapter(BaseSelectPicAdapter adapter) {
        this.adapter = adapter;
    }

    public BaseSelectPicAdapter getAdapter() {
        return adapter;
    }

    /**
     * Returns early for any intent that has an action set. The camera and crop branches of
     * handleResult post intents without one.
     */
    public void handleCallback(Intent intent) {
        if (intent.getAction() != null) return;

        // The list is replaced, not merged. removePhoto runs before counting, so a "photo" entry
        // is not counted: with a maximum of 3 and two returned paths, mImages becomes the two
        // paths plus the add tile; with three paths, no tile is added.
        mImages.clear();
        ArrayList<String> imgList = intent.getStringArrayListExtra(Constant.KEY_SELECTED_PHOTOS);
        mImages.addAll(imgList);

        removePhoto();
        int num = mImages.size();
        if (num != imageMaxNumber) {
            addPhoto();
        }

        // Requires setAdapter to have been called first.
        adapter.setNewData(mImages);
    }

    /**
     * Dispatches on the request code: 23 for the album, 24 for the camera and
     * PictureUtil.REQUEST_CROP for a crop. Each branch posts an intent carrying from, what =
     * SELECT_PHOTO (9) and the path list. The exception is a camera shot when cropBean is set: it
     * starts a crop and posts nothing until the crop result arrives.
     */
    public void handleResult(Activity activity, int requestCode, String from, Intent data){
        if (requestCode == Constant.REQUEST_CODE_CHOOSE) {//选择图片
            List<Uri> mSelected = Matisse.obtainResult(data);
            ArrayList<String> mSelectedPhotos = (ArrayList<String>) Matisse.obtainPathResult(data);

            // The album's result intent itself is extended and posted, so its existing extras
            // travel with it; nothing is posted when data is null.
            if (data != null) {
                Intent intent = data;
                intent.putExtra("from", from);
                intent.putExtra("what", Constant.SELECT_PHOTO);
                intent.putExtra(Constant.KEY_SELECTED_PHOTOS, mSelectedPhotos);
                LiveEventBusHelper.postIntent(intent);
            }

        } else if(requestCode == Constant.REQUEST_CODE_CHOOSE + 1){//拍照
            // A one-entry list holding the captured file's path from the static MediaStoreCompat.
            List<String> mSelectedPhotos = new ArrayList<String>(java.util.Arrays.asList(getCurrentPhotoPath()));
            if (cropBean != null) {
                double ratioWidth = cropBean.aspectX;
                double ratioHeight = cropBean.aspectY;
                double outputX = cropBean.w;
                double outputY = cropBean.h;
                // The timestamp, to the second, names the crop output; the static field keeps it
                // for the REQUEST_CROP branch.
                cropFileName = "photo_" + new SimpleDateFormat( "yyyyMMddHHmmss" , Locale.CHINA).format( new  Date());
                PictureUtil.cropPhoto(activity, getCurrentPhotoUri(),ratioWidth, ratioHeight, outputX, outputY, cropFileName);
            } else {
                Intent intent = new Intent();
                intent.putExtra("from", from);
                intent.putExtra("what", Constant.SELECT_PHOTO);
                intent.putExtra(Constant.KEY_SELECTED_PHOTOS, (ArrayList<String>) mSelectedPhotos);
                LiveEventBusHelper.postIntent(intent);
            }
        }else if (requestCode == PictureUtil.REQUEST_CROP) {//裁剪
            // Rebuilds the crop output URI from the saved name and posts its encoded path as the
            // only selection.
            List<String> mSelectedPhotos = new ArrayList<String>(java.util.Arrays.asList(PictureUtil.getCropUri(cropFileName).getEncodedPath()));
            Intent intent = new Intent();
            intent.putExtra("from", from);
            intent.putExtra("what", Constant.SELECT_PHOTO);
            intent.putExtra(Constant.KEY_SELECTED_PHOTOS, (ArrayList<String>) mSelectedPhotos);
            LiveEventBusHelper.postIntent(intent);

        }
    }
}
