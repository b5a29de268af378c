/*
 * A fluent request builder. It collects a base URL, an interface path, the response class,
 * parameters, an optional JSON array body and files. get, post and postImgs each build an
 * Observable from the Api service of a ServiceCreator, turn the raw string reply into T, and run
 * on the io scheduler while observing on the main thread. The overloads that take an
 * OnRequestCallBack subscribe that Observable with a DefaultHttpSubscriber. clazz must be set
 * before a response arrives, because parsing depends on it, and postImgs needs addRequestFile
 * first.
 */
package com.zenvavia.common.network;

import android.content.Context;
import android.text.TextUtils;
import android.util.ArrayMap;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.zenvavia.common.api.Api;
import com.zenvavia.common.utils.GsonTypeAdapterFactory;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.simpleframework.xml.Serializer;
import org.simpleframework.xml.core.Persister;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

//网络请求的封装
@SuppressWarnings("unchecked")
public class RequestHelper<T extends ApiResponse> {

    private Context mContext;

    private String TAG = getClass().getSimpleName();

    private String mInterface = null;

    private Class<T> mClazz = null;

    private String mBaseUrl;

    /**
     * Once set by addParm(List), post sends parmBodyArray instead of parmBodyObject. Nothing here
     * resets it to false.
     */
    private boolean isPostJsonArray = false;//是否post 传入整个数组

    /**
     * Same keys as parmBodyObject. This map feeds GET query parameters and multipart form fields,
     * while the object feeds the POST JSON body.
     */
    private HashMap<String, Object> mParms;

    private ArrayList<File> pathList;//上传文件

    private JsonObject parmBodyObject;//上传json字符串

    private JsonArray parmBodyArray;//上传json字符串

    private OnRequestCallBack<T> mOnRequestCallBack;

    private ServiceCreator mServiceCreator;

    protected RequestHelper(Context context, ArrayMap<String, Object> extra_head) {
        mContext = context;
        mParms = new HashMap();
        parmBodyObject = new JsonObject();
        parmBodyArray = new JsonArray();
        mClazz = null;
        mInterface = null;
        mServiceCreator = provideServiceCreator(context, extra_head);
    }

    /**
     * Despite the synchronized static accessor, each call returns a fresh helper, so state is not
     * shared between instances.
     */
    public synchronized static RequestHelper getInstance(Context context, ArrayMap<String, Object> extra_head) {
        return new RequestHelper<>(context, extra_head);
    }

    /**
     * 设置请求接口的基础地址
     */
    public RequestHelper baseUrl(String baseUrl) {
        mBaseUrl = baseUrl;
        return this;
    }

    /**
     * 设置请求接口的地址
     */
    public RequestHelper interfac(String inter) {
        mInterface = inter;
        return this;
    }

    /**
     * 设置返回数据解析的类型
     */
    public RequestHelper clazz(Class<T> clazz) {
        mClazz = clazz;
        return this;
    }


    /**
     * 清楚已添加的参数
     */
    public void clearParm() {
        // Only the map and the JSON object are reset. parmBodyArray, isPostJsonArray and pathList
        // keep their contents.
        mParms = new HashMap();
        parmBodyObject = new JsonObject();
    }

    /**
     * 重设头
     */
    public void clearHead(ArrayMap<String, Object> extra_head) {
        // Builds a new ServiceCreator from the given headers, while setExtraHead below changes the
        // existing one.
        mServiceCreator = provideServiceCreator(mContext, extra_head);
    }

    /**
     * 重新潜入头
     */
    public void setExtraHead(ArrayMap<String, Object> extra_head) {
        mServiceCreator.setExtraHead(extra_head);
    }

    /**
     * 上传文件
     */
    public RequestHelper addRequestFile(List<File> pathList) {
        // Replaces any earlier file list with a copy of the given one. A null list makes addAll
        // throw NullPointerException.
        this.pathList = new ArrayList<>();
        this.pathList.addAll(pathList);
        return this;
    }

