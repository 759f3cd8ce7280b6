/*
 * Record of one bookmarked item, holding its ID, GID and BID keys, the names Nama and Nama_en, a
 * bookmark value both as text in BK and as a number in BKint, and a Delta.
 */
package com.telsalin.doadoa.db;

public class IsiBookmark {

	private int ID; 
	private int	GID;
	private int BID;
	private String Nama;
	private String Nama_en;
	private String BK;
	private int BKint;
	private int	Delta;
	
	public IsiBookmark(){
		this.ID = 0;
		this.GID = 0;
		this.BID = 0;
		this.Nama = "";
		this.Nama_en = "";
		this.BK = "";
		this.BKint = 0; 
		this.Delta = 0;
	}
	
	/**
	 * All eight fields are set from the arguments in the order they are declared.
	 */
	public IsiBookmark(int qID, int qGID, int qBID, String qNama, String qNama_en, String qBK, int qBKint, int qDelta){
		this.ID = qID;
		this.GID = qGID;
		this.BID = qBID;
		this.Nama = qNama;
		this.Nama_en = qNama_en;
		this.BK = qBK;
		this.BKint = qBKint;
		this.Delta = qDelta;
	}

	public int getBID() {
		return BID;
	}

	public int getBKint() {
		return BKint;
	}

	public int getDelta() {
		return Delta;
	}

	public int getGID() {
		return GID;
	}

	public int getID() {
		return ID;
	}

	public String getBK() {
		return BK;
	}

	public String getNama() {
		return Nama;
	}

	public String getNama_en() {
		return Nama_en;
	}

	public void setBID(int BID) {
		this.BID = BID;
	}

	/**
	 * BK and BKint are independent fields: changing one here does not update the other.
	 */
	public void setBK(String BK) {
		this.BK = BK;
	}

	public void setBKint(int BKint) {
		this.BKint = BKint;
	}

	public void setDelta(int delta) {
		Delta = delta;
	}

	public void setGID(int GID) {
		this.GID = GID;
	}

	public void setID(int ID) {
		this.ID = ID;
	}

	public void setNama(String nama) {
		Nama = nama;
	}

	public void setNama_en(String nama_en) {
		Nama_en = nama_en;
	}
	
	
}
