/*
 * Holds one JSON object as a plain Gson data class: Gson reads each key named in a @SerializedName
 * annotation into the matching private field, and the getters and setters only read or replace
 * those fields. No field depends on another, so calls can come in any order, and nothing here
 * computes a total or a tax value; each number is exactly what the payload or a setter supplied. A
 * key missing from the JSON leaves its field at the Java default: null for the String and Object
 * fields, zero for the int and double ones.
 */
package com.prinelix.model.waiter.CurrentOrderModel;

import com.google.gson.annotations.SerializedName;

/**
 * No constructor is declared, so Gson builds instances through the implicit no-argument one, and
 * every field keeps its default until the reader or a setter fills it.
 */
public class FooditemsItem{

	@SerializedName("availability")
	private String availability;

	@SerializedName("availfrom")
	private String availfrom;

	@SerializedName("availtill")
	private String availtill;

	@SerializedName("branch")
	private String branch;

	@SerializedName("cartclientid")
	private String cartclientid;

	@SerializedName("cartcode")
	private String cartcode;

	@SerializedName("cartdishname")
	private String cartdishname;

	@SerializedName("cartfoodid")
	private String cartfoodid;

	/**
	 * Typed double, so both 18 and 2.5 in the JSON parse; the price and tax fields mix int, double
	 * and String, and each field's type decides which JSON values it accepts.
	 */
	@SerializedName("cartgst")
	private double cartgst;

	@SerializedName("cartid")
	private String cartid;

	/**
	 * An int field: Gson accepts 120, the quoted "120" or 120.0 (read as 120), but a fractional
	 * value such as 120.5 makes the whole parse fail with a JsonSyntaxException.
	 */
	@SerializedName("cartprice")
	private int cartprice;

	/**
	 * Kept as text, so a JSON number such as 2 arrives as the string "2"; any arithmetic on this
	 * value needs an explicit parse by the caller.
	 */
	@SerializedName("cartqty")
	private String cartqty;

	@SerializedName("carttableid")
	private String carttableid;

	@SerializedName("carttotalprice")
	private double carttotalprice;

	@SerializedName("cgst")
	private double cgst;

	@SerializedName("clientid")
	private String clientid;

	@SerializedName("containegg")
	private String containegg;

	/**
	 * The JSON key uses an underscore while the field is camel-cased; Gson matches the annotation
	 * value, not the field name, so renaming the field is harmless but changing the annotation
	 * breaks the mapping.
	 */
	@SerializedName("created_at")
	private String createdAt;

	@SerializedName("dbclientid")
	private String dbclientid;

	@SerializedName("dbfoodid")
	private String dbfoodid;

	@SerializedName("description")
	private String description;

	@SerializedName("discountpercent")
	private String discountpercent;

	/**
	 * Declared as Object, so Gson picks the runtime type from the JSON token: a number becomes a
	 * Double (40 arrives as 40.0), a string stays a String, and JSON null or a missing key leaves
	 * null.
	 */
	@SerializedName("discountprice")
	private Object discountprice;

	@SerializedName("dishcategory")
	private String dishcategory;

	@SerializedName("dishcode")
	private String dishcode;

	@SerializedName("dishid")
	private String dishid;

	@SerializedName("dishname")
	private String dishname;

	@SerializedName("dishsubcategory")
	private String dishsubcategory;

	@SerializedName("dishtype")
	private String dishtype;

	@SerializedName("hsn")
	private String hsn;

	/**
	 * A missing key leaves 0 here, which cannot be told apart from a real id of 0.
	 */
	@SerializedName("id")
	private int id;

	/**
	 * Same int rule as cartprice: a fractional value such as 4.5 fails the parse, unlike cgst,
	 * which is a double and takes it.
	 */
	@SerializedName("igst")
	private int igst;

	@SerializedName("images")
	private String images;

	@SerializedName("price")
	private int price;

	@SerializedName("quantityavailable")
	private String quantityavailable;

	@SerializedName("quantitytype")
	private String quantitytype;

	/**
	 * Unlike cgst (double) and igst (int), this is a String, so it keeps the JSON text as sent,
	 * for example "9" or "9.0", without rounding or numeric checks.
	 */
	@SerializedName("sgst")
	private String sgst;

	@SerializedName("spice")
	private String spice;

	@SerializedName("status")
	private String status;

	@SerializedName("timefrom")
	private String timefrom;

	@SerializedName("timetill")
	private String timetill;

	@SerializedName("updated_at")
	private String updatedAt;

	@SerializedName("userid")
	private String userid;