    /**
     * 添加body的json字符串参数
     */
    public RequestHelper addParm(List list) {
        isPostJsonArray = true;
        // Repeated calls append to the same array. Example: addParm([1,2]) then addParm([3]) posts
        // [1,2,3].
        parmBodyArray.addAll(new Gson().toJsonTree(list, list.getClass()).getAsJsonArray());
        return this;
    }

    /**
     * 添加参数
     */
    public RequestHelper addParm(String key, Object value) {
        // TextUtils.isEmpty is true for null as well as "", so both kinds of key are rejected.
        if (TextUtils.isEmpty(key)) {
            throw new IllegalArgumentException("RequestHelper addParm(String key, Object value)：key cannot be null!");
        } else {
            if (mParms == null) {
                mParms = new HashMap();
            }
            if (null == parmBodyObject) {
                parmBodyObject = new JsonObject();
            }
            putParm(key, value);
            return this;
        }
    }

    @SuppressWarnings("unchecked")
    private void putParm(String key, Object value) {
        // A null value is stored as a single space in both the map and the JSON body, so the key
        // is still sent.
        if (null == value) {
            mParms.put(key, " ");
            parmBodyObject.addProperty(key, " ");
        } else {
            mParms.put(key, value);
            if (value instanceof Number) {
                parmBodyObject.addProperty(key, (Number) value);
            } else if (value instanceof Boolean) {
                parmBodyObject.addProperty(key, (Boolean) value);
            } else if (value instanceof String) {
                parmBodyObject.addProperty(key, String.valueOf(value));
            } else {
                // Other objects become a Gson tree, so a List becomes a JSON array and a POJO
                // becomes a nested object, while mParms keeps the raw object.
                parmBodyObject.add(key, new Gson().toJsonTree(value, value.getClass()));
            }
        }
    }

    private String getUrl() {
        String url = "";
        // Any interface containing "http" is taken as a complete URL and the base URL is ignored.
        // Otherwise base "api/" plus interface "user/list" gives "api/user/list".
        if (!TextUtils.isEmpty(mInterface) && mInterface.contains("http")) {
            url += mInterface;
        } else {
            url += mBaseUrl + (null == mInterface ? "" : mInterface);
        }
        return url;
    }

