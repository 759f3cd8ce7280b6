/*
 * Checks the prayer screens under Robolectric: the expandable index, the page LoadData puts in its
 * WebView, the share and star menu items, stepping by key, swipe and bookmark order, and search.
 * Each test seeds options first, then reads back what the screens produce: the next started
 * intent, the last HTML loaded, toasts, menu visibility and database rows. Throughout, lang "1"
 * gives English text and "0" Indonesian.
 */
package com.telsalin.doadoa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.webkit.WebView;
import android.widget.ActivityChooserModel;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.ListView;
import android.widget.ShareActionProvider;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

public class PrayerTest extends AppTest {

    @Test
    public void indexListsTheGroupsAndOpensATappedPrayer() {
        options("lang", "1");
        MainActivity index = Robolectric.setupActivity(MainActivity.class);
        ExpandableListView list = index.findViewById(R.id.ListView);
        assertEquals(16, list.getExpandableListAdapter().getGroupCount());
        assertEquals("Daily Prayer", ((Group) list.getExpandableListAdapter().getGroup(3)).string);
        list.expandGroup(3);
        // Expanding only changes state; idling lets the child rows be laid out before one is
        // clicked.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Prayer After Eating", list.getExpandableListAdapter().getChild(3, 1));
        // performItemClick takes a flat row, so the pair is converted. With only group 3 open,
        // groups 0 to 3 fill rows 0 to 3, and its child 1 sits at row 5.
        int flat = list.getFlatListPosition(ExpandableListView.getPackedPositionForChild(3, 1));
        shadowOf(list).performItemClick(flat);
        Intent opened = started(index);
        assertEquals(LoadData.class.getName(), opened.getComponent().getClassName());
        // The group arrives as a String extra and the child as an int, so each read must use the
        // matching getter.
        assertEquals("3", opened.getStringExtra("gp"));
        assertEquals(1, opened.getIntExtra("cp", -1));
        assertTrue(index.isFinishing());

        LoadData prayer = Robolectric.buildActivity(LoadData.class, opened).setup().get();
        assertTrue(page(prayer).contains("Prayer After Eating"));

        // A new index is needed, since tapping a child finished the first one.
        MainActivity again = Robolectric.setupActivity(MainActivity.class);
        shadowOf(again).clickMenuItem(R.id.action_search);
        assertEquals(Search.class.getName(), startedClass(again));
    }

    @Test
    public void indexInIndonesianUsesTheIndonesianNames() {
        options("lang", "0");
        ExpandableListView list = Robolectric.setupActivity(MainActivity.class).findViewById(R.id.ListView);
        assertEquals("Doa Harian", ((Group) list.getExpandableListAdapter().getGroup(3)).string);
        assertEquals("Doa Sesudah Makan", list.getExpandableListAdapter().getChild(3, 1));
    }

