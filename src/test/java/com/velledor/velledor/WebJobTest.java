/*
 * Opens the user agreement page through the clickable span in the agreement dialog after a
 * logged-in launch, then drives the page's JS interface by reflection. Each call that opens a
 * screen is checked and followed by backTo, so the web activity is on top again before the next
 * call. The confirm-order call needs a real cart id, so the test first adds item 101 through the
 * cart API and reads the new id back from the backend's user cart. A second test checks which URLs
 * the web client sends to the browser.
 */
package com.velledor.velledor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.module.commonlogin.page.AgreementDialog;
import com.module.me.kotlin.page.invite.InviteActivity;
import com.velledor.ecommerce.page.detail.GoodsDetailActivity;
import com.velledor.ecommerce.page.order.OrderSubmitActivity;
import com.zenvavia.common.base.CommonWebViewActivity;
import com.zenvavia.common.network.ApiResponse;
import com.zenvavia.common.network.OnRequestCallBack;

import java.lang.reflect.Method;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowDialog;

/** the agreement link opens the web screen on its URL; the page's JS calls open goods, confirm order and invite. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class WebJobTest extends ShellJob {
    @Test
    public void agreementLinkLoadsItsPageWhoseJsCallsOpenTheirScreens() throws Exception {
        Activity web = openAgreementPage();
        WebView view = web.findViewById(R.id.webview);
        assertEquals("https://shop.example/app/userAgreement", shadowOf(view).getLastLoadedUrl());
        // lt_android is the name the JS object was registered under; the calls below reach its
        // methods by reflection.
        Object js = shadowOf(view).getJavascriptInterface("lt_android");
        // The page calls its JS interface on a background thread, as a WebView does.
        AtomicReference<Throwable> failed = new AtomicReference<>();
        Thread bridge = new Thread(() -> {
            try {
                call(js, "setDocumentTitle", "{\"title\":\"Rules\"}");
            } catch (Exception e) {
                // Reflection wraps whatever the method threw, so the cause is stored, and it must
                // still be null after the join.
                failed.set(e.getCause());
            }
        });
        bridge.start();
        bridge.join();
        // Runs the main looper for 200 ms so any work handed over from the background thread
        // reaches the title view before it is read.
        app.runUntil(() -> false, 200);
        assertNull(failed.get());
        assertEquals("Rules", ((TextView) web.findViewById(R.id.tv_title)).getText().toString());

        // Without an id the call must open nothing, so after 500 ms of looper time the web
        // activity is still current.
        call(js, "openGoodDetail", "{}");
        app.runUntil(() -> false, 500);
        assertSame(web, app.current());
        call(js, "openGoodDetail", "{\"id\":\"2\"}");
        assertTrue(app.runUntilScreen(GoodsDetailActivity.class, 2_000));
        assertEquals("2", app.current().getIntent().getStringExtra(GoodsDetailActivity.GOODS_ID));
        backTo(web);

        call(js, "openInviteFriend", "{}");
        assertTrue(app.runUntilScreen(InviteActivity.class, 2_000));
        backTo(web);

        // The callback ignores both outcomes. Success is read from the backend's cart list
        // instead, which is why the wait below polls that list.
        com.velledor.ecommerce.http.NetSubscription.getCartAddSubscription("101", 1, new OnRequestCallBack<ApiResponse<?>>() {
            @Override
            public void onSuccess(int code, String msg, ApiResponse<?> response) {
            }

            @Override
            public void onError(int code, String msg) {
            }
        });
        List<Map<String, Object>> users = shop(app.server(), "users");
        // The first user in the backend's list is taken as the logged-in user whose cart the
        // request filled.
        List<Map<String, Object>> cart = (List<Map<String, Object>>) users.get(0).get("cart");
        assertTrue(app.runUntil(() -> !cart.isEmpty(), 5_000));
        // The cart id is put into a JSON array of strings under cartIds.
        call(js, "openConfirmOrder", "{\"cartIds\":[\"" + cart.get(0).get("id") + "\"]}");
        assertTrue(app.runUntilScreen(OrderSubmitActivity.class, 5_000));
    }

    @Test
    public void linkToAnotherSiteOpensInTheBrowser() throws Exception {
        Activity web = openAgreementPage();
        WebView view = web.findViewById(R.id.webview);
        WebViewClient client = shadowOf(view).getWebViewClient();
        // Another site's page goes to the browser, not into this page with its JS interface.
        assertTrue(client.shouldOverrideUrlLoading(view, "https://other.example/news"));
        // The browser hand-off appears as the next activity started from the web activity: a VIEW
        // intent carrying the same URL.
        Intent browser = shadowOf(web).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals("https://other.example/news", browser.getDataString());
        // A page of the same site stays in the web view.
        assertFalse(client.shouldOverrideUrlLoading(view, "https://shop.example/app/privacy"));
    }

    private Activity openAgreementPage() throws Exception {
        assertTrue(app.launchLoggedIn(3, "13900000001", "123456"));
        // Uses the first agreement dialog that was shown; get() fails the test if there was none.
        Dialog agreement = ShadowDialog.getShownDialogs().stream().filter(d -> d instanceof AgreementDialog).findFirst().get();
        TextView text = agreement.findViewById(R.id.tv_dialog_content);
        ((Spanned) text.getText()).getSpans(0, text.length(), ClickableSpan.class)[0].onClick(text);
        assertTrue(app.runUntilScreen(CommonWebViewActivity.class, 2_000));
        return app.current();
    }

    private void backTo(Activity web) throws Exception {
        app.current().finish();
        assertTrue(app.runUntil(() -> app.current() == web, 2_000));
    }

    private static void call(Object js, String method, String json) throws Exception {
        // getMethod finds only public methods that take one String. setAccessible lets such a
        // method be invoked even when the declaring class itself is not public.
        Method m = js.getClass().getMethod(method, String.class);
        m.setAccessible(true);
        m.invoke(js, json);
    }
}
