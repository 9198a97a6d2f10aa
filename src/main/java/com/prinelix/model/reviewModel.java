/*
 * Stores one review as four strings: a user thumbnail, a name, a rating and the review text.
 */
package com.prinelix.model;

public class reviewModel {
    /**
     * Unlike the int thumbnails in the other models, this thumbnail is a string.
     */
    String thumbnailUser;
    /**
     * Name and Rating begin with capitals, so the constructor and setters can assign them without
     * this, because the lowercase parameters are different identifiers.
     */
    String Name;
    String Rating;
    String reviewDetail;

    public reviewModel(String thumbnailUser, String name, String rating, String reviewDetail) {
        this.thumbnailUser = thumbnailUser;
        Name = name;
        Rating = rating;
        this.reviewDetail = reviewDetail;
    }

    public String getThumbnailUser() {
        return thumbnailUser;
    }

    public void setThumbnailUser(String thumbnailUser) {
        this.thumbnailUser = thumbnailUser;
    }

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }

    public String getRating() {
        return Rating;
    }

    public void setRating(String rating) {
        Rating = rating;
    }

    public String getReviewDetail() {
        return reviewDetail;
    }

    public void setReviewDetail(String reviewDetail) {
        this.reviewDetail = reviewDetail;
    }
}
