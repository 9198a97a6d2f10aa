package com.prinelix.model.waiter.tableorder;

import com.google.gson.annotations.SerializedName;
import com.prinelix.model.BaseModel;
import java.io.Serializable;
import java.util.List;

/**
 * Serializable: it travels in a Bundle, as do its TableOrdersItem entries.
 */
public class TableOrderModel extends BaseModel implements Serializable {

	@SerializedName("orders")
	private List<TableOrdersItem> orders;

	public List<TableOrdersItem> getOrders(){
		return orders;
	}
}
