/*
 * Two tests of the invite screen, opened from the me tab's service grid. For 13900000001 it shows
 * three poster tabs, and the agent poster's link carries invite code Y0001 with inviteType 3.
 * Sharing to WeChat and saving are checked through the toasts they leave. A user who signed up
 * with that invite code gets only two tabs, and no agent poster view.
 */
package com.module.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;

import com.example.me.R;
import com.module.me.kotlin.page.invite.InviteActivity;
import com.module.me.kotlin.page.invite.Inviteview;
import com.velledor.velledor.AppDriver;

import java.util.Arrays;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** the invite posters of a level-four user carry its invite code; a poster is shared to WeChat and saved. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class InviteJobTest {
    @Rule
    public final AppDriver app = new AppDriver();

    @Test
    public void postersShareAndSave() throws Exception {
        assertTrue(app.launchLoggedIn(3, "13900000001", "123456"));
        MeTabSteps.tapService(app, "邀请好友");
        assertTrue(app.runUntilScreen(InviteActivity.class, 10_000));
        InviteActivity invite = (InviteActivity) app.current();
        assertTrue(AppDriver.texts(invite.findViewById(R.id.tl_3)).containsAll(Arrays.asList("邀请好友", "邀请团长", "邀请代理")));
        Inviteview agent = invite.getInviteThireView();
        // Only the end of the link is checked: the invite code and inviteType 3 of the agent
        // poster.
        assertTrue(agent.getCodeUrl().endsWith("inviteCode=Y0001&inviteType=3"));
        // The poster background arrives later, so the test waits until the image view has a
        // drawable.
        assertTrue(app.runUntil(() -> agent.getMBinding().ivBackground.getDrawable() != null, 10_000));

        app.click(agent.findViewById(R.id.ll_share));
        Dialog share = ShadowDialog.getLatestDialog();
        assertTrue(share.isShowing());
        assertTrue(AppDriver.texts(share.getWindow().getDecorView()).contains("分享给好友"));
        app.click(share.findViewById(com.velledor.lgshare.R.id.ll_share_wechat));
        // The WeChat share ends in a toast that names the platform as WEIXIN.
        assertEquals("WEIXIN", ShadowToast.getTextOfLatestToast());

        app.click(agent.findViewById(R.id.ll_save));
        // Saving the poster is confirmed by the save-succeeded toast.
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void belowCreatorLevelThereIsNoAgentPoster() throws Exception {
        // Signs a new user up on the server, invited with Y0001, so that user can then log in with
        // abc123.
        MeTabSteps.signUpInvited(app.server(), "13900000013", "Y0001");
        assertTrue(app.launchLoggedIn(3, "13900000013", "abc123"));
        MeTabSteps.tapService(app, "邀请好友");
        assertTrue(app.runUntilScreen(InviteActivity.class, 10_000));
        InviteActivity invite = (InviteActivity) app.current();
        assertEquals(Arrays.asList("邀请好友", "邀请团长"), AppDriver.texts(invite.findViewById(R.id.tl_3)));
        // With no agent tab, getInviteThireView returns null.
        assertEquals(null, invite.getInviteThireView());
        assertTrue(app.runUntil(() -> invite.getInviteSecondView().getMBinding().ivBackground.getDrawable() != null, 10_000));
    }
}
