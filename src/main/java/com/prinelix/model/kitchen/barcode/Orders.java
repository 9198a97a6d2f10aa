/*
 * Holds one order record that Gson reads from JSON, with each field filled from the key named in
 * its annotation. Quantity, food, status and payment status stay as text, while reservid, time and
 * paymentmethod are Object and accept any JSON type. This class does not implement Serializable,
 * unlike the other models here. Writing it with Java object serialization therefore throws
 * NotSerializableException.
 */
package com.prinelix.model.kitchen.barcode;

import com.google.gson.annotations.SerializedName;

public class Orders {

	@SerializedName("clientid")
	private String clientid;

	/**
	 * Text, not a number. A value such as "3" must be parsed before use, and it is null when the
	 * key is absent.
	 */
	@SerializedName("quantity")
	private String quantity;

	@SerializedName("updated_at")
	private String updatedAt;

	@SerializedName("orderid")
	private String orderid;

	@SerializedName("paystatus")
	private String paystatus;

	/**
	 * Object accepts whatever the JSON holds. Under Gson's defaults a number becomes Double, text
	 * becomes String, and null stays null.
	 */
	@SerializedName("reservid")
	private Object reservid;

	@SerializedName("created_at")
	private String createdAt;

	/**
	 * Also Object, so a time given as text and one given as a number reach callers as different
	 * types.
	 */
	@SerializedName("time")
	private Object time;

	@SerializedName("userid")
	private String userid;

	@SerializedName("food")
	private String food;

	@SerializedName("paymentmethod")
	private Object paymentmethod;

	/**
	 * Typed String here, unlike the Object status of the cart models. A numeric or boolean JSON
	 * value is kept as its text, while a nested object or array makes parsing fail.
	 */
	@SerializedName("status")
	private String status;

	public void setClientid(String clientid){
		this.clientid = clientid;
	}

	public String getClientid(){
		return clientid;
	}

	public void setQuantity(String quantity){
		this.quantity = quantity;
	}

	public String getQuantity(){
		return quantity;
	}

	public void setUpdatedAt(String updatedAt){
		this.updatedAt = updatedAt;
	}

	public String getUpdatedAt(){
		return updatedAt;
	}

	public void setOrderid(String orderid){
		this.orderid = orderid;
	}

	public String getOrderid(){
		return orderid;
	}

	public void setPaystatus(String paystatus){
		this.paystatus = paystatus;
	}

	public String getPaystatus(){
		return paystatus;
	}

	public void setReservid(Object reservid){
		this.reservid = reservid;
	}

	public Object getReservid(){
		return reservid;
	}

	public void setCreatedAt(String createdAt){
		this.createdAt = createdAt;
	}

	public String getCreatedAt(){
		return createdAt;
	}

	public void setTime(Object time){
		this.time = time;
	}

	public Object getTime(){
		return time;
	}

	public void setUserid(String userid){
		this.userid = userid;
	}

	public String getUserid(){
		return userid;
	}

	public void setFood(String food){
		this.food = food;
	}

	public String getFood(){
		return food;
	}

	public void setPaymentmethod(Object paymentmethod){
		this.paymentmethod = paymentmethod;
	}

	public Object getPaymentmethod(){
		return paymentmethod;
	}

	public void setStatus(String status){
		this.status = status;
	}

	public String getStatus(){
		return status;
	}

	/**
	 * Prints all twelve fields under their JSON key names, with null fields shown as the word
	 * null.
	 */
	@Override
 	public String toString(){
		return 
			"Orders{" + 
			"clientid = '" + clientid + '\'' + 
			",quantity = '" + quantity + '\'' + 
			",updated_at = '" + updatedAt + '\'' + 
			",orderid = '" + orderid + '\'' + 
			",paystatus = '" + paystatus + '\'' + 
			",reservid = '" + reservid + '\'' + 
			",created_at = '" + createdAt + '\'' + 
			",time = '" + time + '\'' + 
			",userid = '" + userid + '\'' + 
			",food = '" + food + '\'' + 
			",paymentmethod = '" + paymentmethod + '\'' + 
			",status = '" + status + '\'' + 
			"}";
		}
}
