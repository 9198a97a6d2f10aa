/*
 * Carries one kitchen order row that Gson reads from JSON, with each field filled from the key
 * named in its annotation and exposed through a plain getter and setter. Values stay as received.
 * Status, cart code, service type and timestamps are text, id is an int, and the reservation id
 * and payment method are Object, so any JSON type is accepted for them. Serializable lets a whole
 * order be passed on by Java serialization.
 */
package com.prinelix.model.kitchen.acceptorder;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class AcceotOrdersItem implements Serializable {

	/**
	 * Kept as raw text, so comparisons against it must match the exact spelling and case the JSON
	 * sends.
	 */
	@SerializedName("kitchenstatus")
	private String kitchenstatus;

	@SerializedName("kitchencartcode")
	private String kitchencartcode;

	@SerializedName("servicetype")
	private String servicetype;

	@SerializedName("updated_at")
	private String updatedAt;

	@SerializedName("kitchenclientid")
	private String kitchenclientid;

	@SerializedName("created_at")
	private String createdAt;

	@SerializedName("kitchencartid")
	private String kitchencartid;

	/**
	 * Gson accepts a JSON number or numeric string here and leaves 0 when the key is missing. Any
	 * other text makes the parse fail.
	 */
	@SerializedName("id")
	private int id;

	/**
	 * Object lets any JSON type through. Under Gson's defaults a number becomes Double, text
	 * becomes String, and JSON null or an absent key gives null. Callers must test the type before
	 * casting.
	 */
	@SerializedName("kitchenreservid")
	private Object kitchenreservid;

	@SerializedName("paymentmethod")
	private Object paymentmethod;

	/**
	 * One string, not a list. Any dishes it names must be split or parsed by the caller, and it is
	 * null when the key is absent.
	 */
	@SerializedName("fooditems")
	private String fooditems;

	public void setKitchenstatus(String kitchenstatus){
		this.kitchenstatus = kitchenstatus;
	}

	public String getKitchenstatus(){
		return kitchenstatus;
	}

	public void setKitchencartcode(String kitchencartcode){
		this.kitchencartcode = kitchencartcode;
	}

	public String getKitchencartcode(){
		return kitchencartcode;
	}

	public void setServicetype(String servicetype){
		this.servicetype = servicetype;
	}

	public String getServicetype(){
		return servicetype;
	}

	public void setUpdatedAt(String updatedAt){
		this.updatedAt = updatedAt;
	}

	public String getUpdatedAt(){
		return updatedAt;
	}

	public void setKitchenclientid(String kitchenclientid){
		this.kitchenclientid = kitchenclientid;
	}

	public String getKitchenclientid(){
		return kitchenclientid;
	}

	public void setCreatedAt(String createdAt){
		this.createdAt = createdAt;
	}

	public String getCreatedAt(){
		return createdAt;
	}

	public void setKitchencartid(String kitchencartid){
		this.kitchencartid = kitchencartid;
	}

	public String getKitchencartid(){
		return kitchencartid;
	}

	public void setId(int id){
		this.id = id;
	}

	public int getId(){
		return id;
	}

	public void setKitchenreservid(Object kitchenreservid){
		this.kitchenreservid = kitchenreservid;
	}

	public Object getKitchenreservid(){
		return kitchenreservid;
	}

	public void setPaymentmethod(Object paymentmethod){
		this.paymentmethod = paymentmethod;
	}

	public Object getPaymentmethod(){
		return paymentmethod;
	}

	public void setFooditems(String fooditems){
		this.fooditems = fooditems;
	}

	public String getFooditems(){
		return fooditems;
	}

	/**
	 * Lists all eleven fields under their JSON key names, such as updated_at for updatedAt, and
	 * prints null fields as the word null.
	 */
	@Override
 	public String toString(){
		return 
			"AcceotOrdersItem{" + 
			"kitchenstatus = '" + kitchenstatus + '\'' + 
			",kitchencartcode = '" + kitchencartcode + '\'' + 
			",servicetype = '" + servicetype + '\'' + 
			",updated_at = '" + updatedAt + '\'' + 
			",kitchenclientid = '" + kitchenclientid + '\'' + 
			",created_at = '" + createdAt + '\'' + 
			",kitchencartid = '" + kitchencartid + '\'' + 
			",id = '" + id + '\'' + 
			",kitchenreservid = '" + kitchenreservid + '\'' + 
			",paymentmethod = '" + paymentmethod + '\'' + 
			",fooditems = '" + fooditems + '\'' + 
			"}";
		}
}
