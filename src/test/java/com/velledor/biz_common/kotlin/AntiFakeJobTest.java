/*
 * Drives the anti-fake query screen end to end through AppDriver. Each test logs in, opens the
 * service from the me tab's grid and submits a serial, either by typing it into the input or by
 * scanning a URL that carries it. Answers are read off the result screen, and the helper then
 * returns to the query page so that later queries run on the same activity. The last test points
 * the API base property at a closed port to force a failed request, and it restores the property
 * before asserting.
 */
package com.velledor.biz_common.kotlin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;
import android.widget.TextView;

import com.module.me.MeSteps;
import com.velledor.velledor.AppDriver;
import com.velledor.velledor.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** the anti-fake query from the me tab's grid, typed or scanned, answered by the stand-in. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class AntiFakeJobTest {
    @Rule
    public final AppDriver app = new AppDriver();

    /**
     * Launches logged in on tab index 3 with the test account, opens the service by its grid label
     * and returns the query activity; every test starts from here.
     */
    private Activity openAntiFake() throws Exception {
        assertTrue(app.launchLoggedIn(3, "13900000001", "123456"));
        MeSteps.openService(app, "防伪查询");
        assertTrue(app.runUntilScreen(AntiFakeActivity.class, 3_000));
        return app.current();
    }

    private String query(Activity page, String code) throws Exception {
        ((EditText) page.findViewById(R.id.et_sn)).setText(code);
        app.click(page.findViewById(R.id.btn_query));
        // The result is read through resultTip, so this returns only after the result screen has
        // shown and back has brought the same page up again.
        return resultTip(page);
    }

    private String resultTip(Activity page) throws Exception {
        assertTrue(app.runUntilScreen(AntiFakeResultActivity.class, 3_000));
        // Joins the existence line and the result line with a space, so a caller can check the
        // opening text and the query count on one string.
        String tip = ((TextView) app.current().findViewById(R.id.tv_if_exist)).getText() + " "
                + ((TextView) app.current().findViewById(R.id.tv_result)).getText();
        app.click(app.current().findViewById(R.id.btn_back));
        // Waits for this very instance, which proves back returned to the original page and did
        // not open a new one.
        assertTrue(app.runUntil(() -> app.current() == page, 3_000));
        return tip;
    }

    @Test
    public void typedAndScannedCodesAreGenuine() throws Exception {
        Activity page = openAntiFake();
        String first = query(page, "SN1000000005");
        assertTrue(first, first.startsWith("您的防伪码为星禾官方出品码") && first.contains("查询次数：1"));
        // The scanned URL carries the same serial in its sn parameter, so the count goes from 1
        // after typing to 2 after scanning.
        MeSteps.scan(app, page.findViewById(R.id.tv_scan), "https://sn.example/q?sn=SN1000000005");
        String second = resultTip(page);
        assertTrue(second, second.contains("查询次数：2"));
    }

    @Test
    public void shortCodeIsRefusedAndUnknownCodeIsFake() throws Exception {
        Activity page = openAntiFake();
        ((EditText) page.findViewById(R.id.et_sn)).setText("SN10000");
        app.click(page.findViewById(R.id.btn_query));
        // A seven-character code is refused by a local dialog, and the page stays where it is.
        assertTrue(AppDriver.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("你输入的防伪码长度不正确"));
        assertTrue(app.current() == page);

        assertTrue(query(page, "SN9999999999").startsWith("您查询的防伪码不存在！"));
    }

    @Test
    public void failedQueryOfGenuineCodeOnlyToastsTheError() throws Exception {
        Activity page = openAntiFake();
        String error = page.getString(R.string.cannot_connect_to_server);
        // Nothing listens on this port, so the query gets no answer.
        System.setProperty("app.api.base", "http://127.0.0.1:1");
        ((EditText) page.findViewById(R.id.et_sn)).setText("SN1000000005");
        app.click(page.findViewById(R.id.btn_query));
        boolean toasted = app.runUntil(() -> error.equals(ShadowToast.getTextOfLatestToast()), 5_000);
        // The base URL is reset before the asserts, so a failing assertion cannot leave later
        // requests pointed at the dead port.
        System.setProperty("app.api.base", app.server().baseUrl());
        // A failed query of a valid code only toasts, with no navigation to the result screen.
        assertSame(page, app.current());
        assertTrue(toasted);
    }
}
