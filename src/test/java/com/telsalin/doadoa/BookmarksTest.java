/*
 * Drives both bookmark screens under Robolectric after bookmarking prayers through AppTest. The
 * drag-and-drop screen must list the bookmarks, reorder them under a simulated long-press drag,
 * and keep that order once saved and reopened. Opening a row starts LoadData with its bid; that
 * page steps in the saved order, and its back press returns to the list. The plain screen must
 * list titles in the chosen language and pass on the tapped row's bid.
 */
package com.telsalin.doadoa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ListView;
import android.widget.TextView;

import com.telsalin.doadoa.DragNDrop.DynamicListView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Arrays;
import java.util.List;

public class BookmarksTest extends AppTest {

    /**
     * Titles in the order bookmarked: ids 7, 3 and 12.
     */
    private static final List<String> MADE = Arrays.asList(
            "Prayer Before Sleeping", "Prayer for More Knowledge", "Prayer When Waking Up");
    /**
     * MADE with its first entry moved to the end.
     */
    private static final List<String> DRAGGED = Arrays.asList(
            "Prayer for More Knowledge", "Prayer When Waking Up", "Prayer Before Sleeping");

    private static List<String> rows(ListView list) {
        // Idling first applies pending layout so the children reflect the latest data. Only child
        // views are read, so this matches the whole list only while every row is on screen.
        shadowOf(Looper.getMainLooper()).idle();
        String[] shown = new String[list.getChildCount()];
        for (int i = 0; i < shown.length; i++) {
            shown[i] = ((TextView) list.getChildAt(i)).getText().toString();
        }
        return Arrays.asList(shown);
    }

    private static float middle(View row) {
        // Row centre in the list's own coordinates, which is what pointToPosition takes.
        return row.getTop() + row.getHeight() / 2f;
    }

    /** A long press on the first row; the finger moves down over each row to below the last, and lifts. */
    private static void dragFirstBelowTheLast(ListView list) {
        long down = SystemClock.uptimeMillis();
        float y = middle(list.getChildAt(0));
        list.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, 20, y, 0));
        // Waiting past the tap and long-press timeouts, plus a margin, lets the list fire its long
        // press on the first row.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(
                ViewConfiguration.getTapTimeout() + ViewConfiguration.getLongPressTimeout() + 100));
        // Each move over the next row shifts the entry down one place: [A, B, C] becomes [B, A,
        // C], then [B, C, A].
        for (int row = 1; row < list.getChildCount(); row++) {
            y = middle(list.getChildAt(row));
            list.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_MOVE, 20, y, 0));
        }
        // One row height below the last row's centre is past every row, so this move must leave
        // the order unchanged.
        y += list.getChildAt(0).getHeight();
        list.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_MOVE, 20, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, 20, y, 0));
    }

    @Test
    public void dragSaveAndOpenABookmark() {
        options("lang", "1", "nav", "0");
        bookmark("7");
        bookmark("3");
        bookmark("12");
        BookmarkDinamyc screen = Robolectric.setupActivity(BookmarkDinamyc.class);
        DynamicListView list = screen.findViewById(R.id.listview);
        assertEquals(MADE, rows(list));

        dragFirstBelowTheLast(list);
        assertEquals(DRAGGED, rows(list));
        // Reading a freshly started screen shows the saved order comes from storage, not from this
        // adapter.
        shadowOf(screen).clickMenuItem(R.id.save_button);
        assertEquals(" saved ", ShadowToast.getTextOfLatestToast());
        assertEquals(DRAGGED, rows((ListView) Robolectric.setupActivity(BookmarkDinamyc.class)
                .findViewById(R.id.listview)));

        // Row 2 now holds the first bookmark, id 7.
        shadowOf(list).performItemClick(2);
        Intent opened = started(screen);
        assertEquals("7", opened.getStringExtra("bid"));
        assertTrue(screen.isFinishing());

        LoadData prayer = Robolectric.buildActivity(LoadData.class, opened).setup().get();
        // From 7, now last in the saved order, left steps back through that order: Waking Up, then
        // More Knowledge.
        key(prayer, KeyEvent.KEYCODE_DPAD_LEFT);
        assertTrue(page(prayer).contains("Prayer When Waking Up"));
        key(prayer, KeyEvent.KEYCODE_DPAD_LEFT);
        assertTrue(page(prayer).contains("Prayer for More Knowledge"));
        prayer.onBackPressed();
        assertEquals(BookmarkDinamyc.class.getName(), startedClass(prayer));
    }

    @Test
    public void plainBookmarkListOpensTheTappedRecord() {
        options("lang", "0");
        bookmark("7");
        bookmark("3");
        BookmarkM screen = Robolectric.setupActivity(BookmarkM.class);
        assertEquals(Arrays.asList("Doa Sebelum Tidur", "Doa Mohon Tambahan Ilmu"), rows(screen.getListView()));
        shadowOf(screen.getListView()).performItemClick(1);
        assertEquals("3", started(screen).getStringExtra("bid"));
    }
}
