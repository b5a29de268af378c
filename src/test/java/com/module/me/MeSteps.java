package com.module.me;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.uuzuche.lib_zxing.activity.CaptureActivity;
import com.velledor.velledor.AppDriver;
import com.velledor.velledor.R;
import com.zhihu.matisse.MatisseActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Steps on the me tab for the job tests: the service grid, a picture picked in the album, a result handed back. */
public final class MeSteps {
    private MeSteps() {
    }

    public static View find(View root, String text) {
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) return root;
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            View v = find(((ViewGroup) root).getChildAt(i), text);
            if (v != null) return v;
        }
        return null;
    }

    /** Taps the nearest view that listens for clicks at or around the one showing this text on the current screen. */
    public static void tapText(AppDriver app, String text) throws Exception {
        tap(app, find(app.current().getWindow().getDecorView(), text));
    }

    /** Taps the nearest view that listens for clicks at or around this one. */
    public static void tap(AppDriver app, View v) throws Exception {
        while (!v.hasOnClickListeners()) v = (View) v.getParent();
        app.click(v);
    }

    /** On the action sheet that is showing (or about to show): taps the item with this text. */
    public static void tapSheetItem(AppDriver app, String text) throws Exception {
        ListView[] list = new ListView[1];
        int[] at = new int[1];
        app.runUntil(() -> {
            for (Dialog d : ShadowDialog.getShownDialogs()) {
                list[0] = d.isShowing() ? findClass(d.getWindow().getDecorView(), ListView.class) : null;
                for (at[0] = 0; list[0] != null && at[0] < list[0].getAdapter().getCount(); at[0]++)
                    if (text.equals(String.valueOf(list[0].getAdapter().getItem(at[0])))) return true;
            }
            return false;
        }, 3_000);
        list[0].performItemClick(null, at[0], at[0]);
        app.runUntil(() -> false, 300);
    }

    /** On the me tab: taps the service grid cell with this title. */
    public static void openService(AppDriver app, String title) throws Exception {
        RecyclerView grid = app.current().findViewById(R.id.mRecyclerView);
        grid.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        grid.layout(0, 0, 1080, 1920);
        app.click((View) find(grid, title).getParent());
    }

    /** Puts one JPEG picture into the phone's album (MediaStore), as the picker lists it. */
    public static void putPictureInAlbum() throws Exception {
        Gallery.fill(RuntimeEnvironment.getApplication().getCacheDir(), 1);
    }

    /** In the album the app opened: ticks the first picture and taps "use"; the pick goes back to the screen that asked. */
    public static void pickFirstPicture(AppDriver app, Activity caller) throws Exception {
        app.runUntilScreen(MatisseActivity.class, 3_000);
        Activity picker = app.current();
        RecyclerView grid = findClass(picker.getWindow().getDecorView(), RecyclerView.class);
        grid.getChildAt(0).performClick();
        app.runUntil(() -> false, 200);
        find(picker.getWindow().getDecorView(), "使用(1/1)").performClick();
        app.runUntil(() -> app.current() == caller, 3_000);
    }

    /** Taps a button that opens the QR scanner with this code in front of the camera stand-in; its answer goes back to the caller. */
    public static void scan(AppDriver app, View button, String code) throws Exception {
        Activity caller = app.current();
        button.performClick();
        Intent scanner = null;
        for (int i = 0; i < 300 && scanner == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
            scanner = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        returnResult(caller, Robolectric.buildActivity(CaptureActivity.class, scanner.putExtra(CaptureActivity.EXTRA_SCANNED_CODE, code)).setup().get());
        app.runUntil(() -> false, 300);
    }

    /** Gives the caller the result the finished screen set, as the system does for a screen started for a result. */
    private static void returnResult(Activity caller, Activity finished) {
        shadowOf(caller).receiveResult(finished.getIntent(), shadowOf(finished).getResultCode(), shadowOf(finished).getResultIntent());
    }

    /** The first view under root of this class, or null. */
    public static <T extends View> T findClass(View root, Class<T> type) {
        if (type.isInstance(root)) return type.cast(root);
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            T v = findClass(((ViewGroup) root).getChildAt(i), type);
            if (v != null) return v;
        }
        return null;
    }
}
