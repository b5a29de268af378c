package com.module.me.page;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.me.R;
import com.module.me.MeTestApp;
import com.module.me.kotlin.page.pay_password.SetPayPasswordActivity;
import com.module.me.page.setname.SetNameActivity;
import com.zenvavia.common.widget.TitleView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowToast;

/** Settings: the nickname and pay password checks before anything is sent. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class SettingChecksTest {
    @Before
    public void setUp() {
        MeTestApp.start("http://localhost:9");
        MeTestApp.login(4);
    }

    private static void click(View v) {
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void nicknameMustNotBeEmpty() {
        SetNameActivity activity = Robolectric.buildActivity(SetNameActivity.class).setup().get();
        TitleView title = activity.findViewById(R.id.title);
        TextView name = activity.findViewById(R.id.etName);
        assertEquals("联创小王", name.getText().toString());
        assertTrue(title.getBinding().tvMenuRight.isEnabled());

        name.setText("");
        assertFalse(title.getBinding().tvMenuRight.isEnabled());
        assertEquals("请输入昵称~", ShadowToast.getTextOfLatestToast());

        name.setText("   ");
        assertTrue(title.getBinding().tvMenuRight.isEnabled());
        click(title.getBinding().tvMenuRight);
        assertTrue(activity.isFinishing());
        assertNotEquals("修改成功", ShadowToast.getTextOfLatestToast());
    }

    private static void typeKeys(ViewGroup keys, String digits) {
        for (char c : digits.toCharArray()) {
            for (int i = 0; i < keys.getChildCount(); i++) {
                View row = keys.getChildAt(i);
                for (int j = 0; row instanceof ViewGroup && j < ((ViewGroup) row).getChildCount(); j++) {
                    View key = ((ViewGroup) row).getChildAt(j);
                    if (key instanceof TextView && ((TextView) key).getText().toString().equals(String.valueOf(c))) click(key);
                }
            }
        }
    }

    private static void deleteKey(ViewGroup keys) {
        ViewGroup lastRow = (ViewGroup) keys.getChildAt(keys.getChildCount() - 1);
        for (int j = 0; j < lastRow.getChildCount(); j++)
            if (lastRow.getChildAt(j) instanceof ImageView) click(lastRow.getChildAt(j));
    }

    @Test
    public void payPasswordNeedsSixDigits() {
        Intent intent = new Intent().putExtra("type", SetPayPasswordActivity.Companion.getSET_PAY_PWD());
        SetPayPasswordActivity activity = Robolectric.buildActivity(SetPayPasswordActivity.class, intent).setup().get();
        ViewGroup keys = activity.findViewById(com.velledor.ecommerce.R.id.keyboard);

        typeKeys(keys, "123");
        click(activity.findViewById(R.id.btnNext));
        assertEquals("请输入6位数字的支付密码", ShadowToast.getTextOfLatestToast());

        ShadowToast.reset();
        typeKeys(keys, "456");
        deleteKey(keys);
        click(activity.findViewById(R.id.btnNext));
        assertEquals("请输入6位数字的支付密码", ShadowToast.getTextOfLatestToast());

        ShadowToast.reset();
        typeKeys(keys, "6");
        click(activity.findViewById(R.id.btnNext));
        assertNotEquals("请输入6位数字的支付密码", ShadowToast.getTextOfLatestToast());
    }
}
