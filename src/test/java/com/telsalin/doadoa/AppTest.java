/*
 * Shared setup for the tests: the option rows as LanguageSelect seeds them, what an activity
 * started next, and a prayer page opened, its menu clicked and its keys pressed.
 */
package com.telsalin.doadoa;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.View;
import android.webkit.WebView;

import com.telsalin.doadoa.db.DatabaseH;
import com.telsalin.doadoa.db.Options;

import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    protected final DatabaseH db = new DatabaseH(RuntimeEnvironment.getApplication());

    /** Seeds the option rows where there are none, then sets the given name/value pairs. */
    protected void options(String... pairs) {
        if (db.rowcount("opsi", "") == 0) {
            db.createoption();
        }
        for (int i = 0; i < pairs.length; i += 2) {
            db.upOption(new Options(pairs[i], pairs[i + 1], ""));
        }
    }

    protected String option(String name) {
        return db.ga_option("Where opt = '" + name + "'").get(0).getvalue();
    }

    protected static Intent started(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    protected static String startedClass(Activity activity) {
        Intent next = started(activity);
        return next == null ? null : next.getComponent().getClassName();
    }

    protected LoadData open(String extra, String value) {
        Intent intent = new Intent().putExtra(extra, value);
        return Robolectric.buildActivity(LoadData.class, intent).setup().get();
    }

    protected static String page(LoadData prayer) {
        return shadowOf((WebView) prayer.findViewById(R.id.webView1)).getLastLoadDataWithBaseURL().data;
    }

    protected static Menu menu(LoadData prayer) {
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(prayer).getOptionsMenu();
    }

    protected static void click(LoadData prayer, int item) {
        menu(prayer).performIdentifierAction(item, 0);
    }

    /** What View.dispatchKeyEvent does with a key: Robolectric's WebView hands keys to no listener. */
    protected static void key(LoadData prayer, int keyCode) {
        View web = prayer.findViewById(R.id.webView1);
        View.OnKeyListener listener = ReflectionHelpers.getField(
                ReflectionHelpers.getField(web, "mListenerInfo"), "mOnKeyListener");
        listener.onKey(web, keyCode, new KeyEvent(KeyEvent.ACTION_DOWN, keyCode));
    }

    protected void bookmark(String id) {
        click(open("id", id), R.id.action_starb);
    }
}
