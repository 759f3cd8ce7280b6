/*
 * Record of one content row whose text fields come in pairs, a plain one and an _en one, plus the
 * integer keys ID, GID, DID and BID and a Delta. Every field has a plain getter and setter with no
 * checks.
 */
package com.telsalin.doadoa.db;

public class DbOption {
	
	private int ID; 
	private int	GID;
	private int	DID;
	private int	BID;
	private String	BK;
	private String	Nama;
	private String	Ket;
	private String	Doa;
	private String	Text;
	private String	Arti;
	private String	Cara;
	private String	Utama;
	private String	Sumber;
	private String	Nomor;
	/**
	 * Each _en field mirrors the plain field of the same stem, as Nama_en mirrors Nama.
	 */
	private String	Nama_en;
	private String	Text_en;
	private String	Arti_en;
	private String	Cara_en;
	private String	Utama_en;
	private String	Sumber_en;
	private int	Delta;

	
	/**
	 * Sets every string to "" and every integer to 0, so getters on this form never return null.
	 */
	public DbOption(){
		
		this.ID = 0;
		this.GID = 0;
		this.DID = 0;
		this.BID = 0;
		this.BK = "";
		this.Nama = "";
		this.Ket = "";
		this.Doa = "";
		this.Text = "";
		this.Arti = "";
		this.Cara = "";
		this.Utama= "";
		this.Sumber = "";
		this.Nomor= "";
		this.Nama_en = "";
		this.Text_en = "";
		this.Arti_en = "";
		this.Cara_en = "";
		this.Utama_en= "";
		this.Sumber_en = "";
		this.Delta = 0;
		
		
	}
	
	/**
	 * The arguments are positional and nearly all strings, so swapping two of them still compiles;
	 * keep the order ID, GID, BID, then Nama, Doa, Text, Arti, Cara, Utama, Sumber, Nomor, then
	 * the six _en values. DID and Delta stay 0, and BK and Ket stay null rather than "", so
	 * readers of this form must set those fields or handle null.
	 */
	public DbOption(int qID, int qGID, int qBID, String qNama, String qDoa, String qText, String qArti, String qCara, String qUtama, String qSumber, String qNomor, String qNama_en, String qText_en, String qArti_en, String qCara_en, String qUtama_en, String qSumber_en){
		
		this.ID = qID;
		this.GID = qGID;
		this.BID = qBID;
		this.Nama = qNama;
		this.Doa = qDoa;
		this.Text = qText;
		this.Arti = qArti;
		this.Cara = qCara;
		this.Utama= qUtama;
		this.Sumber = qSumber;
		this.Nomor = qNomor;
		this.Nama_en = qNama_en;
		this.Text_en = qText_en;
		this.Arti_en = qArti_en;
		this.Cara_en = qCara_en;
		this.Utama_en= qUtama_en;
		this.Sumber_en = qSumber_en;
		
		
	}
	
	/**
	 * The getters return fields directly; nothing is computed or defaulted here.
	 */
	public int getID(){
		return this.ID;
	}

	public int getGID(){
		return this.GID;
	}
	
	public int getDID(){
		return this.DID;
	}
	
	public int getBID(){
		return this.BID;
	}
	
	public String getBK(){
		return this.BK;
	}
	
	public String getNama(){
		return this.Nama;
	}
	
	public String getKet(){
		return this.Ket;
	}
	
	public String getDoa(){
		return this.Doa;
	}
	
	public String getText(){
		return this.Text;
	}
	
	public String getArti(){
		return this.Arti;
	}
	
	public String getCara(){
		return this.Cara;
	}
	
	public String getUtama(){
		return this.Utama;
	}
	
	public String getSumber(){
		return this.Sumber;
	}
	
	public String getNomor(){
		return this.Nomor;
	}
	
	public String getNama_en(){
		return this.Nama_en;
	}
	
	public String getText_en(){
		return this.Text_en;
	}
	
	public String getArti_en(){
		return this.Arti_en;
	}
	
	
	public String getCara_en(){
		return this.Cara_en;
	}
	
	public String getUtama_en(){
		return this.Utama_en;
	}
	
	public String getSumber_en(){
		return this.Sumber_en;
	}
	
	public int getDelta(){
		return this.Delta;
	}
	
	/**
	 * The setters overwrite fields without validation, so an object from either constructor can be
	 * completed afterwards.
	 */
	public void setID(int qid){
		this.ID = qid;
	}
	
	public void setGID(int qgid){
		this.GID = qgid;
	}
	
	public void setDID(int qdid){
		this.DID = qdid;
	}
	
	public void setBID(int qbid){
		this.BID = qbid;
	}
	
	public void setBK(String qbk){
		this.BK = qbk;
	}
	
	public void setNama(String qnama){
		this.Nama = qnama;
	}
	
	public void setKet(String qket){
		this.Ket = qket;
	}
	
	public void setDoa(String qdoa){
		this.Doa = qdoa;
	}
	
	public void setText(String qtext){
		this.Text = qtext;
	}
	
	public void setArti(String qarti){
		this.Arti = qarti;
	}
	
	public void setCara(String qcara){
		this.Cara = qcara;
	}
	
	public void setUtama(String qutama){
		this.Utama = qutama;
	}
	
	public void setSumber(String qsumber){
		this.Sumber = qsumber;
	}
	
	public void setNomor(String qNomor){
		this.Nomor = qNomor;
	}
	
	public void setNama_en(String qnama_en){
		this.Nama_en = qnama_en;
	}
	
	public void setText_en(String qtext_en){
		this.Text_en = qtext_en;
	}
	
	public void setArti_en(String qarti_en){
		this.Arti_en = qarti_en;
	}
	
	
	public void setCara_en(String qcara_en){
		this.Cara_en = qcara_en;
	}
	
	public void setUtama_en(String qutama_en){
		this.Utama_en = qutama_en;
	}
	
	public void setSumber_en(String qsumber_en){
		this.Sumber_en = qsumber_en;
	}
	
	public void setDelta(int qdelta){
		this.Delta = qdelta;
	}

}
