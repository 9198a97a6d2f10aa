/*
 * Holds one food line of an order as Gson parses it from JSON, mixing cart data with the dish's
 * menu data. The cart part covers ids, quantity, unit price, line total and GST. The menu part
 * covers name, category, timing, availability and tax codes. Nothing is computed or validated
 * here: setters store values and getters return them. It is Serializable so that it can travel
 * inside a serialized DataItem, whose food list is made of these objects.
 */
package com.prinelix.model.Client.CleintOrderDetail;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java serialization derives one from the class shape. Adding,
 * removing or retyping a field changes that id, and serialized copies made from the old shape then
 * fail to load.
 */
@SuppressWarnings("ALL")
public class FooditemsItem implements Serializable {
	@SerializedName("cartfoodid")
	@Expose
	private String cartfoodid;

	/**
	 * Boxed Double, so a missing or null cartgst stays null rather than 0.0, unlike the primitive
	 * price fields below.
	 */
	@SerializedName("cartgst")
	@Expose
	private Double cartgst;

	@SerializedName("id")
	@Expose
	private Integer id;

	@SerializedName("cartid")
	@Expose
	private String cartid;

	@SerializedName("cartcode")
	@Expose
	private String cartcode;

	@SerializedName("carttableid")
	@Expose
	private String carttableid;

	@SerializedName("dbclientid")
	@Expose
	private String dbclientid;

	@SerializedName("dbfoodid")
	@Expose
	private String dbfoodid;

	@SerializedName("userid")
	@Expose
	private String userid;

	@SerializedName("cartdishname")
	@Expose
	private String cartdishname;

	/**
	 * Primitive int, so an absent or null cartqty reads as 0 and cannot be told apart from a real
	 * zero quantity. A JSON value such as 2.5 makes Gson throw instead of rounding.
	 */
	@SerializedName("cartqty")
	@Expose
	private int cartqty;

	@SerializedName("cartprice")
	@Expose
	private double cartprice;

	/**
	 * Stored exactly as received. The class never derives it from cartqty and cartprice, so the
	 * line total agrees with them only if the JSON or the caller keeps it so.
	 */
	@SerializedName("carttotalprice")
	@Expose
	private double carttotalprice;

	/**
	 * One of the two fields whose Java name differs from its JSON key: the JSON key is
	 * "created_at" and the field is createdAt, and the same holds for updated_at. Gson matches
	 * them only through the annotation.
	 */
	@SerializedName("created_at")
	@Expose
	private String createdAt;

	@SerializedName("updated_at")
	@Expose
	private String updatedAt;

	@SerializedName("status")
	@Expose
	private String status;

	@SerializedName("cartclientid")
	@Expose
	private String cartclientid;

	/**
	 * A String field, yet Gson also accepts a bare JSON number here and stores its text, so "10"
	 * and 10 both arrive as the string "10".
	 */
	@SerializedName("discountpercent")
	@Expose
	private String discountpercent;

	/**
	 * Typed as Object, like kitchenreservid in DataItem. A JSON number arrives as a Double, a
	 * string as a String and null as null, so callers must check the type before using it.
	 */
	@SerializedName("discountprice")
	@Expose
	private Object discountprice;

	@SerializedName("timefrom")
	@Expose
	private String timefrom;

	@SerializedName("timetill")
	@Expose
	private String timetill;

	@SerializedName("availfrom")
	@Expose
	private String availfrom;

	@SerializedName("availtill")
	@Expose
	private String availtill;

	@SerializedName("clientid")
	@Expose
	private String clientid;

	@SerializedName("branch")
	@Expose
	private String branch;

	@SerializedName("dishname")
	@Expose
	private String dishname;

	@SerializedName("dishcategory")
	@Expose
	private String dishcategory;

	@SerializedName("images")
	@Expose
	private String images;

	/**
	 * A boxed Integer, so a JSON value with a fraction, such as 12.5, makes Gson throw while
	 * parsing. A missing key leaves it null.
	 */
	@SerializedName("price")
	@Expose
	private Integer price;

	@SerializedName("description")
	@Expose
	private String description;

	@SerializedName("availability")
	@Expose
	private String availability;

	/**
	 * The three GST fields use different types: cgst is Double, sgst is String and igst is
	 * Integer. Any sum of them needs a conversion for each, along with a null check.
	 */
	@SerializedName("cgst")
	@Expose
	private Double cgst;

	@SerializedName("sgst")
	@Expose
	private String sgst;

	@SerializedName("igst")
	@Expose
	private Integer igst;

	@SerializedName("hsn")
	@Expose
	private String hsn;

	@SerializedName("dishsubcategory")
	@Expose
	private String dishsubcategory;

	@SerializedName("dishtype")
	@Expose
	private String dishtype;

	@SerializedName("containegg")
	@Expose
	private String containegg;

	@SerializedName("spice")
	@Expose
	private String spice;

	@SerializedName("quantitytype")
	@Expose
	private String quantitytype;

	@SerializedName("quantityavailable")
	@Expose
	private String quantityavailable;

	@SerializedName("dishcode")
	@Expose
	private String dishcode;

	@SerializedName("dishid")
	@Expose
	private String dishid;

	public Integer getId() {
		return id;
	}

	public void setId(Integer id) {
		this.id = id;
	}

	public String getCartid() {
		return cartid;
	}

	public void setCartid(String cartid){
		this.cartid = cartid;
	}

	public String getUserid() {
		return userid;
	}

	public void setUserid(String userid) {
		this.userid = userid;
	}

	public String getCartdishname(){
		return cartdishname;
	}

	public void setCartdishname(String cartdishname){
		this.cartdishname = cartdishname;
	}

