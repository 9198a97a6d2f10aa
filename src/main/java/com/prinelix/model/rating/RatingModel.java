/*
 * Ratings answer: Gson reads the "ratings" array into RatingsItem entries, each exposing only an
 * order id.
 */
package com.prinelix.model.rating;

import com.google.gson.annotations.SerializedName;
import com.prinelix.model.BaseModel;
import java.util.List;

public class RatingModel extends BaseModel {

	@SerializedName("ratings")
	private List<RatingsItem> ratings;

	public List<RatingsItem> getRatings(){
		return ratings;
	}
}
