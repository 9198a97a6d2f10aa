/*
 * Holds one record of a JSON list that Gson fills in, with fourteen fields each bound to a JSON
 * key by @SerializedName. Paired getters and setters give access, and toString prints the fields.
 * The class implements Serializable, so whole instances can also be written as Java object
 * streams.
 */
package com.prinelix.model.waiter.tableorder;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the JVM derives one from the class shape. Adding, removing
 * or renaming a field changes it, and reading data written under the old shape then fails with
 * InvalidClassException. Every field is a String or int, so all of them serialize.
 */
public class TableOrdersItem implements Serializable {

	@SerializedName("cartgst")
	private String cartgst;

	@SerializedName("cartid")
	private String cartid;

	@SerializedName("cartcode")
	private String cartcode;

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
	 * A missing key or JSON null leaves this at 0, the int default.
	 */
	@SerializedName("id")
	private int id;

	@SerializedName("cartqty")
	private String cartqty;

	@SerializedName("status")
	private String status;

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

	public void setStatus(String status){
		this.status = status;
	}

	public String getStatus(){
		return status;
	}

	/**
	 * Each value is wrapped in single quotes, so id 0 prints as ",id = '0'". The output begins
	 * with "OrdersItem{", the same prefix the payment item uses, so log lines from both look
	 * alike.
	 */
	@Override
 	public String toString(){
		return 
			"OrdersItem{" + 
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
