/*
 * Wraps one SQLite database file through SQLiteOpenHelper. On first creation it builds the bk,
 * opsi and isi tables and seeds isi, and on a version change it drops isi and repeats the
 * creation. Writes go through the shared dbase field: onCreate sets it to the database being
 * created, and most other methods reset it from getWritableDatabase or getReadableDatabase.
 * addData, addBook and rmBook use whatever dbase already holds, so onCreate or another method must
 * have set it first. Readers run raw SELECTs, copy columns by position into DbOption, Book,
 * Options or Bookmark objects, close the cursor and return the list.
 */
package com.telsalin.doadoa.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.provider.BaseColumns;

import java.util.ArrayList;
import java.util.List;

/*
 * Manages the SQLite schema and the queries, inserts, updates and deletes for the
 * bookmark (bk), content (isi) and option (opsi) tables.
 */
public class DatabaseH extends SQLiteOpenHelper {

	private static final String DATABASE_NAME = "Doa2.db";
	/**
	 * Raising this number makes the helper call onUpgrade on the next open, which rebuilds and
	 * reseeds isi.
	 */
	private static final int DATABASE_VERSION = 21;
	/**
	 * Shared handle reused across calls; addData, addBook and rmBook rely on it already holding an
	 * open writable database.
	 */
	private SQLiteDatabase dbase;
	// isi table
	private static final String t_isi 		= "isi";
	/**
	 * Resolves to "_id" and is the primary key in all three tables. Only isi declares it without
	 * AUTOINCREMENT, and there addData supplies the value explicitly.
	 */
	private static final String c_ID 		= BaseColumns._ID;
	private static final String c_GID 		= "GID";
	/**
	 * The bookmark joins match bk.DID against this column, not against isi._id.
	 */
	private static final String c_BID 		= "BID";
	private static final String c_Nama 		= "Nama";
	private static final String c_Doa 		= "Doa";
	private static final String c_Text 		= "Text";
	private static final String c_Arti 		= "Arti";
	private static final String c_Cara 		= "Cara";
	private static final String c_Utama 	= "Keutamaan";
	private static final String c_Sumber 	= "Sumber";
	private static final String c_Nomor 	= "NomorH";
	private static final String c_Nama_en 	= "Nama_en";
	private static final String c_Text_en 	= "Text_en";
	private static final String c_Arti_en 	= "Arti_en";
	private static final String c_Cara_en 	= "Cara_en";
	private static final String c_Utama_en 	= "Keutamaan_en";
	private static final String c_Sumber_en = "Sumber_en";
	/**
	 * Together with bkint and delta, these isi columns are written only by UpBKIsi, and ga_isi
	 * reads back only delta.
	 */
	private static final String c_bk 		= "bk";
	private static final String c_bkint 	= "bkint";
	private static final String c_Delta 	= "delta";
	private static final String c_Added 	= "added";
	private static final String c_Update 	= "updated";
	
	// bk table
	private static final String t_bk 		= "bk";
	/**
	 * Holds the isi BID value a bookmark points at. rmBook deletes by it, and the joins match it
	 * to isi.BID.
	 */
	private static final String c_DID 	= "DID";
	private static final String c_Ket 	= "Keterangan";

	// Option table
	private static final String t_option 	= "opsi";

