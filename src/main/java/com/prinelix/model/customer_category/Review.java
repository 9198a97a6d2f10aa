/*
 * Holds one review as Gson reads it: reviewer, client, text, rating, photo, name, reply and
 * attachments, passed through getters and setters unchanged. Object-typed fields keep whatever
 * JSON type arrives and need a type check before casting.
 */
package com.prinelix.model.customer_category;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Review implements Serializable {



	/**
	 * Attachments may arrive as a list, a map, a string or null, and are kept as whichever Gson
	 * produced.
	 */
	@SerializedName("attachments")
	private Object attachments;

	@SerializedName("userid")
	private String userid;

	@SerializedName("updated_at")
	private Object updatedAt;

	/**
	 * The JSON key is plural "reviews" but fills the single-text field review; changing the
	 * annotation to match the field name would leave it null.
	 */
	@SerializedName("reviews")
	private String review;

	/**
	 * A primitive double, so fractional ratings such as 3.5 are kept, and an absent key leaves
	 * 0.0.
	 */
	@SerializedName("rating")
	private double rating;

	@SerializedName("created_at")
	private Object createdAt;

	/**
	 * The reply is Object, so it may be text, a nested map, or null when no reply was sent.
	 */
	@SerializedName("reply")
	private Object reply;

	@SerializedName("photo")
	private String photo;

	@SerializedName("name")
	private String name;

	@SerializedName("clientid")
	private String clientid;

	public void setClientid(String clientid) {
		this.clientid = clientid;
	}

	public String getClientid() {
		return clientid;
	}

	public void setAttachments(Object attachments) {
		this.attachments = attachments;
	}

	public Object getAttachments() {
		return attachments;
	}

	public void setUpdatedAt(Object updatedAt) {
		this.updatedAt = updatedAt;
	}

	public Object getUpdatedAt() {
		return updatedAt;
	}

	public void setReview(String review) {
		this.review = review;
	}

	public String getReview() {
		return review;
	}

	public double getRating() {
		return rating;
	}

	public void setRating(double rating) {
		this.rating = rating;
	}

	public void setCreatedAt(Object createdAt) {
		this.createdAt = createdAt;
	}

	public Object getCreatedAt() {
		return createdAt;
	}

	public void setReply(Object reply) {
		this.reply = reply;
	}

	public Object getReply() {
		return reply;
	}

	public void setUserid(String userid) {
		this.userid = userid;
	}

	public String getUserid() {
		return userid;
	}

	public String getPhoto() {
		return photo;
	}

	public void setPhoto(String photo) {
		this.photo = photo;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	/**
	 * The text and timestamp fields are labelled review, updated_at and created_at, matching
	 * neither the JSON key "reviews" nor the Java name updatedAt throughout.
	 */
	@Override
	public String toString() {
		return
				"Review{" +
						"clientid = '" + clientid + '\'' +
						",attachments = '" + attachments + '\'' +
						",updated_at = '" + updatedAt + '\'' +
						",review = '" + review + '\'' +
						",rating = '" + rating + '\'' +
						",created_at = '" + createdAt + '\'' +
						",reply = '" + reply + '\'' +
						",userid = '" + userid + '\'' +
						"}";
	}


}
