/*
 * Carries one reservation record as a flat set of values. Gson fills each field from the JSON key
 * in its @SerializedName, and the getters and setters read and replace those values without
 * checks. Implementing Serializable lets a whole instance be written with Java serialization,
 * which covers every field because none is marked transient. Absent keys leave string and Object
 * fields null and the two int fields at 0. toString prints all fields but hides the client
 * password.
 */
package com.prinelix.model.ReservationHistoryModel;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * With no declared serialVersionUID, Java computes one from the class shape, so adding, removing
 * or retyping any field makes instances serialized earlier fail to read back with an
 * InvalidClassException.
 */
public class ReservationsItem implements Serializable {

	/**
	 * Typed Object, so Gson picks the runtime type from the JSON: a string stays a String, a
	 * number becomes a Double (5 comes back as 5.0), an object becomes a map and null stays null;
	 * callers must check the type before casting.
	 */
	@SerializedName("reason")
	private Object reason;

	@SerializedName("clientid")
	private String clientid;

	/**
	 * The capitalised keys Email, Name, Cuisines and Phone must match the JSON exactly because
	 * Gson compares names case-sensitively; a lowercase email key would leave this field null.
	 */
	@SerializedName("Email")
	private String email;

	@SerializedName("clientlocation")
	private String clientlocation;

	@SerializedName("timingfrom")
	private String timingfrom;

	@SerializedName("seatingtype")
	private String seatingtype;

	/**
	 * Coordinates are held as text, so distance or map work needs a parse, and a non-numeric value
	 * is stored without complaint.
	 */
	@SerializedName("latitude")
	private String latitude;

	@SerializedName("created_at")
	private String createdAt;

	@SerializedName("cin")
	private String cin;

	@SerializedName("gstin")
	private Object gstin;

	@SerializedName("userid")
	private String userid;

	@SerializedName("paymentmethods")
	private String paymentmethods;

	@SerializedName("guestemail")
	private String guestemail;

	@SerializedName("Name")
	private String name;

	/**
	 * reservdate and reservtime are kept as raw strings; nothing in this class checks their
	 * format.
	 */
	@SerializedName("reservdate")
	private String reservdate;

	@SerializedName("updated_at")
	private String updatedAt;

	@SerializedName("daysopen")
	private String daysopen;

	/**
	 * An int, so a fractional JSON value fails the whole parse, while a missing key leaves 0.
	 */
	@SerializedName("numofpeople")
	private int numofpeople;

	@SerializedName("Cuisines")
	private String cuisines;

	@SerializedName("Phone")
	private String phone;

	/**
	 * Object like reason, so a numeric table id arrives as a Double, for example 12 as 12.0, and
	 * casting it to Integer throws ClassCastException.
	 */
	@SerializedName("tableid")
	private Object tableid;

	@SerializedName("dishPhotos")
	private String dishPhotos;

	@SerializedName("id")
	private int id;

	/**
	 * The getter returns this value unmasked; only toString hides it.
	 */
	@SerializedName("clientpassword")
	private String clientpassword;

	@SerializedName("subscriptionstatus")
	private String subscriptionstatus;

	@SerializedName("longitude")
	private String longitude;

	@SerializedName("clientLogo")
	private Object clientLogo;

	/**
	 * reservationtype and reservtype come from separate JSON keys and are independent fields;
	 * setting one never changes the other.
	 */
	@SerializedName("reservationtype")
	private String reservationtype;

	@SerializedName("clientdescription")
	private String clientdescription;

	@SerializedName("dateofagreement")
	private String dateofagreement;

	@SerializedName("reservtype")
	private String reservtype;

	/**
	 * Text, so Gson keeps a JSON number's literal form: 500 is stored as "500" and 500.0 as
	 * "500.0".
	 */
	@SerializedName("avgcost")
	private String avgcost;

	@SerializedName("menuPhotos")
	private String menuPhotos;

	@SerializedName("clientpan")
	private Object clientpan;

	@SerializedName("fssainum")
	private Object fssainum;

	/**
	 * Object while phone is a String, so a digits-only number sent unquoted becomes a Double and
	 * prints in exponent form, for example 9876543210 as 9.87654321E9.
	 */
	@SerializedName("guestphone")
	private Object guestphone;

	@SerializedName("reservspclreq")
	private Object reservspclreq;

	@SerializedName("timingto")
	private String timingto;

	/**
	 * Text rather than a boolean: a JSON true or false here is stored as the string "true" or
	 * "false".
	 */
	@SerializedName("pureveg")
	private String pureveg;

	@SerializedName("reservtime")
	private String reservtime;

	@SerializedName("clientBranch")
	private String clientBranch;

	@SerializedName("clientCategory")
	private String clientCategory;

	/**
	 * String key kept apart from the numeric id; this class does not link the two.
	 */
	@SerializedName("reservid")
	private String reservid;

