/*
 * Gates app launch on the language choice. It first makes sure the option rows exist. If lang is
 * still "none", it shows a radio picker whose button stores "1" for English or "0" otherwise and
 * then opens Depan. Any other stored value skips straight to Depan.
 */
package com.telsalin.doadoa;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.telsalin.doadoa.db.DatabaseH;
import com.telsalin.doadoa.db.Options;

import java.util.List;

public class LanguageSelect extends Activity {
	Options op, isiQ;
    String vallang;
	int rowop;
	RadioGroup lang;
	RadioButton lang_en,lang_id;
	List<Options> op_list,isi_list;
	Button select;
	Intent i;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		final DatabaseH db = new DatabaseH(this);
		super.onCreate(savedInstanceState);
		rowop = db.rowcount("opsi", "");
		// Fewer than four rows in opsi triggers createoption to seed the options. Four or more
		// leaves the table as it is.
		if(rowop < 4){
			db.createoption();
		}else if (rowop == 4) {
			
		}

        isi_list = db.ga_option("Where opt = 'lang'");
        isiQ = isi_list.get(0);
        vallang = isiQ.getvalue();

        if (vallang.equals("none")){
            setContentView(R.layout.language);
            lang = (RadioGroup)findViewById(R.id.language);
            final Intent k = new Intent(this, Depan.class);
            select = (Button) findViewById(R.id.select);

            select.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    String lang_val="";
                    if(lang.getCheckedRadioButtonId() == R.id.language_en){
                        lang_val = "1";
                    }else{
                        lang_val = "0";
                    }
                // The lang row is written before Depan starts, because Depan reads lang in its own
                // onCreate.
                db.upOption(new Options("lang", lang_val, ""));
                finish();
                startActivity(k);
                }
            });

        }else{
            i = new Intent(this, Depan.class);
            startActivity(i);
            finish();
        }
	}
}
