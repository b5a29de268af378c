/*
 * A single test of the feedback screen. Submitting with no text is refused, then two of three
 * gallery pictures are picked in the Matisse album and sent along with text. Gallery.fill puts
 * three JPEGs behind MediaStore so the album has something to list, in a temporary folder that
 * JUnit deletes after the test. The picture list is the adapter data of rv_to_report, where the
 * string "photo" marks the add-picture cell.
 */
package com.module.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.me.R;
import com.module.me.page.feedback.FeedBackActivity;
import com.velledor.velledor.AppDriver;
import com.zhihu.matisse.MatisseActivity;

import java.util.Arrays;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowToast;

/** feedback asks for text first, then sends it with two pictures picked from the gallery and uploaded. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class FeedbackJobTest {
    @Rule
    public final AppDriver app = new AppDriver();
    @Rule
    public final TemporaryFolder dir = new TemporaryFolder();

    @Test
    public void emptyFeedbackIsRefusedThenTextAndPicturesAreSent() throws Exception {
        Gallery.fill(dir.getRoot(), 3);
        assertTrue(app.launchLoggedIn(3, "13900000001", "123456"));
        Activity main = app.current();
        MeTabSteps.tapService(app, "意见反馈");
        assertTrue(app.runUntilScreen(FeedBackActivity.class, 10_000));
        Activity feedback = app.current();
        // Submitting before any text is typed shows the enter-content toast and stays on the
        // screen.
        app.click(feedback.findViewById(R.id.btnSubmit));
        assertEquals("请输入反馈内容", ShadowToast.getTextOfLatestToast());

        // Laying out the picture grid first gives it child views that can be clicked.
        RecyclerView pictures = MeTabSteps.laidOut(feedback.findViewById(R.id.rv_to_report));
        app.click(pictures.getChildAt(0));
        assertTrue(app.runUntilScreen(MatisseActivity.class, 10_000));
        Activity picker = app.current();
        // The picker's layout is walked by position: child 1 is the album grid, and the third
        // child of child 0 confirms the choice.
        ViewGroup root = (ViewGroup) ((ViewGroup) picker.findViewById(android.R.id.content)).getChildAt(0);
        RecyclerView album = MeTabSteps.laidOut((RecyclerView) root.getChildAt(1));
        // Pictures 0 and 2 are ticked, leaving the middle one out.
        app.click(album.getChildAt(0));
        app.click(album.getChildAt(2));
        app.click(((ViewGroup) root.getChildAt(0)).getChildAt(2));
        assertTrue(app.runUntil(() -> app.current() == feedback, 2_000));
        // The condition never holds, so the app simply runs for 500 ms while the picked pictures
        // reach the adapter.
        app.runUntil(() -> false, 500);
        // The two picked entries come first, and the "photo" add cell stays last.
        assertEquals(Arrays.asList(true, true, false), Arrays.asList(
                !"photo".equals(item(pictures, 0)), !"photo".equals(item(pictures, 1)), !"photo".equals(item(pictures, 2))));

        ((EditText) feedback.findViewById(R.id.ed_content)).setText("订单页加载有点慢，希望优化。");
        // Lets 750 ms of wall-clock time pass after the first submit tap before the second one.
        Thread.sleep(750);
        app.click(feedback.findViewById(R.id.btnSubmit));
        assertTrue(app.runUntil(() -> app.current() == main, 10_000));
        assertEquals("感谢您的反馈", ShadowToast.getTextOfLatestToast());
        // Neither the upload-failed toast nor the compression-error toast may have shown at any
        // point.
        assertFalse(ShadowToast.showedToast("上传失败～") || ShadowToast.showedToast("压缩异常～"));
    }

    /**
     * Returns the adapter's data item at this position, which for the add cell is the string
     * "photo".
     */
    private static Object item(RecyclerView rv, int i) {
        return ((BaseQuickAdapter<?, ?>) rv.getAdapter()).getData().get(i);
    }
}
