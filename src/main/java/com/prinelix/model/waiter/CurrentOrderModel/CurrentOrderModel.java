/*
 * Current waiter orders under "data", using this package's DataItem, which is distinct from the
 * client order DataItem.
 */
package com.prinelix.model.waiter.CurrentOrderModel;

import com.google.gson.annotations.SerializedName;
import com.prinelix.model.BaseModel;
import java.util.List;

public class CurrentOrderModel extends BaseModel {

	@SerializedName("data")
	private List<DataItem> data;

	public List<DataItem> getData(){
		return data;
	}
}
