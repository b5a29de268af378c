package com.velledor.velledor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.flyco.tablayout.CommonTabLayout;
import com.module.commonlogin.page.LoginMainActivity;
import com.velledor.velledor.page.dynamic.DynamicDetailActivity;
import com.velledor.velledor.utils.UmPushClickUtil;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowDialog;

/** J07 with J08: a push of type "2" opens its dynamic; a logged-in user comments on it and likes it. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class DynamicTest {
    @Rule
    public final AppDriver app = new AppDriver();

    @Test
    public void pushOpensTheDynamicWhereTheUserCommentsAndLikes() throws Exception {
        assertTrue(app.launchToMain());
        Activity main = app.current();
        CommonTabLayout tabs = main.findViewById(R.id.tl_bottom);
        app.click(((ViewGroup) tabs.getChildAt(0)).getChildAt(3));
        assertTrue(app.runUntilScreen(LoginMainActivity.class, 5_000));
        app.passwordLogin("13900000002", "123456");
        assertTrue(app.runUntil(() -> app.current() == main, 10_000));

        UmPushClickUtil.Companion.getInstance().isFirstView(main, "2", "1");
        assertTrue(app.runUntilScreen(DynamicDetailActivity.class, 5_000));
        Activity detail = app.current();
        TextView name = detail.findViewById(R.id.tv_user_name);
        TextView comments = detail.findViewById(R.id.tv_comment_number);
        assertTrue(app.runUntil(() -> name.getText().length() > 0, 10_000));
        int before = Integer.parseInt(comments.getText().toString());

        app.click(detail.findViewById(R.id.tv_comment));
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.et_comment)).setText("好看");
        app.click(dialog.findViewById(R.id.tv_send_comment));
        assertTrue(app.runUntil(() -> comments.getText().toString().equals(String.valueOf(before + 1)), 5_000));
        RecyclerView list = detail.findViewById(R.id.recycler);
        assertEquals(before + 1, list.getAdapter().getItemCount());

        TextView like = detail.findViewById(R.id.tv_like_number);
        int likes = Integer.parseInt(like.getText().toString());
        app.click(like);
        assertTrue(app.runUntil(like::isSelected, 5_000));
        assertEquals(String.valueOf(likes + 1), like.getText().toString());
    }
}
