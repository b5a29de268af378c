/*
 * Holds the steps the membership tests share: the two test accounts, a blocking wrapper for the
 * app's callback requests, account setup made through those requests, the balance-pay flow on the
 * pay screen, and lookups over RecyclerView rows and view trees. call is the base that addAddress
 * and balance build on. It hands a callback to a request, waits through AppDriver until an answer
 * lands, and either returns the answer or throws. row lays the list out before reading a row, so
 * the lookups that follow see bound views.
 */
package com.module.membership;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.velledor.biz_common.bean.MyAssetsBean;
import com.velledor.ecommerce.http.NetSubscription;
import com.velledor.velledor.AppDriver;
import com.zenvavia.common.network.OnRequestCallBack;

import java.util.List;
import java.util.function.Consumer;

import org.robolectric.shadows.ShadowDialog;

/** Steps the membership job tests share. */
final class MemberSteps {
    /**
     * Sign-in numbers of the two accounts the tests use. MEMBER is set up as a yearly member and
     * PLAIN as a user who is not one.
     */
    static final String MEMBER = "13900000001";
    static final String PLAIN = "13900000002";

    private MemberSteps() {
    }

    /** Sends a request through the app's own network code and waits for its answer. */
    @SuppressWarnings("unchecked")
    static <T> T call(AppDriver app, Consumer<OnRequestCallBack<T>> request) throws Exception {
        // A one-element array lets the anonymous callback store its result. An error is stored as
        // an AssertionError so it can be told apart from a response. A success whose response is
        // null counts as no answer and fails after 5 s.
        Object[] out = new Object[1];
        request.accept(new OnRequestCallBack<T>() {
            @Override
            public void onSuccess(int code, String msg, T response) {
                out[0] = response;
            }

            @Override
            public void onError(int code, String msg) {
                out[0] = new AssertionError(msg);
            }
        });
        assertTrue(app.runUntil(() -> out[0] != null, 5_000));
        // The error is rethrown on the test thread, carrying the server's msg.
        if (out[0] instanceof AssertionError) throw (AssertionError) out[0];
        return (T) out[0];
    }

    /** Orders need an address: the signed-in user's first one, made with the app's own request. */
    static void addAddress(AppDriver app, String mobile) throws Exception {
        // Creates the address for the user whose token is saved, so a user must be signed in
        // first. A failed request throws through call.
        call(app, cb -> NetSubscription.getAddressOperateSubscription("null", "王一", 110000, 110100, 110101, "一号路1号", mobile, 1, cb));
    }

    static double balance(AppDriver app) throws Exception {
        // Reads the balance from the server on each call, so it reflects payments just made.
        MyAssetsBean assets = call(app, com.velledor.biz_common.http.NetSubscription::getMyAssetsSubscription);
        return assets.data.getAcBal();
    }

    /** On the pay screen: picks the balance, taps pay and types the pay password on the dialog's keys. */
    static void payByBalance(AppDriver app, String password) throws Exception {
        Activity pay = app.current();
        // Only waits for the balance box to show checked and never ticks it, so the pay screen
        // must pick the balance by itself.
        assertTrue(app.runUntil(() -> ((CheckBox) pay.findViewById(com.velledor.ecommerce.R.id.cb_balance)).isChecked(), 5_000));
        app.click(pay.findViewById(com.velledor.ecommerce.R.id.btn_Pay));
        assertTrue(app.runUntil(() -> keyboard() != null, 5_000));
        View keys = keyboard();
        // Each password character is tapped as the key labelled with that character.
        for (char c : password.toCharArray()) clickText(keys, String.valueOf(c));
        // Runs for a full second with a condition that never holds and ignores the false result.
        // This gives the payment request, any toast and any screen change time to happen.
        app.runUntil(() -> false, 1_000);
    }

    private static View keyboard() {
        Dialog d = ShadowDialog.getLatestDialog();
        // Stays null until the newest dialog is showing, so the wait above ends only once the pay
        // keyboard is up.
        return d != null && d.isShowing() ? d.findViewById(com.velledor.ecommerce.R.id.keyboard) : null;
    }

    /** The row at the position, laid out as the list shows it. */
    static View row(RecyclerView rv, int position) {
        // An exact 1080x1920 measure and layout make the RecyclerView bind the rows that fit. A
        // position outside that area has no view holder, and reading its itemView then throws.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 1920);
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    static List<?> items(RecyclerView rv) {
        // Requires a BaseQuickAdapter and returns its data list, so tests see the beans the
        // adapter currently holds.
        return ((BaseQuickAdapter<?, ?>) rv.getAdapter()).getData();
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    static String text(Activity a, int id) {
        return text(a.getWindow().getDecorView(), id);
    }

    /** Every TextView's text below the view, in order. */
    static String allText(View v) {
        if (v instanceof TextView) return ((TextView) v).getText().toString();
        StringBuilder sb = new StringBuilder();
        // Goes depth first, so the result joins the texts in child order.
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) sb.append(allText(((ViewGroup) v).getChildAt(i)));
        return sb.toString();
    }

    /** Clicks the first view below v showing exactly this text. */
    static boolean clickText(View v, String text) {
        // If the matching view's performClick returns false, the parent loop goes on to the next
        // child, so the search stops only at a handled click.
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return v.performClick();
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) if (clickText(g.getChildAt(i), text)) return true;
        }
        return false;
    }
}
