/*
 * Bill lines of one table under "orders"; WaiterTableOrderDetail copies them into its list when
 * status is true.
 */
package com.prinelix.model.waiter.table_payment;

import com.google.gson.annotations.SerializedName;
import com.prinelix.model.BaseModel;
import java.util.List;

public class TableOrderDetailModel extends BaseModel {

	@SerializedName("orders")
	private List<OrdersPaymentItem> orders;

	public List<OrdersPaymentItem> getOrders(){
		return orders;
	}
}
