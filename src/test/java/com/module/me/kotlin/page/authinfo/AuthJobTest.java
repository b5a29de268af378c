/*
 * Covers two identity flows against the test server. In the authorisation flow, name and WeChat
 * name are typed and submit is refused until the agreement box is ticked; after success, the same
 * settings row opens the certificate page instead of the form. In the real-name flow, the page is
 * started directly, then the submit button state, the ID-number format check and the two photo
 * pickers are checked. The stored buyer record is then confirmed by calling the server's buyer
 * list with the logged-in user's token.
 */
package com.module.me.kotlin.page.authinfo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;

import com.google.gson.JsonObject;
import com.module.me.MeSteps;
import com.module.me.MeTabSteps;
import com.module.me.page.setting.SettingActivity;
import com.velledor.biz_common.page.RealNameAuthActivity;
import com.velledor.biz_common.util.UserUtil;
import com.velledor.velledor.AppDriver;
import com.velledor.velledor.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowToast;

/** the authorisation info from the settings row, its certificate; the real-name page with its ID check and photos. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class AuthJobTest {
    @Rule
    public final AppDriver app = new AppDriver();

    /**
     * Polls up to 5 s because toasts appear after a server answer. It returns false on timeout, so
     * the caller's assertTrue fails there.
     */
    private boolean toast(String text) throws Exception {
        return app.runUntil(() -> text.equals(ShadowToast.getTextOfLatestToast()), 5_000);
    }

    @Test
    public void authInfoIsFilledThenTheCertificateShows() throws Exception {
        assertTrue(app.launchLoggedIn(3, "13900000002", "123456"));
        app.click(app.current().findViewById(R.id.imgSet));
        assertTrue(app.runUntilScreen(SettingActivity.class, 3_000));
        Activity set = app.current();
        app.click(set.findViewById(R.id.ll_auth));
        assertTrue(app.runUntilScreen(AuthInfoActivity.class, 3_000));
        Activity page = app.current();
        ((EditText) page.findViewById(R.id.etName)).setText("李二");
        ((EditText) page.findViewById(R.id.etWxname)).setText("li_two");
        app.click(page.findViewById(R.id.btnSubmit));
        // The first submit, with the box unticked, only shows the agreement toast; the form stays
        // open.
        assertTrue(toast("请先阅读并同意授权协议"));
        ((CheckBox) page.findViewById(R.id.cbAgree)).setChecked(true);
        app.click(page.findViewById(R.id.btnSubmit));
        assertTrue(toast("提交成功"));
        // On success the page closes back to the very same settings instance, not a new one.
        assertTrue(app.runUntil(() -> app.current() == set, 3_000));

        // The same row now opens the certificate page, because the authorisation info exists. A
        // non-null drawable shows the certificate image was loaded.
        app.click(set.findViewById(R.id.ll_auth));
        assertTrue(app.runUntilScreen(AuthImgPageActivity.class, 3_000));
        assertNotNull(((ImageView) app.current().findViewById(R.id.ivAuth)).getDrawable());
    }

    /**
     * Taps the side's label, picks the album option from the sheet, then picks the first picture.
     * MeSteps.putPictureInAlbum must run first, so the album is not empty.
     */
    private void pickIdPhoto(Activity page, String side) throws Exception {
        MeSteps.tapText(app, side);
        MeSteps.tapSheetItem(app, "相册");
        MeSteps.pickFirstPicture(app, page);
    }

    @Test
    public void realNameNeedsAValidIdNumberAndPhotos() throws Exception {
        assertTrue(app.launchLoggedIn(3, "13900000002", "123456"));
        RealNameAuthActivity.Companion.start(true, "1", null, null, null, null, null, null);
        assertTrue(app.runUntilScreen(RealNameAuthActivity.class, 3_000));
        Activity page = app.current();
        ((EditText) page.findViewById(R.id.etIDCard)).setText("11010119900307777");
        assertFalse(page.findViewById(R.id.btnSubmit).isEnabled());
        ((EditText) page.findViewById(R.id.etName)).setText("李二");
        // Once the name is filled the click goes through, but the 17-character number fails the
        // format check. The toast is read without polling, so the check runs before any server
        // call.
        app.click(page.findViewById(R.id.btnSubmit));
        assertEquals("身份证号格式不正确", ShadowToast.getTextOfLatestToast());

        MeSteps.putPictureInAlbum();
        pickIdPhoto(page, "身份证人像面");
        // The clear marker over the front photo becomes visible once that photo is set.
        assertTrue(app.runUntil(() -> page.findViewById(R.id.iv_front_cha).isShown(), 5_000));
        pickIdPhoto(page, "身份证国徽面");
        assertTrue(app.runUntil(() -> page.findViewById(R.id.iv_back_cha).isShown(), 5_000));
        ((EditText) page.findViewById(R.id.etIDCard)).setText("110101199003077774");
        app.click(page.findViewById(R.id.btnSubmit));
        assertTrue(app.runUntil(page::isFinishing, 5_000));

        // Reads the first buyer item from the server to see what was stored. Both image URLs
        // starting with "http" shows the photos were uploaded, not kept as local paths.
        JsonObject buyer = MeTabSteps.call(app.server().baseUrl(), UserUtil.getUserInfo().getUserToken(), "/mall-shop-api/shop/mobile/user/buyer/list")
                .getAsJsonObject("data").getAsJsonArray("items").get(0).getAsJsonObject();
        assertEquals("李二", buyer.get("name").getAsString());
        assertEquals("110101199003077774", buyer.get("cardNo").getAsString());
        assertTrue(buyer.get("frontImgUrl").getAsString().startsWith("http"));
        assertTrue(buyer.get("backImgUrl").getAsString().startsWith("http"));
    }

    @Test
    public void aClearedIdPhotoIsNotSubmitted() throws Exception {
        assertTrue(app.launchLoggedIn(3, "13900000002", "123456"));
        RealNameAuthActivity.Companion.start(true, "1", null, null, null, null, null, null);
        assertTrue(app.runUntilScreen(RealNameAuthActivity.class, 3_000));
        Activity page = app.current();
        ((EditText) page.findViewById(R.id.etName)).setText("李二");
        ((EditText) page.findViewById(R.id.etIDCard)).setText("110101199003077774");
        MeSteps.putPictureInAlbum();
        pickIdPhoto(page, "身份证人像面");
        assertTrue(app.runUntil(() -> page.findViewById(R.id.iv_front_cha).isShown(), 5_000));
        // Tapping the visible marker clears the front photo. Submit still proceeds, and the stored
        // front URL comes back as an empty string.
        app.click(page.findViewById(R.id.iv_front_cha));
        app.click(page.findViewById(R.id.btnSubmit));
        assertTrue(app.runUntil(page::isFinishing, 5_000));
        JsonObject buyer = MeTabSteps.call(app.server().baseUrl(), UserUtil.getUserInfo().getUserToken(), "/mall-shop-api/shop/mobile/user/buyer/list")
                .getAsJsonObject("data").getAsJsonArray("items").get(0).getAsJsonObject();
        assertEquals("", buyer.get("frontImgUrl").getAsString());
    }
}
