/*
 * Client list under "clients", using this package's own ClientsItem, which is separate from
 * customer_category's.
 */
package com.prinelix.model.exploreModel;

import com.google.gson.annotations.SerializedName;
import com.prinelix.model.BaseModel;
import java.util.List;

public class ExploreModel extends BaseModel {

	@SerializedName("clients")
	private List<ClientsItem> clients;

	public List<ClientsItem> getClients(){
		return clients;
	}
}
