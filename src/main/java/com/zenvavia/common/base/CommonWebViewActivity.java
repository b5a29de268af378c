/*
 * Hosts one WebView that shows either a remote page or an HTML string, with pull-to-refresh
 * reloading it. Callers save the address or markup in the DataHolder singleton under "url" and
 * then call startAct. initView reads that value and builds the WebView, and initData sets the
 * title and loads the content. Links to other hosts go to an external app, as does every link when
 * an HTML string is shown, and .apk links go to another app. Three JavaScript bridge objects let
 * the page open further copies of this screen, change the title, close it, open native screens and
 * report image addresses into listImgSrc.
 */
package com.zenvavia.common.base;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zenvavia.common.R;
import com.zenvavia.common.bridge.ModuleBridge;
import com.zenvavia.common.data.DataHolder;
import com.zenvavia.common.databinding.ActivityCommonWebviewBinding;
import com.zenvavia.common.utils.SystemUtil;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;
import org.jsoup.Jsoup;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

import timber.log.Timber;

public class CommonWebViewActivity extends MyBaseActivity<ActivityCommonWebviewBinding> implements SwipeRefreshLayout.OnRefreshListener {
    /**
     * Values for the action extra: LOAD_URL treats the DataHolder value as an address and
     * LOAD_HTML treats it as markup. initView falls back to LOAD_URL when the extra is absent.
     */
    public static final int LOAD_URL = 0x01;
    public static final int LOAD_HTML = 0X02;
    private static final String PARAM_URL = "url";
    private static final String PARAM_ACTION = "action";
    private static final String PARAM_DESC = "desc";
    private static final String IS_SHARE = "isShare";
    /**
     * Page address or HTML text, read from DataHolder rather than from the Intent. When it is null
     * nothing is loaded, and a refresh only stops the spinner.
     */
    private String mUrlOrHtml;
    private int mAction;
    private String mDesc;
    private boolean isShare;
    public static String data_id = "";
    public static String subTitle = "";
    /**
     * Image addresses gathered by the page bridges. A click replaces the contents with the clicked
     * image, and a source parse rebuilds the list from the filtered addresses.
     */
    private ArrayList<String> listImgSrc = new ArrayList<>();
    private static final String UA_DES = "key.us.des";

