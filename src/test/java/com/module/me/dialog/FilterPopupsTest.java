/*
 * Builds each filter popup of the assets list in a bare activity, fills its inputs and presses its
 * buttons, recording what the popup hands to its listener. The helpers clear the shared picked
 * list, run one popup and return a copy, so an empty result means the listener was never called.
 * The tests cover how user input is classified, a one-day time range, and how chosen, unchosen and
 * reset types are reported.
 */
package com.module.me.dialog;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import com.example.me.R;
import com.zenvavia.common.component.AppComponent;
import com.zenvavia.common.component.ComponentHolder;
import com.module.me.bean.ScreenType;
import com.module.me.interf.OnTimeSelectListener;
import com.module.me.interf.OnTypeSelectListener;
import com.module.me.interf.OnUserSelectListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowToast;

/** The filters of the assets list: user search, time range, statistic and income types. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class FilterPopupsTest {
    private Activity activity;
    /**
     * Filled by whichever listener the current helper installed; each helper clears it first.
     */
    private final List<Object> picked = new ArrayList<>();

    @Before
    public void setUp() {
        // No app start runs here, so the component holder is set by hand before the host activity
        // is built.
        ComponentHolder.setAppComponent(new AppComponent(RuntimeEnvironment.getApplication()));
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    private void click(android.view.View v) {
        v.performClick();
        // In paused looper mode posted work waits in the queue, so the looper is idled after each
        // click.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private List<Object> searchUser(String input) {
        picked.clear();
        ScreenUserPopup popup = new ScreenUserPopup(activity, null, null);
        popup.setOnUserSelectListener(new OnUserSelectListener() {
            @Override
            public void onUserSelect(String mobile, String inviteCode, boolean isReset) {
                picked.addAll(Arrays.asList(mobile, inviteCode, isReset));
            }
        });
        ((EditText) popup.findViewById(R.id.etUser)).setText(input);
        click(popup.findViewById(R.id.btnConfirm));
        // A copy is returned so the next helper's clear does not change it.
        return new ArrayList<>(picked);
    }

    @Test
    public void userSearchTellsMobileFromMemberCode() {
        // Spaces are trimmed. An 11-digit mobile fills the first slot, a member code the second
        // and blank input neither, and none of these resets.
        assertEquals(Arrays.asList("13900000001", null, false), searchUser(" 13900000001 "));
        assertEquals(Arrays.asList(null, "Y0001", false), searchUser("Y0001"));
        assertEquals(Arrays.asList(null, null, false), searchUser("   "));
        // Input that is neither a mobile nor a member code never reaches the listener and shows a
        // toast instead.
        assertEquals(Arrays.asList(), searchUser("12345"));
        assertEquals("手机号或会员码输入有误", ShadowToast.getTextOfLatestToast());
    }

    private List<Object> pickRange(String start, String end, int button) {
        picked.clear();
        TimePickerPopup popup = new TimePickerPopup(activity, start, end, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(String selectStartDate, String selectEndDate) {
                picked.addAll(Arrays.asList(selectStartDate, selectEndDate));
            }
        });
        ((TextView) popup.findViewById(R.id.tvStarTime)).setText(start);
        ((TextView) popup.findViewById(R.id.tvEndTime)).setText(end);
        // The texts are set on the views as well as passed to the constructor, and button chooses
        // which one is pressed.
        click(popup.findViewById(button));
        return new ArrayList<>(picked);
    }

    @Test
    public void timeRangeMayStartAndEndOnOneDay() {
        // Equal start and end dates are accepted and passed through unchanged.
        assertEquals(Arrays.asList("2026-12-01", "2026-12-01"), pickRange("2026-12-01", "2026-12-01", R.id.btnSubmit));
    }

    private List<Object> submitTypes(ArrayList<ScreenType> stat, ArrayList<ScreenType> income, boolean reset) {
        picked.clear();
        ScreenTypePopup popup = new ScreenTypePopup(activity, stat, income);
        popup.setOnTypeSelectListener(new OnTypeSelectListener() {
            @Override
            public void onTypeSelect(Integer statType, ArrayList<ScreenType> screenTypeList, boolean isReset) {
                // The list is recorded by its size, or null when none was sent.
                picked.addAll(Arrays.asList(statType, screenTypeList == null ? null : screenTypeList.size(), isReset));
            }
        });
        if (reset) click(popup.findViewById(R.id.btnReset));
        click(popup.findViewById(R.id.btnSubmit));
        return new ArrayList<>(picked);
    }

    /**
     * Builds three entries. Stat lists carry i in the second slot and null in the first, and
     * income lists carry i + 1 in the first. Only index selected is marked, so -1 marks none.
     */
    private static ArrayList<ScreenType> types(boolean stat, int selected) {
        ArrayList<ScreenType> list = new ArrayList<>();
        for (int i = 0; i < 3; i++)
            list.add(new ScreenType(stat ? null : i + 1, stat ? i : null, "t" + i, i == selected));
        return list;
    }

    @Test
    public void typeFilterSendsTheChosenTypesOrNull() {
        // Nothing selected gives a null statType and a null list.
        assertEquals(Arrays.asList(null, null, false), submitTypes(types(true, -1), types(false, -1), false));
        // With stat index 1 marked the statType is 1, and income index 2 marked gives a list of
        // one.
        assertEquals(Arrays.asList(1, 1, false), submitTypes(types(true, 1), types(false, 2), false));
        // Reset before submit drops both choices and sets isReset.
        assertEquals(Arrays.asList(null, null, true), submitTypes(types(true, 1), types(false, 2), true));
    }
}
