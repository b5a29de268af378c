/*
 * Tests the dynamics screens against the local BackendServer: the grid of dynamics, the video
 * pager and its comment panel, and the detail screen's comments, replies, deletes, likes and
 * share. Each flow logs in, opens a screen and taps through it with the app driver, then waits
 * until either the screen's text or the server's stored comment list shows the change. row finds a
 * list item by text inside it, and comment fills and sends the latest comment dialog.
 */
package com.velledor.velledor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.module.commonlogin.page.LoginMainActivity;
import com.velledor.lgshare.ShareDialog;
import com.velledor.velledor.page.dynamic.DynamicActivity;
import com.velledor.velledor.page.dynamic.DynamicDetailActivity;
import com.velledor.velledor.page.dynamic.DynamicListActivity;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** the dynamics grid and its like; the video pager with its comment panel; the detail's comment, reply, delete, like and share, each kept by the stand-in. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class DynamicJobTest extends ShellJob {
    /**
     * The server's comment list; the tests add to it directly and read it back after each post or
     * delete.
     */
    private List<Map<String, Object>> comments;
    private RecyclerView grid;

    /** Logged in as the second sample user, on the dynamics grid. */
    private void toGrid() throws Exception {
        // Tab 3 leads through the login gate, so the session exists before the dynamics screens
        // open.
        assertTrue(app.launchLoggedIn(3, "13900000002", "123456"));
        comments = shop(app.server(), "comments");
        DynamicListActivity.Companion.start(app.current());
        assertTrue(app.runUntilScreen(DynamicListActivity.class, 5_000));
        grid = app.current().findViewById(R.id.mRecyclerView);
        // The grid is ready once its adapter holds the three dynamics in the data.
        assertTrue(app.runUntil(() -> grid.getAdapter().getItemCount() == 3, 5_000));
        // Lays the grid out so its rows exist as child views before they are found by text.
        layout(grid, 4000);
    }

    /** From the grid to the video pager at the given author's dynamic. */
    private RecyclerView toPager(String nickname) throws Exception {
        // Tapping a grid cell opens the video pager at that author's dynamic.
        app.click(row(grid, nickname).findViewById(R.id.ll_grid));
        assertTrue(app.runUntilScreen(DynamicActivity.class, 2_000));
        RecyclerView videos = app.current().findViewById(R.id.recycler);
        layout(videos, 1920);
        return videos;
    }

    @Test
    public void gridLikeAndDetailCommentReplyDeleteAndLikeReachTheStandIn() throws Exception {
        toGrid();
        app.click(row(grid, "澜肌官方").findViewById(R.id.ll_dynamic_like));
        // The grid is laid out again on every check, so the row's bound like count refreshes until
        // it reads 13.
        assertTrue(app.runUntil(() -> {
            layout(grid, 4000);
            return "13".contentEquals(((TextView) row(grid, "澜肌官方").findViewById(R.id.tv_like_dynamic_number)).getText());
        }, 5_000));

        // This comment is added to the server data before the detail loads, so the detail's
        // comment count starts at 1.
        comments.add(new LinkedHashMap<>(Map.of("id", 7, "dynamicId", 2, "userId", "101", "headImgUrl", "", "fromUserName", "联创小王",
                "toUserName", "", "content", "好物", "dynamicTime", "2026-12-01 10:00:00")));
        RecyclerView videos = toPager("山野食记");
        app.click(videos.getChildAt(0).findViewById(R.id.ll_user_info));
        assertTrue(app.runUntilScreen(DynamicDetailActivity.class, 2_000));
        Activity detail = app.current();
        TextView count = detail.findViewById(R.id.tv_comment_number);
        assertTrue(app.runUntil(() -> "1".contentEquals(count.getText()), 5_000));

        // Posting adds a second comment; it is stored after the seeded one, at index 1.
        comment(detail.findViewById(R.id.tv_comment), "好看");
        assertTrue(app.runUntil(() -> "2".contentEquals(count.getText()), 5_000));
        assertEquals("好看", comments.get(1).get("content"));

        RecyclerView rows = detail.findViewById(R.id.recycler);
        layout(rows, 2000);
        // Tapping someone else's comment opens a reply dialog whose hint names that comment's
        // author.
        app.click(row(rows, "好物"));
        assertEquals("回复 联创小王", ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.et_comment)).getHint().toString());
        // With no view to open, the latest dialog (the reply dialog) is used; the reply is stored
        // with the replied author as its target.
        comment(null, "谢谢");
        assertTrue(app.runUntil(() -> comments.size() == 3, 5_000));
        assertEquals("联创小王", comments.get(2).get("toUserName"));

        layout(rows, 2000);
        // Tapping one's own comment offers a list; the item at position 0 of the list holding the
        // delete text is clicked, removing it from the server.
        app.click(row(rows, "好看"));
        ((ListView) findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "删除").getParent()).performItemClick(null, 0, 0);
        assertTrue(app.runUntil(() -> comments.size() == 2, 5_000));

        TextView like = detail.findViewById(R.id.tv_like_number);
        app.click(like);
        // The like is done once the view is selected, and the count then reads 6.
        assertTrue(app.runUntil(like::isSelected, 5_000));
        assertEquals("6", like.getText().toString());

        app.click(detail.findViewById(R.id.ib_share));
        Dialog share = ShadowDialog.getLatestDialog();
        assertTrue(share instanceof ShareDialog && share.isShowing());
        // Choosing the first share target shows a toast with that target's platform key.
        app.click(share.findViewById(R.id.ll_share_wechat));
        assertEquals("WEIXIN", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void pagerLikesAndItsCommentPanelPostsOnTheVideoShownButNoBlankComment() throws Exception {
        toGrid();
        RecyclerView videos = toPager("匠厨");
        Activity pager = app.current();
        View video = videos.getChildAt(0);
        // The like on the first video raises its count to 9; the pager is laid out again on each
        // check so the bound text refreshes.
        app.click(video.findViewById(R.id.tv_like));
        assertTrue(app.runUntil(() -> {
            layout(videos, 1920);
            return "9".contentEquals(((TextView) videos.getChildAt(0).findViewById(R.id.tv_like)).getText());
        }, 5_000));

        app.click(video.findViewById(R.id.tv_comment));
        View panel = pager.findViewById(R.id.ll_comment);
        assertEquals(View.VISIBLE, panel.getVisibility());
        app.click(panel.findViewById(R.id.et_comment));
        // A blank comment is refused with a toast, and nothing is stored.
        comment(null, "  ");
        assertEquals(pager.getString(R.string.please_input_comment), ShadowToast.getTextOfLatestToast());
        comment(null, "不粘锅真好用");
        assertTrue(app.runUntil(() -> comments.size() == 1, 5_000));
        // The panel's count label shows the stored count followed by the comment suffix string.
        assertTrue(app.runUntil(() -> ("1" + pager.getString(R.string.strip_comment)).contentEquals(((TextView) panel.findViewById(R.id.tv_comment_count)).getText()), 5_000));

        // After scrolling to the second video, a comment from the same panel is stored against
        // dynamic 2, the one shown.
        videos.scrollToPosition(1);
        assertTrue(app.runUntil(() -> videos.getLayoutManager().findViewByPosition(1) != null, 2_000));
        app.click(videos.getLayoutManager().findViewByPosition(1).findViewById(R.id.tv_comment));
        app.click(panel.findViewById(R.id.et_comment));
        comment(null, "坚果不错");
        assertTrue(app.runUntil(() -> comments.size() == 2, 5_000));
        assertEquals(2, ((Number) comments.get(1).get("dynamicId")).intValue());
    }

    @Test
    public void aCommentTappedWithoutLoginAsksForLogin() throws Exception {
        assertTrue(app.launchToMain());
        List<Map<String, Object>> stored = shop(app.server(), "comments");
        // The detail needs this comment in the server data so there is a row to tap while logged
        // out.
        stored.add(new LinkedHashMap<>(Map.of("id", 7, "dynamicId", 1, "userId", "101", "fromUserName", "联创小王", "content", "好物")));
        DynamicDetailActivity.Companion.start(app.current(), 1);
        assertTrue(app.runUntilScreen(DynamicDetailActivity.class, 2_000));
        RecyclerView rows = app.current().findViewById(R.id.recycler);
        assertTrue(app.runUntil(() -> rows.getAdapter().getItemCount() == 1, 5_000));
        layout(rows, 2000);
        app.click(row(rows, "好物"));
        // A comment tap without a login shows a toast and then opens the login screen.
        assertEquals(app.current().getString(R.string.please_login), ShadowToast.getTextOfLatestToast());
        assertTrue(app.runUntilScreen(LoginMainActivity.class, 2_000));
    }

    @Test
    public void shareOnADynamicThatIsGoneDoesNothing() throws Exception {
        assertTrue(app.launchToMain());
        // No dynamic 99 exists in the data; after 1 s of loading, tapping share leaves the detail
        // screen current.
        DynamicDetailActivity.Companion.start(app.current(), 99);
        assertTrue(app.runUntilScreen(DynamicDetailActivity.class, 2_000));
        app.runUntil(() -> false, 1_000);
        app.click(app.current().findViewById(R.id.ib_share));
        assertTrue(app.current() instanceof DynamicDetailActivity);
    }

    private static View row(RecyclerView list, String text) {
        // Returns the list item that holds the view with the given text.
        return list.findContainingItemView(findText(list, text));
    }

    /**
     * With a non-null view, it is tapped first to open the dialog; the comment is then typed into
     * the latest dialog and sent.
     */
    private void comment(View open, String text) throws Exception {
        if (open != null) app.click(open);
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.et_comment)).setText(text);
        app.click(dialog.findViewById(R.id.tv_send_comment));
    }
}
