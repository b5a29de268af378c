/*
 * Walks the address book reached from the me tab's settings. The test adds an address first
 * without a phone, then two valid ones, edits the second through the region wheel picker, makes it
 * the default and deletes the first. Every save goes through save, which fills the form, sets the
 * third wheel, confirms, taps the title's right menu and waits until the list activity held in
 * list shows the row with the new detail. Rows are found by name in the recycler, and list must be
 * assigned before save runs because save waits on it.
 */
package com.velledor.ecommerce;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.contrarywind.view.WheelView;
import com.module.me.page.setting.SettingActivity;
import com.velledor.ecommerce.page.address.AddressActivity;
import com.velledor.ecommerce.page.address.AddressEditActivity;
import com.velledor.velledor.AppDriver;
import com.zenvavia.common.widget.TitleView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * from the me tab's settings the user adds addresses (one first without a phone, which is refused), edits one
 * with the region picker, makes the other the default and deletes one; the list shows what the stand-in keeps.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class AddressJobTest {
    @Rule
    public final AppDriver app = new AppDriver();

    /**
     * The list activity captured once after navigation; save, row and address all read from it.
     */
    private Activity list;

    /**
     * Collects every WheelView under v depth-first in child order, so index 2 is the third wheel
     * found in the picker.
     */
    private static void wheels(View v, List<WheelView> out) {
        if (v instanceof WheelView) out.add((WheelView) v);
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) wheels(((ViewGroup) v).getChildAt(i), out);
    }

    /** On the edit page: fills the fields, picks the region's area at this index, saves and reloads the list. */
    private void save(String name, String phone, int area, String detail) throws Exception {
        Activity edit = app.current();
        ((EditText) edit.findViewById(R.id.etName)).setText(name);
        ((EditText) edit.findViewById(R.id.etPhone)).setText(phone);
        ((EditText) edit.findViewById(R.id.etAddress)).setText(detail);
        app.click(edit.findViewById(R.id.etAddressRegion));
        // Waits for the picker's confirm text in the window decor before looking for wheels.
        assertTrue(app.runUntil(() -> MallSteps.text(MallSteps.decor(edit), "确定") != null, 5_000));
        List<WheelView> wheels = new ArrayList<>();
        wheels(MallSteps.decor(edit), wheels);
        // Only the third wheel is moved and the first two stay on their first entries; area 0 and
        // area 2 give the two district texts asserted in the test.
        wheels.get(2).setCurrentItem(area);
        app.click(MallSteps.text(MallSteps.decor(edit), "确定"));
        app.click(((TitleView) edit.findViewById(R.id.mTitle)).getBinding().tvMenuRight);
        assertTrue(app.runUntil(() -> app.current() == list, 5_000));
        // Matching the trailing detail matters when editing, because the row already exists with
        // its old detail before the list reloads.
        assertTrue(app.runUntil(() -> row(name) != null && address(name).endsWith(" " + detail), 5_000));
    }

    private String address(String name) {
        return ((TextView) row(name).findViewById(R.id.tv_address)).getText().toString();
    }

    private View row(String name) {
        return MallSteps.row(list.findViewById(R.id.mRv), name);
    }

    @Test
    public void addressesAreAddedEditedMadeDefaultAndDeleted() throws Exception {
        assertTrue(app.launchLoggedIn(3, "13900000001", "123456"));
        app.click(app.current().findViewById(com.velledor.velledor.R.id.imgSet));
        assertTrue(app.runUntilScreen(SettingActivity.class, 3_000));
        app.click(app.current().findViewById(com.velledor.velledor.R.id.ll_address));
        assertTrue(app.runUntilScreen(AddressActivity.class, 3_000));
        list = app.current();

        app.click(list.findViewById(R.id.addAddress));
        assertTrue(app.runUntilScreen(AddressEditActivity.class, 3_000));
        Activity edit = app.current();
        ((EditText) edit.findViewById(R.id.etName)).setText("张三");
        ((EditText) edit.findViewById(R.id.etAddress)).setText("长安街1号");
        app.click(((TitleView) edit.findViewById(R.id.mTitle)).getBinding().tvMenuRight);
        // Saving without a phone is refused with a toast, and the same edit page is then filled in
        // again by save.
        assertEquals("手机号不能为空", ShadowToast.getTextOfLatestToast());
        save("张三", "13800138000", 0, "长安街1号");
        assertEquals("北京市 北京市东城区 长安街1号", address("张三"));

        app.click(list.findViewById(R.id.addAddress));
        assertTrue(app.runUntilScreen(AddressEditActivity.class, 3_000));
        save("李四", "13900139000", 1, "建国路2号");

        app.click(row("李四").findViewById(R.id.ll_edit));
        assertTrue(app.runUntilScreen(AddressEditActivity.class, 3_000));
        // The edit page opens prefilled with the stored phone.
        assertEquals("13900139000", ((EditText) app.current().findViewById(R.id.etPhone)).getText().toString());
        save("李四", "13900139000", 2, "中关村8号");
        assertEquals("北京市 北京市海淀区 中关村8号", address("李四"));
        // The first address stays checked as the default after the second one is edited.
        assertTrue(((CheckBox) row("张三").findViewById(R.id.cb_address)).isChecked());

        app.click(row("李四").findViewById(R.id.ll_address));
        // Tapping the second row and then the title's right menu makes it the default; the wait is
        // on the first row's box clearing.
        app.click(((TitleView) list.findViewById(R.id.mTitle)).getBinding().tvMenuRight);
        assertTrue(app.runUntil(() -> !((CheckBox) row("张三").findViewById(R.id.cb_address)).isChecked(), 5_000));
        assertTrue(((CheckBox) row("李四").findViewById(R.id.cb_address)).isChecked());

        app.click(row("张三").findViewById(R.id.btn_delete));
        Dialog confirm = ShadowDialog.getLatestDialog();
        // Deleting asks for confirmation in a dialog, and only its confirm button removes the row.
        assertTrue(MallSteps.shows(confirm.getWindow().getDecorView(), "确定删除该地址吗？"));
        app.click(MallSteps.text(confirm.getWindow().getDecorView(), "确定"));
        assertTrue(app.runUntil(() -> row("张三") == null, 5_000));
        assertFalse(row("李四") == null);
    }
}