	@SerializedName("guestname")
	private String guestname;

	/**
	 * reservstatus and status come from different keys and are stored separately; nothing here
	 * keeps them consistent.
	 */
	@SerializedName("reservstatus")
	private String reservstatus;

	@SerializedName("fssai")
	private String fssai;

	@SerializedName("clientPhotos")
	private String clientPhotos;

	@SerializedName("status")
	private String status;

	/**
	 * Accepts any object, so if a value set here is not Serializable, Java serialization of the
	 * whole item fails with NotSerializableException.
	 */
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

	public void setEmail(String email){
		this.email = email;
	}

	public String getEmail(){
		return email;
	}

	public void setClientlocation(String clientlocation){
		this.clientlocation = clientlocation;
	}

	public String getClientlocation(){
		return clientlocation;
	}

	public void setTimingfrom(String timingfrom){
		this.timingfrom = timingfrom;
	}

	public String getTimingfrom(){
		return timingfrom;
	}

	public void setSeatingtype(String seatingtype){
		this.seatingtype = seatingtype;
	}

	public String getSeatingtype(){
		return seatingtype;
	}

	public void setLatitude(String latitude){
		this.latitude = latitude;
	}

	public String getLatitude(){
		return latitude;
	}

	public void setCreatedAt(String createdAt){
		this.createdAt = createdAt;
	}

	public String getCreatedAt(){
		return createdAt;
	}

	public void setCin(String cin){
		this.cin = cin;
	}

	public String getCin(){
		return cin;
	}

	public void setGstin(Object gstin){
		this.gstin = gstin;
	}

	public Object getGstin(){
		return gstin;
	}

	public void setUserid(String userid){
		this.userid = userid;
	}

	public String getUserid(){
		return userid;
	}

	public void setPaymentmethods(String paymentmethods){
		this.paymentmethods = paymentmethods;
	}

	public String getPaymentmethods(){
		return paymentmethods;
	}

	public void setGuestemail(String guestemail){
		this.guestemail = guestemail;
	}

	public String getGuestemail(){
		return guestemail;
	}

	public void setName(String name){
		this.name = name;
	}

