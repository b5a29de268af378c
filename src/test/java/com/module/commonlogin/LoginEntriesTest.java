package com.module.commonlogin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.module.commonlogin.bean.Area;
import com.module.commonlogin.page.AgreementDialog;
import com.module.commonlogin.page.LoginMainActivity;
import com.module.commonlogin.page.PhoneAndCodeLoginActivity;
import com.module.commonlogin.page.SelectAreaActivity;
import com.module.commonlogin.page.ToLoginModel;
import com.velledor.biz_common.bean.UserInfo;
import com.velledor.biz_common.util.UserUtil;
import com.zenvavia.common.base.CommonWebViewActivity;
import com.zenvavia.common.bridge.ModuleBridge;
import com.zenvavia.common.component.ComponentHolder;
import com.zenvavia.common.data.DataHolder;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/** J13/J14 and the first-run agreement: login gates, forced re-login, area codes, the other login hosts. */
public class LoginEntriesTest extends LoginTestBase {

    @Test
    public void expiredTokenClearsTheUserAndBackGoesToTheMainPage() throws Exception {
        open(LoginMainActivity.class, new Intent(app, LoginMainActivity.class));
        new ToLoginModel().toClearLogin();
        assertNull(shadowOf(app).getNextStartedActivity());

        UserInfo user = new UserInfo();
        user.setId("1");
        user.setUserToken("t1");
        UserUtil.saveUserInfo(user);
        new ToLoginModel().toClearLogin();
        assertFalse(UserUtil.isLogined());
        Intent login = waitForStarted(LoginMainActivity.class);
        assertEquals(-1, login.getIntExtra(LoginMainActivity.Companion.getFROM_FLAG(), 0));

        List<Integer> tabs = new ArrayList<>();
        ModuleBridge.getDefault().setMainBridge((activity, tab) -> tabs.add(tab));
        LoginMainActivity screen = open(LoginMainActivity.class, login);
        screen.onBackPressed();
        assertEquals(1, tabs.size());
        assertEquals(0, (int) tabs.get(0));
    }

    @Test
    public void agreementLinksOpenTheWebPagesAndConfirmIsRemembered() throws Exception {
        Activity host = open(LoginMainActivity.class, new Intent(app, LoginMainActivity.class));
        AgreementDialog dialog = new AgreementDialog(host);
        dialog.show();
        idle();
        TextView content = dialog.findViewById(R.id.tv_dialog_content);
        Spanned text = (Spanned) content.getText();
        ClickableSpan[] links = text.getSpans(0, text.length(), ClickableSpan.class);
        assertEquals(2, links.length);
        assertEquals("用户服务协议", text.subSequence(text.getSpanStart(links[0]), text.getSpanEnd(links[0])).toString());
        assertEquals("隐私政策", text.subSequence(text.getSpanStart(links[1]), text.getSpanEnd(links[1])).toString());
        links[1].onClick(content);
        waitForStarted(CommonWebViewActivity.class);
        assertEquals("http://shop.example/app/privacy", DataHolder.getInstance().retrieve("url"));

        assertFalse(shadowOf(dialog).isCancelable());
        dialog.findViewById(R.id.tv_dialog_confirm).performClick();
        idle();
        assertFalse(dialog.isShowing());
        assertFalse(ComponentHolder.getAppComponent().getSp().getSharedPreferences().getBoolean("isFirstAgreementShow", true));
    }

    @Test
    public void areaListReturnsThePickedCode() throws Exception {
        ActivityController<SelectAreaActivity> controller = Robolectric.buildActivity(SelectAreaActivity.class).setup();
        SelectAreaActivity screen = controller.get();
        RecyclerView list = screen.findViewById(R.id.rl_area);
        waitUntil("area list", () -> list.getAdapter().getItemCount() == 12);
        list.measure(0, 0);
        list.layout(0, 0, 480, 2000);
        TextView header = findText(list, app.getString(R.string.common));
        assertTrue(header != null);
        ((android.view.View) findText(list, "中国香港").getParent()).performClick();
        idle();
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        Area area = shadowOf(screen).getResultIntent().getParcelableExtra(SelectAreaActivity.SELECT_AREA);
        assertEquals("852", area.getNumber());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void phoneAndCodeHostReportsItsFixedUser() throws Exception {
        open(LoginMainActivity.class, new Intent(app, LoginMainActivity.class));
        PhoneAndCodeLoginActivity.start();
        PhoneAndCodeLoginActivity screen = openStarted(PhoneAndCodeLoginActivity.class);
        screen.findViewById(R.id.btn_login).performClick();
        assertEquals("34", ((UserInfo) registers.get(0)).getId());
    }
}
