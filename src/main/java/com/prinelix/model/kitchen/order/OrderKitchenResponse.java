/*
 * Kitchen order list: Gson reads the "orders" array into this package's OrdersItem entries.
 */
package com.prinelix.model.kitchen.order;

import com.google.gson.annotations.SerializedName;
import com.prinelix.model.BaseModel;
import java.util.List;

public class OrderKitchenResponse extends BaseModel {

	@SerializedName("orders")
	private List<OrdersItem> orders;

	public List<OrdersItem> getOrders(){
		return orders;
	}
}
