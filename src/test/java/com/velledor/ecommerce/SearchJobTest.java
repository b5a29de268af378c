/*
 * Runs the home-page search. Keywords are typed and sent through the keyboard's search action, and
 * result screens are matched by text anywhere in their decor view. The search bars on the result
 * screen lead back to the search screen, where the history list is checked for order and for
 * clearing. The first test relies on its steps running in sequence, because each search adds to
 * the history read later. The second test checks that an empty keyword stays on the search screen.
 */
package com.velledor.ecommerce;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.velledor.ecommerce.page.search.history.SearchActivity;
import com.velledor.ecommerce.page.search.result.SearchResultActivity;
import com.velledor.velledor.AppDriver;
import com.velledor.velledor.kotlin.page.MainActivity;

import java.util.Arrays;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** searching from the home page finds goods by name, keeps the keywords newest first until they are cleared. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class SearchJobTest {
    @Rule
    public final AppDriver app = new AppDriver();

    /**
     * The search view id comes from the home module's R, because it lives on the main screen.
     */
    private void openSearch() throws Exception {
        app.click(app.current().findViewById(com.velledor.velledor.R.id.viewSearch));
        assertTrue(app.runUntilScreen(SearchActivity.class, 3_000));
    }

    /**
     * Sends the keyboard's search action rather than tapping the button, then waits for the result
     * screen and for the expected text to appear anywhere in it.
     */
    private void search(String keyword, String expected) throws Exception {
        EditText field = app.current().findViewById(R.id.etSearch);
        field.setText(keyword);
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertTrue(app.runUntilScreen(SearchResultActivity.class, 3_000));
        assertTrue(app.runUntil(() -> MallSteps.shows(MallSteps.decor(app.current()), expected), 5_000));
    }

    @Test
    public void keywordsFindGoodsAndStayInTheHistoryUntilCleared() throws Exception {
        assertTrue(app.launchToMain());
        openSearch();
        search("澜肌", "澜肌焕亮精华");
        // The keyword matches both goods whose names contain it and leaves out the unrelated gift
        // box.
        assertTrue(MallSteps.shows(MallSteps.decor(app.current()), "澜肌修护面霜"));
        assertFalse(MallSteps.shows(MallSteps.decor(app.current()), "每日坚果礼盒"));

        // The result screen's search bar reopens search with the last keyword already filled in.
        app.click(app.current().findViewById(R.id.rl_search));
        assertTrue(app.runUntilScreen(SearchActivity.class, 3_000));
        assertEquals("澜肌", ((EditText) app.current().findViewById(R.id.etSearch)).getText().toString());
        search("坚果", "每日坚果礼盒");

        app.click(app.current().findViewById(R.id.rl_search_text));
        assertTrue(app.runUntilScreen(SearchActivity.class, 3_000));
        View history = app.current().findViewById(R.id.llSearchHistory);
        // The history lists the newer keyword first.
        assertEquals(Arrays.asList("坚果", "澜肌"), AppDriver.texts(history));

        app.click(app.current().findViewById(R.id.ivSearchClear));
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertTrue(MallSteps.shows(confirm.getWindow().getDecorView(), "确定清空搜索历史吗？"));
        app.click(MallSteps.text(confirm.getWindow().getDecorView(), "确定"));
        // After confirming, the history view holds no texts.
        assertEquals(0, AppDriver.texts(history).size());

        app.click(app.current().findViewById(R.id.ivBack));
        assertTrue(app.runUntilScreen(MainActivity.class, 3_000));
        openSearch();
        // A fresh search screen with no history shows the empty-history view.
        assertEquals(View.VISIBLE, app.current().findViewById(R.id.tvNoSearch).getVisibility());
    }

    @Test
    public void anEmptyKeywordIsNotSearched() throws Exception {
        assertTrue(app.launchToMain());
        openSearch();
        // The search button is disabled for an empty field, but the keyboard action still fires
        // and only shows a toast.
        assertFalse(app.current().findViewById(R.id.tvSearch).isEnabled());
        ((EditText) app.current().findViewById(R.id.etSearch)).onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // The condition never holds, so this just runs the looper for 500 ms to let the toast
        // post.
        app.runUntil(() -> false, 500);
        assertEquals("请输入商品名称", ShadowToast.getTextOfLatestToast());
        assertTrue(app.current() instanceof SearchActivity);
    }
}