	/**
	 * Passing a null cursor factory selects the default cursor. The file is not opened until the
	 * first getWritableDatabase or getReadableDatabase call, and onCreate or onUpgrade runs at
	 * that point.
	 */
	public DatabaseH(Context context) {
	super(context, DATABASE_NAME, null, DATABASE_VERSION);
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
	String sql_bk;
	String sql_option;
	String sql_isi;
	// createData writes through dbase, so it must point at this database now. Calling
	// getWritableDatabase from inside onCreate would throw, because the helper rejects recursive
	// opens.
	dbase = db;
		//bk table
		sql_bk = "CREATE TABLE IF NOT EXISTS " + t_bk
				+ " ( " + c_ID   		+ " INTEGER PRIMARY KEY AUTOINCREMENT, " 
						+ c_DID 		+ " INTEGER, "
						+ c_bk 			+ " TEXT, "
						+ c_Ket 		+ " TEXT, "
						+ c_Delta 		+ " INTEGER"
						+ ")";
		// Readers index bk columns by position: 0 _id, 1 DID, 2 bk, 3 Keterangan, 4 delta.
		// Reordering these columns shifts every getInt and getString index.
		db.execSQL(sql_bk);
		
		// Option table
		sql_option = "CREATE TABLE IF NOT EXISTS " + t_option
				+ " ( " + c_ID   	+ " INTEGER PRIMARY KEY AUTOINCREMENT, "
						+ "opt"		+ " TEXT, "
						+ "val"		+ " TEXT, "
						+ c_Ket		+ " TEXT"
						+ ")";
		// ga_option reads opsi positionally as 0 _id, 1 opt, 2 val, 3 Keterangan.
		db.execSQL(sql_option);
		
		// isi table
		sql_isi = "CREATE TABLE IF NOT EXISTS " + t_isi
				+ " ( " + c_ID 	   	 + " INTEGER PRIMARY KEY, " 
				+ c_GID   	 + " INTEGER, " 
				+ c_BID		 + " INTEGER, " 
				+ c_Nama 	 + " TEXT, "
				+ c_Doa 	 + " TEXT, "
				+ c_Text 	 + " TEXT, "
				+ c_Arti   	 + " TEXT, " 
				+ c_Cara 	 + " TEXT, "
				+ c_Utama    + " TEXT, "
				+ c_Sumber 	 + " TEXT, "
				+ c_Nomor 	 + " TEXT, "
				+ c_Nama_en  + " TEXT, "
				+ c_Text_en  + " TEXT, "
				+ c_Arti_en  + " TEXT, "
				+ c_Cara_en  + " TEXT, "
				+ c_Utama_en + " TEXT, "
				+ c_Sumber_en+ " TEXT, "
				+ c_bk 		 + " TEXT, "
				+ c_bkint 	 + " INTEGER, "
				+ c_Delta 	 + " INTEGER, "
				+ c_Added 	 + " INTEGER, "
				+ c_Update 	 + " INTEGER"
				+ ") ";
				// ga_isi depends on this exact order. Positions 0 to 16 run from _id to Sumber_en,
				// position 19 is delta, and 17, 18, 20 and 21 are bk, bkint, added and updated.
				db.execSQL(sql_isi);
				// The helper runs onCreate inside a transaction, so these seed rows commit
				// together with the three tables.
				createData();  //create data first time
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
	// Only isi is dropped. On upgrade, CREATE TABLE IF NOT EXISTS leaves bk and opsi with their
	// rows intact. Values that UpBKIsi wrote into isi are lost when the table is reseeded.
	// Bookmarks in bk still join to the new rows through matching BID values.
	db.execSQL("DROP TABLE IF EXISTS " + t_isi);
	onCreate(db);
	}

	// Adding new entry
	public void addData(DbOption data) {
	
	ContentValues values = new ContentValues();
	// The caller's id becomes _id. A duplicate id makes insert return -1 instead of throwing, and
	// that result is discarded. The bk, bkint, delta, added and updated columns stay NULL.
	values.put(c_ID 	, data.getID());
	values.put(c_GID  	, data.getGID());
	values.put(c_BID  	, data.getBID());
	values.put(c_Nama 	, data.getNama());
	values.put(c_Doa  	, data.getDoa());
	values.put(c_Text 	, data.getText());
	values.put(c_Arti   , data.getArti());
	values.put(c_Cara 	, data.getCara());
	values.put(c_Utama 	, data.getUtama());
	values.put(c_Sumber , data.getSumber());
	values.put(c_Nomor  , data.getNomor());
	values.put(c_Nama_en, data.getNama_en());
	values.put(c_Text_en, data.getText_en());
	values.put(c_Arti_en, data.getArti_en());
	values.put(c_Cara_en, data.getCara_en());
	values.put(c_Utama_en,data.getUtama_en());
	values.put(c_Sumber_en, data.getSumber_en());
	
	// Inserting Row
	dbase.insert(t_isi, null, values);
	}
	
	public void addBook(Book data) {
		// Only DID and delta are stored, and SQLite assigns _id. No existing bookmark is checked,
		// so the same DID can be inserted twice.
		ContentValues values = new ContentValues();
		values.put(c_DID  	   , data.getDID());
		values.put(c_Delta     , data.getDelta());
		
		// Inserting Row
		dbase.insert(t_bk, null, values);		
	}
	
	public void addOption(Options data) {
		// No uniqueness check is made on opt, so running createoption twice produces duplicate
		// names.
		dbase = this.getWritableDatabase();
		ContentValues values = new ContentValues();
		values.put("opt"       , data.getname());
		values.put("val"       , data.getvalue());
		
		// Inserting Row
		dbase.insert(t_option, null, values);
	}
	
