/*
 * Dish list answer: Gson reads "dishesBasedOnCategory" into DishesBasedOnCategoryItem entries
 * beside the status and message.
 */
package com.prinelix.model.dishModel;

import com.google.gson.annotations.SerializedName;
import com.prinelix.model.BaseModel;
import java.util.List;

public class DishModel extends BaseModel {

	@SerializedName("dishesBasedOnCategory")
	private List<DishesBasedOnCategoryItem> dishesBasedOnCategory;

	public List<DishesBasedOnCategoryItem> getDishesBasedOnCategory(){
		return dishesBasedOnCategory;
	}
}
