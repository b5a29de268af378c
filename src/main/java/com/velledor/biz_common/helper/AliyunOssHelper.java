/*
 * Uploads local images to Aliyun OSS in two stages and announces the result on LiveEventBus. The
 * public upload asks the server, through NetSubscription, for temporary STS credentials, a bucket
 * and a path, sending one FileInfo per image, and builds one random object key per returned entry.
 * It then passes everything to the private upload, which compresses and puts each image on an
 * AsyncTask worker thread, creating an OSS client per image through getOSSClient. Back on the main
 * thread the uploaded keys become URLs posted as an "action.finish.upload.pics" intent, and
 * failures post "action.error". Instances come only from getDefault.
 */
package com.velledor.biz_common.helper;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;

import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.common.auth.OSSCredentialProvider;
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.velledor.biz_common.bean.FileInfo;
import com.velledor.biz_common.bean.UploadFileInfoBean;
import com.velledor.biz_common.http.NetSubscription;
import com.zenvavia.common.component.ComponentHolder;
import com.zenvavia.common.helper.LiveEventBusHelper;
import com.zenvavia.common.network.OnRequestCallBack;
import com.zenvavia.common.network.ServiceCreator;
import com.zenvavia.common.template.Singleton;
import com.zenvavia.common.utils.BitmapCompressor;
import com.zenvavia.common.utils.FileManager;
import com.zenvavia.common.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import okhttp3.OkHttpClient;

public class AliyunOssHelper {

    public static final String endpoint = "https://oss-cn-heyuan.aliyuncs.com/";

    /**
     * With the constructor private, this holder is the only source of instances, reached through
     * getDefault.
     */
    private static final Singleton<AliyunOssHelper> gDefault = new Singleton<AliyunOssHelper>() {
        @Override
        protected AliyunOssHelper create() {
            return new AliyunOssHelper();
        }
    };


    private AliyunOssHelper() {
    }

    public static AliyunOssHelper getDefault() {
        return gDefault.get();
    }

    /**
     * Builds a fresh client on every call from the temporary STS key, secret and token; nothing is
     * cached, so each uploaded image gets its own OSSClient.
     */
    public OSS getOSSClient(String auth_key, String auth_secret, String securityToken) {
        OSSCredentialProvider credentialProvider = new OSSStsTokenCredentialProvider(auth_key, auth_secret, securityToken);

        ClientConfiguration conf = new ClientConfiguration();
        conf.setConnectionTimeout(15 * 1000); // 连接超时15秒
        conf.setSocketTimeout(15 * 1000); // socket超时15秒
        conf.setMaxConcurrentRequest(5); // 最大并发请求数5个
        conf.setMaxErrorRetry(2); // 失败后最大重试次数2次
        String apiBase = System.getProperty("app.api.base");
        if (apiBase != null && !apiBase.isEmpty()) {
            // 设置了 app.api.base 时，上传也改发到该地址（保留 path），同 ServiceCreator
            conf.setOkHttpClient(new OkHttpClient.Builder().addInterceptor(ServiceCreator.API_BASE).build());
        }

        return new OSSClient(ComponentHolder.getAppComponent().getContext(), AliyunOssHelper.endpoint, credentialProvider, conf);
    }

    /**
     * Plain concatenation with no separator, so buildUrl("h/", "dir/", "a.jpg") gives
     * "h/dir/a.jpg" and the caller must supply the slashes.
     */
    public String buildUrl(String fileHost, String fileDir, String fileKey) {
        return String.format("%s%s%s", fileHost, fileDir, fileKey);
    }

