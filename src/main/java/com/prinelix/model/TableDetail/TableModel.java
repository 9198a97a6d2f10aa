/*
 * Area list answer: the "areas" key is a plain array of strings.
 */
package com.prinelix.model.TableDetail;

import com.google.gson.annotations.SerializedName;
import com.prinelix.model.BaseModel;
import java.util.List;

public class TableModel extends BaseModel {

	@SerializedName("areas")
	private List<String> areas;

	public List<String> getAreas(){
		return areas;
	}
}