	public void rmBook(Book data) {
		// Deletes every bk row whose DID equals the book's DID, which includes duplicates, and
		// leaves isi untouched.
		long id = data.getDID();
		dbase.delete(t_bk, "DID = " + id, null);
	}
	
	public void upOption(Options update) {
		dbase = this.getWritableDatabase();
		ContentValues values = new ContentValues();
		values.put("val"       , update.getvalue());
		String opt = update.getname();
		// Changes val on every row whose opt matches the name. If no row matches, nothing is
		// written, because this never inserts.
		dbase.update(t_option,values, "opt = ?", new String[]{String.valueOf(opt)});		
	}
	
	/**
	 * Targets the isi row whose _id equals did and sets bk, bkint and delta there. The quoted
	 * number still matches, because _id has integer affinity and SQLite converts the text '5' to 5
	 * before comparing.
	 */
	public void UpBKIsi(String bk, int bkint, int did, int delta) {
		dbase = this.getWritableDatabase();
		ContentValues values = new ContentValues();
		values.put(c_bk, bk);
		values.put(c_bkint, bkint);
		values.put(c_Delta, delta);
		dbase.update(t_isi,values, c_ID + " = '" + did + "'", null);
	}
	
	/**
	 * Runs one arbitrary statement through execSQL with no result, so it cannot return rows from a
	 * SELECT.
	 */
	public void SqlExecution(String query) {
		dbase = this.getWritableDatabase();
		dbase.execSQL(query);
	}
	
	/**
	 * wher is spliced in as a column name, and did is bound as the parameter value. For example,
	 * ga_isi("GID", "3") returns the seeded rows with ids 5, 6 and 7. No match yields an empty
	 * list.
	 */
	public List<DbOption> ga_isi(String wher, String did) {
        List<DbOption> isi_List = new ArrayList<DbOption>();
        // Select All Query
        String selectQuery = "SELECT * FROM " + t_isi + " WHERE " + wher + " = ?";

        dbase = this.getReadableDatabase();
        Cursor cursor = dbase.rawQuery(selectQuery, new String[]{String.valueOf(did)});

        // looping through all rows and adding to list
        if (cursor.moveToFirst()) {
            do {
            	DbOption isi = new DbOption();
                isi.setID           (cursor.getInt(0));
                isi.setGID          (cursor.getInt(1));
                isi.setBID          (cursor.getInt(2));
                isi.setNama         (cursor.getString(3));
                isi.setDoa          (cursor.getString(4));
                isi.setText         (cursor.getString(5)); 
                isi.setArti         (cursor.getString(6)); 
                isi.setCara         (cursor.getString(7)); 
                isi.setUtama        (cursor.getString(8)); 
                isi.setSumber       (cursor.getString(9)); 
                isi.setNomor        (cursor.getString(10));
                isi.setNama_en      (cursor.getString(11)); 
                isi.setText_en      (cursor.getString(12)); 
                isi.setArti_en      (cursor.getString(13));
                isi.setCara_en      (cursor.getString(14)); 
                isi.setUtama_en     (cursor.getString(15)); 
                isi.setSumber_en    (cursor.getString(16)); 
                // Index 19 is the delta column. Indexes 17 and 18 (bk, bkint) are skipped.
                isi.setDelta        (cursor.getInt(19));
                // Adding row to list
                isi_List.add(isi);
            } while (cursor.moveToNext());
        }
        
        cursor.close();
        return isi_List;
    }
	
	/**
	 * Returns at most one element, holding the largest bk.delta, or an empty list when bk has no
	 * rows. For deltas 2, 5 and 3 the single element carries 5. SQLite sorts NULL lowest, so a
	 * NULL delta comes last in this descending order.
	 */
	public List<DbOption> ga_delta() {
        List<DbOption> isi_List = new ArrayList<DbOption>();
        // Highest delta in the bk table
        String selectQuery = "SELECT " + c_Delta + " FROM " + t_bk + " ORDER BY " + c_Delta + " DESC LIMIT 1";

        dbase = this.getReadableDatabase();
        Cursor cursor = dbase.rawQuery(selectQuery, null);

        // looping through all rows and adding to list
        if (cursor.moveToFirst()) {
            do {
            	DbOption isi = new DbOption();
                isi.setDelta    (cursor.getInt(0));
                // Adding row to list
                isi_List.add(isi);
            } while (cursor.moveToNext());
        }
        
        cursor.close();
        return isi_List;
    }
	
