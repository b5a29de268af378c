/*
 * Opens screens straight from their starters and checks what each shows. The avatar preview
 * carries the stored head image URL in a visible PhotoView, the crash screen shows the text it was
 * started with, and the test screen's long-picture entry opens the picture screen. A second test
 * builds the send-code page anew, recreates it as a rotation does, and checks that its rows are
 * shown again.
 */
package com.module.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;

import com.github.chrisbanes.photoview.PhotoView;
import com.module.me.page.PageManager;
import com.velledor.biz_common.util.UserUtil;
import com.velledor.ecommerce.page.LoadPicActivity;
import com.velledor.velledor.AppDriver;
import com.velledor.velledor.R;
import com.velledor.velledor.page.TestActivity;
import com.zenvavia.common.page.CrashActivity;
import com.zenvavia.common.page.ImagePreviewActivity;
import com.zenvavia.common.template.NoRefreshRecyclerStaticActivity;

import java.util.Arrays;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.LooperMode;

/** the picture preview from the me tab's avatar; the crash, test and long-picture screens opened with what they are given. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class OtherScreensJobTest {
    @Rule
    public final AppDriver app = new AppDriver();

    @Test
    public void screensOpenWithWhatTheyAreGiven() throws Exception {
        assertTrue(app.launchLoggedIn(3, "13900000001", "123456"));
        Activity main = app.current();
        app.click(main.findViewById(R.id.icon_head));
        assertTrue(app.runUntilScreen(ImagePreviewActivity.class, 3_000));
        // The preview gets exactly one URL, the one in the stored user info.
        assertEquals(Arrays.asList(UserUtil.getUserInfo().getHeadImgUrl()), app.current().getIntent().getStringArrayListExtra(ImagePreviewActivity.IMAGE_URL));
        assertTrue(MeSteps.findClass(app.current().getWindow().getDecorView(), PhotoView.class).isShown());
        app.current().finish();
        // The preview is closed so the next screens start from the main activity.
        assertTrue(app.runUntil(() -> app.current() == main, 3_000));

        CrashActivity.Companion.start("java.lang.IllegalStateException: boom");
        assertTrue(app.runUntilScreen(CrashActivity.class, 3_000));
        // The crash text is shown unchanged.
        assertEquals("java.lang.IllegalStateException: boom", ((TextView) app.current().findViewById(R.id.tv_crash)).getText().toString());

        TestActivity.Companion.start();
        assertTrue(app.runUntilScreen(TestActivity.class, 3_000));
        // Waits for the entry to be in the window before tapping it.
        assertTrue(app.runUntil(() -> MeSteps.find(app.current().getWindow().getDecorView(), "长图") != null, 3_000));
        MeSteps.tapText(app, "长图");
        assertTrue(app.runUntilScreen(LoadPicActivity.class, 3_000));
    }

    @Test
    public void sendCodePageShowsItsRowsAgainAfterARotation() throws Exception {
        assertTrue(app.launchLoggedIn(3, "13900000001", "123456"));
        // Starts from the main activity, which must be on top.
        PageManager.startSendPwdCode(app.current());
        assertTrue(app.runUntilScreen(NoRefreshRecyclerStaticActivity.class, 3_000));
        // the driver keeps its controller to itself, so the page is built again from the same start and rotated
        ActivityController<NoRefreshRecyclerStaticActivity> page =
                Robolectric.buildActivity(NoRefreshRecyclerStaticActivity.class, app.current().getIntent()).setup();
        // recreate destroys and rebuilds the activity with its saved state, so the rows must be
        // built again from that state.
        page.recreate();
        // Both texts must show in the rebuilt window within 3_000 ms.
        assertTrue(app.runUntil(() -> MeSteps.find(page.get().getWindow().getDecorView(), "修改登录密码") != null
                && MeSteps.find(page.get().getWindow().getDecorView(), "发送验证码") != null, 3_000));
        // This controller is built here, not by the driver, so the test tears it down itself.
        page.pause().stop().destroy();
    }
}
