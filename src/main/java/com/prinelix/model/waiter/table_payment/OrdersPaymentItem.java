/*
 * Holds one record of a JSON response that Gson fills in, with each field bound to a JSON key by
 * its @SerializedName annotation. Plain getters and setters sit alongside, and toString dumps
 * every field. No method reads another's state, and no call order is required. Three fields are
 * typed Object, so each keeps whatever JSON value arrives there, and two are primitive int, which
 * changes how absent values show up.
 */
package com.prinelix.model.waiter.table_payment;

import com.google.gson.annotations.SerializedName;

/**
 * Gson builds instances through the implicit no-arg constructor. If only constructors with
 * parameters were added, Gson would allocate instances without running any constructor, so field
 * initializers would be skipped.
 */
public class OrdersPaymentItem{

	/**
	 * Gson's String adapter also accepts JSON numbers and booleans and turns them into text, so a
	 * JSON value 9 arrives as "9". A missing key or JSON null leaves the field null. The same rule
	 * holds for every String field here.
	 */
	@SerializedName("sgst")
	private String sgst;

	@SerializedName("kitchenpaystatus")
	private String kitchenpaystatus;

	@SerializedName("kitchencartcode")
	private String kitchencartcode;

	@SerializedName("hsn")
	private String hsn;

	@SerializedName("clientid")
	private String clientid;

	@SerializedName("kitchenguestphone")
	private String kitchenguestphone;

	@SerializedName("dishtype")
	private String dishtype;

	@SerializedName("cartid")
	private String cartid;

	@SerializedName("spice")
	private String spice;

	/**
	 * This is stored as text, unlike price, so arithmetic needs Integer.parseInt or similar first.
	 * That call throws on null or on non-numeric text such as "12.50".
	 */
	@SerializedName("cartprice")
	private String cartprice;

	/**
	 * The JSON key created_at differs from the Java name, and the annotation alone makes the
	 * binding. The field can be renamed freely only while the annotation value stays the same.
	 */
	@SerializedName("created_at")
	private String createdAt;

	@SerializedName("description")
	private String description;

	@SerializedName("availability")
	private String availability;

	@SerializedName("userid")
	private String userid;

	@SerializedName("branch")
	private String branch;

	/**
	 * Because the field is typed Object, Gson picks the runtime type from the JSON value. A number
	 * becomes a Double (5 becomes 5.0), a string becomes a String, an object becomes a map, an
	 * array becomes a list, and null stays null. Callers must check the type before casting.
	 */
	@SerializedName("igst")
	private Object igst;

	@SerializedName("dishcode")
	private String dishcode;

	@SerializedName("kitchenguestname")
	private String kitchenguestname;

	@SerializedName("kitchenstatus")
	private String kitchenstatus;

	@SerializedName("dishsubcategory")
	private String dishsubcategory;

	@SerializedName("updated_at")
	private String updatedAt;

	@SerializedName("cartfoodid")
	private String cartfoodid;

	/**
	 * A missing key or JSON null leaves this primitive at 0, so 0 cannot be told apart from an
	 * absent value. A quoted integer such as "12" is accepted, but a fractional value such as 12.5
	 * makes Gson throw while parsing.
	 */
	@SerializedName("price")
	private int price;

	@SerializedName("dishid")
	private String dishid;

	@SerializedName("ordernumber")
	private String ordernumber;

	@SerializedName("containegg")
	private String containegg;

	@SerializedName("cartdishname")
	private String cartdishname;

	/**
	 * This follows the same default rule as price: with no id key in the JSON the value is 0.
	 */
	@SerializedName("id")
	private int id;

	@SerializedName("cartqty")
	private String cartqty;

	@SerializedName("images")
	private String images;

	@SerializedName("cartgst")
	private String cartgst;

	@SerializedName("kitchenclientid")
	private String kitchenclientid;

	@SerializedName("cartcode")
	private String cartcode;

	@SerializedName("dishcategory")
	private String dishcategory;

	@SerializedName("kitchencartid")
	private String kitchencartid;

	@SerializedName("dishname")
	private String dishname;

	@SerializedName("cgst")
	private String cgst;

	@SerializedName("kitchentableid")
	private String kitchentableid;

	/**
	 * This Object field takes whatever JSON type arrives, with numbers as Double and nested
	 * objects as maps, as described for igst.
	 */
	@SerializedName("kitchenreservid")
	private Object kitchenreservid;

	@SerializedName("carttotalprice")
	private String carttotalprice;

	@SerializedName("cartclientid")
	private String cartclientid;

	@SerializedName("servicetype")
	private String servicetype;

	@SerializedName("quantityavailable")
	private String quantityavailable;

