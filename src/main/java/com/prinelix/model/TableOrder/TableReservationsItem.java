/*
 * Holds one table-reservation record as Gson reads it from JSON. Each field is bound to a JSON key
 * by its @SerializedName, and Gson fills the fields directly by reflection. The plain getters and
 * setters then read or replace those fields without any checks or conversion. The fields carry the
 * booking itself (guest, date, time, party size, table, status) side by side with many details of
 * the venue. toString renders the fields as text, masking the password.
 */
package com.prinelix.model.TableOrder;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Implements Serializable so instances can be written through Java object serialization. No
 * constructor is declared, so Gson and callers use the implicit no-argument one. Any key missing
 * from the JSON leaves its field null, or 0 for the two int fields.
 */
public class TableReservationsItem implements Serializable {

	/**
	 * Typed Object so any JSON value is accepted: Gson stores a string as String, a number as
	 * Double, true or false as Boolean, an object as a map and an array as a list, and JSON null
	 * or a missing key as null. Callers must check the runtime type before casting.
	 */
	@SerializedName("reason")
	private Object reason;

	@SerializedName("clientid")
	private String clientid;

	/**
	 * The capitalised key must match the JSON exactly, since Gson compares names case-sensitively;
	 * the same holds for Name, Phone and Cuisines below.
	 */
	@SerializedName("Email")
	private String email;

	@SerializedName("clientlocation")
	private String clientlocation;

	@SerializedName("clientcode")
	private String clientcode;

	/**
	 * Object like reason, so the same runtime type checks apply here and to the other Object
	 * fields below (fssainum, client_logo, clientwebsite, cin, gstin, clientpan, reservspclreq).
	 */
	@SerializedName("ordercancellation")
	private Object ordercancellation;

	@SerializedName("userid")
	private String userid;

	@SerializedName("paymentmethods")
	private String paymentmethods;

	@SerializedName("guestemail")
	private String guestemail;

	@SerializedName("Name")
	private String name;

	/**
	 * Kept as the raw text sent in the JSON. No date parsing happens here, so comparing or
	 * formatting dates is left to callers, as with reservtime.
	 */
	@SerializedName("reservdate")
	private String reservdate;

	@SerializedName("daysopen")
	private String daysopen;

	/**
	 * A primitive, so a missing key or JSON null leaves 0 rather than null, and callers cannot
	 * tell that apart from an explicit 0. A value that is not a whole number, such as 2.5 or
	 * "two", makes Gson throw while parsing the whole record.
	 */
	@SerializedName("numofpeople")
	private int numofpeople;

	@SerializedName("Cuisines")
	private String cuisines;

	@SerializedName("tableid")
	private String tableid;

	/**
	 * Numeric record id with the same primitive rules as numofpeople: an absent key means 0. The
	 * other identifiers such as reservid and tableid are strings.
	 */
	@SerializedName("id")
	private int id;

	@SerializedName("subscriptionstatus")
	private String subscriptionstatus;

	/**
	 * Coordinates arrive as text. A JSON number here is still accepted because Gson reads a number
	 * into a String field as its digits, so latitude and longitude must be parsed before any
	 * arithmetic.
	 */
	@SerializedName("longitude")
	private String longitude;

	@SerializedName("fssainum")
	private Object fssainum;

	/**
	 * Paired with timingfrom, and both are plain strings with no ordering check, so a closing time
	 * earlier than the opening time is stored as given.
	 */
	@SerializedName("timingto")
	private String timingto;

	@SerializedName("clientBranch")
	private String clientBranch;

	@SerializedName("reservid")
	private String reservid;

	@SerializedName("completeclientid")
	private String completeclientid;

	@SerializedName("fssai")
	private String fssai;

	@SerializedName("client_logo")
	private Object clientLogo;

	@SerializedName("clientwebsite")
	private Object clientwebsite;

	@SerializedName("status")
	private String status;

	@SerializedName("branchid")
	private String branchid;

	@SerializedName("timingfrom")
	private String timingfrom;

	@SerializedName("seatingtype")
	private String seatingtype;

	@SerializedName("latitude")
	private String latitude;

	@SerializedName("created_at")
	private String createdAt;

	@SerializedName("cin")
	private Object cin;

	@SerializedName("client_open_status")
	private String clientOpenStatus;

	@SerializedName("gstin")
	private Object gstin;

	@SerializedName("reservcode")
	private String reservcode;

	@SerializedName("updated_at")
	private String updatedAt;

	@SerializedName("Phone")
	private String phone;

	/**
	 * Each photo field is one string, not a list. A JSON array under this key would make Gson
	 * fail, since it cannot read an array into a String; the same holds for menuPhotos and
	 * clientPhotos.
	 */
	@SerializedName("dishPhotos")
	private String dishPhotos;

