/*
 * Serves as the home menu. It reads the lang option, builds the menu labels in English or the
 * local language, and maps a tapped label to the screen it opens. On create it also checks
 * connectivity, and when a network is available it runs an update check against the version URL
 * for the chosen language. Labels are matched by their text, so the arrays in onCreate and the
 * checks in onListItemClick must stay in step.
 */
package com.telsalin.doadoa;

import android.app.ListActivity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.google.android.gms.ads.InterstitialAd;
import com.telsalin.doadoa.db.DatabaseH;
import com.telsalin.doadoa.db.Options;
import com.winsontan520.wversionmanager.library.WVersionManager;

import java.util.List;

public class Depan extends ListActivity {
    Options optLang;
    List<Options> opt_lang;
    private InterstitialAd interstitial;
    String valLang;
    /**
     * Version URL for the local language. onCreate replaces it with the English one when lang is
     * "1", before isOnline uses it.
     */
    private String versionContentUrl = "http://updates.example/app";
    private String updateNowLabel = "Update Now";
    private String remindMeLaterLabel = "Remind me Later";
    private String ignoreThisVersionLabel = "Don't Update";
    /**
     * Kept as text and parsed with Integer.valueOf in checkVersion, so it must stay a plain
     * decimal number; "10" becomes 10.
     */
    private String reminderTimer = "10";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.depan_main);
        String[] values;

        final DatabaseH db = new DatabaseH(this);
        opt_lang = db.ga_option("Where opt = 'lang'");
        optLang = opt_lang.get(0);
        valLang = optLang.getvalue();

        // The English array has five labels and no FAQ entry, while the local array has six, so
        // FAQ is reachable only in the local language.
        if (valLang.equals("1")){
            values = new String[]{"Prayer Index", "Bookmark", "Find a prayer", "Report", "Configuration"};
            versionContentUrl = "http://updates.example/app-en";
        }else{
            values = new String[]{"Daftar Doa", "Bookmark", "Cari Doa", "Laporkan Masalah", "Pengaturan", "FAQ"};
        }

        // Must run after versionContentUrl is set above, so the update check uses the URL for the
        // chosen language. Its return value is not used.
        isOnline();

        interstitial = new InterstitialAd(this);
        interstitial.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
        MySimpleArrayAdapter adapter = new MySimpleArrayAdapter(this, values);
        setListAdapter(adapter);
    }

    @Override
    protected void onListItemClick(ListView l, View v, int position, long id) {
        String item = (String) getListAdapter().getItem(position);
        // Each check accepts both the local and the English label, so one handler serves either
        // array. A label that matches nothing does nothing.
        if (item.equals("Daftar Doa")|| item.equals("Prayer Index")) {
            list(v);
        }
        if (item.equals("Bookmark")) {
            bookmark(v);
        }
        if (item.equals("Cari Doa")|| item.equals("Find a prayer")) {
            search(v);
        }
        if (item.equals("Laporkan Masalah")|| item.equals("Report")) {
            mail(v);
        }
        if (item.equals("FAQ")) {
            FAQ(v);
        }
        if ( item.equals("Pengaturan") || item.equals("Configuration")) {
            option(v);
            // Only the settings entry closes the home screen after starting Option, so returning
            // from settings does not land on this instance.
            finish();
        }
    }

    public boolean isOnline() {
        ConnectivityManager cm =
                (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo netInfo = cm.getActiveNetworkInfo();
        // getActiveNetworkInfo returns null when no network is active, so the null test must come
        // before isConnectedOrConnecting.
        if (netInfo != null && netInfo.isConnectedOrConnecting()) {
            // Do network action in this function
            checkVersion();
        }
        // Returns false on every path, connected or not, so the result says nothing about
        // connectivity.
        return false;
    }

    private void checkVersion(){
        WVersionManager versionManager = new WVersionManager(this);

        versionManager.setVersionContentUrl(versionContentUrl);
        versionManager.setUpdateNowLabel(updateNowLabel);
        versionManager.setRemindMeLaterLabel(remindMeLaterLabel);
        versionManager.setIgnoreThisVersionLabel(ignoreThisVersionLabel);
        versionManager.setReminderTimer(Integer.valueOf(reminderTimer));

        versionManager.checkVersion();
    }

    public void list(View v){
        Intent i = new Intent(this, MainActivity.class);
        startActivity(i);
    }

    public void bookmark(View v){
        Intent i = new Intent(this, BookmarkDinamyc.class);
        startActivity(i);
    }

    public void search(View v){
        Intent i = new Intent(this, Search.class);
        startActivity(i);
    }

    public void mail(View v){
        Intent i = new Intent(this, mail.class);
        startActivity(i);
    }

    public void FAQ(View v){
        Intent i = new Intent(this, FAQ.class);
        startActivity(i);
    }

    public void option(View v){
        Intent i = new Intent(this, Option.class);
        startActivity(i);
    }

    @Override
    public void onBackPressed() {
        final ConnectivityManager cm = (ConnectivityManager)getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo netInfo = cm.getActiveNetworkInfo();
        if (netInfo != null && netInfo.isConnectedOrConnecting()) {
        }
        super.onBackPressed();
    }
}
