/*
 * Client list under "clients", using the ClientsItem type of this customer_category package.
 */
package com.prinelix.model.customer_category;

import com.google.gson.annotations.SerializedName;
import com.prinelix.model.BaseModel;
import java.util.List;

public class CustomerModel extends BaseModel {

	@SerializedName("clients")
	private List<ClientsItem> clients;

	public List<ClientsItem> getClients(){
		return clients;
	}
}
