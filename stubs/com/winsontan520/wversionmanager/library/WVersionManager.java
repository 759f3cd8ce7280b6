/*
 * Small working replacement for the update-check library, written from Depan's calls. checkVersion
 * reads a version file such as {"version_code": 3, "content": "What is new"} from the version URL
 * off the main thread; when it names a version above the app's versionCode that the user did not
 * choose to ignore, it shows a dialog: Update Now opens the store page, Remind me Later keeps quiet
 * for the reminder minutes, Don't Update ignores that version.
 */
package com.winsontan520.wversionmanager.library;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.URL;

public class WVersionManager {
    private static final String PREFS = "wversionmanager";
    private static final String REMINDER_TIME = "reminder_time";
    private static final String IGNORED_VERSION = "ignored_version";

    private final Activity activity;
    private final SharedPreferences prefs;
    private String versionContentUrl;
    private String updateNowLabel;
    private String remindMeLaterLabel;
    private String ignoreThisVersionLabel;
    private int reminderTimer;

    public WVersionManager(Activity activity) {
        this.activity = activity;
        this.prefs = activity.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public void setVersionContentUrl(String versionContentUrl) {
        this.versionContentUrl = versionContentUrl;
    }

    public void setUpdateNowLabel(String updateNowLabel) {
        this.updateNowLabel = updateNowLabel;
    }

    public void setRemindMeLaterLabel(String remindMeLaterLabel) {
        this.remindMeLaterLabel = remindMeLaterLabel;
    }

    public void setIgnoreThisVersionLabel(String ignoreThisVersionLabel) {
        this.ignoreThisVersionLabel = ignoreThisVersionLabel;
    }

    /** Minutes that Remind me Later keeps the check quiet. */
    public void setReminderTimer(int minutes) {
        this.reminderTimer = minutes;
    }

    public void checkVersion() {
        if (System.currentTimeMillis() < prefs.getLong(REMINDER_TIME, 0)) {
            return;
        }
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    JSONObject json = new JSONObject(fetch(versionContentUrl));
                    final int versionCode = json.getInt("version_code");
                    final String content = json.optString("content");
                    int appVersion = activity.getPackageManager()
                            .getPackageInfo(activity.getPackageName(), 0).versionCode;
                    if (versionCode > appVersion && versionCode != prefs.getInt(IGNORED_VERSION, 0)) {
                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                showDialog(versionCode, content);
                            }
                        });
                    }
                } catch (Exception e) {
                    // a version file that cannot be fetched or read shows nothing
                }
            }
        }, "WVersionManager").start();
    }

    private static String fetch(String url) throws Exception {
        InputStream in = new URL(url).openStream();
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            for (int n; (n = in.read(buffer)) != -1; ) {
                out.write(buffer, 0, n);
            }
            return out.toString("UTF-8");
        } finally {
            in.close();
        }
    }

    private void showDialog(final int versionCode, String content) {
        if (activity.isFinishing()) {
            return;
        }
        new AlertDialog.Builder(activity)
                .setMessage(content)
                .setPositiveButton(updateNowLabel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        activity.startActivity(new Intent(Intent.ACTION_VIEW,
                                Uri.parse("market://details?id=" + activity.getPackageName())));
                    }
                })
                .setNeutralButton(remindMeLaterLabel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        prefs.edit().putLong(REMINDER_TIME,
                                System.currentTimeMillis() + reminderTimer * 60 * 1000L).apply();
                    }
                })
                .setNegativeButton(ignoreThisVersionLabel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        prefs.edit().putInt(IGNORED_VERSION, versionCode).apply();
                    }
                })
                .show();
    }
}
