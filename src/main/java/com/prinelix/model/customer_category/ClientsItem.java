/*
 * Wraps one Clients record together with the data sent beside it in the same JSON object: discount
 * entries, a distance, photo lists, a rating, a favourite flag and reviews. Gson fills each field
 * by its key, and the accessors only store and return, so a returned list is the very object held
 * here and a caller's changes to it show up in this item.
 */
package com.prinelix.model.customer_category;

import android.support.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class ClientsItem implements Serializable{

	@SerializedName("clients")
	private Clients clients;

	@SerializedName("discounts")
	private List<DiscountsItem> discounts;

	/**
	 * Distance is kept as text; a JSON number arrives as its text and must be parsed before
	 * sorting or comparing numerically.
	 */
	@SerializedName("distance")
	private String distance;

	@SerializedName("dPhotos")
	private List<String> dPhotos;

	@SerializedName("mPhotos")
	private List<String> mPhotos;

	@SerializedName("photos")
	private List<PhotosItem> photos;

	@SerializedName("cPhotos")
	private List<String> cPhotos;

	/**
	 * A primitive double, so an absent key leaves 0.0, and a rating of 0 looks the same as no
	 * rating.
	 */
	@SerializedName("rating")
	@Nullable
	private double rating;

	/**
	 * A boxed Boolean with three states: true, false, or null when the key is absent. Unboxing it
	 * in a condition without a null check throws NullPointerException.
	 */
	@SerializedName("favourite")
	private Boolean favourite;
	@SerializedName("reviews")
	private List<Review> reviews;

	public void setClients(Clients clients){
		this.clients = clients;
	}

	public Clients getClients(){
		return clients;
	}

	public void setDiscounts(List<DiscountsItem> discounts){
		this.discounts = discounts;
	}

	public List<DiscountsItem> getDiscounts(){
		return discounts;
	}

	public void setDistance(String distance){
		this.distance = distance;
	}

	public String getDistance(){
		return distance;
	}

	public void setDPhotos(List<String> dPhotos){
		this.dPhotos = dPhotos;
	}

	public List<String> getDPhotos(){
		return dPhotos;
	}

	public void setMPhotos(List<String> mPhotos){
		this.mPhotos = mPhotos;
	}

	public List<String> getMPhotos(){
		return mPhotos;
	}

	public void setRating(double rating){
		this.rating = rating;
	}

	public double getRating(){
		return rating;
	}

	public void setPhotos(List<PhotosItem> photos){
		this.photos = photos;
	}

	public List<PhotosItem> getPhotos(){
		return photos;
	}

	public void setCPhotos(List<String> cPhotos){
		this.cPhotos = cPhotos;
	}

	public List<String> getCPhotos(){
		return cPhotos;
	}

	public Boolean getFavourite() {
		return favourite;
	}

	public void setFavourite(Boolean favourite) {
		this.favourite = favourite;
	}

	public List<Review> getReviews() {
		return reviews;
	}

	public void setReviews(List<Review> reviews) {
		this.reviews = reviews;
	}

	/**
	 * The clients part prints through Clients.toString, so the client password appears only masked
	 * here too.
	 */
	@Override
 	public String toString(){
		return 
			"ClientsItem{" + 
			"clients = '" + clients + '\'' + 
			",discounts = '" + discounts + '\'' + 
			",distance = '" + distance + '\'' + 
			",dPhotos = '" + dPhotos + '\'' + 
			",mPhotos = '" + mPhotos + '\'' + 
			",rating = '" + rating + '\'' + 
			",photos = '" + photos + '\'' + 
			",cPhotos = '" + cPhotos + '\'' + 
			"}";
		}
}
