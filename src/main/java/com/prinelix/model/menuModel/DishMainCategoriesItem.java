/*
 * One main dish category: Gson fills its numeric "id" and its "maincatName" string.
 */
package com.prinelix.model.menuModel;

import com.google.gson.annotations.SerializedName;

public class DishMainCategoriesItem {

	@SerializedName("id")
	private int id;

	@SerializedName("maincatName")
	private String maincatName;

	public int getId(){
		return id;
	}

	public String getMaincatName(){
		return maincatName;
	}
}