	/**
	 * Held exactly as sent in the JSON. toString prints **** in its place whenever it is non-null,
	 * so the value itself does not appear in that output.
	 */
	@SerializedName("clientpassword")
	private String clientpassword;

	@SerializedName("reservationtype")
	private String reservationtype;

	@SerializedName("clientdescription")
	private String clientdescription;

	@SerializedName("dateofagreement")
	private String dateofagreement;

	@SerializedName("reservtype")
	private String reservtype;

	@SerializedName("avgcost")
	private String avgcost;

	@SerializedName("menuPhotos")
	private String menuPhotos;

	@SerializedName("clientpan")
	private Object clientpan;

	@SerializedName("guestphone")
	private String guestphone;

	@SerializedName("reservspclreq")
	private Object reservspclreq;

	/**
	 * Text rather than boolean: a JSON true or false is read as the string "true" or "false", so
	 * callers must compare strings, not booleans.
	 */
	@SerializedName("pureveg")
	private String pureveg;

	@SerializedName("reservtime")
	private String reservtime;

	@SerializedName("clientCategory")
	private String clientCategory;

	@SerializedName("guestname")
	private String guestname;

	/**
	 * Free-form text with no restriction to a fixed set of values. It is a separate field from
	 * status above, and each is set independently.
	 */
	@SerializedName("reservstatus")
	private String reservstatus;

	@SerializedName("clientPhotos")
	private String clientPhotos;

	@SerializedName("tablenumber")
	private String tablenumber;

	/**
	 * Setters like this one store the argument as given, null included, with no validation. Gson
	 * does not call them, since it writes the fields directly, so logic added to a setter would
	 * not run during parsing.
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

	public void setClientcode(String clientcode){
		this.clientcode = clientcode;
	}

	public String getClientcode(){
		return clientcode;
	}

	public void setOrdercancellation(Object ordercancellation){
		this.ordercancellation = ordercancellation;
	}

	public Object getOrdercancellation(){
		return ordercancellation;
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

	public void setDaysopen(String daysopen){
		this.daysopen = daysopen;
	}

	public String getDaysopen(){
		return daysopen;
	}

	/**
	 * Accepts any int, including zero or negative counts; nothing here checks the party size
	 * against the table.
	 */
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

	public void setTableid(String tableid){
		this.tableid = tableid;
	}

	public String getTableid(){
		return tableid;
	}

	public void setId(int id){
		this.id = id;
	}

