/*
 * Waiter orders of a table: Gson reads the "waiterOrder" array into WaiterOrderItem entries beside
 * status and message.
 */
package com.prinelix.model.waiter.tableDetailModel;

import com.google.gson.annotations.SerializedName;
import com.prinelix.model.BaseModel;
import java.util.List;

public class TableDetailModel extends BaseModel {

	@SerializedName("waiterOrder")
	private List<WaiterOrderItem> waiterOrder;

	public List<WaiterOrderItem> getWaiterOrder(){
		return waiterOrder;
	}
}