    /**
     * @param Token            用户token
     * @param bizType          上传图片的类型
     * @param mUploadPathsList     图片路径集合
     */
    public void upload(String Token, String bizType, ArrayList<String> mUploadPathsList) {
        // One FileInfo per path, all with the same bizType; the path strings themselves are not
        // sent, only how many there are.
        List<FileInfo> fileInfos = new ArrayList();
        for (String string : mUploadPathsList) {
        FileInfo fileInfo = new FileInfo(bizType);
        fileInfos.add(fileInfo);
       }
        // On success the callback reads uploadFileInfoBean.data, so the response must carry a
        // nested data object with at least one FileInfo.
        NetSubscription.getStsOSSUploadFileInfo(Token, fileInfos, "888000000000001", "LXMALL", new OnRequestCallBack<UploadFileInfoBean>() {
            @Override
            public void onSuccess(int code, String msg, UploadFileInfoBean uploadFileInfoBean) {
                UploadFileInfoBean childBean = uploadFileInfoBean.data;
                List<FileInfo> bodyBeanFileInfos = childBean.getFileInfos();

                ArrayList<String> objectKeys = new ArrayList<>();
                // One key per returned FileInfo, each made from the first entry's path, a random
                // UUID, the current millisecond time and ".jpg"; a path "img/" yields "img/"
                // followed by the UUID, the millis and ".jpg".
                for (int i = 0; i < bodyBeanFileInfos.size(); i++) {
                    objectKeys.add(bodyBeanFileInfos.get(0).getPath() + UUID.randomUUID().toString() + System.currentTimeMillis() + ".jpg");
                }

                String accessKeyId = childBean.getAccessKeyId();
                String accessKeySecret = childBean.getAccessKeySecret();
                String securityToken = childBean.getSecurityToken();
                String bucketName = childBean.getBucketName();

                // The private upload indexes objectKeys by image position, so the server must
                // return at least as many FileInfos as there were paths.
                upload(mUploadPathsList, bucketName, accessKeyId, accessKeySecret, securityToken, objectKeys, new OSSFinishListener() {
                    @Override
                    public void onOssFinish(ArrayList<String> keys) {
                        // Each URL is the first entry's host joined directly to a key. keys holds
                        // only images that uploaded, so a failed image is simply absent from
                        // picUrls and leaves no gap.
                        FileInfo fileInfo = bodyBeanFileInfos.get(0);
                        String ossHost = fileInfo.getHost();
                        ArrayList<String> picUrls = new ArrayList<>();
                        for (String key : keys) {
                            picUrls.add(ossHost+key);
                        }
                        Intent intent = new Intent("action.finish.upload.pics");
                        // Receivers get the URL list under "key.urls" and the original bizType
                        // under "key.upload.type", which tells them which kind of upload finished.
                        intent.putExtra("key.urls", picUrls).putExtra("key.upload.type",bizType);
                        LiveEventBusHelper.postIntent(intent);
                    }
                });
            }

            @Override
            public void onError(int code, String msg) {
                // A request error both toasts the server message and posts "action.error", so code
                // waiting for the finish intent should also watch for this one.
                ToastUtil.toast(msg);
                LiveEventBusHelper.postIntent(new Intent("action.error"));
            }
        });
    }

    private void upload(final ArrayList<String> picPaths, final String bucket, final String auth_key, final String auth_secret, final String securityToken,
                        final ArrayList<String> objectKeys, final OSSFinishListener listener) {
        //在后台线程压缩并上传图片
        AsyncTask<ArrayList<String>, Integer, ArrayList<String>> asyncTask = new AsyncTask<ArrayList<String>, Integer, ArrayList<String>>() {
            @SafeVarargs
            @Override
            protected final ArrayList<String> doInBackground(ArrayList<String>... params) {
                ArrayList<String> picObjectKeys = new ArrayList<>();
                // params[0] is the list given to execute below, and it shadows the outer picPaths
                // parameter.
                ArrayList<String> picPaths = params[0];

                for (int i = 0; i < picPaths.size(); i++) {

                    // Each image gets its own temp file chosen by index, so images in one batch do
                    // not overwrite each other's compressed output.
                    String smallImgPath = FileManager.getUploadPicTempFileMore(ComponentHolder.getAppComponent().getContext(),i);
                    boolean isSuccess = false;
                    try {
                        isSuccess = BitmapCompressor.compressImage(picPaths.get(i), smallImgPath, 500, 1000, 1000);
                        if (isSuccess) {
                            // decodeFile returns null for a file it cannot decode; recycle then
                            // throws, and the catch below turns that into an error toast and
                            // intent.
                            BitmapFactory.decodeFile(smallImgPath).recycle();

                            String objectKey = objectKeys.get(i);

                            // 创建上传请求
                            PutObjectRequest put = new PutObjectRequest(bucket, objectKey, smallImgPath);

                            OSS oss = getOSSClient(auth_key, auth_secret, securityToken);
                            // putObject blocks until the upload ends, which is why the loop runs
                            // in doInBackground; the key is recorded only when it returns without
                            // throwing.
                            oss.putObject(put);

                            picObjectKeys.add(objectKey);


                        } else {
                            // A failed image posts "action.error" but the loop continues, so one
                            // batch can post several errors and still send a finish intent with
                            // the keys that succeeded.
                            ToastUtil.toast("压缩异常～");
                            LiveEventBusHelper.postIntent(new Intent("action.error"));

                        }
                    } catch (Exception e) {
                        ToastUtil.toast("上传失败～");
                        e.printStackTrace();
                        LiveEventBusHelper.postIntent(new Intent("action.error"));

                    }
                }
                return picObjectKeys;

            }

            @Override
            protected void onPostExecute(ArrayList<String> result) {
                super.onPostExecute(result);
                // Runs on the main thread after the loop, even with an empty list when every image
                // failed, so the finish intent is posted in that case too.
                listener.onOssFinish(result);
            }
        };
        asyncTask.execute(picPaths);
    }


    public interface OSSFinishListener {
        void onOssFinish(ArrayList<String> picUrls);
    }


}
