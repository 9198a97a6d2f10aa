/*
 * One rating entry; only its "orderid" key, a string, is read.
 */
package com.prinelix.model.rating;

import com.google.gson.annotations.SerializedName;

public class RatingsItem {

	@SerializedName("orderid")
	private String orderid;

	public String getOrderid(){
		return orderid;
	}
}
