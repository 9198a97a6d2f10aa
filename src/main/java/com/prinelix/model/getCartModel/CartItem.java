/*
 * Holds one cart row that Gson reads from JSON. Gson fills each annotated field straight from the
 * JSON key named in its annotation, so the setters only matter to code that builds or edits an
 * item by hand. Prices, GST, quantity and the other values stay as the text the JSON carried, and
 * nothing here parses or checks them. Two int fields, qty and QtyPRice, carry no annotation and
 * hold numbers kept apart from that text. Serializable lets a whole item be written with Java
 * serialization, which also needs the value held in status to be serializable.
 */
package com.prinelix.model.getCartModel;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CartItem implements Serializable {

	@SerializedName("cartgst")
	private String cartgst;

	@SerializedName("cartid")
	private String cartid;

	/**
	 * A String field, so Gson keeps a JSON number or boolean here as its text, while a nested
	 * object or array makes parsing fail. Any sum over prices needs a parse first, and that parse
	 * fails on null, blank or non-numeric text.
	 */
	@SerializedName("cartprice")
	private String cartprice;

	@SerializedName("created_at")
	private String createdAt;

	@SerializedName("userid")
	private String userid;

	@SerializedName("carttotalprice")
	private String carttotalprice;

	@SerializedName("cartclientid")
	private String cartclientid;

	@SerializedName("updated_at")
	private String updatedAt;

	@SerializedName("cartfoodid")
	private String cartfoodid;

	@SerializedName("cartdishname")
	private String cartdishname;

	/**
	 * Typed int, so Gson accepts a JSON number or a numeric string and leaves 0 when the key is
	 * absent. A non-numeric value makes the whole parse fail.
	 */
	@SerializedName("id")
	private int id;

	@SerializedName("cartqty")
	private String cartqty;

	/**
	 * Declared as Object, so any JSON type is accepted. Under Gson's default settings a number
	 * arrives as Double, text as String, true or false as Boolean, nested values as a map or list,
	 * and a missing key as null. Check the type before any cast.
	 */
	@SerializedName("status")
	private Object status;

	@SerializedName("images")
	private String images;

	/**
	 * The key is the capitalised Name, and Gson matches keys by exact case, so a lowercase name in
	 * the JSON leaves this null.
	 */
	@SerializedName("Name")
	private String Name;

	/**
	 * These accessors sit above the field they use, which Java allows for fields.
	 */
	public String getClientlocation() {
		return clientlocation;
	}

	public void setClientlocation(String clientlocation) {
		this.clientlocation = clientlocation;
	}

	@SerializedName("clientlocation")
	private String clientlocation;
	@SerializedName("cartcode")
	private String cartcode;

	@SerializedName("description")
	private String description;
	/**
	 * Without an annotation, Gson's default naming maps this to a JSON key spelt exactly QtyPRice.
	 * It reads 0 until set.
	 */
	int QtyPRice;

	/**
	 * Kept separate from the text cartqty. Setting one never updates the other, so code that
	 * changes a quantity must keep both in step itself.
	 */
	int qty;

	public int getQty() {
		return qty;
	}

	public void setQty(int qty) {
		this.qty = qty;
	}
	public String getCartcode() {
		return cartcode;
	}

	public void setCartcode(String cartcode) {
		this.cartcode = cartcode;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public void setCartgst(String cartgst){
		this.cartgst = cartgst;
	}

	public String getCartgst(){
		return cartgst;
	}

	public void setCartid(String cartid){
		this.cartid = cartid;
	}

	public String getCartid(){
		return cartid;
	}

	public void setCartprice(String cartprice){
		this.cartprice = cartprice;
	}

	public String getCartprice(){
		return cartprice;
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

	public void setCarttotalprice(String carttotalprice){
		this.carttotalprice = carttotalprice;
	}

	public String getCarttotalprice(){
		return carttotalprice;
	}

	public void setCartclientid(String cartclientid){
		this.cartclientid = cartclientid;
	}

	public String getCartclientid(){
		return cartclientid;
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

	public void setStatus(Object status){
		this.status = status;
	}

	public Object getStatus(){
		return status;
	}
	public String getImages(){
		return images;
	}
	public String getName(){
		return Name;
	}

	public void setName(String name) {
		Name = name;
	}

	public void setImages(String images) {
		this.images = images;
	}

	/**
	 * Prints only the fields from cartgst to status, under their JSON key names. images, Name,
	 * clientlocation, cartcode, description, qty and QtyPRice never appear in this text, and null
	 * fields print as the word null.
	 */
	@Override
 	public String toString(){
		return 
			"CartItem{" + 
			"cartgst = '" + cartgst + '\'' + 
			",cartid = '" + cartid + '\'' + 
			",cartprice = '" + cartprice + '\'' + 
			",created_at = '" + createdAt + '\'' + 
			",userid = '" + userid + '\'' + 
			",carttotalprice = '" + carttotalprice + '\'' + 
			",cartclientid = '" + cartclientid + '\'' + 
			",updated_at = '" + updatedAt + '\'' + 
			",cartfoodid = '" + cartfoodid + '\'' + 
			",cartdishname = '" + cartdishname + '\'' + 
			",id = '" + id + '\'' + 
			",cartqty = '" + cartqty + '\'' + 
			",status = '" + status + '\'' + 
			"}";
		}

	public int getQtyPRice() {
		return QtyPRice;
	}

	public void setQtyPRice(int qtyPRice) {
		QtyPRice = qtyPRice;
	}
}
