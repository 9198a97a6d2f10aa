package com.prinelix.model.AddtoCartModel;

import com.google.gson.annotations.SerializedName;
import com.prinelix.model.BaseModel;
import java.util.List;

/**
 * The key "Cart Data" contains a space, as in waiterAddtoCartModel; here it holds a list.
 */
public class AddtoCartModel extends BaseModel {

	@SerializedName("Cart Data")
	private List<CartDataModel> cartDataModel;

	public List<CartDataModel> getCartDataModel(){
		return cartDataModel;
	}
}
