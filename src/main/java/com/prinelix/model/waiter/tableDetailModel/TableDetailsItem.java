/*
 * Maps one JSON object with table keys onto private fields through Gson's @SerializedName names;
 * the getters and setters only read or replace those fields without checks, so any call order
 * works. Missing keys leave the String fields null and id at 0.
 */
package com.prinelix.model.waiter.tableDetailModel;

import com.google.gson.annotations.SerializedName;

/**
 * Gson creates instances through the implicit no-argument constructor, since none is declared.
 */
public class TableDetailsItem{

	@SerializedName("tabletype")
	private String tabletype;

	@SerializedName("tablenumber")
	private String tablenumber;

	@SerializedName("tablewaiter")
	private String tablewaiter;

	/**
	 * Gson matches the underscored key in the annotation, not the camel-cased field name.
	 */
	@SerializedName("updated_at")
	private String updatedAt;

	@SerializedName("seatingtype")
	private String seatingtype;

	@SerializedName("tablestatus")
	private String tablestatus;

	@SerializedName("created_at")
	private String createdAt;

	/**
	 * An int, so a fractional JSON value such as 3.5 fails the parse with a JsonSyntaxException,
	 * while a missing key leaves 0.
	 */
	@SerializedName("id")
	private int id;

	@SerializedName("tableclientid")
	private String tableclientid;

	public void setTabletype(String tabletype){
		this.tabletype = tabletype;
	}

	public String getTabletype(){
		return tabletype;
	}

	public void setTablenumber(String tablenumber){
		this.tablenumber = tablenumber;
	}

	public String getTablenumber(){
		return tablenumber;
	}

	public void setTablewaiter(String tablewaiter){
		this.tablewaiter = tablewaiter;
	}

	public String getTablewaiter(){
		return tablewaiter;
	}

	public void setUpdatedAt(String updatedAt){
		this.updatedAt = updatedAt;
	}

	public String getUpdatedAt(){
		return updatedAt;
	}

	public void setSeatingtype(String seatingtype){
		this.seatingtype = seatingtype;
	}

	public String getSeatingtype(){
		return seatingtype;
	}

	public void setTablestatus(String tablestatus){
		this.tablestatus = tablestatus;
	}

	public String getTablestatus(){
		return tablestatus;
	}

	public void setCreatedAt(String createdAt){
		this.createdAt = createdAt;
	}

	public String getCreatedAt(){
		return createdAt;
	}

	public void setId(int id){
		this.id = id;
	}

	public int getId(){
		return id;
	}

	public void setTableclientid(String tableclientid){
		this.tableclientid = tableclientid;
	}

	public String getTableclientid(){
		return tableclientid;
	}

	/**
	 * Labels use the JSON key names, and a null field prints as 'null' inside the quotes, the same
	 * as the literal text null.
	 */
	@Override
 	public String toString(){
		return 
			"TableDetailsItem{" + 
			"tabletype = '" + tabletype + '\'' + 
			",tablenumber = '" + tablenumber + '\'' + 
			",tablewaiter = '" + tablewaiter + '\'' + 
			",updated_at = '" + updatedAt + '\'' + 
			",seatingtype = '" + seatingtype + '\'' + 
			",tablestatus = '" + tablestatus + '\'' + 
			",created_at = '" + createdAt + '\'' + 
			",id = '" + id + '\'' + 
			",tableclientid = '" + tableclientid + '\'' + 
			"}";
		}
}
