package com.prinelix.model.getCartModel;

import com.google.gson.annotations.SerializedName;
import com.prinelix.model.BaseModel;
import java.io.Serializable;
import java.util.List;

/**
 * Serializable: it travels in a Bundle, as do its CartItem entries.
 */
public class GetCartModel extends BaseModel implements Serializable {

	@SerializedName("cart")
	private List<CartItem> cart;

	public List<CartItem> getCart(){
		return cart;
	}
}