    /**
     * 采用Get的方式请求服务器，并返回Observable,
     *
     * @return Observable<T>
     */
    public Observable<T> get() {
        return mServiceCreator.getApiService().get(getUrl(), mParms).
                map(s -> {
                            printParm();
                            return s;
                        }
                ).map(s -> parseResponseString(s)).
                subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 采用POST的方式请求服务器，并返回Observable
     *
     * @return Observable<T>
     */
    public Observable<T> post() {
        Api apiService = mServiceCreator.getApiService();
        // The body is chosen at call time, so addParm(List) must happen before post.
        return apiService.post(getUrl(), isPostJsonArray ? parmBodyArray : parmBodyObject).
                map(s -> {
                            printParm();
                            return s;
                        }
                ).map(s -> parseResponseString(s)).
                subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 对网络请求进行封装
     *
     * @param onRequestCallBack 回调
     * @return subscribe 如果使用的是RxJava的MVP模式中，View或者view的代理层自己维持需要关注Subscription对象，MVP的P层
     * 曾需要维持该Subscription对象，并且暴露unsubscribe的接口，方便外部在生命周期中
     */
    public Subscription get(OnRequestCallBack<T> onRequestCallBack) {
        mOnRequestCallBack = onRequestCallBack;
        return get().subscribe(new DefaultHttpSubscriber<>(mOnRequestCallBack));
    }

    /**
     * 对网络请求进行封装
     *
     * @param onRequestCallBack 回调
     * @return subscribe 如果使用的是RxJava的MVP模式中，View或者view的代理层自己维持需要关注Subscription对象，MVP的P层
     * 曾需要维持该Subscription对象，并且暴露unsubscribe的接口，方便外部在生命周期中
     */
    public Subscription post(OnRequestCallBack<T> onRequestCallBack) {
        mOnRequestCallBack = onRequestCallBack;
        return post().subscribe(new DefaultHttpSubscriber<T>(mOnRequestCallBack));
    }

    /**
     * 对网络请求进行封装
     *
     * @param onRequestCallBack 回调
     * @return subscribe 如果使用的是RxJava的MVP模式中，View或者view的代理层自己维持需要关注Subscription对象，MVP的P层
     * 曾需要维持该Subscription对象，并且暴露unsubscribe的接口，方便外部在生命周期中
     */
    public Subscription postImgs(OnRequestCallBack<T> onRequestCallBack) {
        mOnRequestCallBack = onRequestCallBack;
        return postImgs().subscribe(new DefaultHttpSubscriber<T>(mOnRequestCallBack));
    }

    /**
     * POST并上传文件
     */
    public Observable<T> postImgs() {
        RequestBody requestBody;
        MultipartBody.Builder multipartBodyBuilder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        //多文件表单--添加键值对
        Set<Map.Entry<String, Object>> set = mParms.entrySet();
        for (Map.Entry<String, Object> entry : set) {
            // String.valueOf turns every value into text. A value added as a POJO is sent as its
            // toString, not as JSON.
            multipartBodyBuilder.addFormDataPart(entry.getKey(), String.valueOf(entry.getValue()));
        }
        //遍历所有文件添加到builder，以“files”作为后台接受多个文件的key
        for (int i = 0; i < pathList.size(); i++) {
            File file = pathList.get(i);
            requestBody = RequestBody.create(MediaType.parse("image/png"), file);
            multipartBodyBuilder.addFormDataPart("files", file.getName(), requestBody);
        }
        //构建请求体，包含参数和多个上传文件
        MultipartBody reqBody = multipartBodyBuilder.build();
        List<MultipartBody.Part> parts = reqBody.parts();
        return mServiceCreator.getApiService().uploadImages1(getUrl(), parts)
                .map(s -> {
                            printParm();
                            return s;
                        }
                ).map(s -> parseResponseString(s)).
                subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread());
    }


    /**
     * 封装解析数据为一个对象的报文
     */
    private T parseResponseString(String value) {
        // XML 序列化转换
        if (!TextUtils.isEmpty(value) && value.startsWith("<?xml")) {
            T responseObject = null;
            Serializer serializer = new Persister();
            try {
                // Simple XML reads in non-strict mode, so elements missing from mClazz are
                // skipped. Any exception below ends in a null return, which DefaultHttpSubscriber
                // reports as code 0 and ERROR.
                responseObject = serializer.read(mClazz, new ByteArrayInputStream(value.getBytes()), false);
                if (responseObject == null) {
                    throw new IllegalStateException("Could not deserialize body as " + mClazz);
                }
                // XML bodies carry no status code, so a successful read is marked with
                // SUCCESS_CODE, which lets isValidResponse accept it.
                responseObject.code = ApiResponse.SUCCESS_CODE;
                return responseObject;
            } catch (RuntimeException | IOException e) {
                e.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
            }
            return null;
        } else {
            // 先解析外层判断返回码，成功时再按目标类型解析
            Gson gson = new GsonBuilder().registerTypeAdapterFactory(new GsonTypeAdapterFactory()).create();
            // The first pass reads only the base fields to get code. An empty body makes Gson
            // return null, so reading t.code throws and the subscriber's onError receives it.
            T t = gson.fromJson(value, (Type) ApiResponse.class);
            if (t.code != ApiResponse.SUCCESS_CODE) {
                // A non-success reply is returned as a plain ApiResponse, so on this path the
                // callback gets the base type rather than mClazz.
                return t;
            } else {
                // The second pass parses the whole string again as mClazz. A null mClazz here
                // makes Gson fail.
                return gson.fromJson(value, mClazz);
            }
        }

    }

    /**
     * 提供服务者的创造者{@link ServiceCreator}
     *
     * @return ServiceCreator.getInstance()
     */
    protected ServiceCreator provideServiceCreator(Context context, ArrayMap<String, Object> extra_head) {
        // Called from the constructor and from clearHead. A subclass can override it to supply its
        // own ServiceCreator.
        return ServiceCreator.getInstance(context, extra_head);
    }

    private void printParm() {
    }

}