	public String getName(){
		return name;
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

	public void setDaysopen(String daysopen){
		this.daysopen = daysopen;
	}

	public String getDaysopen(){
		return daysopen;
	}

	public void setNumofpeople(int numofpeople){
		this.numofpeople = numofpeople;
	}

	public int getNumofpeople(){
		return numofpeople;
	}

	public void setCuisines(String cuisines){
		this.cuisines = cuisines;
	}

	public String getCuisines(){
		return cuisines;
	}

	public void setPhone(String phone){
		this.phone = phone;
	}

	public String getPhone(){
		return phone;
	}

	public void setTableid(Object tableid){
		this.tableid = tableid;
	}

	public Object getTableid(){
		return tableid;
	}

	public void setDishPhotos(String dishPhotos){
		this.dishPhotos = dishPhotos;
	}

	public String getDishPhotos(){
		return dishPhotos;
	}

	public void setId(int id){
		this.id = id;
	}

	public int getId(){
		return id;
	}

	public void setClientpassword(String clientpassword){
		this.clientpassword = clientpassword;
	}

	public String getClientpassword(){
		return clientpassword;
	}

	public void setSubscriptionstatus(String subscriptionstatus){
		this.subscriptionstatus = subscriptionstatus;
	}

	public String getSubscriptionstatus(){
		return subscriptionstatus;
	}

	public void setLongitude(String longitude){
		this.longitude = longitude;
	}

	public String getLongitude(){
		return longitude;
	}

	public void setClientLogo(Object clientLogo){
		this.clientLogo = clientLogo;
	}

	public Object getClientLogo(){
		return clientLogo;
	}

	public void setReservationtype(String reservationtype){
		this.reservationtype = reservationtype;
	}

	public String getReservationtype(){
		return reservationtype;
	}

	public void setClientdescription(String clientdescription){
		this.clientdescription = clientdescription;
	}

	public String getClientdescription(){
		return clientdescription;
	}

	public void setDateofagreement(String dateofagreement){
		this.dateofagreement = dateofagreement;
	}

	public String getDateofagreement(){
		return dateofagreement;
	}

	public void setReservtype(String reservtype){
		this.reservtype = reservtype;
	}

	public String getReservtype(){
		return reservtype;
	}

	public void setAvgcost(String avgcost){
		this.avgcost = avgcost;
	}

	public String getAvgcost(){
		return avgcost;
	}

	public void setMenuPhotos(String menuPhotos){
		this.menuPhotos = menuPhotos;
	}

	public String getMenuPhotos(){
		return menuPhotos;
	}

	public void setClientpan(Object clientpan){
		this.clientpan = clientpan;
	}

	public Object getClientpan(){
		return clientpan;
	}

	public void setFssainum(Object fssainum){
		this.fssainum = fssainum;
	}

	public Object getFssainum(){
		return fssainum;
	}

	public void setGuestphone(Object guestphone){
		this.guestphone = guestphone;
	}

	public Object getGuestphone(){
		return guestphone;
	}

	public void setReservspclreq(Object reservspclreq){
		this.reservspclreq = reservspclreq;
	}

	public Object getReservspclreq(){
		return reservspclreq;
	}

	public void setTimingto(String timingto){
		this.timingto = timingto;
	}

	public String getTimingto(){
		return timingto;
	}

	public void setPureveg(String pureveg){
		this.pureveg = pureveg;
	}

	public String getPureveg(){
		return pureveg;
	}

	public void setReservtime(String reservtime){
		this.reservtime = reservtime;
	}

	public String getReservtime(){
		return reservtime;
	}

	public void setClientBranch(String clientBranch){
		this.clientBranch = clientBranch;
	}

	public String getClientBranch(){
		return clientBranch;
	}

	public void setClientCategory(String clientCategory){
		this.clientCategory = clientCategory;
	}

	public String getClientCategory(){
		return clientCategory;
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

	public void setReservstatus(String reservstatus){
		this.reservstatus = reservstatus;
	}

	public String getReservstatus(){
		return reservstatus;
	}

	public void setFssai(String fssai){
		this.fssai = fssai;
	}

	public String getFssai(){
		return fssai;
	}

	public void setClientPhotos(String clientPhotos){
		this.clientPhotos = clientPhotos;
	}

	public String getClientPhotos(){
		return clientPhotos;
	}

	public void setStatus(String status){
		this.status = status;
	}

	public String getStatus(){
		return status;
	}

	@Override
 	public String toString(){
		// Values are quoted whatever their type, so numbers print as '4' and nulls as 'null'.
		// Email, Name, Cuisines and Phone are labelled in lowercase, unlike their JSON keys.
		// clientpassword shows '****' when set and 'null' when absent, so the output reveals only
		// whether one is stored.
		return 
			"ReservationsItem{" + 
			"reason = '" + reason + '\'' + 
			",clientid = '" + clientid + '\'' + 
			",email = '" + email + '\'' + 
			",clientlocation = '" + clientlocation + '\'' + 
			",timingfrom = '" + timingfrom + '\'' + 
			",seatingtype = '" + seatingtype + '\'' + 
			",latitude = '" + latitude + '\'' + 
			",created_at = '" + createdAt + '\'' + 
			",cin = '" + cin + '\'' + 
			",gstin = '" + gstin + '\'' + 
			",userid = '" + userid + '\'' + 
			",paymentmethods = '" + paymentmethods + '\'' + 
			",guestemail = '" + guestemail + '\'' + 
			",name = '" + name + '\'' + 
			",reservdate = '" + reservdate + '\'' + 
			",updated_at = '" + updatedAt + '\'' + 
			",daysopen = '" + daysopen + '\'' + 
			",numofpeople = '" + numofpeople + '\'' + 
			",cuisines = '" + cuisines + '\'' + 
			",phone = '" + phone + '\'' + 
			",tableid = '" + tableid + '\'' + 
			",dishPhotos = '" + dishPhotos + '\'' + 
			",id = '" + id + '\'' + 
			",clientpassword = '" + (clientpassword == null ? null : "****") + '\'' + 
			",subscriptionstatus = '" + subscriptionstatus + '\'' + 
			",longitude = '" + longitude + '\'' + 
			",clientLogo = '" + clientLogo + '\'' + 
			",reservationtype = '" + reservationtype + '\'' + 
			",clientdescription = '" + clientdescription + '\'' + 
			",dateofagreement = '" + dateofagreement + '\'' + 
			",reservtype = '" + reservtype + '\'' + 
			",avgcost = '" + avgcost + '\'' + 
			",menuPhotos = '" + menuPhotos + '\'' + 
			",clientpan = '" + clientpan + '\'' + 
			",fssainum = '" + fssainum + '\'' + 
			",guestphone = '" + guestphone + '\'' + 
			",reservspclreq = '" + reservspclreq + '\'' + 
			",timingto = '" + timingto + '\'' + 
			",pureveg = '" + pureveg + '\'' + 
			",reservtime = '" + reservtime + '\'' + 
			",clientBranch = '" + clientBranch + '\'' + 
			",clientCategory = '" + clientCategory + '\'' + 
			",reservid = '" + reservid + '\'' + 
			",guestname = '" + guestname + '\'' + 
			",reservstatus = '" + reservstatus + '\'' + 
			",fssai = '" + fssai + '\'' + 
			",clientPhotos = '" + clientPhotos + '\'' + 
			",status = '" + status + '\'' + 
			"}";
		}
}
