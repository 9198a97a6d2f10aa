/*
 * Answer holding one LatLng under "latLng"; LatLng is this package's own type.
 */
package com.prinelix.model.locationdelivery;

import com.google.gson.annotations.SerializedName;
import com.prinelix.model.BaseModel;

public class LocationResponse extends BaseModel {

	@SerializedName("latLng")
	private LatLng latLng;

	public LatLng getLatLng(){
		return latLng;
	}
}
