package com.velledor.ecommerce;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.uuzuche.lib_zxing.activity.CaptureActivity;
import com.velledor.velledor.AppDriver;
import com.velledor.velledor.R;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Finding what a user sees on the mall screens (texts, list rows, hosted fragments), and steps shared by the mall jobs. */
final class MallSteps {
    private MallSteps() {
    }

    static boolean shows(View root, String text) {
        return AppDriver.texts(root).contains(text);
    }

    /** The first visible text view showing exactly this text, or null. */
    static TextView text(View root, String text) {
        if (root.getVisibility() != View.VISIBLE) return null;
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) return (TextView) root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = text(((ViewGroup) root).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The first view with this id that shows the text, or null. */
    static View withText(View root, int id, String text) {
        if (root.getId() == id && shows(root, text)) return root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = withText(((ViewGroup) root).getChildAt(i), id, text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The row of a list that shows the text, or null. */
    static View row(ViewGroup list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) if (shows(list.getChildAt(i), text)) return list.getChildAt(i);
        return null;
    }

    static <T extends Fragment> T fragment(Activity activity, Class<T> type) {
        for (Fragment f : ((FragmentActivity) activity).getSupportFragmentManager().getFragments()) if (type.isInstance(f)) return type.cast(f);
        return null;
    }

    static View decor(Activity activity) {
        return activity.getWindow().getDecorView();
    }

    /** The visible texts of the current screen, joined by " | ". */
    static String shown(AppDriver app) {
        return String.join(" | ", AppDriver.texts(app.current().getWindow().getDecorView()));
    }

    /** Taps the nearest view that listens for clicks around the one showing this text on the current screen. */
    static void tapText(AppDriver app, String label) throws Exception {
        View v = text(app.current().getWindow().getDecorView(), label);
        while (v != null && !v.hasOnClickListeners()) v = (View) v.getParent();
        app.click(v);
    }

    /** Taps the button with this label on the dialog that is showing. */
    static void tapDialog(AppDriver app, String label) throws Exception {
        View v = text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), label);
        while (!v.hasOnClickListeners()) v = (View) v.getParent();
        app.click(v);
    }

    /** The visible texts of the dialog that is showing. */
    static java.util.List<String> dialogTexts() {
        return AppDriver.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView());
    }

    /** On the me tab: lays the service grid out as a shown screen would and taps the cell with this title. */
    static void tapService(AppDriver app, String title) throws Exception {
        RecyclerView grid = app.current().findViewById(R.id.mRecyclerView);
        grid.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        grid.layout(0, 0, 1080, 2000);
        View cell = text(grid, title);
        while (cell.getId() != R.id.ll_grid) cell = (View) cell.getParent();
        app.click(cell);
    }

    /** Types the pay password on the keypad of the pay-password sheet that is showing. */
    static void payPassword(AppDriver app, String digits) throws Exception {
        View sheet = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        for (char c : digits.toCharArray()) text(sheet, String.valueOf(c)).performClick();
        app.runUntil(() -> false, 300);
    }

    /** Taps a button that opens the QR scanner and holds this code in front of the camera stand-in. */
    static void scan(AppDriver app, View button, String code) throws Exception {
        button.performClick();
        Intent scanner = null;
        for (int i = 0; i < 300 && scanner == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
            scanner = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
        }
        scanner.putExtra(CaptureActivity.EXTRA_SCANNED_CODE, code);
        app.runUntil(() -> false, 500);
    }
}
