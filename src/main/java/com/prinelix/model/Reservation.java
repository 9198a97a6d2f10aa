/*
 * Holds one reservation record that Gson reads from JSON, with each field bound to its key by
 * @SerializedName, so the snake_case timestamp keys land in camelCase fields. Most values stay
 * strings as sent, including the date, time, party size and phone, so nothing is parsed or checked
 * here. Only reservid and id are ints, and they read as 0 when their keys are absent. Absent
 * string keys leave nulls.
 */
package com.prinelix.model;

import com.google.gson.annotations.SerializedName;

public class Reservation{

	@SerializedName("clientid")
	private String clientid;

	@SerializedName("seatingtype")
	private String seatingtype;

	@SerializedName("created_at")
	private String createdAt;

	@SerializedName("userid")
	private String userid;

	@SerializedName("reservtype")
	private String reservtype;

	@SerializedName("reservdate")
	private String reservdate;

	@SerializedName("updated_at")
	private String updatedAt;

	/**
	 * The party size is a string, so a caller must parse it before counting, and a null or
	 * non-numeric value fails at that point.
	 */
	@SerializedName("numofpeople")
	private String numofpeople;

	@SerializedName("phone")
	private String phone;

	/**
	 * Declared as Object, so Gson stores whatever JSON type arrives: a String, a Double for a
	 * number, a Boolean, a List, a LinkedTreeMap for an object, or null. Readers must check the
	 * runtime type before casting.
	 */
	@SerializedName("reservspclreq")
	private Object reservspclreq;

	@SerializedName("reservtime")
	private String reservtime;

	/**
	 * Two separate int ids are kept: reservid from the key reservid and id from the key id, each 0
	 * when missing.
	 */
	@SerializedName("reservid")
	private int reservid;

	@SerializedName("guestname")
	private String guestname;

	@SerializedName("id")
	private int id;

	@SerializedName("email")
	private String email;

	@SerializedName("status")
	private String status;

	public void setClientid(String clientid){
		this.clientid = clientid;
	}

	public String getClientid(){
		return clientid;
	}

	public void setSeatingtype(String seatingtype){
		this.seatingtype = seatingtype;
	}

	public String getSeatingtype(){
		return seatingtype;
	}

	public void setCreatedAt(String createdAt){
		this.createdAt = createdAt;
	}

	public String getCreatedAt(){
		return createdAt;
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

	public void setReservdate(String reservdate){
		this.reservdate = reservdate;
	}

	public String getReservdate(){
		return reservdate;
	}

	public void setUpdatedAt(String updatedAt){
		this.updatedAt = updatedAt;
	}

	public String getUpdatedAt(){
		return updatedAt;
	}

	public void setNumofpeople(String numofpeople){
		this.numofpeople = numofpeople;
	}

	public String getNumofpeople(){
		return numofpeople;
	}

	public void setPhone(String phone){
		this.phone = phone;
	}

	public String getPhone(){
		return phone;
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

	public void setReservid(int reservid){
		this.reservid = reservid;
	}

	public int getReservid(){
		return reservid;
	}

	public void setGuestname(String guestname){
		this.guestname = guestname;
	}

	public String getGuestname(){
		return guestname;
	}

	public void setId(int id){
		this.id = id;
	}

	public int getId(){
		return id;
	}

	public void setEmail(String email){
		this.email = email;
	}

	public String getEmail(){
		return email;
	}

	public void setStatus(String status){
		this.status = status;
	}

	public String getStatus(){
		return status;
	}

	/**
	 * Prints all sixteen fields, with the JSON key names for the timestamps; reservspclreq shows
	 * through its own toString, so a map prints in braces and a missing value prints as null.
	 */
	@Override
 	public String toString(){
		return 
			"Reservation{" + 
			"clientid = '" + clientid + '\'' + 
			",seatingtype = '" + seatingtype + '\'' + 
			",created_at = '" + createdAt + '\'' + 
			",userid = '" + userid + '\'' + 
			",reservtype = '" + reservtype + '\'' + 
			",reservdate = '" + reservdate + '\'' + 
			",updated_at = '" + updatedAt + '\'' + 
			",numofpeople = '" + numofpeople + '\'' + 
			",phone = '" + phone + '\'' + 
			",reservspclreq = '" + reservspclreq + '\'' + 
			",reservtime = '" + reservtime + '\'' + 
			",reservid = '" + reservid + '\'' + 
			",guestname = '" + guestname + '\'' + 
			",id = '" + id + '\'' + 
			",email = '" + email + '\'' + 
			",status = '" + status + '\'' + 
			"}";
		}
}
