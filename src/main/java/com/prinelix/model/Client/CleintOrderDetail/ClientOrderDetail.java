/*
 * Gson reads the "data" array into DataItem entries; if the key is absent, getData returns null
 * rather than an empty list.
 */
package com.prinelix.model.Client.CleintOrderDetail;

import com.google.gson.annotations.SerializedName;
import com.prinelix.model.BaseModel;
import java.util.List;

public class ClientOrderDetail extends BaseModel {

	@SerializedName("data")
	private List<DataItem> data;

	public List<DataItem> getData(){
		return data;
	}
}
