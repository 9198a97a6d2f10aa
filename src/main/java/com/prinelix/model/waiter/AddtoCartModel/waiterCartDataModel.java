/*
 * Describes one cart line returned inside the add-to-cart reply: Gson fills each field from the
 * matching JSON key, and the getters and setters only read and write those fields without checks.
 * Text fields stay null and numeric fields stay zero when a key is absent, so callers cannot tell
 * a missing value from a real zero.
 */
package com.prinelix.model.waiter.AddtoCartModel;

import com.google.gson.annotations.SerializedName;

public class waiterCartDataModel{

	@SerializedName("cartclientid")
	private String cartclientid;

	@SerializedName("cartgst")
	private double cartgst;

	@SerializedName("updated_at")
	private String updatedAt;

	@SerializedName("carttotalprice")
	private double carttotalprice;

	@SerializedName("cartfoodid")
	private String cartfoodid;

	@SerializedName("cartid")
	private String cartid;

	/**
	 * Quantity arrives as text, unlike the numeric price fields, so callers must parse it
	 * themselves before doing any arithmetic with it.
	 */
	@SerializedName("cartqty")
	private String cartqty;

	/**
	 * Whole numbers only: a JSON value such as 12.5 makes Gson throw while parsing the whole
	 * reply, whereas cartgst and carttotalprice accept fractions.
	 */
	@SerializedName("cartprice")
	private int cartprice;

	@SerializedName("created_at")
	private String createdAt;

	@SerializedName("cartdishname")
	private String cartdishname;

	@SerializedName("id")
	private int id;

	@SerializedName("userid")
	private String userid;

	public void setCartclientid(String cartclientid){
		this.cartclientid = cartclientid;
	}

	public String getCartclientid(){
		return cartclientid;
	}

	public void setCartgst(double cartgst){
		this.cartgst = cartgst;
	}

	public double getCartgst(){
		return cartgst;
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

	public void setCartid(String cartid){
		this.cartid = cartid;
	}

	public String getCartid(){
		return cartid;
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

	public void setUserid(String userid){
		this.userid = userid;
	}

	public String getUserid(){
		return userid;
	}

	public void setCartqty(String cartqty){
		this.cartqty = cartqty;
	}

	public String getCartqty(){
		return cartqty;
	}

	public void setCarttotalprice(double carttotalprice){
		this.carttotalprice = carttotalprice;
	}

	public double getCarttotalprice(){
		return carttotalprice;
	}

	/**
	 * Builds a debug text of every field in a fixed order that differs from the declaration order,
	 * labelled CartDataModel rather than with the class name.
	 */
	@Override
 	public String toString(){
		return 
			"CartDataModel{" + 
			"cartclientid = '" + cartclientid + '\'' + 
			",cartgst = '" + cartgst + '\'' + 
			",updated_at = '" + updatedAt + '\'' + 
			",cartfoodid = '" + cartfoodid + '\'' + 
			",cartid = '" + cartid + '\'' + 
			",cartprice = '" + cartprice + '\'' + 
			",created_at = '" + createdAt + '\'' + 
			",cartdishname = '" + cartdishname + '\'' + 
			",id = '" + id + '\'' + 
			",userid = '" + userid + '\'' + 
			",cartqty = '" + cartqty + '\'' + 
			",carttotalprice = '" + carttotalprice + '\'' + 
			"}";
		}
}
