/*
 * Main category list answer: Gson reads "dishMainCategories" into DishMainCategoriesItem entries
 * beside BaseModel's status and message.
 */
package com.prinelix.model.menuModel;

import com.google.gson.annotations.SerializedName;
import com.prinelix.model.BaseModel;
import java.util.List;

public class MenuModel extends BaseModel {

	@SerializedName("dishMainCategories")
	private List<DishMainCategoriesItem> dishMainCategories;

	public List<DishMainCategoriesItem> getDishMainCategories(){
		return dishMainCategories;
	}
}