	public int getId(){
		return id;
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

	public void setFssainum(Object fssainum){
		this.fssainum = fssainum;
	}

	public Object getFssainum(){
		return fssainum;
	}

	public void setTimingto(String timingto){
		this.timingto = timingto;
	}

	public String getTimingto(){
		return timingto;
	}

	public void setClientBranch(String clientBranch){
		this.clientBranch = clientBranch;
	}

	public String getClientBranch(){
		return clientBranch;
	}

	public void setReservid(String reservid){
		this.reservid = reservid;
	}

	public String getReservid(){
		return reservid;
	}

	public void setCompleteclientid(String completeclientid){
		this.completeclientid = completeclientid;
	}

	public String getCompleteclientid(){
		return completeclientid;
	}

	public void setFssai(String fssai){
		this.fssai = fssai;
	}

	public String getFssai(){
		return fssai;
	}

	public void setClientLogo(Object clientLogo){
		this.clientLogo = clientLogo;
	}

	public Object getClientLogo(){
		return clientLogo;
	}

	public void setClientwebsite(Object clientwebsite){
		this.clientwebsite = clientwebsite;
	}

	public Object getClientwebsite(){
		return clientwebsite;
	}

	public void setStatus(String status){
		this.status = status;
	}

	public String getStatus(){
		return status;
	}

	public void setBranchid(String branchid){
		this.branchid = branchid;
	}

	public String getBranchid(){
		return branchid;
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

	public void setCin(Object cin){
		this.cin = cin;
	}

	public Object getCin(){
		return cin;
	}

	public void setClientOpenStatus(String clientOpenStatus){
		this.clientOpenStatus = clientOpenStatus;
	}

	public String getClientOpenStatus(){
		return clientOpenStatus;
	}

	public void setGstin(Object gstin){
		this.gstin = gstin;
	}

	public Object getGstin(){
		return gstin;
	}

	public void setReservcode(String reservcode){
		this.reservcode = reservcode;
	}

	public String getReservcode(){
		return reservcode;
	}

	public void setUpdatedAt(String updatedAt){
		this.updatedAt = updatedAt;
	}

	public String getUpdatedAt(){
		return updatedAt;
	}

	public void setPhone(String phone){
		this.phone = phone;
	}

	public String getPhone(){
		return phone;
	}

	public void setDishPhotos(String dishPhotos){
		this.dishPhotos = dishPhotos;
	}

	public String getDishPhotos(){
		return dishPhotos;
	}

	public void setClientpassword(String clientpassword){
		this.clientpassword = clientpassword;
	}

	public String getClientpassword(){
		return clientpassword;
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

	public void setGuestphone(String guestphone){
		this.guestphone = guestphone;
	}

	public String getGuestphone(){
		return guestphone;
	}

	/**
	 * Takes any Object. Java serialization of this instance will throw NotSerializableException if
	 * the value set here, or in any other Object field, is not itself Serializable.
	 */
	public void setReservspclreq(Object reservspclreq){
		this.reservspclreq = reservspclreq;
	}

	public Object getReservspclreq(){
		return reservspclreq;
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

	public void setClientCategory(String clientCategory){
		this.clientCategory = clientCategory;
	}

	public String getClientCategory(){
		return clientCategory;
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

	public void setClientPhotos(String clientPhotos){
		this.clientPhotos = clientPhotos;
	}

	public String getClientPhotos(){
		return clientPhotos;
	}

	/**
	 * Returns null when the JSON lacked a tablenumber key. This field does not appear in the
	 * toString output, so logged objects do not show it.
	 */
	public String getTablenumber() {
		return tablenumber;
	}

	public void setTablenumber(String tablenumber) {
		this.tablenumber = tablenumber;
	}

	/**
	 * Builds one string of key = 'value' pairs with each value wrapped in single quotes, numbers
	 * included: numofpeople 4 prints as numofpeople = '4', and a null field prints as 'null'.
	 * Object fields use their own toString, so a number Gson read into one shows with a decimal,
	 * as 5.0.
	 */
	@Override
 	public String toString(){
		// The output starts with the label ReservationsItem, and some keys use the JSON spelling,
		// such as created_at and client_open_status, so searches in logs should use those names.
		// clientpassword shows as **** for any non-null value, even an empty string, and as null
		// when absent.
		return 
			"ReservationsItem{" + 
			"reason = '" + reason + '\'' + 
			",clientid = '" + clientid + '\'' + 
			",email = '" + email + '\'' + 
			",clientlocation = '" + clientlocation + '\'' + 
			",clientcode = '" + clientcode + '\'' + 
			",ordercancellation = '" + ordercancellation + '\'' + 
			",userid = '" + userid + '\'' + 
			",paymentmethods = '" + paymentmethods + '\'' + 
			",guestemail = '" + guestemail + '\'' + 
			",name = '" + name + '\'' + 
			",reservdate = '" + reservdate + '\'' + 
			",daysopen = '" + daysopen + '\'' + 
			",numofpeople = '" + numofpeople + '\'' + 
			",cuisines = '" + cuisines + '\'' + 
			",tableid = '" + tableid + '\'' + 
			",id = '" + id + '\'' + 
			",subscriptionstatus = '" + subscriptionstatus + '\'' + 
			",longitude = '" + longitude + '\'' + 
			",fssainum = '" + fssainum + '\'' + 
			",timingto = '" + timingto + '\'' + 
			",clientBranch = '" + clientBranch + '\'' + 
			",reservid = '" + reservid + '\'' + 
			",completeclientid = '" + completeclientid + '\'' + 
			",fssai = '" + fssai + '\'' + 
			",client_logo = '" + clientLogo + '\'' + 
			",clientwebsite = '" + clientwebsite + '\'' + 
			",status = '" + status + '\'' + 
			",branchid = '" + branchid + '\'' + 
			",timingfrom = '" + timingfrom + '\'' + 
			",seatingtype = '" + seatingtype + '\'' + 
			",latitude = '" + latitude + '\'' + 
			",created_at = '" + createdAt + '\'' + 
			",cin = '" + cin + '\'' + 
			",client_open_status = '" + clientOpenStatus + '\'' + 
			",gstin = '" + gstin + '\'' + 
			",reservcode = '" + reservcode + '\'' + 
			",updated_at = '" + updatedAt + '\'' + 
			",phone = '" + phone + '\'' + 
			",dishPhotos = '" + dishPhotos + '\'' + 
			",clientpassword = '" + (clientpassword == null ? null : "****") + '\'' + 
			",reservationtype = '" + reservationtype + '\'' + 
			",clientdescription = '" + clientdescription + '\'' + 
			",dateofagreement = '" + dateofagreement + '\'' + 
			",reservtype = '" + reservtype + '\'' + 
			",avgcost = '" + avgcost + '\'' + 
			",menuPhotos = '" + menuPhotos + '\'' + 
			",clientpan = '" + clientpan + '\'' + 
			",guestphone = '" + guestphone + '\'' + 
			",reservspclreq = '" + reservspclreq + '\'' + 
			",pureveg = '" + pureveg + '\'' + 
			",reservtime = '" + reservtime + '\'' + 
			",clientCategory = '" + clientCategory + '\'' + 
			",guestname = '" + guestname + '\'' + 
			",reservstatus = '" + reservstatus + '\'' + 
			",clientPhotos = '" + clientPhotos + '\'' + 
			"}";
		}
}
