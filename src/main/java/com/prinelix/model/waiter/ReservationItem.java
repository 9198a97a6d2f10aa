/*
 * Models one reservation record parsed by Gson: guest contact details, date and time, party size,
 * and the reserved table's number, type, status and waiter. Each field is bound to a JSON key by
 * its annotation, and the accessors store and return values with no checking or conversion. Many
 * fields are typed Object, including id and the timestamps, so the same record can carry strings,
 * numbers, maps or null depending on what the server sends.
 */
package com.prinelix.model.waiter;

import com.google.gson.annotations.SerializedName;

public class ReservationItem{

	@SerializedName("clientid")
	private String clientid;

	/**
	 * Object rather than String, so both a null timestamp and a text one fit; callers must check
	 * for null and cast before formatting.
	 */
	@SerializedName("created_at")
	private Object createdAt;

	@SerializedName("reservid")
	private String reservid;

	@SerializedName("guestemail")
	private String guestemail;

	/**
	 * Unlike the String and int ids in the other models, this id is Object: a JSON number 12
	 * arrives as the Double 12.0 and a string stays a String, so string comparisons need care.
	 */
	@SerializedName("id")
	private Object id;

	@SerializedName("reason")
	private Object reason;

	@SerializedName("tabletype")
	private Object tabletype;

	/**
	 * Date and time arrive as separate strings in whatever format the server uses; nothing here
	 * parses or joins them.
	 */
	@SerializedName("reservdate")
	private String reservdate;

	@SerializedName("reservspclreq")
	private Object reservspclreq;

	/**
	 * Status is Object as well, so whether it arrives as text or as a number decides its runtime
	 * type; compare with that in mind.
	 */
	@SerializedName("reservstatus")
	private Object reservstatus;

	@SerializedName("tableid")
	private Object tableid;

	@SerializedName("guestphone")
	private String guestphone;

	@SerializedName("reservtype")
	private String reservtype;

	@SerializedName("tableclientid")
	private Object tableclientid;

	@SerializedName("guestname")
	private String guestname;

	@SerializedName("reservtime")
	private String reservtime;

	@SerializedName("tablestatus")
	private Object tablestatus;

	@SerializedName("seatingtype")
	private Object seatingtype;

	@SerializedName("updated_at")
	private Object updatedAt;

	@SerializedName("tablenumber")
	private Object tablenumber;

	/**
	 * Plain int, so a missing key reads as 0 people and a fractional value makes Gson throw during
	 * parsing.
	 */
	@SerializedName("numofpeople")
	private int numofpeople;

	@SerializedName("userid")
	private String userid;

	/**
	 * Typed Object, so a nested JSON object here becomes a map of keys to values rather than a
	 * typed model.
	 */
	@SerializedName("tablewaiter")
	private Object tablewaiter;

	public void setTabletype(Object tabletype){
		this.tabletype = tabletype;
	}

	public Object getTabletype(){
		return tabletype;
	}

	public void setReason(Object reason){
		this.reason = reason;
	}

	public Object getReason(){
		return reason;
	}

	public void setClientid(String clientid){
		this.clientid = clientid;
	}

	public String getClientid(){
		return clientid;
	}

	public void setTablenumber(Object tablenumber){
		this.tablenumber = tablenumber;
	}

	public Object getTablenumber(){
		return tablenumber;
	}

	public void setTablewaiter(Object tablewaiter){
		this.tablewaiter = tablewaiter;
	}

	public Object getTablewaiter(){
		return tablewaiter;
	}

	public void setSeatingtype(Object seatingtype){
		this.seatingtype = seatingtype;
	}

	public Object getSeatingtype(){
		return seatingtype;
	}

	public void setCreatedAt(Object createdAt){
		this.createdAt = createdAt;
	}

	public Object getCreatedAt(){
		return createdAt;
	}

	public void setTablestatus(Object tablestatus){
		this.tablestatus = tablestatus;
	}

	public Object getTablestatus(){
		return tablestatus;
	}

	public void setUserid(String userid){
		this.userid = userid;
	}

	public String getUserid(){
		return userid;
	}

	public void setReservtype(String reservtype){
		this.reservtype = reservtype;
	}

	public String getReservtype(){
		return reservtype;
	}

	public void setGuestemail(String guestemail){
		this.guestemail = guestemail;
	}

	public String getGuestemail(){
		return guestemail;
	}

	public void setTableclientid(Object tableclientid){
		this.tableclientid = tableclientid;
	}

	public Object getTableclientid(){
		return tableclientid;
	}

	public void setReservdate(String reservdate){
		this.reservdate = reservdate;
	}

	public String getReservdate(){
		return reservdate;
	}

	public void setUpdatedAt(Object updatedAt){
		this.updatedAt = updatedAt;
	}

	public Object getUpdatedAt(){
		return updatedAt;
	}

	public void setNumofpeople(int numofpeople){
		this.numofpeople = numofpeople;
	}

	public int getNumofpeople(){
		return numofpeople;
	}

	public void setGuestphone(String guestphone){
		this.guestphone = guestphone;
	}

	public String getGuestphone(){
		return guestphone;
	}

	public void setReservspclreq(Object reservspclreq){
		this.reservspclreq = reservspclreq;
	}

	public Object getReservspclreq(){
		return reservspclreq;
	}

	public void setReservtime(String reservtime){
		this.reservtime = reservtime;
	}

	public String getReservtime(){
		return reservtime;
	}

	public void setReservid(String reservid){
		this.reservid = reservid;
	}

	public String getReservid(){
		return reservid;
	}

	public void setGuestname(String guestname){
		this.guestname = guestname;
	}

	public String getGuestname(){
		return guestname;
	}

	public void setTableid(Object tableid){
		this.tableid = tableid;
	}

	public Object getTableid(){
		return tableid;
	}

	public void setId(Object id){
		this.id = id;
	}

	public Object getId(){
		return id;
	}

	public void setReservstatus(Object reservstatus){
		this.reservstatus = reservstatus;
	}

	public Object getReservstatus(){
		return reservstatus;
	}

	/**
	 * Builds a debug text of all twenty-three fields; Object fields print through their runtime
	 * text, so a numeric table number 5 shows as '5.0' and absent values show as 'null'.
	 */
	@Override
 	public String toString(){
		return 
			"ReservationItem{" + 
			"tabletype = '" + tabletype + '\'' + 
			",reason = '" + reason + '\'' + 
			",clientid = '" + clientid + '\'' + 
			",tablenumber = '" + tablenumber + '\'' + 
			",tablewaiter = '" + tablewaiter + '\'' + 
			",seatingtype = '" + seatingtype + '\'' + 
			",created_at = '" + createdAt + '\'' + 
			",tablestatus = '" + tablestatus + '\'' + 
			",userid = '" + userid + '\'' + 
			",reservtype = '" + reservtype + '\'' + 
			",guestemail = '" + guestemail + '\'' + 
			",tableclientid = '" + tableclientid + '\'' + 
			",reservdate = '" + reservdate + '\'' + 
			",updated_at = '" + updatedAt + '\'' + 
			",numofpeople = '" + numofpeople + '\'' + 
			",guestphone = '" + guestphone + '\'' + 
			",reservspclreq = '" + reservspclreq + '\'' + 
			",reservtime = '" + reservtime + '\'' + 
			",reservid = '" + reservid + '\'' + 
			",guestname = '" + guestname + '\'' + 
			",tableid = '" + tableid + '\'' + 
			",id = '" + id + '\'' + 
			",reservstatus = '" + reservstatus + '\'' + 
			"}";
		}
}
