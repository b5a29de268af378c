/*
 * Shows a call-confirmation popup whose title view holds the service phone number from UserUtil,
 * and on confirm requests the CALL_PHONE runtime permission before dialing. bindEvent routes both
 * buttons to this onClick and fills the number once, at construction. callPhone later reads the
 * number back from that same TextView, so whatever text is displayed is what gets dialed.
 */
package com.velledor.biz_common.dialog;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.widget.TextView;

import com.velledor.biz_common.R;
import com.velledor.biz_common.util.UserUtil;
import com.zenvavia.common.utils.ResourceUtil;
import com.zenvavia.common.utils.ToastUtil;
import com.yanzhenjie.permission.AndPermission;

import razerdp.basepopup.BasePopupWindow;

public class CallPopup extends BasePopupWindow implements View.OnClickListener {

    private TextView mPhone;

    public CallPopup(Context context) {
        super(context);
        bindEvent();
    }

    private void bindEvent() {
        findViewById(R.id.tv_cancel).setOnClickListener(this);
        findViewById(R.id.tv_ok).setOnClickListener(this);
        mPhone = findViewById(R.id.tv_title);
        String serverPhone = UserUtil.getServerPhone();
        // With an empty stored number the layout's own text in tv_title is left in place, and that
        // text is what the confirm path would dial.
        if (!TextUtils.isEmpty(serverPhone)) {
            mPhone.setText(serverPhone);
        }
    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.pop_call);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_ok) {
            AndPermission.with(getContext())
                    .runtime()
                    .permission(Manifest.permission.CALL_PHONE)
                    .onGranted(data -> {
                        callPhone(mPhone.getText().toString().trim());
                    }).onDenied(data -> {
                ToastUtil.toast(
                        ResourceUtil.getString(R.string.open_tel_permissions));
            }).start();
            // dismiss() does not wait for the permission result; the granted and denied callbacks
            // still use the kept mPhone view and context.
            dismiss();
        } else {
            dismiss();
        }
    }

    public void callPhone(String phone) {
        // ACTION_CALL places the call directly without a dialer confirmation, which is why the
        // CALL_PHONE permission is requested before this method runs.
        Intent intent = new Intent(Intent.ACTION_CALL);
        Uri data = Uri.parse("tel:" + phone);
        intent.setData(data);
        getContext().startActivity(intent);
    }

    @Override
    protected Animation onCreateShowAnimation() {
        return getDefaultScaleAnimation();
    }

    @Override
    protected Animation onCreateDismissAnimation() {
        return getDefaultScaleAnimation(false);
    }
}
