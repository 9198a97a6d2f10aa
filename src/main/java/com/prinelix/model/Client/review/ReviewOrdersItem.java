/*
 * Holds one flat record decoded from JSON by Gson, whose @SerializedName keys map each JSON
 * property, such as rating, reviews and reply alongside name, email and phone, onto a private
 * field. Gson fills the fields by reflection, so the setters are needed only by code that builds
 * or edits an item by hand, and the getters return whatever was decoded. toString joins every
 * field into a single debug line.
 */
package com.prinelix.model.Client.review;

import com.google.gson.annotations.SerializedName;

public class ReviewOrdersItem{

	@SerializedName("role")
	private String role;

	/**
	 * Declared as Object, so Gson's default handling keeps whatever JSON type arrives: null stays
	 * null, a string becomes a String, a number a Double, an object a map and an array a list, and
	 * callers must check the type before casting. The same holds for emailVerifiedAt, custid and
	 * customercode.
	 */
	@SerializedName("clientid")
	private Object clientid;

	@SerializedName("orderid")
	private String orderid;

	/**
	 * Kept as text. Gson's string adapter also accepts a bare JSON number here, so 12.5 arrives as
	 * "12.5", and callers parse it themselves, as with longitude.
	 */
	@SerializedName("latitude")
	private String latitude;

	/**
	 * A primitive, so a missing or null "rating" key leaves it at 0.0 rather than null, and
	 * readers can't tell an absent rating from a real zero.
	 */
	@SerializedName("rating")
	private double rating;

	@SerializedName("photo")
	private String photo;

	@SerializedName("created_at")
	private String createdAt;

	@SerializedName("email_verified_at")
	private Object emailVerifiedAt;

	@SerializedName("userid")
	private String userid;

	@SerializedName("reviewclientid")
	private String reviewclientid;

	@SerializedName("updated_at")
	private String updatedAt;

	@SerializedName("reviews")
	private String reviews;

	@SerializedName("phone")
	private String phone;

	@SerializedName("name")
	private String name;

	@SerializedName("fcm_token")
	private String fcmToken;

	@SerializedName("custid")
	private Object custid;

	@SerializedName("location")
	private String location;

	@SerializedName("customercode")
	private Object customercode;

	/**
	 * Primitive like rating, so it stays 0 when the key is absent.
	 */
	@SerializedName("id")
	private int id;

	@SerializedName("reply")
	private String reply;

	@SerializedName("email")
	private String email;

	@SerializedName("longitude")
	private String longitude;

	@SerializedName("status")
	private String status;

	public void setRole(String role){
		this.role = role;
	}

	public String getRole(){
		return role;
	}

	public void setClientid(Object clientid){
		this.clientid = clientid;
	}

	public Object getClientid(){
		return clientid;
	}

	public void setOrderid(String orderid){
		this.orderid = orderid;
	}

	public String getOrderid(){
		return orderid;
	}

	public void setLatitude(String latitude){
		this.latitude = latitude;
	}

	public String getLatitude(){
		return latitude;
	}

	public double getRating(){
		return rating;
	}

	public void setRating(double rating){ this.rating = rating;}

	public void setPhoto(String photo){
		this.photo = photo;
	}

	public String getPhoto(){
		return photo;
	}

	public void setCreatedAt(String createdAt){
		this.createdAt = createdAt;
	}

	public String getCreatedAt(){
		return createdAt;
	}

	public void setEmailVerifiedAt(Object emailVerifiedAt){
		this.emailVerifiedAt = emailVerifiedAt;
	}

	public Object getEmailVerifiedAt(){
		return emailVerifiedAt;
	}

	public void setUserid(String userid){
		this.userid = userid;
	}

	public String getUserid(){
		return userid;
	}

	public void setReviewclientid(String reviewclientid){
		this.reviewclientid = reviewclientid;
	}

	public String getReviewclientid(){
		return reviewclientid;
	}

	public void setUpdatedAt(String updatedAt){
		this.updatedAt = updatedAt;
	}

	public String getUpdatedAt(){
		return updatedAt;
	}

	public void setReviews(String reviews){
		this.reviews = reviews;
	}

	public String getReviews(){
		return reviews;
	}

	public void setPhone(String phone){
		this.phone = phone;
	}

	public String getPhone(){
		return phone;
	}

	public void setName(String name){
		this.name = name;
	}

	public String getName(){
		return name;
	}

	public void setFcmToken(String fcmToken){
		this.fcmToken = fcmToken;
	}

	public String getFcmToken(){
		return fcmToken;
	}

	public void setCustid(Object custid){
		this.custid = custid;
	}

	public Object getCustid(){
		return custid;
	}

	public void setLocation(String location){
		this.location = location;
	}

	public String getLocation(){
		return location;
	}

	public void setCustomercode(Object customercode){
		this.customercode = customercode;
	}

	public Object getCustomercode(){
		return customercode;
	}

	public void setId(int id){
		this.id = id;
	}

	public int getId(){
		return id;
	}

	public String getReply() {
		return reply;
	}

	public void setReply(String reply) {
		this.reply = reply;
	}

	public void setEmail(String email){
		this.email = email;
	}

	public String getEmail(){
		return email;
	}

	public void setLongitude(String longitude){
		this.longitude = longitude;
	}

	public String getLongitude(){
		return longitude;
	}

	public void setStatus(String status){
		this.status = status;
	}

	public String getStatus(){
		return status;
	}

	/**
	 * Each value is wrapped in single quotes, and null fields print as the word null, e.g. reply =
	 * 'null'. Rating prints in double form, so 4 shows as '4.0'. The label printed is OrdersItem,
	 * not the class name, which matters when searching logs.
	 */
	@Override
 	public String toString(){
		return 
			"OrdersItem{" + 
			"role = '" + role + '\'' + 
			",clientid = '" + clientid + '\'' + 
			",orderid = '" + orderid + '\'' + 
			",latitude = '" + latitude + '\'' +
			",rating = '" + rating + '\'' +
			",photo = '" + photo + '\'' + 
			",created_at = '" + createdAt + '\'' + 
			",email_verified_at = '" + emailVerifiedAt + '\'' + 
			",userid = '" + userid + '\'' + 
			",reviewclientid = '" + reviewclientid + '\'' + 
			",updated_at = '" + updatedAt + '\'' + 
			",reviews = '" + reviews + '\'' + 
			",phone = '" + phone + '\'' + 
			",name = '" + name + '\'' + 
			",fcm_token = '" + fcmToken + '\'' + 
			",custid = '" + custid + '\'' + 
			",location = '" + location + '\'' + 
			",customercode = '" + customercode + '\'' + 
			",id = '" + id + '\'' +
			",reply = '" + reply + '\'' +
			",email = '" + email + '\'' + 
			",longitude = '" + longitude + '\'' + 
			",status = '" + status + '\'' + 
			"}";
		}
}