	public int getCartqty(){
		return cartqty;
	}

	/**
	 * Stores only the quantity. carttotalprice is left unchanged, so a caller that changes the
	 * quantity or the unit price must also set the total.
	 */
	public void setCartqty(int cartqty){
		this.cartqty = cartqty;
	}

	public double getCartprice(){
		return cartprice;
	}

	public void setCartprice(double cartprice){
		this.cartprice = cartprice;
	}

	public double getCarttotalprice(){
		return carttotalprice;
	}

	public void setCarttotalprice(double carttotalprice){
		this.carttotalprice = carttotalprice;
	}

	public String getCreatedAt() {
		return createdAt;
	}

	public void setCreatedAt(String createdAt){
		this.createdAt = createdAt;
	}

	public String getUpdatedAt() {
		return updatedAt;
	}

	public void setUpdatedAt(String updatedAt){
		this.updatedAt = updatedAt;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status){
		this.status = status;
	}

	public String getCartclientid() {
		return cartclientid;
	}

	public void setCartclientid(String cartclientid){
		this.cartclientid = cartclientid;
	}

	public String getCartfoodid() {
		return cartfoodid;
	}

	public void setCartfoodid(String cartfoodid){
		this.cartfoodid = cartfoodid;
	}

	public Double getCartgst() {
		return cartgst;
	}

	public void setCartgst(Double cartgst){
		this.cartgst = cartgst;
	}

	public String getCartcode() {
		return cartcode;
	}

	public void setCartcode(String cartcode){
		this.cartcode = cartcode;
	}

	public String getCarttableid() {
		return carttableid;
	}

	public void setCarttableid(String carttableid){
		this.carttableid = carttableid;
	}

	public String getDbclientid() {
		return dbclientid;
	}

	public void setDbclientid(String dbclientid){
		this.dbclientid = dbclientid;
	}

	public String getDbfoodid() {
		return dbfoodid;
	}

	public void setDbfoodid(String dbfoodid){
		this.dbfoodid = dbfoodid;
	}

	public String getDiscountpercent() {
		return discountpercent;
	}

	public void setDiscountpercent(String discountpercent){
		this.discountpercent = discountpercent;
	}

	public Object getDiscountprice() {
		return discountprice;
	}

	public void setDiscountprice(Object discountprice){
		this.discountprice = discountprice;
	}

	public String getTimefrom() {
		return timefrom;
	}

	public void setTimefrom(String timefrom){
		this.timefrom = timefrom;
	}

	public String getTimetill() {
		return timetill;
	}

	public void setTimetill(String timetill){
		this.timetill = timetill;
	}

	public String getAvailfrom() {
		return availfrom;
	}

	public void setAvailfrom(String availfrom){
		this.availfrom = availfrom;
	}

	public String getAvailtill() {
		return availtill;
	}

	public void setAvailtill(String availtill){
		this.availtill = availtill;
	}

	public String getClientid() {
		return clientid;
	}

	public void setClientid(String clientid){
		this.clientid = clientid;
	}

	public String getBranch() {
		return branch;
	}

	public void setBranch(String branch){
		this.branch = branch;
	}

	public String getDishname() {
		return dishname;
	}

	public void setDishname(String dishname){
		this.dishname = dishname;
	}

	public String getDishcategory() {
		return dishcategory;
	}

	public void setDishcategory(String dishcategory){
		this.dishcategory = dishcategory;
	}

	public String getImages() {
		return images;
	}

	public void setImages(String images){
		this.images = images;
	}

	public Integer getPrice() {
		return price;
	}

	public void setPrice(Integer price){
		this.price = price;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description){
		this.description = description;
	}

	public String getAvailability() {
		return availability;
	}

	public void setAvailability(String availability){
		this.availability = availability;
	}

	/**
	 * Returns a Double that may be null. Assigning it straight to a double unboxes it and throws a
	 * NullPointerException when the key was absent.
	 */
	public Double getCgst() {
		return cgst;
	}

	public void setCgst(Double cgst){
		this.cgst = cgst;
	}

	public String getSgst() {
		return sgst;
	}

	public void setSgst(String sgst){
		this.sgst = sgst;
	}

	/**
	 * Returns an Integer that may be null when igst was missing, so unboxing it into an int needs
	 * a null check first.
	 */
	public Integer getIgst() {
		return igst;
	}

	public void setIgst(Integer igst){
		this.igst = igst;
	}

	public String getHsn() {
		return hsn;
	}

	public void setHsn(String hsn){
		this.hsn = hsn;
	}

	public String getDishsubcategory() {
		return dishsubcategory;
	}

	public void setDishsubcategory(String dishsubcategory){
		this.dishsubcategory = dishsubcategory;
	}

	public String getDishtype() {
		return dishtype;
	}

	public void setDishtype(String dishtype){
		this.dishtype = dishtype;
	}

	public String getContainegg() {
		return containegg;
	}

	public void setContainegg(String containegg){
		this.containegg = containegg;
	}

	public String getSpice() {
		return spice;
	}

	public void setSpice(String spice){
		this.spice = spice;
	}

	public String getQuantitytype() {
		return quantitytype;
	}

	public void setQuantitytype(String quantitytype){
		this.quantitytype = quantitytype;
	}

	public String getQuantityavailable() {
		return quantityavailable;
	}

	public void setQuantityavailable(String quantityavailable){
		this.quantityavailable = quantityavailable;
	}

	public String getDishcode() {
		return dishcode;
	}

	public void setDishcode(String dishcode){
		this.dishcode = dishcode;
	}

	public String getDishid() {
		return dishid;
	}

	public void setDishid(String dishid){
		this.dishid = dishid;
	}
}
