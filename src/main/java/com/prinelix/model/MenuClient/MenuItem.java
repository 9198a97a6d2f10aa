/*
 * Holds one menu entry read from JSON. Gson fills each field from the JSON key named in the
 * @SerializedName annotation above it. The getters and setters read and replace values with no
 * checks or conversions. Keys missing from the JSON leave string fields null and numeric fields 0,
 * and toString renders every field for logging.
 */
package com.prinelix.model.MenuClient;

import com.google.gson.annotations.SerializedName;

public class MenuItem{

	/**
	 * Gson matches keys by this exact, case-sensitive name, so renaming the Java field is harmless
	 * but changing the annotation value breaks the mapping for existing JSON.
	 */
	@SerializedName("sgst")
	private String sgst;

	@SerializedName("images")
	private String images;

	@SerializedName("hsn")
	private String hsn;

	@SerializedName("clientid")
	private String clientid;

	@SerializedName("dishtype")
	private String dishtype;

	@SerializedName("dishcategory")
	private String dishcategory;

	@SerializedName("spice")
	private String spice;

	@SerializedName("description")
	private String description;

	/**
	 * Kept as raw text; nothing here parses or checks the timestamp, so callers needing a date
	 * must convert it.
	 */
	@SerializedName("created_at")
	private String createdAt;

	@SerializedName("dishname")
	private String dishname;

	@SerializedName("availability")
	private String availability;

	/**
	 * Unlike sgst, which is text, this is a double, so a non-numeric JSON value makes Gson throw a
	 * JsonSyntaxException for the whole object.
	 */
	@SerializedName("cgst")
	private double cgst;

	@SerializedName("branch")
	private String branch;

	/**
	 * Declared int, so Gson rejects a fractional JSON value such as 1.5 with a parse error rather
	 * than rounding it.
	 */
	@SerializedName("igst")
	private int igst;

	@SerializedName("dishcode")
	private String dishcode;

	@SerializedName("dishsubcategory")
	private String dishsubcategory;

	@SerializedName("updated_at")
	private String updatedAt;

	/**
	 * Stored as text, so a JSON number such as 10 arrives as the string "10"; any arithmetic needs
	 * an explicit parse by the caller.
	 */
	@SerializedName("quantityavailable")
	private String quantityavailable;

	/**
	 * Whole numbers only, like igst: a JSON price of 99.5 fails parsing instead of being
	 * truncated.
	 */
	@SerializedName("price")
	private int price;

	@SerializedName("quantitytype")
	private String quantitytype;

	@SerializedName("dishid")
	private String dishid;

	@SerializedName("id")
	private int id;


	@SerializedName("containegg")
	private String containegg;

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

	public void setCgst(double cgst){
		this.cgst = cgst;
	}

	public double getCgst(){
		return cgst;
	}

	public void setBranch(String branch){
		this.branch = branch;
	}

	public String getBranch(){
		return branch;
	}

	public void setIgst(int igst){
		this.igst = igst;
	}

	public int getIgst(){
		return igst;
	}

	public void setDishcode(String dishcode){
		this.dishcode = dishcode;
	}

	public String getDishcode(){
		return dishcode;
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

	public void setQuantityavailable(String quantityavailable){
		this.quantityavailable = quantityavailable;
	}

	public String getQuantityavailable(){
		return quantityavailable;
	}

	public void setPrice(int price){
		this.price = price;
	}

	public int getPrice(){
		return price;
	}

	public void setQuantitytype(String quantitytype){
		this.quantitytype = quantitytype;
	}

	public String getQuantitytype(){
		return quantitytype;
	}

	public void setDishid(String dishid){
		this.dishid = dishid;
	}

	public String getDishid(){
		return dishid;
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

	@Override
 	public String toString(){
		// Each value is wrapped in single quotes whatever its type, so a null prints as 'null' and
		// a price of 120 as '120'; created_at and updated_at are labelled with their JSON keys
		// instead of the field names.
		return 
			"MenuItem{" + 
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
			",dishcode = '" + dishcode + '\'' + 
			",dishsubcategory = '" + dishsubcategory + '\'' + 
			",updated_at = '" + updatedAt + '\'' + 
			",quantityavailable = '" + quantityavailable + '\'' + 
			",price = '" + price + '\'' + 
			",quantitytype = '" + quantitytype + '\'' + 
			",dishid = '" + dishid + '\'' + 
			",containegg = '" + containegg + '\'' + 
			",id = '" + id + '\'' + 
			"}";
		}
}
