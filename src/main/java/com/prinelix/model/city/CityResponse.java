/*
 * City list answer under the key "list", where each entry is a ListCityItem holding one city name.
 */
package com.prinelix.model.city;

import com.google.gson.annotations.SerializedName;
import com.prinelix.model.BaseModel;
import java.util.List;

public class CityResponse extends BaseModel {

	@SerializedName("list")
	private List<ListCityItem> list;

	public List<ListCityItem> getList(){
		return list;
	}
}
