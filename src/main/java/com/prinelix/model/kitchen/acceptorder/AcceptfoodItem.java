/*
 * Holds one food line of an accepted order, parsed by Gson from JSON with each field taking the
 * key named in its annotation. Every key mapped here is also mapped by CartItem, which adds
 * images, Name, clientlocation, description and two local int fields. The same JSON object can
 * therefore be read into either class, because Gson skips keys a class does not declare. Values
 * stay as received text, apart from the int id and the Object status. Serializable lets an item be
 * passed on whole by Java serialization.
 */
package com.prinelix.model.kitchen.acceptorder;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class AcceptfoodItem implements Serializable {

	@SerializedName("cartgst")
	private String cartgst;

	@SerializedName("cartid")
	private String cartid;

	@SerializedName("cartcode")
	private String cartcode;

	/**
	 * Kept as text, so a JSON number arrives as its string form. Callers must parse it before any
	 * arithmetic, and that parse fails on null or non-numeric text.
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
	 * Gson fills this from a JSON number or numeric string and leaves 0 when the key is absent.
	 * Any other value makes the parse fail.
	 */
	@SerializedName("id")
	private int id;

	/**
	 * Quantity stays a String, unlike the int id. A value such as "2" needs parsing before it can
	 * multiply cartprice.
	 */
	@SerializedName("cartqty")
	private String cartqty;

	/**
	 * Typed Object, so whatever JSON type arrives is kept. Under Gson's defaults that is a Double
	 * for numbers, a String for text, or null.
	 */
	@SerializedName("status")
	private Object status;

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

	public void setCartcode(String cartcode){
		this.cartcode = cartcode;
	}

	public String getCartcode(){
		return cartcode;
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

	/**
	 * Lists all fourteen fields, including cartcode, under their JSON key names, with null fields
	 * printed as the word null.
	 */
	@Override
 	public String toString(){
		return 
			"AcceptfoodItem{" + 
			"cartgst = '" + cartgst + '\'' + 
			",cartid = '" + cartid + '\'' + 
			",cartcode = '" + cartcode + '\'' + 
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
}
