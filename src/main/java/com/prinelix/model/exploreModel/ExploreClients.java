/*
 * Holds one client profile as Gson decodes it from a JSON object, the same type that ClientsItem
 * nests under its clients key. Every field is bound by @SerializedName to an exact, case-sensitive
 * key, so keys such as Email, Name, Phone and Cuisines start with a capital letter while the Java
 * fields do not. Values pass through accessor pairs that assign and return them without checks.
 * Object-typed fields keep whatever form Gson built for them. toString prints every field except
 * the password, which it masks.
 */
package com.prinelix.model.exploreModel;

import com.google.gson.annotations.SerializedName;

public class ExploreClients{

	/**
	 * avgcost stays a String exactly as received, so a caller doing arithmetic must parse it
	 * first, and text that is not a number is kept unchanged.
	 */
	@SerializedName("avgcost")
	private String avgcost;

	@SerializedName("branchid")
	private String branchid;

	/**
	 * Object-typed fields receive a String, a Double for any number, a Boolean, a List, a map for
	 * a nested object, or null; for example, cin sent as the number 123 comes back from getCin as
	 * the Double 123.0.
	 */
	@SerializedName("cin")
	private Object cin;

	@SerializedName("clientBranch")
	private String clientBranch;

	@SerializedName("clientCategory")
	private String clientCategory;

	/**
	 * The JSON key uses an underscore while the field is camelCase; the annotation alone links the
	 * two, and the same holds for client_open_status, created_at and updated_at.
	 */
	@SerializedName("client_logo")
	private Object clientLogo;

	@SerializedName("client_open_status")
	private String clientOpenStatus;

	@SerializedName("clientPhotos")
	private String clientPhotos;

	@SerializedName("clientcode")
	private String clientcode;

	@SerializedName("clientdescription")
	private String clientdescription;

	@SerializedName("clientid")
	private String clientid;

	@SerializedName("clientlocation")
	private String clientlocation;

	@SerializedName("clientpan")
	private Object clientpan;

	/**
	 * Decoded like any other key; getClientpassword returns the stored value unchanged, and the
	 * masking happens only in toString.
	 */
	@SerializedName("clientpassword")
	private String clientpassword;

	@SerializedName("clientwebsite")
	private Object clientwebsite;

	@SerializedName("completeclientid")
	private String completeclientid;

	/**
	 * created_at and updated_at are Object here, so a timestamp sent as a string, a number or null
	 * decodes without error, and callers must check the type before use.
	 */
	@SerializedName("created_at")
	private Object createdAt;

	/**
	 * The key is capitalised; if the JSON instead sent a lowercase cuisines, it would not match
	 * and the field would stay null. Email, Name and Phone follow the same rule.
	 */
	@SerializedName("Cuisines")
	private String cuisines;

	@SerializedName("dateofagreement")
	private String dateofagreement;

	@SerializedName("daysopen")
	private String daysopen;

	@SerializedName("dishPhotos")
	private String dishPhotos;

	@SerializedName("Email")
	private String email;

	@SerializedName("fssai")
	private String fssai;

	@SerializedName("fssainum")
	private Object fssainum;

	@SerializedName("gstin")
	private Object gstin;

	/**
	 * id is the only primitive field, so a missing or null id decodes as 0, which cannot be told
	 * apart from a real id of 0.
	 */
	@SerializedName("id")
	private int id;

	/**
	 * Coordinates are kept as strings; computing with them needs a parse first, and
	 * Double.parseDouble throws NumberFormatException on empty or non-numeric text.
	 */
	@SerializedName("latitude")
	private String latitude;

	@SerializedName("longitude")
	private String longitude;

	@SerializedName("menuPhotos")
	private String menuPhotos;

	@SerializedName("Name")
	private String name;

	@SerializedName("ordercancellation")
	private Object ordercancellation;

	@SerializedName("paymentmethods")
	private String paymentmethods;

	@SerializedName("Phone")
	private String phone;

	@SerializedName("pureveg")
	private String pureveg;

	@SerializedName("reservationtype")
	private String reservationtype;

	@SerializedName("status")
	private String status;

	@SerializedName("subscriptionstatus")
	private String subscriptionstatus;

	/**
	 * timingfrom and timingto are raw strings with no format check and no check of their order
	 * against each other.
	 */
	@SerializedName("timingfrom")
	private String timingfrom;

	@SerializedName("timingto")
	private String timingto;

	@SerializedName("updated_at")
	private Object updatedAt;

