/*
 * Builds a static, non-refreshing page on which the logged-in user asks for a verification code to
 * set a password. makeData appends four rows to the inherited data list: title, hint text, the
 * phone number, and a send button. It returns itself so the caller can start the page. The button
 * requests a code for the stored mobile and area code. An error either sends the user to code
 * login and closes this page, or is shown as a toast.
 */
package com.module.me.page.setpwd;

import com.chad.library.adapter.base.BaseViewHolder;
import com.example.me.R;
import com.velledor.biz_common.bean.UserInfo;
import com.zenvavia.common.base.BaseItem;
import com.zenvavia.common.base.BasePageModel;
import com.zenvavia.common.network.OnRequestCallBack;
import com.zenvavia.common.template.NoRefreshRecyclerStaticActivity;
import com.zenvavia.common.utils.ResourceUtil;
import com.zenvavia.common.utils.ToastUtil;
import com.zenvavia.common.widget.rv.BaseItemModel;
import com.zenvavia.common.widget.rv.multiitem.BaseMultipleItem;
import com.zenvavia.common.widget.rv.multiitem.MyBaseMultipleItemAdapter;
import com.module.commonlogin.http.NetSubscription;
import com.module.commonlogin.page.CodeLoginActivity;
import com.module.commonlogin.util.WaUserUtil;

public class SendPwdCodeModel extends BasePageModel {
    @Override
    public void setAdditionalInfo() {
        // The page template's background is set to white for this model.
        NoRefreshRecyclerStaticActivity.setBackgroundColor(this, R.color.white);
    }

    @Override
    public BasePageModel makeData() {
        // Each call appends to data, so this order is the top-to-bottom order of rows on screen.
        setTtile();
        setTip();
        setMobile();
        setButton();
        return this;
    }



    private void setButton() {
        BaseItem baseItem = new BaseItem();
        baseItem.setDividerHeight(0);
        // Mobile and area code are read once when the row is built and captured by the click
        // handler. Later changes to the stored user info are not seen by this button.
        UserInfo userInfo = WaUserUtil.getUserInfo();
        final  String mobile = userInfo.getMobile();
        final String areaCode = userInfo.getAreaCode();
        baseItem.setSinglebutton(ResourceUtil.getString(R.string.send_verification_code), view ->{
            // CODETYPE_FGPW selects the kind of code requested. The success callback is empty, so
            // a successful send leaves the page unchanged.
            NetSubscription.getAuthcodeSubscription(mobile, NetSubscription.CODETYPE_FGPW, areaCode, new OnRequestCallBack() {
                @Override
                public void onError(int code, String errorMsg) {
                    if (code == 10014) {//10014：跳转短信登录
                        CodeLoginActivity.Companion.start(getActivity(), 4, mobile, false);
                        // finish closes this page after the code-login page is started with the
                        // same mobile, so going back skips it.
                        finish();
                    } else {
                        ToastUtil.toast(errorMsg);
                    }
                }

                @Override
                public void onSuccess(int code, String msg, Object data) {
                }
            });
        });
        BaseMultipleItem button = new BaseMultipleItem();
        baseItem.setShowArrow(false);
        button.setBaseItem(baseItem);
        // Appended last, so the button is the bottom row.
        data.add(button);
    }
    private void setMobile() {

        BaseItem baseitem =new BaseItem();
        baseitem.setType(6);
        baseitem.setHeight(66);
        UserInfo userInfo = WaUserUtil.getUserInfo();
        // Example: area code 44 gives "+44", two spaces, then the encoded mobile.
        String mobile = "+" + userInfo.getAreaCode() + "  " + userInfo.getEncodedMobile();
        baseitem.setCenterTextView(mobile,R.color.color_333333,22.0f);
        baseitem.setDividerHeight(0);
        baseitem.setShowArrow(false);
        BaseMultipleItem baseMultipleItem =new BaseMultipleItem();
        baseMultipleItem.setBaseItem(baseitem);
        data.add(baseMultipleItem);
    }


    private void setTip() {
        String txt = ResourceUtil.getString(R.string.me_verification_msg);
        BaseItemModel baseItemModel = new BaseItemModel(44);
        BaseItem baseitem = baseItemModel.getBaseItem(txt, R.color.color_999999, 16);
        baseitem.setDividerHeight(0);
        baseitem.setShowArrow(false);
        BaseMultipleItem baseMultipleItem = new BaseMultipleItem();
        baseMultipleItem.setBaseItem(baseitem);
        data.add(baseMultipleItem);
    }

    private void setTtile() {
        BaseItem baseitem =new BaseItem();
        baseitem.setDividerHeight(0);
        baseitem.setType(6);
        baseitem.setHeight(50);
        baseitem.setCenterTextView(com.zenvavia.common.utils.ResourceUtil.getString(R.string.password_set), R.color.color_666666, 22.0f);
        baseitem.setShowArrow(false);
        BaseMultipleItem baseMultipleItem =new BaseMultipleItem();
        baseMultipleItem.setBaseItem(baseitem);
        data.add(baseMultipleItem);

    }

    @Override
    public void doRefresh() {

    }

    @Override
    public void setItemClick(MyBaseMultipleItemAdapter<BaseMultipleItem, BaseViewHolder> myBaseMultipleItemAdapter) {

    }

    @Override
    public void makeAsyncDataAndStart() {

    }
}
