/*
 * Shows one prayer record as generated HTML in a WebView and lets the user share it, bookmark it
 * and step to other records. onCreate picks the first record from the launching extras, reads the
 * display options from the option table and calls createHTML. createHTML renders the page, refills
 * the share intent and refreshes the menu. next and prev move either along bookmarks ordered by
 * delta, when bookid is set, or through consecutive _id values. Swipes and D-pad keys both lead to
 * next and prev. The star menu items show whether a bk row exists for the current BID.
 */
package com.telsalin.doadoa;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.ShareActionProvider;
import android.widget.Toast;

import com.telsalin.doadoa.db.Book;
import com.telsalin.doadoa.db.DatabaseH;
import com.telsalin.doadoa.db.DbOption;
import com.telsalin.doadoa.db.Options;

import java.util.List;

public class LoadData extends Activity implements SimpleGestureFilter.SimpleGestureListener{
	
	WebView webview;
	/**
	 * did, bidr and delta hold the _id, BID and delta of the record on screen; createHTML sets
	 * them, and navigation and bookmarking read them. qid never changes in this class, so every
	 * lookup takes the first row of its query.
	 */
	int qid = 0, fill, did, rowdelta, bidr, nodelta, delta;
	/**
	 * bookid switches next and prev to bookmark order while it is non-null; bidsid only records
	 * that the activity was opened with "bid", for onBackPressed.
	 */
	String nomorH, html, nama, doa, ket, text, html_arti, html_cara, html_utama, html_sumber, arti, cara, utama, sumber, nodata, bidsid, bookid;
	public Intent intent; Intent sendIntent; String textShare;
	Options optBook, optSize, optLang, optSwipe, optZoom; 
	List<Options> opt_book, opt_size, opt_lang, opt_swipe, opt_zoom;
    DbOption isiQ; List<DbOption> isi_list;
    String valBook, valSize, valLang, valSwipe, valZoom;
    private ShareActionProvider mShareActionProvider;
    private Menu menu; private SimpleGestureFilter detector;
    /**
     * Created when the activity is constructed and used by every method except next and prev,
     * which open their own local instance.
     */
    final DatabaseH db = new DatabaseH(this);
    
    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.load);
		Bundle extras = getIntent().getExtras();
	    // Expects the launching intent to carry extras; "id", then "bid", then "gp" with "cp" is
	    // the order of precedence.
	    String id = extras.getString("id");
		webview = (WebView) findViewById(R.id.webView1);
		
		// Each option read takes row 0, so the option table must hold a row for swipe, nav, size,
		// zoom and lang, or get(0) throws.
		opt_swipe = db.ga_option("Where opt = 'swipe'");
		optSwipe = opt_swipe.get(0);
		valSwipe = optSwipe.getvalue();
		detector = new SimpleGestureFilter(this, this);
		
		if(id == null){	
			String bids = extras.getString("bid");
			if(bids == null){
				String gp = extras.getString("gp");
				// gp is a group id and cp is a position within that group's list, as MainActivity
				// passes them; cp defaults to 0.
				int cp = getIntent().getIntExtra("cp", 0);
				isi_list = db.ga_isi("GID", gp);
			    isiQ = isi_list.get(cp);
			}else{
				bidsid = bids;
				//	from book navigasi
				opt_book = db.ga_option("Where opt = 'nav'");
				optBook = opt_book.get(0);
				valBook = optBook.getvalue();
				// Bookmark navigation is enabled only when the nav option equals "0"; otherwise
				// bookid stays null and next and prev walk by _id.
				if(valBook.equals("0")){ bookid = bids; }

				isi_list = db.ga_isi("_id", bids);
			    isiQ = isi_list.get(qid);
			}  
		}else{
			isi_list = db.ga_isi("_id", id);
		    isiQ = isi_list.get(qid);
		}
			    
		opt_size = db.ga_option("Where opt = 'size'");
		optSize = opt_size.get(0);
		valSize = optSize.getvalue();
		
		// One share intent serves the whole session; each createHTML call overwrites its extras
		// with the current record.
		intent = new Intent(android.content.Intent.ACTION_SEND);
	    intent.setType("text/plain");
	    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);

	    webview.getSettings().setDomStorageEnabled(true);
	    opt_zoom = db.ga_option("Where opt = 'zoom'");
		optZoom = opt_zoom.get(0);
		valZoom = optZoom.getvalue();
		if(valZoom.equals("0")){ webview.getSettings().setBuiltInZoomControls(false);
		webview.getSettings().setSupportZoom(false); }else{ webview.getSettings().setBuiltInZoomControls(true);
		webview.getSettings().setSupportZoom(true); }
	    
	    getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		
		// Must come after valSize and intent are set, because createHTML reads the size option and
		// writes into the intent.
		createHTML(isiQ);
		
		// D-pad left and right map to prev and next on key-down only, so the matching key-up is
		// not handled here.
		webview.setOnKeyListener(new WebView.OnKeyListener() {
			@Override         
			public boolean onKey(View v, int keyCode, KeyEvent event) {   
				if ((keyCode == KeyEvent.KEYCODE_DPAD_LEFT) && (event.getAction() == KeyEvent.ACTION_DOWN)) {
					prev(v); return true;   
				}else if ((keyCode == KeyEvent.KEYCODE_DPAD_RIGHT) && (event.getAction() == KeyEvent.ACTION_DOWN)) {   
					next(v);  return true;   
				}else{   
					return false;
				}
			}   
		});  
		    		  
	}
    
    
    @TargetApi(Build.VERSION_CODES.ICE_CREAM_SANDWICH)
    @Override
	public boolean onPrepareOptionsMenu (Menu menu)
	{
    	// createHTML calls invalidateOptionsMenu on every record change, so the menu is rebuilt
    	// here and the star state is recomputed for the new bidr.
    	menu.clear();
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.load, menu);
		
		// A count above zero means the current BID is bookmarked, so the filled star (starf) stays
		// and the empty star (starb) is hidden; otherwise the reverse.
		fill = db.rowcount("bk", " WHERE DID ='" + bidr + "'");
		if(fill > 0)
		{
			MenuItem STARb = menu.findItem(R.id.action_starb);
			STARb.setVisible(false);
		}
		else
		{
			MenuItem STARf = menu.findItem(R.id.action_starf);
			STARf.setVisible(false);
		}

		MenuItem item = menu.findItem(R.id.menu_item_share);
	    mShareActionProvider = (ShareActionProvider) item.getActionProvider();
	    setShareIntent(intent);
	    
	    // onOptionsItemSelected uses this stored menu to swap the stars, so it relies on this
	    // method having run first.
	    this.menu = menu;
		return true;
	}
    
	@TargetApi(Build.VERSION_CODES.ICE_CREAM_SANDWICH)
	// Call to update the share intent
	private void setShareIntent(Intent shareIntent) {
	    if (mShareActionProvider != null) {
	        mShareActionProvider.setShareIntent(shareIntent);
	    }
	}
	
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		boolean handled = false;
		MenuItem STARf = menu.findItem(R.id.action_starf);
		MenuItem STARb = menu.findItem(R.id.action_starb);
		switch (item.getItemId()) {
			// The empty star adds a bookmark and then swaps which star is visible.
			case R.id.action_starb:
				didv(null);
				addBook(null);
				STARf.setVisible(true);
				STARb.setVisible(false);
				handled = true; break;
			case R.id.action_starf:
				// Resets the isi row's bookmark columns first, then deletes the bk row keyed by
				// bidr.
				rmBook(null);
				db.rmBook(new Book(bidr, 0));
				STARb.setVisible(true);
				STARf.setVisible(false);
				handled = true; break;
			case R.id.menu_item_share:
				// Shares whatever text the last createHTML call put into intent.
				startActivity(Intent.createChooser(intent, "How do you want to share?"));
				handled = true; break;
			case R.id.action_search:	//Search action
			    Intent i = new Intent(this, Search.class);
				startActivity(i);
				this.finish();
				handled = true; break;
			case R.id.action_list:
				Intent in = new Intent(this, MainActivity.class);
				startActivity(in);
				this.finish();
				handled = true; break;
			case R.id.action_bookmark:
				Intent ib = new Intent(this, BookmarkDinamyc.class);
				startActivity(ib);
				this.finish();
				handled = true; break;
			default:
				handled = super.onOptionsItemSelected(item);
		}
		return handled;
	}
	
	/**
	 * Renders the given record and makes it current: it copies ids into fields, builds html and
	 * textShare from the non-empty sections, loads the page and updates the share extras.
	 */
	public void createHTML(DbOption isiQ){
		did = isiQ.getID();
		bidr = isiQ.getBID();
		doa = isiQ.getDoa();	    
		nomorH = isiQ.getNomor();	
		invalidateOptionsMenu();
		
		opt_lang = db.ga_option("Where opt = 'lang'");
		optLang = opt_lang.get(0);
		valLang = optLang.getvalue();	
		delta = isiQ.getDelta();
		
		// Language "1" selects English fields and labels; any other value selects the default
		// ones.
		if(valLang.equals("1")){
			nama = isiQ.getNama_en();
			text = isiQ.getText_en();
			// English text shorter than five characters falls back to the default text, e.g. an
			// empty getText_en() shows getText().
			if(text.length() < 5 ){ text = isiQ.getText(); }
			arti = isiQ.getArti_en();
			cara = isiQ.getCara_en();
			utama = isiQ.getUtama_en();
			sumber = isiQ.getSumber_en();
			html_arti = "Meaning";
			html_cara = "How to read";
			html_utama = "Benefit";
			html_sumber = "Source";
			nodata = "No data available";
		}else{
			nama = isiQ.getNama();
			text = isiQ.getText();
			arti = isiQ.getArti();
			cara = isiQ.getCara();
			utama = isiQ.getUtama();
			sumber = isiQ.getSumber();
			html_arti = "Arti";
			html_cara = "Cara Membaca";
			html_utama = "Keutamaan";
			html_sumber = "Sumber";
			nodata = "Data tidak tersedia";
		}		
		
		// Size "0" gives initial scale 0.75 and 90% Arabic text, "2" gives 1.5 and 140%, and any
		// other value gives 1.0 and 110%.
		if(valSize.equals("0")){
			html =	"<html> <head> <meta name='viewport' content='initial-scale=0.75, user-scalable=yes, minimum-scale=0.5, maximum-scale=10.0' /> <meta charset=UTF-8> <style> body{margin:0; background:#FFF9C0}" +
					" @font-face { font-family: arab;  src: url('fonts/me_quran_volt_mark2.ttf'); }" +
					  " .text{ background:#F4EAA6; line-height:230%; direction:rtl; font-size:90%;}" +
					  " .Ju{ background:#FFF9C0; padding:5px 15px; font:italic bold 12px/25px Georgia, serif; }" +
					  " .text{ font-family: arab; font: 14px;}" +
					  " .Ba{ background:#FFF9C0; }" +
					  " .Ar{ background:#F4EAA6; }" +
					  " .Ca{ background:#FFF9C0; }" +
					  " .Ut{ background:#F4EAA6; }" +
					  " .text, .Ba, .Ar, .Ca, .Ut{ text-align:center; padding:10px 20px; } </style> </head> <body>";
		}else if(valSize.equals("2")){
			html =	"<html> <head> <meta name='viewport' content='initial-scale=1.5, user-scalable=yes, minimum-scale=0.5, maximum-scale=10.0' /> <meta charset=UTF-8> <style> body{margin:0; background:#FFF9C0}" +
					" @font-face { font-family: arab;  src: url('fonts/me_quran_volt_mark2.ttf'); }" +
					  " .text{ background:#F4EAA6; line-height:230%; direction:rtl; font-size:140%;}" +
					  " .Ju{ background:#FFF9C0; padding:5px 15px; font:italic bold 16px/35px Georgia, serif; }" +
					  " .text{ font-family: arab; font: 18px;}" +
					  " .Ba{ background:#FFF9C0; }" +
					  " .Ar{ background:#F4EAA6; }" +
					  " .Ca{ background:#FFF9C0; }" +
					  " .Ut{ background:#F4EAA6; }" +
					  " .text, .Ba, .Ar, .Ca, .Ut{ text-align:center; padding:10px 20px; } </style> </head> <body>";
		}else{
			html =	"<html> <head> <meta name='viewport' content='initial-scale=1.0, user-scalable=yes, minimum-scale=0.5, maximum-scale=10.0' /> <meta charset=UTF-8> <style> body{margin:0; background:#FFF9C0}" +
					" @font-face { font-family: arab;  src: url('fonts/me_quran_volt_mark2.ttf'); }" +
					  " .text{ background:#F4EAA6; line-height:230%; direction:rtl; font-size:110%;}" +
					  " .Ju{ background:#FFF9C0; padding:5px 15px; font:italic bold 14px/30px Georgia, serif; }" +
					  " .text{ font-family: arab; font: 16px;}" +
					  " .Ba{ background:#FFF9C0; }" +
					  " .Ar{ background:#F4EAA6; }" +
					  " .Ca{ background:#FFF9C0; }" +
					  " .Ut{ background:#F4EAA6; }" +
					  " .text, .Ba, .Ar, .Ca, .Ut{ text-align:center; padding:10px 20px; } </style> </head> <body>";
		}
		
	    textShare = "";
	    // A section is emitted only when its text is longer than two characters, so values of one
	    // or two characters are skipped. Each kept section also goes into textShare after a blank
	    // line.
	    if(nama.length()>2){
	    html += "<div class=Ju align=center>";
	    html += nama;
	    html += "</div>";
	    textShare += nama;
	    }
	    if(doa.length()>2){
	    html += "<div class=text>";
	    html += doa;
	    html += "</div>";
	    textShare += "\n \n" + doa;
	    }
	    if(text.length()>2){
	    html += "<div class=Ba>";
	    html += text;
	    html += "</div>";
	    textShare += "\n \n" + text;
	    }
	    if(arti.length()>2){
		html += "<div class=Ar><i><b>" + html_arti + ":</i></b><br>";
		html += arti;
		html += "</div>";
		textShare += "\n \n" + arti;
		}
	    if(cara.length()>2){
		html += "<div class=Ca><i><b>" + html_cara + ":</i></b><br>";
		html += cara;
		html += "</div>";
		textShare += "\n \n" + cara;
		}
	    if(utama.length()>2){
		html += "<div class=Ut><i><b>" + html_utama + ":</i></b><br>";
		html += utama;
		html += "</div>";
		textShare += "\n \n" + utama;
		}
	    if(sumber.length()>2){
		html += "<div class=Ba><i><b>" + html_sumber + ":</i></b><br>";
		// The source line ends with the record's nomorH, in both the page and the shared text.
		html += sumber + " " + nomorH;
		html += "</div>";
		textShare += "\n \n" + sumber + " " + nomorH;
		}
	    html += "</body></html>";
	    
	    textShare += "\n\n from: Doa Doa - https://play.google.com/store/apps/developer?id=sample-dev";
	    
	    // The base URL lets the relative font URL fonts/me_quran_volt_mark2.ttf resolve to the
	    // bundled asset.
	    webview.loadDataWithBaseURL("file:///android_asset/", html, "text/html", "UTF-8", null);
	    
	    intent.putExtra(Intent.EXTRA_SUBJECT, "Some Subject Line");
	    // Only <br> is turned into a newline for the shared text; any other markup in the fields
	    // is passed through.
	    intent.putExtra(android.content.Intent.EXTRA_TEXT, textShare.replace("<br>", "\n")  );
	}
	
	 
	
	/**
	 * Gives the new bookmark the delta of the first row from ga_delta plus one, or 1 when bk is
	 * empty. For example, if that row's delta is 4, the new bookmark gets 5. It writes that delta
	 * to the isi row and inserts a bk row for bidr.
	 */
	public void addBook(View view){
		rowdelta = db.rowcount("bk", " ");
		nodelta = 1;
		if(rowdelta >= 1){
			DbOption DataDelta = db.ga_delta().get(0);
			nodelta = DataDelta.getDelta();
			nodelta = nodelta + 1;
		}
		db.UpBKIsi("y", 1, did, nodelta);
		
        db.addBook(new Book(bidr, nodelta));
        
	}
	
	public void rmBook(View view){
		// Clears the bookmark mark on the isi row and sets its delta to 99999.
		db.UpBKIsi("n", 0, did, 99999);
	}
	
	public void didv(View view){
	}
	
	
	
	public void next(View view){
		DatabaseH db = new DatabaseH(this);
		
		// Bookmark mode applies only while bookid names an existing isi row; otherwise navigation
		// falls back to the _id sequence.
		if(bookid != null && db.rowcount("isi", "Where _id == '" + bookid + "'") > 0){				//	from book only bookmark
			List<Book> bm_nav;
			Book bmk_nav;
			// Moves only when more than one bk row has delta at or above the current one; it then
			// reads index 1 of the ascending list.
			int rowbm = db.rowcount("bk", "Where delta >= '" + delta + "'");
			if(rowbm > 1){ 
				bm_nav = db.ga_isi_bk_nav(delta, "asc"); 
				bmk_nav = bm_nav.get(1);
				int did_nav = bmk_nav.getID();
				
				String nqid = String.valueOf(did_nav);
				isi_list = db.ga_isi("_id", nqid);
				isiQ  = isi_list.get(qid);
				// Advancing bookid means the next call continues from the new record; createHTML
				// also replaces delta.
				bookid = nqid;
				createHTML(isiQ);
			}else{
				Toast.makeText(getBaseContext(), this.nodata, Toast.LENGTH_SHORT).show();
			}
		}else{
			//	just another next
			if(did < db.rowcount("isi", "")){
				next_did(did);
			}else{
				Toast.makeText(getBaseContext(), this.nodata, Toast.LENGTH_SHORT).show();
			}	
		}
		
	}
	
	public void next_did(int did){
		// Loads did+1; the field did is updated by createHTML from the loaded record.
		String nqid = String.valueOf(did+1);
	    isi_list = db.ga_isi("_id", nqid);
	    isiQ  = isi_list.get(qid);
	    createHTML(isiQ);
	}
	
	public void prev(View view){
		DatabaseH db = new DatabaseH(this);
		if(bookid != null && db.rowcount("isi", "Where _id == '" + bookid + "'") > 0){				//	from book only bookmark
			List<Book> bm_nav;
			Book bmk_nav;
			// The mirror of next: more than one row with delta at or below the current one is
			// needed, and the descending list is read at index 1.
			int rowbm = db.rowcount("bk", "Where delta <= '" + delta + "'");
			if(rowbm > 1){ 
				bm_nav = db.ga_isi_bk_nav(delta, "desc");
				bmk_nav = bm_nav.get(1);
				int did_nav = bmk_nav.getID();
				
				String nqid = String.valueOf(did_nav);
				isi_list = db.ga_isi("_id", nqid);
				isiQ  = isi_list.get(qid);
				bookid = nqid;
				createHTML(isiQ);
			}else{
				Toast.makeText(getBaseContext(), this.nodata, Toast.LENGTH_SHORT).show();
			}
		}else{
			//	just another prev
			if(did > 1){
				did = did - 1;
				String nqid = String.valueOf(did);
				isi_list = db.ga_isi("_id", nqid);
			    isiQ  = isi_list.get(qid);
			    createHTML(isiQ);
			}else{
				Toast.makeText(getBaseContext(), this.nodata, Toast.LENGTH_SHORT).show();
			}
		}
	    
	}
	
	// Called when the user touches the screen
	  @Override
	  public boolean dispatchTouchEvent(MotionEvent me) {
	    // Call onTouchEvent of SimpleGestureFilter class
	    this.detector.onTouchEvent(me);
	    // The detector sees every touch first, and normal dispatch still follows, so the WebView
	    // keeps scrolling and zooming.
	    return super.dispatchTouchEvent(me);
	  }
	  
	@Override
	public void onSwipe(int direction) {
		// valSwipe is read once in onCreate, so changing the swipe option affects only activities
		// opened afterwards.
		if(valSwipe.equals("1")){
	    // direction codes as reported by SimpleGestureFilter
	    switch (direction) {
	    case SimpleGestureFilter.SWIPE_LEFT:
	    	next(null);
	      break;
	    case SimpleGestureFilter.SWIPE_RIGHT:
	    	prev(null);
	      break;
	    }
		}
	}

	@Override
	public void onDoubleTap() {
	}
	
	@Override
	public void onBackPressed() {

	 // When the record was reached from a bookmark, going back opens BookmarkDinamyc before this
	 // activity finishes.
	 if(bookid != null || bidsid != null){
		    Intent intent = new Intent(this, BookmarkDinamyc.class);
		    startActivity (intent);
		  }

	  super.onBackPressed();
	}
	@Override
	public void onResume() {
	    super.onResume();
	}
}
