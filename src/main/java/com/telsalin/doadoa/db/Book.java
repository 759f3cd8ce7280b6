/*
 * Holder for three integers, ID, DID and Delta; the two-argument constructor leaves ID at its
 * default 0, so setID fills it afterwards.
 */
package com.telsalin.doadoa.db;

public class Book {
	private int ID; 
	private int	DID;
	private int	Delta;
	
	public Book(){
		
		this.ID = 0;
		this.DID = 0;
		this.Delta = 0;
		
	}
	
	public Book(int qDID, int qDelta){
		
		this.DID = qDID;
		this.Delta = qDelta;
		
	}
	
	public int getID(){
		return this.ID;
	}

	public int getDID(){
		return this.DID;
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
	
	public void setDelta(int delta){
		this.Delta = delta;
	}

}
