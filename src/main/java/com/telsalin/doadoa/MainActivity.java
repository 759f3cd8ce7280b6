/*
 * Builds the home screen: an expandable list whose groups are the fixed category titles and whose
 * children are record names read from the database in the language chosen by the 'lang' option.
 * Tapping a child opens LoadData with the group and child positions and closes this activity. The
 * menu offers search and bookmarks with the list item hidden, and back shows an interstitial ad
 * when one is loaded.
 */
package com.telsalin.doadoa;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ExpandableListView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.telsalin.doadoa.db.DatabaseH;
import com.telsalin.doadoa.db.DbOption;
import com.telsalin.doadoa.db.Options;

import java.util.List;

public class MainActivity extends Activity {
	
	protected Cursor cursor;
	int qid=0, apa;
	DbOption isiQ;
	String nama;
    List<DbOption> isi_list;
    Options optLang; List<Options> opt_lang; String valLang;
    SparseArray<Group> groups = new SparseArray<Group>();
    private InterstitialAd interstitial;
    
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		
		// The interstitial is checked only in onBackPressed; it is shown only when isLoaded
		// reports true.
		interstitial = new InterstitialAd(this);
	       // Insert the Ad Unit ID
		interstitial.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
	       
		AdRequest adRequest = new AdRequest.Builder().build();
		interstitial.loadAd(adRequest);
		
	    createData();
	    ExpandableListView listView = (ExpandableListView) findViewById(R.id.ListView);
	    MyExpandableListAdapter adapter = new MyExpandableListAdapter(this, groups);
	    listView.setAdapter(adapter);
	    listView.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
			
			@Override
			public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
	    	   Intent i = new Intent(v.getContext(), LoadData.class);
				// The group position is sent as a string because LoadData uses it as the GID in
				// ga_isi and then takes position cp. Both screens therefore depend on ga_isi
				// returning rows in the same order.
				i.putExtra("gp", String.valueOf(groupPosition) );
				i.putExtra("cp", childPosition);
		 		v.getContext().startActivity(i);
		 		finish();
				return false;
			}
		});
	    
	}
	
	/**
	 * Fills groups from the database: the title index j doubles as the GID, and each group's
	 * children are the names of its isi rows.
	 */
	public void createData() {
	    
		final DatabaseH db = new DatabaseH(this);
		opt_lang = db.ga_option("Where opt = 'lang'");
		optLang = opt_lang.get(0);
		valLang = optLang.getvalue();
		String group_values[];
		if(valLang.equals("1")){
			group_values = new String[] {
					"Muqodimah",
					"Prayer from Al Qur'an",
					"Daily Practice",
					"Daily Prayer",
					"Other Daily Prayer",
					"Prayer of the Prophet",
					"Asking prayer",
					"Protection Prayer",
					"Waking Night Prayer",
					"Night Prayer",
					"Sick and corpse (jenazah)",
					"Fasting and Ramadan",
					"Sholat prayer",
					"Hajj",
					"Prayer from Kutubussittah",
					"Others prayer"
			};
		}else{
			group_values = new String[] {
					"Muqodimah",
					"Doa dari Al Qur'an",
					"Amalan Harian",
					"Doa Harian",
					"Doa Harian lainnya",
					"Doa Nabi",
					"Doa Permohonan",
					"Doa Perlindungan",
					"Doa Bangun Malam",
					"Doa Malam",
					"Doa Sakit dan Jenazah",
					"Puasa dan Ramadhan",
					"Doa Sholat",
					"Haji",
					"Doa Dari Kutubussittah",
					"Doa Lainnya"
			};
		}		
		
		// The two loops differ only in reading getNama_en or getNama.
		if(valLang.equals("1")){
			for (int j = 0; j < group_values.length; j++) {	      
			    Group group = new Group(group_values[j]);
			    // apa sets how many rows are read, so ga_isi must return at least that many rows
			    // for the GID, or get(i) throws.
			    apa=db.rowcountGID(String.valueOf(j));
				isi_list = db.ga_isi("GID", String.valueOf(j));  
				for (int i = 0; i < apa; i++) {
					isiQ  = isi_list.get(i);   
					nama = isiQ.getNama_en();
					group.children.add(nama);
				}
			    // Groups are keyed 0 to 15 in title order, which is the same order the adapter and
			    // the gp extra rely on.
			    groups.append(j, group);
			  }		
		}else{
			for (int j = 0; j < group_values.length; j++) {	      
			    Group group = new Group(group_values[j]);
			    apa=db.rowcountGID(String.valueOf(j));
				isi_list = db.ga_isi("GID", String.valueOf(j));  
				for (int i = 0; i < apa; i++) {
					isiQ  = isi_list.get(i);   
					nama = isiQ.getNama();
					group.children.add(nama);
				}
			    groups.append(j, group);
			  }		
		}
			  
	 }
	
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.main, menu);
		// The list item is hidden because this screen is already the list.
		menu.findItem(R.id.action_list).setVisible(false);
		return super.onCreateOptionsMenu(menu);
	}
	
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		boolean handled = false;
		switch (item.getItemId()) {
		case R.id.action_search:	//Search action
		    Intent i = new Intent(this, Search.class);
			startActivity(i);
			this.finish();
			handled = true; break;
		case R.id.action_bookmark:
			Intent in = new Intent(this, BookmarkDinamyc.class);
			startActivity(in);
			this.finish();
			handled = true; break;
		default:
			handled = super.onOptionsItemSelected(item);
		}
		return handled;
	}
	@Override
	public void onBackPressed() {


	  // If no ad is loaded, back proceeds at once with nothing shown.
	  if (interstitial.isLoaded()) {
	        interstitial.show();
	    }

	  super.onBackPressed();
	}

}
