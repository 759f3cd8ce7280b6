/*
 * Live search over the isi table that lists matching names as the user types. Each text change
 * re-reads the lang option to pick the Nama_en or Nama column, then runs a LIKE query once the
 * text has at least two characters, replacing the list adapter. Tapping a result opens LoadData
 * with that row's _id. The menu hides its own search item and links to MainActivity or
 * BookmarkDinamyc, and Back shows the interstitial when one has loaded.
 */
package com.telsalin.doadoa;

import android.app.ListActivity;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.SimpleCursorAdapter;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.telsalin.doadoa.db.DatabaseH;
import com.telsalin.doadoa.db.Options;

import java.util.List;

public class Search extends ListActivity{
	protected Cursor cursor;
	protected ListAdapter adapter;
	protected EditText searchText;
	
	private InterstitialAd interstitial;
	protected SQLiteDatabase db;
  
	@Override
	public void onCreate(Bundle icicle) {
		super.onCreate(icicle);
		setContentView(R.layout.search);
		
		// One writable database handle is opened here and reused by every query in search.
		db = (new DatabaseH(this)).getWritableDatabase();
		
		searchText = (EditText) findViewById(R.id.searchText);
		
	    //Iklan interstitial
	    interstitial = new InterstitialAd(Search.this);

	    interstitial.setAdUnitId("ca-app-pub-0000000000000000/0000000000");

	    interstitial.loadAd(new AdRequest.Builder()
	        .build());
		
		// the TextWatcher will be notified everytime the text is changed (and, for
	    // example, the search query needs to be updated)
	    searchText.addTextChangedListener(new TextWatcher() {
	      public void afterTextChanged(Editable arg0) {
	        search(searchText);
	      }
	      
	      public void beforeTextChanged(CharSequence arg0, int arg1,
	                                      int arg2, int arg3) {}

	      public void onTextChanged(CharSequence arg0, int arg1,
	                                int arg2, int arg3) {}
	      
	    });
	}
	
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
	    MenuInflater inflater = getMenuInflater();
	    inflater.inflate(R.menu.main, menu);
	    MenuItem menu_search = menu.findItem(R.id.action_search); // Hilangin icon Search bwat activity Search
	    menu_search.setVisible(false);
	    return super.onCreateOptionsMenu(menu);
	}
	
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
	    boolean ret = true;
	 
	    // The list and bookmark items open their screens and finish this one; any other item goes
	    // to the default handling.
	    switch (item.getItemId()) {
	    case R.id.action_list:
	        Intent i = new Intent(this, MainActivity.class);
	        startActivity(i);
	        finish();
	        break;
	    case R.id.action_bookmark:
			Intent in = new Intent(this, BookmarkDinamyc.class);
			startActivity(in);
			finish();
			break;
	    default:
	        ret = super.onOptionsItemSelected(item);
	        break;
	    }
	 
	    return ret;
	}
	
	List<Options> opt_lang;
	Options optLang;
	String valLang;
	
  public void search(View view) {
    String cari = searchText.getText().toString();
    // The previous query's cursor is closed here; a new query or an empty list replaces it below.
    if (cursor != null) cursor.close();
    // The lang option is read again on every keystroke, so a language change applies on the next
    // edit without reopening the screen.
    opt_lang = (new DatabaseH(this)).ga_option("Where opt = 'lang'");
	optLang = opt_lang.get(0);
	valLang = optLang.getvalue();
    
    // A value of "1" selects the Nama_en column; any other value falls back to Nama.
    if (valLang.equals("1")){
    	
    // At least two characters are required: "a" clears the list, while "ab" becomes the pattern
    // "%ab%" and matches any name containing ab. The text is bound as a query argument rather than
    // spliced into the SQL.
    if (cari.length() > 1) {
    	cursor = db.rawQuery( "SELECT _id, Nama_en FROM isi WHERE Nama_en LIKE ?", new String[] {"%" + cari + "%"} );
    	
        // The _id column is selected because cursor adapters require it; only the name column is
        // bound to the firstName view.
        adapter = new SimpleCursorAdapter( this, R.layout.search_list_item, cursor, new String[] { "Nama_en"}, new int[] { R.id.firstName} );
        setListAdapter(adapter);
     } else {
        setListAdapter(null);
     }
    }else{
    	
    	if (cari.length() > 1) {
        	cursor = db.rawQuery( "SELECT _id, Nama FROM isi WHERE Nama LIKE ?", new String[] {"%" + cari + "%"} );
        	
            adapter = new SimpleCursorAdapter( this, R.layout.search_list_item, cursor, new String[] { "Nama"}, new int[] { R.id.firstName} );
            setListAdapter(adapter);
         } else {
            setListAdapter(null);
         }
    }
  }  
  
  // selecting a row in the results list opens detailed activity
  @Override
  public void onListItemClick(ListView parent, View view, int position, long id) {
    Intent intent = new Intent(this, LoadData.class);
    // For a cursor adapter the item is the shared cursor moved to the clicked row, so _id is read
    // from that row and sent as a string extra.
    Cursor cursor = (Cursor) adapter.getItem(position);
    intent.putExtra("id",String.valueOf(cursor.getInt(cursor.getColumnIndex("_id"))));
    startActivity(intent);
  }
  
  @Override
  protected void onDestroy() {
	  db.close();
	  super.onDestroy();
  }
  
  @Override
  public void onBackPressed(){
	  // The interstitial is shown only if it has already loaded; back navigation goes ahead either
	  // way.
	  if (interstitial.isLoaded()) {
		  interstitial.show();
	  } 
	  super.onBackPressed();
  }
}
