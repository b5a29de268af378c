/*
 * Turns the RxJava events of one network call into calls on an OnRequestCallBack. onNext inspects
 * the decoded ApiResponse and reports either onSuccess or onError with the server code. onError
 * maps transport and parsing exceptions to a localized message and reports it through onError with
 * code 0. Before deciding, onNext rebuilds any paged list payload through Gson and copies msg into
 * message. Three server codes also clear the login state through ModuleBridge before the error is
 * reported, and a null callback turns every event except the log in onCompleted into a no-op.
 */
package com.zenvavia.common.network;

import android.net.ParseException;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.zenvavia.common.R;
import com.zenvavia.common.bridge.ModuleBridge;
import com.zenvavia.common.utils.ResourceUtil;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.List;

import org.apache.http.conn.ConnectTimeoutException;
import org.json.JSONException;

import retrofit2.adapter.rxjava.HttpException;

import rx.Subscriber;

import timber.log.Timber;

public class DefaultHttpSubscriber<T extends ApiResponse> extends Subscriber<T> {

    /**
     * Held as a raw type. Every path that uses it is behind a null check, because showError is
     * only reached from onError after that check.
     */
    private OnRequestCallBack mOnRequestCallBack;

    public DefaultHttpSubscriber(OnRequestCallBack<T> onRequestCallBack) {
        mOnRequestCallBack = onRequestCallBack;
    }

    @Override
    public void onCompleted() {
        Timber.d("onCompleted");
    }

    @Override
    public void onError(Throwable e) {
        if (null != mOnRequestCallBack) {
            parseError(e);
        }
    }

    @Override
    public void onNext(T t) {
        if (null != mOnRequestCallBack) {
            if (null != t) {
                if (t.data instanceof BaseListResponse) {
                    // 将dataList重新序列化后按响应类型解析
                    List<Object> temp = new ArrayList<>();
                    // Elements are copied into temp before the clear, since the same list is
                    // refilled; without the copy the JSON handed to jsonToBeanList would be an
                    // empty array.
                    if (null != ((BaseListResponse) t.data).dataList) {
                        temp.addAll(((BaseListResponse) t.data).dataList);
                        ((BaseListResponse) t.data).dataList.clear();
                        (((BaseListResponse) t.data).dataList).addAll(jsonToBeanList(new Gson().toJson(temp), t.getClass()));
                    }
                }
                // The callbacks only read message, so they see the server's msg text whenever one
                // was sent.
                if (null != t.msg) {
                    t.message = t.msg;
                }
                // success is set only on this path, so a failed response keeps whatever success
                // value it was decoded with.
                if (t.isValidResponse()) {
                    t.success = true;
                    mOnRequestCallBack.onSuccess(t.code, t.message, t);
                } else {
                    // 这些错误码需要清除登录状态
                    switch (t.code) {
                        case 10501:
                            ModuleBridge.getDefault().getToLoginBridge().toClearLogin();
                            break;
                        case 10033:
                            ModuleBridge.getDefault().getToLoginBridge().toClearLogin();
                            break;
                        case 30015:
                            ModuleBridge.getDefault().getToLoginBridge().toClearLogin();
                            break;
                        default:
                            break;
                    }
                    // Reached for every invalid response, including the three codes above, so
                    // callers still get the server code and message after the login state is
                    // cleared.
                    mOnRequestCallBack.onError(t.code, t.message);

                }
            } else {
                // A null item is reported as code 0 with the literal text ERROR. RequestHelper
                // produces one when XML decoding fails.
                mOnRequestCallBack.onError(0, "ERROR");
            }
        }
    }

    /**
     * Parses a JSON array string element by element with a fresh Gson, so each item becomes an
     * instance of cls. A string that is not a JSON array makes getAsJsonArray throw
     * IllegalStateException. The method's T is its own type parameter and shadows the class's T.
     */
    public <T> List<T> jsonToBeanList(String jsonStrs, Class<T> cls) {
        Gson gson = new Gson();
        List<T> mList = new ArrayList<>();
        JsonArray array = new JsonParser().parse(jsonStrs).getAsJsonArray();
        for (final JsonElement elem : array) {
            mList.add(gson.fromJson(elem, cls));
        }
        return mList;
    }

    /**
     * 不同的异常进行处理
     */
    private void parseError(Throwable t) {
        // A null throwable is ignored and no callback fires.
        if (t == null) {
            return;
        }
        // HttpException is what Retrofit's RxJava adapter raises for a non-2xx status; it is
        // reported as a bad network.
        if (t instanceof HttpException) {
            showError(RequestErrorType.BAD_NETWORK, "");
        } else if ((t instanceof ConnectException)
                || (t instanceof UnknownHostException)) {
            showError(RequestErrorType.CONNECT_ERROR, "");
        } else if (t instanceof ConnectTimeoutException
                || (t instanceof SocketTimeoutException)) {
            showError(RequestErrorType.CONNECT_TIMEOUT, "");
        } else if (t instanceof JsonParseException
                || t instanceof JSONException
                || t instanceof ParseException) {
            showError(RequestErrorType.JSON_ERROR, "");
        } else {
            // Only this branch passes the exception message; showError reports this type with the
            // generic unknown-error text.
            showError(RequestErrorType.UNKNOW_ERROR, t.getMessage());
        }
    }

    //将错误类型转换为提示信息并回调
    private void showError(RequestErrorType errorType, String msg) {
        String message = null;
        switch (errorType) {
            case BAD_NETWORK:
                message = ResourceUtil.getString(R.string.error_network_anomaly);
                break;
            case CONNECT_ERROR:
                message = ResourceUtil.getString(R.string.cannot_connect_to_server);
                break;
            case CONNECT_TIMEOUT:
                message = ResourceUtil.getString(R.string.connect_time_out);
                break;
            case JSON_ERROR:
                message = ResourceUtil.getString(R.string.data_parse_error);
                break;
            case UNKNOW_ERROR:
                // Reported with the generic unknown-error text.
                message = ResourceUtil.getString(R.string.unknown_error);
                break;
            default:
                message = ResourceUtil.getString(R.string.unknown_error);
                break;
        }
        // Code 0 marks a local failure, the same value onNext uses for a null response.
        mOnRequestCallBack.onError(0, message);
    }
}
