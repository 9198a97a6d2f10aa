/*
 * The "menu" array holds this package's own MenuItem type, not Android's menu item.
 */
package com.prinelix.model.MenuClient;

import com.google.gson.annotations.SerializedName;
import com.prinelix.model.BaseModel;
import java.util.List;

public class MenuClientResponse extends BaseModel {

	@SerializedName("menu")
	private List<MenuItem> menu;

	public List<MenuItem> getMenu(){
		return menu;
	}
}