    @Test
    @Config(qualifiers = "w411dp-h731dp")
    public void prayerPageFollowsLanguageSizeAndZoomAndShares() {
        // size 2 gives a page scale of 1.5, where size 0 gives 0.75 in a later test; zoom 0 turns
        // the WebView's built-in zoom controls off.
        options("lang", "1", "size", "2", "zoom", "0");
        LoadData prayer = open("id", "5");
        String html = page(prayer);
        assertTrue(html.contains("<div class=Ju align=center>Prayer Before Eating</div>"));
        assertTrue(html.contains("Allahumma baarik lanaa"));
        assertTrue(html.contains("Meaning:</i></b><br>O Allah, bless"));
        assertTrue(html.contains("initial-scale=1.5"));
        assertTrue(html.contains("url('fonts/me_quran_volt_mark2.ttf')"));
        WebView web = prayer.findViewById(R.id.webView1);
        assertFalse(web.getSettings().getBuiltInZoomControls());

        // The menu item starts a chooser whose EXTRA_INTENT is the share intent, and that intent's
        // text begins with the page title.
        click(prayer, R.id.menu_item_share);
        Intent share = started(prayer).getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).startsWith("Prayer Before Eating\n \n"));
        assertTrue(sharedByIcon(prayer).startsWith("Prayer Before Eating\n \n"));
        key(prayer, KeyEvent.KEYCODE_DPAD_RIGHT);
        // Rebuilding the menu after stepping to id 6 gives the Share icon that page's text.
        menu(prayer);
        assertTrue(sharedByIcon(prayer).startsWith("Prayer After Eating\n \n"));
    }

    /** The text in the intent of the data model behind the action bar's Share icon. */
    private static String sharedByIcon(LoadData prayer) {
        // The model read here is the one keyed by the history file ShareActionProvider uses by
        // default.
        return ActivityChooserModel.get(prayer, ShareActionProvider.DEFAULT_SHARE_HISTORY_FILE_NAME)
                .getIntent().getStringExtra(Intent.EXTRA_TEXT);
    }

    @Test
    public void prayerPageInIndonesianAtSmallSize() {
        options("lang", "0", "size", "0");
        String html = page(open("id", "5"));
        assertTrue(html.contains("Doa Sebelum Makan"));
        assertTrue(html.contains("Arti:</i></b><br>Ya Allah"));
        assertTrue(html.contains("initial-scale=0.75"));
    }

    @Test
    public void starAddsAndRemovesTheBookmark() {
        options("lang", "1");
        // One bookmark is stored first, so the new one is the second: its bk row and its isi row
        // both get delta 2.
        bookmark("7");
        LoadData prayer = open("id", "5");
        // Only one star item shows at a time: starf when the page is bookmarked, starb when it is
        // not.
        assertFalse(menu(prayer).findItem(R.id.action_starf).isVisible());
        click(prayer, R.id.action_starb);
        assertEquals(1, db.rowcount("bk", "WHERE DID = '5' AND delta = '2'"));
        assertEquals(2, db.ga_isi("_id", "5").get(0).getDelta());
        assertTrue(menu(prayer).findItem(R.id.action_starf).isVisible());
        assertFalse(menu(prayer).findItem(R.id.action_starb).isVisible());

        LoadData reopened = open("id", "5");
        assertTrue(menu(reopened).findItem(R.id.action_starf).isVisible());
        click(reopened, R.id.action_starf);
        // Unstarring deletes only the row for 5, leaving the one for 7.
        assertEquals(0, db.rowcount("bk", "WHERE DID = '5'"));
        assertEquals(1, db.rowcount("bk", ""));
        assertTrue(menu(reopened).findItem(R.id.action_starb).isVisible());
    }

    @Test
    public void dpadStepsByIdAndStopsAtEitherEnd() {
        options("lang", "1");
        LoadData prayer = open("id", "1");
        // Id 1 is the first record: left shows a toast and keeps the page, right goes to 2, and
        // left comes back to 1.
        key(prayer, KeyEvent.KEYCODE_DPAD_LEFT);
        assertEquals("No data available", ShadowToast.getTextOfLatestToast());
        key(prayer, KeyEvent.KEYCODE_DPAD_RIGHT);
        assertTrue(page(prayer).contains("Prayer for Good in This World"));
        key(prayer, KeyEvent.KEYCODE_DPAD_LEFT);
        assertTrue(page(prayer).contains("The Virtue of Prayer"));

        LoadData last = open("id", "20");
        key(last, KeyEvent.KEYCODE_DPAD_RIGHT);
        // Toasts count over the whole test: the one from id 1 and this one at id 20, the last,
        // whose page stays.
        assertEquals(2, ShadowToast.shownToastCount());
        assertTrue(page(last).contains("Prayer When Riding a Vehicle"));
    }

    private static void swipe(LoadData prayer, float fromX, float toX) {
        // Going from 300 to 20 at a fixed height moves 280 px left in 20 ms, about 14000 px/s,
        // which is mostly sideways and above both minimums of 100.
        long down = SystemClock.uptimeMillis();
        prayer.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, fromX, 200, 0));
        prayer.dispatchTouchEvent(MotionEvent.obtain(down, down + 10, MotionEvent.ACTION_MOVE, (fromX + toX) / 2, 200, 0));
        prayer.dispatchTouchEvent(MotionEvent.obtain(down, down + 20, MotionEvent.ACTION_UP, toX, 200, 0));
    }

    @Test
    public void swipesStepOnlyWhileTheSwipeOptionIsOn() {
        options("lang", "1", "swipe", "1");
        LoadData prayer = open("id", "2");
        // A leftward swipe steps forward from id 2 to 3 (More Knowledge); a rightward one steps
        // back to 2.
        swipe(prayer, 300, 20);
        assertTrue(page(prayer).contains("Prayer for More Knowledge"));
        swipe(prayer, 20, 300);
        assertTrue(page(prayer).contains("Prayer for Good in This World"));

        // The option rows already exist, so this only updates swipe; the page opened next reads it
        // and ignores swipes.
        options("swipe", "0");
        LoadData still = open("id", "2");
        swipe(still, 300, 20);
        assertTrue(page(still).contains("Prayer for Good in This World"));
    }

    @Test
    public void fromABookmarkStepsFollowTheBookmarkOrder() {
        // With nav 0, steps from bid 3 follow the bookmark order 7, 3, 12: right goes to 12, right
        // again hits the end toast, and left twice reaches 7.
        options("lang", "1", "nav", "0");
        bookmark("7");
        bookmark("3");
        bookmark("12");
        LoadData prayer = open("bid", "3");
        key(prayer, KeyEvent.KEYCODE_DPAD_RIGHT);
        assertTrue(page(prayer).contains("Prayer When Waking Up"));
        key(prayer, KeyEvent.KEYCODE_DPAD_RIGHT);
        assertEquals("No data available", ShadowToast.getTextOfLatestToast());
        key(prayer, KeyEvent.KEYCODE_DPAD_LEFT);
        key(prayer, KeyEvent.KEYCODE_DPAD_LEFT);
        assertTrue(page(prayer).contains("Prayer Before Sleeping"));

        prayer.onBackPressed();
        assertEquals(BookmarkDinamyc.class.getName(), startedClass(prayer));

        // With nav 1 the same start steps by id instead, to the record after 3.
        options("nav", "1");
        LoadData byIndex = open("bid", "3");
        key(byIndex, KeyEvent.KEYCODE_DPAD_RIGHT);
        assertTrue(page(byIndex).contains("Seeking Forgiveness"));
    }

    @Test
    public void searchListsMatchingNamesAndOpensOne() {
        options("lang", "1");
        Search search = Robolectric.setupActivity(Search.class);
        EditText text = search.findViewById(R.id.searchText);
        ListView list = search.getListView();
        // "before" matches two English names, with row 1 being id 7; the single letter "b" leaves
        // the list with no adapter at all.
        text.setText("before");
        assertEquals(2, list.getAdapter().getCount());
        shadowOf(list).performItemClick(1);
        Intent opened = started(search);
        assertEquals(LoadData.class.getName(), opened.getComponent().getClassName());
        assertEquals("7", opened.getStringExtra("id"));
        text.setText("b");
        assertNull(list.getAdapter());

        // The same Search activity follows the language change: Indonesian names now match, and
        // the English word finds none.
        options("lang", "0");
        text.setText("sebelum");
        assertEquals(2, list.getAdapter().getCount());
        text.setText("before");
        assertEquals(0, list.getAdapter().getCount());
    }
}