    /**
     * Starts the screen in a new task. The content itself must already be saved in DataHolder
     * under "url", because only the action, title and share flag travel in the Intent.
     */
    public static void startAct(Context context, int action, String desc, boolean isShare) {
        Intent intent = new Intent(context, CommonWebViewActivity.class);
        intent.putExtra(PARAM_ACTION, action);
        intent.putExtra(PARAM_DESC, desc);
        intent.putExtra(IS_SHARE, isShare);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * Same as the other overload, but it also puts uaDes into the Intent under UA_DES.
     */
    public static void startAct(Context context, int action, String desc, final String uaDes, boolean isShare) {
        Intent intent = new Intent(context, CommonWebViewActivity.class);
        intent.putExtra(PARAM_ACTION, action);
        intent.putExtra(PARAM_DESC, desc);
        intent.putExtra(IS_SHARE, isShare);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra(UA_DES, uaDes);
        context.startActivity(intent);
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_common_webview;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        Intent intent = getIntent();
        mAction = intent.getIntExtra(PARAM_ACTION, LOAD_URL);
        mDesc = intent.getStringExtra(PARAM_DESC);
        isShare = intent.getBooleanExtra(IS_SHARE, false);
        // This key equals the literal "url" used by openNewWebView, so a page opened from
        // JavaScript finds its address here.
        mUrlOrHtml = (String) DataHolder.getInstance().retrieve(PARAM_URL);
        // initWebView runs before initData loads anything, so mAction is already set when the zoom
        // and link rules are chosen.
        initWebView();
    }

    @Override
    protected void initData() {
        mBinding.titleView.setTitle(mDesc);
        loadContent();
    }

    /**
     * Chooses by mAction. Markup goes through loadData, with the charset given in the MIME type
     * and a null encoding, and an address goes through loadUrl. Any other action value loads
     * nothing.
     */
    private void loadContent() {
        if (mUrlOrHtml == null)
            return;
        if (mAction == LOAD_HTML) {
            mBinding.webview.loadData(mUrlOrHtml, "text/html; charset=UTF-8", null);
        } else if (mAction == LOAD_URL) {
            mBinding.webview.loadUrl(mUrlOrHtml);
        }
    }

    //浏览器下载软件
    private void downloadByBrowser(String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // The browsable category limits the choice to apps that can open links taken from a web
        // page.
        intent.addCategory(Intent.CATEGORY_BROWSABLE);
        Uri uri = Uri.parse(url);
        intent.setData(uri);
        startActivity(intent);
    }

    private void initWebView() {
        mBinding.srlWebview.setColorSchemeColors(getResources().getColor(R.color.colorPrimary));
        // Downloads are not handled inside the WebView. The address goes to an external app, and
        // the spinner is stopped because no page load follows.
        mBinding.webview.setDownloadListener((url, userAgent, contentDisposition, mimetype, contentLength) -> {
            downloadByBrowser(url);
            mBinding.srlWebview.setRefreshing(false);
        });
        mBinding.webview.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                //apk链接交给其他app打开
                if (url.endsWith(".apk")) {
                    Uri uri = Uri.parse(url);
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    startActivity(intent);
                    return true;
                } else if (url.contains(".apk?")) {
                    Uri uri = Uri.parse(url);
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    startActivity(intent);
                    return true;
                } else if (mAction != LOAD_URL || !TextUtils.equals(Uri.parse(url).getHost(), Uri.parse(mUrlOrHtml).getHost())) {
                    //其他站点的链接交给浏览器打开，本页的js接口只留给打开时的站点
                    downloadByBrowser(url);
                    return true;
                }
                // Same-host links fall through to the default handling, which lets the WebView
                // load them itself.
                return super.shouldOverrideUrlLoading(view, url);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Stops the spinner that onPageStarted set, so every load clears it, including one
                // started by onRefresh.
                mBinding.srlWebview.setRefreshing(false);
                // Waits 2000 ms before injecting the img click handlers, then calls loadUrl on the
                // UI thread. Images added to the page after the injection get no handler, since
                // the script runs once per finished load.
                new Handler().postDelayed(() -> runOnUiThread(() -> {
                    injectImageClickListner();
                }), 2000);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                mBinding.srlWebview.setRefreshing(true);
            }
        });
        mBinding.webview.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {

            }
        });
        WebSettings webSettings = mBinding.webview.getSettings();
        // No HTTP or app cache is used, so each load and each refresh fetches the page again. DOM
        // storage and databases stay available to the page's scripts.
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webSettings.setAppCacheEnabled(false);
        webSettings.setDomStorageEnabled(true);
        webSettings.setDatabaseEnabled(true);
        webSettings.setAllowFileAccess(false);
        webSettings.setJavaScriptEnabled(true);
        // Page script reaches each bridge by its name: imageListener for image clicks, local_obj
        // for the page source, and lt_android for navigation and title calls.
        mBinding.webview.addJavascriptInterface(new ClickPicInterface(this), "imageListener");
        mBinding.webview.addJavascriptInterface(new LoadHtmlSourceInterface(), "local_obj");
        mBinding.webview.addJavascriptInterface(new WebNativeInterface(), "lt_android");
        webSettings.setLoadsImagesAutomatically(true);
        // Replaces the user agent with the value from getNewUa, which carries app and device
        // details.
        webSettings.setUserAgentString(getNewUa(webSettings.getUserAgentString()));
        //按屏幕宽度设置html内容的初始缩放
        if (mAction == LOAD_HTML) {
            DisplayMetrics dm = new DisplayMetrics();
            getWindowManager().getDefaultDisplay().getMetrics(dm);
            int screenWidth = dm.widthPixels;
            if (screenWidth >= 1080) {
                mBinding.webview.setInitialScale(140);
            } else if (screenWidth >= 720) {
                mBinding.webview.setInitialScale(94);
            } else if (screenWidth >= 480) {
                mBinding.webview.setInitialScale(62);
            }
        }
        mBinding.srlWebview.setOnRefreshListener(this);
    }

    /**
     * Builds the new agent as the old agent, then ";|", then a JSON object whose keys embed the
     * designation returned by ModuleBridge. With a designation of Foo, the language entry is
     * "X-Foo-Langue":"zh". If a JSONException occurs, it is logged and the entries put before it
     * stay in the string.
     */
    private String getNewUa(String oldUa) {
        StringBuilder sb = new StringBuilder();
        sb.append(oldUa);
        sb.append(";|");
        JSONObject jsonObject = new JSONObject();
        String appDes = ModuleBridge.getDefault().getHeaderBridge().getAppDes();
        try {
            jsonObject.put("X-" + appDes + "-Langue", "zh"); //当前语言
            jsonObject.put("X-" + appDes + "-APPVer", "" + SystemUtil.getAppVersionName());
            jsonObject.put("X-" + appDes + "-DeviceID", "" + SystemUtil.getUniquePsuedoID());
            jsonObject.put("X-" + appDes + "-OSVer", "android" + Build.VERSION.RELEASE);
            jsonObject.put("X-" + appDes + "-DeviceModel", SystemUtil.getDeviceBrand() + " " + SystemUtil.getDeviceModel());
            jsonObject.put("X-" + appDes + "-Network", "" + SystemUtil.getNetworkType(getContext()));
        } catch (JSONException e) {
            e.printStackTrace();
            Timber.e(e);
        }
        sb.append(jsonObject.toString());
        return sb.toString();
    }

    /**
     * Receives image clicks from the script injected by injectImageClickListner.
     */
    private class ClickPicInterface {
        //新建一个可以被JavaScript调用的类
        private Context context;

        public ClickPicInterface(Context context) {
            this.context = context;
        }

        //用js返回的图片链接更新图片列表
        @JavascriptInterface
        public void startShowImageActivity(final String img) {
            // Bridge methods run on the WebView's own thread, not the UI thread. After these steps
            // the list holds only the clicked image's src.
            listImgSrc.clear();
            listImgSrc.add(img);
            listImgSrc.indexOf(img);
        }
    }

    //返回html，获取图片链接
    public void injectLoadHtmlSource(WebView webView) {
        // Sends the page markup, wrapped in a head tag, to local_obj.showSource, which passes it
        // to jsoupParseImg.
        webView.loadUrl("javascript:window.local_obj.showSource('<head>'+document.getElementsByTagName('html')[0].innerHTML+'</head>');");
    }

    public void injectImageClickListner() {
        // Gives every img present at injection time an onclick that passes the image's resolved
        // src to imageListener.startShowImageActivity.
        mBinding.webview.loadUrl("javascript:(function(){" +
                "var objs = document.getElementsByTagName(\"img\"); " +
                "for(var i=0;i<objs.length;i++)  " +
                "{    " +
                "objs[i].onclick=function()  " +
                "    {  " +
                "        window.imageListener.startShowImageActivity(this.src);  " +
                "    }  " +
                "}" +
                "})()");
    }

    private class LoadHtmlSourceInterface {
        //获取网页html的接口
        @JavascriptInterface
        public void showSource(String html) {
            jsoupParseImg(html);
        }
    }

    //jsoup解析img
    private void jsoupParseImg(String html) {
        // Keeps an img src only when it lacks "thumb" and contains "xfhlapp". The list field is
        // replaced with a new instance rather than cleared.
        Elements jsoupEles = Jsoup.parse(html).getElementsByTag("img");
        listImgSrc = new ArrayList<>();
        //解析网页中所有的图片
        for (Element ele : jsoupEles) {
            String pic = ele.attr("src");
            boolean isThumb = pic.contains("thumb");
            boolean isApp = pic.contains("xfhlapp");
            if (!isThumb && isApp) {
                listImgSrc.add(pic);
            }
        }
        Log.e("eee", "jsoupParseImg: " + listImgSrc);
    }

    private class WebNativeInterface {
        @JavascriptInterface
        public void openNewWebView(String json) {//打开新的h5页面 //{"url":"..."}
            String url = "";
            // Expects {"url":"..."}. The address is saved under "url" before startAct, so the new
            // instance's initView retrieves it. A missing url key throws a JSONException, which is
            // caught, and nothing opens.
            try {
                JSONObject obj = new JSONObject(json);
                url = obj.getString("url");
                DataHolder.getInstance().save("url", url);
                startAct(CommonWebViewActivity.this, CommonWebViewActivity.LOAD_URL, mDesc, isShare);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        @JavascriptInterface
        public void closeWebView() {//关闭h5
            finish();
        }

        @JavascriptInterface
        public void setDocumentTitle(String json) {//title //{"title":"..."}
            String title = "";
            try {
                JSONObject obj = new JSONObject(json);
                title = obj.getString("title");
                final String newTitle = title;
                // Bridge calls arrive off the UI thread, so the title view is updated through
                // runOnUiThread.
                runOnUiThread(() -> mBinding.titleView.setTitle(newTitle));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        @JavascriptInterface
        public void openGoodDetail(String json) {//goodsId //{"id":"12345678"}
            String goodsId = "";
            try {
                JSONObject obj = new JSONObject(json);
                // Only the id string is forwarded. A missing id key is caught, and nothing opens.
                goodsId = obj.getString("id");
                ModuleBridge.getDefault().getWebBridge().openGoodDetail(goodsId);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        @JavascriptInterface
        public void openConfirmOrder(String data) {//确认订单
            // Passes the raw argument on unparsed, unlike the bridge methods that read JSON.
            ModuleBridge.getDefault().getWebBridge().openConfirmOrder(data);
        }

        @JavascriptInterface
        public void openInviteFriend(String json) {//邀请好友
            // The argument is not read.
            ModuleBridge.getDefault().getWebBridge().openInviteFriend();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        //返回键的id总是android.R.id.home
        int id = item.getItemId();
        if (id == android.R.id.home) {
            // The toolbar back item and the hardware back key share onBackPress. It steps back in
            // WebView history first and finishes the activity only when there is no history left.
            return onBackPress();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return onBackPress();
        }
        return super.onKeyUp(keyCode, event);
    }

    private boolean onBackPress() {
        // 如果能回退，就回退到上一次浏览的页面
        if (mBinding.webview.canGoBack()) {
            mBinding.webview.goBack();
            return true;
        } else {
            // 退出
            finish();
            // Returns true when it stepped back and false after finishing.
            return false;
        }
    }

    @Override
    protected void onDestroy() {
        if (mBinding.webview != null) {
            // The WebView is destroyed before the base class teardown runs.
            mBinding.webview.destroy();
        }
        super.onDestroy();
    }

    @Override
    public void onRefresh() {
        // With no content, the spinner started by the gesture is stopped here. loadContent then
        // returns without loading, so onPageFinished never fires to stop it.
        if (mUrlOrHtml == null) {
            mBinding.srlWebview.setRefreshing(false);
        }
        loadContent();
    }
}
