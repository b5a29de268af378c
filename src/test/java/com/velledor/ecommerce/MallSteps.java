package com.velledor.ecommerce;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.uuzuche.lib_zxing.activity.CaptureActivity;
import com.velledor.velledor.AppDriver;
import com.velledor.velledor.R;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Steps the mall jobs share: finding a view by its text, and handing a finished screen's result back. */
public final class MallSteps {
    private MallSteps() {
    }

    /** The visible texts of the current screen, joined by " | ". */
    public static String shown(AppDriver app) {
        return String.join(" | ", AppDriver.texts(app.current().getWindow().getDecorView()));
    }

    /** The first visible view under root showing exactly this text, or null. */
    public static TextView text(View root, String text) {
        if (root.getVisibility() != View.VISIBLE) return null;
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString().trim())) return (TextView) root;
        if (root instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) root;
            for (int i = 0; i < g.getChildCount(); i++) {
                TextView t = text(g.getChildAt(i), text);
                if (t != null) return t;
            }
        }
        return null;
    }

    /** Taps the nearest view that listens for clicks around the one showing this text on the current screen. */
    public static void tapText(AppDriver app, String label) throws Exception {
        View v = text(app.current().getWindow().getDecorView(), label);
        while (v != null && !v.hasOnClickListeners()) v = (View) v.getParent();
        app.click(v);
    }

    /** Taps the button with this label on the dialog that is showing. */
    public static void tapDialog(AppDriver app, String label) throws Exception {
        View v = text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), label);
        while (!v.hasOnClickListeners()) v = (View) v.getParent();
        app.click(v);
    }

    /** The visible texts of the dialog that is showing. */
    public static java.util.List<String> dialogTexts() {
        return AppDriver.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView());
    }

    /** On the me tab: lays the service grid out as a shown screen would and taps the cell with this title. */
    public static void tapService(AppDriver app, String title) throws Exception {
        RecyclerView grid = app.current().findViewById(R.id.mRecyclerView);
        grid.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        grid.layout(0, 0, 1080, 2000);
        View cell = text(grid, title);
        while (cell.getId() != R.id.ll_grid) cell = (View) cell.getParent();
        app.click(cell);
    }

    /** Types the pay password on the keypad of the pay-password sheet that is showing. */
    public static void payPassword(AppDriver app, String digits) throws Exception {
        View sheet = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        for (char c : digits.toCharArray()) text(sheet, String.valueOf(c)).performClick();
        app.runUntil(() -> false, 300);
    }

    /**
     * Taps a button that opens the QR scanner and holds the code in front of the camera stand-in; the scanner's
     * answer goes back to the screen that asked.
     */
    public static void scan(AppDriver app, View button, String code) throws Exception {
        Activity caller = app.current();
        button.performClick();
        Intent scanner = null;
        for (int i = 0; i < 300 && scanner == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
            scanner = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        Activity camera = Robolectric.buildActivity(CaptureActivity.class, scanner.putExtra(CaptureActivity.EXTRA_SCANNED_CODE, code)).setup().get();
        returnResult(caller, camera);
        app.runUntil(() -> false, 500);
    }

    /** Gives the caller the result the finished screen set, as the system does when a screen started for a result ends. */
    public static void returnResult(Activity caller, Activity finished) {
        shadowOf(caller).receiveResult(finished.getIntent(), shadowOf(finished).getResultCode(), shadowOf(finished).getResultIntent());
    }
}
