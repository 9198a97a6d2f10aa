/*
 * Holds one dish record that Gson decodes from JSON, with each annotated field bound to the exact
 * key in its @SerializedName, plus a qty count that carries no annotation. Callers read and write
 * values through plain accessor pairs that store and return the field without any validation, and
 * null is accepted for every reference field. toString renders the decoded fields for logging.
 */
package com.prinelix.model.dishModel;

import com.google.gson.annotations.SerializedName;

public class DishesBasedOnCategoryItem{

	/**
	 * Key strings must match the JSON exactly, underscores included (created_at, updated_at),
	 * while the Java names may differ; renaming a field is harmless, but editing an annotation
	 * value stops that key from decoding and leaves the field at its default.
	 */
	@SerializedName("availability")
	private String availability;

	@SerializedName("branch")
	private String branch;

	@SerializedName("cgst")
	private String cgst;

	@SerializedName("clientid")
	private String clientid;

	@SerializedName("containegg")
	private String containegg;

	@SerializedName("created_at")
	private String createdAt;

	@SerializedName("description")
	private String description;

	@SerializedName("dishcategory")
	private String dishcategory;

	@SerializedName("dishname")
	private String dishname;

	@SerializedName("dishsubcategory")
	private String dishsubcategory;

	@SerializedName("dishtype")
	private String dishtype;

	@SerializedName("hsn")
	private String hsn;

	/**
	 * id and price are primitives, so a missing or null key leaves 0 rather than null, and a
	 * fractional JSON number such as 12.5 makes Gson's int parsing throw during decoding.
	 */
	@SerializedName("id")
	private int id;

	@SerializedName("igst")
	private String igst;

	@SerializedName("images")
	private String images;

	@SerializedName("price")
	private int price;

	/**
	 * Typed as Object, so Gson fills these with whatever shape arrives: a String, a Double for any
	 * number (5 becomes 5.0), a Boolean, a List, a map for a nested object, or null; check the
	 * runtime type before casting.
	 */
	@SerializedName("quantityavailable")
	private Object quantityavailable;

	@SerializedName("quantitytype")
	private Object quantitytype;

	@SerializedName("sgst")
	private String sgst;

	@SerializedName("spice")
	private String spice;

	@SerializedName("updated_at")
	private String updatedAt;

	public int getQty() {
		return qty;
	}

	public void setQty(int qty) {
		this.qty = qty;
	}

	/**
	 * Package-private, unlike the other fields, so classes in this package can read or change it
	 * directly without going through getQty and setQty.
	 */
	int qty;
	
	public void setSgst(String sgst){
		this.sgst = sgst;
	}

	public String getSgst(){
		return sgst;
	}

	public void setImages(String images){
		this.images = images;
	}

	public String getImages(){
		return images;
	}

	public void setHsn(String hsn){
		this.hsn = hsn;
	}

	public String getHsn(){
		return hsn;
	}

	public void setClientid(String clientid){
		this.clientid = clientid;
	}

	public String getClientid(){
		return clientid;
	}

	public void setDishtype(String dishtype){
		this.dishtype = dishtype;
	}

	public String getDishtype(){
		return dishtype;
	}

	public void setDishcategory(String dishcategory){
		this.dishcategory = dishcategory;
	}

	public String getDishcategory(){
		return dishcategory;
	}

	public void setSpice(String spice){
		this.spice = spice;
	}

	public String getSpice(){
		return spice;
	}

	public void setDescription(String description){
		this.description = description;
	}

	public String getDescription(){
		return description;
	}

	public void setCreatedAt(String createdAt){
		this.createdAt = createdAt;
	}

	public String getCreatedAt(){
		return createdAt;
	}

	public void setDishname(String dishname){
		this.dishname = dishname;
	}

	public String getDishname(){
		return dishname;
	}

	public void setAvailability(String availability){
		this.availability = availability;
	}

	public String getAvailability(){
		return availability;
	}

	public void setCgst(String cgst){
		this.cgst = cgst;
	}

	public String getCgst(){
		return cgst;
	}

	public void setBranch(String branch){
		this.branch = branch;
	}

	public String getBranch(){
		return branch;
	}

	public void setIgst(String igst){
		this.igst = igst;
	}

	public String getIgst(){
		return igst;
	}

	public void setDishsubcategory(String dishsubcategory){
		this.dishsubcategory = dishsubcategory;
	}

	public String getDishsubcategory(){
		return dishsubcategory;
	}

	public void setUpdatedAt(String updatedAt){
		this.updatedAt = updatedAt;
	}

	public String getUpdatedAt(){
		return updatedAt;
	}

	public void setQuantityavailable(Object quantityavailable){
		this.quantityavailable = quantityavailable;
	}

	public Object getQuantityavailable(){
		return quantityavailable;
	}

	public void setPrice(int price){
		this.price = price;
	}

	public int getPrice(){
		return price;
	}

	public void setQuantitytype(Object quantitytype){
		this.quantitytype = quantitytype;
	}

	public Object getQuantitytype(){
		return quantitytype;
	}

	public void setContainegg(String containegg){
		this.containegg = containegg;
	}

	public String getContainegg(){
		return containegg;
	}

	public void setId(int id){
		this.id = id;
	}

	public int getId(){
		return id;
	}

	/**
	 * Every value is wrapped in single quotes, numbers too, and a null field prints as the text
	 * null inside them; for example price 120 and no images give price = '120' and images =
	 * 'null'. qty is left out of the output.
	 */
	@Override
 	public String toString(){
		return 
			"DishesBasedOnCategoryItem{" +
			"sgst = '" + sgst + '\'' + 
			",images = '" + images + '\'' + 
			",hsn = '" + hsn + '\'' + 
			",clientid = '" + clientid + '\'' + 
			",dishtype = '" + dishtype + '\'' + 
			",dishcategory = '" + dishcategory + '\'' + 
			",spice = '" + spice + '\'' + 
			",description = '" + description + '\'' + 
			",created_at = '" + createdAt + '\'' + 
			",dishname = '" + dishname + '\'' + 
			",availability = '" + availability + '\'' + 
			",cgst = '" + cgst + '\'' + 
			",branch = '" + branch + '\'' + 
			",igst = '" + igst + '\'' + 
			",dishsubcategory = '" + dishsubcategory + '\'' + 
			",updated_at = '" + updatedAt + '\'' + 
			",quantityavailable = '" + quantityavailable + '\'' + 
			",price = '" + price + '\'' + 
			",quantitytype = '" + quantitytype + '\'' + 
			",containegg = '" + containegg + '\'' + 
			",id = '" + id + '\'' + 
			"}";
		}
}
