/*
 * Record pairing a DID and a Delta with a name and a name_en string. The no-argument constructor
 * starts both strings empty rather than null.
 */
package com.telsalin.doadoa.db;

public class Bookmark {
	private int ID; 
	private int	DID;
	private String name;
	private String name_en;
	private int	Delta;
	
	public Bookmark(){
		
		this.ID = 0;
		this.DID = 0;
		this.name = "";
		this.name_en = "";
		this.Delta = 0;
		
	}
	
	/**
	 * ID is not set here and stays 0 until setID is called.
	 */
	public Bookmark(int qDID, String qname, String qname_en, int qDelta){
		
		this.DID = qDID;
		this.name = qname;
		this.name_en = qname_en;
		this.Delta = qDelta;
		
	}
	
	public int getID(){
		return this.ID;
	}

	public int getDID(){
		return this.DID;
	}
	
	public String getname(){
		return this.name;
	}
	
	public String getname_en(){
		return this.name_en;
	}
	
	public int getDelta(){
		return this.Delta;
	}
	
	public void setID(int qid){
		this.ID = qid;
	}
	
	public void setDID(int qdid){
		this.DID = qdid;
	}
	
	public void setname(String qname){
		this.name = qname;
	}
	
	public void setname_en(String qname_en){
		this.name_en = qname_en;
	}
	
	public void setDelta(int qdelta){
		this.Delta = qdelta;
	}

}