	/**
	 * Each setter assigns without validation, so a null or an empty string passes straight through
	 * and replaces whatever Gson had read.
	 */
	public void setSgst(String sgst){
		this.sgst = sgst;
	}

	public String getSgst(){
		return sgst;
	}

	public void setDbfoodid(String dbfoodid){
		this.dbfoodid = dbfoodid;
	}

	public String getDbfoodid(){
		return dbfoodid;
	}

	public void setTimefrom(String timefrom){
		this.timefrom = timefrom;
	}

	public String getTimefrom(){
		return timefrom;
	}

	public void setHsn(String hsn){
		this.hsn = hsn;
	}

	public String getHsn(){
		return hsn;
	}

	public void setClientid(String clientid){
		this.clientid = clientid;
	}

	public String getClientid(){
		return clientid;
	}

	public void setDishtype(String dishtype){
		this.dishtype = dishtype;
	}

	public String getDishtype(){
		return dishtype;
	}

	public void setCartid(String cartid){
		this.cartid = cartid;
	}

	public String getCartid(){
		return cartid;
	}

	public void setSpice(String spice){
		this.spice = spice;
	}

	public String getSpice(){
		return spice;
	}

	public void setCartprice(int cartprice){
		this.cartprice = cartprice;
	}

	public int getCartprice(){
		return cartprice;
	}

	public void setCreatedAt(String createdAt){
		this.createdAt = createdAt;
	}

	public String getCreatedAt(){
		return createdAt;
	}

	public void setDescription(String description){
		this.description = description;
	}

	public String getDescription(){
		return description;
	}

	public void setDiscountpercent(String discountpercent){
		this.discountpercent = discountpercent;
	}

	public String getDiscountpercent(){
		return discountpercent;
	}

	public void setAvailability(String availability){
		this.availability = availability;
	}

	public String getAvailability(){
		return availability;
	}

	public void setUserid(String userid){
		this.userid = userid;
	}

	public String getUserid(){
		return userid;
	}

	public void setBranch(String branch){
		this.branch = branch;
	}

	public String getBranch(){
		return branch;
	}

	public void setIgst(int igst){
		this.igst = igst;
	}

	public int getIgst(){
		return igst;
	}

	public void setDishcode(String dishcode){
		this.dishcode = dishcode;
	}

	public String getDishcode(){
		return dishcode;
	}

	public void setDishsubcategory(String dishsubcategory){
		this.dishsubcategory = dishsubcategory;
	}

	public String getDishsubcategory(){
		return dishsubcategory;
	}

	public void setUpdatedAt(String updatedAt){
		this.updatedAt = updatedAt;
	}

	public String getUpdatedAt(){
		return updatedAt;
	}

	public void setCartfoodid(String cartfoodid){
		this.cartfoodid = cartfoodid;
	}

	public String getCartfoodid(){
		return cartfoodid;
	}

	public void setPrice(int price){
		this.price = price;
	}

	public int getPrice(){
		return price;
	}

	public void setDishid(String dishid){
		this.dishid = dishid;
	}

	public String getDishid(){
		return dishid;
	}

	public void setContainegg(String containegg){
		this.containegg = containegg;
	}

	public String getContainegg(){
		return containegg;
	}

	public void setCartdishname(String cartdishname){
		this.cartdishname = cartdishname;
	}

	public String getCartdishname(){
		return cartdishname;
	}

	public void setId(int id){
		this.id = id;
	}

	public int getId(){
		return id;
	}

	public void setCartqty(String cartqty){
		this.cartqty = cartqty;
	}

	public String getCartqty(){
		return cartqty;
	}

	public void setAvailfrom(String availfrom){
		this.availfrom = availfrom;
	}

	public String getAvailfrom(){
		return availfrom;
	}

	public void setImages(String images){
		this.images = images;
	}

	public String getImages(){
		return images;
	}

	public void setCartgst(double cartgst){
		this.cartgst = cartgst;
	}

	public double getCartgst(){
		return cartgst;
	}

	public void setDbclientid(String dbclientid){
		this.dbclientid = dbclientid;
	}

	public String getDbclientid(){
		return dbclientid;
	}

	public void setCartcode(String cartcode){
		this.cartcode = cartcode;
	}

	public String getCartcode(){
		return cartcode;
	}

	public void setDishcategory(String dishcategory){
		this.dishcategory = dishcategory;
	}

	public String getDishcategory(){
		return dishcategory;
	}

	public void setDiscountprice(Object discountprice){
		this.discountprice = discountprice;
	}