	/**
	 * Matching is on DID, not _id, so an empty list means that item has no bk row. Duplicate DIDs
	 * give several elements.
	 */
	public List<Book> ga_bk(String id) {
        List<Book> isi_List = new ArrayList<Book>();
        // Select All Query
        String selectQuery = "SELECT * FROM " + t_bk + " WHERE " + c_DID + " = ?";

        dbase = this.getReadableDatabase();
        Cursor cursor = dbase.rawQuery(selectQuery, new String[]{String.valueOf(id)});

        // looping through all rows and adding to list
        if (cursor.moveToFirst()) {
            do {
            	Book isi = new Book();
                isi.setID   (cursor.getInt(0));
                isi.setDID  (cursor.getInt(1));
                // Adding row to list
                isi_List.add(isi);
            } while (cursor.moveToNext());
        }
        
        cursor.close();
        return isi_List;
    }
	/**
	 * Returns up to two bk rows: the row with this _id, if present, and its neighbour in the
	 * chosen direction. With ids 2, 5 and 9 and id 5, "asc" gives 5 then 9, and any other sort
	 * gives 5 then 2.
	 */
	public List<Book> ga_bk_nav(int id, String sort) {
        List<Book> isi_List = new ArrayList<Book>();
        String where = " <= ";
        // The comparison is case-sensitive. Any other sort value gets "<=" and is pasted into
        // ORDER BY unchanged, so it must be a valid direction such as "desc".
        if("asc".equals(sort)) where = ">=";
        // Select All Query
        String selectQuery = "SELECT * FROM " + t_bk + " WHERE " + c_ID + where + " '"+ id + "' ORDER BY " + c_ID + " " + sort + " LIMIT 2";

        dbase = this.getReadableDatabase();
        Cursor cursor = dbase.rawQuery(selectQuery, null);

        // looping through all rows and adding to list
        if (cursor.moveToFirst()) {
            do {
            	Book isi = new Book();
                isi.setID   (cursor.getInt(0));
                isi.setDID  (cursor.getInt(1));
                // Adding row to list
                isi_List.add(isi);
            } while (cursor.moveToNext());
        }
        
        cursor.close();
        return isi_List;
    }
	
	/**
	 * Produces one element per bk row joined to each isi row whose BID equals its DID. A bk row
	 * with no match still appears, with null names. With no ORDER BY, the order is whatever SQLite
	 * returns.
	 */
	public List<Bookmark> ga_bk_lj() {
        List<Bookmark> isi_List = new ArrayList<Bookmark>();
        // The columns can stay unqualified because DID exists only in bk and Nama and Nama_en
        // exist only in isi.
        String selectQuery = "SELECT " + c_DID + ", " + c_Nama + ", " + c_Nama_en + " FROM " + t_bk + " LEFT JOIN isi ON " + t_bk + "." + c_DID + "=isi." + c_BID;

        dbase = this.getReadableDatabase();
        Cursor cursor = dbase.rawQuery(selectQuery, null);

        // looping through all rows and adding to list
        if (cursor.moveToFirst()) {
            do {
            	Bookmark isi = new Bookmark();
                isi.setDID    (cursor.getInt(0));
                isi.setname   (cursor.getString(1));
                isi.setname_en(cursor.getString(2));
                // Adding row to list
                isi_List.add(isi);
            } while (cursor.moveToNext());
        }
        
        cursor.close();
        return isi_List;
    }
	
	/**
	 * Uses the same join as ga_bk_lj but returns isi._id and orders by bk.delta ascending. Rows
	 * with equal delta have no fixed order between them.
	 */
	public List<Bookmark> ga_isi_bk() {
        List<Bookmark> isi_List = new ArrayList<Bookmark>();
        String selectQuery = "SELECT isi." + c_ID + 
        					 ", " + c_Nama + 
        					 ", " + c_Nama_en
        					 + " FROM " + t_bk
        					 + " LEFT JOIN isi"
        					 + " ON " + t_bk + "." + c_DID + "=isi." + c_BID
        					 + " ORDER BY " + t_bk + "." + c_Delta + " asc";

        dbase = this.getReadableDatabase();
        Cursor cursor = dbase.rawQuery(selectQuery, null);

        // looping through all rows and adding to list
        if (cursor.moveToFirst()) {
            do {
            	Bookmark isi = new Bookmark();
                // setDID receives isi._id here, not bk.DID. In the seeded rows the two match,
                // because _id equals BID.
                isi.setDID    (cursor.getInt(0));
                isi.setname   (cursor.getString(1));
                isi.setname_en(cursor.getString(2));
                // Adding row to list
                isi_List.add(isi);
            } while (cursor.moveToNext());
        }
        
        cursor.close();
        return isi_List;
    }
	
