package com.prinelix.model;

/**
 * One category tile: its name, the "near you" line and the thumbnail Glide loads.
 */
public class category_model {
    String categoryName;
    String nearybyU;
    String thumbnail;

    public category_model(String categoryName, String nearybyU, String thumbnail) {
        this.categoryName = categoryName;
        this.nearybyU = nearybyU;
        this.thumbnail = thumbnail;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public String getNearybyU() {
        return nearybyU;
    }

    public String getThumbnail() {
        return thumbnail;
    }
}
