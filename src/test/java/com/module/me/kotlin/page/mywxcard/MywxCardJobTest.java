/*
 * Checks the WeChat card upload. For a member without a card, tapping the team entry raises a
 * dialog whose upload button opens the card page. There a picture from the album is uploaded: the
 * stored user info gets the server path, and the title's right menu goes from empty to the edit
 * label. The second test finishes the card page while the album picker is open and delivers the
 * picker's result to a freshly built page, checking that the upload still completes.
 */
package com.module.me.kotlin.page.mywxcard;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.TextView;

import com.module.me.MeSteps;
import com.velledor.biz_common.util.UserUtil;
import com.velledor.velledor.AppDriver;
import com.velledor.velledor.R;
import com.zenvavia.common.widget.TitleView;
import com.zhihu.matisse.Constant;
import com.zhihu.matisse.MatisseActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** a member without a WeChat card is asked for one on the team entry and uploads its picture. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class MywxCardJobTest {
    @Rule
    public final AppDriver app = new AppDriver();

    @Test
    public void teamEntryAsksForTheCardAndItIsUploaded() throws Exception {
        assertTrue(app.launchLoggedIn(3, "13900000002", "123456"));
        app.click(app.current().findViewById(R.id.llTeam));
        app.click(MeSteps.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "去上传"));
        assertTrue(app.runUntilScreen(MywxCardActivity.class, 3_000));
        Activity page = app.current();
        // Before a card exists, the title's right menu holds no text; the same view is polled
        // later for the edit label.
        TextView change = ((TitleView) page.findViewById(R.id.mTitleView)).getBinding().tvMenuRight;
        assertTrue(change.getText().length() == 0);

        MeSteps.putPictureInAlbum();
        app.click(page.findViewById(R.id.llNoCard));
        MeSteps.pickFirstPicture(app, page);
        assertTrue(app.runUntil(() -> "上传成功～".equals(ShadowToast.getTextOfLatestToast()), 5_000));
        // String.valueOf turns a still-missing card into "null" rather than throwing, so the poll
        // keeps waiting instead of failing.
        assertTrue(app.runUntil(() -> String.valueOf(UserUtil.getUserInfo().getWxCard()).contains("/files/oss/5/"), 3_000));
        // contentEquals compares the CharSequence directly, without converting it to a String.
        assertTrue(app.runUntil(() -> "修改".contentEquals(change.getText()), 3_000));
    }

    @Test
    public void anAlbumPickReachesThePageRebuiltMeanwhile() throws Exception {
        assertTrue(app.launchLoggedIn(3, "13900000002", "123456"));
        Activity main = app.current();
        app.click(main.findViewById(R.id.llTeam));
        app.click(MeSteps.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "去上传"));
        assertTrue(app.runUntilScreen(MywxCardActivity.class, 3_000));
        Activity page = app.current();
        MeSteps.putPictureInAlbum();
        app.click(page.findViewById(R.id.llNoCard));
        // The picker is kept so its result intent can be read after the pick.
        assertTrue(app.runUntilScreen(MatisseActivity.class, 3_000));
        Activity picker = app.current();
        // The system takes the card page away while the album shows and builds it anew for the result.
        page.finish();
        // The main screen is passed because the card page has already been finished.
        MeSteps.pickFirstPicture(app, main);
        // A new card page is built through Robolectric's controller and driven to the resumed
        // state, standing in for the page the system rebuilds.
        ActivityController<MywxCardActivity> rebuilt = Robolectric.buildActivity(MywxCardActivity.class).setup();
        // The result is delivered by hand with the picker's request code and result intent,
        // because the finished page cannot receive it.
        rebuilt.get().onActivityResult(Constant.REQUEST_CODE_CHOOSE, Activity.RESULT_OK, shadowOf(picker).getResultIntent());
        assertTrue(app.runUntil(() -> "上传成功～".equals(ShadowToast.getTextOfLatestToast()), 5_000));
        // Tears the rebuilt page down so it does not outlive the test.
        rebuilt.pause().stop().destroy();
    }
}