	/**
	 * Unlike ga_bk_nav, id is compared with bk.delta, not with an _id. With deltas 1, 4 and 7, id
	 * 4 and "desc", the result is the bookmarks at delta 4 and then 1, and "asc" gives 4 and then
	 * 7.
	 */
	public List<Book> ga_isi_bk_nav(int id, String sort) {
        List<Book> isi_List = new ArrayList<Book>();
        String where = " <= ";
        if("asc".equals(sort)) where = ">=";
        String selectQuery = "SELECT isi." + c_ID + ", isi." + c_BID +
							 " FROM " + t_bk + " LEFT JOIN isi ON" +
							 " " + t_bk + "." + c_DID + "=isi." + c_BID + 
							 " WHERE " + t_bk + "." + c_Delta + where + " '"+ id + 
							 "' ORDER BY " + t_bk + "." + c_Delta + " " + sort + " LIMIT 2";
        
        dbase = this.getReadableDatabase();
        Cursor cursor = dbase.rawQuery(selectQuery, null);

        // looping through all rows and adding to list
        if (cursor.moveToFirst()) {
            do {
            	Book isi = new Book();
                // ID is filled from isi._id and DID from isi.BID. Both are NULL for a bookmark
                // without a matching isi row.
                isi.setID   (cursor.getInt(0));
                isi.setDID  (cursor.getInt(1));
                // Adding row to list
                isi_List.add(isi);
            } while (cursor.moveToNext());
        }
        
        cursor.close();
        return isi_List;
    }
	
	/**
	 * wher is appended verbatim after the table name, so the caller passes the whole clause
	 * including WHERE, or an empty string to get every option.
	 */
	public List<Options> ga_option(String wher) {
        List<Options> isi_List = new ArrayList<Options>();
        // Select All Query
        String selectQuery = "SELECT * FROM " + t_option + " " + wher;

        dbase = this.getReadableDatabase();
        Cursor cursor = dbase.rawQuery(selectQuery, null);

        // looping through all rows and adding to list
        if (cursor.moveToFirst()) {
            do {
            	Options isi = new Options();
                isi.setID   (cursor.getInt(0));
                isi.setname (cursor.getString(1));
                isi.setvalue(cursor.getString(2));
                isi.setket  (cursor.getString(3));
                // Adding row to list
                isi_List.add(isi);
            } while (cursor.moveToNext());
        }
        
        cursor.close();
        return isi_List;
    }
	
	// Get isi count
	public int rowcountGID(String did) {
	    // Counts the rows of one isi group by fetching them and taking the cursor size. For
	    // example, "10" returns 2 (ids 14 and 15), and an unknown group returns 0.
	    String selectQuery = "SELECT  * FROM " + t_isi + " WHERE " + c_GID + " = ?";

	    Cursor cursor = this.getWritableDatabase().rawQuery(selectQuery, new String[]{String.valueOf(did)});

	    int count = cursor.getCount();
	    cursor.close();
	    return count;
	} 
	
	// Get count all
	public int rowcount(String tab, String wher) {
	    // Both the table name and the clause are spliced in unchanged. An empty wher counts every
	    // row of tab.
	    String selectQuery = "SELECT  * FROM " + tab + " " + wher;

	    Cursor cursor = this.getWritableDatabase().rawQuery(selectQuery, null);

	    int count = cursor.getCount();
	    cursor.close();
	    return count;
	}
	
	/**
	 * Inserts six default options through addOption. onCreate does not call this method, so a
	 * caller must run it once, and each further run adds another copy of every name.
	 */
	public void createoption() {
		Options d1 = new Options("swipe","1","");
	    this.addOption(d1);
	    Options d2 = new Options("zoom","1","");
	    this.addOption(d2);
	    Options d3 = new Options("size","1","");
	    this.addOption(d3);
	    Options d4 = new Options("lang","none","");
	    this.addOption(d4);
	    Options d5 = new Options("color","0","standart");
	    this.addOption(d5);
	    Options d6 = new Options("nav","0","");
	    this.addOption(d6);
	}

