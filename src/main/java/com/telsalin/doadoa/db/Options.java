/*
 * Name and value pair with an extra ket string, one option row; the value stays text, so callers
 * compare it against strings like "1" or parse it.
 */
package com.telsalin.doadoa.db;

public class Options {
	private int ID; 
	private String name;
	private String value;
	private String ket;
	
	public Options(){
		
		this.ID = 0;
		this.name = "";
		this.value = "";
		this.ket = "";
		
	}
	
	/**
	 * ID is left at 0; Option builds these with an empty ket when saving.
	 */
	public Options(String qname, String qvalue, String qket){
		
		this.name = qname;
		this.value = qvalue;
		this.ket = qket;
		
	}
	
	public int getID(){
		return this.ID;
	}

	public String getname(){
		return this.name;
	}
	
	public String getvalue(){
		return this.value;
	}
	
	public String getket(){
		return this.ket;
	}
	
	public void setID(int qid){
		this.ID = qid;
	}
	
	public void setname(String qname){
		this.name = qname;
	}
	
	public void setvalue(String qvalue){
		this.value = qvalue;
	}
	
	public void setket(String qket){
		this.ket = qket;
	}

}
