/*
 * Pairs a client record, decoded from the JSON key clients into an ExploreClients object, with a
 * distance kept as an unparsed string; the accessors store and return both values unchanged, and
 * toString prints them.
 */
package com.prinelix.model.exploreModel;

import com.google.gson.annotations.SerializedName;

public class ClientsItem{

	@SerializedName("clients")
	private ExploreClients exploreClients;

	@SerializedName("distance")
	private String distance;

	public void setExploreClients(ExploreClients exploreClients){
		this.exploreClients = exploreClients;
	}

	public ExploreClients getExploreClients(){
		return exploreClients;
	}

	public void setDistance(String distance){
		this.distance = distance;
	}

	public String getDistance(){
		return distance;
	}

	@Override
 	public String toString(){
		return 
			"ClientsItem{" +
			"clients = '" + exploreClients + '\'' + 
			",distance = '" + distance + '\'' + 
			"}";
		}
}
