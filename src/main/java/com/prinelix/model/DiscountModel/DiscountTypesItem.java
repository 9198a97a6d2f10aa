/*
 * One discount type: Gson fills the "id" and "discounttype" keys, and the getters only read them.
 */
package com.prinelix.model.DiscountModel;

import com.google.gson.annotations.SerializedName;

public class DiscountTypesItem {

	@SerializedName("id")
	private int id;

	@SerializedName("discounttype")
	private String discounttype;

	public int getId(){
		return id;
	}

	public String getDiscounttype(){
		return discounttype;
	}
}
