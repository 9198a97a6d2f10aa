/*
 * Discount type list under "discountTypes", where each entry has a numeric id and a type name;
 * Gson fills it from JSON.
 */
package com.prinelix.model.DiscountModel;

import com.google.gson.annotations.SerializedName;
import com.prinelix.model.BaseModel;
import java.util.List;

public class DiscountModel extends BaseModel {

	@SerializedName("discountTypes")
	private List<DiscountTypesItem> discountTypes;

	public List<DiscountTypesItem> getDiscountTypes(){
		return discountTypes;
	}
}