	/**
	 * Each setter assigns its argument directly, null included, and each getter returns the stored
	 * reference without copying or converting it.
	 */
	public void setBranchid(String branchid){
		this.branchid = branchid;
	}

	public String getBranchid(){
		return branchid;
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

	public void setClientcode(String clientcode){
		this.clientcode = clientcode;
	}

	public String getClientcode(){
		return clientcode;
	}

	public void setLatitude(String latitude){
		this.latitude = latitude;
	}

	public String getLatitude(){
		return latitude;
	}

	public void setCin(Object cin){
		this.cin = cin;
	}

	public Object getCin(){
		return cin;
	}

	public void setCreatedAt(Object createdAt){
		this.createdAt = createdAt;
	}

	public Object getCreatedAt(){
		return createdAt;
	}

	public void setClientOpenStatus(String clientOpenStatus){
		this.clientOpenStatus = clientOpenStatus;
	}

	public String getClientOpenStatus(){
		return clientOpenStatus;
	}

	public void setOrdercancellation(Object ordercancellation){
		this.ordercancellation = ordercancellation;
	}

	public Object getOrdercancellation(){
		return ordercancellation;
	}

	public void setGstin(Object gstin){
		this.gstin = gstin;
	}

	public Object getGstin(){
		return gstin;
	}

	public void setPaymentmethods(String paymentmethods){
		this.paymentmethods = paymentmethods;
	}

	public String getPaymentmethods(){
		return paymentmethods;
	}

	public void setName(String name){
		this.name = name;
	}

	public String getName(){
		return name;
	}

	public void setDaysopen(String daysopen){
		this.daysopen = daysopen;
	}

	public String getDaysopen(){
		return daysopen;
	}

	public void setUpdatedAt(Object updatedAt){
		this.updatedAt = updatedAt;
	}

	public Object getUpdatedAt(){
		return updatedAt;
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

	/**
	 * The output is labelled Clients rather than the class name, and some labels differ from the
	 * JSON keys (name, email, phone and cuisines are lowercase). The password prints as ****
	 * whenever it is set and as null when absent, so a value such as secret shows as
	 * clientpassword = '****'.
	 */
	@Override
 	public String toString(){
		return 
			"Clients{" +
			"branchid = '" + branchid + '\'' + 
			",clientid = '" + clientid + '\'' + 
			",email = '" + email + '\'' + 
			",clientlocation = '" + clientlocation + '\'' + 
			",timingfrom = '" + timingfrom + '\'' + 
			",clientcode = '" + clientcode + '\'' + 
			",latitude = '" + latitude + '\'' + 
			",cin = '" + cin + '\'' + 
			",created_at = '" + createdAt + '\'' + 
			",client_open_status = '" + clientOpenStatus + '\'' + 
			",ordercancellation = '" + ordercancellation + '\'' + 
			",gstin = '" + gstin + '\'' + 
			",paymentmethods = '" + paymentmethods + '\'' + 
			",name = '" + name + '\'' + 
			",daysopen = '" + daysopen + '\'' + 
			",updated_at = '" + updatedAt + '\'' + 
			",cuisines = '" + cuisines + '\'' + 
			",phone = '" + phone + '\'' + 
			",dishPhotos = '" + dishPhotos + '\'' + 
			",id = '" + id + '\'' + 
			",clientpassword = '" + (clientpassword == null ? null : "****") + '\'' + 
			",subscriptionstatus = '" + subscriptionstatus + '\'' + 
			",longitude = '" + longitude + '\'' + 
			",reservationtype = '" + reservationtype + '\'' + 
			",clientdescription = '" + clientdescription + '\'' + 
			",dateofagreement = '" + dateofagreement + '\'' + 
			",avgcost = '" + avgcost + '\'' + 
			",menuPhotos = '" + menuPhotos + '\'' + 
			",clientpan = '" + clientpan + '\'' + 
			",fssainum = '" + fssainum + '\'' + 
			",timingto = '" + timingto + '\'' + 
			",pureveg = '" + pureveg + '\'' + 
			",clientBranch = '" + clientBranch + '\'' + 
			",clientCategory = '" + clientCategory + '\'' + 
			",completeclientid = '" + completeclientid + '\'' + 
			",fssai = '" + fssai + '\'' + 
			",client_logo = '" + clientLogo + '\'' + 
			",clientwebsite = '" + clientwebsite + '\'' + 
			",clientPhotos = '" + clientPhotos + '\'' + 
			",status = '" + status + '\'' + 
			"}";
		}
}
