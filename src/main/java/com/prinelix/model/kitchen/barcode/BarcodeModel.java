/*
 * Answer that holds a single Orders object under "orders", not a list.
 */
package com.prinelix.model.kitchen.barcode;

import com.google.gson.annotations.SerializedName;
import com.prinelix.model.BaseModel;

public class BarcodeModel extends BaseModel {

	@SerializedName("orders")
	private Orders orders;

	public Orders getOrders(){
		return orders;
	}
}