	// Seed content: one or more records for each of the 16 groups, with _id and BID equal.
	public void createData() {
		// Ids run from 1 to 20 while group ids run from 0 to 15. Several groups hold more than one
		// row; for example, group 3 holds ids 5, 6 and 7, and group 10 holds 14 and 15.
		addData(new DbOption(1, 0, 1,
				"Keutamaan Berdoa", "اُدْعُوْنِيْٓ اَسْتَجِبْ لَكُمْ", "Ud'uunii astajib lakum",
				"Berdoalah kepada-Ku, niscaya akan Aku perkenankan bagimu.", "", "Allah berjanji mengabulkan doa hamba-Nya.", "QS. Al-Mu'min: 60", "",
				"The Virtue of Prayer", "", "Call upon Me; I will respond to you.",
				"", "Allah promises to answer the prayer of His servants.", "QS. Al-Mu'min: 60"));
		addData(new DbOption(2, 1, 2,
				"Doa Kebaikan Dunia Akhirat", "رَبَّنَا آتِنَا فِي الدُّنْيَا حَسَنَةً وَفِي الْآخِرَةِ حَسَنَةً وَقِنَا عَذَابَ النَّارِ", "Rabbanaa aatinaa fid dunyaa hasanah, wa fil aakhirati hasanah, wa qinaa 'adzaaban naar",
				"Ya Tuhan kami, berilah kami kebaikan di dunia dan kebaikan di akhirat, dan lindungilah kami dari azab neraka.", "", "", "QS. Al-Baqarah: 201", "",
				"Prayer for Good in This World and the Hereafter", "", "Our Lord, give us good in this world and good in the Hereafter, and protect us from the punishment of the Fire.",
				"", "", "QS. Al-Baqarah: 201"));
		addData(new DbOption(3, 1, 3,
				"Doa Mohon Tambahan Ilmu", "رَبِّ زِدْنِيْ عِلْمًا", "Rabbi zidnii 'ilmaa",
				"Ya Tuhanku, tambahkanlah ilmu kepadaku.", "", "", "QS. Thaha: 114", "",
				"Prayer for More Knowledge", "", "My Lord, increase me in knowledge.",
				"", "", "QS. Thaha: 114"));
		addData(new DbOption(4, 2, 4,
				"Istighfar", "أَسْتَغْفِرُ اللهَ الْعَظِيْمَ", "Astaghfirullahal 'adziim",
				"Aku memohon ampun kepada Allah Yang Maha Agung.", "Dibaca tiga kali.", "", "", "",
				"Seeking Forgiveness", "", "I seek forgiveness from Allah, the Almighty.",
				"Read three times.", "", ""));
		addData(new DbOption(5, 3, 5,
				"Doa Sebelum Makan", "اَللّٰهُمَّ بَارِكْ لَنَا فِيْمَا رَزَقْتَنَا وَقِنَا عَذَابَ النَّارِ", "Allahumma baarik lanaa fiimaa razaqtanaa wa qinaa 'adzaaban naar",
				"Ya Allah, berkahilah rezeki yang Engkau berikan kepada kami, dan lindungilah kami dari siksa neraka.", "", "", "", "",
				"Prayer Before Eating", "", "O Allah, bless what You have provided us and protect us from the punishment of the Fire.",
				"", "", ""));
		addData(new DbOption(6, 3, 6,
				"Doa Sesudah Makan", "اَلْحَمْدُ لِلّٰهِ الَّذِيْ أَطْعَمَنَا وَسَقَانَا وَجَعَلَنَا مُسْلِمِيْنَ", "Alhamdulillahil ladzii ath'amanaa wa saqaanaa wa ja'alanaa muslimiin",
				"Segala puji bagi Allah yang telah memberi kami makan dan minum, dan menjadikan kami muslim.", "", "", "HR. Abu Dawud", "",
				"Prayer After Eating", "", "Praise be to Allah who fed us, gave us drink and made us Muslims.",
				"", "", "HR. Abu Dawud"));
		addData(new DbOption(7, 3, 7,
				"Doa Sebelum Tidur", "بِاسْمِكَ اللّٰهُمَّ أَحْيَا وَبِاسْمِكَ أَمُوْتُ", "Bismikallahumma ahyaa wa bismika amuut",
				"Dengan nama-Mu ya Allah aku hidup, dan dengan nama-Mu aku mati.", "", "", "HR. Bukhari", "",
				"Prayer Before Sleeping", "", "In Your name, O Allah, I live and in Your name I die.",
				"", "", "HR. Bukhari"));
		addData(new DbOption(8, 4, 8,
				"Doa Keluar Rumah", "بِسْمِ اللهِ تَوَكَّلْتُ عَلَى اللهِ لَا حَوْلَ وَلَا قُوَّةَ إِلَّا بِاللهِ", "Bismillahi tawakkaltu 'alallah, laa haula wa laa quwwata illaa billah",
				"Dengan nama Allah, aku bertawakal kepada Allah, tiada daya dan kekuatan kecuali dengan Allah.", "", "", "HR. Abu Dawud", "",
				"Prayer When Leaving the House", "", "In the name of Allah, I rely on Allah; there is no might and no power except with Allah.",
				"", "", "HR. Abu Dawud"));
		addData(new DbOption(9, 5, 9,
				"Doa Nabi Yunus", "لَا إِلٰهَ إِلَّا أَنْتَ سُبْحَانَكَ إِنِّيْ كُنْتُ مِنَ الظَّالِمِيْنَ", "Laa ilaaha illaa anta subhaanaka innii kuntu minadz dzaalimiin",
				"Tidak ada Tuhan selain Engkau, Maha Suci Engkau, sesungguhnya aku termasuk orang-orang yang zalim.", "", "", "QS. Al-Anbiya: 87", "",
				"Prayer of Prophet Yunus", "", "There is no god but You, glory be to You; I have been one of the wrongdoers.",
				"", "", "QS. Al-Anbiya: 87"));
		addData(new DbOption(10, 6, 10,
				"Doa Mohon Kemudahan", "رَبِّ اشْرَحْ لِيْ صَدْرِيْ وَيَسِّرْ لِيْ أَمْرِيْ", "Rabbisy rahlii shadrii wa yassir lii amrii",
				"Ya Tuhanku, lapangkanlah dadaku dan mudahkanlah urusanku.", "", "", "QS. Thaha: 25-26", "",
				"Prayer for Ease", "", "My Lord, expand my breast for me and ease my task for me.",
				"", "", "QS. Thaha: 25-26"));
		addData(new DbOption(11, 7, 11,
				"Doa Perlindungan dari Kejahatan", "أَعُوْذُ بِكَلِمَاتِ اللهِ التَّامَّاتِ مِنْ شَرِّ مَا خَلَقَ", "A'uudzu bikalimaatillahit taammaati min syarri maa khalaq",
				"Aku berlindung dengan kalimat-kalimat Allah yang sempurna dari kejahatan makhluk-Nya.", "", "", "HR. Muslim", "",
				"Prayer for Protection from Evil", "", "I seek refuge in the perfect words of Allah from the evil of what He has created.",
				"", "", "HR. Muslim"));
		addData(new DbOption(12, 8, 12,
				"Doa Bangun Tidur", "اَلْحَمْدُ لِلّٰهِ الَّذِيْ أَحْيَانَا بَعْدَ مَا أَمَاتَنَا وَإِلَيْهِ النُّشُوْرُ", "Alhamdulillahil ladzii ahyaanaa ba'da maa amaatanaa wa ilaihin nusyuur",
				"Segala puji bagi Allah yang menghidupkan kami setelah mematikan kami, dan kepada-Nya kami kembali.", "", "", "HR. Bukhari", "",
				"Prayer When Waking Up", "", "Praise be to Allah who gave us life after He caused us to die, and to Him is the return.",
				"", "", "HR. Bukhari"));
		addData(new DbOption(13, 9, 13,
				"Doa Petang", "أَمْسَيْنَا وَأَمْسَى الْمُلْكُ لِلّٰهِ", "Amsainaa wa amsal mulku lillah",
				"Kami memasuki waktu petang dan kerajaan milik Allah.", "", "", "HR. Muslim", "",
				"Evening Prayer", "", "We have reached the evening and the dominion belongs to Allah.",
				"", "", "HR. Muslim"));
		addData(new DbOption(14, 10, 14,
				"Doa Menjenguk Orang Sakit", "لَا بَأْسَ طَهُوْرٌ إِنْ شَاءَ اللهُ", "Laa ba'sa thahuurun insyaa Allah",
				"Tidak mengapa, semoga sakitmu menyucikan dosamu, insya Allah.", "", "", "HR. Bukhari", "",
				"Prayer When Visiting the Sick", "", "No harm; it is a purification, if Allah wills.",
				"", "", "HR. Bukhari"));
		addData(new DbOption(15, 10, 15,
				"Doa untuk Jenazah", "اَللّٰهُمَّ اغْفِرْ لَهُ وَارْحَمْهُ وَعَافِهِ وَاعْفُ عَنْهُ", "Allahummaghfir lahu warhamhu wa 'aafihi wa'fu 'anhu",
				"Ya Allah, ampunilah dia, rahmatilah dia, selamatkanlah dia dan maafkanlah dia.", "", "", "HR. Muslim", "",
				"Prayer for the Deceased", "", "O Allah, forgive him, have mercy on him, keep him safe and pardon him.",
				"", "", "HR. Muslim"));
		addData(new DbOption(16, 11, 16,
				"Doa Berbuka Puasa", "ذَهَبَ الظَّمَأُ وَابْتَلَّتِ الْعُرُوْقُ وَثَبَتَ الْأَجْرُ إِنْ شَاءَ اللهُ", "Dzahabazh zhama'u wabtallatil 'uruuqu wa tsabatal ajru insyaa Allah",
				"Telah hilang dahaga, urat-urat telah basah, dan pahala telah tetap, insya Allah.", "", "", "HR. Abu Dawud", "",
				"Prayer for Breaking the Fast", "", "The thirst has gone, the veins are moistened and the reward is certain, if Allah wills.",
				"", "", "HR. Abu Dawud"));
		addData(new DbOption(17, 12, 17,
				"Doa Iftitah", "سُبْحَانَكَ اللّٰهُمَّ وَبِحَمْدِكَ وَتَبَارَكَ اسْمُكَ وَتَعَالَى جَدُّكَ وَلَا إِلٰهَ غَيْرُكَ", "Subhaanakallahumma wa bihamdika wa tabaarakasmuka wa ta'aalaa jadduka wa laa ilaaha ghairuk",
				"Maha Suci Engkau ya Allah, dengan memuji-Mu, Maha Berkah nama-Mu, Maha Tinggi kemuliaan-Mu, dan tiada Tuhan selain Engkau.", "Dibaca setelah takbiratul ihram.", "", "HR. Abu Dawud", "",
				"Opening Prayer", "", "Glory be to You, O Allah, and praise; blessed is Your name, exalted is Your majesty, and there is no god but You.",
				"Read after the opening takbir.", "", "HR. Abu Dawud"));
		addData(new DbOption(18, 13, 18,
				"Talbiyah", "لَبَّيْكَ اللّٰهُمَّ لَبَّيْكَ لَبَّيْكَ لَا شَرِيْكَ لَكَ لَبَّيْكَ", "Labbaik Allahumma labbaik, labbaika laa syariika laka labbaik",
				"Aku penuhi panggilan-Mu ya Allah, aku penuhi panggilan-Mu, tiada sekutu bagi-Mu.", "", "", "HR. Bukhari", "",
				"Talbiyah", "", "Here I am, O Allah, here I am; You have no partner, here I am.",
				"", "", "HR. Bukhari"));
		addData(new DbOption(19, 14, 19,
				"Doa Mohon Petunjuk", "اَللّٰهُمَّ إِنِّيْ أَسْأَلُكَ الْهُدَى وَالتُّقَى وَالْعَفَافَ وَالْغِنَى", "Allahumma innii as'alukal hudaa wat tuqaa wal 'afaafa wal ghinaa",
				"Ya Allah, aku memohon kepada-Mu petunjuk, ketakwaan, kesucian diri dan kecukupan.", "", "", "HR. Muslim", "",
				"Prayer for Guidance", "", "O Allah, I ask You for guidance, piety, chastity and sufficiency.",
				"", "", "HR. Muslim"));
		// Id 20 is the highest seeded key. An addData call that reuses any id from 1 to 20
		// collides with these rows and is not inserted.
		addData(new DbOption(20, 15, 20,
				"Doa Naik Kendaraan", "سُبْحَانَ الَّذِيْ سَخَّرَ لَنَا هٰذَا وَمَا كُنَّا لَهُ مُقْرِنِيْنَ", "Subhaanal ladzii sakhkhara lanaa haadzaa wa maa kunnaa lahu muqriniin",
				"Maha Suci Allah yang telah menundukkan kendaraan ini untuk kami, padahal kami sebelumnya tidak mampu menguasainya.", "", "", "QS. Az-Zukhruf: 13", "",
				"Prayer When Riding a Vehicle", "", "Glory be to the One who has subjected this to us, and we could not have done it ourselves.",
				"", "", "QS. Az-Zukhruf: 13"));
	}
}
