/*
 * Tests the update check that Depan runs at start by serving a chosen version file from a local
 * HttpServer, which the JVM's HTTP proxy settings make the target of plain-HTTP requests. Each
 * test sets the version code to serve, starts Depan, and waits for the check's worker thread and
 * then the main looper. It then inspects the latest dialog and the list of requested URIs. A
 * second start within one test shows how the button pressed after the first start changes what
 * follows.
 */
package com.telsalin.doadoa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;

import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** Depan's update check, with the app's HTTP client pointed at a version file served on 127.0.0.1. */
public class UpdateCheckTest extends AppTest {
    private HttpServer server;
    /**
     * Volatile because it is written on the test thread and read on the server's handler thread.
     */
    private volatile String versionFile;
    private final List<String> asked = new CopyOnWriteArrayList<>();

    @Before
    public void serveTheVersionFile() throws Exception {
        // Port 0 lets the system pick a free port, which is read back below for the proxy setting.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            asked.add(exchange.getRequestURI().toString());
            byte[] body = versionFile.getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(server.getAddress().getPort()));
        options("lang", "1");
    }

    @After
    public void stop() {
        // Cleared so that later tests do not send HTTP through a server that is about to stop.
        System.clearProperty("http.proxyHost");
        System.clearProperty("http.proxyPort");
        server.stop(0);
    }

    /** Starts Depan and waits for its check to end. */
    private AlertDialog startDepan(int versionCode) throws InterruptedException {
        versionFile = "{\"version_code\": " + versionCode + ", \"content\": \"What is new\"}";
        Depan depan = Robolectric.setupActivity(Depan.class);
        // The check runs on a thread named WVersionManager. Joining it, for up to 5 seconds, waits
        // for the fetch to finish before looking for the dialog it posts back.
        for (Thread thread : Thread.getAllStackTraces().keySet()) {
            if (thread.getName().equals("WVersionManager")) {
                thread.join(5000);
            }
        }
        // Runs what the check posted to the main thread, where the dialog is shown.
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        // Reset so that a second start in the same test returns null unless that start shows a new
        // dialog.
        ShadowAlertDialog.reset();
        return dialog;
    }

    private static void press(AlertDialog dialog, int button) {
        dialog.getButton(button).performClick();
        // The dialog passes the click to its listener through a main-thread message, so idling is
        // needed before the listener's effect can be checked.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void newerVersionBringsTheDialogAndUpdateNowOpensTheStore() throws Exception {
        AlertDialog dialog = startDepan(2);
        assertEquals("http://updates.example/app-en", asked.get(0));
        assertEquals("What is new", shadowOf(dialog).getMessage().toString());
        assertEquals("Update Now", dialog.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
        assertEquals("Remind me Later", dialog.getButton(DialogInterface.BUTTON_NEUTRAL).getText().toString());
        assertEquals("Don't Update", dialog.getButton(DialogInterface.BUTTON_NEGATIVE).getText().toString());
        press(dialog, DialogInterface.BUTTON_POSITIVE);
        Intent store = shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("market://details?id=com.telsalin.doadoa", store.getDataString());
    }

    @Test
    public void sameVersionBringsNone() throws Exception {
        // Serving 1 shows nothing while serving 2 shows a dialog, so these tests hold for an app
        // versionCode of 1.
        assertNull(startDepan(1));
        assertEquals(1, asked.size());
    }

    @Test
    public void remindMeLaterKeepsTheNextStartQuiet() throws Exception {
        press(startDepan(2), DialogInterface.BUTTON_NEUTRAL);
        // Remind me Later stored a time in the future, so this start returns before fetching and
        // the server still saw only one request.
        assertNull(startDepan(2));
        assertEquals(1, asked.size());
    }

    @Test
    public void dontUpdateIgnoresThatVersion() throws Exception {
        press(startDepan(2), DialogInterface.BUTTON_NEGATIVE);
        // This start fetches again, making two requests, but version 2 is the ignored version, so
        // no dialog appears.
        assertNull(startDepan(2));
        assertEquals(2, asked.size());
    }
}