	@SerializedName("quantitytype")
	private String quantitytype;

	/**
	 * This Object field is also untyped, so a JSON string, number or object all land here
	 * unchanged in Gson's default form.
	 */
	@SerializedName("paymentmethod")
	private Object paymentmethod;

	@SerializedName("fooditems")
	private String fooditems;

	@SerializedName("carttableid")
	private String carttableid;

	@SerializedName("status")
	private String status;

	/**
	 * Setters store the value as given, with no checks. Gson writes fields directly by reflection
	 * rather than through these setters, so logic added to a setter would not run during parsing.
	 */
	public void setSgst(String sgst){
		this.sgst = sgst;
	}

	public String getSgst(){
		return sgst;
	}

	public void setKitchenpaystatus(String kitchenpaystatus){
		this.kitchenpaystatus = kitchenpaystatus;
	}

	public String getKitchenpaystatus(){
		return kitchenpaystatus;
	}

	public void setKitchencartcode(String kitchencartcode){
		this.kitchencartcode = kitchencartcode;
	}

	public String getKitchencartcode(){
		return kitchencartcode;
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

	public void setKitchenguestphone(String kitchenguestphone){
		this.kitchenguestphone = kitchenguestphone;
	}

	public String getKitchenguestphone(){
		return kitchenguestphone;
	}

	public void setDishtype(String dishtype){
		this.dishtype = dishtype;
	}

	public String getDishtype(){
		return dishtype;
	}

	public void setCartid(String cartid){
		this.cartid = cartid;
	}

	public String getCartid(){
		return cartid;
	}

	public void setSpice(String spice){
		this.spice = spice;
	}

	public String getSpice(){
		return spice;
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

	public void setDescription(String description){
		this.description = description;
	}

	public String getDescription(){
		return description;
	}

	public void setAvailability(String availability){
		this.availability = availability;
	}

	public String getAvailability(){
		return availability;
	}

	public void setUserid(String userid){
		this.userid = userid;
	}

	public String getUserid(){
		return userid;
	}

	public void setBranch(String branch){
		this.branch = branch;
	}

	public String getBranch(){
		return branch;
	}

	/**
	 * Any object is accepted. toString prints it through its own toString, so a Double parsed from
	 * JSON 5 shows as 5.0.
	 */
	public void setIgst(Object igst){
		this.igst = igst;
	}

	public Object getIgst(){
		return igst;
	}

	public void setDishcode(String dishcode){
		this.dishcode = dishcode;
	}

	public String getDishcode(){
		return dishcode;
	}

	public void setKitchenguestname(String kitchenguestname){
		this.kitchenguestname = kitchenguestname;
	}

	public String getKitchenguestname(){
		return kitchenguestname;
	}

	public void setKitchenstatus(String kitchenstatus){
		this.kitchenstatus = kitchenstatus;
	}

	public String getKitchenstatus(){
		return kitchenstatus;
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

	public void setCartfoodid(String cartfoodid){
		this.cartfoodid = cartfoodid;
	}

	public String getCartfoodid(){
		return cartfoodid;
	}

	/**
	 * Callers that hold this value as text must parse it before calling, because the field is int
	 * while the related cart fields are String.
	 */
	public void setPrice(int price){
		this.price = price;
	}

	public int getPrice(){
		return price;
	}

	public void setDishid(String dishid){
		this.dishid = dishid;
	}

	public String getDishid(){
		return dishid;
	}

	public void setOrdernumber(String ordernumber){
		this.ordernumber = ordernumber;
	}

	public String getOrdernumber(){
		return ordernumber;
	}

	public void setContainegg(String containegg){
		this.containegg = containegg;
	}

	public String getContainegg(){
		return containegg;
	}

	public void setCartdishname(String cartdishname){
		this.cartdishname = cartdishname;
	}

	public String getCartdishname(){
		return cartdishname;
	}

	/**
	 * Gson never calls this setter on parse; the id field is filled directly.
	 */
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

	public void setImages(String images){
		this.images = images;
	}

	public String getImages(){
		return images;
	}

	public void setCartgst(String cartgst){
		this.cartgst = cartgst;
	}

	public String getCartgst(){
		return cartgst;
	}

	public void setKitchenclientid(String kitchenclientid){
		this.kitchenclientid = kitchenclientid;
	}

	public String getKitchenclientid(){
		return kitchenclientid;
	}

	public void setCartcode(String cartcode){
		this.cartcode = cartcode;
	}

	public String getCartcode(){
		return cartcode;
	}

	public void setDishcategory(String dishcategory){
		this.dishcategory = dishcategory;
	}

	public String getDishcategory(){
		return dishcategory;
	}

	public void setKitchencartid(String kitchencartid){
		this.kitchencartid = kitchencartid;
	}

	public String getKitchencartid(){
		return kitchencartid;
	}

	public void setDishname(String dishname){
		this.dishname = dishname;
	}

	public String getDishname(){
		return dishname;
	}

	public void setCgst(String cgst){
		this.cgst = cgst;
	}

	public String getCgst(){
		return cgst;
	}

	public void setKitchentableid(String kitchentableid){
		this.kitchentableid = kitchentableid;
	}

	public String getKitchentableid(){
		return kitchentableid;
	}

	/**
	 * Anything is stored, including a map or list that Gson produced for a nested JSON value.
	 */
	public void setKitchenreservid(Object kitchenreservid){
		this.kitchenreservid = kitchenreservid;
	}

	public Object getKitchenreservid(){
		return kitchenreservid;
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

	public void setServicetype(String servicetype){
		this.servicetype = servicetype;
	}

	public String getServicetype(){
		return servicetype;
	}

	public void setQuantityavailable(String quantityavailable){
		this.quantityavailable = quantityavailable;
	}

	public String getQuantityavailable(){
		return quantityavailable;
	}

	public void setQuantitytype(String quantitytype){
		this.quantitytype = quantitytype;
	}

	public String getQuantitytype(){
		return quantitytype;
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

	public void setCarttableid(String carttableid){
		this.carttableid = carttableid;
	}

	public String getCarttableid(){
		return carttableid;
	}

	public void setStatus(String status){
		this.status = status;
	}

	public String getStatus(){
		return status;
	}

	/**
	 * Every value is wrapped in single quotes, including ints and nulls. For example, price 0
	 * gives ",price = '0'" and a missing dishname gives ",dishname = 'null'". Labels use the JSON
	 * names, such as created_at, and the output begins with "OrdersItem{". A field added to the
	 * class shows up here only if it is appended by hand.
	 */
	@Override
 	public String toString(){
		return 
			"OrdersItem{" + 
			"sgst = '" + sgst + '\'' + 
			",kitchenpaystatus = '" + kitchenpaystatus + '\'' + 
			",kitchencartcode = '" + kitchencartcode + '\'' + 
			",hsn = '" + hsn + '\'' + 
			",clientid = '" + clientid + '\'' + 
			",kitchenguestphone = '" + kitchenguestphone + '\'' + 
			",dishtype = '" + dishtype + '\'' + 
			",cartid = '" + cartid + '\'' + 
			",spice = '" + spice + '\'' + 
			",cartprice = '" + cartprice + '\'' + 
			",created_at = '" + createdAt + '\'' + 
			",description = '" + description + '\'' + 
			",availability = '" + availability + '\'' + 
			",userid = '" + userid + '\'' + 
			",branch = '" + branch + '\'' + 
			",igst = '" + igst + '\'' + 
			",dishcode = '" + dishcode + '\'' + 
			",kitchenguestname = '" + kitchenguestname + '\'' + 
			",kitchenstatus = '" + kitchenstatus + '\'' + 
			",dishsubcategory = '" + dishsubcategory + '\'' + 
			",updated_at = '" + updatedAt + '\'' + 
			",cartfoodid = '" + cartfoodid + '\'' + 
			",price = '" + price + '\'' + 
			",dishid = '" + dishid + '\'' + 
			",ordernumber = '" + ordernumber + '\'' + 
			",containegg = '" + containegg + '\'' + 
			",cartdishname = '" + cartdishname + '\'' + 
			",id = '" + id + '\'' + 
			",cartqty = '" + cartqty + '\'' + 
			",images = '" + images + '\'' + 
			",cartgst = '" + cartgst + '\'' + 
			",kitchenclientid = '" + kitchenclientid + '\'' + 
			",cartcode = '" + cartcode + '\'' + 
			",dishcategory = '" + dishcategory + '\'' + 
			",kitchencartid = '" + kitchencartid + '\'' + 
			",dishname = '" + dishname + '\'' + 
			",cgst = '" + cgst + '\'' + 
			",kitchentableid = '" + kitchentableid + '\'' + 
			",kitchenreservid = '" + kitchenreservid + '\'' + 
			",carttotalprice = '" + carttotalprice + '\'' + 
			",cartclientid = '" + cartclientid + '\'' + 
			",servicetype = '" + servicetype + '\'' + 
			",quantityavailable = '" + quantityavailable + '\'' + 
			",quantitytype = '" + quantitytype + '\'' + 
			",paymentmethod = '" + paymentmethod + '\'' + 
			",fooditems = '" + fooditems + '\'' + 
			",carttableid = '" + carttableid + '\'' + 
			",status = '" + status + '\'' + 
			"}";
		}
}
