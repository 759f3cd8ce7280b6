/*
 * Shows the bookmarked entries as a drag-and-drop list and saves the chosen order back to the
 * database. onCreate reads the lang option, fills val with English or local names, and records the
 * matching column in db_name. The same val instance is given to both the adapter and the
 * DynamicListView. When the save menu item is picked, onOptionsItemSelected walks val in its
 * current order and writes each entry's position as delta in both the isi and bk tables. Tapping a
 * row opens LoadData for that bookmark and closes this screen.
 */
package com.telsalin.doadoa;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.Toast;

import com.google.android.gms.ads.InterstitialAd;
import com.telsalin.doadoa.DragNDrop.DynamicListView;
import com.telsalin.doadoa.DragNDrop.StableArrayAdapter;
import com.telsalin.doadoa.db.Bookmark;
import com.telsalin.doadoa.db.DatabaseH;
import com.telsalin.doadoa.db.Options;

import java.util.ArrayList;
import java.util.List;

public class BookmarkDinamyc extends Activity implements MyDialogFragment.UserNameListener {
    /**
     * Column in isi that holds the names shown in val. The save queries match rows by this column,
     * so it must agree with the language used to fill val.
     */
    public String db_name;
    public ArrayList<String> val;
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
        setContentView(R.layout.activity_list_view);
        // max is the bk row count and bounds the loop over isi_list, so isi_list must hold at
        // least that many entries or get(i) throws.
        int max = db.rowcount("bk", "");
        val= new ArrayList<String >();
        isi_list = db.ga_isi_bk();
        opt_lang = db.ga_option("Where opt = 'lang'");
        // Needs at least one lang option row, since an empty result throws here. The value "1"
        // picks the English names and anything else the local ones.
        optLang = opt_lang.get(0);
        valLang = optLang.getvalue();
        if (valLang.equals("1")){
            for(int i = 0; i < max; i++){
                isiQ = isi_list.get(i);
                val.add(isiQ.getname_en());
            }
            db_name = "Nama_en";
        }else{
            for(int i = 0; i < max; i++){
                isiQ = isi_list.get(i);
                val.add(isiQ.getname());
            }
            db_name = "Nama";
        }

        StableArrayAdapter adapter = new StableArrayAdapter(this,
                R.layout.text_view, val);
        DynamicListView listView = (DynamicListView) findViewById(R.id.listview);
        // The list view and the adapter share this one val list, and the save handler reads its
        // order.
        listView.setCheeseList(val);
        listView.setAdapter(adapter);

        listView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position,
                                    long id) {
                // The row id, cast to int, is the index into isi_list. The DID of that bookmark is
                // sent as the bid extra, and finish drops this screen from the back stack.
                isiQ = isi_list.get((int)id);
                Intent intent = new Intent(view.getContext(), LoadData.class);
                intent.putExtra("bid", String.valueOf(isiQ.getDID()));
                startActivity(intent);
                finish();
            }

        });
    }

    @Override public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.bookmark, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.save_button:
                String query_update = "UPDATE isi SET delta = CASE " + db_name + " " ;
                String delta_name = "";
                // Positions are 1-based: the first name in val gets delta 1, the next gets 2, and
                // so on.
                int delta = 1;
                for (String update : val){
                    // double the quotes so a name cannot break out of the SQL literal
                    String quoted = update.replace("\"", "\"\"");
                    // Example: with val holding A then B and db_name Nama, the finished statement
                    // is UPDATE isi SET delta = CASE Nama WHEN "A" THEN 1 WHEN "B" THEN 2 ELSE
                    // delta END WHERE Nama IN ("A", "B", 'null' );
                    query_update = query_update + " WHEN \""+quoted+"\" THEN "+delta+" ";
                    delta_name = delta_name + "\""+quoted+"\", ";
                    // Each name also gets its own bk update, run at once. It copies the same
                    // position onto every bk row whose DID matches the BID of an isi row with that
                    // name.
                    String delta_bk = "UPDATE bk SET delta = "+delta+" WHERE DID IN (SELECT BID FROM isi WHERE "+db_name+" = \""+quoted+"\");";
                    db.SqlExecution(delta_bk);
                    delta ++;
                }
                // The trailing 'null' absorbs the comma and space left after the last name. ELSE
                // delta keeps the current value for any row the CASE does not match.
                query_update = query_update + " ELSE delta END WHERE "+db_name+" IN ("+delta_name+" 'null' );";
                Toast.makeText(getBaseContext(), " saved " , Toast.LENGTH_SHORT).show();
                db.SqlExecution(query_update);
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void onFinishUserDialog(String user) {

    }
}
