/*
 * Feedback form whose send method relabels the form in Indonesian or English from the lang option,
 * then hands an email to a chooser. The subject tags the app versionName and language code ahead
 * of the typed subject, and the text of the mail field becomes the body. The lookup fields sit at
 * the end of the class.
 */
package com.telsalin.doadoa;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.telsalin.doadoa.db.DatabaseH;
import com.telsalin.doadoa.db.Options;

import java.util.List;

public class mail extends Activity{
	protected EditText mail;
	protected TextView sub;
	TextView text1;
	TextView judul;
	TextView isi;
	String text_title;
	String text_judul;
	String text_isi;
	String lange;
	@Override
	public void onCreate(Bundle icicle) {
		super.onCreate(icicle);
        setContentView(R.layout.mail);
        mail = (EditText) findViewById(R.id.mail);
        sub = (TextView) findViewById(R.id.sub);
	}
	
	public void send (View view) throws PackageManager.NameNotFoundException{
		// Reads this app's own versionName for the subject; the NameNotFoundException this can
		// throw is declared rather than caught.
		PackageInfo pInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
		String version = pInfo.versionName;
		
		text1 = (TextView) findViewById(R.id.text1);
		judul = (TextView) findViewById(R.id.judul);
		isi = (TextView) findViewById(R.id.isi);
		
		lange = "id";
		
		
		opt_lang = (new DatabaseH(this)).ga_option("Where opt = 'lang'");
		optLang = opt_lang.get(0);
		valLang = optLang.getvalue();
		text_title = "Kirimkan saran / laporan anda kepada kami:";
		text_judul = "Judul:";
		text_isi = "Isi:";
		
		// A value of "1" switches the labels to English and the language code from "id" to "en".
		if (valLang.equals("1")){
			text_title = "Send your report";
			text_judul = "Title";
			text_isi = "Message";
			lange = "en";
		}

		text1.setText(text_title);
		judul.setText(text_judul);
		isi.setText(text_isi);
		
		String email = mail.getText().toString();
		String subject = sub.getText().toString();
		
		Intent i = new Intent(Intent.ACTION_SEND);
		i.setType("message/rfc822");
		i.putExtra(Intent.EXTRA_EMAIL  , new String[]{"contact@app.example"});
		// With English chosen and a subject of "Bug", the subject becomes "Doa " plus versionName
		// plus "-en:Bug".
		i.putExtra(Intent.EXTRA_SUBJECT, "Doa "+version+"-"+lange+":"+subject);
		i.putExtra(Intent.EXTRA_TEXT   , email);
		// If no app can handle the send intent, a toast is shown instead of the activity crashing.
		try {
		    startActivity(Intent.createChooser(i, "Send mail..."));
		} catch (ActivityNotFoundException ex) {
		    Toast.makeText(mail.this, "There are no email clients installed.", Toast.LENGTH_SHORT).show();
		}
	}
	
	List<Options> opt_lang;
	Options optLang;
	String valLang;
	

}
