/*
 * These tests cover the me tab's assets and income screens. Before each test an invitee buys
 * twice, so 13900000001's asset list fills with two rows. The filters then narrow that list by the
 * user entered, by income type and by a date range, and reset brings both rows back. The third
 * test logs in as 13900000002, whose tap on assets opens a dialog about incomplete authorisation
 * instead.
 */
package com.module.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.me.R;
import com.module.me.kotlin.page.IncomeActivity;
import com.module.me.kotlin.page.authinfo.AuthInfoActivity;
import com.module.me.page.assets.MyAssetsActivity;
import com.velledor.velledor.AppDriver;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * the assets screen lists the income a team member's purchases earned, filtered by user (invite code), type and time; the income screen;
 * an agent without authorisation is sent to complete it.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class AssetsJobTest {
    @Rule
    public final AppDriver app = new AppDriver();

    @Before
    public void inviteeBuysTwice() throws Exception {
        app.server().autoMillis = 0;
        // The two purchases made here are the two rows that the list and income tests wait for.
        MeTabSteps.inviteeBuys(app.server().baseUrl(), "401", "401");
    }

    /**
     * Counts the entries in the adapter's data, not the laid-out child views, so the count does
     * not depend on layout.
     */
    private int rows(Activity assets) {
        return ((BaseQuickAdapter<?, ?>) ((RecyclerView) assets.findViewById(R.id.rvAssetsList)).getAdapter()).getData().size();
    }

    /**
     * Opens the time filter and writes both dates straight into its text views before submitting;
     * no date picker is used.
     */
    private void pickTime(Activity assets, String start, String end) throws Exception {
        app.click(assets.findViewById(R.id.tvSelectTime));
        ((TextView) assets.findViewById(R.id.tvStarTime)).setText(start);
        ((TextView) assets.findViewById(R.id.tvEndTime)).setText(end);
        app.click(assets.findViewById(R.id.btnSubmit));
    }

    /**
     * Writes the user straight into the field and confirms. The caller opens the user filter first
     * when it is not already open.
     */
    private void pickUser(Activity assets, String user) throws Exception {
        ((TextView) assets.findViewById(R.id.etUser)).setText(user);
        app.click(assets.findViewById(R.id.btnConfirm));
    }

    @Test
    public void assetsListFilteredByTypeAndTime() throws Exception {
        assertTrue(app.launchLoggedIn(3, "13900000001", "123456"));
        app.click(app.current().findViewById(R.id.tvAssets));
        assertTrue(app.runUntilScreen(MyAssetsActivity.class, 10_000));
        Activity assets = app.current();
        assertTrue(app.runUntil(() -> rows(assets) == 2, 10_000));
        assertTrue(AppDriver.texts(assets.findViewById(R.id.rvAssetsList)).contains("好友创客小李下单奖励"));

        app.click(assets.findViewById(R.id.tvSelectUser));
        pickUser(assets, "VD0001");
        // VD0001 is refused as neither a phone nor a member code.
        assertEquals("手机号或会员码输入有误", ShadowToast.getTextOfLatestToast());
        // After the error toast the user panel is still open, so the next code goes in without
        // reopening it.
        pickUser(assets, "Y0001");
        // Filtering by Y0001 leaves no rows, and the list shows its empty text.
        assertTrue(app.runUntil(() -> AppDriver.texts(assets.findViewById(R.id.rvAssetsList)).contains("没有相关数据～"), 10_000));
        app.click(assets.findViewById(R.id.tvSelectUser));
        pickUser(assets, "Y0002");
        // Filtering by Y0002 brings back both rows.
        assertTrue(app.runUntil(() -> rows(assets) == 2, 10_000));

        app.click(assets.findViewById(R.id.tvSelectType));
        // Choosing the team-leader-reward type and submitting leaves the list empty.
        app.click(MeTabSteps.row(assets.findViewById(R.id.rvIncome), "团长奖励"));
        app.click(assets.findViewById(R.id.btnSubmit));
        assertTrue(app.runUntil(() -> AppDriver.texts(assets.findViewById(R.id.rvAssetsList)).contains("没有相关数据～"), 10_000));

        // A start date after the end date is refused with a toast and does not filter.
        pickTime(assets, "2030-02-01", "2030-01-01");
        assertEquals("日期选择不正确！", ShadowToast.getTextOfLatestToast());
        app.click(assets.findViewById(R.id.btnReset));
        // Reset clears the filters, and the two rows come back.
        assertTrue(app.runUntil(() -> rows(assets) == 2, 10_000));

        // A range over 2020 matches neither row.
        pickTime(assets, "2020-01-01", "2020-12-31");
        assertTrue(app.runUntil(() -> rows(assets) == 0, 10_000));
    }

    @Test
    public void incomeScreenListsTheEarnings() throws Exception {
        assertTrue(app.launchLoggedIn(3, "13900000001", "123456"));
        IncomeActivity.Companion.start(app.current());
        assertTrue(app.runUntilScreen(IncomeActivity.class, 10_000));
        Activity income = app.current();
        assertTrue(app.runUntil(() -> ((RecyclerView) income.findViewById(R.id.mRecyclerView)).getAdapter().getItemCount() == 2, 10_000));
        // The total of all income shows 16 after the two purchases.
        assertEquals("16", ((TextView) income.findViewById(R.id.tvAll)).getText().toString());
    }

    @Test
    public void anAgentWithoutAuthorisationIsSentToCompleteIt() throws Exception {
        assertTrue(app.launchLoggedIn(3, "13900000002", "123456"));
        app.click(app.current().findViewById(R.id.tvAssets));
        // The dialog appears only after the tap has been handled, so the test waits until one is
        // showing.
        assertTrue(app.runUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing(), 5_000));
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertTrue(AppDriver.texts(dialog).contains("你的授权资料不完整，无法使用该用能。请补充授权资料。"));
        // find returns the text view itself, and the click goes to that view.
        app.click(MeSteps.find(dialog, "去补充"));
        assertTrue(app.runUntilScreen(AuthInfoActivity.class, 5_000));
    }
}
