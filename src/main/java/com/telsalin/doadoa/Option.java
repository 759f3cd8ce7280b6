/*
 * Settings screen that loads the stored swipe, zoom, size, lang and nav options into two switches
 * and three spinners, and writes them back when Save is tapped. onCreate inflates the layout
 * first, then each set* method reads one option row through DatabaseH and pushes its value into a
 * widget. Save turns each switch into "1" or "0" and each spinner into its selected position as
 * text, writes all five rows, then opens Depan and finishes. Cancel and Back open Depan without
 * writing anything.
 */
package com.telsalin.doadoa;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.Switch;

import com.telsalin.doadoa.db.DatabaseH;
import com.telsalin.doadoa.db.Options;

import java.util.List;

public class Option extends Activity{
	
	/**
	 * One helper instance serves every option read in the set* methods and every write in the Save
	 * handler.
	 */
	final DatabaseH db = new DatabaseH(this);
	List<Options> isi_list;
	Options isiQ;
	String jeneng;
	String valswipe;
	String valzoom;
	String valsize;
	String valcolor1;
	String valcolor2;
	String vallang;
	RadioGroup lang;
	RadioButton lang_id;
	RadioButton lang_en;
	RadioGroup text_size;
	RadioButton size_small;
	RadioButton size_normal;
	RadioButton size_big;
	RadioGroup bookmark;
	RadioButton bm_index;
	RadioButton bm_book;
	Switch swipe;
	Switch zoom;
	Button save;
	Button cancel;
	
	@Override
	public void onCreate(Bundle icicle) {
		super.onCreate(icicle);
        setContentView(R.layout.option);
        final Switch swipe = (Switch) findViewById(R.id.swipe);
        final Switch zoom = (Switch) findViewById(R.id.zoom);
        final Spinner spinLang = (Spinner) findViewById(R.id.spinnerlang);
        final Spinner spinText = (Spinner) findViewById(R.id.spinnerText);
        final Spinner spinBook = (Spinner) findViewById(R.id.spinnerBookmark);
        Button save = (Button) findViewById( R.id.save );
        Button cancel = (Button) findViewById( R.id.cancel );
        // These run after setContentView because each looks up its widget by id; each also calls
        // get(0) on the query result, so a missing option row throws IndexOutOfBoundsException
        // here.
        setSwipe();
        setZoom();
        setLang();
        setText();
        setBook();
        save.setOnClickListener(new View.OnClickListener() {
            @Override
            @SuppressLint("NewApi")
            public void onClick(View v) {
            	
            	final String swipe_val;
            	final String zoom_val;
            	final String size_val;
				final String lang_val;
				final String book_val;
            	// Switch state is stored as text, "1" for checked and "0" otherwise, which matches
            	// the "0" test in setSwipe and setZoom.
            	if (swipe.isChecked()){
            		swipe_val = "1";
            	}else{
            		swipe_val = "0";
            	}
            	
            	if (zoom.isChecked()){
            		zoom_val = "1";
            	}else{
            		zoom_val = "0";
            	}
            	
            	// Positions are zero-based: picking the third spinner entry stores "2", which
            	// setText later turns back into selection 2 through Integer.parseInt.
            	size_val = String.valueOf(spinText.getSelectedItemPosition());
            	lang_val = String.valueOf(spinLang.getSelectedItemPosition());
            	book_val = String.valueOf(spinBook.getSelectedItemPosition());
            	
            	
            	db.upOption(new Options("swipe", swipe_val, "")); 
            	db.upOption(new Options("zoom", zoom_val, "")); 
            	db.upOption(new Options("size", size_val, "")); 
            	db.upOption(new Options("lang", lang_val, ""));
            	db.upOption(new Options("nav", book_val, ""));
            	// Depan is started and this screen is then finished, so Back from Depan does not
            	// return here.
            	mainlist(v);
            	finish();
            }
        });
        
        
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            	mainlist(v);
            	finish();
            }
        });
	}
	
    public void mainlist(View view){
    	Intent i = new Intent(this, Depan.class);
    	startActivity(i);
    }
    
    @SuppressLint("NewApi")
	public void setSwipe() {
    	isi_list = db.ga_option(" ");
		  isiQ = isi_list.get(0);
		  valswipe = isiQ.getvalue();
		  jeneng = isiQ.getname();
		  // Only a stored "0" unchecks the switch; any other value leaves the checked state the
		  // layout gives it.
		  if(valswipe.equals("0")){
			  Switch swipe = (Switch) findViewById(R.id.swipe);
			  swipe.setChecked(false);
		  }
	}
    
    @SuppressLint("NewApi")
	public void setZoom() {
    	isi_list = db.ga_option("Where opt = 'zoom'");
		  isiQ = isi_list.get(0);
		  valzoom = isiQ.getvalue();
		  if(valzoom.equals("0")){
			  Switch zoom = (Switch) findViewById(R.id.zoom);
			  zoom.setChecked(false);
		  }
	}
    
    public void setLang(){
		  isi_list = db.ga_option("Where opt = 'lang'");
		  isiQ = isi_list.get(0);
		  vallang = isiQ.getvalue();
		  Spinner spinner = (Spinner) findViewById(R.id.spinnerlang);
		  // The stored text must parse as an integer within the spinner's item range; non-numeric
		  // text throws NumberFormatException.
		  spinner.setSelection(Integer.parseInt(vallang));
	}
    
    public void setText(){
		  isi_list = db.ga_option("Where opt = 'size'");
		  isiQ = isi_list.get(0);
		  valsize = isiQ.getvalue();
		  Spinner spinner = (Spinner) findViewById(R.id.spinnerText);
		  // Same parse rule as setLang, applied to the size row.
		  spinner.setSelection(Integer.parseInt(valsize));
	}
    
    public void setBook(){
		  isi_list = db.ga_option("Where opt = 'nav'");
		  isiQ = isi_list.get(0);
		  vallang = isiQ.getvalue();
		  Spinner spinner = (Spinner) findViewById(R.id.spinnerBookmark);
		  // Same parse rule, applied to the nav row.
		  spinner.setSelection(Integer.parseInt(vallang));
	}
    
    @Override
	public void onBackPressed(){
		// Depan is launched before the default back handling closes this activity.
		mainlist(null);
		super.onBackPressed();
	}
}
