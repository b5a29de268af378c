/*
 * Screen for phone-number login. start() opens it from whichever activity
 * MyActivityLifecycleCallbacks reports as current. initView wires the login button to build a
 * fixed UserInfo and hand it to LoginModuleManager's register listener, so a tap sends no network
 * request. onActivityResult takes an Area returned by SelectAreaActivity and stores its number in
 * mobileCode, which starts as "86".
 */
package com.module.commonlogin.page;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.velledor.biz_common.bean.UserInfo;
import com.zenvavia.common.base.MyBaseActivity;
import com.zenvavia.common.helper.MyActivityLifecycleCallbacks;
import com.module.commonlogin.LoginModuleManager;
import com.module.commonlogin.R;
import com.module.commonlogin.bean.Area;
import com.module.commonlogin.databinding.ActivityPhoneCodeLoginBinding;
import com.module.commonlogin.http.NetSubscription;

public class PhoneAndCodeLoginActivity extends MyBaseActivity<ActivityPhoneCodeLoginBinding> {

    /**
     * onActivityResult only accepts a result with this request code, so the same value must be
     * passed when SelectAreaActivity is started.
     */
    private static final int REQUEST_AREA_CODE = 1;
    private static final String PHONE_NUMBER = "phoneNumber";

    private int codeType = NetSubscription.LOGINTYPE_CODE;
    private String mobileCode = "86";

    public static void start() {
        Context activity = MyActivityLifecycleCallbacks.getInstance().getCurActivity();
        Intent intent = new Intent(activity, PhoneAndCodeLoginActivity.class);
        // The intent is built with the current activity as its context, so this depends on
        // MyActivityLifecycleCallbacks having a current activity recorded.
        activity.startActivity(intent);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);

        initEditText();

        // 用固定的测试用户直接回调登录成功
        mBinding.btnLogin.setOnClickListener(v->{
            UserInfo userInfo = new UserInfo();
            userInfo.setId("34");
            userInfo.setUsername("13800000000");
            userInfo.setNickname("erweweqw");
            userInfo.setName("王小明");
            userInfo.setIsPassword(1);
            userInfo.setInviteCode("123965");
            userInfo.setUserToken("YOUR_USER_TOKEN");
            userInfo.setHeadImgUrl("https://static.example/head/avatar.jpeg");
            // A register listener must already be set on LoginModuleManager before the tap. It
            // receives code 10000, an empty message and the built user.
            LoginModuleManager.getDefault().getOnRegisterListener().onSuccess(10000,"",userInfo);
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_phone_code_login;
    }

    private void initEditText() {
    }

    private void sendSms() {
        getCode();
    }

    private void getCode() {
    }

    private void checkCode() {
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both the request code and RESULT_OK must match. Backing out of the picker leaves
        // mobileCode unchanged.
        if (requestCode == REQUEST_AREA_CODE && resultCode == Activity.RESULT_OK) {
            Area area = data.getParcelableExtra(SelectAreaActivity.SELECT_AREA);
            // If no Area extra arrives, the previous dialing code, initially "86", is kept.
            if (area != null) {
                mobileCode = area.getNumber();
            }
        }
    }

    private void startCountDown() {
    }

}
