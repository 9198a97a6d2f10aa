/*
 * Carries a payment checksum reply parsed by Gson, with three string fields filled from the JSON
 * keys message, status and checksum. Each absent key leaves its field null.
 */
package com.prinelix.model;

import com.google.gson.annotations.SerializedName;

public class Checksum{

	/**
	 * The JSON key "message" fills this field, so getORDERID returns whatever the reply sends
	 * under message, and toString labels it oRDER_ID.
	 */
	@SerializedName("message")
	private String oRDERID;

	@SerializedName("status")
	private String paytSTATUS;

	@SerializedName("checksum")
	private String cHECKSUMHASH;

	public void setORDERID(String oRDERID){
		this.oRDERID = oRDERID;
	}

	public String getORDERID(){
		return oRDERID;
	}

	public void setPaytSTATUS(String paytSTATUS){
		this.paytSTATUS = paytSTATUS;
	}

	public String getPaytSTATUS(){
		return paytSTATUS;
	}

	public void setCHECKSUMHASH(String cHECKSUMHASH){
		this.cHECKSUMHASH = cHECKSUMHASH;
	}

	public String getCHECKSUMHASH(){
		return cHECKSUMHASH;
	}

	@Override
 	public String toString(){
		return 
			"Checksum{" + 
			"oRDER_ID = '" + oRDERID + '\'' + 
			",payt_STATUS = '" + paytSTATUS + '\'' + 
			",cHECKSUMHASH = '" + cHECKSUMHASH + '\'' + 
			"}";
		}
}
