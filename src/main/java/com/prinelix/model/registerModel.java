/*
 * Gson fills each field from the key named in its @SerializedName; a key absent from the JSON
 * leaves that field null. getStatus only forwards BaseModel.isStatus, so callers may use either
 * method. id is kept as a string here, unlike Token, where it is an int.
 */
package com.prinelix.model;

import com.google.gson.annotations.SerializedName;

/**
 * Answer to a registration: the new account's fields lie directly beside status and message.
 */
public class registerModel extends BaseModel {

	@SerializedName("id")
	private String id;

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

	public boolean getStatus(){
		return isStatus();
	}

	public String getId(){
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
}
