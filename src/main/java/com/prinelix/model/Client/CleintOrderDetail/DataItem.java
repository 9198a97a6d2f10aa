/*
 * Holds one order record parsed from JSON by Gson, together with the food lines that belong to it.
 * Gson fills each field from the JSON key named in its SerializedName annotation, and the food
 * lines come in as a list of FooditemsItem objects. The class does no checking or arithmetic of
 * its own: each setter stores exactly what it is given and each getter hands it back. Because it
 * is Serializable and holds that list, a whole order can be passed on only when each FooditemsItem
 * is Serializable too.
 */
package com.prinelix.model.Client.CleintOrderDetail;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

@SuppressWarnings("ALL")
public class DataItem implements Serializable {

	/**
	 * The SerializedName value, not the Java field name, is the JSON key. Renaming a field is
	 * harmless, but editing the annotation string stops that key from being read. Expose only
	 * matters to a Gson instance built with excludeFieldsWithoutExposeAnnotation, and every field
	 * here carries it.
	 */
	@SerializedName("kitchenpaystatus")
	@Expose
	private String kitchenpaystatus;

	@SerializedName("kitchenguestphone")
	@Expose
	private String kitchenguestphone;

	@SerializedName("orderid")
	@Expose
	private String orderid;

	@SerializedName("cartid")
	@Expose
	private String cartid;

	@SerializedName("cartcode")
	@Expose
	private String cartcode;

	@SerializedName("kitchentableid")
	@Expose
	private String kitchentableid;

	/**
	 * Declared as Object, so Gson picks the Java type from the JSON value: null stays null, a
	 * string becomes a String, a number becomes a Double and an object becomes a map. Callers must
	 * check the type before casting.
	 */
	@SerializedName("kitchenreservid")
	@Expose
	private Object kitchenreservid;

	@SerializedName("kitchenguestname")
	@Expose
	private String kitchenguestname;

	@SerializedName("orderdeliverydatetime")
	@Expose
	private String orderdeliverydatetime;

	@SerializedName("kitchenstatus")
	@Expose
	private String kitchenstatus;

	@SerializedName("servicetype")
	@Expose
	private String servicetype;

	/**
	 * As a primitive this reads as 0 when the key is absent or null, so zero and missing look the
	 * same. A quoted number such as "5" is still accepted, but text that is not an integer makes
	 * Gson throw during parsing.
	 */
	@SerializedName("kitchentotaldiscount")
	@Expose
	private int kitchentotaldiscount;

	@SerializedName("orderrequestdatetime")
	@Expose
	private String orderrequestdatetime;

	@SerializedName("paymentmethod")
	@Expose
	private String paymentmethod;

	@SerializedName("fooditems")
	@Expose
	private List<FooditemsItem> fooditems;

	public void setKitchenpaystatus(String kitchenpaystatus){
		this.kitchenpaystatus = kitchenpaystatus;
	}

	public String getKitchenpaystatus(){
		return kitchenpaystatus;
	}

	public void setKitchenguestphone(String kitchenguestphone){
		this.kitchenguestphone = kitchenguestphone;
	}

	public String getKitchenguestphone(){
		return kitchenguestphone;
	}

	public void setOrderid(String orderid){
		this.orderid = orderid;
	}

	public String getOrderid(){
		return orderid;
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

	public void setKitchentableid(String kitchentableid){
		this.kitchentableid = kitchentableid;
	}

	public String getKitchentableid(){
		return kitchentableid;
	}

	public void setKitchenreservid(Object kitchenreservid){
		this.kitchenreservid = kitchenreservid;
	}

	public Object getKitchenreservid(){
		return kitchenreservid;
	}

	public void setKitchenguestname(String kitchenguestname){
		this.kitchenguestname = kitchenguestname;
	}

	public String getKitchenguestname(){
		return kitchenguestname;
	}

	public void setOrderdeliverydatetime(String orderdeliverydatetime){
		this.orderdeliverydatetime = orderdeliverydatetime;
	}

	public String getOrderdeliverydatetime(){
		return orderdeliverydatetime;
	}

	public void setKitchenstatus(String kitchenstatus){
		this.kitchenstatus = kitchenstatus;
	}

	public String getKitchenstatus(){
		return kitchenstatus;
	}

	public void setServicetype(String servicetype){
		this.servicetype = servicetype;
	}

	public String getServicetype(){
		return servicetype;
	}

	public void setKitchentotaldiscount(int kitchentotaldiscount){
		this.kitchentotaldiscount = kitchentotaldiscount;
	}

	public int getKitchentotaldiscount(){
		return kitchentotaldiscount;
	}

	public void setOrderrequestdatetime(String orderrequestdatetime){
		this.orderrequestdatetime = orderrequestdatetime;
	}

	public String getOrderrequestdatetime(){
		return orderrequestdatetime;
	}

	public void setPaymentmethod(String paymentmethod){
		this.paymentmethod = paymentmethod;
	}

	public String getPaymentmethod(){
		return paymentmethod;
	}

	/**
	 * Keeps the caller's list reference with no copy, so later changes to that list show through
	 * getFooditems.
	 */
	public void setFooditems(List<FooditemsItem> fooditems){
		this.fooditems = fooditems;
	}

	public List<FooditemsItem> getFooditems(){
		return fooditems;
	}

	@Override
	public String toString(){
		// Wraps every value in quotes, including the int and the list. The list prints through
		// each element's own toString, and FooditemsItem defines none, so its elements appear as
		// class name and hash code.
		return 
			"DataItem{" + 
			"kitchenpaystatus = '" + kitchenpaystatus + '\'' + 
			",kitchenguestphone = '" + kitchenguestphone + '\'' + 
			",orderid = '" + orderid + '\'' + 
			",cartid = '" + cartid + '\'' + 
			",cartcode = '" + cartcode + '\'' + 
			",kitchentableid = '" + kitchentableid + '\'' + 
			",kitchenreservid = '" + kitchenreservid + '\'' + 
			",kitchenguestname = '" + kitchenguestname + '\'' + 
			",orderdeliverydatetime = '" + orderdeliverydatetime + '\'' + 
			",kitchenstatus = '" + kitchenstatus + '\'' + 
			",servicetype = '" + servicetype + '\'' + 
			",kitchentotaldiscount = '" + kitchentotaldiscount + '\'' + 
			",orderrequestdatetime = '" + orderrequestdatetime + '\'' + 
			",paymentmethod = '" + paymentmethod + '\'' + 
			",fooditems = '" + fooditems + '\'' +
			"}";
		}
}
