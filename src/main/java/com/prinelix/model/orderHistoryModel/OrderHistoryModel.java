/*
 * Order history answer: Gson reads the "orders" array into OrdersHistoryItem entries beside status
 * and message.
 */
package com.prinelix.model.orderHistoryModel;

import com.google.gson.annotations.SerializedName;
import com.prinelix.model.BaseModel;
import java.util.List;

public class OrderHistoryModel extends BaseModel {

	@SerializedName("orders")
	private List<OrdersHistoryItem> orders;

	public List<OrdersHistoryItem> getOrders(){
		return orders;
	}
}
