/*
 * One account entry from the login token list, filled by Gson. Each field takes its value from the
 * key named in @SerializedName, so Java fields can be renamed but the key strings must match the
 * server JSON. id is numeric here, whereas registerModel keeps its id as a string. A key missing
 * from the JSON leaves its field null, or 0 for id.
 */
package com.prinelix.model.auth;

import com.google.gson.annotations.SerializedName;

/**
 * The signed-in account; clientid is the restaurant of a Kitchen, Waiter, Client or Cashier account.
 */
public class Token {

	@SerializedName("id")
	private int id;

	@SerializedName("name")
	private String name;

	@SerializedName("email")
	private String email;

	@SerializedName("phone")
	private String phone;

	@SerializedName("latitude")
	private String latitude;

	@SerializedName("longitude")
	private String longitude;

	@SerializedName("location")
	private String location;

	@SerializedName("photo")
	private String photo;

	@SerializedName("role")
	private String role;

	@SerializedName("clientid")
	private String clientid;

	public int getId(){
		return id;
	}

	public String getName(){
		return name;
	}

	public String getEmail(){
		return email;
	}

	public String getPhone(){
		return phone;
	}

	public String getLatitude(){
		return latitude;
	}

	public String getLongitude(){
		return longitude;
	}

	public String getLocation(){
		return location;
	}

	public String getPhoto(){
		return photo;
	}

	public String getRole(){
		return role;
	}

	public String getClientid(){
		return clientid;
	}
}