	/**
	 * The result may be a Double, a String or null depending on the payload, so callers must test
	 * its type (for example with instanceof Number) before casting.
	 */
	public Object getDiscountprice(){
		return discountprice;
	}

	public void setDishname(String dishname){
		this.dishname = dishname;
	}

	public String getDishname(){
		return dishname;
	}

	public void setCgst(double cgst){
		this.cgst = cgst;
	}

	public double getCgst(){
		return cgst;
	}

	public void setAvailtill(String availtill){
		this.availtill = availtill;
	}

	public String getAvailtill(){
		return availtill;
	}

	/**
	 * Takes a double while the cartprice and price setters take int; no code in this class keeps
	 * this total in step with those values or with cartqty.
	 */
	public void setCarttotalprice(double carttotalprice){
		this.carttotalprice = carttotalprice;
	}

	public double getCarttotalprice(){
		return carttotalprice;
	}

	public void setCartclientid(String cartclientid){
		this.cartclientid = cartclientid;
	}

	public String getCartclientid(){
		return cartclientid;
	}

	public void setQuantityavailable(String quantityavailable){
		this.quantityavailable = quantityavailable;
	}

	public String getQuantityavailable(){
		return quantityavailable;
	}

	public void setQuantitytype(String quantitytype){
		this.quantitytype = quantitytype;
	}

	public String getQuantitytype(){
		return quantitytype;
	}

	public void setCarttableid(String carttableid){
		this.carttableid = carttableid;
	}

	public String getCarttableid(){
		return carttableid;
	}

	public void setTimetill(String timetill){
		this.timetill = timetill;
	}

	public String getTimetill(){
		return timetill;
	}

	public void setStatus(String status){
		this.status = status;
	}

	public String getStatus(){
		return status;
	}

	/**
	 * Lists every field under its JSON key name (created_at, updated_at rather than the Java
	 * names), each value in single quotes; a null prints as 'null', so a missing key looks like
	 * the literal text null, and absent numbers show as id = '0' or cgst = '0.0'.
	 */
	@Override
 	public String toString(){
		// Fields appear in a different order from their declarations, so matching this output
		// against the JSON means looking up by key, not by position.
		return 
			"FooditemsItem{" + 
			"sgst = '" + sgst + '\'' + 
			",dbfoodid = '" + dbfoodid + '\'' + 
			",timefrom = '" + timefrom + '\'' + 
			",hsn = '" + hsn + '\'' + 
			",clientid = '" + clientid + '\'' + 
			",dishtype = '" + dishtype + '\'' + 
			",cartid = '" + cartid + '\'' + 
			",spice = '" + spice + '\'' + 
			",cartprice = '" + cartprice + '\'' + 
			",created_at = '" + createdAt + '\'' + 
			",description = '" + description + '\'' + 
			",discountpercent = '" + discountpercent + '\'' + 
			",availability = '" + availability + '\'' + 
			",userid = '" + userid + '\'' + 
			",branch = '" + branch + '\'' + 
			",igst = '" + igst + '\'' + 
			",dishcode = '" + dishcode + '\'' + 
			",dishsubcategory = '" + dishsubcategory + '\'' + 
			",updated_at = '" + updatedAt + '\'' + 
			",cartfoodid = '" + cartfoodid + '\'' + 
			",price = '" + price + '\'' + 
			",dishid = '" + dishid + '\'' + 
			",containegg = '" + containegg + '\'' + 
			",cartdishname = '" + cartdishname + '\'' + 
			",id = '" + id + '\'' + 
			",cartqty = '" + cartqty + '\'' + 
			",availfrom = '" + availfrom + '\'' + 
			",images = '" + images + '\'' + 
			",cartgst = '" + cartgst + '\'' + 
			",dbclientid = '" + dbclientid + '\'' + 
			",cartcode = '" + cartcode + '\'' + 
			",dishcategory = '" + dishcategory + '\'' + 
			",discountprice = '" + discountprice + '\'' + 
			",dishname = '" + dishname + '\'' + 
			",cgst = '" + cgst + '\'' + 
			",availtill = '" + availtill + '\'' + 
			",carttotalprice = '" + carttotalprice + '\'' + 
			",cartclientid = '" + cartclientid + '\'' + 
			",quantityavailable = '" + quantityavailable + '\'' + 
			",quantitytype = '" + quantitytype + '\'' + 
			",carttableid = '" + carttableid + '\'' + 
			",timetill = '" + timetill + '\'' + 
			",status = '" + status + '\'' + 
			"}";
		}
}
