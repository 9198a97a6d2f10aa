/*
 * Holds one cart line as Gson reads it from JSON, with each field bound to its key by
 * @SerializedName so that the JSON names and the Java names can differ (updated_at fills
 * updatedAt). Gson fills the fields directly, so the setters are needed only when code builds or
 * edits a line itself. Any key missing from the JSON leaves its field at the Java default: null
 * for the strings, 0 or 0.0 for the numbers. Amounts come in two kinds: cartprice is an int, while
 * cartgst and carttotalprice are doubles.
 */
package com.prinelix.model.AddtoCartModel;

import com.google.gson.annotations.SerializedName;

public class CartDataModel{

	/**
	 * The id fields here (cartclientid, cartfoodid, cartid, userid) are strings, while id is an
	 * int that defaults to 0 when absent.
	 */
	@SerializedName("cartclientid")
	private String cartclientid;

	@SerializedName("cartgst")
	private double cartgst;

	@SerializedName("updated_at")
	private String updatedAt;

	@SerializedName("cartfoodid")
	private String cartfoodid;

	@SerializedName("cartid")
	private String cartid;

	/**
	 * Since this is an int, a JSON value with a fraction such as 99.5 fails to parse into it,
	 * while a fractional GST or total fits the double fields.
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

	/**
	 * The quantity is kept as a string, so arithmetic with it needs parsing first, and a null or
	 * non-numeric value then fails.
	 */
	@SerializedName("cartqty")
	private String cartqty;

	@SerializedName("carttotalprice")
	private double carttotalprice;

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
	 * Writes every field as name = 'value', using the JSON key names for the two timestamps; a
	 * null string prints as null inside the quotes.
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
