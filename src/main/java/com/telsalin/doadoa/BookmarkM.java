/*
 * Lists bookmarked entries in a plain, read-only list and opens the tapped one in LoadData.
 * onCreate reads the lang option to choose English or local names from the ga_bk_lj result. The
 * menu leads to Search or MainActivity, and each choice closes this screen. Back shows the
 * interstitial ad first when one has loaded.
 */
package com.telsalin.doadoa;

import android.app.ListActivity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.telsalin.doadoa.db.Bookmark;
import com.telsalin.doadoa.db.DatabaseH;
import com.telsalin.doadoa.db.Options;

import java.util.ArrayList;
import java.util.List;

public class BookmarkM extends ListActivity implements MyDialogFragment.UserNameListener {
	final DatabaseH db = new DatabaseH(this);
	Options optLang;
	List<Options> opt_lang;
	Options optBook;
	List<Options> opt_book;
	List<Bookmark> isi_list;
	private InterstitialAd interstitial;
	String valBook, valLang;
	Bookmark isiQ;

	@Override
	public void onCreate(Bundle icicle) {
		super.onCreate(icicle);
		interstitial = new InterstitialAd(this);

		// Insert the Ad Unit ID
		interstitial.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");

		AdRequest adRequest = new AdRequest.Builder().build();
		interstitial.loadAd(adRequest);

		setContentView(R.layout.depan_main);
		// max is the bk row count and bounds the loop over isi_list, so isi_list must have at
		// least max entries or get(i) throws.
		int max = db.rowcount("bk", "");
		ArrayList<String> val = new ArrayList<String>();
        isi_list = db.ga_bk_lj();
		opt_lang = db.ga_option("Where opt = 'lang'");
		// An empty lang option list throws here. The value "1" selects English names and anything
		// else the local names.
		optLang = opt_lang.get(0);
		valLang = optLang.getvalue();
		if (valLang.equals("1")){
			for(int i = 0; i < max; i++){
                isiQ = isi_list.get(i);
				val.add(isiQ.getname_en());
			}
		}else{
			for(int i = 0; i < max; i++){
                isiQ = isi_list.get(i);
				val.add(isiQ.getname());
			}
		}
		ArrayAdapter<String> adapter = new ArrayAdapter<String>(this,
				R.layout.rowlayout, R.id.label, val);
		setListAdapter(adapter);
	}

	@Override
	 public boolean onCreateOptionsMenu(Menu menu) {
	    // Inflate the menu; this adds items to the action bar if it is present.
	    getMenuInflater().inflate(R.menu.main, menu);
	    // The shared main menu is reused, with its bookmark action hidden on this screen.
	    menu.findItem(R.id.action_bookmark).setVisible(false);
	    return super.onCreateOptionsMenu(menu);
	 }
	
	 @Override 
	 public boolean onOptionsItemSelected(MenuItem item) {
	    // Handle item selection
	    switch (item.getItemId()) {
	        case R.id.action_search:
	            Intent i = new Intent(this, Search.class);
	            startActivity(i);
	            finish();
	            return true;

	        case R.id.action_list:
	            Intent in = new Intent(this, MainActivity.class);
	            startActivity(in);
	            finish();
	            return true;

	        default:
	            return super.onOptionsItemSelected(item);
	    }
	 }

	
	@Override
	protected void onListItemClick(ListView l, View v, int position, long id) {
        // The row id, cast to int, indexes isi_list. Its DID goes to LoadData as the string extra
        // bid, and finish removes this list from the back stack.
        isiQ = isi_list.get((int)id);
		Intent intent = new Intent(v.getContext(), LoadData.class);
		intent.putExtra("bid", String.valueOf(isiQ.getDID()));
		startActivity(intent);
		finish();
    }

	@Override
	public void onFinishUserDialog(String user) {
		
	}

	@Override
	public void onBackPressed() {
		// show is called only once the ad has loaded. super.onBackPressed still runs either way,
		// so the screen closes behind the ad.
		if (interstitial.isLoaded()) {
			interstitial.show();
		}
		super.onBackPressed();
	}



}
