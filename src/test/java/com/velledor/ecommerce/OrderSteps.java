package com.velledor.ecommerce;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.velledor.ecommerce.page.address.AddressActivity;
import com.velledor.ecommerce.page.address.AddressEditActivity;
import com.velledor.ecommerce.page.detail.GoodsDetailActivity;
import com.velledor.ecommerce.page.order.OrderPayActivity;
import com.velledor.ecommerce.page.order.OrderSubmitActivity;
import com.velledor.velledor.AppDriver;
import com.zenvavia.common.widget.TitleView;

import org.robolectric.shadows.ShadowDialog;

/** Steps of the buying path as a user takes them, for the order, pay and order-list job tests. */
final class OrderSteps {
    private OrderSteps() {
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** Goods detail → buy now → picks the spec → confirms: on the order form. */
    static Activity buyNow(AppDriver app, String goodsId, String spec) throws Exception {
        return buyNow(app, goodsId, spec, 1);
    }

    /** As above, typing a quantity above one into the number dialog. */
    static Activity buyNow(AppDriver app, String goodsId, String spec, int quantity) throws Exception {
        GoodsDetailActivity.Companion.start(app.current(), goodsId, null);
        app.runUntilScreen(GoodsDetailActivity.class, 5_000);
        Activity detail = app.current();
        app.runUntil(() -> text(detail, R.id.tv_goods_name).length() > 0 && detail.findViewById(R.id.btn_buy_now).isEnabled(), 10_000);
        app.click(detail.findViewById(R.id.btn_buy_now));
        FragmentManager fragments = ((FragmentActivity) detail).getSupportFragmentManager();
        app.runUntil(() -> fragments.findFragmentByTag("SKUDialogFragment") != null && fragments.findFragmentByTag("SKUDialogFragment").getView() != null, 10_000);
        View sku = fragments.findFragmentByTag("SKUDialogFragment").requireView();
        app.click(MallSteps.text(sku, spec));
        if (quantity > 1) {
            app.click(sku.findViewById(R.id.tv_goods_num));
            Dialog number = ShadowDialog.getLatestDialog();
            ((EditText) number.findViewById(R.id.et_goods_num)).setText(String.valueOf(quantity));
            app.click(number.findViewById(R.id.tv_confirm));
        }
        app.click(sku.findViewById(R.id.btn_confirm));
        app.runUntilScreen(OrderSubmitActivity.class, 5_000);
        return app.current();
    }

    /** On the address list: adds an address through the edit screen; the list shows it. */
    static void addAddress(AppDriver app, Activity list, String name, String phone, String detail) throws Exception {
        app.click(list.findViewById(R.id.addAddress));
        app.runUntilScreen(AddressEditActivity.class, 5_000);
        Activity edit = app.current();
        ((EditText) edit.findViewById(R.id.etName)).setText(name);
        ((EditText) edit.findViewById(R.id.etPhone)).setText(phone);
        ((EditText) edit.findViewById(R.id.etAddress)).setText(detail);
        app.click(edit.findViewById(R.id.etAddressRegion));
        app.runUntil(() -> MallSteps.text(edit.getWindow().getDecorView(), "确定") != null, 5_000);
        app.click(MallSteps.text(edit.getWindow().getDecorView(), "确定"));
        app.click(((TitleView) edit.findViewById(R.id.mTitle)).getBinding().tvMenuRight);
        RecyclerView rows = list.findViewById(R.id.mRv);
        app.runUntil(() -> MallSteps.text(rows, name) != null, 5_000);
    }

    /** On the order form: opens the address list, adds the given consignees and picks the last one. */
    static void chooseNewAddresses(AppDriver app, Activity submit, String... names) throws Exception {
        app.click(submit.findViewById(R.id.ll_addrrss_normal));
        app.runUntilScreen(AddressActivity.class, 5_000);
        Activity list = app.current();
        app.runUntil(() -> list.findViewById(R.id.addAddress).isShown(), 5_000);
        for (int i = 0; i < names.length; i++) addAddress(app, list, names[i], "1380013800" + i, "科技园" + (i + 1) + "号");
        app.click(MallSteps.withText(list.findViewById(R.id.mRv), R.id.ll_address, names[names.length - 1]));
        app.click(((TitleView) list.findViewById(R.id.mTitle)).getBinding().tvMenuRight);
        app.runUntil(() -> app.current() == submit, 5_000);
    }

    /** From the start: logged in, buys goods 2 (¥259) to a new address and submits: on the pay screen. */
    static Activity placeOrder(AppDriver app, String phone) throws Exception {
        app.launchLoggedIn(2, phone, "123456");
        Activity submit = buyNow(app, "2", "30ml");
        chooseNewAddresses(app, submit, "张三");
        app.click(submit.findViewById(R.id.btn_order_submit));
        app.runUntilScreen(OrderPayActivity.class, 5_000);
        Activity pay = app.current();
        app.runUntil(() -> text(pay, R.id.tv_order_no).length() > 0, 5_000);
        return pay;
    }

    /** On the pay screen with balance checked: taps pay and keys the password in. */
    static void payByBalance(AppDriver app, Activity pay, String password) throws Exception {
        app.click(pay.findViewById(R.id.btn_Pay));
        app.runUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing(), 5_000);
        Dialog keys = ShadowDialog.getLatestDialog();
        for (char c : password.toCharArray()) app.click(MallSteps.text(keys.getWindow().getDecorView(), String.valueOf(c)));
    }
}
