/*
 * Holds the parsed reply to an add-to-cart request: Gson fills the message, the status flag and
 * the nested cart record from the JSON keys named in the annotations.
 */
package com.prinelix.model.waiter.AddtoCartModel;

import com.google.gson.annotations.SerializedName;

public class waiterAddtoCartModel{

	@SerializedName("message")
	private String message;

	/**
	 * The JSON key contains a space, so only this annotation can map it; a missing or null key
	 * leaves the field null.
	 */
	@SerializedName("Cart Data")
	private waiterCartDataModel waiterCartDataModel;

	@SerializedName("status")
	private boolean status;

	public void setMessage(String message){
		this.message = message;
	}

	public String getMessage(){
		return message;
	}

	public waiterCartDataModel getWaiterCartDataModel(){
		return waiterCartDataModel;
	}

	public void setWaiterCartDataModel(waiterCartDataModel waiterCartDataModel){
		this.waiterCartDataModel = waiterCartDataModel;
	}

	public void setStatus(boolean status){
		this.status = status;
	}

	/**
	 * Reads false both when the server sends false and when the key is absent.
	 */
	public boolean isStatus(){
		return status;
	}

	@Override
 	public String toString(){
		return 
			"AddtoCartModel{" + 
			"message = '" + message + '\'' + 
			",cart Data = '" + waiterCartDataModel + '\'' + 
			",status = '" + status + '\'' + 
			"}";
		}
}
