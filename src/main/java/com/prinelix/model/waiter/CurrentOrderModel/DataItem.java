/*
 * Models one current order as parsed by Gson: order and cart identifiers, guest contact, kitchen
 * and payment status, timing, discount and the list of ordered food items. Gson writes each field
 * from its annotated JSON key, and the getters and setters pass values through unchanged. Several
 * fields are typed Object, so whatever JSON shape arrives is kept as it is and callers must check
 * its runtime type before use.
 */
package com.prinelix.model.waiter.CurrentOrderModel;

import android.support.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DataItem{

	@SerializedName("kitchenpaystatus")
	private String kitchenpaystatus;

	@SerializedName("kitchenguestphone")
	private String kitchenguestphone;

	@SerializedName("orderid")
	private String orderid;

	@SerializedName("cartid")
	private String cartid;

	/**
	 * Marked nullable because Gson leaves it null when the key is missing or null, so iterate only
	 * after a null check; an empty JSON array gives an empty list instead.
	 */
	@Nullable
	@SerializedName("fooditems")
	private List<FooditemsItem> fooditems;

	@SerializedName("cartcode")
	private String cartcode;

	@SerializedName("kitchentableid")
	private String kitchentableid;

	/**
	 * Typed Object so any JSON shape is accepted: Gson turns a string into a String, a number into
	 * a Double, an object into a map, an array into a list and JSON null into null. For example, 7
	 * arrives as 7.0.
	 */
	@SerializedName("kitchenreservid")
	private Object kitchenreservid;

	@SerializedName("kitchenguestname")
	private String kitchenguestname;

	@SerializedName("orderdeliverydatetime")
	private String orderdeliverydatetime;

	@SerializedName("kitchenstatus")
	private String kitchenstatus;

	@SerializedName("servicetype")
	private String servicetype;

	/**
	 * A fractional discount such as 2.5 makes Gson throw while parsing, since only whole numbers
	 * fit an int; an absent key reads as 0.
	 */
	@SerializedName("kitchentotaldiscount")
	private int kitchentotaldiscount;

	@SerializedName("orderrequestdatetime")
	private String orderrequestdatetime;

	@SerializedName("paymentmethod")
	private Object paymentmethod;

	@SerializedName("seatingtype")
	private Object seatingtype;

	/**
	 * Like the other Object fields, a numeric table number such as 4 comes back as the Double 4.0,
	 * so callers comparing it with the text 4 must allow for that.
	 */
	@SerializedName("tablenumber")
	private Object tablenumber;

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

	public void setPaymentmethod(Object paymentmethod){
		this.paymentmethod = paymentmethod;
	}

	public Object getPaymentmethod(){
		return paymentmethod;
	}

	public Object getTablenumber(){
		return tablenumber;
	}

	public void setTablenumber(Object tablenumber){
		this.tablenumber = tablenumber;
	}

	public Object getSeatingtype(){
		return seatingtype;
	}

	public void setSeatingtype(Object seatingtype){
		this.seatingtype = seatingtype;
	}

	public void setFooditems(List<FooditemsItem> fooditems){
		this.fooditems = fooditems;
	}

	public List<FooditemsItem> getFooditems(){
		return fooditems;
	}

	/**
	 * Lists most fields for logging but leaves out seatingtype and tablenumber; fooditems prints
	 * through each element's own text, or as null when absent.
	 */
	@Override
 	public String toString(){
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
