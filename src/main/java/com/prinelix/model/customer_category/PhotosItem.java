package com.prinelix.model.customer_category;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * One uploaded photo; photo_category is the category sent with the upload (Dish, Menu or Ambience).
 */
public class PhotosItem implements Serializable {

	@SerializedName("photo")
	private String photo;

	@SerializedName("photo_category")
	private String photoCategory;

	public String getPhoto(){
		return photo;
	}

	public String getPhotoCategory(){
		return photoCategory;
	}
}
