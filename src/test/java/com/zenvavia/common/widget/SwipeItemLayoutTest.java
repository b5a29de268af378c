/*
 * Builds a one-row RecyclerView whose row is a SwipeItemLayout with a full-width content view and
 * a 100 px wide menu view. It lays the list out by hand at 400 by 800 and feeds synthetic
 * MotionEvents to an OnSwipeItemTouchListener. swipe plays one gesture through the listener's
 * intercept and touch methods, and settle moves the paused looper's clock on and applies the
 * scroll, so each assertion sees the row at rest.
 */
package com.zenvavia.common.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;

/** Swipe-to-delete rows (cart, addresses): a drag past half the menu opens it, a shorter one springs back. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class SwipeItemLayoutTest {

    @Test
    public void dragPastHalfTheMenuOpensShorterDragCloses() {
        Context context = RuntimeEnvironment.getApplication();
        RecyclerView rv = new RecyclerView(context);
        rv.setLayoutManager(new LinearLayoutManager(context));
        rv.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                SwipeItemLayout row = new SwipeItemLayout(context);
                row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 100));
                row.addView(new View(context), new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 100));
                // The second child is the menu. Its 100 px width is the scrollX expected when the
                // row is open, and half of it, 50, is the threshold the two drags fall either side
                // of.
                row.addView(new View(context), new ViewGroup.LayoutParams(100, ViewGroup.LayoutParams.MATCH_PARENT));
                return new RecyclerView.ViewHolder(row) { };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            }

            @Override
            public int getItemCount() {
                return 1;
            }
        });
        // The list is not attached to a window, so measure and layout are called directly to make
        // it create and size the row.
        rv.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 400, 800);
        SwipeItemLayout row = (SwipeItemLayout) rv.getChildAt(0);
        SwipeItemLayout.OnSwipeItemTouchListener listener = new SwipeItemLayout.OnSwipeItemTouchListener(context);

        // 60 px beyond the intercepting move is more than half the menu, so the row is expected to
        // open fully.
        swipe(rv, row, listener, 60);
        assertTrue(row.isOpen());
        assertEquals(100, row.getScrollX());

        row.close();
        // Lets the close finish, so the next gesture starts from a closed row.
        settle(row);
        // 30 px stays under half the menu, so the row is expected to spring back closed.
        swipe(rv, row, listener, 30);
        assertFalse(row.isOpen());
    }

    private static void swipe(RecyclerView rv, SwipeItemLayout row, SwipeItemLayout.OnSwipeItemTouchListener listener, int dragged) {
        assertFalse(listener.onInterceptTouchEvent(rv, event(MotionEvent.ACTION_DOWN, 350)));
        // The move from 350 to 300 is where the listener is expected to take over the gesture; the
        // later events go to onTouchEvent.
        assertTrue(listener.onInterceptTouchEvent(rv, event(MotionEvent.ACTION_MOVE, 300)));
        listener.onTouchEvent(rv, event(MotionEvent.ACTION_MOVE, 300 - dragged));
        listener.onTouchEvent(rv, event(MotionEvent.ACTION_UP, 300 - dragged));
        settle(row);
    }

    private static void settle(SwipeItemLayout row) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        // The row is never drawn, so computeScroll is called by hand to apply the offset reached
        // after the 500 ms.
        row.computeScroll();
    }

    private static MotionEvent event(int action, float x) {
        long now = SystemClock.uptimeMillis();
        // y stays at 50, inside the 100 px row, so only x changes between events.
        return MotionEvent.obtain(now, now, action, x, 50, 0);
    }
}
