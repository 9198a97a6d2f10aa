/*
 * Answer that carries the "orders" array as ReviewOrdersItem entries beside BaseModel's status and
 * message.
 */
package com.prinelix.model.Client.review;

import com.google.gson.annotations.SerializedName;
import com.prinelix.model.BaseModel;
import java.util.List;

public class ReviewClintResponse extends BaseModel {

	@SerializedName("orders")
	private List<ReviewOrdersItem> orders;

	public List<ReviewOrdersItem> getOrders(){
		return orders;
	}
}
