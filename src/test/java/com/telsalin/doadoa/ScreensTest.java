/*
 * Tests the first-start language screen, the home menu, the report form, the FAQ page and the
 * settings screen under Robolectric. Each test drives a screen by clicks and checks what it stored
 * in the option rows, which activity it started next, and whether it finished. The network is
 * reported down before each test.
 */
package com.telsalin.doadoa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.ConnectivityManager;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.Switch;
import android.widget.TextView;
import android.webkit.WebView;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

public class ScreensTest extends AppTest {

    @Before
    public void offline() {
        // Depan checks for updates only with a network up: these tests reach nothing outside
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class))
                .setActiveNetworkInfo(null);
    }

    @Test
    public void firstStartAsksForTheLanguageAndLaterStartsGoStraightToDepan() {
        // With no option rows yet, picking English and confirming writes lang 1 and swipe 1,
        // starts Depan and finishes.
        LanguageSelect first = Robolectric.setupActivity(LanguageSelect.class);
        first.findViewById(R.id.language_en).performClick();
        first.findViewById(R.id.select).performClick();
        assertEquals("1", option("lang"));
        assertEquals("1", option("swipe"));
        assertEquals(Depan.class.getName(), startedClass(first));
        assertTrue(first.isFinishing());

        // Once options exist, the screen shows no select button and goes straight on to Depan.
        LanguageSelect later = Robolectric.setupActivity(LanguageSelect.class);
        assertNull(later.findViewById(R.id.select));
        assertEquals(Depan.class.getName(), startedClass(later));
    }

    @Test
    public void anyChoiceButEnglishStoresIndonesian() {
        // With nothing picked, the stored language falls back to 0.
        LanguageSelect first = Robolectric.setupActivity(LanguageSelect.class);
        first.findViewById(R.id.select).performClick();
        assertEquals("0", option("lang"));
    }

    @Test
    public void englishHomeMenuOpensEachScreen() {
        options("lang", "1");
        // Item i of the English menu must start opens[i]. Each pass uses a new Depan, so each
        // check reads the intent from that click.
        String[] opens = {MainActivity.class.getName(), BookmarkDinamyc.class.getName(),
                Search.class.getName(), mail.class.getName(), Option.class.getName()};
        for (int i = 0; i < opens.length; i++) {
            Depan depan = Robolectric.setupActivity(Depan.class);
            ListView list = depan.getListView();
            assertEquals(5, list.getAdapter().getCount());
            shadowOf(list).performItemClick(i);
            assertEquals(opens[i], startedClass(depan));
            // Only the last item, settings, finishes the home menu.
            assertEquals(i == 4, depan.isFinishing());
        }
    }

    @Test
    public void indonesianHomeMenuHasFaq() {
        options("lang", "0");
        Depan depan = Robolectric.setupActivity(Depan.class);
        ListView list = depan.getListView();
        // Indonesian adds a sixth item, FAQ, at index 5; the same Depan then still opens the index
        // from row 0.
        assertEquals(6, list.getAdapter().getCount());
        assertEquals("Daftar Doa", list.getAdapter().getItem(0));
        shadowOf(list).performItemClick(5);
        assertEquals(FAQ.class.getName(), startedClass(depan));
        shadowOf(list).performItemClick(0);
        assertEquals(MainActivity.class.getName(), startedClass(depan));
    }

    @Test
    public void reportSendsTheMailInTheChosenLanguage() {
        options("lang", "1");
        mail form = Robolectric.setupActivity(mail.class);
        ((EditText) form.findViewById(R.id.sub)).setText("Bug");
        ((EditText) form.findViewById(R.id.mail)).setText("It crashes");
        // After sending, the heading is in English, and the chooser wraps a mail whose subject
        // puts "Doa 1.0-en:" before the typed one and which has one recipient.
        form.findViewById(R.id.send).performClick();
        assertEquals("Send your report", ((TextView) form.findViewById(R.id.text1)).getText().toString());
        Intent chooser = started(form);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("Doa 1.0-en:Bug", mail.getStringExtra(Intent.EXTRA_SUBJECT));
        assertEquals("It crashes", mail.getStringExtra(Intent.EXTRA_TEXT));
        assertEquals(1, mail.getStringArrayExtra(Intent.EXTRA_EMAIL).length);
    }

    @Test
    public void reportWithNoMailAppShowsAToast() {
        options("lang", "0");
        mail form = Robolectric.setupActivity(mail.class);
        // Makes startActivity fail when nothing resolves the intent, which is the case that shows
        // the toast; the label stays in Indonesian.
        shadowOf(form.getApplication()).checkActivities(true);
        form.findViewById(R.id.send).performClick();
        assertEquals("Judul:", ((TextView) form.findViewById(R.id.judul)).getText().toString());
        assertEquals("There are no email clients installed.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void faqShowsItsPageInAZoomableWebView() {
        FAQ faq = Robolectric.setupActivity(FAQ.class);
        WebView page = faq.findViewById(R.id.webView1);
        assertTrue(shadowOf(page).getLastLoadDataWithBaseURL().data.contains("FAQ (Frequently Ask Question)"));
        // The FAQ page keeps built-in zoom on, unlike a prayer page with zoom 0.
        assertTrue(page.getSettings().getBuiltInZoomControls());
    }

    @Test
    public void settingsLoadAndSaveAllFiveOptions() {
        // zoom is left as seeded, which the switch shows as on.
        options("swipe", "0", "size", "2", "lang", "1", "nav", "0");
        Option settings = Robolectric.setupActivity(Option.class);
        Switch swipe = settings.findViewById(R.id.swipe);
        Switch zoom = settings.findViewById(R.id.zoom);
        Spinner size = settings.findViewById(R.id.spinnerText);
        Spinner lang = settings.findViewById(R.id.spinnerlang);
        Spinner nav = settings.findViewById(R.id.spinnerBookmark);
        assertFalse(swipe.isChecked());
        assertTrue(zoom.isChecked());
        assertEquals(2, size.getSelectedItemPosition());
        assertEquals(1, lang.getSelectedItemPosition());
        assertEquals(0, nav.getSelectedItemPosition());

        // Every control is changed, so saving must write all five rows before returning to Depan.
        swipe.setChecked(true);
        zoom.setChecked(false);
        size.setSelection(0);
        lang.setSelection(0);
        nav.setSelection(1);
        settings.findViewById(R.id.save).performClick();
        assertEquals("1", option("swipe"));
        assertEquals("0", option("zoom"));
        assertEquals("0", option("size"));
        assertEquals("0", option("lang"));
        assertEquals("1", option("nav"));
        assertEquals(Depan.class.getName(), startedClass(settings));
        assertTrue(settings.isFinishing());
    }

    @Test
    public void settingsCancelAndBackWriteNothing() {
        options("lang", "1");
        Option settings = Robolectric.setupActivity(Option.class);
        ((Spinner) settings.findViewById(R.id.spinnerlang)).setSelection(0);
        // Cancel drops the spinner change, and back below drops the switch change, so swipe keeps
        // its seeded 1.
        settings.findViewById(R.id.cancel).performClick();
        assertEquals("1", option("lang"));
        assertEquals(Depan.class.getName(), startedClass(settings));

        Option again = Robolectric.setupActivity(Option.class);
        ((Switch) again.findViewById(R.id.swipe)).setChecked(false);
        again.onBackPressed();
        assertEquals("1", option("swipe"));
        assertEquals(Depan.class.getName(), startedClass(again));
    }
}
