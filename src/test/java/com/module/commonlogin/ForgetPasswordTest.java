package com.module.commonlogin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.module.commonlogin.http.NetSubscription;
import com.module.commonlogin.page.ForgetPwdActivity;
import com.module.commonlogin.page.SetPwdActivity;
import com.zenvavia.common.event.RxBusHelper;
import com.zenvavia.common.event.SetPwdEvent;
import com.zenvavia.common.network.OnRequestCallBack;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

/** J11: forgot password → code (type 4) → new password, which then logs in. */
public class ForgetPasswordTest extends LoginTestBase {

    private ForgetPwdActivity openForget(String phone) {
        return open(ForgetPwdActivity.class, new Intent(app, ForgetPwdActivity.class).putExtra("phoneNumber", phone));
    }

    @Test
    public void nextNeedsPhoneAndCodeAndCodeNeedsAPhone() throws Exception {
        ForgetPwdActivity screen = openForget("");
        View next = screen.findViewById(R.id.btn_next);
        assertFalse(next.isEnabled());
        ((EditText) screen.findViewById(R.id.et_code)).setText("123456");
        assertFalse(next.isEnabled());
        ((EditText) screen.findViewById(R.id.et_phone)).setText(" ");
        assertTrue(next.isEnabled());
        screen.findViewById(R.id.tv_resend_code).performClick();
        waitForToast(app.getString(R.string.input_phone));
    }

    @Test
    public void newPasswordReplacesTheOldOne() throws Exception {
        List<Object> events = new ArrayList<>();
        CompositeDisposable disposables = new CompositeDisposable();
        RxBusHelper.doOnMainThread(SetPwdEvent.class, disposables, new RxBusHelper.OnEventListener<SetPwdEvent>() {
            @Override
            public void onEvent(SetPwdEvent event) {
                events.add(event);
            }

            @Override
            public void onError(Throwable e) {
            }
        });

        ForgetPwdActivity screen = openForget(USER_PHONE);
        assertEquals(USER_PHONE, ((EditText) screen.findViewById(R.id.et_phone)).getText().toString());
        screen.findViewById(R.id.tv_resend_code).performClick();
        waitUntil("countdown", () -> screen.findViewById(R.id.tv_countdown).getVisibility() == View.VISIBLE);
        assertShown(screen.findViewById(R.id.tv_resend_code), false);
        ((EditText) screen.findViewById(R.id.et_code)).setText(sentCode(USER_PHONE));
        screen.findViewById(R.id.btn_next).performClick();

        Intent intent = waitForStarted(SetPwdActivity.class);
        assertEquals(4, intent.getIntExtra("type", 0));
        assertTrue(screen.isFinishing());
        SetPwdActivity setPwd = open(SetPwdActivity.class, intent);
        ((EditText) setPwd.findViewById(R.id.et_pwd)).setText("654321");
        setPwd.findViewById(R.id.btn_login).performClick();
        waitUntil("password saved", setPwd::isFinishing);
        assertEquals(1, events.size());
        disposables.dispose();

        String[] result = new String[1];
        NetSubscription.getPwdLoginSubscription(USER_PHONE, "654321", new OnRequestCallBack<Object>() {
            @Override
            public void onSuccess(int code, String msg, Object response) {
                result[0] = "ok";
            }

            @Override
            public void onError(int code, String msg) {
                result[0] = msg;
            }
        });
        waitUntil("login with the new password", () -> result[0] != null);
        assertEquals("ok", result[0]);
    }
}
