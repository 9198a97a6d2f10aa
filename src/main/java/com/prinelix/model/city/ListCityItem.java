/*
 * One city entry; only its "city" string is read.
 */
package com.prinelix.model.city;

import com.google.gson.annotations.SerializedName;

public class ListCityItem {

	@SerializedName("city")
	private String city;

	public String getCity(){
		return city;
	}
}
