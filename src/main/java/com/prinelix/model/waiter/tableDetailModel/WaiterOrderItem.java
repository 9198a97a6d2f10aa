/*
 * Maps one JSON object onto private fields through Gson's @SerializedName names, covering the same
 * nine keys as TableDetailsItem plus tablecartcode and tablecartid. The two classes share no
 * supertype, so code that handles both has to copy the fields across one by one. The getters and
 * setters only read or replace fields without checks, in any order, and a missing key leaves a
 * String field null and id at 0.
 */
package com.prinelix.model.waiter.tableDetailModel;

import com.google.gson.annotations.SerializedName;

public class WaiterOrderItem{

	@SerializedName("tabletype")
	private String tabletype;

	@SerializedName("tablenumber")
	private String tablenumber;

	@SerializedName("tablewaiter")
	private String tablewaiter;

	@SerializedName("updated_at")
	private String updatedAt;

	@SerializedName("seatingtype")
	private String seatingtype;

	@SerializedName("tablestatus")
	private String tablestatus;

	@SerializedName("created_at")
	private String createdAt;

	/**
	 * Typed String, so a numeric JSON value such as 15 arrives as the text "15"; comparing it with
	 * a numeric id needs an explicit parse.
	 */
	@SerializedName("tablecartcode")
	private String tablecartcode;

	/**
	 * An int: 7 or "7" parse, a fractional value fails the whole parse with a JsonSyntaxException,
	 * and a missing key leaves 0.
	 */
	@SerializedName("id")
	private int id;

	/**
	 * Like tablecartcode, this is stored as text, so callers get exactly the JSON string, or null
	 * when the key is absent.
	 */
	@SerializedName("tablecartid")
	private String tablecartid;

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

	public void setTablecartcode(String tablecartcode){
		this.tablecartcode = tablecartcode;
	}

	public String getTablecartcode(){
		return tablecartcode;
	}

	public void setId(int id){
		this.id = id;
	}

	public int getId(){
		return id;
	}

	public void setTablecartid(String tablecartid){
		this.tablecartid = tablecartid;
	}

	public String getTablecartid(){
		return tablecartid;
	}

	public void setTableclientid(String tableclientid){
		this.tableclientid = tableclientid;
	}

	public String getTableclientid(){
		return tableclientid;
	}

	/**
	 * Prints the two cart fields between created_at and tableclientid, not in declaration order;
	 * labels follow the JSON keys and a null shows as 'null'.
	 */
	@Override
 	public String toString(){
		return 
			"WaiterOrderItem{" + 
			"tabletype = '" + tabletype + '\'' + 
			",tablenumber = '" + tablenumber + '\'' + 
			",tablewaiter = '" + tablewaiter + '\'' + 
			",updated_at = '" + updatedAt + '\'' + 
			",seatingtype = '" + seatingtype + '\'' + 
			",tablestatus = '" + tablestatus + '\'' + 
			",created_at = '" + createdAt + '\'' + 
			",tablecartcode = '" + tablecartcode + '\'' + 
			",id = '" + id + '\'' + 
			",tablecartid = '" + tablecartid + '\'' + 
			",tableclientid = '" + tableclientid + '\'' + 
			"}";
		}
}
