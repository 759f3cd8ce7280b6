/*
 * Shared setup for the tests: the option rows as LanguageSelect seeds them, and what an activity
 * started next.
 */
package com.telsalin.doadoa;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.telsalin.doadoa.db.DatabaseH;
import com.telsalin.doadoa.db.Options;

import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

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
}
