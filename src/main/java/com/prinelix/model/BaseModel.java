package com.prinelix.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * The status and message every answer carries; the response models add their payload. It is
 * Serializable because some of them travel in a Bundle.
 */
public class BaseModel implements Serializable {

	@SerializedName("status")
	private boolean status;

	@SerializedName("message")
	private String message;

	public boolean isStatus(){
		return status;
	}

	public String getMessage(){
		return message;
	}
}
